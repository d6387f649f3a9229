/*
 * Shows the user's groups in a ListView with pull-to-refresh. initAdapter creates one backing list
 * and one adapter that stay bound for the fragment's lifetime, requestData fetches the groups, and
 * setDatas replaces the list's contents and notifies the adapter. initView must call initAdapter
 * before the first request, because setDatas uses both the list and the adapter. Tapping a group
 * shows a message dialog.
 */
package com.syvovan.benteng.tabs.tab_home.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.GroupsBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_groups)
public class GroupsFragment extends BaseFragment {

    /**
     * List of groups; its adapter is set once in initAdapter and never replaced.
     */
    @ViewInject(R.id.lv_groups)
    ListView mLv_groups;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    /**
     * Backing list owned by mAdapter; it is filled in place so the adapter always sees the current
     * data.
     */
    private List<GroupsBean.DataBean> mList;
    private CommonAdapter<GroupsBean.DataBean> mAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        initAdapter();
        // Initial load asks for page 1 with 1000 as the second value; a pull-to-refresh sends
        // 10000 instead.
        requestData(1, 1000);
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(1, 10000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No paging: load-more ends immediately without a request.
                mSmartFreshLayout.finishLoadMore();
            }
        });
    }

    public void setDatas(List<GroupsBean.DataBean> data) {
        // Clearing before addAll means each response replaces the shown groups instead of
        // appending; an empty response leaves an empty list.
        if(!mList.isEmpty()){
            mList.clear();
        }
        mList.addAll(data);
        // Needed because the adapter holds a reference to mList, not a copy, and must be told its
        // contents changed.
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The layout and row views come from the adapter library's ViewHolder; each row shows the
        // group name, the off_name value and an image from shift_image.
        mAdapter = new CommonAdapter<GroupsBean.DataBean>(getActivity(),R.layout.layout_item_adapter_groups,mList) {
            @Override
            protected void convert(ViewHolder holder, GroupsBean.DataBean item, int position) {
                holder.setText(R.id.tv_groups_title,item.getName());
                holder.setText(R.id.tv_groups_content,item.getOff_name());
                ImageView icon = holder.getView(R.id.iv_groups_avatar);
                GlideUtils.setNormalNoPathImg(icon,item.getShift_image());

            }
        };
        mLv_groups.setAdapter(mAdapter);
        // Every group click shows the same message dialog, regardless of the position clicked.
        mLv_groups.setOnItemClickListener((parent, view, position, id) -> {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setMessage("聊聊功能暂不可用")
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    /**
     * Ends the pull-to-refresh animation; the outcome flag does not change anything here.
     */
    public void LoadCompleted(boolean isOk) {
        mSmartFreshLayout.finishRefresh();
    }

    public void requestData(int given_num,int offset) {
        // Retrofit delivers this callback on the main thread, so setDatas can update the adapter
        // directly.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getMeImGroup(String.valueOf(given_num), String.valueOf(offset)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                GroupsBean mC = RetrofitHelper.getInstance().initJavaBean(response,GroupsBean.class);
                // A response that cannot be parsed is dropped, and the current list is left
                // unchanged.
                if(mC == null)
                    return;

                List<GroupsBean.DataBean> datas = mC.getData();
                // A null data list is also ignored, since addAll in setDatas cannot take null.
                if(datas == null)
                    return;

                setDatas(datas);

                LoadCompleted(true);
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(false);
                // The error toast is only shown while the fragment is still attached to an
                // activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

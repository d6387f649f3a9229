/*
 * Lists a user's learning history in a grid, ten items per page, with pull-to-refresh and
 * load-more from a SmartRefreshLayout. The user id comes from the USER_ID argument. initView
 * builds the adapter, loads page one, and wires refresh, load-more and the empty-view retry to
 * requestData. requestData's callback drives the helper methods: it toggles the empty view, tells
 * the layout whether more pages exist, replaces or appends rows through freshData, and advances
 * the shared page counter.
 */
package com.syvovan.benteng.tabs.tab_find.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.LearnHistoryBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.layout_listview)
public class FindMineLearnHistoryFragment extends BaseFragment {

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.gv_learn_history)
    GridView mGvLearnHistory;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    private String userId = "";
    /**
     * Next page to request. Starts at 1, is reset to 1 by a refresh, and goes up by one after each
     * non-null response.
     */
    private int page = 1;

    private CommonAdapter<LearnHistoryBean.DataBean> mAdapter;

    private List<LearnHistoryBean.DataBean> mList;

    public static FindMineLearnHistoryFragment newInstance() {
        return new FindMineLearnHistoryFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        // Arguments must be set before the view is created; the profile activity supplies a Bundle
        // with USER_ID.
        userId = getArguments().getString("USER_ID", "");
        initAdapter();
        requestData(1, userId);
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 2 keeps the current page value, so it fetches the page after the last one
                // loaded.
                requestData(2, userId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1, userId);
            }
        });
        mEmptyView.setOnEmptyClickListener(view -> requestData(1, userId));
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<LearnHistoryBean.DataBean>(getActivity(), R.layout.item_my_learn_history, mList) {
            @Override
            protected void convert(@NonNull ViewHolder holder, LearnHistoryBean.DataBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                // The time line is set only when status is non-empty: "finish" shows the finish
                // time, and any other status shows the update time.
                if (!TextUtils.isEmpty(item.getStatus())) {
                    if ("finish".equals(item.getStatus())) {
                        holder.setText(R.id.tv_time, "完成时间 " + item.getFinishtime());
                    } else {
                        holder.setText(R.id.tv_time, "更新时间 " + item.getUpdatetime());
                    }
                }

                GlideUtils.setNormalNoPathImg((ImageView) holder.getView(R.id.iv_bg), item.getCover());
            }
        };
        mGvLearnHistory.setAdapter(mAdapter);
        if (userId.equals(PreferencesUtil.getString("USER_ID"))) {
            mGvLearnHistory.setOnItemClickListener((parent, view, position, id) -> {
            });
        }
    }

    public void showError(String msg) {
        mEmptyView.showError();
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(getActivity());
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * load_type 1 replaces the rows and any other value appends; the adapter holds mList itself,
     * so the list is changed in place.
     */
    public void freshData(int load_type, List<LearnHistoryBean.DataBean> list) {
        if (load_type == 1) mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * true, meaning the last page came back short, marks the layout as having no more data; false
     * only ends the current load-more.
     */
    public void LoadCompleted(boolean isHadMore) {
        if (isHadMore) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    public void hideEmpty() {
        mEmptyView.hide();
    }

    /**
     * For example, a refresh sets page to 1 and fetches ten rows, then page becomes 2. The next
     * load-more fetches page 2, and if 4 rows come back, no more data is flagged and page becomes
     * 3.
     */
    public void requestData(int type, String userId) {
        if (type == 1) {
            page = 1;
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getMyStudyHistoryCallback(userId, page + "", "10")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        LearnHistoryBean bean = RetrofitHelper.getInstance().initJavaBean(response, LearnHistoryBean.class);
                        // A null bean ends the refresh and load-more indicators and leaves the
                        // list unchanged.
                        if (null == bean) {
                            freshCompleted();
                            LoadCompleted(false);
                            hideLoading();
                            return;
                        }
                        // An empty first page shows the empty view. Any other page hides it.
                        if (page == 1 && bean.getData().size() == 0) {
                            FindMineLearnHistoryFragment.this.showEmpty();
                        } else {
                            hideEmpty();
                        }
                        // Fewer than 10 rows, the page size sent above, means this was the last
                        // page.
                        LoadCompleted(bean.getData().size() < 10);
                        // The page value, not the type argument, decides between replacing and
                        // appending.
                        if (page == 1) {
                            freshData(1, bean.getData());
                        } else {
                            freshData(2, bean.getData());
                        }
                        page++;
                        freshCompleted();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable e) {
                        // On failure the page counter is not advanced, so the next load-more asks
                        // for the same page again.
                        freshCompleted();
                        LoadCompleted(false);
                        hideLoading();
                        FindMineLearnHistoryFragment.this.showToast(e.getMessage());
                    }
                });
    }

}

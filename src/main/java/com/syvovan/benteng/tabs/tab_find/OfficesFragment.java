/*
 * Shows a two-pane browser: the left list holds categories, and the right list holds the items of
 * the highlighted category. A single request fills the left list, and the first category's group
 * list then fills the right list. Tapping a left row replaces the right list with that row's
 * groups. A search text and type can arrive through an EventBus message or a broadcast callback;
 * either path clears both shared lists and reloads. Tapping a right item opens a PDF, image or
 * video screen according to its type string.
 */
package com.syvovan.benteng.tabs.tab_find;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.eventyds.MsgCallback;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.FindOfficeLeftOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 官方界面
 */
@ContentView(R.layout.fragment_official)
public class OfficesFragment extends BaseFragment {

    @ViewInject(R.id.recyclerview_left)
    RecyclerView mRecyclerView_left;
    @ViewInject(R.id.recyclerview_right)
    RecyclerView mRecyclerView_right;
    @ViewInject(R.id.empty_view)
    EmptyView mEmpty_view;


    /**
     * Adapter over mDataBeanLeftList; it is created in initRecyclerviewLeft, so it is null until
     * onViewCreated has run.
     */
    private CommonsAdapter mCommonsLeftAdapter;
    /**
     * Left rows. Every reload path clears this list before requesting, so the append in onResponse
     * leaves it holding only the latest response.
     */
    private List<FindOfficeLeftOutputBean.DataBean> mDataBeanLeftList = new ArrayList<>();

    private CommonsAdapter mCommonsRightAdapter;
    /**
     * Right rows: the group list of the highlighted category, refilled after each left tap and
     * after each load.
     */
    private List<FindOfficeLeftOutputBean.DataBean.GroupListBean> mGroupListBeanList = new ArrayList<>();

    /**
     * Index of the highlighted left row. It is set by a left tap and reset to 0 by each response,
     * matching the right list, which is filled from index 0.
     */
    private int currentSelectedPos = 0;

    /**
     * Search and type start out null, so the first load from onViewCreated sends null for both;
     * later values come from the search message with a default of empty strings.
     */
    private String search;//搜索内容
    private String find_type;//查找类型

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBroadcast();
        initRecyclerviewLeft();
        initRecyclerviewRight();
        loadOfficesLeftData();
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom event) {
        switch (event.messageFlag) {
            case "find_offices_search_or_filter":
                Bundle bundle = event.bundle;
                search = bundle.getString("FIND_SEARCH", "");
                find_type = bundle.getString("FIND_TYPE", "");
                mDataBeanLeftList.clear();
                mGroupListBeanList.clear();
                mCommonsLeftAdapter.notifyDataSetChanged();
                mCommonsRightAdapter.notifyDataSetChanged();
                loadOfficesLeftData();
                break;
            default:
                break;
        }
    }

    /**
     * Second entry point for the same search message, delivered through the BroadCast singleton
     * instead of EventBus.
     */
    private void initBroadcast() {
        BroadCast.getInstance().receiveMsg(new MsgCallback() {

            @Override
            public void receiveMsg(String Msg) {
                switch (Msg) {
                    case "find_offices_search_or_filter":

                        break;
                }
            }

            @Override
            public void receiveMsg(String Msg, Bundle bundle) {
                switch (Msg) {
                    case "find_offices_search_or_filter":
                        search = bundle.getString("FIND_SEARCH", "");
                        find_type = bundle.getString("FIND_TYPE", "");
                        mDataBeanLeftList.clear();
                        mGroupListBeanList.clear();
                        loadOfficesLeftData();
                        break;

                }
            }
        });
    }

    /**
     * Sets up a vertical list whose row binder and click handler both read currentSelectedPos and
     * mDataBeanLeftList.
     */
    private void initRecyclerviewLeft() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView_left.setLayoutManager(linearLayoutManager);
        mRecyclerView_left.setHasFixedSize(true);
        mRecyclerView_left.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView_left.setNestedScrollingEnabled(false);
        mCommonsLeftAdapter = new CommonsAdapter<>(getContext(), R.layout.layout_find_office_left_item, mDataBeanLeftList);
        mCommonsLeftAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<FindOfficeLeftOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, FindOfficeLeftOutputBean.DataBean DataBean, int position) {
                TextView tv_find_office_left = (TextView) holder.getView(R.id.tv_find_office_left);
                // Example: after row 2 is tapped, currentSelectedPos is 2, so row 2 binds with a
                // white background and dark text, and every other row binds as gray.
                if (currentSelectedPos == position) {
                    tv_find_office_left.setBackgroundColor(getResources().getColor(com.brivenor.utils.R.color.white));
                    tv_find_office_left.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_333333));
                } else {
                    tv_find_office_left.setBackgroundColor(getResources().getColor(R.color.gray_F4F4F7));
                    tv_find_office_left.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_999999));
                }
                tv_find_office_left.setText(DataBean.getName());
            }
        });

        mCommonsLeftAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // Updating the index and notifying the whole left adapter repaints both the old
                // and the new highlighted row; the right list is refilled with the tapped row's
                // groups.
                currentSelectedPos = position;
                mGroupListBeanList.clear();
                FindOfficeLeftOutputBean.DataBean dataBean = mDataBeanLeftList.get(position);
                List<FindOfficeLeftOutputBean.DataBean.GroupListBean> group_list = dataBean.getGroup_list();
                mGroupListBeanList.addAll(group_list);
                mCommonsLeftAdapter.notifyDataSetChanged();
                mCommonsRightAdapter.notifyDataSetChanged();
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonsLeftAdapter.setHasStableIds(true);
        mRecyclerView_left.setAdapter(mCommonsLeftAdapter);
    }

    /**
     * Sets up the right list, whose rows are cover-and-title cards taken from mGroupListBeanList.
     */
    private void initRecyclerviewRight() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView_right.setLayoutManager(linearLayoutManager);
        mRecyclerView_right.setHasFixedSize(true);
        mRecyclerView_right.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView_right.setNestedScrollingEnabled(false);
        mCommonsRightAdapter = new CommonsAdapter<>(getContext(), R.layout.layout_find_office_right_item, mGroupListBeanList);
        mCommonsRightAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<FindOfficeLeftOutputBean.DataBean.GroupListBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, FindOfficeLeftOutputBean.DataBean.GroupListBean GroupListBean) {
                ImageView iv_find_office_right_cover = (ImageView) holder.getView(R.id.iv_find_office_right_cover);
                TextView tv_find_office_right_title = (TextView) holder.getView(R.id.tv_find_office_right_title);
                XImageUtils.loadRectImage(GroupListBean.getCover(), iv_find_office_right_cover, 5);
                tv_find_office_right_title.setText(GroupListBean.getTitle());
            }
        });

        mCommonsRightAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // Dispatch by type string: "pdf" and "image" open detail screens with task_id and
                // type "admin". Any other value, including unknown strings, opens the video
                // screen, which uses different keys and also gets the cover URL.
                FindOfficeLeftOutputBean.DataBean.GroupListBean groupListBean = mGroupListBeanList.get(position);
                String fileType = groupListBean.getFind_type();
                Bundle bundle = new Bundle();
                if (fileType.equals("pdf")) {
                    bundle.putInt("task_id", groupListBean.getId());
                    bundle.putString("type", "admin");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindFileDetailActivity.class, bundle);
                } else if (fileType.equals("image")) {
                    bundle.putInt("task_id", groupListBean.getId());
                    bundle.putString("type", "admin");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindImageDetailActivity.class, bundle);
                } else {
                    bundle.putString("TYPE", "admin");
                    bundle.putInt("FIND_ID", groupListBean.getId());
                    bundle.putString("FIRST_COVER_IMG", groupListBean.getCover());
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), DouYinVideoActivity.class, bundle);
                }

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonsRightAdapter.setHasStableIds(true);
        mRecyclerView_right.setAdapter(mCommonsRightAdapter);
    }

    /**
     * Sends the fixed arguments "1", "200" and "admin" together with the current search and type,
     * and reads the reply as a raw string.
     */
    private void loadOfficesLeftData() {
        ((RetrofitHomeService) RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)).getFindList_officia("1",
                "200", "admin",
                search, find_type
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // If parsing yields null, the method returns and both lists stay as the caller
                // left them, which is empty after a search.
                FindOfficeLeftOutputBean findOfficeLeftBean = RetrofitHelper.getInstance().initJavaBean(response, FindOfficeLeftOutputBean.class);
                if (findOfficeLeftBean == null) {
                    return;
                }
                List<FindOfficeLeftOutputBean.DataBean> data = findOfficeLeftBean.getData();
                // the right list shows the first group, so highlight it
                currentSelectedPos = 0;
                // Appends rather than replaces; the callers' earlier clear keeps this list from
                // piling up across reloads.
                mDataBeanLeftList.addAll(data);
                mCommonsLeftAdapter.notifyDataSetChanged();
                // Whether the empty view shows depends on whether any category came back; the
                // right pane is filled only when there is a category at index 0.
                if (!mDataBeanLeftList.isEmpty()) {
                    mEmpty_view.hide();
                    FindOfficeLeftOutputBean.DataBean dataBean = data.get(0);//数组下标0
                    List<FindOfficeLeftOutputBean.DataBean.GroupListBean> group_list = dataBean.getGroup_list();
                    mGroupListBeanList.addAll(group_list);
                    mCommonsRightAdapter.notifyDataSetChanged();
                } else {
                    mEmpty_view.showEmpty();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


}

/*
 * Shows a paged, pull-to-refresh list of recommended courses for one package id, and opens a
 * course's detail screen when a row is tapped. The package id arrives through the fragment
 * arguments set by newInstance and is read in onCreate. Once the view exists, initRecyclerView
 * wires the refresh layout and the adapter, then requestRecommendData loads the first page.
 * Refresh resets currentPage to 1 and load-more advances it; each response either replaces the
 * rows in mCommentList (page 1) or appends to them, and that list is both what the adapter renders
 * and what the click handler reads. The fragment stays registered with the default EventBus from
 * onCreate until onDestroy.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.RecommendCourseListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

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
 * 课程推荐
 */
@ContentView(R.layout.fragment_course_tab_recommend)
public class CourseTabRecommendFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Package whose recommended courses are listed, sent as the first argument of every list
     * request; it stays 0 if the fragment was created without arguments.
     */
    private int packageId;
    private String mParam2;

    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;
    /** 翻页 默认从第1页开始 */
    private int currentPage = 1;
    /**
     * Backing rows for the adapter and the list the click handler indexes by position; page-1
     * responses clear it and later pages append to it.
     */
    private List<RecommendCourseListBean.Data> mCommentList = new ArrayList<>();
    private YDSRecyclerViewOAdapter mCommentApapter;

    /**
     * Packs both values into the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back under the same keys.
     */
    public static CourseTabRecommendFragment newInstance(int param1, String param2) {
        CourseTabRecommendFragment fragment = new CourseTabRecommendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second onCreate on the same instance from registering twice, which the
        // default EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            packageId = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /** 组件在创建完成后开始初始化各种内容 */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: the adapter and the refresh listener must exist before the first
        // request, because the response callback notifies the adapter and finishes the refresh
        // layout.
        initRecyclerView();
        requestRecommendData();
    }

    /**
     * EventBus 接受消息的响应方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CourseParentEvent(MessageEventCustom messageEvent) {
        Bundle bundle = messageEvent.bundle;
        String messageFlag = messageEvent.messageFlag;
        switch (messageFlag) {
            case "COURSE_DETAIL_REFRESH":
                break;
        }
    }

    private void initRecyclerView() {
        // Refresh restarts at page 1 so that the next response clears the list; load-more asks for
        // the following page, and its response appends to the list.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage is advanced before the request and is rolled back when the
                // request fails, so the next load-more asks for the same page again.
                currentPage++;
                requestRecommendData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                requestRecommendData();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        // Each row is inflated from item_course and bound by the listener below, using the element
        // of mCommentList at that position.
        mCommentApapter = new YDSRecyclerViewOAdapter(getActivity(), R.layout.item_course, mCommentList);
        mCommentApapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<RecommendCourseListBean.Data>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, RecommendCourseListBean.Data courseItemBean, int position) {
                QMUIRadiusImageView ivCourse = (QMUIRadiusImageView)holder.getView(R.id.iv_course);
                ImageView ivCourseCredit = (ImageView)holder.getView(R.id.iv_course_credit);
                QMUIRoundButton courseStateButton = (QMUIRoundButton)holder.getView(R.id.mQMUIRoundButtonCourseState);
                TextView tvCredit = (TextView) holder.getView(R.id.tv_credit);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                TextView tvRead = (TextView) holder.getView(R.id.tv_read);
                TextView tvLike = (TextView) holder.getView(R.id.tv_like);
                TextView tvComment = (TextView) holder.getView(R.id.tv_comment);

                YDSImageLoadHelper.load().display(BaseApplication.getApplication(),
                        courseItemBean.getCover(), ivCourse,
                        R.mipmap.default_or_error, R.mipmap.default_or_error);
                // Made visible on each bind; the switch maps finish status 0, 1 and 2 to the
                // not-watched, in-progress and completed labels.
                courseStateButton.setVisibility(View.VISIBLE);
                switch (courseItemBean.getCourse_finish_status()) {
                    case 0: // 未观看
                        courseStateButton.setText("未观看");
                        break;
                    case 1: // 进行中
                        courseStateButton.setText("进行中");
                        break;
                    case 2: // 已完成
                        courseStateButton.setText("已完成");
                        break;
                }
                // Concatenating with an empty string turns the value into text; an int passed
                // straight to setText would be read as a string resource id.
                tvCredit.setText(""+courseItemBean.getGiveCredit());
                tvTitle.setText(courseItemBean.getTitle());
                tvTime.setText(courseItemBean.getCreatedTime());
                tvRead.setText(UIUtils.saveOne(""+courseItemBean.getFinish_num()));
                tvLike.setText(UIUtils.saveOne(""+courseItemBean.getGood_num()));
                tvComment.setText(UIUtils.saveOne(""+courseItemBean.getReview_num()));
            }
        });

        mCommentApapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // Position indexes mCommentList directly, so the list must stay in step with the
                // adapter; each change to it below is followed by notifyDataSetChanged.
                RecommendCourseListBean.Data courseItemBean = mCommentList.get(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the course id as a string under the key course_id.
                bundle.putString("course_id", "" + courseItemBean.getId());

                IntentUtil.startActivity(getActivity(), CourseDetailActivity.class, bundle);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mRecyclerView.setAdapter(mCommentApapter);
    }

    /**
     * 课程推荐列表
     */
    public void requestRecommendData() {
        // Asks for page currentPage of the package's recommendations with a page size of 15, the
        // same count the response handler compares against to decide whether load-more stays on.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .recommendedCourseList(packageId, currentPage, "15")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        RecommendCourseListBean courseListBean = RetrofitHelper.getInstance().initJavaBean(response, RecommendCourseListBean.class);
                        // A page-1 response replaces the rows: the old ones are cleared before
                        // anything is added, whether the request came from the first load or from
                        // a pull-to-refresh.
                        if (currentPage == 1) {
                            mCommentList.clear();
                            mCommentApapter.notifyDataSetChanged();
                        }
                        // Both indicators are stopped on each response, whichever gesture started
                        // the request.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // A body that cannot be turned into a bean leaves the list as it is; after
                        // a page-1 clear the adapter has already been notified of the removal.
                        if (courseListBean == null) {
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            return;
                        }
                        // Error code 0 means success; any other code shows the server message as a
                        // short toast and leaves the rows as they are.
                        if (courseListBean.getError_code() == 0) {

                            ArrayList<RecommendCourseListBean.Data> list = courseListBean.getData();
                            if (list != null && !list.isEmpty()) {
                                // A full page keeps load-more on and a short one turns it off. For
                                // example, 15 rows enable it, while 9 rows mark that page as the
                                // last.
                                mSmartRefreshLayout.setEnableLoadMore(list.size() >= 15);
                                mCommentList.addAll(list);

                                mYDSEmptyContentLayout.setEmptyContentViewVisible(false);
                            } else if (currentPage == 1) {
                                mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
                            } else {
                                mSmartRefreshLayout.setEnableLoadMore(false);
                            }

                            // A single notify covers the appended rows as well as the empty-page
                            // cases.
                            mCommentApapter.notifyDataSetChanged();
                        } else {
                            YDSToastHelper.getInstance().showShortToast(courseListBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // For example, a failed load of page 3 leaves currentPage at 2, so the
                        // next load-more requests page 3 again; a failed page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        // Both indicators are stopped on failure too, so a failed refresh or
                        // load-more does not leave its spinner running.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while still registered, matching the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Shows the current user's course study statistics: four summary figures above a paged grid of
 * courses, loaded ten at a time from the home service. requestData drives the screen. It keeps the
 * page counter, and its callback feeds freshData (replace or append), showEmpty, LoadCompleted and
 * freshCompleted to settle the refresh layout. The adapter and the fragment share one list
 * instance, so rows change only by mutating mList and then notifying the adapter. Tapping a row
 * first asks the server whether the course may be opened, and only an "allow" answer starts the
 * detail screen.
 */
package com.syvovan.benteng.tabs.tab_home.study_statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.CourseTJBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.benteng.views.MyGridView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSRepeatClickRefuseHelper;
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

@ContentView(R.layout.fragment_course_tj)
public class CourseTjFragment extends BaseFragment {
    public QMUITipDialog tipDialog;
    @ViewInject(R.id.gv_course_list)
    MyGridView mGvCourseList;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.tv_user_course_time)
    TextView tv_user_course_time;
    @ViewInject(R.id.tv_user_course_finish)
    TextView tv_user_course_finish;
    @ViewInject(R.id.tv_user_course_start)
    TextView tv_user_course_start;
    @ViewInject(R.id.tv_user_course_gicecredit)
    TextView tv_user_course_gicecredit;
    private CommonAdapter<CourseTJBean.DataBean.UseCourseListBean> mAdapter;
    List<CourseTJBean.DataBean.UseCourseListBean> mList= new ArrayList<>();
    /**
     * Next page number to request. A refresh resets it to 1 and each successful response advances
     * it by one, so after page 1 has loaded it holds 2.
     */
    private int page = 1;

    /**
     * Builds the fragment with an empty argument bundle; the shown code reads no arguments.
     */
    public static CourseTjFragment newInstance() {
        Bundle args = new Bundle();
        CourseTjFragment fragment = new CourseTjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * initAdapter must run before the first requestData because the response path calls
     * mAdapter.notifyDataSetChanged. Pull-to-refresh and a tap on the empty view both reload from
     * page 1, while load-more asks for the next page.
     */
    protected void initView() {
        initAdapter();
        requestData(1);
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 2 keeps the page counter, so this fetches whichever page follows the last
                // successful load.
                requestData(2);
            }
        });
        mEmptyView.setOnEmptyClickListener(v -> {
            requestData(1);
        });
    }

    private void initAdapter() {
        // The adapter below wraps this instance and freshData mutates it in place, so assigning a
        // new list to mList afterwards would leave the grid showing the old one.
        mList = new ArrayList<>();
        //设置课程列表
        mAdapter = new CommonAdapter<CourseTJBean.DataBean.UseCourseListBean>(getContext(), R.layout.item_course_list_tj, mList) {
            @Override
            protected void convert(ViewHolder holder, CourseTJBean.DataBean.UseCourseListBean courseBean, int position) {
                /** 加载圆角图片*/
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // Covers are rounded with a 20 pixel corner radius before being placed in the row
                // image.
                Glide.with(getContext()).load(courseBean.getCover()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_course));
                // A null or empty credit string is shown as "0".
                holder.setText(R.id.tv_credit, TextUtils.isEmpty(courseBean.getGiveCredit()) ? "0" : courseBean.getGiveCredit());
                holder.setText(R.id.tv_title, courseBean.getTitle());
                String timeString = "";
                // A percentage of 100 or more counts as finished: the label becomes completion
                // time, the finish icon shows, and the bar turns INVISIBLE so it keeps its space
                // in the row. For example, 60 shows "60%" with the bar, and 100 shows "已完成".
                if (courseBean.getPercentage() >= 100) {
                    timeString = "完成时间：";
                } else {
                    timeString = "上次学习时间：";
                }

                holder.setText(R.id.tv_comment, timeString + courseBean.getUpdatetime());
                // Concatenating with an empty string turns a null summary into the text "null"
                // instead of failing.
                holder.setText(R.id.tv_introduce, "" + courseBean.getSummary());
                holder.setProgress(R.id.view_progress, (int) courseBean.getPercentage());
                holder.setVisible(R.id.iv_finish, courseBean.getPercentage() >= 100);
                ProgressBar mProgressBar = holder.getView(R.id.view_progress);
                if (courseBean.getPercentage() < 100) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_progress, courseBean.getPercentage() + "%");
                } else {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    holder.setText(R.id.tv_progress, "已完成");
                }

                // Only statuses 0, 1 and 2 set the state label; any other value leaves whatever
                // text the row view already had.
                switch (courseBean.getCourse_finish_status()) {
                    case 0: //未观看
                        holder.setText(R.id.mQMUIRoundButtonCourseState, "未观看");
                        break;
                    case 1: //进行中
                        holder.setText(R.id.mQMUIRoundButtonCourseState, "进行中");
                        break;
                    case 2: //已完成
                        holder.setText(R.id.mQMUIRoundButtonCourseState, "已完成");
                        break;
                }
            }
        };

        mGvCourseList.setAdapter(mAdapter);
        // The click position indexes mList directly, which matches the rows because the adapter
        // holds that same list.
        mGvCourseList.setOnItemClickListener((parent, view, position, id) -> {
            //点击频率控制
            YDSRepeatClickRefuseHelper.clickButton(position, new YDSRepeatClickRefuseHelper.OnClickListener() {
                @Override
                public void onClickEnabled() {
                    //判断课程是否可进入
                    judgeCourse(mList.get(position).getId() + "");
                }
            });
        });
    }

    /**
     * Asks the server whether the user may enter this course. The callback stops when initJavaBean
     * yields null or the fragment has no activity, so no screen is started from a detached
     * fragment. "allow" opens CourseDetailActivity with the id under "course_id"; any other status
     * shows the server's message. A failed request changes nothing on screen.
     */
    final void judgeCourse(String course_id) {
        RetrofitHomeService mService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        mService.get_course_status(course_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean resp = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (resp == null || getActivity() == null) return;

                if ("allow".equals(resp.getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", course_id);
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), CourseDetailActivity.class, bundle);
                } else {
                    YDSToastHelper.getInstance().showShortToast(resp.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Used after a load-more. true shows a no-more-data toast and tells the refresh layout nothing
     * further can load; false only ends the load-more animation.
     */
    public void LoadCompleted(boolean isOver) {
        if (isOver) {
            YDSToastHelper.getInstance().showShortToast("没有更多数据了");
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void onError(String errorMsg, int code) {
        YDSToastHelper.getInstance().showShortToast(errorMsg);
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    /**
     * Type 1 is a first page: it empties the list and rewrites the four summary figures from the
     * bean, while any other type only appends. A null course list adds nothing, which for type 1
     * leaves the grid empty.
     */
    public void freshData(int type, CourseTJBean.DataBean bean) {
        if (type == 1) {
            mList.clear();

            tv_user_course_time.setText(bean.getUser_course_time());
            tv_user_course_finish.setText(UIUtils.saveOne(bean.getUser_course_finishActivity() + ""));
            tv_user_course_start.setText(UIUtils.saveOne(bean.getUser_course_start() + ""));
            tv_user_course_gicecredit.setText(UIUtils.saveOne(bean.getUser_course_gicecredit() + ""));
        }

        if (bean.getUse_course_list() != null) {
            mList.addAll(bean.getUse_course_list());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * Type 1 restarts at page 1 and type 2 continues from the current page. Each request asks for
     * 10 rows, the same 10 later used to detect the last page.
     */
    public void requestData(int type) {
        if (type == 1) {
            page = 1;
        }

        RetrofitHomeService mService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        mService.tj_get_user_course(page + "", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CourseTJBean resp = RetrofitHelper.getInstance().initJavaBean(response, CourseTJBean.class);
                // A response without parsable data only ends both animations and does not advance
                // page, so the next load-more retries the same page.
                if (resp == null || resp.getData() == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    return;
                }

                // Replace versus append follows the page counter, not type, so a load-more issued
                // while page is still 1 also replaces the list and the summary figures.
                if (page == 1) {
                    freshData(1, resp.getData());
                } else {
                    freshData(2, resp.getData());
                }
                // The empty view appears only when the first page has no courses; an empty later
                // page just stops paging below.
                if (page == 1 && (resp.getData().getUse_course_list() == null || resp.getData().getUse_course_list().size() == 0)) {
                    showEmpty();
                }

                if (type == 2) {
                    // Example: page 3 returning 7 courses gives 7 < 10, so paging stops; returning
                    // 10 only finishes the load-more, and page becomes 4. Refreshes skip this
                    // last-page check.
                    LoadCompleted(resp.getData().getUse_course_list() == null || resp.getData().getUse_course_list().size() < 10 ? true : false);
                }

                page++;
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure ends both animations, marks that there is no more data, and
                // shows the throwable's message.
                freshCompleted();
                LoadCompleted(true);
                showToast(t.getMessage());
            }
        });
    }
}

/*
 * Screen listing coaching enrollments, loaded from EnrollCoachVModel each time the activity
 * resumes and again on pull-to-refresh. The LiveData observer set up in initData is the one place
 * that updates the list, the "no more" footer and the refresh indicator. page decides whether a
 * response replaces or extends the list, and in this class it stays 1, so each successful response
 * replaces the rows. Tapping a row opens course detail or the reservation screen, depending on the
 * item's stage and applies_status.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.entity.EnrollCoachBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.enroll.TrainCourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.EnrollCoachVModel;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.util.ArrayList;
import java.util.List;

public class EnrollCoachActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Selects replace (1) or append (other values) in the observer.
     */
    private int page = 1;

    private SmartRefreshLayout refresh_enrollCoach;
    /**
     * A "no more" label, hidden until a successful response comes back with null data.
     */
    private TextView footerView;

    private CoachListAdapter mAdapter;
    private EnrollCoachVModel mVModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_coach);

        ((TextView) findViewById(R.id.tv_common_title)).setText("辅导报名");
        refresh_enrollCoach = findViewById(R.id.refresh_enrollCoach);
        initRecycler();
        initData();
        bindListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the request until after the current lifecycle callback. Because onResume
        // runs again after returning from a detail screen, the list reloads each time the user
        // comes back.
        refresh_enrollCoach.post(()-> mVModel.requestData());
    }

    private void initRecycler() {
        RecyclerView recycler_enrollCoach = findViewById(R.id.list_enrollCoach);
        recycler_enrollCoach.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CoachListAdapter(new ArrayList<>());
        recycler_enrollCoach.setAdapter(mAdapter);
        // initFooterView also assigns the footerView field, so it must run before the next line
        // hides it.
        mAdapter.addFooterView(initFooterView());
        footerView.setVisibility(View.GONE);

        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            EnrollCoachBean.CoachItemBean itemBean = mAdapter.getItem(position);
            if (itemBean != null) {
                // Routing works as follows. Stage "1" with applies_status 0 opens course detail
                // with id and stage. Stage "1" with status 1 or 2 opens reservation. Stage "1"
                // with any other status does nothing. Any other stage opens reservation whatever
                // the status.
                if ("1".equals(itemBean.stage)) {
                    if (itemBean.applies_status == 0) {
                        //跳课程详情
                        TrainCourseDetailActivity.start(this, String.valueOf(itemBean.id), itemBean.stage);
                    } else if (itemBean.applies_status == 1 || itemBean.applies_status == 2) {
                        //跳预约界面
                        Bundle bundle = new Bundle();
                        // The reservation screen is keyed by training_id and stage, not by the
                        // item's own id.
                        bundle.putString(TrainingScheduleActivity.TRAINING_ID, itemBean.training_id);
                        bundle.putString(TrainingScheduleActivity.STAGE, itemBean.stage);
                        YDSActivityIntentHelper.startActivityWithBundle(this, TDReservationActivity.class, bundle);
                    }
                } else {
                    //跳预约界面
                    Bundle bundle = new Bundle();
                    bundle.putString(TrainingScheduleActivity.TRAINING_ID, itemBean.training_id);
                    bundle.putString(TrainingScheduleActivity.STAGE, itemBean.stage);
                    YDSActivityIntentHelper.startActivityWithBundle(this, TDReservationActivity.class, bundle);
                }
            }
        });
    }

    private void initData() {
        mVModel = new EnrollCoachVModel();
        mVModel.getLiveData().observe(this, coachBean -> {
            // Only error_code 0 touches the list. Otherwise the server message is toasted and the
            // refresh indicator is finished.
            if (coachBean == null) {
                // A null result only ends the refresh spinner; the current rows are kept.
                refresh_enrollCoach.finishRefresh();
                return;
            }
            if (coachBean.error_code == 0) {
                //刷新加载数据
                if (page == 1) {
                    // Page 1 ends the pull-to-refresh and replaces the rows; any other page ends
                    // load-more and appends.
                    refresh_enrollCoach.finishRefresh();
                    mAdapter.setNewData(coachBean.data);
                } else {
                    refresh_enrollCoach.finishLoadMore();
                    mAdapter.addData(coachBean.data);
                }
                //刷新加载footer
                if (coachBean.data == null) {
                    // Null data shows the footer and turns load-more off. A non-null list hides
                    // the footer, even when it is empty.
                    footerView.setVisibility(View.VISIBLE);
                    refresh_enrollCoach.setEnableLoadMore(false);
                } else {
                    footerView.setVisibility(View.GONE);
                }
            } else {
                refresh_enrollCoach.finishRefresh();
                ToastUtil.getInstance().showShortToast(coachBean.message);
            }
        });
    }

    private void bindListener() {
        findViewById(R.id.iv_common_left).setOnClickListener(this);

        // Load-more starts off, so only pull-to-refresh and onResume trigger requests.
        refresh_enrollCoach.setEnableLoadMore(false);
        refresh_enrollCoach.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Every observer branch, including a null result, calls finishRefresh, so the spinner
            // stops once the LiveData is set.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                mVModel.requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_common_left) {
            finish();
        }
    }

    private TextView initFooterView() {
        footerView = new TextView(this);
        footerView.setTextSize(12);
        footerView.setTextColor(Color.parseColor("#FFBFBFBF"));
        footerView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // 50dp of top padding and 10dp of bottom padding separate the label from the last row.
        footerView.setPadding(0, DpUtil.dpToPx(this, 50), 0, DpUtil.dpToPx(this, 10));
        footerView.setText("没有更多了");
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footerView;
    }

    private static class CoachListAdapter extends BaseQuickAdapter<EnrollCoachBean.CoachItemBean, BaseViewHolder> {

        public CoachListAdapter(List<EnrollCoachBean.CoachItemBean> data) {
            super(R.layout.item_enroll_coach, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnrollCoachBean.CoachItemBean item) {
            // Each row shows the coaching title and its category title as a tag.
            helper.setText(R.id.tv_coachItem_title, item.title);
            helper.setText(R.id.tv_coachItem_tag, item.cate_title);
        }
    }
}

/*
 * Loads the score history of one training exam in a single unpaged request and shows it in a
 * ListView. onCreate reads the ids and is_view from the intent, builds the adapter over mList and
 * sends the first request; pull-to-refresh and a tap on the empty view repeat it. Each reply
 * clears mList and refills it, so the list mirrors the latest response, and the empty view
 * switches between empty, error and hidden. Tapping a row opens ExamDetailActivity for that
 * record, unless is_view is 0.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TestHistoryBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.exam.ExamDetailActivity;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 培训考试记录：某场培训考试（TRAINING_ID + TRAIN_TEST_ID）的历次成绩，点一条查看该次答卷。
 */
@ContentView(R.layout.activity_tdhistory_exam_list)
public class TDHistoryExamListActivity extends BaseActivity {

    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.list_view)
    ListView mListView;
    @ViewInject(R.id.tv_common_title)
    TextView mTvCommonTitle;

    /**
     * Backs the adapter directly. Each reply clears it and refills it in place, and it is never
     * replaced, so the adapter always reads the same list.
     */
    private final List<TestHistoryBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<TestHistoryBean.DataBean> mAdapter;
    /**
     * The ids default to empty strings, so a missing extra sends an empty id rather than null.
     */
    private String trainingId = "";
    private String classesId = "";
    private String trainTestId = "";
    /**
     * 0 means the exam does not allow reviewing past answers.
     */
    private int is_view = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses an injected view right after super.onCreate, so the injection must be done by the
        // time that call returns.
        mTvCommonTitle.setText("考试记录");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key keeps 1, so review stays allowed.
            is_view = bundle.getInt("is_view", 1);
            trainingId = bundle.getString("TRAINING_ID", "");
            classesId = bundle.getString("CLASSES_ID", "");
            trainTestId = bundle.getString("TRAIN_TEST_ID", "");
        }
        initAdapter();
        // The record list is not paged, so only pull-to-refresh reloads it.
        mSmartFreshLayout.setEnableLoadMore(false);
        // Refresh repeats the whole request, since there is only one page.
        mSmartFreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        // Lets the user retry from the empty or error view.
        mEmptyView.setOnEmptyClickListener(view -> requestData());
        requestData();
    }

    @Event(R.id.iv_common_left)
    private void onViewClicked(View view) {
        finish();
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<TestHistoryBean.DataBean>(this, R.layout.item_offline_test_history, mList) {
            @Override
            protected void convert(ViewHolder holder, TestHistoryBean.DataBean item, int position) {
                // The title slot shows createtime, and the time slot holds a fixed label.
                holder.setText(R.id.tv_title, item.getCreatetime());
                holder.setText(R.id.tv_test_time, "考试时间");
                holder.setText(R.id.tv_score, item.getScore() + "分");
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // When review is blocked, the toast is the only effect and no bundle is built.
            if (is_view == 0) {
                YDSToastHelper.getInstance().showShortToast("当前考试不支持查看考试记录");
                return;
            }
            Bundle bundle = new Bundle();
            // Opens the detail screen in history mode with the tapped record's id as resultid, and
            // forwards the same ids and is_view this screen received.
            bundle.putBoolean("IS_HISTORY", true);
            // Uses the tapped index directly; mList is what the adapter draws, so the index and
            // the list stay aligned.
            bundle.putString("resultid", mList.get(i).getId());
            bundle.putInt("is_view", is_view);
            bundle.putString("TRAINING_ID", trainingId);
            bundle.putString("CLASSES_ID", classesId);
            bundle.putString("TRAIN_TEST_ID", trainTestId);
            YDSActivityIntentHelper.startActivityWithBundle(this, ExamDetailActivity.class, bundle);
        });
    }

    private void requestData() {
        // Shown before every request and dismissed in both callbacks, so each path closes it.
        LoadingUtils.newInstance().tipDialogShow(this);
        // Only trainingId and trainTestId are sent to the server; classesId is only passed on to
        // the detail screen.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .offline_get_test_list(trainingId, trainTestId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        LoadingUtils.newInstance().tipDialogDismiss();
                        mSmartFreshLayout.finishRefresh();
                        TestHistoryBean bean = RetrofitHelper.getInstance().initJavaBean(response, TestHistoryBean.class);
                        // Cleared before the refill so a refresh never duplicates rows. A null
                        // bean or null data leaves the list empty.
                        mList.clear();
                        if (bean != null && bean.getData() != null) {
                            mList.addAll(bean.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.isEmpty()) {
                            mEmptyView.showEmpty();
                        } else {
                            mEmptyView.hide();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingUtils.newInstance().tipDialogDismiss();
                        mSmartFreshLayout.finishRefresh();
                        // A network failure shows the error view and toasts the throwable's
                        // message; mList keeps its earlier rows.
                        mEmptyView.showError();
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }
}

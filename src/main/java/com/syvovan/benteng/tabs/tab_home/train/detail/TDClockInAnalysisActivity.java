/*
 * Lists the clock-in records of one training class inside a refresh layout. onCreate reads the
 * three ids from the extras, sets up the list and sends the first request. The observer stops any
 * refresh spinner, replaces the rows on page 1 and appends them on later pages, and enables
 * load-more only when exactly 15 items arrive.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDClockInAnalysisAdapter;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDClockInViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityTrainLocationAnalysisBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TDClockInAnalysisActivity extends BaseActivity {

    private ActivityTrainLocationAnalysisBinding binding;

    /**
     * Page number sent with the request; nothing here changes it, so every result is handled as
     * page 1.
     */
    private int currentPage = 1;

    private String trainingId;
    private String classId;
    private String stage;

    private TDClockInViewModel mTDClockInViewModel;

    private MutableLiveData<TDClockInBean> liveData;

    private TDClockInAnalysisAdapter mAnalysisAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_location_analysis);

        binding.mYDSTopBar.setOnTopBarClickListener(() -> finish());

        Bundle extras = getIntent().getExtras();

        // Without extras the list and the request are never set up, and only the back button
        // works.
        if (extras == null) {
            return;
        }

        trainingId = extras.getString(TrainingScheduleActivity.TRAINING_ID, "");
        classId = extras.getString(TrainingScheduleActivity.CLASS_ID, "");
        stage = extras.getString(TrainingScheduleActivity.STAGE, "");

        initRecyclerview();
        requestClockInData();
    }

    private void initRecyclerview() {
        // Load-more starts off and is switched on by the observer once a result with 15 items
        // arrives; both refresh callbacks do nothing.
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        // A single adapter serves the whole lifetime of the activity; each result clears it or
        // adds to it.
        mAnalysisAdapter = new TDClockInAnalysisAdapter(this, -1);
        mAnalysisAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mAnalysisAdapter);

    }

    private void requestClockInData() {
        mTDClockInViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDClockInViewModel.class);

        liveData = mTDClockInViewModel.queryClockInData();

        liveData.observe(this, tdClockInBean -> {

            // Both finish calls run before the null checks, so the refresh indicator stops even
            // when a result is null or has no data.
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();

            if (tdClockInBean == null) {
                return;
            }

            List<TDClockInBean.DataBean> list = tdClockInBean.data;

            if (list == null) {
                return;
            }

            // On page 1 the old rows are cleared and the empty view follows whether the list is
            // empty; later pages only append.
            if (currentPage == 1) {
                mAnalysisAdapter.removeAll();
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(list.isEmpty());
            }

            // Example: 15 items enables load-more, while 12 disables it.
            binding.mSmartRefreshLayout.setEnableLoadMore(list.size() == 15);

            mAnalysisAdapter.addList(list);

        });

        // Sent after observe, so its answer reaches the observer above.
        mTDClockInViewModel.requestClockInData(liveData, trainingId, classId, stage, "", currentPage);
    }
}

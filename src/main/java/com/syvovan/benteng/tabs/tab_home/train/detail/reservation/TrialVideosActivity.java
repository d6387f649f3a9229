/*
 * Shows a teacher's trial videos for one training and opens the media previewer for a tapped one.
 * onCreate reads the training and teacher ids from the intent extras and gets the view model.
 * requesTeacherVideosData then observes a LiveData from the view model before asking it to load.
 * Each response clears the list and refills it from data.test_video, or shows the server message.
 * Pull-to-refresh repeats the same request into the same LiveData, so the one observer handles
 * both the first load and every refresh.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.reservation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDTeacherVideosBean;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDTeacherOrderActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TrialVideosAdapter;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDTeacherOrderViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityTrialVideosBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSTopBar;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class TrialVideosActivity extends BaseActivity {

    private ActivityTrialVideosBinding binding;

    private TDTeacherOrderViewModel mTdTeacherOrderViewModel;
    private TrialVideosAdapter mTrialVideosAdapter;

    private MutableLiveData<TDTeacherVideosBean> tdTeacherListBeanMutableLiveData;

    private String trainingId;
    private String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and installs the layout, so the listener and list setup below can use the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trial_videos);
        binding.setLifecycleOwner(this);

        initListener();
        initRecyclerview();

        Bundle arguments = getIntent().getExtras();
        // The launching intent must carry extras with both keys; the fragment's video button
        // supplies them.
        trainingId = arguments.getString(TrainingScheduleActivity.TRAINING_ID);
        teacherId = arguments.getString(TDTeacherOrderActivity.TEACHER_ID);

        mTdTeacherOrderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDTeacherOrderViewModel.class);

        requesTeacherVideosData();
    }

    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                finish();
            }
        });
    }

    private void initRecyclerview() {
        // Paging is off; each response replaces the whole list.
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Uses the LiveData and ids assigned in onCreate; the result reaches the observer
                // registered there, which calls finishRefresh to stop the spinner.
                mTdTeacherOrderViewModel.requesTeacherVideosData(tdTeacherListBeanMutableLiveData, trainingId, teacherId);
            }
        });

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);

        mTrialVideosAdapter = new TrialVideosAdapter(this);
        // Set before setAdapter, since RecyclerView rejects it once the adapter has observers.
        mTrialVideosAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTrialVideosAdapter);

        mTrialVideosAdapter.setOnItemClickListener(new YDSRecyclerViewXAdapter.OnItemClickListener() {
            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                // The position indexes the list last filled by the observer; only the video's url
                // is handed to the previewer.
                TDTeacherVideosBean.DataBean.TeacherVideo teacherVideo = mTrialVideosAdapter.getList().get(position);
                Bundle arguments = new Bundle();
                arguments.putString("MEDIA_URL", teacherVideo.url);
                YDSActivityIntentHelper.startActivityWithBundle(TrialVideosActivity.this, PreviewMediaFileActivity.class, arguments);
            }
        });
    }

    private void requesTeacherVideosData() {
        // The observer is attached before the request below so the first response is delivered
        // here.
        tdTeacherListBeanMutableLiveData = mTdTeacherOrderViewModel.queryTeacherVideosData();

        tdTeacherListBeanMutableLiveData.observe(this, new Observer<TDTeacherVideosBean>() {
            @Override
            public void onChanged(TDTeacherVideosBean tdTeacherVideosBean) {
                // Clearing and stopping the spinner come first, so every early return still ends
                // with an empty list and no spinner.
                mTrialVideosAdapter.removeAll();
                binding.mSmartRefreshLayout.finishRefresh();
                if (tdTeacherVideosBean == null) return;
                if (tdTeacherVideosBean.error_code == 0) {
                    TDTeacherVideosBean.DataBean data = tdTeacherVideosBean.data;
                    if (data == null) return;
                    List<TDTeacherVideosBean.DataBean.TeacherVideo> test_video = data.test_video;

                    // A null or empty test_video list shows the placeholder and adds no rows.
                    binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(test_video == null || test_video.isEmpty());

                    if (test_video == null) return;
                    mTrialVideosAdapter.addList(test_video);
                } else {
                    // A non-zero error_code leaves the list empty and shows the server's message.
                    YDSToastHelper.getInstance().showShortToast(tdTeacherVideosBean.message);
                }
            }
        });

        // The first load; later loads come only from pull-to-refresh.
        mTdTeacherOrderViewModel.requesTeacherVideosData(tdTeacherListBeanMutableLiveData, trainingId, teacherId);
    }

}

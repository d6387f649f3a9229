/*
 * Shows the exams of a training or tutoring class in a paged list filled by TDExamAdapter, which
 * also gets step, trainingId and classId. onViewCreated builds the list and registers the single
 * observer, and onResume sends the page-1 request, so the list reloads every time the fragment
 * resumes. Refresh and load-more change currentPage and call the same view model method with the
 * same LiveData. The observer uses currentPage to choose between replacing the rows and appending
 * to them. Because onResume uses mTDExamViewModel, the setup in onViewCreated must keep running
 * before the first resume, which fragment lifecycle order ensures.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.entity.TDExamListBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDExamAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDExamViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailExamBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 培训详情 - 考试：按天分组的课后考试列表，点一场考试进入 TestActivity。stage 为空是培训，否则是辅导。
 */
public class TDExamFragment extends BaseFragment {

    /**
     * The argument keys for trainingId, classId, stage and step, read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private String trainingId;
    private String classId;
    private String stage;
    /**
     * Given to TDExamAdapter at construction. It stays 0 when there is no argument.
     */
    private int step = 0;
    /**
     * The page of the latest request, starting at 1. onResume and refresh reset it to 1.
     */
    private int currentPage = 1;

    private FragmentTrainDetailExamBinding binding;
    private TDExamViewModel mTDExamViewModel;
    private MutableLiveData<TDExamListBean> liveData;
    private TDExamAdapter mTDExamAdapter;

    /**
     * Stores the four values as arguments; step is stored as an int and read back with getInt.
     */
    public static TDExamFragment newInstance(String trainingId, String classId, String stage, int step) {
        TDExamFragment fragment = new TDExamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, classId);
        args.putString(ARG_PARAM3, stage);
        args.putInt(ARG_PARAM4, step);
        fragment.setArguments(args);
        return fragment;
    }

    public TDExamFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the ids stay null and step stays 0.
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            classId = getArguments().getString(ARG_PARAM2);
            stage = getArguments().getString(ARG_PARAM3);
            step = getArguments().getInt(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_exam, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        // Creates the adapter that the observer writes into, so it must exist before any reply can
        // arrive.
        initRecyclerview();
        // Only the observer is set up here; the first request comes from onResume.
        requestExamData();
    }

    private void initRecyclerview() {
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moved forward before the request; a failed reply moves it back so the same page
                // is asked for again.
                currentPage++;
                mTDExamViewModel.requestExamListData(liveData, trainingId, classId, stage, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                mTDExamViewModel.requestExamListData(liveData, trainingId, classId, stage, currentPage);
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        // step is fixed when the adapter is built, and setIds hands over the training and class
        // ids separately.
        mTDExamAdapter = new TDExamAdapter(getContext(), step);
        mTDExamAdapter.setIds(trainingId, classId);
        mTDExamAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDExamAdapter);
    }

    private void requestExamData() {
        // Scoped to this fragment, so the view model and its LiveData are reused across resumes.
        mTDExamViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDExamViewModel.class);
        // Every request is given this LiveData, so pages from resume, refresh and load-more all
        // reach the observer below.
        liveData = mTDExamViewModel.queryExamListData();
        liveData.observe(this, examListBean -> {
            // Stops both the refresh and load-more indicators, since either gesture, or a resume,
            // may have led to this reply.
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();
            // Null on a later page steps back and keeps the current rows; null on page 1 shows the
            // empty view.
            if (examListBean == null) {
                if (currentPage > 1) {
                    currentPage--;
                    return;
                }
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
                return;
            }
            if (examListBean.error_code == 0) {
                List<TDExamListBean.DataBean> dataBeans = examListBean.data;
                // A success without a data list changes nothing, not even the load-more switch.
                if (dataBeans == null) return;
                // Page 1 replaces the list and decides the empty view; later pages append.
                if (currentPage == 1) {
                    mTDExamAdapter.removeAll();
                    binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(dataBeans.isEmpty());
                }
                // A full page of 15 means there may be more.
                binding.mSmartRefreshLayout.setEnableLoadMore(dataBeans.size() == 15);
                mTDExamAdapter.addList(dataBeans);
            } else if (currentPage > 1) {
                currentPage--;
            } else {
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
            }
        });
    }

    /**
     * Reloads from page 1 each time the tab shows again, so a finished exam shows its new status
     * and score.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes the observer clear the adapter before adding. For example, if pages
        // 1 to 3 were loaded, currentPage was 3; after resume it is 1, the reply replaces all
        // rows, and load-more starts again from page 2.
        currentPage = 1;
        mTDExamViewModel.requestExamListData(liveData, trainingId, classId, stage, currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}

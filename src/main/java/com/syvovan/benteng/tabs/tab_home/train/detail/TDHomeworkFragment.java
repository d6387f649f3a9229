/*
 * Shows a page-by-page homework list for a training, class and stage, fed by TDHomeworkViewModel
 * through one MutableLiveData. onViewCreated sets up the list and its refresh/load-more listener,
 * then gets the ViewModel and attaches the observer. onResume asks for page 1, and refresh or
 * load-more ask for page 1 or the next page. Every result reaches the one observer, which uses the
 * shared currentPage to choose between replacing and appending rows, and to roll the page back
 * after a failed load-more.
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
import com.syvovan.benteng.https.entity.TDHomeworkBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDHomeworkAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDHomeworkViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailHomeworkBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TDHomeworkFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private String trainingId;
    private String classId;
    private String stage;
    /**
     * Read from the arguments in onCreate together with the three strings; step is only passed on
     * to the adapter.
     */
    private int step = 0;
    /**
     * Page last asked for, starting at 1; the listener changes it and the observer compares it
     * with 1 to choose between replacing and appending.
     */
    private int currentPage = 1;

    private FragmentTrainDetailHomeworkBinding binding;
    private TDHomeworkViewModel tdHomeworkViewModel;
    private MutableLiveData<TDHomeworkBean> tdHomeworkBeanMutableLiveData;
    private TDHomeworkAdapter mTDHomeworkAdapter;

    /**
     * Stores the four values under the param1 to param4 keys that onCreate reads back, so they are
     * restored when the system recreates the fragment.
     */
    public static TDHomeworkFragment newInstance(String trainingId, String classId,String stage, int step) {
        TDHomeworkFragment fragment = new TDHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, classId);
        args.putString(ARG_PARAM3, stage);
        args.putInt(ARG_PARAM4, step);
        fragment.setArguments(args);
        return fragment;
    }

    public TDHomeworkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            classId = getArguments().getString(ARG_PARAM2);
            stage = getArguments().getString(ARG_PARAM3);
            step = getArguments().getInt(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_homework, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initRecyclerview();
        requestHomeworkData();
    }

    private void initRecyclerview() {
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request so the observer sees the new number and
                // appends; for example, from page 2 it asks for page 3.
                currentPage++;
                tdHomeworkViewModel.requestHomeworkList(tdHomeworkBeanMutableLiveData,trainingId,classId,stage,currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                tdHomeworkViewModel.requestHomeworkList(tdHomeworkBeanMutableLiveData,trainingId,classId,stage,currentPage);
            }
        });

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDHomeworkAdapter = new TDHomeworkAdapter(getContext(),stage,step);
        mTDHomeworkAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDHomeworkAdapter);
    }

    private void requestHomeworkData(){
        // onResume calls requestHomeworkList on this field, and onViewCreated runs before
        // onResume, so the field is set by then.
        tdHomeworkViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDHomeworkViewModel.class);
        tdHomeworkBeanMutableLiveData = tdHomeworkViewModel.queryHomeworkList();
        tdHomeworkBeanMutableLiveData.observe(this,tdHomeworkBean -> {
            // Both spinners are stopped on every result, whichever gesture started the request.
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();
            // A null result on page 1 shows the empty view; a failed later page is asked for again
            // by the next load-more.
            if (tdHomeworkBean == null) {
                if (currentPage > 1) {
                    currentPage--;
                    return;
                }
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
                return;
            }
            // A result counts as a success only when error_code is 0; any other code is handled
            // the same way as a null result above.
            if (tdHomeworkBean.error_code == 0) {
                List<TDHomeworkBean.DataBean> dataBeans = tdHomeworkBean.data;
                // A success with no data list changes nothing, not even the page number.
                if (dataBeans == null) {
                    return;
                }
                if (currentPage == 1) {
                    mTDHomeworkAdapter.removeAll();
                    binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(dataBeans.isEmpty());
                }
                // Load-more stays on only while a page returns exactly 15 rows; a page of 9 turns
                // it off, so no further request follows a short page.
                binding.mSmartRefreshLayout.setEnableLoadMore(dataBeans.size() == 15);
                mTDHomeworkAdapter.addList(dataBeans);
            } else if (currentPage > 1) {
                currentPage--;
            } else {
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests from page 1, so the observer replaces the list instead of appending to it.
        currentPage = 1;
        tdHomeworkViewModel.requestHomeworkList(tdHomeworkBeanMutableLiveData,trainingId,classId,stage,currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the fragment is destroyed.
        binding = null;
    }
}

/*
 * Shows a paged list of training files. onViewCreated sets up the refresh layout and the adapter,
 * then creates the view model and its LiveData and asks for page 1. Pull-to-refresh resets
 * currentPage to 1 and load-more increments it, and both call the same requestFilesData. The
 * single observer uses currentPage to decide whether a reply replaces the list or extends it. A
 * failed reply on a later page rolls currentPage back, so the next load-more asks for that page
 * again.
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
import com.syvovan.benteng.https.entity.TDFileDownloadBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDFileDownloadAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDFileDownloadViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailDownloadBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 培训详情 - 资料下载：分页的培训文档列表，每行可下载（下载状态由 TDFileDownloadAdapter 维护）。
 * stage 为空是培训文档，否则是辅导文档。
 */
public class TDDownloadFragment extends BaseFragment {

    /**
     * The Bundle keys for trainingId and stage; newInstance and onCreate must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String trainingId;
    private String stage;
    /**
     * The one-based page of the latest request. The listeners and the observer share it, and the
     * observer reads it to tell a refresh from a load-more.
     */
    private int currentPage = 1;

    private FragmentTrainDetailDownloadBinding binding;
    private TDFileDownloadViewModel mTDFileDownloadViewModel;
    private MutableLiveData<TDFileDownloadBean> liveData;
    private TDFileDownloadAdapter mTDFileDownloadAdapter;

    /**
     * Puts the ids in the arguments, which Android restores when it recreates the fragment.
     */
    public static TDDownloadFragment newInstance(String trainingId, String stage) {
        TDDownloadFragment fragment = new TDDownloadFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, stage);
        fragment.setArguments(args);
        return fragment;
    }

    public TDDownloadFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both ids stay null and are passed to the request as null.
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            stage = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_download, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        // Must run before requestFilesData, so the adapter and listeners exist before any reply or
        // gesture. The listeners use mTDFileDownloadViewModel, which is set in the same
        // onViewCreated call.
        initRecyclerview();
        requestFilesData();
    }

    private void initRecyclerview() {
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the observer undoes this if the page fails.
                currentPage++;
                mTDFileDownloadViewModel.requestFilesData(liveData, trainingId, stage, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                mTDFileDownloadViewModel.requestFilesData(liveData, trainingId, stage, currentPage);
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDFileDownloadAdapter = new TDFileDownloadAdapter(getContext());
        mTDFileDownloadAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDFileDownloadAdapter);
    }

    private void requestFilesData() {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        mTDFileDownloadViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDFileDownloadViewModel.class);
        // The same LiveData is passed into every request, so every page arrives at the one
        // observer below.
        liveData = mTDFileDownloadViewModel.queryFilesData();
        liveData.observe(this, fileDownloadBean -> {
            // Both indicators are stopped whatever the reply, because the observer cannot tell
            // which gesture started it.
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();
            // A null reply on a later page only steps currentPage back and keeps the rows already
            // shown. On page 1, it shows the empty view.
            if (fileDownloadBean == null) {
                if (currentPage > 1) {
                    currentPage--;
                    return;
                }
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
                return;
            }
            if (fileDownloadBean.error_code == 0) {
                List<TDFileDownloadBean.DataBean> dataBeans = fileDownloadBean.data;
                // A success without a data list leaves the rows and the load-more switch
                // unchanged.
                if (dataBeans == null) return;
                if (currentPage == 1) {
                    // Page 1 replaces the list and is the only page that decides the empty view;
                    // later pages only append.
                    mTDFileDownloadAdapter.removeAll();
                    binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(dataBeans.isEmpty());
                }
                // The repository asks for 15 per page, so a full page means there may be more.
                binding.mSmartRefreshLayout.setEnableLoadMore(dataBeans.size() == 15);
                mTDFileDownloadAdapter.addList(dataBeans);
            } else if (currentPage > 1) {
                currentPage--;
            } else {
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
            }
        });
        mTDFileDownloadViewModel.requestFilesData(liveData, trainingId, stage, currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}

/*
 * Shows the live sessions of a training and class as a paged list, loaded through TDLiveViewModel
 * into one MutableLiveData with a single observer. onViewCreated builds the list and the
 * refresh/load-more listener, then creates the ViewModel, attaches the observer and asks for the
 * first page itself. Refresh resets the shared currentPage to 1 and load-more raises it by one.
 * The observer reads currentPage to replace or append rows and to undo a failed load-more.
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
import com.syvovan.benteng.https.entity.TDLiveBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDLivesAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDLiveViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailLiveBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TDLiveFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String trainingId;
    private String classId;
    /**
     * Page last asked for, starting at 1; the listener changes it and the observer reads it.
     */
    private int currentPage = 1;

    private FragmentTrainDetailLiveBinding binding;
    private TDLiveViewModel mTDLiveViewModel;
    private MutableLiveData<TDLiveBean> liveData;
    private TDLivesAdapter mTDLivesAdapter;

    /**
     * Stores both ids under the param1 and param2 keys that onCreate reads back.
     */
    public static TDLiveFragment newInstance(String trainingId, String classId) {
        TDLiveFragment fragment = new TDLiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, classId);
        fragment.setArguments(args);
        return fragment;
    }

    public TDLiveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            classId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_live, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initRecyclerview();
        requestLiveData();
    }

    private void initRecyclerview() {
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 2 this asks for page 3, and the observer then appends the result.
                currentPage++;
                mTDLiveViewModel.requestLiveListData(liveData,trainingId,classId,currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear the adapter before it adds rows.
                currentPage = 1;
                mTDLiveViewModel.requestLiveListData(liveData,trainingId,classId,currentPage);
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDLivesAdapter = new TDLivesAdapter(getContext());
        mTDLivesAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDLivesAdapter);
    }

    private void requestLiveData() {
        // The refresh and load-more listener set up in initRecyclerview calls this field when it
        // fires.
        mTDLiveViewModel = new ViewModelProvider(this,new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDLiveViewModel.class);
        liveData = mTDLiveViewModel.queryLiveListData();
        liveData.observe(this, tdLiveBean -> {
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();
            // Unlike the homework list, a null or missing result leaves the list and empty view as
            // they were; a failed later page is asked for again by the next load-more.
            List<TDLiveBean.DataBean> liveBeans = tdLiveBean == null ? null : tdLiveBean.data;
            if (liveBeans == null) {
                if (currentPage > 1) currentPage--;
                return;
            }
            // Page 1 replaces the old rows, and the empty view shows only when the returned list
            // is empty.
            if (currentPage == 1) {
                mTDLivesAdapter.removeAll();
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(liveBeans.isEmpty());
            }
            // Exactly 15 rows keep load-more enabled; fewer, for example 7, turn it off.
            binding.mSmartRefreshLayout.setEnableLoadMore(liveBeans.size() == 15);
            mTDLivesAdapter.addList(liveBeans);
        });
        // The observer is attached before this first request, so its result is handled as page 1
        // like any refresh.
        mTDLiveViewModel.requestLiveListData(liveData,trainingId,classId,currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the fragment is destroyed.
        binding = null;
    }
}

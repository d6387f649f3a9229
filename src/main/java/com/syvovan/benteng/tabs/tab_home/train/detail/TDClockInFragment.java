/*
 * Shows a paged list of clock-in records for one training, class and stage inside a
 * pull-to-refresh layout. The newInstance arguments are read in onCreate. onViewCreated then sets
 * up the list and refresh listener, creates the view model, observes its live data and asks for
 * page 1. Refresh, load-more and the event-bus message all send the same request using the shared
 * currentPage. The single observer reads currentPage to decide whether to replace or append rows,
 * and the event bus subscription lasts from onStart until onDestroy.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDClockInAnalysisAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDClockInViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailPositionBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实训详情 + 打卡记录
 */
public class TDClockInFragment extends BaseFragment {
    private FragmentTrainDetailPositionBinding binding;
    private String trainingId;
    private String classId;
    private String stage;
    /**
     * Stays 0 when the fragment has no arguments, and is handed to the adapter as is.
     */
    private int step = 0;
    private TDClockInAnalysisAdapter mAnalysisAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private TDClockInViewModel mTDClockInViewModel;
    private MutableLiveData<TDClockInBean> liveData;
    /**
     * One-based page counter shared by the listeners and the observer, which reads it when a
     * response arrives rather than when the request was made.
     */
    private int currentPage = 1;

    public static TDClockInFragment newInstance(
            String trainingId,
            String classId,
            String stage,
            int step
    ) {
        TDClockInFragment fragment = new TDClockInFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, classId);
        args.putString(ARG_PARAM3, stage);
        args.putInt(ARG_PARAM4, step);
        fragment.setArguments(args);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_train_detail_position, container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initRecyclerview();
        requestClockInData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while unregistering happens only in onDestroy, and EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom event) {
        // Only a successful clock-in submission reloads from page 1; any other flag is ignored.
        switch (event.messageFlag) {
            case "CLOCK_IN_SUBMIT_SUCCESS": {
                currentPage = 1;
                mTDClockInViewModel.requestClockInData(liveData, trainingId, classId, stage, "", currentPage);
            }
            break;
        }
    }

    private void initRecyclerview() {
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the observer steps it back if that page
                // returns no data.
                currentPage++;
                mTDClockInViewModel.requestClockInData(liveData, trainingId, classId, stage, "", currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                mTDClockInViewModel.requestClockInData(liveData, trainingId, classId, stage, "", currentPage);
            }
        });

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the step value and the three ids so its rows can use them.
        mAnalysisAdapter = new TDClockInAnalysisAdapter(getContext(), step);
        mAnalysisAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mAnalysisAdapter);
        mAnalysisAdapter.setIds(trainingId, classId, stage);
    }

    /**
     * 获取数据
     */
    private void requestClockInData() {
        // The view model is scoped to this fragment and built with the application-level factory.
        mTDClockInViewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())
        ).get(TDClockInViewModel.class);

        liveData = mTDClockInViewModel.queryClockInData();
        liveData.observe(this, tdClockInBean -> {
            // Both are finished because the observer cannot tell whether a refresh or a load-more
            // produced this result.
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();

            List<TDClockInBean.DataBean> beanList = null == tdClockInBean ? null : tdClockInBean.data;
            if (null == beanList) {
                // Rolls back a failed load-more. For example, if page 3 returns null data,
                // currentPage goes back to 2, so the next load-more asks for 3 again.
                if (currentPage > 1) {
                    currentPage--;
                }
                return;
            }

            // Page 1 replaces the list, and the empty view appears only when that first page is
            // empty; later pages just append.
            if (currentPage == 1) {
                mAnalysisAdapter.removeAll();
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(beanList.isEmpty());
            }
            // Load-more stays enabled only when exactly 15 rows arrive. For example, a page of 9
            // rows turns it off, since it is treated as the last page.
            binding.mSmartRefreshLayout.setEnableLoadMore(beanList.size() == 15);
            mAnalysisAdapter.addList(beanList);
        });
        // Sent after the observer is attached so the first result is not missed.
        mTDClockInViewModel.requestClockInData(liveData, trainingId, classId, stage, "", currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped here, so the observer and listeners must not touch it after this
        // point.
        binding = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

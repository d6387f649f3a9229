/*
 * Shows a training's action plan and its header details in a fragment whose single RecyclerView
 * switches between an execute adapter and a manage adapter. Each tab switch builds a fresh
 * adapter, sets tabMode and asks the view model for that tab's list. The request goes through a
 * per-request LiveData that forwards into the one LiveData the fragment observes. The shared
 * observer clears both adapters, fills the header text from the result's base block and adds the
 * list to whichever adapter tabMode names. isPrincipal comes from the arguments, or else from
 * stored preferences, and only decides whether the action group is shown.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.entity.TDActionPlanListBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDActionPlanExecuteAdapter;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDActionPlanManageAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDActionPlanViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTDActionPlanBinding;
import com.brivenor.utils.YDSPreferencesHelper;

import java.util.List;

/**
 * Shows a training's action plan in two tabs over one RecyclerView: an execute list (mode 0) and a
 * manage list (mode 1). isPrincipal holds the user's role and tabMode the tab the next result is
 * bound to.
 */
public class TDActionPlanFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; a value stored under a different key would
     * be read back as its default, null for the strings and 0 for the role.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    private final static String ARG_PARAM3 = "param3";

    private String trainingId;
    private String stage;
    /**
     * 1 shows the action group in onViewCreated; 0 means no role was given and triggers the
     * stored-preference fallback.
     */
    private int isPrincipal = 0;

    /**
     * Read both by resultFor's forwarding check and by the observer to pick an adapter; only the
     * two init methods write it.
     */
    private int tabMode = 0;

    private TDActionPlanViewModel mTDActionPlanViewModel;

    /**
     * Assigned once from the view model in requestActionPlanList and observed for as long as the
     * fragment lives.
     */
    private MutableLiveData<TDActionPlanListBean> tdActionPlanListBeanMutableLiveData;

    private FragmentTDActionPlanBinding binding;

    private TDActionPlanExecuteAdapter mTDActionPlanExecuteAdapter;
    private TDActionPlanManageAdapter mTDActionPlanManageAdapter;

    public TDActionPlanFragment() {
    }

    /**
     * Keeps the arguments in a Bundle so they are restored with the fragment; passing 0 for
     * isPrincipal leaves the role to the stored preference.
     */
    public static TDActionPlanFragment newInstance(String trainingId, String stage, int isPrincipal) {
        TDActionPlanFragment fragment = new TDActionPlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, trainingId);
        args.putString(ARG_PARAM2, stage);
        args.putInt(ARG_PARAM3, isPrincipal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, trainingId and stage stay null and are passed to the view model as
        // null on every request.
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            stage = getArguments().getString(ARG_PARAM2);
            isPrincipal = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_t_d_action_plan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        initListener();

        // Example: newInstance(id, stage, 0) with a stored IS_PRINCIPAL of 1 ends with isPrincipal
        // 1 and the action group visible; any value other than 1 hides it.
        if (isPrincipal == 0) {
            isPrincipal = YDSPreferencesHelper.getInt("IS_PRINCIPAL", 0);
        }

        if (isPrincipal == 1) {
            binding.mGroupAction.setVisibility(View.VISIBLE);
        } else {
            binding.mGroupAction.setVisibility(View.GONE);
        }

        // Scoped to this fragment and built through the application-level factory.
        mTDActionPlanViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDActionPlanViewModel.class);

        // Must run before initRecyclerViewExecute, whose request hands its result on to the LiveData
        // field; calling it later would leave that field null.
        requestActionPlanList();

        // Always opens on the execute tab, even for a principal; this also resets tabMode to
        // 0.
        initRecyclerViewExecute();
    }

    private void initListener() {

        // Execute tab: darkens its own label, greys the other one, shows the count line and this
        // tab's underline, then reloads the list.
        binding.mTextViewTabExecute.setOnClickListener(v -> {

            binding.mTextViewTabExecute.setTextColor(Color.parseColor("#333333"));
            binding.mTextViewTabManage.setTextColor(Color.parseColor("#B8B9C4"));

            binding.mTextViewExecutePlanNum.setVisibility(View.VISIBLE);
            binding.mViewTabExecute.setVisibility(View.VISIBLE);
            binding.mViewTabManage.setVisibility(View.INVISIBLE);

            initRecyclerViewExecute();
        });

        // Mirror of the execute handler; the count line is made invisible rather than gone, so it
        // keeps its space and its last text.
        binding.mTextViewTabManage.setOnClickListener(v -> {

            binding.mTextViewTabExecute.setTextColor(Color.parseColor("#B8B9C4"));
            binding.mTextViewTabManage.setTextColor(Color.parseColor("#333333"));

            binding.mTextViewExecutePlanNum.setVisibility(View.INVISIBLE);
            binding.mViewTabExecute.setVisibility(View.INVISIBLE);
            binding.mViewTabManage.setVisibility(View.VISIBLE);

            initRecyclerViewManage();
        });
    }

    private void initRecyclerViewExecute() {
        // Layout manager and flags are set again on every switch because both tabs share this one
        // RecyclerView.
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        // A new adapter replaces the previous one on every tap, so the list is always rebuilt from
        // the next result.
        mTDActionPlanExecuteAdapter = new TDActionPlanExecuteAdapter(getContext());
        mTDActionPlanExecuteAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDActionPlanExecuteAdapter);

        mTDActionPlanExecuteAdapter.removeAll();

        // Set before the request so onChanged binds the result to the execute adapter; this
        // field tracks the tab, not the role.
        tabMode = 0;
        mTDActionPlanViewModel.requestActionPlanList(resultFor(0), trainingId, 0, stage);
    }

    private void initRecyclerViewManage() {
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDActionPlanManageAdapter = new TDActionPlanManageAdapter(getContext());
        mTDActionPlanManageAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDActionPlanManageAdapter);

        mTDActionPlanManageAdapter.removeAll();

        // Set before the request, so a late execute answer is dropped in resultFor and the
        // observer binds to the manage adapter.
        tabMode = 1;
        mTDActionPlanViewModel.requestActionPlanList(resultFor(1), trainingId, 1, stage);
    }

    /**
     * Where one request of a tab answers: the result goes on to the observed LiveData only while
     * that tab is still chosen, so the answer for a tab left before it came is dropped.
     */
    private MutableLiveData<TDActionPlanListBean> resultFor(int mode) {
        // Only setValue is overridden; LiveData's postValue hands its value to setValue on the
        // main thread, so posted results are filtered as well.
        return new MutableLiveData<TDActionPlanListBean>() {
            @Override
            public void setValue(TDActionPlanListBean value) {
                if (tabMode == mode) {
                    tdActionPlanListBeanMutableLiveData.setValue(value);
                }
            }
        };
    }

    private void requestActionPlanList() {
        // The fragment is the lifecycle owner, so the observer stays attached until the fragment
        // is destroyed.
        tdActionPlanListBeanMutableLiveData = mTDActionPlanViewModel.queryActionPlanList();
        tdActionPlanListBeanMutableLiveData.observe(this, new Observer<TDActionPlanListBean>() {
            @Override
            public void onChanged(TDActionPlanListBean tdActionPlanListBean) {

                // Both adapters are cleared before any check, so a null or incomplete result
                // leaves an empty list rather than the other tab's items; the null checks cover
                // the time before a tab has been opened.
                if (mTDActionPlanExecuteAdapter != null) {
                    mTDActionPlanExecuteAdapter.removeAll();
                }

                if (mTDActionPlanManageAdapter != null) {
                    mTDActionPlanManageAdapter.removeAll();
                }

                if (tdActionPlanListBean == null) {
                    return;
                }

                TDActionPlanListBean.DataBean dataBean = tdActionPlanListBean.data;

                if (dataBean == null) {
                    return;
                }

                TDActionPlanListBean.DataBean.BaseBean baseBean = dataBean.base;

                // The header is filled only when base is present; otherwise the earlier text
                // stays.
                if (baseBean != null) {
                    binding.mTextViewPlanDate.setText(baseBean.created_at);
                    binding.mTextViewPlanTutor.setText(baseBean.teacher);
                    binding.mTextViewPlanOwner.setText(baseBean.teacher);
                    binding.mTextViewPlanArea.setText(baseBean.area_manager);
                    binding.mTextViewPlanDealer.setText(baseBean.org_manager);
                }

                List<TDActionPlanListBean.DataBean.ListBean> planList = dataBean.list;
                // A null list returns before the empty view is touched, so that view keeps its
                // earlier state.
                if (planList == null) {
                    return;
                }

                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(planList.isEmpty());

                // Example: tabMode 0 with 3 items sets the count text with 3 and adds the items,
                // while an empty list leaves the count text unchanged; the manage adapter takes
                // the list even when it is empty. The execute adapter is non-null here because
                // tabMode becomes 0 only right after that adapter is created.
                if (tabMode == 0) {
                    if (!planList.isEmpty()) {
                        binding.mTextViewExecutePlanNum.setText("本行动计划共" + planList.size() + "项与您相关");
                        mTDActionPlanExecuteAdapter.addList(planList);
                    }
                } else if (tabMode == 1) {
                    mTDActionPlanManageAdapter.addList(planList);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the fragment is destroyed.
        binding = null;
    }
}

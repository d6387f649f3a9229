/*
 * A training's teachers are shown here in one unpaged list, reloaded by pull-to-refresh. The
 * training id, stage and modify flag come from intent extras, and the adapter receives the stage
 * and the flag when it is built. The view model posts results into one LiveData, and each result
 * fully replaces the list shown. The order in onCreate matters: the view model must exist before
 * the refresh listener can call it, and the extras must be read before the adapter is built.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDTeacherListBean;
import com.syvovan.benteng.tabs.tab_home.train.appointdate.ChooseAppointDateActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDTeacherOrderAdapter;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDTeacherOrderViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityTdteacherOrderBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @desc 老师预约列表界面
 */
public class TDTeacherOrderActivity extends BaseActivity {

    public static String TEACHER_ID = "TEACHER_ID";

    private ActivityTdteacherOrderBinding binding;
    private MutableLiveData<TDTeacherListBean> mTdTeacherListBeanMutableLiveData;
    private TDTeacherOrderViewModel mTdTeacherOrderViewModel;
    private String trainingId;
    private TDTeacherOrderAdapter mTDTeacherOrderAdapter;
    private String stage;
    /**
     * This defaults to false when the extra is absent, and it is passed once to the adapter's
     * constructor.
     */
    private boolean isModify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tdteacher_order);
        binding.setLifecycleOwner(this);
        initListener();
        Bundle bundle = getIntent().getExtras();
        // Without extras, only the top bar's finish action is set up. No view model, adapter or
        // request is created, so the screen stays blank.
        if (bundle == null) {
            return;
        }
        trainingId = bundle.getString(TrainingScheduleActivity.TRAINING_ID);
        stage = bundle.getString(ChooseAppointDateActivity.EX_STAGE);
        isModify = bundle.getBoolean(ChooseAppointDateActivity.EX_IS_MODIFY, false);
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication());
        mTdTeacherOrderViewModel = new ViewModelProvider(TDTeacherOrderActivity.this, viewModelFactory).get(TDTeacherOrderViewModel.class);
        // stage and isModify must be read before this call, because the adapter is constructed
        // with them here.
        initRecyclerview();
        requesTeacherListData();
    }

    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(this::finish);
    }

    private void initRecyclerview() {
        //  下拉刷新
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This reuses the LiveData created in requesTeacherListData, so the same observer
                // handles both the first load and every refresh.
                mTdTeacherOrderViewModel.requesTeacherListData(mTdTeacherListBeanMutableLiveData, trainingId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(TDTeacherOrderActivity.this));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDTeacherOrderAdapter = new TDTeacherOrderAdapter(TDTeacherOrderActivity.this, stage, isModify);
        mTDTeacherOrderAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDTeacherOrderAdapter);
    }

    public void requesTeacherListData() {
        mTdTeacherListBeanMutableLiveData = mTdTeacherOrderViewModel.queryTeacherListData();
        mTdTeacherListBeanMutableLiveData.observe(this, new Observer<TDTeacherListBean>() {
            @Override
            public void onChanged(TDTeacherListBean bean) {
                binding.mSmartRefreshLayout.finishRefresh();
                // The list is cleared before the null checks. A null bean or null data therefore
                // shows an empty list without changing the empty view's visibility.
                mTDTeacherOrderAdapter.removeAll();
                if (bean == null) {
                    return;
                }
                List<TDTeacherListBean.DataBean> teacherListBeanList = bean.data;
                if (null == teacherListBeanList) {
                    return;
                }
                // The empty view is shown only when a non-null list has no items.
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(teacherListBeanList.isEmpty());
                mTDTeacherOrderAdapter.addList(teacherListBeanList);
            }
        });
        // This is the first load, made after the observer is attached, so its result reaches the
        // adapter.
        mTdTeacherOrderViewModel.requesTeacherListData(mTdTeacherListBeanMutableLiveData, trainingId);
    }

}

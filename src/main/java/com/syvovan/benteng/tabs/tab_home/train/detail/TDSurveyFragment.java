/*
 * A paged list of course surveys for one training is shown here, and tapping an allowed item opens
 * its page and submits that survey. The view model posts every page into one shared LiveData. A
 * single observer uses currentPage to decide between replacing the list (page 1) and appending to
 * it. Pull-to-refresh resets the page to 1, load-more moves it up, and a failed later page moves
 * it back. A successful submission reloads from page 1, through one of two endpoints chosen by
 * whether stage is empty.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDSurveyBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDSurveyAdapter;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDSurveyViewModel;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailSurveyBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 培训 - 课程满意度及问卷调查
 */
public class TDSurveyFragment extends BaseFragment {

    /**
     * Argument keys: newInstance stores trainingId, classId and stage under param1, param2 and
     * param3 in that order, and onCreate reads them back by the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String trainingId;
    private String classId;
    private String stage;

    private FragmentTrainDetailSurveyBinding binding;

    /**
     * This is the 1-based number of the page last requested. The observer treats 1 as "replace the
     * list" and any higher value as "append", and it moves the number back by one when a later
     * page fails.
     */
    private int currentPage = 1;
    private TDSurveyAdapter mTDSurveyAdapter;

    /**
     * The arguments are positional: trainingId, then classId, then stage. Because they are kept in
     * the fragment's arguments Bundle, they are read again when the fragment is recreated.
     */
    public static TDSurveyFragment newInstance(String param1, String param2, String param3) {
        TDSurveyFragment fragment = new TDSurveyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three ids stay null and are passed unchanged into every request.
        if (getArguments() != null) {
            trainingId = getArguments().getString(ARG_PARAM1);
            classId = getArguments().getString(ARG_PARAM2);
            stage = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_detail_survey, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        initRecyclerview();
        // initRecyclerview must run first, because the observer registered in
        // requestSurveyListData writes into mTDSurveyAdapter.
        requestSurveyListData();
    }

    private void initRecyclerview() {
        //  下拉刷新  上拉加载更多
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If that page fails, the observer
                // lowers it again, so the next load-more asks for the same page: page 2 fails,
                // currentPage returns to 1, and the next load-more requests 2 again.
                currentPage += 1;
                tdSurveyViewModel.requestSurveyListData(tdSurveyBeanMutableLiveData, trainingId, classId, stage, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear the adapter before adding the new first
                // page.
                currentPage = 1;
                tdSurveyViewModel.requestSurveyListData(tdSurveyBeanMutableLiveData, trainingId, classId, stage, currentPage);
            }
        });

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        mTDSurveyAdapter = new TDSurveyAdapter(getContext());
        mTDSurveyAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mTDSurveyAdapter);
        mTDSurveyAdapter.setOnItemClickListener(new YDSRecyclerViewXAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // The position indexes straight into the adapter's current list.
                TDSurveyBean.DataBean dataBean = mTDSurveyAdapter.getList().get(position);
                // A can value of 0 only shows a toast. Any other value opens the survey page and
                // submits right away, without waiting for the opened page.
                if (dataBean.can == 0) {
                    YDSToastHelper.getInstance().showShortToast("您的打卡次数不满足要求");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dataBean.title);
                    bundle.putString("url", dataBean.research_url);
                    bundle.putString("type", "activity");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), ShareActivity.class, bundle);
                    submitSurvey(dataBean.id);
                }
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });

    }

    /**
     * The same LiveData instance is passed to every request, so one observer handles the first
     * load, refresh, load-more and the reloads after submitting.
     */
    private MutableLiveData<TDSurveyBean> tdSurveyBeanMutableLiveData;
    private TDSurveyViewModel tdSurveyViewModel;

    private void requestSurveyListData() {
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication());
        // The view model is scoped to this fragment and built with the application-level factory.
        tdSurveyViewModel = new ViewModelProvider(this, viewModelFactory).get(TDSurveyViewModel.class);
        tdSurveyBeanMutableLiveData = tdSurveyViewModel.querySurveyListData();
        tdSurveyBeanMutableLiveData.observe(this, bean -> {
            // Both calls run on every result, so whichever indicator is active, refresh or
            // load-more, stops.
            binding.mSmartRefreshLayout.finishRefresh();
            binding.mSmartRefreshLayout.finishLoadMore();
            // A null bean on page 1 shows the empty view; a failed later page is asked for again
            // by the next load-more.
            if (bean == null) {
                if (currentPage > 1) {
                    currentPage--;
                    return;
                }
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
                return;
            }
            if (bean.error_code == 0) {
                List<TDSurveyBean.DataBean> beanData = bean.data;
                // A successful response with null data leaves the list, the empty view and the
                // page number unchanged.
                if (null == beanData) {
                    return;
                }
                // On page 1 the old rows are removed first, and the empty view follows whether
                // this page has any rows.
                if (currentPage == 1) {
                    mTDSurveyAdapter.removeAll();
                    binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(beanData.isEmpty());
                }
                //  不满一页时说明已是最后一页 关闭上拉加载更多
                binding.mSmartRefreshLayout.setEnableLoadMore(beanData.size() == 15);
                // This appends in every case. For example, page 1 with 15 rows keeps load-more on;
                // page 2 with 7 rows turns it off and leaves 22 rows.
                mTDSurveyAdapter.addList(beanData);
            } else if (currentPage > 1) {
                // A non-zero error_code on a later page rolls the page back, so the next load-more
                // retries it.
                currentPage--;
            } else {
                // A non-zero error_code on page 1 shows the empty view but does not clear the rows
                // already in the adapter.
                binding.mYDSEmptyContentLayout.setEmptyContentViewVisible(true);
            }
        });
        // This is the first request, with currentPage still at 1.
        tdSurveyViewModel.requestSurveyListData(tdSurveyBeanMutableLiveData, trainingId, classId, stage, currentPage);
    }

    /**
     * @desc 提交课程反馈
     */
    private void submitSurvey(String id) {
        // TextUtils.isEmpty is true for both null and "". An empty stage uses the training
        // endpoint with classId; otherwise the tutoring endpoint with stage is used.
        if (TextUtils.isEmpty(stage)) {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                    .trainingResearchSubmit(trainingId, id, classId)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                            // Retrofit gives a null body for non-successful responses; in that
                            // case nothing is reloaded.
                            if (response.body() == null) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // getInt throws JSONException if error_code is missing, and the
                                // catch below then skips the reload.
                                int error_code = jsonObject.getInt("error_code");
                                if (error_code == 0) {
                                    // Only this training path posts this event for subscribers to
                                    // refresh their indicator; the tutoring path does not.
                                    EventBus.getDefault().post(new MessageEventCustom("UPDATE_RED_POINT_TD"));
                                    // The reload starts again from page 1, so the observer replaces
                                    // the whole list.
                                    currentPage = 1;
                                    tdSurveyViewModel.requestSurveyListData(tdSurveyBeanMutableLiveData, trainingId, classId, stage, currentPage);
                                }
                                // getString throws JSONException when "message" is absent. That is
                                // caught below, after any reload has already started.
                                jsonObject.getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A network failure leaves the list as it stands, and no reload is made.
                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                        }
                    });
        } else {
            RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                    .tutoringResearchSubmit(trainingId, id, stage)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                            if (response.body() == null) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                int error_code = jsonObject.getInt("error_code");
                                if (error_code == 0) {
                                    // This reloads from page 1 in the same way as the training
                                    // path, but posts no event.
                                    currentPage = 1;
                                    tdSurveyViewModel.requestSurveyListData(tdSurveyBeanMutableLiveData, trainingId, classId, stage, currentPage);
                                }
                                jsonObject.getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here, so view callbacks arriving after this point would find it
        // null.
        binding = null;
    }


}

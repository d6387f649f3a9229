/*
 * Shows store-level study statistics for one learning plan at a time. On view creation it fetches
 * the plan list, picks the first plan and requests its statistics, and the picker opened from
 * tv_change lets the user switch plans, which restarts at page one. Statistics arrive in pages of
 * up to 100 users. requestData keeps the page counter, and freshData either replaces or appends
 * the rows, then fills the summary texts and the circular progress. Refresh, load-more and
 * empty-view taps all call requestData again with the shared plan id, so id, page, list and
 * planList are state shared by these callbacks.
 */
package com.syvovan.benteng.tabs.tab_home.study_statistics;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.adapter.ExPandableListViewAdapter;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.MenDianPlanListBean;
import com.syvovan.benteng.https.entity.MenDianTJBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.views.CircleProgress;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.benteng.views.ExpandableListViewForScrollView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 门店统计
 */
@ContentView(R.layout.fragment_mendian_tj)
public class MenDianTjFragment extends BaseFragment {
    @ViewInject(R.id.list_view)
    ExpandableListViewForScrollView mListView;

    @ViewInject(R.id.tv_time)
    TextView mTvTime;

    @ViewInject(R.id.tv_learn_total_number)
    TextView mTvLearnTotalNumber;
    @ViewInject(R.id.tv_learn_total_credit)
    TextView mTvLearnTotalCredit;
    @ViewInject(R.id.tv_get_credit_number)
    TextView mTvGetCreditNumber;
    @ViewInject(R.id.progress)
    CircleProgress mProgress;
    @ViewInject(R.id.tv_progress)
    TextView mTvProgress;

    @ViewInject(R.id.tv_task_title)
    TextView mTvTaskTitle;
    @ViewInject(R.id.tv_change)
    TextView mTvChange;

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * The adapter holds this same list instance, so freshData changes it in place and then
     * notifies the adapter; assigning a new list after initAdapter would cut the adapter off from
     * later data.
     */
    private ExPandableListViewAdapter mAdapter;
    private List<MenDianTJBean.DataBean.UserListBeanX> mList = new ArrayList<>();

    /**
     * Id of the selected plan, kept as text; it stays empty until the plan list arrives and is
     * sent with every statistics request, including refresh and load-more.
     */
    private String id = "";
    /**
     * Next page to request; a type 1 request resets it to 1, and each successful response
     * increments it.
     */
    private int page = 1;

    public QMUITipDialog tipDialog;

    private OptionsPickerView taskPickerView;
    /**
     * Plan titles for the picker, filled in the same order as planList so one picker index selects
     * the matching plan in both lists.
     */
    private List<String> list;
    private List<MenDianPlanListBean.DataBean> planList;


    public MenDianTjFragment() {
        // Required empty public constructor
    }

    public static MenDianTjFragment newInstance() {
        Bundle args = new Bundle();
        MenDianTjFragment fragment = new MenDianTjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView(){
        
        //初始化布局
        initAdapter();

        //请求数据
        list = new ArrayList<>();
        // Both lists must exist before the plan list request, because planListData appends to them
        // when the response arrives.
        planList = new ArrayList<>();
        requestPlanListData();

        // Pull to refresh reloads page one of the current plan, while load-more asks for whatever
        // page earlier responses left in page.
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                requestData(1,id);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                requestData(2,id);
            }
        });

        //布局空白刷新
        mEmptyView.setOnEmptyClickListener((View v) -> {
            requestData(1,id);
        });
    }

    private void initAdapter(){
        mList = new ArrayList<>();
        mAdapter = new ExPandableListViewAdapter(getActivity(),mList);
        mListView.setFocusable(false);
        mListView.setAdapter(mAdapter);
        // 去掉左树右箭头
        mListView.setGroupIndicator(null);
    }

    //显示弹框
    public void showLoading() {
        // Each call builds a new dialog and overwrites tipDialog, so hideLoading dismisses only
        // the most recent one.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }

    //隐藏弹框
    public void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    //隐藏下滑加载
    public void LoadCompleted(boolean noMoreData) {
        // Passing true marks the layout as having no more data, which stops further load-more;
        // false only ends the current load-more animation.
        if (noMoreData) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    //数据
    public void planListData(List<MenDianPlanListBean.DataBean> planList) {
        // The first plan is the default: its title is shown and its id drives the first statistics
        // request. An empty plan list throws on get(0), and the catch shows the empty view
        // instead, leaving list and planList unfilled.
        try {
            mTvTaskTitle.setText(planList.get(0).getTitle());
            id = planList.get(0).getId()+"";
            requestData(1, id);

            // Titles are copied in order so index i in list and in this.planList names the same
            // plan; this is safe after the call above because that request only answers later.
            for (int i = 0; i < planList.size(); i++) {
                list.add(planList.get(i).getTitle());
            }
            this.planList.addAll(planList);
        } catch (Exception e) {
            mEmptyView.showEmpty();
            e.printStackTrace();
        }
    }

    public void onError(String message, int code) {
        YDSToastHelper.getInstance().showShortToast(message);
    }

    //加载空白
    public void showEmpty(){
        mEmptyView.showEmpty();
    }

    /**
     * type 1 clears the list before filling, so the response replaces the rows; type 2 appends
     * the new page to the rows.
     */
    public void freshData(int type, MenDianTJBean.DataBean dataBean) {
        if (type == 1) {
            mList.clear();
        }
        // A null user list keeps the current rows and shows the empty view, but the summary fields
        // below are still updated.
        if (dataBean.getUser_list() != null) {
            mList.addAll(dataBean.getUser_list());
        } else {
            mEmptyView.showEmpty();
        }

        // With no end time only the start is shown, after a label; otherwise the text reads start,
        // the separator, then end.
        if(TextUtils.isEmpty(dataBean.getEndtime())){
            mTvTime.setText("开始时间："+dataBean.getStarttime());
        }else{
            mTvTime.setText(dataBean.getStarttime()+"至"+dataBean.getEndtime());
        }
        mTvLearnTotalNumber.setText(dataBean.getStudent_num());
        // Concatenating with an empty string turns the credit numbers into text for setText.
        mTvLearnTotalCredit.setText(""+dataBean.getStuden_giveCredit());
        mTvGetCreditNumber.setText(""+dataBean.getUser_giveCredit());

        int progress;
        // Progress is the earned share in whole percent, using integer division, e.g. 30 earned of
        // 120 gives 3000/120 = 25 and 7 of 9 gives 77. When the total is 0 the step is skipped and
        // the ring and label keep their previous values.
        if(dataBean.getStuden_giveCredit()!=0){
            progress = dataBean.getUser_giveCredit()*100/dataBean.getStuden_giveCredit();
            mTvProgress.setText(""+progress);
            mProgress.setProgress(progress, true);
        }

        // The gradient runs from the top-left to the bottom-right corner of the progress view at
        // its current size, mirrored past those bounds.
        LinearGradient linearGradient = new LinearGradient(0, 0, mProgress.getWidth(), mProgress.getHeight(),
                Color.parseColor("#BDE7FF"), Color.parseColor("#2199DF"), Shader.TileMode.MIRROR);

        mProgress.setProgressShader(linearGradient);

        mAdapter.notifyDataSetChanged();
    }

    public void showToast(String message) {
        YDSToastHelper.getInstance().showShortToast(message);
    }

    //刷新结束
    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Event({R.id.tv_change})
    private void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.tv_change:
                initHobbyOptionPicker();
                break;
            default:
                break;
        }
    }

    /**
     * The picker is rebuilt on each tap from the current titles and always starts on the first
     * entry. Choosing an entry updates the title and id, then reloads page one for that plan.
     */
    private void initHobbyOptionPicker() {
        taskPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String title = list.get(options1);
                mTvTaskTitle.setText(title);
                id = planList.get(options1).getId() + "";
                requestData(1, id);
            }
        }).setTitleText("请选择学习任务").setTitleSize(14)
                .setTitleColor(getResources().getColor(com.brivenor.views.R.color.gray_333333))
                .setSubmitText("确定").setSubmitColor(getResources().getColor(com.brivenor.customize.R.color.blue))
                .setContentTextSize(14).setLineSpacingMultiplier(1.8f)
                .setSelectOptions(0).isDialog(false).setOutSideCancelable(true).build();
        taskPickerView.setPicker(list);
        taskPickerView.show();

    }



    //请求数据
    public void requestData(int type, String id) {
        if (type == 1) {
            page = 1;
        }

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).orgTasksCountCallBack(id, page + "", "100")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        MenDianTJBean bean = RetrofitHelper.getInstance().initJavaBean(response, MenDianTJBean.class);
                        if (bean == null) {
                            return;
                        }

                        // The page counter, not the type, decides whether rows are replaced: the
                        // first response after a reset replaces them, later ones append.
                        if (page == 1) {
                            freshData(1, bean.getData());
                        } else {
                            freshData(2, bean.getData());
                        }

                        // A null user list is treated like an empty one, as freshData allows it
                        // to be null.
                        if (page == 1 && (bean.getData().getUser_list() == null || bean.getData().getUser_list().size() == 0)) {
                            showEmpty();
                        }
                        // A page with fewer than 100 rows, or none, is taken as the last one. For
                        // example, 100 rows keep load-more on, while 37 rows set no more data.
                        LoadCompleted((bean.getData().getUser_list() != null && bean.getData().getUser_list().size() >= 100 ? false : true));

                        // The counter only advances on a parsed response, so an unreadable answer
                        // makes the next load-more ask for the same page again.
                        page++;
                        freshCompleted();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed request marks no more data, which turns load-more off, and
                        // shows the error message as a toast.
                        freshCompleted();
                        LoadCompleted(true);
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }

    /**
     * Runs once from initView. On success the plans go to planListData, which starts the first
     * statistics request; if the answer cannot be parsed, nothing is loaded.
     */
    public void requestPlanListData() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getPlanListCallBack()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        MenDianPlanListBean bean = RetrofitHelper.getInstance().initJavaBean(response, MenDianPlanListBean.class);

                        if (bean == null) {
                            return;
                        }

                        planListData(bean.getData());
                        freshCompleted();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        freshCompleted();
                        LoadCompleted(true);
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });

    }

}

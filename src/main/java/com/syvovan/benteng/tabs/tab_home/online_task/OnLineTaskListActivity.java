/*
 * Lists online tasks page by page in a RecyclerView with pull-to-refresh, load-more and an
 * optional task-type filter chosen in a popup. onCreate builds the list and fetches the filter
 * types once; onResume, refresh, load-more, a filter pick and an empty-view click all funnel into
 * initData, which requests currentPage with the current planType and fills mDataBeanList.
 * currentPage and planType are shared state that each caller sets before calling initData. Leaving
 * through the title back button or the back key starts HomeActivity first when it is not on the
 * activity stack.
 */
package com.syvovan.benteng.tabs.tab_home.online_task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.OnLineTaskListOutputBean;
import com.syvovan.benteng.https.entity.TaskFilterOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PopupWindowUtil;
import com.brivenor.customize.util.image.ImageLoadManager;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSActivityStackHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 类描述：线上任务列表
 */

@ContentView(R.layout.activity_on_line_taks_list)
public class OnLineTaskListActivity extends BaseActivity {

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;

    @ViewInject(R.id.iv_common_right)
    ImageView iv_common_right;

    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;

    @ViewInject(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Anchor view passed to createScalePopupWindow when the filter popup opens.
     */
    @ViewInject(R.id.header)
    LinearLayout header;

    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * Rows shown by mCommonEmptyAdapter; initData clears it only when currentPage is 1 and
     * otherwise appends, and item clicks index it by position.
     */
    private List<OnLineTaskListOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonsAdapter mCommonSAdapterFilter;
    /**
     * Filter choices filled once by requestTaskFilter; the selected flag lives on these items, so
     * a reopened popup shows the earlier choice.
     */
    private ArrayList<TaskFilterOutputBean.Plan_type> mPlanTypeArrayList = new ArrayList<>();



    /**
     * Page sent to getTaskList: set to 1 on resume, refresh and filter change, and increased by
     * one before each load-more.
     */
    private int currentPage = 1;
    /**
     * Plan type sent with each list request: 0 when no filter item is selected, otherwise the
     * chosen item's id.
     */
    private int planType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTv_common_title.setText("线上任务");
        iv_common_right.setImageResource(R.mipmap.icon_task_filter);
        initRecyclerview();
        // The filter types arrive asynchronously; until they do, initTaskFilterPop returns without
        // opening anything.
        requestTaskFilter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page with the current filter, replacing
        // the list.
        currentPage = 1;
        initData();
    }

    @Event(value = {R.id.iv_common_left, R.id.iv_common_right})
    private void clickButton(View view) {
        switch (view.getId()){
            case R.id.iv_common_left:
                // When no HomeActivity is on the activity stack one is started, so that
                // HomeActivity is present once this screen closes.
                if (null == YDSActivityStackHelper.getInstance().findActivity(HomeActivity.class)) {
                    IntentUtil.startActivity(this, HomeActivity.class);
                }
                finish();
                break;
            case R.id.iv_common_right:
                initTaskFilterPop();
                break;
            default:
                break;
        }
    }

    /**
     * Registers one listener for both refresh and load-more, then builds the task adapter over
     * mDataBeanList, whose empty-view callback retries the load.
     */
    private void initRecyclerview() {

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so initData asks for the next page and,
                // since it is not 1, appends the result.
                currentPage += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to 1 so initData clears the list before adding the response.
                currentPage = 1;
                initData();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        //设置适配器
        mCommonEmptyAdapter = new CommonEmptyAdapter(this, R.layout.adapter_online_task_item, mDataBeanList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<OnLineTaskListOutputBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, OnLineTaskListOutputBean.DataBean itemBean) {
                ImageView ivTaskCover = (ImageView) holder.getView(R.id.ivTaskCover);
                ImageView ivTaskType = (ImageView) holder.getView(R.id.ivTaskType);
                ImageView ivTaskState = (ImageView) holder.getView(R.id.ivTaskState);
                TextView mTvTaskScore = (TextView) holder.getView(R.id.tvTaskScore);
                // Types 1 to 3 get their own badge; any other value, 0 included, gets the generic
                // new-task icon.
                switch (itemBean.getPlan_type()) {
                    case 1:
                        ivTaskType.setImageResource(R.mipmap.icon_task_type_1);
                        break;
                    case 2:
                        ivTaskType.setImageResource(R.mipmap.icon_task_type_2);
                        break;
                    case 3:
                        ivTaskType.setImageResource(R.mipmap.icon_task_type_3);
                        break;
                    default:
                        ivTaskType.setImageResource(R.mipmap.task_new);
                        break;
                }
                // Made visible on every bind, so a reused holder always shows a state icon.
                ivTaskState.setVisibility(View.VISIBLE);
                // Status "start" shows icon_task_state_no and any other status shows
                // icon_task_state_yes.
                ivTaskState.setImageResource(itemBean.getStatus().equals("start")
                        ? R.mipmap.icon_task_state_no : R.mipmap.icon_task_state_yes);

                // The cover is drawn with corners rounded by 6 dp converted to pixels, with
                // default_or_error passed for both fallback-image arguments.
                ImageLoadManager.load().displayRectImage(OnLineTaskListActivity.this, itemBean.getPlan_pic(), ivTaskCover, DpUtil.dpToPx(OnLineTaskListActivity.this, 6), R.mipmap.default_or_error, R.mipmap.default_or_error);

                String taskTime;
                String starttime = itemBean.getStarttime();
                String endtime = itemBean.getEndtime();
                // Example: starttime S and endtime E give "任务时间：S 至 E"; an empty endtime gives
                // only "开始时间：S".
                if (TextUtils.isEmpty(endtime)) {
                    taskTime = "开始时间：" + starttime;
                } else {
                    taskTime = "任务时间：" + starttime + " 至 " + endtime;
                }
                holder.setText(R.id.tvTaskTime, taskTime);


                mTvTaskScore.setVisibility(View.VISIBLE);
                // Shows earned over total credits, e.g. user_sum 3 and course_sum 5 give "学分：3/5".
                mTvTaskScore.setText("学分：" + itemBean.getUser_sum() + "/" + itemBean.getCourse_sum());
                holder.setText(R.id.tvTaskTitle, itemBean.getTitle());

            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The id is passed as a string under the PLAN_ID key.
                bundle.putString("PLAN_ID", mDataBeanList.get(position).getId() + "");
                YDSActivityIntentHelper.startActivityWithBundle(OnLineTaskListActivity.this, OnlineTaskDetailActivity.class, bundle);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }

            @Override
            public void setOnEmptyClickListener() {
                // Retries with currentPage and planType unchanged.
                initData();
            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }


    //筛选弹窗
    private void initTaskFilterPop() {
        // Nothing opens until requestTaskFilter has delivered at least one plan type.
        if (mPlanTypeArrayList.isEmpty()) {
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_online_task_filter, null);
        RecyclerView mRecyclerViewFilter = popupView.findViewById(R.id.recyclerViewFilter);
        View vFilterEmpty = popupView.findViewById(R.id.vFilterEmpty);
        // A new adapter is built on every opening over the same mPlanTypeArrayList, so selection
        // flags carry over between openings.
        initRecyclerviewFilter(mRecyclerViewFilter);
        // Tapping the empty area of the popup closes it.
        vFilterEmpty.setOnClickListener(v -> PopupWindowUtil.getInstance().closePop());
        PopupWindowUtil.getInstance().createScalePopupWindow(this, popupView, header);
        PopupWindowUtil.getInstance().setPopDismissListener(new PopupWindowUtil.PopDismissListener() {
            @Override
            public void dismiss() {

            }
        });

    }

    /**
     * Binds the popup's filter rows: each shows a type title with a check mark when selected, and
     * a tap updates the selection and planType, reloads page 1 and closes the popup.
     */
    private void initRecyclerviewFilter(RecyclerView mRecyclerViewFilter) {
        mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewFilter.setHasFixedSize(true);
        mRecyclerViewFilter.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewFilter.setNestedScrollingEnabled(false);
        //设置适配器
        mCommonSAdapterFilter = new CommonsAdapter(this, R.layout.layout_online_task_filter_item, mPlanTypeArrayList);
        mCommonSAdapterFilter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<TaskFilterOutputBean.Plan_type>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, TaskFilterOutputBean.Plan_type itemBean, int position) {
                ConstraintLayout clTaskFilterItem = (ConstraintLayout) holder.getView(R.id.clTaskFilterItem);
                ImageView ivTaskFilterFlag = (ImageView) holder.getView(R.id.ivTaskFilterFlag);
                TextView tvTaskFilterTitle = (TextView) holder.getView(R.id.tvTaskFilterTitle);
                ImageView vTaskFilterLine = (ImageView) holder.getView(R.id.ivTaskFilterSplit);
                tvTaskFilterTitle.setText(itemBean.getTitle());
                ivTaskFilterFlag.setVisibility(itemBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
                // The separator under the last row is hidden; every other row shows it.
                if (position == mPlanTypeArrayList.size() - 1) {
                    vTaskFilterLine.setVisibility(View.GONE);
                } else {
                    vTaskFilterLine.setVisibility(View.VISIBLE);
                }
            }

        });

        mCommonSAdapterFilter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                TaskFilterOutputBean.Plan_type itemBean = mPlanTypeArrayList.get(position);
                // Tapping the selected type clears the filter; tapping another one clears all
                // flags first, so at most one stays selected. Example: with id 2 selected, tapping
                // it again sends planType 0, while tapping id 3 instead sends 3.
                if (itemBean.isSelected()) {//再次点击取消选中
                    itemBean.setSelected(false);
                    planType = 0;
                } else {
                    for (TaskFilterOutputBean.Plan_type mPlanType : mPlanTypeArrayList) {
                        mPlanType.setSelected(false);
                    }
                    itemBean.setSelected(true);
                    planType = itemBean.getId();
                }
                // A filter change restarts at page 1 so the old results are replaced rather than
                // appended.
                currentPage = 1;
                initData();
                PopupWindowUtil.getInstance().closePop();
                mCommonSAdapterFilter.notifyDataSetChanged();
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonSAdapterFilter.setHasStableIds(true);
        mRecyclerViewFilter.setAdapter(mCommonSAdapterFilter);
    }

    //筛选数据
    private void requestTaskFilter() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getTaskFilter().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TaskFilterOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, TaskFilterOutputBean.class);
                if (bean == null) {
                    return;
                }
                TaskFilterOutputBean.Data data = bean.getData();
                if (data == null) {
                    return;
                }
                // A null result at any of the three levels ends the callback here, leaving the
                // list empty and the popup unavailable.
                ArrayList<TaskFilterOutputBean.Plan_type> plan_type = data.getPlan_type();
                if (plan_type == null) {
                    return;
                }
                // Appends without clearing; onCreate is the only caller of this method.
                mPlanTypeArrayList.addAll(plan_type);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    //初始化数据
    private void initData() {
        // Asks for ten tasks per page; a shorter page is taken as the last one below.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getTaskList(currentPage, "10", planType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                OnLineTaskListOutputBean homeBean = RetrofitHelper.getInstance().initJavaBean(response, OnLineTaskListOutputBean.class);
                if (homeBean == null) {
                    return;
                }
                List<OnLineTaskListOutputBean.DataBean> data = homeBean.getData();
                // A null bean or data returns here, before the refresh and load-more indicators
                // are finished.
                if (data == null) {
                    return;
                }
                if (currentPage == 1) {
                    mDataBeanList.clear();
                }
                // Example: a page of 10 keeps load-more enabled, while a page of 7 disables it
                // until a later response has 10 items again, such as after a refresh.
                if (data.size() < 10) {
                    mSmartRefresh.setEnableLoadMore(false);
                } else {
                    mSmartRefresh.setEnableLoadMore(true);
                }
                mDataBeanList.addAll(data);
                mCommonEmptyAdapter.notifyDataSetChanged();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure only the indicators stop; the list and currentPage keep their values.
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled like the title back button; the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null == YDSActivityStackHelper.getInstance().findActivity(HomeActivity.class)) {
                IntentUtil.startActivity(this, HomeActivity.class);
            }
            finish();
        }
        return false;
    }
}

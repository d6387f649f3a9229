/*
 * Shows the user's task statistics: a finished count, an unfinished count and a grid of tasks
 * loaded 10 per page. initView reads the screen width, builds the adapter with a sixth of it,
 * requests page one, and wires refresh, load-more and empty-view taps to requestData. Tapping a
 * grid item asks the server whether the task may be opened, and OnlineTaskDetailActivity is
 * started with the task id only when the status is "allow". The isIntenting flag blocks further
 * taps until five seconds after that check answers or fails.
 */
package com.syvovan.benteng.tabs.tab_home.study_statistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.adapter.TaskTjAdapter;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.RenwuJBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.benteng.views.MyGridView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务统计
 */
@ContentView(R.layout.fragment_renwu_tj)
public class RenwuTjFragment extends BaseFragment {
    @ViewInject(R.id.gv_course_list)
    MyGridView mGvCourseList;
    private TaskTjAdapter mTaskTjAdapter;

    @ViewInject(R.id.tv_user_task_finish)
    TextView mTvUserTaskFinish;

    @ViewInject(R.id.tv_user_task_unfinished)
    TextView mTvUserTaskUnfinished;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    private int page = 1;
    /**
     * Screen width in pixels; it must be set before initAdapter, which passes a sixth of it to the
     * adapter.
     */
    private int widthPixels;
    private List<RenwuJBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Set on a grid tap and cleared five seconds after the status check ends, so taps in between
     * are ignored.
     */
    private boolean isIntenting = false;

    public QMUITipDialog tipDialog;

    public RenwuTjFragment() {
        // Required empty public constructor
    }

    public static RenwuTjFragment newInstance() {
        Bundle args = new Bundle();
        RenwuTjFragment fragment = new RenwuTjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView(){
        
        //获取屏幕宽度
        DisplayMetrics dm= new DisplayMetrics();
        // The width is read before initAdapter below, because the adapter only receives it at
        // construction.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        

        //初始化布局
        initAdapter();

        //请求数据
        requestData(1);

        //加载更多
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                requestData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (mList.size() >= 10) {
                    requestData(2);
                } else {
                    mSmartFreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //布局空白刷新
        mEmptyView.setOnEmptyClickListener((View v) -> {
            requestData(1);
        });

    }

    private void initAdapter(){
        mList = new ArrayList<>();
        mTaskTjAdapter = new TaskTjAdapter(getContext(),mList,widthPixels/6);
        mGvCourseList.setAdapter(mTaskTjAdapter);

        mGvCourseList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {

            if(isIntenting)
                return;
            isIntenting = true;

            // Opening a task waits for the server's status check; the tapped row's id is sent to
            // it.
            judgeTask(mList.get(position).getId());

            
            if("del".equals(mList.get(position).getStatus())){
            }
            
        });



    }

    private void judgeTask(String task_id){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).get_task_status(task_id)
        .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);

                // getActivity() is null once the fragment is detached, so no screen is opened in
                // that case; the tap lock is still released after the delay.
                if (bean == null || getActivity() == null) {
                    mHandler.postDelayed(() -> isIntenting = false, 5000);
                    return;
                }

                // An answer without a status counts as not allowed and shows its message.
                if ("allow".equals(bean.getStatus())){
                    Intent intent = new Intent();
                    // The task id travels under the PLAN_ID extra.
                    intent.putExtra("PLAN_ID",task_id);
                    intent.setClass(getActivity(),OnlineTaskDetailActivity.class);
                    startActivity(intent);
                }else{
                    YDSToastHelper.getInstance().showShortToast(bean.getMsg());
                }

                // The flag is cleared on both success and failure, and on an unreadable answer
                // above.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isIntenting = false;
                    }
                },5000);

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed check opens nothing, but it still releases the tap lock after five
                // seconds.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isIntenting = false;
                    }
                },5000);

            }
        });

    }

    //显示弹框
    public void showLoading() {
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
        // Besides stopping load-more, this tells the user that there is no more data.
        if (noMoreData) {
            YDSToastHelper.getInstance().showShortToast("没有更多数据了");
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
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
     * The counters are only updated on a type 1 load, when the rows are also cleared. An empty
     * finished count shows "0", and the unfinished count is shown as it comes.
     */
    public void freshData(int type, RenwuJBean.DataBean dataBean) {
        if (type == 1) {
            mList.clear();

            mTvUserTaskFinish.setText(TextUtils.isEmpty(dataBean.getFinish_num())?"0":dataBean.getFinish_num());
            mTvUserTaskUnfinished.setText(dataBean.getStart_num());
        }

        // A null list leaves the rows unchanged, and the adapter is still notified.
        if (dataBean.getList() != null) {
            mList.addAll(dataBean.getList());
        }
        mTaskTjAdapter.notifyDataSetChanged();
    }

    public void showToast(String message) {
        YDSToastHelper.getInstance().showShortToast(message);
    }

    //刷新结束
    public void freshCompleted() {
        // Ending both states here means any response ends whichever animation is running.
        mSmartFreshLayout.finishRefresh();
        mSmartFreshLayout.finishLoadMore();
    }

    //请求数据 任务列表
    public void requestData(int type) {
        if (type == 1) {
            page = 1;
        }

        // Pages hold 10 tasks, the same size used by the load-more guard and the last-page check.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).tasksCountCallBack(page + "", "10")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        RenwuJBean bean = RetrofitHelper.getInstance().initJavaBean(response, RenwuJBean.class);

                        // An unreadable answer ends the animations but does not advance page, so
                        // the next load-more asks for the same page again.
                        if (bean == null || bean.getData() == null) {
                            freshCompleted();
                            hideLoading();
                            return;
                        }

                        if (page == 1) {
                            freshData(1, bean.getData());
                        } else {
                            freshData(2, bean.getData());
                        }

                        if (page == 1 && (bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
                            showEmpty();
                        }
                        // Only load-more requests decide whether data has run out, so a refresh
                        // never shows the toast. For example, a second page of 4 rows sets no more
                        // data, while one of 10 rows keeps load-more on.
                        if (type == 2) {
                            LoadCompleted((bean.getData().getList() != null && bean.getData().getList().size() >= 10 ? false : true));
                        }

                        page++;
                        freshCompleted();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On failure, no more data is marked, which also shows its toast, and then
                        // the error message is shown as a toast.
                        freshCompleted();
                        LoadCompleted(true);
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }

}

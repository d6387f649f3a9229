/*
 * Shows a paged, pull-to-refresh list of past exam attempts for one course task, fetched ten
 * records at a time from the home service. onCreate reads course_id, task_id and is_view from the
 * launching intent, builds the adapter, then calls requestData for page one. Pull-to-refresh and
 * the empty view's retry also reload page one, while load-more asks for the next page. The
 * Retrofit callback feeds results through freshData, which replaces or extends the shared mList,
 * and drives the empty view and the refresh layout's completion and no-more-data states. Tapping a
 * row opens ExamDetailActivity unless is_view is 0.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TestHistoryBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 考试记录
 */
@ContentView(R.layout.activity_test_history)
public class TestHistoryActivity extends BaseActivity{

    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.list_view)
    ListView mListView;
    @ViewInject(R.id.head_back)
    ImageButton head_back;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;

    /**
     * The same list object is handed to the adapter, so freshData changes it in place and must be
     * followed by notifyDataSetChanged.
     */
    private CommonAdapter<TestHistoryBean.DataBean> mAdapter;
    private List<TestHistoryBean.DataBean> mList;
    private String course_id = "";
    private String task_id = "";
    /**
     * Copied from the intent in onCreate; 0 blocks opening a record, and any other value is passed
     * on to the detail screen.
     */
    public int is_view  =1 ;
    /**
     * One-based page index sent with each request; requestData resets or advances it before
     * building the call.
     */
    private int page = 1;

    private void initAdapter() {
        //绑定本地数据源
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<TestHistoryBean.DataBean>(this, R.layout.item_test_history, mList) {
            @Override
            protected void convert(ViewHolder holder, TestHistoryBean.DataBean mList, int position){
                // Visibility is set on every bind so a recycled row never keeps another row's
                // state.
                holder.setVisible(R.id.group,false);
                holder.setVisible(R.id.tv_score,true);
                holder.setVisible(R.id.tv_test_time,true);
                holder.setText(R.id.tv_score,mList.getScore()+"分");
                holder.setText(R.id.tv_test_time,"考试时间");
                holder.setText(R.id.tv_title,mList.getCreatetime());
            }
        };

        mListView.setAdapter(mAdapter);
        // No header view is added, so position i indexes mList directly.
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (is_view!=0){
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_HISTORY", true);
                bundle.putString("course_id", mList.get(i).getCourseid());
                bundle.putString("task_id", mList.get(i).getCoursetaskid());
                bundle.putString("resultid", mList.get(i).getId());
                bundle.putInt("is_view", is_view);
                YDSActivityIntentHelper.startActivityWithBundle(this, ExamDetailActivity.class, bundle);
            }else {
                YDSToastHelper.getInstance().showShortToast("当前考试不支持查看考试记录");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHeadTitle.setText("考试记录");
        head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getInt returns 0 when is_view is absent, which makes every row refuse to open; getString
        // gives null for a missing id.
        Bundle bundle = this.getIntent().getExtras();
        task_id = bundle.getString("task_id") ;
        course_id = bundle.getString("course_id");
        is_view = bundle.getInt("is_view");

        // initAdapter must run before requestData so mList and mAdapter exist when the first
        // response arrives.
        initAdapter();
        requestData(1, course_id, task_id);

        mEmptyView.setOnEmptyClickListener(view ->
                requestData(1, course_id, task_id)
        );
        // Refresh passes type 1, which resets to page 1; load-more passes type 2, which advances
        // the page by one.
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1, course_id, task_id);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(2, course_id, task_id);
            }
        });
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String message) {
        YDSToastHelper.getInstance().showShortToast(message);
    }

    /**
     * type 1 clears before appending, so a refresh replaces the list and any other type appends;
     * after two pages of 10, a refresh leaves 10 rows, not 30.
     */
    public void freshData(int type, List<TestHistoryBean.DataBean> list) {
        if (type == 1) mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * true marks the end of data so the footer stops offering load-more; false only ends the
     * current load-more animation.
     */
    public void LoadCompleted(boolean isCompleted) {
        if (isCompleted) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void hideEmpty() {
        mEmptyView.hide();
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    public void showError(String message) {
        mEmptyView.showError();
    }

    /**
     * Type 1 sets page to 1 and any other type increments it before the call is built, so after
     * page 3 a load-more requests page 4 with a page size of 10.
     */
    public void requestData(int type, String course_id, String task_id) {
        showLoading();
        if (type == 1) page = 1;
        else page++;
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getTestpaperListCallback(course_id,task_id,page,10)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        TestHistoryBean bean = RetrofitHelper.getInstance().initJavaBean(response, TestHistoryBean.class);
                        // An unparsable response returns early after dismissing the loading dialog
                        // and refresh spinner.
                        if (bean == null) {
                            hideLoading();
                            freshCompleted();
                            return;
                        }
                        //进行非空验证
                        if (page == 1 && bean.getData().size() == 0) {
                            showEmpty();
                        }else if(bean.getData().size()<10){
                            hideEmpty();
                            LoadCompleted(true);
                        }
                        // page, not the requested type, chooses replace or append; the two agree
                        // because type 1 always sets page to 1 and an increment from 1 or more
                        // gives at least 2.
                        if (page == 1) {
                            freshData(1, bean.getData());
                        } else {
                            freshData(2, bean.getData());
                        }
                        // A short page of fewer than 10 rows sets no-more-data; a full page only
                        // finishes the load-more animation, so another page can still be
                        // requested.
                        LoadCompleted(bean.getData().size() < 10);
                        hideLoading();
                        freshCompleted();
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a network failure both spinners stop, no-more-data is set and the
                        // throwable's message is shown as a toast.
                        freshCompleted();
                        LoadCompleted(true);
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }
}

/*
 * Shows a credit total and a paged history of credit entries, fetched ten at a time through a
 * Retrofit service, with pull-up loading of further pages. onCreate calls initView, which reads
 * the intent extras, binds an adapter over mList, wires load-more and the empty-view retry to
 * requestCreditData, and requests the first page. requestCreditData and its callback share the
 * page counter: loadType 1 resets it, and the callback tests page == 1 to choose between replacing
 * and appending before it advances the counter. The rule icon opens TbsActivity with the title and
 * url taken from the extras.
 */
package com.syvovan.benteng.tabs.tab_mine.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PointListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_my_credit)
public class MyCreditActivity extends BaseActivity {


    @ViewInject(R.id.lv_credit_history)
    ListView mLvCreditHistory;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    /**
     * Shows the total from the response data, set in freshIntegralData; it is not one of the list
     * entries.
     */
    @ViewInject(R.id.tv_credit)
    TextView mTvCreditHistory;

    /**
     * title and url come from the extras "TITLE" and "RULE" and are passed on to the rule page
     * when iv_rule is clicked.
     */
    private String type = "",title="",url="";

    /**
     * Next page to request; a page == 1 test in the callback therefore means the reply answers a
     * fresh first-page load.
     */
    private int page = 1;
    /**
     * Backing list given to mAdapter; it is cleared or appended in place and never replaced, so
     * the adapter keeps the same instance.
     */
    private List<PointListBean.DataBean.ListBean> mList;
    private CommonAdapter<PointListBean.DataBean.ListBean> mAdapter;

    /**
     * 初始化view
     */
    protected void initView() {
        // Expects the starting intent to carry extras; getExtras returns null when there are none,
        // and the getString calls would then throw.
        Bundle extras = getIntent().getExtras();
        type = extras.getString(NewsActivity.TYPE);
        title = extras.getString("TITLE");
        url = extras.getString("RULE");
        mHeadTitle.setText(UIUtils.getString(R.string.my_credit_title));
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<PointListBean.DataBean.ListBean>(this, R.layout.item_my_credit, mList) {

            @Override
            protected void convert(ViewHolder holder, PointListBean.DataBean.ListBean o, int position) {
                holder.setText(R.id.tv_title, o.getContent());
                holder.setText(R.id.tv_time, o.getCreatetime());
                // Prefixes the credit with a plus sign, so a givecredit of "5" shows as "+5".
                holder.setText(R.id.tv_credit, "+"+o.getGivecredit());
            }
        };
        mLvCreditHistory.setAdapter(mAdapter);

        //禁止下拉刷新
        mSmartFreshLayout.setEnableRefresh(false);
        //数据不够一屏是否禁止上拉
        mSmartFreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //上拉加载
        mSmartFreshLayout.setOnLoadMoreListener(v -> {
            // loadType 2 keeps the current page counter, so the next page is fetched and appended.
            requestCreditData(2);
        });

        //第一次请求数据
        requestCreditData(1);
        // Retrying from the empty view reloads from page 1.
        mEmptyView.setOnEmptyClickListener(v -> {
            requestCreditData(1);
        });
    }

    public void showLoading() {
        // 显示Loading
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        // 隐藏Loading
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String msg) {
        //显示toast
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    public void freshIntegralData(int loadType, PointListBean.DataBean dataBean) {
        //刷新积分数据
        mTvCreditHistory.setText(dataBean.getGivecredit());
        // loadType 1 replaces the list contents and any other value appends; the total label is
        // updated on every call.
        if (loadType == 1) {
            mList.clear();
        }
        mList.addAll(dataBean.getList());
        mAdapter.notifyDataSetChanged();
    }

    public void LoadCompleted(boolean noMoreData) {
        //加载完成
        if (noMoreData) {
            mSmartFreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void freshCompleted() {
        //刷新完成
        mSmartFreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Event({R.id.head_back, R.id.iv_rule})
    private void onViewClickedBack(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.iv_rule:
                // Opens the rule page with the title and url from the extras and a fixed type of
                // "zixun".
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("type", "zixun");
                bundle.putString("url", url);
                YDSActivityIntentHelper.startActivityWithBundle(this, TbsActivity.class, bundle);
                break;
        }
    }

    public void showEmpty() {
        //显示空页面
        mEmptyView.showEmpty();
    }

    public void showError(String msg) {
        //显示错误页面
        mEmptyView.showError();
    }

    public void requestCreditData(int loadType) {
        // Only loadType 1 resets the counter; other values request whatever page the last reply
        // left, sent as a string with a page size of "10".
        if (loadType == 1) {
            //刷新
            page = 1;
        }
        //获取积分列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                getGiveListCallback(page + "", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                PointListBean integralListBean = RetrofitHelper.getInstance().initJavaBean(response, PointListBean.class);
                // A null bean returns at once, before page advances and before the refresh,
                // load-more and loading indicators are finished.
                if (integralListBean == null) {
                    return;
                }
                if (page == 1) {
                    // An empty first page shows the empty view and a short page marks no more
                    // data: 7 items calls LoadCompleted(true), while exactly 10 leaves load-more
                    // open.
                    if (integralListBean.getData().getList().size() == 0) {
                        showEmpty();//如果是第一页就显示空布局
                    } else if (integralListBean.getData().getList().size() < 10) {
                        LoadCompleted(true);//否则加载数据不够一个整页先显示不可加载更多
                    }
                } else {
                    if (integralListBean.getData().getList().size() < 10) {
                        LoadCompleted(true);//否则加载数据不够一个整页先显示不可加载更多
                    }
                }
                if (page == 1) {
                    //刷新
                    freshIntegralData(1, integralListBean.getData());
                } else {
                    //加载
                    freshIntegralData(2, integralListBean.getData());
                }
                // page advances only after a parsed reply, so a failed load-more asks for the same
                // page next time.
                page++;
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // The counter is left unchanged; the indicators are finished and the throwable's
                // message is shown as a toast.
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

/*
 * Shows the user's point balance and a paged history of point changes, with entries to the points
 * mall and a rules web page. initView reads the title and rule URL from the extras, starts the
 * mall-open check (isOpen), binds the adapter to mList, wires load-more, and requests page 1.
 * requestIntegralData shares the page field across calls. Type 1 resets it to 1, and every parsed
 * reply fills the list through freshIntegralData and then advances page, so the next load-more
 * asks for the following page. Pages hold 10 rows, and a shorter page marks the end of the data.
 */
package com.syvovan.benteng.tabs.tab_mine.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PointListBean;
import com.syvovan.benteng.https.entity.ShoppingOpenBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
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

@ContentView(R.layout.activity_my_integral)
public class MyIntegralActivity extends BaseActivity{

    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.tv_credit)
    TextView mTvCredit;

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.lv_credit_history)
    ListView mLvCreditHistory;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    private CommonAdapter<PointListBean.DataBean.ListBean> mAdapter;
    private List<PointListBean.DataBean.ListBean> mList;

    private String title= "";
    private String url = "";
    /**
     * Stays false until the open check replies, so a mall tap before then, or after a failed
     * check, shows the not-open toast.
     */
    private Boolean isOpen = false;

    /**
     * Next 1-based page to request. It is advanced only after a parsed reply.
     */
    private int page = 1;

    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        bundle.getString("TYPE");
        title = bundle.getString("TITLE");
        url = bundle.getString("RULE");
        mHeadTitle.setText(UIUtils.getString(R.string.my_integral_title));

        isOpen();

        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<PointListBean.DataBean.ListBean>(this, R.layout.item_my_credit, mList) {
            @Override
            protected void convert(ViewHolder holder, PointListBean.DataBean.ListBean createListBean, int pos) {
                holder.setText(R.id.tv_title, createListBean.getContent());
                holder.setText(R.id.tv_time, createListBean.getCreatetime());
                holder.setText(R.id.tv_credit, createListBean.getIntegral());
            }
        };
        mLvCreditHistory.setAdapter(mAdapter);


        // Pull-down refresh is off; page 1 is reloaded only at start and from the empty view's
        // click.
        mSmartFreshLayout.setEnableRefresh(false);

        // Load-more is not offered when the rows do not fill the screen.
        mSmartFreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartFreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Type 2 keeps the current page so the rows are appended.
            requestIntegralData(2);
        });

        requestIntegralData(1);


        mEmptyView.setOnEmptyClickListener(view -> {
            requestIntegralData(1);
        });
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    public void freshIntegralData(int type, PointListBean.DataBean dataBean){
        // The balance is rewritten from every page's reply, not only the first.
        mTvCredit.setText(dataBean.getPoint());
        //若type为1 刷新 2 加载。
        if(type == 1){
            // Type 1 replaces the rows; any other type appends to them.
            mList.clear();
        }

        mList.addAll(dataBean.getList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Passing true ends loading and marks that no more data exists, so no further page is
     * requested. Passing false only ends the current load-more.
     */
    public void LoadCompleted(boolean type){
        if(type){
            mSmartFreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            mSmartFreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCreate(Bundle mBundle) {
        super.onCreate(mBundle);
        initView();
    }

    @Event({R.id.head_back,R.id.iv_more,R.id.iv_rule})
    private void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.head_back:
                finish();
                break;
            case R.id.iv_more:
                if(isOpen){
                    YDSActivityIntentHelper.startActivity(this, ShoppingMallActivity.class);
                }else{
                    YDSToastHelper.getInstance().showShortToast("积分商城暂未开放");
                }
                break;
            case R.id.iv_rule:
                Bundle mBundle = new Bundle();
                mBundle.putString("title",title);
                // The web page screen receives the title, a fixed type "zixun" and the rule URL
                // under these keys.
                mBundle.putString("type","zixun");
                mBundle.putString("url",url);
                YDSActivityIntentHelper.startActivityWithBundle(MyIntegralActivity.this,TbsActivity.class, mBundle);
                break;
        }
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    public void showError(String msg){
        mEmptyView.showError();

    }


    /**
     * 查询积分商城是否开放
     */
    public void isOpen() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).clickJudgeMessage().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShoppingOpenBean mBaseBean = RetrofitHelper.getInstance().initJavaBean(response,ShoppingOpenBean.class);
                if (mBaseBean == null) {
                    return;
                }
                ShoppingOpenBean.DataBean dataBean = mBaseBean.getData();
                if (dataBean == null){
                    return;
                }

                // Only the value 1 opens the mall; any other value closes it.
                if(dataBean.getShop_onoff() == 1){
                    isOpen = true;
                }else{
                    isOpen = false;
                }
                LoadCompleted(false);
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * 获取积分列表
     */
    public void requestIntegralData(int type) {
        // Type 1 restarts from the first page; type 2 uses whatever page the last reply advanced
        // to.
        if(type == 1){
            page = 1;
        }

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).pointListCallback(page+"","10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                PointListBean mBaseBean = RetrofitHelper.getInstance().initJavaBean(response,PointListBean.class);
                if (mBaseBean == null) {
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // For example, a first page with 0 rows shows the empty view, a first page with 7
                // rows marks no more data, and page 3 with 10 rows leaves load-more enabled. A
                // first page that is empty takes only the empty branch.
                if (page == 1 && mBaseBean.getData().getList().size() == 0){
                    showEmpty();
                } else if (mBaseBean.getData().getList().size() < 10){
                    LoadCompleted(true);
                }

                if(page == 1){
                    freshIntegralData(1,mBaseBean.getData());
                }else{
                    freshIntegralData(2,mBaseBean.getData());
                }
                // After the first reply page becomes 2, so the next load-more sends "2".
                page ++;
                // Called on every parsed reply so the load-more indicator always stops.
                LoadCompleted(false);
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

}

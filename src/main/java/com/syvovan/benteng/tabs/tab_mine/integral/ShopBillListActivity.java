/*
 * Lists the user's exchange records with pull-to-refresh and load-more, using the news list
 * layout. initView sets the title, binds the adapter to mList and requests page 1. A refresh or a
 * tap on the empty view requests type 1, and load-more requests type 2. requestCommodityData
 * shares the page field across calls: type 1 resets it to 1, and each parsed reply replaces or
 * extends mList and then advances page. Pages hold 10 records, and a shorter page marks the end of
 * the data.
 */
package com.syvovan.benteng.tabs.tab_mine.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.ShopBillListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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

@ContentView(R.layout.activity_news_list)
public class ShopBillListActivity extends BaseActivity{

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.lv_news_list)
    ListView mLvNewsList;

    private CommonAdapter<ShopBillListBean.DataBean> mAdapter;
    private List<ShopBillListBean.DataBean> mList;
    /**
     * Next 1-based page to request. It is advanced only after a parsed reply.
     */
    private int page = 1;

    protected void initView() {
        mTv_common_title.setText("兑换记录");
        initAdapter();
        requestCommodityData(1);

        mEmptyView.setOnEmptyClickListener(view -> {
            requestCommodityData(1);
        });

        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestCommodityData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestCommodityData(2);
            }
        });
    }
    private void initAdapter(){
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<ShopBillListBean.DataBean>(this,R.layout.item_shop_bill_list,mList) {
            @Override
            protected void convert(ViewHolder holder, ShopBillListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_commodity_name,dataBean.getTitle());
                holder.setText(R.id.tv_bill_order,dataBean.getNumbers());
                holder.setText(R.id.tv_time,dataBean.getTimes());
                holder.setText(R.id.tv_order_number,dataBean.getBill_order());
                // Only an exact "published" status shows as shipped, in red. Any other value,
                // including null, shows as awaiting shipment in black; calling equals on the
                // literal keeps a null status from throwing.
                holder.setText(R.id.tv_status,"published".equals(dataBean.getStatus())?"已发货":"等待发货");
                holder.setTextColorRes(R.id.tv_status,
                        "published".equals(dataBean.getStatus())?R.color.red_FF5A52:R.color.normal_text_black);

                GlideUtils.setNormalNoPathImg((ImageView) holder.getView(R.id.iv_commodity),dataBean.getPic());
            }
        };
        mLvNewsList.setAdapter(mAdapter);
    }

    public void showError(String msg){
        mEmptyView.showError();
    }
    public void showEmpty() {
        mEmptyView.showEmpty();
    }
    public void showToast(String msg){
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * Type 1 replaces the rows; any other type appends the received list.
     */
    public void freshIntegralData(int type,List<ShopBillListBean.DataBean> list){
        //若type为1 刷新 2 加载。
        if(type == 1){
            mList.clear();
        }

        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Passing true marks that no more data exists; passing false ends the current load-more.
     */
    public void LoadCompleted(boolean type){
        if(type){
            mSmartFreshLayout.setNoMoreData(true);
        }else{
            mSmartFreshLayout.finishLoadMore();
        }
    }

    /**
     * Ends the pull-to-refresh indicator. The request callbacks call it on every path, including
     * failures.
     */
    public void freshCompleted(){
        mSmartFreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle mBundle) {
        super.onCreate(mBundle);
        initView();
    }

    @Event(R.id.iv_common_left)
    private void clickButton(View view){
        switch (view.getId()){
            case R.id.iv_common_left:
                finish();
                break;
        }
    }

    /**
     * 兑换记录列表数据请求
     */
    public void requestCommodityData(int type) {
        // A refresh restarts at page 1; a load-more keeps the page the last reply advanced to.
        if(type == 1){
            page = 1;
        }

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ShopBillListCallback(page+"","10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShopBillListBean mBaseBean = RetrofitHelper.getInstance().initJavaBean(response,ShopBillListBean.class);
                if (mBaseBean == null) {
                    // On an unparsable reply both indicators stop, while the list and page stay
                    // unchanged, so a retry asks for the same page.
                    freshCompleted();
                    LoadCompleted(false);
                    return;
                }
                // For example, a first page with 0 records shows the empty view, 4 records on any
                // page marks no more data, and 10 records leaves load-more enabled.
                if(page ==1 && mBaseBean.getData().size() == 0){
                    showEmpty();
                }else if(mBaseBean.getData().size() < 10){
                    LoadCompleted(true);
                }
                if(page == 1){
                    freshIntegralData(1,mBaseBean.getData());
                }else{
                    freshIntegralData(2,mBaseBean.getData());
                }

                // After the first reply page becomes 2, so the next load-more sends "2".
                page ++;
                freshCompleted();
                LoadCompleted(false);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed call leaves the list and page as they were, ends both indicators, and
                // shows the error text.
                freshCompleted();
                LoadCompleted(false);
                showToast(t.getMessage());
            }
        });
    }
}

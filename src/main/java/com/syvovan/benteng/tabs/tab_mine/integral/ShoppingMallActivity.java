/*
 * Shows a paged list of items priced in points under an image banner, both loaded from the server
 * when the screen opens and again on pull-to-refresh. requestCommodityData fetches ten items per
 * page, and the page field tracks the next page to ask for. Its callback hands the results to
 * freshIntegralData, which replaces or appends to mList, then settles the refresh layout through
 * freshCompleted and LoadCompleted. requestBannerData runs on its own and feeds freshBannerData,
 * which fills the image list and the bean list in the same order so one banner position indexes
 * both. Item and banner taps open detail and web screens with ids or links taken from those lists.
 */
package com.syvovan.benteng.tabs.tab_mine.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.adapter.BannerNoCornerAdapter;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.MallBannerListBean;
import com.syvovan.benteng.https.entity.ShopListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>Description: 商城</p>
 */
@ContentView(R.layout.activity_shopping_mall)
public class ShoppingMallActivity extends BaseActivity {

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartRefresh;
    @ViewInject(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.banner)
    Banner mBanner;


    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * Backs the adapter built in initRecyclerview; item clicks index into it by adapter position,
     * so it must stay in the order shown.
     */
    private List<ShopListBean.DataBean> mList = new ArrayList<>();

    /**
     * Next page to request. A first-page load resets it to 1 and each non-null response adds one,
     * so the opening load asks for page 1 and leaves it at 2, and the next load-more asks for page
     * 2 and leaves it at 3.
     */
    private int page = 1;
    /**
     * Picture addresses for the banner, filled in the same order as mBannerListBeans so a clicked
     * banner position finds its bean there.
     */
    private List<String> bannerList;
    private List<MallBannerListBean.DataBean> mBannerListBeans;

    /**
     * Creates the banner lists before starting any request whose callback fills them, then starts
     * the first-page item load and the banner load, which run independently.
     */
    protected void initView() {
        mTv_common_title.setText("积分商城");
        bannerList = new ArrayList<>();
        mBannerListBeans = new ArrayList<>();
        initRecyclerview();
        requestCommodityData(1);
        requestBannerData();
    }


    @Event({R.id.iv_common_left, R.id.tv_common_right})
    private void clickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.tv_common_right:
                YDSActivityIntentHelper.startActivity(ShoppingMallActivity.this, ShopBillListActivity.class);
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerview() {
        // Pull-to-refresh reloads page 1 and the banner, while load-more asks for the current
        // value of page and appends.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestCommodityData(1);
                requestBannerData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestCommodityData(2);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        // 设置Adapter
        mCommonEmptyAdapter = new CommonEmptyAdapter<ShopListBean.DataBean>(this, R.layout.item_shopping_mall, mList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<ShopListBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, ShopListBean.DataBean dataBean) {
                TextView tv_commodity_name = (TextView) holder.getView(R.id.tv_commodity_name);
                TextView tv_commodity_introduce = (TextView) holder.getView(R.id.tv_commodity_introduce);
                TextView tv_integral = (TextView) holder.getView(R.id.tv_integral);

                ImageView iv_commodity = (ImageView) holder.getView(R.id.iv_commodity);
                // Binds one item: picture, title, description and the point price with 积分
                // appended, e.g. 300 becomes "300积分".
                GlideUtils.setNormalNoPathImg(iv_commodity, dataBean.getPic());
                tv_commodity_name.setText(dataBean.getTitle());
                tv_commodity_introduce.setText(dataBean.getContent());
                tv_integral.setText(dataBean.getIntegral() + "积分");

            }
        });
        // The empty-state tap retries both requests, as a refresh would.
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                requestCommodityData(1);
                requestBannerData();
            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // position comes from the adapter and is used directly as an index into mList; the
                // item's id reaches CommodityDetailsActivity under the key CommodityId.
                bundle.putInt("CommodityId", mList.get(position).getId());
                YDSActivityIntentHelper.startActivityWithBundle(
                        ShoppingMallActivity.this,
                        CommodityDetailsActivity.class, bundle);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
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
     * loadType 1 replaces the list and any other value appends, then the whole adapter is redrawn.
     */
    public void freshIntegralData(int loadType, List<ShopListBean.DataBean> list) {
        if (loadType == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mCommonEmptyAdapter.notifyDataSetChanged();
    }

    public void freshBannerData(List<MallBannerListBean.DataBean> list) {
        // Both lists are cleared and refilled on every call so the banner reflects only the latest
        // response; an empty response hides the banner instead of showing blank pages.
        bannerList.clear();
        mBannerListBeans.clear();
        for (MallBannerListBean.DataBean data : list) {
            bannerList.add(data.getPic());
        }
        mBannerListBeans.addAll(list);

        if (bannerList.isEmpty()) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }

        // A new adapter, lifecycle observer and click listener are attached on every call, so each
        // refresh rebuilds the banner from the current bannerList.
        mBanner.setAdapter(new BannerNoCornerAdapter(this, bannerList));
        mBanner.addBannerLifecycleObserver(this);
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only banners with a non-empty link open the web screen, passing an empty title,
                // the type zixun and the link.
                if (!TextUtils.isEmpty(mBannerListBeans.get(position).getUrl())) {//有链接的地址
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("type", "zixun");
                    bundle.putString("url", mBannerListBeans.get(position).getUrl());
                    YDSActivityIntentHelper.startActivityWithBundle(ShoppingMallActivity.this, TbsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 加载完成
     *
     * @param isNodata true：无更多数据
     */
    public void LoadCompleted(boolean isNodata) {
        // true puts the layout into its no-more-data state so load-more stops being offered; false
        // only ends the current load-more animation.
        if (isNodata) {
            mSmartRefresh.setNoMoreData(true);
        } else {
            mSmartRefresh.finishLoadMore();
        }
    }

    /**
     * 刷新完成
     */
    public void freshCompleted() {
        mSmartRefresh.finishRefresh();
    }

    public void requestCommodityData(int loadType) {
        if (loadType == 1) {
            page = 1;
        }
        // The dialog shown here is dismissed on the success, failure and null-bean paths of this
        // callback.
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ShopListCallback(page + "", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShopListBean shopListBean = RetrofitHelper.getInstance().
                        initJavaBean(response, ShopListBean.class);
                // A null bean finishes refresh and load-more, hides the loading dialog and returns
                // without changing the list or page.
                if (shopListBean == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // Fewer than ten items means this is the last page, except for an empty first
                // page, which is left open. For example, page 2 returning 4 items sets no more
                // data, while page 1 returning 0 items does not.
                if ((page != 1 || shopListBean.getData().size() != 0) && shopListBean.getData().size() < 10) {
                    LoadCompleted(true);
                }
                // page has not yet been advanced, so it still names the page being answered and
                // decides between replace and append.
                if (page == 1) {
                    freshIntegralData(1, shopListBean.getData());
                } else {
                    freshIntegralData(2, shopListBean.getData());
                }
                // Advanced only after a usable response, so a failed or unparsed request retries
                // the same page on the next load-more.
                page++;
                freshCompleted();
                hideLoading();
                LoadCompleted(false);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
    /**
     * Fetches the banners without showing the dialog itself; its hideLoading also dismisses any
     * dialog the item request opened, and a null bean returns without touching the banner.
     */
    public void requestBannerData() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getBannerCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                MallBannerListBean mallBannerListBean = RetrofitHelper.getInstance().
                        initJavaBean(response, MallBannerListBean.class);
                if (mallBannerListBean == null) {
                    return;
                }

                freshBannerData(mallBannerListBean.getData());
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failure leaves the previous banners in place and shows the error message.
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

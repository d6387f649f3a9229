/*
 * Shows a paged list of news items from the home service and opens a tapped item's URL in
 * TbsActivity. Pull-to-refresh and the empty view's retry call requestData(1), which resets
 * paging, while load-more calls requestData(2), which continues from the current page. Each
 * response is parsed into InformationBean and passed to freshData, which replaces or appends to
 * mList, the adapter's backing list. The item count then decides the empty view or the load-more
 * footer state, and the refresh and load-more animations are finished on every outcome.
 */
package com.syvovan.benteng.tabs.tab_home;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.InformationBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
 * 资讯列表
 */
@ContentView(R.layout.activity_information_list)
public class NewsListActivity extends BaseActivity {
    @ViewInject(R.id.head_back)
    ImageButton head_back;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.lv_information_list)
    ListView mLvInformationList;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    private QMUITipDialog mDialog;

    private CommonAdapter<InformationBean.DataBean> mAdapter;
    /**
     * Backing list shared with mAdapter; freshData changes it in place so the adapter and the
     * click handler's position lookups see the same items.
     */
    private List<InformationBean.DataBean> mList;
    /**
     * Next page number to request, starting at 1; it only advances after a parsed response.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeadTitle.setText("资讯列表");
        head_back.setOnClickListener((v) -> {
            finish();
        });
        initView();
    }

    protected void initView() {
        mList = new ArrayList<>();
        // Each row shows the title, the created text and the picture of one DataBean.
        mAdapter = new CommonAdapter<InformationBean.DataBean>(this, R.layout.item_information_list, mList) {
            @Override
            protected void convert(ViewHolder holder, InformationBean.DataBean bean, int position) {
                holder.setText(R.id.tv_notice_title, bean.getTitle());
                holder.setText(R.id.tv_content, bean.getCreated());
                ImageView ivPic= holder.getView(R.id.iv_pic);
                GlideUtils.setNormalNoPathImg(ivPic,bean.getPic());

            }
        };
        mLvInformationList.setAdapter(mAdapter);
        // Position indexes mList directly, which works because the adapter renders mList in the
        // same order.
        mLvInformationList.setOnItemClickListener((parent, view, position, id) -> {
            Bundle b=new Bundle();
            b.putString("title",mList.get(position).getTitle());
            b.putString("type","zixun");
            b.putString("url",mList.get(position).getUrl());
            YDSActivityIntentHelper.startActivityWithBundle(this, TbsActivity.class,b);
        });
        requestData(1);
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // cannot trigger it.
        mSmartFreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartFreshLayout.setOnRefreshListener((refreshLayout -> {
            requestData(1);
        }));
        mSmartFreshLayout.setOnLoadMoreListener((refreshLayout -> {
            // Type 2 keeps page as is, so load-more asks for the page after the last one that
            // succeeded.
            requestData(2);
        }));
        mEmptyView.setOnEmptyClickListener(v -> {
            requestData(1);
        });
    }


    /*
     **********************************************************************************
     /*************************************获取数据***************************************
     /**********************************************************************************
     */
    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void onError(String msg, int type) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    //刷新数据
    public void freshData(int type, List<InformationBean.DataBean> responses) {
        if (type == 1) {
            mList.clear();
        }
        mList.addAll(responses);
        // 刷新适配器
        mAdapter.notifyDataSetChanged();
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * When nomore is true the load-more ends and the footer shows there is no more data.
     */
    public void LoadCompleted(boolean nomore) {
        if (nomore) {
            mSmartFreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    /**
     * 显示空数据
     */
    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    /**
     * 显示错误信息
     *
     * @param msg
     */
    public void showError(String msg) {
        mEmptyView.showError();
    }

    /*
     **********************************************************************************
     /*************************************网络请求***************************************
     /**********************************************************************************
     */

    public void requestData(int type) {
        if (type == 1) {
            page = 1;
        }
        RetrofitHomeService homeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // Page and page size are sent as strings; the size of 10 matches the "fewer than 10"
        // end-of-data check below.
        homeService.informationListCallback(page + "", "10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                InformationBean informationBean = RetrofitHelper.getInstance().initJavaBean(response, InformationBean.class);
                // An unparsable response returns early, ending the refresh and load-more
                // animations and the loading dialog but leaving the page number untouched.
                if (informationBean == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // The page value, not the caller's type, decides replace versus append, so a
                // load-more that reaches here with page 1 also replaces.
                if (page == 1) {
                    freshData(1, informationBean.getData());
                } else {
                    freshData(2, informationBean.getData());
                }
                // Example: 0 items on page 1 shows the empty view; 7 items means a short page, so
                // the footer shows no more data; exactly 10 items leaves load-more open.
                if (page == 1 && informationBean.getData().size() == 0) {
                    //显示空数据
                    showEmpty();
                } else if (informationBean.getData().size() < 10) {
                    LoadCompleted(true);
                } else {
                    LoadCompleted(false);
                }
                // A failed or unparsable request skips this, so retrying load-more requests the
                // same page again.
                page++;
                hideLoading();
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Both animations are finished whichever gesture started the request, so neither
                // indicator stays spinning after a network error.
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

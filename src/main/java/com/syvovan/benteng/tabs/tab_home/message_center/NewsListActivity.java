/*
 * Shows one category of notices as a paged list with pull-to-refresh, load-more, an empty view and
 * a mark-all-read action. onCreate runs initView, which reads the category from the launching
 * intent, sets the title and wires the refresh, load-more and empty-view listeners; onResume then
 * loads page 1. requestData fetches a page into the shared mList and advances the page counter,
 * while allRead marks every loaded item read once the server answers with code 200. The adapter,
 * the title and every request read the same type field, so it has to be set before any of them
 * runs.
 */
package com.syvovan.benteng.tabs.tab_home.message_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.NewsBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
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

@ContentView(R.layout.activity_news_list)
public class NewsListActivity  extends BaseActivity {

    @ViewInject(R.id.lv_news_list)
    ListView mLvNewsList;

    /**
     * Backing list handed to the adapter; freshData clears and appends to it in place so the
     * adapter keeps the same reference, and the item click handler indexes it by list position.
     */
    private List<NewsBean.DataBean> mList;
    private CommonAdapter<NewsBean.DataBean> mAdapter;

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;

    @ViewInject(R.id.tv_common_right)
    TextView mTv_common_right;
    /**
     * Notice category taken from the intent extra NewsActivity.TYPE in initView; it picks the
     * title and the row icon, and it is the argument of both the list request and the
     * mark-all-read request.
     */
    private String type = "";
    /**
     * Next page to request: set back to 1 when requestData is called with refresh 1 and
     * incremented after each parsed response, so a load-more asks for the page after the last one
     * received.
     */
    private int page = 1;

    protected void initView() {
        // The right-hand title text serves as the mark-all-read button handled in clickButton.
        mTv_common_right.setText("全部已读");
        // getExtras() is dereferenced directly, so the activity must be started with a bundle that
        // carries the type.
        type = getIntent().getExtras().getString(NewsActivity.TYPE);
        createdTitle(type);
        initAdapter();
        // With this off, load-more is not triggered while the list is too short to fill the
        // screen.
        mSmartFreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartFreshLayout.setOnRefreshListener(refreshLayout -> {
            isLoading(true);
            // Refresh passes 1 so requestData resets page to 1 and the response replaces the list.
            requestData(1, type);
        });
        mSmartFreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoading(true);
            // Load-more passes 2, which leaves page unchanged so the next page is appended.
            requestData(2, type);
        });
        mEmptyView.setOnEmptyClickListener(view -> {
            isLoading(true);
            requestData(1, type);
        });
    }

    /**
     * Set through isLoading before each request; showLoading opens the dialog only while it is
     * true.
     */
    private boolean isShow;

    @Event(value = {R.id.iv_common_left,R.id.tv_common_right})
    private void clickButton(View view) {
           switch (view.getId()){
               case R.id.iv_common_left:
                   finish();
                   break;
               case R.id.tv_common_right:
                   // Sends the current category to the server; the local rows change only in
                   // allReadMsg.
                   allRead(type);
                   break;
           }
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<NewsBean.DataBean>(this,R.layout.item_news_list,mList) {
            @Override
            protected void convert(ViewHolder holder, NewsBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_title,dataBean.getTitle());
                holder.setText(R.id.tv_time,dataBean.getCreatetime());
                holder.setText(R.id.tv_content,dataBean.getContent());
                // The icon follows the list's category, not the item; a category matching none of
                // the four constants sets no icon, so the row keeps whatever its layout or earlier
                // binding gave it.
                if(type.equals(NewsActivity.PEIXUN)){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.peixun);
                }else if(type.equals(NewsActivity.KECHENG)){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.kecheng);
                }else if(type.equals(NewsActivity.RENWU)){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.renwu);
                }else if(type.equals(NewsActivity.GONGGAO)){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.gonggao);
                }
                // The unread marker is visible only when the status is exactly "0"; allReadMsg
                // sets "1" to hide it.
                holder.setVisible(R.id.iv_read,"0".equals(dataBean.getTatus()));
            }
        };
        mLvNewsList.setAdapter(mAdapter);
        mLvNewsList.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // Items of type "text" are opened by their notice id and all others by their own id;
            // the type is passed alongside so NewsDetailsActivity gets both values.
            if("text".equals(mList.get(position).getType())){
                bundle.putString("id",mList.get(position).getNoticeid());
            }else{
                bundle.putString("id",mList.get(position).getId());
            }
            bundle.putString("type",mList.get(position).getType());
            YDSActivityIntentHelper.startActivityWithBundle(this,NewsDetailsActivity.class, bundle);

        });
    }

    public  void showLoading(){
        if(isShow){
            LoadingUtils.newInstance().tipDialogShow(this);
        }
    }

    public  void hideLoading(){
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public  void onError(String errorMsg, int code){
        YDSToastHelper.getInstance().showShortToast(errorMsg);
    }

    public  void showEmpty(){
        mEmptyView.showEmpty();
    }
    public void showError(String msg){
        mEmptyView.showError();
    }
    public void showToast(String msg){
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * Here type is the request mode, not the category: 1 clears the list first, any other value
     * appends. Example: a refresh returning 20 items leaves exactly those 20; a following page of
     * 8 makes 28.
     */
    public void freshData(int type,List<NewsBean.DataBean> mList) {
        if(type == 1){
            this.mList.clear();
        }
        this.mList.addAll(mList);
        mAdapter.notifyDataSetChanged();
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * true switches the layout to no-more-data; false only ends the current load-more animation.
     */
    public void LoadCompleted(boolean isEnd) {
        if(isEnd){
            mSmartFreshLayout.setNoMoreData(true);
        }else{
            mSmartFreshLayout.finishLoadMore();
        }
    }


    public void isShow(boolean show) {
        isShow = show;
    }

    /**
     * Only code 200 changes anything: every loaded item gets status "1" and the list is redrawn,
     * hiding all unread markers; for other codes the rows stay as they are and msg is not shown.
     */
    public void allReadMsg(int code, String msg) {
         if(code == 200){
             for(NewsBean.DataBean d : mList){
                 d.setTatus("1");
             }
             mAdapter.notifyDataSetChanged();
         }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity comes to the front, including on return from a
        // detail screen, so read states from the server replace the local ones.
        isLoading(true);
        requestData(1,type);
    }

    public void allRead(String type){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).editAllMessageStatus(type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null parse result ends the callback early, before the refresh and loading
                // indicators are stopped.
                BaseBean homeBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if(homeBean == null){
                    return;
                }
                allReadMsg(homeBean.getCode(),homeBean.getMsg());
                NewsListActivity.this.freshCompleted();
                NewsListActivity.this.LoadCompleted(false);
                NewsListActivity.this.hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NewsListActivity.this.freshCompleted();
                NewsListActivity.this.LoadCompleted(false);
                NewsListActivity.this.hideLoading();
                NewsListActivity.this.showToast(t.getMessage());
            }
        });
    }

    /**
     * An empty type returns without touching the title; a non-empty type matching none of the four
     * constants sets an empty title.
     */
    public void createdTitle(String type) {
        if(TextUtils.isEmpty(type)){
            return;
        }
        String title = "";
        if(type.equals(NewsActivity.PEIXUN)){
            title = UIUtils.getString(R.string.peixun_tongzhi);
        }else  if(type.equals(NewsActivity.KECHENG)){
            title = UIUtils.getString(R.string.kecheng_tongzhi);
        }else  if(type.equals(NewsActivity.GONGGAO)){
            title = UIUtils.getString(R.string.gonggao_tongzhi);
        }else  if(type.equals(NewsActivity.RENWU)){
            title = UIUtils.getString(R.string.renwu_tongzhi);
        }
        this.mTv_common_title.setText(title);
    }

    /**
     * The second argument carries the notice category despite its name. refresh 1 restarts at page
     * 1, any other value requests the current page; the page size sent is "20".
     */
    public void requestData(int refresh, String id){
        if(refresh == 1){
            page = 1;
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getNoticeListCallback(id,page+"","20").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                NewsBean homeBean = RetrofitHelper.getInstance().initJavaBean(response, NewsBean.class);
                if(homeBean == null){
                    NewsListActivity.this.freshCompleted();
                    NewsListActivity.this.LoadCompleted(false);
                    NewsListActivity.this.hideLoading();
                    return;
                }
                // page is read when the response arrives, so 1 here means this response is taken
                // as the first page and replaces the list.
                if(page == 1){
                    NewsListActivity.this.freshData(1,homeBean.getData());
                }else{
                    NewsListActivity.this.freshData(2,homeBean.getData());
                }
                // An empty first page shows the empty view; otherwise fewer than 10 items marks
                // the end. Example: the first call returns 20 items, the list holds 20 and page
                // becomes 2; the next call returns 6, the list holds 26 and no-more-data is set.
                if(page == 1 && homeBean.getData().size() == 0){
                    NewsListActivity.this.showEmpty();
                }else{
                    if(homeBean.getData().size() < 10){
                        NewsListActivity.this.LoadCompleted(true);
                    }else{
                        NewsListActivity.this.LoadCompleted(false);
                    }
                }
                // Advanced only after a parsed response; after a failure page is unchanged, so the
                // next load-more asks for the same page again.
                page++;
                NewsListActivity.this.freshCompleted();
                NewsListActivity.this.LoadCompleted(false);
                NewsListActivity.this.hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NewsListActivity.this.freshCompleted();
                NewsListActivity.this.LoadCompleted(false);
                NewsListActivity.this.hideLoading();
                NewsListActivity.this.showToast(t.getMessage());
            }
        });
    }

    /**
     * Only records the flag that showLoading checks; it shows nothing by itself.
     */
    public void isLoading(boolean isLoading) {
        isShow(isLoading);
    }
}

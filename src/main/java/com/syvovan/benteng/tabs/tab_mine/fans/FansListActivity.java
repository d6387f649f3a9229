/*
 * Lists the user's fans, twenty per request through a Retrofit service, with pull-to-refresh and
 * load-more, and lets each row toggle its follow state. onCreate calls initView, which sets the
 * header, builds the adapter over mList, requests page 1, and binds refresh to loadType 1 and
 * load-more to loadType 2. requestData and its callback share the page counter: a refresh resets
 * it, it decides whether a reply replaces or appends, and it advances after each parsed reply.
 * Tapping a row opens FindMineActivity with that row's id and a type of "user"; tapping its follow
 * icon sends a request whose reply updates the row through the two-argument addFindFans.
 */
package com.syvovan.benteng.tabs.tab_mine.fans;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.FansListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.benteng.utils.GlideUtils;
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
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_news_list)
public class FansListActivity extends BaseActivity {

    @ViewInject(R.id.tv_common_title)
    TextView mHeadTitle;   //粉丝/关注
    /**
     * Right-hand header text, hidden in initView while still keeping its space in the layout.
     */
    @ViewInject(R.id.tv_common_right)
    TextView mTv_common_right;
    @ViewInject(R.id.lv_news_list)
    ListView mLvNewsList; //粉丝列表
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;   //空页面
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    /**
     * Next page to request; the callback's page == 1 test means the reply answers a refresh.
     */
    private int page = 1;
    private List<FansListBean.DataBean> mList;
    private CommonAdapter<FansListBean.DataBean> mAdapter;
    /**
     * Holds the id of the last tapped row, set just before the user page opens.
     */
    private String userId = "";
    private String likeType = "";

    private void initView() {
        mHeadTitle.setText("粉丝");
        mTv_common_right.setVisibility(View.INVISIBLE);
        initAdapter();
        requestData(1);
        //刷新加载
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reloads from page 1 and replaces the list.
                requestData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the counter and appends the next page.
                requestData(2);
            }
        });
    }

    @Event({R.id.iv_common_left})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
        }
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<FansListBean.DataBean>(this, R.layout.item_fans_list, mList) {

            @Override
            protected void convert(ViewHolder viewHolder, FansListBean.DataBean o, int position) {
                GlideUtils.setJoinPersonImg((ImageView) viewHolder.getView(R.id.iv_avatar), o.getHead_img());
                viewHolder.setText(R.id.tv_name, o.getTruename());
                // An is_fans of "1" shows the non icon, and any other value shows the add icon.
                viewHolder.setImageResource(R.id.iv_pay_attention, "1".equals(o.getIs_fans()) ? R.mipmap.non : R.mipmap.add);
                viewHolder.setOnClickListener(R.id.iv_pay_attention, view -> {
                    // "0" sends "add" and any other value sends "cancel"; the bound position lets
                    // the reply update this row.
                    addFindFans(o.getId(), "0".equals(o.getIs_fans()) ? "add" : "cancel", position);
                });
            }
        };
        mLvNewsList.setAdapter(mAdapter);
        mLvNewsList.setOnItemClickListener((adapterView, view, i, l) -> {
            // The item index i is used directly as the mList index, which holds as long as the
            // ListView has no header views.
            userId = mList.get(i).getId();
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", userId);
            bundle.putString("TYPE", "user");
            YDSActivityIntentHelper.startActivityWithBundle(this, FindMineActivity.class, bundle);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    public void showError(String msg) {
        mEmptyView.showError();
    }

    public void showLoading() {
        // 显示Loading
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        // 隐藏Loading
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void onError(String msg, int errorCode) {
        mEmptyView.showError();
    }

    public void showEmpty() {
        //显示空页面
        mEmptyView.showEmpty();
    }

    public void showToast(String msg) {
        //显示toast
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    public void freshData(int loadType, List<FansListBean.DataBean> integralListBean) {
        // loadType 1 replaces the list contents; any other value appends.
        if (loadType == 1) {
            mList.clear();
        }
        mList.addAll(integralListBean);
        mAdapter.notifyDataSetChanged();
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    public void LoadCompleted(boolean isAllLoaded) {
        // true sets the no-more-data state on the layout; false only ends the current load-more
        // animation.
        if (isAllLoaded) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void hideEmplView() {
        mEmptyView.hide();
    }

    //刷新列表中的关注状态
    public void addFindFans(String isFans, int position) {
        // Stores the new follow flag on the row at position and redraws, so "1" switches that
        // row's icon to non.
        mList.get(position).setIs_fans(isFans);
        mAdapter.notifyDataSetChanged();
    }

    public void requestData(int loadType) {
        if (loadType == 1) {//刷新
            page = 1;
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                getFansListCallback(page + "", "20").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                FansListBean data = RetrofitHelper.getInstance().initJavaBean(response, FansListBean.class);
                // An unparsed reply finishes the indicators and returns with page unchanged, so
                // the same page is requested again.
                if (data == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                if (page == 1) {
                    freshData(1, data.getData());
                } else {
                    freshData(2, data.getData());
                }
                // A first page with no items shows the empty view. Fewer than 10 items, for
                // example 4, hides the empty view and sets no more data, and 10 or more hides it
                // and keeps load-more open. Later pages follow the same size rule.
                if (page == 1) {
                    if (data.getData().size() == 0) {
                        showEmpty();//如果是第一页就显示空布局
                    } else if (data.getData().size() < 10) {
                        hideEmplView();//否则加载数据不够一个整页先显示不可加载更多
                        LoadCompleted(true);
                    } else {
                        hideEmplView();//有数据
                        LoadCompleted(false);
                    }
                } else {
                    if (data.getData().size() < 10) {
                        hideEmplView();//否则加载数据不够一个整页先显示不可加载更多
                        LoadCompleted(true);
                    } else {
                        hideEmplView();//有数据
                        LoadCompleted(false);
                    }
                }

                // Advanced only after a parsed reply, so a failed load leaves the same page to
                // request.
                page++;
                freshCompleted();
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // page is left unchanged; the indicators are finished and the throwable's message
                // is shown as a toast.
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });

    }


    //加粉丝/关注
    public void addFindFans(String mineId, String type, int position) {
        //加粉丝/关注
        showLoading();
        // The loading dialog shown above is hidden on every reply path, including one that
        // cannot be parsed.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                addFindFansCallback(mineId, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On a parsed reply the row flag becomes "1" for "add" and "0" otherwise. It uses
                // the position captured when the row was bound, which must still index the tapped
                // row.
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    hideLoading();
                    return;
                }
                //刷新列表上的关注状态
                addFindFans("add".equals(type) ? "1" : "0", position);
                hideLoading();
            }

            // On failure the row's follow flag stays as it was and the throwable's message is
            // shown as a toast.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

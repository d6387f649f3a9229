/*
 * Shows a paged "givecredit" leaderboard in a list, with the current user's own rank, name, points
 * and avatar in a header above it. Pull-to-refresh and taps on the empty view call
 * requestXueFenData(1), which restarts from page one, and load-more calls requestXueFenData(2),
 * which fetches the next page. Each asynchronous response passes through freshData, which either
 * replaces or appends rows in mList and then notifies mAdapter. The page field is the shared
 * cursor between calls and moves forward only after a response whose row list parses.
 */
package com.syvovan.benteng.tabs.tab_mine.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.RankListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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

@ContentView(R.layout.activity_rank_list)
public class FragmentOne extends BaseFragment {

    @ViewInject(R.id.tv_my_raking)
    TextView mTvMyRaking;
    @ViewInject(R.id.iv_avatar)
    QMUIRadiusImageView mIvAvatar;
    @ViewInject(R.id.tv_my_credit)
    TextView mTvMyCredit;
    @ViewInject(R.id.lv_rank)
    ListView mLvRank;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.mTextViewTruename)
    TextView mTextViewTruename;
    private QMUITipDialog mDialog;
    private CommonAdapter<RankListBean.DataBean.AllBean> mAdapter;
    private List<RankListBean.DataBean.AllBean> mList;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    /**
     * Next page number to request: requestXueFenData(1) resets it to 1, and it is incremented once
     * at the end of each successful onResponse.
     */
    private int page = 1;

    /**
     * Ranking type sent as the third argument of the ranking request; the FragmentThree class
     * sends "time" instead.
     */
    private String type = "givecredit";

    public static FragmentOne newInstance() {
        FragmentOne fragment = new FragmentOne();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        // The adapter is built before the first request because the response handler writes into
        // mList and notifies mAdapter.
        initAdapter();
        requestXueFenData(1);
        // Tapping the empty or error view retries from the first page.
        mEmptyView.setOnEmptyClickListener(view -> requestXueFenData(1));
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestXueFenData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Index 2 leaves page unchanged, and page already points one past the last loaded
                // page, so this fetches the next one.
                requestXueFenData(2);
            }
        });
        mEmptyView.setOnEmptyClickListener(view -> requestXueFenData(1));
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<RankListBean.DataBean.AllBean>(getActivity(), R.layout.item_rank_list, mList) {
            @Override
            protected void convert(ViewHolder holder, RankListBean.DataBean.AllBean item, int position) {
                GlideUtils.setJoinPersonImg((ImageView) holder.getView(R.id.iv_avatar), item.getHead_img());
                holder.setText(R.id.tv_credit, UIUtils.saveOne(item.getPoint()) + "分");
                holder.setText(R.id.tv_name, item.getTruename());
                // List rows are recycled, so every branch sets the visibility of both ranking
                // views; otherwise a reused row could keep a medal or a number from its previous
                // position.
                switch (position) {
                    case 0:
                        holder.setVisible(R.id.iv_ranking, true);
                        holder.setVisible(R.id.tv_ranking, false);
                        holder.setImageResource(R.id.iv_ranking, R.mipmap.no1);
                        break;
                    case 1:
                        holder.setVisible(R.id.tv_ranking, false);
                        holder.setVisible(R.id.iv_ranking, true);
                        holder.setImageResource(R.id.iv_ranking, R.mipmap.no2);
                        break;
                    case 2:
                        holder.setVisible(R.id.iv_ranking, true);
                        holder.setVisible(R.id.tv_ranking, false);
                        holder.setImageResource(R.id.iv_ranking, R.mipmap.no3);
                        break;
                    default:
                        holder.setVisible(R.id.iv_ranking, false);
                        holder.setVisible(R.id.tv_ranking, true);
                        // The rank shown comes from the item's number, not from its position, and
                        // is zero-padded below ten: 7 becomes "07" and 12 stays "12".
                        holder.setText(R.id.tv_ranking, item.getNumber() < 10 ? "0" + item.getNumber() : item.getNumber() + "");
                        break;
                }
            }
        };
        mLvRank.setAdapter(mAdapter);
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(getActivity());
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * An isResult of 1 replaces the list, as for the first page, and any other value appends.
     * After that, the header is rewritten from getSelf() on every call.
     */
    public void freshData(int isResult, RankListBean.DataBean bean) {
        if (isResult == 1) {
            mList.clear();
        }
        mList.addAll(bean.getAll());
        mAdapter.notifyDataSetChanged();
        mTvMyRaking.setText(bean.getSelf().getNumber());
        mTextViewTruename.setText(bean.getSelf().getTruename());
        mTvMyCredit.setText(UIUtils.saveOne(bean.getSelf().getPoint()) + "分");
        GlideUtils.setJoinPersonImg(mIvAvatar, bean.getSelf().getHead_img());
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * With true, the layout is marked as having no more data, so load-more stops until a refresh.
     * With false, only the load-more animation is finished.
     */
    public void LoadCompleted(boolean b) {
        if (b) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    public void showError(String msg) {
        mEmptyView.showError();
    }


    /**
     * An index of 1 means refresh from page one, and any other value continues from the current
     * page. Each request asks for 10 rows.
     */
    public void requestXueFenData(int index) {
        if (index == 1) {
            page = 1;
        }
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getRankingListCallback(page + "", "10", type);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                RankListBean javaBean = RetrofitHelper.getInstance().initJavaBean(response, RankListBean.class);
                // An unparseable or unsuccessful response finishes the refresh, load-more and
                // loading dialog, then returns here.
                if (javaBean == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // Data without a row list shows the empty view and ends all loading UI, and page
                // is not advanced.
                if (javaBean.getData().getAll() == null){
                    showEmpty();
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // An empty first page shows the empty view. A page with fewer than 10 rows marks
                // the end. For example, if page 2 returns 4 rows, setNoMoreData(true) is called,
                // the 4 rows are appended, and page becomes 3.
                if (page == 1 && javaBean.getData().getAll().size() == 0) {
                    showEmpty();
                } else if (javaBean.getData().getAll().size() < 10) {
                    LoadCompleted(true);
                }
                if (page == 1) {
                    //首次加载
                    freshData(1, javaBean.getData());
                } else {
                    //加载更多
                    freshData(2, javaBean.getData());
                }
                // This is the only place page advances. Failed or unparsed responses leave it
                // unchanged, so the next load-more asks for the same page again.
                page++;
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure ends the refresh, load-more and loading dialog, then shows the
                // throwable's message as a toast; page stays where it was.
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

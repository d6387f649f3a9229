/*
 * Shows a paged ranking list together with the current user's own rank, name, like count and
 * avatar. initView builds the adapter over mList and then calls requestXueFenData for the first
 * page. Pull-to-refresh and a click on the empty view restart at page 1, while load-more continues
 * from the stored page counter. Each parsed response goes to freshData, which either replaces or
 * extends mList and fills the header views, and the page counter then advances by one. Every
 * outcome, including a failure or an unparsable body, finishes the refresh and load-more
 * animations and dismisses the loading dialog.
 */
package com.syvovan.benteng.tabs.tab_mine.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
public class FragmentTwo extends BaseFragment {
    @ViewInject(R.id.lv_rank)
    ListView mLvRank;
    @ViewInject(R.id.mTextViewTruename)
    TextView mTextViewTruename;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    @ViewInject(R.id.iv_mine_icon)
    ImageView mIvMineIcon;
    @ViewInject(R.id.iv_avatar)
    QMUIRadiusImageView mIvAvatar;
    @ViewInject(R.id.tv_my_raking)
    TextView mTvMyRaking;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;
    @ViewInject(R.id.tv_my_credit)
    TextView mTvMyCredit;
    /**
     * freshData edits mList and then notifies mAdapter, which was built over that same list in
     * initAdapter.
     */
    private CommonAdapter<RankListBean.DataBean.AllBean> mAdapter;
    private List<RankListBean.DataBean.AllBean> mList;
    /**
     * Number of the next page to request, starting at 1. requestXueFenData resets it to 1 on a
     * refresh and adds one after each parsed page whose list is not null.
     */
    private int page = 1;
    private QMUITipDialog mDialog;
    /**
     * Sent as the third argument of every ranking request, next to the page number and the fixed
     * page size of 10.
     */
    private String type = "rating";

    public static FragmentTwo newInstance() {
        return new FragmentTwo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        // The adapter must exist before the first request, because that request's response goes
        // through freshData, which uses mList and mAdapter.
        initAdapter();
        requestXueFenData(1);
        mEmptyView.setOnEmptyClickListener(view -> {
            requestXueFenData(1);
        });
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestXueFenData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Any argument other than 1 keeps the current page, so 2 here means "not a
                // refresh", not page 2. After a first page the counter is already 2, after the
                // next one 3, and so on.
                requestXueFenData(2);
            }
        });
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<RankListBean.DataBean.AllBean>(getActivity(), R.layout.item_rank_list, mList) {
            @Override
            protected void convert(ViewHolder holder, RankListBean.DataBean.AllBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_avatar);
                GlideUtils.setJoinPersonImg(imageView, item.getHead_img());
                holder.setText(R.id.tv_credit, UIUtils.saveOne(item.getPoint()) + "个赞");
                holder.setText(R.id.tv_name, item.getTruename());
                holder.setImageResource(R.id.image_view, R.mipmap.icon_mine_like);
                // The first three rows by list position get the no1 to no3 images with the text
                // hidden. Later rows hide the image and show the item's own number instead. Both
                // visibilities are set in every branch because a row view can be reused for
                // another position and would otherwise keep the wrong one shown.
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
                        // Numbers below 10 get a leading zero: 7 becomes "07", while 12 stays
                        // "12".
                        holder.setText(R.id.tv_ranking, (item.getNumber() < 10 ? "0" : "") + item.getNumber());
                        break;
                }
            }
        };
        mLvRank.setAdapter(mAdapter);
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    /**
     * An isRefresh of 1 replaces the rows, and any other value appends them to the existing ones.
     * The user's own header comes from data.getSelf() and is rewritten on every page, not just the
     * first.
     */
    public void freshData(int isRefresh, RankListBean.DataBean data) {
        if (isRefresh == 1) {
            mList.clear();
        }
        mList.addAll(data.getAll());
        mAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        mTvMyRaking.setText(data.getSelf().getNumber());
        mTextViewTruename.setText(data.getSelf().getTruename());
        mTvMyCredit.setText(data.getSelf().getPoint() + "个赞");
        GlideUtils.setJoinPersonImg(mIvAvatar, data.getSelf().getHead_img());
        mIvMineIcon.setImageResource(R.mipmap.icon_mine_like);
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * true marks the layout as having no more data, so load-more stops until a refresh. false only
     * ends the load-more animation.
     */
    public void LoadCompleted(boolean b) {
        if (b) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    public void showError(String message) {
        mEmptyView.showError();
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(getActivity());
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String message) {
        YDSToastHelper.getInstance().showShortToast(message);
    }

    public <D> void onSuccess(D mBeans) {
        new RecyclerView(getActivity()).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动过程中持续执行，dx和dy分别表示水平方向和垂直方向的滚动值
            }
        });
    }

    /**
     * An isRefresh of 1 starts again at page 1, and the page size is always "10". Results arrive
     * asynchronously through enqueue, so page only changes inside onResponse.
     */
    public void requestXueFenData(int isRefresh) {
        if (isRefresh == 1) {
            page = 1;
        }
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getRankingListCallback(page + "", "10", type);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // A null bean from initJavaBean ends all indicators and returns without touching
                // the list or the page counter.
                RankListBean mDataBean = RetrofitHelper.getInstance().initJavaBean(response, RankListBean.class);
                if (mDataBean == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // A null list is shown as empty. The page number is not advanced and the refresh
                // indicators are finished.
                if (mDataBean.getData().getAll() == null) {
                    showEmpty();
                    freshCompleted();
                    LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // An empty first page shows the empty view. Any other page with fewer than 10 rows
                // marks the end of the data, which includes an empty later page. For example, a
                // page of 10 rows leaves load-more on, while a page of 4 stops it. An empty first
                // page takes the first branch, so it does not mark no-more-data.
                if (page == 1 && mDataBean.getData().getAll().size() == 0) {
                    showEmpty();
                } else if (mDataBean.getData().getAll().size() < 10) {
                    LoadCompleted(true);
                }
                // Page 1 replaces the current rows through freshData(1). Later pages are appended
                // through freshData(2).
                if (page == 1) {
                    freshData(1, mDataBean.getData());
                } else {
                    freshData(2, mDataBean.getData());
                }
                // This runs after every parsed page, including an empty one. A refresh requests
                // page 1 and leaves page at 2; the next load-more requests 2 and leaves 3.
                page += 1;
                freshCompleted();
                // This is called even after LoadCompleted(true) above. With false it only finishes
                // the load-more animation.
                LoadCompleted(false);
                hideLoading();
                onSuccess(mDataBean);
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // A failure leaves page unchanged, so the next load-more asks for the same page
                // again. The throwable's message is shown as a short toast.
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                //展示具体错误信息
                showToast(t.getMessage());
            }
        });
    }

}

/*
 * Shows a paged "time" leaderboard, with the current user's own rank summary in a header above the
 * list. It follows the same refresh, load-more and page-cursor flow as the FragmentOne class.
 * Point values have commas turned into dots and are shown with an hours suffix, and rows without
 * an avatar URL use a local default image. The hour icon is drawn both on every row and in the
 * header.
 */
package com.syvovan.benteng.tabs.tab_mine.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.RankListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtil;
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
public class FragmentThree extends BaseFragment {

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
    @ViewInject(R.id.iv_mine_icon)
    ImageView mIvMineIcon;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    /**
     * Cursor for the next page to fetch; it is reset by requestXueFenData(1) and incremented after
     * each response whose row list parsed.
     */
    private int page = 1;

    /**
     * Ranking type sent to the server; this is what makes this list a time ranking.
     */
    private String type = "time";

    public static FragmentThree newInstance() {
        FragmentThree fragment = new FragmentThree();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        // The adapter must exist before the request is sent, since the callback fills mList and
        // notifies mAdapter.
        initAdapter();
        requestXueFenData(1);
        // A tap on the empty or error view reloads page one.
        mEmptyView.setOnEmptyClickListener(view -> requestXueFenData(1));
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestXueFenData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Index 2 keeps page as it is, so the next unseen page is requested.
                requestXueFenData(2);
            }
        });
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<RankListBean.DataBean.AllBean>(getActivity(), R.layout.item_rank_list, mList) {

            @Override
            protected void convert(ViewHolder holder, RankListBean.DataBean.AllBean item, int position) {
                ImageView avatar = holder.getView(R.id.iv_avatar);
                // TextUtils.isEmpty is true for both null and "", so either case falls back to the
                // local head image instead of loading a remote one.
                if (TextUtils.isEmpty(item.getHead_img())) {
                    avatar.setImageResource(R.mipmap.head);
                } else
                    GlideUtil.loadRoundImage(FragmentThree.this.getContext(), item.getHead_img(), avatar);
                // A comma is replaced with a dot before formatting, so "2,5" becomes "2.5"; the
                // result is then shown with the 小时 suffix.
                String point = item.getPoint().replace(",", ".");
                holder.setText(R.id.tv_credit, UIUtils.saveOne(point) + "小时");
                holder.setText(R.id.tv_name, item.getTruename());
                holder.setImageResource(R.id.image_view, R.mipmap.icon_mine_hour);

                // Rows are reused, so each case sets both ranking views explicitly to clear state
                // left from an earlier position.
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
                        // The number comes from the item itself and is padded to two digits: 3
                        // gives "03" and 15 gives "15".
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

    public void onError(String s, int returnCode) {
        YDSToastHelper.getInstance().showShortToast(s);
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * An isResult of 1 clears the list first (a refresh) and 2 appends (load-more). The header
     * then shows the user's rank, name, comma-normalized hours and avatar, along with the hour
     * icon.
     */
    public void freshData(int isResult, RankListBean.DataBean bean) {
        if (isResult == 1) {
            mList.clear();
        }
        mList.addAll(bean.getAll());
        mAdapter.notifyDataSetChanged();
        mTvMyRaking.setText(bean.getSelf().getNumber());

        String point = bean.getSelf().getPoint();
        mTextViewTruename.setText(bean.getSelf().getTruename());
        String replace = point.replace(",", ".");
        mTvMyCredit.setText(UIUtils.saveOne(replace) + "小时");
        GlideUtils.setJoinPersonImg(mIvAvatar, bean.getSelf().getHead_img());
        mIvMineIcon.setImageResource(R.mipmap.icon_mine_hour);
    }

    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * Every path through requestXueFenData ends by calling this with false, so the load-more
     * animation finishes even after the no-more-data flag is set.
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
     * Passing 1 restarts at page one, while any other value continues from page. The page size is
     * fixed at 10 rows.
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
                // A null bean stops the refresh and load indicators, then returns.
                if (javaBean == null) {
                    freshCompleted();
                    LoadCompleted(false);
                    return;
                }
                // A response without a row list stops both indicators and shows the empty view,
                // and page is not advanced.
                if (javaBean.getData().getAll() == null){
                    freshCompleted();
                    LoadCompleted(false);
                    showEmpty();
                    return;
                }
                // An empty first page shows the empty view, and a short page marks the end of
                // data. For example, if page 3 returns 6 rows, setNoMoreData(true) is called, the
                // rows are appended, and page becomes 4.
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
                // Page moves forward only here, after the rows have been merged; failed calls
                // leave it unchanged, so load-more retries the same page.
                page++;
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure, both indicators and the loading dialog are finished and
                // the throwable's message is shown as a toast.
                freshCompleted();
                LoadCompleted(false);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

/*
 * Shows a two-column staggered grid of "fans" posts, fetched 20 per page from the find-list
 * service using the current search text and type filter, with pull-to-refresh and load-more. All
 * reload paths share one pattern: reset currentPage to 1, clear mDataBeanList, then call
 * loadAttentionsData, whose response appends a page and notifies the adapter. Reloads come from
 * the refresh layout, an EventBus message, and BroadCast actions sent by other screens. A long
 * press reveals a blacklist button on one row, tracked by deFriendPos, and tapping it removes
 * every post by that user. Liking is toggled in place, and like changes made on detail screens are
 * written back through currentPos.
 */
package com.syvovan.benteng.tabs.tab_find;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.eventyds.MsgCallback;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.FindListLikeOutputBean;
import com.syvovan.benteng.https.entity.FindVideoOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.utils.FindGridSpacingItemDecoration;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout is inflated from fragment_follow, and the two views below are bound by id through the
 * xUtils annotations rather than by findViewById.
 */
@ContentView(R.layout.fragment_follow)
public class AttentionsFragment  extends BaseFragment {
    @ViewInject(R.id.rv_pubu)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * search and find_type stay null until a filter message sets them, and they are passed to
     * getFindList exactly as held.
     */
    private String search;
    private String find_type;
    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * The list is never replaced: it is cleared, appended to and pruned in place, and each change
     * is followed by a notify on the adapter that was built over it.
     */
    private List<FindVideoOutputBean.DataBean> mDataBeanList = new ArrayList<>();

    //记录分页数相关变量
    private int currentPage = 1;
    /**
     * totalPage is taken from page_num in the latest response, and onLoadMore only advances while
     * currentPage is below it.
     */
    private int totalPage = 1;
    /**
     * This is false for the very first load, so that load shows no dialog.
     */
    private boolean isShowLoading = false;
    /**
     * Holds the position of the single row whose blacklist button is showing, or -1 when no row
     * shows it.
     */
    private int deFriendPos = -1;
    /**
     * Holds the position of the last clicked row, used to write like changes back; it is -1 until
     * the first click.
     */
    private int currentPos = -1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBroadcast();
        initRecyclerview();
        loadAttentionsData();
    }

    @Override
    public void onStart() {
        // The guard stops a second registration when onStart runs again, because the fragment is
        // only unregistered in onDestroy.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * This runs on the main thread because it changes the adapter. It notifies right after
     * clearing, so the grid empties before the new page arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom messageEventCustom) {
        switch (messageEventCustom.messageFlag) {
            case "find_attentions_search_or_filter":
                Bundle find_attentions_search_or_filter_bundle = messageEventCustom.bundle;
                // A missing key yields an empty string, so a message without FIND_SEARCH also
                // clears any previous search.
                search = find_attentions_search_or_filter_bundle.getString("FIND_SEARCH", "");
                find_type = find_attentions_search_or_filter_bundle.getString("FIND_TYPE", "");
                currentPage = 1;
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                loadAttentionsData();
                break;
            default:
                break;
        }
    }

    /**
     * Registers one callback with the BroadCast singleton. Plain actions go to the first overload
     * and actions that carry a Bundle go to the second.
     */
    private void initBroadcast() {
        BroadCast.getInstance().receiveMsg(new MsgCallback() {
            @Override
            public void receiveMsg(String action) {
                // Any action that adds, deletes or blacklists an item clears the list and reloads
                // from page 1 with the current search and filter.
                switch (action) {
                    case "add_balck_list_success":
                    case "delete_find_item":
                    case "add_balck_list_video_or_image_or_flie_success":
                    case "add_find_item":
                        // Here the adapter is not notified after the clear; the grid is redrawn
                        // when loadAttentionsData's response notifies it.
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadAttentionsData();
                        break;
                    // Rebinding the row at deFriendPos hides its button; resetting the field keeps
                    // it hidden on later binds.
                    case "defriend_state_changed":
                        if (deFriendPos != -1) {
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void receiveMsg(String action, Bundle bundle) {
                switch (action) {
                    case "find_item_like_change":
                        // Only "fans" events apply here. currentPos is the item last opened by a
                        // click, so the like state from the detail screen is written back to that
                        // row, while it still holds the liked post (FIND_ID), since the list may
                        // have been reloaded since.
                        if(bundle.getString("TYPE").equals("fans") && currentPos < mDataBeanList.size()
                                && mDataBeanList.get(currentPos).getId() == bundle.getInt("FIND_ID")){
                            FindVideoOutputBean.DataBean tagItemDataBean = mDataBeanList.get(currentPos);
                            // The count and state are copied from the detail screen rather than
                            // recomputed, so they match what that screen showed.
                            int feedbackGoodNum = bundle.getInt("GOOD_NUM");
                            int feedbackRatingState = bundle.getInt("IS_RATING");
                            tagItemDataBean.setIs_rating(feedbackRatingState);
                            tagItemDataBean.setGood_num(feedbackGoodNum);
                            mCommonEmptyAdapter.notifyItemChanged(currentPos);
                        }
                        break;
                    // This follows the same reset as the EventBus path, but without the immediate
                    // notify.
                    case "find_attentions_search_or_filter":
                        search = bundle.getString("FIND_SEARCH", "");
                        find_type = bundle.getString("FIND_TYPE", "");
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadAttentionsData();
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Wires the refresh and load-more listener, the two-column layout, the adapter's bind and
     * click handlers, a scroll listener that hides the blacklist button, and 9dp spacing.
     */
    private void initRecyclerview() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and currentPage 2, page 3 is requested and
                // appended; once currentPage is 3, the footer switches to its no-more-data state.
                if (currentPage < totalPage) {
                    currentPage++;
                    loadAttentionsData();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                loadAttentionsData();
            }
        });

        // Two vertical columns. GAP_HANDLING_NONE stops the layout from moving items between
        // columns to fill gaps.
        StaggeredGridLayoutManager mStaggeredGrid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGrid.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(mStaggeredGrid);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

        // Each row uses item_follow. The adapter reads mDataBeanList, so every change below
        // mutates that same list.
        mCommonEmptyAdapter = new CommonEmptyAdapter<FindVideoOutputBean.DataBean>(getContext(),R.layout.item_follow,mDataBeanList);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<FindVideoOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, final FindVideoOutputBean.DataBean dataBean, final int position) {
                TextView mDeFriendText = (TextView) holder.getView(R.id.tv_find_defriend);
                ImageView mVedioQuality = (ImageView) holder.getView(R.id.iv_video_activity);//视频质量
                ImageView ivCoverImg = (ImageView) holder.getView(R.id.iv_image);

                // Only the row at deFriendPos shows the blacklist text, and all others hide it.
                if (deFriendPos == position) {
                    mDeFriendText.setVisibility(View.VISIBLE);
                } else {
                    mDeFriendText.setVisibility(View.GONE);
                }
                // The HD badge is set only for "video" rows: is_hd 1 shows it and any other value
                // hides it.
                if (!TextUtils.isEmpty(dataBean.getFind_type())) {
                    if (dataBean.getFind_type().equals("video")) {
                        int is_hd = dataBean.getIs_hd();
                        if (is_hd == 1) {
                            mVedioQuality.setVisibility(View.VISIBLE);
                        } else {
                            mVedioQuality.setVisibility(View.GONE);
                        }
                    }
                }
                mDeFriendText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // uid and position are captured when the row is bound.
                        DeFriend(dataBean.getUid(), position);
                    }
                });
                holder.setText(R.id.tv_text,dataBean.getTitle());
                holder.setText(R.id.tv_name,dataBean.getTruename());
                // Counts below 1000 are shown as they are; larger ones become thousands with one
                // decimal. For example, 999 gives "999", 1234 gives "1.2k" and 15000 gives
                // "15.0k".
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                int goodNum = dataBean.getGood_num();
                if(goodNum < 1000){
                    holder.setText(R.id.tv_num,goodNum + "");
                }else{
                    holder.setText(R.id.tv_num,decimalFormat.format((float)goodNum/1000) + "k");
                }

                // is_rating 0 shows xin_nor, and any other value shows xin_sel.
                if(dataBean.getIs_rating() == 0){
                    holder.setSrc(R.id.iv_good,R.mipmap.xin_nor);
                }else{
                    holder.setSrc(R.id.iv_good,R.mipmap.xin_sel);
                }
                holder.getView(R.id.iv_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        likeOrNot(dataBean, position);
                    }
                });

                //加载封面
                String temp_url = (String) ivCoverImg.getTag();
                if(!TextUtils.isEmpty(temp_url) && !temp_url.equals(dataBean.getCover())){
                    ivCoverImg.setImageResource(R.mipmap.default_or_error);
                }

                // The cover is fitted inside the view and given 8dp rounded corners. The decoded
                // result is cached on disk, and default_or_error is shown if loading fails.
                RequestOptions options = new RequestOptions().fitCenter()
                        .error(R.mipmap.default_or_error)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(8))));


                Glide.with(getActivity()).load(dataBean.getCover())
                        .apply(options).into(ivCoverImg);
                // The tag is updated after the load starts, so the next bind can compare against
                // this URL.
                ivCoverImg.setTag(dataBean.getCover());

                XImageUtils.loadCircleAvatar(dataBean.getHead_img(),(ImageView) holder.getView(R.id.iv_user_head));

                // The "video" label shows only when find_type is exactly "video"; an empty, null
                // or other type hides it.
                if(!TextUtils.isEmpty(dataBean.getFind_type())){
                    if(dataBean.getFind_type().equals("video")){
                        holder.getView(R.id.tv_video).setVisibility(View.VISIBLE);
                    }else{
                        holder.getView(R.id.tv_video).setVisibility(View.GONE);
                    }
                }else{
                    holder.getView(R.id.tv_video).setVisibility(View.GONE);
                }

            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Tapping the empty view retries the current page with the same search and filter.
                loadAttentionsData();
            }

            @Override
            public void setOnItemClickListener(View itemView, int position) {
                // The position is saved before the detail screen opens, so a later
                // find_item_like_change can be applied to this row.
                currentPos = position;
                // Opening an item also dismisses any blacklist button that is showing.
                if (deFriendPos != -1) {
                    mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                    deFriendPos = -1;
                }
                FindVideoOutputBean.DataBean clickFindItemDataBean = mDataBeanList.get(position);
                String find_type = clickFindItemDataBean.getFind_type();
                Bundle bundle = new Bundle();
                // pdf posts open FindFileDetailActivity and image posts open
                // FindImageDetailActivity, both with lowercase task_id/type keys. Any other type,
                // null included, opens DouYinVideoActivity with TYPE, FIND_ID and FIRST_COVER_IMG.
                if("pdf".equals(find_type)) {
                    bundle.putInt("task_id",clickFindItemDataBean.getId());
                    bundle.putString("type", "fans");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindFileDetailActivity.class, bundle);
                }else if("image".equals(find_type)){
                    bundle.putInt("task_id",clickFindItemDataBean.getId());
                    bundle.putString("type", "fans");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindImageDetailActivity.class, bundle);
                }else {
                    bundle.putString("TYPE","fans");
                    bundle.putInt("FIND_ID",clickFindItemDataBean.getId());
                    bundle.putString("FIRST_COVER_IMG", clickFindItemDataBean.getCover());
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), DouYinVideoActivity.class, bundle);
                }
            }

            @Override
            public void setOnItemLongClickListener(View v, int position) {
                // Long-pressing one of the user's own posts does nothing. The USER_ID preference
                // must hold an integer string, because Integer.parseInt throws
                // NumberFormatException otherwise.
                FindVideoOutputBean.DataBean itemDataBean = mDataBeanList.get(position);
                if (itemDataBean.getUid() == Integer.parseInt(PreferencesUtil.getString("USER_ID"))) {
                    return;
                }
                // The previous row is rebound first so it hides its button, and then the new row
                // is rebound so it shows one.
                if (deFriendPos != -1) {
                    mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                }
                deFriendPos = position;
                mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle, dragging and settling all have the same effect: any visible blacklist
                // button is hidden.
                switch (newState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (deFriendPos != -1) {
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (deFriendPos != -1) {
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (deFriendPos != -1) {
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                    default:
                        break;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Adds 9dp of spacing both horizontally and vertically, converted to pixels.
        FindGridSpacingItemDecoration spacingItemDecoration = new FindGridSpacingItemDecoration(UIUtils.dp2px((float) 9),UIUtils.dp2px((float) 9));
        mRecyclerView.addItemDecoration(spacingItemDecoration);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    /**
     * Reads the width of the default display in pixels from WindowManager's DisplayMetrics.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Requests page currentPage of "fans" posts, 20 per page, with the current search and
     * find_type. The results are appended, so callers clear the list before asking for page 1.
     */
    private void loadAttentionsData(){
        if(isShowLoading){
            showQMUIDialog(1,"数据加载中...");
        }
        // The call is asynchronous, and the callback results are applied on Android's main thread
        // by Retrofit's default executor.
        Call<String> getFindListOutputMyselfCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getFindList(currentPage,"20","fans", search, find_type);
        getFindListOutputMyselfCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                FindVideoOutputBean findVideoOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindVideoOutputBean.class);
                // On an unparsable body or null data the refresh and load-more indicators are
                // finished before returning.
                List<FindVideoOutputBean.DataBean> dataBeans = findVideoOutputBean == null ? null : findVideoOutputBean.getData();
                if(dataBeans == null){
                    finishLoadingState();
                    return;
                }
                // totalPage is refreshed with every page, so a changed page count on the server
                // limits load-more from then on.
                totalPage = findVideoOutputBean.getPage_num();
                mDataBeanList.addAll(dataBeans);
                mCommonEmptyAdapter.notifyDataSetChanged();
                //结束刷新控件相应动画
                finishLoadingState();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure only the indicators and dialog are closed, and the list keeps
                // whatever it already held.
                finishLoadingState();
            }
        });
    }

    /**
     * Closes both the refresh and load-more indicators, so it works no matter which gesture
     * started the load.
     */
    private void finishLoadingState() {
        if(isShowLoading){
            dismissQMUIDialog();
        }
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        // Set after every response and failure, so every load after the first shows the dialog.
        isShowLoading = true;
    }

    /**
     * Sends "like" when the row is unliked (is_rating 0) and "cancel" otherwise. Only a parsed
     * response with code 200 changes the row. For example, good_num 41 with is_rating 0 becomes
     * is_rating 1 and 42.
     */
    private void likeOrNot(final FindVideoOutputBean.DataBean dataBean, final int position){
        // The state before the request is captured, so the callback flips from the same value that
        // chose the request type.
        final int is_rating = dataBean.getIs_rating();
        String type = "like";
        if(is_rating == 0){
            type = "like";
        }else{
            type = "cancel";
        }
        Call<String> findLikeCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).FindLike(dataBean.getId(),type);
        findLikeCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                FindListLikeOutputBean findListLikeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindListLikeOutputBean.class);
                // An unparsable response is ignored, and the row keeps its old like state.
                if(findListLikeOutputBean == null){
                    return;
                }
                int code = findListLikeOutputBean.getCode();
                if(code == 200){
                    if(is_rating == 0){
                        mDataBeanList.get(position).setIs_rating(1);
                        mDataBeanList.get(position).setGood_num(dataBean.getGood_num() + 1);
                    }else{
                        mDataBeanList.get(position).setIs_rating(0);
                        mDataBeanList.get(position).setGood_num(dataBean.getGood_num() - 1);
                    }
                    // Only this row is rebound, which redraws its heart icon and count.
                    mCommonEmptyAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Adds black_uid to the blacklist with "add". On code 200 it removes every post by that uid,
     * not only the row that was pressed. The server message is shown as a toast for any parsed
     * response.
     */
    private void DeFriend(final int black_uid, final int pos) {
        Call<String> addBlacklistCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addBlacklist(black_uid, "add");
        addBlacklistCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean response_bean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (response_bean == null) return;
                if (response_bean.getCode() == 200) {
                    // Iterator.remove allows deleting while walking the list; removing through the
                    // list inside a for-each loop would throw ConcurrentModificationException.
                    Iterator<FindVideoOutputBean.DataBean> iterator = mDataBeanList.iterator();
                    while (iterator.hasNext()) {
                        FindVideoOutputBean.DataBean next = iterator.next();
                        if (next.getUid() == black_uid) {
                            iterator.remove();
                        }
                    }
                    // Positions shift after removal, so the button is cleared and the whole list
                    // is redrawn.
                    deFriendPos = -1;
                    mCommonEmptyAdapter.notifyDataSetChanged();
                }
                YDSToastHelper.getInstance().showShortToast(response_bean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so no EventBus messages reach the fragment after
        // it is destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}

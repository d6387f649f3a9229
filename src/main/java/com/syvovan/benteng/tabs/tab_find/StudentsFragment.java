/*
 * Shows the "user" posts of the find feed in a two-column staggered grid, fetched twenty per page
 * from getFindList, with pull-to-refresh and load-more. Search and type filters arrive through
 * EventBus or the BroadCast callback. Those, and the reload messages, reset to page one, clear the
 * shared list and call loadStudentsData, whose callback appends rows, updates totalPage and stops
 * the spinners. Tapping a row opens a detail screen chosen by post type and remembers the row, so
 * a like change broadcast from that screen can patch it in place. Long-pressing another user's row
 * shows a blacklist button tracked by deFriendPos, and the like and blacklist buttons patch the
 * list when the server answers with code 200.
 */
package com.syvovan.benteng.tabs.tab_find;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
import com.syvovan.benteng.https.entity.CommonInputBean;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.FindListLikeOutputBean;
import com.syvovan.benteng.https.entity.FindVideoOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.utils.FindGridSpacingItemDecoration;
import com.syvovan.benteng.utils.PreferencesFinds;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
 * 发现里的达人们
 */
@ContentView(R.layout.fragment_follow)
public class StudentsFragment extends BaseFragment {


    /**
     * Backing list handed to the adapter at construction, so every change here is made in place
     * and becomes visible only after a notify call. Replacing the list object would cut the
     * adapter off from it.
     */
    private List<FindVideoOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonEmptyAdapter mCommonEmptyAdapter;

    private Map<String,Integer> mImageHeightMap = new HashMap<>();
    private int widthPixels;
    /**
     * Page numbers start at 1, and currentPage is the page most recently requested. totalPage
     * starts at 1, so a load-more before the first response ends with "no more data".
     */
    private int currentPage =1;
    private int totalPage = 1;
    /**
     * Index of the row whose blacklist button is showing, or -1 when none is. At most one row
     * shows the button, because opening a new one first redraws the old one and each close resets
     * this to -1.
     */
    private int deFriendPos = -1;

    @ViewInject(R.id.rv_pubu)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartRefresh;


    /**
     * Index of the row opened last by a tap, or -1. The like-change broadcast uses it to find the
     * row to update.
     */
    private int currentPos = -1;
    /**
     * Both filters stay null until a filter message arrives. They are passed to getFindList as
     * they are, and a filter message sets them to "" when its bundle lacks the key.
     */
    private String search;
    private String find_type;
    private int is_hd;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        is_hd = PreferencesFinds.getInt("IS_HD");
        initBroadcast();
        initRecyclerview();
        loadStudentsData();
    }

    @Override
    public void onStart() {
        // onStart can run many times over the fragment's life. The isRegistered check matters
        // because EventBus throws when the same subscriber is registered twice.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom event) {
        switch (event.messageFlag) {
            case "find_students_search_or_filter":
                Bundle bundle = event.bundle;
                search =  bundle.getString("FIND_SEARCH","");
                find_type = bundle.getString("FIND_TYPE","");
                // A new filter starts again from page one. Notifying the cleared list at once
                // hides the old rows while the request is still pending.
                currentPage = 1;
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                loadStudentsData();
                break;
        }
    }

    private void initBroadcast(){
        // Plain messages with no bundle are handled in the first receiveMsg, and messages that
        // carry data in the second.
        BroadCast.getInstance().receiveMsg(new MsgCallback() {
            @Override
            public void receiveMsg(String oid) {
                switch (oid){
                    case "defriend_state_changed":
                        // Another screen changed blacklist state, so the open button row is
                        // redrawn, which hides the button because deFriendPos becomes -1 before
                        // that row is bound again.
                        if (deFriendPos != -1){
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;

                    case "add_find_item":
                        // After a post is added, deleted or blacklisted, the list is rebuilt from
                        // page one with the current filters. The adapter is told of the cleared
                        // list only when the response's notifyDataSetChanged runs.
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadStudentsData();
                        break;
                    case "add_balck_list_video_or_image_or_flie_success":
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadStudentsData();
                        break;
                    case "add_balck_list_success":
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadStudentsData();
                        break;
                    case "delete_find_item":
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadStudentsData();
                        break;
                }
            }

            @Override
            public void receiveMsg(String oid, Bundle bundle) {
                switch (oid){
                    case "find_item_like_change":
                        String type = bundle.getString("TYPE");
                        // TYPE must be present in the bundle, since equals is called on it
                        // directly.
                        // Posts opened from other screens (my posts, collections) send "user"
                        // too; with no row opened here yet there is nothing to update.
                        // The row opened last takes the change only while it still holds the
                        // liked post (FIND_ID), since the list may have been reloaded since.
                        if (type.equals("user") && currentPos != -1 && currentPos < mDataBeanList.size()
                                && mDataBeanList.get(currentPos).getId() == bundle.getInt("FIND_ID")){
                            // The row takes the like count and state straight from the bundle
                            // instead of asking the server again. A missing GOOD_NUM or IS_RATING
                            // key reads as 0.
                            FindVideoOutputBean.DataBean dataBean = mDataBeanList.get(currentPos);
                            int good_num = bundle.getInt("GOOD_NUM");
                            int is_rating = bundle.getInt("IS_RATING");
                            dataBean.setIs_rating(is_rating);
                            dataBean.setGood_num(good_num);
                            mCommonEmptyAdapter.notifyItemChanged(currentPos);
                        }
                        break;
                    case "find_students_search_or_filter":
                        // Same filter reset as the EventBus path, except that the adapter is not
                        // notified until the response arrives.
                        search =  bundle.getString("FIND_SEARCH","");
                        find_type = bundle.getString("FIND_TYPE","");
                        currentPage = 1;
                        mDataBeanList.clear();
                        loadStudentsData();
                        break;
                }
            }
        });
    }


    private void initRecyclerview() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The column width is the screen width minus 100 px, halved.
        widthPixels = dm.widthPixels;
        widthPixels = (widthPixels - 100) / 2; //宽度固定的
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, load-more on page 2 requests page 3, and load-more on
                // page 3 marks the footer as having no more data without making a request.
                if (currentPage < totalPage){
                    currentPage++;
                    loadStudentsData();

                }else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh shows a loading dialog as well. Every outcome of
                // loadStudentsData dismisses it, whether success, empty data or failure.
                currentPage = 1;
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                showQMUIDialog(1,"数据加载中...");
                loadStudentsData();
            }
        });
        //纵向两列瀑布流
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        //防止瀑布流 item 跳动  0就是 不做处理
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The grid uses two vertical columns. Turning off gap handling means the scroll listener
        // below must call invalidateSpanAssignments to keep items in their columns.
        mRecyclerView.setLayoutManager(layoutManager);

        //这个方法提升性能
        mRecyclerView.setHasFixedSize(true);

        //禁用动画
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //禁用嵌套滑动
        mRecyclerView.setNestedScrollingEnabled(false);

        //适配器
        mCommonEmptyAdapter = new CommonEmptyAdapter<FindVideoOutputBean.DataBean>(getContext(), R.layout.item_follow,mDataBeanList);
        // Holders are reused, so every view whose state depends on the row is set on each bind, in
        // both branches. Otherwise a recycled holder would keep the previous row's icon or button.
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<FindVideoOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, FindVideoOutputBean.DataBean dataBean, int pos) {
                TextView tv_find_defriend = (TextView) holder.getView(R.id.tv_find_defriend);
                ImageView view_video = (ImageView) holder.getView(R.id.iv_video_activity);

                ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
                // The blacklist button shows only on the row saved by a long press. Rows leave
                // this state through the notifyItemChanged calls that reset deFriendPos.
                if (deFriendPos == pos){
                    tv_find_defriend.setVisibility(View.VISIBLE);
                }else {
                    tv_find_defriend.setVisibility(View.GONE);
                }
                // The activity icon is hidden first, then shown only for a post of type "video"
                // whose is_hd is 1.
                view_video.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataBean.getFind_type()) && dataBean.getFind_type().equals("video")){
                    if (dataBean.getIs_hd() == 1){
                        view_video.setVisibility(View.VISIBLE);
                    }else{
                        view_video.setVisibility(View.GONE);
                    }
                }
                // The listener keeps the uid and position from bind time. DeFriend removes rows by
                // uid, so the position it receives does not pick which rows go.
                tv_find_defriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeFriend(dataBean.getUid(),pos);
                    }
                });
                holder.setText(R.id.tv_text,dataBean.getTitle());
                holder.setText(R.id.tv_name,dataBean.getTruename());

                DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
                // Counts under 1000 show as they are, and larger ones in thousands with one
                // decimal. For example, 999 shows "999" and 12345 becomes 12.345, then "12.3k".
                int likeNum = dataBean.getGood_num();
                if (likeNum < 1000){
                    holder.setText(R.id.tv_num,likeNum + "");
                }else {
                    float likeThousands = likeNum / 1000.0f;
                    String thousands = decimalFormat.format(likeThousands);
                    holder.setText(R.id.tv_num,thousands + "k");
                }
                // An is_rating of 0 means not yet liked. Any other value shows the selected heart.
                if (dataBean.getIs_rating() == 0){
                    holder.setSrc(R.id.iv_good,R.mipmap.xin_nor);
                }else {
                    holder.setSrc(R.id.iv_good,R.mipmap.xin_sel);
                }
                View view_like = holder.getView(R.id.iv_good);
                // A like tap sends the opposite of the row's current is_rating. See likeOrNot.
                view_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        likeOrNot(dataBean,pos);
                    }
                });

                // 复用的条目换了封面时先显示默认图
                String imgTag = (String) iv_image.getTag();
                // On a holder's first bind the tag is null, so this step is skipped. It only runs
                // when a reused holder last showed a different cover URL.
                if (!TextUtils.isEmpty(imgTag) && !imgTag.equals(dataBean.getCover())){
                    iv_image.setImageResource(R.mipmap.default_or_error);
                }

                // The cover is fitted to the view, loaded from the memory cache, and its decoded,
                // transformed result is kept on disk. A failed load shows the same default image.
                RequestOptions options = new RequestOptions().fitCenter().error(R.mipmap.default_or_error).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions options1 = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(8))));
                Glide.with(getActivity()).load(dataBean.getCover()).apply(options1).into(iv_image);
                // The tag stores the requested cover URL, so the next bind of this holder can tell
                // whether the cover changed.
                iv_image.setTag(dataBean.getCover());
                /**
                 * 加载用户头像
                 */
                XImageUtils.loadCircleAvatar(dataBean.getHead_img(), (ImageView) holder.getView(R.id.iv_user_head));
                // This label marks any video post, whatever its is_hd value, unlike the activity
                // icon, which also needs is_hd 1.
                if (!TextUtils.isEmpty(dataBean.getFind_type())){
                    if (dataBean.getFind_type().equals("video")){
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
                // Tapping the empty view retries the current page without resetting the page or
                // the list.
                loadStudentsData();
            }

            @Override
            public void setOnItemClickListener(View view, int position) {
                // Saving the position lets a like made on the detail screen come back to this row
                // through the find_item_like_change broadcast.
                currentPos = position;
                if (deFriendPos != -1){
                    mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                    deFriendPos = -1;
                }
                FindVideoOutputBean.DataBean dataBean = mDataBeanList.get(position);
                String find_type = dataBean.getFind_type();
                Bundle bundle = new Bundle();
                // A missing find_type, like any value other than "pdf" or "image", opens the video
                // screen, which takes different bundle keys.
                if ("pdf".equals(find_type)){
                    bundle.putInt("task_id",dataBean.getId());
                    bundle.putString("type","user");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindFileDetailActivity.class,bundle);
                }else if ("image".equals(find_type)){
                    bundle.putInt("task_id",dataBean.getId());
                    bundle.putString("type","user");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindImageDetailActivity.class,bundle);
                } else {
                    bundle.putString("TYPE", "user");
                    bundle.putInt("FIND_ID", dataBean.getId());
                    bundle.putString("FIRST_COVER_IMG", dataBean.getCover());
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), DouYinVideoActivity.class,bundle);
                }
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {
                // Long-pressing your own post does nothing. USER_ID must be stored as a decimal
                // integer string, or parseInt throws.
                if (mDataBeanList.get(position).getUid() == Integer.parseInt(PreferencesUtil.getString("USER_ID"))){
                    return;
                }
                // The old button row is redrawn before deFriendPos moves. The new row is then
                // redrawn to show its button.
                if (deFriendPos != -1){
                    mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                }
                deFriendPos = position;
                mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //解决瀑布流滑动换位置的问题
                layoutManager.invalidateSpanAssignments();
                switch (newState) {
                    // Any scroll state, whether idle, dragging or settling, closes an open
                    // blacklist button.
                    case RecyclerView.SCROLL_STATE_IDLE: //静止
                        if (deFriendPos != -1){
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:  //手指触摸拖动
                        if (deFriendPos != -1){
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:   //松手后惯性滑动中
                        if (deFriendPos != -1){
                            mCommonEmptyAdapter.notifyItemChanged(deFriendPos);
                            deFriendPos = -1;
                        }
                        break;
                }

            }
        });
        //设置瀑布流的FDecoration
        //间距：9dp转换成像素
        int dp = UIUtils.dp2px(9);
        // The decoration takes 9 dp for both of its spacing arguments.
        FindGridSpacingItemDecoration findGridSpacingItemDecoration = new FindGridSpacingItemDecoration(dp,dp);
        mRecyclerView.addItemDecoration(findGridSpacingItemDecoration);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    private void getImageSize(final String imgUrl, final ImageView imageView) {
        if (TextUtils.isEmpty(imgUrl)){
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                int imageHeight = 0;
                try {
                    URL url = new URL(imgUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();

                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

                    float f = (float)widthPixels / width;

                    String p = df.format(f);//返回的是String类型

                    imageHeight = (int) (height * Double.parseDouble(p));
                    mImageHeightMap.put(imgUrl,imageHeight);
                    bitmap.recycle();
                    is.close();
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    return imageHeight;
                }
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                ViewGroup.LayoutParams layoutParams;
                layoutParams = imageView.getLayoutParams();
                layoutParams.height = integer;

                imageView.setLayoutParams(layoutParams);
                //Glide 加载图片简单用法
                Glide.with(getContext())
                        .load(imgUrl)
                        .into(imageView);
            }
        }.execute();

    }

    /**
     * 请求数据
     */
    private void loadStudentsData(){
        // Asks for page currentPage at 20 items per page, with type "user" and the current search
        // and filter values. Callers reset currentPage and clear the list beforehand when they
        // want a fresh list rather than the next page.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                getFindList(currentPage,"20", "user",search,find_type).enqueue(
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null bean or null data ends here after dismissing the dialog and
                        // finishing refresh and load-more.
                        FindVideoOutputBean findVideoOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindVideoOutputBean.class);
                        // A bean that fails to parse and a response with no data are both handled
                        // as "nothing to add".
                        List<FindVideoOutputBean.DataBean> data = findVideoOutputBean == null ? null : findVideoOutputBean.getData();
                        if (data == null){
                            dismissQMUIDialog();
                            mSmartRefresh.finishRefresh();
                            mSmartRefresh.finishLoadMore();
                            return;
                        }
                        // Each successful page replaces totalPage with the server's page_num,
                        // which onLoadMore then compares with currentPage. The new rows are
                        // appended after those already in the list.
                        totalPage = findVideoOutputBean.getPage_num();
                        mDataBeanList.addAll(data);
                        mCommonEmptyAdapter.notifyDataSetChanged();
                        dismissQMUIDialog();
                        mSmartRefresh.finishRefresh();
                        mSmartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On failure only the dialog and spinners are cleared. The list and page
                        // number stay as they were, so a failed load-more leaves currentPage
                        // already increased.
                        dismissQMUIDialog();
                        mSmartRefresh.finishRefresh();
                        mSmartRefresh.finishLoadMore();
                        return;
                    }
                }
        );
    }

    /**
     * 点赞或者取消 点赞
     * @param dataBean 条目数据
     */
    private void likeOrNot(FindVideoOutputBean.DataBean dataBean, int pos) {
        // The action is chosen from the state before the request: "like" when is_rating is 0,
        // otherwise "cancel". The same captured value later decides which way the row flips.
        int is_rating = dataBean.getIs_rating();
        String likeAction = "";
        if (is_rating == 0){
            likeAction = "like";
        }else {
            likeAction = "cancel";
        }
        CommonInputBean commonInputBean = new CommonInputBean();
        commonInputBean.find_id = dataBean.getId() + "";
        commonInputBean.type = likeAction;
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).FindLike(dataBean.getId(),likeAction).enqueue(
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        FindListLikeOutputBean findVideoOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindListLikeOutputBean.class);
                        if (findVideoOutputBean == null) {
                            return;
                        }
                        // Only code 200 changes the row: is_rating flips between 0 and 1 and
                        // good_num moves by one. For example, 41 likes with is_rating 0 becomes 42
                        // with is_rating 1. The server's message is shown as a toast whatever the
                        // code.
                        if (findVideoOutputBean.getCode() == 200){
                            //点赞
                            if (is_rating == 0){
                                mDataBeanList.get(pos).setIs_rating(1);
                                mDataBeanList.get(pos).setGood_num(dataBean.getGood_num() + 1);
                            }else {
                                mDataBeanList.get(pos).setIs_rating(0);
                                mDataBeanList.get(pos).setGood_num(dataBean.getGood_num() - 1);
                            }
                            mCommonEmptyAdapter.notifyItemChanged(pos);
                        }
                        YDSToastHelper.getInstance().showShortToast(findVideoOutputBean.getMsg());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a network failure the row is left unchanged and only the exception
                        // message is shown.
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                }
        );
    }

    /**
     * 拉黑该用户，并移除其所有条目
     */
    private void DeFriend(int black_uid, int pos){
        // Sends "add" for the given uid to the blacklist endpoint.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                addBlacklist(black_uid,"add").enqueue(
                        new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                CommonOutputBean commonOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                                if (commonOutputBean == null){
                                    return;
                                }
                                // On code 200, every loaded row by the blacklisted uid is removed,
                                // not only the pressed one. The whole list is redrawn because
                                // positions shift, and the button state is cleared.
                                if (commonOutputBean.getCode() == 200){
                                    Iterator<FindVideoOutputBean.DataBean> iterator = mDataBeanList.iterator();
                                    while (iterator.hasNext()){
                                        FindVideoOutputBean.DataBean next = iterator.next();
                                        if (next.getUid() == black_uid){
                                            iterator.remove();
                                        }
                                    }
                                    deFriendPos = -1;
                                    mCommonEmptyAdapter.notifyDataSetChanged();
                                }
                                YDSToastHelper.getInstance().showShortToast(commonOutputBean.getMsg());
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {

                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onStart, so EventBus stops delivering
        // messages to this fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

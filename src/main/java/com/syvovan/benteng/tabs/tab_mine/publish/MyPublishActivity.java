/*
 * Shows the current user's published posts in a two-column staggered grid, fetched from the server
 * ten per page. onResume and pull-to-refresh reset the paging state and clear the shared list,
 * then initData requests a page and appends it, while load-more advances currentPage until a short
 * page fixes totalPage. Each row binds the title, author, a like count shortened above 999, a
 * heart icon and a cover whose height follows its aspect ratio. Tapping the heart runs likeOrNot,
 * which flips the bean and rebinds that row on success, and tapping a row opens a detail screen
 * chosen by find_type.
 */
package com.syvovan.benteng.tabs.tab_mine.publish;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.FindListLikeOutputBean;
import com.syvovan.benteng.https.entity.MyPublistOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.FindFileDetailActivity;
import com.syvovan.benteng.tabs.tab_find.FindImageDetailActivity;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout is named by the xUtils ContentView annotation, and the fields marked ViewInject are
 * bound from that layout rather than looked up in this class.
 */
@ContentView(R.layout.activity_my_publish)
public class MyPublishActivity extends BaseActivity {

    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * The adapter is built on this same list instance, so every clear or addAll here must be
     * followed by a notify call for the grid to match it.
     */
    private List<MyPublistOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * One-based page index, sent as the page argument of the list request.
     */
    private int currentPage = 1;
    /**
     * Sentinel meaning the last page is not yet known; initData lowers it to currentPage once a
     * page returns fewer than ten items.
     */
    private int totalPage = 10000;
    /**
     * Half the screen width after taking 100 px off, read only by getImageSize; a 1080 px screen
     * gives (1080 - 100) / 2 = 490.
     */
    private int widthPixels;
    /**
     * Heights computed by getImageSize, stored per image URL.
     */
    private Map<String, Integer> mImageHeightMap = new HashMap<>();

    /**
     * No data is loaded here because onResume always follows onCreate and fetches the first page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTv_common_title.setText("我的发布");
        initRecyclerview();
    }

    /**
     * Every resume, the first one included, starts paging over from page 1; without the clear,
     * page 1 would be appended after the rows already shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentPage = 1;
        totalPage = 10000;
        mDataBeanList.clear();
        initData();
    }

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;

    @Event(R.id.iv_common_left)
    private void clickButton(View view) {
        if (view.getId() == R.id.iv_common_left) {
            finish();
        }
    }

    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;

    @ViewInject(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Wires refresh and load-more, sets up the staggered grid, and binds rows and clicks through
     * the shared adapter.
     */
    private void initRecyclerview() {
        int width = getResources().getDisplayMetrics().widthPixels;
        widthPixels = (width - 100) / 2;
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With ten items per page, a page 3 that returns 7 items sets totalPage to 3, so
                // the next load-more ends with the no-more-data footer instead of a request.
                if (currentPage < totalPage) {
                    currentPage++;
                    initData();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The notify right after the clear keeps the grid from showing rows that are no
                // longer in the list while the new request is pending.
                currentPage = 1;
                totalPage = 10000;
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                initData();
            }
        });

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Gaps are not fixed up automatically; the scroll listener below makes the manager
        // reassign spans instead.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

        mCommonEmptyAdapter = new CommonEmptyAdapter<MyPublistOutputBean.DataBean>(MyPublishActivity.this, R.layout.item_follow, mDataBeanList);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<MyPublistOutputBean.DataBean>() {
            @Override
            public void setItemDatas(final CommonViewHolder holder, final MyPublistOutputBean.DataBean data, final int position) {
                // The shared row layout has a defriend label that does not apply to one's own
                // posts.
                TextView textView = (TextView) holder.getView(R.id.tv_find_defriend);
                textView.setVisibility(View.GONE);
                ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
                // 标题
                holder.setText(R.id.tv_text, data.getTitle());
                // name
                holder.setText(R.id.tv_name, data.getTruename());

                // Counts of 1000 and up are shown in thousands with one decimal, so 999 shows as
                // 999 and 15600 as 15.6k.
                DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
                int good_num = data.getGood_num();
                if (good_num < 1000) {
                    holder.setText(R.id.tv_num, good_num + "");
                } else {
                    holder.setText(R.id.tv_num, decimalFormat.format((good_num / 1000.0f)) + "k");
                }

                // is_rating 0 means the user has not liked the post, giving the empty heart.
                if (data.getIs_rating() == 0) {
                    holder.setSrc(R.id.iv_good, R.mipmap.xin_nor);
                } else {
                    holder.setSrc(R.id.iv_good, R.mipmap.xin_sel);
                }
                // The listener is replaced on every bind, so it always acts on the bean bound to
                // this row at that moment.
                holder.getView(R.id.iv_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        likeOrNot(data, position);
                    }
                });


                RequestOptions options = new RequestOptions().
                        fitCenter().
                        error(R.mipmap.default_or_error).
                        skipMemoryCache(false).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                // 圆角8dp
                options.apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(8))));
                // Tagging the view with its bean lets the async image callback detect that the row
                // was recycled for another item.
                iv_image.setTag(R.id.iv_image, data);
                Glide.with(MyPublishActivity.this).asBitmap()
                        .load(data.getCover())
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap arrived after this view was rebound to another bean,
                                // so it is dropped instead of overwriting the newer cover.
                                if (iv_image.getTag(R.id.iv_image) != data) {
                                    return;
                                }
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                // The cover is sized to half the screen width and keeps its aspect
                                // ratio; an 800x1200 bitmap on a 1080 px screen gives scale 1.5,
                                // width 540 and height 810.
                                float scale = (float) height / width;
                                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                                layoutParams.height = (int) (scale * getScreenWidth(MyPublishActivity.this) / 2);
                                layoutParams.width = getScreenWidth(MyPublishActivity.this) / 2;
                                iv_image.setLayoutParams(layoutParams);
                                iv_image.setImageBitmap(resource);
                            }
                        });

                // 用户头像
                ImageView iv_user_head = (ImageView) holder.getView(R.id.iv_user_head);
                XImageUtils.loadCircleAvatar(data.getHead_img(), iv_user_head);
                // The video label is shown only when find_type is exactly "video"; a null or empty
                // type hides it like any other type.
                if (!TextUtils.isEmpty(data.getFind_type())) {
                    if (data.getFind_type().equals("video")) {
                        holder.getView(R.id.tv_video).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_video).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.tv_video).setVisibility(View.GONE);
                }

            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                // The click position is used directly as an index into the shared list.
                MyPublistOutputBean.DataBean dataBean = mDataBeanList.get(position);
                // "pdf" and "image" open their detail screens with the keys task_id and type. Any
                // other type, including video, goes to the video screen, which uses the uppercase
                // keys instead. A null find_type also goes to the video screen.
                String findPage = dataBean.getFind_type();
                Bundle bundle = new Bundle();
                if ("pdf".equals(findPage)) {
                    bundle.putInt("task_id",dataBean.getId());
                    bundle.putString("type","user");
                    YDSActivityIntentHelper.startActivityWithBundle(MyPublishActivity.this, FindFileDetailActivity.class, bundle);
                } else if ("image".equals(findPage)) {
                    bundle.putInt("task_id",dataBean.getId());
                    bundle.putString("type","user");
                    YDSActivityIntentHelper.startActivityWithBundle(MyPublishActivity.this, FindImageDetailActivity.class, bundle);
                } else {
                    bundle.putString("TYPE", "user");
                    bundle.putInt("FIND_ID", dataBean.getId());
                    bundle.putString("FIRST_COVER_IMG",dataBean.getCover());
                    YDSActivityIntentHelper.startActivityWithBundle(MyPublishActivity.this, DouYinVideoActivity.class, bundle);
                }
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }

            // Tapping the empty view retries the current page without resetting the paging state.
            @Override
            public void setOnEmptyClickListener() {
                initData();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asking for new span assignments when scrolling changes state lets items whose
                // heights changed after loading be placed again.
                manager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRecyclerView.setAdapter(mCommonEmptyAdapter);

    }

    /**
     * 获取设备的宽度（单位：px）
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    /**
     * Shows a loading dialog and requests currentPage with a page size of ten; both callbacks hide
     * the dialog and end any running refresh or load-more.
     */
    private void initData() {
        showQMUIDialog(1, "数据加载中...");
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                myFind(currentPage, "10").
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        MyPublistOutputBean outputBeanfollow = RetrofitHelper.getInstance().initJavaBean(response, MyPublistOutputBean.class);
                        dismissQMUIDialog();
                        mSmartRefresh.finishRefresh();
                        mSmartRefresh.finishLoadMore();
                        // On a null bean or null data this returns after the dialog is dismissed
                        // and the refresh or load-more is finished.
                        if (outputBeanfollow == null) {
                            return;
                        }
                        List<MyPublistOutputBean.DataBean> data = outputBeanfollow.getData();
                        if (data == null) {
                            return;
                        }
                        // A page shorter than ten items is taken as the last one, which stops
                        // further load-more requests.
                        if (data.size() < 10) {
                            totalPage = currentPage;
                        }
                        // Results are always appended, so page 1 only replaces old rows because
                        // callers clear the list before requesting it.
                        mDataBeanList.addAll(data);
                        mCommonEmptyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Undoes the increment made by onLoadMore so the next load-more asks for
                        // the same page again; page 1 is never decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        dismissQMUIDialog();
                        mSmartRefresh.finishRefresh();
                        mSmartRefresh.finishLoadMore();
                    }
                });

    }


    /**
     * Downloads the full image on a background thread to learn its size, scales its height to
     * widthPixels, then sets the view height and loads the image with Glide.
     */
    private void getImageSize(String imgUrl, ImageView imageView) {

        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                int height = 0;
                try {
                    URL url = new URL(imgUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // The ratio is rounded to two decimals before use; with widthPixels 490 and a
                    // 1000x1500 bitmap it is 0.49, giving height 735.
                    float rate = (float) widthPixels / bitmap.getWidth();
                    String format = decimalFormat.format(rate);

                    height = (int) (bitmap.getHeight() * Double.parseDouble(format));
                    mImageHeightMap.put(imgUrl, height);
                    // Only the dimensions were needed, so the decoded pixels are released at once.
                    bitmap.recycle();
                    inputStream.close();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Returning from finally means any exception, including a null bitmap from a
                    // failed decode, yields height 0, which onPostExecute then applies to the
                    // view.
                    return height;
                }
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = integer;
                imageView.setLayoutParams(layoutParams);
                Glide.with(MyPublishActivity.this).load(imgUrl).into(imageView);
            }
        }.execute();
    }

    /**
     * 点赞
     *
     * @param dataBean
     */
    private void likeOrNot(final MyPublistOutputBean.DataBean dataBean, final int position) {
        // The action is chosen from the flag as it was when tapped: 0 sends like, anything else
        // sends cancel.
        int likeType = dataBean.getIs_rating();
        String actionType;
        if (likeType == 0) {
            actionType = "like";
        } else {
            actionType = "cancel";
        }

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).
                FindLike(dataBean.getId(), actionType).
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        FindListLikeOutputBean likeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindListLikeOutputBean.class);
                        if (likeOutputBean == null) {
                            return;
                        }
                        // Only a code of 200 changes local state, flipping the flag and moving the
                        // count by one in the matching direction; any other code, a null bean or a
                        // failure leaves the row as it was.
                        if (likeOutputBean.getCode() == 200) {
                            if (likeType == 0) {
                                dataBean.setIs_rating(1);
                                dataBean.setGood_num(dataBean.getGood_num() + 1);
                            } else {
                                dataBean.setIs_rating(0);
                                dataBean.setGood_num(dataBean.getGood_num() - 1);
                            }
                            // Only this row is rebound, which redraws the heart and the count. The
                            // row is looked up again, as the list may have changed since bind time.
                            int index = mDataBeanList.indexOf(dataBean);
                            if (index >= 0) {
                                mCommonEmptyAdapter.notifyItemChanged(index);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }
}

/*
 * Shows the user's collected published items in a two-column staggered grid with pull-to-refresh
 * and paged load-more, and lets them remove an item from the collection. Once the view exists,
 * initRecyclerview wires the refresh layout, grid, adapter binding and click routing, then
 * loadPublishData fetches the first page. The fields currentPage, totalPage and mDataBeanList are
 * shared across these steps: loadPublishData appends each page to the list and lowers totalPage on
 * a short page; onRefresh resets all three; UnCollection removes one entry. Each network call
 * shows a loading dialog and dismisses it in every response and failure branch.
 */
package com.syvovan.benteng.tabs.tab_mine.collection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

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
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CollectionPublishOutputBean;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.FindFileDetailActivity;
import com.syvovan.benteng.tabs.tab_find.FindImageDetailActivity;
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
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;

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
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_follow)
public class MyCollectionPublishFragment extends BaseFragment {
    @ViewInject(R.id.rv_pubu)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartRefresh;

    private CommonEmptyAdapter mCommonEmptyAdapter;
    private List<CollectionPublishOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Target column width in pixels, set once in initRecyclerview and used by getImageSize to
     * scale a downloaded image's height.
     */
    private int widthPixels;
    /**
     * Scaled image heights keyed by image URL, filled by getImageSize from its background thread.
     */
    private Map<String, Integer> mImageHeightMap = new HashMap<>();
    /**
     * 1-based page requested by the next loadPublishData call.
     */
    private int currentPage = 1;
    /**
     * Upper bound on pages; it starts at 10000 so load-more is allowed until a page returns fewer
     * than 20 items, when loadPublishData lowers it to the current page.
     */
    private int totalPage = 10000;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid and adapter must be set up before loading, because loadPublishData's callbacks
        // call notifyDataSetChanged on mCommonEmptyAdapter.
        initRecyclerview();
        loadPublishData();
    }

    private void initRecyclerview() {
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Screen width minus 100 px, split in two; for example a 1080 px wide screen gives (1080 -
        // 100) / 2 = 490.
        widthPixels = (widthPixels - 100) / 2;

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: if page 3 returned 12 items, totalPage is now 3, so the next load-more
                // does not request page 4 and reports no more data.
                if (currentPage < totalPage) {
                    currentPage++;
                    loadPublishData();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 with no page limit, as totalPage was set at
                // start.
                currentPage = 1;
                totalPage = 10000;
                // Clearing and notifying before the request means the grid is empty while page 1
                // loads, and the new page is appended to an empty list instead of to the old
                // items.
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                loadPublishData();
            }
        });

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not fill column gaps by itself; the scroll
        // listener below calls invalidateSpanAssignments so items are placed again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setNestedScrollingEnabled(false);

        // mDataBeanList is the list that loadPublishData, onRefresh and UnCollection change before
        // each notifyDataSetChanged.
        mCommonEmptyAdapter = new CommonEmptyAdapter<CollectionPublishOutputBean.DataBean>(getContext(), R.layout.item_my_follow, mDataBeanList);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<CollectionPublishOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder commonViewHolder, final CollectionPublishOutputBean.DataBean dataBean, final int position) {
                commonViewHolder.setText(R.id.tv_text, dataBean.getTitle());
                commonViewHolder.setText(R.id.tv_name, dataBean.getTruename());
                final ImageView iv_image = (ImageView) commonViewHolder.getView(R.id.iv_image);
                commonViewHolder.getView(R.id.iv_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured when this row was bound; UnCollection
                        // uses it to remove the row once the server replies.
                        UnCollection(dataBean.getId() + "", position);
                    }
                });

                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .error(R.mipmap.default_or_error)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                options.apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(8))));

                // Size the cover to half the screen width, keeping the bitmap's aspect ratio
                iv_image.setTag(R.id.iv_image, dataBean);
                // Glide's request option is skipMemoryCache(false), so decoded bitmaps can come
                // from the memory cache, and only the transformed resource is kept on disk.
                Glide.with(getActivity()).asBitmap().load(dataBean.getCover()).apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap arg0,
                                                        Transition<? super Bitmap> transition) {
                                // Rows are recycled, so a bitmap that arrives after this ImageView
                                // was bound to another item is dropped instead of showing the
                                // wrong cover.
                                if (iv_image.getTag(R.id.iv_image) != dataBean) return;
                                ViewGroup.LayoutParams poster_params = iv_image.getLayoutParams();
                                // Height is the bitmap's height-to-width ratio times half the
                                // screen width; for example an 800x1200 bitmap on a 1080 px screen
                                // gives 1.5 * 1080 / 2 = 810 px tall and 540 px wide.
                                poster_params.height = (int) ((((float) arg0.getHeight() / arg0.getWidth()) * getScreenWidth(getActivity())) / 2);
                                poster_params.width = getScreenWidth(getActivity()) / 2;
                                iv_image.setLayoutParams(poster_params);
                                iv_image.setImageBitmap(arg0);
                            }
                        });

                XImageUtils.loadCircleAvatar(dataBean.getHead_img(), (ImageView) commonViewHolder.getView(R.id.iv_user_head));

                // Both branches set visibility because the view holder is reused: "video" shows
                // the badge and every other type hides it again.
                if (dataBean.getFind_type().equals("video")) {
                    commonViewHolder.getView(R.id.tv_video).setVisibility(View.VISIBLE);
                } else {
                    commonViewHolder.getView(R.id.tv_video).setVisibility(View.GONE);
                }

            }
        });

        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Tapping the empty view retries the same page, since currentPage is left
                // unchanged.
                loadPublishData();
            }

            @Override
            public void setOnItemClickListener(View v, int pos) {
                CollectionPublishOutputBean.DataBean item = mDataBeanList.get(pos);
                String find_type = item.getFind_type();
                Bundle bundle = new Bundle();
                // "pdf" and "image" open their detail screens with keys task_id and type; every
                // other type opens the video screen, which uses the upper-case keys TYPE and
                // FIND_ID and also gets the cover URL.
                if (find_type.equals("pdf")) {
                    bundle.putInt("task_id", item.getId());
                    bundle.putString("type", "user");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindFileDetailActivity.class, bundle);
                } else if (find_type.equals("image")) {
                    bundle.putInt("task_id", item.getId());
                    bundle.putString("type", "user");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindImageDetailActivity.class, bundle);
                } else {
                    bundle.putString("TYPE", "user");
                    bundle.putInt("FIND_ID", item.getId());
                    bundle.putString("FIRST_COVER_IMG", item.getCover());
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), DouYinVideoActivity.class, bundle);
                }
            }

            @Override
            public void setOnItemLongClickListener(View v, int pos) {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-assigning spans on every scroll state change lets the staggered layout
                // re-balance the two columns after item heights change when covers load.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Adds 9 dp spacing, converted to pixels, as both arguments of the grid decoration.
        FindGridSpacingItemDecoration findGridSpacingItemDecoration = new FindGridSpacingItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(9));
        mRecyclerView.addItemDecoration(findGridSpacingItemDecoration);

        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    public static int getScreenWidth(Context context) {
        // Reads the full display width in pixels from the window manager; the cover sizing uses it
        // through getActivity().
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private void getImageSize(String imgUrl) {
        // The download and decode run on a background thread; onPostExecute does nothing, so the
        // only result is the entry written to mImageHeightMap.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                HttpURLConnection connection;
                try {
                    URL url = new URL(imgUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The scale is rounded to two decimals through DecimalFormat; for example 490
                    // / 1000 = 0.49, so a 1500 px tall image is stored as 735.
                    String scale = df.format((float) widthPixels / bitmap.getWidth());
                    int height = (int) (bitmap.getHeight() * Double.parseDouble(scale));
                    mImageHeightMap.put(imgUrl, height);
                    bitmap.recycle();
                    inputStream.close();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
            }
        }.execute();
    }

    private void loadPublishData() {
        showQMUIDialog(1, "数据加载中...");
        // Requests page currentPage with a page size of "20"; the callback runs once the response
        // arrives.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getCollectionFind(currentPage, "20").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CollectionPublishOutputBean collectionPublishOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CollectionPublishOutputBean.class);
                // An unparseable body or null data dismisses the dialog and finishes the refresh
                // and load-more spinners before returning.
                List<CollectionPublishOutputBean.DataBean> data = collectionPublishOutputBean == null ? null : collectionPublishOutputBean.getData();
                if (data == null) {
                    dismissQMUIDialog();
                    mSmartRefresh.finishRefresh();
                    mSmartRefresh.finishLoadMore();
                    return;
                }
                // A page shorter than 20 items is taken as the last one, which stops further
                // load-more requests.
                if (data.size() < 20) {
                    totalPage = currentPage;
                }
                // Pages are appended, so the list grows across load-more calls until onRefresh
                // clears it.
                mDataBeanList.addAll(data);
                mCommonEmptyAdapter.notifyDataSetChanged();
                dismissQMUIDialog();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure no page is added and currentPage is not rolled back, so a
                // load-more already incremented it.
                dismissQMUIDialog();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }

    private void UnCollection(String ids, final int position) {
        showQMUIDialog(1, "数据加载中...");
        // The same addCollection endpoint is used with the action "del" to remove an item from the
        // collection by id.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addCollection(ids, "del").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean commonOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                // An unparseable body only dismisses the dialog; the row stays in the list.
                if (commonOutputBean == null) {
                    dismissQMUIDialog();
                    return;
                }
                YDSToastHelper.getInstance().showShortToast(commonOutputBean.getMsg());
                try {
                    // remove(int) can throw IndexOutOfBoundsException if the list changed since
                    // the row was bound, for example after a refresh; the exception is logged and
                    // the dialog is still dismissed.
                    mDataBeanList.remove(position);
                    mCommonEmptyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.i("DevLog", "UnCollection Exception = " + e.getMessage());
                }

                dismissQMUIDialog();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissQMUIDialog();
            }
        });
    }
}

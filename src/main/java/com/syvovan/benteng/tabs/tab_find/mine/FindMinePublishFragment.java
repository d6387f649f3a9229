/*
 * Shows one user's published posts in a two-column staggered grid with pull-to-refresh and paged
 * load-more, lets the viewer like or unlike each post, and opens a detail screen chosen by post
 * type. The user id comes from the fragment arguments, and loadPublishData requests page
 * currentPage in pages of ten, appending results to mDataBeanList, which the adapter reads
 * directly. Cover heights are measured per URL on a background task, cached in mImageHeightMap and
 * reused on later binds. currentPage and totalPage are shared by the refresh listener, the
 * load-more listener and the response callback.
 */
package com.syvovan.benteng.tabs.tab_find.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.FindListLikeOutputBean;
import com.syvovan.benteng.https.entity.FindMinePublishOutputBean;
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

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_follow)
public class FindMinePublishFragment extends BaseFragment {

    @ViewInject(R.id.rv_pubu)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built over this same list object, so every clear or append here must be
     * followed by a notify call for the grid to match.
     */
    private List<FindMinePublishOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonEmptyAdapter<FindMinePublishOutputBean.DataBean> mCommonEmptyAdapter;
    /**
     * After initRecyclerview this holds the width of one column in pixels, not the screen width;
     * cover heights are scaled against it.
     */
    private int widthPixels;//图片宽度
    /**
     * Maps a cover URL to its scaled display height; entries are written from getImageSize's
     * background task and read while binding.
     */
    private Map<String, Integer> mImageHeightMap = new HashMap<>();
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartRefresh;
    private String user_id;

    /**
     * Pages start at 1; totalPage is replaced by the page value of each successful response.
     */
    private int currentPage = 1;//当前页数
    private int totalPage = 1;//总页数

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is set up: the adapter is never attached and no request is
        // sent.
        if (bundle == null) return;
        // A missing USER_ID becomes an empty string, which is sent with the request unchanged.
        user_id = bundle.getString("USER_ID", "");
        // The adapter must exist before the first request, because the response callback notifies
        // it.
        initRecyclerview();
        loadPublishData();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerview() {
        widthPixels = getResources().getDisplayMetrics().widthPixels;

        // For example, a 1080-pixel-wide screen gives (1080 - 100) / 2 = 490 pixels per column.
        widthPixels = (widthPixels - 100) / 2;

        //添加下拉刷新和上拉加载更多
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page is fetched only while one remains; with currentPage 2 and totalPage
                // 2 the footer switches to the no-more-data state instead.
                if (currentPage < totalPage) {
                    currentPage++;
                    loadPublishData();
                } else {
                    //暂无数据
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties the list first, so the new first page
                // replaces the old items rather than being appended after them.
                currentPage = 1;
                mDataBeanList.clear();
                mCommonEmptyAdapter.notifyDataSetChanged();
                loadPublishData();
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, spans are recomputed by hand through invalidateSpanAssignments on
        // every scroll state change below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//解决闪烁
        mRecyclerView.setNestedScrollingEnabled(false);

        mCommonEmptyAdapter = new CommonEmptyAdapter<FindMinePublishOutputBean.DataBean>(getContext(), R.layout.item_follow, mDataBeanList);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<FindMinePublishOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder commonViewHolder, FindMinePublishOutputBean.DataBean dataBean, int position) {
                ((TextView) commonViewHolder.getView(R.id.tv_find_defriend)).setVisibility(View.GONE);
                //设置文案标题
                commonViewHolder.setText(R.id.tv_text, dataBean.getTitle());
                //设置用户名称
                commonViewHolder.setText(R.id.tv_name, dataBean.getTruename());
                //设置点赞数量
                DecimalFormat format = new DecimalFormat("0.0");
                // Counts below 1000 are shown as they are; larger ones are divided by 1000,
                // formatted with one decimal and given a k suffix, e.g. 1234 becomes "1.2k" and
                // 15000 becomes "15.0k".
                int good_num = dataBean.getGood_num();
                if (good_num < 1000) {
                    commonViewHolder.setText(R.id.tv_num, good_num + "");
                } else {
                    String result = format.format((float) good_num / 1000) + "k";
                    commonViewHolder.setText(R.id.tv_num, result);
                }
                //设置是否点赞
                if (dataBean.getIs_rating() == 0) {
                    commonViewHolder.setSrc(R.id.iv_good, R.mipmap.xin_nor);
                } else {
                    commonViewHolder.setSrc(R.id.iv_good, R.mipmap.xin_sel);
                }
                // The listener is replaced on every bind and captures this bind's position, which
                // likeOrNot later uses as an index into mDataBeanList.
                commonViewHolder.getView(R.id.iv_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点赞或者取消点赞
                        likeOrNot(dataBean, position);
                    }
                });
                //设置图片
                // The view is tagged with the cover it now shows, so a size task started for an
                // earlier item leaves it alone.
                commonViewHolder.getView(R.id.iv_image).setTag(R.id.iv_image, dataBean.getCover());
                // With a cached height the cell gets its final size before Glide loads the image;
                // without one, getImageSize measures the cover first and then sets height and
                // image itself. An empty cover URL leaves the view as it was.
                Integer image_height = mImageHeightMap.get(dataBean.getCover());
                if (image_height != null) {
                    ViewGroup.LayoutParams layoutParams = commonViewHolder.getView(R.id.iv_image).getLayoutParams();
                    layoutParams.height = image_height;
                    commonViewHolder.getView(R.id.iv_image).setLayoutParams(layoutParams);
                    Glide.with(getActivity()).load(dataBean.getCover()).into((ImageView) commonViewHolder.getView(R.id.iv_image));
                } else {
                    getImageSize(dataBean.getCover(), (ImageView) commonViewHolder.getView(R.id.iv_image));
                }

                XImageUtils.loadCircleAvatar(dataBean.getHead_img(), (ImageView) commonViewHolder.getView(R.id.iv_user_head));

                // find_type is dereferenced here, so every item is expected to carry a non-null
                // type.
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
                // Tapping the empty view retries the request for the current page.
                loadPublishData();
            }

            @Override
            public void setOnItemClickListener(View itemView, int position) {
                // The adapter position is used directly as an index into mDataBeanList.
                FindMinePublishOutputBean.DataBean dataBean = mDataBeanList.get(position);
                String find_type = dataBean.getFind_type();
                Bundle bundle = new Bundle();
                // Types "pdf" and "image" pass task_id and type; every other type, including
                // video, opens DouYinVideoActivity with the upper-case keys and the cover URL.
                if (find_type.equals("pdf")) {
                    bundle.putInt("task_id", dataBean.getId());
                    bundle.putString("type", "user");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindFileDetailActivity.class, bundle);
                } else if (find_type.equals("image")) {
                    bundle.putInt("task_id", dataBean.getId());
                    bundle.putString("type", "user");
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), FindImageDetailActivity.class, bundle);
                } else {
                    bundle.putString("TYPE", "user");
                    bundle.putInt("FIND_ID", dataBean.getId());
                    bundle.putString("FIRST_COVER_IMG", dataBean.getCover());
                    YDSActivityIntentHelper.startActivityWithBundle(getContext(), DouYinVideoActivity.class, bundle);
                }
            }

            @Override
            public void setOnItemLongClickListener(View itemView, int position) {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments when scrolling starts or stops keeps the staggered
                // columns from leaving gaps, since automatic gap handling is off.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        FindGridSpacingItemDecoration findGridSpacingItemDecoration = new FindGridSpacingItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(9));
        mRecyclerView.addItemDecoration(findGridSpacingItemDecoration);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    /**
     * 获取图片宽高及设置图片
     */
    private void getImageSize(final String imgUrl, final ImageView imageView) {
        // A null or empty URL starts no task, so nothing is measured or cached.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                // Height starts at 0 and stays 0 if any step throws, so onPostExecute then sets
                // the view's height to 0.
                int height = 0;
                HttpURLConnection httpURLConnection = null;
                InputStream is;
                Bitmap bitmap;
                try {
                    URL url = new URL(imgUrl);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.connect();
                    is = httpURLConnection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // The scale is column width over bitmap width, rounded to two decimals by
                    // formatting and parsing back; a 1000x1500 cover in a 490-pixel column gives
                    // "0.49" and a height of 1500 * 0.49 = 735.
                    String scale = decimalFormat.format((float) widthPixels / (float) bitmap.getWidth());
                    height = (int) ((double) (bitmap.getHeight()) * Double.parseDouble(scale));
                    // Only a successful measurement is cached, so a failed one is retried on a
                    // later bind.
                    mImageHeightMap.put(imgUrl, height);

                    // The bitmap is decoded only for its dimensions and is released right away.
                    bitmap.recycle();

                    is.close();
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Returning from finally hands back height on every path and discards any
                    // exception still in flight.
                    return height;
                }
            }

            @Override
            protected void onPostExecute(Integer height) {
                super.onPostExecute(height);
                // A view recycled for another item by the time this runs is left to that item.
                // The fragment may have been detached too; any exception is swallowed so a late
                // result cannot crash the list.
                if (!imgUrl.equals(imageView.getTag(R.id.iv_image))) return;
                try {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The height is applied before the load so the cell is already at its final
                    // size when the image arrives.
                    layoutParams.height = height;
                    imageView.setLayoutParams(layoutParams);
                    Glide.with(getContext()).load(imgUrl).into(imageView);
                } catch (Exception e) {

                }
            }
        }.execute();
    }

    /**
     * 加载用户发布消息
     */
    private void loadPublishData() {
        // The dialog is shown for every request, including refresh and load-more; each callback
        // path below dismisses it and ends both the refresh and the load-more states.
        showQMUIDialog(1, "数据加载中...");
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .getMyFind(currentPage, "10", user_id)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        FindMinePublishOutputBean findMinePublishOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindMinePublishOutputBean.class);
                        // A null bean or null data ends here after dismissing the dialog and
                        // finishing refresh and load-more.
                        List<FindMinePublishOutputBean.DataBean> data = findMinePublishOutputBean == null ? null : findMinePublishOutputBean.getData();
                        if (data == null) {
                            dismissQMUIDialog();
                            mSmartRefresh.finishRefresh();
                            mSmartRefresh.finishLoadMore();
                            return;
                        }
                        // totalPage drives the onLoadMore check for whether another page remains.
                        totalPage = findMinePublishOutputBean.getPage();
                        // New items are appended; on refresh the list was already cleared before
                        // the request.
                        mDataBeanList.addAll(data);
                        mCommonEmptyAdapter.notifyDataSetChanged();

                        dismissQMUIDialog();
                        mSmartRefresh.finishRefresh();
                        mSmartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On failure the list and currentPage are left as they are.
                        dismissQMUIDialog();
                        mSmartRefresh.finishRefresh();
                        mSmartRefresh.finishLoadMore();
                    }
                });
    }

    private void likeOrNot(final FindMinePublishOutputBean.DataBean dataBean, final int position) {
        // The like state is captured before the request, so the response toggles from this
        // snapshot rather than from the state at response time.
        final int is_rating = dataBean.getIs_rating();
        //0没有点过赞，则点赞，1取消点赞
        String type = "";
        // Not yet liked sends "like"; liked sends "cancel".
        if (is_rating == 0) {
            type = "like";
        } else {
            type = "cancel";
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .FindLike(dataBean.getId(), type)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        FindListLikeOutputBean findListLikeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, FindListLikeOutputBean.class);
                        if (findListLikeOutputBean == null) return;
                        // Only code 200 changes local state, while the server message is toasted
                        // for any response that decodes.
                        if (findListLikeOutputBean.getCode() == 200) {
                            if (is_rating == 0) {
                                mDataBeanList.get(position).setIs_rating(1);
                                // The count is adjusted by one locally instead of refetched, so
                                // 999 becomes 1000 and is shown as "1.0k".
                                mDataBeanList.get(position).setGood_num(dataBean.getGood_num() + 1);
                            } else {
                                mDataBeanList.get(position).setIs_rating(0);
                                mDataBeanList.get(position).setGood_num(dataBean.getGood_num() - 1);
                            }
                            // Only this item rebinds, and change animations were turned off
                            // earlier so the cell does not flicker.
                            mCommonEmptyAdapter.notifyItemChanged(position);
                        }
                        YDSToastHelper.getInstance().showShortToast(findListLikeOutputBean.getMsg());
                    }

                    // A failed request shows nothing and leaves the like state unchanged.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }
}

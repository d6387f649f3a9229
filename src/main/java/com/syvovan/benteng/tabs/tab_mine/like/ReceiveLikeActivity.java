/*
 * Lists the likes a user has received, ten per page, with a score shown in the header, and opens
 * the liked item on tap. requestLikesData fetches a page, and the page field holds the next page
 * number. Its callback passes the data to freshIntegralData, which sets the score text and
 * replaces or appends to mList before redrawing the adapter. Pull-to-refresh and the empty view
 * reload from page 1, while load-more continues from the stored page. The rule icon opens a web
 * screen using a title and link that initView reads from the launching intent's extras.
 */
package com.syvovan.benteng.tabs.tab_mine.like;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PointListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_find.FindFileDetailActivity;
import com.syvovan.benteng.tabs.tab_find.FindImageDetailActivity;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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

@ContentView(R.layout.activity_my_like)
public class ReceiveLikeActivity extends BaseActivity {

    @ViewInject(R.id.lv_like)
    ListView mLvLike;

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.tv_my_integral)
    TextView mTvMyIntegral;
    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    private QMUITipDialog mDialog;
    private CommonAdapter<PointListBean.DataBean.ListBean> mAdapter;
    /**
     * Shared with the adapter built in initView; item clicks index into it by the ListView
     * position.
     */
    private List<PointListBean.DataBean.ListBean> mList;
    /**
     * Next page to request; reset to 1 for a first-page load and advanced by one after each
     * non-null response.
     */
    private int page = 1;
    /**
     * Title and link for the rule page, set in initView from the extras TITLE and RULE.
     */
    private String title = "";
    private String url = "";

    protected void initView() {
        // getExtras is dereferenced directly, so the launching intent must carry extras.
        Bundle bundle = getIntent().getExtras();
        bundle.getString(NewsActivity.TYPE);
        title = bundle.getString("TITLE");
        url = bundle.getString("RULE");
        mHeadTitle.setText(UIUtils.getString(R.string.my_like_title));
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<PointListBean.DataBean.ListBean>(ReceiveLikeActivity.this, R.layout.item_my_like, mList) {
            @Override
            protected void convert(ViewHolder holder, PointListBean.DataBean.ListBean listBean, int position) {
                XImageUtils.loadCircleAvatar(listBean.getHead_img(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_like_type, listBean.getMsg());
                holder.setText(R.id.tv_time, listBean.getCreatetime());
                // Rows with a find_type show the item's title; rows without one show the content
                // text instead.
                if (TextUtils.isEmpty(listBean.getFind_type())) {
                    holder.setText(R.id.tv_content, listBean.getContent());
                } else {
                    holder.setText(R.id.tv_content, listBean.getTitle());
                }
            }
        };
        mLvLike.setAdapter(mAdapter);
        mLvLike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PointListBean.DataBean.ListBean listBean = mList.get(position);
                // cate_id 2 opens the course detail with course_id as a string; any other value is
                // routed by find_type, and values other than video, pdf and image open nothing.
                int type = listBean.getCate_id();
                Bundle bundle = new Bundle();
                if (type != 2) {
                    // A null find_type is treated as empty and matches no case.
                    switch (listBean.getFind_type() == null ? "" : listBean.getFind_type()) {
                        case "video":
                            // Video uses the keys FIND_ID and TYPE, while pdf and image use
                            // task_id and type, each with the value user.
                            bundle.putInt("FIND_ID", Integer.parseInt(listBean.getFind_id()));
                            bundle.putString("TYPE", "user");
                            YDSActivityIntentHelper.startActivityWithBundle(ReceiveLikeActivity.this, DouYinVideoActivity.class, bundle);
                            break;
                        case "pdf":
                            bundle.putInt("task_id", Integer.parseInt(listBean.getFind_id()));
                            bundle.putString("type", "user");
                            YDSActivityIntentHelper.startActivityWithBundle(ReceiveLikeActivity.this, FindFileDetailActivity.class, bundle);
                            break;
                        case "image":
                            // The detail screens take an int id, so find_id must be numeric here or
                            // parseInt throws.
                            bundle.putInt("task_id", Integer.parseInt(listBean.getFind_id()));
                            bundle.putString("type", "user");
                            YDSActivityIntentHelper.startActivityWithBundle(ReceiveLikeActivity.this, FindImageDetailActivity.class, bundle);
                            break;
                    }
                } else {
                    bundle.putString("course_id", listBean.getCourse_id());
                    YDSActivityIntentHelper.startActivityWithBundle(ReceiveLikeActivity.this, CourseDetailActivity.class, bundle);
                }
            }
        });
        mSmartFreshLayout.setOnRefreshListener(refreshlayout -> {
            requestLikesData(1);
        });
        // Load-more is not offered while the list does not fill the screen.
        mSmartFreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartFreshLayout.setOnLoadMoreListener(refreshlayout -> {
            requestLikesData(2);
        });
        requestLikesData(1);
        mEmptyView.setOnEmptyClickListener(view -> {
            requestLikesData(1);
        });
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String message) {
        YDSToastHelper.getInstance().showShortToast(message);
    }

    /**
     * The score text is replaced on every response; loadType 1 replaces the list and any other
     * value appends. For example, a page-1 refresh with 10 rows leaves 10, and a following page-2
     * load with 3 rows makes 13.
     */
    public void freshIntegralData(int loadType, PointListBean.DataBean data) {
        mTvMyIntegral.setText(data.getRating());
        if (loadType == 1) {
            mList.clear();
        }
        mList.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载完成
     *
     * @param isNodata true：无更多数据
     */
    public void LoadCompleted(boolean isNodata) {
        // true switches the layout to its no-more-data state; false only ends the current
        // load-more animation.
        if (isNodata) {
            mSmartFreshLayout.setNoMoreData(true);
        } else {
            mSmartFreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新完成
     */
    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void showEmpty() {
        mEmptyView.showEmpty();
    }

    public void showError(String msg) {
        mEmptyView.showError();
    }

    @Event({R.id.head_back, R.id.iv_rule})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.iv_rule:
                // The rule page receives the title and link captured in initView with the type
                // zixun.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("type", "zixun");
                bundle.putString("url", url);
                YDSActivityIntentHelper.startActivityWithBundle(this, TbsActivity.class, bundle);
                break;
        }
    }

    public void requestLikesData(int loadType) {
        if (loadType == 1) {
            page = 1;
        }
        // No dialog is shown here, but the success and failure paths still call hideLoading.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ratingListCallback(page + "", "10")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        PointListBean pointListBean = RetrofitHelper.getInstance().initJavaBean(response, PointListBean.class);
                        // A null bean finishes the refresh and load-more animation, then returns.
                        if (pointListBean == null) {
                            freshCompleted();
                            LoadCompleted(false);
                            return;
                        }
                        // An empty first page shows the empty view and does not mark no more data;
                        // any other page with fewer than ten rows, the first included, marks the
                        // end. For example, page 1 with 0 rows shows the empty view, page 1 with 6
                        // rows marks the end, and page 3 with 10 rows leaves load-more open.
                        if (page == 1 && pointListBean.getData().getList().size() == 0) {
                            showEmpty();
                        } else if (pointListBean.getData().getList().size() < 10) {
                            LoadCompleted(true);
                        }
                        // page still holds the number just requested, so it picks replace for page
                        // 1 and append otherwise before being advanced.
                        if (page == 1) {
                            freshIntegralData(1, pointListBean.getData());
                        } else {
                            freshIntegralData(2, pointListBean.getData());
                        }
                        page++;
                        LoadCompleted(false);
                        hideLoading();
                        freshCompleted();

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Failure leaves the list and page as they were, ends both animations and
                        // shows the error message.
                        freshCompleted();
                        LoadCompleted(false);
                        hideLoading();
                        showToast(t.getMessage());
                    }
                });
    }


}

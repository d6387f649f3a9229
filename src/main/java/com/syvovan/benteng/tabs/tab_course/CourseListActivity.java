/*
 * Shows a grid of courses fetched from the home Retrofit service ten at a time, with
 * pull-to-refresh, load-more and a tap that opens a course's details. onCreate sets the header and
 * back button, then initView builds the adapter and asks for the first page. Refresh and
 * empty-view clicks call requestData(1), while load-more calls requestData(2). Every request
 * shares the page counter. A response fills mList through freshData, the adapter redraws, and page
 * moves forward after each non-null response.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CourseListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.UIUtils;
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
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_course_list)
public class CourseListActivity extends BaseActivity {

    @ViewInject(R.id.empty_view)
    EmptyView mEmptyView;

    @ViewInject(R.id.gv_course_list)
    GridView mGvCourseList;

    @ViewInject(R.id.head_back)
    ImageButton head_back;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;

    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;
    /**
     * Backing list shared with mAdapter. freshData changes it in place so the adapter sees each
     * change, and item clicks index into it by grid position.
     */
    private List<CourseListBean.DataBean> mList;

    private CommonAdapter<CourseListBean.DataBean> mAdapter;

    /**
     * Next page number to request. requestData(1) resets it to 1, and each non-null response moves
     * it forward by one.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHeadTitle.setText(UIUtils.getString(R.string.course_list_title));
        head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseListActivity.this.finish();
            }
        });
        initView();
    }

    protected void initView() {
        // The adapter and its list are built before the first request so that freshData has
        // somewhere to put the results.
        initAdapter();
        requestData(1);
        mSmartFreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 2 keeps the current page number, so the next page is appended to what is
                // already shown.
                requestData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1);
            }
        });
        // Tapping the empty view reloads from page 1.
        mEmptyView.setOnEmptyClickListener(view -> requestData(1));
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<CourseListBean.DataBean>(this, R.layout.item_course_list, mList) {
            @Override
            protected void convert(ViewHolder viewHolder, CourseListBean.DataBean item, int position) {
                GlideUtils.setNormalNoPathImg((ImageView) viewHolder.getView(R.id.iv_course), item.getCover());
                viewHolder.setText(R.id.tv_credit, item.getGiveCredit());
                viewHolder.setText(R.id.tv_title, item.getTitle());
                // A missing or empty count shows as "0". Any other count is formatted by
                // UIUtils.saveOne.
                viewHolder.setText(R.id.tv_read, TextUtils.isEmpty(item.getFinish_num()) ? "0" : UIUtils.saveOne(item.getFinish_num()));
                viewHolder.setText(R.id.tv_like, TextUtils.isEmpty(item.getGood_num()) ? "0" : UIUtils.saveOne(item.getGood_num()));
                viewHolder.setText(R.id.tv_comment, !TextUtils.isEmpty(item.getReview_num()) ? UIUtils.saveOne(item.getReview_num()) : "0");
                // Finish statuses 0, 1 and 2 each set their own label. Any other value leaves the
                // label text as it was.
                switch (item.getCourse_finish_status()) {
                    case 0:
                        viewHolder.setText(R.id.mQMUIRoundButtonCourseState, "未观看");
                        break;
                    case 1:
                        viewHolder.setText(R.id.mQMUIRoundButtonCourseState, "进行中");
                        break;
                    case 2:
                        viewHolder.setText(R.id.mQMUIRoundButtonCourseState, "已完成");
                        break;
                }
                viewHolder.setText(R.id.tv_introduce, item.getSummary());

                // Percent of tasks the user has finished, using integer division: 3 of 8 tasks
                // gives 300 / 8 = 37. A task count of zero shows as 0.
                int i = item.getTask_num() == 0 ? 0 : item.getUser_finish_num()*100 / item.getTask_num();
                // The percentage is clamped when finished tasks exceed the total: 9 of 8 gives
                // 112, which becomes 100.
                if (i > 100) {
                    i = 100;
                }
                viewHolder.setProgress(R.id.view_progress, i);
                viewHolder.setVisible(R.id.iv_finish, i == 100);

                ProgressBar progressBar = viewHolder.getView(R.id.view_progress);
                // Below 100 the bar shows with a percent label. At 100 the bar turns INVISIBLE,
                // which keeps its space, and the completed label is shown.
                if (i < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_progress, i + "%");
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                    viewHolder.setText(R.id.tv_progress, "已完成");
                }
            }
        };
        mGvCourseList.setAdapter(mAdapter);
        mGvCourseList.setOnItemClickListener((parent, view, position1, id) -> {
            Bundle bundle = new Bundle();
            // The position indexes the same mList the adapter draws from.
            bundle.putString("course_id", mList.get(position1).getId());
            YDSActivityIntentHelper.startActivityWithBundle(this, CourseDetailActivity.class, bundle);
        });
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void onError(String msg, int errCode) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * Type 1 replaces the list, and any other type appends to it. The list passed in must be
     * non-null, because addAll is called on it.
     */
    public void freshData(int type, List<CourseListBean.DataBean> list) {
        if (type == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }


    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }


    /**
     * True means there is no more data, so a toast is shown and further load-more is turned off.
     * False just ends the load-more animation.
     */
    public void LoadCompleted(boolean b) {
        if (b) {
            YDSToastHelper.getInstance().showShortToast("没有更多数据了");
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

    public void requestData(int type) {
        if (type == 1) {
            page = 1;
        }
        // The page number is sent as a string, with a fixed page size of "10".
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).recommendCourseListCallback(page+"","10").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CourseListBean data = RetrofitHelper.getInstance().initJavaBean(response, CourseListBean.class);
                // A null bean stops here after finishing refresh or load-more and the loading dialog.
                if (data == null) {
                    freshCompleted();
                    if (type == 2) LoadCompleted(false);
                    hideLoading();
                    return;
                }
                // Whether to replace or append depends on page, not on type. For example, after
                // two successful loads page is 3, so a load-more asks for page 3 and appends it.
                if (page == 1) {
                    freshData(1,data.getData());
                }else {
                    freshData(2,data.getData());
                }
                // The empty view is shown only when the first page comes back with no items.
                if (page == 1 && data.getData().size() == 0) {
                    showEmpty();
                }
                // A load-more page with fewer than 10 items counts as the last one: 7 items leads
                // to LoadCompleted(true).
                if (type == 2) LoadCompleted(data.getData().size() >= 10 ? false : true);
                // The page moves forward even when the page that came back was empty.
                page++;
                freshCompleted();
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                // A failure ends both refresh and load-more and marks no more data, whichever type
                // started the request.
                LoadCompleted(true);
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}

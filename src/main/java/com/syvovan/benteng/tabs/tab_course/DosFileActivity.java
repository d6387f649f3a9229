/*
 * Shows the courses of one catalogue node as a pull-to-refresh list, fetched by the id passed in
 * the "ID" extra. onCreate reads the id, builds the list with initRecyclerView and then calls
 * requestDosFolder, which the refresh gesture also calls. requestDosFolder clears the shared list
 * on every outcome. It refills the list only when the server reports success for a type 1 node
 * with a non-null course list. Tapping a row opens CourseDetailActivity for that course, and both
 * back paths lead to HomeActivity.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.DosBaseInfoBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.YDSTopBar;
import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_dos_file)
public class DosFileActivity extends BaseActivity {

    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.mYDSTopBar)
    YDSTopBar mYDSTopBar;
    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;

    /**
     * Kept as the string from the extras and parsed with Integer.parseInt on every request, so it
     * must hold a decimal integer. It stays null when the intent has no extras and becomes "-1"
     * when extras exist without "ID".
     */
    private String codeId;//目录主键id
    /**
     * Backs the adapter: the code clears and refills this same instance and then notifies, rather
     * than assigning a new list, and row clicks index into it by position.
     */
    private List<DosBaseInfoBean.Course_list> mDataBeanList = new ArrayList<>();//数据列表
    private YDSRecyclerViewOAdapter mCourseListApapter;//数据列表适配器
    private int currentPage = 1; //当前页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                // The top bar back icon starts HomeActivity explicitly and then finishes, the same
                // as onBackPressed.
                YDSActivityIntentHelper.startActivity(DosFileActivity.this, HomeActivity.class);
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeId = bundle.getString("ID", "-1");
        }
        // The adapter must exist before the request is sent, because both response callbacks call
        // notifyDataSetChanged on mCourseListApapter.
        initRecyclerView();
        requestDosFolder();
    }

    //初始化列表
    private void initRecyclerView() {
        // Pull-to-refresh repeats the whole fetch. Load-more is turned off because each response
        // replaces the list in full.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestDosFolder();
            }
        });
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mCourseListApapter = new YDSRecyclerViewOAdapter<>(this, R.layout.layout_dos_list_item, mDataBeanList);
        mCourseListApapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<DosBaseInfoBean.Course_list>() {
            @Override
            public void setItemDatas(CommonViewHolder commonViewHolder, DosBaseInfoBean.Course_list bean, int i) {
                QMUIRadiusImageView mImageViewImage = (QMUIRadiusImageView) commonViewHolder.getView(R.id.iv_course);
                ImageView mImageViewCredit = (ImageView) commonViewHolder.getView(R.id.iv_course_credit);
                QMUIRoundButton mQMUIRoundButton = (QMUIRoundButton) commonViewHolder.getView(R.id.mQMUIRoundButtonCourseState);
                TextView mTextViewCredit = (TextView) commonViewHolder.getView(R.id.tv_credit);
                TextView mTextViewTitle = (TextView) commonViewHolder.getView(R.id.tv_title);
                TextView mTextViewTime = (TextView) commonViewHolder.getView(R.id.tv_time);
                TextView mTextViewLook = (TextView) commonViewHolder.getView(R.id.tv_read);
                TextView mTextViewHot = (TextView) commonViewHolder.getView(R.id.tv_like);
                TextView mTextViewMsg = (TextView) commonViewHolder.getView(R.id.tv_comment);
                YDSImageLoadHelper.load().display(BaseApplication.getApplication(), bean.cover, mImageViewImage, R.mipmap.default_or_error, R.mipmap.default_or_error);
                mQMUIRoundButton.setVisibility(View.VISIBLE);
                // Values outside 0 to 2 match no case, so the button keeps whatever text the
                // recycled holder last showed.
                switch (bean.course_finish_status) {
                    case 0://进行状态。数值。 0未观看；1进行中；2已完成；
                        mQMUIRoundButton.setText("未观看");
                        break;
                    case 1:
                        mQMUIRoundButton.setText("进行中");
                        break;
                    case 2:
                        mQMUIRoundButton.setText("已完成");
                        break;
                }
                mTextViewCredit.setText(bean.giveCredit);
                mTextViewTitle.setText(bean.title);
                mTextViewTime.setText(bean.createdTime);
                mTextViewLook.setText(UIUtils.saveOne(bean.finish_num));
                mTextViewHot.setText(UIUtils.saveOne(bean.good_num));
                mTextViewMsg.setText(UIUtils.saveOne(bean.review_num));
            }
        });
        mCourseListApapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int posion) {
                // posion is the adapter position, which lines up with mDataBeanList because the
                // adapter was built over that list.
                DosBaseInfoBean.Course_list bean = mDataBeanList.get(posion);
                Bundle bundle = new Bundle();
                bundle.putString("course_id", bean.id);
                bundle.putString("TYPE", "dos");
                IntentUtil.startActivity(DosFileActivity.this, CourseDetailActivity.class, bundle);
            }

            @Override
            public void setOnItemLongClickListener(View v, int posion) {

            }
        });
        mRecyclerView.setAdapter(mCourseListApapter);
    }

    public void requestDosFolder() {
        RetrofitHomeService mRequestService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        // Integer.parseInt runs before anything is queued, so a null or non-numeric codeId throws
        // NumberFormatException here and no request is made.
        mRequestService.dosInfoById(Integer.parseInt(codeId)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                DosBaseInfoBean dataBean = RetrofitHelper.getInstance().initJavaBean(response, DosBaseInfoBean.class);
                // The refresh indicator is stopped before any check, so every branch below,
                // including the early returns, ends the spinner.
                mSmartRefreshLayout.finishRefresh();
                // Clearing and notifying before the body is inspected means a null parse result, a
                // server error or a node of another type all leave an empty list rather than rows
                // from an earlier load.
                mDataBeanList.clear();
                mCourseListApapter.notifyDataSetChanged();
                if (dataBean == null) {
                    return;
                }
                if (dataBean.getError_code() == 0) {
                    DosBaseInfoBean.Data data = dataBean.getData();
                    // The clear above has already been notified, so these early returns leave the
                    // view showing an empty list.
                    if (data == null) {
                        return;
                    }
                    mYDSTopBar.setTvTopBarTitle(data.getTitle());
                    // Only type 1 nodes carry courses directly. For other types the list stays
                    // cleared.
                    if (data.getType() == 1) {//子目录无下级分类
                        ArrayList<DosBaseInfoBean.Course_list> list_one = data.getCourse_list();
                        if (list_one == null) {
                            return;
                        }
                        mDataBeanList.addAll(list_one);
                        mCourseListApapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero error_code shows the server message as a toast, and the list is
                    // already empty at this point.
                    YDSToastHelper.getInstance().showShortToast(dataBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure also ends the refresh and empties the list, so a failed retry
                // does not leave rows from an earlier load on screen.
                mSmartRefreshLayout.finishRefresh();
                mDataBeanList.clear();
                mCourseListApapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and HomeActivity is then started, so back
        // leads to HomeActivity rather than to whatever screen launched this one.
        super.onBackPressed();
        YDSActivityIntentHelper.startActivity(DosFileActivity.this, HomeActivity.class);
        finish();
    }
}

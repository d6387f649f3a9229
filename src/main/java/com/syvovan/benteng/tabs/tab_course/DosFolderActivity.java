/*
 * Shows one catalogue node, fetched by the "ID" extra, as a stack of collapsible sections, one per
 * sub-directory, whose course lists load on demand. For a type 2 node, requestDosFolder inflates a
 * header and an empty RecyclerView per directory into mLinearLayoutDosFolder. Tapping a header
 * toggles the open flag kept on that directory bean. Opening calls requestDosList, which fetches
 * that directory's courses and binds a new adapter into that section's RecyclerView, while closing
 * only hides the list. The isDataLoading flag is shared by every section, so only one course-list
 * request is in flight at a time.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.DosBaseInfoBean;
import com.syvovan.benteng.https.entity.DosCourseListBean;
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
import com.brivenor.utils.YDSDpHelper;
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

@ContentView(R.layout.activity_dos_folder)
public class DosFolderActivity extends BaseActivity {

    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.mYDSTopBar)
    YDSTopBar mYDSTopBar;
    @ViewInject(R.id.mLinearLayoutDosFolder)
    LinearLayout mLinearLayoutDosFolder;
    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;

    /**
     * Same contract as in DosFileActivity: it is parsed with Integer.parseInt on each request,
     * stays null without extras, and becomes "-1" when the extras lack "ID".
     */
    private String codeId;//目录主键id
    /**
     * Set when a course-list request is queued and cleared in both of its callbacks. While it is
     * set, requestDosList returns at once without fetching.
     */
    boolean isDataLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                YDSActivityIntentHelper.startActivity(DosFolderActivity.this, HomeActivity.class);
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeId = bundle.getString("ID", "-1");
        }
        requestDosFolder();
    }

    public void requestDosFolder() {
        // The refresh listener and load-more setting are applied again on every call, including
        // calls from a refresh, and pull-to-refresh re-runs this whole method.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestDosFolder();
            }
        });
        mSmartRefreshLayout.setEnableLoadMore(false);
        RetrofitHomeService mRequestService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        mRequestService.dosInfoById(Integer.parseInt(codeId)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                DosBaseInfoBean dataBean = RetrofitHelper.getInstance().initJavaBean(response, DosBaseInfoBean.class);
                // Stopping the refresh first means every path below ends the spinner. Unlike
                // DosFileActivity, nothing is cleared here, so a null body, an error code or
                // missing data keeps the sections already shown.
                mSmartRefreshLayout.finishRefresh();
                if (dataBean == null) return;
                if (dataBean.getError_code() == 0) {
                    DosBaseInfoBean.Data data = dataBean.getData();
                    if (data == null) {
                        return;
                    }
                    mYDSTopBar.setTvTopBarTitle(data.getTitle());
                    // Only type 2 nodes build sections. For any other type only the title changes,
                    // and existing sections and the empty view stay as they were.
                    if (data.getType() == 2) {
                        // Old sections are removed first so that a refresh does not append
                        // duplicates below them.
                        mLinearLayoutDosFolder.removeAllViews();
                        ArrayList<DosBaseInfoBean.Directory_list> list = data.getDirectory_list();
                        // The empty view follows only the directory list: it is shown when the
                        // list is null or empty and hidden otherwise.
                        mYDSEmptyContentLayout.setEmptyContentViewVisible((list == null || list.isEmpty()));
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        for (DosBaseInfoBean.Directory_list bean : list) {
                            // Each directory gets its own inflated view. Its titleTV and
                            // mRecyclerView are captured by the click lambda, so each header
                            // controls only its own list.
                            View mLinearLayoutChild = LayoutInflater.from(DosFolderActivity.this).inflate(R.layout.layout_dos_folder_item, null);
                            TextView titleTV = mLinearLayoutChild.findViewById(R.id.mTextViewTitle);
                            RecyclerView mRecyclerView = mLinearLayoutChild.findViewById(R.id.mRecyclerView);//列表
                            //设置标题高度
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleTV.getLayoutParams();
                            params.height = YDSDpHelper.dpToPx(45);
                            titleTV.setLayoutParams(params);
                            titleTV.setText(bean.getTitle());
                            titleTV.setOnClickListener(view -> {
                                // The open state lives on the directory bean, not on the view, and
                                // both branches flip it after updating the header.
                                if (bean.isOpen()) {
                                    titleTV.setTextColor(Color.parseColor("#333333"));
                                    Drawable btnDrawable = getResources().getDrawable(R.mipmap.icon_dos_down);
                                    titleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(btnDrawable, null, null, null);
                                    // Closing hides the list but keeps its adapter. Reopening
                                    // fetches again and replaces it.
                                    mRecyclerView.setVisibility(View.GONE);
                                    bean.setOpen(!bean.isOpen());
                                } else {
                                    // The request is asynchronous, so the header switches to its
                                    // open colour and up icon right away. The list becomes visible
                                    // only when a successful response brings a non-empty course
                                    // list. If isDataLoading is already set, the call returns
                                    // without fetching.
                                    requestDosList(bean.getId(), mRecyclerView);
                                    titleTV.setTextColor(Color.parseColor("#2199DF"));
                                    Drawable btnDrawable = getResources().getDrawable(R.mipmap.icon_dos_up);
                                    titleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(btnDrawable, null, null, null);
                                    bean.setOpen(!bean.isOpen());
                                }
                            });
                            mLinearLayoutDosFolder.addView(mLinearLayoutChild);
                        }
                    }
                } else {
                    YDSToastHelper.getInstance().showShortToast(dataBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    public void requestDosList(int id, RecyclerView mRecyclerView) {
        // One flag covers all sections: a tap on any header while another section is loading
        // fetches nothing.
        if (isDataLoading) return;
        isDataLoading = true;
        RetrofitHomeService mRequestService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        mRequestService.getDosCourseList(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                DosCourseListBean dataBean = RetrofitHelper.getInstance().initJavaBean(response, DosCourseListBean.class);
                // The flag is cleared before any early return, so a null parse or an error code
                // does not block later requests.
                isDataLoading = false;
                if (dataBean == null) return;
                if (dataBean.error_code == 0) {
                    List<DosCourseListBean.DataBean> dataBeanList = dataBean.data;
                    if (dataBeanList == null) {
                        return;
                    }
                    // An empty list hides the section. A null list returns above and leaves
                    // visibility unchanged.
                    mRecyclerView.setVisibility(dataBeanList.isEmpty() ? View.GONE : View.VISIBLE);
                    // A new layout manager and adapter are created on every open, so the section
                    // shows the latest response for that directory.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(DosFolderActivity.this));
                    mRecyclerView.setNestedScrollingEnabled(false);
                    YDSRecyclerViewOAdapter mCourseListApapter = new YDSRecyclerViewOAdapter<>(DosFolderActivity.this, R.layout.layout_dos_list_item, dataBeanList);
                    mCourseListApapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<DosCourseListBean.DataBean>() {
                        @Override
                        public void setItemDatas(CommonViewHolder commonViewHolder, DosCourseListBean.DataBean bean, int i) {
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
                            // Indexes the dataBeanList captured from this response, the same list
                            // the adapter was built on.
                            DosCourseListBean.DataBean bean = dataBeanList.get(posion);
                            Bundle bundle = new Bundle();
                            bundle.putString("course_id", bean.id);
                            bundle.putString("TYPE", "dos");
                            IntentUtil.startActivity(DosFolderActivity.this, CourseDetailActivity.class, bundle);
                        }

                        @Override
                        public void setOnItemLongClickListener(View v, int posion) {
                        }
                    });
                    mRecyclerView.setAdapter(mCourseListApapter);
                } else {
                    // On a non-zero error_code only a toast appears, although the header was
                    // already switched to the open look.
                    YDSToastHelper.getInstance().showShortToast(dataBean.message);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure only releases the flag. The section stays hidden while its bean is
                // marked open, so the next tap on that header takes the closing branch.
                isDataLoading = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // As in DosFileActivity, back finishes this activity and then starts HomeActivity.
        super.onBackPressed();
        YDSActivityIntentHelper.startActivity(DosFolderActivity.this, HomeActivity.class);
        finish();
    }
}

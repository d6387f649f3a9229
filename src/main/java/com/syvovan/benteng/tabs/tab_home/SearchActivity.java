/*
 * Runs the course search screen: it loads a default search hint, the user's search history, a
 * ranked hot-search list and the filter tags, then sends keyword searches and shows paged results.
 * The typed keyword, the module tab, the sort order and the chosen filter tag are kept in fields
 * and sent together by requestCourseList, so every control that changes one of them resets
 * currentPage and calls that one method. Each list adapter is bound to a field list, and the
 * network callbacks clear or append to that list before notifying the adapter. Results with module
 * 6002 are drawn as packages of numbered lessons and results with module 6000 as single courses;
 * both open CourseDetailActivity with different extras.
 */
package com.syvovan.benteng.tabs.tab_home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.spannablehelper.ChangeItem;
import com.dc.spannablehelper.SpannableHelper;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.CourseSearchHotBean;
import com.syvovan.benteng.https.entity.CourseSearchListOutputBean;
import com.syvovan.benteng.https.entity.CustomerBean;
import com.syvovan.benteng.https.entity.SearchHistroyBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.utils.dialog.DialogUtil;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PopupWindowUtil;
import com.brivenor.customize.util.SoftKeyBoardUtil;
import com.brivenor.utils.YDSSpannableHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The xUtils ContentView annotation supplies the layout, and the ViewInject fields below are
 * filled from it, so none of them is looked up by hand in onCreate.
 */
@ContentView(R.layout.activity_search)
public class SearchActivity extends BaseActivity {

    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.mSmartRefreshLayoutHot)
    SmartRefreshLayout mSmartRefreshLayoutHot;
    @ViewInject(R.id.mEditTextSearch)
    EditText mEditTextSearch;
    @ViewInject(R.id.mTagFlowLayoutHistory)
    TagFlowLayout mTagFlowLayoutHistory;
    @ViewInject(R.id.mImageViewSearchClear)
    ImageView mImageViewSearchClear;
    @ViewInject(R.id.mListViewSearchHot)
    ListView mListViewSearchHot;
    @ViewInject(R.id.mGroupHistory)
    Group mGroupHistory;
    @ViewInject(R.id.mConstraintLayoutHistory)
    ConstraintLayout mConstraintLayoutHistory;
    @ViewInject(R.id.mConstraintLayoutCourseContainer)
    ConstraintLayout mConstraintLayoutCourseContainer;
    @ViewInject(R.id.mQMUIRoundButtonTime)
    QMUIRoundButton mQMUIRoundButtonTime;
    @ViewInject(R.id.mQMUIRoundButtonStudy)
    QMUIRoundButton mQMUIRoundButtonStudy;
    @ViewInject(R.id.mQMUIRoundButtonGood)
    QMUIRoundButton mQMUIRoundButtonGood;
    @ViewInject(R.id.mQMUIRoundButtonFilter)
    QMUIRoundButton mQMUIRoundButtonFilter;
    @ViewInject(R.id.mQMUIRoundButtonAll)
    QMUIRoundButton mQMUIRoundButtonAll;
    @ViewInject(R.id.mQMUIRoundButtonGroup)
    QMUIRoundButton mQMUIRoundButtonGroup;
    @ViewInject(R.id.mQMUIRoundButtonSingle)
    QMUIRoundButton mQMUIRoundButtonSingle;
    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;
    @ViewInject(R.id.vSplitFilter)
    View vSplitFilter;

    /**
     * Tag adapter for the history chips; it reads mHistoryList directly, so the history callbacks
     * change that list and then call notifyDataChanged.
     */
    private TagAdapter<String> adapter;
    /**
     * Backing list shared with the history TagAdapter; its items are the search strings taken from
     * the history response.
     */
    private List<String> mHistoryList = new ArrayList<>();

    /**
     * One-based page of course results; 1 means the next response replaces mCourseList, and any
     * higher value means it is appended.
     */
    private int currentPage = 1;
    /**
     * One-based page of the hot list, requested 20 items at a time; page 1 replaces mHotList when
     * the response arrives.
     */
    private int currentHotPage = 1;

    /**
     * Trimmed text of the last submitted search; it is sent with every course request and is also
     * the text highlighted in result titles.
     */
    private String keyword;
    /**
     * Hint fetched from the server; an empty search box falls back to it on submit, and while it
     * is still empty that submit only shows a toast.
     */
    private String hintSearch = "";

    /**
     * Sort key sent to the search call: empty until a sort button is tapped, then one of "old",
     * "new", "finish" or "good".
     */
    private String order = "";
    /**
     * Id of the selected filter tag, or empty for no filter; only the popup's confirm button sets
     * it.
     */
    private String filter = "";
    /**
     * Module sent with the search: 0 for the all tab, 6002 for package results and 6000 for single
     * courses.
     */
    private int moduleId = 0;

    /**
     * Adapter over mCourseList; its item binder picks the package or course layout from each
     * item's module id.
     */
    private YDSRecyclerViewOAdapter mCourseAdapter;

    /**
     * Filter groups from the tag request; each group's son list holds the tags, and their select
     * flags keep the popup's selection between openings.
     */
    private List<CustomerBean.DataBean> mFilterList = new ArrayList<>();
    /**
     * Accumulated search results across loaded pages, shared with mCourseAdapter.
     */
    private List<CourseSearchListOutputBean.Data> mCourseList = new ArrayList<>();

    private CommonAdapter<CourseSearchHotBean.Data> mSearchHotAdapter;
    /**
     * Hot-search entries shared with mSearchHotAdapter; item clicks index into this list by the
     * clicked position.
     */
    private List<CourseSearchHotBean.Data> mHotList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapters are built before the history and hot requests are sent, so the callbacks
        // that notify those adapters always find them created.
        requestSearchHint();
        initSearch();
        initRecyclerView();
        initHotAdapter();
        requestHistoryData();
        requestHotData();
        requestFilterData();
    }

    /**
     * The xUtils Event annotation routes clicks from all the listed view ids to this single
     * method, which switches on the view id.
     */
    @Event({R.id.mTextViewSearchCancel,
            R.id.mImageViewSearchClear,
            R.id.mQMUIRoundButtonTime, R.id.mQMUIRoundButtonStudy, R.id.mQMUIRoundButtonGood, R.id.mQMUIRoundButtonFilter,
            R.id.mQMUIRoundButtonAll, R.id.mQMUIRoundButtonGroup, R.id.mQMUIRoundButtonSingle,
            R.id.mImageViewHistoryClear})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTextViewSearchCancel:
                finish();
                break;
            case R.id.mImageViewSearchClear:
                mEditTextSearch.setText("");
                mImageViewSearchClear.setVisibility(View.GONE);
                break;
            // Each module tab sets moduleId and goes back to page 1 before changeTabState, which
            // restyles the tabs and sends the request with these values.
            case R.id.mQMUIRoundButtonAll:
                moduleId = 0;
                currentPage = 1;
                changeTabState(mQMUIRoundButtonAll);
                break;
            case R.id.mQMUIRoundButtonGroup:
                moduleId = 6002;
                currentPage = 1;
                changeTabState(mQMUIRoundButtonGroup);
                break;
            case R.id.mQMUIRoundButtonSingle:
                moduleId = 6000;
                currentPage = 1;
                changeTabState(mQMUIRoundButtonSingle);
                break;
            // Sort buttons restart at page 1, so a sort change after scrolling replaces the
            // current list.
            case R.id.mQMUIRoundButtonTime:
                changeSortState(0);
                break;
            case R.id.mQMUIRoundButtonStudy:
                changeSortState(1);
                break;
            case R.id.mQMUIRoundButtonGood:
                changeSortState(2);
                break;
            // The filter popup opens only after requestFilterData has filled mFilterList;
            // initFilterPop returns early otherwise.
            case R.id.mQMUIRoundButtonFilter:
                initFilterPop();
                break;
            case R.id.mImageViewHistoryClear:
                clearHistoryData();
                break;
        }
    }

    private void initSearch() {

        // Each history entry is inflated as a TextView chip inside the flow layout and shows the
        // stored search string.
        adapter = new TagAdapter<String>(mHistoryList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.item_search_histroy,
                                mTagFlowLayoutHistory, false);
                tv.setText(o);
                return tv;
            }
        };

        mTagFlowLayoutHistory.setAdapter(adapter);
        // Tapping a chip puts its text in the search box and searches it right away from page 1,
        // just like a submit from the keyboard.
        mTagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {

            mEditTextSearch.setText(mHistoryList.get(position));
            mEditTextSearch.clearFocus();
            // The keyword is read back from the box, so it is the trimmed chip text.
            keyword = mEditTextSearch.getText().toString().trim();
            SoftKeyBoardUtil.hideKeyboard(mEditTextSearch);
            currentPage = 1;
            requestCourseList();
            return true;
        });

        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyword = mEditTextSearch.getText().toString().trim();

                    // An empty or blank entry uses the server hint as the keyword and writes it
                    // into the box, so the user sees what was searched.
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = hintSearch;
                        mEditTextSearch.setText(keyword);
                    }

                    // Still empty means the hint has not arrived or was blanked by a failed hint
                    // request, so no search is sent.
                    if (TextUtils.isEmpty(keyword)) {
                        YDSToastHelper.getInstance().showShortToast("请输入搜索内容");
                        return true;
                    }

                    SoftKeyBoardUtil.hideKeyboard(mEditTextSearch);
                    currentPage = 1;
                    requestCourseList();
                    return true;
                }

                return false;
            }
        });

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This local keyword shadows the field; it is the raw text and is only used to
                // toggle the clear icon and the history block.
                String keyword = editable.toString();

                if (TextUtils.isEmpty(keyword)) {

                    mImageViewSearchClear.setVisibility(View.GONE);
                    return;
                }

                // Any typed text hides the history block; an empty box only hides the clear icon
                // and leaves the history block as it was.
                mGroupHistory.setVisibility(View.GONE);
                mImageViewSearchClear.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecyclerView() {

        // Pull-to-refresh reloads page 1 of the current search, and load-more asks for the next
        // page with the same keyword, module, sort and filter.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                currentPage = 1;
                requestCourseList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page is raised before the request; the response callback reads currentPage
                // to decide whether to clear, so it must already hold the new value.
                currentPage++;
                requestCourseList();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Results use a vertical list; the binder below fills one of two sub-layouts in each row,
        // and the item click hooks are left empty, since clicks are set on views inside the row.
        mCourseAdapter = new YDSRecyclerViewOAdapter<CourseSearchListOutputBean.Data>(this, R.layout.adapter_course_search_item, mCourseList);
        mCourseAdapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<CourseSearchListOutputBean.Data>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, CourseSearchListOutputBean.Data data, int position) {

                ConstraintLayout mConstraintLayoutPackage = holder.getView(R.id.mConstraintLayoutPackage);
                QMUIRadiusImageView mQMUIRadiusImageViewPackageCover = holder.getView(R.id.mQMUIRadiusImageViewPackageCover);
                TextView mTextViewPackageLevel = holder.getView(R.id.mTextViewPackageLevel);
                TextView mTextViewPackageTitle = holder.getView(R.id.mTextViewPackageTitle);
                TextView mTextViewPackagePost = holder.getView(R.id.mTextViewPackagePost);
                TextView mTextViewPackageDetail = holder.getView(R.id.mTextViewPackageDetail);
                TextView mTextViewPackageGood = holder.getView(R.id.mTextViewPackageGood);
                QMUIRoundButton mQMUIRoundButtonPackageRank = holder.getView(R.id.mQMUIRoundButtonPackageRank);
                QMUIRoundButton mQMUIRoundButtonPackageOpen = holder.getView(R.id.mQMUIRoundButtonPackageOpen);
                ImageView mImageViewPackagePlay = holder.getView(R.id.mImageViewPackagePlay);

                HorizontalScrollView mHorizontalScrollViewPackage = holder.getView(R.id.mHorizontalScrollViewPackage);
                LinearLayout mLinearLayoutPackage = holder.getView(R.id.mLinearLayoutPackage);

                ConstraintLayout mConstraintLayoutCourse = holder.getView(R.id.mConstraintLayoutCourse);
                QMUIRadiusImageView mQMUIRadiusImageViewCourseCover = holder.getView(R.id.mQMUIRadiusImageViewCourseCover);
                Group mGroupScore = holder.getView(R.id.mGroupScore);
                TextView mTextViewCourseScore = holder.getView(R.id.mTextViewCourseScore);
                QMUIRoundButton mQMUIRoundButtonCourseState = holder.getView(R.id.mQMUIRoundButtonCourseState);
                QMUIRoundButton mQMUIRoundButtonCourseRank = holder.getView(R.id.mQMUIRoundButtonCourseRank);
                TextView mTextViewCourseTitle = holder.getView(R.id.mTextViewCourseTitle);
                TextView mTextViewCourseTime = holder.getView(R.id.mTextViewCourseTime);
                TextView mTextViewCourseRead = holder.getView(R.id.mTextViewCourseRead);
                TextView mTextViewCourseLike = holder.getView(R.id.mTextViewCourseLike);
                TextView mTextViewCourseComment = holder.getView(R.id.mTextViewCourseComment);
                ImageView mImageViewCoursePlay = holder.getView(R.id.mImageViewCoursePlay);

                // Both sub-layouts are hidden first because rows are recycled; a module id other
                // than 6002 or 6000 leaves the row with neither shown.
                mConstraintLayoutPackage.setVisibility(View.GONE);
                mConstraintLayoutCourse.setVisibility(View.GONE);

                // Module 6002 rows show the package layout with its lessons as a horizontal strip
                // of numbered buttons.
                if (data.getModule_id() == 6002) {

                    mConstraintLayoutPackage.setVisibility(View.VISIBLE);

                    // The cover URL is stored as the view's tag after loading, so a rebind of the
                    // same row with the same cover skips reloading the image.
                    String tag = (String) mQMUIRadiusImageViewPackageCover.getTag();
                    if (TextUtils.isEmpty(tag) || !tag.equals(data.getCover())) {

                        YDSImageLoadHelper.load().displayRectImage(
                                BaseApplication.getApplication(), data.getCover(), mQMUIRadiusImageViewPackageCover,
                                DpUtil.dpToPx(SearchActivity.this, 7), R.mipmap.default_or_error, R.mipmap.default_or_error);
                        mQMUIRadiusImageViewPackageCover.setTag(data.getCover());
                    }

                    // The search keyword is highlighted in the title in blue by
                    // YDSSpannableHelper.
                    YDSSpannableHelper.SpanTextBean spanTextBean = new YDSSpannableHelper.SpanTextBean(keyword, 1, Color.parseColor("#2199DF"));
                    YDSSpannableHelper.getInstance().setTextSpan(mTextViewPackageTitle, data.getTitle(), spanTextBean);

                    mTextViewPackagePost.setText(data.getCategory());
                    mTextViewPackageGood.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
                    mTextViewPackageGood.setText(data.getLabel());

                    mTextViewPackageDetail.setText(data.getSummary());
                    mQMUIRoundButtonPackageOpen.setVisibility(TextUtils.isEmpty(data.getSummary()) ? View.INVISIBLE : View.VISIBLE);
                    mQMUIRoundButtonPackageOpen.setOnClickListener(view -> initAnswerDialog(data));

                    // The hot-rank badge becomes invisible, still taking up its space, when there
                    // is no sort number; otherwise it shows the number after the rank label.
                    mQMUIRoundButtonPackageRank.setVisibility(TextUtils.isEmpty(data.getSort_num()) ? View.INVISIBLE : View.VISIBLE);
                    mQMUIRoundButtonPackageRank.setText("热榜No." + data.getSort_num());

                    // With no lessons the strip is hidden and the lesson-count text is not
                    // updated; otherwise the count is the size of course_arr, e.g. three lessons
                    // give a count of 3.
                    ArrayList<CourseSearchListOutputBean.Course_arr> course_arr = data.getCourse_arr();
                    if (course_arr == null || course_arr.isEmpty()) {

                        mHorizontalScrollViewPackage.setVisibility(View.GONE);
                    } else {

                        mTextViewPackageLevel.setText("更新至" + course_arr.size() + "节");
                        mHorizontalScrollViewPackage.setVisibility(View.VISIBLE);

                        // The strip is emptied before adding buttons, since a recycled row still
                        // holds the previous item's lesson buttons.
                        mLinearLayoutPackage.removeAllViews();

                        for (int i = 0; i < course_arr.size(); i++) {

                            CourseSearchListOutputBean.Course_arr course_arrBean = course_arr.get(i);
                            // Each lesson button is inflated on its own and given a fixed 46 by 44
                            // dp size with a 10 pixel right margin before it is added to the
                            // strip.
                            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.adapter_course_search_item_package_item, null);

                            QMUIRoundButton mQMUIRoundButtonPackageNum = view.findViewById(R.id.mQMUIRoundButtonPackageNum);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mQMUIRoundButtonPackageNum.getLayoutParams();
                            layoutParams.width = DpUtil.dpToPx(SearchActivity.this, 46);
                            layoutParams.height = DpUtil.dpToPx(SearchActivity.this, 44);
                            layoutParams.setMargins(0, 0, 10, 0);
                            mQMUIRoundButtonPackageNum.setLayoutParams(layoutParams);

                            // Buttons are numbered from 1, so the lesson at index 0 is labelled 1.
                            mQMUIRoundButtonPackageNum.setText("" + (i + 1));
                            // A finish status of 0 shows the number in black; any other status
                            // shows it in gray.
                            mQMUIRoundButtonPackageNum.setTextColor(getResources().getColor(course_arrBean.getFinish_status() == 0 ? com.brivenor.utils.R.color.black : com.brivenor.views.R.color.gray_666666));
                            int index = i;
                            // The loop index is copied into an effectively final local so the
                            // lambda can send it as PACKAGE_POSITION; tapping lesson 3 sends
                            // position 2.
                            mQMUIRoundButtonPackageNum.setOnClickListener(v -> {

                                addHotData("" + data.getBusiness_id(), data.getModule_id());
                                Bundle bundle = new Bundle();
                                bundle.putInt("PACKAGE_ID", data.getBusiness_id());
                                bundle.putInt("PACKAGE_POSITION", index);
                                IntentUtil.startActivity(SearchActivity.this, CourseDetailActivity.class, bundle);
                            });

                            mLinearLayoutPackage.addView(view);
                        }
                    }

                    // The package play icon records the click as a hot search and opens the
                    // package at its first lesson, position 0.
                    mImageViewPackagePlay.setOnClickListener(v -> {

                        addHotData("" + data.getBusiness_id(), data.getModule_id());
                        Bundle bundle = new Bundle();
                        bundle.putInt("PACKAGE_ID", data.getBusiness_id());
                        bundle.putInt("PACKAGE_POSITION", 0);
                        IntentUtil.startActivity(SearchActivity.this, CourseDetailActivity.class, bundle);
                    });
                } else if (data.getModule_id() == 6000) {

                    // Module 6000 rows show the single-course layout, with the same cover caching
                    // by tag as the package layout.
                    mConstraintLayoutCourse.setVisibility(View.VISIBLE);

                    String tag = (String) mQMUIRadiusImageViewCourseCover.getTag();
                    if (TextUtils.isEmpty(tag) || !tag.equals(data.getCover())) {

                        YDSImageLoadHelper.load().displayRectImage(
                                BaseApplication.getApplication(), data.getCover(), mQMUIRadiusImageViewCourseCover,
                                DpUtil.dpToPx(SearchActivity.this, 7), R.mipmap.default_or_error, R.mipmap.default_or_error);
                        mQMUIRadiusImageViewCourseCover.setTag(data.getCover());
                    }
                    // The score text comes from the give_credit field as it is.
                    mTextViewCourseScore.setText(data.getGive_credit());

                    // Finish status 0, 1 and 2 map to the not-watched, in-progress and done
                    // labels.
                    switch (data.getCourse_finish_status()) {
                        case 0:

                            mQMUIRoundButtonCourseState.setText("未观看");
                            break;
                        case 1:

                            mQMUIRoundButtonCourseState.setText("进行中");
                            break;
                        case 2:

                            mQMUIRoundButtonCourseState.setText("已完成");
                            break;
                    }

                    YDSSpannableHelper.SpanTextBean spanTextBean = new YDSSpannableHelper.SpanTextBean(keyword, 1, Color.parseColor("#2199DF"));
                    YDSSpannableHelper.getInstance().setTextSpan(mTextViewCourseTitle, data.getTitle(), spanTextBean);

                    mTextViewCourseTime.setText(data.getCreated_time());
                    mTextViewCourseRead.setText(UIUtils.saveOne(data.getFinish_num()));
                    mTextViewCourseLike.setText(UIUtils.saveOne(data.getGood_num()));
                    mTextViewCourseComment.setText(UIUtils.saveOne(data.getReview_num()));
                    mQMUIRoundButtonCourseRank.setVisibility(TextUtils.isEmpty(data.getSort_num()) ? View.INVISIBLE : View.VISIBLE);
                    mQMUIRoundButtonCourseRank.setText("热榜No." + data.getSort_num());

                    // Opening a course first reports it as a hot search, then passes its id as the
                    // course_id string extra, unlike packages, which send an int PACKAGE_ID.
                    mImageViewCoursePlay.setOnClickListener(view -> {

                        addHotData("" + data.getBusiness_id(), data.getModule_id());
                        Bundle bundle = new Bundle();
                        bundle.putString("course_id", data.getBusiness_id() + "");
                        IntentUtil.startActivity(SearchActivity.this, CourseDetailActivity.class, bundle);
                    });
                }
            }

            // Shows the package title and summary in a centered dialog; the close icon dismisses
            // it through the same DialogUtil instance that created it.
            public void initAnswerDialog(CourseSearchListOutputBean.Data data) {

                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_dialog_course_package_introduce, null);

                QMUILinearLayout mQMUILinearLayoutAnswerInner = view.findViewById(R.id.ll_ask_inner);
                mQMUILinearLayoutAnswerInner.setShadowColor(Color.BLACK);
                mQMUILinearLayoutAnswerInner.setRadiusAndShadow(QMUIDisplayHelper.dp2px(SearchActivity.this, 15), QMUIDisplayHelper.dp2px(SearchActivity.this, 14), 0.8f);

                TextView tv_dialog_answer_title = view.findViewById(R.id.tv_dialog_answer_title);
                TextView tv_dialog_answer_content = view.findViewById(R.id.tv_dialog_answer_content);
                TextView tv_dialog_question_num = view.findViewById(R.id.tv_dialog_question_num);

                tv_dialog_answer_title.setText(data.getTitle());

                // Only the summary label prefix is recolored blue; the summary text after it keeps
                // the default style.
                SpannableHelper.INSTANCE.with(tv_dialog_answer_content, "简介：" + data.getSummary())
                        .addChangeItem(new ChangeItem("简介：", ChangeItem.Type.COLOR, Color.parseColor("#2199DF"), false, true))
                        .build();

                view.findViewById(R.id.iv_dialog_ask_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        DialogUtil.getInstance().exitDialog();
                    }
                });

                // The 0.8 and 0.7 values are passed to DialogUtil as the dialog's size settings.
                DialogUtil.getInstance().createDialog(SearchActivity.this, view, Gravity.CENTER, 0.8, 0.7);
            }
        });
        mCourseAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        // Stable ids are turned on for the result adapter; getItemId comes from
        // YDSRecyclerViewOAdapter.
        mCourseAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCourseAdapter);
    }

    private void initHotAdapter() {

        // The hot list pages by 20; load-more asks for the next hot page.
        mSmartRefreshLayoutHot.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                currentHotPage++;
                requestHotData();
            }

            // Refreshing the hot list also fetches the search hint again, then reloads hot page 1.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                requestSearchHint();
                currentHotPage = 1;
                requestHotData();
            }
        });

        // Each hot row shows its rank and title, with a right-side marker when the entry is hot or
        // new.
        mSearchHotAdapter = new CommonAdapter<CourseSearchHotBean.Data>(this, R.layout.adapter_search_hot_item, mHotList) {
            @Override
            protected void convert(ViewHolder holder, CourseSearchHotBean.Data data, int i) {

                ImageView mImageViewRank = holder.getView(R.id.mImageViewRank);
                TextView mTextVIewRank = holder.getView(R.id.mTextVIewRank);
                TextView mTextViewHot = holder.getView(R.id.mTextViewHot);

                mImageViewRank.setVisibility(View.VISIBLE);
                mTextVIewRank.setVisibility(View.GONE);

                // The first three positions show rank images; from position 3 on the image is
                // hidden and the rank text is shown instead, so position 3 reads 4.
                if (i == 0) {
                    mImageViewRank.setImageResource(R.mipmap.icon_search_hot_1);
                } else if (i == 1) {
                    mImageViewRank.setImageResource(R.mipmap.icon_search_hot_2);
                } else if (i == 2) {
                    mImageViewRank.setImageResource(R.mipmap.icon_search_hot_3);
                } else {

                    mImageViewRank.setVisibility(View.GONE);
                    mTextVIewRank.setVisibility(View.VISIBLE);
                    mTextVIewRank.setText((i + 1) + "");
                }

                mTextViewHot.setText(data.getTitle());

                // When an entry is both hot and new, the new marker is used; the later checks
                // overwrite drawableRight.
                Drawable drawableRight = null;
                if (data.getIs_hot() == 1) {
                    drawableRight = getResources().getDrawable(R.mipmap.icon_search_hot);
                }
                if (data.getIs_new() == 1) {
                    drawableRight = getResources().getDrawable(R.mipmap.icon_search_new);
                }

                // This check only repeats the outcome of the two checks above, leaving the new
                // marker in place.
                if ((data.getIs_hot() == 1) && (data.getIs_new() == 1)) {
                    drawableRight = getResources().getDrawable(R.mipmap.icon_search_new);
                }

                if (drawableRight != null) {
                    drawableRight.setBounds(0, 0,
                            drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
                    mTextViewHot.setCompoundDrawables(null, null, drawableRight, null);
                }
            }
        };
        mListViewSearchHot.setAdapter(mSearchHotAdapter);
        // A hot entry with module 6000 opens with a course_id string, 6002 opens the package at
        // position 0, and any other module opens with an empty bundle.
        mListViewSearchHot.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {

            CourseSearchHotBean.Data data = mHotList.get(i);

            Bundle bundle = new Bundle();

            if (data.getModule_id() == 6000) {
                bundle.putString("course_id", "" + data.getBusiness_id());
            } else if (data.getModule_id() == 6002) {
                bundle.putInt("PACKAGE_ID", data.getBusiness_id());
                bundle.putInt("PACKAGE_POSITION", 0);
            }

            IntentUtil.startActivity(this, CourseDetailActivity.class, bundle);
        });
    }

    /**
     * Fetches the default hint and shows it in the search box; onCreate calls it once, and a
     * hot-list refresh calls it again.
     */
    public void requestSearchHint() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .searchDefault().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // An empty body leaves the current hint and text unchanged.
                if (TextUtils.isEmpty(response.body())) {

                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 200) {

                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // A blank title from the server is replaced by a built-in default hint, so
                        // a successful response never leaves the hint empty.
                        hintSearch = dataObject.getString("title");
                        if (TextUtils.isEmpty(hintSearch)) {
                            hintSearch = "搜索奔腾苑课程";
                        }

                        mEditTextSearch.setHint(hintSearch);
                    } else {

                        // A non-200 code, a parse error or a network failure each blank both the
                        // typed text and the hint, which also clears the fallback used by an empty
                        // submit.
                        mEditTextSearch.setText("");
                        mEditTextSearch.setHint("");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    mEditTextSearch.setText("");
                    mEditTextSearch.setHint("");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mEditTextSearch.setText("");
                mEditTextSearch.setHint("");
            }
        });
    }

    /**
     * Loads the user's past searches into the history chips; a null bean or null data leaves the
     * chips and the history container as they were.
     */
    public void requestHistoryData() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getSearchHistoryListCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                SearchHistroyBean bean = RetrofitHelper.getInstance().initJavaBean(response, SearchHistroyBean.class);
                if (bean == null) {
                    return;
                }

                // Each history record contributes only its search string, in the order the server
                // returned them.
                List<String> stringList = new ArrayList<>();
                if (bean.getData() == null) {

                    return;
                }

                for (SearchHistroyBean.DataBean databean : bean.getData()) {

                    stringList.add(databean.getSearch());
                }

                // The history container is shown only once history data arrives, even when the
                // data list is empty.
                mConstraintLayoutHistory.setVisibility(View.VISIBLE);
                mHistoryList.clear();
                mHistoryList.addAll(stringList);

                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes the history on the server; the local chips are emptied only after that response
     * parses, and a failure leaves them as shown.
     */
    public void clearHistoryData() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .delSearchHistoryCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }

                // Only the chip list is cleared here; the history container's visibility is not
                // changed.
                mHistoryList.clear();
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Requests one hot page of 20 and appends it, after page 1 has cleared the list.
     */
    public void requestHotData() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .searchHot(currentHotPage, 20).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // The clear runs before parsing, so a refresh whose response cannot be parsed
                // leaves the hot list empty. That early return stops the refresh and load-more
                // indicators itself.
                if (currentHotPage == 1) {
                    mHotList.clear();
                }

                // initJavaBean turns the response into a CourseSearchHotBean; null means it could
                // not be used, so the cleared list is still redrawn.
                CourseSearchHotBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, CourseSearchHotBean.class);
                if (baseBean == null) {
                    mSearchHotAdapter.notifyDataSetChanged();
                    mSmartRefreshLayoutHot.finishRefresh();
                    mSmartRefreshLayoutHot.finishLoadMore();
                    return;
                }

                ArrayList<CourseSearchHotBean.Data> data = baseBean.getData();
                if (data != null) {
                    // Load-more stays on only when a full page of 20 came back; a page of 12 shows
                    // the end of the list has been reached.
                    mSmartRefreshLayoutHot.setEnableLoadMore(data.size() >= 20);
                    mHotList.addAll(data);
                    mSearchHotAdapter.notifyDataSetChanged();
                }

                mSmartRefreshLayoutHot.finishRefresh();
                mSmartRefreshLayoutHot.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mSmartRefreshLayoutHot.finishRefresh();
                mSmartRefreshLayoutHot.finishLoadMore();
            }
        });
    }

    /**
     * Reports that a result was opened, sending its business id and module; the reply and any
     * failure are ignored.
     */
    public void addHotData(String businessID, int moduleID) {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .addSearchHot(businessID, moduleID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one search page of 15 with the current keyword, filter, sort, module and page, and
     * merges the reply into mCourseList.
     */
    private void requestCourseList() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .courseSearch(keyword, filter, order, moduleId, currentPage, "15")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        // Both indicators are stopped first, so every reply ends whichever of
                        // refresh or load-more started it.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();

                        CourseSearchListOutputBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, CourseSearchListOutputBean.class);

                        // currentPage is read when the reply arrives; page 1 replaces the list,
                        // and later pages append to it.
                        if (currentPage == 1) {
                            mCourseList.clear();
                        }

                        // An unusable reply on page 1 still redraws the now-empty list, while the
                        // empty view and load-more state are left unchanged.
                        if (baseBean == null) {

                            mCourseAdapter.notifyDataSetChanged();
                            return;
                        }

                        ArrayList<CourseSearchListOutputBean.Data> data = baseBean.getData();
                        if (data != null) {

                            mCourseList.addAll(data);
                        }

                        // The empty placeholder follows the whole accumulated list, not just the
                        // last page.
                        mYDSEmptyContentLayout.setEmptyContentViewVisible(mCourseList.isEmpty());

                        // The check uses the accumulated size: 12 results on page 1 turn load-more
                        // off, while 15 keep it on for a second page.
                        if (mCourseList.size() < 15) {
                            mSmartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mSmartRefreshLayout.setEnableLoadMore(true);
                        }

                        // The results container is made visible on the first usable reply and
                        // stays visible after that.
                        mConstraintLayoutCourseContainer.setVisibility(View.VISIBLE);
                        mCourseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Loads the filter groups used by the popup; a null bean keeps the old list, and a null data
     * list leaves it empty, which keeps the popup closed.
     */
    public void requestFilterData() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getCourseTagsCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                CustomerBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, CustomerBean.class);
                if (baseBean == null) {
                    return;
                }

                // The list is cleared before the data check, so null data still removes earlier
                // groups.
                mFilterList.clear();
                List<CustomerBean.DataBean> data = baseBean.getData();
                if (data == null) {

                    return;
                }

                mFilterList.addAll(data);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Resets all three module tabs to the 16 size and gray, then enlarges and darkens the chosen
     * one; the caller must set moduleId and currentPage first.
     */
    private void changeTabState(QMUIRoundButton qmuiRoundButton) {

        mQMUIRoundButtonAll.setTextSize(16);
        mQMUIRoundButtonAll.setTextColor(getResources().getColor(R.color.gray_777777));

        mQMUIRoundButtonGroup.setTextSize(16);
        mQMUIRoundButtonGroup.setTextColor(getResources().getColor(R.color.gray_777777));

        mQMUIRoundButtonSingle.setTextSize(16);
        mQMUIRoundButtonSingle.setTextColor(getResources().getColor(R.color.gray_777777));

        // The selected tab is the only one at size 22 in black, so exactly one tab looks active
        // after each call.
        qmuiRoundButton.setTextSize(22);
        qmuiRoundButton.setTextColor(getResources().getColor(com.brivenor.utils.R.color.black));

        // The request uses the moduleId and currentPage the caller just set.
        requestCourseList();
    }

    /**
     * Takes 0 for time, 1 for study count and 2 for likes, grays the three sort buttons, then
     * colors the chosen one blue and sets order.
     */
    private void changeSortState(int i) {

        mQMUIRoundButtonTime.setTextColor(getResources().getColor(R.color.gray_777777));
        mQMUIRoundButtonStudy.setTextColor(getResources().getColor(R.color.gray_777777));
        mQMUIRoundButtonGood.setTextColor(getResources().getColor(R.color.gray_777777));

        Drawable drawableRight = null;

        // Any other value changes no order and adds no drawable, but the buttons stay gray and
        // page 1 is still requested.
        switch (i) {
            case 0:
                // The time sort toggles: from any other order it becomes "old", then each later
                // tap flips it, e.g. "" to "old" to "new" to "old".
                if (order.equals("old") || order.equals("new")) {

                    order = order.equals("old") ? "new" : "old";
                } else {

                    order = "old";
                }

                // The arrow icon shows the direction of the time sort, one image for "old" and the
                // other for "new".
                drawableRight = getResources().getDrawable(order.equals("old") ? R.mipmap.icon_course_sort_arrow : R.mipmap.icon_course_sort_arrow_top);
                mQMUIRoundButtonTime.setTextColor(getResources().getColor(R.color.blue_2199DF));
                break;
            case 1:
                order = "finish";
                drawableRight = getResources().getDrawable(R.mipmap.icon_course_sort_arrow_none);
                mQMUIRoundButtonStudy.setTextColor(getResources().getColor(R.color.blue_2199DF));
                break;
            case 2:
                order = "good";
                drawableRight = getResources().getDrawable(R.mipmap.icon_course_sort_arrow_none);
                mQMUIRoundButtonGood.setTextColor(getResources().getColor(R.color.blue_2199DF));
                break;
        }

        // Whichever sort is chosen, the drawable goes on the time button; the study and likes
        // sorts put the no-arrow icon there.
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0,
                    drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            mQMUIRoundButtonTime.setCompoundDrawables(null, null, drawableRight, null);
        }

        currentPage = 1;
        requestCourseList();
    }

    /**
     * Builds the two-level filter popup from mFilterList each time it opens, so tag selections
     * persist in the beans between openings.
     */
    private void initFilterPop() {

        // Nothing opens until filter tags have been loaded, so a tap before then or after a failed
        // load does nothing.
        if (mFilterList.isEmpty()) {

            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.layout_course_filter_pop, null);

        RecyclerView recyclerViewLevel1 = view.findViewById(R.id.recyclerview_level_1);
        QMUIRoundButton mQMUIRoundButtonConfirm = view.findViewById(R.id.iv_filter_confirm);
        View vFindFilterEmpty = view.findViewById(R.id.v_find_filter_empty);

        recyclerViewLevel1.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLevel1.setHasFixedSize(true);
        recyclerViewLevel1.setItemAnimator(new DefaultItemAnimator());
        recyclerViewLevel1.getItemAnimator().setChangeDuration(0);
        recyclerViewLevel1.setNestedScrollingEnabled(false);

        // The outer list has one row per filter group, and each row holds its own grid of tags.
        CommonEmptyAdapter mCommonFilterAdapter = new CommonEmptyAdapter<CustomerBean.DataBean>(this, R.layout.layout_course_filter_level_1, mFilterList);
        mCommonFilterAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<CustomerBean.DataBean>() {
            @Override
            public void setItemData(com.brivenor.customize.adapter.CommonViewHolder holder, CustomerBean.DataBean dataBean) {

                TextView mTextViewFilterType = holder.getView(R.id.tv_find_filter_type);
                RecyclerView recyclerViewLevel2 = holder.getView(R.id.recyclerview_level_2);

                mTextViewFilterType.setText(dataBean.getName());

                // The son list is passed to the inner adapter as it is, so select flags changed on
                // these beans show in every group's grid.
                List<CustomerBean.DataBean.SonBean> filterSonList = dataBean.getSon();

                // Tags are laid out three per row inside each group.
                recyclerViewLevel2.setLayoutManager(new GridLayoutManager(SearchActivity.this, 3));
                recyclerViewLevel2.setHasFixedSize(true);
                recyclerViewLevel2.setItemAnimator(new DefaultItemAnimator());
                recyclerViewLevel2.getItemAnimator().setChangeDuration(0);
                recyclerViewLevel2.setNestedScrollingEnabled(false);

                CommonEmptyAdapter sonAdapter = new CommonEmptyAdapter<CustomerBean.DataBean.SonBean>(SearchActivity.this, R.layout.layout_course_filter_level_2, filterSonList);
                sonAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<CustomerBean.DataBean.SonBean>() {
                    @Override
                    public void setItemDatas(com.brivenor.customize.adapter.CommonViewHolder holder, CustomerBean.DataBean.SonBean dataBean, int position) {

                        TextView mTextViewFilterTypeItem = holder.getView(R.id.tv_find_filter_type_item);
                        mTextViewFilterTypeItem.setText(dataBean.getName());
                        mTextViewFilterTypeItem.setSelected(dataBean.isSelect());
                        mTextViewFilterTypeItem.setTextColor(Color.parseColor(dataBean.isSelect() ? "#228DDC" : "#333333"));
                        mTextViewFilterTypeItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The tapped tag's id is compared across every group, so the tap
                                // affects the whole popup, not just this group.
                                String id = dataBean.getId();

                                Iterator<CustomerBean.DataBean> entryIterator = mFilterList.iterator();
                                while (entryIterator.hasNext()) {

                                    CustomerBean.DataBean groupBean = entryIterator.next();
                                    List<CustomerBean.DataBean.SonBean> sonBeanList = groupBean.getSon();
                                    // The matching tag flips its select flag and all others are
                                    // cleared, so tapping a selected tag removes the only
                                    // selection.
                                    for (CustomerBean.DataBean.SonBean tabBean : sonBeanList) {

                                        if (id.equals(tabBean.getId())) {
                                            tabBean.setSelect(!tabBean.isSelect());
                                        } else {
                                            tabBean.setSelect(false);
                                        }
                                    }
                                }

                                // All group rows are redrawn, since a tap can clear a selection
                                // shown in another group.
                                mCommonFilterAdapter.notifyItemRangeChanged(0, mFilterList.size());
                            }
                        });
                    }
                });
                sonAdapter.setHasStableIds(true);
                recyclerViewLevel2.setAdapter(sonAdapter);
            }
        });

        // Confirming reads the chosen tag into filter, restyles the filter button, sends the
        // search and closes the popup.
        mQMUIRoundButtonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // filter starts empty, so confirming with nothing selected removes the filter from
                // the next search.
                filter = "";
                if (!mFilterList.isEmpty()) {

                    List<CustomerBean.DataBean> paramsList = new ArrayList<>();

                    Iterator<CustomerBean.DataBean> entryIterator = mFilterList.iterator();
                    while (entryIterator.hasNext()) {

                        CustomerBean.DataBean groupBean = entryIterator.next();
                        List<CustomerBean.DataBean.SonBean> sonBeanList = groupBean.getSon();

                        // If more than one tag were selected, the last one in list order would
                        // win; the tap handler keeps at most one selected for distinct ids.
                        for (CustomerBean.DataBean.SonBean tabBean : sonBeanList) {

                            if (tabBean.isSelect()) {
                                filter = tabBean.getId();
                            }
                        }
                    }
                }

                // The filter button turns blue with the blue icon when a tag is chosen, and back
                // to gray otherwise.
                Drawable drawableRight = getResources().getDrawable(TextUtils.isEmpty(filter) ? R.mipmap.btn_course_filter_gray : R.mipmap.btn_course_filter_blue);
                if (drawableRight != null) {
                    drawableRight.setBounds(0, 0,
                            drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
                    mQMUIRoundButtonFilter.setCompoundDrawables(null, null, drawableRight, null);
                }
                mQMUIRoundButtonFilter.setTextColor(getResources().getColor(TextUtils.isEmpty(filter) ? R.color.gray_777777 : R.color.blue_2199DF));

                // The filtered results restart at page 1 and replace the current list.
                currentPage = 1;
                requestCourseList();
                // The popup is closed after the request is sent; the results arrive later through
                // requestCourseList's callback.
                PopupWindowUtil.getInstance().closePop();
            }
        });

        // Tapping the empty area outside the list closes the popup without changing filter, even
        // if the selection was edited.
        vFindFilterEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupWindowUtil.getInstance().closePop();
            }
        });

        mCommonFilterAdapter.setHasStableIds(true);
        recyclerViewLevel1.setAdapter(mCommonFilterAdapter);

        // The popup is anchored to vSplitFilter, and its dismiss listener does nothing, so closing
        // it never sends a search.
        PopupWindowUtil.getInstance().createScalePopupWindow(SearchActivity.this, view, vSplitFilter);
        PopupWindowUtil.getInstance().setPopDismissListener(new PopupWindowUtil.PopDismissListener() {
            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * Only calls the parent; no request is cancelled here, so callbacks that arrive later still
     * run against this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

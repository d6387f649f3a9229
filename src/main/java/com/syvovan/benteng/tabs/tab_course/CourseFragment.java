/*
 * Shows a searchable, paged list of courses and course packages, with tabs for module, sort
 * buttons and a tag-filter popup. The query is built from shared fields (search, moduleId, order,
 * filter, currentPage). Each control writes its field, resets currentPage to 1 where needed, and
 * calls requestCourseList. That method reads every field at call time, replaces the list on page 1
 * and appends on later pages. The filter popup is built from tags loaded once in onViewCreated.
 * EventBus registration follows onStart and onStop.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.content.res.Resources;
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
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.spannablehelper.ChangeItem;
import com.dc.spannablehelper.SpannableHelper;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CourseSearchListOutputBean;
import com.syvovan.benteng.https.entity.CustomerBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_course)
public class CourseFragment extends BaseFragment {


    @ViewInject(R.id.mTextViewSearchCancel)
    View mTextViewSearchCancel;
    @ViewInject(R.id.mClearEditTextSearch)
    EditText mClearEditTextSearch;
    @ViewInject(R.id.mYDSEmptyContentLayout)
    YDSEmptyContentLayout mYDSEmptyContentLayout;
    @ViewInject(R.id.mQMUIRoundButtonFilter)
    QMUIRoundButton mQMUIRoundButtonFilter;
    @ViewInject(R.id.mQMUIRoundButtonSingle)
    QMUIRoundButton mQMUIRoundButtonSingle;
    @ViewInject(R.id.mQMUIRoundButtonGroup)
    QMUIRoundButton mQMUIRoundButtonGroup;
    @ViewInject(R.id.mQMUIRoundButtonAll)
    QMUIRoundButton mQMUIRoundButtonAll;
    @ViewInject(R.id.mQMUIRoundButtonTime)
    QMUIRoundButton mQMUIRoundButtonTime;
    @ViewInject(R.id.mQMUIRoundButtonStudy)
    QMUIRoundButton mQMUIRoundButtonStudy;
    @ViewInject(R.id.mQMUIRoundButtonGood)
    QMUIRoundButton mQMUIRoundButtonGood;
    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.vSplitFilter)
    View vSplitFilter;

    /**
     * Two-level tag tree from requestFilterData, shared with the filter popup. Selection lives in
     * each SonBean's select flag, so it persists between popup openings.
     */
    private List<CustomerBean.DataBean> mFilterList = new ArrayList<>();
    /**
     * Bound to mCourseList by reference: the list is mutated in place and the adapter is then told
     * to refresh.
     */
    private YDSRecyclerViewOAdapter<CourseSearchListOutputBean.Data> mCourseAdapter;
    private List<CourseSearchListOutputBean.Data> mCourseList = new ArrayList<>();
    /**
     * One-based page number. Load-more increments it before the request, and requestCourseList
     * steps it back when that request fails or cannot be parsed.
     */
    private int currentPage = 1;
    /**
     * Sent as the query, and also highlighted inside item titles while binding.
     */
    private String search = "";
    /**
     * Server-supplied suggestion, used as the query when the user submits an empty box.
     */
    private String hintSearch = "";
    /**
     * Empty until a sort button is tapped. changeSortState then sets it to one of old, new, finish
     * or good.
     */
    private String order = "";
    /**
     * Id of the single selected tag, or empty for no tag filter.
     */
    private String filter = "";
    /**
     * Zero for the All tab; the other tabs set the values written in clickButton.
     */
    private int moduleId = 0;
    /**
     * Keyword from the last list response's meta. When it is non-empty, opening an item first
     * reports it through addHotData.
     */
    private String metaKeyword;

    /**
     * The Bundle is empty; the fragment takes all of its state from user input and network
     * responses.
     */
    public static CourseFragment newInstance() {
        Bundle argus = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(argus);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEdittext();
        initRecyclerView();
        requestSearchHint();
        requestCourseList();
        requestFilterData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard stops a second registration, which EventBus would reject. onStop
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Event(value = {R.id.mTextViewSearchCancel, R.id.mQMUIRoundButtonAll,
            R.id.mQMUIRoundButtonSingle, R.id.mQMUIRoundButtonGroup, R.id.mQMUIRoundButtonTime,
            R.id.mQMUIRoundButtonStudy, R.id.mQMUIRoundButtonGood, R.id.mQMUIRoundButtonFilter})
    private void clickButton(View v) {
        switch (v.getId()) {
            case R.id.mTextViewSearchCancel:
                search = "";
                // The text is cleared before hiding the cancel view. setText fires the
                // TextWatcher, which makes the view visible again, so the reverse order would
                // leave it showing.
                mClearEditTextSearch.setText(search);
                mClearEditTextSearch.setHint(hintSearch);
                mTextViewSearchCancel.setVisibility(View.GONE);
                currentPage = 1;
                requestCourseList();
                break;
            case R.id.mQMUIRoundButtonAll:
                moduleId = 0;
                currentPage = 1;
                changeTabState(mQMUIRoundButtonAll);
                break;
            case R.id.mQMUIRoundButtonSingle:
                moduleId = 6000;
                currentPage = 1;
                changeTabState(mQMUIRoundButtonSingle);
                break;
            case R.id.mQMUIRoundButtonGroup:
                moduleId = 6002;
                currentPage = 1;
                changeTabState(mQMUIRoundButtonGroup);
                break;
            case R.id.mQMUIRoundButtonTime:
                changeSortState(0);
                break;
            case R.id.mQMUIRoundButtonStudy:
                changeSortState(1);
                break;
            case R.id.mQMUIRoundButtonGood:
                changeSortState(2);
                break;
            case R.id.mQMUIRoundButtonFilter:
                initFilterPop();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void waterMarkComplete(MessageEventCustom messEventCust) {
    }

    private void initEdittext() {
        mClearEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key from hardware keyboards alongside the soft
                // keyboard's search action. Returning true consumes the action so the keyboard
                // does not handle it further.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    search = mClearEditTextSearch.getText().toString().trim();
                    // Example: the user types two spaces, which trim to empty, and the hint is
                    // Java. The box is filled with Java and Java is searched. If the hint is also
                    // empty, only the toast appears and no request is sent.
                    if (TextUtils.isEmpty(search)) {
                        search = hintSearch;
                        mClearEditTextSearch.setText(search);
                    }
                    if (TextUtils.isEmpty(search)) {
                        YDSToastHelper.getInstance().showShortToast("请输入搜索内容");
                    } else {
                        SoftKeyBoardUtil.hideKeyboard(mClearEditTextSearch);
                        currentPage = 1;
                        requestCourseList();
                    }
                    return true;
                }
                return false;
            }
        });

        mClearEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, including programmatic setText calls in this fragment, shows
                // the cancel view. Only the cancel click hides it again.
                mTextViewSearchCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initRecyclerView() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                requestCourseList();
                requestSearchHint();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 2 becomes 3 before the call. If the call fails, requestCourseList
                // sets it back to 2, so the next load-more asks for 3 again.
                currentPage++;
                requestCourseList();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mCourseAdapter = new YDSRecyclerViewOAdapter<CourseSearchListOutputBean.Data>(getActivity(), R.layout.adapter_course_search_item, mCourseList);
        // One item layout holds both a package section and a single-course section. Items whose
        // module id is 6002 show the package section, and 6000 shows the course section. Any other
        // id leaves both hidden.
        mCourseAdapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<CourseSearchListOutputBean.Data>() {
            @Override
            public void setItemDatas(CommonViewHolder commonViewHolder, CourseSearchListOutputBean.Data data, int position) {

                ConstraintLayout mConstraintLayoutPackage = commonViewHolder.getView(R.id.mConstraintLayoutPackage);
                QMUIRadiusImageView mQMUIRadiusImageViewPackageCover = commonViewHolder.getView(R.id.mQMUIRadiusImageViewPackageCover);
                TextView mTextViewPackageLevel = commonViewHolder.getView(R.id.mTextViewPackageLevel);
                TextView mTextViewPackageTitle = commonViewHolder.getView(R.id.mTextViewPackageTitle);
                TextView mTextViewPackagePost = commonViewHolder.getView(R.id.mTextViewPackagePost);
                TextView mTextViewPackageDetail = commonViewHolder.getView(R.id.mTextViewPackageDetail);
                TextView mTextViewPackageGood = commonViewHolder.getView(R.id.mTextViewPackageGood);
                QMUIRoundButton mQMUIRoundButtonPackageRank = commonViewHolder.getView(R.id.mQMUIRoundButtonPackageRank);
                QMUIRoundButton mQMUIRoundButtonPackageOpen = commonViewHolder.getView(R.id.mQMUIRoundButtonPackageOpen);
                ImageView mImageViewPackagePlay = commonViewHolder.getView(R.id.mImageViewPackagePlay);
                HorizontalScrollView mHorizontalScrollViewPackage = commonViewHolder.getView(R.id.mHorizontalScrollViewPackage);
                LinearLayout mLinearLayoutPackage = commonViewHolder.getView(R.id.mLinearLayoutPackage);

                ConstraintLayout mConstraintLayoutCourse = commonViewHolder.getView(R.id.mConstraintLayoutCourse);
                QMUIRadiusImageView mQMUIRadiusImageViewCourseCover = commonViewHolder.getView(R.id.mQMUIRadiusImageViewCourseCover);
                Group mGroupScore = commonViewHolder.getView(R.id.mGroupScore);
                TextView mTextViewCourseScore = commonViewHolder.getView(R.id.mTextViewCourseScore);
                QMUIRoundButton mQMUIRoundButtonCourseState = commonViewHolder.getView(R.id.mQMUIRoundButtonCourseState);
                QMUIRoundButton mQMUIRoundButtonCourseRank = commonViewHolder.getView(R.id.mQMUIRoundButtonCourseRank);
                TextView mTextViewCourseTitle = commonViewHolder.getView(R.id.mTextViewCourseTitle);
                TextView mTextViewCourseTime = commonViewHolder.getView(R.id.mTextViewCourseTime);
                TextView mTextViewCourseRead = commonViewHolder.getView(R.id.mTextViewCourseRead);
                TextView mTextViewCourseLike = commonViewHolder.getView(R.id.mTextViewCourseLike);
                TextView mTextViewCourseComment = commonViewHolder.getView(R.id.mTextViewCourseComment);
                ImageView mImageViewCoursePlay = commonViewHolder.getView(R.id.mImageViewCoursePlay);

                // Both sections are hidden first because holders are recycled. Otherwise a section
                // shown for an earlier item could stay visible.
                mConstraintLayoutPackage.setVisibility(View.GONE);
                mConstraintLayoutCourse.setVisibility(View.GONE);

                if (data.getModule_id() == 6002) {
                    // 大班
                    mConstraintLayoutPackage.setVisibility(View.VISIBLE);
                    //大班封面
                    String qMUIRadiusImageViewPackageTag = (String) mQMUIRadiusImageViewPackageCover.getTag();
                    // The view's tag records which cover URL was last loaded into it. A recycled
                    // holder bound to the same URL skips reloading, and a different or missing tag
                    // triggers a load.
                    if (TextUtils.isEmpty(qMUIRadiusImageViewPackageTag) || !qMUIRadiusImageViewPackageTag.equals(data.getCover())) {
                        YDSImageLoadHelper.load().displayRectImage(BaseApplication.getApplication(), data.getCover(), mQMUIRadiusImageViewPackageCover, DpUtil.dpToPx(getActivity(), 7), R.mipmap.default_or_error, R.mipmap.default_or_error);
                        mQMUIRadiusImageViewPackageCover.setTag(data.getCover());
                    }
                    // Marks occurrences of the current search text in the title with the blue
                    // colour, so titles reflect the query active at bind time.
                    YDSSpannableHelper.SpanTextBean mPackageTitleHelper = new YDSSpannableHelper.SpanTextBean(search, 1, Color.parseColor("#2199DF"));
                    YDSSpannableHelper.getInstance().setTextSpan(mTextViewPackageTitle, data.getTitle(), mPackageTitleHelper);
                    //大班分类
                    mTextViewPackagePost.setText(data.getCategory());
                    //大班标签
                    mTextViewPackageGood.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
                    mTextViewPackageGood.setText(data.getLabel());
                    //大班介绍
                    mTextViewPackageDetail.setText(data.getSummary());
                    //大班打开
                    mQMUIRoundButtonPackageOpen.setVisibility(TextUtils.isEmpty(data.getSummary()) ? View.INVISIBLE : View.VISIBLE);
                    mQMUIRoundButtonPackageOpen.setOnClickListener(view -> {
                        initAnswerDialog(data);
                    });
                    //大班排名
                    mQMUIRoundButtonPackageRank.setVisibility(TextUtils.isEmpty(data.getSort_num()) ? View.INVISIBLE : View.VISIBLE);
                    mQMUIRoundButtonPackageRank.setText("热榜No." + data.getSort_num());


                    ArrayList<CourseSearchListOutputBean.Course_arr> course_arr = data.getCourse_arr();
                    if (course_arr == null || course_arr.isEmpty()) {
                        mHorizontalScrollViewPackage.setVisibility(View.GONE);
                    } else {
                        mTextViewPackageLevel.setText("更新至" + course_arr.size() + "节");
                        mHorizontalScrollViewPackage.setVisibility(View.VISIBLE);
                        // The row is rebuilt on every bind. Without removing old children, a
                        // recycled holder would keep the lesson buttons of earlier items.
                        mLinearLayoutPackage.removeAllViews();
                        for (int index = 0; index < course_arr.size(); index++) {
                            CourseSearchListOutputBean.Course_arr course = course_arr.get(index);
                            View packageView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_course_search_item_package_item, null);
                            QMUIRoundButton buttonPackageItemRank = packageView.findViewById(R.id.mQMUIRoundButtonPackageNum);
                            ImageView mImageViewPackageItem = packageView.findViewById(R.id.mImageViewPackageState);
                            ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) buttonPackageItemRank.getLayoutParams();
                            // Width and height are converted from dp, but the right margin of 10
                            // is passed as raw pixels.
                            layout.width = DpUtil.dpToPx(getActivity(), 46);
                            layout.height = DpUtil.dpToPx(getActivity(), 44);
                            layout.setMargins(0, 0, 10, 0);
                            buttonPackageItemRank.setLayoutParams(layout);
                            // The labels are one-based: the lesson at index 0 shows 1, and index 3
                            // shows 4.
                            buttonPackageItemRank.setText(1 + index + "");
                            // Status 0 draws the number in black, and any other status draws it in
                            // gray. The state icon appears only for status 2.
                            buttonPackageItemRank.setTextColor(getResources().getColor(course.getFinish_status() == 0 ? com.brivenor.utils.R.color.black : com.brivenor.views.R.color.gray_666666));
                            mImageViewPackageItem.setVisibility(course.getFinish_status() == 2 ? View.VISIBLE : View.INVISIBLE);
                            // A copy of the loop index that the lambda can capture. The detail
                            // screen receives it as the zero-based PACKAGE_POSITION.
                            int packagePosition = index;
                            buttonPackageItemRank.setOnClickListener(view -> {
                                if (!TextUtils.isEmpty(metaKeyword)) {
                                    //证明搜索列表有数据
                                    addHotData(data.getBusiness_id() + "", data.getModule_id());
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("PACKAGE_ID", data.getBusiness_id());
                                bundle.putInt("PACKAGE_POSITION", packagePosition);
                                IntentUtil.startActivity(getActivity(), CourseDetailActivity.class, bundle);
                            });
                            mLinearLayoutPackage.addView(packageView);
                        }
                    }
                    // The package play button always opens the detail screen at position 0, the
                    // first lesson.
                    mImageViewPackagePlay.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(metaKeyword)) {
                            //证明搜索列表有数据
                            addHotData(data.getBusiness_id() + "", data.getModule_id());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("PACKAGE_ID", data.getBusiness_id());
                        bundle.putInt("PACKAGE_POSITION", 0);
                        IntentUtil.startActivity(getActivity(), CourseDetailActivity.class, bundle);
                    });
                } else if (data.getModule_id() == 6000) {
                    // 单次课
                    mConstraintLayoutCourse.setVisibility(View.VISIBLE);
                    //封面
                    String courseCoverTag = (String) mQMUIRadiusImageViewCourseCover.getTag();
                    if (TextUtils.isEmpty(courseCoverTag) || !courseCoverTag.equals(data.getCover())) {
                        YDSImageLoadHelper.load().displayRectImage(BaseApplication.getApplication(), data.getCover(), mQMUIRadiusImageViewCourseCover, DpUtil.dpToPx(getActivity(), 7), R.mipmap.default_or_error, R.mipmap.default_or_error);
                        mQMUIRadiusImageViewCourseCover.setTag(data.getCover());
                    }
                    //学分
                    mTextViewCourseScore.setText(data.getGive_credit());
                    //课程是否完成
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
                        default:
                            break;
                    }

                    //标题
                    YDSSpannableHelper.SpanTextBean mCourseTitleHelper = new YDSSpannableHelper.SpanTextBean(search, 1, Color.parseColor("#2199DF"));
                    YDSSpannableHelper.getInstance().setTextSpan(mTextViewCourseTitle, data.getTitle(), mCourseTitleHelper);
                    //时间
                    mTextViewCourseTime.setText(data.getCreated_time());
                    //已读
                    mTextViewCourseRead.setText(UIUtils.saveOne(data.getFinish_num()));
                    //点赞
                    mTextViewCourseLike.setText(UIUtils.saveOne(data.getGood_num()));
                    //评论
                    mTextViewCourseComment.setText(UIUtils.saveOne(data.getReview_num()));
                    //排名
                    mQMUIRoundButtonCourseRank.setVisibility(TextUtils.isEmpty(data.getSort_num()) ? View.INVISIBLE : View.VISIBLE);
                    mQMUIRoundButtonCourseRank.setText("热榜No." + data.getSort_num());
                    //播放
                    mImageViewCoursePlay.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(metaKeyword)) {
                            //证明搜索列表有数据
                            addHotData(data.getBusiness_id() + "", data.getModule_id());
                        }
                        Bundle bundle = new Bundle();
                        // A single course is passed as a String under course_id, while packages
                        // use int extras under PACKAGE_ID and PACKAGE_POSITION. The detail screen
                        // receives different keys depending on the item type.
                        bundle.putString("course_id", data.getBusiness_id() + "");
                        IntentUtil.startActivity(getActivity(), CourseDetailActivity.class, bundle);
                    });
                }
            }

            // Builds the package summary dialog, colouring only the leading prefix of the content.
            // The close icon and createDialog both go through the shared DialogUtil instance,
            // which exitDialog uses to dismiss the dialog.
            public void initAnswerDialog(CourseSearchListOutputBean.Data entrustBean) {
                // 简介弹窗
                View mAnswerDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_course_package_introduce, null);
                QMUILinearLayout mQMUILinearLayoutAsk = (QMUILinearLayout) mAnswerDialogView.findViewById(R.id.ll_ask_inner);
                mQMUILinearLayoutAsk.setShadowColor(Color.BLACK);
                mQMUILinearLayoutAsk.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 15)
                        , QMUIDisplayHelper.dp2px(getContext(), 14), 0.8f);
                TextView mTextViewAnswerTitle = mAnswerDialogView.findViewById(R.id.tv_dialog_answer_title);
                TextView mTextViewAnswerContent = mAnswerDialogView.findViewById(R.id.tv_dialog_answer_content);
                TextView mTextViewQuestionNum = mAnswerDialogView.findViewById(R.id.tv_dialog_question_num);

                mTextViewAnswerTitle.setText(entrustBean.getTitle());
                SpannableHelper.INSTANCE.with(mTextViewAnswerContent, "简介：" + entrustBean.getSummary())
                        .addChangeItem(
                                new ChangeItem("简介：", ChangeItem.Type.COLOR, Color.parseColor("#2199DF"), false, true)
                        )
                        .build();

                //关闭按钮
                mAnswerDialogView.findViewById(R.id.iv_dialog_ask_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭弹窗
                        DialogUtil.getInstance().exitDialog();
                    }
                });
                DialogUtil.getInstance().createDialog(getActivity(), mAnswerDialogView, Gravity.CENTER, 0.8, 0.7);
            }
        });
        mCourseAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View v, int position) {

            }
        });
        mCourseAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCourseAdapter);
    }

    /**
     * 获取提示搜索文字
     */
    public void requestSearchHint() {
        // The response body is a raw JSON string. A body with code 200 supplies data.title as the
        // hint, falling back to a fixed default when the title is empty. Any other code, a parse
        // error or a network failure clears both the text and the hint, which also wipes whatever
        // the user typed.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).searchDefault()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                // getString throws when title is missing. That lands in the catch
                                // below, which clears the box the same way as a non-200 code.
                                hintSearch = jsonObjectData.getString("title");
                                if (TextUtils.isEmpty(hintSearch)) {
                                    hintSearch = "搜索示例学院课程";
                                }
                                mClearEditTextSearch.setHint(hintSearch);
                            } else {
                                mClearEditTextSearch.setText("");
                                mClearEditTextSearch.setHint("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mClearEditTextSearch.setText("");
                            mClearEditTextSearch.setHint("");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        mClearEditTextSearch.setText("");
                        mClearEditTextSearch.setHint("");
                    }
                });
    }

    /**
     * Earlier calls are not cancelled when a new one starts. A slower earlier response can
     * therefore still land after a newer one and be applied using the currentPage value at that
     * moment.
     */
    private void requestCourseList() {
        String page_size = "15";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseSearch(
                search, filter, order, moduleId, currentPage, page_size).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Both spinners are stopped whatever started the request, since the refresh layout
                // cannot tell which one is pending.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                CourseSearchListOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, CourseSearchListOutputBean.class);
                // currentPage is read when the response arrives, not when the request was sent.
                if (currentPage == 1) {
                    mCourseList.clear();
                }
                // The clear above runs before this check, so a page-1 response that fails to parse
                // still leaves the list empty. The adapter is notified in that case too.
                if (bean == null) {
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    mCourseAdapter.notifyDataSetChanged();
                    return;
                }
                ArrayList<CourseSearchListOutputBean.Data> data = bean.getData();
                CourseSearchListOutputBean.Meta meta = bean.getMeta();
                // When meta is missing, the previous keyword is kept rather than cleared.
                if (meta != null) {
                    metaKeyword = meta.getKeyword();
                }
                if (data != null) {
                    mCourseList.addAll(data);
                }
                mYDSEmptyContentLayout.setEmptyContentViewVisible(mCourseList.isEmpty());
                // This compares the whole accumulated list to the page size, not the size of this
                // page. If page 1 returns 7 items, 7 is below 15 and load-more is disabled. If
                // page 1 returns 15 and page 2 returns 3, the total of 18 keeps it enabled.
                if (mCourseList.size() < Integer.parseInt(page_size)) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
                mCourseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // On failure the current list and the empty-state view are left untouched. Only
                // the spinners stop and the page is rolled back.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    /**
     * 成功点击添加热门搜索数
     *
     * @param business_id 课程id
     */
    public void addHotData(String business_id, int module_id) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addSearchHot(business_id, module_id)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                    }
                });
    }

    public void requestFilterData() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getCourseTagsCallback()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // When the response cannot be parsed, the previously loaded tags are kept.
                        CustomerBean bean = RetrofitHelper.getInstance().initJavaBean(response, CustomerBean.class);
                        if (bean == null) {
                            return;
                        }
                        // The list is cleared only after a parsed bean exists. A bean whose data
                        // is null therefore leaves the popup with no tags, so initFilterPop does
                        // nothing.
                        mFilterList.clear();
                        List<CustomerBean.DataBean> customerBeans = (List<CustomerBean.DataBean>) bean.getData();
                        if (customerBeans == null) {
                            return;
                        }
                        mFilterList.addAll(customerBeans);
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                    }
                });
    }

    /**
     * Resets all three module tabs to 16 and gray, then enlarges and darkens the chosen one and
     * fetches the list. Callers must set moduleId and currentPage before calling, because the
     * request reads them immediately.
     */
    private void changeTabState(QMUIRoundButton qmuiRoundButton) {
        mQMUIRoundButtonAll.setTextSize(16);
        mQMUIRoundButtonAll.setTextColor(getResources().getColor(R.color.gray_777777));
        mQMUIRoundButtonGroup.setTextSize(16);
        mQMUIRoundButtonGroup.setTextColor(getResources().getColor(R.color.gray_777777));
        mQMUIRoundButtonSingle.setTextSize(16);
        mQMUIRoundButtonSingle.setTextColor(getResources().getColor(R.color.gray_777777));

        qmuiRoundButton.setTextSize(22);
        qmuiRoundButton.setTextColor(getResources().getColor(com.brivenor.utils.R.color.black));

        requestCourseList();
    }

    private void changeSortState(int index) {
        mQMUIRoundButtonTime.setTextColor(getResources().getColor(R.color.gray_777777));
        mQMUIRoundButtonStudy.setTextColor(getResources().getColor(R.color.gray_777777));
        mQMUIRoundButtonGood.setTextColor(getResources().getColor(R.color.gray_777777));
        Drawable drawable = null;
        switch (index) {
            case 0:
                // The time button toggles direction. An empty order or one set by another button
                // becomes old, old becomes new, and new becomes old again.
                order = order.equals("old") ? "new" : order.equals("new") ? "old" : "old";
                // Only the time button carries an arrow. Choosing study or good replaces its arrow
                // with the neutral icon, so the time button's direction is no longer shown.
                drawable = getResources().getDrawable(order.equals("old") ? R.mipmap.icon_course_sort_arrow : R.mipmap.icon_course_sort_arrow_top);
                mQMUIRoundButtonTime.setTextColor(getResources().getColor(R.color.blue_2199DF));
                break;
            case 1:
                order = "finish";
                drawable = getResources().getDrawable(R.mipmap.icon_course_sort_arrow_none);
                mQMUIRoundButtonStudy.setTextColor(getResources().getColor(R.color.blue_2199DF));
                break;
            case 2:
                order = "good";
                drawable = getResources().getDrawable(R.mipmap.icon_course_sort_arrow_none);
                mQMUIRoundButtonGood.setTextColor(getResources().getColor(R.color.blue_2199DF));
                break;
            default:
                break;
        }
        // For an index outside 0 to 2 the drawable stays null, so the icon is unchanged. The list
        // is still reloaded from page 1.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mQMUIRoundButtonTime.setCompoundDrawables(null, null, drawable, null);
        }

        currentPage = 1;
        requestCourseList();
    }

    private void initFilterPop() {
        // Does nothing until requestFilterData has filled the tags. The popup is rebuilt from
        // scratch on every opening.
        if (mFilterList.isEmpty()) {
            return;
        }
        View popupContentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_course_filter_pop, null);
        RecyclerView recyclerviewLevel1 = popupContentView.findViewById(R.id.recyclerview_level_1);
        QMUIRoundButton ivFilterConfirm = popupContentView.findViewById(R.id.iv_filter_confirm);
        View vFindFilterEmpty = popupContentView.findViewById(R.id.v_find_filter_empty);
        recyclerviewLevel1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewLevel1.setHasFixedSize(true);
        recyclerviewLevel1.setItemAnimator(new DefaultItemAnimator());
        recyclerviewLevel1.getItemAnimator().setChangeDuration(0);
        recyclerviewLevel1.setNestedScrollingEnabled(false);
        CommonEmptyAdapter<CustomerBean.DataBean> mCommonFilterAdapter = new CommonEmptyAdapter<CustomerBean.DataBean>(getActivity(), R.layout.layout_course_filter_level_1, mFilterList);
        mCommonFilterAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<CustomerBean.DataBean>() {
            @Override
            public void setItemData(com.brivenor.customize.adapter.CommonViewHolder viewHolder, CustomerBean.DataBean dataBean) {
                TextView tvFilterType = (TextView) viewHolder.getView(R.id.tv_find_filter_type);
                RecyclerView recyclerviewLevel2 = (RecyclerView) viewHolder.getView(R.id.recyclerview_level_2);
                tvFilterType.setText(dataBean.getName());
                List<CustomerBean.DataBean.SonBean> sons = dataBean.getSon();
                // Each level-1 row gets a new three-column grid and a new adapter on every bind,
                // so rebinding the row picks up the current select flags.
                recyclerviewLevel2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerviewLevel2.setHasFixedSize(true);
                recyclerviewLevel2.setItemAnimator(new DefaultItemAnimator());
                recyclerviewLevel2.getItemAnimator().setChangeDuration(0);
                recyclerviewLevel2.setNestedScrollingEnabled(false);
                CommonEmptyAdapter<CustomerBean.DataBean.SonBean> mFilterSonAdapter = new CommonEmptyAdapter<CustomerBean.DataBean.SonBean>(getActivity(), R.layout.layout_course_filter_level_2, sons);
                mFilterSonAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<CustomerBean.DataBean.SonBean>() {
                    @Override
                    public void setItemDatas(com.brivenor.customize.adapter.CommonViewHolder commonViewHolder, CustomerBean.DataBean.SonBean sonData, int position) {
                        TextView tvFilterTypeItem = (TextView) commonViewHolder.getView(R.id.tv_find_filter_type_item);
                        tvFilterTypeItem.setText(sonData.getName());
                        tvFilterTypeItem.setSelected(sonData.isSelect());
                        tvFilterTypeItem.setTextColor(Color.parseColor(sonData.isSelect() ? "#228DDC" : "#333333"));
                        tvFilterTypeItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String sonId = sonData.getId();
                                // Selection works across all groups, not within one. The tapped
                                // tag toggles and every other tag is cleared, so at most one tag
                                // is selected at a time. Tapping the selected tag again leaves
                                // none selected.
                                for (CustomerBean.DataBean dataBean : mFilterList) {
                                    List<CustomerBean.DataBean.SonBean> sonList = dataBean.getSon();
                                    for (CustomerBean.DataBean.SonBean sonBean : sonList) {
                                        if (sonId.equals(sonBean.getId())) {
                                            sonBean.setSelect(!sonBean.isSelect());
                                        } else {
                                            sonBean.setSelect(false);
                                        }
                                    }
                                }
                                // All level-1 rows are rebound, because a tag cleared in another
                                // group must also redraw.
                                mCommonFilterAdapter.notifyItemRangeChanged(0, mFilterList.size());
                            }
                        });
                    }
                });
                mFilterSonAdapter.setHasStableIds(true);
                recyclerviewLevel2.setAdapter(mFilterSonAdapter);
            }
        });
        ivFilterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts empty and takes the id of each selected tag it finds. Given the
                // single-selection rule above, this yields that one id, or empty when nothing is
                // selected.
                filter = "";
                if (!mFilterList.isEmpty()) {
                    List<String> selects = new ArrayList<>();
                    for (CustomerBean.DataBean dataBean : mFilterList) {
                        List<CustomerBean.DataBean.SonBean> sonList = dataBean.getSon();
                        for (CustomerBean.DataBean.SonBean sonBean : sonList) {
                            if (sonBean.isSelect()) {
                                filter = sonBean.getId();
                            }
                        }
                    }
                }
                // The gray icon and colour mean no filter is applied, and the blue ones mean a tag
                // is applied.
                Drawable drawable = getResources().getDrawable(TextUtils.isEmpty(filter) ? R.mipmap.btn_course_filter_gray : R.mipmap.btn_course_filter_blue);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mQMUIRoundButtonFilter.setCompoundDrawables(null, null, drawable, null);
                }
                Resources resources = getResources();
                mQMUIRoundButtonFilter.setTextColor(resources.getColor(TextUtils.isEmpty(filter) ? R.color.gray_777777 : R.color.blue_2199DF));
                currentPage = 1;
                requestCourseList();
                // The popup closes after the request has been sent. Its response updates the list
                // behind the closed popup.
                PopupWindowUtil.getInstance().closePop();
            }
        });
        vFindFilterEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way leaves the list and filter unchanged. Select flags toggled
                // before closing stay in mFilterList, though, and reappear at the next opening.
                PopupWindowUtil.getInstance().closePop();
            }
        });
        mCommonFilterAdapter.setHasStableIds(true);
        recyclerviewLevel1.setAdapter(mCommonFilterAdapter);
        // The popup is anchored to the divider view below the filter bar.
        PopupWindowUtil.getInstance().createScalePopupWindow(getActivity(), popupContentView, vSplitFilter);
        PopupWindowUtil.getInstance().setPopDismissListener(new PopupWindowUtil.PopDismissListener() {
            @Override
            public void dismiss() {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with onStart's registration, so no events are delivered while
        // the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

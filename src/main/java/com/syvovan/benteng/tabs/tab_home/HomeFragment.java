/*
 * Builds the home tab from a dozen independent asynchronous Retrofit calls. onResume and
 * pull-to-refresh both fire them, and each callback parses its JSON into a bean, refills one
 * shared list in place, notifies that list's adapter and shows or hides the matching section. The
 * adapters are created once and keep pointing at the same list objects, so every refresh changes
 * list contents and never replaces the lists. The shortcut grid is built only when the switch
 * response supplies the first shortcut's label, and the unread count read by its badge arrives
 * from a separate call. Taps on rows, banners, shortcuts and header buttons open other activities
 * with Bundle extras, and a QR scan result is parsed into a sign-in, exam, web page or dos
 * file/folder action.
 */
package com.syvovan.benteng.tabs.tab_home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundLinearLayout;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.adapter.BannerCommonAdapter;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.AllNoseeBean;
import com.syvovan.benteng.https.entity.BannerOutputBean;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.DosBaseInfoBean;
import com.syvovan.benteng.https.entity.IndexBean;
import com.syvovan.benteng.https.entity.IndexFloatButtonBean;
import com.syvovan.benteng.https.entity.IndexLiveOutputBean;
import com.syvovan.benteng.https.entity.IndexNewsOutputBean;
import com.syvovan.benteng.https.entity.IndexNoticeOutputBean;
import com.syvovan.benteng.https.entity.IndexRecommendOutputBean;
import com.syvovan.benteng.https.entity.IndexTaskOutputBean;
import com.syvovan.benteng.https.entity.IndexTrainOutputBean;
import com.syvovan.benteng.https.entity.SQBean;
import com.syvovan.benteng.https.entity.TestDataBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_course.CourseListActivity;
import com.syvovan.benteng.tabs.tab_course.DosFileActivity;
import com.syvovan.benteng.tabs.tab_course.DosFolderActivity;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.tabs.tab_home.download_center.DownloadCenterActivity;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsActivity;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsDetailsActivity;
import com.syvovan.benteng.tabs.tab_home.online_task.OnLineTaskListActivity;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakBookActivity;
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakSwitchBean;
import com.syvovan.benteng.tabs.tab_home.study_statistics.LearningStatisticsActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.HelpActivity;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.BuryingPointOldUtil;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.zxing.android.CaptureActivity;
import com.syvovan.benteng.utils.zxing.bean.ZxingConfig;
import com.syvovan.benteng.views.MyGridView;
import com.syvovan.benteng.views.MyListView;
import com.syvovan.benteng.views.UpView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.image.ImageLoadManager;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_index)
public class HomeFragment extends BaseFragment {

    /**
     * Header news icon; the shortcut binding swaps its image between two sets when isNewYear is
     * "1".
     */
    @ViewInject(R.id.iv_news)
    ImageView iv_news;

    /**
     * Load-more is turned off in onViewCreated, so only the pull-down refresh is used;
     * freshCompleted ends its spinner.
     */
    @ViewInject(R.id.smart_fresh_layout)
    SmartRefreshLayout mSmartFreshLayout;

    //最新资讯
    @ViewInject(R.id.lv_consultation)
    MyListView mLvConsultation;

    //课程数据
    @ViewInject(R.id.gv_recommend_courses)
    MyGridView mGvRecommendCourses;

    //线上任务数据
    @ViewInject(R.id.lv_task_training)
    MyListView mLvTaskTraining;

    //线上培训数据
    @ViewInject(R.id.lv_index_training)
    MyListView mLvIndexTraining;

    //直播列表
    @ViewInject(R.id.lv_index_live)
    MyListView mLvIndexLiving;

    //系统公告
    @ViewInject(R.id.vf)
    UpView mVf;

    //更多最新 按钮
    @ViewInject(R.id.iv_morenews)
    ImageView mIvMorenews;

    //更多课程按钮
    @ViewInject(R.id.iv_more_courses)
    ImageView mIvMoreCourses;

    //手机轮播控件
    @ViewInject(R.id.banner)
    Banner mBanner;
    /**
     * Banner container, made visible only once a banner response carries a non-null banner_list.
     */
    @ViewInject(R.id.layout_banner)
    RoundLinearLayout mLayoutBanner;

    //公告
    @ViewInject(R.id.iv_bg_ann)
    ImageView mIvBgAnn;
    @ViewInject(R.id.tv_gonggao)
    TextView mTvGonggao;

    /**
     * Shown when either the online task list or the training list has rows; both the task and
     * training callbacks recompute it.
     */
    @ViewInject(R.id.group_task)
    Group mGroupTask;
    /**
     * Shown only while the recommended course list is non-empty.
     */
    @ViewInject(R.id.group_kecheng)
    Group mGroupKecheng;
    @ViewInject(R.id.group_zixun)
    Group mGroupZixun;

    /**
     * Only ever set to VISIBLE in the shown code, by a non-empty notice response or by an unread
     * count above zero.
     */
    @ViewInject(R.id.group_gonggao)
    Group mGroupGonggao;

    /**
     * Live section header; requestLive hides it and the live list before each request and shows
     * them again only for a non-empty response.
     */
    @ViewInject(R.id.ll_living)
    LinearLayout ll_living;
    @ViewInject(R.id.iv_living_gif)
    ImageView mIv_living_gif;

    /**
     * Floating entry button; its visibility comes from is_show and it is sized to a quarter of the
     * screen width once its bitmap loads.
     */
    @ViewInject(R.id.iv_enter)
    ImageView mIvEnter;

    /**
     * Activity list under the banner; it gets a fresh adapter on every banner response.
     */
    @ViewInject(R.id.mListViewActivities)
    MyListView mListViewActivities;

    /**
     * Shortcut grid of seven entries, four per row.
     */
    @ViewInject(R.id.recyclerViewFunction)
    RecyclerView recyclerViewFunction;

    /**
     * Null until the first switch response calls initRecyclerViewFunction, which is why
     * showRedPoint checks it before notifying.
     */
    private CommonsAdapter mFunctionAdapter;

    private boolean isFresh = false;
    /**
     * Backing lists for the ListView/GridView adapters. They are created once in initAdapter and
     * only cleared and refilled afterwards, because each adapter holds the reference it was given.
     */
    private List<IndexTaskOutputBean.DataBean> mTaskList;
    private CommonAdapter<IndexTaskOutputBean.DataBean> mTaskAdapter;
    private CommonAdapter<IndexTrainOutputBean.DataBean> mTrainAdapter;
    private List<IndexTrainOutputBean.DataBean> mTrainList;
    private List<IndexRecommendOutputBean.DataBean> mCourseList;
    private CommonAdapter<IndexRecommendOutputBean.DataBean> mCoursesAdapter;
    private List<IndexBean.DataBean.NoticeListBean> mNoticeList;
    private CommonAdapter<IndexNewsOutputBean.DataBean> mNewsAdapter;
    private List<IndexNewsOutputBean.DataBean> mNewsList;
    private List<IndexLiveOutputBean.DataBean> mLiveList;
    private CommonAdapter<IndexLiveOutputBean.DataBean> mLivingAdapter;
    /**
     * Id of the live row tapped most recently, passed on as course_id.
     */
    private String courseId = "";
    /**
     * Kept in the same order as bannerList so a banner click position indexes the matching bean
     * for its url and type.
     */
    private List<BannerOutputBean.DataBean.BannerListBean> mBannerListBeans;
    /**
     * Target of the floating button; empty until a float-button response with an image sets it
     * together with webTitle.
     */
    private String jumpUrl = "";//活动跳转链接
    private String webTitle = "";
    /**
     * Label for shortcut 0. It stays null until the switch response arrives, and the grid is only
     * built after that response sets it.
     */
    private String checkName;

    /**
     * Unread message count shown as a badge on shortcut 2; counts above 99 display as "99".
     */
    private int messageCenterNum = 0;//消息中心

    /**
     * Prepares adapters and the refresh listener; the first data load is left to onResume, which
     * runs after this.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSmartFreshLayout.setEnableLoadMore(false);
        // Must run before any request is sent, because every response callback clears one of these
        // lists and notifies its adapter.
        initAdapter();
        // Allocated here rather than in initAdapter; requestBanner clears and refills it on every
        // banner response.
        bannerList = new ArrayList<>();
        // A refresh sends the same requests as onResume, in parallel. Responses arrive in any
        // order, and the spinner stops at the first callback that reaches freshCompleted, which
        // may come before the other sections have updated.
        mSmartFreshLayout.setOnRefreshListener(refreshLayout -> {//刷新
            isFresh = true;
            initSwitch();
            requestBanner();
            requestTrain();
            requestTask();
            requestRecommend();
            requestLive();
            requestNews();
            requestNotice();
            showRedPoint();
            indexFloatButton();
        });
        // The width is cached once for the training rows, each set to a third of it; a 1080-pixel
        // wide screen gives 360-pixel rows.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
    }

    /**
     * Scan-failure tip, created anew for each scan result and dismissed two seconds later by
     * splashhandler.
     */
    private QMUITipDialog dialog;
    /**
     * Ties startActivityForResult for the scanner to the check in onActivityResult; both must use
     * the same value.
     */
    private int REQUEST_CODE_SCAN = 200;//扫码请求码

    /**
     * Icons indexed by grid position; this array, functionIds1 and functionTitles must keep the
     * same seven entries in the same order as the click switch cases.
     */
    private int[] functionIds = new int[]{R.mipmap.icon_home_chat, R.mipmap.icon_home_download, R.mipmap.icon_home_message, R.mipmap.icon_home_service, R.mipmap.icon_home_online, R.mipmap.icon_home_stat, R.mipmap.icon_home_offline};
    /**
     * Alternate icon set used when BaseApplication's isNewYear is "1".
     */
    private int[] functionIds1 = new int[]{R.mipmap.icon_home_chat1, R.mipmap.icon_home_download1, R.mipmap.icon_home_message1, R.mipmap.icon_home_service1, R.mipmap.icon_home_online1, R.mipmap.icon_home_stat1, R.mipmap.icon_home_offline1};

    /**
     * Default labels in click order. Position 0 is replaced at bind time by checkName, and
     * position 2 carries the unread badge.
     */
    private String[] functionTitles = new String[]{"话术中心", "下载中心", "消息中心", "客服中心", "线上任务", "学习统计", "培训中心"};

    /**
     * Rebuilds the shortcut grid with a new layout manager and a new adapter; it is called from
     * every successful switch response, so each resume or refresh replaces the adapter. Seven
     * items in four columns make two rows, four then three.
     */
    private void initRecyclerViewFunction() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);//每行显示4个
        recyclerViewFunction.setLayoutManager(manager);
        // The grid's own size does not depend on its content, so RecyclerView can skip a relayout
        // when items change.
        recyclerViewFunction.setHasFixedSize(true);
        recyclerViewFunction.setItemAnimator(new DefaultItemAnimator());
        // Lets the grid move with the outer refreshable page instead of handling scroll gestures
        // itself.
        recyclerViewFunction.setNestedScrollingEnabled(false);

        // The data list is a fixed-size view over functionTitles, so items cannot be added or
        // removed through it.
        mFunctionAdapter = new CommonsAdapter<>(getActivity(), R.layout.adapter_home_function_item, Arrays.asList(functionTitles));
        mFunctionAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<String>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, String data, int position) {
                ImageView ivFunctionItemIcon = (ImageView) holder.getView(R.id.ivFunctionItemIcon);
                TextView tvFunctionItemTitle = (TextView) holder.getView(R.id.tvFunctionItemTitle);
                TextView tvFunctionItemNum = (TextView) holder.getView(R.id.tvFunctionItemNum);
                // The header news icon is switched here as well so it follows the same flag; it is
                // reassigned on every item bind.
                if(BaseApplication.getApplication().isNewYear.equals("1")){
                    ivFunctionItemIcon.setImageResource(functionIds1[position]);
                    iv_news.setImageResource(R.mipmap.icon_home_news1);
                }else{
                    ivFunctionItemIcon.setImageResource(functionIds[position]);
                    iv_news.setImageResource(R.mipmap.icon_home_news);
                }
                tvFunctionItemTitle.setText(data);
                // Reset first because holders are recycled: a holder reused for another position
                // would otherwise keep an old badge. INVISIBLE keeps the badge's space so labels
                // stay aligned.
                tvFunctionItemNum.setVisibility(View.INVISIBLE);
                // Only the message centre item shows the count; for example a count of 7 shows "7"
                // and 150 shows "99".
                if (position == 2 && messageCenterNum > 0) {//消息中心
                    tvFunctionItemNum.setVisibility(View.VISIBLE);
                    tvFunctionItemNum.setText(messageCenterNum > 99 ? "99" : messageCenterNum + "");
                }
                // The server-supplied name replaces the default first label; if checkName were
                // null, the label would be set to null.
                if (position == 0) {
                    tvFunctionItemTitle.setText(checkName);
                }
            }
        });
        mFunctionAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View itemView, int position) {
                // Cases follow the order of functionTitles; most of them log a home analytics
                // event before starting the target activity.
                switch (position) {
                    case 0:
                        //话术本
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("speechcraft");
                        YDSActivityIntentHelper.startActivity(getActivity(), SpeakBookActivity.class);
                        break;
                    case 1:
                        //下载中心
                        YDSActivityIntentHelper.startActivity(getActivity(), DownloadCenterActivity.class);
                        break;
                    case 2:
                        //消息中心
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("news");
                        YDSActivityIntentHelper.startActivity(getActivity(), NewsActivity.class);
                        break;
                    case 3:
                        //客服中心
                        YDSActivityIntentHelper.startActivity(getActivity(), HelpActivity.class);
                        break;
                    case 4:
                        //线上任务
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("online_Task");
                        YDSActivityIntentHelper.startActivity(getActivity(), OnLineTaskListActivity.class);
                        break;
                    case 5:
                        //学习统计
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("study_data");
                        YDSActivityIntentHelper.startActivity(getActivity(), LearningStatisticsActivity.class);
                        break;
                    case 6:
                        //培训中心
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("underline_Train");
                        YDSActivityIntentHelper.startActivity(getActivity(), TrainingScheduleActivity.class);
                        break;
                }
            }

            @Override
            public void setOnItemLongClickListener(View itemView, int position) {

            }
        });
        //使用稳定的Id，默认是false
        mFunctionAdapter.setHasStableIds(true);
        recyclerViewFunction.setAdapter(mFunctionAdapter);
    }

    /**
     * Creates every shared list and the adapter bound to it, then attaches adapters and click
     * listeners. Each click listener looks up its row by position in the same list the adapter
     * renders.
     */
    private void initAdapter() {
        //线上任务列表
        mTaskList = new ArrayList<>();
        mTrainList = new ArrayList<>();
        //推荐课程列表
        mCourseList = new ArrayList<>();
        //最新通知
        mNewsList = new ArrayList<>();
        //系统公告
        mNoticeList = new ArrayList<>();
        //直播列表
        mLiveList = new ArrayList<>();
        //轮播图
        mBannerListBeans = new ArrayList<>();
        //线上任务适配器
        mTaskAdapter = new CommonAdapter<IndexTaskOutputBean.DataBean>(getActivity(), R.layout.adapter_online_task_item, mTaskList) {
            @Override
            protected void convert(ViewHolder holder, IndexTaskOutputBean.DataBean bean, int position) {
                ImageView ivTaskType = holder.getView(R.id.ivTaskType);
                ImageView ivTaskCover = holder.getView(R.id.ivTaskCover);

                // Types 1 to 3 have their own icons, and any other value falls back to the generic
                // new-task icon.
                switch (bean.getPlan_type()) {
                    case 1:
                        ivTaskType.setImageResource(R.mipmap.icon_task_type_1);
                        break;
                    case 2:
                        ivTaskType.setImageResource(R.mipmap.icon_task_type_2);
                        break;
                    case 3:
                        ivTaskType.setImageResource(R.mipmap.icon_task_type_3);
                        break;
                    default:
                        ivTaskType.setImageResource(R.mipmap.task_new);
                        break;
                }

                // An 8 dp corner radius is converted to pixels first, and the same drawable serves
                // as both placeholder and error image.
                ImageLoadManager.load().displayRectImage(getActivity(), bean.getPlan_pic(), ivTaskCover, DpUtil.dpToPx(getActivity(), 8f), R.mipmap.default_or_error, R.mipmap.default_or_error);
                String startTime = bean.getStarttime();
                String endTime = bean.getEndtime();
                // An empty end time, including null, shows only the start time; otherwise the row
                // shows the range "start 至 end".
                if (TextUtils.isEmpty(endTime)) {
                    holder.setText(R.id.tvTaskTime, "开始时间：" + startTime);
                } else {
                    holder.setText(R.id.tvTaskTime, "任务时间：" + startTime + " 至 " + endTime);
                }
                holder.setText(R.id.tvTaskTitle, bean.getTitle());
            }
        };
        //线上培训适配器
        mTrainAdapter = new CommonAdapter<IndexTrainOutputBean.DataBean>(getActivity(), R.layout.item_index_task_new, mTrainList) {
            @Override
            protected void convert(ViewHolder holder, IndexTrainOutputBean.DataBean bean, int position) {
                LinearLayout ll_task_height = holder.getView(R.id.ll_task_height);
                ViewGroup.LayoutParams layoutParams = ll_task_height.getLayoutParams();
                layoutParams.height = widthPixels / 3;
                ll_task_height.setLayoutParams(layoutParams);
                BaseApplication.getApplication().getAssets();
                holder.setText(R.id.tv_task_title, bean.getTitle());
                ImageView ivTaskState = holder.getView(R.id.iv_task_state);
                ivTaskState.setImageResource(R.mipmap.train_new);
                String startTime = bean.getStartdate();
                String endTime = bean.getEnddate();
                if (TextUtils.isEmpty(endTime)) {
                    holder.setText(R.id.tv_task_time, "开始时间：" + startTime);
                } else {
                    holder.setText(R.id.tv_task_time, "培训时间：" + startTime + " 至 " + endTime);
                }
                ImageView iv_bg = holder.getView(R.id.iv_bg);
                RequestOptions options = (new RequestOptions()).placeholder(R.mipmap.zhanwei);
                // Corners are rounded by 35 pixels through a Glide bitmap transform, loaded with
                // the adapter's own context.
                RequestOptions optionsc = RequestOptions.bitmapTransform(new RoundedCorners(35));
                Glide.with(mContext).load(bean.getCover()).apply(optionsc).into(iv_bg);
            }
        };
        //直播适配器
        mLivingAdapter = new CommonAdapter<IndexLiveOutputBean.DataBean>(getActivity(), R.layout.layout_index_live_item, mLiveList) {
            @Override
            protected void convert(ViewHolder holder, IndexLiveOutputBean.DataBean bean, int position) {
                QMUIRadiusImageView iv_living = holder.getView(R.id.iv_living);
                TextView tv_living_title = holder.getView(R.id.tv_living_title);
                TextView tv_living_time = holder.getView(R.id.tv_living_time);
                GlideUtils.setNormalNoPathImg(iv_living, bean.getCover());
                tv_living_title.setText(bean.getTitle());
                tv_living_time.setText(bean.getTime());
            }
        };
        //推荐课程适配器
        mCoursesAdapter = new CommonAdapter<IndexRecommendOutputBean.DataBean>(getActivity(), R.layout.item_index_coutses, mCourseList) {
            @Override
            protected void convert(ViewHolder holder, IndexRecommendOutputBean.DataBean bean, int position) {
                QMUIRadiusImageView imageView = holder.getView(R.id.iv_bg_course);
                GlideUtils.setNormalNoPathImg(imageView, bean.getCover());
                holder.setText(R.id.tv_carouse_title, bean.getTitle());
                holder.setText(R.id.tv_carouse_introduce, bean.getSummary());
                switch (bean.getCourse_finish_status()) {
                    case 0:
                        holder.setText(R.id.mQMUIRoundButtonCourseState, "未观看");
                        break;
                    case 1:
                        holder.setText(R.id.mQMUIRoundButtonCourseState, "进行中");
                        break;
                    case 2:
                        holder.setText(R.id.mQMUIRoundButtonCourseState, "已完成");
                        break;
                }
            }
        };
        //最新资讯适配器
        mNewsAdapter = new CommonAdapter<IndexNewsOutputBean.DataBean>(getActivity(), R.layout.item_index_notice, mNewsList) {
            @Override
            protected void convert(ViewHolder holder, IndexNewsOutputBean.DataBean bean, int position) {
                holder.setText(R.id.tv_notice_title, bean.getTitle());
                holder.setText(R.id.tv_notice_time, bean.getCreated());
                QMUIRadiusImageView imageView = holder.getView(R.id.iv_pic);
                GlideUtils.setNormalNoPathImg(imageView, bean.getPic());
            }
        };

        mGvRecommendCourses.setAdapter(mCoursesAdapter);
        mLvTaskTraining.setAdapter(mTaskAdapter);
        // Sends the task id as a string under PLAN_ID; the position indexes mTaskList because that
        // list backs this adapter.
        mLvTaskTraining.setOnItemClickListener((parent, view, position, id) -> {//线上任务列表 item 点击
            BuryingPointOldUtil.INSTANCE.initHomeOperation("task_list");
            Bundle taskBundle = new Bundle();
            taskBundle.putString("PLAN_ID", mTaskList.get(position).getId() + "");
            YDSActivityIntentHelper.startActivityWithBundle(getActivity(), OnlineTaskDetailActivity.class, taskBundle);
        });
        mLvIndexTraining.setAdapter(mTrainAdapter);
        //线下培训列表 item 点击
        mLvIndexTraining.setOnItemClickListener((parent, view, position, id) -> {
            BuryingPointOldUtil.INSTANCE.initHomeOperation("teain_list");
            Bundle trainBundle = new Bundle();
            trainBundle.putString("offline_id", mTrainList.get(position).getId() + "");
            trainBundle.putString("shift_id", mTrainList.get(position).getShift());
            String status = mTrainList.get(position).getMember_status();
            // A missing or empty member status is treated as "finish".
            if (TextUtils.isEmpty(status)) status = "finish";
            switch (status) {
                case "finish"://加入培训
                case "nofinish"://已加入
                case "review"://待审核
                case "complete"://已完成
                    break;
            }
        });
        mLvIndexLiving.setAdapter(mLivingAdapter);
        //直播列表 item 点击
        mLvIndexLiving.setOnItemClickListener((parent, view, position, id) -> {
            BuryingPointOldUtil.INSTANCE.initHomeOperation("live");
            Bundle bundle = new Bundle();
            courseId = mLiveList.get(position).getId() + "";
            bundle.putString("course_id", courseId);
            YDSActivityIntentHelper.startActivityWithBundle(getActivity(), CourseDetailActivity.class, bundle);
        });
        mLvConsultation.setAdapter(mNewsAdapter);
        //推荐课程 item 点击
        mGvRecommendCourses.setOnItemClickListener((parent, view, position, id) -> {
            BuryingPointOldUtil.INSTANCE.initHomeOperation("recommend");
            Bundle mBundle = new Bundle();
            mBundle.putString("course_id", mCourseList.get(position).getId() + "");

            YDSActivityIntentHelper.startActivityWithBundle(getActivity(), CourseDetailActivity.class, mBundle);
        });
        //最新资讯 item 点击
        mLvConsultation.setOnItemClickListener((parent, view, position, id) -> {
            BuryingPointOldUtil.INSTANCE.initHomeOperation("message_list");
            Bundle bundle = new Bundle();
            bundle.putString("title", mNewsList.get(position).getTitle());
            bundle.putString("type", "zixun");
            bundle.putString("url", mNewsList.get(position).getUrl());
            YDSActivityIntentHelper.startActivityWithBundle(getActivity(), TbsActivity.class, bundle);
        });
    }

    public QMUITipDialog tipDialog;

    /**
     * Builds and shows a new fail-icon tip with the given text each time; nothing here dismisses
     * it.
     */
    public void onError(String result, int index) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(result)
                .create();
        tipDialog.show();
    }

    /**
     * Type 1 empties the task, course, news, live and notice lists and both banner lists; any
     * other type changes nothing. Adapters are not notified here.
     */
    public void freshData(int type, IndexBean.DataBean data) {
        //清空原始数据
        if (type == 1) {
            mTaskList.clear();
            mCourseList.clear();
            mNewsList.clear();
            mLiveList.clear();
            mNoticeList.clear();
            bannerList.clear();
            mBannerListBeans.clear();
        }
    }

    public void showToast(String mesg) {
        YDSToastHelper.getInstance().showShortToast(mesg);
    }

    /**
     * Banner picture urls, in the same order as mBannerListBeans.
     */
    private List<String> bannerList;

    //下拉请求完毕
    public void freshCompleted() {
        mSmartFreshLayout.finishRefresh();
    }

    /**
     * Maps the scanned code's training, class and test ids onto the extras TestActivity reads.
     */
    public void JumpToTest(SQBean sqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("TRAINING_ID", sqBean.getOff_id());
        bundle.putString("CLASSES_ID", sqBean.getShift_id());
        bundle.putString("TRAIN_TEST_ID", sqBean.getTest_id());
        YDSActivityIntentHelper.startActivityWithBundle(getActivity(), TestActivity.class, bundle);
    }

    /**
     * 显示首页浮动按钮
     */
    public void showButtonImage(IndexFloatButtonBean.DataBean data) {
        if (data == null) {
            return;
        }
        mIvEnter.setVisibility("1".equals(data.getIs_show()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(data.getButtonImg())) {
            return;
        }
        // Loads asynchronously and sizes the button when the bitmap arrives: width is a quarter of
        // the screen and height keeps the image's aspect ratio. A 1080-pixel screen gives a width
        // of 270, and a 200×300 image gives a ratio of 1.5 and a height of 405.
        Glide.with(getActivity())
                .asBitmap()
                .load(data.getButtonImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams layoutParams = mIvEnter.getLayoutParams();
                        float bias = (float) resource.getHeight() / resource.getWidth();
                        layoutParams.height = (int) ((bias * getScreenWidth(getActivity()) / 4f));
                        layoutParams.width = getScreenWidth(getActivity()) / 4;
                        mIvEnter.setLayoutParams(layoutParams);
                        mIvEnter.setImageBitmap(resource);
                    }
                });
        // Set straight away, before the bitmap arrives, so a tap during loading already uses the
        // new target.
        jumpUrl = data.getJumpUrl();
        webTitle = data.getTitle();
    }

    /**
     * Screen width in pixels, filled in onViewCreated.
     */
    private int widthPixels;

    // 获取屏幕的宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * xUtils routes clicks on all listed ids here, and the view id chooses the action. A new
     * Bundle is made for every click.
     */
    @Event({R.id.iv_more_courses, R.id.iv_sq, R.id.tv_gonggao, R.id.iv_bg_ann, R.id.iv_enter, R.id.iv_morenews, R.id.bt_search, R.id.iv_through_train})
    private void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens the QR scanner with sound, vibration, barcode decoding and full-screen
            // scanning all turned off, so only QR codes inside the frame are read; the result
            // comes back in onActivityResult.
            case R.id.iv_sq:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(false);//是否播放扫描声音
                config.setShake(false);//是否震动
                config.setDecodeBarCode(false);//是否扫描条形码
                config.setFullScreenScan(false);//是否全屏扫描  设为false则只会在扫描框中扫描
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                BuryingPointOldUtil.INSTANCE.initHomeOperation("scan");
                break;
            case R.id.bt_search:
                BuryingPointOldUtil.INSTANCE.initHomeOperation("search");
                YDSActivityIntentHelper.startActivity(getActivity(), SearchActivity.class);
                break;
            case R.id.iv_enter:
                bundle.putString("title", webTitle);
                bundle.putString("type", "activity");
                String url = jumpUrl;
                if (!url.startsWith("https:")) {
                    url = "https://" + url;
                }
                bundle.putString("url", url);
                YDSActivityIntentHelper.startActivityWithBundle(getActivity(), ShareActivity.class, bundle);
                break;
            case R.id.iv_morenews:
                //更多最新
                BuryingPointOldUtil.INSTANCE.initHomeOperation("more_New");
                // This NewsListActivity has no import, so it resolves to this fragment's own
                // package, not the message_center one used below.
                YDSActivityIntentHelper.startActivity(getActivity(), NewsListActivity.class);
                break;
            case R.id.iv_more_courses:
                //更多课程
                BuryingPointOldUtil.INSTANCE.initHomeOperation("moreRecommend");
                YDSActivityIntentHelper.startActivity(getActivity(), CourseListActivity.class);
                break;
            // The notice text and its background both open the notice list filtered by the GONGGAO
            // type.
            case R.id.tv_gonggao:
            case R.id.iv_bg_ann:
                //系统公告
                BuryingPointOldUtil.INSTANCE.initHomeOperation("news");
                bundle.putString(NewsActivity.TYPE, NewsActivity.GONGGAO);
                // Named in full because a different, unimported NewsListActivity from this package
                // is used above.
                YDSActivityIntentHelper.startActivityWithBundle(getActivity(), com.syvovan.benteng.tabs.tab_home.message_center.NewsListActivity.class, bundle);
                break;
            case R.id.iv_through_train:
                YDSActivityIntentHelper.startActivity(getActivity(), ThroughTrainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            dialog = new QMUITipDialog.Builder(getActivity())
                    .setTipWord("无法识别该二维码")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .create();
            if (data != null) {
                //返回的文本内容
                String content = data.getStringExtra("codedContent");
                YDSLogHelper.i("content = " + content);
                try {
                    // A dos link is split on "?" and then into "&"-separated key=value pairs; id
                    // defaults to "-1". For example "…?type=dos&id=12" gives id "12" and calls
                    // initDos("12"). Missing "?" or "=" throws and lands in the catch below.
                    if (content.contains("type=dos")) {
                        String[] split = content.split("\\?");
                        String typeValue = "";
                        String id = "-1";
                        String[] split1 = split[1].split("&");
                        for (int i = 0; i < split1.length; i++) {
                            if (split1[i].split("=")[0].equals("type")) {
                                typeValue = split1[i].split("=")[1];
                            } else if (split1[i].split("=")[0].equals("id")) {
                                id = split1[i].split("=")[1];
                            }
                        }
                        initDos(id);
                    } else {
                        // Any other content is parsed as JSON, and its type picks sign-in, the
                        // exam sign-up check, or a web page; unknown types show the tip. Content
                        // that is not JSON, or null content, throws and shows the tip too.
                        SQBean sqBean = JSON.parseObject(content, SQBean.class);
                        if ("sign".equals(sqBean.getType())) {
                            //调用签到接口
                            sign(sqBean.getOff_id(), sqBean.getSign_type(), sqBean.getTime());
                        } else if ("test".equals(sqBean.getType())) {
                            //调用判断是否报名接口
                            isSignUp(sqBean.getOff_id(), sqBean.getShift_id(), sqBean);
                        } else if ("h5".equals(sqBean.getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", sqBean.getTitle());
                            bundle.putString("type", "zixun");
                            bundle.putString("url", sqBean.getUrl());
                            YDSActivityIntentHelper.startActivityWithBundle(getActivity(), TbsActivity.class, bundle);
                        } else {
                            dialog.show();
                            // The no-argument Handler is bound to the current thread's looper,
                            // which is the main thread in onActivityResult; the tip closes after
                            // 2000 ms.
                            Handler handler = new Handler();
                            handler.postDelayed(new splashhandler(), 2000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new splashhandler(), 2000);
                }
            }
        }
    }

    /**
     * Looks up a dos entry by numeric id and opens the screen for it. Integer.parseInt runs before
     * the request is queued, so a non-numeric id throws inside onActivityResult's try block.
     */
    private void initDos(String id) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .dosInfoById(Integer.parseInt(id)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                DosBaseInfoBean dosBaseInfoBean = RetrofitHelper.getInstance().initJavaBean(response, DosBaseInfoBean.class);
                if (dosBaseInfoBean == null) {
                    return;
                }
                // Error code 0 means success; any other code shows the server's message as a
                // toast.
                if (dosBaseInfoBean.getError_code() == 0) {
                    DosBaseInfoBean.Data data = dosBaseInfoBean.getData();
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Type 1 is a file: a non-single file opens DosFileActivity with the raw id,
                    // and a single-course file opens the course detail with course_id and TYPE
                    // "dos". Type 2 is a folder. Other values open nothing.
                    if (data.getType() == 1) {// 1=文件 2=文件夹
                        if (data.getIs_single() == 0) {// 是否单独成课：0.否 1.是
                            bundle.putString("ID", id);
                            IntentUtil.startActivity(getActivity(), DosFileActivity.class, bundle);
                        } else if (data.getIs_single() == 1) {
                            bundle.putString("course_id", data.getCourse_id());
                            bundle.putString("TYPE", "dos");
                            IntentUtil.startActivity(getActivity(), CourseDetailActivity.class, bundle);
                        }
                    } else if (data.getType() == 2) {
                        bundle.putString("ID", id);
                        IntentUtil.startActivity(getActivity(), DosFolderActivity.class, bundle);
                    }
                } else {
                    YDSToastHelper.getInstance().showShortToast(dosBaseInfoBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        initSwitch();
        requestBanner();
        requestTrain();
        requestTask();
        requestRecommend();
        requestLive();
        requestNews();
        requestNotice();
        showRedPoint();
        indexFloatButton();
    }

    /**
     * Fetches the feature switch, stores the first shortcut's label, then rebuilds the shortcut
     * grid; nothing is built if the bean or its data is null.
     */
    private void initSwitch() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_switch().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SpeakSwitchBean speakSwitchBean = RetrofitHelper.getInstance().initJavaBean(response, SpeakSwitchBean.class);
                if (speakSwitchBean == null) {
                    return;
                }
                SpeakSwitchBean.DataBean data = speakSwitchBean.getData();
                if (data == null) {
                    return;
                }
                checkName = data.getHome_speech_skill_name().getData_json().getName();
                initRecyclerViewFunction();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Fills the activity list and the carousel from one response. The getActivity check drops
     * responses that arrive after the fragment has left its activity.
     */
    private void requestBanner() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .indexbanner().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BannerOutputBean bannerOutputBean = RetrofitHelper.getInstance().initJavaBean(response, BannerOutputBean.class);
                if (bannerOutputBean == null || getActivity() == null) {
                    return;
                }
                BannerOutputBean.DataBean data = bannerOutputBean.getData();
                if (data == null) {
                    return;
                }
                // The activity list is updated even when banner_list turns out to be null below.
                List<BannerOutputBean.DataBean.ActivityListBean> activityList = data.getActivity_list();
                if (activityList != null) {
                    initActivityListView(activityList);
                }

                //轮播图
                List<BannerOutputBean.DataBean.BannerListBean> banner_list = data.getBanner_list();
                // A null banner list leaves the carousel exactly as it was.
                if (banner_list == null) {
                    return;
                }

                mLayoutBanner.setVisibility(View.VISIBLE);
                // Both lists are cleared and refilled together so a carousel position indexes the
                // same bean in each.
                mBannerListBeans.clear();
                bannerList.clear();
                for (BannerOutputBean.DataBean.BannerListBean datum : banner_list) {
                    bannerList.add(datum.getPic());
                }
                mBannerListBeans.addAll(banner_list);
                // A new carousel adapter, lifecycle observer and click listener are attached on
                // every banner response.
                mBanner.setAdapter(new BannerCommonAdapter(getActivity(), bannerList));
                mBanner.addBannerLifecycleObserver(getActivity());
                mBanner.start();
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // A banner with an empty url does nothing, but the banner event is still
                        // logged.
                        if (!TextUtils.isEmpty(mBannerListBeans.get(position).getUrl())) {
                            int type = mBannerListBeans.get(position).getType();
                            Bundle bundle = new Bundle();
                            switch (type) {
                                case 1://链接
                                    bundle.putString("title", "");
                                    bundle.putString("type", "zixun");
                                    String url = mBannerListBeans.get(position).getUrl();
                                    if (!url.startsWith("https:")) {
                                        url = "https://" + url;
                                    }
                                    bundle.putString("url", url);
                                    YDSActivityIntentHelper.startActivityWithBundle(getActivity(), ShareActivity.class, bundle);
                                    break;
                                case 2://小程序
                                    // The WeChat open SDK is called with the app id string and the
                                    // request's userName set to the mini program id.
                                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ID";
                                    req.path = mBannerListBeans.get(position).getUrl();
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    iwxapi.sendReq(req);
                                    break;
                            }
                        }
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("banner");
                    }
                });
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Hides the activity list when empty and gives it a new adapter over the given list; a click
     * picks its action by the item's type.
     */
    private void initActivityListView(List<BannerOutputBean.DataBean.ActivityListBean> activityListBeans) {
        mListViewActivities.setVisibility(activityListBeans.isEmpty() ? View.GONE : View.VISIBLE);
        CommonAdapter adapter = new CommonAdapter<BannerOutputBean.DataBean.ActivityListBean>(getActivity(), R.layout.adapter_home_acitivities_item, activityListBeans) {
            @Override
            protected void convert(ViewHolder holder, BannerOutputBean.DataBean.ActivityListBean activityListBean, int position) {
                AppCompatImageView mAppCompatImageView = holder.getView(R.id.mImageViewItem);
                YDSImageLoadHelper.load().display(BaseApplication.getApplication(), activityListBean.getPic(), mAppCompatImageView, R.mipmap.default_or_error, R.mipmap.default_or_error);
            }
        };
        mListViewActivities.setAdapter(adapter);
        mListViewActivities.setOnItemClickListener((adapterView, view, position, l) -> {
            BannerOutputBean.DataBean.ActivityListBean activityListBean = activityListBeans.get(position);
            int type = activityListBean.getType();
            Bundle bundle = new Bundle();
            switch (type) {
                // Unlike banner links, the url is passed unchanged and no "type" extra is set.
                case 1://链接
                    bundle.putString("title", "");
                    bundle.putString("url", activityListBean.getUrl());
                    YDSActivityIntentHelper.startActivityWithBundle(getActivity(), ShareActivity.class, bundle);
                    break;
                // Same WeChat mini program launch as the banner, with the item's url as the path.
                case 2://小程序
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = activityListBean.getUrl();
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    iwxapi.sendReq(req);
                    break;
            }
        });
    }

    /**
     * Replaces the training list. A null bean or null data leaves the previous rows in place.
     */
    private void requestTrain() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_train().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexTrainOutputBean indexTrainOutputBean = RetrofitHelper.getInstance().initJavaBean(response, IndexTrainOutputBean.class);
                if (indexTrainOutputBean == null) {
                    return;
                }
                List<IndexTrainOutputBean.DataBean> data = indexTrainOutputBean.getData();
                if (data == null) {
                    return;
                }
                mTrainList.clear();
                mTrainList.addAll(data);
                mTrainAdapter.notifyDataSetChanged();
                // The task section depends on both lists, so whichever of the training and task
                // callbacks runs last decides visibility from both lists' contents at that moment.
                if (mTaskList.isEmpty() && mTrainList.isEmpty()) {
                    mGroupTask.setVisibility(View.GONE);
                } else {
                    mGroupTask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the online task list; the section is shown or hidden the same way as in
     * requestTrain.
     */
    private void requestTask() {
        //首页任务列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_task().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexTaskOutputBean indexTaskOutputBean = RetrofitHelper.getInstance().initJavaBean(response, IndexTaskOutputBean.class);
                if (indexTaskOutputBean == null) {
                    return;
                }
                List<IndexTaskOutputBean.DataBean> data = indexTaskOutputBean.getData();
                if (data == null) {
                    return;
                }
                mTaskList.clear();
                mTaskList.addAll(data);
                mTaskAdapter.notifyDataSetChanged();
                if (mTaskList.isEmpty() && mTrainList.isEmpty()) {
                    mGroupTask.setVisibility(View.GONE);
                } else {
                    mGroupTask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the recommended courses and hides their section when the list comes back empty.
     */
    private void requestRecommend() {
        //首页课程列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_recommend().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexRecommendOutputBean indexRecommendOutputBean = RetrofitHelper.getInstance().initJavaBean(response, IndexRecommendOutputBean.class);
                if (indexRecommendOutputBean == null) {
                    return;
                }
                List<IndexRecommendOutputBean.DataBean> data = indexRecommendOutputBean.getData();
                if (data == null) {
                    return;
                }
                mCourseList.clear();
                mCourseList.addAll(data);
                mCoursesAdapter.notifyDataSetChanged();
                mGroupKecheng.setVisibility(mCourseList.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the news rows; this section's visibility is never toggled here.
     */
    private void requestNews() {
        //首页最新列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_news().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexNewsOutputBean indexNewsOutputBean = RetrofitHelper.getInstance().initJavaBean(response, IndexNewsOutputBean.class);
                if (indexNewsOutputBean == null) {
                    return;
                }
                List<IndexNewsOutputBean.DataBean> data = indexNewsOutputBean.getData();
                if (data == null) {
                    return;
                }
                mNewsList.clear();
                if (!data.isEmpty()) {
                    mNewsList.addAll(data);
                }
                mNewsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    //直播
    private void requestLive() {
        ll_living.setVisibility(View.GONE);
        mLvIndexLiving.setVisibility(View.GONE);
        //首页直播列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_live().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexLiveOutputBean indexTaskOutputBean = RetrofitHelper.getInstance().initJavaBean(response, IndexLiveOutputBean.class);
                if (indexTaskOutputBean == null) {
                    return;
                }
                List<IndexLiveOutputBean.DataBean> data = indexTaskOutputBean.getData();
                if (data == null) {
                    return;
                }
                mLiveList.clear();
                if (!data.isEmpty()) {
                    ll_living.setVisibility(View.VISIBLE);
                    mLvIndexLiving.setVisibility(View.VISIBLE);
                    ImageOptions imageOptions = new ImageOptions.Builder()
                            .setIgnoreGif(false)
                            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                            .build();
                    // xUtils loads the animated live icon from the app's assets;
                    // setIgnoreGif(false) keeps it animated.
                    x.image().bind(mIv_living_gif, "assets://live_icon.gif", imageOptions);
                    mLiveList.addAll(data);
                    mLivingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * True only when called on the main looper's thread.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Turns each notice title into an inflated row for the UpView ticker. A non-empty response
     * shows the notice group, and an empty one leaves the previous views in place.
     */
    private void requestNotice() {
        //首页公告列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .index_notice().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexNoticeOutputBean indexNoticeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, IndexNoticeOutputBean.class);
                if (indexNoticeOutputBean == null || getActivity() == null) {
                    return;
                }
                List<IndexNoticeOutputBean.DataBean> data = indexNoticeOutputBean.getData();
                if (data == null) {
                    return;
                }
                List<View> viewList = new ArrayList<>();
                if (!data.isEmpty()) {
                    mGroupGonggao.setVisibility(View.VISIBLE);
                    for (IndexNoticeOutputBean.DataBean datum : data) {
                        // Inflated with no parent; UpView receives the whole list through
                        // setViews.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.index_aa, null);
                        TextView textView = view.findViewById(R.id.textView);
                        textView.setText(datum.getTitle());
                        viewList.add(view);
                    }
                    mVf.startFlipping();
                    mVf.setViews(viewList);
                    mVf.setOnItemClickListener((position, view) -> {
                        Bundle bundle = new Bundle();
                        // Notices of type "text" are opened by noticeid, and all others by id; the
                        // type is passed along as well.
                        if ("text".equals(data.get(position).getType())) {
                            bundle.putString("id", data.get(position).getNoticeid() + ""); //公告id
                        } else {
                            bundle.putString("id", data.get(position).getId() + ""); //公告id
                        }
                        bundle.putString("type", data.get(position).getType());
                        YDSActivityIntentHelper.startActivityWithBundle(getActivity(), NewsDetailsActivity.class, bundle);
                        BuryingPointOldUtil.INSTANCE.initHomeOperation("gonggao");
                    });
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the scanned sign-in fields and shows the server's message; both the response and
     * failure paths end the refresh spinner.
     */
    public void sign(String off_id, String sign_type, String time) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .offlineSignCallback(off_id, sign_type, time).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                freshCompleted();
                showToast(baseBean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Posted with a two-second delay after a scan-failure tip; it dismisses whichever dialog the
     * field holds at that moment and does nothing when it is null.
     */
    public class splashhandler implements Runnable {
        @Override
        public void run() {
            if (dialog != null)
                dialog.dismiss();
        }
    }

    /**
     * Stores the unread count and redraws only shortcut 2 when the count is positive and the grid
     * exists. When the grid is built later, its binding reads the stored count; a count of zero
     * triggers no redraw here.
     */
    public void showRedPoint() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getAllNoseeNum().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AllNoseeBean allNoseeBean = RetrofitHelper.getInstance().initJavaBean(response, AllNoseeBean.class);
                if (allNoseeBean == null) {
                    return;
                }
                AllNoseeBean.DataBean data = allNoseeBean.getData();
                if (data == null) {
                    return;
                }

                messageCenterNum = data.getNum();
                if (messageCenterNum > 0 && mFunctionAdapter != null) {
                    mFunctionAdapter.notifyItemChanged(2);
                }
                // A positive unread count also reveals the notice group, even without any notices.
                if (messageCenterNum > 0) {
                    mGroupGonggao.setVisibility(View.VISIBLE);
                }
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Asks whether the user belongs to the scanned training class. The server message is always
     * shown, and only code 200 opens the exam.
     */
    public void isSignUp(String off_id, String shift_id, SQBean sqBean) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .checkUserInIhiftsCallback(off_id, shift_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TestDataBean testDataBean = RetrofitHelper.getInstance().initJavaBean(response, TestDataBean.class);
                if (testDataBean == null) {
                    return;
                }
                showToast(testDataBean.getMsg());
                if (testDataBean.getCode() == 200) {// code 200 可以参加考试
                    JumpToTest(sqBean);
                }
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Fetches the floating entry button config and applies it through showButtonImage, which also
     * handles a null payload; the getActivity check drops late responses.
     */
    public void indexFloatButton() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .indexFloatButton().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                IndexFloatButtonBean indexFloatButtonBean = RetrofitHelper.getInstance().initJavaBean(response, IndexFloatButtonBean.class);
                if (indexFloatButtonBean == null || getActivity() == null) {
                    return;
                }
                IndexFloatButtonBean.DataBean data = indexFloatButtonBean.getData();
                showButtonImage(data);
                freshCompleted();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                freshCompleted();
                showToast(t.getMessage());
            }
        });
    }
}

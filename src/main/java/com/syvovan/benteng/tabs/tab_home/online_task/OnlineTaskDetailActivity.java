/*
 * Shows one study plan and lets the user work through its courses and course items. initData reads
 * PLAN_ID and requestTaskDetail fills the header and the outer course list. Tapping a course
 * fetches its items through initTaskItemDetail into mTaskItemMap and expands only that course.
 * Tapping an item either opens a viewer activity for its type or plays it inline in mVideoPlayer,
 * where saved resume time, forward-drag blocking, tip anchors and completion reporting all work on
 * the shared fields course_id, task_id, lastPlayPosition and historyPlayVideoTime. A completion
 * report, or a STUDY_UPLOAD_SUCCESS event, reloads items or plan progress so the percentages stay
 * current.
 */
package com.syvovan.benteng.tabs.tab_home.online_task;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CourseVideoTipsBean;
import com.syvovan.benteng.https.entity.CourseVideoTipsIdBean;
import com.syvovan.benteng.https.entity.OnLineTaskCourseDetailOutputBean;
import com.syvovan.benteng.https.entity.OnLineTaskDetailOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.huanxin.live.HxLiveManager;
import com.syvovan.benteng.tabs.tab_course.BrowsePdfActivity;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.webview.WebViewActivity;
import com.syvovan.benteng.utils.PreferencesSpeedCard;
import com.syvovan.benteng.utils.UpdatePlayVideoTimeUtil;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.benteng.views.CircleProgress;
import com.syvovan.benteng.views.videoplayer.BasisVideoController;
import com.syvovan.benteng.views.videoplayer.CustomTitleView;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.RepeatClickRefuseUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionLoadingDialog;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 任务计划类
 */
@ContentView(R.layout.activity_online_task_detail)
public class OnlineTaskDetailActivity extends BaseActivity {

    @ViewInject(R.id.ll_common_header)
    LinearLayout mLl_common_header;
    @ViewInject(R.id.iv_common_left)
    ImageView mIv_common_left;
    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.videoPlayer)
    VideoPlayer mVideoPlayer;
    @ViewInject(R.id.ll_task_detail_progress)
    LinearLayout mLl_task_detail_progress;
    @ViewInject(R.id.tv_taskDetail_percent)
    TextView mTv_taskDetail_percent;
    @ViewInject(R.id.progress_taskDetail)
    CircleProgress progress_taskDetail;//圆形进度条
    @ViewInject(R.id.tv_taskDetail_title)
    TextView mTv_taskDetail_title;
    @ViewInject(R.id.tv_taskDetail_time)
    TextView mTv_taskDetail_time;
    @ViewInject(R.id.tv_taskDetail_credit)
    TextView mTv_taskDetail_credit;
    @ViewInject(R.id.tvVideoPlayLastTips)
    TextView tvVideoPlayLastTips;

    /**
     * mCommonsAdapter drives the outer course list; mCommonsItemAdapter is recreated each time an
     * expanded course row is bound, so it always refers to the inner adapter bound most recently.
     */
    private CommonsAdapter mCommonsAdapter, mCommonsItemAdapter;
    /**
     * Backing list of the outer adapter; requestTaskDetail clears and refills it and then calls
     * notifyDataSetChanged.
     */
    private List<OnLineTaskDetailOutputBean.DataBean.CoursListBean> mTaskList = new ArrayList<>();
    private Dialog mProgressDialog;
    private FunctionLoadingDialog mLoadingDialog;
    private String plan_id;
    private String live_id;
    /**
     * Course id to that course's items; filled by initTaskItemDetail, and a course row shows no
     * inner list until its entry exists.
     */
    private Map<Integer, List<OnLineTaskCourseDetailOutputBean.DataBean>> mTaskItemMap = new HashMap();
    /**
     * Course id to expanded flag; after every item fetch exactly the fetched course is true, and
     * the fold button sets its own course back to false.
     */
    private Map<Integer, Boolean> mSelectedMap = new HashMap<>();
    /**
     * Taken from the last tapped course row; task_id is the id of the item playing inline, and it
     * is set to 0 whenever an item opens in another activity.
     */
    private int giveCredit = 0, course_id = 0, task_id = 0;
    /**
     * Becomes true after the first successful plan load, so later reloads keep the expanded flags
     * instead of collapsing every course.
     */
    private Boolean isResumeRefresh = false;
    private long study_time = 0;
    private Handler mHandler = new Handler();
    /**
     * isBroadRefresh marks a background refresh: it hides the loading dialog and makes
     * initTaskItemDetail check the last studied item; endTaskDetailLoad resets it to false.
     */
    private Boolean isBroadRefresh = false, autoUpload = false;
    private int currentDuration = 0;
    //标记切换华信账号登录的状态
    private int exchangeHuanXinUser = 0;
    /**
     * lastPosition is the outer row index of the last fetched course; lastItemPosition is the
     * index of the last opened item inside its course list.
     */
    private int lastPosition = 0, lastItemPosition = 0;
    /**
     * Last speed picked in the bottom bar; it scales the grace period after a tip anchor, so
     * faster playback gets proportionally more seconds.
     */
    private float mVideoSpeed = 1.0f;
    /**
     * True when the current item is finished; it turns off the forward-drag block and makes
     * viewers start without a saved position.
     */
    private boolean isVideoComplete = false;
    //课程提示锚点
    private List<CourseVideoTipsBean.Node_list> mCourseVideoTipsList = new ArrayList<>();
    //历史播放时间
    private int[] historyPlayVideoTime = {0};
    //最后一次播放的位置
    private int lastPlayPosition = 0;
    //当前待确认锚点与最后完成锚点的观看比例，以及完成学习所需比例
    private String mVideoCurrentTips = "0", mVideoFinishTips = "0", completePercent = "0";
    /**
     * Node number of the first not_start anchor; it is shown with the tip and sent when that
     * anchor is confirmed.
     */
    private int nodeNumber = 0;
    /**
     * Player duration in milliseconds, taken from the last progress callback; a ratio times this
     * value divided by 1000 gives seconds, e.g. 0.5 * 600000 / 1000 = 300 s.
     */
    private long mVideoPlayerDuration;
    private ProgressDialog progressBar;
    /**
     * playVideoTipsTime is how long a tip stays on screen and starts at 60; requestCourseTips
     * replaces it with the server's node_should_close_use_time, which is also kept in
     * shouldCloseUseTime.
     */
    private int playVideoTipsTime = 60, shouldCloseUseTime;//课程提示显示时长
    /**
     * Grace seconds past the current anchor before a rewind: it is playVideoTipsTime while a tip
     * shows, 0 after a rewind or a finished tip, and 999 after the user continues; e.g. anchor 120
     * s, tip 60, speed 1.5 rewinds only past 210 s.
     */
    private int delayTipsTime;//提示时间
    /**
     * Task id saved when playback reaches the playing state, so pause and completion uploads
     * report the item that was actually playing even if task_id has changed since.
     */
    private String lastTaskId = "", videoSpeedPrice;
    private boolean isHistoryPlayTimeFirstLoad = true;
    //播放水印开关
    private int isWatermark, is_video_speed;

    /**
     * Server flag from requestCourseTips; anchor rewinds and tips are enforced only while it is
     * true.
     */
    private boolean nodeLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window content excluded from screenshots and screen recording
        // whenever the application disallows capture.
        if (!BaseApplication.getApplication().isCanCapture) {//禁止截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapters must exist before initData starts a request whose response calls
        // notifyDataSetChanged on them.
        initRecyclerView();
        initData();
    }

    @Event({R.id.iv_common_left})
    private void clickButton(View button) {
        switch (button.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread; on STUDY_UPLOAD_SUCCESS it refetches items of the current course,
     * and the isBroadRefresh flag makes that fetch reload plan progress if the last opened item is
     * now finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CourseParentEvent(MessageEventCustom messageEventCustom) {
        String method = messageEventCustom.messageFlag;
        switch (method) {
            case "STUDY_UPLOAD_SUCCESS":
                isBroadRefresh = true;
                //调用子item接口刷新进度
                initTaskItemDetail(course_id, lastPosition, 0);
                break;
        }
    }

    /**
     * 父item
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Rows here do not change the RecyclerView's own size, which is what setHasFixedSize
        // assumes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter holds mTaskList by reference, so every change to that list must be followed
        // by notifyDataSetChanged.
        mCommonsAdapter = new CommonsAdapter<OnLineTaskDetailOutputBean.DataBean.CoursListBean>(OnlineTaskDetailActivity.this, R.layout.item_task_detail, mTaskList);
        mCommonsAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<OnLineTaskDetailOutputBean.DataBean.CoursListBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, final OnLineTaskDetailOutputBean.DataBean.CoursListBean dataBean, final int position) {
                TextView tvIndex = holder.getView(R.id.tv_item_taskIndex);
                TextView tvTaskTitle = holder.getView(R.id.tv_item_taskTitle);
                TextView tvCredit = holder.getView(R.id.tv_item_credit);
                TextView tvTaskStatus = holder.getView(R.id.tv_item_taskStatus);
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                TextView btnFold = holder.getView(R.id.btn_item_fold);
                // Pads the one-based index to two digits: position 0 shows "01", position 9 shows
                // "10".
                if (position < 9) {
                    tvIndex.setText("0" + (position + 1));
                } else {
                    tvIndex.setText((position + 1) + "");
                }
                tvTaskTitle.setText(dataBean.getTitle());
                tvCredit.setText(dataBean.getGiveCredit() + "学分");
                // Finished courses show the server's status text; others show finish_num /
                // task_num as a rounded percent, e.g. 3 of 7 gives 42.86 and shows "43%".
                tvTaskStatus.setText(dataBean.getCourse_status().equals("finish") ? dataBean.getStatus_zh() : Math.round(dataBean.getFinish_num() * 100.0f / dataBean.getTask_num()) + "%");
                // Folding collapses only this course; expanding it again needs a row tap, which
                // refetches its items.
                btnFold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSelectedMap.put(dataBean.getId(), false);
                        mCommonsAdapter.notifyDataSetChanged();
                    }
                });
                // The inner list and the fold button share one flag, so both show only while the
                // course is expanded.
                recyclerView.setVisibility(mSelectedMap.get(dataBean.getId()) ? View.VISIBLE : View.GONE);
                btnFold.setVisibility(!mSelectedMap.get(dataBean.getId()) ? View.GONE : View.VISIBLE);
                // The inner list is rebuilt on every bind of the row, picking up the latest items
                // stored in mTaskItemMap.
                innerRecyclerview(dataBean.getId(), recyclerView);
            }

            // Returns without setting an adapter until the course's items are fetched; otherwise
            // it builds a fresh inner adapter and replaces mCommonsItemAdapter with it.
            private void innerRecyclerview(final int id, RecyclerView recyclerView) {
                final List<OnLineTaskCourseDetailOutputBean.DataBean> dataBeanList = mTaskItemMap.get(id);
                if (null == dataBeanList) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(OnlineTaskDetailActivity.this));
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setNestedScrollingEnabled(false);
                mCommonsItemAdapter = new CommonsAdapter<OnLineTaskCourseDetailOutputBean.DataBean>(OnlineTaskDetailActivity.this, R.layout.item_task_course, dataBeanList);
                mCommonsItemAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<OnLineTaskCourseDetailOutputBean.DataBean>() {
                    @Override
                    public void setItemDatas(CommonViewHolder holder, OnLineTaskCourseDetailOutputBean.DataBean itemDataBean, int position) {
                        ImageView ivCourseType = holder.getView(R.id.ic_item_courseType);
                        TextView tvCourseType = holder.getView(R.id.tv_item_courseType);
                        TextView tvCourseTitle = holder.getView(R.id.tv_item_courseTitle);
                        TextView tvCourseStatus = holder.getView(R.id.tv_item_courseStatus);
                        ivCourseType.setVisibility(View.VISIBLE);
                        // Chooses icon and label from the item type; testpaper and broadcast1 hide
                        // the icon, and broadcast1 labels by live status, with 2 and any other
                        // value shown as history.
                        switch (itemDataBean.getType()) {
                            case "h5":
                                ivCourseType.setImageResource(R.mipmap.icon_h5);
                                tvCourseType.setText("H5");
                                break;
                            case "pdf":
                                ivCourseType.setImageResource(R.mipmap.i);
                                tvCourseType.setText("PDF");
                                break;
                            case "xsl":
                                ivCourseType.setImageResource(R.mipmap.icon_word);
                                tvCourseType.setText("XSL");
                                break;
                            case "mp3":
                                ivCourseType.setImageResource(R.mipmap.g);
                                tvCourseType.setText("MP3");
                                break;
                            case "video":
                                ivCourseType.setImageResource(R.mipmap.h);
                                tvCourseType.setText("MP4");
                                break;
                            case "ppt":
                                ivCourseType.setImageResource(R.mipmap.g);
                                tvCourseType.setText("PPT");
                                break;
                            case "doc":
                                ivCourseType.setImageResource(R.mipmap.icon_word);
                                tvCourseType.setText("DOC");
                                break;
                            case "testpaper":
                                ivCourseType.setVisibility(View.GONE);
                                tvCourseType.setText("TEST");
                                break;
                            case "broadcast1":
                                ivCourseType.setVisibility(View.GONE);
                                switch (itemDataBean.getContents().getStatus()) {
                                    case 0:
                                        tvCourseType.setText("尚未开始");
                                        break;
                                    case 1:
                                        tvCourseType.setText("正在直播");
                                        break;
                                    case 2:
                                    default:
                                        tvCourseType.setText("历史直播");
                                        break;
                                }
                                break;
                        }
                        tvCourseTitle.setText(itemDataBean.getTitle());
                        // Drawables and title colour are reset first because holders are reused;
                        // only the finish branch adds a drawable and only the start branch
                        // recolours the title.
                        tvCourseStatus.setCompoundDrawables(null, null, null, null);
                        tvCourseTitle.setTextColor(ContextCompat.getColor(OnlineTaskDetailActivity.this, R.color.normal_text_black));
                        // Any status other than start or nostart is drawn as finished.
                        switch (itemDataBean.getStatus()) {
                            case "start":
                                tvCourseTitle.setTextColor(Color.parseColor("#2199DF"));
                                tvCourseStatus.setText("进行中");
                                tvCourseStatus.setTextColor(Color.parseColor("#2199DF"));
                                break;
                            case "nostart":
                                tvCourseStatus.setText("待学习");
                                tvCourseStatus.setTextColor(Color.parseColor("#5E9ACC"));
                                break;
                            case "finish":
                            default:
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // the bounds are set to its minimum size first.
                                Drawable drawable = OnlineTaskDetailActivity.this.getDrawable(R.mipmap.ic_task_complete);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvCourseStatus.setCompoundDrawables(drawable, null, null, null);
                                tvCourseStatus.setText("已完成");
                                tvCourseStatus.setTextColor(Color.parseColor("#8EB827"));
                                break;
                        }
                    }
                });
                mCommonsItemAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
                    @Override
                    public void setOnItemClickListener(View view, final int position) {
                        //子item点击
                        final OnLineTaskCourseDetailOutputBean.DataBean itemBean = dataBeanList.get(position);
                        //一次只能开启一个倍速卡
                        String s = PreferencesSpeedCard.getString("SPEEDCARD_", "");
                        // The stored speed-card value is compared with this item's id; when they
                        // differ, the speed-card preferences are cleared.
                        if (!s.equals("" + itemBean.getId())) {
                            PreferencesSpeedCard.clearSharedPreference(OnlineTaskDetailActivity.this);
                        }
                        //未完成的课件标记为进行中
                        if (1 == itemBean.getIs_study() && !dataBeanList.get(position).getStatus().equals("finish")) {
                            dataBeanList.get(position).setStatus("start");
                            mCommonsItemAdapter.notifyDataSetChanged();
                        }
                        // Only items with is_study equal to 1 can be opened; any other value shows
                        // the study-in-order toast.
                        if (1 == itemBean.getIs_study()) {
                            //记录播放视频的位置
                            lastItemPosition = position;
                            final Bundle bundle = new Bundle();
                            // Computed before the switch because the viewers' start time and the
                            // player's drag block both depend on it.
                            isVideoComplete = itemBean.getStatus().equals("finish");
                            // This local shadows the study_time field and stays 0 for finished
                            // items, so viewers open those from the beginning.
                            int study_time = 0;
                            //status:[finish->完成,start->已开始,nostart->没开始]
                            switch (itemBean.getType()) {
                                case "h5":
                                    if (!isVideoComplete) {
                                        study_time = itemBean.getStart();
                                    }
                                    task_id = 0;
                                    if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                        mVideoPlayer.pause();
                                    }
                                    mVideoPlayer.setVisibility(View.GONE);
                                    bundle.putString("WV_FLAG", "COURSE");
                                    bundle.putString("webUrl", itemBean.getContents().getFile());
                                    bundle.putInt("time", study_time);//停止位置。本地存储用到
                                    bundle.putString("course_id", course_id + "");
                                    bundle.putString("task_id", itemBean.getId() + "");
                                    YDSActivityIntentHelper.startActivityWithBundle(OnlineTaskDetailActivity.this, WebViewActivity.class, bundle);
                                    break;
                                case "pdf":
                                    if (!isVideoComplete) {
                                        study_time = itemBean.getStart();
                                    }
                                    if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                        mVideoPlayer.pause();
                                    }
                                    mVideoPlayer.setVisibility(View.GONE);
                                    task_id = 0;
                                    bundle.putInt("WATER_MARK", isWatermark);
                                    bundle.putString("openType", itemBean.getContents().getFile());
                                    bundle.putString("course_id", course_id + "");
                                    bundle.putString("task_id", itemBean.getId() + "");
                                    bundle.putString("title", itemBean.getTitle());
                                    bundle.putInt("time", study_time);
                                    YDSActivityIntentHelper.startActivityWithBundle(OnlineTaskDetailActivity.this, BrowsePdfActivity.class, bundle);
                                    break;
                                // task_id is set before requestCourseTips and initVideoPlayer
                                // because both send it to the server.
                                case "video":
                                    mVideoPlayer.setVisibility(View.VISIBLE);
                                    task_id = itemBean.getId();
                                    requestCourseTips();
                                    initVideoPlayer(itemBean.getContents().getFile());
                                    break;
                                // Audio items use the same inline player, tips and completion
                                // logic as video.
                                case "mp3":
                                    mVideoPlayer.setVisibility(View.VISIBLE);
                                    task_id = itemBean.getId();
                                    requestCourseTips();
                                    initVideoPlayer(itemBean.getContents().getFile());
                                    break;
                                case "testpaper":
                                    task_id = 0;
                                    if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                        mVideoPlayer.pause();
                                    }
                                    mVideoPlayer.setVisibility(View.GONE);
                                    bundle.putString("course_id", course_id + "");
                                    bundle.putString("task_id", itemBean.getId() + "");
                                    bundle.putString("xuefen", giveCredit + "");
                                    YDSActivityIntentHelper.startActivityWithBundle(OnlineTaskDetailActivity.this, TestActivity.class, bundle);
                                    break;
                                case "doc":
                                case "ppt":
                                case "xsl":
                                    if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                        mVideoPlayer.pause();
                                    }
                                    mVideoPlayer.setVisibility(View.GONE);
                                    task_id = 0;
                                    bundle.putString("TEXT_TITLE", itemBean.getTitle());
                                    bundle.putString("TEXT_URL", itemBean.getContents().getFile());
                                    bundle.putBoolean("TEXT_DIRECT_OPEN", false);
                                    // Finished items pass the local study_time, which is 0 here;
                                    // unfinished ones pass the server's start position.
                                    bundle.putLong("TEXT_STUDY_TIME", isVideoComplete ? study_time : itemBean.getStart());
                                    bundle.putString("TYPE", "");
                                    bundle.putString("COURSE_ID", course_id + "");
                                    bundle.putString("TASK_ID", itemBean.getId() + "");
                                    YDSActivityIntentHelper.startActivityWithBundle(OnlineTaskDetailActivity.this, PreviewTextFileActivity.class, bundle);
                                    break;
                                case "broadcast1":
                                    if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                        mVideoPlayer.pause();
                                    }
                                    mVideoPlayer.setVisibility(View.GONE);
                                    // RepeatClickRefuseUtil lets rapid repeat taps through only
                                    // when allowed; an allowed tap starts the live flow with the
                                    // item, course and speed settings, and a refused one shows a
                                    // too-frequent toast.
                                    RepeatClickRefuseUtil.clickButton(new RepeatClickRefuseUtil.OnClickListener() {
                                        @Override
                                        public void onClickEnabled() {
                                            HxLiveManager.init().initHxCourseLiveState(
                                                    OnlineTaskDetailActivity.this,
                                                    "",
                                                    itemBean.getContents().getId() + "",
                                                    course_id + "",
                                                    itemBean.getId() + "",
                                                    is_video_speed,
                                                    videoSpeedPrice,
                                                    isWatermark);
                                            task_id = 0;
                                        }

                                        @Override
                                        public void onClickRefuse() {
                                            YDSToastHelper.getInstance().showLongToast("请求过于频繁");
                                        }
                                    });
                                    break;
                                // Types not handled above are treated as a format error after the
                                // player is stopped and hidden.
                                default:
                                    task_id = 0;
                                    if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                        mVideoPlayer.pause();
                                    }
                                    mVideoPlayer.setVisibility(View.GONE);
                                    YDSToastHelper.getInstance().showLongToast("课程学习资料格式错误");
                                    break;
                            }
                        } else {
                            YDSToastHelper.getInstance().showShortToast("请按顺序学习课件");
                        }
                    }

                    @Override
                    public void setOnItemLongClickListener(View view, int position) {
                    }
                });
                mCommonsItemAdapter.setHasStableIds(true);
                recyclerView.setAdapter(mCommonsItemAdapter);
            }
        });
        // A course tap stores the course-level watermark, credit, id and speed settings that later
        // item clicks and the player read, then fetches that course's items.
        mCommonsAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, final int position) {
                OnLineTaskDetailOutputBean.DataBean.CoursListBean dataBean = mTaskList.get(position);
                int id = dataBean.getId();
                //初始化水印标志位
                isWatermark = dataBean.getIs_watermark();
                //课程学习后相应的学分哈
                giveCredit = dataBean.getGiveCredit();
                course_id = id;
                //获取当前视频倍速信息
                is_video_speed = dataBean.getIs_video_speed();
                videoSpeedPrice = dataBean.getVideo_speed_price();
                initTaskItemDetail(id, position, 1);
            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCommonsAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonsAdapter);
    }

    /**
     * The course_id parameter shadows the field; the showLoadingDialog argument is not read here,
     * and a failed request leaves the list unchanged.
     */
    private void initTaskItemDetail(int course_id, int position, int showLoadingDialog) {
        //记录父Item的点击，用于更新进度
        lastPosition = position;
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .getTaskCourse(course_id)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        //先展开,再操作
                        OnLineTaskCourseDetailOutputBean outputBean = RetrofitHelper.getInstance().initJavaBean(response, OnLineTaskCourseDetailOutputBean.class);
                        if (outputBean == null) {
                            return;
                        }
                        List<OnLineTaskCourseDetailOutputBean.DataBean> list = outputBean.getData();
                        if (list == null) {
                            return;
                        }
                        // Replacing the value of an existing key does not structurally change the
                        // map, so writing during entrySet iteration raises no
                        // ConcurrentModificationException.
                        for (Map.Entry<Integer, Boolean> entry : mSelectedMap.entrySet()) {
                            mSelectedMap.put(entry.getKey(), false);
                        }
                        // Collapse all, then expand the fetched course: at most one course is open
                        // after any fetch.
                        mSelectedMap.put(course_id, true);
                        if (!list.isEmpty()) {
                            // Only event-driven refreshes check the last opened item; if that
                            // index is now out of range the method returns without storing the
                            // list or refreshing rows.
                            if (isBroadRefresh) {
                                if (lastItemPosition >= list.size()) {
                                    return;
                                }
                                //最近学习的课件已完成时刷新任务进度
                                if (!(list.get(lastItemPosition).getStatus().equals("nostart") || list.get(lastItemPosition).getStatus().equals("start"))) {
                                    // isBroadRefresh is still true here, so this reload shows no
                                    // dialog, and its endTaskDetailLoad clears the flag.
                                    requestTaskDetail();
                                }
                            }
                        }
                        //子item
                        mTaskItemMap.put(course_id, list);
                        mCommonsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * Without intent extras plan_id stays null and no request is made, leaving only the title set.
     */
    private void initData() {
        mTv_common_title.setText("任务详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        plan_id = bundle.getString("PLAN_ID");
        requestTaskDetail();
    }

    /**
     * Stops and releases the current playback, then asks the server for the saved position; every
     * player setup step waits inside that callback, so nothing plays until it answers.
     */
    private void initVideoPlayer(final String videoUrl) {
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
        mVideoPlayer.release();
        UpdatePlayVideoTimeUtil.getInstance().requestPlayVideoTime(course_id + "", task_id + "", new UpdatePlayVideoTimeUtil.OnPlayVideoTimeHistoryListener() {
            @Override
            public void historyTime(int currentProgress) {
                // The saved position is in seconds; lastPlayPosition goes back to 0 so the first
                // progress callback of the new item is never treated as a drag.
                historyPlayVideoTime[0] = currentProgress;
                lastPlayPosition = 0;
                // A new controller and new listeners are created on each call, replacing the
                // previous item's callbacks.
                BasisVideoController controller = new BasisVideoController(OnlineTaskDetailActivity.this);
                controller.setEnableOrientation(false);
                mVideoPlayer.setController(controller);
                CustomTitleView titleView = controller.getTitleView();
                // The title bar is hidden, but its back action still closes the page if shown.
                titleView.setVisibility(View.INVISIBLE);
                titleView.setOnvideoBackListener(new CustomTitleView.OnvideoBackListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }
                });
                CustomBottomView bottomView = controller.getBottomView();
                bottomView.setBottomLayoutVisible(new CustomBottomView.OnBottomVisibleListener() {
                    @Override
                    public void show() {
                    }

                    @Override
                    public void dismiss() {
                    }
                });
                bottomView.setWaterMarkViewVisible(isWatermark);
                bottomView.setPlaySpeedVisible(true);
                // Passes course, task and speed-pricing settings to the bottom bar, which shows
                // them with its speed and watermark controls.
                bottomView.setIds(course_id + "", task_id + "", is_video_speed, videoSpeedPrice);
                bottomView.setOnVideoSpeedClickListener(new CustomBottomView.OnVideoSpeedClickListener() {
                    @Override
                    public void speedClick(String speed) {
                        // The speed string is parsed once for the stored speed and once for the
                        // player; a non-numeric value would throw NumberFormatException.
                        mVideoSpeed = Float.parseFloat(speed);
                        mVideoPlayer.setSpeed(Float.parseFloat(speed));
                    }
                });
                bottomView.setOnSeekBarChangeListener(new CustomBottomView.OnSeekBarChangeListener() {
                    @Override
                    public void progressChanger(int duration, int progress) {
                        // Anchor ratios become seconds using the duration from the previous
                        // callback, e.g. "0.25" with 600000 ms gives 150 s; on the very first
                        // callback that duration is still 0.
                        int currentTipsTime = (int) (Double.parseDouble(mVideoCurrentTips) * mVideoPlayerDuration / 1000);
                        int finishTipsTime = (int) (Double.parseDouble(mVideoFinishTips) * mVideoPlayerDuration / 1000);
                        //未学完时禁止向前拖动
                        if (!isVideoComplete) {
                            // progress is in ms; jumping more than 2 s past the last accepted
                            // second counts as a drag, e.g. 40 to 45 sets the resume target to 41,
                            // pauses, and restarts after 200 ms, when the playing state seeks
                            // there.
                            int currentPosition = progress / 1000;
                            YDSLogHelper.i("防拖拽功能 = " + currentPosition + "  " + lastPlayPosition);
                            if (lastPlayPosition != 0 && currentPosition - lastPlayPosition > 2) {
                                historyPlayVideoTime[0] = lastPlayPosition + 1;
                                mVideoPlayer.pause();
                                mVideoPlayer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoPlayer.start();
                                    }
                                }, 200);
                                // Returning early leaves lastPlayPosition at the old second, so
                                // the rewind target stays relative to the last accepted position.
                                return;
                            }
                        }
                        // The previous second is kept so completion fires only when this callback
                        // crosses the completion second.
                        int previousPlayPosition = lastPlayPosition;
                        lastPlayPosition = progress / 1000;
                        mVideoPlayerDuration = duration;
                        if (nodeLimit && mVideoPlayerDuration > 0) {
                            int currentTime = progress / 1000;
                            //越过未确认的提示锚点时回到最后完成的锚点
                            if (currentTipsTime > 0 && currentTime > currentTipsTime + delayTipsTime * mVideoSpeed) {
                                delayTipsTime = 0;
                                mVideoPlayer.pause();
                                historyPlayVideoTime[0] = finishTipsTime == 0 ? 2 : finishTipsTime;
                                mVideoPlayer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoPlayer.start();
                                    }
                                }, 200);
                                return;
                            } else if (currentTipsTime > 0 && currentTime == currentTipsTime) {
                                delayTipsTime = playVideoTipsTime;
                                bottomView.showCourseTips(task_id + "", nodeNumber, playVideoTipsTime, new CustomBottomView.OnCourseTipsCompleteCallBack() {
                                    // Holds the id delivered when the tip appears, because
                                    // onTipsContinue needs it to confirm that anchor.
                                    private String tipsId;

                                    @Override
                                    public void onTipsShow(String tipsStartId) {
                                        tipsId = tipsStartId;
                                    }

                                    @Override
                                    public void onTipsComplete() {
                                        // Clears the grace and points the resume target at the
                                        // last finished anchor; the seek happens the next time
                                        // playback enters the playing state.
                                        delayTipsTime = 0;
                                        historyPlayVideoTime[0] = finishTipsTime == 0 ? 2 : finishTipsTime;
                                    }

                                    @Override
                                    public void onTipsContinue() {
                                        // A 999-second grace keeps the rewind from firing while
                                        // the confirmation runs; a successful confirmation reloads
                                        // the anchors and moves the current one forward.
                                        delayTipsTime = 999;
                                        confirmCourseTips(tipsId);
                                    }
                                });
                            }
                        }
                        // completePercent is set only by requestCourseTips. If no tips response
                        // has arrived yet, it is "0" and no completion fires.
                        int completeTime = (int) (Double.parseDouble(completePercent) * mVideoPlayerDuration / 1000);
                        // Completion is reported when progress reaches or passes the computed
                        // second, also at a faster speed. It can fire again on replays.
                        if (completeTime != 0 && previousPlayPosition < completeTime && lastPlayPosition >= completeTime) {
                            YDSLogHelper.i("视频学习完成 = " + completeTime);
                            // Posts the current task id and completion ratio; a response marks the
                            // item complete and reloads plan progress.
                            confirmCourseFinished();
                        }
                    }
                });
                mVideoPlayer.setUrl(videoUrl);
                //有历史播放记录,区分学习完成状态
                if (historyPlayVideoTime[0] > 1) {
                    isHistoryPlayTimeFirstLoad = false;
                    tvVideoPlayLastTips.setVisibility(View.VISIBLE);
                    mVideoPlayer.start();
                    mVideoPlayer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvVideoPlayLastTips.setVisibility(View.INVISIBLE);
                        }
                    }, 2000);
                } else {
                    tvVideoPlayLastTips.setVisibility(View.INVISIBLE);
                    mVideoPlayer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mVideoPlayer.start();
                        }
                    }, 200);
                }
                mVideoPlayer.setOnStateChangeListener(new OnVideoStateListener() {

                    @Override
                    public void onPlayerStateChanged(int playerState) {

                    }

                    @Override
                    public void onPlayStateChanged(int playState) {
                        // States 3, 4 and 5 are handled as playing, paused and completed; other
                        // states do nothing.
                        switch (playState) {
                            case 3://播放中
                                Log.i("Simon", "正在播放");
                                // This seek runs every time playback enters the playing state,
                                // including after a pause, so resuming returns to the last
                                // accepted second, e.g. a pause at 75 s seeks to 75000 ms.
                                if (historyPlayVideoTime[0] > 1) {
                                    mVideoPlayer.seekTo(historyPlayVideoTime[0] * 1000);
                                }
                                // The header back arrow is hidden once playback starts, and
                                // nothing in this class makes it visible again.
                                mIv_common_left.setVisibility(View.INVISIBLE);
                                UploadStudyTimeUtil.getInstance().remuseUploadTime("", course_id + "", task_id + "");
                                lastTaskId = task_id + "";
                                break;
                            case 4://暂停
                                // Storing lastPlayPosition makes the next resume seek there; the
                                // server position is taken from the player in seconds under the
                                // task id saved when playback started.
                                historyPlayVideoTime[0] = lastPlayPosition;
                                //暂停时上传学习时长并在本地记录播放进度
                                UploadStudyTimeUtil.getInstance().pauseUploadTime("", course_id + "", lastTaskId);
                                UpdatePlayVideoTimeUtil.getInstance().updatePlayVideoTime(course_id + "", lastTaskId, mVideoPlayer.getCurrentPosition() / 1000l);
                                break;
                            case 5://播放完成
                                // Completion clears the saved position locally and on the server,
                                // so the next play starts from the beginning.
                                historyPlayVideoTime[0] = 0;
                                UploadStudyTimeUtil.getInstance().pauseUploadTime("", course_id + "", lastTaskId);
                                UpdatePlayVideoTimeUtil.getInstance().updatePlayVideoTime(course_id + "", lastTaskId, 0l);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Reloads the plan header and course list for plan_id; every exit, including failure, goes
     * through endTaskDetailLoad so the dialog and the isBroadRefresh flag are always reset.
     */
    private void requestTaskDetail() {
        if (!isBroadRefresh) {
            showQMUIDialog(1, "数据加载中...");
        }
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .getTaskDetail(plan_id)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        OnLineTaskDetailOutputBean outputBean = RetrofitHelper.getInstance().initJavaBean(response, OnLineTaskDetailOutputBean.class);
                        if (outputBean == null) {
                            endTaskDetailLoad();
                            return;
                        }
                        mTaskList.clear();
                        OnLineTaskDetailOutputBean.DataBean dataBean = outputBean.getData();
                        if (dataBean == null) {
                            endTaskDetailLoad();
                            return;
                        }
                        // Earned credits over required credits, rounded to a whole percent: 7 of
                        // 12 is 58.33 and becomes 58; course_sum arrives as a string and is parsed
                        // first.
                        float percent = Math.round(dataBean.getUser_sum() * 100.0f / Integer.parseInt(dataBean.getCourse_sum()));
                        mTv_taskDetail_percent.setText(percent == 0 ? "0%" : Math.round(percent) + "%");
                        progress_taskDetail.setProgress(percent);
                        mTv_taskDetail_title.setText(dataBean.getTitle());
                        // An empty end time shows only the start time; otherwise the range from
                        // start to end.
                        mTv_taskDetail_time.setText(TextUtils.isEmpty(dataBean.getEndtime()) ? "开始时间：" + dataBean.getStarttime() : (dataBean.getStarttime() + " 至 " + dataBean.getEndtime()));
                        mTv_taskDetail_credit.setText("学分：" + dataBean.getUser_sum() + "/" + dataBean.getCourse_sum());
                        List<OnLineTaskDetailOutputBean.DataBean.CoursListBean> list = dataBean.getCours_list();
                        // Courses are set collapsed only on the first load; later reloads keep the
                        // expansion the user already chose.
                        if (!isResumeRefresh) {
                            for (OnLineTaskDetailOutputBean.DataBean.CoursListBean coursListBean : list) {
                                mSelectedMap.put(coursListBean.getId(), false);
                            }
                        }
                        isResumeRefresh = true;
                        mTaskList.addAll(list);
                        mCommonsAdapter.notifyDataSetChanged();
                        endTaskDetailLoad();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        endTaskDetailLoad();
                    }
                });
    }

    /**
     * The dialog is dismissed only if it was shown, i.e. when the load was not an event-driven
     * refresh.
     */
    private void endTaskDetailLoad() {
        if (!isBroadRefresh) {
            dismissQMUIDialog();
        }
        isBroadRefresh = false;
    }

    /**
     * 课程视频提示
     */
    private void requestCourseTips() {
        // Clears the old anchors right away; the response sets the completion ratio, tip duration,
        // node limit and anchor list for task_id, and a failure leaves the other values as they
        // were.
        mCourseVideoTipsList.clear();
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .courseNode(task_id + "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CourseVideoTipsBean outputBean = RetrofitHelper.getInstance().initJavaBean(response, CourseVideoTipsBean.class);
                        if (outputBean == null) {
                            return;
                        }
                        CourseVideoTipsBean.Data data = outputBean.getData();
                        if (data == null) {
                            return;
                        }
                        completePercent = data.getComplete_percent();
                        shouldCloseUseTime = data.getNode_should_close_use_time();
                        // Tips stay on screen for the server-given number of seconds instead of
                        // the default 60.
                        playVideoTipsTime = shouldCloseUseTime;
                        nodeLimit = data.getNode_limit();
                        ArrayList<CourseVideoTipsBean.Node_list> courseVideoTipsList = data.getNode_list();
                        if (courseVideoTipsList == null) {
                            return;
                        }
                        mCourseVideoTipsList.addAll(courseVideoTipsList);
                        //重置当前提示锚点
                        mVideoCurrentTips = "0";
                        mVideoFinishTips = "0";
                        // The finish anchor becomes the last "finish" node before the first
                        // "not_start" node, or stays "0" when none exists. The current anchor is
                        // that first "not_start" node, or stays "0" (no pending tip) when none
                        // exists.
                        for (CourseVideoTipsBean.Node_list bean : mCourseVideoTipsList) {
                            if (bean.getNode_status().equals("finish")) {
                                mVideoFinishTips = bean.getNode_should_watch_percent();
                            }
                            if (bean.getNode_status().equals("not_start")) {
                                nodeNumber = bean.getNode_number();
                                mVideoCurrentTips = bean.getNode_should_watch_percent();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    //确认锚点
    private void confirmCourseTips(final String node_id) {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .courseNodeEnd(node_id, task_id + "", nodeNumber)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CourseVideoTipsIdBean bean = RetrofitHelper.getInstance().initJavaBean(response, CourseVideoTipsIdBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (bean.getError_code() == 0) {
                            requestCourseTips();
                        } else {
                            ToastUtil.getInstance().showShortToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    //当前视频学习完成
    private void confirmCourseFinished() {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .courseNodeFinish(task_id + "", completePercent)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        isVideoComplete = true;
                        //刷新任务进度
                        requestTaskDetail();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops playback and sound while the activity is not in the foreground.
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        //全屏等状态下由播放器先处理返回键
        if (!mVideoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Ends the study-time upload, releases the player and logs out of the EMClient session, whose
     * result is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束视屏学习
        UploadStudyTimeUtil.getInstance().destroyUploadTime();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("Simon", "退出环信成功");
            }

            @Override
            public void onError(int code, String error) {
                Log.i("Simon", "退出环信失败");
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Unregistering mirrors the registration in onCreate, so a destroyed activity receives no
        // further events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Shows one course, or one course chosen from a package, with its lesson player, its tabs and its
 * like, collect, appraise and comment actions. onCreate calls requestPackageData or requestData.
 * requestData fills the shared fields: watermark, speed settings, like and collection flags, and
 * credit. On its first success it builds the tabs; after that it posts the fresh data over
 * EventBus. studyCourseFile handles a chosen lesson: video and mp3 lessons go through
 * requestCourseTips and initVideoPlayer, and the other types open their own screens with a Bundle.
 * The player's progress listener blocks forward seeking, shows timed pause tips and reports
 * completion, using node fields that requestCourseTips fills asynchronously and rereading them on
 * every tick.
 */
package com.syvovan.benteng.tabs.tab_course;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.CourseDetailBean;
import com.syvovan.benteng.https.entity.CoursePackageInfoBean;
import com.syvovan.benteng.https.entity.CourseVideoTipsBean;
import com.syvovan.benteng.https.entity.CourseVideoTipsIdBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.huanxin.live.HxLiveManager;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.tabs.webview.WebViewActivity;
import com.syvovan.benteng.utils.PreferencesSpeedCard;
import com.syvovan.benteng.utils.UpdatePlayVideoTimeUtil;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.benteng.views.BottomDialog;
import com.syvovan.benteng.views.videoplayer.BasisVideoController;
import com.syvovan.benteng.views.videoplayer.CustomTitleView;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.RepeatClickRefuseUtil;
import com.brivenor.customize.util.SoftKeyBoardUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSRepeatClickRefuseHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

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
 * The layout and the annotated view fields come from xUtils annotations. The code treats every
 * field as bound once super.onCreate has returned, since onCreate reads mGroupPackageLevel right
 * after it.
 */
@ContentView(R.layout.activity_course_detail)
public class CourseDetailActivity extends BaseActivity {
    @ViewInject(R.id.mEditTextAppraiseContent)
    EditText mEditTextAppraiseContent;
    @ViewInject(R.id.mEditTextInput)
    EditText mEditTextInput;
    /**
     * Holds the package course row and its label. onCreate makes it visible only when the screen
     * was opened with a package id.
     */
    @ViewInject(R.id.mGroupPackageLevel)
    Group mGroupPackageLevel;
    /**
     * Cover URL from the latest course detail. It is drawn into mImageViewCover only while that
     * view's tag is still empty, so the first cover loaded stays.
     */
    private String videoCover;
    /**
     * Package id from the intent. -1 means the course was opened on its own: onCreate then calls
     * requestData directly, hides the package group, and initTabAndVp leaves out the recommend
     * tab.
     */
    private int packageId;
    /**
     * Index of the selected course within the package. requestPackageData loads that course and
     * marks its button. -1, or an index past the list, selects nothing.
     */
    private int packagePosition;
    //    休息tips时间
    private int shouldCloseUseTime;
    /**
     * Read from the intent and only passed on to TestActivity when an exam lesson is opened.
     */
    private boolean isFromActivity;
    //    延时消息
    private int delayTipsTime;
    //    视频播放时，需要显示的tips时间，60秒
    private int playVideoTipsTime = 60;
    /**
     * Server flag set by requestCourseTips. While false, the progress listener skips both the
     * pause-tip check and the overrun check. delayTipsTime, used by those checks, is 0 when no tip
     * is pending, playVideoTipsTime once a tip is shown, and 999 after the user chooses to
     * continue.
     */
    private boolean nodeLimit;
    /**
     * courseId is the course every request acts on; studyCourseFile and initVideoPlayer overwrite
     * it with the chosen lesson's course id. courseIdPackage is the course picked in the package
     * row and is requestData's fallback. type is passed to the study-time uploader and to each
     * lesson screen.
     */
    private String courseId = "", courseIdPackage = "", type = "";

    @ViewInject(R.id.mImageViewCover)
    ImageView mImageViewCover;
    @ViewInject(R.id.mImageViewBack)
    ImageView mImageViewBack;
    @ViewInject(R.id.mImageViewLike)
    ImageView mImageViewLike;
    @ViewInject(R.id.mImageViewMore)
    ImageView mImageViewMore;

    @ViewInject(R.id.mImageViewPublish)
    QMUIRoundButton mImageViewPublish;
    @ViewInject(R.id.mTabLayoutCourse)
    TabLayout mTabLayoutCourse;

    @ViewInject(R.id.mLinearLayoutPackage)
    LinearLayout mLinearLayoutPackage;
    @ViewInject(R.id.mLinearLayoutAppraise)
    LinearLayout mLinearLayoutAppraise;

    @ViewInject(R.id.mVideoPlayer)
    VideoPlayer mVideoPlayer;
    @ViewInject(R.id.mViewPagerCourse)
    ViewPager mViewPagerCourse;

    /**
     * Shown for two seconds when playback resumes from a saved position, and hidden otherwise.
     */
    @ViewInject(R.id.mTvVideoPlayLastTips)
    TextView mTvVideoPlayLastTips;
    @ViewInject(R.id.mTextViewPackageLevels)
    TextView mTextViewPackageLevels;
    @ViewInject(R.id.mTextViewAppraiseScore)
    TextView mTextViewAppraiseScore;
    @ViewInject(R.id.mImageViewAppraiseYes)
    ImageView mImageViewAppraiseYes;
    @ViewInject(R.id.mImageViewAppraiseNo)
    ImageView mImageViewAppraiseNo;
    @ViewInject(R.id.mImageViewAppraiseClose)
    ImageView mImageViewAppraiseClose;
    @ViewInject(R.id.mImageViewAppraiseSubmit)
    ImageView mImageViewAppraiseSubmit;

    /**
     * Credit value from the course detail. It is shown in the appraisal panel and passed to
     * TestActivity as a string.
     */
    private int giveCredit;
    //进入页面第一次赋值，以防多次赋值
    private boolean isVpFirstLoad = true, isHistoryPlayTimeFirstLoad = true;
    /**
     * 1 when the course is liked; setCourseLike flips it between 1 and 2. It picks the heart icon
     * and the type sent on the next tap.
     */
    private int isLike;
    /**
     * 1 when the course is in the user's collection; collect sets 1 or 2. It decides the dialog
     * label and whether "add" or "del" is sent.
     */
    private int isCollection = 0;
    /**
     * Starts as "like", so submitting the appraisal without tapping either thumb sends "like".
     */
    private String appraiseType = "like";
    /**
     * Id of the comment being replied to. Empty posts a top-level comment; it is cleared after a
     * successful publish.
     */
    private String reviewId = "";
    //是否显示水印
    private int isWatermark;
    /**
     * Tab titles, kept parallel to mFragmentList: index i of one matches index i of the other. The
     * adapter's page count comes from this list.
     */
    private List<String> mTabList = new ArrayList<>();
    /**
     * Fragments added once by initTabAndVp. Later detail refreshes reach them through the
     * COURSE_DETAIL_REFRESH event, not by rebuilding this list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Playback rate chosen in the bottom bar. It scales the overrun window: a tip at 300 s with
     * delayTipsTime 60 at speed 1.5 tolerates positions up to 390 s.
     */
    private float mVideoSpeed = 1;
    //当前课时是否已学完
    private boolean isVideoComplete = false;
    /**
     * Pause-tip nodes of the current task. requestCourseTips clears and refills this list.
     */
    private List<CourseVideoTipsBean.Node_list> mCourseVideoTipsList = new ArrayList<>();

    /***当前的课时id，切换课时时改变*/
    private String taskId = "",lastTaskId = "";
    /***是否开启倍速功能*/
    private int is_video_speed;
    /***倍速价格*/
    private String videoSpeedPrice;
    /***课程完成百分比*/
    private String completePercent;
    /***历史播放位置（秒）*/
    private int[] historyPlayVideoTime = new int[]{0};
    /***最后播放位置标志位  上一次播放的位置*/
    private int lastPlayPosition = 0;
    /**
     * 当前需要暂停的时间
     */
    private String mVideoCurrentTips = "0";
    /**
     * 暂停时，需要更新暂停位置的时间进度
     */
    private String mVideoFinishTips = "0";
    /**
     * 弹窗暂停提示  计数当前未完成的节点位置
     * */
    private int nodeNumber = 0;
    /**
     * 视频播放时长
     */
    private long mVideoPlayerDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs first, so the injected views exist before they are used below.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window secure, which stops screenshots and screen recording of the
        // course content unless the application allows capture.
        if (!BaseApplication.getApplication().isCanCapture) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no course to load, so the screen shows a toast and closes.
        if (bundle == null) {
            ToastUtil.getInstance().showShortToast("课程详情获取错误");
            finish();
            return;
        }
        packageId = bundle.getInt("PACKAGE_ID", -1);
        courseId = bundle.getString("course_id", "");
        type = bundle.getString("TYPE", "");
        packagePosition = bundle.getInt("PACKAGE_POSITION", -1);
        isFromActivity = bundle.getBoolean("IS_FROM_ACTIVITY", false);
        YDSLogHelper.i("packageId = " + packageId);
        // A package entry does not call requestData here: requestPackageData calls it for the
        // selected course once the package list arrives.
        if (packageId == -1) {
            requestData(1, courseId);
        } else {
            requestPackageData();
        }
        mGroupPackageLevel.setVisibility(packageId == -1 ? View.GONE : View.VISIBLE);
    }

    @Event({R.id.mImageViewBack, R.id.mImageViewLike, R.id.mImageViewMore, R.id.mImageViewPublish})
    private void clickButton(View v) {
        // Like and publish run through YDSRepeatClickRefuseHelper with a 1000 interval, keyed by
        // the view's hash code, so their request runs only when the helper reports the click as
        // enabled.
        switch (v.getId()) {
            case R.id.mImageViewBack:
                finish();
                break;
            case R.id.mImageViewMore:
                showRightFunctionDialog();
                break;
            case R.id.mImageViewLike:
//                喜欢
                YDSRepeatClickRefuseHelper.clickButton(mImageViewLike.hashCode(), 1000, new YDSRepeatClickRefuseHelper.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        setCourseLike();
                    }
                });
                break;
            case R.id.mImageViewPublish:
                YDSRepeatClickRefuseHelper.clickButton(mImageViewPublish.hashCode(), 1000, new YDSRepeatClickRefuseHelper.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        publishCourseComment();
                    }
                });
                break;

        }
    }

    /**
     * Delivered on the main thread. A STUDY_UPLOAD_SUCCESS message reloads the detail of the
     * current courseId so the shown progress follows the upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CourseParentEvent(MessageEventCustom event) {
        switch (event.messageFlag) {
            case "STUDY_UPLOAD_SUCCESS":
                requestData(1, courseId);
                break;

        }
    }

    // 初始化视频播放控件   url，视频地址  id, 当前章节ID
    public void initVideoPlayer(String url, String id) {
        // The previous lesson is paused and released before a new URL is set, so two sources never
        // play at once.
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
        mVideoPlayer.release();
        // Set before the history request because that request and every later upload use courseId.
        courseId = id;
        // The controller, listeners and start are all built inside the history callback. That way
        // historyPlayVideoTime[0] already holds the resume second when the player first reports
        // that it is playing.
        UpdatePlayVideoTimeUtil.getInstance().requestPlayVideoTime(courseId, taskId, new UpdatePlayVideoTimeUtil.OnPlayVideoTimeHistoryListener() {
            @Override
            public void historyTime(int time) {
                historyPlayVideoTime[0] = time;
                /***
                 *  创建控制器
                 */
                BasisVideoController controller = new BasisVideoController(CourseDetailActivity.this);
                // Rotation is turned off, and the title bar is hidden but still wired so its back
                // button closes the screen.
                controller.setEnableOrientation(false);
                mVideoPlayer.setController(controller);
                CustomTitleView titleView = controller.getTitleView();
                titleView.setVisibility(View.INVISIBLE);

                titleView.setOnvideoBackListener(new CustomTitleView.OnvideoBackListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }
                });
                CustomBottomView bottomView = controller.getBottomView();
                bottomView.setPlaySpeedVisible(true);
                /**
                 * 每次视频切换时都需要更新BaseId、章节id、是否开启倍速、倍速价格
                 * */
                bottomView.setIds(courseId, taskId, is_video_speed, videoSpeedPrice);
                // The bottom bar reports speed as a string. It is parsed to a float, applied to
                // the player and kept for the overrun window.
                bottomView.setOnVideoSpeedClickListener(new CustomBottomView.OnVideoSpeedClickListener() {
                    @Override
                    public void speedClick(String number) {
                        mVideoSpeed = Float.parseFloat(number);
                        mVideoPlayer.setSpeed(mVideoSpeed);
                    }
                });
                // isWatermark comes from the latest course detail; requestData sets it.
                bottomView.setWaterMarkViewVisible(isWatermark);
                bottomView.setOnSeekBarChangeListener(new CustomBottomView.OnSeekBarChangeListener() {
                    @Override
                    public void progressChanger(int duration, int position) {
                        // Node percents are fractions of the duration: "0.5" with a duration of
                        // 600000 ms gives 0.5 * 600000 / 1000 = 300 s. The duration used is the
                        // one stored by the previous tick; it is 0 before any tick, which makes
                        // both values 0 and disables the tip checks.
                        int currentTipsTime = (int) (Double.parseDouble(mVideoCurrentTips) * mVideoPlayerDuration / 1000);
                        int finishTipsTime = (int) (Double.parseDouble(mVideoFinishTips) * mVideoPlayerDuration / 1000);
                        /**
                         * 视频未学完时的防拖拽功能，上次播放位置不是0的情况下判断
                         * */
                        if (!isVideoComplete) {
                            // Position arrives in milliseconds and is compared in whole seconds.
                            int positionInt = position / 1000;
                            YDSLogHelper.i("防拖拽功能 = " + positionInt + "  " + lastPlayPosition);
                            // Catches forward jumps of more than 2 s past the last accepted
                            // second. Going from 40 to 60 is caught; 40 to 41 passes, and backward
                            // seeks always pass. While lastPlayPosition is 0 the check is skipped.
                            if (lastPlayPosition != 0 && (positionInt - lastPlayPosition) > 2) {
//                                拖动了播放进度
                                historyPlayVideoTime[0] = lastPlayPosition + 1;
                                mVideoPlayer.pause();
                                mVideoPlayer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoPlayer.start();
                                    }
                                }, 200);
                                return;
                            }
                        }
                        // The second recorded by the previous tick is kept so the completion check
                        // can detect the tick that crosses the threshold.
                        int previousPlayPosition = lastPlayPosition;
                        lastPlayPosition = position / 1000;

                        // Stored after the conversions above, so they always use the previous
                        // tick's duration.
                        mVideoPlayerDuration = duration;
                        // The tip logic runs only when the server enables node limits and a
                        // duration is known.
                        if (nodeLimit && mVideoPlayerDuration > 0) {
//                        只在该参数为true时才启动
                            if (currentTipsTime > 0 && lastPlayPosition > (currentTipsTime + delayTipsTime * mVideoSpeed)) {
//                            此为补救，避免弹框没收到，而播放直接超过了，只针对正常播放时才有效，关闭弹窗则无效
                                delayTipsTime = 0;
                                // Overrun case: the tip second passed without the exact-second
                                // branch below firing. With the tip at 300 and delayTipsTime 0,
                                // position 301 lands here. Playback resumes at the last finished
                                // node, or at second 2 when none is finished. The playing-state
                                // handler seeks only for values above 1, so 0 would leave playback
                                // where it is.
                                mVideoPlayer.pause();
                                historyPlayVideoTime[0] = (finishTipsTime == 0 ? 2 : finishTipsTime);
                                mVideoPlayer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoPlayer.start();
                                    }
                                }, 200);
                                return;
                            }
//                            需要暂停的位置
                            if (currentTipsTime > 0 && lastPlayPosition == currentTipsTime) {
                                /**
                                 * delayTipsTime 为0 时，代表没有弹弹窗，可以执行取消、关闭操作，如果不为0，执行了，则下次显示弹窗时，必然要关闭
                                 * 只有为0时，需要更新暂停的历史时间, 需要自动播放，需要轮询(暂停1分钟)，需要自动停止(播放到最后)
                                 * */
                                delayTipsTime = playVideoTipsTime;
                                // delayTipsTime, set on the previous line, widens the overrun
                                // window by the tip length so the time spent on the tip is not
                                // treated as a skip. A local copy is made because the callback
                                // needs an effectively final value.
                                int finalFinishTipsTime = finishTipsTime;
                                // The exact-second branch fires only when a tick lands on
                                // currentTipsTime itself. The bottom bar shows the tip for
                                // playVideoTipsTime seconds, and its callbacks report the tip id,
                                // its completion, or the user's choice to continue.
                                bottomView.showCourseTips(taskId, nodeNumber, playVideoTipsTime, new CustomBottomView.OnCourseTipsCompleteCallBack() {
                                    private String tipsId;

                                    @Override
                                    public void onTipsShow(String id) {
                                        // The id is kept so onTipsContinue can confirm this tip
                                        // with the server.
                                        tipsId = id;
                                    }

                                    @Override
                                    public void onTipsComplete() {
                                        // Resets the window and moves the resume target back to
                                        // the last finished node, or to 2. The new target takes
                                        // effect the next time the playing-state handler runs.
                                        delayTipsTime = 0;
                                        historyPlayVideoTime[0] = finalFinishTipsTime == 0 ? 2 : finalFinishTipsTime;
                                    }

                                    @Override
                                    public void onTipsContinue() {
                                        /**
                                         * 继续播放后 希望一直继续播放
                                         * */
                                        delayTipsTime = 999;
                                        // On success, confirmCourseTips reloads the nodes so the
                                        // next "not_start" node becomes the current tip.
                                        confirmCourseTips(tipsId);
                                    }
                                });
                            }
                        }

                        /**
                         * 播放到完成百分比对应的位置时，提交课时完成
                         * */
                        int completeTime = TextUtils.isEmpty(completePercent) ? 0 : (int) (Double.parseDouble(completePercent) * mVideoPlayerDuration / 1000);
                        // completeTime is 0 when completePercent is empty or no duration is known
                        // yet, and then nothing is reported.
                        if (completeTime != 0) {
                            // Fires only on the tick that crosses the threshold. With completeTime
                            // 270, ticks going 269 to 270 report once, and later ticks where the
                            // previous second is already 270 or more do not. Seeking back below it
                            // and playing past it again crosses it again.
                            if (previousPlayPosition < completeTime && lastPlayPosition >= completeTime) {
                                YDSLogHelper.i("视频学习完成 =========== " + completeTime + " - " + lastPlayPosition);
                                confirmCourseFinished();
                            }
                        }
                    }
                });


                // The URL is set before either start path below runs.
                mVideoPlayer.setUrl(url);
                // A resume second above 1 starts playback at once and shows the resume label for 2
                // seconds; the playing-state handler then seeks to it. Otherwise playback starts
                // 200 ms later from the beginning.
                if (historyPlayVideoTime[0] > 1) {
                    isHistoryPlayTimeFirstLoad = false;
                    mTvVideoPlayLastTips.setVisibility(View.VISIBLE);
                    mVideoPlayer.start();
                    mVideoPlayer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTvVideoPlayLastTips.setVisibility(View.INVISIBLE);
                        }
                    }, 2000);
                } else {
                    mTvVideoPlayLastTips.setVisibility(View.INVISIBLE);
                    mVideoPlayer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mVideoPlayer.start();
                        }
                    }, 200);
                }
                // Only play-state changes are handled; the states used are the ones labelled by
                // the comments inside.
                mVideoPlayer.setOnStateChangeListener(new OnVideoStateListener() {
                    @Override
                    public void onPlayerStateChanged(int i) {
                    }

                    @Override
                    public void onPlayStateChanged(int i) {
                        switch (i) {
//                    正在播放
                            case 3:
                                Log.i("Simon", "正在播放 = " + historyPlayVideoTime[0]);
//                        跳转到上次播放的位置
                                if (historyPlayVideoTime[0] > 1) {
                                    // The saved second is converted to milliseconds. Every playing
                                    // report seeks when the value is above 1, which is how the
                                    // rewinds set by the progress listener and the pause handler
                                    // take effect.
                                    mVideoPlayer.seekTo(historyPlayVideoTime[0] * 1000);
                                }
                                mImageViewBack.setVisibility(View.INVISIBLE);
                                // The study-time uploader resumes for this task. lastTaskId
                                // remembers it so later pause and finish uploads name the task
                                // that was actually playing, even after taskId changes.
                                UploadStudyTimeUtil.getInstance().remuseUploadTime(type, courseId, taskId);
                                lastTaskId = taskId;

                                break;
//                    暂停播放
                            case 4:
//                        保存当前位置 更新已播放时长

                                historyPlayVideoTime[0] = lastPlayPosition;
                                // The saved second becomes lastPlayPosition, so the next playing
                                // report seeks back to it. The timer stops and the player's
                                // current second is stored on the server for lastTaskId.
                                UploadStudyTimeUtil.getInstance().pauseUploadTime(type, courseId, lastTaskId);
                                UpdatePlayVideoTimeUtil.getInstance().updatePlayVideoTime(courseId, lastTaskId, mVideoPlayer.getCurrentPosition() / 1000);

                                break;

                            case 5:
//                        播放完毕后 更新历史时间为0
                                historyPlayVideoTime[0] = 0;
                                // After completion the stored position is 0, so the next open
                                // starts from the beginning.
                                UploadStudyTimeUtil.getInstance().pauseUploadTime(type, courseId, lastTaskId);
                                UpdatePlayVideoTimeUtil.getInstance().updatePlayVideoTime(courseId, lastTaskId, 0);
                                break;

                        }
                    }
                });
            }
        });
    }

    /**
     * 课程学习
     *
     * @param itemBean 资料列表
     */
    public void studyCourseFile(final CourseDetailBean.DataBean.TaskListBean itemBean) {
        // One Bundle is filled by whichever branch runs and handed to the screen that branch
        // opens.
        final Bundle bundle = new Bundle();
        // The speed-card preferences are cleared when their stored id does not match this lesson's
        // id.
        if (!PreferencesSpeedCard.getString("SPEEDCARD_", "").equals(itemBean.getId() + "")) {
            PreferencesSpeedCard.clearSharedPreference(this);
        }
        // A finished lesson turns off the forward-seek block in the progress listener.
        isVideoComplete = itemBean.getStatus().equals("finish");
        switch (itemBean.getType()) {
            /**
             * H5课
             */
            case "h5":
                // taskId "0" marks that no video task is active; video-only calls use taskId.
                taskId = "0";
                if (mVideoPlayer != null) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }
                }
                courseId = itemBean.getCourseid();
                mImageViewCover.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                int time;
                // A finished lesson opens at 0; otherwise it opens at the server's start value.
                if (itemBean.getStatus().equals("finish")) {
                    time = 0;
                } else {
                    time = itemBean.getStart();
                }
                bundle.putString("WV_FLAG", "COURSE");
                bundle.putString("webUrl", itemBean.getContents().getFile());
                bundle.putInt("time", time);
                bundle.putString("course_id", courseId);
                bundle.putString("TYPE", type);
                bundle.putString("task_id", itemBean.getId() + "");
                YDSActivityIntentHelper.startActivityWithBundle(this, WebViewActivity.class, bundle);
                break;
            case "pdf":
                if (mVideoPlayer != null) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }
                }
                courseId = itemBean.getCourseid();
                //此处为无视频课程 显示封面图
                mImageViewCover.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                taskId = "0";
                int time_pdf;
                if (itemBean.getStatus().equals("finish")) {
                    time_pdf = 0;
                } else {
                    time_pdf = itemBean.getStart();
                }

                // The PDF screen gets the watermark flag and receives the file URL under the
                // "openType" key.
                bundle.putInt("WATER_MARK", isWatermark);
                bundle.putString("openType", itemBean.getContents().getFile());
                bundle.putString("course_id", courseId);
                bundle.putString("task_id", itemBean.getId() + "");
                bundle.putString("title", itemBean.getTitle());
                bundle.putString("TYPE", type);
                bundle.putInt("time", time_pdf);
                YDSActivityIntentHelper.startActivityWithBundle(this, BrowsePdfActivity.class, bundle);
                break;

            /***
             * word doc文档
             */
            case "ppt":
            // The three document types share one viewer, and the study time is sent as a long.
            case "doc":
            case "xsl":
                if (mVideoPlayer != null) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }
                }
                courseId = itemBean.getCourseid();
                //此处为无视频课程 显示封面图
                mImageViewCover.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                taskId = "0";
                bundle.putString("TEXT_TITLE", itemBean.getTitle());
                bundle.putString("TEXT_URL", itemBean.getContents().getFile());
                bundle.putBoolean("TEXT_DIRECT_OPEN", false);
                bundle.putLong("TEXT_STUDY_TIME", itemBean.getStatus().equals("finish") ? 0 : itemBean.getStart());
                bundle.putString("TYPE", type);
                bundle.putString("COURSE_ID", courseId);
                bundle.putString("TASK_ID", itemBean.getId() + "");
                bundle.putInt("WATER_MARK", isWatermark);
                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewTextFileActivity.class, bundle);
                break;
            /***
             * 课程Type
             * video：视频课
             * mp3：音频课
             * h5：h5课
             * testpaper：考试
             * broadcast1：直播课
             * ppt：ppt课
             */
            case "video":
            case "mp3":
                // taskId is set before both calls because both read it. The tip request and the
                // history request run independently, so tip fields may arrive after playback
                // starts; the listener rereads them on every tick, so late values still apply.
                mImageViewCover.setVisibility(View.INVISIBLE);
                mVideoPlayer.setVisibility(View.VISIBLE);
                taskId = itemBean.getId() + "";
                requestCourseTips();
                initVideoPlayer(itemBean.getContents().getFile(), itemBean.getCourseid());
                break;
            // The exam screen gets the credit as a string, along with the flag read from the
            // intent.
            case "testpaper":
                //此处为无视频课程 显示封面图
                taskId = "0";
                if (mVideoPlayer != null) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }

                }
//            先记录进来的courseid,防止视频课程切换时发生未知错误
                courseId = itemBean.getCourseid();
                mImageViewCover.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                bundle.putString("course_id", courseId);
                bundle.putString("task_id", itemBean.getId() + "");
                bundle.putString("xuefen", giveCredit + "");
                bundle.putBoolean("IS_FROM_ACTIVITY", isFromActivity);
                YDSActivityIntentHelper.startActivityWithBundle(this, TestActivity.class, bundle);
                break;
            case "broadcast1":
                if (mVideoPlayer != null) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }
                }
//            先记录进来的courseid,防止视频课程切换时发生未知错误
                courseId = itemBean.getCourseid();
                //此处为无视频课程 显示封面图
                mImageViewCover.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                /**
                 * 为防止重复点击,设置点击间隔
                 */
                RepeatClickRefuseUtil.clickButton(new RepeatClickRefuseUtil.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        //        进入直播课
                        HxLiveManager.init().initHxCourseLiveState(CourseDetailActivity.this, type, itemBean.getContents().getId() + "", courseId, itemBean.getId() + "",
                                is_video_speed, videoSpeedPrice, isWatermark);
                        taskId = "0";
                    }

                    @Override
                    public void onClickRefuse() {
                        YDSToastHelper.getInstance().showLongToast("请求过于频繁");
                    }
                });
                break;
            // Any other type leaves the cover visible and reports a format error.
            default:
                taskId = "0";
                if (mVideoPlayer != null) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }

                }
//            先记录进来的courseid,防止视频课程切换时发生未知错误
                courseId = itemBean.getCourseid();
                //此处为无视频课程 显示封面图
                mImageViewCover.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                YDSToastHelper.getInstance().showLongToast("课程学习资料格式错误");
                break;
        }
    }
    /*------------------------------------------------------------------网络请求接口---------------------------------------------------------*/


    private void requestPackageData() {
        // Any missing level of the response ends the method silently. Each successful call
        // rebuilds the whole numbered row.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).coursePackInfo(packageId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CoursePackageInfoBean bean = RetrofitHelper.getInstance().initJavaBean(response, CoursePackageInfoBean.class);
                if (bean == null) {
                    return;
                }
                CoursePackageInfoBean.Data data = bean.getData();
                if (data == null) {
                    return;
                }
                ArrayList<CoursePackageInfoBean.Course> courseList = data.getCourse();
                if (courseList == null) {
                    return;
                }
                // The label shows the course count, so an empty package shows 0 and adds no
                // buttons.
                mTextViewPackageLevels.setText(courseList.size() + "节" + "全 >");
                mLinearLayoutPackage.removeAllViews();
                for (int i = 0; i < courseList.size(); i++) {
                    final CoursePackageInfoBean.Course course = courseList.get(i);
                    View mViewPackageParent = LayoutInflater.from(CourseDetailActivity.this).inflate(R.layout.adapter_course_search_item_package_item, null);
                    QMUIRoundButton mQMUIRoundButtonPackageNum = mViewPackageParent.findViewById(R.id.mQMUIRoundButtonPackageNum);
                    ImageView mImageViewPackagePlay = mViewPackageParent.findViewById(R.id.mImageViewPackagePlay);
                    ImageView mImageViewPackageState = mViewPackageParent.findViewById(R.id.mImageViewPackageState);
                    // Each number button is resized to 46 by 44 dp. The right margin of 10 is
                    // given to setMargins, which takes pixels.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mQMUIRoundButtonPackageNum.getLayoutParams();
                    params.width = DpUtil.dpToPx(CourseDetailActivity.this, 46);
                    params.height = DpUtil.dpToPx(CourseDetailActivity.this, 44);
                    params.setMargins(0, 0, 10, 0);
                    mQMUIRoundButtonPackageNum.setLayoutParams(params);


                    mQMUIRoundButtonPackageNum.setText((i + 1) + "");

                    // The index is copied for the lambda. Tapping a button makes it the selection
                    // and requests the package again, which rebuilds the row and loads that
                    // course.
                    int position = i;
                    mQMUIRoundButtonPackageNum.setOnClickListener(v -> {
                        packagePosition = position;
                        requestPackageData();
                    });

                    // Only the selected index triggers requestData, so each package response loads
                    // at most one course detail.
                    if (packagePosition == i) {
                        courseIdPackage = course.getCourse_id();
                        courseId = courseIdPackage;
                        requestData(1, courseIdPackage);
                    }
                    mImageViewPackagePlay.setVisibility(packagePosition == i ? View.VISIBLE : View.INVISIBLE);
                    // The finished icon appears only on buttons that are not selected; the
                    // selected one shows the play icon instead.
                    mImageViewPackageState.setVisibility(course.getFinish_status().equals("finish") && packagePosition != i ? View.VISIBLE : View.INVISIBLE);
                    mLinearLayoutPackage.addView(mViewPackageParent);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public void requestData(final int pageIndex, String courseId_temp) {
        // An empty argument falls back to the package-selected course, then to courseId. courseId
        // is filled from the argument only when it is empty.
        if (TextUtils.isEmpty(courseId_temp)) {
            courseId_temp = TextUtils.isEmpty(courseIdPackage) ? courseId : courseIdPackage;
        }
        if (TextUtils.isEmpty(courseId)) {
            courseId = courseId_temp;
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getCourseMessageCallback(courseId_temp).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CourseDetailBean bean = RetrofitHelper.getInstance().initJavaBean(response, CourseDetailBean.class);
                // An unparsable body still posts COURSE_DETAIL_REFRESH, with null data, so
                // subscribers learn that the load ended.
                if (bean == null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("COURSE_DETAIL_REFRESH", null);
                    EventBus.getDefault().post(new MessageEventCustom("COURSE_DETAIL_REFRESH", bundle));
                    return;
                }
                if (bean.getCode() == 200) {
                    CourseDetailBean.DataBean data = bean.getData();
                    if (data == null) {
                        return;
                    }
                    videoCover = data.getCover();


                    // The cover is loaded only while the tag is empty, and the URL is then stored
                    // as the tag, so later refreshes keep the first image.
                    if (TextUtils.isEmpty((String) mImageViewCover.getTag())) {
                        YDSImageLoadHelper.load().display(BaseApplication.getApplication(), videoCover, mImageViewCover, R.mipmap.default_or_error, R.mipmap.default_or_error);
                        mImageViewCover.setTag(videoCover);
                    }


                    isWatermark = data.getIs_watermark();
                    isCollection = data.getIs_collection();
                    giveCredit = data.getGiveCredit();

                    isLike = data.getIs_like();
                    mImageViewLike.setImageResource(isLike == 1 ? R.mipmap.icon_course_red : R.mipmap.o);
                    //                    完成课程评价提示
                    if (data.getStatus().equals("finish") && data.getIs_appraise() == 2) {
                        // The appraisal panel opens when the course status is "finish" and
                        // is_appraise is 2.
                        completeDialog();
                    }
                    //是否开启加速，1：开启；2：不开启
                    is_video_speed = data.getIs_video_speed();
                    //加速消费的消费币
                    videoSpeedPrice = data.getVideo_speed_price();

                    YDSLogHelper.i("videoSpeedPrice = " + videoSpeedPrice);

                    // The first successful load builds the tabs from this data. Later loads post
                    // the data to the existing fragments instead.
                    if (isVpFirstLoad) {
                        isVpFirstLoad = false;
                        initTabAndVp(data);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("COURSE_DETAIL_REFRESH", data);
                        EventBus.getDefault().post(new MessageEventCustom("COURSE_DETAIL_REFRESH", bundle));
                    }
                } else {
                    ToastUtil.getInstance().showLongToast(bean.getMsg());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("COURSE_DETAIL_REFRESH", null);
                    EventBus.getDefault().post(new MessageEventCustom("COURSE_DETAIL_REFRESH", bundle));
                }
                // Reset after every response, whatever its code.
                isHistoryPlayTimeFirstLoad = true;
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("COURSE_DETAIL_REFRESH", null);
                EventBus.getDefault().post(new MessageEventCustom("COURSE_DETAIL_REFRESH", bundle));

            }
        });

    }

    /**
     * 请求课时视频的暂停提示节点
     * taskId  节
     */
    private void requestCourseTips() {
        // The list is cleared before the request, while the other tip fields change only when a
        // response parses.
        mCourseVideoTipsList.clear();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseNode(taskId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CourseVideoTipsBean tipsBeans = RetrofitHelper.getInstance().initJavaBean(response, CourseVideoTipsBean.class);
                if (tipsBeans == null) {
                    return;
                }
                CourseVideoTipsBean.Data dataBean = tipsBeans.getData();
                if (dataBean == null) {
                    return;
                }
                completePercent = dataBean.getComplete_percent();
                shouldCloseUseTime = dataBean.getNode_should_close_use_time();
                // The server's close time replaces the default of 60 seconds used for the tip
                // length.
                playVideoTipsTime = shouldCloseUseTime;
                nodeLimit = dataBean.getNode_limit();
                ArrayList<CourseVideoTipsBean.Node_list> node_list = dataBean.getNode_list();
                if (node_list == null) {
                    return;
                }

                mCourseVideoTipsList.addAll(node_list);
                // Both values are reset before the walk, so a node list with no unstarted node
                // leaves tips disabled.
                mVideoFinishTips = "0";
                nodeNumber = 0;
                if (mCourseVideoTipsList.size() == 0) {
//                没有tips时
                    mVideoCurrentTips = "0";
                } else {
                    mVideoCurrentTips = "0";
                    // Walk example: nodes finish 0.2, finish 0.4, not_start 0.6, not_start 0.8
                    // give a finish value of "0.4", a current value of "0.6" and the third node's
                    // number. The walk stops at the first unstarted node, so later nodes are not
                    // read.
                    for (CourseVideoTipsBean.Node_list node : mCourseVideoTipsList) {
                        if (node.getNode_status().equals("finish")) {
                            mVideoFinishTips = node.getNode_should_watch_percent();
                        }
                        if (node.getNode_status().equals("not_start")) {
                            nodeNumber = node.getNode_number();
                            mVideoCurrentTips = node.getNode_should_watch_percent();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 课程视频弹窗时间结束
     *
     * @param timerId
     */
    private void confirmCourseTips(final String timerId) {
        // The tip id from onTipsShow, the current task and the current node number identify which
        // tip ended.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseNodeEnd(timerId, taskId, nodeNumber)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CourseVideoTipsIdBean bodyBean = RetrofitHelper.getInstance().initJavaBean(response, CourseVideoTipsIdBean.class);
                        if (bodyBean == null) {
                            return;
                        }
                        // error_code 0 means the node was accepted; reloading the nodes advances
                        // to the next unstarted one. Any other code shows the server message.
                        if (bodyBean.getError_code() == 0) {
                            requestCourseTips();
                        } else {
                            ToastUtil.getInstance().showShortToast(bodyBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 请求传后台时间 课程结束
     */
    private void confirmCourseFinished() {
        // Sends the task and its completion percent. Any response marks the lesson complete, which
        // ends the forward-seek block, and reloads the course detail.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseNodeFinish(taskId, completePercent)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        isVideoComplete = true;
                        requestData(1, courseId);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


    private void initTabAndVp(CourseDetailBean.DataBean data) {
        // The "课程" and "评论" tabs are always there. "推荐" is only added for packages.
        mFragmentList.add(CourseTabStudyFragment.newInstance("", "", data));
        mTabList.add("课程");
        mFragmentList.add(CourseTabCommentFragment.newInstance(data.getId() + "", "", data));
        mTabList.add("评论");
        if (packageId != -1) {
            mTabList.add("推荐");
            mFragmentList.add(CourseTabRecommendFragment.newInstance(packageId, ""));
        }


        // The offscreen limit equals the page count, so the pager keeps every fragment alive and
        // refresh events reach all of them.
        mViewPagerCourse.setOffscreenPageLimit(mFragmentList.size());
        mViewPagerCourse.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabList.get(position);
            }

            @Override
            public int getCount() {
                return mTabList.size();
            }

        });

        mViewPagerCourse.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager creates one tab per adapter page, so getTabAt is valid for every
        // index in the loop that follows.
        mTabLayoutCourse.setupWithViewPager(mViewPagerCourse);//将TabLayout和ViewPager进行关联
        mViewPagerCourse.setCurrentItem(0);//设置初始显示的界面
        //页面初始化只有显示TabLayout的文字，通过getTabView(i)方法设置TabLayout里TabItem的view，替换显示TabLayout的名字
        for (int i = 0; i < mTabList.size(); i++) {
            mTabLayoutCourse.getTabAt(i).setCustomView(getTabView(i));
        }
        // The listener is added after setCurrentItem(0), so the first selection never reaches it.
        // getTabView enlarges tab 0 itself for that reason.
        mTabLayoutCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_tab = (TextView) customView.findViewById(R.id.tv_tab);
                    tv_tab.setTextSize(18);//选中之后字体大小为18sp
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_tab = (TextView) customView.findViewById(R.id.tv_tab);
                    tv_tab.setTextSize(16);//未选中的TabItem的字体大小为16sp
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * * 返回一个自定义的tabItem
     *
     * @param position tabItem的位置
     * @return tabItem的view
     */
    public View getTabView(int position) {
//        返回自定义的layout_tab_course_detail.xml
        View v = LayoutInflater.from(this).inflate(R.layout.layout_tab_course_detail, null);
        // Each call inflates a new view, and its text comes from the tab title at the same index.
        TextView tv_tab = (TextView) v.findViewById(R.id.tv_tab);
        tv_tab.setText(mTabList.get(position));
        if (position == 0) {//默认选中第1位，设置选中之后字体大小为18sp
            tv_tab.setTextSize(18);
        }
        return v;
    }

    /**
     * 设置右侧显示方法dialog
     */
    private void showRightFunctionDialog() {
        // The dialog is shown before setText, and the label reflects isCollection at the moment it
        // opens.
        final BottomDialog dialog = new BottomDialog(CourseDetailActivity.this);
        //显示dialog
        dialog.show();
        dialog.setText(isCollection == 1 ? "取消收藏" : "收藏");
        // Item 1 toggles the collection and item 2 opens feedback; item 0 does nothing, and any
        // other item closes the dialog.
        dialog.setmItemsOnClick(position -> {
            switch (position) {
                case 0:
                    break;
                case 1:
                    collect(isCollection == 1 ? "del" : "add");
                    dialog.dismiss();
                    break;
                case 2:
                    YDSActivityIntentHelper.startActivity(CourseDetailActivity.this, FeedbackActivity.class);
                    dialog.dismiss();
                    break;
                case 3:
                    dialog.dismiss();
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * 收藏或取消收藏课程
     * type添加或取消   type为add（添加）  del（取消）
     * isCollection（1，是收藏）
     */
    public void collect(final String type) {
        // Sends "add" or "del" for courseId. Whenever the body parses, isCollection is set to
        // match and the server message is shown.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseCollectionCallback(courseId, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean beans = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (beans == null) {
                    return;
                }
                isCollection = type.equals("add") ? 1 : 2;
                ToastUtil.getInstance().showShortToast(beans.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.getInstance().showShortToast(t.getMessage());
            }
        });
    }

    /**
     * 课程完成之后评价
     */
    private void completeDialog() {
        // Each call reattaches every listener, so opening the panel twice leaves only one handler
        // per view.
        mLinearLayoutAppraise.setVisibility(View.VISIBLE);
        mTextViewAppraiseScore.setText("获得" + giveCredit + "学分");
        mEditTextAppraiseContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyBoardUtil.showKeyboard(mEditTextAppraiseContent);
            }
        });
        mImageViewAppraiseClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearLayoutAppraise.setVisibility(View.GONE);
            }
        });
        mImageViewAppraiseYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appraiseType = "like";
                mImageViewAppraiseYes.setImageResource(R.mipmap.like_filled3x);
                mImageViewAppraiseNo.setImageResource(R.mipmap.unlike3x);
            }
        });
        mImageViewAppraiseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appraiseType = "notlike";
                mImageViewAppraiseNo.setImageResource(R.mipmap.unlike_filled3x);
                mImageViewAppraiseYes.setImageResource(R.mipmap.like3x);
            }
        });
        mImageViewAppraiseSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "notlike" appraisal needs text, while "like" may be sent with empty content.
                if (TextUtils.isEmpty(appraiseType)) {
                    ToastUtil.getInstance().showShortToast("请选择是否喜欢这门课");
                    return;
                }
                if (appraiseType.equals("notlike") && TextUtils.isEmpty(mEditTextAppraiseContent.getText().toString())) {
                    ToastUtil.getInstance().showShortToast("请输入您对课程的评价");
                    return;
                }
                courseAppraise(mEditTextAppraiseContent.getText().toString(), appraiseType);
                SoftKeyBoardUtil.hideKeyboard(mEditTextAppraiseContent);
            }
        });
    }

    /**
     * 课程评价
     *
     * @param content 评价内容
     * @param stars   like 或 notlike
     */
    public void courseAppraise(String content, String stars) {
        // Any parsed response hides the panel and shows the server message.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseAppraise(courseId, content, stars).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean beans = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (beans == null) {
                    return;
                }
                ToastUtil.getInstance().showShortToast(beans.getMsg());

                mLinearLayoutAppraise.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void setCourseLike() {
        // The request type is chosen from the state before the call. A parsed response flips
        // isLike between 1 and 2 and swaps the icon.
        String type = isLike == 1 ? "cancel" : "like";
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addCourseLikeCallback(courseId, type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean beans = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (beans == null) {
                    return;
                }
                isLike = isLike == 1 ? 2 : 1;
                mImageViewLike.setImageResource(isLike == 1 ? R.mipmap.icon_course_red : R.mipmap.o);

                ToastUtil.getInstance().showShortToast(beans.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 回复评论
     *
     * @param reviewId
     */
    public void replyComment(String reviewId) {
        // The id is kept until the next successful publish, which sends it as the parent.
        this.reviewId = reviewId;
        SoftKeyBoardUtil.showKeyboard(mEditTextInput);
    }

    /**
     * 发布评论
     */
    private void publishCourseComment() {
        // Content is trimmed, so input made only of spaces is rejected with a toast.
        String content = mEditTextInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance().showShortToast("请输入评论内容");
            return;
        }
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addReviewCallback(courseId, reviewId, content).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean beans = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (beans == null) {
                    return;
                }
                // After success the reply target and the input are cleared, and
                // COURSE_COMMENT_REFRESH is posted so subscribers reload the comments.
                reviewId = "";
                mEditTextInput.setText("");
                mEditTextInput.setHint("写评论");
                SoftKeyBoardUtil.hideKeyboard(mEditTextInput);

                Bundle bundle = new Bundle();
                EventBus.getDefault().post(new MessageEventCustom("COURSE_COMMENT_REFRESH", bundle));
                ToastUtil.getInstance().showShortToast(beans.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        //        暂停视频播放
        if (mVideoPlayer != null) {
            // Pausing here lets the pause-state handler save the position and stop the study
            // timer, if the player reports the pause.
            mVideoPlayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player does not consume
        // the press.
        if (!mVideoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown unregisters from EventBus, releases the player, stops the study-time uploader
        // and logs out of EMClient; the logout result is only logged.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        UploadStudyTimeUtil.getInstance().destroyUploadTime();
//        退出环信
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                YDSLogHelper.i("退出环信成功");
            }

            @Override
            public void onError(int i, String s) {
                YDSLogHelper.i("退出环信失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }
}

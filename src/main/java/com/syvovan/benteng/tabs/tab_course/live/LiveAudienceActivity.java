/*
 * Runs the audience side of a live class: it fetches room info from the server, plays the stream
 * in a VideoPlayer, and hosts chat and question tabs, an emoji panel, a gift panel and a sign-in
 * prompt. Server state arrives through Retrofit callbacks, while live events arrive as command
 * messages from the EMClient chat SDK, and each message's "type" attribute selects the reaction in
 * msgListener. Most paths meet in shared fields: chatRoomId and member_id address outgoing command
 * messages, isSendMsg lets only one send run at a time, and mGiftShowList queues gift animations.
 * onCreate runs initView, initData and initEmoji before RequestLiveInfo, which creates the chat
 * and question fragments that later callbacks rely on; onDestroy cancels pending handler work and
 * leaves the chat room.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.eventyds.MsgCallback;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.AskQuestionsBean;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.EaseLiveInfoOutputBean;
import com.syvovan.benteng.https.entity.ForbiddenOutputBean;
import com.syvovan.benteng.https.entity.LiveGiftsOutputBean;
import com.syvovan.benteng.https.entity.LiveNoticeBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_course.live.emoji.EmojiAdapter;
import com.syvovan.benteng.tabs.tab_course.live.gift.AnimMessage;
import com.syvovan.benteng.tabs.tab_course.live.gift.LPAnimationManager;
import com.syvovan.benteng.utils.UploadLiveTimeUtil;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.benteng.utils.dialog.TipsDialog;
import com.syvovan.benteng.views.videoplayer.BasisVideoController;
import com.syvovan.benteng.views.videoplayer.CustomTitleView;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSDpHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSRepeatClickRefuseHelper;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSSoftKeyBoardListener;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;
import com.brivenor.utils.network.YDSNetworkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *  直播界面-观众
 * */
public class LiveAudienceActivity extends BaseActivity implements View.OnClickListener{

    //region 控件
    private ImageView iv_audience_back, iv_audience_emoji, iv_gift_list;
    private TextView tv_audience_member, tv_live_empty;
    private EditText et_audience_chat;
    private ImageView iv_live_empty;
    private RelativeLayout rl_audience_video_view, rl_chat_container;
    private ConstraintLayout mConstraintLayoutGift, mConstraintLayoutGiftTop;
    private Group mGroupGiftsList;
    private LinearLayout ll_chat_footer, ll_live_empty, ll_gift_container;
    private RelativeLayout rl_chat_emoji, rl_chat_footer;
    private GridView gv_chat_emoji;
    private ImageView iv_chat_emoji_del, iv_audience_send, mImageViewGiftGif, mImageViewGiftAvatar, mImageViewRule, mImageViewClose;
    private TextView mTextViewGiftRuleIKnow, mTextViewGiftUsername, mTextViewGiftName, mTextViewGiftSwitch, mTextViewGiftRuleTips, mTextViewCredit;
    private QMUIRoundButton mQMUIRoundButtonGiftSend, mQMUIRoundButtonGiftFreeNum;
    private LinearLayout mLinearLayoutGiftRule;
    private ImageView mFullScreen;
    /**
     * Player for the live stream. Camera commands and room info show or hide it, and its height is
     * recomputed from the real video size once playback reports state 3.
     */
    private VideoPlayer mVideoView;
    //endregion

    //region 聊天区域
    private TabLayout tab_live_audience;
    private ViewPager vp_live_audience_chat;
    private RecyclerView recyclerview_live_question;
    private QMUILinearLayout ll_ask_tips;
    private TextView tv_live_audience_marquee;
    private RecyclerView mRecyclerViewGift;
    //endregion

    //region 基础
    private String signtoken = "";
    /**
     * Passed to UploadStudyTimeUtil in onResume and onPause. Inside onCmdMessageReceived a local
     * variable with the same name shadows it, so reading a command's type never changes this
     * field.
     */
    private String type = "";//区分直播还是录播：直播=0，录播=1
    private int waterMark;//水印 0=不显示 1=显示
    /**
     * Replaced by the LIVE_ID extra in initData whenever the intent has extras. It is the key for
     * every server request here and is sent as conference_id in the gift command.
     */
    private String liveId = "42";//直播间id
    private String course_id = "";//课程id
    private String course_id_jpush = "";//直播结束，推流结束返回得课程Id
    private String task_id = "";//课程任务id
    private String username = "";
    /**
     * Read from the same USERNAME preference as username. It goes into every outgoing command
     * message and is compared with the exiting member in onMemberExited.
     */
    private String member_id = "";//当前登录用户id
    /**
     * Filled from the room info's tel field and handed to both fragments through their shared
     * argument bundle.
     */
    private String member_id_recieve = "";//直播课程开始，老师的id,等于tel
    private String link_id = "";
    private String admin_id;//操作者Id
    private String admin_name;//操作者昵称
    private String conferenceId;//聊天室Id
    private String liveTalkerUsername;
    private String sign_num;//当前发起签到的次数
    private String sign_second;//当前发布签到时长
    //用于查看成员姓名
    private String member_name_recieve = "";
    private String member_name = "";
    /**
     * Number of emoji drawables loaded by initEmoji. The grid cell at position emojiNum - 1 is the
     * one cell that inserts nothing.
     */
    private int emojiNum = 37;
    /**
     * Slots 1 to emojiNum are filled and slot 0 is never written, so grid position p reads
     * emojiIds[p + 1].
     */
    private int[] emojiIds = new int[100];
    private List<Integer> mEmojiList = new ArrayList<>();
    private String pushStreamId = "";
    /**
     * Set when a send starts and cleared on every outcome that reports back (empty text,
     * sensitive-word rejection, mute, success or send error), so a second tap during a send is
     * ignored.
     */
    private boolean isSendMsg = false;//是否正在发送
    /**
     * Becomes true only when room info reports plugflow 1. While true, back, the player's back
     * button and the back key open exitRoomDialog instead of finishing at once.
     */
    private boolean isLiving = false;//默认没有直播
    /**
     * Refreshed from the server by queryForbidden. Only queryContentMatch checks it, so it blocks
     * chat messages and not questions.
     */
    private int forbidden = 0;//0=没有被禁言，1=被禁言
    private int exitOrStopFlag = -1;
    private boolean isShowChatOrAskEmpty = false;
    private long dataBeanEndtime;
    private boolean isCameraOpen = false;
    /**
     * Screen width in pixels, read at the start of initData. Both the video height and the gift
     * cell width scale from it.
     */
    private int widthPixels;
    //endregion

    //region 签到
    private TipsDialog singInDialog;
    private String singInId;
    //endregion

    //region 聊天、提问
    private LiveAudienceChatFragment liveAudienceChatFragment;
    private LiveAudienceAskFragment liveAudienceAskFragment;
    private String[] tabs = {"聊天", "提问"};
    private int[] imgs = {R.drawable.icon_tabbar_live_chat, R.drawable.icon_tabbar_live_chat};
    /**
     * Follows the selected tab. It sends input either through the sensitive-word check into the
     * chat (0) or to question submission (1), and it turns on question suggestions while typing.
     */
    private int tab_flag = 0;//0=聊天，1=提问
    /**
     * Limits initViewPagerChatAndAsk to one run, because RequestLiveInfo runs again after a
     * reconnect and after an adminEnter command.
     */
    private boolean isVpInit = false;
    private String conferenceRoomName;//群组名称,取自pid字段
    /**
     * Taken from the room info's confrid. It filters incoming messages, is the receiver of every
     * outgoing message, and is the room left in onDestroy. It stays null until room info arrives.
     */
    private String chatRoomId;//聊天室Id
    private String flow;//推流码，以此作为房间名
    //endregion

    //region 礼物
    private boolean isGiftSwitchOpen = true;
    private String userDataBeanHeadImg;//当前观众头像
    private String userDataBeanTruename;//当前观众名称
    /**
     * Null until RequestGifts loads a non-empty list, which is why the send button checks it
     * before calling sendGifts.
     */
    private LiveGiftsOutputBean.Data giftDataBean;//礼物信息，用于点击赠送时传递数据
    /**
     * Receives all chat traffic for the client. Every handler first compares the conversation id
     * with chatRoomId, so traffic from other conversations is dropped.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        /**
         * 收到新的文本消息
         */
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // Before room info arrives chatRoomId is null, so the equals check fails and incoming
            // messages are ignored. Matching messages are handed to the chat fragment on the main
            // thread because adding one touches its views.
            for (EMMessage message : list) {
                if (message.conversationId().equals(chatRoomId)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            liveAudienceChatFragment.addMessage(message);
                        }
                    });
                }
            }
        }

        /**
         * 收到新的CMD命令，会通过接口透传信息
         */
        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
            // The try sits inside the loop, so a failing attribute read or a null type only skips
            // that one message and the rest of the batch is still handled.
            for (EMMessage message : list) {
                if (message.conversationId().equals(chatRoomId)) {
                    try {
                        // This local shadows the field of the same name; the switch below keys on
                        // the sender's command type, not on live versus recorded.
                        String type = message.getStringAttribute("type");//透传消息类型
                        Log.i("Simon", "收到透传消息type = " + type);
                        switch (type) {
                            case "OnGiveGift":
                                //获取主播赠送的礼物信息
                                String gift_effect_pic = message.getStringAttribute("gift_effect_pic");
                                String member_name = message.getStringAttribute("member_name");
                                String member_headimg = message.getStringAttribute("member_headimg");
                                String gift_title = message.getStringAttribute("gift_title");
                                String gift_pic = message.getStringAttribute("gift_pic");
                                // Read as an int, unlike the other gift attributes, which are
                                // strings.
                                int gift_show = message.getIntAttribute("gift_show");//是否需要展示礼物效果，0=不需要，1=需要
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The banner animation is queued for every gift. Only the
                                        // full-screen gif depends on the effect switch and on
                                        // gift_show.
                                        LPAnimationManager.addAnimalMessage(new AnimMessage(member_name, member_headimg, 1, gift_title, gift_pic));
                                        if (isGiftSwitchOpen && gift_show == 1) {
                                            // Empty queue: the gif is added as the head and shown
                                            // at once. Otherwise it is appended only if that URL
                                            // is not already queued. Example: A is playing, B
                                            // arrives and is appended, then A arrives again and is
                                            // dropped because indexOf finds it.
                                            if (mGiftShowList.isEmpty()) {
                                                mGiftShowList.add(gift_effect_pic);
                                                showGiftGif(gift_effect_pic);
                                            } else {
                                                int index = mGiftShowList.indexOf(gift_effect_pic);
                                                if (index == -1) {
                                                    mGiftShowList.add(gift_effect_pic);
                                                }
                                            }
                                        }
                                    }
                                });
                                break;
                            case "adminEnter":
                                //主持人进入直播间
                                admin_id = message.getStringAttribute("admin_id");
                                admin_name = message.getStringAttribute("admin_name");
                                conferenceId = message.getStringAttribute("conference_id");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Message what 0 makes mHandler call RequestLiveInfo after
                                        // two seconds, so the new stream state is fetched after
                                        // the host has entered.
                                        mHandler.sendEmptyMessageDelayed(0, 2 * 1000);
                                    }
                                });
                                break;
                            case "adminLeave":
                                //主持人退出直播间
                                admin_id = message.getStringAttribute("admin_id");
                                admin_name = message.getStringAttribute("admin_name");
                                conferenceId = message.getStringAttribute("conference_id");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Marks that the host left on their own, then swaps the
                                        // player for the waiting placeholder.
                                        exitOrStopFlag = 0;//表示：主持人主动退出聊天室
                                        ll_live_empty.setVisibility(View.VISIBLE);
                                        iv_audience_back.setVisibility(View.VISIBLE);
                                        iv_live_empty.setImageResource(R.mipmap.live_empty);
                                        tv_live_empty.setText("老师正在赶来，请耐心等待哦~");
                                        // The player is paused as well as hidden, so no audio
                                        // continues behind the placeholder.
                                        if (mVideoView != null) {
                                            mVideoView.pause();
                                            mVideoView.setVisibility(View.GONE);
                                        }
                                        long nowTime = System.currentTimeMillis()/1000;
                                        nowTime = nowTime - dataBeanEndtime;

                                    }
                                });
                                break;
                            case "signin":
                                //老师开始点名签到
                                conferenceId = message.getStringAttribute("conference_id");
                                // The sign-in id is what RequestSignIn sends to the server;
                                // sign_num is echoed back in the signSuccess command.
                                singInId = message.getStringAttribute("sid");
                                sign_num = message.getStringAttribute("sign_num");
                                sign_second = message.getStringAttribute("sign_second");
                                Log.i("Simon","签到 = " + sign_num + "  " + sign_second);
                                //弹窗阻止用户滑动或者关闭
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A fresh dialog is created each time, so singInDialog
                                        // always points to the latest prompt.
                                        singInDialog = new TipsDialog(LiveAudienceActivity.this, 0.75, 0.0);
                                        singInDialog.show();
                                        singInDialog.setTipsDialogTitleVisiable(true);
                                        singInDialog.setTipsDialogTitle("签到");
                                        singInDialog.setTipsDialogTitleSize(18);
                                        singInDialog.setTipsDialogTitleColor(com.brivenor.utils.R.color.black);
                                        singInDialog.setTipsDialogContent("主持人发起签到，请在" + sign_second + "秒内点击【签到】按钮完成签到");
                                        singInDialog.setTipsDialogContentSize(16);
                                        singInDialog.setTipsDialogContentColor(R.color.color_333333);
                                        singInDialog.setTipsDialogContentGravity(Gravity.CENTER);
                                        singInDialog.setTipsDialogProgressVisiable(true);
                                        // The progress bar's maximum is the sign-in window in
                                        // seconds, parsed from the string attribute.
                                        singInDialog.setTipsDialogProgressMax(Integer.parseInt(sign_second));
                                        singInDialog.setTipsDialogProgressBackground(R.drawable.dialog_progress_bg);
                                        singInDialog.setTipsDialogProgressSecondsSize(13);
                                        singInDialog.setTipsDialogProgressSecondsColor(R.color.color_999999);
                                        singInDialog.setTipsDialogFunctionConfirmAndCancelVisiable(false);
                                        singInDialog.setTipsDialogFunctionIKnowVisiable(true);
                                        singInDialog.setTipsDialogIKnowTxt("签到");
                                        singInDialog.setTipsDialogIKnowTxtColor(R.color.blue_2199DF);
                                        singInDialog.setTipsDialogIKnowTxtSize(18);
                                        // The sign button starts the server request and closes the
                                        // dialog at once; success or failure is reported later by
                                        // a toast in RequestSignIn.
                                        singInDialog.setOnIKnowClickListener(new TipsDialog.IKnowClickListener() {
                                            @Override
                                            public void onIKnowClick() {
                                                RequestSignIn();
                                                singInDialog.dismiss();
                                            }
                                        });
                                        // Back and outside taps cannot close the prompt, so only
                                        // the sign button or the sign_in_success broadcast
                                        // dismisses it.
                                        singInDialog.setCancelable(false);
                                        singInDialog.setCanceledOnTouchOutside(false);
                                    }
                                });
                                break;
                            // Accepted without any action.
                            case "successToBeAudiance":
                                break;
                            // Both arrive for every member who enters or leaves; the posted
                            // runnable is empty, so the screen does not change.
                            case "enterConference":
                            case "exitConference":
                                //用户进入聊天室，都会触发所有人的监听器
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                                break;
                            case "adminOut":
                                //主持人主动下线
                                admin_id = message.getStringAttribute("admin_id");
                                admin_name = message.getStringAttribute("admin_name");
                                // Pauses playback without changing which views are visible.
                                if (mVideoView != null) {
                                    mVideoView.pause();
                                }
                                break;
                            case "notsendMessage":
                                //聊天室禁言/解除禁言
                                queryForbidden();
                                break;
                            case "AskQuestion":
                            case "QuizAnswer":
                                //刷新提问列表
                                liveAudienceAskFragment.requestAskList();
                                break;
                            case "openCamera":
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Shows the player and hides the placeholder and the
                                        // separate back button.
                                        isCameraOpen = true;
                                        ll_live_empty.setVisibility(View.GONE);
                                        iv_audience_back.setVisibility(View.GONE);
                                        mVideoView.setVisibility(View.VISIBLE);
                                    }
                                });
                                break;
                            case "closeCamera":
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isCameraOpen) {
                                            int screenOrientation = getResources().getConfiguration().orientation;
                                        }
                                        // Switches to the audio-only placeholder, the same state
                                        // RequestLiveInfo shows when is_camera is 0.
                                        isCameraOpen = false;
                                        ll_live_empty.setVisibility(View.VISIBLE);
                                        iv_audience_back.setVisibility(View.VISIBLE);
                                        iv_live_empty.setImageResource(R.mipmap.listen);
                                        tv_live_empty.setText("直播进行中，请用心聆听哦~");
                                        mVideoView.setVisibility(View.GONE);
                                    }
                                });
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("Simon", "onCmdMessageReceived exception = " + e.getMessage());
                    }
                }
            }
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) { }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) { }
    };
    /**
     * A Handler built with no Looper argument binds to the thread that creates it, here the main
     * thread during activity construction. Besides what 0 for RequestLiveInfo, it runs the delayed
     * enterConference, marquee and gif runnables, all removed in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                RequestLiveInfo();
            }
        }
    };
    private EmojiAdapter mEmojiAdapter;
    private EMChatRoomChangeListener mChatRoomChangeListener;
    /**
     * The head entry is the gif now playing; showGiftGif removes it after two seconds and then
     * plays the next one.
     */
    private List<String> mGiftShowList = new ArrayList<>();//礼物gif显示队列
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while capture is
        // not allowed.
        if (!BaseApplication.getApplication().isCanCapture) {
            //禁止截图录屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_live_audience);

        // initView must run first because initData, initEmoji and RequestLiveInfo all use views it
        // looks up.
        initView();
        initData();

        initEmoji();

        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        // Keeps the listener in mChatRoomChangeListener so onDestroy can remove the same instance.
        ChatRoomChangeListener();
        //请求直播间信息
        RequestLiveInfo();

    }

    //region 初始化
    @Override
    public void onStart() {
        super.onStart();
        // The broadcast callback is registered every time the activity starts.
        initBroadcast();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新获取学习时长
        UploadStudyTimeUtil.getInstance().remuseUploadTime(type, course_id, task_id, true, true);
    }

    private void initBroadcast() {
        // The one-argument overload handles plain events; the overload with a Bundle carries data
        // such as the finished course id.
        BroadCast.getInstance().receiveMsg(new MsgCallback() {
            @Override
            public void receiveMsg(String msg) {
                switch (msg) {
                    case "net_connecting":
                        //无网到有网
                        RequestLiveInfo();
                        break;
                    case "sign_in_success":
                        //签到成功
                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        message.setAttribute("type", "signSuccess");//操作：上台、下台、禁言...
                        message.setAttribute("conference_id", chatRoomId);//直播间id
                        message.setAttribute("sign_num", sign_num);
                        message.setAttribute("member_name", member_name);
                        message.setAttribute("member_id", member_id);
                        sendCmdMessage(message, true);
                        if (singInDialog != null) {
                            singInDialog.dismiss();
                        }
                        break;
                    case "user_login_another_device":
                        //用户在其他终端登录
                        ToastUtil.getInstance().showLongToast("您的账号已在其他终端登录，仅能收看直播，无法使用其他功能");
                        break;
                }
            }

            @Override
            public void receiveMsg(String msg, Bundle bundle) {
                switch (msg) {
                    case "live_finish":
                        //直播结束
                        course_id_jpush = bundle.getString("course_id");
                        //结束当前直播间
                        exitRoomDialog();
                        break;
                }
            }
        });
    }
    //endregion

    //region Listener
    @Override
    public void onClick(View v) {
        // Computed for every click but only the send case checks it.
        boolean networkAvailable = YDSNetworkHelper.isNetworkAvailable();
        switch (v.getId()) {
            case R.id.iv_audience_back:
                // Without a live stream there is nothing to confirm, so the screen closes at once.
                if (!isLiving) {
                    finish();
                } else {
                    exitRoomDialog();
                }
                break;
            case R.id.tv_audience_member:
                // The helper is keyed by the view id with a 1000 ms window, so repeated taps
                // inside that window open the member list only once.
                YDSRepeatClickRefuseHelper.clickButton(R.id.tv_audience_member, 1000, new YDSRepeatClickRefuseHelper.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        //查看全体成员列表
                        Bundle bundle = new Bundle();
                        bundle.putString("LIVE_ID", liveId);
                        Intent intent = new Intent(LiveAudienceActivity.this, MemberListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_audience_emoji:
                //显示或关闭表情布局,先收起键盘，再显示表情，表情的关闭由软键盘监听器来设置
                if (rl_chat_emoji.getVisibility() == View.VISIBLE) {
                    rl_chat_emoji.setVisibility(View.GONE);
                    isShowChatOrAskEmpty = false;
                    YDSSoftKeyBoardHelper.showKeyboard(et_audience_chat);
                } else {
                    isShowChatOrAskEmpty = true;
                    YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                    rl_chat_emoji.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_audience_send:
                //发送消息，先经过服务器敏感词过滤，再经过环信自带敏感词过滤，排除掉发空消息与禁言用户，最终调用发送文字信息接口
                if (!networkAvailable) {
                    ToastUtil.getInstance().showShortToast("当前网络不可用");
                }else {
                    if (!isSendMsg) {
                        isSendMsg = true;
                        String content = et_audience_chat.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            isSendMsg = false;
                            Toast.makeText(LiveAudienceActivity.this, "不能发送空消息", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Chat text goes through queryContentMatch, which then checks the mute
                        // state before sendTxtMessage; question text goes to the fragment.
                        if (tab_flag == 0) {
                            //验证内容是否包含敏感词
                            queryContentMatch(content);
                        } else if (tab_flag == 1) {
                            //提问
                            liveAudienceAskFragment.requestSubmitQuestion(0, "", content, new LiveAudienceAskFragment.SubmitQuestionListener() {
                                @Override
                                public void submitSuccess() {
                                    isSendMsg = false;
                                    et_audience_chat.setText("");
                                    rl_chat_emoji.setVisibility(View.GONE);
                                    YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                                    iv_audience_send.setVisibility(View.GONE);
                                    tv_audience_member.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.iv_chat_emoji_del:
                //删除表情
                KeyEvent down_event  =  new  KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent up_event  =  new  KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                et_audience_chat.onKeyDown(KeyEvent.KEYCODE_DEL , down_event);
                et_audience_chat.onKeyUp(KeyEvent.KEYCODE_DEL , up_event);
                break;
            case R.id.iv_gift_list:
                //点击礼物按钮,先请求数据，再处理软键盘和表情布局
                RequestGifts();
                break;
            case R.id.mTextViewGiftRuleIKnow:
                //显示礼物列表与剩余积分
                mGroupGiftsList.setVisibility(View.VISIBLE);
                mQMUIRoundButtonGiftFreeNum.setVisibility(View.VISIBLE);
                mLinearLayoutGiftRule.setVisibility(View.INVISIBLE);
                break;
            case R.id.mQMUIRoundButtonGiftSend:
                //赠送礼物，获取结果后，如果is_show==1就播放gif
                YDSRepeatClickRefuseHelper.clickButton(mQMUIRoundButtonGiftSend.hashCode(), new YDSRepeatClickRefuseHelper.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        //判断礼物
                        if (giftDataBean != null) {
                            sendGifts();
                        } else {
                            YDSToastHelper.getInstance().showLongToast("礼物获取失败！");
                        }
                    }
                });
                break;
            case R.id.mImageViewRule:
                //显示礼物规则
                mGroupGiftsList.setVisibility(View.INVISIBLE);
                // Uses INVISIBLE rather than GONE, so the panel keeps its size while the rules
                // show.
                mQMUIRoundButtonGiftFreeNum.setVisibility(View.INVISIBLE);
                mLinearLayoutGiftRule.setVisibility(View.VISIBLE);
                break;
            case R.id.mImageViewClose:
                //关闭礼物列表
                rl_chat_footer.setVisibility(View.VISIBLE);
                mConstraintLayoutGift.setVisibility(View.GONE);
                break;
            case R.id.mTextViewGiftSwitch:
                //礼物效果开关
                isGiftSwitchOpen = !isGiftSwitchOpen;
                mTextViewGiftSwitch.setText(isGiftSwitchOpen ? "关闭礼物效果" : "开启礼物效果");
                mTextViewGiftSwitch.setTextColor(Color.parseColor(isGiftSwitchOpen ? "#333333" : "#E52011"));
                Drawable drawable = isGiftSwitchOpen ?
                        getResources().getDrawable(R.mipmap.icon_community_publish_score_red) :
                        getResources().getDrawable(R.mipmap.icon_community_publish_score_gray);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTextViewGiftSwitch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Gap between the icon and the label, 5 dp converted to pixels.
                mTextViewGiftSwitch.setCompoundDrawablePadding(YDSDpHelper.dpToPx(5));
                break;
        }
    }
    //endregion

    //region init
    private void initView() {
        mVideoView = findViewById(R.id.plvideoview);
        tv_live_audience_marquee = findViewById(R.id.tv_live_audience_marquee);
        rl_chat_footer = findViewById(R.id.rl_chat_footer);
        iv_audience_back = findViewById(R.id.iv_audience_back);
        iv_audience_emoji = findViewById(R.id.iv_audience_emoji);
        ll_live_empty = findViewById(R.id.ll_live_empty);
        tv_live_empty = findViewById(R.id.tv_live_empty);
        iv_live_empty = findViewById(R.id.iv_live_empty);
        tv_audience_member = findViewById(R.id.tv_audience_member);
        et_audience_chat = findViewById(R.id.et_audience_chat);
        rl_audience_video_view = findViewById(R.id.rl_audience_video_view);
        rl_chat_container = findViewById(R.id.rl_chat_container);
        mConstraintLayoutGift = findViewById(R.id.mConstraintLayoutGift);
        mConstraintLayoutGiftTop = findViewById(R.id.mConstraintLayoutGiftTop);
        ll_chat_footer = findViewById(R.id.ll_chat_footer);
        rl_chat_emoji = findViewById(R.id.rl_chat_emoji);
        gv_chat_emoji = findViewById(R.id.gv_chat_emoji);
        iv_chat_emoji_del = findViewById(R.id.iv_chat_emoji_del);
        iv_gift_list = findViewById(R.id.iv_gift_list);
        mImageViewGiftGif = findViewById(R.id.mImageViewGiftGif);
        mImageViewGiftAvatar = findViewById(R.id.mImageViewGiftAvatar);
        mTextViewGiftRuleIKnow = findViewById(R.id.mTextViewGiftRuleIKnow);
        mTextViewGiftUsername = findViewById(R.id.mTextViewGiftUsername);
        mTextViewGiftName = findViewById(R.id.mTextViewGiftName);
        mQMUIRoundButtonGiftSend = findViewById(R.id.mQMUIRoundButtonGiftSend);
        mQMUIRoundButtonGiftFreeNum = findViewById(R.id.mQMUIRoundButtonGiftFreeNum);
        mLinearLayoutGiftRule = findViewById(R.id.mLinearLayoutGiftRule);
        ll_gift_container = findViewById(R.id.ll_gift_container);
        //礼物列表
        mGroupGiftsList = findViewById(R.id.mGroupGiftsList);
        //发送
        iv_audience_send = findViewById(R.id.iv_audience_send);
        //聊天/问答区域
        tab_live_audience = findViewById(R.id.tab_live_audience);
        vp_live_audience_chat = findViewById(R.id.vp_live_audience_chat);
        //提问列表
        recyclerview_live_question = findViewById(R.id.recyclerview_live_question);
        ll_ask_tips = findViewById(R.id.ll_ask_tips);
        //礼物列表
        mTextViewGiftSwitch = findViewById(R.id.mTextViewGiftSwitch);
        mRecyclerViewGift = findViewById(R.id.mRecyclerViewGift);
        mTextViewGiftRuleTips = findViewById(R.id.mTextViewGiftRuleTips);
        mTextViewCredit = findViewById(R.id.mTextViewCredit);
        mImageViewRule = findViewById(R.id.mImageViewRule);
        mImageViewClose = findViewById(R.id.mImageViewClose);

        // The activity's onClick routes every one of these views by id.
        tv_audience_member.setOnClickListener(this);
        iv_audience_back.setOnClickListener(this);
        iv_audience_emoji.setOnClickListener(this);
        iv_chat_emoji_del.setOnClickListener(this);
        iv_gift_list.setOnClickListener(this);
        mTextViewGiftRuleIKnow.setOnClickListener(this);
        mQMUIRoundButtonGiftSend.setOnClickListener(this);
        mImageViewRule.setOnClickListener(this);
        mImageViewClose.setOnClickListener(this);
        iv_audience_send.setOnClickListener(this);
        mTextViewGiftSwitch.setOnClickListener(this);
        // Starting height in pixels until playback reaches state 3 and initVideoView's listener
        // sets the height from the video size.
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.height = 607;
        mVideoView.setLayoutParams(layoutParams);

        // The manager is initialised before the container is added; gift banners are then shown in
        // ll_gift_container through addAnimalMessage.
        LPAnimationManager.init(LiveAudienceActivity.this);
        LPAnimationManager.addGiftContainer(ll_gift_container);

        //键盘显示监听
        YDSSoftKeyBoardListener.setListener(LiveAudienceActivity.this, new YDSSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                iv_audience_emoji.setVisibility(View.VISIBLE);
                tv_audience_member.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes because the emoji panel opened, the send button stays
                // reachable; otherwise the member button comes back.
                if (rl_chat_emoji.getVisibility() == View.VISIBLE) {
                    //课表情布局交互冲突
                    iv_audience_send.setVisibility(View.VISIBLE);
                    tv_audience_member.setVisibility(View.GONE);
                    iv_audience_emoji.setVisibility(View.GONE);
                } else {
                    iv_audience_send.setVisibility(View.GONE);
                    iv_audience_emoji.setVisibility(View.GONE);
                    tv_audience_member.setVisibility(View.VISIBLE);
                }
                // The question suggestions are closed whenever the keyboard hides.
                ll_ask_tips.setVisibility(View.GONE);
                if (isShowChatOrAskEmpty) {
                    isShowChatOrAskEmpty = false;
                }
            }
        });
        //问题提示列表样式
        ll_ask_tips.setShadowColor(Color.BLACK);
        ll_ask_tips.setRadius(QMUIDisplayHelper.dp2px(this, 15), 3);
        ll_ask_tips.setShadowElevation(QMUIDisplayHelper.dp2px(this, 14));
        ll_ask_tips.setShadowAlpha(0.8f);
        //输入框监听器
        et_audience_chat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    if (tab_flag == 1) {
                        // Question text is capped at 100 characters. Example: pasting 103
                        // characters truncates it to 100, and setText runs this watcher again with
                        // the shorter text before the outer call goes on.
                        if (content.length() > 100) {
                            content = content.substring(0, 100);
                            et_audience_chat.setText(content);
                            et_audience_chat.setSelection(100);
                        }
                        // Every change sends a server search for similar questions, and the reply
                        // fills the suggestion list.
                        requestAskList(content);
                    }
                } else {
                    //关闭问题提示列表
                    ll_ask_tips.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //发送按钮监听器
        et_audience_chat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode()  ==  KeyEvent.KEYCODE_ENTER)) {
                    //当用户按下发送键或者回车键的时候
                    if (!YDSNetworkHelper.isNetworkAvailable()) {
                        ToastUtil.getInstance().showShortToast("当前网络不可用");
                        return false;
                    }
                    // Returns true only when a send actually started, so the action counts as
                    // consumed just in that case.
                    if (!isSendMsg) {
                        isSendMsg = true;
                        String content = et_audience_chat.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            isSendMsg = false;
                            Toast.makeText(LiveAudienceActivity.this, "不能发送空消息", Toast.LENGTH_LONG).show();
                            return false;
                        }
                        if (tab_flag == 0) {
                            //验证内容是否包含敏感词
                            queryContentMatch(content);
                        } else if (tab_flag == 1) {
                            //提问

                            liveAudienceAskFragment.requestSubmitQuestion(0, "", content, new LiveAudienceAskFragment.SubmitQuestionListener() {
                                @Override
                                public void submitSuccess() {
                                    isSendMsg = false;
                                    et_audience_chat.setText("");
                                    rl_chat_emoji.setVisibility(View.GONE);
                                    YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                                }
                            });
                        }
                        return true;
                    }
                }
                return false;
            }
        });

    }

    private void initData() {
        // Read before the extras check, so the width is set even when the intent has no extras.
        widthPixels = YDSDpHelper.getScreenSize()[0];

        Bundle extras = getIntent().getExtras();
        // Without extras, liveId, course_id, task_id and type keep their defaults.
        if (extras == null) return;
        // The watermark flag defaults to 1 and goes to the player's bottom view in initVideoView.
        waterMark = extras.getInt("WATER_MARK", 1);
        liveId = extras.getString("LIVE_ID");//直播课程id

        course_id = extras.getString("COURSE_ID");
        task_id = extras.getString("TASK_ID");
        signtoken = PreferencesUtil.getString("TOKEN");
        username = PreferencesUtil.getString("USERNAME");
        // member_id and username both come from the USERNAME preference.
        member_id = PreferencesUtil.getString("USERNAME");
        type = extras.getString("TYPE", "");
    }
    //endregion

    //region 请求直播间信息
    private void RequestLiveInfo() {
        //直播间信息
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_info(liveId).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                EaseLiveInfoOutputBean easeLiveInfoOutputBean = RetrofitHelper.getInstance().initJavaBean(response, EaseLiveInfoOutputBean.class);
                // A code other than 200 shows the server message and skips the rest.
                if (easeLiveInfoOutputBean.getCode() != 200) {
                    Toast.makeText(LiveAudienceActivity.this, easeLiveInfoOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (easeLiveInfoOutputBean.getData() == null) return;
                // The viewer's real name and avatar are kept for gift banners and the gift
                // command.
                EaseLiveInfoOutputBean.DataBean.UserDataBean userDataBean = easeLiveInfoOutputBean.getData().getUser_data();
                if (userDataBean != null) {
                    userDataBeanTruename = userDataBean.getTruename();
                    userDataBeanHeadImg = userDataBean.getHead_img();
                }
                EaseLiveInfoOutputBean.DataBean dataBean = easeLiveInfoOutputBean.getData();
                // pid names the group, confrid is the chat room and flow is the stream code.
                conferenceRoomName = dataBean.getPid();
                chatRoomId = dataBean.getConfrid();
                flow = dataBean.getFlow();
                dataBeanEndtime = dataBean.getEndtime();
                dataBean.getBrand();
                if (userDataBean != null) {
                    member_name = userDataBean.getTruename();
                }
                member_id_recieve = dataBean.getTel();
                //直播开启/关闭
                int start = easeLiveInfoOutputBean.getData().getPlugflow();
                // plugflow 1 means streaming has started; other values leave isLiving and the
                // player as they are.
                if (start == 1) {
                    isLiving = true;
                    // is_camera 0 gives the audio-only placeholder, any other value shows the
                    // video.
                    if (dataBean.getIs_camera() == 0) {
                        ll_live_empty.setVisibility(View.VISIBLE);
                        iv_audience_back.setVisibility(View.VISIBLE);
                        iv_live_empty.setImageResource(R.mipmap.listen);
                        tv_live_empty.setText("直播进行中，请用心聆听哦~");
                        mVideoView.setVisibility(View.GONE);
                    } else {
                        ll_live_empty.setVisibility(View.GONE);
                        iv_audience_back.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.VISIBLE);
                    }
                    //视频
                    initVideoView(dataBean.getPlayurl());
                }
                YDSLogHelper.i("直播间信息 = pushurl" + dataBean.getPushurl() + "\n playurl = " + dataBean.getPlayurl() + "\n plugflow = " + start);
                //初始化聊天与问答视图
                if (!isVpInit) {
                    isVpInit = true;
                    initViewPagerChatAndAsk();
                }
                //查询置顶提示信息
                RequestLiveNotice();
                //查询是否禁言
                queryForbidden();
                // After 1.5 seconds the enterConference command is sent to the room with this
                // member's id and name.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        message.setAttribute("type", "enterConference");
                        message.setAttribute("conference_id", chatRoomId);
                        message.setAttribute("member_id", member_id);
                        message.setAttribute("member_name", member_name);
                        sendCmdMessage(message, true);
                    }
                }, 1500);
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                // The mute state is still queried when room info fails.
                queryForbidden();
            }
        });
    }

    private void initVideoView(String videoUrl) {
        // A playing stream is paused and released before the new controller and URL are set.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mVideoView.release();
        }
        BasisVideoController baseVideoController = new BasisVideoController(this);
        // The controller does not follow device rotation.
        baseVideoController.setEnableOrientation(false);
        mVideoView.setController(baseVideoController);
        // The player's own back button behaves like the screen's back button.
        baseVideoController.getTitleView().setOnvideoBackListener(new CustomTitleView.OnvideoBackListener() {
            @Override
            public void onBackClick() {
                if (!isLiving) {
                    finish();
                } else {
                    exitRoomDialog();
                }
            }
        });
        CustomBottomView customBottomView = baseVideoController.getBottomView();
        customBottomView.setPlaySpeedVisible(false);
        customBottomView.setBottomLayoutVisible(new CustomBottomView.OnBottomVisibleListener() {
            @Override
            public void show() { }

            @Override
            public void dismiss() { }
        });
        // waterMark comes from the WATER_MARK extra, default 1.
        customBottomView.setWaterMarkViewVisible(waterMark);
        mVideoView.setUrl(videoUrl);

        // Playback starts 200 ms after the URL is set instead of immediately.
        mVideoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVideoView.start();
            }
        }, 200);

        mVideoView.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) { }

            @Override
            public void onPlayStateChanged(int playState) {
                // State 3 resizes the player and reports task_start; states 4, 5 and 7 report
                // task_out, all with liveId.
                switch (playState) {
                    case 3:
                        //获取视频真实尺寸，对UI进行调整
                        int[] videoSize = mVideoView.getVideoSize();
                        // A zero width is skipped to avoid dividing by zero. Example: a 640x480
                        // video on a 1080 px wide screen gives 480 * 1080 / 640 = 810 px.
                        if (videoSize[0] > 0) {
                            ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
                            layoutParams.height = videoSize[1] * widthPixels / videoSize[0];
                            mVideoView.setLayoutParams(layoutParams);
                        }
                        UploadLiveTimeUtil.getInstance().uploadLiveTime("task_start", liveId, 1);
                        break;
                    case 4:
                        UploadLiveTimeUtil.getInstance().uploadLiveTime("task_out", liveId, 1);
                        break;
                    case 5:
                        UploadLiveTimeUtil.getInstance().uploadLiveTime("task_out", liveId, 1);
                        break;
                    case 7:
                        UploadLiveTimeUtil.getInstance().uploadLiveTime("task_out", liveId, 1);
                        break;
                }
            }
        });
    }

    private void initViewPagerChatAndAsk() {
        //初始化聊天和问答列表数据
        Bundle bundle = new Bundle();
        bundle.putString("LIVEID", liveId);
        bundle.putString("CHATROOMID", chatRoomId);
        bundle.putString("MEMBER_ID", member_id);
        bundle.putString("MEMBER_ID_RECIEVE", member_id_recieve);
        liveAudienceChatFragment = new LiveAudienceChatFragment();
        liveAudienceChatFragment.setArguments(bundle);
        liveAudienceAskFragment = new LiveAudienceAskFragment();
        liveAudienceAskFragment.setArguments(bundle);
        // With the limit equal to the tab count, both pages stay alive, so the chat fragment keeps
        // receiving messages while the question tab shows.
        vp_live_audience_chat.setOffscreenPageLimit(tabs.length);
        vp_live_audience_chat.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Positions beyond 1 fall back to the chat fragment.
                switch (position) {
                    case 0:
                        return liveAudienceChatFragment;
                    case 1:
                        return liveAudienceAskFragment;
                    default:
                        return liveAudienceChatFragment;
                }
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set after
        // it.
        tab_live_audience.setupWithViewPager(vp_live_audience_chat);
        tab_live_audience.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs changes how the send button and typing behave, and clears the
                // input, the emoji panel and the keyboard.
                if (tab.getPosition() == 0) {
                    tab_flag = 0;
                    //切换问题到聊天
                    ll_ask_tips.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    tab_flag = 1;
                }
                //切换标签时，清空键盘与表情、清空输入框
                et_audience_chat.setText("");
                rl_chat_emoji.setVisibility(View.GONE);
                YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        tab_live_audience.getTabAt(0).setCustomView(getTabView(0));
        tab_live_audience.getTabAt(1).setCustomView(getTabView(1));

    }

    /**
     * Both tabs use the same icon from imgs; only the title differs.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_live, null);
        ImageView img = (ImageView) v.findViewById(R.id.iv_tab_live);
        TextView txt_title = (TextView) v.findViewById(R.id.tv_tab_live);
        img.setImageResource(imgs[position]);
        txt_title.setText(tabs[position]);
        return v;
    }

    private void RequestLiveNotice() {
        //查询直播间置顶信息
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_notice(liveId).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LiveNoticeBean liveNoticeBean = RetrofitHelper.getInstance().initJavaBean(response, LiveNoticeBean.class);
                if (liveNoticeBean.getCode() == 200) {
                    String content = liveNoticeBean.getData();
                    if (TextUtils.isEmpty(content)) {
                        tv_live_audience_marquee.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_chat_container.getLayoutParams();
                        layoutParams.setMargins(0, 10, 0, 0);
                        rl_chat_container.setLayoutParams(layoutParams);
                    } else {
                        tv_live_audience_marquee.setVisibility(View.VISIBLE);
                        tv_live_audience_marquee.setText(content);
                        // The scroll is switched on one second later through setMarquee.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setMarquee();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                tv_live_audience_marquee.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_chat_container.getLayoutParams();
                layoutParams.setMargins(0, 10, 0, 0);
                rl_chat_container.setLayoutParams(layoutParams);
                Log.i("Simon", "RequestLiveNotice = " + t.getMessage());
            }
        });
    }

    /**
     * A marquee TextView only scrolls when it is single-line and selected, hence the selected and
     * focusable flags.
     */
    private void setMarquee() {
        tv_live_audience_marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_live_audience_marquee.setSingleLine();
        tv_live_audience_marquee.setSelected(true);
        tv_live_audience_marquee.setFocusable(true);
        tv_live_audience_marquee.setFocusableInTouchMode(true);
    }

    private void queryForbidden() {
        //是否禁言
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_myforbidden(liveId, member_id).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ForbiddenOutputBean forbiddenOutputBean = RetrofitHelper.getInstance().initJavaBean(response, ForbiddenOutputBean.class);
                forbidden = Integer.parseInt(forbiddenOutputBean.getData().getForbidden());
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) { }
        });
    }

    /**
     * Questions similar to the typed text; an empty or missing list hides the popup, otherwise it
     * is rebuilt.
     */
    private void requestAskList(String content) {
        //请求数据
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_question_list(liveId, content).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AskQuestionsBean askQuestionsBean = RetrofitHelper.getInstance().initJavaBean(response, AskQuestionsBean.class);
                List<AskQuestionsBean.DataBean> dataBeanList = askQuestionsBean.getData();

                if (dataBeanList == null || dataBeanList.isEmpty()) {
                    ll_ask_tips.setVisibility(View.GONE);
                } else {
                    ll_ask_tips.setVisibility(View.VISIBLE);
                    initRecyclerviewAsk(dataBeanList);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) { }
        });
    }

    /**
     * A new adapter is created for every reply, so the list always shows the latest search result.
     */
    private void initRecyclerviewAsk(List<AskQuestionsBean.DataBean> dataBeanList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_live_question.setLayoutManager(linearLayoutManager);
        recyclerview_live_question.setHasFixedSize(true);
        recyclerview_live_question.setItemAnimator(new DefaultItemAnimator());
        recyclerview_live_question.setNestedScrollingEnabled(false);
        CommonEmptyAdapter askAdapter = new CommonEmptyAdapter<AskQuestionsBean.DataBean>(this, R.layout.layout_adapter_live_ask_item2, dataBeanList);
        askAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<AskQuestionsBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, final AskQuestionsBean.DataBean dataBean, int position) {
                TextView tv_live_ask_question_title = (TextView) holder.getView(R.id.tv_live_ask_question_title);
                ImageView iv_live_ask_question_ask = (ImageView) holder.getView(R.id.iv_live_ask_question_ask);
                tv_live_ask_question_title.setText(dataBean.getQuestion());
                // Status 1 shows the gray button and 0 the blue one; an answered question shows
                // the see button instead, whatever its status.
                int status = dataBean.getStatus();//0可提问，1不可提问
                if (status == 1) {
                    iv_live_ask_question_ask.setImageResource(R.mipmap.icon_btn_want_gray);
                } else {
                    iv_live_ask_question_ask.setImageResource(R.mipmap.icon_btn_want_blue);
                }

                if (!TextUtils.isEmpty(dataBean.getAnswer())) {
                    iv_live_ask_question_ask.setImageResource(R.mipmap.icon_btn_see);
                }

                iv_live_ask_question_ask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unanswered and open: the viewer joins the question in mode 1 with its id
                        // and no text. Answered: the answer dialog opens. Unanswered with status
                        // 1: nothing happens.
                        String ansStr = dataBean.getAnswer();
                        if (TextUtils.isEmpty(ansStr)) {
                            if (status == 0) {
                                liveAudienceAskFragment.requestSubmitQuestion(1, dataBean.getId() + "", "", new LiveAudienceAskFragment.SubmitQuestionListener() {
                                    @Override
                                    public void submitSuccess() {
                                        ll_ask_tips.setVisibility(View.GONE);
                                        isSendMsg = false;
                                        et_audience_chat.setText("");
                                        rl_chat_emoji.setVisibility(View.GONE);
                                        YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                                    }
                                });
                            }
                        } else {
                            liveAudienceAskFragment.initAnswerDialog(dataBean);
                            isSendMsg = false;
                            et_audience_chat.setText("");
                            rl_chat_emoji.setVisibility(View.GONE);
                            YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                        }
                    }
                });
            }
        });
        askAdapter.setHasStableIds(true);
        recyclerview_live_question.setAdapter(askAdapter);
    }
    //endregion

    //region 表情
    private void initEmoji() {
        // Builds drawable names from the index. Example: i = 7 gives ee_07, i = 12 gives ee_12. A
        // name with no drawable gives id 0.
        int emojiId;
        for (int i = 1; i <= emojiNum; i++) {
            if (i < 10) {
                emojiId = getResources().getIdentifier("ee_0" + i, "drawable", getPackageName());
            } else {
                emojiId = getResources().getIdentifier("ee_" + i, "drawable", getPackageName());
            }
            emojiIds[i] = emojiId;
            mEmojiList.add(emojiId);
        }
        mEmojiAdapter = new EmojiAdapter(this, mEmojiList);
        gv_chat_emoji.setAdapter(mEmojiAdapter);
        gv_chat_emoji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions start at 0 while the drawables start at 1, so position 6 is emoji
                // 7 (ee_07).
                int emojiPosition = position + 1;
                // The last cell inserts nothing; deletion is done by iv_chat_emoji_del.
                if (emojiPosition == emojiNum) {
                    //点击删除按钮
                } else {
                    String eeValue = "ee_0";
                    if (emojiPosition < 10) {
                        eeValue = "ee_0" + emojiPosition;
                    } else {
                        eeValue = "ee_" + emojiPosition;
                    }
                    // The modulo keeps the index inside the 100-slot array.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), emojiIds[emojiPosition % emojiIds.length]);
                    ImageSpan imageSpan = new ImageSpan(LiveAudienceActivity.this, bitmap);
                    SpannableString spannableString = new SpannableString(eeValue);
                    // Every name is five characters (ee_07, ee_12), so the image span covers the
                    // whole name and the text shows a single picture.
                    spannableString.setSpan(imageSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Inserted at the cursor, not appended at the end.
                    et_audience_chat.getText().insert(et_audience_chat.getSelectionStart(), spannableString);
                }
            }
        });

        // Tapping the input hides the emoji panel and the send button and lets the window resize
        // for the keyboard.
        et_audience_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_chat_emoji.setVisibility(View.GONE);
                iv_audience_send.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }
    //endregion

    //region 请求礼物列表
    private void RequestGifts() {
        //请求礼物列表
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getgiftList(liveId).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LiveGiftsOutputBean liveGiftsOutputBean = RetrofitHelper.getInstance().initJavaBean(response, LiveGiftsOutputBean.class);
                // Nothing happens on an unparseable reply; a non-zero error_code only shows the
                // server message and the panel stays closed.
                if (liveGiftsOutputBean == null) return;
                if (liveGiftsOutputBean.getError_code() != 0) {
                    YDSToastHelper.getInstance().showLongToast(liveGiftsOutputBean.getMeaasge());
                    return;
                }
                //展示礼物
                YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                rl_chat_footer.setVisibility(View.GONE);
                mConstraintLayoutGift.setVisibility(View.VISIBLE);
                LiveGiftsOutputBean.Meta meta = liveGiftsOutputBean.getMeta();
                if (meta != null) {
                    // Remaining credit is shown from manage_profile, and the rule lines are joined
                    // one per line for the rule page.
                    int credit = meta.getManage_profile();
                    mTextViewCredit.setText("剩余：" + credit);
                    ArrayList<LiveGiftsOutputBean.Give_gift_content> give_gift_contents = meta.getGive_gift_content();
                    StringBuilder rules = new StringBuilder();
                    for (LiveGiftsOutputBean.Give_gift_content give_gift_content : give_gift_contents) {
                       rules.append(give_gift_content.getContent() + "\n");
                    }
                    mTextViewGiftRuleTips.setText(rules.toString());
                }
                //礼物列表
                ArrayList<LiveGiftsOutputBean.Data> data = liveGiftsOutputBean.getData();
                // With no data the panel stays open but the list is not rebuilt.
                if (data == null) return;
                if (!data.isEmpty()) {
                    //默认选中第一项
                    giftDataBean = data.get(0);
                    giftDataBean.setSelected(true);
                    mQMUIRoundButtonGiftFreeNum.setVisibility(giftDataBean.getNum() == 0 ? View.INVISIBLE :  View.VISIBLE);
                    mQMUIRoundButtonGiftFreeNum.setText("限免"+giftDataBean.getNum()+"次");
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LiveAudienceActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mRecyclerViewGift.setLayoutManager(linearLayoutManager);
                mRecyclerViewGift.setHasFixedSize(true);
                mRecyclerViewGift.setItemAnimator(new DefaultItemAnimator());
                mRecyclerViewGift.setNestedScrollingEnabled(false);
                CommonEmptyAdapter mCommonEmptyAdapter = new CommonEmptyAdapter<LiveGiftsOutputBean.Data>(LiveAudienceActivity.this, R.layout.adapter_live_gift_item, data);
                mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<LiveGiftsOutputBean.Data>() {
                    @Override
                    public void setItemData(CommonViewHolder holder, LiveGiftsOutputBean.Data data) {
                        LinearLayout mLinearLayoutContainer = (LinearLayout) holder.getView(R.id.mLinearLayoutContainer);
                        TextView mTextViewGiftName = (TextView) holder.getView(R.id.mTextViewGiftName);
                        TextView mTextViewGiftCredit = (TextView) holder.getView(R.id.mTextViewGiftCredit);
                        ImageView mImageViewGiftIcon = (ImageView) holder.getView(R.id.mImageViewGiftIcon);
                        ViewGroup.LayoutParams params = mLinearLayoutContainer.getLayoutParams();
                        // Five cells fill the width minus two 16 dp margins. Example: 1080 px and
                        // dpToPx(16) = 48 give (1080 - 96) / 5 = 196, so each cell is 201 px.
                        int i = (widthPixels - 2 * YDSDpHelper.dpToPx(16)) / 5;
                        params.width = i + 5;
                        mLinearLayoutContainer.setLayoutParams(params);
                        mTextViewGiftName.setText(data.getTitle());
                        mTextViewGiftCredit.setText(""+data.getPrice());
                        // The URL is kept as the view tag, so a recycled view already showing this
                        // picture is not loaded again.
                        if (!TextUtils.equals((String) mImageViewGiftIcon.getTag(), data.getPic())) {
                            YDSImageLoadHelper.load().display(LiveAudienceActivity.this, data.getPic(), mImageViewGiftIcon, R.mipmap.default_or_error, R.mipmap.default_or_error);
                        }
                        mImageViewGiftIcon.setTag(data.getPic());
                        if (data.isSelected()) {
                            mLinearLayoutContainer.setBackgroundResource(R.drawable.rect_live_gift_selected);
                        } else {
                            mLinearLayoutContainer.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                    }
                });
                mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
                    @Override
                    public void setOnEmptyClickListener() {
                        // A tap on the adapter's empty state runs initData again.
                        initData();
                    }

                    @Override
                    public void setOnItemClickListener(View view, int position) {
                        // Exactly one item is selected at a time; the free-count badge follows the
                        // new choice and the full list is redrawn.
                        for (LiveGiftsOutputBean.Data item : data) {
                            item.setSelected(false);
                        }
                        giftDataBean = data.get(position);
                        giftDataBean.setSelected(true);
                        mQMUIRoundButtonGiftFreeNum.setVisibility(giftDataBean.getNum() == 0 ? View.INVISIBLE :  View.VISIBLE);
                        mQMUIRoundButtonGiftFreeNum.setText("限免"+giftDataBean.getNum() + "次");
                        mCommonEmptyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void setOnItemLongClickListener(View view, int position) {

                    }
                });
                mCommonEmptyAdapter.setHasStableIds(true);
                mRecyclerViewGift.setAdapter(mCommonEmptyAdapter);
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) { }
        });
    }
    //endregion

    //region 赠送礼物
    @SuppressLint("SetTextI18n")
    private void sendGifts() {
        // The server takes the selected gift id and replies with JSON, read by hand rather than
        // through initJavaBean.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).giveliveGift(liveId, giftDataBean.getId()).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A missing body stops quietly; bad JSON is caught and only printed.
                if (response.body() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("error_code") == 0) {
                        // On success the sender's banner is shown locally at once instead of
                        // waiting for the room command.
                        LPAnimationManager.addAnimalMessage(new AnimMessage(userDataBeanTruename, userDataBeanHeadImg, 1, giftDataBean.getTitle(), giftDataBean.getPic()));
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        // The server returns the new free count and points; the selected gift's
                        // num is updated so the badge stays correct after reselecting it.
                        int freeNum = dataObj.getInt("free_frequency_num");
                        String point = dataObj.getString("point");
                        mTextViewCredit.setText("剩余：" + point);
                        giftDataBean.setNum(freeNum);
                        mQMUIRoundButtonGiftFreeNum.setText("限免" + freeNum + "次");
                        mQMUIRoundButtonGiftFreeNum.setVisibility(freeNum == 0 ? View.INVISIBLE :  View.VISIBLE);
                        // The top banner with name and avatar only appears for gifts whose is_show
                        // is 1; showGiftGif hides it again.
                        if (giftDataBean.getIs_show() == 1) {
                            mConstraintLayoutGiftTop.setVisibility(View.VISIBLE);
                        }
                        mTextViewGiftUsername.setText(userDataBeanTruename);
                        mTextViewGiftName.setText("送出" + giftDataBean.getTitle());
                        YDSImageLoadHelper.load().displayRoundImage(LiveAudienceActivity.this, userDataBeanHeadImg, mImageViewGiftAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
                        //判断gif
                        if (giftDataBean.getIs_show() == 1 && isGiftSwitchOpen) {
                            if (mGiftShowList.isEmpty()) {
                                mGiftShowList.add(giftDataBean.getEffect_pic());
                                showGiftGif(giftDataBean.getEffect_pic());
                            } else {
                                int index = mGiftShowList.indexOf(giftDataBean.getEffect_pic());
                                if (index == -1) {
                                    mGiftShowList.add(giftDataBean.getEffect_pic());
                                }
                            }
                        }
                        //聊天区域广播
                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        message.setAttribute("type", "OnGiveGift");
                        message.setAttribute("conference_id", liveId);
                        message.setAttribute("member_headimg", userDataBeanHeadImg);
                        message.setAttribute("member_id", member_id);
                        message.setAttribute("member_name", userDataBeanTruename);
                        message.setAttribute("gift_id", giftDataBean.getId());
                        message.setAttribute("gift_title", giftDataBean.getTitle());
                        message.setAttribute("gift_pic", giftDataBean.getPic());
                        message.setAttribute("gift_effect_pic", giftDataBean.getEffect_pic());
                        message.setAttribute("gift_effect_pic", giftDataBean.getEffect_pic());
                        message.setAttribute("gift_show", giftDataBean.getIs_show());
                        sendCmdMessage(message, true);
                    } else {
                        YDSToastHelper.getInstance().showLongToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) { }
        });
    }
    //endregion

    //region 展示Gif
    private void showGiftGif(String url) {
        // Memory and disk caching are skipped and setLoopCount(1) plays the gif once.
        Glide.with(LiveAudienceActivity.this).asGif().load(url).skipMemoryCache(true) .diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<GifDrawable>(){

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(1);
                return false;
            }
        }).into(mImageViewGiftGif);
        //2秒后隐藏
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示下一个Gif
                if (!mGiftShowList.isEmpty()) {
                    mGiftShowList.remove(0);
                    if (!mGiftShowList.isEmpty()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showGiftGif(mGiftShowList.get(0));
                            }
                        }, 1000);
                    }
                }
                // The banner is hidden and the gif view gets a transparent drawable, which also
                // stops the previous gif.
                mConstraintLayoutGiftTop.setVisibility(View.INVISIBLE);
                Glide.with(LiveAudienceActivity.this).load(R.drawable.rect_alph).into(mImageViewGiftGif);
            }
        }, 2000);
    }
    //endregion

    //region 提示
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If the exit dialog is open during a configuration change, it is closed and built again
        // so it fits the new configuration.
        if (FunctionEasyDialog.getInstance().getDialogState()) {
            FunctionEasyDialog.getInstance().exitDialog();
            exitRoomDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: confirm only while live.
        if (!isLiving) {
            finish();
        } else {
            exitRoomDialog();
        }
    }

    /**
     * Builds the leave dialog inside FunctionEasyDialog and shows it centered, with cancel and
     * confirm actions.
     */
    private void exitRoomDialog() {
        View exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_live_stop, null);
        TextView tv_live_stop_title = (TextView) exitDialogView.findViewById(R.id.tv_live_stop_title);
        tv_live_stop_title.setText("直播未结束，是否确认离开直播间？");
        TextView tv_live_stop_cancel = (TextView) exitDialogView.findViewById(R.id.tv_live_stop_cancel);
        tv_live_stop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        TextView tv_live_stop_confirm = (TextView) exitDialogView.findViewById(R.id.tv_live_stop_confirm);
        tv_live_stop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set only by the live_finish broadcast; then the course detail opens before this
                // screen closes.
                if (!TextUtils.isEmpty(course_id_jpush)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", course_id_jpush);
                    YDSActivityIntentHelper.startActivityWithBundle(LiveAudienceActivity.this, CourseDetailActivity.class, bundle);
                }
                // The player is paused before finish; the release happens in onDestroy.
                if (mVideoView != null) {
                    mVideoView.pause();
                }
                finish();
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });

        FunctionEasyDialog.getInstance().createDialog(this, exitDialogView, Gravity.CENTER, 0.75, 0.0, false);
    }
    //endregion

    //region 录播学习时长统计
    @Override
    public void onPause() {
        super.onPause();
        // 暂停学习时长统计
        UploadStudyTimeUtil.getInstance().pauseUploadTime(type, course_id, task_id, true, true);
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();

        //清空其他设备登录次数
        BaseApplication.getApplication().HUANXIN_LOGIN_ANOTHER_DEVICE_NUM = 0;
        // Removes every pending runnable and message first, so a delayed RequestLiveInfo or gif
        // step cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);

        // 释放点播播放器
        if (mVideoView != null) {
            mVideoView.release();
        }
        UploadStudyTimeUtil.getInstance().destroyUploadTime();
        //发送透传消息，告知已经退出直播间
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setAttribute("type", "exitConference");
        message.setAttribute("conference_id", chatRoomId);
        message.setAttribute("member_id", member_id);
        message.setAttribute("member_name", member_name);
        sendCmdMessage(message, true);
        //销毁环信消息监听,离开聊天室
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        EMClient.getInstance().chatroomManager().removeChatRoomListener(mChatRoomChangeListener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
    }

    //region 聊天室变化监听
    private void ChatRoomChangeListener() {
        // Only member exits are handled; when the third argument equals member_id, the placeholder
        // replaces the player.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(mChatRoomChangeListener = new EMChatRoomChangeListener() {
            @Override
            public void onMemberExited(String s, String s1, String s2) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (member_id.equals(s2)) {
                            ll_live_empty.setVisibility(View.VISIBLE);
                            iv_audience_back.setVisibility(View.VISIBLE);
                            mVideoView.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onAllMemberMuteStateChanged(String s, boolean b) {

            }

            @Override
            public void onRemovedFromChatRoom(int i, String s, String s1, String s2) {

            }

            @Override
            public void onChatRoomDestroyed(String s, String s1) {

            }

            @Override
            public void onMemberJoined(String s, String s1) {

            }

            @Override
            public void onMuteListAdded(String s, List<String> list, long l) {

            }

            @Override
            public void onMuteListRemoved(String s, List<String> list) {

            }

            @Override
            public void onAdminAdded(String s, String s1) {

            }

            @Override
            public void onAdminRemoved(String s, String s1) {

            }

            @Override
            public void onOwnerChanged(String s, String s1, String s2) {

            }

            @Override
            public void onAnnouncementChanged(String s, String s1) {

            }

            @Override
            public void onWhiteListAdded(String s, List<String> list) {
            }

            @Override
            public void onWhiteListRemoved(String s, List<String> list) {
            }
        });
    }
    //endregion

    //region 签到
    private void RequestSignIn() {
        // Sends the sign-in id from the latest signin command. Code 200 sends signSuccess to the
        // room and shows a toast; anything else shows the server message.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_sign_in(liveId, singInId).enqueue(new Callback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (baseOutputBean.getCode() == 200) {
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    message.setAttribute("type", "signSuccess");//操作：上台、下台、禁言...
                    message.setAttribute("conference_id", chatRoomId);//直播间id
                    message.setAttribute("sign_num", sign_num);
                    message.setAttribute("member_name", member_name);
                    message.setAttribute("member_id", member_id);
                    sendCmdMessage(message, true);
                    Toast.makeText(LiveAudienceActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LiveAudienceActivity.this, baseOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                Log.i("Simon", "initSignIn = " + t.getMessage());
                Toast.makeText(LiveAudienceActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //endregion

    //region 处理聊天消息
    private void sendTxtMessage(final String content, String toUser) {
        // 创建一个消息，sendMessage为发送一个参数是String，接收者的username
        String message = content;
        // Every key of BaseApplication.mEmojiMap found in the text is replaced with its value
        // before sending, so the ee_ names inserted by the emoji grid are sent in that form.
        Set<Map.Entry<String, String>> entrySet = BaseApplication.mEmojiMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String eeKey = entry.getKey();
            String eeValueTxt = entry.getValue();
            if (message.contains(eeKey)) {
                message = message.replace(eeKey, eeValueTxt);
            }
        }

        // The text is addressed to the chat room and carries the sender's real name in truename.
        EMMessage message2 = EMMessage.createTxtSendMessage(message, toUser);
        message2.setAttribute("truename", member_name);
        message2.setChatType(EMMessage.ChatType.ChatRoom);
        // The status callback is attached right after sendMessage; its outcome resets isSendMsg
        // either way.
        EMClient.getInstance().chatManager().sendMessage(message2);
        String finalMessage = message;
        message2.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                YDSLogHelper.i("发送文本信息成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment is null before the first room info, so the local copy of
                        // the message is then skipped.
                        if (liveAudienceChatFragment != null) {
                            liveAudienceChatFragment.addMessage(message2);
                        }
                        // The text is also posted to the server backup, then the input, emoji
                        // panel and keyboard are reset.
                        BackupsChatMsg(finalMessage);//聊天室消息同步到服务器备份
                        isSendMsg = false;
                        et_audience_chat.setText("");
                        rl_chat_emoji.setVisibility(View.GONE);
                        YDSSoftKeyBoardHelper.hideKeyboard(et_audience_chat);
                        iv_audience_send.setVisibility(View.GONE);
                        tv_audience_member.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                Log.i("Simon", "发送文本信息失败"+error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure only releases the send flag and shows a toast, keeping the text
                        // in the input.
                        isSendMsg = false;
                        Toast.makeText(LiveAudienceActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void queryContentMatch(final String content) {
        // Server check for sensitive words. Code 200 passes to the mute check; other codes show
        // the server message; a network failure only releases the flag.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_checkmsg(content).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (baseOutputBean.getCode() == 200) {
                    // Muted users pass the word check but are stopped here before anything is
                    // sent.
                    if (forbidden == 1) {
                        isSendMsg = false;
                        Toast.makeText(LiveAudienceActivity.this, "您处于禁言状态", Toast.LENGTH_SHORT).show();
                    } else {
                        sendTxtMessage(content, chatRoomId);//内容为合法信息，往聊天室发送消息
                    }
                } else {
                    isSendMsg = false;
                    Toast.makeText(LiveAudienceActivity.this, baseOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                Log.i("Simon", "查询是否包含敏感词 = " + t.getMessage());
                isSendMsg = false;
            }
        });
    }

    private void BackupsChatMsg(String message) {
        //备份聊天消息
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_talk(signtoken, message, liveId).enqueue(new Callback<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) { }
        });
    }
    //endregion

    //region 透传消息
    private String action;//透传消息action
    /**
     * All command messages go through here. The type attribute becomes the body action, so
     * receivers can read the type from the attribute or from the body.
     */
    public void sendCmdMessage(EMMessage message, boolean isChatRoom) {
        if (isChatRoom) {
            // Every caller here passes true, so commands always go out as chat room messages.
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        try {
            // If reading type fails, the last action value is used for the body.
            action = message.getStringAttribute("type");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        EMCmdMessageBody body = new EMCmdMessageBody(action);
        // Every command goes to chatRoomId, whatever conference_id it carries.
        message.setTo(chatRoomId);// 设置接收人,与透传消息无关
        message.addBody(body);// 添加消息内容
        EMClient.getInstance().chatManager().sendMessage(message);

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                YDSLogHelper.i("发送透传信息成功");
            }

            @Override
            public void onError(int code, String error) {
                YDSLogHelper.e("发送透传信息失败 action = " + action + " code = " + code + " error = " + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
    //endregion

}

/*
 * Robolectric tests for the audience side of a live class. setUp stubs the broadcast endpoints,
 * and each test opens the plan detail screen, unfolds a course and taps its live courseware row,
 * then waits for LiveAudienceActivity. Assertions check the form fields the app posted to the stub
 * server, toasts, view texts, and the CMD actions sent to the chat room through EMClient. The
 * sent-message list outlives a single test, so setUp records its size and cmds() counts only later
 * messages. Tests swap single stub answers before or during a flow to steer it into muted,
 * refused, gift-error or live-status branches.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.online_task.OnLineTaskListActivityTest;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** C9: watching a live class from a task's live courseware: chat, sign-in, gifts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LiveAudienceActivityTest {

    /**
     * Prefix shared by every broadcast endpoint below; LiveListActivityTest declares the same
     * value.
     */
    static final String B = "/broadcast/index/";
    private StubServer server;
    /** Messages this client had sent before the test. */
    private int sentBefore;

    @Before
    public void setUp() throws Exception {
        // One stub server shared by all tests; it is cleared before this test's answers are
        // registered.
        server = AppHost.server();
        // Taps are refused within a second of the last one (kept across tests), while the clock starts over in every test.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3 * System.currentTimeMillis()));
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        // The token "t-1" is what the chat backup request must carry.
        PreferencesUtil.putString("TOKEN", "t-1");
        server.clear();
        // Supplies plan 12 with the course and live courseware rows that tapLiveCourseware taps
        // through.
        OnLineTaskListActivityTest.answerPlan(server);
        // Status 1 lets the tap enter the room; the last test swaps in 2 (not started) and 3
        // (ended, replay).
        server.answer("POST", B + "live_status", "{\"code\":200,\"data\":{\"live_status\":{\"status\":1}}}");
        // confrid "room-42" is the chat room that received messages must target, and
        // user_data.username is what the app is expected to store as USERNAME.
        server.answer("POST", B + "ease_live_info", "{\"code\":200,\"data\":{\"status\":200,\"pid\":\"p1\",\"confrid\":\"room-42\","
                + "\"playurl\":\"rtmp://live.test/42\",\"plugflow\":1,\"is_camera\":0,\"tel\":\"13900000000\","
                + "\"user_data\":{\"username\":\"13800000000\",\"truename\":\"李雷\",\"head_img\":\"\"}}}");
        server.answer("POST", B + "ease_notice", "{\"code\":200,\"data\":\"\"}");
        // "0" leaves the viewer free to chat; the muted test swaps in "1" before entering.
        server.answer("POST", B + "ease_live_myforbidden", "{\"code\":200,\"data\":{\"forbidden\":\"0\"}}");
        server.answer("POST", B + "ease_question_list", "{\"code\":200,\"data\":[]}");
        // A code of 200 lets chat text through; the refused-text test swaps in 400 and expects its
        // msg as a toast.
        server.answer("POST", B + "ease_live_checkmsg", "{\"code\":200,\"msg\":\"ok\"}");
        server.answer("POST", B + "ease_live_talk", "{\"code\":200}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Baseline for cmds(), so CMDs from earlier tests are not counted.
        sentBefore = EMClient.getInstance().chatManager().sentMessages().size();
    }

    /**
     * Recorded requests for the path in arrival order, so get(0) is the first call.
     */
    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** Opens the plan (as the task statistics open it), unfolds its course and taps the live courseware. */
    private Activity tapLiveCourseware() {
        // PLAN_ID must match the plan that answerPlan stubs.
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OnlineTaskDetailActivity.class)
                .putExtra("PLAN_ID", "12"));
        // Each run waits long enough for the stubbed answer to land before the next tap.
        AppHost.run(1000);
        OnLineTaskListActivityTest.tapRow(detail, "门店陈列");
        AppHost.run(1000);
        OnLineTaskListActivityTest.tapRow(detail, "陈列直播");
        return detail;
    }

    private Activity enterLive() {
        tapLiveCourseware();
        // Polls for up to five seconds until the live screen is in front; the tap opens it only
        // after live_status answers.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof LiveAudienceActivity, 5000));
        // The activity returned after the two-second settle is used as the live screen by every
        // test.
        return AppHost.run(2000);
    }

    /** The actions of the CMD messages this viewer sent to the room. */
    private List<String> cmds() {
        List<String> out = new ArrayList<>();
        List<EMMessage> all = EMClient.getInstance().chatManager().sentMessages();
        // Starting at sentBefore skips earlier tests' messages; text chat bodies are skipped, so
        // only CMD actions remain.
        for (EMMessage m : all.subList(sentBefore, all.size())) {
            if (m.getBody() instanceof EMCmdMessageBody) out.add(((EMCmdMessageBody) m.getBody()).action());
        }
        return out;
    }

    /**
     * Sends whatever the current tab takes: on the chat tab a chat line, on the question tab a
     * question.
     */
    private void say(Activity live, String text) {
        ((EditText) live.findViewById(R.id.et_audience_chat)).setText(text);
        live.findViewById(R.id.iv_audience_send).performClick();
        // One second lets the check, send and backup calls complete.
        AppHost.run(1000);
    }

    @Test
    public void liveCoursewareEntersRoomWhereCheckedChatIsSentAndBackedUp() {
        Activity live = enterLive();
        Intent in = live.getIntent();
        // The ids 42, 31 and 502 come from the courseware that answerPlan stubs, passed on as
        // intent extras.
        assertEquals("42", in.getStringExtra("LIVE_ID"));
        assertEquals("31", in.getStringExtra("COURSE_ID"));
        assertEquals("502", in.getStringExtra("TASK_ID"));
        assertEquals("42", sent(B + "live_status").get(0).form.get("live_id"));
        assertEquals("13800000000", PreferencesUtil.getString("USERNAME"));
        assertTrue(AppHost.texts(live).contains("tv_live_empty: 直播进行中，请用心聆听哦~"));
        // enterConference is the CMD the viewer sends on joining the room.
        assertTrue(cmds().contains("enterConference"));

        // Another viewer's message arrives first, so the list should end with exactly two rows.
        EMMessage other = EMMessage.createTxtSendMessage("老师好", "room-42");
        other.setAttribute("truename", "韩梅梅");
        EMClient.getInstance().chatManager().receiveMessage(other);
        say(live, "大家好");
        // The text is sent to ease_live_checkmsg before it is shown or sent to the room.
        assertEquals("大家好", sent(B + "ease_live_checkmsg").get(0).form.get("content"));
        List<String> texts = AppHost.texts(live);
        assertTrue(texts.toString(), texts.contains("tv_chat_item_content: 大家好"));
        assertTrue(texts.toString(), texts.contains("tv_chat_item_name: 李雷："));
        // The other viewer's message and this one's, each once.
        assertEquals(2, ((RecyclerView) live.findViewById(R.id.recyclerview_live_chat)).getAdapter().getItemCount());
        // After sending, the text is also posted to ease_live_talk with the token and live id.
        StubServer.Request backup = sent(B + "ease_live_talk").get(0);
        assertEquals("t-1", backup.form.get("token"));
        assertEquals("42", backup.form.get("id"));
        assertEquals("大家好", backup.form.get("content"));
        assertEquals("", ((EditText) live.findViewById(R.id.et_audience_chat)).getText().toString());
    }

    @Test
    public void aLoginOnAnotherDeviceIsToldOnTheLiveScreen() {
        enterLive();
        // Disconnecting with USER_LOGIN_ANOTHER_DEVICE triggers the toast checked next.
        EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        AppHost.run(300);
        assertEquals("您的账号已在其他终端登录，仅能收看直播，无法使用其他功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mutedViewerOrRefusedTextSendsNothing() {
        // Registered before entering because the muted state is fetched as the room opens.
        server.answer("POST", B + "ease_live_myforbidden", "{\"code\":200,\"data\":{\"forbidden\":\"1\"}}");
        Activity live = enterLive();
        say(live, "大家好");
        assertEquals("您处于禁言状态", ShadowToast.getTextOfLatestToast());

        // A 400 answer makes the app show the server's msg instead of sending.
        server.answer("POST", B + "ease_live_checkmsg", "{\"code\":400,\"msg\":\"含有敏感词\"}");
        say(live, "敏感");
        assertEquals("含有敏感词", ShadowToast.getTextOfLatestToast());
        // Neither refusal adds a chat row or posts a backup.
        assertFalse(AppHost.texts(live).toString().contains("tv_chat_item_content"));
        assertTrue(sent(B + "ease_live_talk").isEmpty());
    }

    @Test
    public void hostSignInAsksViewerWhoSignsIn() {
        server.answer("POST", B + "ease_live_sign_in", "{\"code\":200,\"msg\":\"ok\"}");
        enterLive();
        // A signin CMD as the host sends it: addressed to room-42 as a chat room, with sid "s-7",
        // which the sign-in request must echo.
        EMMessage signin = EMMessage.createSendMessage(EMMessage.Type.CMD);
        signin.setAttribute("type", "signin");
        signin.setAttribute("conference_id", "room-42");
        signin.setAttribute("sid", "s-7");
        signin.setAttribute("sign_num", "2");
        signin.setAttribute("sign_second", "30");
        signin.setChatType(EMMessage.ChatType.ChatRoom);
        signin.setTo("room-42");
        signin.addBody(new EMCmdMessageBody("signin"));
        EMClient.getInstance().chatManager().receiveMessage(signin);
        AppHost.run(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the tips dialog's confirm button is what triggers the sign-in request.
        dialog.findViewById(R.id.tv_dialog_tips_i_know).performClick();
        AppHost.run(1000);
        StubServer.Request req = sent(B + "ease_live_sign_in").get(0);
        assertEquals("42", req.form.get("id"));
        assertEquals("s-7", req.form.get("sid"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // signSuccess goes to the room only after the server answers 200, and the dialog then
        // closes.
        assertTrue(cmds().contains("signSuccess"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void giftCostsPointsAndIsAnnouncedOnlyWhenServerAccepts() {
        // manage_profile 120 is the balance shown as "剩余：120"; the single gift has id 3 and price
        // 20.
        String list = "{\"error_code\":0,\"meta\":{\"manage_profile\":120,"
                + "\"give_gift_content\":[{\"content\":\"每次赠送消耗积分\"}]},\"data\":[{\"id\":3,\"title\":\"鲜花\",\"pic\":\"\","
                + "\"effect_pic\":\"\",\"price\":20,\"is_show\":0,\"num\":0}]}";
        // The first give is refused with error_code 1, so its message should toast and nothing is
        // announced.
        server.answer("POST", "/broadcast/app/LiveGift/giveliveGift", "{\"error_code\":1,\"message\":\"积分不足\"}");
        Activity live = enterLive();
        // Registered after entering so the first tap on the gift icon gets error_code 2, whose
        // message toasts.
        server.answer("GET", "/broadcast/app/LiveGift/getgiftList", "{\"error_code\":2,\"message\":\"礼物已关闭\"}");
        live.findViewById(R.id.iv_gift_list).performClick();
        AppHost.run(1000);
        assertEquals("礼物已关闭", ShadowToast.getTextOfLatestToast());
        server.answer("GET", "/broadcast/app/LiveGift/getgiftList", list);
        live.findViewById(R.id.iv_gift_list).performClick();
        AppHost.run(1000);
        // get(1) is the second list request, which carries live_id as a query string.
        assertEquals("live_id=42", sent("/broadcast/app/LiveGift/getgiftList").get(1).query);
        assertTrue(AppHost.texts(live).contains("mTextViewCredit: 剩余：120"));

        live.findViewById(R.id.mQMUIRoundButtonGiftSend).performClick();
        AppHost.run(1000);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertFalse(cmds().contains("OnGiveGift"));

        server.answer("POST", "/broadcast/app/LiveGift/giveliveGift",
                "{\"error_code\":0,\"data\":{\"free_frequency_num\":0,\"point\":\"100\"}}");
        // Waits past the one-second tap guard so the next tap on send is not ignored.
        AppHost.run(1100);
        live.findViewById(R.id.mQMUIRoundButtonGiftSend).performClick();
        AppHost.run(1000);
        // get(1) is the accepted give; its point "100" replaces the shown balance and OnGiveGift
        // goes to the room.
        StubServer.Request give = sent("/broadcast/app/LiveGift/giveliveGift").get(1);
        assertEquals("42", give.form.get("live_id"));
        assertEquals("3", give.form.get("gift_id"));
        assertTrue(AppHost.texts(live).contains("mTextViewCredit: 剩余：100"));
        assertTrue(cmds().contains("OnGiveGift"));
    }

    @Test
    public void giftSendAnsweredWithAnHttpErrorAnnouncesNothing() {
        server.answer("GET", "/broadcast/app/LiveGift/getgiftList", "{\"error_code\":0,\"meta\":{\"manage_profile\":120,"
                + "\"give_gift_content\":[]},\"data\":[{\"id\":3,\"title\":\"鲜花\",\"pic\":\"\",\"effect_pic\":\"\",\"price\":20,\"is_show\":0,\"num\":0}]}");
        // A null answer for the give route; the test expects a single request and no OnGiveGift.
        server.answer("POST", "/broadcast/app/LiveGift/giveliveGift", null);
        Activity live = enterLive();
        live.findViewById(R.id.iv_gift_list).performClick();
        AppHost.run(1000);
        live.findViewById(R.id.mQMUIRoundButtonGiftSend).performClick();
        AppHost.run(1000);
        assertEquals(1, sent("/broadcast/app/LiveGift/giveliveGift").size());
        assertFalse(cmds().contains("OnGiveGift"));
    }

    @Test
    public void questionTabSubmitsQuestionAndListsIt() {
        server.answer("POST", B + "ease_question", "{\"code\":200,\"data\":{\"id\":\"q9\"}}");
        Activity live = enterLive();
        ((TabLayout) live.findViewById(R.id.tab_live_audience)).getTabAt(1).view.performClick();
        AppHost.run(300);
        // The list answer is replaced before asking so the refresh after submitting shows the new
        // question.
        server.answer("POST", B + "ease_question_list", "{\"code\":200,\"data\":[{\"id\":9,\"question\":\"怎么陈列\","
                + "\"answer\":\"\",\"question_num\":\"1\",\"status\":1}]}");
        say(live, "怎么陈列");
        // Among the list requests, one must carry the question text as its keyword.
        assertEquals("怎么陈列", sent(B + "ease_question_list").stream().map(r -> r.form.get("keyword"))
                .filter("怎么陈列"::equals).findFirst().orElse(null));
        StubServer.Request ask = sent(B + "ease_question").get(0);
        assertEquals("42", ask.form.get("id"));
        assertEquals("怎么陈列", ask.form.get("content"));
        // qid is empty for a new question rather than a follow-up.
        assertEquals("", ask.form.get("qid"));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cmds().contains("AskQuestion"));
        List<String> texts = AppHost.texts(live);
        assertTrue(texts.toString(), texts.contains("tv_live_ask_question_title: 怎么陈列"));
        assertTrue(texts.toString(), texts.contains("tv_live_ask_question_reply_num: 1提问·未回答"));
        // Questions skip the chat text check entirely.
        assertTrue(sent(B + "ease_live_checkmsg").isEmpty());
    }

    @Test
    public void memberButtonListsTheRoomsMembers() {
        server.answer("POST", B + "ease_live_chatroomslist", "{\"code\":200,\"data\":[{\"member\":\"13900000001\",\"truename\":\"韩梅梅\"}]}");
        Activity live = enterLive();
        live.findViewById(R.id.tv_audience_member).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof MemberListActivity, 2000));
        AppHost.run(500);
        // The member list is fetched with the live id.
        assertEquals("42", sent(B + "ease_live_chatroomslist").get(0).form.get("id"));
        assertTrue(AppHost.texts(AppHost.front()).contains("tv_member_name_live: 韩梅梅"));
    }

    @Test
    public void liveNotStartedStaysWithToastAndEndedLiveOpensReplay() {
        // Status 2 keeps the user on the plan screen with a toast.
        server.answer("POST", B + "live_status", "{\"code\":200,\"data\":{\"live_status\":{\"status\":2}}}");
        tapLiveCourseware();
        AppHost.run(1000);
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() instanceof OnlineTaskDetailActivity);

        server.answer("POST", B + "live_status", "{\"code\":200,\"data\":{\"live_status\":{\"status\":3}}}");
        // 1100 ms clears the tap guard before tapping the row again.
        AppHost.run(1100);
        OnLineTaskListActivityTest.tapRow(AppHost.front(), "陈列直播");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof LiveHistoryActivity, 3000));
        // An ended live opens the replay with the same live and task ids.
        assertEquals("42", AppHost.front().getIntent().getStringExtra("LIVE_ID"));
        assertEquals("502", AppHost.front().getIntent().getStringExtra("TASK_ID"));
    }
}

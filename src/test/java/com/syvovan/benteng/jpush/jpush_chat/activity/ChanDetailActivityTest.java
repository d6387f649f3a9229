package com.syvovan.benteng.jpush.jpush_chat.activity;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.suke.widget.SwitchButton;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A single chat's details, opened from the chat: the colleague's profile and do-not-disturb. */
@RunWith(RobolectricTestRunner.class)
public class ChanDetailActivityTest {

    /**
     * The paths the app posts to for the colleague's profile and for the single-chat
     * do-not-disturb flag.
     */
    private static final String INFO = "/app/ImController/getImUserInfo", QUIET = "/app/ImController/SingleNodisturb";
    private StubServer server;
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        // The server lives for the whole JVM, so it is cleared before each test sets its own
        // answers.
        server = AppHost.server();
        server.clear();
    }

    /** Opens the chat with 孙丽 and its details, the server keeping this do-not-disturb flag for her. */
    private void open(int quiet) {
        // The profile answer is set before the chat opens, because the detail screen asks for it
        // as it opens; quiet goes into singleNodisturb, so open(0) gives an unchecked switch and
        // open(1) a checked one.
        server.answer("POST", INFO, "{\"code\":200,\"data\":{\"truename\":\"孙丽\",\"org\":{\"name\":\"北京店\"},"
                + "\"post\":[{\"name\":\"店长\",\"is_rz\":1}],\"singleNodisturb\":" + quiet + "}}");
        // The target id "benteng_21" is what the detail screen turns into the userid "21" that the
        // first test expects in the request.
        Activity chat = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("targetId", "benteng_21").putExtra("conv_title", "孙丽").putExtra("targetAppKey", "key"));
        chat.findViewById(R.id.jmui_right_btn).performClick();
        // Waiting for both the screen in front and the nickname text means the profile answer has
        // arrived and been shown; texts() entries read "view id: text".
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ChanDetailActivity
                && AppHost.texts(AppHost.front()).contains("tv_chat_single_nickname: 孙丽"), 5000));
        detail = AppHost.front();
    }

    @Test
    public void profileOfTheColleagueAndMutingThem() {
        open(0);
        // The first profile request carries the id taken from the chat's target.
        assertEquals("21", sent("POST", INFO).get(0).form.get("userid"));
        assertTrue(AppHost.texts(detail).contains("tv_chat_single_address: 北京店"));
        assertTrue(AppHost.texts(detail).contains("tv_position: 店长"));
        SwitchButton quiet = detail.findViewById(R.id.sb_chat_single_message);
        assertFalse(quiet.isChecked());

        // The answer is in place before the toggle, since toggling sends the request at once.
        server.answer("POST", QUIET, "{\"code\":200,\"msg\":\"设置成功\"}");
        quiet.toggle();
        assertTrue(AppHost.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("21", sent("POST", QUIET).get(0).form.get("user_id"));
        // Switching on sends type "open"; the second test shows that switching off sends "close".
        assertEquals("open", sent("POST", QUIET).get(0).form.get("type"));
        // After a success the switch stays on.
        assertTrue(quiet.isChecked());
    }

    @Test
    public void mutedColleagueStaysMutedAndARefusalPutsTheSwitchBack() {
        // The refusal is set before the screen opens, so any request sent while it loads would be
        // refused and show up in the count below.
        server.answer("POST", QUIET, "{\"code\":400,\"msg\":\"设置失败\"}");
        open(1);
        SwitchButton quiet = detail.findViewById(R.id.sb_chat_single_message);
        // Loading a flag of 1 checks the switch without sending a do-not-disturb request, which
        // the empty list below confirms.
        AppHost.run(1000);
        assertTrue(quiet.isChecked());
        assertTrue(sent("POST", QUIET).isEmpty());

        quiet.toggle();
        // The switch flips at once, before the server answers.
        assertFalse(quiet.isChecked());
        assertTrue(AppHost.until(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("close", sent("POST", QUIET).get(0).form.get("type"));
        AppHost.run(1000);
        // After the refusal the switch is back on, and only one request was sent, so putting it
        // back sends nothing more.
        assertTrue(quiet.isChecked());
        assertEquals(1, sent("POST", QUIET).size());
    }

    /** A finger's tap on the switch, as the user makes it. */
    private static void tapSwitch(SwitchButton button) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void settingDetailsShowTheColleagueAndATapMutesThem() {
        // Both answers are set before the screen starts, since it asks for the profile as soon as
        // it is created.
        server.answer("POST", INFO, "{\"code\":200,\"data\":{\"truename\":\"孙丽\",\"org\":{\"name\":\"北京店\"},"
                + "\"post\":[{\"name\":\"店长\",\"is_rz\":1}],\"singleNodisturb\":0}}");
        server.answer("POST", QUIET, "{\"code\":200,\"msg\":\"设置成功\"}");
        detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatSettingDetailActivity.class)
                .putExtra("USER_ID", "21"));
        assertTrue(AppHost.until(() -> AppHost.texts(detail).contains("tv_chat_single_nickname: 孙丽"), 5000));
        assertTrue(AppHost.texts(detail).contains("tv_position: 店长"));
        SwitchButton quiet = detail.findViewById(R.id.sb_chat_single_message);
        assertFalse(quiet.isChecked());

        // A real tap on the switch sends the same "open" request that toggle() does on the other
        // screen.
        tapSwitch(quiet);
        assertTrue(AppHost.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("21", sent("POST", QUIET).get(0).form.get("user_id"));
        assertEquals("open", sent("POST", QUIET).get(0).form.get("type"));
        assertTrue(quiet.isChecked());
    }

    @Test
    public void settingDetailsPutTheSwitchBackOnARefusalWithoutAskingAgain() {
        // No org and an empty post list, so only the nickname is waited for.
        server.answer("POST", INFO, "{\"code\":200,\"data\":{\"truename\":\"孙丽\",\"post\":[],\"singleNodisturb\":0}}");
        server.answer("POST", QUIET, "{\"code\":400,\"msg\":\"设置失败\"}");
        detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatSettingDetailActivity.class)
                .putExtra("USER_ID", "21"));
        assertTrue(AppHost.until(() -> AppHost.texts(detail).contains("tv_chat_single_nickname: 孙丽"), 5000));
        SwitchButton quiet = detail.findViewById(R.id.sb_chat_single_message);

        tapSwitch(quiet);
        assertTrue(AppHost.until(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        AppHost.run(1000);
        // The refusal puts the switch back off, and the single request shows the switch did not
        // ask again.
        assertFalse(quiet.isChecked());
        assertEquals(1, sent("POST", QUIET).size());
    }
}

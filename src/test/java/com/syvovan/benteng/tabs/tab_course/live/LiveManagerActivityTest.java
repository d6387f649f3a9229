/*
 * Drives the lecturer console under Robolectric and checks three things: the form fields it posts,
 * the chat commands it sends to the room, and what it shows. setUp resets preferences and the
 * server, then installs answers for the live info, member list, raised hands and sign list. It
 * also records how many chat messages already existed, so room() returns only the messages this
 * test sent. Each test opens the console with console(), clicks views, and calls AppHost.run so
 * the click's effects happen before asserting. The asserts read server.requests, the room commands
 * filtered by cmd and cmdType, toasts, and the visible texts.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** C10: the lecturer console's rules: muting, one speaker at a time, sign-in with its countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LiveManagerActivityTest {

    /**
     * Prefix shared by every console endpoint; each answer and lookup appends the action name.
     */
    private static final String B = "/broadcast/index/";
    private StubServer server;
    /** Messages this client had sent before the test. */
    private int sentBefore;

    @Before
    public void setUp() throws Exception {
        // The server comes from AppHost rather than being built here. clear() below runs before
        // the answers are installed, so requests left by earlier tests cannot show up in sent().
        server = AppHost.server();
        // Preferences are wiped so nothing stored by another test leaks in, then a token and user
        // name are stored fresh.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "t-9");
        PreferencesUtil.putString("USERNAME", "13700000000");
        server.clear();
        // confrid becomes the room the console talks to. A room command without a member_id is
        // reported by cmd as this room id, room-42.
        server.answer("POST", B + "ease_live_info", "{\"code\":200,\"data\":{\"status\":200,\"confrid\":\"room-42\",\"plugflow\":1,\"raisehand\":1}}");
        // The first member starts unmuted (forbidden 0), so that row's button reads 禁言. The second
        // starts muted (forbidden 1), which the mute-all test later reverses.
        server.answer("POST", B + "ease_live_chatroomslist", "{\"code\":200,\"data\":["
                + "{\"member\":\"13900000001\",\"truename\":\"韩梅梅\",\"avatar\":\"\",\"forbidden\":0},"
                + "{\"member\":\"13900000002\",\"truename\":\"王磊\",\"avatar\":\"\",\"forbidden\":1}]}");
        // Two raised hands, neither speaking. This is the "(2)" count shown on the raised-hand
        // tab.
        server.answer("POST", B + "ease_live_goraisehand", "{\"code\":200,\"data\":["
                + "{\"username\":\"13900000001\",\"truename\":\"韩梅梅\",\"avatar\":\"\",\"speaking\":0},"
                + "{\"username\":\"13900000003\",\"truename\":\"李娜\",\"avatar\":\"\",\"speaking\":0}]}");
        // An empty sign list means no sign-in is running, so the first sign-in click is allowed.
        server.answer("POST", B + "ease_live_signlist", "{\"code\":200,\"data\":[]}");
        // sentMessages() belongs to the shared EMClient instance, so messages from earlier tests
        // stay in it. The size taken here is the offset room() slices from.
        sentBefore = EMClient.getInstance().chatManager().sentMessages().size();
    }

    /** The messages the console sent to the room during the test. */
    private List<EMMessage> room() {
        // Returns the tail after the offset. For example, with 5 messages before the test and 7
        // now, only the last 2 are returned.
        List<EMMessage> all = EMClient.getInstance().chatManager().sentMessages();
        return all.subList(sentBefore, all.size());
    }

    /**
     * Requests for one path in the order they arrived, so get(0) is the first call the console
     * made.
     */
    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** Opened as the live list opens it for a live that is on. */
    private static Activity console() {
        // The same extras the live list passes for a live that is on. LIVEID 42 comes back later
        // as ease_live_sign_id.
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LiveManagerActivity.class)
                .putExtra("LIVEID", "42").putExtra("IS_LIVING", true));
        // Gives the console time to load the live info, members and raised hands before any test
        // clicks.
        AppHost.run(1500);
        return a;
    }

    private static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tablayout_live_namager)).getTabAt(i).view.performClick();
        AppHost.run(300);
    }

    /**
     * Collects one entry per room command of the given type. The entry is the member_id attribute,
     * or the conversation id when getStringAttribute throws because the message has no member_id.
     */
    private List<String> cmd(String type) {
        List<String> members = new ArrayList<>();
        for (EMMessage m : room()) {
            if (type.equals(cmdType(m))) {
                try {
                    members.add(m.getStringAttribute("member_id"));
                } catch (HyphenateException e) {
                    members.add(m.conversationId());
                }
            }
        }
        return members;
    }

    /** The button of the row that shows the name, in the list the button belongs to. */
    private static TextView button(Activity a, String name, int id) {
        // Only the mute button lives in the member list; any other button id is looked up in the
        // raised-hand list.
        int list = id == R.id.tv_member_name_live_speak ? R.id.recyclerview_live_member : R.id.recyclerview_raiseup;
        // Finds the row displaying that name, then the button inside it.
        return LiveListActivityTest.row(a.findViewById(list), name).findViewById(id);
    }

    @Test
    public void muteOneThenAllSwitchesButtonsAndTellsTheRoom() throws Exception {
        // Mute-one and mute-all answers. The mute-all msg is what the toast must show afterwards.
        server.answer("POST", B + "ease_live_useforbidden", "{\"code\":200,\"msg\":\"已禁言\"}");
        server.answer("POST", B + "ease_live_forbidden", "{\"code\":200,\"msg\":\"全体已解禁\"}");
        Activity a = console();
        // The first member is unmuted at start, so the button offers 禁言.
        TextView speak = button(a, "韩梅梅", R.id.tv_member_name_live_speak);
        assertEquals("禁言", speak.getText().toString());
        speak.performClick();
        AppHost.run(500);
        StubServer.Request one = sent(B + "ease_live_useforbidden").get(0);
        // A mute posts the member's number with type 1.
        assertEquals("13900000001", one.form.get("ease_live_useforbidden_tel"));
        assertEquals("1", one.form.get("ease_live_useforbidden_type"));
        // The button is looked up again, so the assertion reads the row as it is now shown.
        assertEquals("解禁", button(a, "韩梅梅", R.id.tv_member_name_live_speak).getText().toString());
        // Exactly one notsendMessage command so far, reported as the room id.
        assertEquals(List.of("room-42"), cmd("notsendMessage"));

        // The all-speak button posts type 0. Both rows, including the second member who started
        // muted, then offer 禁言, and a second notsendMessage makes two.
        a.findViewById(R.id.iv_live_manage_member_yes_speak).performClick();
        AppHost.run(500);
        assertEquals("0", sent(B + "ease_live_forbidden").get(0).form.get("ease_live_forbidden_type"));
        assertEquals("全体已解禁", ShadowToast.getTextOfLatestToast());
        assertEquals("禁言", button(a, "韩梅梅", R.id.tv_member_name_live_speak).getText().toString());
        assertEquals("禁言", button(a, "王磊", R.id.tv_member_name_live_speak).getText().toString());
        assertEquals(2, cmd("notsendMessage").size());
    }

    @Test
    public void onlyOneRaisedHandMaySpeakAtATime() throws Exception {
        Activity a = console();
        tab(a, 1);
        // The raised-hand tab's count reflects the two hands served in setUp.
        assertTrue(AppHost.texts(a).contains("tv_tab_count: (2)"));
        // Granting the first hand sends successToBeSpeaker naming that member.
        button(a, "韩梅梅", R.id.tv_live_manage_riseup_function).performClick();
        AppHost.run(300);
        assertEquals(List.of("13900000001"), cmd("successToBeSpeaker"));
        // The last room message carries link_id, a Unix time in seconds. It must lie within 60
        // seconds of now.
        String linkId = room().get(room().size() - 1).getStringAttribute("link_id");
        assertTrue(Math.abs(Long.parseLong(linkId) - System.currentTimeMillis() / 1000) < 60);

        // A second hand granted while someone speaks sends nothing, so the command count stays at
        // one.
        button(a, "李娜", R.id.tv_live_manage_riseup_function).performClick();
        AppHost.run(300);
        assertEquals(1, cmd("successToBeSpeaker").size());

        // Tapping the current speaker again demotes them: a successToBeAudiance command, and a
        // goraisehand post with type 2 and their tel.
        button(a, "韩梅梅", R.id.tv_live_manage_riseup_function).performClick();
        AppHost.run(500);
        assertEquals(List.of("13900000001"), cmd("successToBeAudiance"));
        StubServer.Request drop = sent(B + "ease_live_goraisehand").stream().filter(r -> "2".equals(r.form.get("type"))).findFirst().get();
        assertEquals("13900000001", drop.form.get("tel"));
    }

    @Test
    public void signInIsBroadcastAndAnotherWaitsForTheCountdown() throws Exception {
        // The sign answer supplies the sign id s-7 and a length of 30 seconds.
        server.answer("POST", B + "ease_live_sign", "{\"code\":200,\"msg\":\"发起成功\",\"data\":{\"id\":\"s-7\",\"count\":\"1\",\"length\":\"30\"}}");
        Activity a = console();
        tab(a, 2);
        a.findViewById(R.id.iv_live_manage_member_signin).performClick();
        AppHost.run(300);
        StubServer.Request sign = sent(B + "ease_live_sign").get(0);
        // The sign request carries the LIVEID extra and the 30-second length.
        assertEquals("42", sign.form.get("ease_live_sign_id"));
        assertEquals("30", sign.form.get("ease_live_sign_length"));
        // The signin room command repeats the server's id as sid and the length as sign_second.
        // cmdType never returns null, so equals is safe on every message.
        EMMessage signin = room().stream().filter(m -> cmdType(m).equals("signin")).findFirst().get();
        assertEquals("s-7", signin.getStringAttribute("sid"));
        assertEquals("30", signin.getStringAttribute("sign_second"));

        // Later sign-list polls report 40 members, 25 responded and 20 seconds left. So the texts
        // must show 40 - 25 = 15 unanswered and a 20S countdown.
        server.answer("POST", B + "ease_live_signlist", "{\"code\":200,\"data\":[{\"times_\":\"20:05\",\"all\":40,\"already\":25,\"is_end\":0,\"surplus\":20}]}");
        AppHost.run(1500);
        List<String> texts = AppHost.texts(a);
        assertTrue(texts.toString(), texts.contains("tv_live_manage_signin_num_no: 未响应人数：15"));
        assertTrue(texts.toString(), texts.contains("tv_live_manage_signin_state: 响应倒计时：20S"));
        // While 20 seconds remain, a second sign-in click only toasts the remaining time, and the
        // sign request count stays at one.
        a.findViewById(R.id.iv_live_manage_member_signin).performClick();
        AppHost.run(300);
        assertEquals("本次签到距离结束还剩：20秒!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent(B + "ease_live_sign").size());
    }

    @Test
    public void aSignInTheServerEndsEarlyLetsTheNextOneStart() {
        // No run follows this click: the sign request and the first poll both happen within the
        // following 1500 ms.
        server.answer("POST", B + "ease_live_sign", "{\"code\":200,\"msg\":\"发起成功\",\"data\":{\"id\":\"s-7\",\"count\":\"1\",\"length\":\"30\"}}");
        Activity a = console();
        tab(a, 2);
        a.findViewById(R.id.iv_live_manage_member_signin).performClick();
        server.answer("POST", B + "ease_live_signlist", "{\"code\":200,\"data\":[{\"times_\":\"20:05\",\"all\":40,\"already\":25,\"is_end\":0,\"surplus\":20}]}");
        AppHost.run(1500);
        // The server now reports the sign-in ended (is_end 1, surplus 0). After 3000 ms of
        // polling, a new sign-in is accepted, making two sign requests.
        server.answer("POST", B + "ease_live_signlist", "{\"code\":200,\"data\":[{\"times_\":\"20:05\",\"all\":40,\"already\":40,\"is_end\":1,\"surplus\":0}]}");
        AppHost.run(3000);
        a.findViewById(R.id.iv_live_manage_member_signin).performClick();
        AppHost.run(300);
        assertEquals(2, sent(B + "ease_live_sign").size());
    }

    /**
     * Messages without a type attribute map to "", so the filters above compare against a non-null
     * string.
     */
    private static String cmdType(EMMessage m) {
        try {
            return m.getStringAttribute("type");
        } catch (HyphenateException e) {
            return "";
        }
    }
}

/*
 * Robolectric tests for the lecturer side: LiveListActivity lists courses from getCourseEase, and
 * entering a running one opens LiveManagerActivity. On entry the app fetches live info and resets
 * raised hands and the speaker on the server. It also sends adminOut and closeRaiseHand CMDs to
 * the room. The console then loads the room's members. As in the audience tests, setUp records how
 * many messages were already sent so room() returns only this test's messages. row() is shared
 * helper code that climbs from a shown text to its RecyclerView row, so tests can tap buttons
 * inside that row.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.online_task.OnLineTaskListActivityTest;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** C10: a lecturer picks a running live from the list and reaches its console (members, raised hands, sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LiveListActivityTest {

    /**
     * Same broadcast prefix as LiveAudienceActivityTest.
     */
    static final String B = "/broadcast/index/";
    private StubServer server;
    /** Messages this client had sent before the test. */
    private int sentBefore;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "t-9");
        // The lecturer's USERNAME is sent as tel in the reset and member requests.
        PreferencesUtil.putString("USERNAME", "13700000000");
        server.clear();
        // Live 42 has is_status 1 and should be listed; live 41 has is_status 2 and should not.
        server.answer("POST", "/app/CourseController/getCourseEase", "{\"code\":200,\"data\":["
                + "{\"id\":42,\"name\":\"陈列技巧\",\"username\":\"张老师\",\"start_\":\"2024-05-01 20:00\",\"length\":\"60\",\"is_msg\":\"直播中\",\"is_status\":1},"
                + "{\"id\":41,\"name\":\"上周回顾\",\"username\":\"张老师\",\"start_\":\"2024-04-24 20:00\",\"length\":\"60\",\"is_msg\":\"已结束\",\"is_status\":2}]}");
        // confrid "room-42" is where the console sends its CMDs.
        server.answer("POST", B + "ease_live_info", "{\"code\":200,\"data\":{\"status\":200,\"pid\":\"p1\",\"confrid\":\"room-42\","
                + "\"pushurl\":\"rtmp://push.test/42\",\"plugflow\":1,\"raisehand\":0,\"tobespeaker\":0}}");
        // No raised hands yet, so only the reset calls follow.
        server.answer("POST", B + "ease_live_goraisehand", "{\"code\":200,\"data\":[]}");
        server.answer("POST", B + "ease_live_speaker", "{\"code\":200}");
        server.answer("POST", B + "ease_live_raisehand", "{\"code\":200}");
        server.answer("POST", B + "ease_live_signlist", "{\"code\":200,\"data\":[]}");
        // Two members, shown as the tab count "(2)".
        server.answer("POST", B + "ease_live_chatroomslist", "{\"code\":200,\"data\":["
                + "{\"member\":\"13900000001\",\"truename\":\"韩梅梅\",\"avatar\":\"\",\"forbidden\":0},"
                + "{\"member\":\"13900000002\",\"truename\":\"王磊\",\"avatar\":\"\",\"forbidden\":1}]}");
        // Baseline for room(), since the sent list outlives one test.
        sentBefore = EMClient.getInstance().chatManager().sentMessages().size();
    }

    /** The messages the console sent to the room during the test. */
    private List<EMMessage> room() {
        // Every message in this slice is expected to be a CMD; the tests cast bodies without
        // checking.
        List<EMMessage> all = EMClient.getInstance().chatManager().sentMessages();
        return all.subList(sentBefore, all.size());
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** The list row (a RecyclerView child) that shows the text. */
    static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /**
     * Throws if the text is not shown; otherwise the climb stops at the view whose parent is a
     * RecyclerView, so the text must sit inside one.
     */
    static View row(View root, String text) {
        View v = OnLineTaskListActivityTest.find(root, text);
        if (v == null) throw new AssertionError("no row " + text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void runningLiveOpensConsoleAfterResettingHandsAndSpeaker() {
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class));
        AppHost.run(1000);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("tv_live_list_item_title: 直播名称：陈列技巧"));
        assertFalse(texts.toString(), texts.contains("tv_live_list_item_title: 直播名称：上周回顾"));
        // The token travels as a form field named X-Auth-Token.
        assertEquals("t-9", sent("/app/CourseController/getCourseEase").get(0).form.get("X-Auth-Token"));

        row(list, "直播名称：陈列技巧").findViewById(R.id.tv_live_list_item_enter).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof LiveManagerActivity, 5000));
        assertEquals("42", sent(B + "ease_live_info").get(0).form.get("id"));
        // The goraisehand call with type "4" comes before the console opens.
        StubServer.Request destroy = sent(B + "ease_live_goraisehand").get(0);
        assertEquals("13700000000", destroy.form.get("tel"));
        assertEquals("4", destroy.form.get("type"));
        // Speaker type "2" and raise-hand status "0" are the reset values the entry sends.
        assertEquals("2", sent(B + "ease_live_speaker").get(0).form.get("ease_live_speaker_type"));
        assertEquals("0", sent(B + "ease_live_raisehand").get(0).form.get("ease_live_raisehand_status"));
        List<String> cmds = room().stream().map(m -> ((EMCmdMessageBody) m.getBody()).action() + "@" + m.conversationId())
                .collect(Collectors.toList());
        // Each action is paired with the conversation id so both CMDs must target room-42.
        assertTrue(cmds.toString(), cmds.containsAll(List.of("adminOut@room-42", "closeRaiseHand@room-42")));

        // After the console settles, it is the activity returned here.
        Activity console = AppHost.run(1500);
        assertEquals("42", console.getIntent().getStringExtra("LIVEID"));
        texts = AppHost.texts(console);
        assertTrue(texts.toString(), texts.contains("tv_member_name_live: 韩梅梅"));
        assertTrue(texts.toString(), texts.contains("tv_tab_count: (2)"));
        StubServer.Request members = sent(B + "ease_live_chatroomslist").get(0);
        assertEquals("42", members.form.get("ease_live_chatroomslist_id"));
        // The member request uses prefixed field names for the id and tel.
        assertEquals("13700000000", members.form.get("ease_live_chatroomslist_tel"));
    }

    @Test
    public void liveInfoErrorLeavesTheLiveEnterableAgain() {
        // A 500 answer keeps the list in front and must not block a second entry.
        server.answer("POST", B + "ease_live_info", "{\"code\":500,\"msg\":\"直播不存在\"}");
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class));
        AppHost.run(1000);
        row(list, "直播名称：陈列技巧").findViewById(R.id.tv_live_list_item_enter).performClick();
        AppHost.run(1000);
        row(list, "直播名称：陈列技巧").findViewById(R.id.tv_live_list_item_enter).performClick();
        AppHost.run(1000);
        // Both taps reach the server, so the first failure left the row enterable.
        assertEquals(2, sent(B + "ease_live_info").size());
    }

    @Test
    public void reenteringTheConsoleClearsTheSpeakerItChose() throws Exception {
        // raisehand and tobespeaker set to 1, with one raised hand, give the console a member to
        // pick as speaker.
        server.answer("POST", B + "ease_live_info", "{\"code\":200,\"data\":{\"status\":200,\"confrid\":\"room-42\",\"plugflow\":1,\"raisehand\":1,\"tobespeaker\":1}}");
        server.answer("POST", B + "ease_live_goraisehand", "{\"code\":200,\"data\":[{\"username\":\"13900000001\",\"truename\":\"韩梅梅\",\"speaking\":0}]}");
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class));
        AppHost.run(1000);
        row(list, "直播名称：陈列技巧").findViewById(R.id.tv_live_list_item_enter).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof LiveManagerActivity, 5000));
        Activity console = AppHost.run(1500);
        ((TabLayout) console.findViewById(R.id.tablayout_live_namager)).getTabAt(1).view.performClick();
        AppHost.run(300);
        // Picking this member as speaker is the choice re-entry should clear.
        row(console.findViewById(R.id.recyclerview_raiseup), "韩梅梅").findViewById(R.id.tv_live_manage_riseup_function).performClick();
        console.finish();
        AppHost.run(300);
        // Cleared so only re-entry requests are checked.
        server.clear();
        row(list, "直播名称：陈列技巧").findViewById(R.id.tv_live_list_item_enter).performClick();
        assertTrue(AppHost.until(() -> !sent(B + "ease_live_raisehand").isEmpty(), 5000));
        // Re-entry resets the speaker using the member chosen before.
        assertEquals("13900000001", sent(B + "ease_live_speaker").get(0).form.get("ease_live_speaker_user"));
        // successToBeAudiance tells that member, by member_id, that they are back in the audience.
        EMMessage off = room().stream().filter(m -> "successToBeAudiance".equals(((EMCmdMessageBody) m.getBody()).action())).findFirst().get();
        assertEquals("13900000001", off.getStringAttribute("member_id"));
    }
}

/*
 * Checks the group detail screen reached from a group ChatActivity opened with groupId 3001. The
 * server answers with one list of 32 members, which the grid first cuts to 30, expands with
 * ll_more and shrinks back with ll_less. The group do-not-disturb switch starts from the server's
 * flag and sends "close" with the group id when turned off.
 */
package com.syvovan.benteng.jpush.jpush_chat.activity;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.suke.widget.SwitchButton;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group chat's details, opened from the chat: its members and the group's do-not-disturb. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest {

    private static final String MEMBERS = "/app/ImController/getGrroupUserList", QUIET = "/app/ImController/GroupNodisturb";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // This builds 32 member entries with ids 1 to 32. A comma goes before every entry except
        // the first, so the JSON array stays valid.
        StringBuilder members = new StringBuilder();
        for (int i = 1; i <= 32; i++) members.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"truename\":\"学员").append(i).append("\"}");
        // groupnodisturb 1 makes the switch start on.
        server.answer("POST", MEMBERS, "{\"code\":200,\"groupnodisturb\":1,\"data\":[" + members + "]}");
        server.answer("POST", QUIET, "{\"code\":200,\"msg\":\"ok\"}");
    }

    @Test
    public void membersBeyondThirtyAfterMoreAndGroupMuting() {
        Activity chat = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("groupId", 3001L).putExtra("conv_title", "新人训练营"));
        chat.findViewById(R.id.jmui_right_btn).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ChatDetailActivity, 3000));
        Activity detail = AppHost.front();
        GridView grid = detail.findViewById(R.id.gv_users);
        // The wait ends only once the grid is cut down to 30 of the 32 members.
        assertTrue(AppHost.until(() -> grid.getAdapter().getCount() == 30, 5000));
        assertEquals("3001", sent("POST", MEMBERS).get(0).form.get("gid"));
        SwitchButton quiet = detail.findViewById(R.id.sb_mdr);
        // Setting the switch from the server must send nothing, even after a second of looper
        // time.
        AppHost.run(1000);
        assertTrue(quiet.isChecked());
        assertTrue(sent("POST", QUIET).isEmpty());

        detail.findViewById(R.id.ll_more).performClick();
        assertEquals(32, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_less).getVisibility());
        detail.findViewById(R.id.ll_less).performClick();
        assertEquals(30, grid.getAdapter().getCount());

        // The recorded requests are forgotten, so the toggle's request is the first one that sent
        // returns.
        server.clear();
        quiet.toggle();
        assertTrue(AppHost.until(() -> !sent("POST", QUIET).isEmpty(), 5000));
        assertEquals("3001", sent("POST", QUIET).get(0).form.get("gid"));
        // The switch was on, so turning it off sends "close" with gid "3001".
        assertEquals("close", sent("POST", QUIET).get(0).form.get("type"));
    }
}

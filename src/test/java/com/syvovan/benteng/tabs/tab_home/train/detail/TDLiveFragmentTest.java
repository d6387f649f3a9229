/*
 * Tests that the broadcast tab of a training lists its lives, and that tapping a live's button
 * first asks the live-status endpoint and then acts on the status in that reply. setUp stubs a
 * two-live list, and each test stubs the status reply with its own status number. Each test then
 * opens the tab through TrainScreens.openConvention, taps one row's button, and checks either the
 * started intent or the latest toast. setUp also empties the stub server and the static tap-time
 * map so that a tap is not refused as a repeat, and tearDown resets TrainScreens.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseLongArray;
import android.view.ViewGroup;

import com.brivenor.utils.YDSRepeatClickRefuseHelper;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.tabs.tab_course.live.LiveHistoryActivity;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** J9: the lives of a training, opened from the broadcast tab. */
@RunWith(RobolectricTestRunner.class)
public class TDLiveFragmentTest {

    /**
     * A tap POSTs to this path with the row's live_id in the form, and the status number in the
     * reply decides what happens next.
     */
    private static final String STATUS = "/broadcast/index/live_status";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // The tap filter keeps its last tap times in a static map; earlier tests' taps are forgotten.
        Field times = YDSRepeatClickRefuseHelper.class.getDeclaredField("LAST_CLICK_TIMES");
        times.setAccessible(true);
        ((SparseLongArray) times.get(null)).clear();
        // One day with two lives: row 0 has list status 3 and carries courseid and task_id, and
        // row 1 has list status 1 and no course or task. openBroadcastTab expects these statuses
        // to show as the replay and not-started labels.
        server.answer("GET", "/offline/app/training/broadcast", "{\"error_code\":0,\"data\":[{\"day\":\"2024-03-02\",\"list\":["
                + "{\"id\":\"1\",\"title\":\"开业筹备\",\"live_id\":\"L3\",\"status\":3,\"start_time\":\"09:00\",\"end_time\":\"10:00\",\"teacher\":\"王老师\",\"courseid\":\"c8\",\"task_id\":\"t4\"},"
                + "{\"id\":\"2\",\"title\":\"客户接待\",\"live_id\":\"L4\",\"status\":1,\"start_time\":\"14:00\",\"end_time\":\"15:00\",\"teacher\":\"李老师\"}]}]}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    private Activity openBroadcastTab() {
        // The empty base payload and the tab name open the training straight on its broadcast tab.
        Activity training = TrainScreens.openConvention(server, "{}", "broadcast");
        // The replay label appearing is the sign that the list has been rendered, so the later
        // text checks and taps can run.
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mQMUIRoundButtonLive: 看回放"), 5000));
        // Training 18 and class 22 come from TrainScreens, and the list asks for page 1 of 15.
        assertEquals("training_id=18&class_id=22&page=1&per_page=15", sent(server, "/offline/app/training/broadcast").get(0).query);
        assertTrue(AppHost.texts(training).contains("mTextViewUsername: 讲师：王老师"));
        assertTrue(AppHost.texts(training).contains("mQMUIRoundButtonLive: 未开始"));
        return training;
    }

    /**
     * The index is the child's position in mLinearLayoutContainer, so the row must already be laid
     * out. The click goes to the row's live button, not the row.
     */
    private static void tapLive(Activity training, int index) {
        ((ViewGroup) training.findViewById(R.id.mLinearLayoutContainer)).getChildAt(index)
                .findViewById(R.id.mQMUIRoundButtonLive).performClick();
    }

    @Test
    public void anEndedLiveOpensItsReplay() {
        // Status 3 in the status reply sends the tap to the replay screen.
        server.answer("POST", STATUS, "{\"code\":200,\"data\":{\"live_status\":{\"status\":3}}}");
        Activity training = openBroadcastTab();
        tapLive(training, 0);

        // awaitStarted gives the next started intent within the timeout, or null if none starts
        // (the second test relies on the null).
        Intent replay = TrainScreens.awaitStarted(3000);
        assertEquals(LiveHistoryActivity.class.getName(), replay.getComponent().getClassName());
        // The status request names the tapped row's live, and the replay intent carries that live
        // together with the row's course and task ids.
        assertEquals("L3", sent(server, STATUS).get(0).form.get("live_id"));
        assertEquals("L3", replay.getStringExtra("LIVE_ID"));
        assertEquals("c8", replay.getStringExtra("COURSE_ID"));
        assertEquals("t4", replay.getStringExtra("TASK_ID"));
    }

    @Test
    public void aLiveNotYetStartedOnlyTellsSo() {
        // Row 1's list status is 1, but the status reply of 2 is what decides the outcome: a toast
        // and no screen.
        server.answer("POST", STATUS, "{\"code\":200,\"data\":{\"live_status\":{\"status\":2}}}");
        Activity training = openBroadcastTab();
        tapLive(training, 1);
        // A null after 1500 ms means nothing was started.
        assertNull(TrainScreens.awaitStarted(1500));
        assertEquals("L4", sent(server, STATUS).get(0).form.get("live_id"));
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
    }
}

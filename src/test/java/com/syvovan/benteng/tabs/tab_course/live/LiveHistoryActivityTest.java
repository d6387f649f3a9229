/*
 * Robolectric tests for the replay of an ended live that is split into parts. Every media source
 * reports ten minutes, and live_info returns two part URLs. Each test stubs the saved position (a
 * second and a zero-based part index), opens the replay with the extras the live screen passes,
 * and then reads back the last position the screen saved. The first test covers resuming and
 * saving on back. The second test covers running off the end of a part and finishing the last one.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;
import com.yc.video.player.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** C9: the replay of an ended live, in parts, resumed where the user left it. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryActivityTest {

    /**
     * Route the screen posts the current part and second to; tests read its last request.
     */
    private static final String SET_TIME = "/broadcast/Playback/setLiveCurrentViewTime";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "t-1");
        server.clear();
        // Every source reports 600 000 ms, so a part ends ten minutes in.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Two parts, shown as "回放 2".
        server.answer("POST", "/broadcast/playback/live_info", "{\"code\":200,\"data\":[{\"playurl\":\"http://vod.test/42-1.mp4\"},"
                + "{\"playurl\":\"http://vod.test/42-2.mp4\"}]}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** Opened as the live engine opens an ended live. */
    private static Activity openReplay() {
        // The same extras LiveAudienceActivityTest expects to reach LiveHistoryActivity, plus the
        // player options.
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LiveHistoryActivity.class)
                .putExtra("WATER_MARK", 1).putExtra("LIVE_ID", "42").putExtra("COURSE_ID", "31").putExtra("TASK_ID", "502")
                .putExtra("TYPE", "").putExtra("IS_VIDEO_SPEED", 0).putExtra("VIDEO_SPEED_PRICE", "0"));
        AppHost.run(1500);
        return a;
    }

    @Test
    public void replayResumesSavedPartAndSecondAndSavesWhereUserLeaves() {
        // episodes_num 1 is the second of the two parts, to resume at 95 s.
        server.answer("POST", "/broadcast/Playback/getLiveCurrentViewTime", "{\"code\":200,\"data\":{\"time\":95,\"episodes_num\":1}}");
        Activity replay = openReplay();
        assertEquals("42", sent("/broadcast/Playback/getLiveCurrentViewTime").get(0).form.get("live_id"));
        assertEquals("42", sent("/broadcast/playback/live_info").get(0).form.get("id"));
        List<String> texts = AppHost.texts(replay);
        assertTrue(texts.toString(), texts.contains("tv_history_live_num: 回放 2"));
        VideoPlayer player = replay.findViewById(R.id.plvideoview);
        assertTrue(player.isPlaying());
        assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() >= 95_000);

        replay.onBackPressed();
        AppHost.run(500);
        StubServer.Request saved = sent(SET_TIME).get(sent(SET_TIME).size() - 1);
        assertEquals("42", saved.form.get("live_id"));
        assertEquals("1", saved.form.get("episodes_num"));
        int second = Integer.parseInt(saved.form.get("time"));
        // A few seconds of playback during the waits allow 95 to 99 to be saved.
        assertTrue("saved " + second, second >= 95 && second < 100);
    }

    @Test
    public void finishedPartGoesOnToNextAndLastPartResetsSavedPosition() {
        // Part 0 at 598 s has two seconds left of its 600 s, so within the three-second wait the
        // next part should start near zero.
        server.answer("POST", "/broadcast/Playback/getLiveCurrentViewTime", "{\"code\":200,\"data\":{\"time\":598,\"episodes_num\":0}}");
        Activity replay = openReplay();
        AppHost.run(3000);
        VideoPlayer player = replay.findViewById(R.id.plvideoview);
        assertTrue(player.isPlaying());
        assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() < 10_000);

        // Seeking one second before the end of the last part makes it finish, which should save
        // part 0 at second 0.
        player.seekTo(599_000);
        AppHost.run(2000);
        StubServer.Request saved = sent(SET_TIME).get(sent(SET_TIME).size() - 1);
        assertEquals("0", saved.form.get("episodes_num"));
        assertEquals("0", saved.form.get("time"));
    }
}

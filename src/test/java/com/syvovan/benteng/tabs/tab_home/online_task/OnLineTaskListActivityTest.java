/*
 * Drives the online task list, a plan's detail screen and its courseware rows through AppHost
 * against a stub HTTP server, checking both the form fields of each recorded request and the texts
 * each screen shows. setUp logs in with a fixed token and registers canned answers for the
 * plan-type config, a one-task list and, through answerPlan, the plan detail and its coursewares;
 * a test may re-answer an endpoint before opening a screen. Tests start OnLineTaskListActivity,
 * let the looper run with AppHost.run or AppHost.until, and then tap rows with tapRow, which finds
 * a text with find and clicks its RecyclerView row. openPlanCourse chains list, detail and course
 * taps for the courseware and video tests. The video tests also fix the media duration and node
 * config to check how forward seeks are handled before and after completion.
 */
package com.syvovan.benteng.tabs.tab_home.online_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** D1: the online task list, a plan's courses and their coursewares (on a phone-sized screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class OnLineTaskListActivityTest {

    /**
     * Endpoint paths, reused both to register answers and to read back what the screens sent with
     * sent(path).
     */
    static final String LIST = "/app/TasksController/getTasksList";
    static final String PLAN = "/app/TasksController/getTasksfind";
    static final String COURSEWARES = "/app/TasksController/get_plan_course_tasklist";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The stub server comes from AppHost, so registered answers and recorded requests belong
        // to that shared instance.
        server = AppHost.server();
        // Preferences are wiped first, then only the token is stored, so every test starts logged
        // in with the same state.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "t-1");
        server.clear();
        // Two plan types: the filter test picks "新人培训", whose id 2 is the plan_type expected in
        // the reload request.
        server.answer("GET", "/plan/app/conf", "{\"code\":200,\"data\":{\"plan_type\":[{\"id\":1,\"title\":\"月度考核\"},{\"id\":2,\"title\":\"新人培训\"}]}}");
        // A single task, id 12; its user_sum "3" and course_sum "5" are what the list row shows as
        // 学分：3/5.
        server.answer("POST", LIST, "{\"code\":200,\"data\":[" + task(12, "五月考核") + "]}");
        answerPlan(server);
    }

    /**
     * Worked numbers: user_sum 7 of course_sum "20" gives 学分：7/20 and 35%; course 31 has
     * finish_num 1 of task_num 4, shown as 25%. Courseware 501 is a video, 502 a broadcast with
     * contents.status 1, and 503 a test paper with is_study 0.
     */
    public static void answerPlan(StubServer server) {
        server.answer("POST", PLAN, "{\"code\":200,\"data\":{\"id\":12,\"title\":\"五月考核\",\"starttime\":\"2024-05-01\",\"endtime\":\"2024-05-31\","
                + "\"user_sum\":7,\"course_sum\":\"20\",\"cours_list\":[{\"id\":31,\"title\":\"门店陈列\",\"giveCredit\":5,\"task_num\":4,"
                + "\"finish_num\":1,\"course_status\":\"start\",\"status_zh\":\"进行中\",\"is_watermark\":1,\"is_video_speed\":0,\"video_speed_price\":\"0\"}]}}");
        // Coursewares are listed in order 501, 502, 503, which is the order the out-of-order test
        // relies on when it taps 503.
        server.answer("POST", COURSEWARES, "{\"code\":200,\"data\":["
                + "{\"id\":501,\"title\":\"陈列视频\",\"type\":\"video\",\"status\":\"nostart\",\"start\":0,\"is_study\":1,\"contents\":{\"id\":9,\"file\":\"http://media.test/a.mp4\"}},"
                + "{\"id\":502,\"title\":\"陈列直播\",\"type\":\"broadcast1\",\"status\":\"nostart\",\"is_study\":1,\"contents\":{\"id\":42,\"status\":1}},"
                + "{\"id\":503,\"title\":\"陈列考试\",\"type\":\"testpaper\",\"status\":\"nostart\",\"is_study\":0,\"contents\":{\"id\":7}}]}");
    }

    /**
     * Builds one list row as JSON; user_sum and course_sum are sent as strings.
     */
    private static String task(int id, String title) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"plan_type\":1,\"plan_pic\":\"\",\"status\":\"start\","
                + "\"starttime\":\"2024-05-01\",\"endtime\":\"2024-05-31\",\"user_sum\":\"3\",\"course_sum\":\"5\"}";
    }

    /**
     * Requests the stub server recorded for one path, in the order they were sent; the tests read
     * index 0 as the first.
     */
    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** Taps the list row (a RecyclerView child) that shows the text. */
    public static void tapRow(Activity a, String text) {
        // Searches from the window's decor view and, on a miss, fails with every text on screen to
        // make the cause visible.
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no row " + text + " in " + AppHost.texts(a));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search in child order; returns the first TextView whose whole text equals the
     * argument, or null when none does.
     */
    public static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The plan's detail screen as the task list opens it, with the first course unfolded. */
    static Activity openPlanCourse() {
        // Opens the list, taps task "五月考核", waits up to 3 s for the detail screen, then taps
        // course "门店陈列" to unfold its coursewares.
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OnLineTaskListActivity.class));
        AppHost.run(1000);
        tapRow(list, "五月考核");
        AppHost.until(() -> AppHost.front() instanceof OnlineTaskDetailActivity, 3000);
        // The activity AppHost.run returns after the wait is taken as the detail screen.
        Activity detail = AppHost.run(1000);
        tapRow(detail, "门店陈列");
        AppHost.run(1000);
        return detail;
    }

    @Test
    public void taskOpensPlanWhoseCourseListsItsCoursewares() {
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OnLineTaskListActivity.class));
        AppHost.run(1000);
        List<String> texts = AppHost.texts(list);
        // The list row shows user_sum/course_sum of the task, here 3/5.
        assertTrue(texts.toString(), texts.contains("tvTaskScore: 学分：3/5"));
        assertTrue(texts.toString(), texts.contains("tvTaskTime: 任务时间：2024-05-01 至 2024-05-31"));
        // The first list request asks for page 1 with plan_type 0, meaning no type has been chosen
        // yet.
        assertEquals("1", sent(LIST).get(0).form.get("page"));
        assertEquals("0", sent(LIST).get(0).form.get("plan_type"));

        Activity detail = openPlanCourse();
        // Task id 12 reaches the detail screen as a string extra and is then sent as plan_id;
        // unfolding course 31 sends course_id 31.
        assertEquals("12", detail.getIntent().getStringExtra("PLAN_ID"));
        assertEquals("12", sent(PLAN).get(0).form.get("plan_id"));
        assertEquals("31", sent(COURSEWARES).get(0).form.get("course_id"));
        texts = AppHost.texts(detail);
        // 7 of 20 gives 35%, and the course's 1 of 4 gives 25%.
        assertTrue(texts.toString(), texts.contains("tv_taskDetail_percent: 35%"));
        assertTrue(texts.toString(), texts.contains("tv_taskDetail_credit: 学分：7/20"));
        assertTrue(texts.toString(), texts.contains("tv_item_taskIndex: 01"));
        assertTrue(texts.toString(), texts.contains("tv_item_taskStatus: 25%"));
        // The video row shows MP4, the broadcast with status 1 shows 正在直播, and a nostart
        // courseware shows 待学习.
        assertTrue(texts.toString(), texts.contains("tv_item_courseType: MP4"));
        assertTrue(texts.toString(), texts.contains("tv_item_courseType: 正在直播"));
        assertTrue(texts.toString(), texts.contains("tv_item_courseStatus: 待学习"));

        tapRow(detail, "陈列视频");
        AppHost.run(1000);
        // The resume-time request is a GET, so its ids are checked in the query string rather than
        // in the form.
        StubServer.Request resume = server.requests().stream()
                .filter(r -> r.path.equals("/app/CourseController/getCurrentViewTime")).findFirst().get();
        assertTrue(resume.query, resume.query.contains("course_id=31") && resume.query.contains("task_id=501"));
        // Once started, the video row switches its status text to 进行中.
        assertTrue(AppHost.texts(detail).contains("tv_item_courseStatus: 进行中"));
    }

    @Test
    public void coursewareOutOfOrderIsRefused() {
        Activity detail = openPlanCourse();
        // Courseware 503 comes after two unfinished ones, so the tap is refused with a toast, the
        // row status stays unchanged and no new screen opens.
        tapRow(detail, "陈列考试");
        AppHost.run(300);
        assertEquals("请按顺序学习课件", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.texts(detail).contains("tv_item_courseStatus: 进行中"));
        assertTrue(AppHost.front() instanceof OnlineTaskDetailActivity);
    }

    @Test
    public void filterChoiceReloadsFirstPageOfThatTypeAndTappingAgainClearsIt() {
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OnLineTaskListActivity.class));
        AppHost.run(1000);
        // The header's right icon opens the type filter as a popup; its content is read from the
        // latest popup the shadow application recorded.
        list.findViewById(R.id.iv_common_right).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.run(300);
        tapRowIn(pop, "新人培训");
        AppHost.run(500);
        // The last list request is the reload, on page 1 with the chosen type's id 2.
        StubServer.Request last = sent(LIST).get(sent(LIST).size() - 1);
        assertEquals("2", last.form.get("plan_type"));
        assertEquals("1", last.form.get("page"));

        // Choosing the same type a second time clears the filter, and the reload is sent with
        // plan_type 0 again.
        list.findViewById(R.id.iv_common_right).performClick();
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.run(300);
        tapRowIn(pop, "新人培训");
        AppHost.run(500);
        assertEquals("0", sent(LIST).get(sent(LIST).size() - 1).form.get("plan_type"));
    }

    /** Starts the plan's video courseware, a 10-minute video whose completion lies at complete_percent. */
    private VideoPlayer playVideo(String completePercent) {
        // Every media source reports 600 000 ms (10 minutes) with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // No nodes and node_limit false, so only complete_percent governs seeking; the resume time
        // is 0, so play starts at the beginning.
        server.answer("GET", "/course/app/node", "{\"error_code\":0,\"data\":{\"complete_percent\":\"" + completePercent
                + "\",\"node_should_close_use_time\":60,\"node_limit\":false,\"node_list\":[]}}");
        server.answer("GET", "/app/CourseController/getCurrentViewTime", "{\"code\":200,\"data\":{\"time\":0}}");
        Activity detail = openPlanCourse();
        tapRow(detail, "陈列视频");
        AppHost.run(1500);
        VideoPlayer player = detail.findViewById(R.id.videoPlayer);
        assertTrue(player.isPlaying());
        return player;
    }

    @Test
    public void forwardDragBeforeCompletionIsPulledBack() {
        // With 0.9 completion lies at 540 s; a jump to 300 s after about 3 s of play is before it,
        // so the player is put back under 10 s.
        VideoPlayer player = playVideo("0.9");
        AppHost.run(3000);
        player.seekTo(300_000);
        AppHost.run(1500);
        assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() < 10_000);
    }

    @Test
    public void reachingCompletePercentReportsCompletionAndRefreshesPlan() {
        // With 0.01 completion lies at 6 s of the 600 s video, which the 7 s run passes.
        VideoPlayer player = playVideo("0.01");
        // The number of plan requests before completion, so that a later refresh shows up as a
        // larger count.
        int plans = sent(PLAN).size();
        AppHost.run(7000);
        // The finish request carries the courseware id 501 and the complete_percent exactly as the
        // node config sent it.
        StubServer.Request finish = sent("/course/app/node/finish").get(0);
        assertEquals("501", finish.form.get("task_id"));
        assertEquals("0.01", finish.form.get("complete_percent"));
        assertTrue(AppHost.until(() -> sent(PLAN).size() > plans, 2000));
        // Once complete, dragging forward is allowed.
        player.seekTo(300_000);
        AppHost.run(1500);
        assertTrue(player.getCurrentPosition() >= 300_000);
    }

    @Test
    public void aVideoWithoutFinishedTipsRollsBackToItsStartNotToTheLastVideosTip() {
        // Both videos are finished here. The first has node 1 finished at 0.3 (180 s) and node 2
        // not started at 0.5.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        server.answer("POST", COURSEWARES, "{\"code\":200,\"data\":["
                + "{\"id\":501,\"title\":\"陈列视频\",\"type\":\"video\",\"status\":\"finish\",\"start\":0,\"is_study\":1,\"contents\":{\"id\":9,\"file\":\"http://media.test/a.mp4\"}},"
                + "{\"id\":504,\"title\":\"陈列复习\",\"type\":\"video\",\"status\":\"finish\",\"start\":0,\"is_study\":1,\"contents\":{\"id\":10,\"file\":\"http://media.test/b.mp4\"}}]}");
        server.answer("GET", "/app/CourseController/getCurrentViewTime", "{\"code\":200,\"data\":{\"time\":0}}");
        server.answer("GET", "/course/app/node", "{\"error_code\":0,\"data\":{\"complete_percent\":\"0.99\",\"node_should_close_use_time\":60,\"node_limit\":true,"
                + "\"node_list\":[{\"node_status\":\"finish\",\"node_should_watch_percent\":\"0.3\",\"node_number\":1},"
                + "{\"node_status\":\"not_start\",\"node_should_watch_percent\":\"0.5\",\"node_number\":2}]}}");
        Activity detail = openPlanCourse();
        tapRow(detail, "陈列视频");
        AppHost.run(1500);

        // Re-answered before the second tap, so the second video gets a single node at 0.1, which
        // is 60 s, and it is not started.
        server.answer("GET", "/course/app/node", "{\"error_code\":0,\"data\":{\"complete_percent\":\"0.99\",\"node_should_close_use_time\":60,\"node_limit\":true,"
                + "\"node_list\":[{\"node_status\":\"not_start\",\"node_should_watch_percent\":\"0.1\",\"node_number\":1}]}}");
        tapRow(detail, "陈列复习");
        AppHost.run(2500);
        VideoPlayer player = detail.findViewById(R.id.videoPlayer);
        assertTrue(player.isPlaying());
        // Past the unconfirmed tip at 60 s: back to the start, as this video has no finished tip.
        player.seekTo(300_000);
        AppHost.run(1500);
        // Back under 10 s, not to 180 s, the finished tip of the video played before.
        assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() < 10_000);
    }

    /**
     * Like tapRow, but searches under the given root, such as a popup's content view, and fails
     * with no message when the text is absent.
     */
    private static void tapRowIn(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }
}

/*
 * Tests CourseDetailActivity against StubServer, using course JSON from detail and video-node JSON
 * from nodes. The tests cover the saved play position, the drag check, lesson completion, node
 * pause tips, heartbeat study reports, course packages, lesson order and routing, paid speed,
 * likes, collection, comments and rating. setUp gives every test user "7" with token "tok", a
 * media duration of 600 000 ms and default answers. A test overrides an answer by answering the
 * same path again before opening. tearDown finishes all screens and leaves time for the leave
 * report.
 */
package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.tabs.webview.WebViewActivity;
import com.syvovan.education.besteng.R;
import com.yc.video.player.VideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Studying a course (C2) and rating, commenting, liking and collecting it (C5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseDetailActivityTest {

    /**
     * These paths are package-private so BrowsePdfActivityTest can read the same requests.
     */
    static final String DETAIL = "/app/CourseController/getCourseMessage";
    static final String NODE = "/course/app/node";
    static final String VIEW_TIME = "/app/CourseController/getCurrentViewTime";
    static final String HEARTBEAT = "/app/MeController/heartbeat_timer";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        server.clear();
        // Every lesson video lasts ten minutes.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        server.answer("POST", DETAIL, detail("start", 1, 1));
        // Complete percent "0.9", no node limit and an empty node list: no pause tip appears, and
        // completion is at 90 %, second 540.
        server.answer("GET", NODE, nodes("0.9", false, 60, ""));
        // The saved position is 40 s, so playback resumes near second 40.
        server.answer("GET", VIEW_TIME, "{\"code\":200,\"data\":{\"time\":40}}");
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
        AppHost.run(300); // the study-time report sent on leaving
    }

    /** A course with a video lesson (id 101), a test (102), a pdf (103) and an h5 page (104); studyTest is the test's is_study. */
    static String detail(String status, int isAppraise, int studyTest) {
        // "giveCredit" 2 is shown as "2学分" and passed on as xuefen, and "video_speed_price" 10
        // appears in the speed dialog. A lesson's "start" becomes the time extra of its screen, as
        // with the pdf's 30. status and isAppraise drive the finished-course rating panel.
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":11,\"title\":\"安全生产第一课\",\"summary\":\"课程简介\",\"status\":\"" + status + "\",\"giveCredit\":2,"
                + "\"finish_num\":\"5\",\"good_num\":\"3\",\"review_num\":\"1\",\"is_watermark\":1,\"is_collection\":2,\"is_like\":2,\"is_appraise\":" + isAppraise + ",\"is_download\":1,"
                + "\"is_video_speed\":2,\"video_speed_price\":\"10\",\"task_list\":["
                + "{\"id\":101,\"courseid\":\"11\",\"title\":\"第一节 视频\",\"type\":\"video\",\"status\":\"start\",\"start\":0,\"module\":6001,\"module_id\":501,\"is_study\":1,\"is_download\":1,\"contents\":{\"id\":1,\"file\":\"http://media.example/v1.mp4\",\"status\":0}},"
                + "{\"id\":102,\"courseid\":\"11\",\"title\":\"第二节 考试\",\"type\":\"testpaper\",\"status\":\"nostart\",\"start\":0,\"module\":6001,\"module_id\":502,\"is_study\":" + studyTest + ",\"is_download\":0,\"contents\":{\"id\":2,\"file\":\"\",\"status\":0}},"
                + "{\"id\":103,\"courseid\":\"11\",\"title\":\"第三节 讲义\",\"type\":\"pdf\",\"status\":\"nostart\",\"start\":30,\"module\":6001,\"module_id\":503,\"is_study\":1,\"is_download\":1,\"contents\":{\"id\":3,\"file\":\"http://files.example/doc/handout.pdf\",\"status\":0}},"
                + "{\"id\":104,\"courseid\":\"11\",\"title\":\"第四节 H5\",\"type\":\"h5\",\"status\":\"finish\",\"start\":20,\"module\":6001,\"module_id\":504,\"is_study\":1,\"is_download\":0,\"contents\":{\"id\":4,\"file\":\"https://h5.example/lesson4\",\"status\":0}}]}}";
    }

    static String nodes(String completePercent, boolean limit, int closeTime, String list) {
        // node_limit switches the pause tips on. node_should_close_use_time is the seconds allowed
        // to confirm, with 3 shown as "3 秒内". list is spliced in as raw entries.
        return "{\"error_code\":0,\"data\":{\"complete_percent\":\"" + completePercent + "\",\"node_should_close_use_time\":" + closeTime
                + ",\"node_limit\":" + limit + ",\"node_list\":[" + list + "]}}";
    }

    static Activity open(String courseId) {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", courseId));
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /**
     * Tells which course a package opened by matching the courseid of any detail request so far.
     */
    private boolean asked(String courseId) {
        return sent(DETAIL).stream().anyMatch(r -> courseId.equals(r.form.get("courseid")));
    }

    /**
     * This waits for the row, taps it and waits until playback runs. Callers read positions from
     * the returned player.
     */
    private VideoPlayer playVideoLesson(Activity course) {
        assertTrue(AppHost.until(() -> Views.find(course, "第一节 视频") != null, 5000));
        Views.tapRow(course, "第一节 视频");
        VideoPlayer player = course.findViewById(R.id.mVideoPlayer);
        assertTrue(AppHost.until(player::isPlaying, 5000));
        return player;
    }

    /**
     * Whole seconds, truncated: 40 900 ms gives 40.
     */
    private static int seconds(VideoPlayer player) {
        return (int) (player.getCurrentPosition() / 1000);
    }

    @Test
    public void videoLessonResumesAtTheSavedPositionAndReportsStudyTime() {
        Activity course = open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "安全生产第一课") != null, 5000));
        assertEquals("11", sent(DETAIL).get(0).form.get("courseid"));
        List<String> texts = AppHost.texts(course);
        assertTrue(texts.toString(), texts.contains("mTextViewCredit: 2学分"));
        assertTrue(texts.contains("tv_title: 第一节 视频") && texts.contains("tv_status: 进行中"));
        // The course window is opened with FLAG_SECURE.
        assertTrue((course.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        VideoPlayer player = playVideoLesson(course);
        // The query strings are compared in full, so the parameter order matters.
        assertEquals("task_id=101", sent(NODE).get(0).query);
        assertEquals("course_id=11&task_id=101", sent(VIEW_TIME).get(0).query);
        // Playback starts from the saved 40 s and allows up to 5 s of play before this check.
        assertTrue(seconds(player) >= 40 && seconds(player) < 45);
        assertEquals(View.VISIBLE, course.findViewById(R.id.mTvVideoPlayLastTips).getVisibility());
        assertTrue(AppHost.until(() -> !sent(HEARTBEAT).isEmpty(), 3000));
        JsonObject beat = JsonParser.parseString(sent(HEARTBEAT).get(0).body).getAsJsonObject();
        assertEquals("task_start", beat.get("event").getAsString());
        JsonObject props = beat.getAsJsonObject("properties");
        assertEquals("11", props.get("course_id").getAsString());
        assertEquals("101", props.get("task_id").getAsString());
        assertEquals("7", props.get("userid").getAsString());
        // The heartbeat carries the stored token as a header.
        assertEquals("tok", sent(HEARTBEAT).get(0).headers.get("token"));
    }

    @Test
    public void forwardDragIsPulledBackWhileBackwardIsAllowed() {
        VideoPlayer player = playVideoLesson(open("11"));
        AppHost.run(2100);
        int before = seconds(player);
        // A drag 20 s forward is pulled back: within 1.5 s the position is within 2 s of where it
        // was, and playback continues.
        player.seekTo(player.getCurrentPosition() + 20_000);
        AppHost.run(1500);
        assertTrue(player.isPlaying());
        assertTrue(before + " -> " + seconds(player), Math.abs(seconds(player) - before) <= 2);
        // The pause saves the position on the server.
        assertFalse(server.requests().stream().noneMatch(r -> r.path.equals("/app/CourseController/setCurrentViewTime")));

        // A drag back to 10 s is kept: the position is between 10 and 12 s after 1.5 s.
        player.seekTo(10_000);
        AppHost.run(1500);
        assertTrue(seconds(player) >= 10 && seconds(player) <= 12);
    }

    @Test
    public void reachingTheCompletePercentReportsTheLessonFinishedAndEndsTheDragCheck() {
        // 10 % of 600 s is second 60. From the saved 57 s that point is about 3 s away, well
        // inside the 6 s wait.
        server.answer("GET", NODE, nodes("0.1", false, 60, ""));
        server.answer("GET", VIEW_TIME, "{\"code\":200,\"data\":{\"time\":57}}");
        VideoPlayer player = playVideoLesson(open("11"));
        // 10 % of ten minutes is second 60; the finish call counts whatever it answers (here 404).
        assertTrue(AppHost.until(() -> !sent("/course/app/node/finish").isEmpty(), 6000));
        StubServer.Request finish = sent("/course/app/node/finish").get(0);
        assertEquals("101", finish.form.get("task_id"));
        assertEquals("0.1", finish.form.get("complete_percent"));
        // After finishing, the course detail is requested again.
        assertTrue(AppHost.until(() -> sent(DETAIL).size() >= 2, 3000));

        // Once the lesson is finished, a forward drag to 300 s is kept.
        player.seekTo(300_000);
        AppHost.run(1500);
        assertTrue(seconds(player) >= 300);
    }

    @Test
    public void anUnconfirmedPauseTipSendsPlaybackBackToTheLastFinishedNode() {
        // Node 1 is finished at 5 % (second 30) and node 2 is not started at 10 % (second 60).
        // With a 3 s limit and playback from 57 s, node 2's tip appears and its start is reported
        // with node_number "2".
        server.answer("GET", NODE, nodes("0.9", true, 3, "{\"node_number\":1,\"node_status\":\"finish\",\"node_should_watch_percent\":\"0.05\"},"
                + "{\"node_number\":2,\"node_status\":\"not_start\",\"node_should_watch_percent\":\"0.1\"}"));
        server.answer("GET", VIEW_TIME, "{\"code\":200,\"data\":{\"time\":57}}");
        // The id "77" from the node start answer names the end path /course/app/node/end/77.
        server.answer("POST", "/course/app/node/start", "{\"error_code\":0,\"data\":{\"id\":\"77\"}}");
        Activity course = open("11");
        VideoPlayer player = playVideoLesson(course);
        assertTrue(AppHost.until(() -> Views.find(course, "请在 3 秒内点击继续学习，否则将返回上一学习节点") != null, 6000));
        assertTrue(AppHost.until(() -> !sent("/course/app/node/start").isEmpty(), 3000));
        StubServer.Request start = sent("/course/app/node/start").get(0);
        assertEquals("101", start.form.get("task_id"));
        assertEquals("2", start.form.get("node_number"));
        // Not confirmed: back to node 1 at 5 % (second 30).
        assertTrue(AppHost.until(() -> seconds(player) < 40, 6000));
        assertTrue(seconds(player) >= 30);
        // An unconfirmed tip sends no end report.
        assertTrue(sent("/course/app/node/end/77").isEmpty());
    }

    @Test
    public void aConfirmedPauseTipIsReportedAndTheNextNodeIsLoaded() {
        // The only node sits at 10 %, second 60, with 30 s to confirm.
        server.answer("GET", NODE, nodes("0.9", true, 30, "{\"node_number\":1,\"node_status\":\"not_start\",\"node_should_watch_percent\":\"0.1\"}"));
        server.answer("GET", VIEW_TIME, "{\"code\":200,\"data\":{\"time\":57}}");
        server.answer("POST", "/course/app/node/start", "{\"error_code\":0,\"data\":{\"id\":\"77\"}}");
        server.answer("POST", "/course/app/node/end/77", "{\"error_code\":0,\"message\":\"ok\"}");
        Activity course = open("11");
        VideoPlayer player = playVideoLesson(course);
        assertTrue(AppHost.until(() -> !sent("/course/app/node/start").isEmpty(), 6000));
        AppHost.run(300);
        // Confirming reports the end with node_number "1", fetches the nodes a second time and
        // lets playback run past second 60.
        Views.tap(course, "继续学习");
        assertTrue(AppHost.until(() -> !sent("/course/app/node/end/77").isEmpty(), 3000));
        assertEquals("1", sent("/course/app/node/end/77").get(0).form.get("node_number"));
        assertTrue(AppHost.until(() -> sent(NODE).size() == 2, 3000));
        assertTrue(player.isPlaying() && seconds(player) >= 60);
    }

    @Test
    public void studyTimeIsReportedEveryThirtySecondsOfPlayAndOnPause() {
        VideoPlayer player = playVideoLesson(open("11"));
        assertTrue(AppHost.until(() -> !sent(HEARTBEAT).isEmpty(), 3000));
        // The start beat is forgotten. 33 s of play then gives exactly one "task" beat, with
        // play_time 30.
        server.clear();
        AppHost.run(33_000);
        List<StubServer.Request> beats = sent(HEARTBEAT);
        assertEquals(1, beats.size());
        JsonObject beat = JsonParser.parseString(beats.get(0).body).getAsJsonObject();
        assertEquals("task", beat.get("event").getAsString());
        assertEquals(30, beat.getAsJsonObject("properties").get("play_time").getAsInt());

        // Pausing sends "task_out" with the play time since the last beat, 2 here.
        player.pause();
        assertTrue(AppHost.until(() -> sent(HEARTBEAT).size() == 2, 3000));
        JsonObject out = JsonParser.parseString(sent(HEARTBEAT).get(1).body).getAsJsonObject();
        assertEquals("task_out", out.get("event").getAsString());
        assertEquals(2, out.getAsJsonObject("properties").get("play_time").getAsInt());
    }

    @Test
    public void aPackageOpensTheCourseAtTheChosenPositionAndSwitchesOnTap() {
        // The package lists courses 21 and 22, and PACKAGE_POSITION 1 picks the second, "22".
        server.answer("GET", "/course/app/CoursePack/coursePackInfo", "{\"code\":200,\"data\":{\"course\":[{\"course_id\":\"21\",\"finish_status\":\"finish\"},{\"course_id\":\"22\",\"finish_status\":\"start\"}]}}");
        Activity course = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("PACKAGE_ID", 9).putExtra("PACKAGE_POSITION", 1));
        assertTrue(AppHost.until(() -> asked("22"), 5000));
        assertEquals("pack_id=9", sent("/course/app/CoursePack/coursePackInfo").get(0).query);
        assertTrue(AppHost.until(() -> !sent("/course/app/CoursePack/recommendedCourseList").isEmpty(), 3000));
        assertTrue(sent("/course/app/CoursePack/recommendedCourseList").get(0).query.contains("pack_id=9"));
        List<String> texts = AppHost.texts(course);
        // The package row shows "2节全 >" for its two courses, and the tab "推荐" is listed.
        assertTrue(texts.toString(), texts.contains("mTextViewPackageLevels: 2节全 >") && texts.contains("tv_tab: 推荐"));

        // Course positions are labelled from 1, so "1" switches to the first course, "21".
        Views.tap(course, "1");
        assertTrue(AppHost.until(() -> asked("21"), 3000));
    }

    @Test
    public void aLikeAfterSwitchingCourseInAPackageGoesToTheShownCourse() {
        server.answer("GET", "/course/app/CoursePack/coursePackInfo", "{\"code\":200,\"data\":{\"course\":[{\"course_id\":\"21\",\"finish_status\":\"finish\"},{\"course_id\":\"22\",\"finish_status\":\"start\"}]}}");
        server.answer("POST", "/app/CourseController/addCourseLike", "{\"code\":200,\"msg\":\"点赞成功\"}");
        Activity course = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("PACKAGE_ID", 9).putExtra("PACKAGE_POSITION", 1));
        assertTrue(AppHost.until(() -> asked("22"), 5000));
        Views.tap(course, "1");
        assertTrue(AppHost.until(() -> asked("21"), 3000));
        AppHost.run(1000);
        Views.click(course.findViewById(R.id.mImageViewLike));
        assertTrue(AppHost.until(() -> !sent("/app/CourseController/addCourseLike").isEmpty(), 3000));
        // The like goes to the course now shown, "21", not to the one the package first opened.
        assertEquals("21", sent("/app/CourseController/addCourseLike").get(0).form.get("course_id"));
    }

    @Test
    public void lessonsOpenInOrderAndEachTypeInItsScreen() {
        // is_study 0 on the test lesson makes its tap refused with a toast, and the course stays
        // in front.
        server.answer("POST", DETAIL, detail("start", 1, 0));
        Activity course = open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "第二节 考试") != null, 5000));
        Views.tapRow(course, "第二节 考试");
        AppHost.run(200);
        assertEquals("请按顺序学习课件", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() == course);

        server.answer("POST", DETAIL, detail("start", 1, 1));
        // With is_study 1, the test lesson opens TestActivity with course "11", task "102" and
        // xuefen "2" from giveCredit.
        Activity again = open("11");
        assertTrue(AppHost.until(() -> Views.find(again, "第二节 考试") != null, 5000));
        Views.tapRow(again, "第二节 考试");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TestActivity, 3000));
        Intent exam = AppHost.front().getIntent();
        assertEquals("11", exam.getStringExtra("course_id"));
        assertEquals("102", exam.getStringExtra("task_id"));
        assertEquals("2", exam.getStringExtra("xuefen"));
        AppHost.front().finish();
        AppHost.run(300);

        // A finished H5 lesson opens its page again from the start.
        Views.tapRow(again, "第四节 H5");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof WebViewActivity, 3000));
        Intent page = AppHost.front().getIntent();
        assertEquals("https://h5.example/lesson4", page.getStringExtra("webUrl"));
        assertEquals("COURSE", page.getStringExtra("WV_FLAG"));
        assertEquals("104", page.getStringExtra("task_id"));
        assertEquals(0, page.getIntExtra("time", -1));
        assertEquals("https://h5.example/lesson4", shadowOf((WebView) AppHost.front().findViewById(R.id.webview_cart)).getLastLoadedUrl());
    }

    @Test
    public void aFasterSpeedNeedsASpeedCardThatTheServerGrantsForPoints() {
        // is_video_speed is switched to 1 so that faster speeds are offered.
        server.answer("POST", DETAIL, detail("start", 1, 1).replace("\"is_video_speed\":2", "\"is_video_speed\":1"));
        // error_code 1 is a refusal: its message is toasted and the speed stays at 1.
        server.answer("POST", "/shop/app/videoSpeedCard/consume", "{\"error_code\":1,\"message\":\"积分不足\"}");
        Activity course = open("11");
        VideoPlayer player = playVideoLesson(course);
        player.pause();
        AppHost.run(300);
        Views.tap(course, "倍速");
        AppHost.run(200);
        Views.tap(course, "1.5X");
        assertTrue(AppHost.until(() -> Views.dialogWith("倍速播放需使用倍速卡，将消耗 10 积分，确定使用吗？") != null, 3000));
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()), 3000));
        StubServer.Request consume = sent("/shop/app/videoSpeedCard/consume").get(0);
        assertEquals("11", consume.form.get("course_id"));
        assertEquals("101", consume.form.get("task_id"));
        assertEquals(1f, player.getSpeed(), 0);

        // Now the card is granted. 1.5X plays, and a later 2.0X needs no further request, so there
        // are 2 consume requests in all.
        server.answer("POST", "/shop/app/videoSpeedCard/consume", "{\"error_code\":0,\"message\":\"ok\"}");
        Views.tap(course, "倍速");
        AppHost.run(200);
        Views.tap(course, "1.5X");
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> player.getSpeed() == 1.5f, 3000));
        assertTrue(Views.find(course, "1.5X") != null);
        // The card holds for this lesson: another speed needs no second card.
        Views.tap(course, "1.5X");
        AppHost.run(200);
        Views.tap(course, "2.0X");
        AppHost.run(300);
        assertEquals(2f, player.getSpeed(), 0);
        assertEquals(2, sent("/shop/app/videoSpeedCard/consume").size());
    }

    @Test
    public void likeCollectAndCommentAreSentAndTheCommentListReloads() {
        server.answer("POST", "/app/CourseController/addCourseLike", "{\"code\":200,\"msg\":\"点赞成功\"}");
        server.answer("POST", "/app/CourseController/courseCollection", "{\"code\":200,\"msg\":\"收藏成功\"}");
        server.answer("POST", "/app/ReviewController/addReview", "{\"code\":200,\"msg\":\"评论成功\"}");
        server.answer("POST", "/app/ReviewController/getReviewList", "{\"code\":200,\"data\":[{\"id\":\"55\",\"truename\":\"王芳\",\"content\":\"讲得很清楚\",\"rating\":4,\"is_like\":\"2\",\"createdtime\":\"2024-05-01\",\"son\":[]}]}");
        Activity course = open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "讲得很清楚") != null || !sent("/app/ReviewController/getReviewList").isEmpty(), 5000));
        assertEquals("11", sent("/app/ReviewController/getReviewList").get(0).form.get("courseid"));

        Views.click(course.findViewById(R.id.mImageViewLike));
        assertTrue(AppHost.until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The first tap sends "like". The second tap, a second later, sends "cancel".
        assertEquals("like", sent("/app/CourseController/addCourseLike").get(0).form.get("type"));
        AppHost.run(1000);
        Views.click(course.findViewById(R.id.mImageViewLike));
        assertTrue(AppHost.until(() -> sent("/app/CourseController/addCourseLike").size() == 2, 3000));
        assertEquals("cancel", sent("/app/CourseController/addCourseLike").get(1).form.get("type"));

        Views.click(course.findViewById(R.id.mImageViewMore));
        // is_collection 2 in the course JSON makes "收藏" send type "add".
        Views.tapInDialog("收藏");
        assertTrue(AppHost.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        StubServer.Request collect = sent("/app/CourseController/courseCollection").get(0);
        assertEquals("11", collect.form.get("course_id"));
        assertEquals("add", collect.form.get("type"));

        ((EditText) course.findViewById(R.id.mEditTextInput)).setText("很实用");
        Views.click(course.findViewById(R.id.mImageViewPublish));
        assertTrue(AppHost.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        StubServer.Request review = sent("/app/ReviewController/addReview").get(0);
        assertEquals("很实用", review.form.get("content"));
        // A new top-level comment has an empty review_id. The input is emptied afterwards and the
        // list is fetched again.
        assertEquals("", review.form.get("review_id"));
        assertEquals("", ((EditText) course.findViewById(R.id.mEditTextInput)).getText().toString());
        assertTrue(AppHost.until(() -> sent("/app/ReviewController/getReviewList").size() >= 2, 3000));
    }

    @Test
    public void aLikeStaysUnchangedWhenTheServerAnswerCannotBeRead() {
        // addCourseLike has no answer set here. The screen keeps its unliked state, so the second
        // tap sends "like" again rather than "cancel".
        Activity course = open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "安全生产第一课") != null, 5000));
        Views.click(course.findViewById(R.id.mImageViewLike));
        assertTrue(AppHost.until(() -> !sent("/app/CourseController/addCourseLike").isEmpty(), 3000));
        AppHost.run(1100);
        Views.click(course.findViewById(R.id.mImageViewLike));
        assertTrue(AppHost.until(() -> sent("/app/CourseController/addCourseLike").size() == 2, 3000));
        assertEquals("like", sent("/app/CourseController/addCourseLike").get(1).form.get("type"));
    }

    @Test
    public void aFinishedCourseAsksForARatingAndADislikeNeedsText() {
        // status "finish" with is_appraise 2 shows the rating panel headed "获得2学分".
        server.answer("POST", DETAIL, detail("finish", 2, 1));
        server.answer("POST", "/app/CourseController/courseAppraise", "{\"code\":200,\"msg\":\"评价成功\"}");
        Activity course = open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "获得2学分") != null, 5000));
        // A dislike with no text is refused with a toast, and nothing is sent.
        Views.click(course.findViewById(R.id.mImageViewAppraiseNo));
        Views.click(course.findViewById(R.id.mImageViewAppraiseSubmit));
        assertEquals("请输入您对课程的评价", ShadowToast.getTextOfLatestToast());
        AppHost.run(300);
        assertTrue(sent("/app/CourseController/courseAppraise").isEmpty());

        ((EditText) course.findViewById(R.id.mEditTextAppraiseContent)).setText("太长了");
        Views.click(course.findViewById(R.id.mImageViewAppraiseSubmit));
        assertTrue(AppHost.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        StubServer.Request appraise = sent("/app/CourseController/courseAppraise").get(0);
        // The dislike is sent as "notlike" with the text, and the rating panel goes away
        // afterwards.
        assertEquals("notlike", appraise.form.get("type"));
        assertEquals("太长了", appraise.form.get("content"));
        assertNull(Views.find(course, "获得2学分"));
    }

    @Test
    public void aTappedCommentIsAnsweredAsAReplyAndItsLikeCountsUp() {
        server.answer("POST", "/app/ReviewController/getReviewList", "{\"code\":200,\"data\":[{\"id\":\"55\",\"truename\":\"王芳\",\"content\":\"讲得很清楚\",\"rating\":4,\"is_like\":\"2\",\"createdtime\":\"2024-05-01\",\"son\":[]}]}");
        server.answer("POST", "/app/ReviewController/likeReview", "{\"code\":200,\"msg\":\"ok\"}");
        server.answer("POST", "/app/ReviewController/addReview", "{\"code\":200,\"msg\":\"回复成功\"}");
        Activity course = open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "安全生产第一课") != null, 5000));
        Views.tap(course, "评论");
        assertTrue(AppHost.until(() -> Views.find(course, "讲得很清楚") != null, 3000));
        // The view showing 4, taken from the entry's rating, counts up to 5 and sends "like" for
        // review "55".
        Views.tap(course, "4");
        assertTrue(AppHost.until(() -> Views.find(course, "5") != null && !sent("/app/ReviewController/likeReview").isEmpty(), 3000));
        assertEquals("55", sent("/app/ReviewController/likeReview").get(0).form.get("review_id"));
        assertEquals("like", sent("/app/ReviewController/likeReview").get(0).form.get("type"));

        // Tapping the comment makes it the reply target, so the next publish sends review_id "55".
        Views.tapRow(course, "讲得很清楚");
        ((EditText) course.findViewById(R.id.mEditTextInput)).setText("同意");
        Views.click(course.findViewById(R.id.mImageViewPublish));
        assertTrue(AppHost.until(() -> !sent("/app/ReviewController/addReview").isEmpty(), 3000));
        assertEquals("55", sent("/app/ReviewController/addReview").get(0).form.get("review_id"));
    }
}

/*
 * Robolectric tests drive LearningStatisticsActivity against the StubServer held by AppHost, whose
 * canned POST answers cover the course list, the task counts and course status. setUp wipes
 * preferences and the server, then installs default answers; a test that needs another answer
 * replaces it before calling open, because the lists are requested as the screen starts. open
 * starts the screen and runs it for a second so the first answers are bound to views. tapRow and
 * collectGrids find the course grid (index 0) and the task grid (index 1) in the view tree and
 * click a row. The checks cover shown totals, navigation or a toast after a status answer, paging,
 * refresh ending on unreadable answers and answers arriving after the screen closed.
 */
package com.syvovan.benteng.tabs.tab_home.study_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** D2: the study statistics screen with its course, task and store tabs. */
@RunWith(RobolectricTestRunner.class)
public class LearningStatisticsActivityTest {

    /**
     * Course list endpoint; its form carries page and limit, checked as "1" and "10" on the first
     * load.
     */
    private static final String COURSES = "/app/CourseController/get_user_course";
    private static final String COURSE_STATUS = "/app/CourseController/get_course_status";
    private static final String TASKS = "/app/TasksController/tasksCount";
    /**
     * Shared server from AppHost; it is cleared in setUp, so request counts only include the
     * current test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Preferences are cleared before the token and name are written, so no role list such as
        // POST_LIST is left over from an earlier test.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "t-1");
        PreferencesUtil.putString("TRUENAME", "王芳");
        // Clearing before answering drops both the previous test's answers and its recorded
        // requests.
        server.clear();
        // Default course reply: totals plus one row; a credit of "1500" is expected to show as
        // "1.5k".
        server.answer("POST", COURSES, "{\"code\":200,\"data\":{\"user_course_time\":\"12.5\",\"user_course_finish\":\"3\","
                + "\"user_course_start\":\"2\",\"user_course_gicecredit\":\"1500\",\"use_course_list\":["
                + course(31, "门店陈列") + "]}}");
        // finish_num is empty while start_num "4" is expected to show as the unfinished task
        // count.
        server.answer("POST", TASKS, "{\"code\":200,\"data\":{\"finish_num\":\"\",\"start_num\":\"4\",\"list\":["
                + "{\"id\":\"77\",\"title\":\"五月考核\",\"status\":\"start\"}]}}");
        // Default status is allow, so a tapped course opens its detail unless a test answers
        // otherwise.
        server.answer("POST", COURSE_STATUS, "{\"code\":200,\"status\":\"allow\"}");
    }

    /**
     * Builds one course row; percentage 40 is expected to show as "40.0%", and giveCredit is left
     * empty.
     */
    private static String course(int id, String title) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"summary\":\"s\",\"giveCredit\":\"\",\"updatetime\":\"2024-05-01\","
                + "\"course_finish_status\":1,\"percentage\":40}";
    }

    /**
     * The 1000 ms run lets the course and task list answers arrive and bind before a test reads
     * texts.
     */
    private static Activity open() {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LearningStatisticsActivity.class));
        AppHost.run(1000);
        return a;
    }

    /**
     * Requests recorded for the path since the last clear, oldest first.
     */
    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /**
     * Advances the shadow clock by three times its current reading before clicking, so a clock at
     * 1000 ms jumps to 4000 ms; row is passed as both the position and the id.
     */
    private static void tapRow(Activity a, int gridIndex, int row) {
        // A row takes one tap a second (kept across tests), while the clock starts over in every test.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3 * System.currentTimeMillis()));
        // Grids are gathered depth-first; both tabs use the same grid id, so tree order decides
        // that index 0 is courses and 1 is tasks.
        List<GridView> grids = new ArrayList<>();
        collectGrids(a.getWindow().getDecorView(), grids);
        GridView grid = grids.get(gridIndex);
        // The row view is made fresh from the adapter with no view to reuse, only to pass it to
        // the click.
        grid.performItemClick(grid.getAdapter().getView(row, null, grid), row, row);
    }

    /**
     * Pre-order walk of the view tree; it adds only GridViews carrying gv_course_list and recurses
     * into every ViewGroup.
     */
    private static void collectGrids(View v, List<GridView> out) {
        if (v instanceof GridView && v.getId() == R.id.gv_course_list) out.add((GridView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectGrids(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void courseStatisticsShowTotalsAndAnAllowedCourseOpens() {
        Activity a = open();
        List<String> texts = AppHost.texts(a);
        assertTrue(texts.toString(), texts.contains("tv_name: 王芳你好！ 今天又有哪些收获？"));
        assertTrue(texts.toString(), texts.contains("tv_user_course_time: 12.5"));
        assertTrue(texts.toString(), texts.contains("tv_user_course_finish: 3"));
        assertTrue(texts.toString(), texts.contains("tv_user_course_gicecredit: 1.5k"));
        assertTrue(texts.toString(), texts.contains("tv_title: 门店陈列"));
        assertTrue(texts.toString(), texts.contains("tv_progress: 40.0%"));
        // With preferences cleared and no role list stored, only two tabs are built.
        assertEquals(2, ((CommonTabLayout) a.findViewById(R.id.common_tab_layout)).getTabCount());
        assertEquals("1", sent(COURSES).get(0).form.get("page"));
        assertEquals("10", sent(COURSES).get(0).form.get("limit"));

        tapRow(a, 0, 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CourseDetailActivity, 3000));
        // The status request carries the course's id from course(31, ...), and the opened detail
        // gets it as a string extra.
        assertEquals("31", sent(COURSE_STATUS).get(0).form.get("courseid"));
        assertEquals("31", AppHost.front().getIntent().getStringExtra("course_id"));
    }

    @Test
    public void refusedCourseShowsServerMessageAndStays() {
        // Replacing the setUp answer before open makes the status reply a refusal carrying its own
        // message.
        server.answer("POST", COURSE_STATUS, "{\"code\":200,\"status\":\"deny\",\"msg\":\"课程已下架\"}");
        Activity a = open();
        tapRow(a, 0, 0);
        // Gives the status answer time to arrive and raise its toast.
        AppHost.run(500);
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() instanceof LearningStatisticsActivity);
    }

    @Test
    public void aCourseStatusAnswerWithoutAStatusShowsItsMessage() {
        // A reply with no status field at all; its msg is still expected as the toast.
        server.answer("POST", COURSE_STATUS, "{\"code\":400,\"msg\":\"课程不存在\"}");
        Activity a = open();
        tapRow(a, 0, 0);
        AppHost.run(500);
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() instanceof LearningStatisticsActivity);
    }

    @Test
    public void allowedTaskOpensPlanDetail() {
        // setUp gives no task status answer, so each task test sets one.
        server.answer("POST", "/app/TasksController/get_task_status", "{\"code\":200,\"status\":\"allow\"}");
        Activity a = open();
        assertTrue(AppHost.texts(a).contains("tv_user_task_unfinished: 4"));
        tapRow(a, 1, 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof OnlineTaskDetailActivity, 3000));
        // The task detail gets the task id "77" from the setUp list as its PLAN_ID extra.
        assertEquals("77", AppHost.front().getIntent().getStringExtra("PLAN_ID"));
    }

    @Test
    public void aTaskStatusAnswerWithoutAStatusShowsItsMessage() {
        server.answer("POST", "/app/TasksController/get_task_status", "{\"code\":400,\"msg\":\"任务不存在\"}");
        Activity a = open();
        tapRow(a, 1, 0);
        AppHost.run(500);
        assertEquals("任务不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() instanceof LearningStatisticsActivity);
    }

    @Test
    public void aTaskCanBeOpenedAfterAnUnreadableStatusAnswer() {
        // A non-JSON body the status parser cannot read.
        server.answer("POST", "/app/TasksController/get_task_status", "<html>busy</html>");
        Activity a = open();
        List<GridView> grids = new ArrayList<>();
        collectGrids(a.getWindow().getDecorView(), grids);
        GridView tasks = grids.get(1);
        // Clicked directly, without tapRow, so the clock is not advanced for this first tap.
        tasks.performItemClick(tasks.getAdapter().getView(0, null, tasks), 0, 0);
        AppHost.run(500);
        assertTrue(AppHost.front() instanceof LearningStatisticsActivity);
        server.answer("POST", "/app/TasksController/get_task_status", "{\"code\":200,\"status\":\"allow\"}");
        // The 5000 ms run separates the first click from the second one, which follows the
        // switched answer.
        AppHost.run(5000);
        tasks.performItemClick(tasks.getAdapter().getView(0, null, tasks), 0, 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof OnlineTaskDetailActivity, 3000));
        // Exactly two status requests: one per click, with no retry after the unreadable answer.
        assertEquals(2, sent("/app/TasksController/get_task_status").size());
    }

    @Test
    public void reusedTaskRowHidesTheFinishLabelForAnUnfinishedTask() {
        server.answer("POST", TASKS, "{\"code\":200,\"data\":{\"finish_num\":\"1\",\"start_num\":\"1\",\"list\":["
                + "{\"id\":\"77\",\"title\":\"五月考核\",\"status\":\"finish\",\"user_sum\":2,\"course_sum\":2},"
                + "{\"id\":\"78\",\"title\":\"六月考核\",\"status\":\"start\",\"user_sum\":1,\"course_sum\":4}]}}");
        Activity a = open();
        List<GridView> grids = new ArrayList<>();
        collectGrids(a.getWindow().getDecorView(), grids);
        GridView grid = grids.get(1);
        // Row 0 has status finish, so its finish mark is shown.
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_finish).getVisibility());
        // Row 0's view is passed back as the view to reuse for row 1, whose status is start.
        row = grid.getAdapter().getView(1, row, grid);
        // Row 1 has user_sum 1 and course_sum 4, and shows "25%".
        assertEquals("25%", ((TextView) row.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.iv_finish).getVisibility());
    }

    @Test
    public void storeTabOnlyForGeneralManagerAndLoadsFirstPlan() {
        // loadList reads the screen's own store; PreferencesUtil.putString writes to the first Application of the JVM.
        RuntimeEnvironment.getApplication().getSharedPreferences("customize_preferences", 0).edit()
                .putString("POST_LIST", "[\"店长\",\"总经理\"]").commit();
        // Two plans; the store tab is expected to load the first one, id 5.
        server.answer("POST", "/app/TasksController/get_plan_list_byorg",
                "{\"code\":200,\"data\":[{\"id\":5,\"title\":\"春季计划\"},{\"id\":6,\"title\":\"夏季计划\"}]}");
        server.answer("POST", "/app/TasksController/orgTasksCount", "{\"code\":200,\"data\":{\"starttime\":\"2024-03-01\","
                + "\"endtime\":\"\",\"student_num\":\"8\",\"studen_giveCredit\":40,\"user_giveCredit\":10,\"user_list\":[]}}");
        Activity a = open();
        CommonTabLayout tabs = a.findViewById(R.id.common_tab_layout);
        // The stored role list makes a third tab appear after the two course and task tabs.
        assertEquals(3, tabs.getTabCount());
        assertEquals("门店任务", tabs.getTitleView(2).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/TasksController/orgTasksCount").isEmpty(), 2000));
        // plane_id carries the first plan's id, 5.
        assertEquals("5", sent("/app/TasksController/orgTasksCount").get(0).form.get("plane_id"));
    }

    @Test
    public void loadMoreAsksNextPageAndStopsOnAShortPage() {
        StringBuilder full = new StringBuilder();
        // Ten rows fill a whole page of limit 10, so another page may be asked for.
        for (int i = 0; i < 10; i++) full.append(i == 0 ? "" : ",").append(course(100 + i, "课" + i));
        server.answer("POST", COURSES, "{\"code\":200,\"data\":{\"use_course_list\":[" + full + "]}}");
        Activity a = open();
        // The first fragment is the course tab.
        CourseTjFragment courses = (CourseTjFragment) ((FragmentActivity) a)
                .getSupportFragmentManager().getFragments().get(0);
        // Changed after the first load so that only page 2 gets the one-row answer.
        server.answer("POST", COURSES, "{\"code\":200,\"data\":{\"use_course_list\":[" + course(200, "末页") + "]}}");
        courses.requestData(2);
        AppHost.run(500);
        assertEquals("2", sent(COURSES).get(sent(COURSES).size() - 1).form.get("page"));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        // 10 rows from page one plus the one from page two make 11; the short page brings the
        // no-more-data toast.
        assertEquals(11, ((GridView) courses.getView().findViewById(R.id.gv_course_list)).getAdapter().getCount());
    }

    @Test
    public void courseReplyWithoutAListShowsTotalsAndNoRows() {
        // Totals without use_course_list still bind, and the grid stays empty.
        server.answer("POST", COURSES, "{\"code\":200,\"data\":{\"user_course_time\":\"0.5\",\"user_course_finish\":\"0\","
                + "\"user_course_start\":\"0\",\"user_course_gicecredit\":\"0\"}}");
        Activity a = open();
        assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("tv_user_course_time: 0.5"));
        CourseTjFragment courses = (CourseTjFragment) ((FragmentActivity) a)
                .getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, ((GridView) courses.getView().findViewById(R.id.gv_course_list)).getAdapter().getCount());
    }

    @Test
    public void pullToRefreshStopsWhenTheListAnswerCannotBeRead() {
        Activity a = open();
        // Set after open so the first load succeeds and only the refresh gets the unreadable
        // bodies.
        server.answer("POST", COURSES, "<html>busy</html>");
        server.answer("POST", TASKS, "<html>busy</html>");
        for (Fragment tab : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            ((SmartRefreshLayout) tab.getView().findViewById(R.id.smart_fresh_layout)).autoRefresh();
        }
        AppHost.run(3000);
        // Two requests each: the first load plus one refresh.
        assertEquals(2, sent(COURSES).size());
        assertEquals(2, sent(TASKS).size());
        for (Fragment tab : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Each refresh layout is back to None, so the refresh ended even though its answer
            // could not be read.
            assertEquals(RefreshState.None, ((SmartRefreshLayout) tab.getView().findViewById(R.id.smart_fresh_layout)).getState());
        }
    }

    @Test
    public void aStatusAnswerAfterTheScreenClosedOpensNothing() {
        server.answer("POST", "/app/TasksController/get_task_status", "{\"code\":200,\"status\":\"allow\"}");
        Activity a = open();
        // Holds the server's answers until hold(false), so both status requests stay unanswered
        // while the screen closes.
        server.hold(true);
        tapRow(a, 0, 0);
        List<GridView> grids = new ArrayList<>();
        collectGrids(a.getWindow().getDecorView(), grids);
        grids.get(1).performItemClick(grids.get(1).getAdapter().getView(0, null, grids.get(1)), 0, 0);
        // The stand-in answers one call at a time: the task's waits behind the held course answer.
        assertTrue(AppHost.until(() -> sent(COURSE_STATUS).size() == 1, 1000));
        // Every activity is closed while the answers are still held back.
        AppHost.finishAll();
        server.hold(false);
        assertEquals(null, AppHost.run(1000));
        // The task status request still reaches the server once after the hold is lifted.
        assertEquals(1, sent("/app/TasksController/get_task_status").size());
    }

    @Test
    public void listAnswersWithoutDataLeaveTheScreenOpen() {
        // Both list endpoints answer code 400 with a message and no data.
        server.answer("POST", COURSES, "{\"code\":400,\"msg\":\"登录已过期\"}");
        server.answer("POST", TASKS, "{\"code\":400,\"msg\":\"登录已过期\"}");
        Activity a = open();
        assertEquals(a, AppHost.front());
        // One request per list: a failed answer is not retried, and the screen stays in front.
        assertEquals(1, sent(COURSES).size());
        assertEquals(1, sent(TASKS).size());
    }
}

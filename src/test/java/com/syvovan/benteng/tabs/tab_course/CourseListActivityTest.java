/*
 * Robolectric tests for CourseListActivity, which pages through recommended courses from a stubbed
 * POST endpoint. setUp wipes preferences, seeds a token and answers with two courses. list() opens
 * the activity and waits until both rows are bound. The tests check the page and limit fields
 * sent, the progress texts, that a grid tap opens the detail screen, that a short page ends paging
 * with a toast, and how a course with no tasks is shown.
 */
package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The recommended-course list opened from the home screen's 更多课程 (C1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseListActivityTest {

    private static final String LIST = "/app/CourseController/recommendCourseList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // Course 11 has 2 of 4 tasks done and course 12 has 2 of 2. The first test expects 50%,
        // 已完成 and 进行中 among the rendered texts.
        server.answer("POST", LIST, "{\"code\":200,\"data\":["
                + "{\"id\":\"11\",\"title\":\"安全生产第一课\",\"summary\":\"入门必修\",\"giveCredit\":\"2\",\"task_num\":4,\"user_finish_num\":2,\"course_finish_status\":1},"
                + "{\"id\":\"12\",\"title\":\"服务礼仪\",\"summary\":\"待客之道\",\"giveCredit\":\"1\",\"task_num\":2,\"user_finish_num\":2,\"course_finish_status\":2}]}");
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
    }

    private List<StubServer.Request> sent() {
        return server.requests(LIST);
    }

    private static Activity list() {
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class));
        // Waits for the second title so that both stubbed rows are rendered before tests inspect
        // them.
        assertTrue(AppHost.until(() -> Views.find(list, "服务礼仪") != null, 5000));
        return list;
    }

    @Test
    public void recommendedCoursesShowTheirProgressAndOpenOnTap() {
        Activity list = list();
        assertEquals("1", sent().get(0).form.get("page"));
        assertEquals("10", sent().get(0).form.get("limit"));
        assertTrue(Views.find(list, "50%") != null && Views.find(list, "已完成") != null && Views.find(list, "进行中") != null);

        GridView grid = list.findViewById(R.id.gv_course_list);
        // Clicking grid position 0 must open the detail screen with id 11 as the string extra
        // course_id.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CourseDetailActivity, 3000));
        assertEquals("11", AppHost.front().getIntent().getStringExtra("course_id"));
    }

    @Test
    public void aPageShorterThanTenEndsTheList() {
        Activity list = list();
        ((SmartRefreshLayout) list.findViewById(R.id.smart_fresh_layout)).autoLoadMore();
        assertTrue(AppHost.until(() -> sent().size() == 2, 3000));
        assertEquals("2", sent().get(1).form.get("page"));
        assertTrue(AppHost.until(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    @Test
    public void aCourseWithoutTasksShowsNoProgress() {
        // A course with task_num 0 and user_finish_num 0 is expected to show 0%.
        server.answer("POST", LIST, "{\"code\":200,\"data\":[{\"id\":\"13\",\"title\":\"消防演练\",\"summary\":\"待开课\",\"giveCredit\":\"1\",\"task_num\":0,\"user_finish_num\":0,\"course_finish_status\":0}]}");
        // list() cannot be used here because it waits for 服务礼仪, which this answer no longer
        // contains.
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class));
        assertTrue(AppHost.until(() -> Views.find(list, "消防演练") != null, 5000));
        assertTrue(Views.find(list, "0%") != null);
    }
}

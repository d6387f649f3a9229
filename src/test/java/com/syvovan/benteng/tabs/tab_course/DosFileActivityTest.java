/*
 * Checks DosFileActivity for a directory code whose info answer has type 1 and carries a
 * course_list directly instead of sections. The screen should request the info with the code id
 * and list the directory title and the course. A finish status of 0 shows as 未观看. Tapping the row
 * should open CourseDetailActivity with that course_id and TYPE dos. The single test does its own
 * setup, so tearDown only closes the screens it started.
 */
package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scanned directory of courses without sub-directories (C8). */
@RunWith(RobolectricTestRunner.class)
public class DosFileActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        AppHost.finishAll();
    }

    @Test
    public void theDirectoryListsItsCoursesAndOpensOne() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // Reuses DosFolderActivityTest's info path. Type 1 with is_single 0 and a course_list, and
        // no directory_list, sets this answer apart from the folder tests.
        server.answer("GET", DosFolderActivityTest.INFO, "{\"error_code\":0,\"data\":{\"type\":1,\"title\":\"新员工必修\",\"is_single\":0,\"course_list\":["
                + "{\"id\":\"11\",\"title\":\"安全生产第一课\",\"giveCredit\":\"2\",\"createdTime\":\"2024-05-01\",\"finish_num\":\"5\",\"good_num\":\"3\",\"review_num\":\"1\",\"course_finish_status\":0}]}}");
        Activity file = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DosFileActivity.class).putExtra("ID", "6"));
        assertTrue(AppHost.until(() -> Views.find(file, "安全生产第一课") != null, 5000));
        assertTrue(Views.find(file, "新员工必修") != null && Views.find(file, "未观看") != null);
        // The ID extra is sent as the code_id query of the first request.
        assertEquals("code_id=6", server.requests().get(0).query);

        Views.tapRow(file, "安全生产第一课");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CourseDetailActivity, 3000));
        assertEquals("11", AppHost.front().getIntent().getStringExtra("course_id"));
        assertEquals("dos", AppHost.front().getIntent().getStringExtra("TYPE"));
    }
}

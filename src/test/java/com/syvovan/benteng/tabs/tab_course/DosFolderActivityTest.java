/*
 * Tests DosFolderActivity, which lists a directory's sections from the info request and loads a
 * section's courses only when that section is tapped. setUp seeds the token and user id and stubs
 * a type 2 info answer with sections 51 and 52. It also stubs a course list whose one course has
 * finish status 2. folder() starts the screen with a code id and waits for the first section to
 * show. Tests follow the requests sent: the info query carries code_id, and each opening of a
 * section sends its own course request with directory_id instead of reusing the earlier answer.
 */
package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Browsing a course directory reached by a "type=dos" QR code (C8). */
@RunWith(RobolectricTestRunner.class)
public class DosFolderActivityTest {

    /**
     * Package-visible so DosFileActivityTest can stub the same info path.
     */
    static final String INFO = "/dos/app/dosInfoById";
    static final String COURSES = "/dos/app/getCourseList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        server.clear();
        server.answer("GET", INFO, "{\"error_code\":0,\"data\":{\"type\":2,\"title\":\"门店培训目录\",\"directory_list\":[{\"id\":51,\"title\":\"消防安全\"},{\"id\":52,\"title\":\"服务礼仪\"}]}}");
        // One course answer serves every section, so tests tell sections apart by the directory_id
        // query, not by what comes back.
        server.answer("GET", COURSES, "{\"error_code\":0,\"data\":[{\"id\":\"11\",\"title\":\"安全生产第一课\",\"giveCredit\":\"2\",\"createdTime\":\"2024-05-01\","
                + "\"finish_num\":\"5\",\"good_num\":\"3\",\"review_num\":\"1\",\"course_finish_status\":2}]}");
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** As the home screen opens a scanned directory code. */
    private static Activity folder(String id) {
        Activity folder = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DosFolderActivity.class).putExtra("ID", id));
        assertTrue(AppHost.until(() -> Views.find(folder, "消防安全") != null, 5000));
        return folder;
    }

    @Test
    public void aSectionListsItsCoursesWhenOpenedAndACourseOpensFromIt() {
        Activity folder = folder("5");
        assertEquals("code_id=5", sent(INFO).get(0).query);
        assertTrue(Views.find(folder, "门店培训目录") != null && Views.find(folder, "服务礼仪") != null);
        // No section's courses are fetched until a section is tapped.
        assertTrue(sent(COURSES).isEmpty());

        Views.tap(folder, "消防安全");
        assertTrue(AppHost.until(() -> Views.find(folder, "安全生产第一课") != null, 3000));
        assertEquals("directory_id=51", sent(COURSES).get(0).query);
        // Finish status 2 shows as 已完成, and createdTime is shown as sent.
        assertTrue(Views.find(folder, "已完成") != null && Views.find(folder, "2024-05-01") != null);

        Views.tapRow(folder, "安全生产第一课");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CourseDetailActivity, 3000));
        assertEquals("11", AppHost.front().getIntent().getStringExtra("course_id"));
        assertEquals("dos", AppHost.front().getIntent().getStringExtra("TYPE"));
    }

    @Test
    public void closingHidesASectionAndReopeningAsksTheServerAgain() {
        Activity folder = folder("5");
        Views.tap(folder, "消防安全");
        assertTrue(AppHost.until(() -> Views.find(folder, "安全生产第一课") != null, 3000));
        // The second tap collapses the section and the course is gone at once. The third tap must
        // send a fresh request, so the count reaches 2 before the course shows again.
        Views.tap(folder, "消防安全");
        assertTrue(Views.find(folder, "安全生产第一课") == null);
        Views.tap(folder, "消防安全");
        assertTrue(AppHost.until(() -> sent(COURSES).size() == 2 && Views.find(folder, "安全生产第一课") != null, 3000));
    }

    @Test
    public void aRefusedCodeShowsTheServerMessage() {
        // An error_code other than 0 makes the screen toast the answer's message field.
        server.answer("GET", INFO, "{\"error_code\":1,\"message\":\"目录不存在\"}");
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DosFolderActivity.class).putExtra("ID", "99"));
        assertTrue(AppHost.until(() -> "目录不存在".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    @Test
    public void backLeadsToTheHomeScreen() {
        Activity folder = folder("5");
        // The back arrow's id comes from a library R class, not the app's.
        View back = folder.findViewById(com.brivenor.views.R.id.ivTopBarLeftBack);
        back.performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof HomeActivity, 3000));
        // Back finishes the folder screen instead of only covering it with HomeActivity.
        assertTrue(folder.isFinishing() || folder.isDestroyed());
        // The home screen's own requests come back before the test ends its screens.
        AppHost.run(2000);
    }
}

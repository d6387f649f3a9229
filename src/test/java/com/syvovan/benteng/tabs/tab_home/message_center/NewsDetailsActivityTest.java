/*
 * Covers the forward arrow on the notice detail screen. setUp resets preferences and stores a
 * TOKEN. open answers the detail request with a given data object, starts NewsDetailsActivity with
 * id 8 and type course, and waits for the title. For course and task notices the arrow first asks
 * the server for a status and starts the next screen only on allow; a notice-type detail opens its
 * url in TbsActivity, or hides the arrow when the url is empty. Tests read the started intent from
 * AppHost.requested and expect null when nothing starts.
 */
package com.syvovan.benteng.tabs.tab_home.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.online_task.OnlineTaskDetailActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A notice's detail and its forward arrow, which opens a task or course only when the server allows it. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    private static final String DETAIL = "/app/MeController/get_notice_message";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Clears stored preferences so nothing from another test reaches the activity, then sets
        // the TOKEN preference.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
    }

    private Activity open(String detail) {
        // Wraps the data object in a code-200 answer, so each test supplies only the notice
        // fields.
        server.answer("POST", DETAIL, "{\"code\":200,\"data\":" + detail + "}");
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("id", "8").putExtra("type", "course"));
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_news_detail_title: 新课上线"), 3000));
        return a;
    }

    @Test
    public void allowedCourseOpensFromTheForwardArrow() {
        server.answer("POST", "/app/CourseController/get_course_status", "{\"code\":200,\"status\":\"allow\"}");
        // The course id comes from the courser_id field, spelled as it is in the answer.
        Activity a = open("{\"type\":\"course\",\"title\":\"新课上线\",\"courser_id\":\"101\"}");
        a.findViewById(R.id.iv_news_detail_forward).performClick();
        Intent next = AppHost.requested(2000);
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("course_id"));
        // The status request sends the course id under the form key courseid.
        assertEquals("101", server.requests().stream().filter(r -> r.path.equals("/app/CourseController/get_course_status"))
                .findFirst().get().form.get("courseid"));
    }

    @Test
    public void refusedCourseShowsTheServerMessageAndStays() {
        server.answer("POST", "/app/CourseController/get_course_status", "{\"code\":200,\"status\":\"deny\",\"msg\":\"课程未开放\"}");
        Activity a = open("{\"type\":\"course\",\"title\":\"新课上线\",\"courser_id\":\"101\"}");
        a.findViewById(R.id.iv_news_detail_forward).performClick();
        // On deny nothing is started, and the server's msg appears as a toast.
        assertNull(AppHost.requested(1500));
        assertEquals("课程未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allowedTaskOpensThePlan() {
        server.answer("POST", "/app/TasksController/get_task_status", "{\"code\":200,\"status\":\"allow\"}");
        Activity a = open("{\"type\":\"task\",\"title\":\"新课上线\",\"task_id\":\"12\"}");
        a.findViewById(R.id.iv_news_detail_forward).performClick();
        Intent next = AppHost.requested(2000);
        assertEquals(OnlineTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // The task id is passed to the detail screen as PLAN_ID.
        assertEquals("12", next.getStringExtra("PLAN_ID"));
    }

    @Test
    public void aNoticeWithALinkOpensThePageAndOneWithoutHidesTheArrow() {
        Activity a = open("{\"type\":\"notice\",\"title\":\"新课上线\",\"url\":\"https://academy.example/n/8\"}");
        a.findViewById(R.id.iv_news_detail_forward).performClick();
        Intent next = AppHost.requested(500);
        assertEquals(TbsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://academy.example/n/8", next.getStringExtra("url"));

        // A second screen with an empty url must hide the arrow.
        Activity b = open("{\"type\":\"notice\",\"title\":\"新课上线\",\"url\":\"\"}");
        assertEquals(View.GONE, b.findViewById(R.id.iv_news_detail_forward).getVisibility());
    }
}

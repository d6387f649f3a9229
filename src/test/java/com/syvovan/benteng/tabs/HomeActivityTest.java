/*
 * Tests HomeActivity for a signed-in user. setUp stores a token and user id "7", then starts home.
 * Notification taps are replayed through JPushMessageReceiver.openNotification with JSON extras,
 * and the type chooses the screen. "app_text" opens NewsDetailsActivity with the id, "course"
 * opens CourseDetailActivity with the id as course_id, and any other type leaves home in front.
 * Other tests cover the IM login name, online time after home is gone, and a tap that arrives
 * while some other screen, or none, is running.
 */
package com.syvovan.benteng.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.SplashActivity;
import com.syvovan.benteng.Taps;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsDetailsActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.im.android.api.JMessageClient;

/** Push notifications reaching the home screen, and the push and IM accounts it signs in to. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Activity home;

    @Before
    public void openHome() throws Exception {
        AppHost.server();
        PreferencesUtil.putString("TOKEN", "stub-token-0001");
        PreferencesUtil.putString("USER_ID", "7");
        home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppHost.run(500);
    }

    /**
     * This waits up to 3 s for another screen to come to the front but does not assert it. When
     * nothing opens, it returns home itself, which the "rain" case relies on.
     */
    private Activity open(String extras) {
        tap(extras);
        AppHost.until(() -> AppHost.front() != home, 3000);
        return AppHost.front();
    }

    private void tap(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "通知";
        message.notificationExtras = extras;
        JPushMessageReceiver.openNotification(RuntimeEnvironment.getApplication(), message);
    }

    @Test
    public void homeSignsInToImAsTheUser() {
        assertTrue(AppHost.until(() -> JMessageClient.getMyInfo() != null, 3000));
        // The IM user name is "benteng_" plus the stored USER_ID: "7" gives "benteng_7".
        assertEquals("benteng_7", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void openedNoticeShowsItsDetail() {
        Activity detail = open("{\"type\":\"app_text\",\"extra\":{\"id\":\"88\"}}");
        assertTrue(String.valueOf(detail), detail instanceof NewsDetailsActivity);
        assertEquals("88", detail.getIntent().getStringExtra("id"));
        assertEquals("app_text", detail.getIntent().getStringExtra("type"));
    }

    @Test
    public void openedCourseShowsTheCourseAndOthersStayHome() {
        Activity course = open("{\"type\":\"course\",\"extra\":{\"id\":\"42\"}}");
        assertTrue(String.valueOf(course), course instanceof CourseDetailActivity);
        assertEquals("42", course.getIntent().getStringExtra("course_id"));
        course.finish();
        AppHost.run(200);

        // Type "rain" opens no screen, so home stays in front.
        assertEquals(home, open("{\"type\":\"rain\",\"extra\":{\"id\":\"5\"}}"));
    }

    @Test
    public void finishedHomeStopsCountingOnlineTime() {
        // Home is finished before StudyDetailActivity runs alone for 11 s. The online-time
        // preferences must get no entry under the user id "7".
        AppHost.finishAll();
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class));
        AppHost.run(11000);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("preferences_online_time", 0).contains("7"));
    }

    @Test
    public void noticeTappedOverTheSummaryShowsOnceHomeStarts() {
        AppHost.finishAll();
        Activity summary = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class));
        tap("{\"type\":\"app_text\",\"extra\":{\"id\":\"88\"}}");
        // With the summary in front, a tapped notice opens nothing at once; run returns the screen
        // in front, still the summary.
        assertEquals(summary, AppHost.run(500));
        // Closing the summary lets the pending notice open its detail screen.
        Taps.tap(summary.findViewById(R.id.mImageViewClose));
        assertTrue(AppHost.until(() -> AppHost.front() instanceof NewsDetailsActivity, 3000));

        AppHost.finishAll();
        // Home started afresh stays in front, because the notice was already handled.
        assertEquals(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), AppHost.run(500));
        AppHost.finishAll();
        tap("{\"type\":\"rain\",\"extra\":{\"id\":\"5\"}}"); // no screen running: the launcher starts
        // requested(500) gives the Intent that was asked for; here it names SplashActivity.
        assertEquals(SplashActivity.class.getName(), AppHost.requested(500).getComponent().getClassName());
    }
}

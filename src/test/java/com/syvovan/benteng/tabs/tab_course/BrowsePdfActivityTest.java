/*
 * Tests BrowsePdfActivity. It downloads the pdf named in the openType extra into public Downloads,
 * unless a file of the same name is already there. It shows the watermark when WATER_MARK is 1 and
 * counts the "time" extra down in the header title. It reports start and leave through the
 * heartbeat path. setUp reuses CourseDetailActivityTest's course JSON with the pdf lesson pointed
 * at this server. tearDown finishes every screen and gives the leave report time to go out.
 */
package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Reading a course document (C3): the pdf lesson screen with its study countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BrowsePdfActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Preferences are wiped before the token and user id are written, so no value from an
        // earlier test carries over.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        server.clear();
        // The pdf lesson's file address is swapped for this server's /files/handout.pdf, so
        // opening it from the course downloads from StubServer.
        server.answer("POST", CourseDetailActivityTest.DETAIL, CourseDetailActivityTest.detail("start", 1, 1)
                .replace("http://files.example/doc/handout.pdf", server.url() + "/files/handout.pdf"));
        // The answer body is only a pdf header line, enough to be saved as the file.
        server.answer("GET", "/files/handout.pdf", "%PDF-1.4");
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
        AppHost.run(300); // the study-time report sent on leaving
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private static String title(Activity pdf) {
        return ((TextView) pdf.findViewById(R.id.head_title)).getText().toString();
    }

    /**
     * This builds the Intent directly, with task 103 and a 30 s "time" extra. waterMark fills
     * WATER_MARK and url fills openType.
     */
    private Intent lesson(String url, int waterMark) {
        return new Intent(RuntimeEnvironment.getApplication(), BrowsePdfActivity.class).putExtra("WATER_MARK", waterMark)
                .putExtra("openType", url).putExtra("course_id", "11").putExtra("task_id", "103")
                .putExtra("title", "第三节 讲义").putExtra("TYPE", "").putExtra("time", 30);
    }

    @Test
    public void aPdfLessonIsDownloadedOpenedAndTimedAsStudy() {
        Activity course = CourseDetailActivityTest.open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "第三节 讲义") != null, 5000));
        Views.tapRow(course, "第三节 讲义");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof BrowsePdfActivity, 3000));
        Activity pdf = AppHost.front();
        // Lesson 103's "start" of 30 in the course JSON arrives as the "time" extra.
        assertEquals(30, pdf.getIntent().getIntExtra("time", 0));
        assertEquals("103", pdf.getIntent().getStringExtra("task_id"));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.mWaterMarkView).getVisibility());

        // The title shows the time left as mm:ss after "还有". With 30 s to go, "还有00:2" matches 20
        // to 29 seconds left.
        assertTrue(AppHost.until(() -> title(pdf).startsWith("还有00:2"), 5000));
        assertEquals(1, sent("/files/handout.pdf").size());
        // The file is saved under the last segment of its address, handout.pdf.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "handout.pdf");
        assertTrue(saved.exists());
        assertTrue(AppHost.until(() -> sent(CourseDetailActivityTest.HEARTBEAT).stream()
                .anyMatch(r -> r.body.contains("\"task_start\"") && r.body.contains("\"task_id\":\"103\"")), 3000));
        // The countdown ends with "已完成" after about 30 s; the wait allows 35 s.
        assertTrue(AppHost.until(() -> "已完成".equals(title(pdf)), 35_000));
    }

    @Test
    public void theStudyCountdownStopsWhileTheScreenIsAwayAndGoesOnAfter() {
        // A Robolectric controller is used instead of AppHost.start so the test can pause and
        // resume the screen itself.
        ActivityController<BrowsePdfActivity> screen = Robolectric.buildActivity(BrowsePdfActivity.class, lesson(server.url() + "/files/handout.pdf", 1)).setup();
        Activity pdf = screen.get();
        assertTrue(AppHost.until(() -> title(pdf).startsWith("还有00:2"), 5000));
        AppHost.run(5000);
        // Pausing sends "task_out" and stops the countdown: 20 s away leave the title unchanged.
        screen.pause();
        assertTrue(AppHost.until(() -> sent(CourseDetailActivityTest.HEARTBEAT).stream().anyMatch(r -> r.body.contains("\"task_out\"")), 3000));
        String left = title(pdf);
        AppHost.run(20_000);
        assertEquals(left, title(pdf));
        screen.resume();
        AppHost.run(3000);
        // After resume, the count goes on: the title still shows time left but differs from the
        // paused value.
        assertTrue(title(pdf).startsWith("还有00:") && !title(pdf).equals(left));
        screen.pause().stop().destroy();
    }

    @Test
    public void aFileAlreadyInDownloadsIsReusedAndTheWatermarkFollowsTheCourse() throws Exception {
        // The file is saved under the same name as the last segment of /other/handout.pdf. The
        // reuse goes by file name alone, so nothing is requested from /other.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "handout.pdf");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "%PDF-1.4".getBytes());
        Activity pdf = AppHost.start(lesson(server.url() + "/other/handout.pdf", 0));
        assertTrue(AppHost.until(() -> title(pdf).startsWith("还有00:"), 5000));
        assertTrue(sent("/other/handout.pdf").isEmpty());
        // WATER_MARK 0 hides the watermark view.
        assertEquals(View.GONE, pdf.findViewById(R.id.mWaterMarkView).getVisibility());
    }

    @Test
    public void anAddressThatIsNotAWebAddressIsRefused() {
        // An ftp address is refused with a dialog, before any download starts.
        AppHost.start(lesson("ftp://files.example/handout.pdf", 1));
        AppHost.run(500);
        assertTrue(Views.dialogWith("文件地址不合法，无法进行下载!") != null);
    }
}

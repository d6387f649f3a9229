package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSBaseHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/** Downloading course files for offline use from the 课程 tab of a course (C4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseTabStudyFragmentTest {

    /**
     * The endpoint the app asks for a lesson's download URL and status.
     */
    private static final String FILES = "/v3/api/mobile/download/files";
    private StubServer server;
    private ConnectivityManager connectivity;
    /**
     * The active network before the test, put back in tearDown.
     */
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Preferences are wiped and only a TOKEN is put back, so no stored state from an earlier
        // test remains.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // Empty states for lessons 501 and 503 and no watermark entry for 501, so every row starts
        // as not downloaded.
        YDSPreferencesHelper.putString("Course-501", "");
        YDSPreferencesHelper.putString("Course-503", "");
        DbManagers.getInstance().delWaterMarkEntity(501);
        server.answer("POST", CourseDetailActivityTest.DETAIL, CourseDetailActivityTest.detail("start", 1, 1));
        // File bodies the download URLs built by fileAnswer point at.
        server.answer("GET", "/files/v1.mp4", "VIDEO-BYTES");
        server.answer("GET", "/files/handout.pdf", "PDF-BYTES");
        // The network helper keeps the first application; on a phone the data network is mobile.
        connectivity = (ConnectivityManager) YDSBaseHelper.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
        // On mobile data a single download first shows a warning that the tests confirm with "确定".
        useNetwork(ConnectivityManager.TYPE_MOBILE);
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
        // Closing the screens sends the study-time report, which needs app time to go out.
        AppHost.run(300); // the study-time report sent on leaving
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    private void useNetwork(int type) {
        // A connected, available network of the given type, with subtype 0.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private String fileAnswer(int id, int status, String file) {
        return "{\"code\":200,\"data\":[{\"id\":" + id + ",\"title\":\"" + file + "\",\"file_type\":6,\"file_url\":\"\",\"status\":" + status
                + ",\"download_url\":\"" + server.url() + "/files/" + file + "\"}]}";
    }

    /**
     * Files are saved by lesson id, not by download name: the download of handout.pdf for lesson
     * 503 is expected as Course-503.xlsx.
     */
    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Download/xutils/BenTeng/Course/" + name);
    }

    /**
     * Opening is done once the first lesson's title is on screen.
     */
    private static Activity course() {
        Activity course = CourseDetailActivityTest.open("11");
        assertTrue(AppHost.until(() -> Views.find(course, "第一节 视频") != null, 5000));
        return course;
    }

    /**
     * Climbs from the title view to the RecyclerView's direct child, which is the whole row; the
     * title must be shown and must lie inside a RecyclerView.
     */
    private static View row(Activity course, String title) {
        View v = Views.find(course, title);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * The row's download label, which shows the lesson's download state.
     */
    private static String downloadLabel(Activity course, String title) {
        return ((android.widget.TextView) row(course, title).findViewById(R.id.mTextViewDownload)).getText().toString();
    }

    @Test
    public void aLessonFileDownloadsAfterTheMobileDataWarning() throws Exception {
        server.answer("POST", FILES, fileAnswer(501, 1, "v1.mp4"));
        Activity course = course();
        // The row starts with the "下载" label.
        assertEquals("下载", downloadLabel(course, "第一节 视频"));
        Views.tap(row(course, "第一节 视频"), "下载");
        // Confirms the mobile-data warning.
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> "已下载".equals(downloadLabel(course, "第一节 视频")), 5000));
        StubServer.Request files = sent(FILES).get(0);
        // The lesson id goes as module_ids, and the module is 6001.
        assertEquals("501", files.form.get("module_ids"));
        assertEquals("6001", files.form.get("module"));
        assertEquals("VIDEO-BYTES", new String(Files.readAllBytes(saved("Course-501.mp4").toPath()), StandardCharsets.UTF_8));
        // A finished download is stored as "finish".
        assertEquals("finish", YDSPreferencesHelper.getString("Course-501", ""));

        // A tap on a downloaded row only shows a toast and asks the server nothing more.
        Views.tap(row(course, "第一节 视频"), "已下载");
        assertEquals("文件已下载", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent(FILES).size());
    }

    @Test
    public void anExcelLessonIsSavedAsXlsx() {
        // Changing the lesson's type in the course detail makes the download of handout.pdf save
        // with the .xlsx extension.
        server.answer("POST", CourseDetailActivityTest.DETAIL, CourseDetailActivityTest.detail("start", 1, 1).replace("\"pdf\"", "\"xsl\""));
        server.answer("POST", FILES, fileAnswer(503, 1, "handout.pdf"));
        Activity course = course();
        Views.tap(row(course, "第三节 讲义"), "下载");
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> "已下载".equals(downloadLabel(course, "第三节 讲义")), 5000));
        assertTrue(saved("Course-503.xlsx").exists());
    }

    @Test
    public void aFileStillBeingWatermarkedWaitsForThePollAndASecondTapDropsIt() {
        server.answer("POST", FILES, fileAnswer(501, 2, "v1.mp4"));
        Activity course = course();
        Views.tap(row(course, "第一节 视频"), "下载");
        Views.tapInDialog("确定");
        // Status 2 leaves the row on "加载水印" with a watermark entry for lesson 501 and module 6001,
        // and fetches no file.
        assertTrue(AppHost.until(() -> "加载水印".equals(downloadLabel(course, "第一节 视频")), 5000));
        assertNotNull(DbManagers.getInstance().queryWaterMarkEntityById(501, 6001));
        assertTrue(sent("/files/v1.mp4").isEmpty());

        // Tapping the waiting row and confirming drops it: the label returns to "下载", the entry is
        // removed, and the state becomes "continue".
        Views.tap(row(course, "第一节 视频"), "加载水印");
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> "下载".equals(downloadLabel(course, "第一节 视频")), 5000));
        assertNull(DbManagers.getInstance().queryWaterMarkEntityById(501, 6001));
        assertEquals("continue", YDSPreferencesHelper.getString("Course-501", ""));
    }

    @Test
    public void aFileTheServerWithholdsIsNotDownloaded() {
        server.answer("POST", FILES, fileAnswer(501, 4, "v1.mp4"));
        Activity course = course();
        Views.tap(row(course, "第一节 视频"), "下载");
        Views.tapInDialog("确定");
        // With status 4 there is only a toast: the label stays and no file is fetched.
        assertTrue(AppHost.until(() -> "当前文件不可下载".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("下载", downloadLabel(course, "第一节 视频"));
        assertTrue(sent("/files/v1.mp4").isEmpty());
    }

    @Test
    public void aFileOnDiskCountsAsDownloadedWhateverStateWasStored() throws Exception {
        // A one-byte file on disk with the state still "start" shows as downloaded, so the file
        // decides over the stored state; lesson 503 has no file and keeps "下载".
        File file = saved("Course-501.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        YDSPreferencesHelper.putString("Course-501", "start");
        Activity course = course();
        assertEquals("已下载", downloadLabel(course, "第一节 视频"));
        assertEquals("下载", downloadLabel(course, "第三节 讲义"));
    }

    @Test
    public void downloadAllOnWifiFetchesEveryMissingFileButSkipsOnesInProgress() throws Exception {
        // On wifi there is no mobile-data warning, so no dialog is tapped.
        useNetwork(ConnectivityManager.TYPE_WIFI);
        YDSPreferencesHelper.putString("Course-503", "watermark");
        server.answer("POST", FILES, fileAnswer(501, 1, "v1.mp4"));
        Activity course = course();
        Views.click(course.findViewById(R.id.mTextViewDownloadAll));
        assertTrue(AppHost.until(() -> saved("Course-501.mp4").exists() && "已下载".equals(downloadLabel(course, "第一节 视频")), 5000));
        // Sorted because the two requests may be sent in either order.
        List<String> ids = sent(FILES).stream().map(r -> r.form.get("module_ids")).sorted().collect(Collectors.toList());
        assertEquals(List.of("501", "503"), ids);
        // Lesson 503 is asked about, but no file is saved for it.
        assertTrue(!saved("Course-503.pdf").exists());
    }

    @Test
    public void aFailedDownloadIsFetchedAgainByTheNextTapOrDownloadAll() {
        YDSPreferencesHelper.putString("Course-503", "watermark"); // so download all only takes 501
        // No GET answer is set yet for later.mp4, so the first two fetches fail.
        server.answer("POST", FILES, fileAnswer(501, 1, "later.mp4"));
        Activity course = course();
        Views.tap(row(course, "第一节 视频"), "下载");
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> sent("/files/later.mp4").size() == 1, 5000));
        // The extra time lets the failed download settle before the next attempt.
        AppHost.run(500);

        Views.click(course.findViewById(R.id.mTextViewDownloadAll));
        // Download all on mobile data also asks to confirm.
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> sent("/files/later.mp4").size() == 2, 5000));
        AppHost.run(500);

        // The file is answered only now, so the third attempt succeeds.
        server.answer("GET", "/files/later.mp4", "VIDEO-BYTES");
        Views.tap(row(course, "第一节 视频"), "下载");
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> "已下载".equals(downloadLabel(course, "第一节 视频")), 5000));
        // Each of the three attempts fetched the file again.
        assertEquals(3, sent("/files/later.mp4").size());
    }

    @Test
    public void aRefreshWithoutTasksEmptiesTheShownList() {
        Activity course = course();
        RecyclerView list = (RecyclerView) row(course, "第一节 视频").getParent();
        // Climbs from the list up to its SmartRefreshLayout.
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();
        // The regex swaps the task_list array that ends the detail JSON for null.
        server.answer("POST", CourseDetailActivityTest.DETAIL, CourseDetailActivityTest.detail("start", 1, 1)
                .replaceAll("\"task_list\":\\[.*\\]\\}\\}$", "\"task_list\":null}}"));
        ((SmartRefreshLayout) refresh).autoRefresh();
        assertTrue(AppHost.until(() -> sent(CourseDetailActivityTest.DETAIL).size() >= 2, 5000));
        // Gives the refreshed answer time to reach the list before it is checked.
        AppHost.run(1000);
        assertNull(Views.find(course, "第一节 视频"));
        assertEquals(0, list.getChildCount());
    }
}

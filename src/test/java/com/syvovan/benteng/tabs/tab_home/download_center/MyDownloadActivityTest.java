/*
 * Tests for MyDownloadActivity, which lists the server's download records and marks each one by
 * whether its file is still on the device. setUp answers the list with record 501 and record 502.
 * Record 501 is knowledge file 21 (file_type 5): its .jpg is written and its state is "finish".
 * Record 502 is file 22 (file_type 3): its .pdf is deleted and its state is empty. open waits for
 * the second title. Tests check the row status text, opening an image and a spreadsheet, the type
 * tabs, deleting a record with its file, and a download retry.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivenor.utils.YDSPreferencesHelper;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** My downloads: the records the server keeps, checked against the files on the device. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    /**
     * The delete path ends in 501, the id of the first record.
     */
    private static final String LIST = "/v3/api/mobile/download/user-download", DELETE = "/v3/api/mobile/download/list/501";
    private StubServer server;
    private File image;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        server.answer("GET", LIST, "{\"data\":[{\"id\":501,\"title\":\"陈列图\",\"file_type\":5,\"module\":1000,\"module_id\":21,"
                + "\"download_time\":\"2024-03-01\",\"is_download\":1},{\"id\":502,\"title\":\"门店手册\",\"file_type\":3,\"module\":1000,"
                + "\"module_id\":22,\"download_time\":\"2024-03-02\",\"is_download\":1}]}");
        image = DownloadCenterActivityTest.savedFile(21, ".jpg");
        // The Knowledge directory may not exist yet, and Files.write needs it.
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        DownloadCenterActivityTest.savedFile(22, ".pdf").delete();
        YDSPreferencesHelper.putString("Knowledge-21", "finish");
        YDSPreferencesHelper.putString("Knowledge-22", "");
    }

    private Activity open() {
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyDownloadActivity.class));
        assertTrue(AppHost.until(() -> AppHost.texts(activity).contains("tv_myDownloadItem_title: 门店手册"), 5000));
        return activity;
    }

    @Test
    public void recordsShowWhetherTheirFileIsStillOnTheDevice() {
        Activity activity = open();
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.contains("tv_common_title: 我的下载"));
        // Each row's status text comes just before its title in texts, hence index - 1. File 21 is
        // on disk and reads 已下载; file 22 is missing and reads 文件已删除.
        assertEquals(texts.indexOf("tv_myDownloadItem_title: 陈列图") - 1, texts.indexOf("tv_myDownloadItem_fileStatus: 已下载"));
        assertEquals(texts.indexOf("tv_myDownloadItem_title: 门店手册") - 1, texts.indexOf("tv_myDownloadItem_fileStatus: 文件已删除"));
        // The first-page query with no type filter.
        assertEquals("file_type=&page=1&per_page=15", lastQuery("GET", LIST));

        row(activity, R.id.list_myDownload, 1).performClick();
        // A record whose file is gone only shows a toast.
        assertEquals("该文件已删除", ShadowToast.getTextOfLatestToast());
        row(activity, R.id.list_myDownload, 0).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof BigImagePagerActivity, 2000));
        // The image opens in the pager with the local path as its only image URL.
        assertArrayEquals(new String[]{image.getAbsolutePath()}, AppHost.front().getIntent().getStringArrayExtra("image_urls"));
    }

    @Test
    public void aKnowledgeSpreadsheetSavedAsXlsxOpens() throws Exception {
        // A file_type 2 record; its saved copy has the .xlsx extension written below.
        server.answer("GET", LIST, "{\"data\":[{\"id\":503,\"title\":\"门店手册\",\"file_type\":2,\"module\":1000,\"module_id\":23,\"is_download\":1}]}");
        // The directory already exists from setUp.
        Files.write(DownloadCenterActivityTest.savedFile(23, ".xlsx").toPath(), new byte[]{1});
        Activity activity = open();
        assertTrue(AppHost.texts(activity).contains("tv_myDownloadItem_fileStatus: 已下载"));
        row(activity, R.id.list_myDownload, 0).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof PreviewTextFileActivity
                && AppHost.texts(AppHost.front()).stream().anyMatch(t -> t.endsWith("Knowledge-23.xlsx")), 3000));
    }

    @Test
    public void tabsFilterByFileType() {
        Activity activity = open();
        assertTrue(click(activity.findViewById(R.id.tablayout_my_download), "PDF"));
        // The PDF tab asks for file_type=3, and the 全部 tab sends it empty again.
        assertTrue(AppHost.until(() -> lastQuery("GET", LIST).equals("file_type=3&page=1&per_page=15"), 5000));
        assertTrue(click(activity.findViewById(R.id.tablayout_my_download), "全部"));
        assertTrue(AppHost.until(() -> lastQuery("GET", LIST).equals("file_type=&page=1&per_page=15"), 5000));
    }

    @Test
    public void deletingARecordAlsoRemovesTheFileAndReloads() {
        server.answer("DELETE", DELETE, "{\"error_code\":0}");
        Activity activity = open();
        // Resets the recorded requests, so the LIST request awaited below can only be the reload
        // after the delete.
        server.clear();
        row(activity, R.id.list_myDownload, 0).findViewById(R.id.ib_myDownloadItem_del).performClick();

        assertTrue(AppHost.until(() -> !sent("GET", LIST).isEmpty(), 5000));
        assertEquals(1, sent("DELETE", DELETE).size());
        // The delete also removes the local file of record 501 (file 21).
        assertFalse(image.exists());
        // The default "?" shows that the key holds an empty string, not that it is missing.
        assertEquals("", YDSPreferencesHelper.getString("Knowledge-21", "?"));
        assertEquals("file_type=&page=1&per_page=15", lastQuery("GET", LIST));
    }

    @Test
    public void aFailedDownloadIsFetchedAgainByTheNextTap() {
        server.answer("POST", DownloadCenterActivityTest.DOWNLOAD, "{\"data\":[{\"id\":22,\"status\":1,\"file_type\":3,\"download_url\":\"" + server.url() + "/files/later.pdf\"}]}");
        Activity activity = open();
        // Row 1 is record 502 (file 22), whose file is not on disk.
        row(activity, R.id.list_myDownload, 1).findViewById(R.id.ib_myDownloadItem_download).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> !sent("GET", "/files/later.pdf").isEmpty(), 5000));
        AppHost.run(500);

        server.answer("GET", "/files/later.pdf", "%PDF-1.4 later");
        row(activity, R.id.list_myDownload, 1).findViewById(R.id.ib_myDownloadItem_download).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> "finish".equals(YDSPreferencesHelper.getString("Knowledge-22", "")), 5000));
        // Two GETs of the URL: the failed fetch and the one that wrote the file.
        assertEquals(2, sent("GET", "/files/later.pdf").size());
    }
}

/*
 * Robolectric tests that drive DownloadCenterActivity against StubServer. setUp queues answers for
 * the labels and files endpoints, then resets the preference and the saved file for file 11, so
 * each test starts with that file not downloaded. openList starts the screen and waits until both
 * rows are bound. Tests then drive the filter tabs, the sort popup, the folder tree, selection and
 * the download icons. They check the query strings and form fields sent, the toasts, the
 * "Knowledge-<id>" preference and the bytes saved under Download/xutils/BenTeng/Knowledge. Each
 * retry test first leaves the download URL with no answer queued so the fetch fails, then queues
 * it and expects the next request to fetch again and end in "finish".
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.syvovan.benteng.Taps.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.utils.YDSPreferencesHelper;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.db.xutils.entity.WaterMarkPdfEntity;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The knowledge file centre: browse, filter, sort, select and download files. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCenterActivityTest {

    /**
     * Endpoint paths that answer and sent match on. They are package-visible because the search
     * and my-download tests reuse FILES, LABELS and DOWNLOAD.
     */
    static final String FILES = "/v3/api/mobile/knowledge/files", LABELS = "/v3/api/mobile/knowledge/labels",
            FOLDERS = "/v3/api/mobile/knowledge/folders", DOWNLOAD = "/v3/api/mobile/download/files";
    /**
     * Two label groups: group "0" holds Word (id 1) and PDF (id 3), and group "7" holds one option
     * with id 71. Choosing PDF in tab 0 turns into filetype=3, and choosing option 71 in tab 1
     * turns into labels={"7":["71"]}, as the tests below assert.
     */
    static final String LABELS_JSON = "{\"data\":[{\"id\":\"0\",\"title\":\"类型\",\"labels\":[{\"id\":\"1\",\"title\":\"Word\"},"
            + "{\"id\":\"3\",\"title\":\"PDF\"}]},{\"id\":\"7\",\"title\":\"岗位\",\"labels\":[{\"id\":\"71\",\"title\":\"店长\"}]}]}";
    /**
     * File 11 is a PDF (file_type 3) with is_download 1. File 12 has is_download 0, so select-all
     * and the download icon must skip it. module and module_id are what the download POST sends as
     * module and module_ids.
     */
    static final String FILES_JSON = "{\"data\":[{\"id\":11,\"title\":\"门店手册\",\"file_type\":3,\"is_download\":1,\"module\":1000,"
            + "\"module_id\":11,\"pv\":\"5\",\"download_count\":\"2\",\"created_user\":\"王芳\",\"updated_at\":1600000000},"
            + "{\"id\":12,\"title\":\"价格表\",\"file_type\":2,\"is_download\":0,\"module\":1000,\"module_id\":12,\"pv\":\"1\",\"download_count\":\"0\"}]}";
    /**
     * Shared through AppHost.server() and reset in each setUp, so requests recorded by an earlier
     * test do not count here.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        server.answer("GET", LABELS, LABELS_JSON);
        server.answer("GET", FILES, FILES_JSON);
        // An empty value is the not-downloaded state; a successful fetch must leave "finish" here.
        YDSPreferencesHelper.putString("Knowledge-11", "");
        // Removes a copy saved by an earlier test so that the existence and content checks start
        // from no file.
        savedFile(11, ".pdf").delete();
    }

    /**
     * Where a knowledge file with this id is expected on external storage; ext follows the file
     * type (.pdf, .docx, .xlsx and .jpg in these tests).
     */
    static File savedFile(int id, String ext) {
        return new File(Environment.getExternalStorageDirectory(), "Download/xutils/BenTeng/Knowledge/Knowledge-" + id + ext);
    }

    private Activity openList() {
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class));
        // The title of the second file only appears once the labels and the files have both been
        // answered and bound.
        assertTrue(AppHost.until(() -> AppHost.texts(activity).contains("tvITSCloudDiskSearchItemTitle: 价格表"), 5000));
        return activity;
    }

    @Test
    public void listShowsFilesOnceLabelsArrive() {
        Activity activity = openList();
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.toString(), texts.contains("tvITSCloudDiskSearchItemTitle: 门店手册"));
        assertTrue(texts.contains("tvITSCloudDiskSearchItemName: 王芳"));
        assertTrue(texts.toString(), texts.contains("tv_labelItem: 岗位"));
        // The first-page query with no filter: empty labels, root folder 0, empty filetype,
        // sortord 1, page 1, 15 per page.
        assertEquals("labels=&folder_id=0&filetype=&sortord=1&page=1&per_page=15", lastQuery("GET", FILES));
    }

    /** Opens the filter tab's choices, picks one and confirms (the centre and its search share the popup). */
    static void chooseLabel(Activity activity, int tabsId, int tab, String label) {
        row(activity, tabsId, tab).performClick();
        // Gives the popup time to show before its content view is read.
        AppHost.run(300);
        View pop = popup().getContentView();
        click(pop, label);
        // Confirming closes the choice and triggers the refetch the callers wait for.
        pop.findViewById(R.id.tv_labelFilter_confirm).performClick();
    }

    @Test
    public void labelAndSortChoicesRefetchTheList() {
        Activity activity = openList();
        chooseLabel(activity, R.id.list_knowledge_filterTab, 0, "PDF");
        assertTrue(AppHost.until(() -> lastQuery("GET", FILES).contains("filetype=3&"), 5000));

        chooseLabel(activity, R.id.list_knowledge_filterTab, 1, "店长");
        assertTrue(AppHost.until(() -> lastQuery("GET", FILES).startsWith("labels={\"7\":[\"71\"]}&"), 5000));

        // Counts the files requests before picking the recommend sort, which must not add one.
        int before = sent("GET", FILES).size();
        tap(activity.findViewById(R.id.tv_knowledge_sort));
        popup().getContentView().findViewById(R.id.tv_sortPop_recommend).performClick();
        AppHost.run(1500);
        // After 1500 ms the count is unchanged, whereas the new entry below refetches with
        // sortord=2.
        assertEquals(before, sent("GET", FILES).size());

        tap(activity.findViewById(R.id.tv_knowledge_sort));
        popup().getContentView().findViewById(R.id.tv_sortPop_new).performClick();
        assertTrue(AppHost.until(() -> lastQuery("GET", FILES).contains("sortord=2"), 5000));
    }

    @Test
    public void folderChosenInTheTreeFiltersTheList() {
        // Folder 5 has one child, 51; folder 6 has none. The child only becomes a row once folder
        // 5 is unfolded.
        server.answer("GET", FOLDERS, "{\"data\":[{\"id\":\"5\",\"title\":\"培训资料\",\"all_folders_files\":"
                + "[{\"id\":\"51\",\"title\":\"新员工\"}]},{\"id\":\"6\",\"title\":\"制度\"}]}");
        Activity activity = openList();
        tap(activity.findViewById(R.id.tv_knowledge_typeFilter));
        assertTrue(AppHost.until(() -> popup() != null && popup().isShowing(), 5000));
        RecyclerView tree = popup().getContentView().findViewById(R.id.list_knowledgeFilter);
        // Position 0 is folder 5; its fold button expands it so that the child row exists before
        // the click.
        tree.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_knowledgeFilter_fold).performClick();
        AppHost.run(300);
        assertTrue(click(tree, "新员工"));

        assertTrue(AppHost.until(() -> lastQuery("GET", FILES).contains("folder_id=51&"), 5000));
        // The chosen folder's title replaces the text of the type filter button.
        assertEquals("新员工", ((TextView) activity.findViewById(R.id.tv_knowledge_typeFilter)).getText().toString());
    }

    @Test
    public void selectAllTakesOnlyDownloadableFilesIntoTheBatch() {
        Activity activity = openList();
        tap(activity.findViewById(R.id.tv_knowledge_choose));
        tap(activity.findViewById(R.id.tv_knowledge_selectAll));
        AppHost.run(200);
        // Row 0 is file 11 (is_download 1) and is checked. Row 1 is file 12 (is_download 0) and
        // stays unchecked after select-all.
        assertTrue(row(activity, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemCheck).isSelected());
        assertFalse(row(activity, R.id.list_knowledge_content, 1).findViewById(R.id.ivITSCloudDiskSearchItemCheck).isSelected());

        tap(activity.findViewById(R.id.tv_knowledge_download));
        answerDialog("确定");
        assertTrue(AppHost.until(() -> !sent("POST", DOWNLOAD).isEmpty(), 5000));
        AppHost.run(300);
        List<StubServer.Request> asked = sent("POST", DOWNLOAD);
        // Exactly one POST carrying only id 11, so the unchecked file never reaches the server.
        assertEquals(1, asked.size());
        assertEquals("11", asked.get(0).form.get("module_ids"));
        assertEquals("1000", asked.get(0).form.get("module"));
    }

    @Test
    public void aFailedBatchDownloadIsFetchedAgainByTheNextBatch() {
        // The POST hands back a download URL, but no answer is queued for it until batch 2, so the
        // first batch's fetch fails.
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":11,\"status\":1,\"file_type\":3,\"download_url\":\"" + server.url() + "/files/later.pdf\"}]}");
        Activity activity = openList();
        for (int batch = 1; batch <= 2; batch++) {
            if (batch == 2) server.answer("GET", "/files/later.pdf", "%PDF-1.4 later");
            tap(activity.findViewById(R.id.tv_knowledge_choose));
            tap(activity.findViewById(R.id.tv_knowledge_selectAll));
            tap(activity.findViewById(R.id.tv_knowledge_download));
            answerDialog("确定");
            // Copied into a final local so the lambda can read it. Waiting until the GET count
            // equals the batch number proves that batch 2 fetches again instead of treating file
            // 11 as done.
            int asked = batch;
            assertTrue(AppHost.until(() -> sent("GET", "/files/later.pdf").size() == asked, 5000));
            // Lets the failure of the first batch settle before the next one starts.
            AppHost.run(500);
        }
        // Only the second fetch had a body, so "finish" can only come from it.
        assertEquals("finish", YDSPreferencesHelper.getString("Knowledge-11", ""));
    }

    @Test
    public void downloadIconFetchesTheFileThroughItsDownloadUrl() throws Exception {
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":11,\"status\":1,\"file_type\":3,\"download_url\":\"" + server.url() + "/files/manual.pdf\"}]}");
        server.answer("GET", "/files/manual.pdf", "%PDF-1.4 manual");
        Activity activity = openList();
        row(activity, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");

        assertTrue(AppHost.until(() -> "finish".equals(YDSPreferencesHelper.getString("Knowledge-11", "")), 5000));
        // The saved file holds exactly the body served at the download URL.
        assertEquals("%PDF-1.4 manual", new String(java.nio.file.Files.readAllBytes(savedFile(11, ".pdf").toPath()), "UTF-8"));
        assertEquals("11", sent("POST", DOWNLOAD).get(0).form.get("module_ids"));
    }

    @Test
    public void aFailedDownloadIsFetchedAgainByTheNextTap() {
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":11,\"status\":1,\"file_type\":3,\"download_url\":\"" + server.url() + "/files/later.pdf\"}]}");
        Activity activity = openList();
        row(activity, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> !sent("GET", "/files/later.pdf").isEmpty(), 5000));
        AppHost.run(500);

        server.answer("GET", "/files/later.pdf", "%PDF-1.4 later");
        row(activity, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> "finish".equals(YDSPreferencesHelper.getString("Knowledge-11", "")), 5000));
        // Two GETs of the URL: the failed one and the one that succeeded.
        assertEquals(2, sent("GET", "/files/later.pdf").size());
    }

    @Test
    public void aWatermarkedFileThePollFailedToFetchIsFetchedByTheNextTap() {
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":11,\"status\":1,\"file_type\":3,\"download_url\":\"" + server.url() + "/files/later.pdf\"}]}");
        // A pending watermark record for file 11 in the knowledge module. Polling it leads to a
        // GET of the download URL, which fails with no answer queued.
        WaterMarkPdfEntity waiting = new WaterMarkPdfEntity();
        waiting.setFileId(11);
        waiting.setModule(WaterMarkDownloadHelper.Module.MODULE_KNOWLEDGE);
        DbManagers.getInstance().addWaterMarkEntity(waiting);
        WaterMarkDownloadHelper.getInstance().waterMarkPolling();
        assertTrue(AppHost.until(() -> !sent("GET", "/files/later.pdf").isEmpty(), 5000));
        AppHost.run(500);

        server.answer("GET", "/files/later.pdf", "%PDF-1.4 later");
        Activity activity = openList();
        row(activity, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> "finish".equals(YDSPreferencesHelper.getString("Knowledge-11", "")), 5000));
        // The earlier attempt by the poll must not stop the tap from fetching: two GETs in all.
        assertEquals(2, sent("GET", "/files/later.pdf").size());
    }

    @Test
    public void filesTheServerOrTheListRefuseAreNotDownloaded() {
        // The server refuses file 11 with status 4 and gives no URL.
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":11,\"status\":4}]}");
        Activity activity = openList();
        // Row 1 is file 12 (is_download 0). The list refuses it with a toast before any POST is
        // sent.
        row(activity, R.id.list_knowledge_content, 1).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        assertEquals("当前文件不可下载", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("POST", DOWNLOAD).isEmpty());

        // Row 0 goes to the server, which refuses it; the same toast shows a second time, for two
        // in all.
        row(activity, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> !sent("POST", DOWNLOAD).isEmpty(), 5000));
        AppHost.run(300);
        assertEquals("当前文件不可下载", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        // A refused file leaves its state empty and writes nothing to disk.
        assertEquals("", YDSPreferencesHelper.getString("Knowledge-11", ""));
        assertFalse(savedFile(11, ".pdf").exists());
    }
}

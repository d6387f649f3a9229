/*
 * Robolectric tests of a training's download tab and materials tab, run against the local
 * StubServer. Each test sets canned JSON for the endpoints it needs with server.answer, then opens
 * the training screen through TrainScreens.openConvention on the "datas" or "material" tab. It
 * then taps views and checks both the shown texts and the requests the server recorded. setUp
 * gives every test a connected Wi-Fi network and a one-document list for DOCS, and tearDown resets
 * TrainScreens after each test. The download tests cover a finished download, a file still waiting
 * for its watermark, and a retry after a failed fetch.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J8: downloading a training's files and viewing the materials submitted for it. */
@RunWith(RobolectricTestRunner.class)
public class TDDownloadFragmentTest {

    /**
     * Document list of a training; the answer set in setUp holds one PDF with id 5, and the later
     * download POSTs name that id as module_ids.
     */
    private static final String DOCS = "/offline/app/training/document";
    /**
     * Turns document ids into download entries: a status 1 entry here carries a download_url that
     * the app then fetches, while a status 2 entry carries none and the row shows 加载水印.
     */
    private static final String DOWNLOAD = "/v3/api/mobile/download/files";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // StubServer.clear() drops only the recorded requests, so each test's sent(...) lists
        // start empty; answers set with answer() are not dropped by it and stay until replaced.
        server.clear();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Puts a connected Wi-Fi NetworkInfo as the active network on Robolectric's shadow
        // ConnectivityManager, so any code asking for the active network in these tests sees it
        // connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // One document with id 5, category pdf and uploader 张三; openDownloadTab checks that its
        // row shows these as 上传人：张三, PDF and 下载.
        server.answer("GET", DOCS, "{\"error_code\":0,\"data\":[{\"id\":\"5\",\"title\":\"门店陈列手册\",\"category\":\"pdf\",\"updated_at\":\"2024-03-01\","
                + "\"uploader\":{\"truename\":\"张三\"},\"file\":{\"id\":9,\"type\":\"3\",\"url\":\"https://file.example/5.pdf\"}}]}");
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so TrainScreens state does not carry into the
        // next test.
        TrainScreens.reset();
    }

    /**
     * Opens training 18 on its "datas" tab and waits for the document row; the query check shows
     * the list is read from page 1 with 15 per page.
     */
    private Activity openDownloadTab() {
        Activity training = TrainScreens.openConvention(server, "{}", "datas");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewUsername: 上传人：张三"), 5000));
        assertEquals("training_id=18&page=1&per_page=15", sent(server, DOCS).get(0).query);
        assertTrue(AppHost.texts(training).contains("mTextViewType: PDF"));
        assertTrue(AppHost.texts(training).contains("mTextViewDownload: 下载"));
        return training;
    }

    @Test
    public void aTrainingFileIsDownloadedToTheMaterialsFolder() {
        // Status 1 with a download_url on this server makes the app GET /files/5.pdf, which is
        // answered with a short PDF body.
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":5,\"status\":1,\"download_url\":\"" + server.url() + "/files/5.pdf\"}]}");
        server.answer("GET", "/files/5.pdf", "%PDF-1.4 plan");
        Activity training = openDownloadTab();
        training.findViewById(R.id.mLinearLayoutDownload).performClick();

        // The row reads 已下载 only after the file has been fetched and saved, hence the longer 8000
        // limit for the extra request.
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewDownload: 已下载"), 8000));
        // module_ids and module are read from the url-encoded POST body, which StubServer splits
        // into form fields.
        assertEquals("5", sent(server, DOWNLOAD).get(0).form.get("module_ids"));
        assertEquals("7001", sent(server, DOWNLOAD).get(0).form.get("module"));
        // The file lands under Download/xutils/BenTeng/OtMaterials on external storage, named from
        // the document id and extension: id 5 and pdf give OtMaterials-5.pdf.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/xutils/BenTeng/OtMaterials/OtMaterials-5.pdf");
        assertTrue(saved.getPath(), saved.exists());

        // A second tap on a row already downloaded shows the 文件已下载 toast.
        training.findViewById(R.id.mLinearLayoutDownload).performClick();
        assertEquals("文件已下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileAwaitingItsWatermarkWaitsAndASecondTapPausesIt() {
        // Status 2 carries no download_url, only title, file_type and file_url, so the row waits
        // with 加载水印.
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":5,\"status\":2,\"title\":\"门店陈列手册\",\"file_type\":3,\"file_url\":\"https://file.example/5.pdf\"}]}");
        Activity training = openDownloadTab();
        training.findViewById(R.id.mLinearLayoutDownload).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewDownload: 加载水印"), 5000));

        // Tapping the waiting row again puts it back to 下载; two POSTs to DOWNLOAD are recorded by
        // then.
        training.findViewById(R.id.mLinearLayoutDownload).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewDownload: 下载"), 5000));
        assertEquals(2, sent(server, DOWNLOAD).size());
    }

    @Test
    public void submittedMaterialsAreListedAndOpenInTheViewer() {
        // Two materials: the first submitted (status 1) with one PDF file in submit.files, the
        // second not submitted (status 0) with no submit block.
        server.answer("GET", "/offline/app/training/material/list", "{\"error_code\":0,\"data\":["
                + "{\"title\":\"门店整改报告\",\"category\":\"cont\",\"status\":1,\"last_submit_time\":\"2024-03-04\","
                + "\"submit\":{\"files\":[{\"id\":\"f1\",\"type\":3,\"url\":\"https://file.example/report.pdf\"}]}},"
                + "{\"title\":\"培训照片\",\"category\":\"img\",\"status\":0}]}");
        Activity training = TrainScreens.openConvention(server, "{}", "material");
        // Status 1 with a last submit time shows as 按时提交, and the list is requested with
        // training_id only, with no paging.
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewAlreadySubmit: 按时提交"), 5000));
        assertEquals("training_id=18", sent(server, "/offline/app/training/material/list").get(0).query);

        RecyclerView list = training.findViewById(R.id.mRecyclerView);
        // Tapping a submitted material starts PreviewTextFileActivity with its file's url as
        // TEXT_URL and the material title as TEXT_TITLE.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = TrainScreens.awaitStarted(500);
        assertEquals(PreviewTextFileActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://file.example/report.pdf", viewer.getStringExtra("TEXT_URL"));
        assertEquals("门店整改报告", viewer.getStringExtra("TEXT_TITLE"));

        // A material not submitted yet offers only the hint to submit it from a computer.
        list.scrollToPosition(1);
        // Lets 100 ms pass so the row scrolled to can be bound before position 1 is looked up.
        AppHost.run(100);
        assertTrue(AppHost.texts(training).contains("mTextViewTitle: 培训照片"));
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mTextViewSubmitPc).isShown());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A null from awaitStarted means no activity start was seen within 300 ms.
        assertEquals(null, TrainScreens.awaitStarted(300));
    }

    @Test
    public void aFailedDownloadIsFetchedAgainByTheNextTap() {
        // download_url points at /files/later.pdf, which has no answer set at the first tap, so
        // that fetch gets the server's fallback: a 404 unless its data folder holds a file for
        // that path.
        server.answer("POST", DOWNLOAD, "{\"data\":[{\"id\":5,\"status\":1,\"download_url\":\"" + server.url() + "/files/later.pdf\"}]}");
        Activity training = openDownloadTab();
        training.findViewById(R.id.mLinearLayoutDownload).performClick();
        assertTrue(AppHost.until(() -> sent(server, "/files/later.pdf").size() == 1, 5000));
        // Another 500 ms so the failed fetch is fully handled before the file gets an answer and
        // the row is tapped again.
        AppHost.run(500);

        server.answer("GET", "/files/later.pdf", "%PDF-1.4 later");
        training.findViewById(R.id.mLinearLayoutDownload).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewDownload: 已下载"), 8000));
        // Two GETs of the file: the failed one left no finished download behind, so the second tap
        // fetched it again.
        assertEquals(2, sent(server, "/files/later.pdf").size());
    }
}

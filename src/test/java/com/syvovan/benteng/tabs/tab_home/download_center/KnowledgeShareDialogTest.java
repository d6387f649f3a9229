/*
 * Checks how the file centre handles the share answer for a file row. setUp answers the centre's
 * labels and files requests. share registers a share answer with a chosen status, starts a centre,
 * taps the first row's share icon, and waits until the POST is recorded. Status 1 must open a
 * KnowledgeShareDialog; statuses 2 and 4 must show a toast and no such dialog.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a knowledge file from its row in the file centre. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeShareDialogTest {

    private static final String SHARE = "/share/app/getShareAddr";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        server.answer("GET", DownloadCenterActivityTest.LABELS, DownloadCenterActivityTest.LABELS_JSON);
        server.answer("GET", DownloadCenterActivityTest.FILES, DownloadCenterActivityTest.FILES_JSON);
    }

    /** Taps the share icon of the first file while the server answers with this share status. */
    private void share(int status) {
        // Only the status changes between calls, and it picks which branch runs; the share URL is
        // always the same.
        server.answer("POST", SHARE, "{\"error_code\":0,\"data\":{\"status\":" + status + ",\"share_url\":\"https://share.example/k/11\"}}");
        Activity centre = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class));
        assertTrue(AppHost.until(() -> AppHost.texts(centre).contains("tvITSCloudDiskSearchItemTitle: 门店手册"), 5000));
        // The click goes to the share icon inside the row, not to the row itself.
        row(centre, R.id.list_knowledge_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemShare).performClick();
        assertTrue(AppHost.until(() -> !sent("POST", SHARE).isEmpty(), 5000));
        // Extra run time after the request lets the answer be handled before a test looks for a
        // dialog or a toast.
        AppHost.run(200);
    }

    @Test
    public void shareAddressOpensTheDialogWhoseDingTalkTapNeedsTheApp() {
        share(1);
        // The form carries the row's module and its id as module_id, 11 for the first file.
        assertEquals("1000", sent("POST", SHARE).get(0).form.get("module"));
        assertEquals("11", sent("POST", SHARE).get(0).form.get("module_id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KnowledgeShareDialog && dialog.isShowing());

        // No such app is installed under Robolectric, so this tap only shows the install toast and
        // leaves the dialog open.
        dialog.findViewById(R.id.ib_knowledgeShare_ding).performClick();
        assertEquals("未检测到钉钉，请先安装", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The wechat button, by contrast, closes the dialog.
        dialog.findViewById(R.id.ib_knowledgeShare_wechat).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filesBeingWatermarkedOrClosedAreNotShared() {
        share(2);
        assertEquals("文件正在添加水印", ShadowToast.getTextOfLatestToast());
        // The latest dialog may be null or an unrelated dialog; the check only rules out a share
        // dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof KnowledgeShareDialog);

        // A second centre is started with a new answer; the toast text shows which status branch
        // ran.
        share(4);
        assertEquals("此文件不可分享", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof KnowledgeShareDialog);
    }
}

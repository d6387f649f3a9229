/*
 * Checks which screen a file tapped in the knowledge file centre opens, depending on the file_type
 * in the server's detail reply. setUp gives the centre an empty label list and a one-file list
 * with id 11. tapFile then scripts that file's detail endpoint, taps its row and captures the
 * Intent the app asks to start. Tests either read that Intent's extras or start it and check the
 * activity that receives it.
 */
package com.syvovan.benteng.tabs.tab_home;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.download_center.DownloadCenterActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** Previewing a knowledge file tapped in the file centre. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTextFileActivityTest {

    private static final String LABELS = "/v3/api/mobile/knowledge/labels", FILES = "/v3/api/mobile/knowledge/files";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // An empty label list is enough for the centre to go on and show its files.
        server.answer("GET", LABELS, "{\"data\":[]}");
        server.answer("GET", FILES, "{\"data\":[{\"id\":11,\"title\":\"门店手册\",\"file_type\":3,\"is_download\":1,\"module\":1000}]}");
    }

    /** Taps the file in the centre, the server describing it with this type and address; the screen it asks for. */
    private Intent tapFile(int fileType, String url) {
        // The detail answer is set on each call, so the same id 11 can be given a different type
        // and url per call.
        server.answer("GET", FILES + "/11", "{\"data\":{\"id\":11,\"title\":\"门店手册\",\"file_type\":" + fileType + ",\"file_url\":\"" + url + "\"}}");
        Activity centre = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class));
        assertTrue(AppHost.until(() -> AppHost.texts(centre).contains("tvITSCloudDiskSearchItemTitle: 门店手册"), 5000));
        // Row 0 is file 11, the only file in setUp's list.
        row(centre, R.id.list_knowledge_content, 0).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Loops in 50 ms steps, up to 5000 ms of looper time, until an activity start is recorded.
        // The sleep lets the network thread answer, and idleFor runs whatever it posted to the
        // main looper.
        for (int t = 0; t < 5000 && app.peekNextStartedActivity() == null; t += 50) {
            try {
                Thread.sleep(20); // the network thread's turn
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // getNextStartedActivity consumes the recorded Intent, so a later tapFile call sees only
        // its own start. It returns null if nothing started within the loop.
        return app.getNextStartedActivity();
    }

    /**
     * A document goes to the reader screen with its title and address. (That screen's TbsReaderView
     * cannot be built with the X5 SDK in the build, tbssdk 44286, whose constructor throws
     * IllegalAccessError "Current SDK not support TbsReaderView", so the test stops at the request.)
     */
    @Test
    public void documentGoesToTheReaderWithItsAddress() {
        String url = server.url() + "/files/store-manual.pdf";
        // With type 3 the request must name PreviewTextFileActivity and carry the detail title and
        // url.
        Intent reader = tapFile(3, url);
        assertEquals(PreviewTextFileActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("门店手册", reader.getStringExtra("TEXT_TITLE"));
        assertEquals(url, reader.getStringExtra("TEXT_URL"));
        // The default passed is true, so a false result proves the extra was set to false, not
        // left out.
        assertFalse(reader.getBooleanExtra("TEXT_DIRECT_OPEN", true));
    }

    @Test
    public void mediaAndImagesOpenTheirOwnViewers() {
        String video = server.url() + "/files/intro.mp4";
        // Type 6 must lead to PreviewMediaFileActivity, which receives the url under MEDIA_URL.
        Activity player = AppHost.start(tapFile(6, video));
        assertTrue(player instanceof PreviewMediaFileActivity);
        assertEquals(video, player.getIntent().getStringExtra("MEDIA_URL"));

        String image = server.url() + "/files/shelf.jpg";
        // Type 5 must lead to BigImagePagerActivity.
        Activity pager = AppHost.start(tapFile(5, image));
        assertTrue(pager instanceof BigImagePagerActivity);
        // The image url arrives as an array holding exactly one element.
        assertArrayEquals(new String[]{image}, pager.getIntent().getStringArrayExtra("image_urls"));
    }
}

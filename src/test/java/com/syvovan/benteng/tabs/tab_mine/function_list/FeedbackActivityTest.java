/*
 * Drives the feedback screen through the gallery picker and the image uploads. setUp writes four
 * files into DCIM/Camera on external storage, so the scan screen lists exactly four images. The
 * calls must come in order: openPicker taps the add tile and starts the requested scan activity,
 * tick checks images, and finishPicker closes the scan and hands its result back through
 * receiveResult. Submitting with text uploads each picked image and then posts the feedback with
 * the returned urls. Without text, nothing is sent at all.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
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

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Feedback: text with images picked from the gallery scan, each image uploaded, then the feedback sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The image-upload path, and the feedback path that receives the text and the uploaded urls.
     */
    private static final String UPLOAD = "/Admin/Overt/upload_pic.html", FEEDBACK = "/app/MeController/getFeedback";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        AppHost.xutilsToServer();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The directory is created first, because writing a file into a missing directory would
        // throw.
        camera.mkdirs();
        // Four three-byte files named IMG_1 to IMG_4 give the scan exactly the four items that
        // openPicker waits for.
        for (int i = 1; i <= 4; i++) Files.write(new File(camera, "IMG_" + i + ".jpg").toPath(), new byte[]{1, 2, 3});
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private static Activity open() {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
    }

    private static View cell(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        // The list must be measured and laid out before view holders exist; otherwise
        // findViewHolderForAdapterPosition returns null.
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the add tile and opens the gallery scan it asks for. */
    private static Activity openPicker(Activity feedback, int addTile) {
        cell(feedback, R.id.recyclerviewImage, addTile).findViewById(R.id.iv_img).performClick();
        // The add tile only requests the scan activity, so the test starts the requested intent
        // itself to get a live screen.
        Activity scan = AppHost.start(AppHost.requested(500));
        assertTrue(AppHost.until(() -> ((RecyclerView) scan.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4, 5000));
        return scan;
    }

    private static void tick(Activity scan, int position) {
        cell(scan, R.id.recyclerview, position).findViewById(R.id.cb_scan_file_selected).performClick();
        // Gives the checkbox click 50 ms to update the count and the selection before the next
        // step.
        AppHost.run(50);
    }

    /** Finishes the scan and hands its result back to the feedback screen, as the system does. */
    private static void finishPicker(Activity feedback, Activity scan) {
        scan.findViewById(R.id.tv_file_select_next).performClick();
        assertTrue(scan.isFinishing());
        // Robolectric doesn't pass results between activities on its own, so the scan's result
        // code and data are delivered to the feedback screen by hand.
        shadowOf(feedback).receiveResult(new Intent(feedback, ScanImageActivity.class),
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        AppHost.run(100);
    }

    @Test
    public void feedbackWithTwoImagesUploadsThemThenSendsTheirUrls() {
        server.answer("POST", UPLOAD, "{\"code\":200,\"url\":\"https://img.example/fb.jpg\"}");
        server.answer("POST", FEEDBACK, "{\"code\":200,\"msg\":\"感谢您的反馈\"}");
        Activity feedback = open();
        Activity scan = openPicker(feedback, 0);
        // With no images picked yet the picker is offered all 5 slots.
        assertEquals(5, scan.getIntent().getIntExtra("MAX_SELECT_NUM", 0));
        tick(scan, 0);
        tick(scan, 2);
        // The finish button shows the ticked count over the maximum: two ticks give 2/5.
        assertEquals("完成(2/5)", ((TextView) scan.findViewById(R.id.tv_file_select_next)).getText().toString());
        finishPicker(feedback, scan);
        // Two picked images plus the add tile make 3 grid items.
        assertEquals(3, ((RecyclerView) feedback.findViewById(R.id.recyclerviewImage)).getAdapter().getItemCount());

        ((EditText) feedback.findViewById(R.id.et_evaluate_desc)).setText("视频播放卡顿");
        feedback.findViewById(R.id.iv_submit).performClick();
        assertTrue(AppHost.until(() -> !sent(FEEDBACK).isEmpty(), 5000));
        // One upload per image. Both answers return the same url, so the file field is a JSON
        // array holding it twice, in upload order.
        assertEquals(2, sent(UPLOAD).size());
        assertEquals("视频播放卡顿", sent(FEEDBACK).get(0).form.get("content"));
        assertEquals("[\"https://img.example/fb.jpg\",\"https://img.example/fb.jpg\"]", sent(FEEDBACK).get(0).form.get("file"));
        // On success the screen finishes and toasts the server's msg.
        assertTrue(AppHost.until(feedback::isFinishing, 2000));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutTextIsNotSent() {
        Activity feedback = open();
        // With the text field empty, submit only toasts; no upload or feedback request reaches the
        // server.
        feedback.findViewById(R.id.iv_submit).performClick();
        AppHost.run(300);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void theAddTileOffersOnlyTheSlotsLeft() {
        Activity feedback = open();
        Activity scan = openPicker(feedback, 0);
        tick(scan, 0);
        tick(scan, 1);
        finishPicker(feedback, scan);

        Activity more = openPicker(feedback, 2);
        // After two images, the add tile, now at position 2, offers 5 minus 2, which is 3 slots.
        assertEquals(3, more.getIntent().getIntExtra("MAX_SELECT_NUM", 0));
        tick(more, 0);
        tick(more, 1);
        tick(more, 2);
        // The fourth tick goes past the three allowed, so the picker shows its refusal dialog,
        // naming the limit of 3.
        tick(more, 3);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("你最多只能选择3张图片", ((TextView) refused.findViewById(R.id.tv_max_select_file_title)).getText().toString());
        // Three images are kept from the second pick, so five fill every slot.
        finishPicker(feedback, more);
        // Five images fill every slot: the add tile is gone.
        assertEquals(5, ((RecyclerView) feedback.findViewById(R.id.recyclerviewImage)).getAdapter().getItemCount());
    }
}

/*
 * Covers ScanFileActivity, which lists local files, lets the user tick them and passes them to
 * PublishFileTencentActivity, plus the image upload and publish that follow. setUp logs in and
 * creates the Download folder, where file() writes small files with chosen modification times; the
 * tests expect newer files to appear first. grid() forces a measure and layout on every call so
 * view holders exist under Robolectric, and check() ticks a row's checkbox through it. Other tests
 * cover the nine-image cap, the video length limit, refusing to mix images and video, an empty
 * selection, a failed upload and the add tile on the publish screen.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.FindImageDetailActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/** Publishing a post: picking local images or a video, then uploading and publishing them. */
@RunWith(RobolectricTestRunner.class)
public class ScanFileActivityTest {

    /**
     * Image upload endpoint; each picked image is expected to produce one POST here before addFind
     * is sent.
     */
    private static final String UPLOAD = "/Admin/Overt/upload_pic.html";
    private static final String ADD = "/app/FindController/addFind";
    private StubServer server;
    private File download;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        AppHost.xutilsToServer();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        server.clear();
        // The tests expect the picker to list the files placed in this folder.
        download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
    }

    /**
     * The file name is written as content so each file is non-empty, and the chosen time drives
     * the order: b.png at 2,000,000 ms is expected to sit above a.jpg at 1,000,000 ms.
     */
    private File file(String name, long modified) throws IOException {
        File f = new File(download, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        f.setLastModified(modified);
        return f;
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** Opens the picker as the discover tab's publish button does and waits for count files. */
    private Activity picker(int count) {
        // type find is the extra the discover tab's publish button passes.
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScanFileActivity.class).putExtra("type", "find"));
        // Waits both for the item count and for row 0 to be bound, because check() needs a live
        // view holder.
        assertTrue(AppHost.until(() -> grid(a).getAdapter().getItemCount() == count
                && grid(a).findViewHolderForAdapterPosition(0) != null, 3000));
        return a;
    }

    private static RecyclerView grid(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // A RecyclerView creates holders only during layout; the tall 6000 px bounds let rows down
        // to position 9 get holders, as the nine-image test needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static void check(Activity a, int position) {
        ((CheckBox) grid(a).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_scan_file_selected)).performClick();
        // The short run lets the label update and any refusal dialog show before the caller
        // asserts.
        AppHost.run(50);
    }

    /** The upload progress dialog (screens of earlier tests may have shown dialogs since). */
    private static Dialog stateDialog() {
        // Walks the shown dialogs newest first and returns the first holding the state text, so a
        // later or leftover dialog of another kind is skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tv_publish_file_state) != null) return shown.get(i);
        }
        throw new AssertionError("no upload dialog");
    }

    private static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Requiring it to be showing keeps an older, already dismissed dialog from passing the
        // title check.
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(R.id.tv_max_select_file_title)).getText().toString();
    }

    @Test
    public void pickedImagesAreUploadedAndPublishedAsOnePost() throws Exception {
        File older = file("a.jpg", 1_000_000L);
        File newer = file("b.png", 2_000_000L);
        // Both uploads get the same URL, so path is expected to hold it twice and cover to be that
        // URL.
        server.answer("POST", UPLOAD, "{\"code\":200,\"url\":\"https://file.example/up.jpg\"}");
        server.answer("POST", ADD, "{\"code\":200,\"msg\":\"发布成功\",\"id\":88}");
        Activity a = picker(2);
        check(a, 0);
        check(a, 1);
        TextView next = a.findViewById(R.id.tv_file_select_next);
        // The number in the label follows the count of ticked files.
        assertEquals("下一步(2)", next.getText().toString());
        next.performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof PublishFileTencentActivity, 2000));
        Activity publish = AppHost.front();
        @SuppressWarnings("unchecked")
        List<String> files = (List<String>) publish.getIntent().getSerializableExtra("FILE_LIST");
        // Only membership is checked; the order of FILE_LIST is not asserted.
        assertTrue(files.contains(older.getPath()) && files.contains(newer.getPath()));
        assertEquals("image", publish.getIntent().getStringExtra("FILE_TYPE"));

        ((EditText) publish.findViewById(R.id.et_publish_file_title)).setText("陈列分享");
        ((EditText) publish.findViewById(R.id.et_publish_file_content)).setText("两张门店照片");
        AppHost.run(300);
        publish.findViewById(R.id.tv_publish_file_publish).performClick();
        assertTrue(AppHost.until(() -> !sent(ADD).isEmpty(), 5000));
        // Exactly two uploads, one per image, are expected by the time addFind is recorded.
        assertEquals(2, sent(UPLOAD).size());
        StubServer.Request add = sent(ADD).get(0);
        assertEquals("陈列分享", add.form.get("title"));
        assertEquals("两张门店照片", add.form.get("content"));
        assertEquals("[\"https://file.example/up.jpg\",\"https://file.example/up.jpg\"]", add.form.get("path"));
        assertEquals("image", add.form.get("find_type"));
        assertEquals("https://file.example/up.jpg", add.form.get("cover"));

        Dialog state = stateDialog();
        assertTrue(AppHost.until(() -> "上传成功".equals(((TextView) state.findViewById(R.id.tv_publish_file_state)).getText().toString()), 2000));
        state.findViewById(R.id.tv_publish_file_check).performClick();
        // Tapping check asks for the image detail; its task_id comes from the id 88 in the addFind
        // reply.
        Intent detail = AppHost.requested(300);
        assertEquals(FindImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88, detail.getIntExtra("task_id", -1));
    }

    @Test
    public void aFailedUploadDoesNotPublish() throws Exception {
        file("a.jpg", 1_000_000L);
        // A code 400 reply counts as a failed upload.
        server.answer("POST", UPLOAD, "{\"code\":400,\"msg\":\"too big\"}");
        Activity a = picker(1);
        check(a, 0);
        a.findViewById(R.id.tv_file_select_next).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof PublishFileTencentActivity, 2000));
        Activity publish = AppHost.front();
        ((EditText) publish.findViewById(R.id.et_publish_file_title)).setText("t");
        ((EditText) publish.findViewById(R.id.et_publish_file_content)).setText("c");
        AppHost.run(300);
        publish.findViewById(R.id.tv_publish_file_publish).performClick();
        assertTrue(AppHost.until(() -> !sent(UPLOAD).isEmpty(), 3000));
        // The extra 500 ms ensures an addFind sent after the upload would already be recorded when
        // the next line checks.
        AppHost.run(500);
        assertTrue(sent(ADD).isEmpty());
        // The percent text is expected to stay at 10 after the failed upload.
        assertEquals("10", ((TextView) stateDialog().findViewById(R.id.tv_publish_file_percent)).getText().toString());
    }

    @Test
    public void nothingPickedCannotGoOn() {
        // No files are created, so the grid is empty; requested(200) returning null shows that
        // tapping next started nothing.
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScanFileActivity.class).putExtra("type", "find"));
        AppHost.run(300);
        a.findViewById(R.id.tv_file_select_next).performClick();
        assertEquals(null, AppHost.requested(200));
    }

    @Test
    public void atMostNineImagesCanBePicked() throws Exception {
        // Ten images timed 1,000,000 to 1,009,000 ms, so p9 is newest and sits at position 0.
        for (int i = 0; i < 10; i++) file("p" + i + ".jpg", 1_000_000L + i * 1000);
        Activity a = picker(10);
        for (int i = 0; i < 9; i++) check(a, i);
        assertEquals("下一步(9)", ((TextView) a.findViewById(R.id.tv_file_select_next)).getText().toString());
        // The tenth tick is refused: a dialog shows the limit and the box stays unticked.
        check(a, 9);
        assertEquals("你最多只能选择9张图片", dialogTitle());
        assertTrue(!((CheckBox) grid(a).findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.cb_scan_file_selected)).isChecked());
    }

    @Test
    public void aVideoLongerThanTheLimitIsRefusedAndImagesAndVideoDoNotMix() throws Exception {
        File img = file("a.jpg", 1_000_000L);
        File longVideo = file("long.mp4", 2_000_000L);
        File shortVideo = file("short.mp4", 1_000_000L);
        // Durations are supplied through Robolectric's metadata shadow so the picker can read them
        // from plain files; 16000 ms exceeds the 15 s limit.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(longVideo.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "16000");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(shortVideo.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "15900");
        // In image mode only a.jpg is listed, so one row is expected before switching to video.
        Activity a = picker(1);
        a.findViewById(R.id.bt_video).performClick();
        assertTrue(AppHost.until(() -> grid(a).getAdapter().getItemCount() == 2 && grid(a).findViewHolderForAdapterPosition(1) != null, 3000));
        check(a, 0); // long.mp4, the newer
        assertEquals("视频不能超过15秒", dialogTitle());
        check(a, 1); // short.mp4: 15.9 s counts as 15
        assertEquals("下一步(1)", ((TextView) a.findViewById(R.id.tv_file_select_next)).getText().toString());

        // Switching back to images keeps the video tick, so ticking the image is refused with the
        // mixing message.
        a.findViewById(R.id.bt_image).performClick();
        assertTrue(AppHost.until(() -> grid(a).getAdapter().getItemCount() == 1 && grid(a).findViewHolderForAdapterPosition(0) != null, 3000));
        check(a, 0);
        assertEquals("视频与图片不能同时选择", dialogTitle());
        assertTrue(img.exists());
    }

    @Test
    public void theAddTileGoesBackToThePickerWithWhatWasPicked() throws Exception {
        File img = file("a.jpg", 1_000_000L);
        Activity publish = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PublishFileTencentActivity.class)
                .putExtra("FILE_LIST", (Serializable) new java.util.ArrayList<>(java.util.Arrays.asList(img.getPath())))
                .putExtra("FILE_TYPE", "image"));
        // One picked image plus the add tile make two items, with the tile at position 1.
        RecyclerView pics = publish.findViewById(R.id.recyclerview_image);
        pics.measure(0, 0);
        pics.layout(0, 0, 1080, 2000);
        assertEquals(2, pics.getAdapter().getItemCount());
        pics.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent back = AppHost.requested(300);
        assertEquals(ScanFileActivity.class.getName(), back.getComponent().getClassName());
        // The picker is reopened with the current FILE_LIST so earlier picks are kept, and the
        // publish screen finishes.
        assertEquals(java.util.Arrays.asList(img.getPath()), back.getSerializableExtra("FILE_LIST"));
        assertTrue(publish.isFinishing());
    }
}

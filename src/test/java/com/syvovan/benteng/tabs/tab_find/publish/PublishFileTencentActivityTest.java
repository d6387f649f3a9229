/*
 * Walks one video post through PublishFileTencentActivity: the campaign question, the signature
 * and transcoded-address lookups, and the final addFind post, all answered by StubServer. setUp
 * registers the three replies before the activity starts. The test then stores the campaign flags
 * in PreferencesFinds, writes a local video file, fills title and content and taps publish. It
 * finally reads the recorded requests to check the query strings and the form fields built from
 * those replies.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.utils.PreferencesFinds;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Publishing a video: the campaign question, the VOD upload and the post. */
@RunWith(RobolectricTestRunner.class)
public class PublishFileTencentActivityTest {

    private static final String ADD = "/app/FindController/addFind";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // The upload first asks for this signature; the test expects the request's query to be
        // exactly source=find.
        server.answer("GET", "/app/tencentVod/signature", "{\"code\":200,\"data\":{\"signature\":\"sig-1\"}}");
        // cover_url and media_trans_url from this reply are expected back in the post as its cover
        // and as the single entry of its path array.
        server.answer("GET", "/app/tencentVod/get", "{\"code\":200,\"data\":{\"cover_url\":\"https://media.example/c.jpg\",\"media_trans_url\":\"https://media.example/v.mp4\"}}");
        server.answer("POST", ADD, "{\"code\":200,\"msg\":\"发布成功\",\"id\":90}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    @Test
    public void aVideoJoinsTheOpenCampaignWhenTheUserAgrees() throws Exception {
        // IS_HD 1 together with topic 5 is what makes publishing ask the campaign question and
        // what puts topic 5 into the post.
        PreferencesFinds.putInt("IS_HD", 1);
        PreferencesFinds.putInt("TPOIC_ID", 5);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File video = new File(dir, "v.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The content is never inspected by the test; the file only has to exist at the path
            // passed in FILE_LIST.
            out.write(new byte[200_000]);
        }
        Activity publish = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PublishFileTencentActivity.class)
                .putExtra("FILE_LIST", (Serializable) new ArrayList<>(Arrays.asList(video.getPath()))).putExtra("FILE_TYPE", "video"));
        ((EditText) publish.findViewById(R.id.et_publish_file_title)).setText("夸夸新车");
        ((EditText) publish.findViewById(R.id.et_publish_file_content)).setText("三十秒看懂亮点");
        // Lets the typed text settle before the publish tap reads the fields.
        AppHost.run(300);
        publish.findViewById(R.id.tv_publish_file_publish).performClick();

        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("要参与“语众不同花式夸车”大赛么？", ((TextView) ask.findViewById(R.id.tv_dialog_tips_content)).getText().toString());
        // Confirming the question starts the upload; declining is not exercised here.
        ask.findViewById(R.id.tv_dialog_tips_confirm).performClick();

        // The stand-in uploads, then the app waits 5 s before asking for the transcoded address.
        assertTrue(AppHost.until(() -> !sent(ADD).isEmpty(), 20000));
        assertEquals("source=find", sent("/app/tencentVod/signature").get(0).query);
        // video_id must be exactly 40 lowercase hex digits; the check pins the format, not a
        // particular value.
        assertTrue(sent("/app/tencentVod/get").get(0).query.matches("video_id=[0-9a-f]{40}"));
        StubServer.Request add = sent(ADD).get(0);
        assertEquals("5", add.form.get("topic"));
        assertEquals("video", add.form.get("find_type"));
        // path is sent as a JSON array string even when it holds a single video.
        assertEquals("[\"https://media.example/v.mp4\"]", add.form.get("path"));
        assertEquals("https://media.example/c.jpg", add.form.get("cover"));
        assertEquals("夸夸新车", add.form.get("title"));
    }
}

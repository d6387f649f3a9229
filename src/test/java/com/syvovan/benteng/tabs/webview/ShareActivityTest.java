/*
 * Exercises the H5 activity page by playing the web page's side of the JS bridge. pageSends finds
 * the bridge object the BridgeWebView registered as a JavaScript interface and posts it a
 * submitFromWeb message carrying the given data. It then idles the main looper, so the app's
 * handler has run before the test checks the started intent, clipboard, toast, header or finishing
 * state.
 */
package com.syvovan.benteng.tabs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.education.besteng.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The H5 activity page: what the page asks for through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private static Activity open() {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("title", "夏季活动").putExtra("url", "https://academy.example/act").putExtra("type", "activity"));
        // Lets work queued while the page is set up run before the test sends anything.
        AppHost.run(100);
        return a;
    }

    /** The page calls the app's "submitFromWeb" handler with data, as its bridge script does. */
    private static void pageSends(Activity a, String data) throws Exception {
        BridgeWebView web = a.findViewById(R.id.bridge_webView);
        // Robolectric's shadow keeps the objects added with addJavascriptInterface, so the test
        // can call the same one the page script would.
        Object bridge = shadowOf(web).getJavascriptInterface("_lzyzsdBridge");
        String message = new JSONObject().put("handlerName", "submitFromWeb").put("data", data).toString();
        // setAccessible lets the reflective call through even when the bridge object's class is
        // not public.
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, message);
        // Idling runs what the handler posted to the main thread, so each assertion after
        // pageSends sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageOpensAPackageCourse() throws Exception {
        Activity a = open();
        assertEquals("https://academy.example/act", shadowOf((BridgeWebView) a.findViewById(R.id.bridge_webView)).getLastLoadedUrl());
        assertEquals("夏季活动", ((TextView) a.findViewById(R.id.tv_common_title)).getText().toString());
        pageSends(a, "{\"action\":\"openCourse\",\"type\":\"package\",\"package_id\":40,\"course_id\":\"101\"}");
        Intent next = AppHost.requested(300);
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // Defaults of -1 make a missing extra fail instead of matching 0; package_id 40 arrives as
        // an int, while course_id stays the string "101".
        assertEquals(40, next.getIntExtra("PACKAGE_ID", -1));
        assertEquals(0, next.getIntExtra("PACKAGE_POSITION", -1));
        assertEquals("101", next.getStringExtra("course_id"));
        assertTrue(next.getBooleanExtra("IS_FROM_ACTIVITY", false));
    }

    @Test
    public void pageOpensAnExam() throws Exception {
        Activity a = open();
        pageSends(a, "{\"action\":\"openExam\",\"course_id\":\"101\",\"task_id\":\"6\"}");
        Intent next = AppHost.requested(300);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        // task_id stays a string; xuefen is not in the page data and must come out as "0".
        assertEquals("6", next.getStringExtra("task_id"));
        assertEquals("0", next.getStringExtra("xuefen"));
    }

    @Test
    public void pageCopiesALinkToTheClipboard() throws Exception {
        Activity a = open();
        pageSends(a, "{\"action\":\"copyUrl\",\"url\":\"https://academy.example/pc\"}");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://academy.example/pc", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageShowsAndHidesTheTitleBar() throws Exception {
        Activity a = open();
        View header = a.findViewById(R.id.ll_common_header);
        pageSends(a, "{\"action\":\"showNaviBar\"}");
        assertEquals(View.VISIBLE, header.getVisibility());
        pageSends(a, "{\"action\":\"hiddenNaviBar\"}");
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void pageAsksForAPdfToUpload() throws Exception {
        Activity a = open();
        pageSends(a, "{\"action\":\"uploadFile\",\"file_type\":3}");
        // file_type 3 asks for a PDF: a document picker started for a result and limited to
        // application/pdf.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());
    }

    @Test
    public void reAppClosesThePage() throws Exception {
        Activity a = open();
        // The bare string reApp, not JSON, is what makes the page finish.
        pageSends(a, "reApp");
        assertTrue(a.isFinishing());
    }
}

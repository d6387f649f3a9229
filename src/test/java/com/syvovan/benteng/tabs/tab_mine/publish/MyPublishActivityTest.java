/*
 * Drives the my-posts screen against a stub server that serves two posts. One is an image post
 * with 999 likes that is not yet liked; the other is a video post with 5 likes that is already
 * liked. Each test starts the activity, waits for the list to show both rows, then acts on a row
 * view obtained by forcing a layout pass. Liking is checked through the number and heart drawable
 * on the row and the form fields the like endpoint received; opening is checked through the intent
 * the row click requested.
 */
package com.syvovan.benteng.tabs.tab_mine.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.FindImageDetailActivity;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** My posts: the grid with like counts, liking and unliking, opening a post by its type. */
@RunWith(RobolectricTestRunner.class)
public class MyPublishActivityTest {

    /**
     * Paths the stub server matches: MINE serves the post list, LIKE receives like and unlike
     * requests, and likes() reads back what LIKE was sent.
     */
    private static final String MINE = "/app/FindController/myFind", LIKE = "/app/FindController/FindLike";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Preferences are wiped so nothing stored by an earlier test survives, and the token is
        // put back after the wipe, not before it.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        // Clearing comes before answer, so the MINE answer below survives it; tests that need LIKE
        // add that answer themselves.
        server.clear();
        server.answer("POST", MINE, "{\"code\":200,\"data\":["
                + "{\"id\":7,\"find_type\":\"image\",\"title\":\"新车晒单\",\"cover\":\"\",\"truename\":\"我\",\"good_num\":999,\"is_rating\":0},"
                + "{\"id\":8,\"find_type\":\"video\",\"title\":\"试驾视频\",\"cover\":\"https://img.example/8.jpg\",\"truename\":\"我\",\"good_num\":5,\"is_rating\":1}]}");
    }

    private static Activity open() {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyPublishActivity.class));
        // The second row's title is waited for as well as the count, so callers get rows already
        // filled with post data.
        assertTrue(AppHost.until(() -> ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2
                && text(row(a, 1), R.id.tv_text).equals("试驾视频"), 3000));
        return a;
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Measuring and laying out in a fixed 1080 by 4000 box makes the RecyclerView create view
        // holders; without a layout pass findViewHolderForAdapterPosition gives null and itemView
        // would throw.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int heart(Activity a, int position) {
        // Compares icons by the resource id the drawable was created from, which Robolectric's
        // shadow records.
        return shadowOf(((ImageView) row(a, position).findViewById(R.id.iv_good)).getDrawable()).getCreatedFromResId();
    }

    private List<StubServer.Request> likes() {
        return server.requests(LIKE);
    }

    @Test
    public void likingMyPostCountsItInThousands() {
        server.answer("POST", LIKE, "{\"code\":200,\"msg\":\"ok\"}");
        Activity a = open();
        // 999 is shown as it is; one more like makes 1000, which the screen must then show as
        // "1.0k".
        assertEquals("999", text(row(a, 0), R.id.tv_num));
        assertEquals("1", server.requests().stream().filter(r -> r.path.equals(MINE)).findFirst().get().form.get("page"));

        // Post 7 has is_rating 0, so this click is a like, sent with find_id 7 and type like.
        row(a, 0).findViewById(R.id.iv_good).performClick();
        assertTrue(AppHost.until(() -> "1.0k".equals(text(row(a, 0), R.id.tv_num)), 3000));
        assertEquals(R.mipmap.xin_sel, heart(a, 0));
        assertEquals("7", likes().get(0).form.get("find_id"));
        assertEquals("like", likes().get(0).form.get("type"));
    }

    @Test
    public void aRefusedUnlikeLeavesThePostLiked() {
        server.answer("POST", LIKE, "{\"code\":400,\"msg\":\"失败\"}");
        Activity a = open();
        // Post 8 starts liked (is_rating 1), so this click asks to cancel.
        row(a, 1).findViewById(R.id.iv_good).performClick();
        assertTrue(AppHost.until(() -> !likes().isEmpty(), 3000));
        // The response may still be pending when the request is seen; running 300 more lets the
        // refusal be handled, so the checks below would catch a count or heart that changed
        // anyway.
        AppHost.run(300);
        assertEquals("cancel", likes().get(0).form.get("type"));
        assertEquals("5", text(row(a, 1), R.id.tv_num));
        assertEquals(R.mipmap.xin_sel, heart(a, 1));
    }

    @Test
    public void aPostWithoutATypeOpensTheVideoScreen() {
        // This answer for MINE is set after setUp's; the wait for exactly one row below passes
        // only if this one is served.
        server.answer("POST", MINE, "{\"code\":200,\"data\":[{\"id\":9,\"title\":\"无类型\",\"cover\":\"\",\"truename\":\"我\",\"good_num\":0,\"is_rating\":0}]}");
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyPublishActivity.class));
        assertTrue(AppHost.until(() -> ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1
                && text(row(a, 0), R.id.tv_text).equals("无类型"), 3000));
        row(a, 0).performClick();
        Intent video = AppHost.requested(500);
        assertEquals(DouYinVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(9, video.getIntExtra("FIND_ID", 0));
    }

    @Test
    public void postsOpenInTheScreenForTheirType() {
        Activity a = open();
        // Row 1 is post 8, of type video, so the video screen gets its id and cover; row 0 is post
        // 7, of type image, and the image screen gets the id as task_id.
        row(a, 1).performClick();
        Intent video = AppHost.requested(500);
        assertEquals(DouYinVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(8, video.getIntExtra("FIND_ID", 0));
        assertEquals("https://img.example/8.jpg", video.getStringExtra("FIRST_COVER_IMG"));

        row(a, 0).performClick();
        Intent image = AppHost.requested(500);
        assertEquals(FindImageDetailActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(7, image.getIntExtra("task_id", 0));
    }
}

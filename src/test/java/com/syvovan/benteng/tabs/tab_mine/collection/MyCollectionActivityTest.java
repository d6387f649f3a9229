/*
 * Exercises the collection screen with two collected posts, ids 15 and 16, answered on the list
 * path, and a success answer for the collect toggle. open returns only after the second post's
 * title is on screen, so both rows are bound. row lays the RecyclerView out before asking it for a
 * view holder. One test checks the list request's form and the detail screen the first post opens.
 * The other removes the first post and expects the second to move up to position 0.
 */
package com.syvovan.benteng.tabs.tab_mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.FindFileDetailActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My collection: the collected posts, opening one, removing one from the collection. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    /**
     * Two paths: the collected-list request, and the collect endpoint, which the removal test hits
     * with type del.
     */
    private static final String COLLECTED = "/app/FindController/getCollectionFind", COLLECT = "/app/FindController/addCollection";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // Answers are registered after server.clear(), because clear would drop them as well.
        server.answer("POST", COLLECTED, "{\"code\":200,\"data\":["
                + "{\"id\":15,\"find_type\":\"pdf\",\"title\":\"销售手册\",\"cover\":\"\",\"truename\":\"王五\",\"head_img\":\"\"},"
                + "{\"id\":16,\"find_type\":\"image\",\"title\":\"展厅布置\",\"cover\":\"\",\"truename\":\"赵六\",\"head_img\":\"\"}]}");
        server.answer("POST", COLLECT, "{\"code\":200,\"msg\":\"已取消收藏\"}");
    }

    private static Activity open() {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class));
        // Waiting for the last row's title ensures the whole page has been bound before any test
        // uses positions 0 or 1.
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_text: 展厅布置"), 3000));
        return a;
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_pubu);
        // A RecyclerView under test gets no layout pass of its own; without this measure and the
        // 1080 by 4000 layout, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void collectedPostsAreListedAndOpen() {
        Activity a = open();
        assertTrue(AppHost.texts(a).contains("head_title: 我的收藏"));
        // The list request is picked by path, not by index, so any other request the screen sends
        // first doesn't break the check.
        StubServer.Request req = server.requests().stream().filter(r -> r.path.equals(COLLECTED)).findFirst().get();
        assertEquals("1", req.form.get("page"));
        assertEquals("20", req.form.get("limit"));

        row(a, 0).performClick();
        Intent file = AppHost.requested(500);
        assertEquals(FindFileDetailActivity.class.getName(), file.getComponent().getClassName());
        // Position 0 is the post with id 15; the detail screen receives it as an int extra
        // task_id, with type user.
        assertEquals(15, file.getIntExtra("task_id", 0));
        assertEquals("user", file.getStringExtra("type"));
    }

    @Test
    public void removingAPostFromTheCollectionDropsItsRow() {
        Activity a = open();
        row(a, 0).findViewById(R.id.iv_good).performClick();
        // The first title disappearing shows that the screen has handled the del answer, so the
        // sent request can be inspected.
        assertTrue(AppHost.until(() -> !AppHost.texts(a).contains("tv_text: 销售手册"), 3000));
        List<StubServer.Request> sent = server.requests(COLLECT);
        assertEquals("15", sent.get(0).form.get("find_id"));
        assertEquals("del", sent.get(0).form.get("type"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // After the removal the remaining post is rebound at position 0, which a freshly laid-out
        // row(a, 0) confirms.
        assertEquals("展厅布置", ((TextView) row(a, 0).findViewById(R.id.tv_text)).getText().toString());
    }
}

/*
 * Robolectric tests of JoinTopicsActivity check which page, type and search its topic requests
 * carry. setUp serves two topic types and a one-topic page, starts the screen and waits for its
 * first topic request. loadMore() asserts that the next request asks for page 2, even though the
 * served "page" field is "3", so the next page is not taken from that field. The tests then check
 * that a type tap, a search and clearing the search each go back to page 1.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Picking a topic: the strip of topic types and the paged topics of the chosen type. */
@RunWith(RobolectricTestRunner.class)
public class JoinTopicsActivityTest {

    private static final String TOPICS = "/app/FindController/get_tpoic";
    private StubServer server;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        server.answer("POST", "/app/FindController/getTopicType", "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"车型\"},{\"id\":2,\"title\":\"活动\"}]}");
        server.answer("POST", TOPICS, "{\"code\":200,\"page\":\"3\",\"data\":[{\"id\":11,\"title\":\"话题一\"}]}");
        screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinTopicsActivity.class));
        assertTrue(AppHost.until(() -> !server.requests(TOPICS).isEmpty(), 2000));
        AppHost.run(300);
    }

    /** The topic requests made since the last clear, after waiting for the first. */
    private List<StubServer.Request> topicsAsked() {
        // Fails if no topic request arrives within 2 s; the 300 ms run lets the response be shown
        // before the list is returned.
        assertTrue(AppHost.until(() -> !server.requests(TOPICS).isEmpty(), 2000));
        AppHost.run(300);
        return server.requests(TOPICS);
    }

    /**
     * Scrolls first so the view holder at position exists. The log is cleared after the scroll, so
     * only requests from the tap are counted.
     */
    private void tapType(int position) {
        RecyclerView types = screen.findViewById(R.id.recyclerview_topics);
        types.scrollToPosition(position);
        AppHost.run(300);
        server.clear();
        types.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void loadMore() {
        server.clear();
        ((SmartRefreshLayout) screen.findViewById(R.id.smartrefresh)).autoLoadMore();
        // After the first page, a load-more must ask for page 2.
        assertEquals("2", topicsAsked().get(0).form.get("page"));
    }

    @Test
    public void afterARefreshATypeCanStillBeTapped() {
        server.clear();
        ((SmartRefreshLayout) screen.findViewById(R.id.smartrefresh)).autoRefresh();
        topicsAsked();
        // After a pull-to-refresh the type strip still holds both types.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerview_topics)).getAdapter().getItemCount());
        tapType(1);
        StubServer.Request asked = topicsAsked().get(0);
        // Tapping position 1, the type with id 2, must ask for that type starting at page 1.
        assertEquals("2", asked.form.get("type"));
        assertEquals("1", asked.form.get("page"));
    }

    @Test
    public void anotherTypesTopicsStartAtTheFirstPage() {
        loadMore();
        // Having loaded page 2 of the first type, switching type must start again at page 1.
        tapType(1);
        StubServer.Request asked = topicsAsked().get(0);
        assertEquals("2", asked.form.get("type"));
        assertEquals("1", asked.form.get("page"));
    }

    @Test
    public void aSearchAndClearingItStartAtTheFirstPage() {
        loadMore();
        EditText box = screen.findViewById(R.id.et_join_topics_search);
        box.setText("车");
        server.clear();
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StubServer.Request asked = topicsAsked().get(0);
        assertEquals("车", asked.form.get("search"));
        // A search after page 2 sends the typed text and starts at page 1.
        assertEquals("1", asked.form.get("page"));

        loadMore();
        server.clear();
        screen.findViewById(R.id.iv_join_topics_clear).performClick();
        asked = topicsAsked().get(0);
        // The clear icon sends an empty search and also goes back to page 1, even after another
        // load-more.
        assertEquals("", asked.form.get("search"));
        assertEquals("1", asked.form.get("page"));
    }
}

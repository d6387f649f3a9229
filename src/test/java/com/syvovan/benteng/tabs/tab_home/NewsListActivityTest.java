/*
 * Drives the news list screen under Robolectric against a stub HTTP server. Each test scripts the
 * list endpoint's reply, starts an activity and waits for the UI to show that reply. It then
 * checks the rendered rows and the form fields the screen posted. setUp resets preferences, seeds
 * a token and user id and clears the recorded requests, so request indexes in each test count from
 * zero. page builds reply bodies, sent reads back what was posted, and tapRow simulates a row
 * selection.
 */
package com.syvovan.benteng.tabs.tab_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** News list opened from the home page's "more" button. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    /**
     * Every request recorded for this path is one list fetch, and tests index them in the order
     * the screen sent them.
     */
    private static final String LIST = "/app/NewsController/getNewsList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Preferences are cleared before seeding, so values left by an earlier test cannot change
        // login state.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        // The request log is cleared last, so sent().get(0) is always this test's first fetch.
        server.clear();
    }

    private List<StubServer.Request> sent() {
        return server.requests(LIST);
    }

    /**
     * Builds a code 200 reply with count rows numbered from `from`. For example, page(1, 2) gives
     * titles 资讯1 and 资讯2, with urls ending in 1 and 2. The day digit i % 9 + 1 always stays
     * between 1 and 9, so i = 9 gives 1.
     */
    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            // The comma goes before every row except the first, so the joined rows form a valid
            // JSON array.
            rows.append(i == from ? "" : ",").append("{\"title\":\"资讯").append(i)
                    .append("\",\"created\":\"2024-06-0").append(i % 9 + 1).append("\",\"url\":\"https://academy.example/news/").append(i).append("\"}");
        }
        return "{\"code\":200,\"data\":[" + rows + "]}";
    }

    /**
     * Asks the adapter for the row view and passes it to performItemClick with its position and
     * id. This fires the item click listener without needing the list laid out.
     */
    private static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void moreNewsOpensTheListAndAnArticle() {
        server.answer("POST", LIST, page(1, 2));
        // Entering from the home screen tests the real path, and the 1500 ms run lets home finish
        // loading before the more button is tapped.
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppHost.run(1500);
        AppHost.front().findViewById(R.id.iv_morenews).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof NewsListActivity, 2000));
        Activity news = AppHost.front();
        // Waiting for the second title proves both rows of page(1, 2) are rendered; texts entries
        // read "view id: text".
        assertTrue(AppHost.until(() -> AppHost.texts(news).contains("tv_notice_title: 资讯2"), 3000));
        // The first request asks for page 1 with limit 10. The paging tests below use that limit
        // to tell a full page from a short one.
        assertEquals("1", sent().get(0).form.get("page"));
        assertEquals("10", sent().get(0).form.get("limit"));
        assertTrue(AppHost.texts(news).contains("head_title: 资讯列表"));

        // Position 1 is the second row, so the opened article must carry 资讯2 and the url built for
        // i = 2.
        tapRow(news.findViewById(R.id.lv_information_list), 1);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TbsActivity && AppHost.texts(AppHost.front()).contains("资讯2"), 2000));
        // The WebView shadow records the last loaded url, which shows the row's url reached the
        // web screen unchanged.
        assertEquals("https://academy.example/news/2", shadowOf((WebView) AppHost.front().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aFullPageLetsTheNextPageBeAppended() {
        // Ten rows equal the limit of 10, a full page, so loading more must stay possible.
        server.answer("POST", LIST, page(1, 10));
        Activity news = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class));
        ListView list = news.findViewById(R.id.lv_information_list);
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 10, 3000));

        server.answer("POST", LIST, page(11, 3));
        ((SmartRefreshLayout) news.findViewById(R.id.smart_fresh_layout)).autoLoadMore();
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 13, 3000));
        // The second request, index 1, must ask for page 2.
        assertEquals("2", sent().get(1).form.get("page"));
    }

    @Test
    public void aShortLastPageEndsTheFooterAndRefreshStillWorks() {
        server.answer("POST", LIST, page(1, 10));
        Activity news = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class));
        SmartRefreshLayout refresh = news.findViewById(R.id.smart_fresh_layout);
        // Waiting for one request and the None state ensures the first load finished before
        // load-more is started.
        assertTrue(AppHost.until(() -> sent().size() == 1 && refresh.getState() == RefreshState.None, 3000));
        server.answer("POST", LIST, page(11, 3));
        refresh.autoLoadMore();
        // Three rows are fewer than the limit of 10, so the footer must show its
        // srl_footer_nothing text.
        assertTrue(AppHost.until(() -> refresh.getState() == RefreshState.None
                && AppHost.texts(news).contains("srl_classics_title: " + news.getString(R.string.srl_footer_nothing)), 3000));
        refresh.autoRefresh();
        // A refresh after the footer ended must still fetch, as the third request, asking for page
        // 1 again.
        assertTrue(AppHost.until(() -> sent().size() == 3, 3000));
        assertEquals("1", sent().get(2).form.get("page"));
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() {
        // An empty data array on the first page must make empty_view visible.
        server.answer("POST", LIST, "{\"code\":200,\"data\":[]}");
        Activity news = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class));
        assertTrue(AppHost.until(() -> news.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 3000));
    }
}

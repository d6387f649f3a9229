/*
 * Tests the learning-credit screen. Its history comes from a POST to the give-list path, answered
 * by JSON built by page, which always reports a total of 36. The tests check the shown total, the
 * first record, the page and limit form fields, and the rule page opened from the RULE and TITLE
 * extras. They also check paging through SmartRefreshLayout and the empty view's reload. The
 * paging rule the tests pin down is this: a page of 10 rows, equal to the limit, allows another
 * load, while a shorter page ends the list.
 */
package com.syvovan.benteng.tabs.tab_mine.credit;

import static com.syvovan.benteng.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** My learning credits: the total, the paged history, the rule page. */
@RunWith(RobolectricTestRunner.class)
public class MyCreditActivityTest {

    /**
     * Every history request goes to this path, so sent() sees the first load, the load-more and
     * the reload in the order they were sent.
     */
    private static final String LIST = "/app/MeController/getGiveList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
    }

    private List<StubServer.Request> sent() {
        return server.requests(LIST);
    }

    /** A page of `rows` credit records, as the Mine tab's 学分 counter leads to. */
    private static String page(int rows) {
        // Records are joined with commas, giving none before the first; page(0) therefore yields
        // an empty list array that still carries the total.
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Record i has content ending in i and credit 2. The day is i % 9 + 1, which stays a
            // single digit from 1 to 9 after the fixed 0: i = 9 gives day 1 again.
            list.append(i == 0 ? "" : ",").append("{\"content\":\"完成课程").append(i)
                    .append("\",\"createtime\":\"2024-06-0").append(i % 9 + 1).append("\",\"givecredit\":\"2\"}");
        }
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"givecredit\":\"36\",\"list\":[" + list + "]}}";
    }

    private static Activity open() {
        // The screen takes its mode from TYPE and its rule link and title from RULE and TITLE,
        // which the rule test expects back in the web view's intent.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyCreditActivity.class)
                .putExtra("TYPE", "MyCredit").putExtra("RULE", "https://academy.example/r/credit").putExtra("TITLE", "学分规则"));
    }

    private static String row(ListView list, int position, int id) {
        // Each call inflates a fresh row with no convert view, so reading one column never
        // disturbs another.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void creditsAreTotalledListedAndTheRuleOpens() {
        server.answer("POST", LIST, page(2));
        Activity credits = open();
        ListView list = credits.findViewById(R.id.lv_credit_history);
        // The list fills asynchronously; the test waits up to 10000 ms for both records.
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 2, 10000));

        assertTrue(AppHost.texts(credits).contains("tv_credit: 36"));
        assertEquals("完成课程0", row(list, 0, R.id.tv_title));
        // A record's givecredit of 2 is displayed with a plus sign.
        assertEquals("+2", row(list, 0, R.id.tv_credit));
        assertEquals("1", sent().get(0).form.get("page"));
        assertEquals("10", sent().get(0).form.get("limit"));

        tap(credits.findViewById(R.id.iv_rule));
        Intent rule = AppHost.requested(1000);
        assertEquals(TbsActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("https://academy.example/r/credit", rule.getStringExtra("url"));
        assertEquals("学分规则", rule.getStringExtra("title"));
    }

    @Test
    public void fullPageLoadsTheNextAndAShortPageEndsTheList() {
        server.answer("POST", LIST, page(10));
        Activity credits = open();
        ListView list = credits.findViewById(R.id.lv_credit_history);
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 10, 10000));

        // The next load-more is answered with 3 rows, so the adapter grows from 10 to 13, and the
        // second request carries page 2.
        server.answer("POST", LIST, page(3));
        SmartRefreshLayout layout = credits.findViewById(R.id.smart_fresh_layout);
        layout.autoLoadMore();
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 13, 10000));
        assertEquals("2", sent().get(1).form.get("page"));

        // Because the last page had only 3 rows, fewer than the limit of 10, this load-more sends
        // nothing; after 1500 ms only the two earlier requests exist.
        layout.autoLoadMore();
        AppHost.run(1500);
        assertEquals(2, sent().size());
    }

    @Test
    public void emptyHistoryShowsTheEmptyViewWhichReloads() {
        server.answer("POST", LIST, page(0));
        Activity credits = open();
        View empty = credits.findViewById(R.id.empty_view);
        // An answer with zero records leaves the list empty and shows the empty view instead.
        assertTrue(AppHost.until(() -> empty.getVisibility() == View.VISIBLE, 10000));

        // Tapping the empty view's inner layout reloads from page 1 rather than advancing the
        // page.
        tap(empty.findViewById(R.id.empty_layout));
        assertTrue(AppHost.until(() -> sent().size() == 2, 10000));
        assertEquals("1", sent().get(1).form.get("page"));
    }
}

/*
 * Tests the notices part of the message centre against a stub server. setUp stores a TOKEN and
 * answers three requests: the category badges, the notice list (one unread notice, one read) and
 * the notice detail. announcements starts NewsActivity, waits for the badge request, opens the
 * announcements category and waits for its list. The tests check which badges show, the list and
 * detail requests, each row's unread mark, and the all-read button when it succeeds and when it
 * fails. They also check that a short page ends the refresh and shows the no-more footer.
 */
package com.syvovan.benteng.tabs.tab_home.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Message centre notices: category badges, a category's notices and their detail, marking them read. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private static final String LIST = "/app/MeController/get_notice_list";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // text and course have is_show 1 and rain and task have 0; the first test expects
        // iv_gonggao_new and iv_kecheng_new visible and iv_peixun_new invisible.
        server.answer("POST", "/app/MeController/get_type_notice_num", "{\"code\":200,\"data\":{\"text\":{\"is_show\":1},"
                + "\"rain\":{\"is_show\":0},\"task\":{\"is_show\":0},\"course\":{\"is_show\":1}}}");
        // The first notice has type text, noticeid 30 and tatus 0; the second has tatus 1. The
        // unread mark follows the tatus field as spelled here.
        server.answer("POST", LIST, "{\"code\":200,\"data\":[{\"id\":\"3\",\"noticeid\":\"30\",\"type\":\"text\",\"title\":\"端午放假通知\","
                + "\"content\":\"6月10日放假\",\"createtime\":\"2024-06-05\",\"tatus\":\"0\"},"
                + "{\"id\":\"4\",\"noticeid\":\"40\",\"type\":\"notice\",\"title\":\"系统升级\",\"content\":\"今晚升级\",\"createtime\":\"2024-06-04\",\"tatus\":\"1\"}]}");
        // Every detail request gets this same answer, whatever id it asks for.
        server.answer("POST", "/app/MeController/get_notice_message", "{\"code\":200,\"data\":{\"type\":\"notice\",\"title\":\"端午放假通知\","
                + "\"content\":\"6月10日放假一天\",\"createtime\":\"2024-06-05\",\"url\":\"\"}}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private static View tapRow(ListView list, int position) {
        // Builds a fresh row from the adapter rather than reading a list child, so it works
        // whether or not that position has been laid out.
        View row = list.getAdapter().getView(position, null, list);
        // Passes the adapter's own id for the position, as a real tap would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return row;
    }

    private Activity announcements() {
        Activity centre = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        assertTrue(AppHost.until(() -> !sent("/app/MeController/get_type_notice_num").isEmpty(), 2000));
        // Gives the badge answer time to be applied before the category is opened.
        AppHost.run(300);
        centre.findViewById(R.id.ll_gonggao).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof NewsListActivity, 2000));
        Activity list = AppHost.front();
        assertTrue(AppHost.until(() -> AppHost.texts(list).contains("tv_title: 系统升级"), 3000));
        return list;
    }

    @Test
    public void announcementsAreListedAndOneOpensItsDetail() {
        Activity centre = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        assertTrue(AppHost.until(() -> centre.findViewById(R.id.iv_gonggao_new).getVisibility() == View.VISIBLE, 2000));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_kecheng_new).getVisibility());
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.iv_peixun_new).getVisibility());

        centre.findViewById(R.id.ll_gonggao).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof NewsListActivity, 2000));
        Activity list = AppHost.front();
        assertTrue(AppHost.until(() -> AppHost.texts(list).contains("tv_title: 端午放假通知"), 3000));
        assertTrue(AppHost.texts(list).contains("tv_common_title: " + list.getString(R.string.gonggao_tongzhi)));
        StubServer.Request req = sent(LIST).get(0);
        // The announcements list asks for type notice, page 1.
        assertEquals("notice", req.form.get("type"));
        assertEquals("1", req.form.get("page"));

        // A "text" notice opens by its noticeid.
        tapRow(list.findViewById(R.id.lv_news_list), 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof NewsDetailsActivity, 2000));
        Activity detail = AppHost.front();
        assertTrue(AppHost.until(() -> AppHost.texts(detail).contains("tv_news_detail_content: 6月10日放假一天"), 3000));
        // Row 0's id 3 is not what is sent, and the type sent is the row's own, not the list's
        // notice type.
        StubServer.Request open = sent("/app/MeController/get_notice_message").get(0);
        assertEquals("30", open.form.get("id"));
        assertEquals("text", open.form.get("type"));
    }

    @Test
    public void unreadMarkShowsOnlyForStatusZeroAndAllReadClearsIt() {
        server.answer("POST", "/app/MeController/editAllMessageStatus", "{\"code\":200,\"msg\":\"ok\"}");
        Activity list = announcements();
        ListView rows = list.findViewById(R.id.lv_news_list);
        // getView with a null convertView builds each row anew from the adapter's data, so the
        // marks reflect its current state.
        assertEquals(View.VISIBLE, rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_read).getVisibility());
        assertTrue(rows.getAdapter().getView(1, null, rows).findViewById(R.id.iv_read).getVisibility() != View.VISIBLE);

        // tv_common_right is the all-read button; the request it sends carries the list's type,
        // notice.
        list.findViewById(R.id.tv_common_right).performClick();
        // After a code-200 answer, the first row's mark must disappear without reopening the
        // screen.
        assertTrue(AppHost.until(() -> rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_read).getVisibility() != View.VISIBLE, 2000));
        assertEquals("notice", sent("/app/MeController/editAllMessageStatus").get(0).form.get("type"));
    }

    @Test
    public void aShortPageEndsTheRefreshAndTheFooter() {
        Activity list = announcements();
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_fresh_layout);
        // The refresh sends a second list request; the answer again holds only two notices, so the
        // layout must return to RefreshState.None and the footer must show the nothing-more text.
        refresh.autoRefresh();
        assertTrue(AppHost.until(() -> sent(LIST).size() == 2 && refresh.getState() == RefreshState.None
                && AppHost.texts(list).contains("srl_classics_title: " + list.getString(R.string.srl_footer_nothing)), 3000));
    }

    @Test
    public void refusedAllReadKeepsTheUnreadMark() {
        // A code-400 answer must leave the unread mark in place.
        server.answer("POST", "/app/MeController/editAllMessageStatus", "{\"code\":400,\"msg\":\"失败\"}");
        Activity list = announcements();
        ListView rows = list.findViewById(R.id.lv_news_list);
        list.findViewById(R.id.tv_common_right).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/MeController/editAllMessageStatus").isEmpty(), 2000));
        // The extra run time lets the failure answer be handled, so any late change to the mark
        // would be caught.
        AppHost.run(300);
        assertEquals(View.VISIBLE, rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_read).getVisibility());
    }
}

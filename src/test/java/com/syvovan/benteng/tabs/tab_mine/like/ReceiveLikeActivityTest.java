/*
 * Checks the received-likes screen: its first page request, the rating total, paging, the rule
 * icon, and which screen a tapped row picks. The choice of screen follows cate_id and find_type.
 * row() builds one list entry whose fields drive that choice. Taps are judged by the intent the
 * app asks to start, which AppHost.requested returns, instead of by the next screen opening.
 */
package com.syvovan.benteng.tabs.tab_mine.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.benteng.tabs.tab_find.FindFileDetailActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Likes received: the paged list, the rating total, opening the liked item, the rule page. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveLikeActivityTest {

    private static final String LIKES = "/app/MeController/ratingAllList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
    }

    /**
     * cate 2 rows should open the course, always with course_id "31". cate 1 rows branch on
     * find_type; "pdf" opens the file detail with find_id as its task id.
     */
    private static String row(int cate, String findType, String findId, String title) {
        return "{\"head_img\":\"\",\"msg\":\"赞了你\",\"createtime\":\"2024-05-01\",\"cate_id\":" + cate
                + ",\"find_type\":\"" + findType + "\",\"find_id\":\"" + findId + "\",\"course_id\":\"31\",\"title\":\""
                + title + "\",\"content\":\"课程内容\"}";
    }

    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveLikeActivity.class)
                .putExtra("TYPE", "ReceiveLike").putExtra("TITLE", "集赞规则").putExtra("RULE", "https://h5.example/like");
        return AppHost.start(intent);
    }

    private List<StubServer.Request> sent() {
        return server.requests(LIKES);
    }

    private static void tap(Activity a, int position) {
        ListView lv = a.findViewById(R.id.lv_like);
        // The row is built fresh from the adapter and clicked with its position used as both
        // position and id.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    @Test
    public void likesAreListedAndALikedCourseOpens() {
        server.answer("POST", LIKES, "{\"code\":200,\"data\":{\"rating\":\"57\",\"list\":["
                + row(2, "", "", "") + "," + row(1, "image", "905", "我的晒图") + "]}}");
        Activity a = open();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_my_integral: 57"), 3000));
        // The first load asks for page 1 with a limit of 10.
        assertEquals("1", sent().get(0).form.get("page"));
        assertEquals("10", sent().get(0).form.get("limit"));
        ListView lv = a.findViewById(R.id.lv_like);
        assertEquals(2, lv.getAdapter().getCount());

        // Row 0 is cate 2, so the course detail is requested.
        tap(a, 0);
        Intent course = AppHost.requested(500);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("31", course.getStringExtra("course_id"));
    }

    @Test
    public void aLikedFilePostOpensItsDetailAndShowsItsTitle() {
        server.answer("POST", LIKES, "{\"code\":200,\"data\":{\"rating\":\"1\",\"list\":[" + row(1, "pdf", "905", "我的文档") + "]}}");
        Activity a = open();
        assertTrue(AppHost.until(() -> ((ListView) a.findViewById(R.id.lv_like)).getAdapter().getCount() == 1, 3000));
        ListView lv = a.findViewById(R.id.lv_like);
        assertEquals("我的文档", ((android.widget.TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_content)).getText().toString());
        tap(a, 0);
        Intent detail = AppHost.requested(500);
        assertEquals(FindFileDetailActivity.class.getName(), detail.getComponent().getClassName());
        // find_id "905" arrives as the int extra 905, with type "user".
        assertEquals(905, detail.getIntExtra("task_id", 0));
        assertEquals("user", detail.getStringExtra("type"));
    }

    @Test
    public void aFullPageLetsTheNextOneLoadAndAppend() {
        StringBuilder page = new StringBuilder();
        // Ten rows match the limit of 10, a full page, so a further page may load.
        for (int i = 0; i < 10; i++) page.append(i == 0 ? "" : ",").append(row(2, "", "", ""));
        server.answer("POST", LIKES, "{\"code\":200,\"data\":{\"rating\":\"12\",\"list\":[" + page + "]}}");
        Activity a = open();
        ListView lv = a.findViewById(R.id.lv_like);
        assertTrue(AppHost.until(() -> lv.getAdapter().getCount() == 10, 3000));
        // The second page returns two rows, so the list should grow from 10 to 12 and the second
        // request should ask for page "2".
        server.answer("POST", LIKES, "{\"code\":200,\"data\":{\"rating\":\"12\",\"list\":[" + row(2, "", "", "") + "," + row(2, "", "", "") + "]}}");

        ((SmartRefreshLayout) a.findViewById(R.id.smart_fresh_layout)).autoLoadMore();
        assertTrue(AppHost.until(() -> lv.getAdapter().getCount() == 12, 3000));
        assertEquals("2", sent().get(1).form.get("page"));
    }

    @Test
    public void aLikedPostWithoutAFindTypeIsListedAndTapsSafely() {
        server.answer("POST", LIKES, "{\"code\":200,\"data\":{\"rating\":\"1\",\"list\":["
                + row(1, "", "905", "无类型").replace("\"find_type\":\"\",", "") + "]}}");
        Activity a = open();
        assertTrue(AppHost.until(() -> ((ListView) a.findViewById(R.id.lv_like)).getAdapter().getCount() == 1, 3000));
        tap(a, 0);
        // Null means no screen was requested within 300 ms, and the tap must not throw.
        assertNull(AppHost.requested(300));
    }

    @Test
    public void theRuleIconOpensTheRulePage() {
        // An empty list means the test depends only on the rule icon.
        server.answer("POST", LIKES, "{\"code\":200,\"data\":{\"rating\":\"0\",\"list\":[]}}");
        Activity a = open();
        a.findViewById(R.id.iv_rule).performClick();
        Intent rule = AppHost.requested(500);
        assertEquals(TbsActivity.class.getName(), rule.getComponent().getClassName());
        // The TITLE and RULE extras are passed on as the rule page's title and url.
        assertEquals("集赞规则", rule.getStringExtra("title"));
        assertEquals("https://h5.example/like", rule.getStringExtra("url"));
    }
}

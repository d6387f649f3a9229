/*
 * Exercises the course search screen against scripted replies for its default hint, history, hot
 * list, tags, search and hot-count endpoints. All replies are set in setUp, so each test overrides
 * only what it changes. open starts the screen and waits for the second history entry, so the
 * first loads are done before any input. search types into the box and fires the search action,
 * and row lays out the RecyclerView so view holders exist. Assertions read the form fields of each
 * POST in the order sent.
 */
package com.syvovan.benteng.tabs.tab_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.CourseDetailActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Course search: history, hot list, keyword search, module tabs and opening a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static final String SEARCH = "/course/app/search";
    /**
     * One course row. business_id 88 comes back as the course_id extra and in the hot-count path,
     * module_id 6000 in that post's form, and sort_num 3 in the rank label.
     */
    private static final String COURSE_ROW = "{\"business_id\":88,\"module_id\":6000,\"title\":\"销售技巧精讲\",\"course_finish_status\":1,\"sort_num\":\"3\"}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        server.answer("GET", "/course/app/search/default", "{\"code\":200,\"data\":{\"title\":\"新品培训\"}}");
        server.answer("GET", "/course/app/search/history", "{\"code\":200,\"data\":[{\"search\":\"话术\"},{\"search\":\"新车\"}]}");
        server.answer("GET", "/course/app/search/hot", "{\"code\":200,\"data\":[{\"title\":\"热门一\",\"module_id\":6000,\"business_id\":1}]}");
        server.answer("POST", "/app/CourseController/getCourseTags", "{\"code\":200,\"data\":[]}");
        server.answer("POST", SEARCH, "{\"code\":200,\"data\":[" + COURSE_ROW + "]}");
        // The hot-count path ends in the business id, so it must match COURSE_ROW's 88.
        server.answer("POST", "/course/app/search/hot/88", "{\"code\":200}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private Activity open() {
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // 新车 is the second history entry, so seeing it means the history reply has been rendered.
        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tv_title: 新车"), 3000));
        return search;
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        // Measuring and laying out a 1080 by 4000 frame makes the RecyclerView bind holders for
        // visible positions. Without it, findViewHolderForAdapterPosition finds none and reading
        // itemView throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.mEditTextSearch);
        box.setText(text);
        // IME_ACTION_SEARCH reaches the same editor action listener as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchingAKeywordListsCoursesAndOpensTheTappedOne() {
        Activity a = open();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("mTextViewHot: 热门一"), 3000));
        // The spaces around the keyword must be trimmed before sending, so the form must hold just
        // 销售.
        search(a, " 销售 ");
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("mTextViewCourseTitle: 销售技巧精讲"), 3000));
        StubServer.Request req = sent(SEARCH).get(0);
        assertEquals("销售", req.form.get("keyword"));
        // With no module tab chosen, module_id is 0. page 1 with per_page 15 sets the page size
        // the load-more test fills.
        assertEquals("0", req.form.get("module_id"));
        assertEquals("1", req.form.get("page"));
        assertEquals("15", req.form.get("per_page"));
        // course_finish_status 1 must show as 进行中, and sort_num 3 as 热榜No.3.
        assertTrue(AppHost.texts(a).contains("mQMUIRoundButtonCourseState: 进行中"));
        assertTrue(AppHost.texts(a).contains("mQMUIRoundButtonCourseRank: 热榜No.3"));

        // Only the row's play button is clicked. The Intent must carry "88" as a string, and a
        // hot-count post with module_id 6000 must follow.
        row(a, 0).findViewById(R.id.mImageViewCoursePlay).performClick();
        Intent next = AppHost.requested(1000);
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("course_id"));
        assertTrue(AppHost.until(() -> !sent("/course/app/search/hot/88").isEmpty(), 2000));
        assertEquals("6000", sent("/course/app/search/hot/88").get(0).form.get("module_id"));
    }

    @Test
    public void anEmptyBoxSearchesTheServerHint() {
        Activity a = open();
        // With an empty box, the server's default title is both sent as the keyword and written
        // into the box.
        search(a, "");
        assertTrue(AppHost.until(() -> !sent(SEARCH).isEmpty(), 2000));
        assertEquals("新品培训", sent(SEARCH).get(0).form.get("keyword"));
        assertEquals("新品培训", ((EditText) a.findViewById(R.id.mEditTextSearch)).getText().toString());
    }

    @Test
    public void anEmptyBoxWithoutAHintAsksForInput() {
        // A non-200 default reply leaves no hint, so an empty search must show a toast and send
        // nothing.
        server.answer("GET", "/course/app/search/default", "{\"code\":400,\"msg\":\"\"}");
        Activity a = open();
        search(a, "");
        // Running 500 ms first gives any search request time to appear, so the empty check below
        // means something.
        AppHost.run(500);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(SEARCH).isEmpty());
    }

    @Test
    public void tappingAHistoryTagSearchesIt() {
        Activity a = open();
        ((ViewGroup) a.findViewById(R.id.mTagFlowLayoutHistory)).getChildAt(1).performClick();
        assertTrue(AppHost.until(() -> !sent(SEARCH).isEmpty(), 2000));
        assertEquals("新车", sent(SEARCH).get(0).form.get("keyword"));
    }

    @Test
    public void clearingHistoryEmptiesTheTagsOnceTheServerAccepts() {
        server.answer("POST", "/course/app/search/clear", "{\"code\":200,\"msg\":\"ok\"}");
        Activity a = open();
        a.findViewById(R.id.mImageViewHistoryClear).performClick();
        // The tags must be gone after the clear request is answered with code 200, and the clear
        // must be posted once.
        assertTrue(AppHost.until(() -> ((ViewGroup) a.findViewById(R.id.mTagFlowLayoutHistory)).getChildCount() == 0, 2000));
        assertEquals(1, sent("/course/app/search/clear").size());
    }

    @Test
    public void aPackageRowOpensTheTappedLessonOfThePackage() {
        // A package row lists its lessons in course_arr. Two entries give the label 更新至2节.
        server.answer("POST", SEARCH, "{\"code\":200,\"data\":[{\"business_id\":40,\"module_id\":6002,\"title\":\"销售套餐\","
                + "\"course_arr\":[{\"finish_status\":1},{\"finish_status\":0}]}]}");
        Activity a = open();
        // Tapping the group button alone sends the first search, with module_id 6002.
        a.findViewById(R.id.mQMUIRoundButtonGroup).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("mTextViewPackageLevel: 更新至2节"), 3000));
        assertEquals("6002", sent(SEARCH).get(0).form.get("module_id"));

        LinearLayout lessons = row(a, 0).findViewById(R.id.mLinearLayoutPackage);
        // Tapping the second lesson's button opens course detail with the package's business_id 40
        // and zero-based position 1.
        lessons.getChildAt(1).findViewById(R.id.mQMUIRoundButtonPackageNum).performClick();
        Intent next = AppHost.requested(1000);
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(40, next.getIntExtra("PACKAGE_ID", -1));
        assertEquals(1, next.getIntExtra("PACKAGE_POSITION", -1));
    }

    @Test
    public void aNewKeywordAfterLoadingMoreAsksForItsFirstPage() {
        StringBuilder page = new StringBuilder();
        // Fifteen rows fill a page of per_page 15, so load-more is still allowed.
        for (int i = 0; i < 15; i++) page.append(i == 0 ? "" : ",").append(COURSE_ROW);
        server.answer("POST", SEARCH, "{\"code\":200,\"data\":[" + page + "]}");
        Activity a = open();
        search(a, "销售");
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("mTextViewCourseTitle: 销售技巧精讲"), 3000));
        ((SmartRefreshLayout) a.findViewById(R.id.mSmartRefreshLayout)).autoLoadMore();
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 2, 3000));
        assertEquals("2", sent(SEARCH).get(1).form.get("page"));

        // A new keyword must restart paging, so the third request asks for page 1 and not page 3.
        search(a, "话术");
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 3, 3000));
        assertEquals("话术", sent(SEARCH).get(2).form.get("keyword"));
        assertEquals("1", sent(SEARCH).get(2).form.get("page"));
    }
}

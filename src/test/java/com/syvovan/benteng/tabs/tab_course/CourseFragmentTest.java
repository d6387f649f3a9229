/*
 * Robolectric tests that open the home screen, switch to the 课程 tab and drive the course catalogue
 * against a stub server. Each test first sets stub answers, then acts on the tab's views. It then
 * checks two things: the form fields recorded for each request, and which activity ends up in
 * front with which extras. The tests count search requests by their index, and index 0 is always
 * the load made when the tab opens. That only works because setUp empties the server's records and
 * preferences before every test. The helpers locate the CourseFragment's view and climb from a
 * visible text to its whole list row.
 */
package com.syvovan.benteng.tabs.tab_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** Browsing and filtering the course catalogue on the 课程 tab (C1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseFragmentTest {

    private static final String SEARCH = "/course/app/search";
    /**
     * Format string whose %s fills meta.keyword. It holds a package row (business_id 9, two
     * course_arr entries, sort_num "1") and a course row (business_id 11). The first test expects
     * these rows to show 更新至2节, 热榜No.1, 进行中 and 2024-05-01.
     */
    private static final String LIST = "{\"code\":200,\"meta\":{\"keyword\":\"%s\"},\"data\":["
            + "{\"business_id\":9,\"module_id\":6002,\"title\":\"消防大班\",\"summary\":\"消防知识合集\",\"category\":\"安全\",\"sort_num\":\"1\",\"course_arr\":[{\"finish_status\":2},{\"finish_status\":0}]},"
            + "{\"business_id\":11,\"module_id\":6000,\"title\":\"安全生产第一课\",\"give_credit\":\"2\",\"course_finish_status\":1,\"created_time\":\"2024-05-01\","
            + "\"finish_num\":\"5\",\"good_num\":\"3\",\"review_num\":\"1\",\"sort_num\":\"\"}]}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Wipes stored preferences so one test's login or state cannot leak into the next, then
        // seeds a token and user id.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        // This flag goes to the store that clearSharedPreference does not touch, so it is written
        // explicitly.
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        // Clearing before answering leaves recorded request lists empty and installs the default,
        // keyword-less catalogue answer.
        server.clear();
        server.answer("POST", SEARCH, String.format(LIST, ""));
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** The home screen with its 课程 tab chosen; returns the tab's view. */
    private View courseTab() {
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppHost.run(500);
        Views.tap(home, "课程");
        // Waits until the fragment is attached and the stubbed course title is rendered, so
        // callers can search its views at once; view() may return null meanwhile, which the
        // condition tolerates.
        assertTrue(AppHost.until(() -> view(home) != null && Views.find(view(home), "安全生产第一课") != null, 5000));
        return view(home);
    }

    /**
     * Returns null when no CourseFragment is attached yet or its view is not created.
     */
    private static View view(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseFragment) return f.getView();
        }
        return null;
    }

    /**
     * Climbs parents until the direct child of the RecyclerView, i.e. the full row. If the text is
     * missing or not inside a RecyclerView, this throws a NullPointerException.
     */
    private static View row(View tab, String text) {
        View v = Views.find(tab, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void theCatalogueListsPackagesAndCoursesAndOpensTheChosenOne() {
        View tab = courseTab();
        StubServer.Request search = sent(SEARCH).get(0);
        assertEquals("", search.form.get("keyword"));
        assertEquals("0", search.form.get("module_id"));
        assertEquals("1", search.form.get("page"));
        assertEquals("15", search.form.get("per_page"));
        assertTrue(Views.find(tab, "更新至2节") != null && Views.find(tab, "热榜No.1") != null);
        assertTrue(Views.find(tab, "进行中") != null && Views.find(tab, "2024-05-01") != null);

        // A course row's play icon opens the detail screen with business_id 11 passed as the
        // string extra course_id.
        row(tab, "安全生产第一课").findViewById(R.id.mImageViewCoursePlay).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CourseDetailActivity, 3000));
        assertEquals("11", AppHost.front().getIntent().getStringExtra("course_id"));
        // Finishing and running the loop brings HomeActivity back to the front before the next
        // tap.
        AppHost.front().finish();
        AppHost.run(300);

        // Tapping the text 2 in the package row must open the detail screen with package id 9 and
        // position 1 as int extras.
        Views.tap(row(tab, "消防大班"), "2");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CourseDetailActivity, 3000));
        assertEquals(9, AppHost.front().getIntent().getIntExtra("PACKAGE_ID", -1));
        assertEquals(1, AppHost.front().getIntent().getIntExtra("PACKAGE_POSITION", -1));
    }

    @Test
    public void kindTabsAndSortButtonsReloadTheFirstPage() {
        View tab = courseTab();
        // The first kind button sends a second search for module 6002, restarting at page 1.
        Views.click(tab.findViewById(R.id.mQMUIRoundButtonGroup));
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 2, 3000));
        assertEquals("6002", sent(SEARCH).get(1).form.get("module_id"));
        assertEquals("1", sent(SEARCH).get(1).form.get("page"));

        // Two clicks on the time button give orders old then new, and the study button gives
        // finish. All three reloads keep module 6002 from the earlier kind choice.
        Views.click(tab.findViewById(R.id.mQMUIRoundButtonTime));
        Views.click(tab.findViewById(R.id.mQMUIRoundButtonTime));
        Views.click(tab.findViewById(R.id.mQMUIRoundButtonStudy));
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 5, 3000));
        List<String> orders = sent(SEARCH).stream().skip(2).map(r -> r.form.get("order")).collect(Collectors.toList());
        assertEquals(List.of("old", "new", "finish"), orders);
        assertEquals("6002", sent(SEARCH).get(4).form.get("module_id"));
    }

    @Test
    public void aSortAfterLoadMoreShowsOnlyItsFirstPage() {
        String row = "{\"business_id\":11,\"module_id\":6000,\"title\":\"安全生产第一课\"}";
        // Fifteen rows fill a whole page (per_page is 15), so a load-more for page 2 is allowed.
        server.answer("POST", SEARCH, "{\"code\":200,\"data\":[" + (row + ",").repeat(14) + row + "]}");
        View tab = courseTab();
        ((SmartRefreshLayout) tab.findViewById(R.id.mSmartRefreshLayout)).autoLoadMore();
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 2, 3000));
        AppHost.run(300);
        // The answer is switched to the two-row list so that, after the sort, an item count of 2
        // shows the sort replaced the rows instead of appending to the earlier 30.
        server.answer("POST", SEARCH, String.format(LIST, ""));
        Views.click(tab.findViewById(R.id.mQMUIRoundButtonTime));
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 3, 3000));
        AppHost.run(300);
        assertEquals("1", sent(SEARCH).get(2).form.get("page"));
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptySearchUsesTheServerHintAndAHitCountsAsHotSearch() {
        // The default-keyword endpoint supplies 消防 as the search box hint.
        server.answer("GET", "/course/app/search/default", "{\"code\":200,\"data\":{\"title\":\"消防\"}}");
        View tab = courseTab();
        EditText box = tab.findViewById(R.id.mClearEditTextSearch);
        assertEquals("消防", box.getHint().toString());

        server.answer("POST", SEARCH, String.format(LIST, "消防"));
        // Searching with an empty box sends the hint as keyword and copies it into the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 2, 3000));
        assertEquals("消防", sent(SEARCH).get(1).form.get("keyword"));
        assertEquals("消防", box.getText().toString());

        AppHost.run(300);
        row(tab, "安全生产第一课").findViewById(R.id.mImageViewCoursePlay).performClick();
        // Opening a result after a keyword search also posts to a hot-search path built from
        // business_id 11, carrying the row's module_id 6000.
        assertTrue(AppHost.until(() -> !sent("/course/app/search/hot/11").isEmpty(), 3000));
        assertEquals("6000", sent("/course/app/search/hot/11").get(0).form.get("module_id"));
    }

    @Test
    public void aTagPickedInTheFilterNarrowsTheList() {
        server.answer("POST", "/app/CourseController/getCourseTags", "{\"code\":200,\"data\":[{\"name\":\"岗位\",\"son\":[{\"id\":\"31\",\"name\":\"店长\"},{\"id\":\"32\",\"name\":\"店员\"}]}]}");
        View tab = courseTab();
        Views.click(tab.findViewById(R.id.mQMUIRoundButtonFilter));
        AppHost.run(300);
        // Robolectric's shadow returns the most recently shown PopupWindow, the filter panel
        // opened above.
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.tap(pop, "店长");
        Views.tap(pop, "店员");
        pop.findViewById(R.id.iv_filter_confirm).performClick();
        assertTrue(AppHost.until(() -> sent(SEARCH).size() == 2, 3000));
        // Both tags of the same group were tapped, yet only 32, the later pick, is sent as
        // type_id.
        assertEquals("32", sent(SEARCH).get(1).form.get("type_id"));
    }
}

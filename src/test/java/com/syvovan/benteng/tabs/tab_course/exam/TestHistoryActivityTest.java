/*
 * Tests the exam history list and the read-only paper opened from it. setUp stubs the intro info
 * and a list of two attempts: 6001 scoring 85 and 5990 scoring 60. It also stubs a result message
 * with a wrong single-choice answer and a right judge answer. history() opens TestHistoryActivity
 * directly with a given is_view, and tapAttempt finds a row by its score text and fires the
 * ListView's item click. The is_view value decides what a tapped attempt shows: 2 shows correct
 * and chosen answers, 1 shows only the marked choices, and 0 opens nothing and toasts.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.Views;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Reviewing my course exam history (C7). */
@RunWith(RobolectricTestRunner.class)
public class TestHistoryActivityTest {

    private static final String LIST = "/app/TestpaperController/get_testpaper_user_list";
    private static final String MESSAGE = "/app/TestpaperController/get_testpaper_message";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        server.answer("POST", TestActivityTest.INFO_PATH, TestActivityTest.info(30, 1, 0, 2));
        server.answer("POST", LIST, "{\"code\":200,\"data\":[{\"id\":\"6001\",\"courseid\":\"11\",\"coursetaskid\":\"102\",\"score\":\"85\",\"createtime\":\"2024-05-02 10:00\"},"
                + "{\"id\":\"5990\",\"courseid\":\"11\",\"coursetaskid\":\"102\",\"score\":\"60\",\"createtime\":\"2024-05-01 09:00\"}]}");
        // Answers are option indexes, so correct 0 and user 1 should read 正确答案：A and 您的选择：B; for
        // the judge question, 0 shows as 错误.
        server.answer("POST", MESSAGE, "{\"code\":200,\"data\":{\"single_choice\":[{\"stem\":\"灭火器使用第一步是？\",\"status\":\"wrong\",\"answer\":[\"0\"],\"user_answer\":[\"1\"],"
                + "\"choices\":{\"A\":\"拔掉保险销\",\"B\":\"压下握把\"}}],"
                + "\"determine\":[{\"stem\":\"电器起火可以用水扑灭。\",\"status\":\"right\",\"answer\":[\"0\"],\"user_answer\":[\"0\"]}]}}");
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private static Activity history(int isView) {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TestHistoryActivity.class)
                .putExtra("is_view", isView).putExtra("IS_HISTORY", true).putExtra("course_id", "11").putExtra("task_id", "102"));
    }

    /**
     * The click passes the child's index as both position and id, which equals the adapter
     * position only while the list shows from its first row.
     */
    private static void tapAttempt(Activity history, String score) {
        assertTrue(AppHost.until(() -> Views.find(history, score) != null, 3000));
        ListView list = history.findViewById(R.id.list_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.find(list.getChildAt(i), score) != null) list.performItemClick(list.getChildAt(i), i, i);
        }
    }

    @Test
    public void pastAttemptsAreListedAndOneOpensWithAnswersAndMarks() {
        Activity intro = TestActivityTest.openExamIntro();
        // Views.click is used because the history button is bound through xUtils and needs the
        // wait.
        Views.click(intro.findViewById(R.id.iv_test_history));
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TestHistoryActivity, 3000));
        Activity history = AppHost.front();
        // Scores show with 分 appended, and the list has the 考试记录 title.
        assertTrue(AppHost.until(() -> Views.find(history, "85分") != null, 3000));
        assertTrue(Views.find(history, "2024-05-01 09:00") != null && Views.find(history, "考试记录") != null);
        StubServer.Request list = sent(LIST).get(0);
        assertEquals("11", list.form.get("course_id"));
        assertEquals("102", list.form.get("task_id"));
        // Paging starts at page 1 with 10 rows per page.
        assertEquals("1", list.form.get("page"));
        assertEquals("10", list.form.get("limit"));

        tapAttempt(history, "85分");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamDetailActivity, 3000));
        Activity paper = AppHost.front();
        assertTrue(AppHost.until(() -> Views.find(paper, "正确答案：A") != null, 3000));
        // The tapped attempt's id is sent as resultid.
        assertEquals("6001", sent(MESSAGE).get(0).form.get("resultid"));
        assertTrue(Views.find(paper, "您的选择：B") != null && Views.find(paper, "正确答案：错误") != null);
        // A reviewed paper hides the countdown.
        assertFalse(paper.findViewById(R.id.mTextViewTime).isShown());
    }

    @Test
    public void whenOnlyAnswersMayBeViewedTheCorrectOnesStayHidden() {
        Activity history = history(1);
        tapAttempt(history, "60分");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamDetailActivity, 3000));
        Activity paper = AppHost.front();
        assertTrue(AppHost.until(() -> Views.find(paper, "灭火器使用第一步是？") != null, 3000));
        assertEquals("5990", sent(MESSAGE).get(0).form.get("resultid"));
        // is_view 1 hides both answer lines, yet the user's B option is selected and A is not.
        assertTrue(Views.find(paper, "正确答案：A") == null && Views.find(paper, "您的选择：B") == null);
        assertTrue(Views.find(paper, "B").isSelected());
        assertFalse(Views.find(paper, "A").isSelected());
    }

    @Test
    public void aWrongFalseAnswerTintsTheFalseRow() {
        // The user answered 0, shown as 错误, where 1 was right. So the wrong row gets the
        // icon_false_bg mipmap and the right row keeps a plain colour.
        server.answer("POST", MESSAGE, "{\"code\":200,\"data\":{\"determine\":[{\"stem\":\"电器起火可以用水扑灭。\",\"status\":\"wrong\",\"answer\":[\"1\"],\"user_answer\":[\"0\"]}]}}");
        tapAttempt(history(2), "85分");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamDetailActivity && Views.find(AppHost.front(), "您的选择：错误") != null, 3000));
        assertEquals(R.mipmap.icon_false_bg, shadowOf(AppHost.front().findViewById(R.id.mLinearLayoutItemWrong).getBackground()).getCreatedFromResId());
        assertTrue(AppHost.front().findViewById(R.id.mLinearLayoutItemRight).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void anExamThatHidesItsRecordsOpensNone() {
        Activity history = history(0);
        tapAttempt(history, "85分");
        // is_view 0: after a short run the tap has only toasted and the list is still in front.
        AppHost.run(300);
        assertEquals("当前考试不支持查看考试记录", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() == history);
    }

    @Test
    public void aFullPageLetsTheNextPageLoad() {
        StringBuilder rows = new StringBuilder();
        // Ten rows, exactly one page; for example i 0 gives id 7000 with score 50. A full page
        // lets the list load more.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(7000 + i).append("\",\"courseid\":\"11\",\"coursetaskid\":\"102\",\"score\":\"").append(50 + i).append("\",\"createtime\":\"2024-04-0").append(i).append("\"}");
        }
        server.answer("POST", LIST, "{\"code\":200,\"data\":[" + rows + "]}");
        Activity history = history(2);
        assertTrue(AppHost.until(() -> Views.find(history, "50分") != null, 3000));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = history.findViewById(R.id.smart_fresh_layout);
        // Triggers loading more directly; the second list request must ask for page 2.
        refresh.autoLoadMore();
        assertTrue(AppHost.until(() -> sent(LIST).size() == 2, 3000));
        assertEquals("2", sent(LIST).get(1).form.get("page"));
    }
}

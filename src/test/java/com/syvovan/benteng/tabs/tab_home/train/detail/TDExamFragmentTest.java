/*
 * Robolectric tests of a training's exam tab, the exam detail screen it opens, and the exam
 * history list, all answered by the local StubServer. setUp sets the day-grouped exam list and the
 * exam detail, and clears MultiClickUtil's last tap time. openFirstExam then opens training 18 /
 * class 22 on the exam tab and taps the first exam into TestActivity. From there each test sets
 * the entry-check or history answer it needs and follows the start or history button to the intent
 * it starts. The last test scrolls a long list to check that a reused row is emptied for a day
 * without exams.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.exam.ExamDetailActivity;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.utils.MultiClickUtil;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** J7: taking a training exam from the exam tab, the entry check, and the exam's history. */
@RunWith(RobolectricTestRunner.class)
public class TDExamFragmentTest {

    /**
     * Entry check made by the start button before ExamDetailActivity starts; with error_code 1 the
     * paper stays closed and the message becomes a toast.
     */
    private static final String CHECK = "/offline/app/test/checkAllowJoinTest";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // The start button ignores a tap within a second of the last one, by the wall clock; an
        // earlier test's tap is forgotten.
        Field last = MultiClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so the target object is null; setting it to 0 puts the last tap
        // far enough back that the next tap is not ignored.
        last.setLong(null, 0);
        // One day with two exams, e1 and e2, with scores 0 and 90; openFirstExam waits for the 90分
        // text and checks that a 进行中 state is shown.
        server.answer("GET", "/offline/app/training/examination", "{\"error_code\":0,\"data\":[{\"day\":\"2024-03-03\",\"list\":["
                + "{\"id\":\"e1\",\"title\":\"结业考试\",\"status\":2,\"start_time\":\"09:00\",\"end_time\":\"10:00\",\"score\":\"0\"},"
                + "{\"id\":\"e2\",\"title\":\"摸底考试\",\"status\":4,\"start_time\":\"08:00\",\"end_time\":\"08:30\",\"score\":\"90\"}]}]}");
        // Exam detail: time 30 comes back as EXAM_TIME in the started intent, and test_num 2 is
        // shown in tv_test_new_num.
        server.answer("GET", "/offline/app/test/detail", "{\"error_code\":0,\"data\":{\"testpapei_name\":\"结业考试\",\"time\":30,"
                + "\"max_score\":\"100\",\"page_num\":\"20\",\"finish_num\":\"12\",\"end\":0,\"test_num\":2,\"is_view\":1,\"is_test\":1,\"rule\":\"闭卷\"}}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    /** The exam tab of training 18 / class 22, and the first exam opened from it. */
    private Activity openFirstExam() {
        // The tab is opened with {"exam":1}; the list query then carries both training 18 and
        // class 22, page 1 with 15 per page.
        Activity training = TrainScreens.openConvention(server, "{\"exam\":1}", "exam");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mQMUIRoundButtonScore: 90分"), 5000));
        assertEquals("training_id=18&class_id=22&page=1&per_page=15", sent(server, "/offline/app/training/examination").get(0).query);
        assertTrue(AppHost.texts(training).contains("mQMUIRoundButtonState: 进行中"));
        ((ViewGroup) training.findViewById(R.id.mLinearLayoutContainer)).getChildAt(0)
                .findViewById(R.id.mConstraintLayoutContainer).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TestActivity
                && AppHost.texts(AppHost.front()).contains("tv_title: 结业考试"), 5000));
        // Tapping child 0 of the first day's container opened e1, so the detail query names
        // train_test_id=e1 with training 18.
        assertEquals("train_test_id=e1&training_id=18", sent(server, "/offline/app/test/detail").get(0).query);
        return AppHost.front();
    }

    @Test
    public void allowedExamOpensTheExamPaperWithTheTrainingIds() {
        // error_code 0 lets the start tap go on to ExamDetailActivity.
        server.answer("GET", CHECK, "{\"error_code\":0,\"message\":\"ok\"}");
        Activity exam = openFirstExam();
        assertTrue(AppHost.texts(exam).contains("tv_test_new_num: 2"));
        exam.findViewById(R.id.iv_start_test).performClick();

        // The started intent carries the training and class ids from the training screen, the exam
        // id e1, and EXAM_TIME 30 taken from the detail's time field.
        Intent paper = TrainScreens.awaitStarted(3000);
        assertEquals(ExamDetailActivity.class.getName(), paper.getComponent().getClassName());
        // The entry check query sends training_id before train_test_id.
        assertEquals("training_id=18&train_test_id=e1", sent(server, CHECK).get(0).query);
        assertEquals("18", paper.getStringExtra("TRAINING_ID"));
        assertEquals("22", paper.getStringExtra("CLASSES_ID"));
        assertEquals("e1", paper.getStringExtra("TRAIN_TEST_ID"));
        assertEquals(30, paper.getIntExtra("EXAM_TIME", 0));
    }

    @Test
    public void refusedEntryCheckKeepsTheExamClosed() {
        // error_code 1 with a message: no activity starts within 1.5 s and the message is the
        // latest toast.
        server.answer("GET", CHECK, "{\"error_code\":1,\"message\":\"考试次数已用完\"}");
        Activity exam = openFirstExam();
        exam.findViewById(R.id.iv_start_test).performClick();
        assertNull(TrainScreens.awaitStarted(1500));
        assertEquals("考试次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsEarlierResultsAndOpensOne() {
        // get_test_list answers with code 200 rather than error_code; its one earlier result, res5
        // with score 60, is shown as 60分.
        server.answer("GET", "/offline/app/test/get_test_list", "{\"code\":200,\"data\":["
                + "{\"id\":\"res5\",\"score\":\"60\",\"createtime\":\"2024-03-03 09:40\"}]}");
        Activity exam = openFirstExam();
        exam.findViewById(R.id.iv_test_history).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDHistoryExamListActivity
                && AppHost.texts(AppHost.front()).contains("tv_score: 60分"), 5000));
        assertEquals("training_id=18&train_test_id=e1", sent(server, "/offline/app/test/get_test_list").get(0).query);
        ListView list = AppHost.front().findViewById(R.id.list_view);
        // Clicking row 0 starts ExamDetailActivity in history mode, keyed by the result id res5
        // rather than by the exam id.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent review = TrainScreens.awaitStarted(500);
        assertEquals(ExamDetailActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("res5", review.getStringExtra("resultid"));
        assertTrue(review.getBooleanExtra("IS_HISTORY", false));
    }

    @Test
    public void aRowReusedForADayWithoutExamsShowsNoExams() {
        StringBuilder days = new StringBuilder();
        // Builds 12 days numbered 11 to 22 (10 + i); days 1 to 11 each hold one exam e1 to e11,
        // and day 12 has no list key at all.
        for (int i = 1; i <= 12; i++) {
            days.append(i == 1 ? "" : ",").append("{\"day\":\"2024-03-").append(10 + i).append("\"")
                    .append(i < 12 ? ",\"list\":[{\"id\":\"e" + i + "\",\"title\":\"考试" + i + "\",\"status\":1,\"start_time\":\"09:00\",\"end_time\":\"10:00\",\"score\":\"0\"}]}" : "}");
        }
        server.answer("GET", "/offline/app/training/examination", "{\"error_code\":0,\"data\":[" + days + "]}");
        Activity training = TrainScreens.openConvention(server, "{\"exam\":1}", "exam");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewTitle: 考试1"), 5000));
        // The exam rows' RecyclerView is reached as the grandparent of the first row's container
        // view.
        RecyclerView list = (RecyclerView) training.findViewById(R.id.mLinearLayoutContainer).getParent().getParent();
        // Scrolling down reuses the rows that leave the top.
        for (int i = 0; i < 60 && list.findViewHolderForAdapterPosition(11) == null; i++) {
            // Scrolls 60 px a step, up to 60 steps, until position 11 (the twelfth day) is bound;
            // by then rows that held exams have gone off the top and can be reused for it.
            list.scrollBy(0, 60);
            AppHost.run(50);
        }
        ViewGroup last = list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.mLinearLayoutContainer);
        // The reused row for the day without a list must show no children, so the exam views it
        // held before have been removed.
        assertEquals(0, last.getChildCount());
    }
}

/*
 * Drives a course exam from TestActivity's intro through ExamDetailActivity and the answer card to
 * submission, against stubbed info, paper, submit, jump and retake endpoints. info() builds the
 * intro answer from four settings, and setUp installs a 30 minute exam with a try left, no retake
 * card and view mode 2. Helpers start the intro, tap start once its one second guard has passed,
 * and wait for the fill page, which marks the paper as loaded. Tests check the form fields of each
 * request and how screens move. They cover a clock that runs out and retakes paid with points.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_course.Views;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Taking a course exam, including paying points for a retake (C6). */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    static final String INFO_PATH = "/app/TestpaperController/testpaperInfo";
    static final String PAPER_PATH = "/app/TestpaperController/getTestpaper";
    static final String SUBMIT = "/app/TestpaperController/setUserTestpaper";
    static final String JUMP = "/activity/app/exam/getCourseTaskExamJump";
    static final String RETAKE = "/shop/app/repeattestcard/RepeatTestConsumptionIntegral";
    /**
     * One question of each kind, with ids 7 to 10. The fill question's id is a string and its
     * choices list its two blanks; submitted answers are keyed by these ids.
     */
    static final String PAPER = "{\"code\":200,\"data\":{\"id\":300,\"result_id\":5001,\"single_choice_score\":5,\"choice_score\":10,\"determine_score\":5,\"fill_score\":10,"
            + "\"single_choice_qu\":[{\"id\":7,\"stem\":\"灭火器使用第一步是？\",\"choices\":{\"A\":\"拔掉保险销\",\"B\":\"压下握把\",\"C\":\"对准火源\"}}],"
            + "\"choice_qu\":[{\"id\":8,\"stem\":\"属于易燃物的有？\",\"choices\":{\"A\":\"汽油\",\"B\":\"清水\",\"C\":\"酒精\"}}],"
            + "\"determine_qu\":[{\"id\":9,\"stem\":\"电器起火可以用水扑灭。\"}],"
            + "\"fill_qu\":[{\"id\":\"10\",\"stem\":\"火警电话是__，急救电话是__。\",\"choices\":[\"空1\",\"空2\"]}]}}";
    private StubServer server;

    /**
     * time is the limit in minutes, where 0 shows 不限. isTest 1 lets a try start. With isTest 0,
     * retakeCard 1 offers a retake for the 50 points given here, and 0 refuses. isView is passed
     * through as is_view.
     */
    static String info(int time, int isTest, int retakeCard, int isView) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"testpapei_name\":\"安全生产考试\",\"content\":\"考试内容\",\"description\":\"考试说明\",\"rule\":\"考试规则\","
                + "\"time\":" + time + ",\"end\":0,\"test_num\":2,\"is_view\":" + isView + ",\"is_test\":" + isTest + ",\"finish_num\":\"8\",\"max_score\":\"100\",\"page_num\":\"4\","
                + "\"is_repeat_test_card\":" + retakeCard + ",\"repeat_test_card_intergral\":50}}";
    }

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        server.clear();
        server.answer("POST", INFO_PATH, info(30, 1, 0, 2));
        server.answer("POST", PAPER_PATH, PAPER);
        // Score 85 and result_list_id 6001 feed the result dialog and the jump request that
        // follows.
        server.answer("POST", SUBMIT, "{\"code\":200,\"msg\":\"交卷成功\",\"score\":85,\"result_list_id\":\"6001\"}");
        // is_jump 0 means the result offers no ranking link.
        server.answer("GET", JUMP, "{\"error_code\":0,\"data\":{\"is_jump\":0}}");
    }

    @After
    public void tearDown() {
        AppHost.finishAll();
    }

    List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** The exam intro as CourseDetailActivity opens it for a "testpaper" lesson. */
    static Activity openExamIntro() {
        Activity intro = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("course_id", "11").putExtra("task_id", "102").putExtra("xuefen", "2").putExtra("IS_FROM_ACTIVITY", false));
        assertTrue(AppHost.until(() -> Views.find(intro, "安全生产考试") != null, 5000));
        return intro;
    }

    /** Taps 开始考试, which MultiClickUtil refuses within 1 s (wall clock) of the last tap. */
    static void tapStart(Activity intro) {
        try {
            // A full second clears the guard even when the last tap was moments earlier, for
            // instance at the end of the previous test.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        intro.findViewById(R.id.iv_start_test).performClick();
    }

    private Activity startExam(Activity intro) {
        tapStart(intro);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamDetailActivity, 3000));
        Activity exam = AppHost.front();
        // The fill page having a view is taken as proof that the paper arrived and its pages were
        // built.
        assertTrue(AppHost.until(() -> page(exam, ExamFillFragment.class) != null, 3000));
        return exam;
    }

    private static View page(Activity exam, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) exam).getSupportFragmentManager().getFragments()) {
            // Fragments with no view yet are skipped, so null means that page is not built.
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static List<EditText> blanks(View page) {
        List<EditText> out = new ArrayList<>();
        collect(page, out);
        return out;
    }

    private static void collect(View v, List<EditText> out) {
        // Depth first, so blanks come back in layout order and the first one is the question's
        // first blank.
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void anAnsweredExamIsSubmittedAndItsScoreShown() {
        Activity intro = openExamIntro();
        List<String> texts = AppHost.texts(intro);
        // AppHost.texts gives entries as id name and text. The credit comes from the xuefen extra,
        // end 0 shows as 不限 and test_num shows unchanged.
        assertTrue(texts.toString(), texts.contains("tv_credit: 2学分") && texts.contains("tv_test_time: 30")
                && texts.contains("tv_test_new_end: 不限") && texts.contains("tv_test_new_num: 2"));
        assertEquals("102", sent(INFO_PATH).get(0).form.get("task_id"));

        Activity exam = startExam(intro);
        // The intro hands the time limit to the exam screen as EXAM_TIME.
        assertEquals(30, exam.getIntent().getIntExtra("EXAM_TIME", 0));
        assertEquals("11", sent(PAPER_PATH).get(0).form.get("course_id"));
        Views.tap(page(exam, ExamSingleChoiceFragment.class), "拔掉保险销");
        Views.tap(page(exam, ExamMultipleChoiceFragment.class), "汽油");
        Views.tap(page(exam, ExamMultipleChoiceFragment.class), "酒精");
        // The judge answer is given by clicking the wrong row directly, since it has no text to
        // tap.
        page(exam, ExamJudgeFragment.class).findViewById(R.id.mLinearLayoutItemWrong).performClick();
        List<EditText> blanks = blanks(page(exam, ExamFillFragment.class));
        blanks.get(0).setText("119");
        blanks.get(1).setText("120");

        exam.findViewById(R.id.mImageViewAnswerCard).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamAnswerCardActivity, 3000));
        Activity card = AppHost.front();
        card.findViewById(R.id.mQMUIRoundButtonSubmit).performClick();
        assertTrue(AppHost.until(() -> !sent(SUBMIT).isEmpty(), 3000));
        StubServer.Request submit = sent(SUBMIT).get(0);
        // Answers are option indexes keyed by question id, with A as 0. Single 7 with A gives [0].
        // Multiple 8 with A and C gives [0,-1,2], one slot per choice and -1 where unchosen. Judge
        // 9 answered wrong gives [0]. Fill 10 holds the typed texts.
        assertEquals("{\"7\":[\"0\"],\"8\":[\"0\",\"-1\",\"2\"],\"9\":[\"0\"],\"10\":[\"119\",\"120\"]}", submit.form.get("answer"));
        assertEquals("11", submit.form.get("course_id"));
        assertEquals("102", submit.form.get("task_id"));
        assertEquals("5001", submit.form.get("result_id"));
        assertEquals("300", submit.form.get("test_id"));

        // After submitting, the intro comes back to the front, shows 85 in a dialog and sends
        // result_list_id in the jump query.
        assertTrue(AppHost.until(() -> AppHost.front() == intro, 3000));
        assertTrue(AppHost.until(() -> Views.dialogWith("85") != null, 3000));
        assertEquals("result_list_id=6001", sent(JUMP).get(0).query);
    }

    @Test
    public void unansweredQuestionsAskForConfirmationAndARankedExamLinksToTheRanking() {
        // is_jump 1 with a url makes the result dialog offer 查看排行榜.
        server.answer("GET", JUMP, "{\"error_code\":0,\"data\":{\"is_jump\":1,\"url\":\"https://h5.example/rank?id=6001\"}}");
        Activity intro = openExamIntro();
        Activity exam = startExam(intro);
        exam.findViewById(R.id.mImageViewAnswerCard).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamAnswerCardActivity, 3000));
        AppHost.front().findViewById(R.id.mQMUIRoundButtonSubmit).performClick();
        // Submitting with nothing answered first asks for confirmation.
        Views.tapInDialog("交卷");
        assertTrue(AppHost.until(() -> !sent(SUBMIT).isEmpty(), 3000));
        // Every unanswered slot is -1: one per choice for multiple choice, one per blank for fill.
        assertEquals("{\"7\":[\"-1\"],\"8\":[\"-1\",\"-1\",\"-1\"],\"9\":[\"-1\"],\"10\":[\"-1\",\"-1\"]}", sent(SUBMIT).get(0).form.get("answer"));

        assertTrue(AppHost.until(() -> Views.dialogWith("本次考试成绩85分") != null, 5000));
        Views.tapInDialog("查看排行榜");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ShareActivity, 6000));
        assertEquals("https://h5.example/rank?id=6001", AppHost.front().getIntent().getStringExtra("url"));
        // Opening the ranking finishes the intro as well.
        assertTrue(intro.isFinishing() || intro.isDestroyed());
    }

    @Test
    public void usedUpAttemptsOpenTheExamOnlyAfterTheRetakeIsPaidWithPoints() {
        server.answer("POST", INFO_PATH, info(30, 0, 1, 2));
        server.answer("POST", RETAKE, "{\"error_code\":1,\"message\":\"积分不足\"}");
        Activity intro = openExamIntro();
        tapStart(intro);
        // No try left but a retake card offered: the dialog quotes the 50 points from
        // repeat_test_card_intergral.
        assertTrue(AppHost.until(() -> Views.dialogWith("考试次数已用完，再次考试将会消耗 50 积分进行补考，确定考试吗？") != null, 3000));
        Views.tapInDialog("确定");
        // A refused retake toasts the server's message and the intro stays in front.
        assertTrue(AppHost.until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("102", sent(RETAKE).get(0).form.get("task_id"));
        assertTrue(AppHost.front() == intro);

        server.answer("POST", RETAKE, "{\"error_code\":0,\"message\":\"兑换成功\"}");
        tapStart(intro);
        // The test waits for the third info request and lets 300 ms run before confirming the
        // retake dialog; the exam opens only after the paid retake.
        assertTrue(AppHost.until(() -> sent(INFO_PATH).size() == 3, 3000));
        AppHost.run(300);
        Views.tapInDialog("确定");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamDetailActivity, 3000));
        assertEquals("11", AppHost.front().getIntent().getStringExtra("course_id"));
    }

    @Test
    public void usedUpAttemptsWithoutARetakeCardKeepTheExamClosed() {
        server.answer("POST", INFO_PATH, info(30, 0, 0, 2));
        Activity intro = openExamIntro();
        tapStart(intro);
        // With neither a try nor a card, tapping start only toasts.
        assertTrue(AppHost.until(() -> "当前不能参加考试".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(AppHost.front() == intro);
    }

    @Test
    public void theClockCountsDownAndAtZeroHandsThePaperInUnasked() {
        // 61 minutes: one second after start the clock reads 01:00:5x, so hours show while more
        // than an hour remains.
        server.answer("POST", INFO_PATH, info(61, 1, 0, 2));
        Activity exam = startExam(openExamIntro());
        AppHost.run(1000);
        TextView clock = exam.findViewById(R.id.mTextViewTime);
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("01:00:5"));
        // An hour later about a minute is left; the clock drops to two fields and nothing has been
        // submitted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3600));
        AppHost.run(500);
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(sent(SUBMIT).isEmpty());
        // Five more minutes pass zero, so the paper goes in without the unanswered-questions
        // dialog appearing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertTrue(AppHost.until(() -> !sent(SUBMIT).isEmpty(), 5000));
        assertTrue(Views.dialogWith("还有题目未作答，是否交卷?") == null);
    }

    @Test
    public void anExamInfoErrorWithoutDataLeavesTheIntroOpen() {
        // Code 404 with no data: once the request is answered, the intro stays in front.
        server.answer("POST", INFO_PATH, "{\"code\":404,\"msg\":\"考试不存在\"}");
        Activity intro = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("course_id", "11").putExtra("task_id", "102"));
        assertTrue(AppHost.until(() -> !sent(INFO_PATH).isEmpty(), 3000));
        AppHost.run(500);
        assertTrue(AppHost.front() == intro);
    }

    @Test
    public void aPaperWithoutQuestionsIsHandedInEmptyWhenTheClockRunsOut() {
        server.answer("POST", INFO_PATH, info(1, 1, 0, 2));
        // A paper with no question lists still opens; when its one minute runs out, answer is sent
        // as an empty object.
        server.answer("POST", PAPER_PATH, "{\"code\":200,\"data\":{\"id\":300,\"result_id\":5001}}");
        tapStart(openExamIntro());
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ExamDetailActivity && !sent(PAPER_PATH).isEmpty(), 3000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(AppHost.until(() -> !sent(SUBMIT).isEmpty(), 5000));
        assertEquals("{}", sent(SUBMIT).get(0).form.get("answer"));
    }

    @Test
    public void anExamWithoutTimeLimitIsNotHandedInByTheClock() {
        // With time 0 the intro shows 不限, the exam's clock is invisible and three seconds of
        // running neither submit nor leave the exam.
        server.answer("POST", INFO_PATH, info(0, 1, 0, 2));
        Activity intro = openExamIntro();
        assertTrue(AppHost.texts(intro).contains("tv_test_time: 不限"));
        Activity exam = startExam(intro);
        AppHost.run(3000);
        assertTrue(AppHost.front() == exam);
        assertTrue(sent(SUBMIT).isEmpty());
        assertEquals(View.INVISIBLE, exam.findViewById(R.id.mTextViewTime).getVisibility());
    }
}

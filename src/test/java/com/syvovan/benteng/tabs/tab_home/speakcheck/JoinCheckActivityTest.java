/*
 * Takes check 7 from its page to the score screen against a stub server, and provides the fixtures
 * the other exam tests import. examReady stubs every endpoint of the check. startExam opens the
 * check page, taps start, waits for CheckTestActivity and closes the tips dialog once its button
 * takes clicks. answer records one take for a given time and confirms the stop. The main test
 * follows the submitted form fields, the enter request for the next question, the score screen and
 * the videos kept in the Room database. The other test shows that a refused start leaves the user
 * on the check page.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.text;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.db.room.AppDatabase;
import com.syvovan.benteng.db.room.dao.SpeakCheckSubmitDao;
import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;
import com.tencent.aai.AAIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** E4: take a speech check, a timed video exam whose spoken answers are recognised and scored. */
@RunWith(RobolectricTestRunner.class)
public class JoinCheckActivityTest {

    /**
     * Paths of the check API. The 7 matches the SPEAK_ID extra passed to JoinCheckActivity, and
     * the E1 in SCORE matches the exam_log_id the IDS stub returns.
     */
    static final String CHECK = "/speechskill/app/check/7", IDS = "/speechskill/app/check/list/7",
            TIPS = "/speechskill/app/conf/announcement", ENTER = "/speechskill/app/check/enterin",
            SUBMIT = "/speechskill/app/check/submit", SCORE = "/speechskill/app/check/score/E1",
            RECORDS = "/speechskill/app/check/score-list/7", GIVEUP = "/speechskill/app/check/giveup";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        // 600 seconds for the whole exam, far more than any test here needs.
        examReady(600);
        // This text comes back as answer_text in each submit request.
        AAIClient.setRecognizedText("您好欢迎光临");
        server.clear();
    }

    /** The check of set 7 (two questions, examSeconds for the whole exam) as the server gives it. */
    static void examReady(int examSeconds) throws Exception {
        StubServer server = AppHost.server();
        // Sets the exam info guide flag to true before any screen opens.
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXAM_INFO_GUIDE", true);
        // question_num 2, exam_passing_score 60 and exam_num 3 are what the check page shows;
        // exam_time is the whole exam in seconds.
        server.answer("GET", CHECK, "{\"error_code\":0,\"data\":{\"id\":7,\"title\":\"五月话术检核\",\"description\":\"门店接待\","
                + "\"question_num\":2,\"exam_passing_score\":60,\"exam_num\":3,\"exam_time\":" + examSeconds + ","
                + "\"exam_stime\":1700000000,\"exam_etime\":1700086400,\"makeup_exam_stime\":0,\"makeup_exam_etime\":0}}");
        // Skills 31 and 32 are the questions in order, and top id 5 and log id E1 go back with
        // every submit and giveup.
        server.answer("GET", IDS, "{\"error_code\":0,\"data\":{\"exam_skill_ids\":[31,32],\"exam_top_id\":5,\"exam_log_id\":\"E1\"}}");
        server.answer("GET", TIPS, "{\"error_code\":0,\"data\":{\"contnet\":[\"作答时请正对镜头\"],\"count\":1}}");
        // One ENTER answer serves every question: title and answer_limit_time for the screen, and
        // log_id 71, which the submit carries.
        server.answer("POST", ENTER, "{\"error_code\":0,\"data\":{\"skill\":{\"title\":\"开场白\",\"img_urls_arr\":[],"
                + "\"answer_limit_time\":120},\"log\":{\"log_id\":\"71\"}}}");
        server.answer("POST", SUBMIT, "{\"error_code\":0,\"message\":\"ok\"}");
        // use_time 95 is shown as 1 minute 35 seconds (95 = 60 + 35), and rank_num 4 as the rank.
        server.answer("POST", SCORE, "{\"error_code\":0,\"data\":{\"scores\":{\"title\":\"五月话术检核\",\"score\":\"88\","
                + "\"use_time\":95,\"is_pass\":1,\"my_top\":{\"score\":{\"rank_num\":4}}}}}");
        // Two records scoring 70 and 88; the score screen's average, 79, is (70 + 88) / 2.
        server.answer("GET", RECORDS, "{\"error_code\":0,\"data\":[{\"id\":41,\"record_num\":\"1\",\"finish_time_\":\"2024-05-01\","
                + "\"score\":70,\"is_pass\":1},{\"id\":42,\"record_num\":\"2\",\"finish_time_\":\"2024-05-02\",\"score\":88,\"is_pass\":1}]}");
    }

    @After
    public void tearDown() throws Exception {
        AAIClient.setRecognizedText("");
    }

    /** From the book's "检核" button: the check's page, then 开始 and the tips read. */
    static Activity startExam() throws Exception {
        Activity join = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinCheckActivity.class).putExtra("SPEAK_ID", 7));
        // The title shows only once the CHECK response has loaded.
        shows(join, "tvJoinCheckTitle: 五月话术检核"); // the exam time comes with it
        join.findViewById(R.id.tvJoinCheckStart).performClick();
        waitFor(() -> AppHost.front() instanceof CheckTestActivity);
        // The exam screen is taken while the tips dialog is still the latest dialog.
        Activity exam = AppHost.front();
        TextView iKnow = ShadowDialog.getLatestDialog().findViewById(R.id.tvCheckTipsIKnow);
        waitFor(iKnow::hasOnClickListeners); // after the tips' countdown
        iKnow.performClick();
        // The question title from the ENTER stub shows that the first question has been entered.
        waitFor(() -> "开场白".equals(text(exam, R.id.tvChectTestQuestion)));
        return exam;
    }

    /** Records an answer on camera for `millis` and confirms the stop. */
    static void answer(Activity exam, long millis) {
        // First tap starts recording and AppHost.run lets millis pass. The second tap asks to
        // stop, and the confirm button of the stop dialog ends the take. millis must be at least
        // 2000: below that the stop is refused with a toast, and the latest dialog is not the stop
        // dialog.
        exam.findViewById(R.id.ivChectTestRecord).performClick();
        AppHost.run(millis);
        exam.findViewById(R.id.ivChectTestRecord).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_live_stop_confirm).performClick();
    }

    @Test
    public void everyQuestionIsAnsweredOnCameraThenTheScoreIsShown() throws Exception {
        SpeakCheckSubmitDao videos = AppDatabase.getInstance().submitDao();
        // Empties the kept videos, so the final list holds only this test's rows.
        videos.loadAllExamSubmit().forEach(videos::deleteExamSubmit);
        Activity join = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinCheckActivity.class).putExtra("SPEAK_ID", 7));
        // These values come straight from the CHECK stub in examReady.
        shows(join, "tvJoinCheckTitle: 五月话术检核", "tvJoinCheckNum: 2题", "tvJoinCheckScore: 60分", "tvJoinChecklimit: 3次");
        // Closed here because startExam opens its own check page.
        join.finish();

        Activity exam = startExam();
        assertEquals("开场白", text(exam, R.id.tvChectTestQuestion));
        assertEquals("第1题", text(exam, R.id.tvCheakTestCurrentNum));
        assertEquals("共2题", text(exam, R.id.tvChectTestQuestionNum));
        answer(exam, 2500);
        waitFor(() -> "第2题".equals(text(exam, R.id.tvCheakTestCurrentNum)));
        // The first submit must carry skill 31, the ids from the IDS and ENTER stubs, and the
        // recognised text.
        StubServer.Request first = sent(SUBMIT).get(0);
        assertEquals("31", first.form.get("skill_id"));
        assertEquals("E1", first.form.get("exam_log_id"));
        assertEquals("5", first.form.get("exam_top_id"));
        assertEquals("71", first.form.get("log_id"));
        assertEquals("您好欢迎光临", first.form.get("answer_text"));
        // 0 for an answer stopped by the user, as against 1 when the exam time runs out.
        assertEquals("0", first.form.get("timeout"));
        // Moving on sends a second enter request, for the second skill.
        waitFor(() -> sent(ENTER).size() == 2);
        assertEquals("32", sent(ENTER).get(1).form.get("skill_id"));

        answer(exam, 2500);
        waitFor(() -> AppHost.front() instanceof CheckScoreActivity);
        Activity score = AppHost.front();
        shows(score, "tvCheckScoreCurrent: 88", "tvCheckScoreRank: 4", "tvCheckScoreTime: 用时1分35秒", "tvCheckScoreAvgScore: 79");
        assertEquals(View.VISIBLE, score.findViewById(R.id.ivCheckScorePassFlag).getVisibility());
        // The exam screen closes behind the score screen.
        assertTrue(exam.isFinishing());

        // Each answered video is kept on the device until it is uploaded.
        List<SpeakCheckSubmitEntity> kept = videos.loadAllExamSubmit().stream()
                .filter(e -> e.getCheckId() == 7 && "71".equals(e.getLogId())).collect(Collectors.toList());
        // Both rows carry log id 71 because the ENTER stub gives the same log for each question.
        assertEquals(List.of(31, 32), kept.stream().map(SpeakCheckSubmitEntity::getSkillId).collect(Collectors.toList()));
    }

    @Test
    public void refusedStartShowsTheServersReason() throws Exception {
        // The IDS request is refused with code 4003: the server's message becomes the toast, and
        // the front screen stays the check page.
        server.answer("GET", IDS, "{\"error_code\":4003,\"message\":\"检核次数已用完\"}");
        Activity join = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinCheckActivity.class).putExtra("SPEAK_ID", 7));
        join.findViewById(R.id.tvJoinCheckStart).performClick();
        waitFor(() -> "检核次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.run(300);
        assertTrue(AppHost.front() instanceof JoinCheckActivity);
    }
}

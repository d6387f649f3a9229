/*
 * Exercises the rules of the speech-check exam screen CheckTestActivity, starting each exam
 * through JoinCheckActivityTest's examReady, startExam and answer and reading requests and texts
 * through SpeakScreens. setUp stores a token, prepares an exam with a long time limit and makes
 * the stubbed AAIClient recognise a fixed phrase; tearDown empties that phrase, which is static
 * state shared with other test classes. The tests cover the back-key dialog, a question request
 * that fails while the server is stopped, the minimum recording length, a submit rejected with
 * error 87014, the time running out, and the upload of answer videos that are attached to the
 * answers afterwards.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.JoinCheckActivityTest.SUBMIT;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.JoinCheckActivityTest.answer;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.JoinCheckActivityTest.startExam;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.text;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.db.room.AppDatabase;
import com.syvovan.benteng.db.room.dao.SpeakCheckSubmitDao;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.utils.OssUtil;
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

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** E4: the rules of the exam screen (leaving, short answers, rejected words, time up, the videos afterwards). */
@RunWith(RobolectricTestRunner.class)
public class CheckTestActivityTest {

    /**
     * Endpoint paths for giving up, the file upload, and attaching an uploaded video to an answer.
     */
    private static final String GIVEUP = "/speechskill/app/check/giveup", UPLOAD = "/Admin/Overt/upload_file",
            VOICE = "/speechskill/app/skilllog/voiceupd";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // The context is set before clearSharedPreference, which is passed that same field.
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        // A 600 time limit keeps the exam clock from ending the other tests; only the time-up test
        // asks for 2.
        JoinCheckActivityTest.examReady(600);
        AAIClient.setRecognizedText("您好");
        // clear() comes after examReady registers its answers, and sent(...) is later read from
        // index 0 as this test's own first request.
        server.clear();
    }

    @After
    public void tearDown() throws Exception {
        AAIClient.setRecognizedText("");
    }

    @Test
    public void backAlwaysAsksAndGivingUpEndsTheExamOnTheServer() throws Exception {
        server.answer("POST", GIVEUP, "{\"error_code\":0}");
        Activity exam = startExam();
        // Back opens the dialog every time; Continue leaves the exam running.
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSpeakExamContinue).performClick();
        AppHost.run(300);
        assertFalse(exam.isFinishing());

        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSpeakExamExit).performClick();
        waitFor(exam::isFinishing);
        // The give-up form carries the ids from examReady's exam, top id 5 and log id E1.
        assertEquals("5", sent(GIVEUP).get(0).form.get("exam_top_id"));
        assertEquals("E1", sent(GIVEUP).get(0).form.get("exam_log_id"));
    }

    @Test
    public void aQuestionThatCannotBeLoadedIsReported() throws Exception {
        // Goes through the join screen with set 7 and waits for its title, so the exam screen and
        // its tips dialog are reached as a user would.
        Activity join = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinCheckActivity.class).putExtra("SPEAK_ID", 7));
        waitFor(() -> "五月话术检核".equals(text(join, R.id.tvJoinCheckTitle)));
        join.findViewById(R.id.tvJoinCheckStart).performClick();
        waitFor(() -> AppHost.front() instanceof CheckTestActivity);
        TextView iKnow = ShadowDialog.getLatestDialog().findViewById(R.id.tvCheckTipsIKnow);
        waitFor(iKnow::hasOnClickListeners);
        String url = server.url();
        server.stop(); // the network is gone when the question is asked for
        try {
            iKnow.performClick();
            assertTrue(AppHost.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(url.substring(7)), 8000));
        } finally {
            // The server is started again on the port it had, taken after the last colon, so later
            // tests reach the same address even if the assertion fails.
            server.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        }
    }

    @Test
    public void anAnswerCannotBeStoppedBeforeTwoSeconds() throws Exception {
        Activity exam = startExam();
        exam.findViewById(R.id.ivChectTestRecord).performClick();
        AppHost.run(500);
        // A second tap 500 ms after the first is under the 2 s minimum: a toast appears and
        // nothing is submitted.
        exam.findViewById(R.id.ivChectTestRecord).performClick();
        AppHost.run(300);
        assertEquals("视频录制不得短语2秒", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(SUBMIT).isEmpty());
    }

    @Test
    public void rejectedWordsKeepTheQuestionForAnotherTake() throws Exception {
        // Error 87014 gives the rejected-words toast and leaves the question at 第1题; once the
        // answer is changed to error 0, the next take moves on to 第2题.
        server.answer("POST", SUBMIT, "{\"error_code\":87014,\"message\":\"risky\"}");
        Activity exam = startExam();
        answer(exam, 2500);
        waitFor(() -> "内容含有违法违规内容,请注意您的用词".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.run(300);
        assertEquals("第1题", text(exam, R.id.tvCheakTestCurrentNum));

        server.answer("POST", SUBMIT, "{\"error_code\":0,\"message\":\"ok\"}");
        answer(exam, 2500);
        assertTrue(AppHost.until(() -> "第2题".equals(text(exam, R.id.tvCheakTestCurrentNum)), 8000));
    }

    @Test
    public void whenTheExamTimeIsUpTheAnswerIsSentAsTimedOutAndTheScoreShown() throws Exception {
        JoinCheckActivityTest.examReady(2);
        startExam();
        // The exam clock runs on its own thread in real seconds.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CheckScoreActivity, 20000));
        // The single submit is sent with timeout "1", and the score screen follows.
        assertEquals("1", sent(SUBMIT).get(0).form.get("timeout"));
        assertEquals(1, sent(SUBMIT).size());
    }

    @Test
    public void theAnsweredVideosAreUploadedAfterwardsAndAttachedToTheAnswers() throws Exception {
        AppHost.xutilsToServer();
        // An upload round of an earlier test may have been cut off with its test: it is not running now.
        Field uploading = OssUtil.class.getDeclaredField("uploading");
        uploading.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        uploading.set(null, false);
        SpeakCheckSubmitDao kept = AppDatabase.getInstance().submitDao();
        // Submissions kept in the database from earlier runs are deleted, so the final wait only
        // sees rows made by this test.
        kept.loadAllExamSubmit().forEach(kept::deleteExamSubmit);
        server.answer("POST", UPLOAD, "{\"code\":200,\"data\":{\"url\":\"https://api.example/video/1.mp4\"}}");
        server.answer("POST", VOICE, "{\"error_code\":0}");
        SpeakBookActivityTest.bookReady();
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpeakBookActivity.class));

        Activity exam = startExam();
        answer(exam, 2500);
        waitFor(() -> "第2题".equals(text(exam, R.id.tvCheakTestCurrentNum)));
        answer(exam, 2500);
        // Two answers give two attach requests, in answer order for skills 31 and 32, each with
        // the uploaded URL and log id 71.
        assertTrue(AppHost.until(() -> sent(VOICE).size() == 2, 8000));
        List<String> skills = sent(VOICE).stream().map(r -> r.form.get("skill_id")).collect(Collectors.toList());
        assertEquals(List.of("31", "32"), skills);
        assertEquals("https://api.example/video/1.mp4", sent(VOICE).get(0).form.get("exam_video_url"));
        assertEquals("71", sent(VOICE).get(0).form.get("log_id"));
        // The kept rows are removed once their videos are attached.
        waitFor(() -> kept.loadAllExamSubmit().isEmpty());
    }
}

/*
 * Follows the script practice flow: SpeakListActivity in exercise mode lists set 7's scripts,
 * tapping the first opens SpeakExerciseActivity, and a recording taken through the Microphone
 * shadow is recognised by the stubbed AAIClient, uploaded, submitted for a score and then attached
 * to the log. setUp registers answers for every endpoint in that path, marks the guide and tips
 * preferences and resets the microphone shadow; a test overrides single answers before opening the
 * screen. openFirstScript, speak and scoreDialog are shared by the tests, and tearDown resets
 * AAIClient's static text and failure. The other tests cover the review screen, a rejected submit,
 * a failed upload, tips that cannot be loaded, a recognition failure, having no attempts left and
 * the list reloading when the user leaves.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.text;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;
import com.tencent.aai.AAIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** E3: practise a script aloud; speech recognition turns it into text and the server scores it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Microphone.class)
public class SpeakExerciseActivityTest {

    /**
     * Endpoint paths for the practice flow: id pages, list, entering a script, upload, submit,
     * attach voice and the review of past answers.
     */
    static final String IDS = "/speechskill/app/skillpractice/ids", LIST = "/speechskill/app/skillpractice/indexlist",
            ENTER = "/speechskill/app/skillpractice/enterin", UPLOAD = "/Admin/Overt/upload_file",
            SUBMIT = "/speechskill/app/skillpractice/submit-public", VOICE = "/speechskill/app/skilllog/voiceupd",
            REVIEW = "/speechskill/app/skillpractice/history-detail";
    /**
     * Score 85 with comment 表达流畅; my_top.score 3 is shown as the rank and my_top.time 5 as
     * "你是第5个提交答案的学员". Of keywords 欢迎 and 优惠 only 欢迎 was said.
     */
    static final String SCORED = "{\"error_code\":0,\"data\":{\"my_top\":{\"score\":3,\"time\":5},"
            + "\"log\":{\"log_id\":9,\"score\":85,\"score_txt\":\"表达流畅\"},\"button\":{\"log_detail_btn\":1,\"to_study_btn\":1},"
            + "\"skill\":{\"keyword_title\":[\"欢迎\",\"优惠\"],\"answer_keyword_json\":[\"欢迎\"]}}}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        AppHost.xutilsToServer();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        // Both flags go to the store that clearSharedPreference leaves alone; with
        // IS_SHOW_EXERCISE_TIPS false the tips are requested, as the tips test shows.
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", true);
        PreferencesNoClearUtil.putBoolean("IS_SHOW_EXERCISE_TIPS", true);
        Microphone.forgetEarlierTaps();
        // One page holding ids 21 and 22 in that order; in the list, 21 is passed with score 80
        // ("合格 80分") and 22 has 3 attempts left.
        server.answer("GET", IDS, "{\"error_code\":0,\"data\":{\"skill_page\":[[21,22]]}}");
        server.answer("GET", LIST, "{\"error_code\":0,\"data\":{\"skill_arr\":[{\"id\":21,\"title\":\"开场白\",\"remain_num_txt\":\"2\","
                + "\"is_pass\":1,\"show_score_txt\":1,\"score\":\"80\"},{\"id\":22,\"title\":\"促成\",\"remain_num_txt\":\"3\"}]}}");
        // By default the script can still be recorded; noAttemptsLeftRefusesToRecord re-answers
        // with 0.
        enterWith(1);
        server.answer("POST", UPLOAD, "{\"code\":200,\"data\":{\"url\":\"https://api.example/rec/2.mp3\"}}");
        server.answer("POST", SUBMIT, SCORED);
        server.answer("POST", VOICE, "{\"error_code\":0}");
        // The recognised phrase contains 欢迎 but not 优惠, which gives the right and wrong keyword
        // icons.
        AAIClient.setRecognizedText("您好欢迎光临");
        // Coming after the answers, clear() leaves the request log for the test's own requests,
        // which are read from index 0.
        server.clear();
    }

    /**
     * Shapes the enter answer; log_id "P1" later comes back as the submit's log_id and in the
     * review query.
     */
    private void enterWith(int canRecord) {
        server.answer("POST", ENTER, "{\"error_code\":0,\"data\":{\"skill\":{\"title\":\"开场白\",\"content_fill\":\"您好，欢迎光临\","
                + "\"img_urls_arr\":[],\"answer_limit_time\":60,\"is_can_record\":" + canRecord + ",\"remain_num_txt\":\"2\"},"
                + "\"log\":{\"log_id\":\"P1\"}}}");
    }

    @After
    public void tearDown() {
        AAIClient.setRecognizedText("");
        AAIClient.setFailure(null);
    }

    /** From the book's "练习" button: the practice list of set 7, then its first script. */
    private Activity openFirstScript() {
        // Exercise mode for set 7; the list must show the row texts before the first row's item
        // view is clicked.
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpeakListActivity.class)
                .putExtra("SPEAK_FLAG", "exercise").putExtra("SPEAK_ID", 7));
        shows(list, "tvSpeakListItemScore: 合格 80分", "tvSpeakListItemTimes: 剩余次数:3");
        ((RecyclerView) list.findViewById(R.id.recyclerviewSpeakList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> AppHost.front() instanceof SpeakExerciseActivity);
        Activity exercise = AppHost.front();
        // The title comes from the enter answer, so once it shows, that request has been answered.
        waitFor(() -> "开场白".equals(text(exercise, R.id.tvSpeakStudyQuestion)));
        return exercise;
    }

    /**
     * Record, let 2.5 s pass, then stop; that is longer than the 2 s minimum the exam screen
     * enforces.
     */
    private static void speak(Activity exercise) {
        exercise.findViewById(R.id.ivSpeakStudyRecord).performClick();
        AppHost.run(2500);
        exercise.findViewById(R.id.ivSpeakStudyRecord).performClick();
    }

    @Test
    public void whatIsRecognisedIsSubmittedAndTheScoreShown() {
        Activity exercise = openFirstScript();
        assertEquals("21", sent(ENTER).get(0).form.get("skill_id"));
        speak(exercise);

        Dialog score = scoreDialog();
        StubServer.Request submit = sent(SUBMIT).get(0);
        // The recognised text, the uploaded file's URL and the enter answer's log id all go into
        // the submit form; the recording is reported as use_time "3".
        assertEquals("您好欢迎光临", submit.form.get("answer_text"));
        assertEquals("https://api.example/rec/2.mp3", submit.form.get("answer_voice_url"));
        assertEquals("P1", submit.form.get("log_id"));
        assertEquals("3", submit.form.get("use_time"));
        assertEquals("85", dialogText(score, R.id.tvDialogSpeakExerciseScore));
        assertEquals("3", dialogText(score, R.id.tvDialogSpeakExerciseRank));
        assertEquals("你是第5个提交答案的学员", dialogText(score, R.id.tvDialogSpeakExerciseNum));
        assertEquals("表达流畅", dialogText(score, R.id.tvDialogSpeakExerciseAppraise));
        ViewGroup keywords = score.findViewById(R.id.llKeywordContainer);
        assertEquals(2, keywords.getChildCount());
        // Icon resources are compared by the id each drawable was created from: 欢迎 was said, 优惠
        // was missed.
        assertEquals(R.mipmap.icon_keyword_right, icon(keywords, 0)); // said
        assertEquals(R.mipmap.icon_keyword_wrong, icon(keywords, 1)); // missed
        assertEquals("优惠", ((TextView) keywords.getChildAt(1).findViewById(R.id.tvReviewKeywordTitle)).getText().toString());
    }

    @Test
    public void fromThePassedAnswersReviewTheNextScriptIsPractised() {
        server.answer("GET", REVIEW, "{\"error_code\":0,\"data\":{\"skill\":{\"title\":\"开场白\",\"is_pass\":1,"
                + "\"content_nofill\":\"您好欢迎光临\",\"keyword_title\":[\"欢迎\"],\"answer_keyword_json\":[\"欢迎\"],"
                + "\"red_pos_json\":[],\"is_keyword_bold\":1,\"answer_voice_url\":\"https://api.example/rec/2.mp3\"}}}");
        // Gives the recorded answer a 3 s duration so the review screen's player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://api.example/rec/2.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity exercise = openFirstScript();
        speak(exercise);
        scoreDialog().findViewById(R.id.tvDialogSpeakStudyGo).performClick();
        waitFor(() -> AppHost.front() instanceof ExerciseDetailReviewActivity);
        Activity review = AppHost.front();
        // The score of 85 reaches the review as an int extra, and the review request carries log
        // id P1 in its query.
        assertEquals(85, review.getIntent().getIntExtra("SCORE", 0));
        shows(review, "btExerciseReviewRight: 下一题");
        assertTrue(sent(REVIEW).get(0).query.contains("log_id=P1"));

        // "下一题" returns to the same exercise activity instance, which then enters script 22.
        review.findViewById(R.id.btExerciseReviewRight).performClick();
        waitFor(() -> AppHost.front() == exercise);
        waitFor(() -> sent(ENTER).stream().anyMatch(r -> "22".equals(r.form.get("skill_id"))));
    }

    @Test
    public void rejectedWordsAreReportedAndNothingFurtherIsSent() {
        // A submit rejected with 87014 shows the toast, and no voice is attached afterwards.
        server.answer("POST", SUBMIT, "{\"error_code\":87014,\"message\":\"risky content\"}");
        speak(openFirstScript());
        assertTrue(AppHost.until(() -> "内容含有违法违规内容,请注意您的用词".equals(ShadowToast.getTextOfLatestToast()), 8000));
        AppHost.run(300);
        assertTrue(sent(VOICE).isEmpty());
    }

    @Test
    public void afterAFailedUploadTheNextScriptCanBeOpened() {
        // An upload answered with code 500 shows the failure toast, and the Next button still
        // enters script 22.
        server.answer("POST", UPLOAD, "{\"code\":500}");
        Activity exercise = openFirstScript();
        speak(exercise);
        assertTrue(AppHost.until(() -> "音频上传失败".equals(ShadowToast.getTextOfLatestToast()), 8000));
        exercise.findViewById(R.id.tvSpeakStudyNext).performClick();
        waitFor(() -> sent(ENTER).stream().anyMatch(r -> "22".equals(r.form.get("skill_id"))));
    }

    @Test
    public void whenTheTipsCannotBeLoadedTheirButtonStillLeadsOn() {
        PreferencesNoClearUtil.putBoolean("IS_SHOW_EXERCISE_TIPS", false); // the tips request is answered 404
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpeakListActivity.class)
                .putExtra("SPEAK_FLAG", "exercise").putExtra("SPEAK_ID", 7));
        shows(list, "tvSpeakListItemScore: 合格 80分");
        ((RecyclerView) list.findViewById(R.id.recyclerviewSpeakList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> AppHost.front() instanceof SpeakExerciseActivity);
        // The tips dialog's button gets its listener even though the tips could not be loaded, and
        // it still opens the script.
        TextView iKnow = ShadowDialog.getLatestDialog().findViewById(R.id.tvCheckTipsIKnow);
        waitFor(iKnow::hasOnClickListeners);
        assertEquals("我知道了", iKnow.getText().toString());
        iKnow.performClick();
        waitFor(() -> "开场白".equals(text(AppHost.front(), R.id.tvSpeakStudyQuestion)));
    }

    @Test
    public void aFailingRecognitionIsReported() {
        AAIClient.setFailure("network unreachable");
        Activity exercise = openFirstScript();
        exercise.findViewById(R.id.ivSpeakStudyRecord).performClick();
        // The toast joins a fixed prefix and the failure message given to AAIClient.
        assertTrue(AppHost.until(() -> "识别失败 = network unreachable".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    @Test
    public void noAttemptsLeftRefusesToRecord() {
        enterWith(0);
        Activity exercise = openFirstScript();
        exercise.findViewById(R.id.ivSpeakStudyRecord).performClick();
        AppHost.run(300);
        assertEquals("练习次数已用完", ShadowToast.getTextOfLatestToast());
        // until gives false once the 3 s pass with no upload request, which is the expected result
        // here.
        assertFalse(AppHost.until(() -> !sent(UPLOAD).isEmpty(), 3000));
    }

    @Test
    public void leavingThePracticeReloadsTheListCounts() {
        Activity exercise = openFirstScript();
        // Leaving through the header's back button sends exactly one more list request.
        int loaded = sent(LIST).size();
        exercise.findViewById(R.id.ivHeaderLeft).performClick();
        waitFor(() -> AppHost.front() instanceof SpeakListActivity);
        waitFor(() -> sent(LIST).size() == loaded + 1);
    }

    /** The score dialog, once the answer is submitted and its recording attached (recognition ends ~2 s after the stop). */
    private static Dialog scoreDialog() {
        // Waits up to 8 s for a dialog that has the score view, since the latest dialog may still
        // be another one.
        assertTrue(AppHost.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSpeakExerciseScore) != null, 8000));
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id that the row's status drawable was created from.
     */
    private static int icon(ViewGroup keywords, int row) {
        ImageView status = keywords.getChildAt(row).findViewById(R.id.ivReviewKeywordStatus);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }
}

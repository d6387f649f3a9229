/*
 * Tests SpeakStudyActivity, the study screen for one script of a set, using the same Microphone
 * shadow as the practice tests. setUp marks guides and tips seen and registers answers for ids
 * [11, 12], the list, enter (log "L1"), upload, submit and voice update. openFirstScript opens the
 * list in study mode for set 7 and taps script 11. The flow covered runs enter, record, upload,
 * submit, then voice update. Tests also check stepping between scripts, refusals while recording,
 * the practice offer after a popup flag, and the history and review screens.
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
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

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

/** E2: study a script of a set: read it, record my reading, upload it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Microphone.class)
public class SpeakStudyActivityTest {

    static final String IDS = "/speechskill/app/skillstudy/ids", LIST = "/speechskill/app/skillstudy/indexlist",
            ENTER = "/speechskill/app/skillstudy/enterin", UPLOAD = "/Admin/Overt/upload_file",
            SUBMIT = "/speechskill/app/skillstudy/submit", VOICE = "/speechskill/app/skilllog/voiceupd",
            PRACTICE_IDS = "/speechskill/app/skillpractice/ids", HISTORY = "/speechskill/app/skillstudy/history",
            HISTORY_DETAIL = "/speechskill/app/skillstudy/history-detail";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        AppHost.xutilsToServer();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_STUDY_INFO_GUIDE", true);
        PreferencesNoClearUtil.putBoolean("IS_SHOW_STUDY_TIPS", true);
        Microphone.forgetEarlierTaps();
        // The order of skill_page decides the next and previous steps: 11 first, 12 last.
        server.answer("GET", IDS, "{\"error_code\":0,\"data\":{\"skill_page\":[[11,12]]}}");
        server.answer("GET", LIST, "{\"error_code\":0,\"data\":{\"skill_arr\":[{\"id\":11,\"title\":\"开场白\"},{\"id\":12,\"title\":\"介绍产品\"}]}}");
        server.answer("POST", ENTER, "{\"error_code\":0,\"data\":{\"skill\":{\"title\":\"开场白\",\"content_fill\":\"您好，欢迎光临\","
                + "\"img_urls_arr\":[]},\"log\":{\"log_id\":\"L1\"}}}");
        server.answer("POST", UPLOAD, "{\"code\":200,\"data\":{\"url\":\"https://files.example/rec/1.mp3\"}}");
        // show_popup 1 is what makes the "again" button open the practice dialog in
        // afterTheServerAsksForItRecordingAgainOffersPractice.
        server.answer("POST", SUBMIT, "{\"error_code\":0,\"data\":{\"button\":{\"show_popup\":1}}}");
        server.answer("POST", VOICE, "{\"error_code\":0}");
        server.clear();
    }

    /** From the book's "学习" button: the scripts of set 7, then the first script. */
    private Activity openFirstScript() {
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpeakListActivity.class)
                .putExtra("SPEAK_FLAG", "study").putExtra("SPEAK_ID", 7));
        // Waiting for the second title makes both rows bound before row 0 is tapped.
        shows(list, "tvSpeakListItemTitle: 介绍产品");
        RecyclerView rows = list.findViewById(R.id.recyclerviewSpeakList);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> AppHost.front() instanceof SpeakStudyActivity);
        Activity study = AppHost.front();
        waitFor(() -> "开场白".equals(text(study, R.id.tvSpeakStudyQuestion)));
        return study;
    }

    private void record(Activity study, long millis) {
        study.findViewById(R.id.ivSpeakStudyRecord).performClick();
        AppHost.run(millis);
        study.findViewById(R.id.ivSpeakStudyRecord).performClick();
    }

    @Test
    public void myRecordingIsUploadedAndSubmittedForTheScript() {
        Activity study = openFirstScript();
        // skill_check_id comes from the SPEAK_ID extra (7), and skill_id from the tapped row.
        assertEquals("7", sent(ENTER).get(0).form.get("skill_check_id"));
        assertEquals("11", sent(ENTER).get(0).form.get("skill_id"));

        record(study, 2500);
        // The voice update is the last request of the chain, so once it is sent the upload and
        // submit are already recorded.
        waitFor(() -> !sent(VOICE).isEmpty());
        // The upload is sent as a multipart body that includes a file part.
        assertTrue(sent(UPLOAD).get(0).body.contains("filename="));
        StubServer.Request submit = sent(SUBMIT).get(0);
        assertEquals("https://files.example/rec/1.mp3", submit.form.get("answer_voice_url"));
        assertEquals("L1", submit.form.get("log_id"));
        assertEquals("11", submit.form.get("skill_id"));
        // A 2500 ms recording is submitted as "3", the same as on the practice screen.
        assertEquals("3", submit.form.get("use_time"));
        assertEquals("https://files.example/rec/1.mp3", sent(VOICE).get(0).form.get("answer_voice_url"));
        assertEquals(View.VISIBLE, study.findViewById(R.id.tvSpeakStudyAgain).getVisibility());
    }

    @Test
    public void recordingAgainIsHiddenUntilSomethingIsRecorded() {
        assertEquals(View.GONE, openFirstScript().findViewById(R.id.tvSpeakStudyAgain).getVisibility());
    }

    @Test
    public void nextAndPreviousStepThroughTheScriptsOfTheSet() {
        Activity study = openFirstScript();
        study.findViewById(R.id.tvSpeakStudyLast).performClick();
        // With only ids 11 and 12, previous on the first script only toasts; after one next,
        // another next toasts for the last script.
        assertEquals("当前已是第一题", ShadowToast.getTextOfLatestToast());
        study.findViewById(R.id.tvSpeakStudyNext).performClick();
        waitFor(() -> sent(ENTER).stream().anyMatch(r -> "12".equals(r.form.get("skill_id"))));
        study.findViewById(R.id.tvSpeakStudyNext).performClick();
        assertEquals("当前已是最后一题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previousOnTheFirstScriptKeepsIt() {
        Activity study = openFirstScript();
        int entered = sent(ENTER).size();
        study.findViewById(R.id.tvSpeakStudyLast).performClick();
        AppHost.run(300);
        // No new enter request means the screen stayed on script 11.
        assertEquals(entered, sent(ENTER).size());
    }

    @Test
    public void anUnreadableUploadAnswerIsReportedAsAFailedUpload() {
        // A body that is not the expected JSON is treated like a failed upload, and nothing is
        // submitted.
        server.answer("POST", UPLOAD, "<html>busy</html>");
        record(openFirstScript(), 2500);
        assertTrue(AppHost.until(() -> "音频上传失败".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(sent(SUBMIT).isEmpty());
    }

    @Test
    public void changingScriptIsRefusedWhileRecording() {
        Activity study = openFirstScript();
        int entered = sent(ENTER).size();
        // Recording starts here and is never stopped, so the next tap lands while recording.
        study.findViewById(R.id.ivSpeakStudyRecord).performClick();
        study.findViewById(R.id.tvSpeakStudyNext).performClick();
        AppHost.run(300);
        assertEquals("正在录制语音", ShadowToast.getTextOfLatestToast());
        assertEquals(entered, sent(ENTER).size());
    }

    @Test
    public void afterTheServerAsksForItRecordingAgainOffersPractice() {
        // The practice ids include 11, so the practice screen opens on the script just studied.
        server.answer("GET", PRACTICE_IDS, "{\"error_code\":0,\"data\":{\"skill_page\":[[21,11]]}}");
        Activity study = openFirstScript();
        record(study, 1500);
        waitFor(() -> !sent(VOICE).isEmpty());

        study.findViewById(R.id.tvSpeakStudyAgain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSpeakStudyGo).performClick();
        waitFor(() -> AppHost.front() instanceof SpeakExerciseActivity);
        assertEquals(11, AppHost.front().getIntent().getIntExtra("SKILL_ID", 0));
        // Going to practice also finishes the study screen.
        assertTrue(study.isFinishing());
    }

    @Test
    public void myEarlierReadingsAreListedAndOneCanBeReviewed() {
        // History is posted with the skill id and page 1. answer_voice_time 3 is shown as
        // "时长:00:03".
        server.answer("POST", HISTORY, "{\"error_code\":0,\"data\":[{\"id\":61,\"record_num_title\":\"第1次学习\","
                + "\"finish_time_1\":\"05-01 10:00\",\"answer_voice_time\":3}],\"meta\":{\"pagination\":{\"total\":1}}}");
        server.answer("GET", HISTORY_DETAIL, "{\"error_code\":0,\"data\":{\"skill\":{\"title\":\"开场白\",\"content_nofill\":"
                + "\"您好欢迎光临\",\"keyword_title\":[\"欢迎\"],\"answer_keyword_json\":[\"欢迎\"],\"is_keyword_bold\":1,"
                + "\"answer_voice_url\":\"https://files.example/rec/1.mp3\"}}}");
        // A 3000 ms duration lets the review's player show a total time of 00:03.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/rec/1.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity study = openFirstScript();
        study.findViewById(R.id.tvHeaderRight).performClick();
        waitFor(() -> AppHost.front() instanceof RecordStudyActivity);
        Activity records = AppHost.front();
        shows(records, "tvStudyRecordTitle: 第1次学习", "tvStudyRecordTime: 时长:00:03");
        assertEquals("11", sent(HISTORY).get(0).form.get("skill_id"));
        assertEquals("1", sent(HISTORY).get(0).form.get("page"));

        ((RecyclerView) records.findViewById(R.id.recyclerviewRecordList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> AppHost.front() instanceof StudyDetailReviewActivity);
        Activity review = AppHost.front();
        shows(review, "tvStudyDetailReviewQuestion: 开场白", "tvSpeakStudyPlayAllTime: 00:03");
        // The detail is fetched with the tapped row's id, 61, as log_id.
        assertTrue(sent(HISTORY_DETAIL).get(0).query.contains("log_id=61"));
        Spanned content = (Spanned) ((TextView) review.findViewById(R.id.tvStudyDetailReviewDiscribe)).getText();
        // In "您好欢迎光临" the keyword "欢迎" spans indexes 2 to 4, so a span found at 2..3 must be that
        // keyword's color span.
        ForegroundColorSpan[] keyword = content.getSpans(2, 3, ForegroundColorSpan.class);
        assertEquals(Color.parseColor("#45B3F3"), keyword[0].getForegroundColor());
        assertEquals(2, content.getSpanStart(keyword[0]));
        assertEquals(4, content.getSpanEnd(keyword[0]));
    }
}

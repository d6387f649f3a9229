/*
 * Walks from the check page to my records of check 7, into record 42's questions, to the shareable
 * score card, and through its download. setUp adds three stubs to examReady: a record list with a
 * failed normal record and a passed makeup record, the per-question detail of record 42, and a
 * score answer that includes my user info for the card. The download must leave one non-empty PNG
 * ending in _share_score.png in the public DCIM folder.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.text;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** E5: my records of a check, one record's questions, and my score card to share. */
@RunWith(RobolectricTestRunner.class)
public class RecordCheckActivityTest {

    /**
     * 42 is the id of the second record in the RECORDS stub below.
     */
    static final String DETAIL = "/speechskill/app/check/score-detail/42", SCORE = "/speechskill/app/check/score/42";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        JoinCheckActivityTest.examReady(600);
        // Record 41 failed with 50 points. Record 42 is a makeup exam that passed with 88 and is
        // the best (is_max). Both have record_num 1, so the titles differ only by the normal and
        // makeup label.
        server.answer("GET", JoinCheckActivityTest.RECORDS, "{\"error_code\":0,\"data\":[{\"id\":41,\"record_num\":\"1\","
                + "\"finish_time_\":\"2024-05-01 10:00\",\"score\":50,\"is_pass\":0},{\"id\":42,\"record_num\":\"1\",\"is_makeup_exam\":1,"
                + "\"finish_time_\":\"2024-05-02 10:00\",\"score\":88,\"is_pass\":1,\"is_max\":1}]}");
        // Question 71 passed with 90 and question 72 failed with 40; the detail screen shows both.
        server.answer("GET", DETAIL, "{\"error_code\":0,\"data\":[{\"id\":71,\"speech_skill_id\":31,\"title\":\"开场白\","
                + "\"score\":\"90\",\"is_pass\":1},{\"id\":72,\"speech_skill_id\":32,\"title\":\"促成\",\"score\":\"40\",\"is_pass\":0}]}");
        // The same scores as on the score screen, plus the user info that the share card shows;
        // the qrcode_url is empty.
        server.answer("POST", SCORE, "{\"error_code\":0,\"data\":{\"scores\":{\"title\":\"五月话术检核\",\"score\":\"88\",\"use_time\":95,"
                + "\"is_pass\":1,\"my_top\":{\"score\":{\"rank_num\":4},\"my_user_info\":{\"truename\":\"张三\","
                + "\"post_name_arr\":[\"店长\",\"销售\"],\"org_name\":\"上海一店\",\"qrcode_url\":\"\"}}}}}");
        server.clear();
    }

    @After
    public void tearDown() throws Exception {
    }

    private static void tapRow(Activity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void myRecordsLeadToTheRecordsQuestionsAndMyScoreCard() {
        Activity join = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinCheckActivity.class).putExtra("SPEAK_ID", 7));
        join.findViewById(R.id.tvJoinCheckRecord).performClick();
        waitFor(() -> AppHost.front() instanceof RecordCheckActivity);
        Activity records = AppHost.front();
        shows(records, "tvTestRecordTitle: 记录1", "tvTestRecordFlag: 不合格", "tvTestRecordTitle: 补考1", "tvTestRecordScore: 88分",
                "tvTestRecordFlag: 合格");
        // The record list asks for up to 200 records in one page.
        assertTrue(sent(JoinCheckActivityTest.RECORDS).get(0).query.contains("per_page=200"));

        // Row 1 is record 42, the makeup record whose detail and score are stubbed.
        tapRow(records, 1);
        waitFor(() -> AppHost.front() instanceof RecordCheckDetailActivity);
        Activity detail = AppHost.front();
        shows(detail, "tvRecordTestDetailScore: 88 分", "tvRecordTestDetailScoreFlag: 合格", "tvSpeakListItemTitle: 开场白",
                "tvSpeakListItemScore: 合格 90分", "tvSpeakListItemScore: 不合格 40分");

        detail.findViewById(R.id.ivRecordCheckDetailShare).performClick();
        waitFor(() -> AppHost.front() instanceof ShareScoreActivity);
        Activity share = AppHost.front();
        // The post names are joined with a space after each one, which leaves a trailing space.
        shows(share, "tvShareScoreName: 张三", "tvShareScorePost: 店长 销售 ", "tvShareScoreCompany: 上海一店", "tvShareScoreScore: 88",
                "tvShareScoreFlag: 成绩  合格", "tvShareScoreRank: 4", "tvShareScoreTime: 用时1分35秒");

        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The folder is created first so that the download has somewhere to write.
        dcim.mkdirs();
        share.findViewById(R.id.tvShareScore).performClick();
        tapText(ShadowDialog.getLatestDialog(), "下载");
        AppHost.run(300);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // Only files with this suffix are counted, so other files in DCIM do not matter.
        File[] saved = dcim.listFiles((dir, name) -> name.endsWith("_share_score.png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    private static void tapText(Dialog dialog, String text) {
        // If no view shows the text, found is null and the click throws.
        View found = find(dialog.getWindow().getDecorView(), text);
        found.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so a styled text still
        // matches plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Depth first, in child order; the first match wins, so if the text appears twice the
            // earlier view is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}

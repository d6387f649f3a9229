/*
 * Robolectric tests for the screen that reviews one answered question of a speaking-check record.
 * setUp stubs two server replies: the record's question list and the review detail. openReview
 * starts RecordCheckDetailActivity, taps its first row and waits until TestDetailReviewActivity is
 * in front with its title filled. The tests then check the review's query, the icon for each
 * keyword, and the colour and bold spans over the content. They also check the processing tip
 * shown when a local submit row exists for the same check, skill and log. colourAt and icon read
 * these results back from the views.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.text;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.db.room.AppDatabase;
import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** E5: the review of one answered question of a check record. */
@RunWith(RobolectricTestRunner.class)
public class TestDetailReviewActivityTest {

    private static final String REVIEW = "/speechskill/app/check/history-detail";
    private static final String CONTENT = "您好欢迎光临，本店优惠多多";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.answer("GET", RecordCheckActivityTest.DETAIL, "{\"error_code\":0,\"data\":[{\"id\":71,\"speech_skill_id\":31,"
                + "\"title\":\"开场白\",\"score\":\"90\",\"is_pass\":1}]}");
        // keyword_title lists two keywords but answer_keyword_json holds only the first, so one
        // keyword counts as said and the other as missed; both the icons and the content spans are
        // checked against this split.
        server.answer("GET", REVIEW, "{\"error_code\":0,\"data\":{\"skill\":{\"title\":\"开场白\",\"content_nofill\":\"" + CONTENT + "\","
                + "\"keyword_title\":[\"欢迎\",\"优惠\"],\"answer_keyword_json\":[\"欢迎\"],\"red_pos_json\":[0,1],"
                + "\"is_keyword_bold\":1,\"exam_video_url\":\"\"}}}");
        server.clear();
    }

    /** From a record's question list (as the record list opens it), the first question. */
    private static Activity openReview() {
        // CHECK_ID 7 here, together with the row's id 71 and speech_skill_id 31 from the list
        // reply, are the values the review query is expected to carry.
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RecordCheckDetailActivity.class)
                .putExtra("CHECK_ID", 7).putExtra("RECORD_ID", "42").putExtra("IS_PASS", 1).putExtra("SCORE", 88));
        // Checking that the row title is shown first means the list reply has been bound, so
        // findViewHolderForAdapterPosition(0) has a holder to click.
        shows(detail, "tvSpeakListItemTitle: 开场白");
        ((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> AppHost.front() instanceof TestDetailReviewActivity);
        Activity review = AppHost.front();
        // The question title arrives with the review reply, so once it matches, the keyword rows
        // and content spans below are already filled.
        waitFor(() -> "开场白".equals(text(review, R.id.tvSpeakStudyQuestion)));
        return review;
    }

    @Test
    public void saidKeywordsAreTickedInBlueAndMissedOnesBoldRed() {
        Activity review = openReview();
        String query = sent(REVIEW).get(0).query;
        // Splitting on "&" and using containsAll makes the check independent of parameter order
        // and of any extra parameters.
        assertTrue(query, Arrays.asList(query.split("&")).containsAll(Arrays.asList("skill_check_id=7", "skill_id=31", "log_id=71")));

        ViewGroup keywords = review.findViewById(R.id.llKeywordContainer);
        // Row 0 is the keyword listed in answer_keyword_json and row 1 is the one absent from it,
        // so the icons must differ in that order.
        assertEquals(R.mipmap.icon_keyword_right, icon(keywords, 0));
        assertEquals(R.mipmap.icon_keyword_wrong, icon(keywords, 1));

        Spanned content = (Spanned) ((TextView) review.findViewById(R.id.tvSpeakStudyDiscribe)).getText();
        // In CONTENT the said keyword starts at index 2 and the missed one at index 9; each is two
        // characters long.
        int said = CONTENT.indexOf("欢迎"), missed = CONTENT.indexOf("优惠");
        assertEquals(Color.parseColor("#45B3F3"), colourAt(content, said));
        assertEquals(Color.parseColor("#FF5A52"), colourAt(content, missed));
        // Only the missed keyword is checked for bold, over both of its characters (9 to 11).
        assertTrue(Arrays.stream(content.getSpans(missed, missed + 2, StyleSpan.class)).anyMatch(s -> s.getStyle() == Typeface.BOLD));
        // Index 0 lies outside both keywords, so it checks the colour the plain text gets.
        assertEquals(Color.parseColor("#3A3A3B"), colourAt(content, 0));
    }

    @Test
    public void aVideoNotYetUploadedIsShownAsProcessing() {
        // The check, skill and log ids match those of the opened review, so the screen finds this
        // stored row for the question's video.
        SpeakCheckSubmitEntity kept = new SpeakCheckSubmitEntity();
        kept.setCheckId(7);
        kept.setSkillId(31);
        kept.setLogId("71");
        kept.setVideoPath("/sdcard/1.mp4");
        AppDatabase.getInstance().submitDao().insertExamSubmit(kept);
        try {
            assertEquals("视频文件处理中", text(openReview(), R.id.tvVideoPlayerTips));
        } finally {
            // Runs even when the assertion fails and removes every stored submit row, so later
            // tests start with an empty table.
            AppDatabase.getInstance().submitDao().loadAllExamSubmit().forEach(AppDatabase.getInstance().submitDao()::deleteExamSubmit);
        }
    }

    /** The colour the reader sees at a character: the last colour span laid over it. */
    private static int colourAt(Spanned text, int index) {
        // getSpans returns every colour span that touches the one-character range, including spans
        // that only border it.
        ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        // At least one colour span must touch the character; with none, spans[0] throws
        // ArrayIndexOutOfBoundsException.
        ForegroundColorSpan top = spans[0];
        for (ForegroundColorSpan span : spans) {
            // Only spans that really cover the index are kept, and a later one in getSpans order
            // replaces an earlier one. For example, a span over the whole text followed by a
            // keyword span over 2 to 4 gives the keyword colour at index 2.
            if (text.getSpanStart(span) <= index && text.getSpanEnd(span) > index) top = span;
        }
        return top.getForegroundColor();
    }

    private static int icon(ViewGroup keywords, int row) {
        ImageView status = keywords.getChildAt(row).findViewById(R.id.ivReviewKeywordStatus);
        // Robolectric's drawable shadow records the resource id the drawable was loaded from,
        // which is what lets the test compare it with R.mipmap ids.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }
}

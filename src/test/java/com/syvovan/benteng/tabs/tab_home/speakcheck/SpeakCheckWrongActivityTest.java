/*
 * Tests SpeakCheckWrongActivity, reached from the book's right header button. setUp reuses
 * bookReady so the book opens without prompts and registers two checks: check 7 with skills 31 and
 * 32 (wrong logs 501 and 502), and check 8 with skill 41 (log 601). It also registers a two-level
 * category tree, then clears recorded requests. The screen nests one question list inside each
 * check row, and questions() and question() walk that nesting. Tests cover deleting by a POST to
 * the wrong path plus the wrong_log_id, dropping a check once it is empty, studying a question
 * again, and reloading for a chosen category.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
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

import java.util.ArrayList;
import java.util.List;

/** E7: my wrong speech answers, grouped by check: filter them, study one again, delete them. */
@RunWith(RobolectricTestRunner.class)
public class SpeakCheckWrongActivityTest {

    private static final String WRONG = "/speechskill/app/check/wrong", CATEGORIES = "/speechskill/app/categorys";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        SpeakBookActivityTest.bookReady();
        server.answer("GET", WRONG, "{\"error_code\":0,\"data\":[{\"speech_skill_check_id\":7,\"check_title\":\"五月话术检核\","
                + "\"skill_arr\":[{\"skill_id\":31,\"wrong_log_id\":501,\"title\":\"开场白\"},{\"skill_id\":32,\"wrong_log_id\":502,"
                + "\"title\":\"促成\"}]},{\"speech_skill_check_id\":8,\"check_title\":\"六月话术检核\",\"skill_arr\":[{\"skill_id\":41,"
                + "\"wrong_log_id\":601,\"title\":\"送客\"}]}]}");
        server.answer("GET", CATEGORIES, "{\"error_code\":0,\"data\":[{\"id\":3,\"title\":\"接待\",\"children\":[{\"id\":8,\"title\":\"开场\"}]},"
                + "{\"id\":4,\"title\":\"成交\",\"children\":[{\"id\":9,\"title\":\"促成\"}]}]}");
        server.clear();
    }

    @After
    public void tearDown() throws Exception {
    }

    /**
     * Goes through the book rather than starting the screen directly, so the header navigation is
     * exercised too. Waiting for all five titles makes the group and question holders bound before
     * tests touch them.
     */
    private static Activity openFromTheBook() {
        Activity book = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpeakBookActivity.class));
        book.findViewById(R.id.tvHeaderRight).performClick();
        waitFor(() -> AppHost.front() instanceof SpeakCheckWrongActivity);
        Activity wrong = AppHost.front();
        shows(wrong, "tvCheckWrongTitle: 五月话术检核", "tvCheckWrongChildTitle: 开场白", "tvCheckWrongChildTitle: 促成",
                "tvCheckWrongTitle: 六月话术检核", "tvCheckWrongChildTitle: 送客");
        return wrong;
    }

    /** The rows of one check group's question list. */
    private static RecyclerView questions(Activity wrong, int group) {
        RecyclerView groups = wrong.findViewById(R.id.recyclerView);
        // Outer and inner lists share the id recyclerView, so the search starts from the group's
        // itemView to find only that group's inner list.
        return groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recyclerView);
    }

    private static View question(Activity wrong, int group, int row) {
        return questions(wrong, group).findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void wrongAnswersAreListedByCheckAndOneCanBeStudiedAgainOrDeleted() {
        server.answer("POST", WRONG + "/501", "{\"error_code\":0}");
        Activity wrong = openFromTheBook();
        // The first load sends both category levels as 0.
        assertEquals("cate_1=0&cate_2=0", sent(WRONG).get(0).query);

        // Row 0 of group 0 carries wrong_log_id 501, so the delete is posted to that path.
        question(wrong, 0, 0).findViewById(R.id.ivCheckWrongChildDel).performClick();
        waitFor(() -> !AppHost.texts(wrong).contains("tvCheckWrongChildTitle: 开场白"));
        assertEquals(1, sent(WRONG + "/501").size());
        List<String> texts = AppHost.texts(wrong);
        assertTrue(texts.contains("tvCheckWrongChildTitle: 促成"));

        // After the delete, row 0 of group 0 is skill 32. The study screen gets that skill and
        // check id 7.
        question(wrong, 0, 0).performClick();
        waitFor(() -> AppHost.front() instanceof SpeakStudyActivity);
        Intent study = AppHost.front().getIntent();
        assertEquals(32, study.getIntExtra("SKILL_ID", 0));
        assertEquals(7, study.getIntExtra("SPEAK_ID", 0));
        // Opened from the wrong list, the study screen offers no next script.
        assertEquals(View.GONE, AppHost.front().findViewById(R.id.tvSpeakStudyNext).getVisibility());
    }

    @Test
    public void deletingTheLastWrongAnswerOfACheckRemovesTheCheck() {
        server.answer("POST", WRONG + "/601", "{\"error_code\":0}");
        Activity wrong = openFromTheBook();
        // Check 8 has only log 601, so deleting it leaves that check with no questions.
        question(wrong, 1, 0).findViewById(R.id.ivCheckWrongChildDel).performClick();
        waitFor(() -> !AppHost.texts(wrong).contains("tvCheckWrongTitle: 六月话术检核"));
        List<String> texts = AppHost.texts(wrong);
        assertTrue(texts.contains("tvCheckWrongTitle: 五月话术检核"));
    }

    @Test
    public void aChosenCategoryReloadsTheListForIt() {
        Activity wrong = openFromTheBook();
        waitFor(() -> !sent(CATEGORIES).isEmpty());
        AppHost.run(300); // the picker offers the categories once their answer is in
        wrong.findViewById(R.id.tvHeaderRight).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        // Index 1 in the first picker is the second top category, id 4, whose only child is 9.
        // That is why the reload sends cate_1=4&cate_2=9.
        views.stream().filter(v -> v instanceof NumberPicker).findFirst().map(v -> (NumberPicker) v).get().setValue(1);
        // The confirm button is found by its text because the dialog's ids are not used here.
        views.stream().filter(v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        // The second request to the wrong path is the reload; the first was the initial load.
        waitFor(() -> sent(WRONG).size() == 2);
        assertEquals("cate_1=4&cate_2=9", sent(WRONG).get(1).query);
    }

    /**
     * Gathers the view and all its descendants depth-first, parent before children, into out.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

/*
 * Tests for SpeakBookActivity, the screen that lists script sets and leads to study, practice, the
 * wrong-answer list and back to HomeActivity. Before each test, setUp resets preferences, stores a
 * token and calls bookReady to register answers for the switch and list paths. It then clears what
 * the server recorded, so sent() only returns requests made during the test. open() starts the
 * book and waits for its first row, and row() reaches into a bound list holder. bookReady and page
 * are package-visible because the other speech tests reuse them.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSActivityStackHelper;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

/** E1: the speech book lists the script sets and leads to study, practice and the check. */
@RunWith(RobolectricTestRunner.class)
public class SpeakBookActivityTest {

    static final String SWITCH = "/speechskill/app/conf/index";
    static final String LIST = "/speechskill/app/check";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Set before the preference calls below because clearSharedPreference is handed this
        // context.
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        bookReady();
        // Only recorded requests go. The answers registered by bookReady stay, as the first test
        // still gets the page(7, 2) rows after this call.
        server.clear();
    }

    /** What the book needs to open quietly: the permissions it asks for granted, its guide seen, its name. */
    static void bookReady() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_LIST_GUIDE", true);
        // The header title asserted later comes from speech_skill_name, not
        // home_speech_skill_name.
        AppHost.server().answer("GET", SWITCH, "{\"error_code\":0,\"data\":{\"speech_skill_name\":{\"data_json\":{\"name\":\"话术检核\"}},"
                + "\"home_speech_skill_name\":{\"data_json\":{\"name\":\"话术宝典\"}}}}");
        // The default list holds ids 7 and 8, so adapter position 1 is the set with id 8.
        AppHost.server().answer("GET", LIST, page(7, 2));
    }

    @After
    public void tearDown() throws Exception {
    }

    /**
     * Builds a list answer with ids from to from+count-1, each titled with its id and given the
     * same fixed times and status. A comma goes before every row but the first, so page(7, 2)
     * yields ids 7 and 8, and a count of 0 gives an empty data array.
     */
    static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"话术")
                    .append(i).append("\",\"exam_stime\":1700000000,\"exam_etime\":1700086400,\"exam_status_str\":1,\"exam_pass\":\"0\"}");
        }
        return "{\"error_code\":0,\"data\":[" + rows + "]}";
    }

    private Activity open() {
        Activity book = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpeakBookActivity.class));
        // The list loads after the activity starts, so the wait keeps row lookups from reaching
        // holders that are not yet bound.
        waitFor(() -> AppHost.texts(book).stream().anyMatch(t -> t.startsWith("tvSpeakCheckItemTitle: ")));
        return book;
    }

    private static View row(Activity book, int position, int id) {
        RecyclerView list = book.findViewById(R.id.recyclerviewSpeakCheck);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only positions of rows already shown may be passed.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void scriptSetsAreListedAndStudyOpensTheScriptList() {
        Activity book = open();
        shows(book, "tvHeaderTitle: 话术检核", "tvSpeakCheckItemTitle: 话术8");
        // Compared as sets so parameter order does not matter: the first load sends an empty
        // keyword, page 1 and 10 per page.
        assertEquals(Set.of("keyword=", "page=1", "per_page=10"), Set.of(sent(LIST).get(0).query.split("&")));

        row(book, 1, R.id.tvSpeakCheckItemStudy).performClick();
        waitFor(() -> AppHost.front() instanceof SpeakListActivity);
        Intent next = AppHost.front().getIntent();
        assertEquals("study", next.getStringExtra("SPEAK_FLAG"));
        assertEquals(8, next.getIntExtra("SPEAK_ID", 0));
    }

    @Test
    public void searchStartsAgainFromPageOneWithTheKeyword() {
        // A full first page of 10 rows, matching per_page, so the search below has a reason to
        // restart paging.
        server.answer("GET", LIST, page(1, 10));
        Activity book = open();
        // Registered again for the same path before searching; the assertion on row 50 shows that
        // the newer answer is the one used.
        server.answer("GET", LIST, page(50, 1));
        EditText filter = book.findViewById(R.id.etSpeakBookFilter);
        filter.setText("开场");
        filter.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(book, "tvSpeakCheckItemTitle: 话术50");

        // The keyword is sent percent-encoded as UTF-8, and the whole query is the failure
        // message.
        assertTrue(sent(LIST).get(1).query, sent(LIST).get(1).query.contains("keyword=%E5%BC%80%E5%9C%BA"));
        assertTrue(sent(LIST).get(1).query.contains("page=1&"));
        // The search result replaces the earlier rows instead of being appended to them.
        assertFalse(AppHost.texts(book).contains("tvSpeakCheckItemTitle: 话术1"));
    }

    @Test
    public void guideIsShownOnceUntilItIsSkipped() {
        // Overrides the true set in bookReady so the guide appears this time.
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_LIST_GUIDE", false);
        Activity book = open();
        assertEquals(View.VISIBLE, book.findViewById(R.id.clSpeakGuideStudy).getVisibility());
        book.findViewById(R.id.ivSpeakGuideStudyIknow).performClick();
        assertEquals(View.VISIBLE, book.findViewById(R.id.clSpeakGuideExercise).getVisibility());
        book.findViewById(R.id.ivSpeakGuideExerciseSkip).performClick();
        assertEquals(View.GONE, book.findViewById(R.id.clSpeakGuideExercise).getVisibility());
        book.finish();
        // Lets the finish complete in app time before the same screen is opened again.
        AppHost.run(100);

        Activity again = open();
        assertTrue(PreferencesNoClearUtil.getBoolean("IS_SHOW_SPEAK_LIST_GUIDE", false));
        assertEquals(View.GONE, again.findViewById(R.id.clSpeakGuideStudy).getVisibility());
    }

    @Test
    public void backOpensHomeOnlyWhenItIsNotOpenAlready() throws Exception {
        // The activity stack helper's list is private, so it is read by reflection and emptied.
        // Otherwise the first back press would see screens from earlier tests.
        Field open = YDSActivityStackHelper.class.getDeclaredField("mActivities");
        open.setAccessible(true);
        ((List<?>) open.get(YDSActivityStackHelper.getInstance())).clear(); // screens left by earlier tests
        Activity book = open();
        book.findViewById(R.id.ivHeaderLeft).performClick();
        // requested(500) returns the intent started within 500 ms, or null when there was none, as
        // the second half of the test relies on.
        Intent next = AppHost.requested(500);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(book.isFinishing());

        // A created HomeActivity is on the stack, so this back press must only finish the book and
        // start nothing.
        Robolectric.buildActivity(HomeActivity.class).create();
        Activity again = open();
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(AppHost.requested(500));
        assertTrue(again.isFinishing());
    }
}

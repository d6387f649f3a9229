/*
 * Robolectric tests for DownloadCenterSearchActivity, opened from the centre's search button.
 * setUp queues the centre's labels and files answers, taken from DownloadCenterActivityTest, plus
 * a two-entry history. It also queues a search result whose type 2 entry (id 31) shows as a file
 * row and whose type 1 entry (id 9) shows as a folder row. openSearch waits for the centre's label
 * tabs, taps search and waits for the history to show; searchFor then types the text and fires the
 * keyboard's search action. Tests check the search query, the history tags and their clearing,
 * that an unreadable or null history leaves the screen open, download and paging retries, and a
 * folder result handed back to the centre.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brivenor.utils.YDSPreferencesHelper;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching the knowledge files from the file centre. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCenterSearchActivityTest {

    static final String SEARCH = "/v3/api/mobile/knowledge/search", HISTORY = "/v3/api/mobile/knowledge/search-history";
    private StubServer server;
    /**
     * Kept in a field so the folder test can deliver the search screen's result to the centre that
     * started it.
     */
    private Activity centre;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        server.answer("GET", DownloadCenterActivityTest.LABELS, DownloadCenterActivityTest.LABELS_JSON);
        server.answer("GET", DownloadCenterActivityTest.FILES, DownloadCenterActivityTest.FILES_JSON);
        server.answer("GET", HISTORY, "{\"data\":[{\"id\":1,\"search\":\"手册\"},{\"id\":2,\"search\":\"价格\"}]}");
        server.answer("GET", SEARCH, "{\"data\":[{\"id\":31,\"type\":2,\"title\":\"新店手册\",\"file_type\":1,\"is_download\":1,\"module\":1000,"
                + "\"pv\":\"3\",\"download_count\":\"1\"},{\"id\":9,\"type\":1,\"title\":\"手册合集\"}]}");
    }

    private Activity openSearch() {
        centre = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class));
        // The type tab shows once the labels are loaded; search is only tapped after that.
        assertTrue(AppHost.until(() -> AppHost.texts(centre).contains("tv_labelItem: 类型"), 5000));
        tap(centre.findViewById(R.id.tv_knowledge_search));
        // "价格" is one of the two history entries, so this waits until the history is bound.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof DownloadCenterSearchActivity
                && AppHost.texts(AppHost.front()).contains("价格"), 5000));
        return AppHost.front();
    }

    /** Opens the search screen once its history request is sent, answered with {@code history}. */
    private Activity openSearchWithHistory(String history) {
        server.answer("GET", HISTORY, history);
        centre = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DownloadCenterActivity.class));
        assertTrue(AppHost.until(() -> AppHost.texts(centre).contains("tv_labelItem: 类型"), 5000));
        tap(centre.findViewById(R.id.tv_knowledge_search));
        // Waits only until the history request is sent, not until it shows, because the queued
        // answer may be unreadable or null.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof DownloadCenterSearchActivity && !sent("GET", HISTORY).isEmpty(), 5000));
        return AppHost.front();
    }

    private Activity searchFor(String text) {
        Activity search = openSearch();
        EditText field = search.findViewById(R.id.et_knowledge_search);
        field.setText(text);
        // Runs the search as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void typedSearchReplacesTheHistoryWithMatches() {
        Activity search = searchFor("手册");

        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tvITSCloudDiskSearchItemTitle: 新店手册"), 5000));
        // The same fields as the centre's files query, without folder_id and with the typed text
        // as title.
        assertEquals("labels=&filetype=&sortord=1&page=1&per_page=15&title=手册", lastQuery("GET", SEARCH));
        // Results replace the history, while the label tabs stay.
        assertFalse(AppHost.texts(search).contains("价格"));
        assertTrue(AppHost.texts(search).contains("tv_labelItem: 岗位"));
    }

    @Test
    public void typeTabSearchesByFileType() {
        Activity search = searchFor("手册");
        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tv_labelItem: 类型"), 5000));
        // Reuses the centre's helper with the search screen's own tab list; picking PDF must add
        // filetype=3.
        DownloadCenterActivityTest.chooseLabel(search, R.id.list_knowledgeSearch_filterTab, 0, "PDF");
        assertTrue(AppHost.until(() -> lastQuery("GET", SEARCH).startsWith("labels=&filetype=3&"), 5000));
    }

    @Test
    public void historyTagSearchesAndClearEmptiesIt() {
        Activity search = openSearch();
        // Tapping a history tag searches with its text and also puts that text in the field.
        assertTrue(click(search.findViewById(R.id.tagLayout_knowledgeSearch_history), "价格"));
        assertTrue(AppHost.until(() -> lastQuery("GET", SEARCH).endsWith("&title=价格"), 5000));
        assertEquals("价格", ((TextView) search.findViewById(R.id.et_knowledge_search)).getText().toString());

        // Opens a new search screen from a new centre before the clear is tested.
        Activity again = openSearch();
        server.answer("PUT", HISTORY + "/clear", "{\"error_code\":0}");
        tap(again.findViewById(R.id.tv_knowledgeSearch_clearHistory));
        assertTrue(AppHost.until(() -> !AppHost.texts(again).contains("价格"), 5000));
        // One PUT to the clear endpoint, and the entries vanish from the screen.
        assertEquals(1, sent("PUT", HISTORY + "/clear").size());
    }

    @Test
    public void anUnreadableHistoryKeepsTheScreen() {
        // A non-JSON history body; the screen must stay open.
        Activity search = openSearchWithHistory("<html>502 Bad Gateway</html>");
        AppHost.run(500);
        assertFalse(search.isFinishing());
    }

    @Test
    public void clearingHistoryThatFailedToLoadKeepsTheScreen() {
        // A null history answer; clearing it afterwards must still send the PUT and keep the
        // screen open.
        Activity search = openSearchWithHistory(null);
        AppHost.run(500);

        server.answer("PUT", HISTORY + "/clear", "{\"error_code\":0}");
        tap(search.findViewById(R.id.tv_knowledgeSearch_clearHistory));
        assertTrue(AppHost.until(() -> !sent("PUT", HISTORY + "/clear").isEmpty(), 5000));
        AppHost.run(500);
        assertFalse(search.isFinishing());
    }

    @Test
    public void aFailedDownloadIsFetchedAgainByTheNextTap() {
        // File 31 has file_type 1 (the Word label), so its saved copy ends in .docx. Both the
        // state and the file are reset first.
        YDSPreferencesHelper.putString("Knowledge-31", "");
        DownloadCenterActivityTest.savedFile(31, ".docx").delete();
        server.answer("POST", DownloadCenterActivityTest.DOWNLOAD, "{\"data\":[{\"id\":31,\"status\":1,\"file_type\":1,\"download_url\":\""
                + server.url() + "/files/later.docx\"}]}");
        Activity search = searchFor("手册");
        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tvITSCloudDiskSearchItemTitle: 新店手册"), 5000));
        row(search, R.id.list_knowledgeSearch_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> !sent("GET", "/files/later.docx").isEmpty(), 5000));
        AppHost.run(500);

        server.answer("GET", "/files/later.docx", "later");
        row(search, R.id.list_knowledgeSearch_content, 0).findViewById(R.id.ivITSCloudDiskSearchItemDownload).performClick();
        answerDialog("确定");
        assertTrue(AppHost.until(() -> "finish".equals(YDSPreferencesHelper.getString("Knowledge-31", "")), 5000));
        // Two GETs: the failed fetch and the one that ends in "finish".
        assertEquals(2, sent("GET", "/files/later.docx").size());
    }

    @Test
    public void aMorePageTheServerRefusesIsAskedForAgain() {
        Activity search = searchFor("手册");
        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tvITSCloudDiskSearchItemTitle: 新店手册"), 5000));
        SmartRefreshLayout layout = search.findViewById(R.id.refresh_knowledgeSearch_content);
        // Page 2 is answered with null, so the first load-more gets no page.
        server.answer("GET", SEARCH, null);
        layout.autoLoadMore();
        assertTrue(AppHost.until(() -> sent("GET", SEARCH).size() == 2, 5000));
        // Lets the failed load-more finish before the next one.
        AppHost.run(1500);

        server.answer("GET", SEARCH, "{\"data\":[]}");
        layout.autoLoadMore();
        assertTrue(AppHost.until(() -> sent("GET", SEARCH).size() == 3, 5000));
        // The third request asks for page 2 again, so the refused page did not advance the page
        // counter.
        assertEquals("labels=&filetype=&sortord=1&page=2&per_page=15&title=手册", lastQuery("GET", SEARCH));
    }

    @Test
    public void folderFoundOpensThatFolderInTheCentre() {
        Activity search = searchFor("手册");
        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tv_knowledgeItem_folderName: 手册合集"), 5000));
        assertTrue(click(search.findViewById(R.id.list_knowledgeSearch_content), "手册合集"));
        // Tapping the folder result closes the search screen with a result.
        assertTrue(search.isFinishing());

        // Robolectric does not route the result by itself, so it is passed to the centre with the
        // request and result intent the search screen set.
        shadowOf(centre).receiveResult(new Intent(centre, DownloadCenterSearchActivity.class),
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The centre refetches with the folder's id 9 and shows its title on the type filter.
        assertTrue(AppHost.until(() -> lastQuery("GET", DownloadCenterActivityTest.FILES).contains("folder_id=9&"), 5000));
        assertEquals("手册合集", ((TextView) centre.findViewById(R.id.tv_knowledge_typeFilter)).getText().toString());
    }
}

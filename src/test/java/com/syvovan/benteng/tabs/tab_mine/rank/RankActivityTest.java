/*
 * Checks the leaderboard screen against a stub server that returns the same list for every board
 * type. That list holds four students ranked 1 to 4, all with one given point value, plus my own
 * entry at rank 27. Each test opens the activity with the rule page extras and waits until a board
 * fragment's list holds four rows. It then reads row views straight from the list adapter. Which
 * board asked is told apart by the type form field the server recorded: givecredit, rating or
 * time.
 */
package com.syvovan.benteng.tabs.tab_mine.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Leaderboards: credit, popularity and study-time boards with medals, my own rank, the rule page. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    /**
     * The one endpoint all three boards post to; only the type field differs.
     */
    private static final String RANKING = "/app/MeController/getRankingList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
    }

    /**
     * Builds the response body; point goes in as a string for every entry, so board("1,5") tests
     * how the screen reads a comma.
     */
    private static String board(String point) {
        StringBuilder all = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            all.append(i == 1 ? "" : ",").append("{\"number\":").append(i).append(",\"truename\":\"学员").append(i)
                    .append("\",\"point\":\"").append(point).append("\",\"head_img\":\"\"}");
        }
        return "{\"code\":200,\"data\":{\"self\":{\"number\":\"27\",\"truename\":\"我\",\"point\":\"" + point
                + "\",\"head_img\":\"\"},\"all\":[" + all + "]}}";
    }

    private static Activity open() {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RankActivity.class)
                .putExtra("TYPE", "Rank").putExtra("TITLE", "排行榜规则").putExtra("RULE", "https://h5.example/rank"));
    }

    /**
     * Finds the view of the first fragment of the given class that has one; gives null until that
     * fragment has created its view, which rows() treats as not ready.
     */
    private static View board(Activity a, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static boolean rows(View board, int count) {
        return board != null && ((ListView) board.findViewById(R.id.lv_rank)).getAdapter().getCount() == count;
    }

    private static View row(View board, int position) {
        ListView lv = board.findViewById(R.id.lv_rank);
        // Asks the adapter for a fresh view with no convertView, so no layout pass is needed to
        // read a row.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private List<StubServer.Request> sent() {
        return server.requests(RANKING);
    }

    @Test
    public void theCreditBoardShowsMedalsTwoDigitRanksAndMyRank() {
        server.answer("POST", RANKING, board("86"));
        Activity a = open();
        assertTrue(AppHost.until(() -> rows(board(a, FragmentOne.class), 4), 3000));
        View credit = board(a, FragmentOne.class);

        assertEquals("27", text(credit, R.id.tv_my_raking));
        assertEquals("我", text(credit, R.id.mTextViewTruename));
        assertEquals("86分", text(credit, R.id.tv_my_credit));
        // Index 2 is rank 3 and shows the medal image with its number hidden; index 3 is rank 4
        // and shows text padded to two digits, 4 giving "04".
        View third = row(credit, 2), fourth = row(credit, 3);
        assertEquals(View.VISIBLE, third.findViewById(R.id.iv_ranking).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.tv_ranking).getVisibility());
        assertEquals(View.GONE, fourth.findViewById(R.id.iv_ranking).getVisibility());
        assertEquals("04", text(fourth, R.id.tv_ranking));
        assertEquals("学员4", text(fourth, R.id.tv_name));
        // The credit board's first request asks for page 1 with a limit of 10.
        StubServer.Request req = sent().stream().filter(r -> "givecredit".equals(r.form.get("type"))).findFirst().get();
        assertEquals("1", req.form.get("page"));
        assertEquals("10", req.form.get("limit"));
    }

    @Test
    public void theStudyTimeTabShowsHoursWithACommaReadAsADecimalPoint() {
        server.answer("POST", RANKING, board("1,5"));
        Activity a = open();
        // The tab layout's first child holds the tab views; child 2 is the third tab, whose board
        // is FragmentThree.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        assertTrue(AppHost.until(() -> rows(board(a, FragmentThree.class), 4), 3000));
        View time = board(a, FragmentThree.class);

        // "1,5" must come out as "1.5" with the hours unit, both in my entry and in the first row.
        assertEquals("1.5小时", text(time, R.id.tv_my_credit));
        assertEquals("1.5小时", text(row(time, 0), R.id.tv_credit));
        assertTrue(sent().stream().anyMatch(r -> "time".equals(r.form.get("type"))));
    }

    @Test
    public void aShortPageEndsTheCreditAndLikeBoards() {
        server.answer("POST", RANKING, board("3"));
        Activity a = open();
        // Both boards load on opening; only four rows come back, fewer than the limit of 10 sent,
        // which the test expects to mark the end.
        assertTrue(AppHost.until(() -> rows(board(a, FragmentOne.class), 4) && rows(board(a, FragmentTwo.class), 4), 3000));
        ((SmartRefreshLayout) board(a, FragmentOne.class).findViewById(R.id.smart_fresh_layout)).autoLoadMore();
        ((SmartRefreshLayout) board(a, FragmentTwo.class).findViewById(R.id.smart_fresh_layout)).autoLoadMore();
        // Load-more is forced on both boards, then time is run; each type must still have only its
        // first request, so no second page was asked for.
        AppHost.run(1500);
        assertEquals(1, sent().stream().filter(r -> "givecredit".equals(r.form.get("type"))).count());
        assertEquals(1, sent().stream().filter(r -> "rating".equals(r.form.get("type"))).count());
    }

    @Test
    public void theRuleLinkOpensTheRulePage() {
        server.answer("POST", RANKING, board("0"));
        // The rule link must start TbsActivity with the TITLE and RULE extras passed on as title
        // and url.
        open().findViewById(R.id.rule_self).performClick();
        Intent rule = AppHost.requested(500);
        assertEquals(TbsActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("排行榜规则", rule.getStringExtra("title"));
        assertEquals("https://h5.example/rank", rule.getStringExtra("url"));
    }
}

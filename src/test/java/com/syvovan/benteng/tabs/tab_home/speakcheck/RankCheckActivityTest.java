/*
 * Checks the rankings screen of check 7. ranking stubs one TOP answer, with four ranked rows and
 * my own entry at a chosen place, and the stub serves every ranking type. The first test opens the
 * screen from the check page. It expects one request each for the country, area and shop rankings,
 * and a tap on the shop tab selecting page 2. The second test opens the screen directly, with
 * RANK_ID set. With place 0, the row showing my place is hidden and the no-place row is shown.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.sent;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.shows;
import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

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

import java.util.List;
import java.util.stream.Collectors;

/** E6: the rankings of a check, country-wide, in my area and in my shop. */
@RunWith(RobolectricTestRunner.class)
public class RankCheckActivityTest {

    private static final String TOP = "/speechskill/app/check/top";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        JoinCheckActivityTest.examReady(600);
        server.clear();
    }

    @After
    public void tearDown() throws Exception {
    }

    /**
     * Builds four rows with user ids 1 to 4 and max_score 96 - i, so the scores run 96, 95, 94,
     * 93. My own entry has score 80 and rank_num myPlace.
     */
    private void ranking(int myPlace) {
        StringBuilder rows = new StringBuilder();
        String[] names = {"李四", "王五", "赵六", "孙七"};
        for (int i = 0; i < names.length; i++) {
            // The comma goes before every row but the first, so the array stays valid JSON.
            rows.append(i == 0 ? "" : ",").append("{\"user_id\":").append(i + 1).append(",\"truename\":\"").append(names[i])
                    .append("\",\"org_name\":\"上海一店\",\"post_name\":\"销售\",\"max_score\":").append(96 - i).append("}");
        }
        server.answer("GET", TOP, "{\"error_code\":0,\"data\":[" + rows + "],\"meta\":{\"truename\":\"张三\",\"org_name\":\"上海一店\","
                + "\"post_name\":\"店长\",\"score\":80,\"rank_num\":" + myPlace + "}}");
    }

    @Test
    public void theChecksRankingsAreShownWithMyPlace() {
        ranking(12);
        Activity join = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), JoinCheckActivity.class).putExtra("SPEAK_ID", 7));
        join.findViewById(R.id.tvJoinCheckRank).performClick();
        waitFor(() -> AppHost.front() instanceof RankCheckActivity);
        Activity rank = AppHost.front();
        shows(rank, "tvCheckRankItemName: 李四", "tvCheckRankItemScore: 96分", "tvRankCountrySelfNum: 12",
                "tvCheckRankSelfName: 张三", "tvRankCountrySelfScore: 80分");

        // Sorted so that the comparison does not depend on the order in which the three requests
        // are sent.
        List<String> asked = sent(TOP).stream().map(r -> r.query).sorted().collect(Collectors.toList());
        assertEquals(List.of("skill_check_id=7&type=all&org_id=1", "skill_check_id=7&type=area&org_id=1",
                "skill_check_id=7&type=shop&org_id=1"), asked);
        // The shop tab is the third page, index 2.
        rank.findViewById(R.id.rlTabCheckRankShopItem).performClick();
        assertEquals(2, ((ViewPager) rank.findViewById(R.id.vpCheckRank)).getCurrentItem());
    }

    @Test
    public void withoutAPlaceTheNoPlaceRowIsShownInstead() {
        ranking(0);
        // Without the check page, the check id is taken from the RANK_ID preference.
        PreferencesUtil.putInt("RANK_ID", 7);
        Activity rank = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RankCheckActivity.class));
        // The first page, the country-wide list. With rank_num 0, the no-place row is visible and
        // the row with my place is gone.
        View page = ((ViewPager) rank.findViewById(R.id.vpCheckRank)).getChildAt(0);
        waitFor(() -> page.findViewById(R.id.llRankCountrySelfNone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.llRankCountrySelf).getVisibility());
    }
}

/*
 * Robolectric tests open FindMineActivity for a given user id and type, with a StubServer that
 * serves a profile header, one post and an empty history. open() waits until the header name is
 * shown, so every test starts from a loaded profile. Checks read AppHost.texts, a list of "viewId:
 * text" strings for the screen. The tests cover following and unfollowing, blocking, how the
 * viewer's own and official profiles differ, and cover heights measured on a paused AsyncTask
 * executor that the test runs by hand.
 */
package com.syvovan.benteng.tabs.tab_find.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A colleague's profile: header, posts and history, following and blocking. */
@RunWith(RobolectricTestRunner.class)
public class FindMineActivityTest {

    private static final String INFO = "/app/FindController/getUserInfo";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        server.clear();
        // By default the profile is served as not followed (is_fans 0). A test calls profile()
        // again before open() to change that.
        profile(0);
        server.answer("POST", "/app/FindController/getMyFind", "{\"code\":200,\"page\":1,\"data\":[{\"id\":61,\"uid\":9,\"find_type\":\"image\",\"title\":\"门店新品陈列\",\"truename\":\"李雷\"}]}");
        server.answer("POST", "/app/FindController/getMyStudyHistory", "{\"code\":200,\"data\":[]}");
    }

    /**
     * isFans is spliced into the JSON: 0 makes the follow button read "+关注", and 2 is the value
     * the official-account test uses.
     */
    private void profile(int isFans) {
        server.answer("POST", INFO, "{\"code\":200,\"data\":{\"truename\":\"李雷\",\"content\":\"爱车如家\",\"givecredit\":\"86\",\"goog_num\":\"12\","
                + "\"fans_num\":10,\"is_fans\":" + isFans + ",\"is_black\":0,\"org\":{\"name\":\"华东区\"},"
                + "\"post\":[{\"name\":\"销售顾问\",\"is_rz\":1}],\"medal_list\":[{\"pic\":\"\",\"level\":1,\"content\":\"勤学\"}]}}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /**
     * Passes USER_ID and TYPE as extras, then waits up to 3 s for the header name before a 300 ms
     * settle.
     */
    private Activity open(String userId, String type) {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FindMineActivity.class)
                .putExtra("USER_ID", userId).putExtra("TYPE", type));
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_name: 李雷"), 3000));
        AppHost.run(300);
        return a;
    }

    @Test
    public void aColleaguesProfileIsShownAndFollowingCountsThem() {
        server.answer("POST", "/app/FindController/addFindFans", "{\"code\":200,\"msg\":\"关注成功\"}");
        Activity a = open("9", "user");
        List<String> texts = AppHost.texts(a);
        assertTrue(texts.toString(), texts.contains("tv_organization: 华东区"));
        assertTrue(texts.contains("tv_my_fans: 10"));
        assertTrue(texts.contains("tv_signature: 爱车如家"));
        assertTrue(texts.contains("tv_position: 销售顾问"));
        assertTrue(texts.contains("tv_follow: +关注"));
        // The header request must carry the opened uid 9; the posts request that follows must
        // carry the same uid.
        assertEquals("9", sent(INFO).get(0).form.get("uid"));
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_text: 门店新品陈列"), 2000));
        assertEquals("9", sent("/app/FindController/getMyFind").get(0).form.get("uid"));

        a.findViewById(R.id.tv_follow).performClick();
        // Following must flip the button and raise the fan count from 10 to 11. The request
        // carries follow_userid 9 and type "add".
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_follow: 已关注"), 2000));
        assertTrue(AppHost.texts(a).contains("tv_my_fans: 11"));
        assertEquals("9", sent("/app/FindController/addFindFans").get(0).form.get("follow_userid"));
        assertEquals("add", sent("/app/FindController/addFindFans").get(0).form.get("type"));

        AppHost.run(300);
        a.findViewById(R.id.tv_follow).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_follow: +关注"), 2000));
        // A second tap, after a 300 ms gap, unfollows: the second request has type "cancel", and
        // the count goes back to 10.
        assertEquals("cancel", sent("/app/FindController/addFindFans").get(1).form.get("type"));
        assertTrue(AppHost.texts(a).contains("tv_my_fans: 10"));
    }

    @Test
    public void aCoverMeasuredLateLeavesTheRowThatNowShowsAnotherPostAlone() {
        // The paused executor holds every AsyncTask, so cover measurements finish only when
        // runAll() is called.
        PausedExecutorService covers = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(covers);
        // Post 62's cover points at a path the server answers, which lets its measurement finish
        // with a height above 0.
        String shown = "{\"code\":200,\"page\":1,\"data\":[{\"id\":62,\"uid\":9,\"find_type\":\"image\",\"title\":\"试驾心得\",\"truename\":\"李雷\",\"cover\":\"" + server.url() + "/covers/62.png\"}]}";
        server.answer("GET", "/covers/62.png", "{}");
        server.answer("POST", "/app/FindController/getMyFind", shown);
        Activity a = open("9", "user");
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_text: 试驾心得"), 2000));
        covers.runAll();
        AppHost.run(300);
        int height = cover(a).getLayoutParams().height;
        assertTrue("measured " + height, height > 0);
        // A refresh brings a post whose cover (never served) is still being measured when the next
        // refresh brings back the first post, whose height is known.
        server.answer("POST", "/app/FindController/getMyFind", shown.replace("62", "61").replace("试驾心得", "门店新品陈列"));
        publishes(a).autoRefresh();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_text: 门店新品陈列"), 2000));
        server.answer("POST", "/app/FindController/getMyFind", shown);
        publishes(a).autoRefresh();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_text: 试驾心得"), 2000));
        // Runs the pending measurement of post 61's cover after the row has gone back to post 62.
        // The height must stay the one measured earlier for 62.
        covers.runAll();
        AppHost.run(300);
        assertEquals(height, cover(a).getLayoutParams().height);
    }

    /**
     * Returns the view of the first FindMinePublishFragment, or throws AssertionError when there
     * is none.
     */
    private static View publishView(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof FindMinePublishFragment) return f.getView();
        }
        throw new AssertionError("no FindMinePublishFragment");
    }

    private static SmartRefreshLayout publishes(Activity a) {
        return publishView(a).findViewById(R.id.smart_fresh_layout);
    }

    /**
     * The cover image of row 0 in the posts list; it needs that row to be laid out.
     */
    private static View cover(Activity a) {
        RecyclerView rv = publishView(a).findViewById(R.id.rv_pubu);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image);
    }

    @Test
    public void blockingAColleagueReloadsTheProfile() {
        server.answer("POST", "/app/FindController/addBlacklist", "{\"code\":200,\"msg\":\"已屏蔽\"}");
        Activity a = open("9", "user");
        server.clear();
        a.findViewById(R.id.iv_common_right).performClick();
        // Blocking goes through the top-right menu's dialog. The request must carry black_uid 9
        // and type "add".
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_defriend).performClick();
        assertTrue(AppHost.until(() -> "已屏蔽".equals(ShadowToast.getTextOfLatestToast()), 2000));
        StubServer.Request block = sent("/app/FindController/addBlacklist").get(0);
        assertEquals("9", block.form.get("black_uid"));
        assertEquals("add", block.form.get("type"));
        // The log was cleared before the tap, so any header request now is the profile being
        // reloaded after the block.
        assertTrue(AppHost.until(() -> !sent(INFO).isEmpty(), 2000));
    }

    @Test
    public void myOwnProfileHasNoBlockMenuAndCallsItMine() {
        // User id 7 equals the logged-in USER_ID: the block menu is INVISIBLE and the posts header
        // reads as the viewer's own.
        Activity a = open("7", "user");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_common_right).getVisibility());
        assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).stream().anyMatch(t -> t.endsWith("我的发布")));
    }

    @Test
    public void anOfficialAccountHasNoBlockMenuAndNoFollowButton() {
        // Served with is_fans 2 and opened with TYPE "admin": both the block menu and the follow
        // button are INVISIBLE.
        profile(2);
        Activity a = open("3", "admin");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_common_right).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_follow).getVisibility());
        assertTrue(AppHost.texts(a).stream().anyMatch(t -> t.endsWith("Ta的发布")));
    }
}

/*
 * Robolectric tests drive the discover tab of HomeActivity and the DouYinVideoActivity video feed
 * through AppHost, against a StubServer that records each request and replies with canned JSON.
 * setUp clears preferences, logs in with a token and user id 7, clears the server and serves a
 * two-post colleagues feed. discover() must run first in any test that touches the tab, because it
 * stores the FindsFragment in the finds field that students(), studentsGrid() and typePopup()
 * read. Requests are checked through sent(), which filters the server's log by path and by the
 * form field "type", so most checks clear the log first and then wait for a fresh request.
 */
package com.syvovan.benteng.tabs.tab_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.Taps;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.benteng.tabs.tab_find.douyin.DouYinVideoActivity;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.benteng.utils.PreferencesFinds;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The discover tab: the colleagues' feed, its filter and search, likes, and the campaign entries. */
@RunWith(RobolectricTestRunner.class)
public class FindsFragmentTest {

    /**
     * LIST is the path the feed tabs post to for each page, told apart by the form field "type"
     * ("user" for colleagues, "fans" for the follow tab); VIDEOS is the path the video feed posts
     * to for each page.
     */
    private static final String LIST = "/app/FindController/getFindList", VIDEOS = "/app/FindController/getFindNextMessageList";
    private StubServer server;
    /**
     * Set only by discover(); until that runs it is null, and any helper that reads it throws.
     */
    private FindsFragment finds;

    @Before
    public void setUp() throws Exception {
        // The server is reused across tests, so setUp clears its request log before new answers
        // are added.
        server = AppHost.server();
        // Preferences are wiped before the login values are written. USER_ID 7 matters later: a
        // video with uid 7 counts as the viewer's own in the delete test, and a profile opened
        // with "7" is the viewer's own.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        server.clear();
        // Post 61 has good_num 1260, which the grid shows as "1.3k". Post 62 has good_num 5, which
        // becomes 6 after a like. Both rows use find_type image, so a tap opens the image detail
        // screen.
        server.answer("POST", LIST, "{\"code\":200,\"page_num\":1,\"data\":[{\"id\":61,\"uid\":9,\"find_type\":\"image\","
                + "\"title\":\"门店新品陈列\",\"truename\":\"李雷\",\"good_num\":1260,\"is_rating\":0,\"group_list\":[]},"
                + "{\"id\":62,\"uid\":9,\"find_type\":\"image\",\"title\":\"试驾心得\",\"truename\":\"李雷\",\"good_num\":5,\"is_rating\":0,\"group_list\":[]}]}");
    }

    /**
     * A null type keeps every request to the path. Otherwise the form field must equal the type
     * exactly, so a request with no "type" field is dropped because type.equals(null) is false.
     */
    private List<StubServer.Request> sent(String path, String type) {
        return server.requests().stream().filter(r -> r.path.equals(path) && (type == null || type.equals(r.form.get("type"))))
                .collect(Collectors.toList());
    }

    /** Opens the home screen and taps the discover tab. */
    private Activity discover() {
        // Home is started fresh each time, and the 500 ms run lets its first layout and requests
        // finish before a tab is picked.
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppHost.run(500);
        ((TabLayout) home.findViewById(R.id.tab_home_bottom)).getTabAt(3).select();
        // Tab index 3 is the discover tab. Its first colleagues-feed request (type "user") must
        // arrive within 3 s, or the test fails here instead of later on a null fragment.
        assertTrue(AppHost.until(() -> !sent(LIST, "user").isEmpty(), 3000));
        AppHost.run(500);
        // Scans the activity's fragments and keeps the last FindsFragment found. If none exists,
        // finds keeps its earlier value.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof FindsFragment) finds = (FindsFragment) f;
        }
        return home;
    }

    /**
     * Returns the waterfall list of the first StudentsFragment nested in finds, and throws
     * AssertionError when the tab holds none.
     */
    private RecyclerView students() {
        for (Fragment f : finds.getChildFragmentManager().getFragments()) {
            if (f instanceof StudentsFragment) return f.getView().findViewById(R.id.rv_pubu);
        }
        throw new AssertionError("no StudentsFragment");
    }

    /**
     * Measures and lays the list out at 1080 by 4000 px so that the view holders for rows 0 and 1
     * exist. Without this, findViewHolderForAdapterPosition can return null and text() fails.
     */
    private RecyclerView studentsGrid() {
        RecyclerView rv = students();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Opens the video feed at post 70, which the stand-in serves with post 71 after it. */
    private RecyclerView videoFeed() {
        // Two videos by poster 9, so the feed has exactly two pages.
        return videoFeed(video(70, 9) + "," + video(71, 9));
    }

    /** One published video of the poster uid, named after its id. */
    private static String video(int id, int uid) {
        // Each video's truename is "v" plus its id (id 71 gives "v71"), so a test can tell which
        // video sits at a position by its shown name.
        return "{\"id\":" + id + ",\"uid\":" + uid + ",\"truename\":\"v" + id + "\",\"status\":\"published\",\"url\":[\"https://media.example/" + id + ".mp4\"]}";
    }

    /** Opens the video feed at post 70; the stand-in serves these videos for every page. */
    private RecyclerView videoFeed(String videos) {
        // The answer is set before the activity starts so its first VIDEOS request already gets
        // it. The same body comes back for every page, which the next-page test depends on.
        server.answer("POST", VIDEOS, "{\"code\":200,\"data\":[" + videos + "]}");
        // Opens the feed at post 70 in the colleagues context, then waits up to 2 s for a VIDEOS
        // request of type "user".
        Activity feed = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DouYinVideoActivity.class)
                .putExtra("FIND_ID", 70).putExtra("TYPE", "user"));
        assertTrue(AppHost.until(() -> !sent(VIDEOS, "user").isEmpty(), 2000));
        AppHost.run(500);
        return feed.findViewById(R.id.rvDyVideo);
    }

    /**
     * Resolves the intent through the package manager and returns the class name of the activity
     * it would start, whether the intent names a component or not.
     */
    private static String opens(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /**
     * Reads a TextView inside the row at position. It fails if that row has not been laid out.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Each call taps the filter entry again and returns the newest popup that Robolectric
     * recorded, so the returned popup is the one that tap opened.
     */
    private PopupWindow typePopup() {
        finds.getView().findViewById(R.id.ll_finds_right).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void colleaguesFeedListsPostsAndOpensAnImagePost() {
        discover();
        // The first colleagues request must ask for page 1 with a limit of 20 rows.
        StubServer.Request req = sent(LIST, "user").get(0);
        assertEquals("1", req.form.get("page"));
        assertEquals("20", req.form.get("limit"));
        // Opening the tab must also log an open action: a get_user_action request of type
        // "android" whose course_find_log JSON holds type "find" and action_type "open".
        assertTrue(AppHost.until(() -> sent("/app/MeController/get_user_action", "android").stream()
                .anyMatch(r -> r.form.get("course_find_log").matches(".*\"type\":\"find\",\"action_type\":\"open\".*")), 2000));

        RecyclerView grid = studentsGrid();
        assertEquals("门店新品陈列", text(grid, 0, R.id.tv_text));
        assertEquals("李雷", text(grid, 0, R.id.tv_name));
        // 1260 likes shown in thousands with one decimal: 1.26 rounds to 1.3, which gives "1.3k".
        assertEquals("1.3k", text(grid, 0, R.id.tv_num));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping row 0 must request FindImageDetailActivity within 500 ms, with task_id 61 (row
        // 0's id) and type "user".
        Intent next = AppHost.requested(500);
        assertEquals(FindImageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(61, next.getIntExtra("task_id", -1));
        assertEquals("user", next.getStringExtra("type"));
    }

    @Test
    public void typeFilterReloadsTheTabAndTappingItAgainClearsIt() {
        discover();
        TextView label = finds.getView().findViewById(R.id.tv_finds_type);
        // The log is cleared so the next sent(LIST, ...) sees only the reload that the filter tap
        // causes.
        server.clear();
        typePopup().getContentView().findViewById(R.id.tv_pop_image).performClick();
        assertTrue(AppHost.until(() -> !sent(LIST, "user").isEmpty(), 2000));
        // The first tap on the image filter reloads only the colleagues tab, with find_type
        // "image". It also sets the label and stores 1 under "STUDENT", while the follow tab
        // ("fans") sends nothing.
        assertEquals("image", sent(LIST, "user").get(0).form.get("find_type"));
        assertEquals("图文", label.getText().toString());
        assertEquals(1, PreferencesFinds.getInt("STUDENT", -1));
        assertTrue(sent(LIST, "fans").isEmpty());

        // The 300 ms run separates the two taps before the log is cleared again.
        AppHost.run(300);
        server.clear();
        typePopup().getContentView().findViewById(R.id.tv_pop_image).performClick();
        assertTrue(AppHost.until(() -> !sent(LIST, "user").isEmpty(), 2000));
        // Tapping the active filter a second time clears it: find_type goes out empty, the label
        // empties, and "STUDENT" is removed, so the default -1 comes back.
        assertEquals("", sent(LIST, "user").get(0).form.get("find_type"));
        assertEquals("", label.getText().toString());
        assertEquals(-1, PreferencesFinds.getInt("STUDENT", -1));
    }

    @Test
    public void theStudentTabsFilterIsNotSentFromTheFollowTab() {
        discover();
        // The video filter is set on the colleagues tab; then the follow tab (index 0) is selected
        // and a search is made from it.
        typePopup().getContentView().findViewById(R.id.tv_pop_video).performClick();
        AppHost.run(300);
        ((TabLayout) finds.getView().findViewById(R.id.tablayout)).getTabAt(0).select();
        AppHost.run(300);
        server.clear();
        EditText box = finds.getView().findViewById(R.id.et_finds_search);
        box.setText("陈列");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppHost.until(() -> !sent(LIST, "fans").isEmpty(), 2000));
        // The follow tab's request carries an empty find_type, so the filter set on the colleagues
        // tab does not carry over to other tabs.
        assertEquals("", sent(LIST, "fans").get(0).form.get("find_type"));
    }

    @Test
    public void leavingTheVideoFeedOpenedWithoutAPostDoesNotCrash() {
        // Started with no FIND_ID or TYPE extras; finishing every activity must not throw.
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DouYinVideoActivity.class));
        AppHost.finishAll();
    }

    @Test
    public void searchIsSentOnEnterAndAnEmptyOneIsRefused() {
        discover();
        EditText box = finds.getView().findViewById(R.id.et_finds_search);
        server.clear();
        // Enter on an empty box shows a toast and sends no feed request of any type, which the
        // null type in sent() checks.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.run(300);
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(LIST, null).isEmpty());

        // With text in the box, Enter sends a colleagues request whose "search" field holds that
        // text.
        box.setText("陈列");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppHost.until(() -> !sent(LIST, "user").isEmpty(), 2000));
        assertEquals("陈列", sent(LIST, "user").get(0).form.get("search"));
    }

    @Test
    public void likingAPostCountsItOnceTheServerAgrees() {
        server.answer("POST", "/app/FindController/FindLike", "{\"code\":200,\"msg\":\"点赞成功\"}");
        discover();
        RecyclerView grid = studentsGrid();
        // Likes row 1 (post 62, 5 likes) from the grid. The request must have type "like" and
        // find_id 62.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_good).performClick();
        assertTrue(AppHost.until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 2000));
        StubServer.Request like = sent("/app/FindController/FindLike", "like").get(0);
        assertEquals("62", like.form.get("find_id"));
        // studentsGrid() lays the list out again so the rebound row shows the count after the
        // server's success toast: 5 plus 1 gives "6".
        assertEquals("6", text(studentsGrid(), 1, R.id.tv_num));
    }

    @Test
    public void aLikeGivenInAPostShowsInItsFeedRow() {
        // The detail answer for post 62 starts at 5 likes; an empty review list and a successful
        // like let the detail screen finish loading.
        server.answer("POST", "/app/FindController/getFindMessage", "{\"code\":200,\"data\":{\"uid\":9,\"status\":\"published\",\"title\":\"试驾心得\","
                + "\"is_rating\":0,\"good_num\":5,\"review_num\":0,\"url\":[],\"topic_list\":[]}}");
        server.answer("POST", "/app/FindController/get_find_review_id", "{\"code\":200,\"data\":[]}");
        server.answer("POST", "/app/FindController/FindLike", "{\"code\":200,\"msg\":\"ok\"}");
        discover();
        studentsGrid().findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits until the detail screen is in front and has asked for its post before the like
        // icon is tapped.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof FindImageDetailActivity && !sent("/app/FindController/getFindMessage", null).isEmpty(), 3000));
        AppHost.run(500);
        AppHost.front().findViewById(R.id.iv_like).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/FindController/FindLike", "like").isEmpty(), 2000));
        AppHost.run(300);
        AppHost.front().findViewById(R.id.head_back).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof HomeActivity, 2000));
        // After going back to home, feed row 1 must show 6: the like given on the detail screen
        // carries over to the row it was opened from.
        assertEquals("6", text(studentsGrid(), 1, R.id.tv_num));
    }

    @Test
    public void aLikeGivenToAnotherPostLeavesTheRowOpenedEarlierAlone() {
        server.answer("POST", "/app/FindController/getFindMessage", "{\"code\":200,\"data\":{\"uid\":9,\"status\":\"published\",\"title\":\"我的发布\","
                + "\"is_rating\":0,\"good_num\":5,\"review_num\":0,\"url\":[],\"topic_list\":[]}}");
        server.answer("POST", "/app/FindController/get_find_review_id", "{\"code\":200,\"data\":[]}");
        server.answer("POST", "/app/FindController/FindLike", "{\"code\":200,\"msg\":\"ok\"}");
        discover();
        // Opens row 0 (post 61) and goes back, so that row is the one opened earlier.
        studentsGrid().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof FindImageDetailActivity, 3000));
        AppHost.run(500);
        AppHost.front().findViewById(R.id.head_back).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof HomeActivity, 2000));
        // Another post, opened the way the user's own posts open it.
        Activity other = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FindImageDetailActivity.class)
                .putExtra("task_id", 99).putExtra("type", "user"));
        AppHost.run(500);
        other.findViewById(R.id.iv_like).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/FindController/FindLike", "like").isEmpty(), 2000));
        AppHost.run(300);
        other.findViewById(R.id.head_back).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof HomeActivity, 2000));
        // After liking post 99, which was not opened from the feed, row 0 must still show 1260
        // likes as "1.3k".
        assertEquals("1.3k", text(studentsGrid(), 0, R.id.tv_num));
    }

    @Test
    public void theFeedFillsItsTabAndTheFilterEntryShows() {
        discover();
        RecyclerView grid = students();
        // Uses the real layout, with no manual measure, to check that the grid and its first row
        // have a height and that the filter entry is visible with its label.
        assertTrue(grid.getHeight() > 0 && grid.getChildAt(0).getHeight() > 0);
        View filter = finds.getView().findViewById(R.id.ll_finds_right);
        assertTrue(filter.getHeight() > 0 && Taps.shows(filter, "筛选"));
    }

    @Test
    public void theVideoFeedHasOnePagePerServedVideo() {
        // Two served videos give an adapter count of exactly 2.
        assertEquals(2, videoFeed().getAdapter().getItemCount());
    }

    @Test
    public void theVideoFeedsAvatarOpensTheProfileAndReportOpensFeedback() {
        View page = videoFeed().findViewHolderForAdapterPosition(0).itemView;
        page.findViewById(R.id.ivFindVideoAvatar).performClick();
        // The avatar on page 0 must open FindMineActivity; the function button opens a dialog
        // whose feedback entry must open FeedbackActivity.
        assertEquals(FindMineActivity.class.getName(), opens(AppHost.requested(300)));
        page.findViewById(R.id.ivFindVideoFunction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llFunctionFeedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), opens(AppHost.requested(300)));
    }

    @Test
    public void hidingAPosterTakesAllTheirVideosOffTheFeed() {
        server.answer("POST", "/app/FindController/addBlacklist", "{\"code\":200,\"msg\":\"ok\"}");
        server.answer("POST", "/app/FindController/FindLike", "{\"code\":200,\"msg\":\"ok\",\"num\":{\"good_num\":1}}");
        // Posters 9, 8 and 9. The feed is scrolled to page 1 and back so that page 0 is showing
        // after the feed has moved.
        RecyclerView rv = videoFeed(video(70, 9) + "," + video(71, 8) + "," + video(72, 9));
        rv.smoothScrollToPosition(1);
        AppHost.run(1000);
        rv.smoothScrollToPosition(0);
        AppHost.run(1000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFindVideoFunction).performClick();
        // Hiding poster 9 must remove videos 70 and 72 both, leaving 71 at position 0, which the
        // name "v71" confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.llFunctionNosee).performClick();
        assertTrue(AppHost.until(() -> !server.requests("/app/FindController/addBlacklist").isEmpty(), 2000));
        AppHost.run(1000);
        assertEquals("v71", text(rv, 0, R.id.tvFindVideoName));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideoLike).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/FindController/FindLike", "like").isEmpty(), 2000));
        // The like on position 0 must go to post 71, the video now at that position, not to the
        // removed 70.
        assertEquals("71", sent("/app/FindController/FindLike", "like").get(0).form.get("find_id"));
    }

    @Test
    public void hidingThePosterOfEveryVideoEmptiesTheFeed() {
        server.answer("POST", "/app/FindController/addBlacklist", "{\"code\":200,\"msg\":\"ok\"}");
        RecyclerView rv = videoFeed(video(70, 9) + "," + video(71, 9));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFindVideoFunction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llFunctionNosee).performClick();
        assertTrue(AppHost.until(() -> !server.requests("/app/FindController/addBlacklist").isEmpty(), 2000));
        AppHost.run(1000);
        // Both videos are by poster 9, so hiding that poster leaves no pages at all.
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void afterDeletingOwnVideoTheNextOneTakesTheLike() {
        server.answer("POST", "/app/FindController/delFind", "{\"code\":200,\"msg\":\"ok\"}");
        server.answer("POST", "/app/FindController/FindLike", "{\"code\":200,\"msg\":\"ok\",\"num\":{\"good_num\":1}}");
        // Video 70 is by uid 7, the logged-in user, so its function dialog offers delete; 71 is by
        // another poster.
        RecyclerView rv = videoFeed(video(70, 7) + "," + video(71, 9));
        rv.smoothScrollToPosition(1);
        AppHost.run(1000);
        rv.smoothScrollToPosition(0);
        AppHost.run(1000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFindVideoFunction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llFunctionDelete).performClick();
        // Delete needs a second, confirming dialog before delFind is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFunctionVideoDelConfirm).performClick();
        assertTrue(AppHost.until(() -> !server.requests("/app/FindController/delFind").isEmpty(), 2000));
        AppHost.run(1000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideoLike).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/FindController/FindLike", "like").isEmpty(), 2000));
        // After the delete, position 0 holds video 71, and a like there must send find_id 71.
        assertEquals("71", sent("/app/FindController/FindLike", "like").get(0).form.get("find_id"));
    }

    @Test
    public void aVoteCastOnAVideoShowsTheVotedIcon() {
        server.answer("POST", "/yzbt/appvote", "{\"code\":200,\"msg\":\"ok\"}");
        // substring(1) drops the opening brace of video(70, 9) so that is_hd 1 and access_vote 1
        // are joined into the same object.
        RecyclerView rv = videoFeed("{\"is_hd\":1,\"access_vote\":1," + video(70, 9).substring(1) + "," + video(71, 9));
        ImageView vote = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFindVideoTopicLike);
        // The vote icon starts as icon_toupiao and must switch to icon_yitoupiao after the appvote
        // request completes.
        assertEquals(R.mipmap.icon_toupiao, shadowOf(vote.getDrawable()).getCreatedFromResId());
        vote.performClick();
        assertTrue(AppHost.until(() -> !server.requests("/yzbt/appvote").isEmpty(), 2000));
        AppHost.run(300);
        assertEquals(R.mipmap.icon_yitoupiao, shadowOf(vote.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aReplyBeingTypedSurvivesLoadingMoreComments() {
        StringBuilder comments = new StringBuilder();
        // Builds comments with ids 1 to 20, putting a comma before every id above 1, so the JSON
        // array is valid.
        for (int id = 1; id <= 20; id++) comments.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"truename\":\"c").append(id).append("\"}");
        server.answer("POST", "/app/FindController/get_find_review_id", "{\"code\":200,\"data\":[" + comments + "]}");
        server.answer("POST", "/app/FindController/addFindeReview", "{\"code\":200,\"msg\":\"ok\"}");
        videoFeed().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideoComment).performClick();
        AppHost.run(500);
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView list = panel.findViewById(R.id.recyclerview);
        // Tapping comment 0 (id 1) makes it the reply target, and the reply box holds the typed
        // text.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText box = panel.findViewById(R.id.etFindVideoCommentRightReply);
        box.setText("同意");
        server.clear();
        ((SmartRefreshLayout) panel.findViewById(R.id.smartrefresh)).autoLoadMore();
        // Loading more must ask for comment page 2; the same twenty comments come back.
        assertTrue(AppHost.until(() -> server.requests("/app/FindController/get_find_review_id").stream().anyMatch(r -> "2".equals(r.form.get("page"))), 2000));
        AppHost.run(300);
        assertEquals("同意", box.getText().toString());
        panel.findViewById(R.id.ivFindVideoCommentRightSend).performClick();
        assertTrue(AppHost.until(() -> !server.requests("/app/FindController/addFindeReview").isEmpty(), 2000));
        // The typed text must survive the reload, and the reply sent must still target comment id
        // 1.
        assertEquals("1", server.requests("/app/FindController/addFindeReview").get(0).form.get("review_id"));
    }

    @Test
    public void anUnreadableCommentPageStopsTheSpinnerAndIsAskedForAgain() {
        StringBuilder comments = new StringBuilder();
        for (int id = 1; id <= 20; id++) comments.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"truename\":\"c").append(id).append("\"}");
        server.answer("POST", "/app/FindController/get_find_review_id", "{\"code\":200,\"data\":[" + comments + "]}");
        videoFeed().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideoComment).performClick();
        AppHost.run(500);
        SmartRefreshLayout refresh = ShadowDialog.getLatestDialog().findViewById(R.id.smartrefresh);
        // The new answer is not JSON, so the page-2 response cannot be parsed.
        server.answer("POST", "/app/FindController/get_find_review_id", "<html>502 Bad Gateway</html>");
        server.clear();
        refresh.autoLoadMore();
        assertTrue(AppHost.until(() -> !server.requests("/app/FindController/get_find_review_id").isEmpty(), 2000));
        // Even though parsing fails, the refresh layout must return to RefreshState.None, which
        // means the load-more spinner has stopped.
        assertTrue(AppHost.until(() -> refresh.getState() == RefreshState.None, 3000));
        server.clear();
        refresh.autoLoadMore();
        assertTrue(AppHost.until(() -> !server.requests("/app/FindController/get_find_review_id").isEmpty(), 2000));
        // The next load-more must still ask for page 2, so a failed page does not move the page
        // counter forward.
        assertEquals("2", server.requests("/app/FindController/get_find_review_id").get(0).form.get("page"));
    }

    @Test
    public void theNextPageOfVideosIsAddedAfterTheFirst() {
        StringBuilder videos = new StringBuilder(video(70, 9));
        // Videos 70 to 75: six per page, served again for every page.
        for (int id = 71; id < 76; id++) videos.append(",").append(video(id, 9));
        RecyclerView rv = videoFeed(videos.toString());
        List<String> told = new ArrayList<>();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }
        });
        // Scrolling to position 5, the last page, must trigger a request with "vediopage" 2.
        rv.smoothScrollToPosition(5);
        assertTrue(AppHost.until(() -> sent(VIDEOS, "user").stream().anyMatch(r -> "2".equals(r.form.get("vediopage"))), 3000));
        assertTrue(AppHost.until(() -> rv.getAdapter().getItemCount() == 12, 2000));
        // The second page must be appended as one insert of 6 items at position 6 (6 plus 6 gives
        // 12), with no change notifications for the pages already shown.
        assertEquals(List.of("inserted 6+6"), told);
    }

    @Test
    public void openCampaignShowsItsBannerAndRemembersIt() {
        // An active campaign (is_hd 1) on topic 5 with a banner.
        server.answer("POST", "/yzbt/index", "{\"code\":200,\"data\":{\"is_hd\":1,\"topic_id\":5,\"topic_title\":\"花式夸车\",\"url\":\"/pages/vote\",\"is_banner\":1,\"pic\":\"\"}}");
        discover();
        assertTrue(AppHost.until(() -> finds.getView().findViewById(R.id.iv_find_activity).getVisibility() == View.VISIBLE, 2000));
        // The campaign flags are stored under the keys "IS_HD" and "TPOIC_ID", spelled as the code
        // reads them.
        assertEquals(1, PreferencesFinds.getInt("IS_HD"));
        assertEquals(5, PreferencesFinds.getInt("TPOIC_ID"));
    }

    @Test
    public void campaignWithoutBannerHidesIt() {
        // With is_banner 0 the banner view goes GONE, and IS_HD is stored as 0.
        server.answer("POST", "/yzbt/index", "{\"code\":200,\"data\":{\"is_hd\":0,\"is_banner\":0}}");
        discover();
        assertTrue(AppHost.until(() -> finds.getView().findViewById(R.id.iv_find_activity).getVisibility() == View.GONE, 2000));
        assertEquals(0, PreferencesFinds.getInt("IS_HD"));
    }

    @Test
    public void anOpenVoteOpensTheVotePageWhenTheTabIsShown() {
        // This service answers with "error_code" 0 instead of "code", and is_vote 1 means a vote
        // is open.
        server.answer("GET", "/UserVote/mobile/getVoteVedio", "{\"error_code\":0,\"data\":{\"is_vote\":1,\"vote_url\":\"https://vote.example/v/3\"}}");
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppHost.run(500);
        ((TabLayout) home.findViewById(R.id.tab_home_bottom)).getTabAt(3).select();
        // Selecting the discover tab alone, with no further tap, must request ShareActivity with
        // the vote_url within 3 s.
        Intent vote = AppHost.requested(3000);
        assertEquals(ShareActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals("https://vote.example/v/3", vote.getStringExtra("url"));
    }
}

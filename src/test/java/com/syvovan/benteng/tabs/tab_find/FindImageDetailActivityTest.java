/*
 * Exercises the image-post detail screen. It reads the post, comments and replies, likes the post
 * and a comment, follows the author, shares, and deletes as the author. setUp installs answers for
 * the post, one comment (id 201), the search images and the review call; post() lets a test swap
 * the author or status. open() starts the screen and waits until the comment list holds three
 * rows. Tests then click, poll with AppHost.until for the expected requests, and read their form
 * fields, the visible texts or toasts.
 */
package com.syvovan.benteng.tabs.tab_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.education.besteng.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An image post: reading it, commenting and replying, liking, following, and the author's delete. */
@RunWith(RobolectricTestRunner.class)
public class FindImageDetailActivityTest {

    /**
     * Detail and review endpoints, used both for the answers and for finding requests.
     */
    private static final String DETAIL = "/app/FindController/getFindMessage";
    private static final String REVIEW = "/app/FindController/addFindeReview";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        // The viewer's id. A post whose uid matches it (post(7, ...)) is shown as the viewer's
        // own: no follow button, and a delete entry.
        PreferencesUtil.putString("USER_ID", "7");
        server.clear();
        // Default post: written by user 9, published, so follow and share are both available.
        post(9, "published");
        // A single top-level comment with id 201, rating 2 and no replies. Its id is what a reply
        // sends as review_id.
        server.answer("POST", "/app/FindController/get_find_review_id", "{\"code\":200,\"data\":[{\"id\":\"201\",\"truename\":\"韩梅梅\","
                + "\"content\":\"很有用\",\"createtim\":\"06-01\",\"is_like\":\"0\",\"rating\":2,\"son\":[]}]}");
        server.answer("POST", "/app/MeController/getSearchimg", "{\"code\":200,\"data\":[]}");
        server.answer("POST", REVIEW, "{\"code\":200,\"msg\":\"评论成功\"}");
    }

    private void post(int author, String status) {
        // Only uid and status vary. is_fans 0 makes the follow label read 关注, and empty url means
        // no images.
        server.answer("POST", DETAIL, "{\"code\":200,\"data\":{\"uid\":" + author + ",\"status\":\"" + status + "\",\"title\":\"门店新品陈列\","
                + "\"content\":\"三步摆出好效果\",\"truename\":\"李雷\",\"is_fans\":0,\"is_rating\":0,\"is_collection\":0,"
                + "\"good_num\":3,\"review_num\":1,\"url\":[],\"topic_list\":[{\"title\":\"#新品\"}]}}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** Opens the post as the colleagues' feed does, and waits for it and its comments. */
    private Activity open() {
        // task_id is an int extra, yet it is posted as the string "61" in find_id.
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FindImageDetailActivity.class)
                .putExtra("task_id", 61).putExtra("type", "user"));
        ListView list = a.findViewById(R.id.lv_comment);
        // Three rows means the header, the comment-count row and the one comment. open() fails if
        // they do not appear within 3000 ms.
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 3, 3000));
        AppHost.run(300);
        return a;
    }

    /** The view of the first comment (after the header and the comment-count row). */
    private static View firstComment(Activity a) {
        ListView list = a.findViewById(R.id.lv_comment);
        // Position 2 skips the header and count row. Each call asks the adapter again, so it
        // reflects the current comment data.
        return list.getAdapter().getView(2, null, list);
    }

    private static void send(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_input)).setText(text);
        a.findViewById(R.id.iv_send).performClick();
    }

    @Test
    public void readingAPostAndCommentingOnIt() {
        Activity a = open();
        List<String> texts = AppHost.texts(a);
        assertTrue(texts.toString(), texts.contains("tv_title: 门店新品陈列"));
        assertTrue(texts.contains("tv_introduce: 三步摆出好效果"));
        assertTrue(texts.contains("tv_name: 李雷"));
        assertTrue(texts.contains("tv_pay_attention: 关注"));
        assertEquals("61", sent(DETAIL).get(0).form.get("find_id"));
        assertEquals("很有用", ((TextView) firstComment(a).findViewById(R.id.tv_content)).getText().toString());

        // Clearing makes the next detail request detectable; the screen reloads the post after a
        // comment is sent.
        server.clear();
        // Surrounding spaces are trimmed: " 学到了 " is posted as "学到了". review_id 0 marks a
        // top-level comment, and the box is emptied afterwards.
        send(a, " 学到了 ");
        assertTrue(AppHost.until(() -> !sent(DETAIL).isEmpty(), 3000));
        StubServer.Request review = sent(REVIEW).get(0);
        assertEquals("61", review.form.get("find_id"));
        assertEquals("0", review.form.get("review_id"));
        assertEquals("学到了", review.form.get("content"));
        assertEquals("", ((EditText) a.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void tappingACommentRepliesToItOnceThenCommentsAgain() {
        Activity a = open();
        // Tapping a comment row targets it, so the next send posts review_id 201.
        firstComment(a).findViewById(R.id.item_layout).performClick();
        send(a, "同意");
        assertTrue(AppHost.until(() -> sent(REVIEW).size() == 1, 3000));
        assertEquals("201", sent(REVIEW).get(0).form.get("review_id"));

        AppHost.run(300);
        // The reply target lasts one send only, so this comment goes back to review_id 0.
        send(a, "再补充一点");
        assertTrue(AppHost.until(() -> sent(REVIEW).size() == 2, 3000));
        assertEquals("0", sent(REVIEW).get(1).form.get("review_id"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        Activity a = open();
        // An empty comment is refused with a toast, and no review request is made.
        send(a, "");
        AppHost.run(300);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(REVIEW).isEmpty());
    }

    @Test
    public void likingAPostAndACommentAndFollowingTheAuthor() {
        server.answer("POST", "/app/FindController/FindLike", "{\"code\":200,\"msg\":\"ok\"}");
        server.answer("POST", "/app/FindController/findReviewLike", "{\"code\":200,\"msg\":\"ok\"}");
        server.answer("POST", "/app/FindController/addFindFans", "{\"code\":200,\"msg\":\"关注成功\"}");
        Activity a = open();
        // Liking the post posts type like with the post's find_id.
        a.findViewById(R.id.iv_like).performClick();
        assertTrue(AppHost.until(() -> !sent("/app/FindController/FindLike").isEmpty(), 2000));
        assertEquals("like", sent("/app/FindController/FindLike").get(0).form.get("type"));
        assertEquals("61", sent("/app/FindController/FindLike").get(0).form.get("find_id"));

        // The comment's like count starts from its rating of 2 and must read 3 after the click.
        firstComment(a).findViewById(R.id.tv_like).performClick();
        assertTrue(AppHost.until(() -> "3".equals(((TextView) firstComment(a).findViewById(R.id.tv_like)).getText().toString()), 2000));
        StubServer.Request commentLike = sent("/app/FindController/findReviewLike").get(0);
        assertEquals("201", commentLike.form.get("review_id"));
        assertEquals("like", commentLike.form.get("type"));

        // Following posts the author's uid 9 as follow_userid with type add, and the label
        // switches to 已关注.
        a.findViewById(R.id.tv_pay_attention).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_pay_attention: 已关注"), 2000));
        StubServer.Request follow = sent("/app/FindController/addFindFans").get(0);
        assertEquals("9", follow.form.get("follow_userid"));
        assertEquals("add", follow.form.get("type"));
    }

    @Test
    public void tappingLikeOnAPostThatFailedToLoadDoesNotCrash() {
        // With code 500 and empty data the post never loads. The comments still fill the list, so
        // open() succeeds, and a like click must send nothing.
        server.answer("POST", DETAIL, "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":\"\"}");
        Activity a = open();
        a.findViewById(R.id.iv_like).performClick();
        AppHost.run(300);
        assertTrue(sent("/app/FindController/FindLike").isEmpty());
    }

    @Test
    public void tappingTheAvatarOpensTheAuthorsProfile() {
        Activity a = open();
        a.findViewById(R.id.iv_avatar).performClick();
        // The intent the avatar click asked to start carries the author's uid as a string and the
        // screen's type.
        Intent next = AppHost.requested(300);
        assertEquals(FindMineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("USER_ID"));
        assertEquals("user", next.getStringExtra("TYPE"));
    }

    @Test
    public void anUnreviewedPostCannotBeShared() {
        // A post with status checking cannot be shared: the share entry only toasts.
        post(9, "checking");
        Activity a = open();
        a.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        assertEquals("内容尚未通过审核，暂无法分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSuccessfulWechatShareIsLogged() {
        Activity a = open();
        a.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        // WeChat's answer (errCode 0: shared), sent as the SDK sends one to the app's wxapi.WXEntryActivity.
        Bundle reply = new Bundle();
        // Serialises a SendMessageToWX.Resp reply into the bundle, together with the token key the
        // SDK checks.
        new SendMessageToWX.Resp().toBundle(reply);
        reply.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The reply is addressed to the app's own package, so the app's WeChat entry handles it.
        args.targetPkgName = a.getPackageName();
        args.bundle = reply;
        MMessageActV2.send(a, args);
        // course_find_log holds escaped JSON. Backslashes are removed before matching a share
        // action for find 61.
        assertTrue(AppHost.until(() -> sent("/app/MeController/get_user_action").stream()
                .anyMatch(r -> r.form.get("course_find_log").replace("\\", "").matches(".*\"pro_id\":\"61\",\"type\":\"find\".*\"action_type\":\"share\".*")), 2000));
    }

    @Test
    public void theAuthorDeletesTheirPost() {
        server.answer("POST", "/app/FindController/delFind", "{\"code\":200,\"msg\":\"删除成功\"}");
        // The viewer authors this post, so the follow label must be absent.
        post(7, "published");
        Activity a = open();
        assertTrue(!AppHost.texts(a).contains("tv_pay_attention: 关注"));
        a.findViewById(R.id.right_icon_btn).performClick();
        // The more menu shows the delete entry. Its click opens a confirmation dialog whose own
        // tv_delete performs the delete.
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_delete).getVisibility());
        more.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // A confirmed delete posts find_id 61, closes the screen and toasts the server's msg.
        assertTrue(AppHost.until(a::isFinishing, 2000));
        assertEquals("61", sent("/app/FindController/delFind").get(0).form.get("find_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}

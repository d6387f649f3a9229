/*
 * Tests for NewsActivity's conversation list, built on JMessageClient. setUp registers a colleague
 * with a nickname and the current user, logs in, delivers one text from the colleague, opens the
 * list and waits until the colleague's row is bound. row() finds that row among the visible
 * children by its title and returns null when none matches. tearDown deletes every conversation
 * the tests create (the colleague's, group 3001 and benteng_33) and clears the avatar, so each
 * test starts with one conversation. Tests cover the unread mark, opening the chat, long-press
 * deletion, a message from another thread, a recycled row's avatar, and a message that arrives
 * while the delete dialog is open.
 */
package com.syvovan.benteng.tabs.tab_home.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.jpush.jpush_chat.activity.ChatActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

/** The message centre's conversation list: unread marks, opening a chat, deleting a conversation. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Discards the results of register and login; the tests check the list instead.
     */
    private static final BasicCallback IGNORED = new BasicCallback() {
        @Override
        public void gotResult(int responseCode, String responseMessage) {
        }
    };
    private ListView list;

    @Before
    public void setUp() throws Exception {
        AppHost.server();
        RegisterOptionalUserInfo colleague = new RegisterOptionalUserInfo();
        colleague.setNickname("孙丽");
        JMessageClient.register("benteng_21", "pw", colleague, IGNORED);
        JMessageClient.register("benteng_7", "pw", null, IGNORED);
        JMessageClient.login("benteng_7", "pw", IGNORED);
        // Lets the login complete before the message arrives.
        AppHost.run(100);
        JMessageClient.receiveTextMessage("benteng_21", "明天开会");
        Activity news = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        list = news.findViewById(R.id.lv_news_list);
        assertTrue(AppHost.until(() -> row() != null, 3000));
    }

    @After
    public void tearDown() {
        JMessageClient.deleteSingleConversation("benteng_21");
        JMessageClient.deleteGroupConversation(3001);
        JMessageClient.deleteSingleConversation("benteng_33");
        UserInfo.of("benteng_21").setAvatarFile(null);
    }

    /** The row of the conversation with 孙丽. */
    private View row() {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if ("孙丽".contentEquals(((TextView) child.findViewById(R.id.tv_title)).getText())) return child;
        }
        return null;
    }

    @Test
    public void unreadConversationOpensItsChatAndCountsAsRead() {
        assertEquals("明天开会", ((TextView) row().findViewById(R.id.tv_msg)).getText().toString());
        // The unread mark shows before the chat is opened.
        assertEquals(View.VISIBLE, row().findViewById(R.id.iv_new_msg).getVisibility());

        View row = row();
        // indexOfChild is the adapter position here because the list has not scrolled.
        list.performItemClick(row, list.indexOfChild(row), 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ChatActivity, 3000));
        Activity chat = AppHost.front();
        // The chat is opened with the colleague's username as its target.
        assertEquals("benteng_21", chat.getIntent().getStringExtra("targetId"));
        assertTrue(AppHost.texts(chat).contains("jmui_msg_content: 明天开会"));

        chat.finish();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof NewsActivity, 3000));
        AppHost.run(100);
        // After returning from the chat, the unread mark is hidden.
        assertEquals(View.GONE, row().findViewById(R.id.iv_new_msg).getVisibility());
    }

    @Test
    public void longPressDeletesTheConversation() {
        View row = row();
        // Calls the long-click listener directly, then confirms in the dialog it opens.
        list.getOnItemLongClickListener().onItemLongClick(list, row, list.indexOfChild(row), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_attention_confirm).performClick();
        AppHost.run(100);

        assertNull(row());
        // The conversation is removed from JMessageClient as well as from the list.
        assertNull(JMessageClient.getSingleConversation("benteng_21", null));
    }

    @Test
    public void aMessageArrivingOnTheImThreadShowsInItsRow() throws Exception {
        // A one-element array carries an exception out of the lambda. join makes the thread finish
        // before the check.
        Throwable[] failed = new Throwable[1];
        Thread im = new Thread(() -> {
            try {
                JMessageClient.receiveTextMessage("benteng_21", "下午培训");
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        im.start();
        im.join();

        assertNull(failed[0]);
        // A message delivered off the main thread must still update the row's text.
        assertTrue(AppHost.until(() -> "下午培训".contentEquals(((TextView) row().findViewById(R.id.tv_msg)).getText()), 3000));
    }

    @Test
    public void aRecycledRowShowsNoAvatarOfTheConversationItShowedBefore() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            // A 7x3 PNG, so a width of 7 identifies this avatar on screen.
            Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserInfo.of("benteng_21").setAvatarFile(avatar);
        // A group conversation provides the second row that the recycled view is bound to.
        Conversation.createGroupConversation(3001);
        JMessageClient.receiveTextMessage("benteng_21", "下午培训");
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 2, 3000));
        // With two rows, the group's position is whichever of 0 and 1 the colleague's row is not.
        int single = list.indexOfChild(row()), group = 1 - single;

        // A scroll recycles 孙丽's row for the group before her avatar has come back, as the
        // ListView does: the same row view is bound to one and then the other.
        View recycled = list.getAdapter().getView(single, row(), list);
        list.getAdapter().getView(group, recycled, list);
        AppHost.run(300);

        Drawable shown = ((ImageView) recycled.findViewById(R.id.iv_img)).getDrawable();
        // After the late load, the recycled view, now bound to the group, must not show the
        // colleague's 7-pixel-wide avatar.
        assertTrue(!(shown instanceof BitmapDrawable) || ((BitmapDrawable) shown).getBitmap().getWidth() != 7);
    }

    @Test
    public void aMessageWhileTheDeleteDialogIsOpenStillDeletesThePressedConversation() {
        JMessageClient.receiveTextMessage("benteng_33", "收到");
        assertTrue(AppHost.until(() -> list.getAdapter().getCount() == 2, 3000));
        View row = row();
        list.getOnItemLongClickListener().onItemLongClick(list, row, list.indexOfChild(row), 0);
        // A new message while the dialog is open can reorder the rows; confirming must still
        // delete benteng_21 and leave benteng_33.
        JMessageClient.receiveTextMessage("benteng_21", "还有一件事");
        AppHost.run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_attention_confirm).performClick();
        AppHost.run(100);

        assertNull(JMessageClient.getSingleConversation("benteng_21", null));
        assertNotNull(JMessageClient.getSingleConversation("benteng_33", null));
    }
}

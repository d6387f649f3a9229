/*
 * Tests ChatActivity against the JMessage client running in process. logIn registers and logs in
 * "benteng_7". Each test opens a chat through an Intent carrying targetId, a title and the app key
 * "key". It then checks both JMessage's conversation store and the texts the screen lists, using
 * AppHost.run to give callbacks time to arrive.
 */
package com.syvovan.benteng.jpush.jpush_chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.jpush.jpush_chat.utils.keyboard.XhsEmoticonsKeyBoard;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/** Chatting with a colleague through JMessage, whose stand-in keeps accounts and conversations in process. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * A callback that drops its result: the register and login answers are not checked, and logIn
     * relies on run(100) to let them finish.
     */
    private static final BasicCallback IGNORED = new BasicCallback() {
        @Override
        public void gotResult(int responseCode, String responseMessage) {
        }
    };

    @Before
    public void logIn() {
        JMessageClient.register("benteng_7", "pw", null, IGNORED);
        JMessageClient.login("benteng_7", "pw", IGNORED);
        AppHost.run(100);
    }

    private static Activity openChat(String targetId) {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("targetId", targetId).putExtra("conv_title", "Li Lei").putExtra("targetAppKey", "key"));
    }

    @Test
    public void typedTextIsSentThroughJMessageAndListed() {
        Activity chat = openChat("benteng_8");
        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("hello");
        bar.getBtnSend().performClick();
        AppHost.run(200);

        // The newest message is read from the conversation under the same user name and app key
        // that the Intent passed.
        Message sent = JMessageClient.getSingleConversation("benteng_8", "key").getMessagesFromNewest(0, 1).get(0);
        assertEquals("hello", ((TextContent) sent.getContent()).getText());
        assertEquals(MessageStatus.send_success, sent.getStatus());
        assertTrue(AppHost.texts(chat).contains("jmui_msg_content: hello"));
        // The input box is emptied after a send.
        assertEquals("", bar.getEtChat().getText().toString());
    }

    @Test
    public void messagesOfThisChatAreListedAndCountAsRead() {
        // This message arrives before the chat opens, so it appears from history, and opening the
        // chat brings its unread count to 0.
        JMessageClient.receiveTextMessage("benteng_9", "earlier");
        Activity chat = openChat("benteng_9");
        AppHost.run(100);
        assertTrue(AppHost.texts(chat).contains("jmui_msg_content: earlier"));
        assertEquals(0, conversation("benteng_9").getUnReadMsgCnt());

        JMessageClient.receiveTextMessage("benteng_9", "are you there?");
        // A message for another user must not be listed here. It stays unread in its own
        // conversation, giving an unread count of 1.
        JMessageClient.receiveTextMessage("benteng_10", "another chat");
        AppHost.run(200);
        List<String> texts = AppHost.texts(chat);
        assertTrue(texts.toString(), texts.contains("jmui_msg_content: are you there?"));
        assertFalse(texts.contains("jmui_msg_content: another chat"));
        assertEquals(0, conversation("benteng_9").getUnReadMsgCnt());
        assertEquals(1, conversation("benteng_10").getUnReadMsgCnt());
    }

    private static Conversation conversation(String userName) {
        // This lookup passes a null app key where the Intent passed "key". The unread checks above
        // read their conversations through it.
        return JMessageClient.getSingleConversation(userName, null);
    }
}

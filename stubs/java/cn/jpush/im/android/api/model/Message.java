// Stand-in for the JMessage SDK's Message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final Conversation conversation;
    private final MessageContent content;
    private final UserInfo fromUser;
    private final MessageDirect direct;
    private final long createTime = System.currentTimeMillis();
    private MessageStatus status;
    private BasicCallback onSendComplete;

    Message(Conversation conversation, MessageContent content, UserInfo fromUser, MessageDirect direct) {
        this.conversation = conversation;
        this.content = content;
        this.fromUser = fromUser;
        this.direct = direct;
        // A message sent from here starts at send_going, whereas in the JMessage SDK a newly
        // created message is in the created state until it is sent; this enum has no created
        // value.
        this.status = direct == MessageDirect.send ? MessageStatus.send_going : MessageStatus.receive_success;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public String getTargetID() {
        return conversation.getTargetId();
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }

    /** Stand-in plumbing: JMessageClient.sendMessage reports the outcome here. */
    public void sendComplete(int responseCode, String responseMessage) {
        status = responseCode == 0 ? MessageStatus.send_success : MessageStatus.send_fail;
        if (onSendComplete != null) {
            onSendComplete.gotResult(responseCode, responseMessage);
        }
    }
}

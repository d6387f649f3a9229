// Stand-in for the Hyphenate chat SDK's EMMessage: typed attributes, body, receiver and status callback.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type { TXT, CMD }

    public enum ChatType { Chat, ChatRoom }

    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private String to;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private EMCallBack statusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    Type getType() {
        return type;
    }

    /**
     * The chat type is stored, but nothing in this stub reads it, so sending behaves the same for
     * Chat and ChatRoom; the SDK uses it to route the message.
     */
    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** For a sent message the conversation is the receiver: the user or the chat room. */
    public String conversationId() {
        return to;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    /** Throws when the attribute is missing or was stored with another type. */
    public String getStringAttribute(String key) throws HyphenateException {
        return attribute(key, String.class);
    }

    public int getIntAttribute(String key) throws HyphenateException {
        return attribute(key, Integer.class);
    }

    private <T> T attribute(String key, Class<T> kind) throws HyphenateException {
        Object value = attributes.get(key);
        if (!kind.isInstance(value)) {
            throw new HyphenateException("attribute " + key + " not found or not a " + kind.getSimpleName());
        }
        return kind.cast(value);
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }
}

// Stand-in for the JMessage SDK's Conversation: conversations and their messages are kept in process.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Conversation {
    private static final Map<String, Conversation> ALL = new LinkedHashMap<>();
    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private final long createTime = System.currentTimeMillis();
    /**
     * Messages live only in memory and are lost when the process ends, unlike the SDK's local
     * store.
     */
    private final List<Message> messages = new ArrayList<>();
    private int unread;

    private Conversation(ConversationType type, String targetId, String targetAppKey) {
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }

    /** Returns the conversation with that user, creating it the first time. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        synchronized (ALL) {
            // The key is the type name plus the target id, so single and bob give "singlebob". A
            // later call with another appKey gets the conversation made first, where the SDK keeps
            // users of different apps apart.
            return ALL.computeIfAbsent(ConversationType.single + userName,
                    k -> new Conversation(ConversationType.single, userName, appKey));
        }
    }

    public static Conversation createGroupConversation(long groupId) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(ConversationType.group + String.valueOf(groupId),
                    k -> new Conversation(ConversationType.group, String.valueOf(groupId), null));
        }
    }

    /** Stand-in plumbing for JMessageClient: the stored conversation, or null. */
    public static Conversation find(ConversationType type, String targetId) {
        synchronized (ALL) {
            return ALL.get(type + targetId);
        }
    }

    /** Stand-in plumbing for JMessageClient: removes the conversation; false when there was none. */
    public static boolean delete(ConversationType type, String targetId) {
        synchronized (ALL) {
            return ALL.remove(type + targetId) != null;
        }
    }

    /** Stand-in plumbing for JMessageClient: all conversations, the latest message first. */
    public static List<Conversation> all() {
        List<Conversation> list;
        synchronized (ALL) {
            list = new ArrayList<>(ALL.values());
        }
        list.sort((a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        return list;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** A UserInfo for single chats; group details are not kept here. */
    public Object getTargetInfo() {
        return type == ConversationType.single ? UserInfo.of(targetId) : null;
    }

    public String getTitle() {
        if (type == ConversationType.group) {
            return targetId;
        }
        String nickname = UserInfo.of(targetId).getNickname();
        return nickname.isEmpty() ? targetId : nickname;
    }

    public File getAvatarFile() {
        return type == ConversationType.single ? UserInfo.of(targetId).getAvatarFile() : null;
    }

    public synchronized long getLastMsgDate() {
        return messages.isEmpty() ? createTime : messages.get(messages.size() - 1).getCreateTime();
    }

    public synchronized ContentType getLatestType() {
        return messages.isEmpty() ? ContentType.text : messages.get(messages.size() - 1).getContentType();
    }

    public synchronized String getLatestText() {
        if (messages.isEmpty()) {
            return "";
        }
        Message last = messages.get(messages.size() - 1);
        return last.getContent() instanceof TextContent ? ((TextContent) last.getContent()).getText() : "";
    }

    public synchronized int getUnReadMsgCnt() {
        return unread;
    }

    /** True when there were unread messages to clear. */
    public synchronized boolean resetUnreadCount() {
        boolean had = unread > 0;
        unread = 0;
        return had;
    }

    /** The message is kept in the conversation at once, with status send_going until it is sent. */
    public synchronized Message createSendTextMessage(String text) {
        Message message = new Message(this, new TextContent(text), JMessageClient.getMyInfo(), MessageDirect.send);
        messages.add(message);
        return message;
    }

    /** Newest first: offset 0 is the latest message. */
    public synchronized List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> page = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
            page.add(messages.get(i));
        }
        return page;
    }

    /** Stand-in plumbing: a text message from another user arrives and counts as unread. */
    public synchronized Message receiveText(UserInfo from, String text) {
        Message message = new Message(this, new TextContent(text), from, MessageDirect.receive);
        messages.add(message);
        unread++;
        return message;
    }
}

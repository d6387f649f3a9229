// Stand-in for the JMessage SDK's JMessageClient: no IM server here, so accounts, conversations and events live in process.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    static final int USER_NOT_EXIST = 801003, WRONG_PASSWORD = 801004, USER_EXISTS = 801005,
            NOT_LOGGED_IN = 801006, NO_FILE = 801007;
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    private static volatile UserInfo myInfo;

    public static void register(String userName, String password, RegisterOptionalUserInfo info, BasicCallback callback) {
        boolean created;
        // Accounts live only in this process's map and are lost on restart. A second register of
        // the same name fails with USER_EXISTS and keeps the first password.
        synchronized (PASSWORDS) {
            created = PASSWORDS.putIfAbsent(userName, password) == null;
        }
        if (created && info != null) {
            UserInfo.of(userName).setNickname(info.getNickname());
        }
        reply(callback, created ? 0 : USER_EXISTS, created ? "ok" : "user exists");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        String known;
        synchronized (PASSWORDS) {
            known = PASSWORDS.get(userName);
        }
        if (known == null) {
            reply(callback, USER_NOT_EXIST, "user not exist");
        } else if (!known.equals(password)) {
            reply(callback, WRONG_PASSWORD, "wrong password");
        } else {
            myInfo = UserInfo.of(userName);
            reply(callback, 0, "ok");
        }
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        UserInfo me = myInfo;
        if (me == null) {
            reply(callback, NOT_LOGGED_IN, "not logged in");
        } else if (avatar == null || !avatar.isFile()) {
            reply(callback, NO_FILE, "no such file");
        } else {
            me.setAvatarFile(avatar);
            reply(callback, 0, "ok");
        }
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        // appKey is ignored here, while the SDK uses it to reach a user of another app.
        return Conversation.find(ConversationType.single, userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        return Conversation.find(ConversationType.group, String.valueOf(groupId));
    }

    public static List<Conversation> getConversationList() {
        return Conversation.all();
    }

    public static boolean deleteSingleConversation(String userName) {
        return Conversation.delete(ConversationType.single, userName);
    }

    public static boolean deleteGroupConversation(long groupId) {
        return Conversation.delete(ConversationType.group, String.valueOf(groupId));
    }

    /** Sending needs a logged-in user; the outcome reaches the message's send-complete callback. */
    public static void sendMessage(Message message) {
        // No message leaves the process: a logged-in sender always gets code 0, and the content is
        // never checked.
        boolean loggedIn = myInfo != null;
        main(() -> message.sendComplete(loggedIn ? 0 : NOT_LOGGED_IN, loggedIn ? "ok" : "not logged in"));
    }

    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /**
     * Stand-in only: what the server would push. A text from fromUserName arrives in the single
     * conversation with that user and is posted as a MessageEvent to the registered receivers:
     * onEvent on this thread, onEventMainThread on the main thread.
     */
    public static Message receiveTextMessage(String fromUserName, String text) {
        UserInfo from = UserInfo.of(fromUserName);
        Message message = Conversation.createSingleConversation(fromUserName, null).receiveText(from, text);
        MessageEvent event = new MessageEvent(message);
        for (Object receiver : RECEIVERS) {
            for (Method m : receiver.getClass().getMethods()) {
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(MessageEvent.class)) {
                    if (m.getName().equals("onEvent")) {
                        invoke(m, receiver, event);
                    } else if (m.getName().equals("onEventMainThread")) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            invoke(m, receiver, event);
                        } else {
                            main(() -> invoke(m, receiver, event));
                        }
                    }
                }
            }
        }
        return message;
    }

    private static void invoke(Method m, Object receiver, MessageEvent event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(BasicCallback callback, int code, String desc) {
        main(() -> callback.gotResult(code, desc));
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

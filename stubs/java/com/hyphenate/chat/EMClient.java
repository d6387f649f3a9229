// Stand-in for the Hyphenate chat SDK's EMClient: no chat server here, so login and logout succeed in process.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Empty in this stub; the SDK must be set up through this call before any other use.
     */
    public void init(Context context, EMOptions options) {
    }

    public void login(String userName, String password, EMCallBack callback) {
        // The name and password are not checked, so every login succeeds; the SDK calls onError
        // for an unknown user or a wrong password.
        post(callback::onSuccess);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        post(callback::onSuccess);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /** The server drops this client's connection (e.g. EMError.USER_LOGIN_ANOTHER_DEVICE): the connection listeners hear it. */
    public void disconnect(int errorCode) {
        post(() -> {
            for (EMConnectionListener l : connectionListeners) {
                l.onDisconnected(errorCode);
            }
        });
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    /** Results arrive later, as from the server: on the main thread, after the caller has returned. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

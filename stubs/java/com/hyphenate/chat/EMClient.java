// Stand-in for the Hyphenate chat SDK's EMClient: no chat server here, so login and logout succeed in process.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
    }

    public void login(String userName, String password, EMCallBack callback) {
        post(callback::onSuccess);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        post(callback::onSuccess);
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

// Stand-in for the Hyphenate chat SDK's EMChatRoomManager: joining a chat room always succeeds.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

public class EMChatRoomManager {
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMClient.post(() -> callback.onSuccess(new EMChatRoom()));
    }

    /**
     * Does nothing in this stub, whereas the SDK leaves the room on the server.
     */
    public void leaveChatRoom(String roomId) {
    }

    /** No other members exist in process, so no room change is ever reported. */
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
    }
}

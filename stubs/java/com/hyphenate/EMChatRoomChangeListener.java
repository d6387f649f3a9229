// Stand-in for the Hyphenate chat SDK's EMChatRoomChangeListener (no chat server here).
package com.hyphenate;

import java.util.List;

public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant);

    void onMuteListAdded(String roomId, List<String> mutes, long expireTime);

    void onMuteListRemoved(String roomId, List<String> mutes);

    void onWhiteListAdded(String roomId, List<String> whitelist);

    void onWhiteListRemoved(String roomId, List<String> whitelist);

    void onAllMemberMuteStateChanged(String roomId, boolean isMuted);

    void onAdminAdded(String roomId, String admin);

    void onAdminRemoved(String roomId, String admin);

    void onOwnerChanged(String roomId, String newOwner, String oldOwner);

    void onAnnouncementChanged(String roomId, String announcement);
}

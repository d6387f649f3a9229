// Stand-in for com.yc.video.player.VideoViewManager (yc video player): keeps the players of the app by tag.
package com.yc.video.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Map<String, VideoPlayer> mPlayers = new HashMap<>();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    /** Files player under tag; another player filed there before is released, so one plays per tag. */
    public void add(VideoPlayer player, String tag) {
        VideoPlayer old = mPlayers.put(tag, player);
        if (old != null && old != player) old.release();
    }

    public VideoPlayer get(String tag) {
        return mPlayers.get(tag);
    }
}

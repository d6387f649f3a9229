// Stand-in for com.yc.video.player.OnVideoStateListener (yc video player): reports player and playback state changes.
package com.yc.video.player;

public interface OnVideoStateListener {
    /** playerState is VideoPlayer.PLAYER_NORMAL or PLAYER_FULL_SCREEN. */
    void onPlayerStateChanged(int playerState);

    /** playState is one of the VideoPlayer.STATE_* values. */
    void onPlayStateChanged(int playState);
}

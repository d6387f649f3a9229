// Stand-in for com.yc.video.player.SimpleStateListener (yc video player): an OnVideoStateListener that ignores both events.
package com.yc.video.player;

public class SimpleStateListener implements OnVideoStateListener {
    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }
}

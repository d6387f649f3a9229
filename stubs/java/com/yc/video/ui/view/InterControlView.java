// Stand-in for the control-component interface of the yc video player: a view that a BaseVideoController drives.
package com.yc.video.ui.view;

import android.view.View;

import com.yc.video.controller.BaseVideoController;

/**
 * Empty defaults here let implementors skip methods; the library's interface makes every method
 * abstract.
 */
public interface InterControlView {
    /** The view to put over the video (not used for components added as dissociated). */
    View getView();

    /** Called when the component is added; the controller gives access to the player. */
    default void attach(BaseVideoController controller) {
    }

    /** The controls were shown or hidden. */
    default void onVisibilityChanged(boolean isVisible) {
    }

    default void onPlayStateChanged(int playState) {
    }

    default void onPlayerStateChanged(int playerState) {
    }

    /** Playback position and duration in ms, about once per second of video while playing. */
    default void setProgress(int duration, int position) {
    }
}

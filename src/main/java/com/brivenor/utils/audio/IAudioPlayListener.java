/*
 * Playback callbacks; YDSAudioPlayHelper passes seconds to onProgress and onMaxProgress, and the
 * default onMaxProgress does nothing.
 */
package com.brivenor.utils.audio;

public interface IAudioPlayListener {

    void onStart();

    void onProgress(int progress);

    default void onMaxProgress(int maxProgress) {
    }

    void onPause();

    void onStop();

    void onComplete();

}

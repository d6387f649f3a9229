/*
 * Returns the shared YDSAudioPlayHelper instance; no state is kept here.
 */
package com.brivenor.customize.audio;

import com.brivenor.utils.audio.YDSAudioPlayHelper;

/**
 * 同 YDSAudioPlayHelper（音频播放单例）
 */
public class AudioPlayManager {

    public static YDSAudioPlayHelper getInstance() {
        return YDSAudioPlayHelper.getInstance();
    }
}

package com.brivenor.customize.audio;

/**
 * 播放回调，即 utils.audio.IAudioPlayListener（onMaxProgress 可不实现）
 */
public interface IAudioPlayListener extends com.brivenor.utils.audio.IAudioPlayListener {
}

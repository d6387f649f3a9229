/*
 * Recording callbacks for tip-view changes, recording start, sound level updates, and the finished
 * audio path with its time.
 */
package com.brivenor.utils.audio;

public interface IAudioRecordListener {
    void initTipView();

    void setRecordingTipView();

    void setCancelTipView();

    void setTimeoutTipView(int counter);

    void setAudioShortTipView();

    void destroyTipView();

    void onStartRecord();

    void onFinish(String audioPath, int time);

    void onAudioDBChanged(int db);
}

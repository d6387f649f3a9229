// Stand-in for the Tencent speech recognition (AAI) SDK's PcmAudioDataSource.
package com.tencent.aai.audio.data;

public interface PcmAudioDataSource {
    void start();

    int read(short[] buffer, int length);

    void stop();

    int maxLengthOnceRead();

    boolean isSetSaveAudioRecordFiles();

    void savePcmFileCallBack(String filePath);

    void saveWaveFileCallBack(String filePath);
}

// Stand-in for the Tencent AAI SDK's AudioRecordDataSource: no microphone here, so it reads silence.
package com.tencent.aai.audio.data;

public class AudioRecordDataSource implements PcmAudioDataSource {
    private final boolean saveFiles;

    public AudioRecordDataSource(boolean saveFiles) {
        this.saveFiles = saveFiles;
    }

    /**
     * Empty in this stub, while the SDK's class starts recording from the microphone here.
     */
    @Override
    public void start() {
    }

    @Override
    public int read(short[] buffer, int length) {
        java.util.Arrays.fill(buffer, 0, length, (short) 0);
        return length;
    }

    @Override
    public void stop() {
    }

    @Override
    public int maxLengthOnceRead() {
        return 1024;
    }

    @Override
    public boolean isSetSaveAudioRecordFiles() {
        return saveFiles;
    }

    @Override
    public void savePcmFileCallBack(String filePath) {
    }

    @Override
    public void saveWaveFileCallBack(String filePath) {
    }
}

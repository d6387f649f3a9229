// Stand-in for the Tencent AAI SDK's AudioRecognizeRequest: each build gets a new request id.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final int requestId = NEXT_ID.getAndIncrement();
    private final PcmAudioDataSource dataSource;

    private AudioRecognizeRequest(PcmAudioDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public int getRequestId() {
        return requestId;
    }

    public PcmAudioDataSource getPcmAudioDataSource() {
        return dataSource;
    }

    public static class Builder {
        private PcmAudioDataSource dataSource;

        public Builder pcmAudioDataSource(PcmAudioDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(dataSource);
        }
    }
}

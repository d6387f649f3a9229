// Stand-in for the Tencent AAI SDK's AudioRecognizeConfiguration (silence and volume settings, unused without a recorder).
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    /**
     * Setters here ignore their arguments; the SDK's builder keeps these settings.
     */
    public static class Builder {
        public Builder setSilentDetectTimeOut(boolean on) {
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int millis) {
            return this;
        }

        public Builder minAudioFlowSilenceTime(int millis) {
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            return this;
        }

        public Builder sensitive(float sensitive) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}

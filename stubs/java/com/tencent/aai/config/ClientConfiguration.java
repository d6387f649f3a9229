// Stand-in for the Tencent AAI SDK's ClientConfiguration (limits and timeouts of the network client, unused here).
package com.tencent.aai.config;

public class ClientConfiguration {
    public static void setMaxAudioRecognizeConcurrentNumber(int n) {
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int n) {
    }

    public static void setAudioRecognizeSliceTimeout(int millis) {
    }

    public static void setAudioRecognizeConnectTimeout(int millis) {
    }

    public static void setAudioRecognizeWriteTimeout(int millis) {
    }
}

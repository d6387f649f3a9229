// Stand-in for the Tencent speech recognition (AAI) SDK's AAIClient: no recognition service here, so it reports the text a run hands it.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AAIClient {
    private static volatile String recognizedText = "";
    private static volatile String failure;
    private final Map<Integer, Session> running = new ConcurrentHashMap<>();

    private static final class Session {
        final AudioRecognizeRequest request;
        final AudioRecognizeResultListener results;
        final AudioRecognizeStateListener states;

        Session(AudioRecognizeRequest request, AudioRecognizeResultListener results, AudioRecognizeStateListener states) {
            this.request = request;
            this.results = results;
            this.states = states;
        }
    }

    public AAIClient(Context context, int appId, int projectId, String secretId, AbsCredentialProvider provider)
            throws ClientException {
    }

    /** Stand-in only: the text that the next recognitions report, as if it had been spoken. */
    public static void setRecognizedText(String text) {
        recognizedText = text == null ? "" : text;
    }

    /** Stand-in only: the message with which the next recognitions fail once started (no network, say); null: none. */
    public static void setFailure(String message) {
        failure = message;
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeTimeoutListener timeoutListener,
                                    AudioRecognizeConfiguration configuration) {
        running.put(request.getRequestId(), new Session(request, resultListener, stateListener));
        if (request.getPcmAudioDataSource() != null) {
            request.getPcmAudioDataSource().start();
        }
        stateListener.onStartRecord(request);
        if (failure != null) {
            resultListener.onFailure(request, new ClientException(failure), null, failure);
        }
    }

    /**
     * Ends the recording and reports its text (one slice, one segment, then the whole) before
     * returning true; false when that request is not being recognized.
     */
    public boolean stopAudioRecognize(int requestId) {
        Session session = running.remove(requestId);
        if (session == null) {
            return false;
        }
        AudioRecognizeRequest request = session.request;
        AudioRecognizeResultListener results = session.results;
        if (request.getPcmAudioDataSource() != null) {
            request.getPcmAudioDataSource().stop();
        }
        session.states.onStopRecord(request);
        String text = recognizedText;
        if (!text.isEmpty()) {
            results.onSliceSuccess(request, new AudioRecognizeResult(text), 0);
            results.onSegmentSuccess(request, new AudioRecognizeResult(text), 0);
        }
        results.onSuccess(request, text);
        return true;
    }

    public void release() {
        running.clear();
    }
}

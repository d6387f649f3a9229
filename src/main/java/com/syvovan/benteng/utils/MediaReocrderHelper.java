/*
 * One static MediaRecorder is shared by all callers. Both methods lock on the class, so a start
 * and a stop from different threads cannot interleave.
 */
package com.syvovan.benteng.utils;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

/**
 * Records the microphone into one file at a time (AAC audio). startRecord stops a recording still
 * running; stopRecord without a recording does nothing.
 */
public class MediaReocrderHelper {
    private static final String TAG = "MediaReocrderHelper";
    private static MediaRecorder recorder;

    public static synchronized void startRecord(String filePath) {
        // Stopping first finishes and releases any earlier recording before the new recorder takes
        // the microphone.
        stopRecord();
        File parent = new File(filePath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, output format, encoder, output file, then
            // prepare and start. Any other order throws IllegalStateException, which the catch
            // below logs.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // The recorder is stored only after start succeeds, so stopRecord never calls stop on
            // a recorder that never started.
            recorder = mediaRecorder;
        } catch (Exception e) {
            Log.e(TAG, "startRecord failed: " + filePath, e);
            // Released on failure so the half-configured recorder gives back its native resources.
            mediaRecorder.release();
        }
    }

    public static synchronized void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured yet; the file is then unusable.
            Log.e(TAG, "stopRecord failed", e);
        } finally {
            recorder.release();
            recorder = null;
        }
    }
}

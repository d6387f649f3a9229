// Stand-in for CameraX's CameraView: no camera here, so recording writes the given file (without frames) and reports it saved.
package androidx.camera.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.VideoCapture;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class CameraView extends FrameLayout {
    public enum CaptureMode { IMAGE, VIDEO, MIXED }

    private CaptureMode captureMode = CaptureMode.IMAGE;
    private File recordingFile;
    private Executor recordingExecutor;
    private VideoCapture.OnVideoSavedCallback recordingCallback;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; CameraX's CameraView binds the camera to the owner's lifecycle.
     */
    public void bindToLifecycle(LifecycleOwner owner) {
    }

    /**
     * Ignored in this stub; CameraX's CameraView switches to that lens.
     */
    public void setCameraLensFacing(Integer lensFacing) {
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    public void setCaptureMode(CaptureMode captureMode) {
        this.captureMode = captureMode;
    }

    public void startRecording(File file, Executor executor, VideoCapture.OnVideoSavedCallback callback) {
        if (captureMode == CaptureMode.IMAGE) {
            executor.execute(() -> callback.onError(VideoCapture.ERROR_INVALID_CAMERA, "not in video capture mode", null));
            return;
        }
        if (recordingFile != null) {
            executor.execute(() -> callback.onError(VideoCapture.ERROR_RECORDING_IN_PROGRESS, "already recording", null));
            return;
        }
        try {
            // Only creates an empty file; CameraX's CameraView records camera frames into it.
            new FileOutputStream(file).close();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(VideoCapture.ERROR_FILE_IO, "cannot write " + file, e));
            return;
        }
        recordingFile = file;
        recordingExecutor = executor;
        recordingCallback = callback;
    }

    public void stopRecording() {
        if (recordingFile == null) {
            return;
        }
        VideoCapture.OutputFileResults results = new VideoCapture.OutputFileResults(Uri.fromFile(recordingFile));
        VideoCapture.OnVideoSavedCallback callback = recordingCallback;
        recordingFile = null;
        recordingExecutor.execute(() -> callback.onVideoSaved(results));
    }
}

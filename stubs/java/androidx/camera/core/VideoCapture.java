// Stand-in for CameraX's VideoCapture (its nested types as CameraView's recording uses them).
package androidx.camera.core;

import android.net.Uri;

public class VideoCapture {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 5;
    public static final int ERROR_RECORDING_IN_PROGRESS = 6;

    /**
     * Empty in this stub; CameraX's Metadata carries a location field.
     */
    public static final class Metadata {
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }
}

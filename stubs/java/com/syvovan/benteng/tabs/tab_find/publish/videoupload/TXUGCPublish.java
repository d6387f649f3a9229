// Stand-in for Tencent Cloud VOD's UGC upload module (videoupload: TXUGCPublish): reads the file locally instead of uploading it.
package com.syvovan.benteng.tabs.tab_find.publish.videoupload;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * publishVideo checks the parameters, then on its own thread reads the video file, reporting
 * progress over its bytes, and completes with a video id made from the file's content (SHA-1, hex).
 */
public class TXUGCPublish {
    public static final int RESULT_OK = 0;
    public static final int RESULT_PARAM_ERROR = 1;
    public static final int RESULT_BUSY = 2;
    private static final int CHUNK = 64 * 1024;

    private final String mCustomKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    private volatile boolean mPublishing;

    public TXUGCPublish(Context context, String customKey) {
        mCustomKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** @return RESULT_OK when the upload started; RESULT_PARAM_ERROR without signature or readable file; RESULT_BUSY while one runs */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        // Only emptiness of the signature is checked here; the real module sends it to the VOD
        // service, which rejects an invalid one with an error result.
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) return RESULT_PARAM_ERROR;
        final File file = new File(param.videoPath);
        if (!file.isFile() || !file.canRead()) return RESULT_PARAM_ERROR;
        if (mPublishing) return RESULT_BUSY;
        mPublishing = true;
        new Thread(() -> upload(file), "TXUGCPublish-" + mCustomKey).start();
        return RESULT_OK;
    }

    private void upload(File file) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        long total = file.length();
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[CHUNK];
            long sent = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
                sent += n;
                if (mListener != null) mListener.onPublishProgress(sent, total);
            }
            StringBuilder id = new StringBuilder();
            for (byte b : digest.digest()) id.append(String.format("%02x", b));
            result.retCode = 0;
            result.descMsg = "";
            // The id comes from the file's bytes, so uploading the same file twice gives the same
            // id, unlike the service, which assigns a new id to each upload.
            result.videoId = id.toString();
        } catch (Exception e) {
            result.retCode = -1;
            result.descMsg = String.valueOf(e.getMessage());
        }
        mPublishing = false;
        if (mListener != null) mListener.onPublishComplete(result);
    }
}

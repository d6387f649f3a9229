/*
 * Downloads files and saves them to public storage. The first downloadFile streams one URL into
 * Downloads and reports progress, success or failure to a listener. The second saves one item of a
 * batch into DCIM/Camera: web URLs are fetched with YDSXutilsFileHelper and local paths are copied
 * on an xUtils background task. Both routes end in onSaved, which shows a toast only for the last
 * index.
 */
package com.syvovan.benteng.utils;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.YDSZipHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.syvovan.benteng.BaseApplication;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File downloads through the xUtils HTTP client; callbacks arrive on the main thread.
 * DownloadUtils is the same helper under its other name.
 */
public class DownloadUtil {

    /**
     * onDownloadFinished follows success, error and cancellation alike, so cleanup that must
     * always run belongs there.
     */
    public interface DownloadStateListener {
        void onDownloadSuccess(String path);

        void onDownloadProgress(int progress);

        void onDownloadFail();

        void onDownloadFinished();
    }

    /** The file name of a URL or path: the text after the last "/", or the current time in ms. */
    public static String parseFileName(String url) {
        return YDSZipHelper.parseFileName(url);
    }

    /**
     * Downloads url into the public Downloads directory under parseFileName(url), replacing a file
     * of that name. With autoResume a partial earlier download is continued. Progress is 0-100.
     */
    public static void downloadFile(String url, boolean autoResume, final DownloadStateListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        RequestParams params = new RequestParams(url);
        // URLs that share the same last path segment resolve to the same target file.
        params.setSaveFilePath(new File(dir, parseFileName(url)).getAbsolutePath());
        params.setAutoResume(autoResume);
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // An unknown total is skipped. With current 512000 of total 2048000 this reports
                // 25; multiplying before dividing keeps the integer percent from collapsing to 0.
                if (isDownloading && total > 0) {
                    listener.onDownloadProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onSuccess(File result) {
                listener.onDownloadSuccess(result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                listener.onDownloadFail();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation is reported through onDownloadFail, so the listener cannot tell it
                // apart from an error.
                listener.onDownloadFail();
            }

            @Override
            public void onFinished() {
                listener.onDownloadFinished();
            }
        });
    }

    /**
     * Saves one file of a batch (index of 0..lastIndex) into DCIM/Camera as
     * type_id_index_name, so the gallery lists it. url may be a web address or a local path.
     * After the last one a toast reports the result.
     */
    public static void downloadFile(String id, String url, String type, final int index, final int lastIndex) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // For example, type img, id 7, index 2 and a url ending in a.jpg give img_7_2_a.jpg, so
        // batch items with the same file name do not collide.
        final File target = new File(dir, type + "_" + id + "_" + index + "_" + parseFileName(url));
        // Any string starting with http, including https, goes over the network; everything else
        // is read as a local file path.
        if (url.startsWith("http")) {
            YDSXutilsFileHelper.getInstance().downloadFile(url, target.getAbsolutePath(), true, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    onSaved(true, index, lastIndex);
                }

                @Override
                public void onError(String errorMsg) {
                    onSaved(false, index, lastIndex);
                }
            });
            return;
        }
        final File source = new File(url);
        // The copy runs off the main thread, and the result is posted back to it for the toast.
        x.task().run(() -> {
            final boolean ok = copy(source, target);
            if (ok) {
                // Scanning registers the copied file with the media store so the gallery lists it.
                MediaScannerConnection.scanFile(BaseApplication.getApplication(), new String[]{target.getAbsolutePath()}, null, null);
            }
            x.task().post(() -> onSaved(ok, index, lastIndex));
        });
    }

    private static void onSaved(boolean ok, int index, int lastIndex) {
        // Only the last index shows a toast, and it reports that item's own result. An earlier
        // failure followed by a successful last item still shows "已保存到相册".
        if (index == lastIndex) {
            YDSToastHelper.getInstance().showShortToast(ok ? "已保存到相册" : "保存失败");
        }
    }

    private static boolean copy(File source, File target) {
        // Creates DCIM/Camera when it is missing, before the output stream opens the target.
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

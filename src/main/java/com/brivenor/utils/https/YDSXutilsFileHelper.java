/*
 * Singleton that starts xUtils downloads and multipart uploads, each wrapped in a Task that turns
 * xUtils callbacks into the simpler CommonFileCallBack. A task sits in mTasks from the moment it
 * is created until onFinished. The Cancelable that x.http() returns is stored on the task, so the
 * cancel methods can stop it later. Downloads report the saved file's absolute path; uploads
 * report the response body.
 */
package com.brivenor.utils.https;

import android.media.MediaScannerConnection;

import com.brivenor.utils.YDSBaseHelper;
import com.brivenor.utils.YDSZipHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文件下载/上传（xUtils），回调都在主线程
 */
public class YDSXutilsFileHelper {

    private static final YDSXutilsFileHelper INSTANCE = new YDSXutilsFileHelper();

    /**
     * 进行中的请求，结束时移除
     */
    private final List<Task<?>> mTasks = new ArrayList<>();

    private YDSXutilsFileHelper() {
    }

    public static YDSXutilsFileHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 下载文件到 savePath，支持断点续传（取消后再次下载从断点继续），成功时回调文件路径
     */
    public void downloadFile(String url, String savePath, CommonFileCallBack<String> callBack) {
        downloadFile(url, savePath, false, callBack);
    }

    /**
     * @param scanFile 下载完成后是否通知媒体库（保存到相册时使用）
     */
    public void downloadFile(String url, String savePath, boolean scanFile, CommonFileCallBack<String> callBack) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        // Auto-resume keeps partial data, so a cancelled download continues from where it stopped
        // when it is started again with the same savePath. Auto-rename is off, so the file stays
        // at savePath, which matches the path onSuccess reports.
        params.setAutoResume(true);
        params.setAutoRename(false);
        Task<File> task = new Task<File>(url, callBack) {
            @Override
            public void onSuccess(File result) {
                if (scanFile) {
                    // Registers the finished file with the media scanner so gallery apps can list
                    // it; the null MIME type array and null callback mean no type is forced and
                    // completion is not awaited.
                    MediaScannerConnection.scanFile(YDSBaseHelper.getContext(), new String[]{result.getAbsolutePath()}, null, null);
                }
                callBack.onSuccess(result.getAbsolutePath());
            }
        };
        mTasks.add(task);
        // cancel() checks cancelable for null because this field is only set once get returns.
        task.cancelable = x.http().get(params, task);
    }

    /**
     * 上传文件（multipart，每个文件的字段名为 file），成功时回调服务器返回的字符串
     *
     * @param params 其他表单字段，可为 null
     */
    public void uploadFile(String url, List<String> filePaths, Map<String, String> params, CommonFileCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.setMultipart(true);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        // Form fields are added before files, and every file is a separate part under the same
        // field name, file.
        for (String path : filePaths) {
            requestParams.addBodyParameter("file", new File(path));
        }
        Task<String> task = new Task<String>(url, callBack) {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }
        };
        mTasks.add(task);
        task.cancelable = x.http().post(requestParams, task);
    }

    /**
     * 取消所有进行中的下载和上传
     */
    public void requestCancel() {
        // Loops over a copy, so a task that leaves mTasks through onFinished during the loop
        // cannot disturb the iteration.
        for (Task<?> task : new ArrayList<>(mTasks)) {
            task.cancel();
        }
    }

    /**
     * 取消该地址的下载/上传
     */
    public void requestCancelByUrl(String url) {
        for (Task<?> task : new ArrayList<>(mTasks)) {
            // Matching uses exact string equality, and every task with that url is cancelled, so
            // two downloads of one url to different paths stop together.
            if (task.url.equals(url)) {
                task.cancel();
            }
        }
    }

    /**
     * 取地址最后一段作为文件名
     */
    public String parseFileName(String url) {
        return YDSZipHelper.parseFileName(url);
    }

    /**
     * An inner class, so that onFinished can reach the outer mTasks. R is the xUtils result type,
     * File for downloads and String for uploads, and each subclass turns it into the String the
     * caller's callback expects.
     */
    private abstract class Task<R> implements Callback.ProgressCallback<R> {
        final String url;
        final CommonFileCallBack<String> callBack;
        Callback.Cancelable cancelable;

        Task(String url, CommonFileCallBack<String> callBack) {
            this.url = url;
            this.callBack = callBack;
        }

        void cancel() {
            if (cancelable != null) {
                cancelable.cancel();
            }
        }

        @Override
        public void onWaiting() {
        }

        @Override
        public void onStarted() {
            callBack.onStarted();
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Only the throwable's message is passed on, and it can be null for an exception
            // created without one.
            callBack.onError(ex.getMessage());
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
            // The task is removed before the caller's onFinished runs, so a new request started
            // inside that callback is tracked on its own.
            mTasks.remove(this);
            callBack.onFinished();
        }
    }

    /**
     * 回调（主线程），只有 onSuccess 必须实现
     */
    public abstract static class CommonFileCallBack<T> {

        public void onStarted() {
        }

        public abstract void onSuccess(T result);

        public void onError(String errorMsg) {
        }

        public void onFinished() {
        }
    }
}

/*
 * Saves an OkHttp response body to a fixed-name file in the external storage Download folder,
 * using a background AsyncTask, and reports each stage to a DownloadFileListener. The listener
 * gets onStart first, then zero or more integer percent updates, then onSuccess or onFailure, and
 * last onFinished. The static asyncTask field points at the most recently started task, and a
 * finishing task clears it only if it is still that one.
 */
package com.syvovan.benteng.https;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;

import okhttp3.ResponseBody;

/**
 * Retrofit处理文件流的工具类
 */
@SuppressWarnings("开始连接网络服务器！")
public class RetrofitStreamUtils {

    /**
     * Each call overwrites this, so it holds only the newest download; earlier tasks keep running
     * without a reference here.
     */
    static AsyncTask<Void, Integer, Boolean> asyncTask;

    /**
     * Returns as soon as the task is queued, before any bytes are written.
     */
    public static void writeFileToSDCard(ResponseBody responseBody, DownloadFileListener listener) {
        // Only onPreExecute, onProgressUpdate and onPostExecute run on the main thread, so every
        // listener call is made from them.
        asyncTask = new AsyncTask<Void, Integer, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                listener.onStart();
            }

            @Override
            protected Boolean doInBackground(Void... strings) {
                try {
                    File etFile;
                    File etURL;
                    etURL = Environment.getExternalStoragePublicDirectory("download");
                    String path =//获取路径
                            etURL.getAbsolutePath() +
                                    File.separator +
                                    "Future Studio Icon.png";
                    String path1 =//获取路径
                            Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    "/Download/" +
                                    "aaaaaa.apk";

                    Log.i("DownloadTask", "pat1h = " + path);
                    Log.i("DownloadTask", "path = " + path1);
                    //文件的路径
                    etFile = new File(path1);
                    // These start as null so the finally block closes only what was actually
                    // opened; if opening the output file fails, only the input stream is closed.
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        byte[] bytes = new byte[4096];
                        // OkHttp returns -1 here when the server sent no length.
                        long contentLength = responseBody.contentLength();
                        long allLength = 0;
                        inputStream = responseBody.byteStream();
                        outputStream = new FileOutputStream(etFile);
                        int len;
                        // read may fill less than the 4096-byte buffer, so only len bytes are
                        // written and counted.
                        while ((len = inputStream.read(bytes)) != -1) {
                            outputStream.write(bytes, 0, len);
                            allLength += len;
                            // Without a known length (-1 or 0) no percent can be given.
                            if (contentLength > 0) {
                                //保留整数
                                NumberFormat defaultFormat = NumberFormat.getInstance();
                                defaultFormat.setMaximumFractionDigits(0);
                                // With zero fraction digits the value is rounded half-even, so
                                // 1500 of 4000 bytes gives 37.5, which becomes "38" and then
                                // progress 38.
                                String percent = defaultFormat.format((float) allLength / (float) contentLength * 100);
                                publishProgress(Integer.parseInt(percent));
                            }
                        }
                        outputStream.flush();
                        return true;
                    } catch (IOException e) {
                        // Read or write errors end the download as a failure, and the finally
                        // block still closes both streams.
                        return false;
                    } finally {
                        if (inputStream != null)
                            inputStream.close();
                        if (outputStream != null)
                            outputStream.close();
                    }
                } catch (IOException e) {
                    // This also catches a close() that throws in the finally block, so a failed
                    // close turns a finished copy into false.
                    return false;
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                listener.onProgress(values[0]);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                if (success)
                    listener.onSuccess();
                else
                    listener.onFailure();
                listener.onFinished();
                // Only this task is let go; a download started after it keeps running.
                if (RetrofitStreamUtils.asyncTask == this) {
                    RetrofitStreamUtils.asyncTask.cancel(true);
                    RetrofitStreamUtils.asyncTask = null;
                }
            }
        };
        // AsyncTask.execute uses the serial executor, so downloads started back to back run one
        // after another.
        asyncTask.execute();
    }

    /**
     * 自定义下载文件监听器
     */
    public interface DownloadFileListener {

        void onStart();

        void onSuccess();

        /**
         * Given as 0 to 100, and only when the content length is known.
         */
        void onProgress(int progress);

        void onFailure();

        void onFinished();
    }
}

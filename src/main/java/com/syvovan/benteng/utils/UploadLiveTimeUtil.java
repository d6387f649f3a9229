/*
 * Sends live-session heartbeats through the Retrofit home service and appends each outcome to a
 * text file under the external Download directory. A "task_start" call also starts a handler
 * countdown. That countdown re-sends a "task" heartbeat with the same live id and flag until the
 * stored event becomes "task_out". One lazily created instance holds the last event, live id and
 * flag, and the handler reuses them.
 */
package com.syvovan.benteng.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.brivenor.customize.util.TextFileUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadLiveTimeUtil {

    private String event;

    private String live_id;

    private int is_live;

    private int uploadNum = 10;

    private boolean isUploadSuccess = false;

    private UploadLiveTimeUtil() {
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization runs
     * once, so one instance is ever created.
     */
    private static class SafeMode {
        private static final UploadLiveTimeUtil uploadLiveTimeUtil = new UploadLiveTimeUtil();
    }

    public static UploadLiveTimeUtil getInstance() {
        return SafeMode.uploadLiveTimeUtil;
    }

    public void uploadLiveTime(String event, String live_id, int is_live) {
        this.event = event;
        this.live_id = live_id;
        this.is_live = is_live;
        Log.i("Milo", "上传直播时间 event = " + event + "\n live_id = " + live_id + "\n is_live = " + is_live);
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .heartbeat(event, live_id, is_live)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        isUploadSuccess = true;
                        // event, live_id and is_live here are the method parameters captured by
                        // the callback, so each log shows the values of its own call.
                        TextFileUtil.writeTxtToFile("上传时间：" + DateTimeUtil.getCurrentTime() + "\n" + "上传结果："
                                        + (isUploadSuccess ? "成功" : "失败") + "\n" + "上传内容：" +
                                        "event = " + event + "\n live_id = " + live_id + "\n is_live = " + is_live,
                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download",
                                "/StudyInfo.txt");
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        isUploadSuccess = false;
                        TextFileUtil.writeTxtToFile("上传时间：" + DateTimeUtil.getCurrentTime() + "\n" + "上传结果："
                                        + (isUploadSuccess ? "成功" : "失败") + "\n" + "上传内容：" +
                                        "event = " + event + "\n live_id = " + live_id + "\n is_live = " + is_live,
                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download",
                                "/LiveInfo.txt");
                    }
                });

        // Only a start arms the countdown, and its first tick comes uploadNum seconds later, which
        // is 10 on a fresh instance.
        if ("task_start".equals(event))
            mHandler.sendEmptyMessageDelayed(0, uploadNum * 1000);
    }

    private MyHandler mHandler = new MyHandler();

    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                // Clearing pending ticks first merges duplicates, such as a second task_start,
                // into one running countdown.
                mHandler.removeMessages(0);

                if (uploadNum != 0) {
                    uploadNum--;
                } else {
                    // Worked timing: after a start at second 0, the first tick runs at 10 and ten
                    // ticks bring uploadNum to 0 by second 19. The tick at 20 sends "task", and a
                    // heartbeat then follows every 11 seconds. This call stores "task" as the
                    // event, so it arms no extra start delay.
                    uploadLiveTime("task", live_id, is_live);
                    uploadNum = 10;
                }

                if (!"task_out".equals(event))
                    mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}

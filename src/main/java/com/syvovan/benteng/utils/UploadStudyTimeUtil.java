/*
 * Reports study time for a course task in 30-second windows. remuseUploadTime sends a "task_start"
 * report and starts a once-per-second handler tick, which sends a "task" report each time a window
 * runs out. pauseUploadTime sends "task_out" with the seconds counted since the last report and
 * lets the tick stop. Each report is built as a bean, posted through a freshly built Retrofit
 * client and written to StudyInfo.txt. All state lives in one lazily created instance, so one task
 * is tracked at a time.
 */
package com.syvovan.benteng.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.CustomizedOkHttpClient;
import com.syvovan.benteng.https.entity.UploadStudyInputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.TextFileUtil;
import com.brivenor.utils.YDSLogHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadStudyTimeUtil {

    /**
     * Seconds still to count in the current window; 30 - uploadNum is the time played since the
     * last report.
     */
    private int uploadNum = 30;

    /**
     * While true, the handler tick does not post its next tick.
     */
    private boolean isOutApp = false;

    private String type = "";

    private String course_id = "";

    private String task_id = "";

    private boolean isUploadSuccess = false;

    private boolean isLive = false; // 0:非直播，1:是直播，2：属于回放，

    private boolean isLiving = false; // 0:非直播，1:是直播，2：属于回放，

    private UploadStudyTimeUtil() {
    }

    private static class SafeMode {
        private static final UploadStudyTimeUtil uploadStudyTimeUtil = new UploadStudyTimeUtil();
    }

    public static UploadStudyTimeUtil getInstance() {
        return UploadStudyTimeUtil.SafeMode.uploadStudyTimeUtil;
    }

    public void pauseUploadTime(String type, String course_id, String task_id) {
        this.type = type;
        this.course_id = course_id;
        this.task_id = task_id;

        this.isLive = false;
        this.isLiving = false;
        isOutApp = true;
        // A task id of "0" still stops the tick through isOutApp but sends no report. task_id must
        // not be null, since equals is called on it.
        if (task_id.equals("0")) {
            return;
        }

        // Reports the unfinished window. After 12 ticks uploadNum is 18, so play_time is 12. With
        // no tick since the reset it is 0, and uploadStudyTime sends nothing.
        uploadStudyTime(type, course_id, task_id, 30 - uploadNum, 0);
    }

    public void pauseUploadTime(String type, String course_id, String task_id, boolean isLive, boolean isLiving) {
        this.type = type;
        this.course_id = course_id;
        this.task_id = task_id;

        this.isLive = isLive;
        this.isLiving = isLiving;
        isOutApp = true;
        if (task_id.equals("0")) {
            return;
        }
        uploadStudyTime(type, course_id, task_id, 30 - uploadNum, 0);
    }

    public void remuseUploadTime(String type, String course_id, String task_id) {
        // Resetting the counter before posting starts a full window. If a tick is already pending,
        // removeMessages in the handler keeps only one running.
        uploadNum = 30;
        isOutApp = false;

        mHandler.sendEmptyMessageDelayed(0, 1000);

        this.type = type;
        this.course_id = course_id;
        this.task_id = task_id;

        this.isLive = false;
        this.isLiving = false;
        // play_time 1 gets past the zero check in uploadStudyTime, so the start report is always
        // sent.
        uploadStudyTime(type, course_id, task_id, 1, -1);
    }

    public void remuseUploadTime(String type, String course_id, String task_id, boolean isLive, boolean isLiving) {
        uploadNum = 30;
        isOutApp = false;

        mHandler.sendEmptyMessageDelayed(0, 1000);

        this.type = type;
        this.course_id = course_id;
        this.task_id = task_id;

        this.isLive = isLive;
        this.isLiving = isLiving;
        uploadStudyTime(type, course_id, task_id, 1, -1);
    }

    public void destroyUploadTime() {
        // Unlike a pause, this sends no task_out report and drops the pending tick at once instead
        // of letting one more tick run.
        isOutApp = true;
        mHandler.removeMessages(0);
    }

    /**
     * The last argument selects the event: -1 gives task_start, 0 gives task_out and anything else
     * gives task. It shadows the type field, whose value arrives as enterType.
     */
    private void uploadStudyTime(String enterType, String course_id, String task_id, int play_time, int type) {
        if (play_time == 0) {
            return;
        }

        UploadStudyInputBean mUploadStudyInputBean = new UploadStudyInputBean();
        mUploadStudyInputBean.setClient_time(System.currentTimeMillis() + "");
        // An empty or null enterType falls back to course.
        mUploadStudyInputBean.setEnterType(TextUtils.isEmpty(enterType) ? "course" : enterType);
        if (type == -1) {
            mUploadStudyInputBean.setEvent("task_start");
        } else if (type == 0) {
            mUploadStudyInputBean.setEvent("task_out");
        } else {
            mUploadStudyInputBean.setEvent("task");
        }
        mUploadStudyInputBean.setScene("course");
        UploadStudyInputBean.PropertiesBean mPropertiesBean = new UploadStudyInputBean.PropertiesBean();
        mPropertiesBean.setCourse_id(course_id);
        mPropertiesBean.setTask_id(task_id);
        mPropertiesBean.setUserid(PreferencesUtil.getString("USER_ID"));
        mPropertiesBean.setPlay_time(play_time);
        // is_live is 0 when not live, 1 when live and living, and 2 when live but not living.
        if (isLive) {
            if (isLiving) {
                mPropertiesBean.setIs_live(1);
            } else {
                mPropertiesBean.setIs_live(2);
            }
        } else {
            mPropertiesBean.setIs_live(0);
        }
        mUploadStudyInputBean.setProperties(mPropertiesBean);

        String json = new Gson().toJson(mUploadStudyInputBean);

        // A new Retrofit instance is built for every report. The base URL comes from the
        // benteng.baseUrl system property, with a fixed default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("benteng.baseUrl", "https://study-api.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(CustomizedOkHttpClient.getInstance().initOkHttpClient())
                .build();

        RetrofitHomeService mService = retrofit.create(RetrofitHomeService.class);
        Call<UploadStudyInputBean> call = mService.heartbeat_timer(mUploadStudyInputBean);
        call.enqueue(new Callback<UploadStudyInputBean>() {
            @Override
            public void onResponse(Call<UploadStudyInputBean> call, Response<UploadStudyInputBean> response) {
                YDSLogHelper.i("上传学习时间 = " + json);
                // Retrofit calls onResponse for any HTTP reply, error statuses included, so this
                // event is posted whenever the server answered. onFailure covers network and
                // conversion errors.
                EventBus.getDefault().post(new MessageEventCustom("STUDY_UPLOAD_SUCCESS"));
                isUploadSuccess = true;
                TextFileUtil.writeTxtToFile("上传时间：" + DateTimeUtil.getCurrentTime() + "\n" + "上传结果：" + (isUploadSuccess ? "成功" : "失败") + "\n" + "上传内容：" + json + "\n",
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", "/StudyInfo.txt");
            }

            @Override
            public void onFailure(Call<UploadStudyInputBean> call, Throwable t) {
                isUploadSuccess = false;
                TextFileUtil.writeTxtToFile("上传时间：" + DateTimeUtil.getCurrentTime() + "\n" + "上传结果：" + (isUploadSuccess ? "成功" : "失败") + "\n" + "上传内容：" + json + "\n",
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download", "/StudyInfo.txt");
            }
        });
    }

    private UploadStudyTimeUtil.MyHandler mHandler = new UploadStudyTimeUtil.MyHandler();

    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                mHandler.removeMessages(0);

                if (uploadNum != 0) {
                    uploadNum--;
                } else {
                    // uploadNum is 0 in this branch, so play_time is always 30. With 30 counting
                    // ticks and one sending tick, a task report goes out every 31 seconds while
                    // isOutApp is false.
                    uploadStudyTime(type, course_id, task_id, 30 - uploadNum, 1);
                    uploadNum = 30;
                }

                if (!isOutApp)
                    mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}

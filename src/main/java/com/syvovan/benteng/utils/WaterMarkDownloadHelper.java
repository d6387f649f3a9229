/*
 * Runs a periodic job that fetches download addresses for files saved in the local database and
 * downloads them to external storage, and serves one-off address lookups for callers. The polling
 * path and the caller path share one private request method, told apart by a boolean flag. A
 * one-second Handler tick counts `uploadNum` down to zero, then polls and resets the count. Files
 * that the server reports with status 2 are stored through `DbManagers` by the caller path, and
 * later polls download them. A stored row is deleted once its file exists or its download
 * succeeds.
 */
package com.syvovan.benteng.utils;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.db.xutils.entity.WaterMarkPdfEntity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.download_center.KnowledgeDownloadUrlBean;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterMarkDownloadHelper {

    /**
     * Countdown in one-second ticks between polls; it is reset to 10 after each poll.
     */
    private int uploadNum = 10;

    private String event;

    private boolean isUploadSuccess = false;

    boolean isUpdating = false;

    private WaterMarkDownloadHelper() {
    }

    /**
     * Holder class: the single instance is built on the first `getInstance` call, which also
     * creates `mHandler` on that thread.
     */
    private static class SafeMode {
        private static final WaterMarkDownloadHelper uploadLiveTimeUtil = new WaterMarkDownloadHelper();
    }

    public static WaterMarkDownloadHelper getInstance() {
        return WaterMarkDownloadHelper.SafeMode.uploadLiveTimeUtil;
    }

    /**
     * Builds comma-joined id lists, one per module, from the stored rows and requests addresses
     * for both lists in polling mode.
     */
    public void waterMarkPolling() {
        List<WaterMarkPdfEntity> waterMarkPdfEntities = DbManagers.getInstance().queryWaterMarkEntities();
        if (waterMarkPdfEntities != null && !waterMarkPdfEntities.isEmpty()) {
            StringBuilder courseIds = new StringBuilder();
            StringBuilder knowledgeIds = new StringBuilder();
            for (int i = 0; i < waterMarkPdfEntities.size(); i++) {
                WaterMarkPdfEntity pdfEntity = waterMarkPdfEntities.get(i);
                if (pdfEntity.getModule() == Module.MODULE_KNOWLEDGE) { // 知识库
                    // A comma is left out only for the row at the last index of the whole list,
                    // not the last row of its own module.
                    if (i != waterMarkPdfEntities.size() - 1) {
                        knowledgeIds.append(pdfEntity.getFileId() + ",");
                    } else {
                        knowledgeIds.append(pdfEntity.getFileId());
                    }
                } else if (pdfEntity.getModule() == Module.MODULE_COURSE) { // 课程
                    if (i != waterMarkPdfEntities.size() - 1) {
                        courseIds.append(pdfEntity.getFileId() + ",");
                    } else {
                        courseIds.append(pdfEntity.getFileId());
                    }
                }
            }
            // An empty id string makes the request method return at once, so a module with no
            // stored rows sends no request.
            queryDownloadFileUrl(true, courseIds.toString(), Module.MODULE_COURSE, null);
            queryDownloadFileUrl(true, knowledgeIds.toString(), Module.MODULE_KNOWLEDGE, null);
        }

        // When the Handler calls this, `uploadNum` is 0, so the delay is zero and the next tick
        // comes at once.
        mHandler.sendEmptyMessageDelayed(0, uploadNum * 1000);
    }

    /**
     * Public entry for callers: runs the lookup without polling mode, so results go to the
     * callback and are not downloaded here.
     */
    public void queryDownloadFileUrl(String ids, int module, OnDownloadCallBack callBack) {
        queryDownloadFileUrl(false, ids, module, callBack);
    }

    /**
     * 查询下载地址
     *
     * @param module 1000：知识库文件 6001：课程文件
     */
    private void queryDownloadFileUrl(boolean isWaterMark, String ids, int module, OnDownloadCallBack callBack) {
        if (TextUtils.isEmpty(ids)) {
            return;
        }

        // The request is asynchronous; `onFailure` is empty, so a failed call leaves no trace and
        // polling simply retries later.
        RetrofitHomeService retrofitHomeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        retrofitHomeService
                .getDownloadUrl(ids, module)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // If the parsed bean is null, neither the callback nor any item handling
                        // runs.
                        KnowledgeDownloadUrlBean dataBean = RetrofitHelper.getInstance().initJavaBean(response, KnowledgeDownloadUrlBean.class);
                        if (dataBean == null) {
                            return;
                        }

                        // `onRequestSuccess` gets the whole bean before any item is handled; its
                        // default does nothing.
                        if (callBack != null) {
                            callBack.onRequestSuccess(dataBean);
                        }
                        List<KnowledgeDownloadUrlBean.KnowledgeDownloadUrlItemBean> data = dataBean.data;
                        if (data != null) {
                            for (KnowledgeDownloadUrlBean.KnowledgeDownloadUrlItemBean bean : data) {
                                int downloadStatus = bean.status;
                                // Status 1 or 3 means the file can be fetched now, 2 means it is
                                // saved for polling, and 4 shows a toast. Any other status is
                                // ignored.
                                switch (downloadStatus) {
                                    case 1:
                                    case 3:
                                        if (isWaterMark) {
                                            String flag = WaterMarkDownloadHelper.getInstance().getModuleFlag(module);
                                            // Example: module 6001, id 42, type "pdf" gives key
                                            // "Course-42" and the file
                                            // `/Download/xutils/BenTeng/Course/Course-42.pdf`
                                            // under external storage.
                                            String preferenceKey = flag + "-" + bean.id; // 标识
                                            String filePostfix = flag + "-" + bean.id + exchangeFileType(bean.file_type); // 文件名
                                            String saveFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/xutils/BenTeng/" + flag + File.separator + filePostfix;
                                            File file = new File(saveFilePath);
                                            // A file already on disk counts as done, so only its
                                            // database row is removed and nothing is downloaded
                                            // again.
                                            if (file.exists()) {
                                                DbManagers.getInstance().delWaterMarkEntity(bean.id);
                                            } else {
                                                YDSXutilsFileHelper.getInstance().downloadFile(bean.download_url, saveFilePath, new YDSXutilsFileHelper.CommonFileCallBack<String>() {

                                                    @Override
                                                    public void onStarted() {
                                                        // The preference key tracks progress: it is "start"
                                                        // while a download runs and "finish" after one
                                                        // succeeds.
                                                        YDSPreferencesHelper.putString(preferenceKey, "start");
                                                        new Bundle();
                                                    }

                                                    @Override
                                                    public void onSuccess(String result) {
                                                        // Deleting the row on success stops later polls from
                                                        // requesting this file again.
                                                        YDSPreferencesHelper.putString(preferenceKey, "finish");
                                                        DbManagers.getInstance().delWaterMarkEntity(bean.id);
                                                        new Bundle();
                                                        EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
                                                    }

                                                    @Override
                                                    public void onFinished() {
                                                        // A download that ends by an error or a cancel still reads "start";
                                                        // it becomes "continue" so the next tap fetches it again instead of cancelling.
                                                        if (YDSPreferencesHelper.getString(preferenceKey, "").equals("start")) {
                                                            YDSPreferencesHelper.putString(preferenceKey, "continue");
                                                        }
                                                    }
                                                });
                                            }
                                        } else if (callBack != null) {
                                            callBack.onDownload(bean.download_url);
                                        }
                                        break;
                                    case 2:
                                        // Only the caller path stores the row, with the module and
                                        // a watermark flag of true. Polling never adds rows, so it
                                        // does not re-insert what it reads.
                                        if (!isWaterMark) {
                                            WaterMarkPdfEntity entity = new WaterMarkPdfEntity();
                                            entity.setFileId(bean.id);
                                            entity.setFileName(bean.title);
                                            entity.setFileType(bean.file_type);
                                            entity.setFileUrl(bean.file_url);
                                            entity.setModule(module);
                                            entity.setWaterMark(true);
                                            DbManagers.getInstance().addWaterMarkEntity(entity);
                                        }
                                        // An empty address tells the caller that no link is ready
                                        // yet.
                                        if (callBack != null)
                                            callBack.onDownload("");
                                        break;
                                    // `x.app()` supplies the application context, so the toast
                                    // does not depend on any Activity.
                                    case 4:
                                        Toast.makeText(x.app(), "当前文件不可下载", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 文件类型转换为文件后缀：doc, ppt, pdf, mp3, video
     */
    public String exchangeFileType(String fileType) {
        // A null `fileType` throws a NullPointerException, because a switch on a String does that.
        switch (fileType) {
            case "doc":
                return ".docx";
            case "ppt":
                return ".pptx";
            case "pdf":
                return ".pdf";
            case "mp3":
                return ".mp3";
            case "video":
                return ".mp4";
        }
        // Unknown types give an empty suffix, so the saved file has no extension.
        return "";
    }

    /**
     * pdf = 3, doc = 1, ppt = 4 ppt, doc, pdf，mp3，jpg，mp4，xlsx
     */
    public String exchangeFileType(int type) {
        // Numeric codes 1 to 7 map to suffixes; any other code gives "".
        String exchangeType = "";
        switch (type) {
            case 1:
                exchangeType = ".docx";
                break;
            case 2:
                exchangeType = ".xlsx";
                break;
            case 3:
                exchangeType = ".pdf";
                break;
            case 4:
                exchangeType = ".pptx";
                break;
            case 5:
                exchangeType = ".jpg";
                break;
            case 6:
                exchangeType = ".mp4";
                break;
            case 7:
                exchangeType = ".mp3";
                break;
        }
        return exchangeType;
    }

    public String getModuleFlag(int module) {
        // Unknown module codes give "". Example: module 9999 with id 42 gives key "-42" and a file
        // straight under `BenTeng/`.
        String moduleFlag = "";
        switch (module) {
            case Module.MODULE_COURSE:
                moduleFlag = "Course";
                break;
            case Module.MODULE_KNOWLEDGE:
                moduleFlag = "Knowledge";
                break;
            case 7001:
                moduleFlag = "OtMaterials";
                break;
            case 7002:
                moduleFlag = "OtEgFile";
                break;
            case 7004:
                moduleFlag = "OtEgDetail";
                break;
        }
        return moduleFlag;
    }

    /**
     * Server codes for the two modules that polling handles; they are also the values stored on
     * each row.
     */
    public static class Module {
        public static final int MODULE_KNOWLEDGE = 1000;
        public static final int MODULE_COURSE = 6001;
    }

    /**
     * Made with the no-argument `Handler` constructor, so it binds to the Looper of the thread
     * that first calls `getInstance`.
     */
    private WaterMarkDownloadHelper.MyHandler mHandler = new WaterMarkDownloadHelper.MyHandler();

    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only message 0 drives the loop; other codes pass through untouched.
            if (msg.what == 0) {
                // Clearing pending messages keeps at most one tick queued, even when the poll and
                // this method each schedule one.
                mHandler.removeMessages(0);

                // Starting from 10, ten ticks count down to 0 and the eleventh tick polls, so a
                // poll comes roughly every 11 seconds.
                if (uploadNum != 0) {
                    uploadNum--;
                } else {
                    // This poll queues a zero-delay message because `uploadNum` is still 0 here.
                    // That message arrives first and clears the one-second message queued below.
                    waterMarkPolling();

                    checkAppUpdate();

                    // The reset runs after the poll, so the delay queued inside the poll is 0 and
                    // not 10 seconds.
                    uploadNum = 10;
                }

                // Ticks keep coming until `event` equals "task_out"; after that no new tick is
                // queued from here.
                if (!"task_out".equals(event))
                    mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * Lets a caller receive the download address, or an empty string when the file is only saved
     * for later polling.
     */
    public interface OnDownloadCallBack {
        void onDownload(String downloadUrl);

        default void onRequestSuccess(KnowledgeDownloadUrlBean bean) {
        }
    }

    private void checkAppUpdate() {
    }
}

/*
 * Shared helpers for the download center. They fetch a share link and open a share dialog, fetch a
 * file's preview details and launch the matching viewer, open a file from a known URL, and check
 * whether an activity is on top. Both network calls run asynchronously through Retrofit and act
 * only in their callbacks, so results arrive after the method returns. Both preview paths route by
 * file_type: 1 to 4 and 8 go to the text viewer, 5 to the image pager, and 6 and 7 to the media
 * viewer. Any other type opens nothing.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadCenterUtil {
    /**
     * Created on the first getInstance call. The creation isn't synchronized.
     */
    private static DownloadCenterUtil instance;

    public static DownloadCenterUtil getInstance() {
        if (instance == null) {
            instance = new DownloadCenterUtil();
        }
        return instance;
    }

    /**
     * module and moduleId are sent to identify the item. title and fileType are only passed on to
     * the dialog.
     */
    public void showShareDialog(final Context context, int module, int moduleId, String title, final int fileType) {
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class).getShareInfo(module, moduleId).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A reply without a body skips this block and reaches the toast at the end of the
                // method.
                if (response != null && response.body() != null) {
                    FileShareBean fileShareBean = RetrofitHelper.getInstance().initJavaBean(response, FileShareBean.class);
                    FileShareBean.DataBean dataBean = fileShareBean.data;
                    if (dataBean == null) {
                        YDSToastHelper.getInstance().showShortToast("\u6b64\u6587\u4ef6\u4e0d\u53ef\u5206\u4eab");
                        return;
                    }

                    // Status 2 and status 4 each show a toast instead of the dialog. Any other
                    // status opens the dialog with the returned share_url.
                    if (dataBean.status == 2) {
                        YDSToastHelper.getInstance().showShortToast("\u6587\u4ef6\u6b63\u5728\u6dfb\u52a0\u6c34\u5370");
                    } else if (dataBean.status == 4) {
                        YDSToastHelper.getInstance().showShortToast("\u6b64\u6587\u4ef6\u4e0d\u53ef\u5206\u4eab");
                    } else {
                        KnowledgeShareDialog dialog = new KnowledgeShareDialog(context, title, dataBean.share_url, fileType);
                        dialog.show();
                    }

                    // Returning here means the trailing toast is shown only for a missing response
                    // or body.
                    return;

                }

                YDSToastHelper.getInstance().showShortToast("\u6b64\u6587\u4ef6\u4e0d\u53ef\u5206\u4eab");

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Asks the server for the file by id, then opens the viewer from the returned title, file_url
     * and file_type rather than from the other fields already in data.
     */
    public void previewFile(Context context, FileListBean.FileListItemBean data) {
        RetrofitHelper.getInstance().retrofitService(KnowledgeApiService.class).getFilePreview(data.id + "").enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // A null body on an error response has nothing to parse.
                    if (response.body() == null) {
                        return;
                    }
                    // Parsing expects data.title, data.file_url and data.file_type. A missing key
                    // throws JSONException, which the catch below handles, so no viewer opens.
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    String data_title = jsonObject1.getString("title");
                    String data_fileUrl = jsonObject1.getString("file_url");
                    int data_fileType = jsonObject1.getInt("file_type");

                    switch (data_fileType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 8:
                            Bundle previewTextBundle = new Bundle();
                            previewTextBundle.putString("TEXT_TITLE", data_title);
                            previewTextBundle.putString("TEXT_URL", data_fileUrl);
                            // This passes false, while openFile passes true, which lets the text
                            // viewer tell a fetched preview from a direct open.
                            previewTextBundle.putBoolean("TEXT_DIRECT_OPEN", false);
                            YDSActivityIntentHelper.startActivityWithBundle(context, PreviewTextFileActivity.class, previewTextBundle);
                            break;
                        case 5:
                            // The image pager takes an array of URLs and a start index, so a
                            // one-element array with index 0 shows only this file.
                            String[] imgs = new String[1];
                            imgs[0] = data_fileUrl;

                            Intent intent = new Intent(context, BigImagePagerActivity.class);
                            intent.putExtra("image_urls", imgs);
                            intent.putExtra("image_index", 0);
                            context.startActivity(intent);
                            break;
                        case 6:
                        case 7:
                            Bundle previewMediaBundle = new Bundle();
                            previewMediaBundle.putString("MEDIA_URL", data_fileUrl);
                            YDSActivityIntentHelper.startActivityWithBundle(context, PreviewMediaFileActivity.class, previewMediaBundle);
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Routes the same way as previewFile but makes no network call. It uses the caller's url and
     * the file's own title and type. One bundle serves every case, and only the chosen case fills
     * it.
     */
    public static void openFile(Context context, String url, FileListBean.FileListItemBean file) {
        Bundle bundle = new Bundle();
        switch (file.file_type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
                bundle.putString("TEXT_TITLE", file.title);
                bundle.putString("TEXT_URL", url);
                bundle.putBoolean("TEXT_DIRECT_OPEN", true);
                IntentUtil.startActivity(context, PreviewTextFileActivity.class, bundle);
                break;
            case 5:
                String[] imgs = new String[1];
                imgs[0] = url;

                Intent intent = new Intent(context, BigImagePagerActivity.class);
                intent.putExtra("image_urls", imgs);
                intent.putExtra("image_index", 0);
                context.startActivity(intent);
                break;
            case 6:
            case 7:
                bundle.putString("MEDIA_URL", url);
                IntentUtil.startActivity(context, PreviewMediaFileActivity.class, bundle);
                break;
        }
    }

    /**
     * Returns false for a null context or an empty class name. Otherwise it compares className
     * with the class of the top activity in the most recent task, since getRunningTasks(1) returns
     * at most one task.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;


        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }

}

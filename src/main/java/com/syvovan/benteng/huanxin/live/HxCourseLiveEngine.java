/*
 * Decides how to open a course live session and drives the steps that follow. First it queries the
 * live status. Status 1 requests camera, microphone and storage permissions, then fetches chat
 * credentials. It logs into the Hyphenate client and, if login fails once, exchanges the user
 * through the backend and retries. It then joins the chat room and opens LiveAudienceActivity. A
 * finished live (status 3) opens LiveHistoryActivity instead. All steps are chained asynchronous
 * callbacks that share the instance fields set by initHxCourseLiveState, so that method must run
 * first.
 */
package com.syvovan.benteng.huanxin.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.EaseLiveInfoOutputBean;
import com.syvovan.benteng.https.entity.EaseLiveUserTokenOutputBean;
import com.syvovan.benteng.https.entity.LiveStateOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.live.LiveAudienceActivity;
import com.syvovan.benteng.tabs.tab_course.live.LiveHistoryActivity;
import com.syvovan.benteng.views.LoadingDialog;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one entry flow: the activity, IDs, loading dialog and retry counter live in
 * fields that later callbacks read.
 */
public class HxCourseLiveEngine implements HxLiveMethodListener {

    /**
     * Used for permission requests, showing the dialog, hopping to the UI thread and starting the
     * next screen, so it must stay set until the flow ends.
     */
    private Activity activity;
    private LoadingDialog mLoadingDialog;
    /**
     * Stored here because the later callbacks, joinChatRoom in particular, put these IDs into the
     * extras of the next activity.
     */
    private String live_id,course_id,task_id;
    private int isWatermark;

    /**
     * Counts login failures that have already triggered a user exchange. It is reset to 0 only
     * after a successful login, so after a failed exchange-and-retry, later login failures on this
     * instance just dismiss the dialog.
     */
    private int exchangeHuanXinUser = 0;

    /**
     * Saves the arguments into fields first, then asks the server for the live status. The outcome
     * is chosen in the Retrofit callback, which runs on the main thread.
     */
    @Override
    public void initHxCourseLiveState(Activity activity, String type, String live_id, String course_id, String task_id, int is_video_speed, String videoSpeedPrice, int isWatermark) {
        this.activity = activity;
        this.live_id = live_id;
        this.course_id = course_id;
        this.task_id = task_id;
        this.isWatermark = isWatermark;

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .live_status(live_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LiveStateOutputBean liveStateOutputBean = RetrofitHelper.getInstance().initJavaBean(response, LiveStateOutputBean.class);
                // A body that cannot be parsed, or any null level below it, ends the flow silently
                // with no toast.
                if (liveStateOutputBean == null) return;
                if (liveStateOutputBean.getCode() == 200) {
                    //状态正常
                    LiveStateOutputBean.DataBean dataBean = liveStateOutputBean.getData();
                    if (dataBean == null) return;
                    LiveStateOutputBean.DataBean.LiveStatusBean liveStatusBean = dataBean.getLive_status();
                    if (liveStatusBean == null) return;
                    // 1 continues to the permission step, 2 shows a toast, 3 opens the replay
                    // screen. Any other status value does nothing.
                    switch (liveStatusBean.getStatus()) {
                        case 1:
                            //直播已开始
                            requestPermissions(type);
                            break;
                        case 2:
                            //直播尚未开始
                            YDSToastHelper.getInstance().showLongToast("直播尚未开始");
                            break;
                        case 3:
                            //直播已结束
                            Bundle params = new Bundle();
                            params.putInt("WATER_MARK",isWatermark);
                            params.putString("LIVE_ID", live_id);
                            params.putString("COURSE_ID", course_id);
                            params.putString("TASK_ID", task_id);
                            params.putString("TYPE", type);
                            params.putInt("IS_VIDEO_SPEED", is_video_speed);
                            params.putString("VIDEO_SPEED_PRICE", videoSpeedPrice);

                            Intent intent = new Intent(activity, LiveHistoryActivity.class);
                            intent.putExtras(params);
                            activity.startActivity(intent);
                            break;
                    }
                } else {
                    // A non-200 code shows the server's message and stops the flow.
                    YDSToastHelper.getInstance().showLongToast(liveStateOutputBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failure is only logged; the user sees no feedback.
                Log.i("HxLive", "live_status onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Casts the stored activity to FragmentActivity, so callers must pass one or this throws
     * ClassCastException. The explain and settings callbacks only show PermissionX dialogs; the
     * flow continues only when every permission is granted.
     */
    private void requestPermissions(String type) {
        PermissionX.init((FragmentActivity) activity).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList,
                                "即将申请的权限是程序必须依赖的权限", "我已明白");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // A partial grant stops the flow and lists the denied permissions in a
                        // toast.
                        if (allGranted) {
                            initHxCourseLiveInfo(type);
                        } else {
                            YDSToastHelper.getInstance().showLongToast("您拒绝了如下权限：" + deniedList);
                        }
                    }
                });
    }

    /**
     * Runs only after permissions are granted. It reads live_id from the field set by
     * initHxCourseLiveState and fetches the chat user name and the chat-room ID (confrid).
     */
    @Override
    public void initHxCourseLiveInfo(String type) {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_info(live_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                EaseLiveInfoOutputBean easeLiveInfoOutputBean = RetrofitHelper.getInstance().initJavaBean(response, EaseLiveInfoOutputBean.class);
                if (easeLiveInfoOutputBean == null) return;
                EaseLiveInfoOutputBean.DataBean dataBean = easeLiveInfoOutputBean.getData();
                if (dataBean == null) return;
                // Status 200 and 500 inside data are both treated as a usable account. The user
                // name is saved under USERNAME before login, then used as the login account
                // together with the room ID.
                if (dataBean.getStatus() == 200 || dataBean.getStatus() == 500) {
                    //登录成功或者已登录
                    //保存用户名：环信使用的是用户名
                    PreferencesUtil.putString("USERNAME", dataBean.getUser_data().getUsername());

                    loginAccount(type, dataBean
                            .getUser_data().getUsername(), dataBean
                            .getConfrid());
                } else {
                    YDSToastHelper.getInstance().showLongToast(dataBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the loading dialog, then logs into the chat client. On success it joins the room; on
     * the first failure it triggers a user exchange, which calls back here again.
     */
    private void loginAccount(String type, String account, String confrid) {

        // Created once and reused, so a retry after the exchange shows the same dialog instead of
        // stacking a second one.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity, R.mipmap.ic_dialog_loading);
        }
        if (activity != null) {
            mLoadingDialog.show();
        }
        EMClient.getInstance().login(account, account, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Clearing the counter lets a later flow on this instance use its one exchange
                // again.
                exchangeHuanXinUser = 0;
                joinChatRoom(type, confrid);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                YDSLogHelper.i("bbbbbbbbbbbbbbbbbbbbbbbbbb" + error + account);
                // Example: first failure, counter 0 becomes 1 and the exchange runs; if the
                // re-login fails again, counter is 1, so the dialog is dismissed and no further
                // exchange happens.
                if (exchangeHuanXinUser == 0) {
                    exchangeHuanXinUser++;
                    initHuanXinUser(activity, type, account, confrid, live_id, course_id, task_id);
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Posts to the UI thread because it is called from chat SDK and network callbacks. Does
     * nothing if no activity was set.
     */
    private void dismissLoading() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 登录失败时兑换环信用户，成功后重新登录
     */
    private void initHuanXinUser(Activity activity, String type, String account, String confrid, String live_id, String course_id, String task_id) {

        // Asks the backend to provision the chat user for the saved TOKEN. A 200 response retries
        // loginAccount with the same account and room; any other code or a network failure
        // dismisses the dialog and shows a toast.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_user(PreferencesUtil.getString("TOKEN")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                EaseLiveUserTokenOutputBean easeLiveUserTokenOutputBean = RetrofitHelper.getInstance().initJavaBean(response, EaseLiveUserTokenOutputBean.class);
                if (easeLiveUserTokenOutputBean == null) return;
                if (easeLiveUserTokenOutputBean.getCode() == 200) {
                    loginAccount(type, account, confrid);
                } else {
                    dismissLoading();
                    YDSToastHelper.getInstance().showLongToast(easeLiveUserTokenOutputBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("HxLive", "兑换环信用户 onFailure = " + t.getMessage());
                dismissLoading();
                YDSToastHelper.getInstance().showLongToast("兑换环信用户：" + t.getMessage());
            }
        });

    }

    /**
     * Last step. Joining the room by confrid decides between opening the audience screen and
     * showing an error.
     */
    private void joinChatRoom(String type, String confrid) {
        EMClient.getInstance().chatroomManager().joinChatRoom(confrid, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                // The dialog and activity start are moved to the UI thread before being touched.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //加入聊天室成功
                        if (mLoadingDialog != null && activity != null) {
                            mLoadingDialog.dismiss();
                        }

                        // Extras for LiveAudienceActivity carry the IDs, the type and the
                        // watermark flag taken from the fields.
                        Bundle bundle = new Bundle();
                        bundle.putString("LIVE_ID", live_id);
                        bundle.putString("COURSE_ID", course_id);
                        bundle.putString("TASK_ID", task_id);
                        bundle.putString("TASK_ID", task_id);
                        bundle.putString("TYPE", type);
                        bundle.putInt("WATER_MARK",isWatermark);
                        Intent intent = new Intent(activity, LiveAudienceActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });

            }

            //加入聊天室失败
            @Override
            public void onError(int error, String errorMsg) {
                dismissLoading();
                // Error code 704 gets a fixed message; every other code shows the SDK's own error
                // text.
                if (error == 704) {
                    //人数已经超标
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            YDSToastHelper.getInstance().showLongToast("人数已经达到标准");
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            YDSToastHelper.getInstance().showLongToast(errorMsg);
                        }
                    });
                }


            }
        });
    }

}

/*
 * Decides whether a newer build exists by comparing either a numeric version code or a converted
 * version name against the installed package, and if so shows an upgrade prompt through AppDialog.
 * Confirming tells the optional callback, starts an AppUpdater download from the given URL and
 * closes the prompt. The updater callbacks then open a progress dialog, whose views are kept in
 * fields and redrawn by updateDownloadProgress. On finish, error or cancel they close that dialog
 * and show a toast. Cancelling tells the callback and closes the prompt.
 */
package com.brivenor.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.king.app.dialog.AppDialog;
import com.king.app.dialog.AppDialogConfig;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;

public class YDSAppUpgradeHelper {

    /**
     * Used for every resource lookup, toast, dialog and layout inflation here, and read again by
     * the download callbacks after the prompt has closed.
     */
    Context mContext;
    /**
     * Replaced by a new updater on every confirm tap, so only the most recent one is referenced.
     */
    private AppUpdater mAppUpdater;
    /**
     * Both progress views stay null until a download first starts, and updateDownloadProgress
     * draws nothing while either is null.
     */
    ProgressBar mProgressBar;
    TextView mTextViewProgress;

    public YDSAppUpgradeHelper(Context context) {
        this.mContext = context;
    }

    /**
     * @param targetVersion    升级版本名称
     * @param customURL        升级 apk 下载链接
     * @param upgradeIntroduce 升级介绍
     * @param isShowUpgrade    是否提示升级
     * @param isForce          是否强制升级
     * @param isToast          是否 Toast 当前是最新版本
     * @return 是否弹出了升级提示
     */
    public boolean update(String targetVersion, String customURL, String upgradeIntroduce, boolean isShowUpgrade, boolean isForce, boolean isToast, OnUpgradeClickCallBack clickCallBack) {
        // Passing -1 makes the other overload compare version names instead of version codes.
        return update(-1, targetVersion, customURL, upgradeIntroduce, isShowUpgrade, isForce, isToast, clickCallBack);
    }

    /**
     * @param targetVersionCode 升级版本码，为 -1 时按版本名称比较
     * @param targetVersion     升级版本名称
     * @param customURL         升级 apk 下载链接
     * @param upgradeIntroduce  升级介绍
     * @param isShowUpgrade     是否提示升级
     * @param isForce           是否强制升级
     * @param isToast           是否 Toast 当前是最新版本
     * @return 是否弹出了升级提示
     */
    public boolean update(int targetVersionCode, String targetVersion, String customURL, String upgradeIntroduce, boolean isShowUpgrade, boolean isForce, boolean isToast, OnUpgradeClickCallBack clickCallBack) {
        // -1 means no code was supplied and routes to the name comparison below. Example: target
        // 12 against installed 11 with isShowUpgrade true shows the prompt and returns true;
        // target 11 returns false and, if isToast is set, shows the already-latest toast.
        if (targetVersionCode != -1) {
            // The prompt needs both a newer code and isShowUpgrade; a newer code with
            // isShowUpgrade false falls through to the toast branch and returns false.
            if (targetVersionCode > YDSPackageHelper.getLocalVersionCode() && isShowUpgrade) {
                showUpdateDialog(targetVersion, isForce, customURL, upgradeIntroduce, clickCallBack);
                return true;
            }
            if (isToast) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.app_upgrade_current_new), Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            // The target name and the installed name pass through the same conversion, so the two
            // are compared as numbers, not as text.
            if (YDSPackageHelper.convertVersionCode(targetVersion) > YDSPackageHelper.convertVersionCode(YDSPackageHelper.getLocalVersionName()) && isShowUpgrade) {
                showUpdateDialog(targetVersion, isForce, customURL, upgradeIntroduce, clickCallBack);
                return true;
            }
            if (isToast) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.app_upgrade_current_new), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    private void showUpdateDialog(String targetVersion, boolean isForce, String customURL, String upgradeIntroduce, OnUpgradeClickCallBack clickCallBack) {
        AppDialogConfig config = new AppDialogConfig(mContext);
        // The title is the found-new text with the version name appended directly; a forced
        // upgrade hides the cancel button so only confirm remains.
        config.setTitle(mContext.getResources().getString(R.string.app_upgrade_find_new) + targetVersion)
                .setHideCancel(isForce)
                .setConfirm(mContext.getResources().getString(R.string.app_upgrade_upgrade))
                .setContent(upgradeIntroduce)
                .setOnClickConfirm(v -> {

                    // The callback is optional and is told about the tap before the download is
                    // set up.
                    if (clickCallBack != null) {
                        clickCallBack.onConfirm();
                    }

                    // A fresh config carrying only the download URL is built for each confirm.
                    UpdateConfig updateConfig = new UpdateConfig();
                    updateConfig.setUrl(customURL);

                    // Each tap builds a new updater on the shared OkHttp manager; its callbacks
                    // drive the progress dialog kept in the fields.
                    mAppUpdater = new AppUpdater(mContext, updateConfig)
                            .setHttpManager(OkHttpManager.getInstance())
                            .setUpdateCallback(new UpdateCallback() {
                                /**
                                 * 下载中，需要自定义显示下载进度
                                 *
                                 * @param isDownloading true:下载中，触发重复下载事件； false:开始下载
                                 */
                                @Override
                                public void onDownloading(boolean isDownloading) {
                                    // True signals that a download is already running, so only a
                                    // toast is shown and no second progress dialog is created.
                                    if (isDownloading) {
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.app_upgrade_download_repeat), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The progress layout is inflated without a parent, and
                                        // its views are kept in fields so that later progress
                                        // callbacks can update them.
                                        View progressDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_upgrade_progress, null);
                                        mTextViewProgress = progressDialogView.findViewById(R.id.tvProgress);
                                        mProgressBar = progressDialogView.findViewById(R.id.progressBar);
                                        AppDialog.INSTANCE.showDialog(mContext, progressDialogView, false);
                                    }
                                }

                                /**
                                 * 开始下载
                                 *
                                 * @param url apk下载地址
                                 */
                                @Override
                                public void onStart(String url) {
                                    //将下载进度初始化为0
                                    updateDownloadProgress(0, 100);
                                }

                                /**
                                 * 更新下载进度
                                 *
                                 * @param progress   进度
                                 * @param total      总进度
                                 * @param isChange   进度是否有变化
                                 */
                                @Override
                                public void onProgress(long progress, long total, boolean isChange) {
                                    // Redraws only when the reported progress has changed.
                                    if (isChange) {
                                        updateDownloadProgress(progress, total);
                                    }
                                }

                                /**
                                 * 下载完成
                                 *
                                 * @param file apk下载完成后存储的文件
                                 */
                                @Override
                                public void onFinish(File file) {
                                    //关闭自定义进度 Dialog
                                    AppDialog.INSTANCE.dismissDialog();
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.app_upgrade_download_complete), Toast.LENGTH_SHORT).show();
                                }

                                /**
                                 * 下载异常
                                 */
                                @Override
                                public void onError(Exception e) {
                                    //关闭自定义进度 Dialog
                                    AppDialog.INSTANCE.dismissDialog();
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.app_upgrade_download_error), Toast.LENGTH_SHORT).show();
                                }

                                /**
                                 * 下载取消
                                 */
                                @Override
                                public void onCancel() {
                                    //关闭自定义进度 Dialog
                                    AppDialog.INSTANCE.dismissDialog();
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.app_upgrade_download_cancel), Toast.LENGTH_SHORT).show();
                                }
                            });
                    // The download is started before the prompt dialog is dismissed.
                    mAppUpdater.start();
                    //关闭升级提示 Dialog
                    AppDialog.INSTANCE.dismissDialog();
                })
                .setOnClickCancel(v -> {
                    if (clickCallBack != null) {
                        clickCallBack.onCancel();
                    }
                    AppDialog.INSTANCE.dismissDialog();
                });
        // Nothing appears until this call; the confirm and cancel listeners above run only when
        // the user taps.
        AppDialog.INSTANCE.showDialog(config);
    }

    /**
     * Turns bytes into a whole percent using float math: 512 of 2048 gives 0.25 * 100 = 25, which
     * is shown as the progress text plus 25% and set on the bar. Zero or negative progress, as
     * sent by onStart, shows the start text instead and leaves the bar untouched.
     */
    final void updateDownloadProgress(long progress, long total) {
        if (mTextViewProgress != null && mProgressBar != null) {
            if (progress > 0) {
                int curr = (int) (progress * 1.0f / total * 100);
                mTextViewProgress.setText(mContext.getString(R.string.app_updater_progress_notification_content) + curr + "%");
                mProgressBar.setProgress(curr);
            } else {
                mTextViewProgress.setText(mContext.getString(R.string.app_updater_start_notification_content));
            }
        }
    }

    /**
     * 回调接口
     */
    public interface OnUpgradeClickCallBack {

        /**
         * Both methods have empty defaults, so callers implement only the tap they care about.
         */
        default void onConfirm() {
        }

        default void onCancel() {
        }

    }

}

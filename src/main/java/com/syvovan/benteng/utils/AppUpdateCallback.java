/*
 * Parses the string reply of an xUtils request as an ApkListOutputBean. For an entry whose version
 * equals the installed version name and whose upload time is later than the time stored under
 * APP_OPEN, it opens an upgrade prompt on the top activity. It reads and sets the isUpdating flag
 * of its owning WaterMarkDownloadHelper, so no further prompt starts while that flag is true.
 */
package com.syvovan.benteng.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.syvovan.benteng.https.entity.ApkListOutputBean;
import com.brivenor.utils.YDSActivityStackHelper;
import com.brivenor.utils.YDSAppUpgradeHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSPreferencesHelper;

import java.util.List;

import org.xutils.common.Callback;

class AppUpdateCallback implements Callback.CommonCallback<String> {

    final WaterMarkDownloadHelper owner;

    AppUpdateCallback(WaterMarkDownloadHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        Gson gson = new Gson();
        ApkListOutputBean apkListOutputBean = gson.fromJson(result, ApkListOutputBean.class);
        List<ApkListOutputBean.DataBean> data = apkListOutputBean.getData();
        // A reply without entries ends the check with no prompt.
        if (data == null || data.isEmpty())
            return;

        for (ApkListOutputBean.DataBean item : data) {
            if (item.getVersion().equals(VersionUtils.getVersionName())) {
                Long timeMsec = DateTimeUtil.convertDateToMsec(item.getUpload_time());
                // The stored time is 0 when absent, so the first matching entry with a positive
                // upload time passes. Saving its time below stops the same upload from prompting
                // again.
                if (timeMsec > YDSPreferencesHelper.getLong("APP_OPEN", 0L) && !owner.isUpdating) {
                    owner.isUpdating = true;
                    Activity currentActivity = YDSActivityStackHelper.getInstance().topActivity();
                    YDSAppUpgradeHelper appUpgradeHelper = null;
                    if (currentActivity != null)
                        appUpgradeHelper = new YDSAppUpgradeHelper(currentActivity);
                    if (appUpgradeHelper != null) {
                        YDSPreferencesHelper.putLong("APP_OPEN", timeMsec);
                        appUpgradeHelper.update("999.999.999", item.getFileUrl(), item.getIntroduce(), true, true, false, null);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        YDSLogHelper.i("onError：checkAppUpdate");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}

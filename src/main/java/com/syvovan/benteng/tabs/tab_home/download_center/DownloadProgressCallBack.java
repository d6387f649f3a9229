/*
 * Records the progress of a single-row download in preferences under the row's label and redraws
 * that row's position. On success it also posts FILE_DOWNLOAD_COMPLETE, so the activity redraws
 * the whole list.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;

import org.greenrobot.eventbus.EventBus;

class DownloadProgressCallBack extends YDSXutilsFileHelper.CommonFileCallBack<String> {

    /**
     * Provides the label, the row position and, through the listener, the activity whose adapter
     * is notified.
     */
    final DownloadUrlCallBack callBack;

    DownloadProgressCallBack(DownloadUrlCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onStarted() {
        // "start" makes the row show the pause icon, and the next tap on the row cancels this
        // download.
        YDSPreferencesHelper.putString(callBack.label, "start");
        callBack.listener.activity.mCloudFileDownLoadAdapter.notifyItemChanged(callBack.position);
    }

    @Override
    public void onSuccess(String result) {
        // "finish" is written before the event is posted, so the redraw that the event triggers
        // already sees the final state.
        YDSPreferencesHelper.putString(callBack.label, "finish");
        callBack.listener.activity.mCloudFileDownLoadAdapter.notifyItemChanged(callBack.position);
        EventBus.getDefault().post(new MessageEventCustom("FILE_DOWNLOAD_COMPLETE"));
    }

    @Override
    public void onFinished() {
        // A download that ends by an error or a cancel still reads "start"; it becomes "continue"
        // so the next tap fetches it again instead of cancelling.
        if (YDSPreferencesHelper.getString(callBack.label, "").equals("start")) {
            YDSPreferencesHelper.putString(callBack.label, "continue");
            callBack.listener.activity.mCloudFileDownLoadAdapter.notifyItemChanged(callBack.position);
        }
    }
}

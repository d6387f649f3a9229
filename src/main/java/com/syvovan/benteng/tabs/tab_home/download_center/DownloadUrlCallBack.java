/*
 * Handles the URL returned for a single-row download tap; the stored state makes each tap act as a
 * toggle. If the state is "start", the running download is cancelled by this URL and the state
 * becomes "continue". If it is "watermark", the stored watermark entry for module_id is deleted
 * and the state becomes "continue". In any other state, an empty URL is stored as "watermark", and
 * a real URL starts the transfer. For example, a first tap downloads and sets "start", a second
 * tap cancels and sets "continue", and a third tap downloads again.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.text.TextUtils;

import com.syvovan.benteng.db.xutils.DbManagers;
import com.syvovan.benteng.utils.WaterMarkDownloadHelper;
import com.brivenor.utils.YDSPreferencesHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;

/**
 * 获取下载地址后的回调
 */
class DownloadUrlCallBack implements WaterMarkDownloadHelper.OnDownloadCallBack {

    /**
     * label keys the preference entry, and position picks the row to redraw; both are fixed when
     * the row's download button is tapped.
     */
    final String label;
    final DownloadItemDatasListener listener;
    final int position;
    final FileListBean.FileListItemBean itemBean;
    final String savePath;

    DownloadUrlCallBack(DownloadItemDatasListener listener, String label, int position, FileListBean.FileListItemBean itemBean, String savePath) {
        this.listener = listener;
        this.label = label;
        this.position = position;
        this.itemBean = itemBean;
        this.savePath = savePath;
    }

    @Override
    public void onDownload(String url) {
        String cache = YDSPreferencesHelper.getString(label, "");
        if (cache.equals("start")) {
            // The cancel uses the URL just returned by the query, not one stored from the earlier
            // start.
            YDSXutilsFileHelper.getInstance().requestCancelByUrl(url);
            YDSPreferencesHelper.putString(label, "continue");
            listener.activity.mCloudFileDownLoadAdapter.notifyItemChanged(position);
        } else if (cache.equals("watermark")) {
            // Only the watermark entry is removed here; no new download starts until the row is
            // tapped again.
            DbManagers.getInstance().delWaterMarkEntity(itemBean.module_id);
            YDSPreferencesHelper.putString(label, "continue");
            listener.activity.mCloudFileDownLoadAdapter.notifyItemChanged(position);
        } else {
            if (TextUtils.isEmpty(url)) {
                YDSPreferencesHelper.putString(label, "watermark");
                listener.activity.mCloudFileDownLoadAdapter.notifyItemChanged(position);
            } else {
                // The save path is the same one the binder checks, so a finished file makes the
                // row show the finished icon from then on.
                YDSXutilsFileHelper.getInstance().downloadFile(url, savePath, new DownloadProgressCallBack(this));
            }
        }
    }
}

/*
 * Starts the row's download when the user accepts the warning about downloading without wifi;
 * cancelling does nothing.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import com.brivenor.views.QMUIDialogHelper;

/**
 * 弹窗回调
 */
class WifiConfirmCallBack implements QMUIDialogHelper.OnDialogClickCallBack {

    /**
     * These fields hold the arguments for startDownload until the user confirms the dialog.
     */
    final String label;
    final DownloadItemDatasListener listener;
    final FileListBean.FileListItemBean itemBean;
    final int position;
    final String savePath;

    WifiConfirmCallBack(DownloadItemDatasListener listener, FileListBean.FileListItemBean itemBean, String label, int position, String savePath) {
        this.listener = listener;
        this.itemBean = itemBean;
        this.label = label;
        this.position = position;
        this.savePath = savePath;
    }

    @Override
    public void onConfirm() {
        listener.startDownload(itemBean, label, position, savePath);
    }

    @Override
    public void onCancel() {
    }
}

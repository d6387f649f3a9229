/*
 * Builds a QMUI message dialog with cancel and confirm actions. Each action dismisses the dialog
 * before calling the matching callback method, so the dialog is already closing when the callback
 * runs. The title is set only when it is non-empty.
 */
package com.brivenor.views;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * QMUI 确认弹窗
 */
public class QMUIDialogHelper {

    /**
     * 显示“取消 / 确定”消息弹窗，点击后关闭并回调
     *
     * @param title 标题，为空时不显示
     */
    public static void showMessageDialog(FragmentActivity activity, OnDialogClickCallBack callBack, String title, String message) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity).setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    // callBack is used when an action is clicked, so it must not be null.
                    callBack.onCancel();
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    dialog.dismiss();
                    callBack.onConfirm();
                })
                .show();
    }

    public interface OnDialogClickCallBack {
        void onConfirm();

        void onCancel();
    }
}

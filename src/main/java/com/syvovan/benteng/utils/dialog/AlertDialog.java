/*
 * Shows a modal alert with title, content, cancel and confirm TextViews from dialog_layout_alert,
 * sized as a fraction of the screen. The views are looked up only in onCreate, which runs on the
 * first show, so the text and style setters take effect only while the dialog is showing. Before
 * that, checkIsShow shows a Toast and skips the change. Taps on cancel or confirm are forwarded to
 * a ConfirmAndCancelClickListener. The dialog does not dismiss itself and cannot be cancelled by
 * back or an outside touch, so closing it is left to that listener.
 */
package com.syvovan.benteng.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.syvovan.education.besteng.R;

/**
 * Function: 警告对话框(Dialog的弹出与消失可以控制，可以把其中的控件随便调整颜色尺寸等)
 *可以设置显示的内容等属性，
 */
public class AlertDialog extends Dialog implements View.OnClickListener{

    /**
     * These fields are null until onCreate has run.
     */
    private TextView tv_dialog_alert_title,tv_dialog_alert_content,tv_dialog_alert_cancel,tv_dialog_alert_confirm;

    // 弹窗的宽单位(以当前设备宽度的倍数，默认取0.9倍)
    private double mScaleWidthRatio = 0.9;
    // 弹窗的高单位(以当前设备高度的倍数，默认取0,即自行设置)
    private double mScaleHeightRatio = 0;

    /**
     * onClick calls this without checking it, so it is expected to be set before the dialog is
     * shown.
     */
    private ConfirmAndCancelClickListener mConfirmAndCancelClickListener;

    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AlertDialog(Context context) {
        this(context, R.style.dialogFullscreen);
    }

    /**
     * widther and heighter are fractions of the screen size, and 0 means wrap content; for
     * example, 0.8 on a 1080 px wide screen gives 864 px.
     */
    public AlertDialog(Context context, double widther, double heighter){
        this(context, R.style.dialogFullscreen);
        this.mScaleWidthRatio = widther;
        this.mScaleHeightRatio = heighter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        this.setContentView(R.layout.dialog_layout_alert);

        this.tv_dialog_alert_title = (TextView) findViewById(R.id.tv_dialog_alert_title);
        this.tv_dialog_alert_content = (TextView) findViewById(R.id.tv_dialog_alert_content);
        this.tv_dialog_alert_cancel = (TextView) findViewById(R.id.tv_dialog_alert_cancel);
        this.tv_dialog_alert_confirm = (TextView) findViewById(R.id.tv_dialog_alert_confirm);

        this.tv_dialog_alert_cancel.setOnClickListener(this);
        this.tv_dialog_alert_confirm.setOnClickListener(this);

        // 获取Dialog的window窗口
        Window window = getWindow();
        WindowManager wm = window.getWindowManager();
        // 代码获取屏幕的宽高
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();
        // 获取窗口对应的布局的的参数结构体
        WindowManager.LayoutParams params = window.getAttributes();
        // 对话框背后变暗
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The flags assignment above replaces every existing window flag with FLAG_DIM_BEHIND
        // alone, and 0.5 dims the content behind to half.
        params.dimAmount = 0.5f;
        // 根据条件，设置对话框的宽高
        if(this.mScaleWidthRatio == 0){// 那么宽度自行设置
            params.width  = WindowManager.LayoutParams.WRAP_CONTENT;
        }else if(screenWidth == 1){// 屏幕宽度方向占满
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }else{
            // The width is truncated to an int; the default 0.9 on a 1080 px screen gives 972 px.
            int actualDialogWidth = (int)(screenWidth * this.mScaleWidthRatio);
            params.width = actualDialogWidth;
        }

        if(this.mScaleHeightRatio == 0){// 那么高度自行设置
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }else if(screenWidth == 1){// 屏幕高度方向占满
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }else{
            // Example: a ratio of 0.5 on a 1920 px tall screen gives 960 px, while the default
            // ratio of 0 takes the wrap-content branch above.
            int actualDialogHeight = (int)(screenHeight * this.mScaleHeightRatio);
            params.height = actualDialogHeight;
        }
        // 设置居中显示
        window.setGravity(Gravity.CENTER);
        // The size and dim settings are applied once here, in onCreate.
        window.setAttributes(params);

        // 不可取消，
        this.setCancelable(false);
        // 外部的触屏事件不会自动取消
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        // The listener is notified, but the dialog stays open until something dismisses it.
        if(view.getId() == R.id.tv_dialog_alert_cancel){
            this.mConfirmAndCancelClickListener.onCancelClick();
        }else if(view.getId() == R.id.tv_dialog_alert_confirm){
            this.mConfirmAndCancelClickListener.onConfirmClick();
        }
    }

    /**
     * Like every setter below, this is ignored, apart from a Toast, unless the dialog is showing.
     */
    public void setAlertDialogTitle(String title){
        if(checkIsShow()) this.tv_dialog_alert_title.setText(title);
    }

    public void setAlertDialogTitleColor(int colorId){
        // colorId is a color resource id, not an ARGB value; getColor(int, Theme) needs API 23 or
        // later.
        if(checkIsShow()) this.tv_dialog_alert_title.setTextColor(this.getContext().getResources().getColor(colorId, null));
    }

    public void setAlertDialogTitleSize(float size){
        if(checkIsShow()) this.tv_dialog_alert_title.setTextSize(size);
    }

    /**
     * false uses GONE, so the hidden title takes no layout space.
     */
    public void setAlertDialogTitleVisiable(boolean isVisiable){
        if(checkIsShow()) this.tv_dialog_alert_title.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setAlertDialogContent(String content){
        if(checkIsShow()) this.tv_dialog_alert_content.setText(content);
    }

    public void setAlertDialogContentColor(int colorId){
        if(checkIsShow()) this.tv_dialog_alert_content.setTextColor(this.getContext().getResources().getColor(colorId, null));
    }

    public void setAlertDialogContentSize(float size){
        if(checkIsShow()) this.tv_dialog_alert_content.setTextSize(size);
    }

    /**
     * gravity takes Gravity constants, which may be combined, such as Gravity.CENTER.
     */
    public void setAlertDialogContentGravity(int gravity){
        if(checkIsShow()) this.tv_dialog_alert_content.setGravity(gravity);
    }

    public void setAlertDialogCancelTxt(String cancelTxt){
        if(checkIsShow()) this.tv_dialog_alert_cancel.setText(cancelTxt);
    }

    public void setAlertDialogCancelTxtColor(int colorId){
        if(checkIsShow()) this.tv_dialog_alert_cancel.setTextColor(this.getContext().getResources().getColor(colorId, null));
    }

    public void setAlertDialogCancelTxtSize(float size){
        if(checkIsShow()) this.tv_dialog_alert_cancel.setTextSize(size);
    }

    public void setAlertDialogCancelVisiable(boolean isVisiable){
        if(checkIsShow()) this.tv_dialog_alert_cancel.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setAlertDialogConfirmTxt(String confirmTxt){
        if(checkIsShow()) this.tv_dialog_alert_confirm.setText(confirmTxt);
    }

    public void setAlertDialogConfirmTxtColor(int colorId){
        if(checkIsShow()) this.tv_dialog_alert_confirm.setTextColor(this.getContext().getResources().getColor(colorId, null));
    }

    public void setAlertDialogConfirmTxtSize(float size){
        if(checkIsShow()) this.tv_dialog_alert_confirm.setTextSize(size);
    }

    /**
     * Each early call to a setter shows its own long Toast.
     */
    private boolean checkIsShow(){
        if(this.isShowing() == false){
            Toast.makeText(this.getContext(), "AlertDialog Error: Please put the attribute setting after SHOW", Toast.LENGTH_LONG).show();
            return false;
        }else{
            return true;
        }
    }

    public void setOnConfirmAndCancelClickListener(ConfirmAndCancelClickListener mConfirmAndCancelClickListener) {
        this.mConfirmAndCancelClickListener = mConfirmAndCancelClickListener;
    }

    public interface ConfirmAndCancelClickListener{
        void onConfirmClick();
        void onCancelClick();
    }
}

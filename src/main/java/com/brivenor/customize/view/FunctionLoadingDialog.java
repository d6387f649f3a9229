/*
 * Modal loading indicator built in code: a ProgressBar on a rounded translucent dark panel, in a
 * window with no title, no frame and no dim.
 */
package com.brivenor.customize.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载中弹窗：半透明圆角底上一个转圈，点击外部不关闭
 */
public class FunctionLoadingDialog extends Dialog {

    public FunctionLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        FrameLayout content = new FrameLayout(context);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The colour has partial alpha, so content behind the panel shows through; corners are 8
        // dp, e.g. 24 px at density 3.
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        setContentView(content);
        // Only outside taps are blocked; the back key still cancels, because a Dialog is
        // cancelable by default.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
    }
}

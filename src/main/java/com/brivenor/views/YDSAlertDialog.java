/*
 * Builds its whole layout in code in the constructor: a white rounded card holding a title, a
 * message, a 1 px line, and a row of two equal-width buttons with a 1 px divider between them. The
 * window width is set in show() as a fraction of the screen width. A button click goes to its
 * listener if one is set, otherwise it dismisses the dialog. Callers adjust the dialog through
 * setters or by changing the button views directly.
 */
package com.brivenor.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示弹窗：标题、内容、“取消 / 确定”两个按钮；按钮没有设置监听时点击直接关闭
 */
public class YDSAlertDialog extends Dialog {

    /**
     * Fraction of the screen width: 0.8 on a 1080 px screen gives an 864 px window.
     */
    private final float mWidthRatio;
    private final TextView mTitleView;
    private final TextView mMessageView;
    private final TextView mCancelView;
    private final TextView mConfirmView;
    private OnConfirmClickListener mOnConfirmClickListener;
    private OnCancelClickListener mOnCancelClickListener;

    /**
     * @param widthRatio 宽度占屏幕宽度的比例
     * @param themeResId 弹窗主题，0 为默认
     */
    public YDSAlertDialog(Context context, float widthRatio, int themeResId) {
        super(context, themeResId);
        this.mWidthRatio = widthRatio;
        // Must come before setContentView at the end of the constructor; requesting a window
        // feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels: at density 3.0 this gives 48 px.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        // The rounded white background sits on the root view, not the window; the window
        // background is made transparent at the end so the corners show through.
        root.setBackground(background);

        mTitleView = text(context, "提示", 17, "#333333");
        mTitleView.setPadding(padding, padding, padding, 0);
        root.addView(mTitleView);
        mMessageView = text(context, "", 15, "#666666");
        mMessageView.setPadding(padding, padding, padding, padding);
        root.addView(mMessageView);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A 1 px height on every density, so the line stays hairline-thin.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        mCancelView = text(context, "取消", 16, "#666666");
        mConfirmView = text(context, "确定", 16, "#333333");
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Width 0 with weight 1 splits the width left after the 1 px divider equally between the
        // two buttons, each 48 dp tall.
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);

        mCancelView.setOnClickListener(v -> {
            if (mOnCancelClickListener != null) {
                mOnCancelClickListener.onCancelClick();
            } else {
                dismiss();
            }
        });
        mConfirmView.setOnClickListener(v -> {
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirmClick();
            } else {
                dismiss();
            }
        });
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView text(Context context, String text, int sizeSp, String color) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // parseColor throws on a malformed string; every color passed here is a fixed literal.
        // Sizes are in sp, so they follow the user's font scale.
        textView.setTextColor(Color.parseColor(color));
        return textView;
    }

    @Override
    public void show() {
        super.show();
        // Recomputed on every show, so the width follows the current screen width, for example
        // after rotation; the height wraps the content.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthRatio);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogTitleVisible(boolean visible) {
        // GONE also frees the title's space; the message keeps its own top padding.
        mTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDialogMessage(String message) {
        // The message starts empty, so nothing shows until this is called.
        mMessageView.setText(message);
    }

    public TextView getDialogConfirmView() {
        // Returns the live button; setting an OnClickListener on it replaces the built-in
        // dismiss-or-listener handler.
        return mConfirmView;
    }

    public TextView getDialogCancelView() {
        return mCancelView;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        // Passing null brings back dismiss-on-click.
        mOnConfirmClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mOnCancelClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}

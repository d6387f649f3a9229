/*
 * Builds its whole layout in code: a white vertical panel holding one row of icon-and-title
 * options and a grey cancel bar. The panel sits in a full-width window pinned to the screen
 * bottom. Each option closes the dialog first and then reports its index to OnItemClickLintener.
 * That listener is read at click time, so it may be set after construction.
 */
package com.brivenor.customize.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivenor.customize.entity.BottomDialogBean;

import java.util.List;

/**
 * 底部弹窗：一排图标加文字的选项和一个取消按钮，点击选项后关闭并回调其位置
 */
public class FunctionBottomDialog extends Dialog {

    private OnItemClickLintener mOnItemClickListener;

    public FunctionBottomDialog(Context context, List<BottomDialogBean> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and converted here, e.g. padding 16 dp is 48 px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, padding, 0, padding);
        // An empty list leaves the row holding only its padding above the cancel bar.
        for (int i = 0; i < items.size(); i++) {
            BottomDialogBean bean = items.get(i);
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(bean.getTitle());
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            item.setCompoundDrawablesWithIntrinsicBounds(0, bean.getIcon(), 0, 0);
            item.setCompoundDrawablePadding((int) (8 * density));
            // The loop index is copied to a final local because the lambda cannot capture the
            // changing i.
            final int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly, e.g. four options each take a quarter
            // of the width.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        TextView cancel = new TextView(context);
        cancel.setGravity(Gravity.CENTER);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setPadding(0, padding, 0, padding);
        cancel.setBackgroundColor(Color.parseColor("#F5F5F5"));
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        // The transparent background removes the default dialog frame around the panel; setLayout
        // then spans the screen width, with height fitted to the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnItemClickListener(OnItemClickLintener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickLintener {
        void onItemClick(int position);
    }
}

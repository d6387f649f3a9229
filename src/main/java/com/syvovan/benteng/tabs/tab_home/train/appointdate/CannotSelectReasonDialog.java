/*
 * Full-screen dialog that shows why a date range cannot be chosen. It takes the range and reason
 * text in its constructor and writes them into two text views in onCreate. Back presses and
 * outside touches do not cancel it, so only the close button or the acknowledge text dismisses it.
 */
package com.syvovan.benteng.tabs.tab_home.train.appointdate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvovan.education.besteng.R;

/**
 * 教师时间 - 不能选择的理由
 */
public class CannotSelectReasonDialog extends Dialog {
    private final String reason, dateRange;

    public CannotSelectReasonDialog(Context context,String dateRange,String reason) {
        super(context, R.style.normal_dialog);
        this.dateRange = dateRange;
        this.reason = reason;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cannot_select_reason);

        // getWindow can return null, so the full-screen size is applied only when a window exists.
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        ((TextView)findViewById(R.id.tv_reasonDialog_dateRange)).setText(dateRange);
        ((TextView)findViewById(R.id.tv_reasonDialog_reason)).setText(reason);
        View.OnClickListener listener = view -> dismiss();
        findViewById(R.id.ib_reasonDialog_close).setOnClickListener(listener);
        findViewById(R.id.tv_reasonDialog_iKnow).setOnClickListener(listener);
    }
}

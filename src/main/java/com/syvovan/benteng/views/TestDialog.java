/*
 * Two-button dialog on a transparent window that passes start and cancel taps to a
 * TestDialogLisener. Neither button closes the dialog, so the listener must dismiss it when
 * needed. Taps do nothing while no listener is set.
 */
package com.syvovan.benteng.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syvovan.education.besteng.R;

public class TestDialog extends Dialog {
    private TextView tv_cancel;
    private TextView tv_start;
    /**
     * This field is public as well as settable through setLisener. Clicks read it at tap time, so
     * it can be set after construction.
     */
    public TestDialogLisener mLisener;


    public TestDialog(Context context) {
        this(context, R.style.test_dialog_style);
    }


    public TestDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    private void initDialog(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_test, null);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_start = view.findViewById(R.id.tv_start);
        // Clearing the window background lets the layout's own shape and corners show.
        getWindow ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        tv_cancel.setOnClickListener(v -> {
            if (mLisener != null) {
                mLisener.cancel();
            }
        });


        tv_start.setOnClickListener(v -> {
            if (mLisener != null) {
                mLisener.start();
            }
        });

    }

    public interface TestDialogLisener {
        void start();
        void cancel();
    }

    public TestDialogLisener getLisener() {
        return mLisener;
    }

    public void setLisener(TestDialogLisener mLisener) {
        this.mLisener = mLisener;
    }
}

/*
 * A full-screen loading dialog that can't be dismissed by back or an outside tap. It dims the
 * screen behind it, plays an animated GIF and has a cancel button. The button sets the public
 * isCancel flag before dismissing, so code holding the dialog can tell a user cancel from a
 * dismissal made elsewhere.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.syvovan.education.besteng.R;

public class FileLoadingDialog extends Dialog {

    /**
     * Only the cancel button sets this. It starts false and is never reset, so an instance stays
     * true after one cancel.
     */
    public boolean isCancel = false;

    public FileLoadingDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        // With back and outside taps blocked, the cancel button is the user's only way to close
        // the dialog.
        this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 设置主体view
        setContentView(R.layout.dialog_knowledge_file_loading);

        WindowManager manager = getWindow().getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning flags replaces any flags the window already had, leaving only the dim flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 背景的亮度; 较暗
        lp.dimAmount = 0.5f;// 0.0f完全不暗,1.0f全暗
        // MATCH_PARENT in both directions makes the dialog window cover the screen.
        lp.width = (int) (WindowManager.LayoutParams.MATCH_PARENT);// 宽度
        lp.height = (int) (WindowManager.LayoutParams.MATCH_PARENT);// 高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        ImageView ivFileLoading = findViewById(R.id.iv_fileLoading);
        // Glide loads the resource as a GIF and plays it in the image view.
        Glide.with(getContext()).asGif().load(R.mipmap.ir_gif_condownload_cente).into(ivFileLoading);

        findViewById(R.id.btn_fileLoading_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancel = true;
                dismiss();
            }
        });
    }
}

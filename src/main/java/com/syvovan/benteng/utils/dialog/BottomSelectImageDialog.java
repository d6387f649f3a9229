/*
 * Shows a full-width dialog anchored to the bottom of the screen, with camera, album and cancel
 * options inflated from my_popup_head and animated with the AnimBottom style. A camera tap reports
 * index 0 and an album tap index 1 to the ItemsOnClick set through setmItemsOnClick. Cancel
 * reports nothing, and every tap dismisses the dialog.
 */
package com.syvovan.benteng.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvovan.education.besteng.R;

public class BottomSelectImageDialog extends Dialog implements View.OnClickListener {

    /**
     * Called for camera and album taps without a null check, so it should be set before the dialog
     * is shown.
     */
    private ItemsOnClick mItemsOnClick;

    private TextView tv_my_camera,tv_my_album,tv_my_cancel;

    public BottomSelectImageDialog(Context context) {
        this(context, R.style.normal_dialog);
    }

    public BottomSelectImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.my_popup_head,null);

        this.tv_my_camera = (TextView) view.findViewById(R.id.tv_my_camera);
        this.tv_my_camera.setOnClickListener(this);

        this.tv_my_album = (TextView) view.findViewById(R.id.tv_my_album);
        this.tv_my_album.setOnClickListener(this);

        this.tv_my_cancel = (TextView) view.findViewById(R.id.tv_my_cancel);
        this.tv_my_cancel.setOnClickListener(this);

        Window win = this.getWindow();
        // Zeroing the decor view padding removes the window background inset, so the content can
        // reach the screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);

        win.setWindowAnimations(R.style.AnimBottom); //添加动画
        win.setGravity(Gravity.BOTTOM);

        // Together with the bottom gravity, this makes the dialog span the full width while its
        // height follows the content.
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setContentView(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_my_camera:
                this.mItemsOnClick.itemsOnClick(0);
                break;
            case R.id.tv_my_album:
                this.mItemsOnClick.itemsOnClick(1);
                break;
            case R.id.tv_my_cancel:
                break;
        }
        // Runs after any of the three taps, after the callback for camera or album has returned.
        this.dismiss();
    }

    public void setmItemsOnClick(ItemsOnClick mItemsOnClick) {
        this.mItemsOnClick = mItemsOnClick;
    }

    public interface ItemsOnClick{
        void itemsOnClick(int selectIndex);
    }
}

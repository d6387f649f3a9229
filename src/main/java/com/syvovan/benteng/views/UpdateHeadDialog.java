/*
 * Bottom sheet dialog with camera, album and cancel options that reports the choice through
 * ItemsOnClick as an int code: 1 for camera, 2 for album and no call for cancel. Dialog runs
 * onCreate on first show, and that is where the content is built. Every tap closes the dialog.
 */
package com.syvovan.benteng.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syvovan.education.besteng.R;

public class UpdateHeadDialog extends Dialog implements View.OnClickListener {


    public interface ItemsOnClick {
        void itemsOnClick(int type);
    }

    private ItemsOnClick mItemsOnClick;

    public UpdateHeadDialog(Context context) {
        this(context, R.style.normal_dialog);
    }

    public UpdateHeadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This dialog is the click listener for all three options.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.my_popup_head, null);
        inflate.findViewById(R.id.tv_my_camera).setOnClickListener(this);
        inflate.findViewById(R.id.tv_my_album).setOnClickListener(this);
        inflate.findViewById(R.id.tv_my_cancel).setOnClickListener(this);

        Window window = getWindow();
        // Zero decor padding, together with MATCH_PARENT width, lets the sheet span the whole
        // screen width.
        window.getDecorView().setPadding(0, 0,0,0);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.AnimBottom);
        //设置窗口位置
        window.setGravity(Gravity.BOTTOM);
        //设置窗口宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
    }

    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so setmItemsOnClick must be called before
        // camera or album can be tapped. Cancel and any other id only dismiss the dialog.
        switch (v.getId()) {
            case R.id.tv_my_camera:
                mItemsOnClick.itemsOnClick(1);
                break;
            case R.id.tv_my_album:
                mItemsOnClick.itemsOnClick(2);
                break;
            default:
                break;
        }
        dismiss();
    }


    public void setmItemsOnClick(ItemsOnClick mItemsOnClick) {
        this.mItemsOnClick = mItemsOnClick;
    }
}

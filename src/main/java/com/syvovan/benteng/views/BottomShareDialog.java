/*
 * Builds the sheet in onCreate from a view binding. Every item goes through click, which calls the
 * listener if one is set and then always dismisses. The window is made full width, aligned to the
 * bottom, stripped of decor padding and given the slide animation style, so the sheet sits flush
 * against the screen edge. The listener is read at tap time, so it can be set before or after
 * show.
 */
package com.syvovan.benteng.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.BottomShareDialogBinding;

/**
 * Bottom sheet of a find item with share, collect, feedback and cancel. A tap reports its index
 * (share 0, collect 1, feedback 2, cancel 3) to the listener, then the sheet closes.
 */
public class BottomShareDialog extends Dialog {
    /**
     * Optional; when it is null, a tap only closes the sheet.
     */
    private ItemsOnClick mItemsOnClick;

    public interface ItemsOnClick {
        void itemsOnClick(int index);
    }

    public BottomShareDialog(Activity activity) {
        super(activity, R.style.normal_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomShareDialogBinding binding = BottomShareDialogBinding.inflate(getLayoutInflater(), null, false);
        binding.tvShare.setOnClickListener(v -> click(0));
        binding.tvCollect.setOnClickListener(v -> click(1));
        binding.tvFankui.setOnClickListener(v -> click(2));
        binding.tvCancel.setOnClickListener(v -> click(3));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Removes the decor view's default padding, so the content reaches the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        // Applied to the window after setContentView: as wide as the screen and as tall as the
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void click(int index) {
        if (mItemsOnClick != null) {
            mItemsOnClick.itemsOnClick(index);
        }
        // Dismissed after the listener, so the listener runs while the dialog is still showing.
        dismiss();
    }

    public void setmItemsOnClick(ItemsOnClick itemsOnClick) {
        mItemsOnClick = itemsOnClick;
    }
}

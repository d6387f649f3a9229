/*
 * The same bottom-sheet setup as BottomShareDialog, with two items. click calls the optional
 * listener with the item's number and always dismisses. The window is made full width, flush at
 * the bottom with no decor padding, and given the slide animation style. The listener is read at
 * tap time.
 */
package com.syvovan.benteng.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.DeleteFindDialogBinding;

/**
 * Bottom sheet confirming the deletion of a find item: cancel (tv_collect) reports 1, delete
 * reports 3, the same indexes as BottomFindDialog; the sheet then closes.
 */
public class DeleteFindDialog extends Dialog {
    /**
     * When null, both items only close the sheet.
     */
    private ItemsOnClick mItemsOnClick;

    public interface ItemsOnClick {
        void itemsOnClick(int index);
    }

    public DeleteFindDialog(Activity activity) {
        super(activity, R.style.normal_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeleteFindDialogBinding binding = DeleteFindDialogBinding.inflate(getLayoutInflater(), null, false);
        // The listener receives the fixed numbers 1 and 3, not positions in the sheet, so code
        // handling it must test for those values.
        binding.tvCollect.setOnClickListener(v -> click(1));
        binding.tvDelete.setOnClickListener(v -> click(3));
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void click(int index) {
        if (mItemsOnClick != null) {
            mItemsOnClick.itemsOnClick(index);
        }
        // Always closes, with or without a listener.
        dismiss();
    }

    public void setmItemsOnClick(ItemsOnClick itemsOnClick) {
        mItemsOnClick = itemsOnClick;
    }
}

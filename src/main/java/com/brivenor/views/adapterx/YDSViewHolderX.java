/*
 * Holds one adapter row view together with its DataBinding object, which stays null when none can
 * be bound.
 */
package com.brivenor.views.adapterx;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 持有DataBinding的通用ViewHolder
 */
public class YDSViewHolderX extends RecyclerView.ViewHolder {

    public ViewDataBinding itemBinding;

    public YDSViewHolderX(View view) {
        super(view);
        try {
            // When bind throws IllegalArgumentException, such as for a plain header view, the
            // holder keeps a null binding.
            itemBinding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException e) {
            itemBinding = null;
        }
    }

    public YDSViewHolderX(ViewDataBinding binding) {
        super(binding.getRoot());
        itemBinding = binding;
    }
}

/*
 * Wraps each RecyclerView item view in one BaseViewHolder built in the constructor, so every bind
 * of the row reuses that helper to reach its child views.
 */
package com.brivenor.views.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * YDSRecyclerViewCAdapter 的 ViewHolder，子类通过 getViewHolder 取子 View
 */
public class YDSViewHolder extends RecyclerView.ViewHolder {

    private final BaseViewHolder mViewHolder;

    public YDSViewHolder(@NonNull View itemView) {
        super(itemView);
        mViewHolder = new BaseViewHolder(itemView);
    }

    public BaseViewHolder getViewHolder() {
        return mViewHolder;
    }
}

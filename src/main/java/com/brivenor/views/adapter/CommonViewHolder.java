/*
 * RecyclerView holder with a per-id cache of child views. The holder is recycled together with its
 * item view, so cached views stay valid across binds. setText and setSrc look the view up through
 * that cache and then set its content.
 */
package com.brivenor.views.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 查找并缓存子 View
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        // viewId must exist in the item layout and name a TextView; otherwise this line throws.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setSrc(int viewId, int resId) {
        // viewId must name an ImageView in the item layout.
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
    }
}

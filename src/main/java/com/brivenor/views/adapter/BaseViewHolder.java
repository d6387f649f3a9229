/*
 * Wraps an item view and caches findViewById results per id in a SparseArray, so repeated getView
 * calls for one id search the tree only once. An id that is not found is stored as null, reads
 * back as null, and is searched for again on every call.
 */
package com.brivenor.views.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项视图的包装：按 id 查找并缓存子 View
 */
public class BaseViewHolder {

    private final View mItemView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        this.mItemView = itemView;
    }

    public View getItemView() {
        return mItemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: if the caller's target type does not match the view, a
        // ClassCastException is thrown where the result is assigned.
        return (T) view;
    }
}

/*
 * Generic RecyclerView adapter that leaves filling each row to caller listeners. The base creates
 * rows from layoutId and calls bindItem. bindItem passes the holder and item to ItemDataListener,
 * then passes the holder, item and position to ItemDatasListener.
 */
package com.brivenor.customize.adapter;

import android.content.Context;
import android.view.View;

import com.brivenor.views.adapter.YDSRecyclerViewBaseAdapter;

import java.util.List;

/**
 * 通用的RV适配器（同 YDSRecyclerViewOAdapter），绑定时回调 ItemDataListener（数据）
 * 和/或 ItemDatasListener（数据和位置）；回调的数据类型由监听决定，不受适配器泛型约束
 */
public class CommonsAdapter<T> extends YDSRecyclerViewBaseAdapter<T, CommonViewHolder> {

    /**
     * Raw types let a listener of any element type be stored; if E does not match the real item
     * type, the cast fails with ClassCastException inside the listener when it runs.
     */
    private ItemDataListener mItemDataListener;
    private ItemDatasListener mItemDatasListener;

    public CommonsAdapter(Context context, int layoutId, List<? extends T> list) {
        super(context, layoutId, list);
    }

    public <E> void setItemDataListener(ItemDataListener<E> listener) {
        this.mItemDataListener = listener;
    }

    public <E> void setItemDatasListener(ItemDatasListener<E> listener) {
        this.mItemDatasListener = listener;
    }

    @Override
    protected CommonViewHolder createViewHolder(View itemView) {
        return new CommonViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindItem(CommonViewHolder holder, T item, int position) {
        // Either listener, both or neither may be set; when both are set, setItemData runs first.
        if (mItemDataListener != null) {
            mItemDataListener.setItemData(holder, item);
        }
        if (mItemDatasListener != null) {
            mItemDatasListener.setItemDatas(holder, item, position);
        }
    }

    public interface OnItemClickListener extends YDSRecyclerViewBaseAdapter.OnItemClickListener {
    }

    public interface ItemDataListener<T> {
        void setItemData(CommonViewHolder holder, T t);
    }

    public interface ItemDatasListener<T> {
        void setItemDatas(CommonViewHolder holder, T t, int position);
    }
}

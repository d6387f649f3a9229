/*
 * Concrete adapter that uses CommonViewHolder and passes each bind to an optional
 * ItemDatasListener, which fills the views from the item. With no listener set, rows are inflated
 * but left unfilled. The nested OnItemClickListener adds nothing to the base interface.
 */
package com.brivenor.views.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 通用的RV适配器：一个布局、一个数据列表，绑定时回调 ItemDatasListener
 */
public class YDSRecyclerViewOAdapter<T> extends YDSRecyclerViewBaseAdapter<T, CommonViewHolder> {

    /**
     * Raw type, which is why bindItem suppresses the unchecked warning when it passes item on.
     */
    private ItemDatasListener mItemDatasListener;

    public YDSRecyclerViewOAdapter(Context context, int layoutId, List<? extends T> list) {
        super(context, layoutId, list);
    }

    public void setItemDatasListener(ItemDatasListener<T> listener) {
        this.mItemDatasListener = listener;
    }

    @Override
    protected CommonViewHolder createViewHolder(View itemView) {
        return new CommonViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindItem(CommonViewHolder holder, T item, int position) {
        if (mItemDatasListener != null) {
            mItemDatasListener.setItemDatas(holder, item, position);
        }
    }

    /**
     * Being a subinterface, it is accepted by the inherited setOnItemClickListener.
     */
    public interface OnItemClickListener extends YDSRecyclerViewBaseAdapter.OnItemClickListener {
    }

    public interface ItemDatasListener<T> {
        void setItemDatas(CommonViewHolder holder, T t, int position);
    }
}

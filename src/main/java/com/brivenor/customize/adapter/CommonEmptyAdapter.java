/*
 * Makes an empty or null list still produce one row, so the user sees a placeholder instead of a
 * blank area. getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all branch on
 * the same isEmpty check, so after notifyDataSetChanged the placeholder appears or disappears with
 * the data. A tap on the placeholder goes to setOnEmptyClickListener, and taps on real rows go
 * through the base click listener, which the same object also fills.
 */
package com.brivenor.customize.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 带空页面的通用适配器：列表为空时显示一行“暂无数据”（可用 setEmptyView 加上图片），点击回调 setOnEmptyClickListener
 */
public class CommonEmptyAdapter<T> extends CommonsAdapter<T> {

    /**
     * View type of the placeholder row; onCreateViewHolder and onBindViewHolder test for it to
     * bypass the base type handling.
     */
    private static final int TYPE_EMPTY = -1;

    /**
     * Drawable resource drawn above the placeholder text; 0, the default, draws no image.
     */
    private int mEmptyDrawable;
    private OnItemEmptyClickListener mOnItemEmptyClickListener;

    public CommonEmptyAdapter(Context context, int layoutId, List<? extends T> list) {
        super(context, layoutId, list);
    }

    /**
     * @param drawableRes 空页面显示的图片
     */
    public void setEmptyView(int drawableRes) {
        this.mEmptyDrawable = drawableRes;
        // Only a visible placeholder needs redrawing; with data present, the new image is picked
        // up the next time the list becomes empty.
        if (isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 同时作为列表项的点击监听
     */
    public void setOnItemEmptyClickListener(OnItemEmptyClickListener listener) {
        this.mOnItemEmptyClickListener = listener;
        setOnItemClickListener(listener);
    }

    private boolean isEmpty() {
        return mList == null || mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // One row for the placeholder when empty, e.g. an empty list reports 1, while a 5-item
        // list reports 5.
        return isEmpty() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView emptyView = new TextView(parent.getContext());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 10 dp between the image and the text, e.g. 30 px at density 3.
        emptyView.setCompoundDrawablePadding((int) (10 * parent.getResources().getDisplayMetrics().density));
        return new CommonViewHolder(emptyView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_EMPTY) {
            super.onBindViewHolder(holder, position);
            return;
        }
        ((TextView) holder.itemView).setCompoundDrawablesWithIntrinsicBounds(0, mEmptyDrawable, 0, 0);
        holder.itemView.setOnClickListener(v -> {
            // Checked at click time, so a listener set after binding still receives the tap.
            if (mOnItemEmptyClickListener != null) {
                mOnItemEmptyClickListener.setOnEmptyClickListener();
            }
        });
    }

    public interface OnItemEmptyClickListener extends CommonsAdapter.OnItemClickListener {
        void setOnEmptyClickListener();
    }

    public interface OnItemClickListener extends CommonsAdapter.OnItemClickListener {
    }

    public interface ItemDataListener<T> extends CommonsAdapter.ItemDataListener<T> {
    }

    public interface ItemDatasListener<T> extends CommonsAdapter.ItemDatasListener<T> {
    }
}

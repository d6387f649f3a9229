/*
 * Inflates mLayoutId for every holder and hands holder creation and item binding to subclasses.
 * Click and long-click listeners are attached again on each bind. Items are read straight from the
 * caller's list, so changes to that list must be followed by the matching notify call.
 */
package com.brivenor.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * YDSRecyclerViewOAdapter 与 customize 包 CommonsAdapter 共用的部分：一个布局、一个数据列表
 * （持有调用方的列表，不复制），列表项点击回调位置，绑定交给子类
 */
public abstract class YDSRecyclerViewBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<? extends T> mList;
    private OnItemClickListener mOnItemClickListener;

    public YDSRecyclerViewBaseAdapter(Context context, int layoutId, List<? extends T> list) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Wraps a freshly inflated item view; called once per holder created.
     */
    protected abstract VH createViewHolder(View itemView);

    /**
     * Fills the holder from item; position is the adapter position at bind time.
     */
    protected abstract void bindItem(VH holder, T item, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply to the root, but not attached, because
        // RecyclerView adds the view itself.
        return createViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Listeners are attached only when one is registered at bind time; a listener registered
        // after items are bound takes effect as each holder is bound again.
        if (mOnItemClickListener != null) {
            // getLayoutPosition is read at click time rather than using the captured position, so
            // the reported position follows moves since binding.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.setOnItemClickListener(v, holder.getLayoutPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.setOnItemLongClickListener(v, holder.getLayoutPosition());
                // Returning true consumes the long press, so no click fires after it.
                return true;
            });
        }
        bindItem(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted before it.
        return position;
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(View view, int position);

        void setOnItemLongClickListener(View view, int position);
    }
}

/*
 * Adapts a list of items to a RecyclerView through DataBinding, with an optional header view fixed
 * at position 0. Item rows are inflated as binding objects, and the subclass receives each row's
 * binding cast to V together with the list index. A set header makes adapter positions one higher
 * than list indexes. getRealPosition removes that offset when binding and clicking, and the
 * mutators add it back when notifying. Click and long-click listeners are reattached on each bind.
 */
package com.brivenor.views.adapterx;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 通用的RV适配器 使用DataBinding
 */
public abstract class YDSRecyclerViewXAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<YDSViewHolderX> {

    /**
     * Both are public, so callers can read or change them directly; such changes bypass the notify
     * calls made by the mutators below.
     */
    public Context mContext;
    public List<T> mList;

    /**
     * Non-null only after addHeaderView; it then takes row 0 and every item moves down one
     * position.
     */
    private View headerView;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 2;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void addHeaderView(View view) {
        // A second call, or a null view, is ignored, so the header stays fixed once set.
        if (view != null && headerView == null) {
            headerView = view;
            this.notifyItemInserted(0);
        }
    }

    //构造方法
    public YDSRecyclerViewXAdapter(Context context) {
        mContext = context;
        this.mList = new ArrayList<>();
    }

    //布局
    public abstract int onCreateViewLayoutID(int viewType);

    //一个Item的样式视图创建时用于数据绑定 一般是在里面使用方法回调出去直接使用
    public abstract void onBindViewHolderX(V binding, int position);

    @NonNull
    @Override
    public YDSViewHolderX onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The header view is reused for every header holder, sized to the display width in pixels
        // with wrapped height.
        if (headerView != null && viewType == TYPE_HEADER) {

            DisplayMetrics outMetrics = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(outMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(layoutParams);

            return new YDSViewHolderX(headerView);
        }

        // Item layouts are inflated with the parent's context and wrapped in their binding; the
        // holder takes its root view from that binding.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                onCreateViewLayoutID(viewType),
                parent,
                false);
        return new YDSViewHolderX(binding);
    }

    @Override
    public void onViewRecycled(@NonNull final YDSViewHolderX holder) {
        super.onViewRecycled(holder);
    }


    @Override
    public void onBindViewHolder(@NonNull YDSViewHolderX holder, int position) {

        // For the header, layout position 0 becomes index -1, so no click listeners are attached
        // before the early return.
        ClickEvent(holder, getRealPosition(holder));

        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // The unchecked cast requires V to match the binding class of the layout returned for this
        // view type; header holders, whose binding may be null, never reach it.
        onBindViewHolderX((V) holder.itemBinding, getRealPosition(holder));
    }


    @Override
    public int getItemCount() {
        // A header adds one row and a null list adds none, so a header with 5 items reports 6.
        int count = 0;
        if (headerView != null) {
            count = 1;
            if (mList != null) {
                count = count + mList.size();
            }
        } else {
            if (mList != null) {
                count = mList.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    public List<T> getList() {
        return mList;
    }

    public void addListAtStart(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(0, list);
        // Everything is refreshed because every existing row moves by the number of inserted
        // items.
        notifyDataSetChanged();
    }

    /**
     * Inserted range starts at the old size: 4 items plus 2 new gives start 6 - 2 = 4, count 2
     * (plus one when a header is set).
     */
    public void addListAtEnd(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyItemRangeInserted((headerView == null ? 0 : 1) + mList.size() - list.size(), list.size());
    }

    public void addList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 替换数据并使用分页
     */
    public void addListWithPage(List<T> list, int page) {

        // A first page replaces the contents and later pages append; the refresh still runs when
        // the new list is null or empty.
        if (page == 1) {
            mList.clear();
        }
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addListBeanAtStart(T bean) {
        if (bean != null) {
            mList.add(0, bean);
            // A new first item goes just below the header, at position 1, when a header exists.
            notifyItemInserted(headerView == null ? 0 : 1);
        }
    }

    public void addListBeanAtEnd(T bean) {
        if (bean != null) {
            mList.add(bean);
            // The new item's list index is size - 1 after adding, plus one for a header: 4 items
            // becoming 5 notifies position 4, or 5 with a header.
            notifyItemInserted(headerView == null ? mList.size() - 1 : mList.size());
        }
    }

    public void replaceList(List<T> list) {
        if (list != null) {
            // The caller's list object is kept rather than copied into mList; passing null empties
            // the current list instead.
            mList = list;
        } else {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 根据下标刷新某个item
     */
    public void replaceItem(T mItemBean, int position) {

        // The bounds check uses list indexes, so valid values run from 0 to size - 1 whether or
        // not a header exists.
        if (position >= 0 && position < mList.size() && mItemBean != null) {
            //刷新Item
            mList.set(position, mItemBean);
            notifyItemChanged(headerView == null ? position : position + 1);
        }
    }


    public void replaceBean(int position, T bean) {
        if (bean != null) {
            mList.remove(position);
            mList.add(position, bean);
            // The bean travels as a payload, but with no payload-aware bind override
            // RecyclerView's default performs a normal rebind.
            notifyItemChanged(headerView == null ? position : position + 1, bean);
        }
    }


    public void removeAll() {
        if (mList != null) {
            // The header is excluded: the removed range starts at 1 when a header is set and
            // covers the current item count.
            notifyItemRangeRemoved(headerView == null ? 0 : 1, mList.size());
            mList.clear();
        }
    }

    public void remove(T t) {
        if (mList != null) {
            // Removes the first element equal to t; a full refresh follows whether or not anything
            // was removed.
            mList.remove(t);
            notifyDataSetChanged();
        }
    }


    public void remove(int position) {
        if (position >= 0 && position < mList.size()) {
            if (mList != null) {
                mList.remove(position);
                // The list index becomes an adapter position by adding one when a header occupies
                // row 0.
                notifyItemRemoved(headerView == null ? position : position + 1);
            }
        }
    }

    /**
     * p only decides whether listeners are set; clicks report the holder's current position.
     */
    private void ClickEvent(final RecyclerView.ViewHolder holder, final int p) {

        //如果设置了Item的监听
        if (mOnItemClickListener != null && p != -1) {

            //设置Click监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.setOnItemClickListener(holder.itemView, getRealPosition(holder));
                }
            });

            //设置LongClick监听
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnItemClickListener.setOnItemLongClickListener(holder.itemView, getRealPosition(holder));
                    // Returning true marks the long press as handled, so it does not also fire a
                    // click.
                    return true;
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just adapter positions and shift whenever items are inserted or removed.
        return position;
    }


    //Item点击事件
    public interface OnItemClickListener {
        /**
         * Positions passed to both callbacks are list indexes, never the header's row.
         */
        void setOnItemClickListener(View view, int position);

        void setOnItemLongClickListener(View view, int position);
    }
}

/*
 * Adapts a list of items to a RecyclerView, with an optional single header view shown at adapter
 * position 0. When a header is set, adapter positions run one ahead of list indexes.
 * getRealPosition subtracts one when binding and on clicks, and each mutator adds one to the
 * positions it passes to the notify calls. Subclasses supply a layout ID per view type and bind
 * item rows through onBindViewHolders. Click and long-click listeners are attached on every bind
 * and report list indexes.
 */
package com.brivenor.views.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 通用的RV适配器
 */
public abstract class YDSRecyclerViewCAdapter<T> extends RecyclerView.Adapter<YDSViewHolder>  {
    /**
     * Set at most once by addHeaderView; while non-null it occupies position 0 and shifts every
     * item down by one.
     */
    private View headerView;

    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 2;

    protected Context mContext;

    protected List<T> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Only the first non-null view is kept; later calls are ignored, so the header cannot be
     * replaced or removed through this method.
     */
    public void addHeaderView(View view) {
        if (view != null && headerView == null) {
            headerView = view;
            this.notifyItemInserted(0);
        }
    }


    /**
     * 构造方法
     *
     * @param mContext 实际传入Context类型
     */
    public YDSRecyclerViewCAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * 返回Item的布局ID
     */
    public abstract int onCreateViewLayoutID(int viewType);

    /**
     * 一个Item的样式视图创建时用于数据绑定 一般是在里面使用方法回调出去直接使用
     *
     * @param holder   ViewHolder实现类
     * @param position position
     */
    public abstract void onBindViewHolders(BaseViewHolder holder, int position);


    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public YDSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The same header instance is wrapped in a new holder each time; its width is forced to
        // the full display width in pixels and its height wraps content.
        if (headerView != null && viewType == TYPE_HEADER) {

            DisplayMetrics outMetrics = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(outMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(layoutParams);

            return new YDSViewHolder(headerView);
        }

        // Item rows inflate the subclass layout for the view type, which is TYPE_NORMAL for every
        // non-header row unless getItemViewType is overridden.
        View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);

        return new YDSViewHolder(view);
    }

    /**
     * 销毁和回收一个ViewHolder
     */
    @Override
    public void onViewRecycled(@NonNull final YDSViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(@NonNull final YDSViewHolder holder, final int position) {

        // Runs before the header check; for the header row the computed index is -1, so ClickEvent
        // attaches no listeners to it.
        ClickEvent(holder, getRealPosition(holder));

        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Subclasses receive the list index, e.g. adapter position 3 with a header binds mList
        // index 2.
        onBindViewHolders(holder.getViewHolder(), getRealPosition(holder));
    }

    @Override
    public int getItemCount() {
        // The header counts as one row and a null list as zero: a header plus 3 items gives 4.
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

    /**
     * Uses the holder's layout position, which is one less than the adapter position when a
     * header exists.
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }


    public List<T> getList() {
        return mList;
    }

    /**
     * A full refresh is used because every existing row shifts down by the inserted count.
     */
    public void addListAtStart(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Inserted range starts at the old size: 5 items plus 3 new gives start 8 - 3 = 5, count 3
     * (plus one when a header is set).
     */
    public void addListAtEnd(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size() + (headerView == null ? 0 : 1), list.size());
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

        // Page 1 starts over and any other page appends. The refresh runs even for a null or empty
        // list, so an empty first page leaves only the header, if any.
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
            // With a header, the first item sits right after it at position 1.
            notifyItemInserted(headerView == null ? 0 : 1);
        }
    }

    public void addListBeanAtEnd(T bean) {
        if (bean != null) {
            mList.add(bean);
            // After the add, size - 1 is the new list index and the header pushes it to size: 2
            // items growing to 3 gives position 2 without a header, 3 with one.
            notifyItemInserted(headerView == null ? mList.size() - 1 : mList.size());
        }
    }

    public void replaceList(List<T> list) {
        if (list != null) {
            // The adapter keeps the caller's list object itself, so later changes to that list
            // show up here; null clears the current list instead.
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

        // position is a list index; out-of-range indexes and a null bean are ignored.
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
            // The bean is sent as a payload; since only the two-argument onBindViewHolder is
            // overridden, RecyclerView's default passes it on as a full bind.
            notifyItemChanged(headerView == null ? position : position + 1, bean);
        }
    }


    public void removeAll() {
        if (mList != null) {
            // Only the item range is reported removed, starting after the header, which stays in
            // place.
            notifyItemRangeRemoved(headerView == null ? 0 : 1, mList.size());
            mList.clear();
        }
    }

    public void remove(T t) {
        if (mList != null) {
            // Drops the first equal element, if any, and refreshes everything even when nothing
            // matched.
            mList.remove(t);
            notifyDataSetChanged();
        }
    }


    public void remove(int position) {
        if (position >= 0 && position < mList.size()) {
            if (mList != null) {
                mList.remove(position);
                notifyItemRemoved(headerView == null ? position : position + 1);
            }
        }
    }

    /**
     * position only decides whether listeners are set; clicks report the holder's current position.
     */
    protected void ClickEvent(final RecyclerView.ViewHolder holder, final int position) {

        //如果设置了Item的监听
        if (mOnItemClickListener != null && position != -1) {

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
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an item's id changes whenever rows shift.
        return position;
    }

    /**
     * Both callbacks receive the row's itemView and its list index, with the header excluded.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(View view, int position);

        void setOnItemLongClickListener(View view, int position);
    }
}

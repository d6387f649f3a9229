/*
 * Turns a LinearLayoutManager into a pager that moves one page per swipe and reports page events
 * to an OnPagerListener. Attaching to a window wires a PagerSnapHelper and a child attach/detach
 * listener to the RecyclerView, and detaching unwires both. Each scroll pass records its delta in
 * mDrift. When a page view is later detached, that last delta decides whether the release is
 * reported as a forward move. When scrolling goes idle, the snapped page is reported to
 * onPageSelected.
 */
package com.syvovan.benteng.tabs.tab_find.douyin;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页滑动的 LinearLayoutManager（抖音式视频列表）：每次滑动停在一整页上，并通过 OnPagerListener
 * 报告首次布局完成、页面离开屏幕和页面选中。
 */
public class PagerLayoutManager extends LinearLayoutManager {

    /**
     * Kept for the life of this manager. It is bound in onAttachedToWindow and unbound with null
     * on detach, so it snaps only while the list is attached.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnPagerListener mOnViewPagerListener;
    /**
     * Set only between attach and detach; the detach listener returns early while it is null.
     */
    private RecyclerView mRecyclerView;
    /** 最近一次滚动的方向，大于等于 0 表示向后（下一个）。 */
    private int mDrift;
    /**
     * Never reset, so onInitComplete fires at most once per instance, even after a detach and
     * reattach.
     */
    private boolean isInitComplete;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        mPagerSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    /**
     * 第一次布局出条目时报告一次初始化完成。
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // A layout with no children, or one done before a listener is set, leaves the flag false,
        // so a later layout can still report.
        if (!isInitComplete && getChildCount() > 0 && mOnViewPagerListener != null) {
            isInitComplete = true;
            mOnViewPagerListener.onInitComplete();
        }
    }

    /**
     * 滑动停下时，吸附到的那一页即为选中页；isBottom 表示已到最后一条。
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) return;
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) return;
        int position = getPosition(snapView);
        // With 5 items, snapping to position 4 reports isBottom true; positions 0 to 3 report
        // false.
        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Overwritten on every scroll pass, including the small passes made while snapping, so it
        // reflects only the direction of the latest pass.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                }

                /**
                 * 页面滑出屏幕时释放；向后滑时离开的是上一页，isNext 为 true。
                 */
                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener == null || mRecyclerView == null) return;
                    int position = mRecyclerView.getChildAdapterPosition(view);
                    mOnViewPagerListener.onPageRelease(mDrift >= 0, position);
                }
            };
}

/*
 * Flipper that cycles through a set of child views with in and out animations, switching every
 * Interval milliseconds. setViews replaces the children, sets each one up to report its index to
 * the OnItemClickListener, and starts flipping.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.syvovan.education.besteng.R;

import java.util.List;

public class UpView extends ViewFlipper {
    /**
     * Milliseconds between flips, applied once in init.
     */
    private int Interval = 3000;
    private Context content;
    private OnItemClickListener onItemClickListener;

    public UpView(Context context) {
        super(context);
        init(context);
    }

    public UpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化控件
     *
     * @param context
     */
    private void init(Context context) {
        this.content = context;
        //设置翻页的时间间隔
        setFlipInterval(Interval);
        setInAnimation(context, R.anim.in);
        setOutAnimation(context, R.anim.out);
    }

    /**
     * Only stores the value. init has already passed the field to setFlipInterval, so the delay in
     * use stays the same until it is applied again.
     */
    public void setInterval(int Interval) {
        this.Interval = Interval;
    }

    /**
     * 设置要显示的内容views
     *
     * @param views views
     */
    public void setViews(final List<View> views) {
        // A null or empty list returns before anything changes, keeping the old views and the
        // flipping state.
        if (views == null || views.size() == 0) return;


        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // position is a final copy of i for the listener. Each view's earlier click listener
            // is replaced. addView throws if a view still has another parent, so each view must be
            // detached first.
            final int position = i;
            //添加点击事件监听器
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set after setViews.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            //添加子view
            addView(views.get(i));
        }
        //开启滚动
        startFlipping();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * view的点击事件监听器
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}

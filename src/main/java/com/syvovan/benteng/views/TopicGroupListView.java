/*
 * ListView that measures to the full height of all its rows, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 重写listview，加载所有内容
 */
public class TopicGroupListView extends ListView {
    public TopicGroupListView(Context context) {
        super(context);
    }

    public TopicGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     * MeasureSpec.AT_MOST 表示大小不定，但是不能超过它的父控件的size
     * MeasureSpec.EXACTLY 表示大小是精确值
     * MeasureSpec.UNSPECIFIED 表示测量的时候没有任何限制。 比如，在scrollview ，listview中,子控件可以设置成任意大小。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold. AT_MOST with that size makes ListView measure every row and take their
        // total height. Every row view is then created at once, so long lists cost memory and
        // layout time.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}

/*
 * NestedScrollView subclass that keeps its context and holds a HomeRefreshCallBack set by callers;
 * touch events go straight to the superclass.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CommonScrollView extends NestedScrollView {
    private Context context;

    public CommonScrollView(Context context) {
        // Delegates with null attributes so both constructors share one setup path.
        this(context, null);
    }

    /**
     * Null until setHomeRefreshCallBack is called.
     */
    HomeRefreshCallBack homeRefreshCallBack;

    public void setHomeRefreshCallBack(HomeRefreshCallBack homeRefreshCallBack){
        this.homeRefreshCallBack=homeRefreshCallBack;
    }

    public CommonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    // 自定义回调接口
    public interface HomeRefreshCallBack {
        public void refreshcallback();

        public void loadcallback();
    }
}

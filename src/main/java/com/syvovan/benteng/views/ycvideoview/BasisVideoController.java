/*
 * Removes the cover and title components right after the parent constructor adds them. There is
 * only a one-argument constructor, so this class can be created in code but not inflated from XML.
 */
package com.syvovan.benteng.views.ycvideoview;

import android.content.Context;

/**
 * 列表（抖音式）播放用的控制器：与 views.videoplayer.BasisVideoController 相同，只是封面由列表项自带
 * （addControlComponent(prepareView, true)），返回由页面自己处理，所以不带封面与标题栏。
 */
public class BasisVideoController extends com.syvovan.benteng.views.videoplayer.BasisVideoController {

    public BasisVideoController(Context context) {
        super(context);
        removeControlComponent(mPrepareView);
        removeControlComponent(mTitleView);
    }

    /** 去掉左右滑动调节进度，滑动交给列表翻页。 */
    public void setGestureControlViewRemove() {
        // With the flag cleared, onTouchEvent hands every touch to the base controller.
        mGestureEnabled = false;
        removeView(mGestureView);
    }
}

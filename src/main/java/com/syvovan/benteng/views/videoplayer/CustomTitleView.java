/*
 * Top bar holding a single back button. The outer view stays attached as a control component, and
 * only the inner bar follows the controller's show and hide. The controller stored by attach is
 * read on each click to choose between leaving full screen and calling the listener.
 */
package com.syvovan.benteng.views.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syvovan.education.besteng.R;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.ui.view.InterControlView;

/**
 * 播放器顶部标题栏：返回按钮随控制栏显示/隐藏。全屏时返回先退出全屏，否则交给 OnvideoBackListener。
 * 调用方可把整个 View 设为 INVISIBLE（返回仍保留监听），显隐只作用于内部的栏。
 */
public class CustomTitleView extends FrameLayout implements InterControlView {
    /**
     * Inner strip that appears and disappears; it starts GONE until the controller reports
     * visible.
     */
    private final FrameLayout mBar;
    private final ImageView mBack;
    private BaseVideoController mController;
    private OnvideoBackListener mListener;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBar = new FrameLayout(context);
        mBar.setBackgroundColor(Color.parseColor("#66000000"));
        mBar.setVisibility(GONE);
        // 44 dp in pixels, used for both the bar height and the square back button.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        mBack = new ImageView(context);
        mBack.setImageResource(R.mipmap.back_white);
        mBack.setScaleType(ImageView.ScaleType.CENTER);
        mBack.setOnClickListener(v -> {
            // The null checks cover clicks before attach or before a player exists; in those cases
            // the click goes to the listener.
            if (mController != null && mController.getPlayer() != null && mController.getPlayer().isFullScreen()) {
                mController.getPlayer().stopFullScreen();
            } else if (mListener != null) {
                mListener.onBackClick();
            }
        });
        mBar.addView(mBack, new LayoutParams(size, size, Gravity.CENTER_VERTICAL));
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    public void setOnvideoBackListener(OnvideoBackListener listener) {
        mListener = listener;
    }

    public void setBackVisible(boolean visible) {
        // Hides only the button; the bar and its background still follow onVisibilityChanged.
        mBack.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(BaseVideoController controller) {
        mController = controller;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The outer view's own visibility is left as the caller set it.
        mBar.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public interface OnvideoBackListener {
        void onBackClick();
    }
}

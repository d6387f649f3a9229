/*
 * Builds the controller's child views in the constructor and turns a horizontal drag into a seek
 * in onTouchEvent. A touch starts as a normal tap for the base controller. Once the finger moves
 * past the touch slop, and more sideways than vertically, the tap is cancelled, the parent stops
 * intercepting and the label shows the target time. Release seeks to that target, while a cancel
 * drops it. mSeekTarget carries the state between events.
 */
package com.syvovan.benteng.views.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivenor.utils.audio.YDSFormatHMSHelper;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.ui.view.CustomPrepareView;

/**
 * 播放器控制器：封面（getThumb）与开始按钮、顶部返回栏、底部控制栏；单击显示/隐藏控制栏，
 * 左右滑动拖动进度（松手时跳转）。
 */
public class BasisVideoController extends BaseVideoController {
    /**
     * Protected so the list-playback subclass can remove the cover and title components after
     * construction.
     */
    protected final CustomPrepareView mPrepareView;
    protected final CustomTitleView mTitleView;
    protected final CustomBottomView mBottomView;
    /** 滑动调节进度时显示目标时间。 */
    protected final TextView mGestureView;
    /**
     * When false, or when the player has no positive duration, every touch goes straight to the
     * base controller.
     */
    protected boolean mGestureEnabled = true;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * Both values are in milliseconds; mSeekTarget is -1 whenever no drag is in progress.
     */
    private long mDownPosition, mSeekTarget = -1;

    public BasisVideoController(Context context) {
        this(context, null);
    }

    public BasisVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasisVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Minimum movement in pixels before a drag counts as a seek rather than a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPrepareView = new CustomPrepareView(context);
        mBottomView = new CustomBottomView(context);
        mTitleView = new CustomTitleView(context);
        mTitleView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // 后加入的组件在下层：封面在最上，其次底部栏，标题栏在最下
        addControlComponent(mPrepareView, mBottomView, mTitleView);
        mGestureView = new TextView(context);
        mGestureView.setTextColor(Color.WHITE);
        mGestureView.setBackgroundColor(Color.parseColor("#99000000"));
        // 10 dp in pixels for the label's padding.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        mGestureView.setPadding(pad, pad / 2, pad, pad / 2);
        mGestureView.setVisibility(GONE);
        // Added with addView, not addControlComponent; only the gesture code below changes its
        // visibility.
        addView(mGestureView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getThumb() {
        return mPrepareView.getThumb();
    }

    public CustomTitleView getTitleView() {
        return mTitleView;
    }

    public CustomBottomView getBottomView() {
        return mBottomView;
    }

    public void setTitleViewShow(boolean show) {
        mTitleView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no known duration there is nothing to scale the drag against, so the gesture is
        // skipped.
        if (!mGestureEnabled || mPlayer == null || mPlayer.getDuration() <= 0) return super.onTouchEvent(event);
        long duration = mPlayer.getDuration();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownPosition = mPlayer.getCurrentPosition();
                // Reset so that each new touch starts as a tap.
                mSeekTarget = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                // Until a drag starts, small moves and mostly vertical moves fall through. For
                // example, with an 8 px slop, dx 5 is not a seek, and neither is dx 20 with dy 30.
                if (mSeekTarget < 0 && (Math.abs(dx) < mTouchSlop || Math.abs(dx) < Math.abs(event.getY() - mDownY))) break;
                if (mSeekTarget < 0) {
                    // 从单击改为拖动进度：取消单击，父布局不再拦截
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // A copy marked ACTION_CANCEL lets the base controller drop the pending tap;
                    // the copy is recycled right away, as obtain requires.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    // startFadeOut is called again on release.
                    stopFadeOut();
                }
                // A swipe across the full view width moves by the whole duration, clamped to
                // 0..duration. For example, on a 1000 px view with a 600000 ms video, dx = 250
                // from 60000 ms gives 210000 ms.
                mSeekTarget = Math.max(0, Math.min(duration, mDownPosition + (long) (dx / getWidth() * duration)));
                mGestureView.setText(YDSFormatHMSHelper.formatMS((int) (mSeekTarget / 1000)) + " / " + YDSFormatHMSHelper.formatMS((int) (duration / 1000)));
                mGestureView.setVisibility(VISIBLE);
                // Returning here keeps drag MOVE events away from the base controller.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSeekTarget >= 0) {
                    mGestureView.setVisibility(GONE);
                    // Only a real release seeks; a cancel just hides the label.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) mPlayer.seekTo(mSeekTarget);
                    mSeekTarget = -1;
                    startFadeOut();
                    return true;
                }
                break;
        }
        // Taps and undecided moves go on to the base controller.
        return super.onTouchEvent(event);
    }
}

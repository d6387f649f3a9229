// Stand-in for com.yc.video.ui.view.CustomPrepareView (yc video player): the cover with a play button shown before playback.
package com.yc.video.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;

/**
 * Shows the cover image (getThumb) and a play button while the player is idle or failed, a
 * spinner while it prepares, and nothing once the video plays. The play button starts the player.
 */
public class CustomPrepareView extends FrameLayout implements InterControlView {
    private final ImageView mThumb;
    private final ImageView mStartPlay;
    private final ProgressBar mLoading;
    private BaseVideoController mController;

    public CustomPrepareView(Context context) {
        this(context, null);
    }

    public CustomPrepareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mThumb.setBackgroundColor(Color.BLACK);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mStartPlay = new ImageView(context);
        mStartPlay.setImageResource(android.R.drawable.ic_media_play);
        mStartPlay.setOnClickListener(v -> {
            if (mController != null && mController.getPlayer() != null) mController.getPlayer().start();
        });
        addView(mStartPlay, new LayoutParams(size, size, Gravity.CENTER));
        mLoading = new ProgressBar(context);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(size, size, Gravity.CENTER));
    }

    public ImageView getThumb() {
        return mThumb;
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
    public void onPlayStateChanged(int playState) {
        // STATE_ERROR counts as idle here, so the cover and play button come back when playback
        // fails; the library's view hides itself in that state.
        boolean idle = playState == VideoPlayer.STATE_IDLE || playState == VideoPlayer.STATE_ERROR;
        boolean preparing = playState == VideoPlayer.STATE_PREPARING || playState == VideoPlayer.STATE_PREPARED;
        setVisibility(idle || preparing ? VISIBLE : GONE);
        mStartPlay.setVisibility(idle ? VISIBLE : GONE);
        mLoading.setVisibility(preparing ? VISIBLE : GONE);
    }
}

// Stand-in for the controller base class of the yc video player: an overlay that drives its control components.
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.widget.FrameLayout;

import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.InterControlView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sits over the video in a VideoPlayer (setController). It passes the player's state changes, a
 * progress tick about once per second of video, and the shown/hidden state of the controls to its
 * components; a tap toggles the controls, which hide again after 4 s of playback.
 */
public abstract class BaseVideoController extends FrameLayout {
    private static final int FADE_OUT_MS = 4000;

    protected VideoPlayer mPlayer;
    private final Map<InterControlView, Boolean> mComponents = new LinkedHashMap<>();
    private boolean mShowing;
    private boolean mEnableOrientation = true;
    private OrientationEventListener mOrientationListener;
    private final Runnable mFadeOut = this::hide;
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || !mPlayer.isPlaying()) return;
            int position = (int) mPlayer.getCurrentPosition();
            setProgress((int) mPlayer.getDuration(), position);
            // Next tick just after the next whole second of video, so each second is reported once.
            postDelayed(this, (long) ((1000 - position % 1000) / mPlayer.getSpeed()) + 1);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> toggleShowState());
    }

    /** Called by VideoPlayer.setController. */
    public void setMediaPlayer(VideoPlayer player) {
        mPlayer = player;
    }

    public VideoPlayer getPlayer() {
        return mPlayer;
    }

    public void addControlComponent(InterControlView... views) {
        for (InterControlView view : views) addControlComponent(view, false);
    }

    /** Adds a component; a dissociated one stays where it is (e.g. in a list item) and only gets the events. */
    public void addControlComponent(InterControlView view, boolean isDissociate) {
        mComponents.put(view, isDissociate);
        view.attach(this);
        if (!isDissociate) addView(view.getView(), 0);
        if (mPlayer != null) view.onPlayStateChanged(mPlayer.getCurrentPlayState());
        view.onVisibilityChanged(mShowing);
    }

    public void removeControlComponent(InterControlView view) {
        if (!Boolean.TRUE.equals(mComponents.remove(view))) removeView(view.getView());
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        setShowing(true);
        startFadeOut();
    }

    public void hide() {
        stopFadeOut();
        setShowing(false);
    }

    public void toggleShowState() {
        if (mShowing) hide();
        else show();
    }

    /** Hides the controls after a while if the video plays. */
    public void startFadeOut() {
        stopFadeOut();
        if (mPlayer != null && mPlayer.isPlaying()) postDelayed(mFadeOut, FADE_OUT_MS);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void togglePlay() {
        if (mPlayer == null) return;
        if (mPlayer.isPlaying()) mPlayer.pause();
        else mPlayer.start();
    }

    public void toggleFullScreen() {
        if (mPlayer == null) return;
        if (mPlayer.isFullScreen()) mPlayer.stopFullScreen();
        else mPlayer.startFullScreen();
    }

    /** Whether turning the device enters (landscape) and leaves (portrait) full screen; on by default. */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
        updateOrientationListener();
    }

    /** The player's playback state (VideoPlayer.STATE_*) changed. */
    public void setPlayState(int playState) {
        removeCallbacks(mProgress);
        if (playState == VideoPlayer.STATE_PLAYING) post(mProgress);
        onPlayStateChanged(playState);
    }

    /** The player entered or left full screen (VideoPlayer.PLAYER_*). */
    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        for (InterControlView c : new ArrayList<>(mComponents.keySet())) c.onPlayStateChanged(playState);
        if (playState == VideoPlayer.STATE_PLAYING) startFadeOut();
        else if (playState == VideoPlayer.STATE_IDLE) hide();
        else if (playState != VideoPlayer.STATE_PREPARING && playState != VideoPlayer.STATE_PREPARED) show();
    }

    protected void onPlayerStateChanged(int playerState) {
        for (InterControlView c : new ArrayList<>(mComponents.keySet())) c.onPlayerStateChanged(playerState);
    }

    /** Playback progress in ms while playing; passes it to the components. */
    protected void setProgress(int duration, int position) {
        for (InterControlView c : new ArrayList<>(mComponents.keySet())) c.setProgress(duration, position);
    }

    /** The controls were shown or hidden; passes it to the components. */
    protected void onVisibilityChanged(boolean isVisible) {
        for (InterControlView c : new ArrayList<>(mComponents.keySet())) c.onVisibilityChanged(isVisible);
    }

    private void setShowing(boolean showing) {
        if (mShowing == showing) return;
        mShowing = showing;
        onVisibilityChanged(showing);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateOrientationListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mProgress);
        stopFadeOut();
        if (mOrientationListener != null) mOrientationListener.disable();
    }

    private void updateOrientationListener() {
        if (!mEnableOrientation || !isAttachedToWindow()) {
            if (mOrientationListener != null) mOrientationListener.disable();
            return;
        }
        if (mOrientationListener == null) {
            mOrientationListener = new OrientationEventListener(getContext()) {
                @Override
                public void onOrientationChanged(int angle) {
                    if (mPlayer == null || angle == ORIENTATION_UNKNOWN) return;
                    boolean landscape = (angle > 60 && angle < 120) || (angle > 240 && angle < 300);
                    boolean portrait = angle < 20 || angle > 340;
                    if (landscape && !mPlayer.isFullScreen() && mPlayer.isPlaying()) mPlayer.startFullScreen();
                    else if (portrait && mPlayer.isFullScreen()) mPlayer.stopFullScreen();
                }
            };
        }
        mOrientationListener.enable();
    }
}

// Stand-in for com.yc.video.player.VideoPlayer (yc video player): a video view on the platform MediaPlayer.
package com.yc.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.tool.PlayerUtils;

/**
 * Plays one url (setUrl, then start) into a TextureView, with an optional controller on top.
 * start() prepares the url if needed and plays once prepared; release() frees the MediaPlayer and
 * returns to STATE_IDLE, after which setUrl/start may play again.
 */
public class VideoPlayer extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    /** Playback failed; like STATE_COMPLETED it ends the playback. */
    public static final int STATE_ERROR = 7;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private final FrameLayout mContainer;
    private final VideoTextureView mTextureView;
    private BaseVideoController mController;
    private OnVideoStateListener mStateListener;
    private MediaPlayer mMediaPlayer;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private String mUrl;
    private int mPlayState = STATE_IDLE;
    private boolean mPlayWhenPrepared;
    private boolean mLooping;
    private float mSpeed = 1f;
    private float mAppliedSpeed = 1f;
    private boolean mFullScreen;
    private int mSavedSystemUi;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureView = new VideoTextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The texture is kept across re-attachment (list items, full screen) so the picture stays.
                if (mSurfaceTexture != null) {
                    mTextureView.setSurfaceTexture(mSurfaceTexture);
                    return;
                }
                mSurfaceTexture = texture;
                mSurface = new Surface(texture);
                if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Puts controller over the video in place of the previous one. */
    public void setController(BaseVideoController controller) {
        if (mController != null) mContainer.removeView(mController);
        mController = controller;
        if (controller == null) return;
        PlayerUtils.removeViewFormParent(controller);
        mContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setMediaPlayer(this);
        controller.setPlayerState(mFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        controller.setPlayState(mPlayState);
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        mStateListener = listener;
    }

    /** Starts, resumes or restarts playback; an unprepared url is prepared first. */
    public void start() {
        switch (mPlayState) {
            case STATE_IDLE:
            case STATE_ERROR:
                prepare();
                break;
            case STATE_PREPARING:
                mPlayWhenPrepared = true;
                break;
            case STATE_PLAYING:
                break;
            case STATE_COMPLETED:
                mMediaPlayer.seekTo(0);
                // fall through
            default:
                mMediaPlayer.start();
                applySpeed();
                setPlayState(STATE_PLAYING);
        }
    }

    private void prepare() {
        releasePlayer();
        if (mUrl == null || mUrl.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        // In the yc library the playback engine comes from a configurable player factory
        // (IjkPlayer, ExoPlayer or the system MediaPlayer), whereas this stub always plays through
        // the platform MediaPlayer.
        mMediaPlayer = new MediaPlayer();
        mAppliedSpeed = 1f;
        mMediaPlayer.setLooping(mLooping);
        if (mSurface != null) mMediaPlayer.setSurface(mSurface);
        mMediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            if (mPlayWhenPrepared) start();
        });
        mMediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_COMPLETED));
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mTextureView.setVideoSize(width, height));
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            mPlayWhenPrepared = true;
            setPlayState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        mPlayWhenPrepared = false;
        if (mPlayState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Goes on with a paused video (onResume); one that was never started stays as it is. */
    public void resume() {
        if (mPlayState == STATE_PAUSED) start();
    }

    /** Frees the MediaPlayer; the url and controller stay. */
    public void release() {
        if (mMediaPlayer == null && mPlayState == STATE_IDLE) return;
        releasePlayer();
        mTextureView.setVideoSize(0, 0);
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayWhenPrepared = false;
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    private boolean hasMedia() {
        return mMediaPlayer != null && mPlayState != STATE_IDLE && mPlayState != STATE_PREPARING && mPlayState != STATE_ERROR;
    }

    /** Position in ms. */
    public long getCurrentPosition() {
        return hasMedia() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms. */
    public long getDuration() {
        return hasMedia() ? mMediaPlayer.getDuration() : 0;
    }

    public void seekTo(long position) {
        if (hasMedia()) mMediaPlayer.seekTo((int) position);
    }

    /** {width, height} of the video, 0 before it is known. */
    public int[] getVideoSize() {
        return new int[]{mTextureView.mVideoWidth, mTextureView.mVideoHeight};
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) applySpeed();
    }

    public float getSpeed() {
        return mSpeed;
    }

    private void applySpeed() {
        if (mSpeed == mAppliedSpeed) return;
        mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(mSpeed));
        mAppliedSpeed = mSpeed;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /** Moves the video and controls over the whole activity window, in landscape. */
    public void startFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (mFullScreen || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mSavedSystemUi = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        removeView(mContainer);
        decor.addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setPlayerState(true);
    }

    /** Puts the video back into this view, in portrait. */
    public void stopFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (!mFullScreen || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(mSavedSystemUi);
        decor.removeView(mContainer);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setPlayerState(false);
    }

    /** Leaves full screen if in it; returns whether back was used up so. */
    public boolean onBackPressed() {
        if (!mFullScreen) return false;
        stopFullScreen();
        return true;
    }

    private void setPlayState(int state) {
        mPlayState = state;
        setKeepScreenOn(state == STATE_PLAYING);
        if (mController != null) mController.setPlayState(state);
        if (mStateListener != null) mStateListener.onPlayStateChanged(state);
    }

    private void setPlayerState(boolean fullScreen) {
        mFullScreen = fullScreen;
        int state = fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL;
        if (mController != null) mController.setPlayerState(state);
        if (mStateListener != null) mStateListener.onPlayerStateChanged(state);
    }

    /** A TextureView that keeps the video's aspect ratio inside the space it is given. */
    private static class VideoTextureView extends TextureView {
        int mVideoWidth, mVideoHeight;

        VideoTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            mVideoWidth = width;
            mVideoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
            int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                // This stub always scales the whole video to fit inside the view, keeping its
                // aspect ratio and leaving black bars. The library also offers other scale modes
                // through setScreenScaleType, such as stretching or cropping, and those are absent
                // here.
                if ((long) mVideoWidth * height > (long) width * mVideoHeight) height = width * mVideoHeight / mVideoWidth;
                else width = height * mVideoWidth / mVideoHeight;
            }
            setMeasuredDimension(width, height);
        }
    }
}

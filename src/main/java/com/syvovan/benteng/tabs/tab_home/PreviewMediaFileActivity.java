/*
 * Plays one video whose URL, cover, title and back-button flag come from intent extras, and
 * finishes at once when there are no extras. initVideoView resets the player, attaches a
 * BasisVideoController with its own orientation handling turned off, sets the URL and starts
 * playback 200 ms later. When the back button is hidden by the flag, rotating to landscape shows
 * it and rotating to portrait hides it again. Playback pauses in onPause, the player is released
 * in onDestroy, and back presses go to the player first.
 */
package com.syvovan.benteng.tabs.tab_home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.views.videoplayer.BasisVideoController;
import com.syvovan.benteng.views.videoplayer.CustomTitleView;
import com.syvovan.education.besteng.R;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 预览课堂视频
 */
@ContentView(R.layout.activity_browser_media_file)
public class PreviewMediaFileActivity extends BaseActivity {
    @ViewInject(R.id.mVideoPlayer)
    VideoPlayer mVideoPlayer;
    private String mediaTitle, mediaUrl, mediaCover;
    private boolean mediaBack = true;
    private CustomTitleView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (null == extras) {
            finish();
            return;
        }

        mediaTitle = extras.getString("MEDIA_TITLE", "");
        mediaUrl = extras.getString("MEDIA_URL", "");
        mediaCover = extras.getString("MEDIA_COVER", "");
        // Missing MEDIA_BACK defaults to true, so the title bar back button is shown unless the
        // caller turns it off.
        mediaBack = extras.getBoolean("MEDIA_BACK", true);

        initVideoView();
    }

    private void initVideoView() {
        // Any playback in progress is paused before release resets the player, so the new URL
        // starts from a clean state.
        if (mVideoPlayer.isPlaying())
            mVideoPlayer.pause();

        //重新播放时，需要调用此方法重置内部状态
        mVideoPlayer.release();

        //创建控制器
        BasisVideoController controller = new BasisVideoController(this);

        //这里不用系统方向管理视频播放器的旋转方向
        controller.setEnableOrientation(false);

        //将控制器添加到播放器
        mVideoPlayer.setController(controller);

        titleView = controller.getTitleView();
        // Its back click finishes the activity, as the listener below does.
        titleView.setBackVisible(mediaBack);
        titleView.setOnvideoBackListener(new CustomTitleView.OnvideoBackListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        controller.getBottomView().setWaterMarkViewVisible(1);//水印logo显示

        //设置播放地址（设置之前先调用一次release方法，防止内部状态为非释放）
        mVideoPlayer.setUrl(mediaUrl);

        //延迟200毫秒自动播放视频
        mVideoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVideoPlayer.start();
            }
        }, 200);

        //设置缩略图
        if (!TextUtils.isEmpty(mediaCover))
            Glide.with(this).load(mediaCover).into(controller.getThumb());

        //设置播放状态监听器
        mVideoPlayer.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a caller that hid the back button gets this switching; with mediaBack true the
        // button stays visible in both orientations.
        if (!mediaBack) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                titleView.setBackVisible(true);
            }else if ( newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
                titleView.setBackVisible(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoPlayer.pause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave full screen; the activity
        // handles it only when the player returns false.
        if (!mVideoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoPlayer.release();
    }
}

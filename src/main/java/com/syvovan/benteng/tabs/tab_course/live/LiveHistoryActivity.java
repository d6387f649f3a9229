/*
 * Loads the replay parts for liveId, lists them, and plays one part at a time through playPart.
 * Progress is a pair of part index and second. It is read from UpdatePlayLiveHistoryTimeUtil after
 * the list arrives, and written back on pause, on switching parts, and after the last part ends.
 * The player state listener drives the rest. On PLAYING it applies a pending seek and resumes the
 * study timer. On PAUSED it stops the timer and saves progress. On COMPLETED it moves on to the
 * next part. Intent extras fill the ids and options, and each has a default when it is missing.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PlayInfoListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.UpdatePlayLiveHistoryTimeUtil;
import com.syvovan.benteng.utils.UploadStudyTimeUtil;
import com.syvovan.benteng.views.videoplayer.BasisVideoController;
import com.syvovan.benteng.views.videoplayer.CustomTitleView;
import com.syvovan.benteng.views.ycvideoview.CustomBottomView;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityLivePlaybackBinding;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.utils.YDSToastHelper;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播回放：直播结束后播放录像。回放可能分成几段（回放列表），从上次看到的那一段、那一秒继续；
 * 暂停或离开时把段号和位置存到服务器，播放期间按"回放"上报学习时长。
 */
public class LiveHistoryActivity extends BaseActivity {

    private ActivityLivePlaybackBinding binding;
    private final List<PlayInfoListBean.PlayInfoBean> mPlayList = new ArrayList<>();
    private CommonEmptyAdapter<PlayInfoListBean.PlayInfoBean> mHistoryAdapter;

    /**
     * Identifies the live session both for the part-list request and for saved progress. It stays
     * empty if the intent has no LIVE_ID.
     */
    private String liveId = "";
    private String courseId = "0";
    private String taskId = "0";
    private String type = "";
    /**
     * Passed to the bottom bar to set watermark visibility; it is 1 when the intent omits it.
     */
    private int waterMark = 1;
    /**
     * Read from the intent together with videoSpeedPrice, and both are handed to the bottom bar
     * along with the course and task ids.
     */
    private int isVideoSpeed;
    private String videoSpeedPrice = "";
    /** Index in mPlayList of the part being played. */
    private int currentPart = 0;
    /** Seconds to seek to once the part starts playing; 0 plays from the start. */
    private int resumeSeconds = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlaybackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            waterMark = extras.getInt("WATER_MARK", 1);
            liveId = extras.getString("LIVE_ID", "");
            courseId = extras.getString("COURSE_ID", "0");
            taskId = extras.getString("TASK_ID", "0");
            type = extras.getString("TYPE", "");
            isVideoSpeed = extras.getInt("IS_VIDEO_SPEED", 0);
            videoSpeedPrice = extras.getString("VIDEO_SPEED_PRICE", "");
        }
        binding.ivAudienceBack.setOnClickListener(v -> finish());
        // Only the playback list has content in a replay, so it is the tab shown.
        binding.recyclerviewChat.setVisibility(View.GONE);
        binding.recyclerviewAsk.setVisibility(View.GONE);
        binding.recyclerviewHistory.setVisibility(View.VISIBLE);
        // Hidden but still taking its space. playPart shows it for two seconds when playback
        // resumes from a saved second.
        binding.tvVideoPlayLastTips.setVisibility(View.INVISIBLE);
        // Order matters: the adapter and player must exist before requestPlayList, because its
        // callback calls notifyDataSetChanged and playPart.
        initHistoryList();
        initVideoPlayer();
        requestPlayList();
    }

    private void initHistoryList() {
        binding.recyclerviewHistory.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new CommonEmptyAdapter<>(this, R.layout.live_history_item, mPlayList);
        mHistoryAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<PlayInfoListBean.PlayInfoBean>() {
            @Override
            public void setItemDatas(CommonViewHolder h, PlayInfoListBean.PlayInfoBean item, int position) {
                ((TextView) h.getView(R.id.tv_history_live_num)).setText("回放 " + (position + 1));
                ImageView ivPlaying = (ImageView) h.getView(R.id.iv_history_live_gif);
                // The playing marker follows currentPart. playPart calls notifyDataSetChanged, so
                // the marker moves on every switch.
                ivPlaying.setVisibility(position == currentPart ? View.VISIBLE : View.INVISIBLE);
                h.itemView.setOnClickListener(v -> {
                    // Tapping the part already playing does nothing. Otherwise the position is
                    // saved before playPart changes currentPart, so the save records the part
                    // being left and not the new one.
                    if (position != currentPart) {
                        saveProgress();
                        playPart(position, 0);
                    }
                });
            }
        });
        binding.recyclerviewHistory.setAdapter(mHistoryAdapter);
    }

    private void initVideoPlayer() {
        BasisVideoController controller = new BasisVideoController(this);
        controller.setEnableOrientation(false);
        binding.plvideoview.setController(controller);
        CustomTitleView titleView = controller.getTitleView();
        titleView.setVisibility(View.INVISIBLE);
        titleView.setOnvideoBackListener(new CustomTitleView.OnvideoBackListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        CustomBottomView bottomView = controller.getBottomView();
        bottomView.setPlaySpeedVisible(true);
        // The speed options depend on the course, task and speed settings from the intent. For
        // that reason initVideoPlayer must run after onCreate has read them.
        bottomView.setIds(courseId, taskId, isVideoSpeed, videoSpeedPrice);
        bottomView.setOnVideoSpeedClickListener(new CustomBottomView.OnVideoSpeedClickListener() {
            @Override
            public void speedClick(String number) {
                // number is the chosen speed as text, so "1.5" gives 1.5f. Float.parseFloat throws
                // for text that is not a number.
                binding.plvideoview.setSpeed(Float.parseFloat(number));
            }
        });
        bottomView.setWaterMarkViewVisible(waterMark);
        binding.plvideoview.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoPlayer.STATE_PLAYING:
                        // The seek waits for PLAYING because playPart only starts the player.
                        // Values of 0 or 1 count as no saved position: a saved 95 seeks to 95000
                        // ms, while 1 starts from the top. Clearing resumeSeconds stops later
                        // pause and resume cycles from seeking back again.
                        if (resumeSeconds > 1) {
                            binding.plvideoview.seekTo(resumeSeconds * 1000L);
                            resumeSeconds = 0;
                        }
                        // Study time is counted only while the video plays. It is resumed here and
                        // paused again on PAUSED and COMPLETED.
                        UploadStudyTimeUtil.getInstance().remuseUploadTime(type, courseId, taskId, true, false);
                        break;
                    case VideoPlayer.STATE_PAUSED:
                        UploadStudyTimeUtil.getInstance().pauseUploadTime(type, courseId, taskId, true, false);
                        // Each pause stores the current part and second through saveProgress.
                        saveProgress();
                        break;
                    case VideoPlayer.STATE_COMPLETED:
                        UploadStudyTimeUtil.getInstance().pauseUploadTime(type, courseId, taskId, true, false);
                        // A finished part continues with the next one; after the last one the
                        // saved position goes back to the beginning.
                        if (currentPart + 1 < mPlayList.size()) {
                            // With three parts, finishing index 1 starts index 2 from second 0.
                            // Finishing index 2 takes the else branch, which stores part 0 and
                            // second 0.
                            playPart(currentPart + 1, 0);
                        } else {
                            UpdatePlayLiveHistoryTimeUtil.getInstance().updatePlayLiveHistoryTime(liveId, 0, 0);
                        }
                        break;
                }
            }
        });
    }

    private void requestPlayList() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).live_info(liveId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null bean, null data or an empty list all end here with a toast and no
                        // playback, and the list stays empty.
                        PlayInfoListBean bean = RetrofitHelper.getInstance().initJavaBean(response, PlayInfoListBean.class);
                        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                            YDSToastHelper.getInstance().showShortToast("暂无直播回放");
                            return;
                        }
                        // The list is replaced before the saved progress is read, because the
                        // saved part index is checked against its size. With three parts, a saved
                        // index of 5 falls back to part 0, though the saved second is still used.
                        mPlayList.clear();
                        mPlayList.addAll(bean.getData());
                        mHistoryAdapter.notifyDataSetChanged();
                        // Resume where the user stopped last time: the saved part and second.
                        UpdatePlayLiveHistoryTimeUtil.getInstance().requestPlayLiveHistoryTime(liveId, (time, n) ->
                                playPart(n >= 0 && n < mPlayList.size() ? n : 0, time));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a network failure the toast shows the throwable's message, and
                        // nothing plays.
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * part must be an index inside mPlayList, otherwise get throws. The callers here pass a
     * clicked position, currentPart + 1 after a size check, or a bounds-checked saved index.
     */
    final void playPart(int part, int seconds) {
        currentPart = part;
        resumeSeconds = seconds;
        // Redraws the rows so the playing marker moves to the new part.
        mHistoryAdapter.notifyDataSetChanged();
        // The player is released first, then given the new URL and started, so the chosen part
        // loads from the beginning. The seek to seconds happens later, in the PLAYING callback.
        binding.plvideoview.release();
        binding.plvideoview.setUrl(mPlayList.get(part).getPlayurl());
        binding.plvideoview.start();
        // Uses the same threshold as the seek: the resume hint appears only when more than one
        // second was saved, and it hides itself after 2000 ms.
        if (seconds > 1) {
            binding.tvVideoPlayLastTips.setVisibility(View.VISIBLE);
            binding.tvVideoPlayLastTips.postDelayed(() -> binding.tvVideoPlayLastTips.setVisibility(View.INVISIBLE), 2000);
        }
    }

    /**
     * Stores the part index and the second reached, so the next visit resumes there.
     */
    private void saveProgress() {
        // Before the list loads there is no part to record, so nothing is written.
        if (mPlayList.isEmpty()) return;
        // getCurrentPosition is in milliseconds, and integer division keeps whole seconds, so
        // 95800 ms is saved as 95.
        UpdatePlayLiveHistoryTimeUtil.getInstance().updatePlayLiveHistoryTime(liveId, currentPart, binding.plvideoview.getCurrentPosition() / 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground. The timer and progress for pauses
        // are handled in the STATE_PAUSED branch whenever the player reports that state.
        binding.plvideoview.pause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player's
        // onBackPressed returns false.
        if (!binding.plvideoview.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends study-time tracking for this screen and frees the player. No progress is written
        // here; saving happens on pause and on part changes.
        UploadStudyTimeUtil.getInstance().destroyUploadTime();
        binding.plvideoview.release();
    }
}

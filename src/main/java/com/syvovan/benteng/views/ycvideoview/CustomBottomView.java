/*
 * Inflates the bar's layout once and wires its buttons to the attached controller. After that it
 * reacts to controller callbacks: onVisibilityChanged shows either the full bar or, while media is
 * loaded, the thin progress line; onPlayStateChanged swaps the play icon and resets or fills
 * progress; setProgress moves the bars and times. Two network flows start here. showCourseTips
 * runs a countdown while asking the server to record the node. Picking a speed above 1x may spend
 * a speed card before the speed applies.
 */
package com.syvovan.benteng.views.ycvideoview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.audio.YDSFormatHMSHelper;
import com.brivenor.views.YDSAlertDialog;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.PreferencesSpeedCard;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterVideoSpeedItemBinding;
import com.syvovan.education.besteng.databinding.CustomVideoPlayerBottomBinding;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.InterControlView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 播放器底部控制栏：播放/暂停、进度（拖动跳转）、时间、倍速、全屏、水印，以及课程节点的"继续学习"提示。
 * 每次进度回调都会转给 OnSeekBarChangeListener（调用方据此做防拖拽与节点判断）。
 * 倍速：setIds 之后，超过 1 倍的倍速需课程开启倍速（is_video_speed == 1）并使用倍速卡（按章节记一次，消耗积分由服务端判定）；
 * 未调用 setIds 的页面倍速不受限。
 */
public class CustomBottomView extends FrameLayout implements InterControlView {
    /**
     * Labels for the speed list, passed unchanged to the speed listener; once setIds has run,
     * values above 1.0 need the checks in onSpeedPicked.
     */
    private static final String[] SPEEDS = {"0.75", "1.0", "1.25", "1.5", "2.0"};
    /**
     * Preferences key holding the task id of the last chapter that used a speed card; only one
     * chapter is remembered at a time.
     */
    private static final String SPEED_CARD_KEY = "SPEEDCARD_";

    private final CustomVideoPlayerBottomBinding binding;
    private BaseVideoController mController;
    /**
     * True while the user holds the seek bar, so setProgress does not move the bar under the
     * finger.
     */
    private boolean mDragging;
    /**
     * Last visibility reported by the controller, reapplied when the play state changes.
     */
    private boolean mShowing;
    /**
     * Reapplied every time setBarVisible runs.
     */
    private boolean mFullScreenVisible = true;
    private String mCourseId, mTaskId, mSpeedPrice;
    private int mIsVideoSpeed;
    /**
     * Until setIds runs, every speed is applied without checks.
     */
    private boolean mIdsSet;
    private OnBottomVisibleListener mBottomVisibleListener;
    private OnVideoSpeedClickListener mSpeedClickListener;
    private OnSeekBarChangeListener mSeekBarChangeListener;
    private OnCourseTipsCompleteCallBack mTipsCallBack;
    /**
     * Seconds left on the tip countdown, shown in the tip text.
     */
    private int mTipsLeft;
    private final Runnable mTipsCountDown = new Runnable() {
        @Override
        public void run() {
            // Ticks once a second. With seconds = 3, the text shows 3, then 2, then 1, and the
            // third tick reaches 0 and completes. The callback is copied before hideCourseTips
            // clears the field, so it can still be called.
            if (--mTipsLeft <= 0) {
                OnCourseTipsCompleteCallBack callBack = mTipsCallBack;
                hideCourseTips();
                callBack.onTipsComplete();
            } else {
                showTipsText();
                postDelayed(this, 1000);
            }
        }
    };

    public CustomBottomView(Context context) {
        this(context, null);
    }

    public CustomBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the binding's views become this FrameLayout's
        // children.
        binding = CustomVideoPlayerBottomBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivPlay.setOnClickListener(v -> {
            if (mController != null) mController.togglePlay();
        });
        binding.ivFullscreen.setOnClickListener(v -> {
            if (mController != null) mController.toggleFullScreen();
        });
        binding.tvClarity.setVisibility(GONE);
        binding.tvPlaySpeed.setText("倍速");
        binding.tvPlaySpeed.setVisibility(GONE);
        binding.tvPlaySpeed.setOnClickListener(v -> {
            // The label toggles the speed list; fade-out is paused while the list is open, so the
            // controls stay up while the user chooses.
            boolean show = binding.mRecyclerViewSpeed.getVisibility() != VISIBLE;
            binding.mRecyclerViewSpeed.setVisibility(show ? VISIBLE : GONE);
            if (mController != null) {
                if (show) mController.stopFadeOut();
                else mController.startFadeOut();
            }
        });
        binding.mRecyclerViewSpeed.setVisibility(GONE);
        binding.mRecyclerViewSpeed.setLayoutManager(new LinearLayoutManager(context));
        binding.mRecyclerViewSpeed.setAdapter(new SpeedAdapter());
        binding.mWaterMarkView.setVisibility(GONE);
        // Both bars use a 0..1000 scale that is converted to and from milliseconds using the
        // duration.
        binding.seekBar.setMax(1000);
        binding.pbBottomProgress.setMax(1000);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mController != null && mController.getPlayer() != null) {
                    long duration = mController.getPlayer().getDuration();
                    // Only user drags update the time text here; progress 250 of 1000 on a 600000
                    // ms video shows 150 seconds.
                    binding.tvCurrTime.setText(YDSFormatHMSHelper.formatMS((int) (duration * progress / seekBar.getMax() / 1000)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                if (mController != null) mController.stopFadeOut();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                if (mController == null || mController.getPlayer() == null) return;
                VideoPlayer player = mController.getPlayer();
                // Seeks once, on release, rather than at every drag step; 600000 * 500 / 1000 =
                // 300000 ms.
                player.seekTo(player.getDuration() * seekBar.getProgress() / seekBar.getMax());
                mController.startFadeOut();
            }
        });
        binding.mQMUIRoundButtonContinuePlay.setText("继续学习");
        binding.mQMUIRoundButtonContinuePlay.setOnClickListener(v -> {
            // Copied before hideCourseTips clears the field.
            OnCourseTipsCompleteCallBack callBack = mTipsCallBack;
            if (callBack == null) return;
            hideCourseTips();
            callBack.onTipsContinue();
        });
        // Tips and bar start hidden until the controller reports visibility.
        setTipsVisible(false);
        setBarVisible(false);
    }

    public void setPlaySpeedVisible(boolean visible) {
        binding.tvPlaySpeed.setVisibility(visible ? VISIBLE : GONE);
        // Also closes an open speed list.
        if (!visible) binding.mRecyclerViewSpeed.setVisibility(GONE);
    }

    /** 1 显示水印，其它值不显示。 */
    public void setWaterMarkViewVisible(int isWatermark) {
        binding.mWaterMarkView.setVisibility(isWatermark == 1 ? VISIBLE : GONE);
    }

    public void setFullScreenVisible(boolean visible) {
        // Kept so that setBarVisible respects it each time the bar is shown.
        mFullScreenVisible = visible;
        binding.ivFullscreen.setVisibility(visible ? VISIBLE : GONE);
    }

    /** 课程 id、章节 id、是否开启倍速（1 开启，2 不开启）、使用倍速卡消耗的积分。 */
    public void setIds(String courseId, String taskId, int isVideoSpeed, String videoSpeedPrice) {
        mCourseId = courseId;
        mTaskId = taskId;
        mIsVideoSpeed = isVideoSpeed;
        mSpeedPrice = videoSpeedPrice;
        // From now on, speeds above 1x go through the course and speed-card checks.
        mIdsSet = true;
    }

    public void setBottomLayoutVisible(OnBottomVisibleListener listener) {
        mBottomVisibleListener = listener;
    }

    public void setOnVideoSpeedClickListener(OnVideoSpeedClickListener listener) {
        mSpeedClickListener = listener;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mSeekBarChangeListener = listener;
    }

    /**
     * 在节点处提示"继续学习"，倒计时 seconds 秒；视频不暂停。服务端记下节点开始后回调 onTipsShow(节点记录 id)，
     * 点"继续学习"回调 onTipsContinue，倒计时结束回调 onTipsComplete。已有提示在显示时不再重复提示。
     */
    public void showCourseTips(String taskId, int nodeNumber, int seconds, final OnCourseTipsCompleteCallBack callBack) {
        // While a tip is showing, later calls and their callbacks are ignored.
        if (mTipsCallBack != null) return;
        mTipsCallBack = callBack;
        // At least one second, so zero or a negative value still gets one tick before completing.
        mTipsLeft = Math.max(seconds, 1);
        showTipsText();
        setTipsVisible(true);
        // The continue button stays disabled until the server returns a node record id.
        binding.mQMUIRoundButtonContinuePlay.setEnabled(false);
        // The countdown runs on its own, separate from the request below.
        postDelayed(mTipsCountDown, 1000);
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).courseNodeStart(taskId, nodeNumber)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        try {
                            // A null or non-JSON body throws into the catch, which leaves the
                            // button disabled.
                            JSONObject json = new JSONObject(response.body());
                            // A missing error_code counts as -1, which is treated as failure.
                            if (json.optInt("error_code", -1) != 0) {
                                YDSToastHelper.getInstance().showShortToast(json.optString("message"));
                                return;
                            }
                            JSONObject data = json.optJSONObject("data");
                            // The id comes from data.id when data is an object, otherwise from
                            // data itself read as a string.
                            String id = data != null ? data.optString("id") : json.optString("data");
                            // Dropped if this tip was hidden or replaced while the request ran, or
                            // if no id came back.
                            if (mTipsCallBack != callBack || TextUtils.isEmpty(id)) return;
                            binding.mQMUIRoundButtonContinuePlay.setEnabled(true);
                            callBack.onTipsShow(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // The tip and countdown keep running with the button disabled, so only the
                        // countdown or an idle reset ends it.
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    private void showTipsText() {
        binding.mTextViewPlayTips.setText("请在 " + mTipsLeft + " 秒内点击继续学习，否则将返回上一学习节点");
    }

    private void hideCourseTips() {
        // Removing the pending tick stops a queued run from firing after the tip is gone. Clearing
        // mTipsCallBack lets the next showCourseTips through.
        removeCallbacks(mTipsCountDown);
        mTipsCallBack = null;
        setTipsVisible(false);
    }

    private void setTipsVisible(boolean visible) {
        int v = visible ? VISIBLE : GONE;
        binding.mGroupPlayTips.setVisibility(v);
        binding.mTextViewPlayTips.setVisibility(v);
        binding.mViewPlayTipsBg.setVisibility(v);
        binding.mQMUIRoundButtonContinuePlay.setVisibility(v);
    }

    private void onSpeedPicked(String speed) {
        binding.mRecyclerViewSpeed.setVisibility(GONE);
        // The free path covers no ids set, a speed at or below 1x, or a chapter that matches the
        // stored task id. For example, after a card is used for task 12, any speed applies at once
        // for task 12 until another task uses one.
        if (!mIdsSet || Float.parseFloat(speed) <= 1f
                || TextUtils.equals(mTaskId, PreferencesSpeedCard.getString(SPEED_CARD_KEY, ""))) {
            applySpeed(speed);
            return;
        }
        // Any value other than 1 counts as not enabled.
        if (mIsVideoSpeed != 1) {
            YDSToastHelper.getInstance().showShortToast("该课程未开启倍速播放");
            return;
        }
        // The card is consumed only from the confirm button, so dismissing the dialog leaves the
        // speed unchanged.
        final YDSAlertDialog dialog = new YDSAlertDialog(getContext(), 0.8f, 0);
        dialog.show();
        dialog.setDialogTitleVisible(false);
        dialog.setDialogMessage("倍速播放需使用倍速卡，将消耗 " + mSpeedPrice + " 积分，确定使用吗？");
        dialog.setOnConfirmClickListener(() -> {
            dialog.dismiss();
            consumeSpeedCard(speed);
        });
    }

    /** 使用倍速卡：服务端 error_code 为 0 时记下本章节已用卡并切换倍速，否则提示服务端消息。 */
    private void consumeSpeedCard(final String speed) {
        // Captured when the request starts, so a later setIds does not change which chapter is
        // recorded.
        final String taskId = mTaskId;
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).videoSpeedCardConsume(mCourseId, taskId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // getInt throws on a missing field; the catch then applies nothing.
                            if (json.getInt("error_code") == 0) {
                                // PreferencesSpeedCard 的存储（只读与清空由它提供）
                                getContext().getApplicationContext().getSharedPreferences("preferences_speed_card", Context.MODE_PRIVATE)
                                        .edit().putString(SPEED_CARD_KEY, taskId).apply();
                                // The speed changes only after the server accepts.
                                applySpeed(speed);
                            } else {
                                YDSToastHelper.getInstance().showShortToast(json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    private void applySpeed(String speed) {
        // 1.0 restores the plain label; other speeds show as, for example, 1.5X.
        binding.tvPlaySpeed.setText("1.0".equals(speed) ? "倍速" : speed + "X");
        // Changing the playback rate is up to the listener; without one, only the label changes.
        if (mSpeedClickListener != null) mSpeedClickListener.speedClick(speed);
    }

    private void setBarVisible(boolean visible) {
        binding.llBottomContainer.setVisibility(visible ? VISIBLE : GONE);
        binding.ivPlay.setVisibility(visible ? VISIBLE : GONE);
        binding.seekBar.setVisibility(visible ? VISIBLE : GONE);
        binding.tvCurrTime.setVisibility(visible ? VISIBLE : GONE);
        binding.tvTotalTime.setVisibility(visible ? VISIBLE : GONE);
        // The full-screen button needs both the bar shown and setFullScreenVisible(true).
        binding.ivFullscreen.setVisibility(visible && mFullScreenVisible ? VISIBLE : GONE);
        if (!visible) binding.mRecyclerViewSpeed.setVisibility(GONE);
        // Without a controller or player, the state counts as idle.
        int state = mController != null && mController.getPlayer() != null ? mController.getPlayer().getCurrentPlayState() : VideoPlayer.STATE_IDLE;
        boolean hasMedia = state == VideoPlayer.STATE_PLAYING || state == VideoPlayer.STATE_PAUSED;
        // The thin progress line shows only while the bar is hidden and media is playing or
        // paused.
        binding.pbBottomProgress.setVisibility(!visible && hasMedia ? VISIBLE : GONE);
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
        mShowing = isVisible;
        setBarVisible(isVisible);
        // The listener is told after the views have been updated.
        if (mBottomVisibleListener != null) {
            if (isVisible) mBottomVisibleListener.show();
            else mBottomVisibleListener.dismiss();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        binding.ivPlay.setImageResource(playState == VideoPlayer.STATE_PLAYING ? R.mipmap.btn_pause : R.mipmap.btn_play);
        // Idle means no media, so progress, times and any tip are reset.
        if (playState == VideoPlayer.STATE_IDLE) {
            binding.seekBar.setProgress(0);
            binding.seekBar.setSecondaryProgress(0);
            binding.pbBottomProgress.setProgress(0);
            binding.tvCurrTime.setText(YDSFormatHMSHelper.formatMS(0));
            binding.tvTotalTime.setText(YDSFormatHMSHelper.formatMS(0));
            hideCourseTips();
        } else if (playState == VideoPlayer.STATE_COMPLETED) {
            // Completion pins both bars to the end.
            binding.seekBar.setProgress(binding.seekBar.getMax());
            binding.pbBottomProgress.setProgress(binding.pbBottomProgress.getMax());
        }
        // Reapplies visibility so the thin progress line follows the new state.
        setBarVisible(mShowing);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        binding.ivFullscreen.setSelected(playerState == VideoPlayer.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (!mDragging && duration > 0) {
            // Long math avoids overflow, because position * 1000 exceeds int above about 2147483
            // ms. For example, position 90000 of 600000 ms gives 150 of 1000.
            int progress = (int) ((long) position * binding.seekBar.getMax() / duration);
            binding.seekBar.setProgress(progress);
            binding.pbBottomProgress.setProgress(progress);
            binding.tvCurrTime.setText(YDSFormatHMSHelper.formatMS(position / 1000));
            binding.tvTotalTime.setText(YDSFormatHMSHelper.formatMS(duration / 1000));
        }
        // Forwarded on every call, even while dragging or with zero duration.
        if (mSeekBarChangeListener != null) mSeekBarChangeListener.progressChanger(duration, position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the countdown on reattach, because detaching removed the pending tick; the
        // seconds left are kept.
        if (mTipsCallBack != null) {
            removeCallbacks(mTipsCountDown);
            postDelayed(mTipsCountDown, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown while detached; the seconds left stay in mTipsLeft.
        removeCallbacks(mTipsCountDown);
    }

    private class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterVideoSpeedItemBinding item = AdapterVideoSpeedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdapterVideoSpeedItemBinding item = AdapterVideoSpeedItemBinding.bind(holder.itemView);
            item.mTextViewSpeed.setText(SPEEDS[position] + "X");
            // The position is read at click time, not the one bound here.
            holder.itemView.setOnClickListener(v -> onSpeedPicked(SPEEDS[holder.getAdapterPosition()]));
        }

        @Override
        public int getItemCount() {
            return SPEEDS.length;
        }
    }

    public interface OnBottomVisibleListener {
        void show();

        void dismiss();
    }

    public interface OnVideoSpeedClickListener {
        void speedClick(String speed);
    }

    public interface OnSeekBarChangeListener {
        void progressChanger(int duration, int position);
    }

    public interface OnCourseTipsCompleteCallBack {
        /**
         * At most one of onTipsComplete and onTipsContinue is called per tip, because each first
         * clears it. onTipsContinue comes only after onTipsShow, since the button is enabled only
         * then.
         */
        void onTipsShow(String id);

        void onTipsComplete();

        void onTipsContinue();
    }
}

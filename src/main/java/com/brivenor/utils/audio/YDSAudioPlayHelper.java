/*
 * Plays one audio source at a time through a lazily created singleton that owns a MediaPlayer,
 * audio focus and a progress Timer. startPlay asks PermissionX for permissions. Only on full grant
 * does startPlayWithPermission rebuild the player, take transient focus and start a timer that
 * posts progress in seconds to the listener on the UI thread. pausePlay stores the position so
 * that the next start seeks back to it. Completion, errors, permanent focus loss, stopPlay and
 * setup failures all end in reset, which cancels the timer, releases the player, abandons focus
 * and clears the listener.
 */
package com.brivenor.utils.audio;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class YDSAudioPlayHelper {
    private static final String TAG = "AudioPlayManager";

    /**
     * The holder class is initialised on the first getInstance call, which is when the single
     * instance is created.
     */
    static class SingletonHolder {
        private static final YDSAudioPlayHelper sInstance = new YDSAudioPlayHelper();
    }

    private YDSAudioPlayHelper() {
    }

    public static YDSAudioPlayHelper getInstance() {
        return SingletonHolder.sInstance;
    }

    private MediaPlayer _mediaPlayer;
    private AudioManager _audioManager;
    private IAudioPlayListener _playListener;

    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    private String _playingPath;

    /**
     * Milliseconds; set by pausePlay and by seekTo while paused, and zeroed whenever
     * resetMediaPlayer releases a player.
     */
    private int currentPosition = 0;//当前播放位置
    private Timer timer;
    private TimerTask timerTask;

    /**
     * If any permission is denied, a toast lists the denied ones; playback starts only when every
     * requested permission is granted.
     */
    private void initPermission(FragmentActivity context, String voiceUrl, IAudioPlayListener audioPlayListener) {
        PermissionX.init(context)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            startPlayWithPermission(context, voiceUrl, audioPlayListener);
                        } else {
                            Toast.makeText(context, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 控制进度拖拽
     *
     * @param progress 进度
     */
    public void seekTo(int progress) {
        // progress is in seconds, e.g. 12 seeks to 12000 ms; while paused it is stored for the
        // next start instead, and with no player it is ignored.
        if (_mediaPlayer != null) {
            if (_mediaPlayer.isPlaying()) {
                _mediaPlayer.seekTo(progress * 1000);
            } else {
                currentPosition = progress * 1000;
            }
        }
    }

    /**
     * 获取音频长度
     *
     * @param voiceUrl 播放地址
     * @return 时长(秒)
     */
    public int getAudioDuration(String voiceUrl) {
        // Prepares a separate player synchronously on the calling thread and returns whole
        // seconds, e.g. 2500 ms gives 2; an IOException gives 0, and other exceptions pass up
        // after release.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(voiceUrl);
            player.prepare();
            int duration = player.getDuration();
            if (duration != 0) {
                duration = duration / 1000;
            }
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
        return 0;
    }

    /**
     * 开始播放
     *
     * @param context
     */
    public void startPlay(FragmentActivity context, String voiceUrl, IAudioPlayListener audioPlayListener) {
        if (context == null) {
            return;
        }
        initPermission(context, voiceUrl, audioPlayListener);
    }

    /**
     * 开始播放
     *
     * @param context
     */
    public void startPlayWithPermission(FragmentActivity context, String voiceUrl, IAudioPlayListener audioPlayListener) {
        //如果当前正在播放，则直接返回
        if (null != _mediaPlayer && _mediaPlayer.isPlaying()) {
            return;
        }

        if (null == context || TextUtils.isEmpty(voiceUrl)) {
            Toast.makeText(context, "audioUrl is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // A non-zero position means resuming after a pause. resetMediaPlayer zeroes it, so it is
        // restored afterwards.
        int position = currentPosition;
        resetMediaPlayer();
        currentPosition = position;

        // Focus held under the previous listener is abandoned before the field is replaced,
        // because muteAudioFocus always works on the current field.
        if (null != afChangeListener && null != _audioManager) {
            _audioManager.abandonAudioFocus(afChangeListener);
        }

        // Only AUDIOFOCUS_LOSS triggers a full reset, so transient losses leave playback running;
        // the listener is assigned before muteAudioFocus so that the request registers it.
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (null != _audioManager) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        reset();
                    }
                }
            }
        };

        try {
            _audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //让当前已播放的声音停止
            muteAudioFocus(_audioManager, true);

            // Stored before the player is built so that the catch below can report onStop.
            _playListener = audioPlayListener;
            _playingPath = voiceUrl;

            _mediaPlayer = new MediaPlayer();
            // On resume, a positive saved position is sought after prepare, and onSeekComplete
            // then calls start.
            _mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if(currentPosition>0){
                        mp.seekTo(currentPosition);
                    }
                }
            });
            _mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    mp.start();
                }
            });
            // The listener is cleared after onComplete so that reset does not also send onPause.
            _mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (null != _playListener) {
                        _playListener.onComplete();
                        _playListener = null;
                    }
                    reset();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not follow it with
            // OnCompletionListener.
            _mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    reset();
                    return true;
                }
            });
            _mediaPlayer.setDataSource(context, Uri.parse(voiceUrl));
            _mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks the calling thread until the source, local or remote, is ready.
            _mediaPlayer.prepare();
            _mediaPlayer.start();

            // The progress timer is created only when a listener was given.
            if (null != _playListener) {
                _playListener.onStart();
                _playListener.onMaxProgress(_mediaPlayer.getDuration() / 1000);
                //每秒回调播放进度
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer ticks run on the timer's own thread, so the callback is posted to
                        // the activity's UI thread.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (_mediaPlayer != null) {
                                    // Reports the position plus one second, capped at the
                                    // duration: 4200 of 10000 ms gives 5, and 9500 gives 10, which
                                    // matches the value sent to onMaxProgress.
                                    int duration = (_mediaPlayer.getCurrentPosition() + 1000) > _mediaPlayer.getDuration() ? _mediaPlayer.getDuration() : (_mediaPlayer.getCurrentPosition() + 1000);
                                    _playListener.onProgress(duration / 1000);
                                }
                            }
                        });
                    }
                };
                timer.schedule(timerTask, 0, 1000);
            }
        } catch (Exception e) {
            // Any setup failure, such as a bad URI or a prepare error, sends onStop and clears the
            // listener so that reset skips onPause, then tears everything down.
            e.printStackTrace();

            Log.i("Robin", "exception = " + e.getMessage());

            if (null != _playListener) {
                _playListener.onStop();
                _playListener = null;
            }
            reset();
        }
    }

    public void pausePlay() {
        // The player is kept but no longer playing, so the next startPlayWithPermission passes its
        // playing check and resumes from currentPosition; an IllegalStateException here is
        // ignored.
        if (_mediaPlayer != null) {
            try {
                currentPosition = _mediaPlayer.getCurrentPosition();
                _mediaPlayer.pause();
            } catch (IllegalStateException e) {
            }
        }
        // The timer is cancelled only inside this branch, when a listener is present.
        if (null != _playListener) {
            _playListener.onPause();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
    }

    public void stopPlay() {
        // The listener is not cleared first, so it receives onStop and then onPause from reset.
        if (null != _playListener) {
            _playListener.onStop();
        }
        reset();
    }

    /**
     * Shared teardown: the timer stops first so that no new ticks are scheduled, then the player
     * is released and focus is abandoned.
     */
    private void reset() {
        if (null != _playListener) {
            _playListener.onPause();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        resetMediaPlayer();
        resetAudioPlayManager();
    }

    /**
     * Abandoning focus also nulls afChangeListener inside muteAudioFocus, so a later start
     * registers a new one.
     */
    private void resetAudioPlayManager() {
        if (_audioManager != null) {
            muteAudioFocus(_audioManager, false);
        }
        _audioManager = null;
        _playListener = null;
        _playingPath = null;
    }

    /**
     * stop can throw IllegalStateException in some player states; it is ignored, and the finally
     * still resets, releases and nulls the player.
     */
    private void resetMediaPlayer() {
        if (null == _mediaPlayer) {
            return;
        }
        try {
            currentPosition = 0;
            _mediaPlayer.stop();
        } catch (IllegalStateException ise) {
        } finally {
            _mediaPlayer.reset();
            _mediaPlayer.release();
            _mediaPlayer = null;
        }
    }

    /**
     * Requests transient focus on the music stream with the current afChangeListener, or abandons
     * focus and clears that field; below API level 8 it only logs.
     */
    private void muteAudioFocus(AudioManager audioManager, boolean bMute) {
        if (Build.VERSION.SDK_INT < 8) {
            Log.d(TAG, "muteAudioFocus Android 2.1 and below can not stop music");
            return;
        }
        if (bMute) {
            audioManager.requestAudioFocus(afChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(afChangeListener);
            afChangeListener = null;
        }
    }
}

/*
 * Drives the single record button of SpeakStudyActivity as a state machine whose state lives in
 * the activity: isRecording and recorderTime choose the branch on each accepted tap. startRecord
 * creates a timestamped file under recordPath and starts a one-second counter. stopRecord ends the
 * recording and both timers, switches the screen to playback and calls initOss. togglePlay plays
 * or pauses that same file.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.CountDownTimer
import android.view.View
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.benteng.utils.MediaReocrderHelper
import com.syvovan.education.besteng.R
import com.brivenor.customize.audio.AudioPlayManager
import com.brivenor.customize.audio.IAudioPlayListener
import com.brivenor.customize.util.RepeatClickRefuseUtil
import com.brivenor.customize.util.ToastUtil

/**
 * 话术学习的录音按钮，一个按钮三种状态：
 * 空闲 → 点一下开始录音（计时，不能切题）；录音中 → 点一下停止，上传录音，按钮变成播放；
 * 录好后 → 点一下播放 / 暂停自己的录音。"重新录制"（startRecordAgain）回到空闲。
 * 录音开始后 delayTime（默认 1200 ms）内的再次点击被拒绝，提示录音过短。
 */
class StartRecordListener(private val activity: SpeakStudyActivity) : RepeatClickRefuseUtil.OnClickListener {

    override fun onClickEnabled() {
        when {
            // Order matters. isRecording is checked first, and a positive recorderTime means a
            // finished recording exists, so a tap after a 7-second take plays it instead of
            // starting another.
            activity.isRecording -> stopRecord()
            activity.recorderTime > 0 -> togglePlay()
            else -> startRecord()
        }
    }

    override fun onClickRefuse() {
        // Refused taps outside a recording are dropped silently. The toast is posted to the UI
        // thread because the callback's thread is not fixed here.
        if (activity.isRecording) {
            activity.runOnUiThread { ToastUtil.getInstance().showShortToast("录音过短") }
        }
    }

    private fun startRecord() {
        val binding = activity.binding
        // A millisecond timestamp gives each take its own file; playback later reads the same
        // recordPath + recordName.
        activity.recordName = "${System.currentTimeMillis()}_study.mp3"
        MediaReocrderHelper.startRecord(activity.recordPath + activity.recordName)
        activity.isRecording = true
        // Changing question or opening the records is refused until the recording ends.
        activity.isCanJump = false
        binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_video_off)
        // Reset before the counter starts, so each take counts from zero.
        activity.recorderTime = 0
        // Counts elapsed seconds until the recording is stopped; the long total keeps it ticking.
        activity.countDownRecordTimer = object : CountDownTimer(10000000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                activity.recorderTime++
                binding.tvSpeakStudyRecordTime.text = CountDownTimeFormatUtil.formatMinute(activity.recorderTime)
            }

            override fun onFinish() {}
        }
        // A 10,000,000 ms total with 1,000 ms ticks allows about 166 minutes before the counter
        // stops by itself.
        activity.countDownRecordTimer?.start()
    }

    private fun stopRecord() {
        val binding = activity.binding
        activity.countDownRecordTimer?.cancel()
        // The study countdown stops here too, not only the recording counter.
        activity.countDownTimer?.cancel()
        MediaReocrderHelper.stopRecord()
        activity.isRecording = false
        activity.isCanJump = true
        // Play and pause may follow each other quickly, unlike start and stop of a recording.
        activity.delayTime = 0
        activity.currentProgress = 0
        binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
        binding.tvSpeakStudyRecordTime.visibility = View.GONE
        binding.tvSpeakStudyStudyTimeFlag.visibility = View.GONE
        binding.tvSpeakStudyStudyTime.visibility = View.GONE
        binding.tvSpeakStudyAgain.visibility = View.VISIBLE
        binding.sbSpeakStudy.visibility = View.VISIBLE
        // The seek bar spans the length counted by the recording timer, for example 0 to 7 after 7
        // ticks.
        binding.sbSpeakStudy.max = activity.recorderTime
        binding.sbSpeakStudy.progress = 0
        binding.tvSpeakStudyPlayingTime.visibility = View.VISIBLE
        binding.tvSpeakStudyPlayingTime.text = CountDownTimeFormatUtil.formatMinute(0)
        binding.tvSpeakStudyPlayAllTime.visibility = View.VISIBLE
        binding.tvSpeakStudyPlayAllTime.text = CountDownTimeFormatUtil.formatMinute(activity.recorderTime)
        // Called last, after the screen has switched to playback mode.
        activity.initOss()
    }

    private fun togglePlay() {
        val binding = activity.binding
        if (activity.isPlaying) {
            AudioPlayManager.getInstance().pausePlay()
            binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
            activity.isPlaying = false
            return
        }
        // Set before playback starts, so the next tap takes the pause branch even before onStart
        // arrives.
        activity.isPlaying = true
        activity.palyingComplete = false
        binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_pause)
        AudioPlayManager.getInstance().startPlayWithPermission(activity, activity.recordPath + activity.recordName, object : IAudioPlayListener {
            override fun onStart() {}

            override fun onProgress(progress: Int) {
                activity.currentProgress = progress
                binding.sbSpeakStudy.progress = progress
                binding.tvSpeakStudyPlayingTime.text = CountDownTimeFormatUtil.formatMinute(progress)
            }

            override fun onPause() {}

            override fun onStop() {}

            override fun onComplete() {
                activity.isPlaying = false
                activity.palyingComplete = true
                // Rewound to zero on completion, so the next tap plays from the start and the bar
                // and time read 0.
                activity.currentProgress = 0
                binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
                binding.sbSpeakStudy.progress = 0
                binding.tvSpeakStudyPlayingTime.text = CountDownTimeFormatUtil.formatMinute(0)
            }
        })
    }
}

/*
 * Shows the review of one speaking-practice record. It reads three ids from the launching intent,
 * requests the record's detail, and fills in the question text and the reference content with
 * every keyword occurrence highlighted. It also loads the answer audio. One play/pause button
 * drives the shared AudioPlayManager, and that player's progress callbacks move the seek bar and
 * the elapsed-time label. Dragging the seek bar seeks the same player. isPlaying, currentProgress,
 * voiceUrl and recorderTime are shared by the click handler, the player listener and onStop, and
 * the last two keep their defaults until the response arrives.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.SeekBar
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.StudyDetailReviewBean
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityStudyDetailReviewBinding
import com.brivenor.customize.audio.AudioPlayManager
import com.brivenor.customize.audio.FormatHourMinuteSecondUtil
import com.brivenor.customize.audio.IAudioPlayListener
import com.brivenor.customize.util.RepeatClickRefuseUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own click listener for both the header back icon and the play button, and
 * onClick tells them apart by view id.
 */
class StudyDetailReviewActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityStudyDetailReviewBinding

    /**
     * Holds the last position reported by the player and is reset to 0 when playback completes.
     */
    var currentProgress = 0
    var isPlaying = false
    /**
     * Audio length from getAudioDuration, used both as the seek bar maximum and for the total-time
     * label.
     */
    var recorderTime = 0

    private var skillId: Int = 0
    private var speakId: Int = 0
    private var logId = ""
    var voiceUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudyDetailReviewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.header.apply {
            tvHeaderTitle.text = "详情回顾"
            ivHeaderLeft.setOnClickListener(this@StudyDetailReviewActivity)
        }
        binding.ivSpeakStudyRecord.setOnClickListener(this@StudyDetailReviewActivity)
        binding.sbSpeakStudy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Runs on user drags and on programmatic progress changes alike, so the formatted
                // time shown on the bar follows either source.
                binding.sbSpeakStudy.updateSeekProgress(
                    FormatHourMinuteSecondUtil.
                    formatMS(progress)
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Seeking happens once, when the finger is lifted, rather than on every drag step, and
            // a null seekBar falls back to position 0.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AudioPlayManager.getInstance().seekTo(seekBar?.progress ?: 0)
            }
        })
        // Without extras no request is made and the screen stays unfilled; missing int keys read
        // as 0 and a missing LOG_ID reads as an empty string.
        intent.extras?.let {
            speakId = it.getInt("SPEAK_ID")
            skillId = it.getInt("SKILL_ID")
            logId = it.getString("LOG_ID", "")
            initDataSpeakStudy()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> finish()
            R.id.ivSpeakStudyRecord -> {
                RepeatClickRefuseUtil.clickButton(1000, object : RepeatClickRefuseUtil.OnClickListener {
                    override fun onClickEnabled() {
                        // isPlaying picks the branch: a playing state pauses, any other state
                        // restarts playback from voiceUrl with a fresh listener.
                        if (isPlaying) {
                            AudioPlayManager.getInstance().pausePlay()
                            binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
                        } else {
                            binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_pause)
                            AudioPlayManager.getInstance().startPlayWithPermission(
                                this@StudyDetailReviewActivity,
                                voiceUrl,
                                object : IAudioPlayListener {
                                    override fun onStart() {

                                    }

                                    override fun onStop() {
                                    }

                                    override fun onPause() {

                                    }

                                    // Flips isPlaying back to false and zeroes the bar and the
                                    // label, so the next tap starts playback again instead of
                                    // pausing.
                                    override fun onComplete() {
                                        isPlaying = !isPlaying
                                        binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
                                        currentProgress = 0
                                        binding.sbSpeakStudy.progress = currentProgress
                                        binding.tvSpeakStudyPlayingTime.text = "00:00"
                                    }

                                    override fun onProgress(progress: Int) {
                                        // The maximum is reapplied on every tick from
                                        // recorderTime, so the bar's scale matches the duration
                                        // read after the response.
                                        binding.sbSpeakStudy.max = recorderTime
                                        currentProgress = progress
                                        binding.sbSpeakStudy.progress = currentProgress
                                        binding.tvSpeakStudyPlayingTime.text = CountDownTimeFormatUtil
                                            .formatMinute(currentProgress)
                                    }
                                })

                        }
                        // Runs after either branch, leaving isPlaying false after a pause and true
                        // after a start.
                        isPlaying = !isPlaying
                    }
                })

            }
        }
    }

    private fun initDataSpeakStudy() {
        RetrofitHelper.getInstance().initService()
            .studyHistoryDetail(speakId, skillId, logId)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Parses the raw string body into StudyDetailReviewBean; if the bean, its data
                    // or its skill is null, nothing on screen is filled.
                    val javaBean = RetrofitHelper.getInstance().initJavaBean(
                        response,
                        StudyDetailReviewBean::class.java
                    )
                    javaBean?.data?.skill?.let { skill ->
                        binding.tvStudyDetailReviewQuestion.text = skill.title
                        val content = skill.content_nofill
                        val style = SpannableStringBuilder(content)
                        val keywordTitle = skill.keyword_title as List<String>
                        // Highlighting only happens when is_keyword_bold equals 1; otherwise the
                        // content is shown without spans.
                        if (skill.is_keyword_bold == 1) {
                            keywordTitle.forEach { keyword ->
                                val searchAllIndex = searchAllIndex(keyword, content)
                                // Example: keyword "ab" in "abcab" yields "0 3 ", which splits
                                // into "0", "3" and a trailing empty piece that is skipped, giving
                                // spans over [0,2) and [3,5).
                                searchAllIndex.split(" ").forEach { index ->
                                    if (index.isNotEmpty()) {
                                        // Two spans cover the same range: a style span and a
                                        // colour span with a fixed colour, both exclusive so text
                                        // typed at the edges would not inherit them.
                                        style.setSpan(
                                            StyleSpan(Typeface.NORMAL), Integer
                                                .parseInt(index), Integer.parseInt(index) + keyword.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        style.setSpan(
                                            ForegroundColorSpan(
                                                Color.parseColor("#45B3F3")
                                            ), Integer.parseInt(index), Integer.parseInt(index)
                                                    + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }

                            }
                            val restKeyword = arrayListOf<String>().let {
                                it.addAll(keywordTitle)
                                it.removeAll(skill.answer_keyword_json)
                                it
                            }
                        }
                        // Assigned whether or not any spans were added.
                        binding.tvStudyDetailReviewDiscribe.text = style
                        voiceUrl = skill.answer_voice_url
                        // The duration is read only after voiceUrl is set from the response, and
                        // it feeds both the total-time label and the seek bar maximum.
                        recorderTime = AudioPlayManager.getInstance()
                            .getAudioDuration(voiceUrl)
                        binding.tvSpeakStudyPlayAllTime.text =
                            CountDownTimeFormatUtil.formatMinute(recorderTime)
                    }

                }

                override fun onFailure(call: Call<String>, t: Throwable) {


                }

            })
    }

    /**
     * 查找文本中所有要查找字段出现的位置
     */
    private fun searchAllIndex(key: String, content: String): String {
        // Each search restarts one character after the previous hit, so overlapping matches all
        // count: "aa" in "aaa" gives "0 1 ".
        var index = content.indexOf(key)
        val sbf = StringBuffer()
        // Every index is followed by a space, so the result ends with a separator, and an empty
        // string means no match.
        while (index != -1) {
            sbf.append("$index ")
            index = content.indexOf(key, index + 1)
        }
        return sbf.toString()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen while audio is playing stops the shared player so it does not keep
        // playing in the background.
        if (isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }
}

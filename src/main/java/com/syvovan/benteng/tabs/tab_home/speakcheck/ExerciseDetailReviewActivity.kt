/*
 * Shows the review of one spoken-exercise answer. It reads ids and a display mode from the
 * launching intent, fetches the answer detail through Retrofit, and fills in the question title, a
 * row of keyword hit/miss items, a colored description and a player for the recorded answer. The
 * server's pass flag sets the button labels, and onClick branches on those labels to post EventBus
 * messages and finish, or to reload the skill-id pages and open the study screen. Playback depends
 * on voiceUrl and recorderTime, which only the detail response fills, and on isPlaying, which the
 * play button and the completion callback both toggle.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.eventbus.MessageEventCustom
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckIdsOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.StudyDetailReviewBean
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityExerciseDetailReviewBinding
import com.brivenor.customize.audio.AudioPlayManager
import com.brivenor.customize.audio.FormatHourMinuteSecondUtil
import com.brivenor.customize.audio.IAudioPlayListener
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.RepeatClickRefuseUtil
import com.brivenor.customize.util.ToastUtil
import com.brivenor.utils.YDSActivityStackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * "详情回顾"界面
 */
class ExerciseDetailReviewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Ids read from the intent extras in onCreate and passed to exerciseHistoryDetail; getInt
     * yields 0 when a key is absent.
     */
    private var speakId: Int = 0
    private var skillId: Int = 0
    /**
     * Only assigned when TYPE is "DETAIL".
     */
    private var score: Int = 0
    private var logId = ""

    /**
     * Key into BaseApplication.mMapIds used by initQuestion; nothing in this class assigns it, so
     * lookups use page 0.
     */
    private var currentPage: Int = 0

    private lateinit var binding: ActivityExerciseDetailReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseDetailReviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The isRegistered check keeps a repeated register call for the same subscriber from
        // reaching EventBus, which rejects duplicate registration.
        EventBus.getDefault().apply {
            if (!isRegistered(this@ExerciseDetailReviewActivity)) {
                register(this@ExerciseDetailReviewActivity)
            }
        }
        binding.header.tvHeaderTitle.text = "详情回顾"

        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.ivSpeakStudyRecord.setOnClickListener(this)
        binding.btExerciseReviewLeft.setOnClickListener(this)
        binding.btExerciseReviewRight.setOnClickListener(this)



        // onProgressChanged also fires for the programmatic updates made in onProgress, so the
        // bubble label follows playback as well as dragging.
        binding.sbSpeakStudy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.sbSpeakStudy.updateSeekProgress(FormatHourMinuteSecondUtil.formatMS(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeking happens only when the drag ends, so playback is not repositioned on every
            // intermediate progress value.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AudioPlayManager.getInstance()
                    .seekTo(seekBar?.progress ?: 0)
            }
        })

        // A TYPE other than the two handled values leaves both buttons at their layout visibility;
        // when there are no extras at all, no ids are read and no request is sent.
        intent.extras?.let {
            when (it.getString("TYPE")) {
                "DETAIL" -> {
                    score = it.getInt("SCORE")
                    binding.btExerciseReviewLeft.visibility = View.VISIBLE
                    binding.btExerciseReviewRight.visibility = View.VISIBLE
                }
                "RECORD" -> {
                    binding.btExerciseReviewLeft.visibility = View.GONE
                    binding.btExerciseReviewRight.visibility = View.GONE
                }
            }
            speakId = it.getInt("SPEAK_ID")
            skillId = it.getInt("SKILL_ID")
            logId = it.getString("LOG_ID", "")
            // Called last so the request uses the ids assigned just above.
            initDataSpeakStudy()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Posted sticky so a subscriber that registers after this screen closes still receives
            // it; the hardware back key in onKeyDown does the same.
            R.id.ivHeaderLeft -> {
                val bundle = Bundle()
                EventBus.getDefault().postSticky(MessageEventCustom("EXERCISE_DETAIL_CONTINUE", bundle))
                finish()
            }

            R.id.btExerciseReviewLeft -> {//再练练 以及继续练习
                when (binding.btExerciseReviewLeft.text) {
                    "再练练", "继续练习" -> {
                    }
                }
                // Whichever of the two labels the left button shows, it posts the same non-sticky
                // continue event and closes this screen.
                val bundle = Bundle()
                EventBus.getDefault().post(MessageEventCustom("EXERCISE_DETAIL_CONTINUE", bundle))
                finish()
            }

            R.id.btExerciseReviewRight -> {
                // Branches on the label text set by initDataSpeakStudy from is_pass; if the label
                // matches neither string, for example before the response arrives, the click does
                // nothing.
                when (binding.btExerciseReviewRight.text) {
                    "下一题" -> {
                        initQuestion(true)
                    }
                    "返回学习" -> {
                        jumpToStudy()
                    }
                }
            }

            R.id.ivSpeakStudyRecord -> {
                RepeatClickRefuseUtil.clickButton(
                    1000,
                    object : RepeatClickRefuseUtil.OnClickListener {
                        override fun onClickEnabled() {
                            // isPlaying is flipped after either branch, so a first tap starts
                            // playback and sets it true, and a second tap pauses and sets it
                            // false.
                            if (isPlaying) {
                                AudioPlayManager.getInstance().pausePlay()
                                binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
                            } else {
                                binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_pause)
                                AudioPlayManager.getInstance().startPlayWithPermission(
                                    this@ExerciseDetailReviewActivity,
                                    voiceUrl,
                                    object : IAudioPlayListener {
                                        override fun onStart() {

                                        }

                                        override fun onProgress(progress: Int) {
                                            // The max is set again on each progress tick from
                                            // recorderTime, which the detail response fills.
                                            binding.sbSpeakStudy.max = recorderTime
                                            currentProgress = progress
                                            binding.sbSpeakStudy.progress = currentProgress
                                            binding.tvSpeakStudyPlayingTime.text =
                                                CountDownTimeFormatUtil.formatMinute(currentProgress)
                                        }

                                        override fun onPause() {

                                        }

                                        // Playback ran to the end while isPlaying was true, so
                                        // flipping it here returns it to false, and the icon, bar
                                        // and time label are reset so the next tap starts a fresh
                                        // play.
                                        override fun onComplete() {
                                            isPlaying = !isPlaying
                                            binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
                                            currentProgress = 0
                                            binding.sbSpeakStudy.progress = currentProgress
                                            binding.tvSpeakStudyPlayingTime.text = "00:00"
                                        }

                                        override fun onStop() {

                                        }
                                    })
                            }
                            isPlaying = !isPlaying
                        }
                    }
                )
            }
        }
    }

    /**
     * Finds the current skillId in the id list stored for currentPage. Example with ids [5, 8, 9]:
     * skillId 9 has index 2, which equals size - 1, so a toast is shown; skillId 8 posts
     * EXERCISE_DETAIL_NEXT and closes this screen. If no list is stored for the page, nothing
     * happens.
     */
    private fun initQuestion(isNext: Boolean) {
        val skillIds = BaseApplication.mMapIds.get(currentPage)
        if (skillIds != null) {
            var indexOfSkillId = skillIds.indexOf(skillId)
            if (isNext) {
                // An id missing from the list gives index -1, which only equals size - 1 for an
                // empty list, so for any non-empty list the next event is posted.
                if (indexOfSkillId == skillIds.size - 1) {
                    ToastUtil.getInstance().showShortToast("当前已是最后一题")
                } else {
                    val bundle = Bundle()
                    EventBus.getDefault().post(MessageEventCustom("EXERCISE_DETAIL_NEXT", bundle))
                    finish()
                }
            } else {
                if (indexOfSkillId == 0) {
                    ToastUtil.getInstance().showShortToast("当前已是第一题")
                } else {
                    indexOfSkillId--
                    skillId = skillIds[indexOfSkillId]
                }
            }
        }
    }

    /**
     * Duration of the answer audio from getAudioDuration; it is the seek bar max and the source of
     * the total-time label.
     */
    private var recorderTime: Int = 0
    private var isPlaying: Boolean = false
    private var currentProgress = 0
    /**
     * URL of the recorded answer; it stays empty until the detail response sets it.
     */
    private var voiceUrl = ""

    /**
     * Fetches the answer detail for speakId, skillId and logId and renders it. The failure
     * callback is empty, so on a network error the screen keeps its layout defaults.
     */
    private fun initDataSpeakStudy() {
        RetrofitHelper.getInstance()
            .initService()
            .exerciseHistoryDetail(speakId, skillId, logId)
            .enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {

                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Each level (bean, data, skill) is null-checked, so a missing level skips all
                    // rendering below it.
                    RetrofitHelper.getInstance().initJavaBean(
                        response,
                        StudyDetailReviewBean::class.java
                    )?.let {
                        it.data?.let {
                            it.skill?.let { skillView ->

                                if (skillView.is_pass == 1) {
                                    binding.btExerciseReviewLeft.text = "再练练"
                                    binding.btExerciseReviewRight.text = "下一题"
                                } else {
                                    binding.btExerciseReviewLeft.text = "继续练习"
                                    binding.btExerciseReviewRight.text = "返回学习"
                                }

                                binding.tvStudyDetailReviewQuestion.text = skillView.title

                                val keywordList = skillView.keyword_title
                                val answerList = skillView.answer_keyword_json
                                val finalDescribe = skillView.content_nofill
                                // Clearing first keeps a repeated render from stacking duplicate
                                // keyword rows.
                                binding.llKeywordContainer.removeAllViews()
                                // One row per keyword title, with a right icon when the answered
                                // keyword list contains it. Example: titles [a, b] and answers [b]
                                // give a wrong mark on a and a right mark on b.
                                if (keywordList != null && !keywordList.isEmpty()) {
                                    for (index in keywordList.indices) {
                                        LayoutInflater.from(this@ExerciseDetailReviewActivity)
                                            .inflate(R.layout.layout_review_keyword_item, null).let { viewWrapper ->
                                                viewWrapper.findViewById<ImageView>(R.id.ivReviewKeywordStatus)
                                                    .apply {
                                                        if (answerList.contains(keywordList[index]) == true) {
                                                            this.setImageResource(R.mipmap.icon_keyword_right)
                                                        } else {
                                                            this.setImageResource(R.mipmap.icon_keyword_wrong)
                                                        }
                                                    }
                                                viewWrapper.findViewById<TextView>(R.id.tvReviewKeywordTitle)
                                                    .apply {
                                                        this.text = keywordList[index]
                                                    }
                                                binding.llKeywordContainer.addView(viewWrapper)
                                            }

                                    }
                                }

                                // The whole description first gets the base color. Spans added
                                // later over the same characters, such as the per-character and
                                // keyword spans below, take precedence when drawn.
                                SpannableStringBuilder(finalDescribe).apply {
                                    setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF5A52")),
                                        0,
                                        finalDescribe.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    //空格词语下标
                                    var positions = ArrayList<Int>().apply {
                                        // Each position colors exactly one character, [index,
                                        // index + 1). A position outside the text makes setSpan
                                        // throw IndexOutOfBoundsException.
                                        for (index in skillView.red_pos_json) {
                                            add(index)
                                            setSpan(
                                                ForegroundColorSpan(Color.parseColor("#3A3A3B")),
                                                index,
                                                index + 1,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                    //关键字是否需要加粗
                                    if (skillView.is_keyword_bold == 1) {
                                        for (item in skillView.answer_keyword_json) {
                                            // searchAllIndex returns positions with a trailing
                                            // space, for example "3 10 ", so split gives ["3",
                                            // "10", ""], and the length check drops the empty last
                                            // piece.
                                            for (index in searchAllIndex(item, finalDescribe).split(" ")) {
                                                if (index.length > 0) {
                                                    setSpan(
                                                        StyleSpan(Typeface.NORMAL),
                                                        index.toInt(),
                                                        (index.toInt() + item.length),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    )
                                                    setSpan(
                                                        ForegroundColorSpan(Color.parseColor("#45B3F3")),
                                                        index.toInt(),
                                                        (index.toInt() + item.length),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    )
                                                }
                                            }
                                        }
                                        // Copying the keyword titles lets removeAll drop the
                                        // answered ones without changing the bean's list;
                                        // removeAll removes every equal entry, so duplicates go
                                        // too.
                                        with(ArrayList<String>(skillView.keyword_title)) {
                                            removeAll(skillView.answer_keyword_json)
                                            for (item in this) {
                                                for (index in searchAllIndex(item, finalDescribe).split(" ")) {
                                                    if (index.length > 0) {
                                                        setSpan(
                                                            StyleSpan(Typeface.BOLD),
                                                            index.toInt(),
                                                            (index.toInt() + item.length),
                                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                        setSpan(
                                                            ForegroundColorSpan(Color.parseColor("#FF5A52")),
                                                            index.toInt(),
                                                            (index.toInt() + item.length),
                                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }.apply {
                                    binding.tvStudyDetailReviewDiscribe.text = this
                                }


                                // Stores the URL that the play button plays and sizes the seek bar
                                // and total-time label from its duration.
                                skillView.answer_voice_url.apply {
                                    voiceUrl = this
                                    recorderTime =
                                        AudioPlayManager.getInstance().getAudioDuration(voiceUrl)
                                    binding.sbSpeakStudy.max = recorderTime
                                    binding.tvSpeakStudyPlayAllTime.text =
                                        CountDownTimeFormatUtil.formatMinute(recorderTime)
                                }

                            }
                        }
                    }
                }
            })
    }

    /**
     * 找出关键字在内容中出现的所有下标，以空格分隔
     */
    private fun searchAllIndex(key: String, content: String): String {
        // Each search resumes one character after the previous match, so overlapping matches are
        // all reported. Example: key "aa" in "aaa" yields "0 1 ".
        var locationIndex = content.indexOf(key)
        return StringBuffer().apply {
            while (locationIndex != -1) {
                append("${locationIndex} ")
                locationIndex = content.indexOf(key, locationIndex + 1)
            }
        }.toString()
    }

    /**
     * Clears the shared page map before requesting fresh ids, then fills it with page index to id
     * list from skill_page. After that it opens SpeakStudyActivity at page 0 with the current ids
     * and closes both SpeakExerciseActivity and this screen. On failure the map stays empty and
     * the screen stays open.
     */
    private fun jumpToStudy() {
        BaseApplication.mMapIds.clear()
        RetrofitHelper.getInstance()
            .initService()
            .studyIds(speakId, 100)
            .enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    RetrofitHelper.getInstance()
                        .initJavaBean(response, SpeakCheckIdsOutputBean::class.java)?.let { ids ->
                            ids.data?.let {
                                for (index in it.skill_page.indices) {
                                    // Keys run 0 to size - 1 in skill_page order, matching the
                                    // CURRENT_PAGE value of 0 passed below.
                                    BaseApplication.mMapIds.put(index, it.skill_page[index])
                                }
                                Bundle().apply {
                                    this.putInt("SKILL_ID", skillId)
                                    this.putInt("SPEAK_ID", speakId)
                                    this.putInt("CURRENT_PAGE", 0)
                                    IntentUtil.startActivity(
                                        this@ExerciseDetailReviewActivity,
                                        SpeakStudyActivity::class.java,
                                        this
                                    )
                                }

                                YDSActivityStackHelper.getInstance()
                                    .finishActivity(SpeakExerciseActivity::class.java)
                                finish()
                            }
                        }
                }
            })
    }

    /**
     * The back key behaves like the header back arrow: it posts a sticky continue event and
     * finishes. Every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val bundle = Bundle()
            EventBus.getDefault().postSticky(MessageEventCustom("EXERCISE_DETAIL_CONTINUE", bundle))
            finish()
        }
        return false
    }

    /**
     * Playback is stopped when the screen is no longer visible, but only if the toggle says it is
     * playing.
     */
    override fun onStop() {
        super.onStop()
        if (isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRecieve(messageEvent: MessageEventCustom) {
    }

    /**
     * Unregistering is guarded the same way registration is, since EventBus only needs it once per
     * registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().apply {
            if (isRegistered(this@ExerciseDetailReviewActivity)) {
                unregister(this@ExerciseDetailReviewActivity)
            }
        }
    }
}

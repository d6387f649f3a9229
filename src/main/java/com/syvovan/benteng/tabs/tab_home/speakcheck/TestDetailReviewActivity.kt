/*
 * Shows the review of one recorded speaking-test item. The activity reads three ids from its
 * launching intent and requests the review record for them. It then fills the screen from the
 * returned skill: the question title, one row per expected keyword marked by whether it was
 * answered, and the passage text colored in span layers. Last, it points the video player at the
 * item's video URL. The player then follows the activity lifecycle, and a lookup of local
 * submission records decides whether the tip shows a processing notice.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.db.room.AppDatabase
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.TestDetailReviewBean
import com.syvovan.benteng.views.videoplayer.BasisVideoController
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityTestDetailReviewBinding
import com.brivenor.customize.util.L
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Click handling is declared through View.OnClickListener, but the only click that does anything
 * is the back icon's own listener set in initVideo.
 */
class TestDetailReviewActivity : BaseActivity(), View.OnClickListener {

    /**
     * These three ids stay 0 until onCreate copies them from the intent extras, and they are
     * reused later to match local submission records.
     */
    private var checkId = 0
    private var skillId = 0
    private var logId = 0


    private lateinit var binding: ActivityTestDetailReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestDetailReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request starts only when the intent carries extras; Bundle.getInt returns 0 for a
        // missing key, so a bundle lacking one id still sends a request with 0 in that place.
        intent.extras?.run {
            checkId = getInt("CHECK_ID")
            skillId = getInt("SKILL_ID")
            logId = getInt("LOG_ID")
            initTestReview()
        }
    }

    /**
     * The when has no branches, so any click routed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    private fun initTestReview() {
        L.i("recordTestDetailReview = $checkId  $skillId  $logId")
        // The body arrives as a raw String and is handed to initJavaBean with the bean class; the
        // screen is filled only when that result and its data are non-null, and onFailure leaves
        // the screen untouched.
        RetrofitHelper.getInstance().initService()
            .recordTestDetailReview(checkId, skillId, logId)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    RetrofitHelper.getInstance()
                        .initJavaBean(response, TestDetailReviewBean::class.java)?.data?.let {
                            val skill = it.skill
                            // With no skill, no views are filled and initVideo is never called, so
                            // the player gets no URL.
                            if (skill != null) {
                                binding.tvSpeakStudyQuestion.text = skill.title

                                val keywordNameList = skill.keyword_title
                                val keywordAnswerList = skill.answer_keyword_json
                                // Clearing first means running this again replaces the keyword
                                // rows instead of appending a second set.
                                binding.llKeywordContainer.removeAllViews()
                                if (!keywordNameList.isNullOrEmpty()) {
                                    for (s in keywordNameList) {
                                        val view = LayoutInflater.from(this@TestDetailReviewActivity)
                                            .inflate(R.layout.layout_review_keyword_item, null)
                                        val ivReviewKeywordStatus =
                                            view.findViewById<ImageView>(R.id.ivReviewKeywordStatus)
                                        val tvReviewKeywordTitle =
                                            view.findViewById<TextView>(R.id.tvReviewKeywordTitle)
                                        // Membership uses equality of whole strings; with
                                        // keyword_title ["apple","pear"] and answer_keyword_json
                                        // ["apple"], apple gets the right icon and pear the wrong
                                        // one.
                                        if (keywordAnswerList.contains(s)) {
                                            ivReviewKeywordStatus.setImageResource(R.mipmap.icon_keyword_right)
                                        } else {
                                            ivReviewKeywordStatus.setImageResource(R.mipmap.icon_keyword_wrong)
                                        }
                                        tvReviewKeywordTitle.text = s

                                        binding.llKeywordContainer.addView(view)
                                    }
                                }
                                val contentNofill = skill.content_nofill
                                // The whole passage first gets the same color used for wrong
                                // keywords; later spans recolor parts of it.
                                val s = SpannableStringBuilder(contentNofill)
                                s.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF5A52")),
                                    0,
                                    contentNofill.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                val redPostIndex = mutableListOf<Int>()
                                (it.skill.red_pos_json as List<Int>).forEach {
                                    // Each red_pos_json entry is a character offset that must be
                                    // below contentNofill.length; its span covers that one
                                    // character only, so entry 5 colors the range 5 to 6.
                                    val stop = it.toInt() + 1
                                    redPostIndex.add(it)
                                    s.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#3A3A3B")),
                                        it.toInt(),
                                        stop,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                val is_keyword_bold = it.skill.is_keyword_bold
                                val keyword_title = it.skill.keyword_title as List<String>
                                val answer_keyword_json = it.skill.answer_keyword_json
                                // Keyword styling runs only when is_keyword_bold equals 1;
                                // otherwise the passage keeps just the base color and the
                                // single-character colors.
                                if (is_keyword_bold == 1) {
                                    for (i in answer_keyword_json) {
                                        // searchAllIndex returns offsets each followed by a space,
                                        // so "ab" in "abxab" gives "0 3 ", which splits into "0",
                                        // "3" and a trailing empty string that the isNotEmpty
                                        // check skips.
                                        val splitX = searchAllIndex(i, contentNofill).split(" ")
                                        for (i1 in splitX) {
                                            if (i1.isNotEmpty()) {
                                                //正确答案不加粗
                                                s.setSpan(
                                                    StyleSpan(Typeface.NORMAL),
                                                    i1.toInt(),
                                                    i1.toInt() + i.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                //答案正确为蓝色
                                                s.setSpan(
                                                    ForegroundColorSpan(Color.parseColor("#45B3F3")),
                                                    i1.toInt(),
                                                    i1.toInt() + i.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                        }
                                    }

                                    // Wrong keywords are the expected ones minus the answered
                                    // ones; ["apple","pear"] minus ["apple"] leaves ["pear"], and
                                    // each of its occurrences is made bold and given the
                                    // wrong-answer color.
                                    val wrongAnswer = keyword_title.toMutableList()
                                    wrongAnswer.removeAll(answer_keyword_json)
                                    wrongAnswer.forEach {
                                        val splitX = searchAllIndex(it, contentNofill).split(" ")
                                        for (i in splitX) {
                                            if (i.isNotEmpty()) {
                                                //加粗错误答案
                                                s.setSpan(
                                                    StyleSpan(Typeface.BOLD),
                                                    i.toInt(),
                                                    i.toInt() + it.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                //答案错误为红色
                                                s.setSpan(
                                                    ForegroundColorSpan(Color.parseColor("#FF5A52")),
                                                    i.toInt(),
                                                    i.toInt() + it.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                        }
                                    }
                                }
                                // The text is assigned only after every span is set, so the view
                                // shows the final layering.
                                binding.tvSpeakStudyDiscribe.text = s
                                val exam_video_url = skill.exam_video_url
                                // The video is set up only from a successful response that
                                // includes a skill.
                                initVideo(exam_video_url)
                            }
                        }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                }
            })
    }

    private fun initVideo(exam_video_url: String) {
        // An empty URL shows a back icon that closes the activity, plus the tip text and battery
        // icon; a non-empty URL hides all three. The player is given the URL either way.
        if (exam_video_url.isEmpty()) {
            binding.ivVideoPlayerBack.visibility = View.VISIBLE
            binding.ivVideoPlayerBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
            binding.tvVideoPlayerTips.visibility = View.VISIBLE
            binding.ivVideoPlayerBattery.visibility = View.VISIBLE
        } else {
            binding.ivVideoPlayerBack.visibility = View.GONE
            binding.tvVideoPlayerTips.visibility = View.GONE
            binding.ivVideoPlayerBattery.visibility = View.GONE
        }

        // Any playback still running is paused and released before a new controller and URL are
        // attached.
        if (binding.videoPlayer.isPlaying) {
            binding.videoPlayer.pause()
            binding.videoPlayer.release()
        }
        // Each call builds a fresh controller with full screen hidden and the watermark shown.
        val mController = BasisVideoController(this)
        mController.bottomView.setFullScreenVisible(false)
        mController.bottomView.setWaterMarkViewVisible(View.VISIBLE)
        binding.videoPlayer.setController(mController)
        binding.videoPlayer.setUrl(exam_video_url)

        binding.videoPlayer.start()
        // start is posted to run again 200 ms after the immediate call.
        binding.videoPlayer.postDelayed(object : Runnable {
            override fun run() {
                binding.videoPlayer.start()
            }
        }, 200)
        // If any stored submission matches all three ids (its logId converted with toInt), the tip
        // text becomes a notice that the video file is being processed; a null list skips the
        // check.
        val loadAllExamSubmit = AppDatabase.getInstance().submitDao().loadAllExamSubmit()
        loadAllExamSubmit?.forEach {
            if (it.checkId == this.checkId && it.skillId == this.skillId && it.logId.toInt() == this.logId) {
                binding.tvVideoPlayerTips.text = "视频文件处理中"
            }
        }
    }

    //返回 key 在 content 中所有出现位置，以空格分隔
    private fun searchAllIndex(key: String, content: String): String {
        // The search resumes one character after each match, so overlapping matches count: "aa" in
        // "aaa" gives "0 1 ".
        var index = 0
        var buffer = StringBuffer()
        index = content.indexOf(key, index)
        while (index != -1) {
            buffer.append(index.toString() + " ");
            index = content.indexOf(key, index + 1);
        }
        return buffer.toString();
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes whenever the activity returns to the foreground.
        binding.videoPlayer.resume()

    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the activity leaves the foreground.
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player's resources are released when the activity is destroyed.
        binding.videoPlayer.release()

    }

    override fun onBackPressed() {
        // The activity's own back handling runs only when the player's onBackPressed returns
        // false.
        if (!binding.videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }

}

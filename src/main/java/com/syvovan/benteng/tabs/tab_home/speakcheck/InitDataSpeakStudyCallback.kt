/*
 * Applies a studyEnterin reply to SpeakStudyActivity by writing into its binding and fields, so it
 * must run while the activity's views and adapters exist. A reply with no data leaves everything
 * untouched, including any running timer. Otherwise the skill part refreshes the texts and images,
 * the log part updates logId, and the study countdown is restarted.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.view.View
import com.syvovan.benteng.adapter.BannerCommonAdapter
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakExerciseOutputBean
import com.syvovan.education.besteng.R
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 话术学习：进入一道题（studyEnterin）的结果。显示题目、说明和配图（点图看大图），记下本次学习记录 id，
 * 再启动学习倒计时（从剩余时间继续）。
 */
class InitDataSpeakStudyCallback(private val activity: SpeakStudyActivity) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val data = RetrofitHelper.getInstance().initJavaBean(response, SpeakExerciseOutputBean::class.java)?.data ?: return
        val binding = activity.binding
        data.skill?.let { skill ->
            binding.tvSpeakStudyQuestion.text = skill.title
            binding.tvSpeakStudyDiscribe.text = skill.content_fill
            // A null img_urls_arr becomes an empty list, which takes the branch below that hides
            // the banner.
            activity.bannerUrls = skill.img_urls_arr?.toMutableList() ?: mutableListOf()
            activity.mPagerAdapter.notifyDataSetChanged()
            if (activity.bannerUrls.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.setAdapter(BannerCommonAdapter(activity, activity.bannerUrls))
                binding.banner.setIndicator(CircleIndicator(activity))
                binding.banner.setIndicatorSelectedColorRes(R.color.blue_008BFF)
                binding.banner.setIndicatorGravity(0)
                binding.banner.setIndicatorMargins(IndicatorConfig.Margins(20, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12f)))
                binding.banner.setOnBannerListener(object : OnBannerListener<Any> {
                    // Opening the overlay reuses the activity's pager adapter and starts it at the
                    // tapped banner position.
                    override fun OnBannerClick(data: Any?, position: Int) {
                        binding.clBigImage.visibility = View.VISIBLE
                        binding.vpBigImage.adapter = activity.mPagerAdapter
                        binding.vpBigImage.currentItem = position
                    }
                })
                // Ties the banner's autoplay to the activity lifecycle, so it stops and resumes
                // with the activity.
                binding.banner.addBannerLifecycleObserver(activity)
                binding.banner.start()
            } else {
                binding.banner.visibility = View.GONE
            }
        }
        // logId keeps its previous value when the response carries no log.
        data.log?.let { activity.logId = it.log_id }
        // Cancelled first so that a timer from an earlier question does not keep ticking beside
        // the one initStudyTime starts.
        activity.countDownTimer?.cancel()
        activity.initStudyTime()
    }

    /**
     * Failures are ignored, leaving the previous question and timer on screen.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
    }
}

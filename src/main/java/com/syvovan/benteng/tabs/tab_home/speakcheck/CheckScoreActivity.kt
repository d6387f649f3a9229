/*
 * Two independent requests fill the screen. initScore fetches this attempt by examLogId.
 * initRecords fetches all attempts by checkId into the adapter's list and then averages them. The
 * extras are read before either request starts, and the adapter is built before initRecords so its
 * callback finds mAdapter set. isPass and score hold the current attempt's values for the detail
 * button and stay 0 until the score reply arrives. Both failure callbacks are empty, so a failed
 * request leaves the layout's default texts in place.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckTestScoreBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.RecordTestBean
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityCheckScoreBinding
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.util.IntentUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 检核成绩：本次检核（EXAM_LOG_ID）的分数、用时、是否合格和排名，下面是该检核（CHECK_ID）的历次成绩
 * 与平均分。可去分享成绩或查看本次作答详情。
 */
class CheckScoreActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCheckScoreBinding
    private var checkId = 0
    private var examLogId = ""
    private var isPass = 0
    private var score = 0
    private val mListData: MutableList<RecordTestBean.DataBean> = mutableListOf()
    private lateinit var mAdapter: CommonEmptyAdapter<RecordTestBean.DataBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvHeaderTitle.text = "检核成绩"
        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.ivCheckScoreShare.setOnClickListener(this)
        binding.ivCheckScoreDetail.setOnClickListener(this)
        intent.extras?.let {
            // Missing extras keep checkId 0 and examLogId empty, and those values are still sent
            // with both requests.
            checkId = it.getInt("CHECK_ID")
            examLogId = it.getString("EXAM_LOG_ID", "")
        }
        initRecyclerview()
        initScore()
        initRecords()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> finish()
            R.id.ivCheckScoreShare -> {
                val bundle = Bundle()
                bundle.putString("EXAM_LOG_ID", examLogId)
                IntentUtil.startActivity(this, ShareScoreActivity::class.java, bundle)
            }
            R.id.ivCheckScoreDetail -> openDetail(examLogId, isPass, score)
        }
    }

    /**
     * Shared by the detail button and the list rows: RECORD_ID is examLogId for the current
     * attempt and a row's id as text for a past one.
     */
    private fun openDetail(recordId: String, pass: Int, recordScore: Int) {
        val bundle = Bundle()
        bundle.putInt("CHECK_ID", checkId)
        bundle.putString("RECORD_ID", recordId)
        bundle.putInt("IS_PASS", pass)
        bundle.putInt("SCORE", recordScore)
        IntentUtil.startActivity(this, RecordCheckDetailActivity::class.java, bundle)
    }

    private fun initRecyclerview() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Hands scrolling to an enclosing nested-scrolling parent, so the list moves with the page
        // instead of on its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        mAdapter = CommonEmptyAdapter(this, R.layout.layout_check_score_item, mListData)
        // Each row starts with 补考 when is_makeup_exam is 1 and 记录 otherwise, followed by
        // record_num; for example, record 3 shows as 记录3.
        mAdapter.setItemDatasListener { holder, data: RecordTestBean.DataBean, _ ->
            val prefix = if (data.is_makeup_exam == 1) "补考" else "记录"
            (holder.getView(R.id.tvCheckScoreNum) as TextView).text = prefix + data.record_num
            val tvScore = holder.getView(R.id.tvCheckScoreScore) as TextView
            tvScore.text = data.score.toString() + "分"
            // Green only for is_pass 1; every other value shows red.
            tvScore.setTextColor(Color.parseColor(if (data.is_pass == 1) "#54C22C" else "#FF5A52"))
            (holder.getView(R.id.tvCheckScoreTime) as TextView).text = data.finish_time_
        }
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(view: View?, position: Int) {
                val data = mListData[position]
                openDetail(data.id.toString(), data.is_pass, data.score)
            }

            override fun setOnItemLongClickListener(view: View?, position: Int) {
            }
        })
        binding.recyclerView.adapter = mAdapter
    }

    //本次成绩
    private fun initScore() {
        RetrofitHelper.getInstance().initService().checkTestScore(examLogId).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                RetrofitHelper.getInstance().initJavaBean(response, CheckTestScoreBean::class.java)?.data?.scores?.apply {
                    binding.tvCheckScoreTitle.text = title
                    binding.tvCheckScoreCurrent.text = score
                    binding.tvCheckScoreTime.text = "用时" + CountDownTimeFormatUtil.formatMinuteTime(use_time)
                    this@CheckScoreActivity.isPass = is_pass
                    // Qualified with this@ because inside apply the name score resolves to the
                    // bean's String first. The String is parsed through Double, so "86.5" stores
                    // 86, while null or non-numeric text stores 0.
                    this@CheckScoreActivity.score = score?.toDoubleOrNull()?.toInt() ?: 0
                    // The pass mark shows only for a passed check.
                    binding.ivCheckScorePassFlag.visibility = if (is_pass == 1) View.VISIBLE else View.INVISIBLE
                    // Without my_top or its score, the rank view keeps its layout text.
                    my_top?.score?.let { binding.tvCheckScoreRank.text = it.rank_num.toString() }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }

    //历次成绩及平均分
    private fun initRecords() {
        RetrofitHelper.getInstance().initService().recordTest(checkId, 1, 200).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A reply without data returns before the list is cleared, so earlier rows stay.
                val records = RetrofitHelper.getInstance().initJavaBean(response, RecordTestBean::class.java)?.data ?: return
                mListData.clear()
                mListData.addAll(records)
                mAdapter.notifyDataSetChanged()
                if (records.isNotEmpty()) {
                    // Integer division on Int scores: 80, 75 and 90 sum to 245 and show as 81. An
                    // empty list skips this line, which avoids dividing by zero.
                    binding.tvCheckScoreAvgScore.text = (records.sumOf { it.score } / records.size).toString()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }
}

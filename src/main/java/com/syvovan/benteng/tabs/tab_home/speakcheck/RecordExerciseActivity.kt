/*
 * Shows a paged list of practice records for one speak/skill ID pair, with pull-to-refresh and
 * load-more. onCreate reads both IDs from the launch extras, builds the list, then fetches the
 * first page. Refresh and load-more change currentPage before calling initDataSpeakStudy, whose
 * callback appends rows to mListData and updates totalPage. The listener, callback and adapter all
 * share mListData, currentPage and totalPage. Tapping a row opens ExerciseDetailReviewActivity for
 * that record.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.StudyRecordBean
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityRecordExerciseBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.adapter.CommonViewHolder
import com.brivenor.customize.util.IntentUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecordExerciseActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityRecordExerciseBinding
    private lateinit var mAdapter: CommonEmptyAdapter<Any> //适配器
    /**
     * Both IDs come from the launch extras; they are sent with every history request and passed on
     * to the detail screen.
     */
    private var speakId = 0
    private var skillId = 0

    /**
     * Backing list handed to the adapter; every clear or append to it is followed by
     * notifyDataSetChanged.
     */
    private var mListData = mutableListOf<StudyRecordBean.DataBean>()

    //页码
    private var currentPage = 1
    /**
     * Starts at 1, so before any response arrives, load-more sees 1 < 1 as false and only closes
     * the footer.
     */
    private var totalPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.tvHeaderTitle.text = "练习记录"
        binding.header.ivHeaderLeft.setOnClickListener(this)

        // Without extras, neither the list nor the first request is set up.
        intent.extras?.also {
            speakId = it.getInt("SPEAK_ID")
            skillId = it.getInt("SKILL_ID")
            initRecyclerview()
            initDataSpeakStudy()
        }
    }

    /**
     * Only the header's back arrow is handled, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> {
                finish()
            }
        }
    }

    private fun initRecyclerview() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts from page 1 and empties the list first, so the response
                // replaces the old rows instead of adding to them.
                currentPage = 1
                mListData.clear()
                mAdapter.notifyDataSetChanged()
                initDataSpeakStudy()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // On the last page no request is made and the load-more footer is closed here.
                if (currentPage < totalPage) {
                    // With currentPage 2 and totalPage 3, this requests page 3, and its rows are
                    // appended after the existing ones.
                    currentPage = currentPage + 1
                    initDataSpeakStudy()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        val manager = LinearLayoutManager(this)
        binding.recyclerviewRecordList.layoutManager = manager
        binding.recyclerviewRecordList.setHasFixedSize(true)
        binding.recyclerviewRecordList.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewRecordList.isNestedScrollingEnabled = false
        // mListData is passed in, and the adapter is cast to Any so its listeners can be set
        // below.
        mAdapter =
            CommonEmptyAdapter(this, R.layout.layout_check_record_item, mListData)
                    as CommonEmptyAdapter<Any>
        mAdapter.setItemDatasListener(object : CommonEmptyAdapter.ItemDatasListener<StudyRecordBean.DataBean> {
            override fun setItemDatas(holder: CommonViewHolder?, bean: StudyRecordBean.DataBean?, i: Int) {
                val mTvTitle: TextView = holder!!.getView(R.id.tvExerciseRecordTitle)
                val mTvFinishTime: TextView = holder.getView(R.id.tvExerciseRecordFinishTime)
                val mTvExerciseRecordTime: TextView = holder.getView(R.id.tvExerciseRecordTime)
                val mTvScore: TextView = holder.getView(R.id.tvExerciseRecordScore)
                val ivExerciseRecordScoreFlag: ImageView = holder.getView(R.id.ivExerciseRecordScoreFlag)
                mTvTitle.text = bean!!.record_num_title
                mTvFinishTime.text = bean.finish_time_1
                bean.is_pass
                // A record with is_pass 1 shows its score in green; any other value shows it in
                // red.
                if (bean.is_pass == 1) mTvScore.setTextColor(Color.parseColor("#54C22C")) else mTvScore.setTextColor(
                    Color.parseColor("#FF5A52")
                )
                mTvScore.text =bean.score.toString() + "分"
                // The flag icon appears only on rows with is_best equal to 1, and is removed from
                // layout otherwise.
                if (bean.is_best == 1) ivExerciseRecordScoreFlag.visibility =
                    View.VISIBLE else ivExerciseRecordScoreFlag.visibility = View.GONE
                mTvExerciseRecordTime.text = "时长:" + CountDownTimeFormatUtil
                    .formatMinute(bean.answer_voice_time)
            }
        })
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(v: View?, i: Int) {
                val mBundle = Bundle()
                mBundle.putString("TYPE", "RECORD")
                mBundle.putInt("SKILL_ID", skillId)
                mBundle.putInt("SPEAK_ID", speakId)
                // Position i indexes mListData directly, so the row's own id becomes LOG_ID as a
                // string.
                mBundle.putString("LOG_ID", mListData[i].id.toString())
                IntentUtil.startActivity(this@RecordExerciseActivity, ExerciseDetailReviewActivity::class.java, mBundle)
            }

            override fun setOnItemLongClickListener(v: View?, i: Int) {}
        })
        mAdapter.setHasStableIds(true)
        binding.recyclerviewRecordList.adapter = mAdapter
    }

    //习口播记录
    private fun initDataSpeakStudy() {
        RetrofitHelper.getInstance().initService().exerciseHistory(
            speakId, skillId, currentPage, 20).enqueue(object : Callback<String?> {
            override fun onResponse(
                call: Call<String?>,
                response: Response<String?>
            ) {
                val mRecordBean: StudyRecordBean? =
                    RetrofitHelper.getInstance()
                        .initJavaBean(response, StudyRecordBean::class.java)
                // When the response or its data is null, nothing is appended; the refresh header
                // and load-more footer are finished either way.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                if (mRecordBean?.data != null) {
                    mListData.addAll(mRecordBean.data)
                    mAdapter.notifyDataSetChanged()
                    // pagination.total becomes the bound that onLoadMore compares currentPage
                    // against; a null response leaves the previous bound in place.
                    totalPage = mRecordBean.meta.pagination.total
                }
            }

            // On failure the page counter steps back, the list is redrawn and the refresh or
            // load-more indicator is stopped.
            override fun onFailure(call: Call<String?>, t: Throwable) {
                // Page 1 is the floor; after a failed page 3 the counter returns to 2, so the next
                // load-more asks for page 3 again.
                if (currentPage > 1) {
                    currentPage--
                }
                mAdapter.notifyDataSetChanged()
                // The false argument tells SmartRefreshLayout that the refresh and the load
                // finished unsuccessfully.
                binding.smartRefreshLayout.finishRefresh(false)
                binding.smartRefreshLayout.finishLoadMore(false)
            }
        })
    }
}

/*
 * Shows a paged list of study records for one speaking item and skill, fetched 20 at a time
 * through Retrofit. onCreate reads both ids from the extras, builds the list and requests page 1.
 * The refresh layout's listeners set currentPage before calling initDataSpeakStudy, and each
 * response appends its rows to mListData, the same list the adapter renders. Tapping a row opens
 * StudyDetailReviewActivity with both ids and that record's id.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.StudyRecordBean
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityStudyRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.adapter.CommonViewHolder
import com.brivenor.customize.util.IntentUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecordStudyActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityStudyRecordBinding
    private lateinit var mAdapter: CommonEmptyAdapter<StudyRecordBean.DataBean>
    private var skillId = 0
    private var speakId = 0
    /**
     * The adapter is built on this exact list object, so it must be changed in place (clear,
     * addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private var mListData: MutableList<StudyRecordBean.DataBean> = ArrayList()
    /**
     * Pages are counted from 1. totalPage starts at 1, so load-more cannot request page 2 before
     * the first response has set the real value.
     */
    private var currentPage = 1
    private var totalPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityStudyRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvHeaderTitle.text="学习记录"
        binding.header.ivHeaderLeft.setOnClickListener(this)

        val bundle = intent.extras
        // Without extras, neither the list nor the refresh listeners are set up and no request is
        // sent.
        if (bundle != null) {
            speakId = bundle.getInt("SPEAK_ID")
            skillId = bundle.getInt("SKILL_ID")
            initRecyclerview()
            initDataSpeakStudy()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivHeaderLeft->finish()
        }
    }

    private fun initRecyclerview() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with currentPage 2 and totalPage 3, page 3 is requested. At page 3,
                // only the load-more spinner is closed.
                if (currentPage < totalPage) {
                    currentPage++
                    initDataSpeakStudy()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The old rows are cleared before page 1 is requested; otherwise the fresh page 1
                // would be appended after them.
                currentPage=1
                mListData.clear()
                mAdapter.notifyDataSetChanged()
                initDataSpeakStudy()
            }
        })

        val mContext: Context = this
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewRecordList.layoutManager=linearLayoutManager
        binding.recyclerviewRecordList.setHasFixedSize(true)
        binding.recyclerviewRecordList.itemAnimator=DefaultItemAnimator()
        binding.recyclerviewRecordList.isNestedScrollingEnabled=false
        mAdapter = CommonEmptyAdapter(mContext, R.layout.layout_study_record_item, mListData)
        mAdapter.setItemDatasListener(object : CommonEmptyAdapter.ItemDatasListener<StudyRecordBean.DataBean> {
            override fun setItemDatas(holder: CommonViewHolder, bean: StudyRecordBean.DataBean, position: Int) {
                val tvStudyRecordTitle = holder.getView(R.id.tvStudyRecordTitle)as TextView
                val tvStudyRecordFinishTime = holder.getView(R.id.tvStudyRecordFinishTime)as TextView
                val tvStudyRecordTime = holder.getView(R.id.tvStudyRecordTime)as TextView
                tvStudyRecordTitle.text=bean.record_num_title
                tvStudyRecordFinishTime.text=bean.finish_time_1
                // The raw answer_voice_time is formatted by CountDownTimeFormatUtil.formatMinute
                // and shown after the label.
                tvStudyRecordTime.text="时长:" +CountDownTimeFormatUtil.formatMinute(bean.answer_voice_time)
            }
        })
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(view: View, position: Int) {
               var bundle=Bundle();
                bundle.putInt("SKILL_ID", skillId)
                bundle.putInt("SPEAK_ID", speakId)
                // position indexes mListData directly because it is the list the adapter draws.
                // The record id is passed on as a string under LOG_ID.
                bundle.putString("LOG_ID", mListData!![position].id.toString())
               IntentUtil.startActivity(this@RecordStudyActivity,StudyDetailReviewActivity::class.java,bundle)

            }
            override fun setOnItemLongClickListener(view: View, position: Int) {}
        })
        mAdapter.setHasStableIds(true)
        binding.recyclerviewRecordList.adapter=mAdapter
    }




    private fun initDataSpeakStudy() {
        // The arguments are the speak id, the skill id, the 1-based page number and a page size of
        // 20.
        RetrofitHelper.getInstance().initService().studyHistory(speakId, skillId, currentPage, 20)
            .enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    // Both finish calls run on every response, so either gesture's spinner stops
                    // whichever one started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val bean = RetrofitHelper.getInstance().initJavaBean(response, StudyRecordBean::class.java)
                    // If the parsed bean or its data is null, the list and totalPage stay as they
                    // were.
                    if (bean != null) {
                        if (bean.data!=null) {
                            mListData.addAll(bean.data)
                            mAdapter.notifyDataSetChanged()
                            val pagination = bean.meta.pagination
                            // totalPage is taken from the response's pagination each time, and
                            // onLoadMore compares currentPage against it.
                            totalPage = pagination.total
                        }
                    }
                }
                // On failure the page counter steps back and the layout reports the failed load.
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    // onLoadMore advanced currentPage before requesting, so stepping back lets the
                    // next load-more ask for the same page again. The check keeps the counter from
                    // dropping below 1.
                    if (currentPage > 1) {
                        currentPage--
                    }
                    binding.smartRefreshLayout.finishRefresh(false)
                    binding.smartRefreshLayout.finishLoadMore(false)
                }
            })
    }
}

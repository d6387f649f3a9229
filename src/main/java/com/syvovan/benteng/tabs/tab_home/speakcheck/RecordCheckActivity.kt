/*
 * Shows the records for one check ID in a list and opens a detail screen for a tapped record.
 * onCreate reads the ID from the launching intent, builds the RecyclerView and its adapter around
 * mListData, then starts the request. The response callback appends to that same list and notifies
 * the adapter, so the adapter must exist before the request is enqueued. A tapped row forwards the
 * check ID, record ID, pass flag and score in a Bundle.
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
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.RecordTestBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityRecordCheckBinding
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.L
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecordCheckActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRecordCheckBinding
    /**
     * Bundle.getInt yields 0 when the key is absent, so a missing extra leaves this at 0 and that
     * value is sent with the request.
     */
    private var checkId: Int = 0
    /**
     * Passed to the adapter at creation and later filled in place by the response callback, never
     * replaced, so the click handler indexes the same entries the rows show.
     */
    private var mListData: MutableList<RecordTestBean.DataBean> = mutableListOf()
    private lateinit var mAdapter: CommonEmptyAdapter<RecordTestBean.DataBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.tvHeaderTitle.text = "检核记录"
        binding.header.ivHeaderLeft.setOnClickListener(this)

        // With no extras, neither the list setup nor the request runs, and the screen shows only
        // the header.
        intent.extras?.let {
            checkId = it.getInt("CHECK_ID")
            // Must precede initRecordCheck: the callback touches the lateinit mAdapter, which
            // would throw if it were not yet assigned.
            initRecyclerview()
            initRecordCheck()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> finish()
        }
    }

    private fun initRecyclerview() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled = false

        mAdapter = CommonEmptyAdapter(this, R.layout.layout_test_record_item, mListData)
        mAdapter.setItemDatasListener { holder, datas: RecordTestBean.DataBean, position ->
            val tvTestRecordTitle: TextView = holder.getView(R.id.tvTestRecordTitle)
            val tvTestRecordFinishTime: TextView = holder.getView(R.id.tvTestRecordFinishTime)
            val tvTestRecordScore: TextView = holder.getView(R.id.tvTestRecordScore)
            val ivTestRecordScoreFlag: ImageView = holder.getView(R.id.ivTestRecordScoreFlag)
            val tvTestRecordFlag: TextView = holder.getView(R.id.tvTestRecordFlag)

            // Only a flag of exactly 1 picks the makeup prefix. For example, record_num 3 with
            // flag 1 shows "补考3", and any other flag shows "记录3".
            if (datas.is_makeup_exam == 1) {
                tvTestRecordTitle.text = "补考" + datas.record_num
            } else {
                tvTestRecordTitle.text = "记录" + datas.record_num
            }

            tvTestRecordFinishTime.text = datas.finish_time_
            tvTestRecordScore.text = datas.score.toString() + "分"

            // Both branches set visibility because RecyclerView reuses holders, and a reused row
            // would otherwise keep the previous row's badge.
            if (datas.is_max == 1) {
                ivTestRecordScoreFlag.visibility = View.VISIBLE
            } else {
                ivTestRecordScoreFlag.visibility = View.GONE
            }

            // The pass flag colours both the label and the score, green for 1 and red for anything
            // else.
            if (datas.is_pass == 1) {
                tvTestRecordFlag.text = "合格"
                tvTestRecordFlag.setTextColor(Color.parseColor("#54C22C"))
                tvTestRecordScore.setTextColor(Color.parseColor("#54C22C"))
            } else {
                tvTestRecordFlag.text = "不合格"
                tvTestRecordFlag.setTextColor(Color.parseColor("#FF5A52"))
                tvTestRecordScore.setTextColor(Color.parseColor("#FF5A52"))
            }
        }

        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(view: View?, position: Int) {
                val bundle = Bundle()
                bundle.putInt("CHECK_ID", checkId)
                // The position indexes mListData directly, and the record ID is sent as a string
                // while the other values stay ints.
                bundle.putString("RECORD_ID", mListData[position].id.toString())
                bundle.putInt("IS_PASS", mListData[position].is_pass)
                bundle.putInt("SCORE", mListData[position].score)
                IntentUtil.startActivity(
                    this@RecordCheckActivity,
                    RecordCheckDetailActivity::class.java,
                    bundle
                )
            }

            override fun setOnItemLongClickListener(view: View?, position: Int) {

            }
        })

        mAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = mAdapter
    }

    private fun initRecordCheck() {
        L.i("initRecordCheck = $checkId")
        val callback = object : Callback<String> {
            // Failures are ignored: the list keeps its current contents and no message is shown.
            override fun onFailure(call: Call<String>, t: Throwable) {

            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                val javaBean: RecordTestBean? = RetrofitHelper.getInstance()
                    .initJavaBean(response, RecordTestBean::class.java)
                // A null bean or null data leaves the list and adapter untouched.
                if (null != javaBean) {
                    if (null != javaBean.data) {
                        // Appends rather than replaces, so each successful response adds its
                        // entries after any already present.
                        mListData.addAll(javaBean.data)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

        }

        // enqueue runs asynchronously, and Retrofit on Android delivers the callback on the main
        // thread by default, which is what lets it update the adapter directly.
        RetrofitHelper.getInstance().initService().recordTest(checkId, 1, 200)
            .enqueue(callback)
    }

}

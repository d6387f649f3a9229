/*
 * Shows the result of one speaking check record: it reads the check id, record id, pass flag and
 * score from the launching intent's extras, colours the score, then lists the per-skill results
 * fetched over Retrofit. The network callback writes into mListData and refreshes mAdapter, so
 * initRecyclerview must run before initRecordCheckDetail, or the lateinit adapter would not yet be
 * set. Tapping a row opens TestDetailReviewActivity for that skill; the share icon opens
 * ShareScoreActivity for the whole record. If the intent carries no extras, only the header is set
 * up and no request is made.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.RecordTestDetailBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityRecordCheckDetailBinding
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.adapter.CommonViewHolder
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.L
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecordCheckDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRecordCheckDetailBinding
    private var checkId = 0 //当前考试ID
    private var recordId:String = "" //测试记录ID
    private var isPass = 0 //是否合格
    private var score = 0 //成绩
    /**
     * Assigned only in initRecyclerview; it wraps the same mListData instance, so items appended
     * to that list appear after a notify call.
     */
    private lateinit var mAdapter: CommonEmptyAdapter<RecordTestDetailBean.DataBean>
    private var mListData: MutableList<RecordTestDetailBean.DataBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordCheckDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.tvHeaderTitle.text = "检核记录"
        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.ivRecordCheckDetailShare.setOnClickListener(this)

        val bundle = intent.extras
        bundle?.let {
            // Missing int keys read as 0 and a missing RECORD_ID reads as an empty string, so a
            // partial bundle still reaches the request below.
            checkId = it.getInt("CHECK_ID")
            recordId = it.getString("RECORD_ID","")
            isPass =  it.getInt("IS_PASS")
            score =  it.getInt("SCORE")
            binding.tvRecordTestDetailScore.text = "$score 分"
            // Only a value of exactly 1 counts as a pass; 0, including the default for a missing
            // key, shows the red failing style.
            if (isPass == 1){
                binding.tvRecordTestDetailScore.setTextColor(Color.parseColor("#54C22C"))
                binding.tvRecordTestDetailScoreFlag.setTextColor(Color.parseColor("#54C22C"))
                binding.tvRecordTestDetailScoreFlag.text = "合格"
            }else{
                binding.tvRecordTestDetailScore.setTextColor(Color.parseColor("#FF5A52"))
                binding.tvRecordTestDetailScoreFlag.setTextColor(Color.parseColor("#FF5A52"))
                binding.tvRecordTestDetailScoreFlag.text = "不合格"
            }
            // The adapter must exist before the request starts, because the response handler calls
            // mAdapter.notifyDataSetChanged.
            initRecyclerview()
            initRecordCheckDetail()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> {finish() }
            R.id.ivRecordCheckDetailShare ->{
                var bundle = Bundle()
                // The record id is handed on under the key EXAM_LOG_ID, which is the name the
                // share screen is given here.
                bundle.putString("EXAM_LOG_ID",recordId.toString())
                IntentUtil.startActivity(this,ShareScoreActivity::class.java,bundle)

            }
        }
    }

    /**
     * 初始化布局
     */
    private fun initRecyclerview() {
        binding.recyclerView.let {
            val layoutManager = LinearLayoutManager(this)
            it.layoutManager = layoutManager
            it.setHasFixedSize(true)
            it.itemAnimator = DefaultItemAnimator()
            // Leaves scrolling to any enclosing scroll container instead of the list itself.
            it.isNestedScrollingEnabled = false
        }
        mAdapter = CommonEmptyAdapter(this, R.layout.layout_speak_list_item, mListData)
        mAdapter.setItemDatasListener(CommonEmptyAdapter.ItemDatasListener { holder: CommonViewHolder, t: RecordTestDetailBean.DataBean, position: Int ->
            val tvSpeakListItemNum = holder.getView<TextView>(R.id.tvSpeakListItemNum)
            val tvSpeakListItemTimes = holder.getView<TextView>(R.id.tvSpeakListItemTimes)
            val tvSpeakListItemTitle = holder.getView<TextView>(R.id.tvSpeakListItemTitle)
            val tvSpeakListItemScore = holder.getView<TextView>(R.id.tvSpeakListItemScore)
            tvSpeakListItemTimes.visibility = View.INVISIBLE
            // The position is zero-based, so the first row is numbered 1.
            tvSpeakListItemNum.text = (position + 1).toString()
            tvSpeakListItemTitle.text = t.title
            var resultValue = "不合格"
            if (t.is_pass == 1){
                tvSpeakListItemScore.setTextColor(Color.parseColor("#54C22C"))
                resultValue = "合格"
            }else{
                tvSpeakListItemScore.setTextColor(Color.parseColor("#FF5A52"))
            }
            // For example, is_pass 1 and score 85 gives the green text "合格 85分"; any other is_pass
            // gives red text with "不合格".
            tvSpeakListItemScore.text = "${resultValue} ${t.score}分"
        })
        mAdapter.setOnItemClickListener(object :CommonEmptyAdapter.OnItemClickListener{
            override fun setOnItemClickListener(view: View?, position: Int) {
                var bundle = Bundle()
                bundle.putInt("CHECK_ID",checkId)
                // The position indexes mListData directly, since it is the list the adapter
                // displays.
                bundle.putInt("SKILL_ID",mListData[position].speech_skill_id)
                bundle.putInt("LOG_ID",mListData[position].id)
                IntentUtil.startActivity(this@RecordCheckDetailActivity,TestDetailReviewActivity::class.java,bundle)
            }
            override fun setOnItemLongClickListener(view: View?, position: Int) {
            }
        })
        mAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * 考核记录详情接口
     */
    private fun initRecordCheckDetail() {
        L.i("recordTestDetail = $recordId")
        val call = RetrofitHelper.getInstance().initService().recordTestDetail(recordId)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A null bean or null data leaves the list untouched, so the screen keeps showing
                // no rows.
                val bean: RecordTestDetailBean? = RetrofitHelper.getInstance().initJavaBean(response, RecordTestDetailBean::class.java)
                if (bean!=null){
                    bean.data?.let {
                        // Items are appended rather than replacing the list, which works only
                        // because this request runs once, from onCreate.
                        mListData.addAll(it)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Failures are ignored, so the list stays empty and no message is shown.
            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }
}

/*
 * Shows a paged list of speaking items for one set in either a study or an exercise mode, picked
 * from the launching extras, and opens the matching study or exercise screen when an item is
 * tapped. On creation it clears the shared id map in BaseApplication, sets up the list and its
 * refresh handlers, and starts two requests: one stores the page ids in that map, the other loads
 * the first page of 15 items into mListData. Refresh resets currentPage to 1 and load-more raises
 * it; both rerun the mode's page request, whose callback replaces the list on page 1 and appends
 * on later pages. Each onResume asks the server whether to show a survey dialog, and after
 * returning from an exercise the exercise list is reloaded from page 1.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckSurverDataBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckIdsOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckInfosOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckInfosOutputBean.DataBean.SkillArrBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivitySpeakListBinding
import com.syvovan.education.besteng.databinding.LayoutDialogSurveyBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.L
import com.brivenor.customize.util.ToastUtil
import com.brivenor.customize.view.FunctionEasyDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener so the activity itself can handle the header back button.
 */
class SpeakListActivity: BaseActivity(),View.OnClickListener {

    /**
     * Inflated in onCreate; every later access uses !!, so no method here may run before onCreate
     * sets it.
     */
    private var binding: ActivitySpeakListBinding? = null
    private var mAdapter: CommonEmptyAdapter<SkillArrBean>? = null
    /**
     * Read from the SPEAK_ID extra, which gives 0 when the key is absent; sent with every request
     * and passed on to the next screen.
     */
    private var speakId = 0
    /**
     * Set to 1 only when an exercise item is opened; onResume reads it, resets it to 0 and
     * reloads, so study mode never reloads on resume.
     */
    private var updateExerciseData = 0    //是否更新当前数据

    /**
     * The adapter is given this same list instance, so additions and clears show up once
     * notifyDataSetChanged is called.
     */
    private var mListData: MutableList<SkillArrBean> = ArrayList()
    /**
     * Only "study" and "exercise" lead to requests; any other value leaves the list empty and
     * idle.
     */
    private var speakFlag = ""
    /**
     * 1-based page number; page 1 means the next response replaces the list instead of appending
     * to it.
     */
    private var currentPage = 1
    /**
     * 1 for study and 2 for exercise; sent with both survey requests so the server can tell the
     * modes apart.
     */
    private var skillType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.header.tvHeaderTitle.text = "话术列表"
        binding!!.header.ivHeaderLeft.setOnClickListener(this)

        val intent = intent
        val bundle = intent.extras
        // If there are no extras, nothing below runs: no adapter, no list requests, and the survey
        // check in onResume uses speakId 0.
        bundle?.let {
            // A missing SPEAK_FLAG key falls back to study mode.
            speakFlag = it.getString("SPEAK_FLAG","study").toString()
            speakId = it.getInt("SPEAK_ID")

            // storeIds only overwrites keys 0..n-1, so clearing first stops ids from an earlier,
            // longer set staying behind at higher keys.
            BaseApplication.mMapIds.clear()
            // Runs before the requests so mAdapter and the refresh layout exist when their
            // callbacks call mAdapter!!.
            initRecyclerview()
            if (speakFlag == "study"){
                skillType = 1
                initDataStudyIds()
                initDataStudyInfos()
            }else if (speakFlag == "exercise"){
                skillType = 2
                initDataExerciseIds()
                initDataExerciseInfos()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one after onCreate included, so the dialog can appear
        // again each time the user comes back.
        initSurverData()

        if (updateExerciseData == 1){
            updateExerciseData = 0
            // Clearing before the request empties the list while it loads, and currentPage is
            // reset here, so the reload starts again from the first page.
            currentPage = 1
            mListData.clear()
            mAdapter?.notifyDataSetChanged()
            if (speakFlag == "exercise"){
                skillType = 2
                initDataExerciseIds()
                initDataExerciseInfos()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the header back button is registered with this listener.
        when(v?.id){
            R.id.ivHeaderLeft->{
                finish()
            }
        }
    }

    private fun initRecyclerview() {
        //刷新
        binding!!.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reruns only the page request; the id map from onCreate is kept.
                currentPage = 1
                if (speakFlag == "study"){
                    initDataStudyInfos()
                }else if (speakFlag == "exercise"){
                    initDataExerciseInfos()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, so the callback sees the new page and appends; e.g.
                // after page 1, load-more asks for page 2.
                currentPage++
                if (speakFlag == "study"){
                    initDataStudyInfos()
                }else if (speakFlag == "exercise"){
                    initDataExerciseInfos()
                }
            }
        })

        val  mLayoutManager = LinearLayoutManager(this)
        binding!!.recyclerviewSpeakList.layoutManager = mLayoutManager
        binding!!.recyclerviewSpeakList.setHasFixedSize(true)
        binding!!.recyclerviewSpeakList.itemAnimator = DefaultItemAnimator()
        binding!!.recyclerviewSpeakList.isNestedScrollingEnabled = false
        // Each row uses layout_speak_list_item and is filled by the listener below.
        mAdapter = CommonEmptyAdapter(this, R.layout.layout_speak_list_item, mListData)
        mAdapter!!.setItemDatasListener{ holder, skillArrBean: SkillArrBean, position ->
            val mTVTitleNum = holder.getView<TextView>(R.id.tvSpeakListItemNum)
            val mTVTitle = holder.getView<TextView>(R.id.tvSpeakListItemTitle)
            val mTVExerciseTimes = holder.getView<TextView>(R.id.tvSpeakListItemTimes)
            val mTVExerciseScore = holder.getView<TextView>(R.id.tvSpeakListItemScore)

            if (speakFlag == "study"){
                mTVExerciseTimes.visibility = View.GONE
                mTVExerciseScore.visibility = View.GONE
            }

            // The number is 1-based, so position 0 shows "1".
            mTVTitleNum.text = (position+1).toString()
            mTVTitle.text = skillArrBean.title
            // TextUtils.isEmpty is also true for null, so a missing count hides the times view;
            // its text is still set below.
            if (TextUtils.isEmpty(skillArrBean.remain_num_txt)){
                mTVExerciseTimes.visibility = View.GONE
            }

            mTVExerciseTimes.text = "剩余次数:"+skillArrBean.remain_num_txt
            val name: String
            // Only is_pass 0 gives the red fail label; any other value gives the green pass label.
            if (skillArrBean.is_pass == 0){ //不合格
                mTVExerciseScore.setTextColor(Color.parseColor("#FF5A52"))
                name = "不合格"
            }else{
                mTVExerciseScore.setTextColor(Color.parseColor("#54C22C"))
                name = "合格"
            }

            // With show_score_txt 0 the score is hidden; otherwise, for example, is_pass 1 and
            // score 85 show "合格 85分" in green.
            if (skillArrBean.show_score_txt == 0){  //是否显示得分
                mTVExerciseScore.visibility = View.GONE
            }else{
                mTVExerciseScore.visibility = View.VISIBLE
                mTVExerciseScore.text = name+" "+skillArrBean.score+"分"

            }
        }


        mAdapter!!.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener{
            override fun setOnItemClickListener(view: View?, position: Int) {
                // Guards the index lookup below when the list has been cleared but a click still
                // arrives.
                if (mListData.isEmpty()){
                    return
                }

                val skillArrBean = mListData[position]
                val bundle = Bundle()
                bundle.putInt("SKILL_ID",skillArrBean.id)
                bundle.putInt("SPEAK_ID",speakId)
                // The next screen always starts at page 0.
                bundle.putInt("CURRENT_PAGE",0)

                when(speakFlag){
                    "study" -> {
                        IntentUtil.startActivity(
                            this@SpeakListActivity,
                            SpeakStudyActivity::class.java,
                            bundle
                        )
                    }

                    "exercise" -> {
                        // The remaining-attempts text is passed on as-is, and may be null.
                        bundle.putString("EXAM_NUM",skillArrBean.remain_num_txt)

                        // Set before launching so the onResume that follows the exercise screen
                        // reloads the list with fresh counts and scores.
                        updateExerciseData = 1
                        IntentUtil.startActivity(
                            this@SpeakListActivity,
                            SpeakExerciseActivity::class.java,
                            bundle
                        )
                    }
                }
            }

            // Long clicks do nothing.
            override fun setOnItemLongClickListener(view: View?, position: Int) {

            }
        })

        binding!!.recyclerviewSpeakList.adapter = mAdapter
    }

    private fun initDataStudyIds(){
        // Fetches up to 1000 ids into the shared map the study screen steps through (page i -> ids).
        RetrofitHelper.getInstance().initService().studyIds(speakId,1000)
            .enqueue(object : Callback<String>{
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    storeIds(response)
                }

                // Failure is ignored, so the id map stays empty.
                override fun onFailure(call: Call<String>, t: Throwable) {
                }
            })
    }

    /**
     * Shared by both id requests: entry i of skill_page becomes key i in the map; a null bean,
     * data or skill_page leaves the map unchanged.
     */
    private fun storeIds(response: Response<String>) {
        RetrofitHelper.getInstance().initJavaBean(response, SpeakCheckIdsOutputBean::class.java)?.data?.skill_page
            ?.forEachIndexed { i, ids -> BaseApplication.mMapIds[i] = ids }
    }

    private fun initDataStudyInfos(){
        // Page size 15 matches the last-page check below.
        RetrofitHelper.getInstance().initService().studyInfos(speakId,currentPage,15)
            .enqueue(object : Callback<String>{
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val bean = RetrofitHelper.getInstance().initJavaBean(response, SpeakCheckInfosOutputBean::class.java)
                    bean?.let {qa->
                        qa.data?.let {
                            // Clearing only here, inside the callback, keeps the old rows visible
                            // while a refresh is in flight.
                            if (currentPage == 1){
                                mListData.clear()
                            }
                            it.skill_arr?.let {bean->
                                val arr = bean
                                // A short page is the last one, so load-more is disabled; a full
                                // page keeps it on, so with exactly 30 items page 3 returns 0 rows
                                // and only then turns it off.
                                if (arr.size < 15){
                                    binding!!.smartRefreshLayout.setEnableLoadMore(false)   //不支持加载更多
                                }else{
                                    binding!!.smartRefreshLayout.setEnableLoadMore(true)   //支持加载更多
                                }
                                mListData.addAll(arr)
                                mAdapter!!.notifyDataSetChanged()
                                // Both indicators are finished because this one callback serves
                                // refresh and load-more alike.
                                binding!!.smartRefreshLayout.finishRefresh()
                                binding!!.smartRefreshLayout.finishLoadMore()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    // On failure only the indicators stop; the list and currentPage stay as they
                    // were.
                    binding!!.smartRefreshLayout.finishRefresh()
                    binding!!.smartRefreshLayout.finishLoadMore()
                }

            })
    }

    private fun initDataExerciseIds(){
        // Same as the study id request but against the exercise endpoint, feeding the same shared
        // map.
        RetrofitHelper.getInstance().initService().checkIds(speakId,1000)
            .enqueue(object : Callback<String>{
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    storeIds(response)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                }
            })
    }

    private fun initDataExerciseInfos(){
        // Mirrors initDataStudyInfos with the exercise endpoint: page 1 replaces, later pages
        // append, and fewer than 15 rows turns load-more off.
        RetrofitHelper.getInstance().initService().checkInfos(speakId,currentPage,15).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val bean = RetrofitHelper.getInstance().initJavaBean(response, SpeakCheckInfosOutputBean::class.java)
                bean?.let {qa->
                    qa.data?.let {
                        if (currentPage == 1){
                            mListData.clear()
                        }

                        it.skill_arr?.let {bean->
                            val arr = bean
                            if (arr.size < 15){
                                binding!!.smartRefreshLayout.setEnableLoadMore(false)   //不支持加载更多
                            }else{
                                binding!!.smartRefreshLayout.setEnableLoadMore(true)   //支持加载更多
                            }
                            mListData.addAll(arr)
                            mAdapter!!.notifyDataSetChanged()
                            binding!!.smartRefreshLayout.finishRefresh()
                            binding!!.smartRefreshLayout.finishLoadMore()
                        }
                    }
                }

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                binding!!.smartRefreshLayout.finishRefresh()
                binding!!.smartRefreshLayout.finishLoadMore()
            }

        })
    }

    private fun initSurverData(){
        RetrofitHelper.getInstance().initService().surveyData(speakId,skillType).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val bean = RetrofitHelper.getInstance().initJavaBean(response, CheckSurverDataBean::class.java)
                bean?.let {qa->
                    qa.data?.let {
                        val questionnaire_title = it.questionnaire_title
                        val questionnaire_url = it.questionnaire_url
                        // Only is_show 1 opens the dialog; any other value, or a null bean or
                        // data, shows nothing.
                        when(it.is_show){
                            1 -> {  //展示弹窗
                                showSurverDialog(questionnaire_title,questionnaire_url)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }

        })
    }

    /**
     * The dialog offers three controls: close and later just dismiss it, and join records a visit
     * and opens the survey page.
     */
    private fun showSurverDialog(questionnaireTitle: String,questionnaireUrl: String){
        val surverLayout = LayoutDialogSurveyBinding.inflate(layoutInflater)
        surverLayout.ivSpeakCheckSurverDel.setOnClickListener { FunctionEasyDialog.getInstance().exitDialog() }
        surverLayout.ivSpeakCheckSurverJoin.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The visit is reported before the page is launched, whatever the launch result.
                initSurverVisit()
                // 到WebView启动Activity
                ToastUtil.getInstance().showShortToast("跳转webview操作")
                val intentToWebView = Intent()
                val bundle = Bundle()
                bundle.putString("title",questionnaireTitle)
                bundle.putString("url",questionnaireUrl)
                intentToWebView.putExtras(bundle)
                // An implicit intent with a custom action; if no activity handles it,
                // startActivity throws, the catch logs it, and the dialog is still closed.
                intentToWebView.action = "android.intent.action.SHARE_WEB"
                intentToWebView.addCategory(Intent.CATEGORY_DEFAULT)

                try{
                    startActivity(intentToWebView)
                }catch (ex: Exception){
                    L.i("start activity app "+ex.message)
                }

                FunctionEasyDialog.getInstance().exitDialog()

            }

        })
        surverLayout.tvSpeakCheckSurverLater.setOnClickListener { FunctionEasyDialog.getInstance().exitDialog() }

        FunctionEasyDialog.getInstance().createDialog(this,
            surverLayout.root, Gravity.CENTER, 0.8, 0.0,false)
    }

    private fun initSurverVisit(){
        // Fire-and-forget: both the response and any failure are ignored.
        RetrofitHelper.getInstance().initService().surveyDataVisit(speakId,skillType).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }
}

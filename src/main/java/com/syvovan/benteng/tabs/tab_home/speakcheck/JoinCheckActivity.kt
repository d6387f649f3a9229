/*
 * Shows one speech-check exam's configuration and sends the user on to start it, to its ranking or
 * to its records. onCreate sets up the header and the three buttons, reads SPEAK_ID from the
 * launch extras, and then fetches the configuration. The configuration response fills the views
 * and stores exam_time in examTime. Tapping start fetches exam ids, writes them into the shared
 * BaseApplication.mMapIds, and opens CheckTestActivity with examTime. If that tap comes before the
 * configuration response arrives, examTime is still 0 and is passed on as 0.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Bundle
import android.view.View
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.JoinCheckBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.JoinCheckIdsBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityJoinCheckBinding
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.PreferencesUtil
import com.brivenor.customize.util.ToastUtil
import com.brivenor.customize.util.image.ImageLoadManager
import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JoinCheckActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityJoinCheckBinding
    /**
     * Taken from the SPEAK_ID extra and used as the id in both requests and in every screen opened
     * from here.
     */
    private var speakId = 0
    /**
     * Set only from exam_time in initJoinCheck's response; it stays 0 until that response is
     * handled.
     */
    private var examTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=ActivityJoinCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.ivHeaderLeft.setImageResource(R.mipmap.back_white)
        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.header.tvHeaderTitle.text="话术检核"
        binding.header.tvHeaderTitle.setTextColor(resources.getColor(com.brivenor.utils.R.color.white,null))
        binding.header.vHeaderSplit.visibility=View.INVISIBLE
        binding.tvJoinCheckStart.setOnClickListener(this)
        binding.tvJoinCheckRank.setOnClickListener(this)
        binding.tvJoinCheckRecord.setOnClickListener(this)

        val bundle: Bundle? = intent.extras
        // The configuration is requested only when the activity was started with extras. If
        // SPEAK_ID is missing, Bundle.getInt yields 0, and that 0 is the id sent.
        bundle?.apply {
            speakId=bundle.getInt("SPEAK_ID")
            initJoinCheck()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivHeaderLeft->finish()
            R.id.tvJoinCheckStart->initJoinCheckIds()
            R.id.tvJoinCheckRank->{
                // The ranking screen gets the id through preferences under RANK_ID, not as an
                // extra. The stored value outlives this screen and is overwritten on every tap.
                PreferencesUtil.putInt("RANK_ID",speakId)
                IntentUtil.startActivity(this,RankCheckActivity::class.java)
            }
            R.id.tvJoinCheckRecord->{
                val bundle=Bundle()
                // The records screen gets the same id as an extra under CHECK_ID.
                bundle.putInt("CHECK_ID",speakId)
                IntentUtil.startActivity(this,RecordCheckActivity::class.java,bundle)
            }
        }
    }

    /** 获取考试配置 */
    private fun initJoinCheck(){
        RetrofitHelper.getInstance().initService().joinCheck(speakId).enqueue(object :Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // initJavaBean may return null; the null-safe apply then skips every view update,
                // and the layout keeps its defaults.
                val data= RetrofitHelper.getInstance().initJavaBean(response,JoinCheckBean::class.java)
                data?.apply {
                    if (this.data!=null){
                        examTime=this.data.exam_time
                        ImageLoadManager.load().display(this@JoinCheckActivity,
                            this.data.cover_pic_url, binding.ivJoinCheckBg,R.mipmap.default_or_error,R.mipmap.default_or_error)
                        binding.tvJoinCheckTitle.text=this.data.title
                        binding.tvJoinCheckContent.text=this.data.description
                        // Counts are shown with a unit suffix, so question_num 20 shows as "20题".
                        binding.tvJoinCheckNum.text="${this.data.question_num}题"
                        binding.tvJoinCheckScore.text="${this.data.exam_passing_score}分"
                        val limit=this.data.exam_num
                        binding.tvJoinChecklimit.text="${limit}次"
                        // An exam_num of 0 hides the attempt-limit row and its divider; exam_num 3
                        // shows "3次".
                        if(limit==0){
                            binding.llJoinChecklimit.visibility=View.GONE
                            binding.vJoinChecklimit.visibility=View.GONE
                        }else{
                            binding.llJoinChecklimit.visibility=View.VISIBLE
                            binding.vJoinChecklimit.visibility=View.VISIBLE
                        }
                        // The pattern uses the device's default locale and time zone.
                        val simpleDateFormat= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // Server times arrive in seconds and format() expects milliseconds, hence
                        // the multiplication by 1000. A value of 0 would format as the epoch start
                        // in local time.
                        binding.tvJoinCheckTimeStart.text= simpleDateFormat.format((this.data.exam_stime * 1000))
                        binding.tvJoinCheckTimeEnd.text= simpleDateFormat.format((this.data.exam_etime * 1000))
                        binding.tvJoinCheckLateStart.text= simpleDateFormat.format((this.data.makeup_exam_stime * 1000))
                        binding.tvJoinCheckLateEnd.text= simpleDateFormat.format((this.data.makeup_exam_etime * 1000))
                        // A zero makeup start time hides its row and divider. The text was still
                        // set above, but it stays out of sight.
                        if(this.data.makeup_exam_stime==0L){
                           binding.llJoinCheckLateStart.visibility=View.GONE
                            binding.vJoinCheckLateStart.visibility=View.GONE
                        }else{
                            binding.llJoinCheckLateStart.visibility=View.VISIBLE
                            binding.vJoinCheckLateStart.visibility=View.VISIBLE
                        }
                        if(this.data.makeup_exam_etime==0L){
                            binding.llJoinCheckLateEnd.visibility=View.GONE
                            binding.vJoinCheckLateEnd.visibility=View.GONE
                        }else{
                            binding.llJoinCheckLateEnd.visibility=View.VISIBLE
                            binding.vJoinCheckLateEnd.visibility=View.VISIBLE
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }

        })
    }

    /** 考试前获取ids */
    private fun initJoinCheckIds(){
        RetrofitHelper.getInstance().initService().joinCheckIds(speakId).enqueue(object :Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val data= RetrofitHelper.getInstance().initJavaBean(response,JoinCheckIdsBean::class.java)
                data?.apply {
                    // A non-zero error_code shows the server's message and stops, so nothing is
                    // opened.
                    if(this.error_code!=0){
                       ToastUtil.getInstance().showShortToast(this.message)
                       return
                    }else{
                        if(this.data!=null){
                            // If exam_skill_ids is missing, a toast is shown and onResponse
                            // returns; no ids are stored and no screen is opened.
                            val ids=this.data.exam_skill_ids?:run {
                                ToastUtil.getInstance().showShortToast("检核信息获取失败")
                                return
                            }
                            val mapIds=BaseApplication.mMapIds
                            // mMapIds is application-wide state. Slot 0 is replaced on every
                            // successful start, so the test screen sees the ids from the latest
                            // request.
                            mapIds[0]=ids
                            val bundle=Bundle()
                            bundle.putInt("EXAM_TOP_ID",this.data.exam_top_id)
                            // examTime is 0 here if the configuration response has not been
                            // handled yet.
                            bundle.putInt("EXAM_TIME",examTime)
                            bundle.putString("EXAM_LOG_ID",this.data.exam_log_id)
                            bundle.putInt("CHECK_ID",speakId)
                            IntentUtil.startActivity(this@JoinCheckActivity,CheckTestActivity::class.java,bundle)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

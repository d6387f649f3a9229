/*
 * Runs one speaking-study screen: it shows a pager of images, lets the learner record and play
 * back an answer, and moves between question ids stored per page in BaseApplication.mMapIds.
 * onCreate reads the ids from the intent extras and calls initGuide. initGuide shows first-run
 * guide dialogs and a tips dialog, with their progress kept in PreferencesNoClearUtil, and it
 * calls initDataSpeakStudy only once the tips have been acknowledged. A recording is uploaded as a
 * file by initOss, then reported through uploadStudyInfo and updateVoiceInfo. startRecordAgain
 * resets all recording state and asks the server for the question again. speakId, skillId, logId,
 * the flags and the two timers are mutable fields shared by these methods and by the callback
 * classes that receive this activity.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.Gson
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.https.entity.OssFileBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckIdsOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.UploadStudyBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.view.SpeakCheckTipsDialog
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.benteng.utils.MediaReocrderHelper
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivitySpeakStudyBinding
import com.syvovan.education.besteng.databinding.DialogSpeakStudyBinding
import com.syvovan.education.besteng.databinding.LayoutGuideExerciseInfo2Binding
import com.syvovan.education.besteng.databinding.LayoutGuideStudyInfoBinding
import com.brivenor.customize.audio.AudioPlayManager
import com.brivenor.customize.audio.FormatHourMinuteSecondUtil
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.L
import com.brivenor.customize.util.PreferencesNoClearUtil
import com.brivenor.customize.util.RepeatClickRefuseUtil
import com.brivenor.customize.util.ToastUtil
import com.brivenor.customize.util.image.ImageLoadManager
import com.brivenor.customize.view.FunctionEasyDialog
import com.brivenor.customize.view.GestureImageView
import com.brivenor.utils.https.YDSXutilsFileHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpeakStudyActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivitySpeakStudyBinding
    /**
     * Study countdown built by initStudyTime. It is cancelled when the question changes and in
     * onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Recording countdown. It is cancelled in startRecordAgain, initQuestion and onDestroy so that
     * no tick outlives the current attempt.
     */
    var countDownRecordTimer: CountDownTimer? = null
    /**
     * isRecording and isPlaying are checked in onStop to decide whether to stop the recorder or
     * the player.
     */
    var isRecording = false
    var isPlaying = false
    var palyingComplete = false
    /**
     * recorderTime is reset to 0 for every new attempt, and uploadStudyInfo sends it as both
     * duration arguments.
     */
    var recorderTime = 0
    var currentProgress = 0
    /**
     * Ends with a slash, so initOss can append recordName directly to build the file path.
     */
    var recordPath = Environment.getExternalStorageDirectory().absolutePath + "/Download/"
    var recordName = ""
    /**
     * While this is false, the record-history button and the previous/next navigation only show a
     * toast and return.
     */
    var isCanJump = true
    /**
     * Seconds left on the study timer. initStudyTime overwrites it on every tick, so calling it
     * again resumes from the remaining time instead of starting over from 300.
     */
    var studyTime = 300
    var logId = ""
    /**
     * A value of 1 hides the previous and next buttons in onCreate.
     */
    private var uiFlag = 0
    var speakId = 0
    var skillId = 0
    /**
     * Key into BaseApplication.mMapIds that picks the id list used for navigation. It is also
     * passed on to the exercise screen.
     */
    private var currentPage = 0
    /**
     * Set from the upload response. When it equals 1, the next retry tap shows the tips dialog,
     * and showTipsDialog puts it back to 0.
     */
    private var showPopup = 0
    /**
     * Milliseconds given to RepeatClickRefuseUtil when recording starts. startRecordAgain restores
     * it to 1200.
     */
    var delayTime = 1200
    var bannerUrls = mutableListOf<String>()
    /**
     * Each page is a new GestureImageView that loads bannerUrls[position] and fills the container.
     * instantiateItem returns that view itself, so isViewFromObject can compare by identity and
     * destroyItem can remove it directly. Changes to bannerUrls show up only after
     * notifyDataSetChanged is called on this adapter.
     */
    val  mPagerAdapter: PagerAdapter = object : PagerAdapter() {

        override fun getCount(): Int {
            return bannerUrls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = GestureImageView(this@SpeakStudyActivity)
            ImageLoadManager.load().display(this@SpeakStudyActivity, bannerUrls[position], pageView, 0, 0)
            container.addView(pageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return pageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakStudyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvHeaderTitle.text = "话术学习"
        binding.header.tvHeaderRight.text = "学习记录"

        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.header.tvHeaderRight.setOnClickListener(this)
        binding.tvSpeakStudyLast.setOnClickListener(this)
        binding.tvSpeakStudyNext.setOnClickListener(this)
        binding.ivSpeakStudyRecord.setOnClickListener(this)
        binding.tvSpeakStudyAgain.setOnClickListener(this)
        binding.ivBigImageClose.setOnClickListener(this)
        // The label is refreshed on every progress change, programmatic ones included. The player
        // seeks only when the drag ends, so dragging does not seek on every step.
        binding.sbSpeakStudy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.sbSpeakStudy.updateSeekProgress(FormatHourMinuteSecondUtil.formatMS(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress ?: 0
                AudioPlayManager.getInstance().seekTo(progress)
            }

        })

        // Without extras, the ids stay 0 and neither the guide nor any data request starts.
        val extras = intent.extras
        if (extras != null) {
            uiFlag = extras.getInt("UI_FLAG", 0)
            speakId = extras.getInt("SPEAK_ID")
            skillId = extras.getInt("SKILL_ID")
            currentPage = extras.getInt("CURRENT_PAGE")
            // UI_FLAG 1 opens a single question, so navigation between questions is hidden.
            if (uiFlag == 1) {
                binding.tvSpeakStudyLast.visibility = View.GONE
                binding.tvSpeakStudyNext.visibility = View.GONE
            }
            initGuide()
        }
    }


    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        when (v?.id) {
            binding.header.ivHeaderLeft.id -> {
                finish()
            }
            binding.header.tvHeaderRight.id -> {
                if (!isCanJump) {
                    ToastUtil.getInstance().showShortToast("正在录制语音")
                    return
                }
                val bundle = Bundle()
                bundle.putInt("SKILL_ID", skillId)
                bundle.putInt("SPEAK_ID",speakId)
                IntentUtil.startActivity(this, RecordStudyActivity::class.java, bundle)
            }
            binding.tvSpeakStudyLast.id -> {
                initQuestion(false)
            }
            binding.tvSpeakStudyNext.id -> {
                initQuestion(true)
            }
            binding.ivSpeakStudyRecord.id -> {
                startRecord()
            }
            binding.tvSpeakStudyAgain.id -> {
                // The reset below runs whether or not the dialog appears, so the dialog's own
                // retry button resets the state a second time.
                if (showPopup == 1) {
                    showTipsDialog()
                }
                startRecordAgain()
            }
            binding.ivBigImageClose.id -> {
                binding.clBigImage.visibility = View.GONE
            }
        }
    }

    // Moves to the next or previous question of the current page and resets the recording state
    private fun initQuestion(next: Boolean) {
        if (!isCanJump) {
            ToastUtil.getInstance().showShortToast("正在录制语音")
            return
        }
        // Example: the list for currentPage is [11, 12, 13] and skillId is 12. Next gives index 1
        // and switches to 13. Next again finds index 2, which equals size - 1, so it shows a toast
        // and keeps 13. If the page has no list, nothing happens.
        BaseApplication.mMapIds[currentPage]?.let {
            val index = it.indexOf(skillId)
            if (next) {
                if (index == it.size - 1) {
                    ToastUtil.getInstance().showShortToast("当前已是最后一题")
                    return
                } else {
                    skillId = it[index + 1]
                }
            } else {
                if (index == 0) {
                    ToastUtil.getInstance().showShortToast("当前已是第一题")
                    return
                } else {
                    skillId = it[index - 1]
                }
            }
            // Both timers are stopped before startRecordAgain reloads the data for the new
            // skillId, because startRecordAgain itself cancels only the recording timer.
            countDownTimer?.cancel()
            countDownRecordTimer?.cancel()
            startRecordAgain()
        }
    }



    fun initStudyTime() {
        // Counts down studyTime seconds with one tick per second. For example, 300 seconds gives a
        // 300000 ms timer.
        countDownTimer = object : CountDownTimer(1000 * studyTime.toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // The division floors the value, so 1999 ms left is shown as 1 second.
                studyTime = (millisUntilFinished / 1000).toInt()
                binding.tvSpeakStudyStudyTime.text = CountDownTimeFormatUtil.formatMinute(studyTime)
                // The toast is shown only while the activity is in the foreground.
                if (studyTime == 0 && isActivityForeground(this@SpeakStudyActivity)) {
                    ToastUtil.getInstance().showShortToast("您未在规定时间内完成作答")
                }
            }

            override fun onFinish() {

            }

        }
        countDownTimer?.start()
    }

    private fun initDataSpeakStudy() {
        // The response goes to InitDataSpeakStudyCallback, which holds this activity and fills the
        // screen from the result.
        RetrofitHelper.getInstance().initService()
            .studyEnterin(speakId, skillId)
            .enqueue(InitDataSpeakStudyCallback(this))
    }

    private fun uploadStudyInfo(recordUrl: String) {
        RetrofitHelper.getInstance().initService()
            .studySubmitOff(speakId, skillId, logId, recordUrl, recorderTime, recorderTime)
            .enqueue(object : Callback<String> {
                // updateVoiceInfo is called only when the body parses and data.button is present.
                // Any other response, and any network failure, leaves showPopup unchanged.
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    RetrofitHelper.getInstance()
                        .initJavaBean(response, UploadStudyBean::class.java)?.let {
                            it.data.button?.let {
                                showPopup = it.show_popup
                                updateVoiceInfo(recordUrl, showPopup)
                            }
                        }

                }

                override fun onFailure(call: Call<String>, t: Throwable) {

                }

            })
    }

    private fun updateVoiceInfo(recordUrl: String, show_popup: Int) {
        // Sends the same recording URL, with logId, for the current speakId and skillId. The empty
        // final argument is passed as is.
        RetrofitHelper.getInstance().initService()
            .updateVoiceInfo(speakId, skillId, logId, recordUrl, "")
            .enqueue(UpdateVoiceInfoCallback())
    }

    private fun startRecord() {
        // The delay makes RepeatClickRefuseUtil refuse repeated taps. StartRecordListener holds
        // this activity to drive the recording.
        RepeatClickRefuseUtil.clickButton(delayTime,StartRecordListener(this))
    }

    private fun startRecordAgain() {
        // Puts the flags, the counters and the record button back into their "tap to start" state
        // before the question is reloaded.
        isRecording = false
        isPlaying = false
        delayTime = 1200
        recorderTime = 0
        currentProgress = 0
        binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_voiceon)
        binding.tvSpeakStudyRecordTime.visibility = View.VISIBLE
        binding.tvSpeakStudyRecordTime.text = "点我开始录制"
        binding.tvSpeakStudyAgain.visibility = View.GONE
        binding.sbSpeakStudy.visibility = View.GONE
        binding.tvSpeakStudyStudyTimeFlag.visibility = View.VISIBLE
        binding.tvSpeakStudyStudyTime.visibility = View.VISIBLE
        binding.tvSpeakStudyPlayingTime.visibility = View.INVISIBLE
        binding.tvSpeakStudyPlayAllTime.visibility = View.INVISIBLE
        // Stops any running recording timer, recorder and playback so that no earlier attempt
        // keeps writing to the file or playing.
        countDownRecordTimer?.cancel()
        MediaReocrderHelper.stopRecord()
        AudioPlayManager.getInstance().pausePlay()
        // Asks the server for the question again, so the next attempt starts from fresh data.
        initDataSpeakStudy()
    }

    private fun showTipsDialog() {
        // Cleared first so this dialog appears only once for each upload response that asks for
        // it.
        showPopup = 0
        val dialogBinding = DialogSpeakStudyBinding.inflate(layoutInflater)
        FunctionEasyDialog.getInstance()
            .createDialog(this, dialogBinding.root, Gravity.CENTER, 0.8, 0.0, false)
        // "Again" resets the attempt here. "Go" moves on to the exercise screen and closes this
        // one.
        dialogBinding.tvDialogSpeakStudyAgain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startRecordAgain()
                FunctionEasyDialog.getInstance().exitDialog()
            }

        })
        dialogBinding.tvDialogSpeakStudyGo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                jumpToExercise()
                FunctionEasyDialog.getInstance().exitDialog()
            }
        })
    }

    private fun jumpToExercise() {
        // The map is cleared before the request, so after a failed call it stays empty.
        BaseApplication.mMapIds.clear()
        RetrofitHelper.getInstance().initService()
            .checkIds(speakId, 100)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    RetrofitHelper.getInstance()
                        .initJavaBean(response, SpeakCheckIdsOutputBean::class.java)?.let {
                            it.data?.let {
                                val idSize = it.skill_page.size
                                // Rebuilds the map with page index i mapped to skill_page[i],
                                // which is the form that initQuestion reads by page.
                                for (i in 0 until idSize) {
                                    BaseApplication.mMapIds.put(i, it.skill_page[i])
                                }
                                val bundle = Bundle()
                                bundle.putInt("SKILL_ID", skillId)
                                bundle.putInt("SPEAK_ID",speakId)
                                bundle.putInt("CURRENT_PAGE", currentPage)
                                IntentUtil.startActivity(
                                    this@SpeakStudyActivity,
                                    SpeakExerciseActivity::class.java, bundle
                                )
                                // This screen is finished only after the exercise screen has been
                                // started with the same ids and page.
                                finish()
                            }
                        }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {

                }

            })
    }


    fun initOss() {
        val mPaths: MutableList<String> = ArrayList()
        // Uploads exactly one file, recordPath followed by recordName.
        mPaths.add(recordPath + recordName)
        YDSXutilsFileHelper.getInstance().uploadFile("https://files.example/Admin/Overt/upload_file", mPaths, null, object : YDSXutilsFileHelper.CommonFileCallBack<String?>() {
            override fun onSuccess(t: String?) {
                // Malformed JSON is turned into null by runCatching, so it reaches the failure
                // toast instead of throwing.
                val bean = runCatching { Gson().fromJson(t, OssFileBean::class.java) }.getOrNull()
                if (bean?.code == 200) {
                    // The uploaded file's URL is passed on to be recorded against this question.
                    uploadStudyInfo(bean.data.url)
                } else {
                    ToastUtil.getInstance().showShortToast("音频上传失败")
                }
            }

            override fun onError(errorMsg: String) {
                ToastUtil.getInstance().showShortToast("音频上传失败: $errorMsg")
            }

            override fun onFinished() {

            }
        })


    }

    override fun onStop() {
        super.onStop()
        L.i("onStop isRecording = $isRecording  isPlaying = $isPlaying")
        // isRecording is not reset here, so the flag is still true when the activity returns.
        if(isRecording){
            MediaReocrderHelper.stopRecord()
        }
        if (isPlaying) {
            // Flips isPlaying to false and shows the play icon, so the screen shows a stopped
            // player when it comes back.
            isPlaying = !isPlaying
            binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_play)
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    private fun initGuide() {

        if(!PreferencesNoClearUtil.getBoolean("IS_SHOW_SPEAK_STUDY_INFO_GUIDE", false)){
            val binding1 = LayoutGuideStudyInfoBinding.inflate(layoutInflater)
            FunctionEasyDialog.getInstance().createDialog(this, binding1.root, Gravity.CENTER, 1.0, 1.0, false)
            binding1.ivSpeakGuideStudyInfoSkip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showStudyTipsDialog()
                    PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_STUDY_INFO_GUIDE", true)
                    FunctionEasyDialog.getInstance().exitDialog()
                }
            })
            binding1.ivSpeakGuideStudyInfoIknow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    FunctionEasyDialog.getInstance().exitDialog()
                    initGuideStep2()
                }
            })
        }else{
            // Once the guide has been seen, the data loads at once if the tips were already
            // acknowledged. Otherwise the tips dialog is shown first.
            if(PreferencesNoClearUtil.getBoolean("IS_SHOW_STUDY_TIPS",false)){
                initDataSpeakStudy()
            }else{
                showStudyTipsDialog()
            }
        }
    }

    private fun initGuideStep2() {
        val binding1 = LayoutGuideExerciseInfo2Binding.inflate(layoutInflater)
        FunctionEasyDialog.getInstance().createDialog(this, binding1.root, Gravity.CENTER, 1.0, 1.0, false)
        // Both buttons do the same thing: they mark the guide as seen and open the tips dialog.
        binding1.ivSpeakGuideExerciseInfoSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showStudyTipsDialog()
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_STUDY_INFO_GUIDE", true)
                FunctionEasyDialog.getInstance().exitDialog()
            }
        })
        binding1.ivSpeakGuideExerciseInfoIknow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showStudyTipsDialog()
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_STUDY_INFO_GUIDE", true)
                FunctionEasyDialog.getInstance().exitDialog()
            }
        })
    }


    private fun showStudyTipsDialog() {
        val dialog = SpeakCheckTipsDialog(this)
        dialog.show()
        // The data request starts only from this button, which also saves the flag so that later
        // visits skip the dialog.
        dialog.setOnIKnowClickListener(object : SpeakCheckTipsDialog.OnIKnowClickListener {
            override fun onIKnowClick() {
                PreferencesNoClearUtil.putBoolean("IS_SHOW_STUDY_TIPS",true)
                initDataSpeakStudy()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers so that no tick updates the views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownRecordTimer?.cancel()
    }
}

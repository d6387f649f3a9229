/*
 * Runs one speaking-practice question. It loads the question for speakId and skillId, counts down
 * the answer time, records the spoken answer to a file while streaming it to speech recognition,
 * then uploads the file, submits the recognized text and shows a score dialog. Pressing record
 * again stops it, and control then passes through stopRecordRecognize, initOss after a delay,
 * submitAnswer, updateVoiceInfo and showAnswerScoreDialog; upload and submission failures end in
 * startRecordAgain, which reloads the question. isRecording is the shared flag that blocks paging
 * and the record list during that chain. Question paging walks id lists held in
 * BaseApplication.mMapIds, and the first data load waits for the first-run guide and tips dialogs.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.google.gson.Gson
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.adapter.BannerCommonAdapter
import com.syvovan.benteng.eventbus.MessageEventCustom
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.https.constants.BaseConstants
import com.syvovan.benteng.https.entity.OssFileBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckIdsOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakExerciseOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SubmitPracticeAnswerBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.view.SpeakCheckTipsDialog
import com.syvovan.benteng.utils.MediaReocrderHelper
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivitySpeakExerciseBinding
import com.syvovan.education.besteng.databinding.DialogSpeakExerciseBinding
import com.syvovan.education.besteng.databinding.LayoutGuideExerciseInfo2Binding
import com.syvovan.education.besteng.databinding.LayoutGuideExerciseInfo3Binding
import com.syvovan.education.besteng.databinding.LayoutGuideExerciseInfoBinding
import com.syvovan.education.besteng.databinding.LayoutSubmitDialogProgressBinding
import com.tencent.aai.AAIClient
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.audio.data.PcmAudioDataSource
import com.tencent.aai.auth.AbsCredentialProvider
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.config.ClientConfiguration
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.listener.AudioRecognizeTimeoutListener
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.tencent.aai.model.type.AudioRecognizeConfiguration
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.L
import com.brivenor.customize.util.PreferencesNoClearUtil
import com.brivenor.customize.util.RepeatClickRefuseUtil
import com.brivenor.customize.util.ToastUtil
import com.brivenor.customize.util.image.ImageLoadManager
import com.brivenor.customize.view.FunctionEasyDialog
import com.brivenor.customize.view.GestureImageView
import com.brivenor.utils.YDSLogHelper
import com.brivenor.utils.audio.YDSFormatHMSHelper
import com.brivenor.utils.https.YDSXutilsFileHelper

import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.image.ImageOptions
import org.xutils.x

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles its own clicks through View.OnClickListener; each clickable view registered in onCreate
 * is routed to onClick by view id.
 */
class SpeakExerciseActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySpeakExerciseBinding
    /**
     * The current question; it changes as the user pages and is sent with every request, so it
     * must be set before initDataSpeakExercise runs.
     */
    private var skillId: Int = 0
    private var speakId: Int = 0
    /**
     * Selects which id list in BaseApplication.mMapIds paging walks through; it is passed on
     * unchanged to SpeakStudyActivity.
     */
    private var currentPage: Int = 0
    private var isPlaying = false
    private var recordPath = ""
    private var recordName = ""
    private var logId = ""
    private var countDownTimer: CountDownTimer? = null
    private var countDownRecordTimer: CountDownTimer? = null
    private var isRecording = false                 //是否在录音
    /**
     * Tracks only the file recorder, so stopRecordRecognize and onDestroy stop it at most once.
     */
    private var isMediaRecording = false
    /**
     * Copied from the server's is_can_record on each load; 0 disables the record button and the
     * answer countdown.
     */
    private var isCanRecord: Int = 0                        //是否可以进行录制
    private var score = 0
    /**
     * Seconds counted by the recording timer, one per tick; sent as the answer duration and reset
     * to 0 by initCoroutine.
     */
    private var recorderTime = 0
    /**
     * Answer time limit in seconds, replaced by answer_limit_time on each load; 300 holds only
     * until the first load.
     */
    private var studyTime = 300

    /**
     * Image URLs of the current question, read by both the banner and mPagerAdapter; each load
     * replaces the whole list.
     */
    var bannerUrls: MutableList<String> = ArrayList()
    /**
     * Concatenated recognized text that submitAnswer sends; rebuilt from resMap on every slice
     * result.
     */
    private var recognizeMsg = ""
    /**
     * Slice results keyed by the slice sequence number as text; LinkedHashMap keeps
     * first-insertion order, so a later result for the same seq replaces its text without moving
     * it.
     */
    private var resMap: LinkedHashMap<String, String> = linkedMapOf()

    /**
     * Stays null if the client constructor throws in initRecordRecognize; startRecordRecognize
     * then does nothing.
     */
    private var aaiClient: AAIClient? = null
    private var audioRecognizeConfiguration: AudioRecognizeConfiguration? = null
    private var audioRecognizeRequest: AudioRecognizeRequest? = null
    private var audioRecognizeResultListener: AudioRecognizeResultListener? = null
    private var audioRecognizeStateListener: AudioRecognizeStateListener? = null
    private var audioRecognizeTimeoutListener: AudioRecognizeTimeoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        recordPath = Environment.getExternalStorageDirectory().absolutePath + "/tencent/tencent_aai/audio/merge.wav"
        val cacheFile = File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "audio_record")
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        // The final recordPath is the audio_record folder under the app-specific music directory,
        // ending in a slash so a file name can be appended directly.
        recordPath = cacheFile.absolutePath + "/"
        binding.header.tvHeaderTitle.text = "话术练习"
        binding.header.tvHeaderRight.text = "练习记录"
        // Every clickable view below is handled in onClick.
        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.header.tvHeaderRight.setOnClickListener(this)
        binding.tvSpeakStudyLast.setOnClickListener(this)
        binding.tvSpeakStudyNext.setOnClickListener(this)
        binding.ivSpeakStudyRecord.setOnClickListener(this)
        binding.ivBigImageClose.setOnClickListener(this)
        // Without extras nothing is loaded: the recognizer is not created and isCanRecord stays 0,
        // so the record button only shows the no-attempts toast.
        val bundle = intent.extras
        if (bundle != null) {
            skillId = bundle.getInt("SKILL_ID")
            speakId = bundle.getInt("SPEAK_ID")
            currentPage = bundle.getInt("CURRENT_PAGE")
            // initRecordRecognize must run before any recording starts; initGuideStep1 leads,
            // through the dialogs, to the first initDataSpeakExercise.
            initCoroutine()
            initRecordRecognize()
            initGuideStep1()
        }
    }

    /**
     * Only resets the recorded-seconds counter; called on create and on every reset.
     */
    private fun initCoroutine() {
        recorderTime = 0
    }

    /**
     * Runs on the main thread, so the handlers may touch views. NEXT moves forward like the next
     * button and is subject to the same isRecording check; CONTINUE reloads the current question;
     * other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRecieve(messageEvent: MessageEventCustom) {
        when(messageEvent.messageFlag) {
            "EXERCISE_DETAIL_NEXT" -> {
                initQuestion(true)
            }
            "EXERCISE_DETAIL_CONTINUE" -> {
                startRecordAgain()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> {
                finish()
            }
            R.id.tvHeaderRight -> {
                // Opening the practice record list is blocked while a recording or its submission
                // is in progress.
                if (isRecording) {
                    ToastUtil.getInstance().showShortToast("正在录制语音")
                } else {
                    val bundle = Bundle()
                    bundle.putInt("SKILL_ID", skillId)
                    bundle.putInt("SPEAK_ID", speakId)
                    IntentUtil.startActivity(this@SpeakExerciseActivity, RecordExerciseActivity::class.java, bundle)
                }
            }
            R.id.tvSpeakStudyLast -> {
                initQuestion(false)
            }
            R.id.tvSpeakStudyNext -> {
                initQuestion(true)
            }
            R.id.ivSpeakStudyRecord -> {
                // isCanRecord comes from the last question load; before any load it is 0.
                if (isCanRecord == 0) {
                    ToastUtil.getInstance().showShortToast("练习次数已用完")
                } else {
                    // RepeatClickRefuseUtil chooses between onClickEnabled and onClickRefuse using
                    // the 1200 value; a refused press only shows the too-short toast.
                    RepeatClickRefuseUtil.clickButton(1200, object:RepeatClickRefuseUtil.OnClickListener {
                        override fun onClickEnabled() {
                            // Stopping goes in this order: both timers are cancelled, the loading
                            // dialog is shown, then recognition is stopped. isRecording stays true
                            // until updateVoiceInfo ends or the upload or submission fails, so page changes and opening the
                            // record list stay blocked while the upload and submission are in
                            // progress.
                            if (isRecording) {
                                countDownTimer?.cancel()
                                countDownRecordTimer?.cancel()
                                submitLoading()
                                stopRecordRecognize()
                            } else {
                                //开始录音,并录制开始录音时间
                                recordName = "${System.currentTimeMillis()}_check.mp3"
                                // The helper gets the full file path; the same recordPath plus
                                // recordName is what initOss later uploads.
                                MediaReocrderHelper.startRecord(recordPath + recordName)
                                isMediaRecording = true
                                // The file recorder and the recognizer run side by side: the file
                                // becomes the uploaded audio, the recognizer's slices become
                                // recognizeMsg.
                                startRecordRecognize()
                                binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_video_off)
                                // In this branch isRecording was false, so the toggle sets it to
                                // true.
                                isRecording = !isRecording
                                // 10000000 ms is 10,000 seconds of ticks, one per second; the
                                // timer is cancelled when recording stops or the question changes.
                                // After 75 ticks recorderTime is 75.
                                countDownRecordTimer = object : CountDownTimer(10000000, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        recorderTime ++
                                        binding.tvSpeakStudyRecordTime.text = YDSFormatHMSHelper.formatMS(recorderTime)
                                    }
                                    override fun onFinish() {}
                                }
                                countDownRecordTimer?.start()
                            }
                        }

                        override fun onClickRefuse() {
                            super.onClickRefuse()
                            // The callback thread is not fixed here, so the toast is posted to the
                            // UI thread.
                            runOnUiThread {
                                ToastUtil.getInstance().showShortToast("录音过短")
                            }
                        }
                    })
                }
            }
            R.id.ivBigImageClose -> {
                binding.clBigImage.visibility = View.GONE
            }
        }
    }

    /**
     * Moves skillId one step within the id list of currentPage and reloads. With list [11, 12, 13]
     * and skillId 12, next gives 13; at 13 next only toasts, skillId stays 13, and the steps below
     * still reload question 13.
     */
    private fun initQuestion(isNext: Boolean) {
        if (isRecording) {
            ToastUtil.getInstance().showShortToast("正在录制语音")
            return
        }
        // BaseApplication.mMapIds maps a page number to that page's list of skill ids, as
        // jumpToStudy fills it; a missing page makes this method do nothing.
        val map = BaseApplication.mMapIds[currentPage]
        if (map != null) {
            // For a non-empty list that lacks skillId, indexOf gives -1 and next then picks the
            // first id.
            var index = map.indexOf(skillId)
            when(isNext) {
                true -> if (index == map.size - 1) {
                    ToastUtil.getInstance().showShortToast("当前已是最后一题")
                } else {
                    index ++
                    skillId = map[index]
                }
                false -> if (index == 0) {
                    ToastUtil.getInstance().showShortToast("当前已是第一题")
                } else {
                    index --
                    skillId = map[index]
                }
            }
            // Timers are cancelled before the reset; initStudyTime cancels them again and starts a
            // fresh countdown once the reload succeeds.
            countDownTimer?.cancel()
            countDownRecordTimer?.cancel()
            startRecordAgain()
        }
    }

    /**
     * 获取当前题目数据
     */
    private fun initDataSpeakExercise() {
        // Fetches the question for speakId and skillId and rebuilds the page: text, banner,
        // countdown, remaining count and logId. A failed call or an unparsable body leaves the
        // page as it was, and no new countdown starts.
        RetrofitHelper.getInstance().initService().checkInterin(speakId, skillId).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val speakExerciseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, SpeakExerciseOutputBean::class.java)
                if (speakExerciseOutputBean != null) {
                    val speakExerciseOutputBeanData = speakExerciseOutputBean.data
                    if (speakExerciseOutputBeanData != null) {
                        val skillData = speakExerciseOutputBeanData.skill
                        binding.tvSpeakStudyQuestion.text = skillData.title
                        binding.tvSpeakStudyDiscribe.text = skillData.content_fill
                        // mPagerAdapter reads this field, so the big-image pager always shows the
                        // latest question's images.
                        bannerUrls = skillData.img_urls_arr
                        if (bannerUrls.isNotEmpty()) {
                            binding.banner.visibility = View.VISIBLE
                            binding.banner.setAdapter(BannerCommonAdapter(this@SpeakExerciseActivity, bannerUrls))
                            binding.banner.setIndicator(CircleIndicator(this@SpeakExerciseActivity))
                            binding.banner.setIndicatorSelectedColorRes(R.color.blue_008BFF)
                            binding.banner.setIndicatorGravity(0)
                            binding.banner.setIndicatorMargins(IndicatorConfig.Margins(20,
                                0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12f)))
                            //设置点击事件，点击后显示大图
                            binding.banner.setOnBannerListener(object : OnBannerListener<Any> {
                                override fun OnBannerClick(data: Any?, position: Int) {
                                    binding.clBigImage.visibility = View.VISIBLE
                                    // The pager opens on the tapped position, so index i in the
                                    // banner is index i in bannerUrls.
                                    binding.vpBigImage.adapter = mPagerAdapter
                                    binding.vpBigImage.currentItem = position
                                }
                            })
                            binding.banner.addBannerLifecycleObserver(this@SpeakExerciseActivity)//添加生命周期观察者
                            binding.banner.start()
                        } else {
                            binding.banner.visibility = View.GONE
                        }
                        // Taken as seconds: initStudyTime multiplies it by 1000, and the seek bar
                        // runs from it down to 0. With 300, the bar starts full at 300.
                        studyTime = skillData.answer_limit_time
                        binding.seekBar.max = studyTime
                        binding.seekBar.progress = studyTime
                        binding.seekBar.setTouch(false)
                        // Set before initStudyTime, which returns early when it is 0.
                        isCanRecord = skillData.is_can_record
                        val remainNumTxt = skillData.remain_num_txt
                        // INVISIBLE keeps the label's space in the layout when there is no
                        // remaining-count text.
                        if (remainNumTxt.isEmpty()) {
                            binding.tvSpeakExerciseNum.visibility = View.INVISIBLE
                        } else {
                            binding.tvSpeakExerciseNum.visibility = View.VISIBLE
                            binding.tvSpeakExerciseNum.text = "剩余次数:$remainNumTxt"
                        }
                        initStudyTime()
                        val logData = speakExerciseOutputBeanData.log
                        // Without a log, logId keeps its previous value, empty before the first
                        // load, and that value goes to submission.
                        if (logData != null) {
                            logId = logData.log_id
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }

    /**
     * Restarts the per-question countdown. Both timers are cancelled first, so a running recording
     * timer also stops; with isCanRecord 0 no countdown runs at all.
     */
    fun initStudyTime() {
        countDownTimer?.cancel()
        countDownRecordTimer?.cancel()
        if (isCanRecord == 0) {
            return
        }

        //重新设置倒计时及滚动条
        countDownTimer = object : CountDownTimer(studyTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time truncates to whole seconds: 299,600 ms shows 299. The countdown
                // only displays and toasts; it does not stop a recording.
                var time = (millisUntilFinished / 1000).toInt()
                binding.tvSpeakStudyStudyTime.text = "本题剩余时间 ${YDSFormatHMSHelper.formatMS(time)}"
                // setProgress(int, boolean) exists from API 24; on older versions the bar stays at
                // its starting value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.seekBar.setProgress(time, false)
                }
                // The timeout toast needs a tick with under 1000 ms left while the activity is in
                // the foreground; onFinish does nothing.
                if (time == 0 && isActivityForeground(this@SpeakExerciseActivity)) {
                    ToastUtil.getInstance().showShortToast("您未在规定时间内完成作答")
                }
            }
            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    /**
     * Builds the recognizer client and the request, configuration and listeners that
     * startRecordRecognize passes in. The ClientConfiguration setters are called on the class, not
     * on aaiClient.
     */
    private fun initRecordRecognize() {
        //appid、secretId、secretKey 为腾讯云账号对应的值
        val credentialProvider: AbsCredentialProvider =
            LocalCredentialProvider(BaseConstants.tencentSecretKey)

        try {
            aaiClient = AAIClient(
                this, BaseConstants.tencentAppId, 0, BaseConstants.tencentSecretId,
                credentialProvider
            )
            //设置识别服务的并发数
            ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(2)
            //设置分片上传的并发数
            ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(5)
            //设置录制业务循环检测超时时间为 10 分钟
            ClientConfiguration.setAudioRecognizeSliceTimeout(1000 * 60 * 10)
            //设置 Socket 连接超时
            ClientConfiguration.setAudioRecognizeConnectTimeout(1000 * 60 * 10)
            //设置 socket 层写入数据的超时时间
            ClientConfiguration.setAudioRecognizeWriteTimeout(1000 * 60 * 10)
            val dataSource: PcmAudioDataSource = object : PcmAudioDataSource {
                override fun start() {}

                override fun read(buffer: ShortArray?, length: Int): Int {
                    return length
                }

                override fun stop() {}
                override fun maxLengthOnceRead(): Int {
                    return 10
                }

                override fun isSetSaveAudioRecordFiles(): Boolean {
                    return true
                }

                override fun savePcmFileCallBack(filePath: String?) {
                    L.i("savePcmFileCallBack = $filePath")
                }

                override fun saveWaveFileCallBack(filePath: String?) {
                    L.i("saveWaveFileCallBack = $filePath")
                }
            }
            //初始化一句话录音识别请求，使用 SDK 内置录音器作为数据源
            audioRecognizeRequest = AudioRecognizeRequest.Builder()
                .pcmAudioDataSource(AudioRecordDataSource(true))
                .build()
            // audioFlowSilenceTimeOut of 1000 * 60 * 10 is 600,000 ms.
            audioRecognizeConfiguration = AudioRecognizeConfiguration.Builder()
                .setSilentDetectTimeOut(true) //设置是否过滤静音
                .audioFlowSilenceTimeOut(1000 * 60 * 10) //设置检测静音时间
                .minAudioFlowSilenceTime(1000) //设置分片静音时间
                .minVolumeCallbackTime(80) //设置录音音量回调频率
                .sensitive(2.5f)
                .build()
            audioRecognizeResultListener = object : AudioRecognizeResultListener {
                //分片识别结果回调
                override fun onSliceSuccess(
                    request: AudioRecognizeRequest?,
                    result: AudioRecognizeResult?,
                    seq: Int
                ) {
                    // A slice whose seq is already present overwrites its earlier text, and
                    // recognizeMsg is rebuilt from all slices so far. Example: seq 0 "hello", seq
                    // 1 "wor", then seq 1 "world" gives "helloworld".
                    if (result != null) {
                        resMap[seq.toString()] = result.text
                        recognizeMsg = buildMessage(resMap)
                    }
                }

                //返回所有的识别结果
                override fun onSuccess(request: AudioRecognizeRequest?, message: String?) {
                    // The full text is only logged; submission uses recognizeMsg built from the
                    // slices.
                    YDSLogHelper.i("返回所有的识别结果 = $message")
                }

                override fun onSegmentSuccess(
                    request: AudioRecognizeRequest?,
                    result: AudioRecognizeResult?,
                    seq: Int
                ) {
                }

                //识别失败回调
                override fun onFailure(
                    request: AudioRecognizeRequest?,
                    clientException: ClientException?,
                    serverException: ServerException?,
                    message: String?
                ) {
                    YDSLogHelper.i("识别失败 = ${clientException?.message}" + " " + serverException?.message)
                    // A recognition failure is shown to the user; recognition is not restarted,
                    // so the text recognized so far is kept.
                    runOnUiThread {
                        ToastUtil.getInstance().showShortToast("识别失败 = ${clientException?.message ?: serverException?.message}")
                    }
                }
            }
            //初始化一句话录音识别状态监听器
            audioRecognizeStateListener = object : AudioRecognizeStateListener {
                //录音开始，清空之前的分片结果
                override fun onStartRecord(request: AudioRecognizeRequest) {
                    // Clearing at record start keeps slices from an earlier attempt out of the new
                    // answer.
                    resMap.clear()
                }

                //录音结束
                override fun onStopRecord(request: AudioRecognizeRequest) {}

                //分片开始
                override fun onVoiceFlowStart(request: AudioRecognizeRequest, flowId: Int) {}

                //分片结束
                override fun onVoiceFlowFinish(request: AudioRecognizeRequest, flowId: Int) {}

                //分片开始识别
                override fun onVoiceFlowStartRecognize(
                    request: AudioRecognizeRequest,
                    flowId: Int
                ) {
                }

                //分片识别结束
                override fun onVoiceFlowFinishRecognize(
                    request: AudioRecognizeRequest,
                    flowId: Int
                ) {
                }

                //音量回调
                override fun onVoiceVolume(request: AudioRecognizeRequest, volume: Int) {}
                override fun onNextAudioData(audioDatas: ShortArray?, length: Int) {}
            }
            //初始化一句话录音识别超时监听器
            audioRecognizeTimeoutListener = object : AudioRecognizeTimeoutListener {
                //检测不到有声音起始端点时触发
                override fun onFirstVoiceFlowTimeout(request: AudioRecognizeRequest) {
                    // Both timeouts are only logged; recording keeps going.
                    L.i("检测语音起始超时")
                }

                //检测不到结束端点时触发
                override fun onNextVoiceFlowTimeout(request: AudioRecognizeRequest) {
                    L.i("检测语音结束超时")
                }
            }
        } catch (e: ClientException) {
            e.printStackTrace()
            L.i("ClientException = ${e.message}")
        }
    }

    /**
     * Starts recognition on a new background thread with the request, listeners and configuration
     * built in initRecordRecognize.
     */
    fun startRecordRecognize() {
        Thread(Runnable {
            aaiClient?.startAudioRecognize(
                audioRecognizeRequest,
                audioRecognizeResultListener,
                audioRecognizeStateListener, audioRecognizeTimeoutListener,
                audioRecognizeConfiguration
            )
        }).start()
    }

    fun stopRecordRecognize() {
        //结束录音识别，成功后延时上传录音文件
        val requestId = audioRecognizeRequest?.requestId
        Thread {
            if (requestId != null) {
                // The upload starts only when the stop reports success, 2000 ms later through
                // mHandler; a null requestId or a false result leads to no upload.
                val isSuccess = aaiClient?.stopAudioRecognize(requestId) as Boolean
                if (isSuccess) {
                    mHandler.postDelayed({
                        initOss()
                    }, 2000)
                }
            }
            // The file recorder is stopped on the UI thread after the stop call returns, whether
            // or not it succeeded.
            runOnUiThread {
                if (isMediaRecording) {
                    isMediaRecording = false
                    MediaReocrderHelper.stopRecord()
                }
            }
        }.start()
    }

    //拼接各分片的识别结果
    private fun buildMessage(msg: Map<String, String>) : String {
        val result = StringBuffer()
        for ((key, value) in msg) {
            if (value.isNotEmpty()) {
                result.append(
                    """
                    $value
                    """.trimIndent()
                )
            }
        }
        return result.toString()
    }

    /**
     * Sends the recognized text, the uploaded file URL and the recorded seconds, passed twice,
     * with the ids and logId from the last load. If the body cannot be parsed, or carries no data
     * without code 87014, nothing further runs and the loading dialog stays open.
     */
    private fun submitAnswer(fileUrl: String) {
        YDSLogHelper.i("submitAnswer = $recognizeMsg")
        RetrofitHelper.getInstance().initService().submitPracticeAnswer(speakId, skillId, logId, recognizeMsg, fileUrl, recorderTime, recorderTime).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val submitPracticeAnswerBean = RetrofitHelper.getInstance().initJavaBean(response, SubmitPracticeAnswerBean::class.java)
                if (submitPracticeAnswerBean != null) {
                    // Error code 87014 gets the content warning toast and skips updateVoiceInfo.
                    // The loading dialog is closed and the page is reset for another attempt.
                    if (submitPracticeAnswerBean.error_code == 87014) {
                        ToastUtil.getInstance().showShortToast("内容含有违法违规内容,请注意您的用词")
                        FunctionEasyDialog.getInstance().exitDialog()
                        startRecordAgain()
                    } else {
                        val submitPracticeAnswerBeanData = submitPracticeAnswerBean.data
                        if (submitPracticeAnswerBeanData != null) {
                            updateVoiceInfo(fileUrl, submitPracticeAnswerBeanData)
                        }
                    }
                }
            }

            // A network failure closes the loading dialog and reloads the question for another
            // attempt.
            override fun onFailure(call: Call<String>, t: Throwable) {
                FunctionEasyDialog.getInstance().exitDialog()
                startRecordAgain()
            }
        })
    }

    /**
     * Stores the file URL against logId, then shows the score from the earlier submission. Any
     * HTTP response counts as success here, whatever its body.
     */
    private fun updateVoiceInfo(fileUrl: String, submitPracticeAnswerBeanData: SubmitPracticeAnswerBean.DataBean) {
        RetrofitHelper.getInstance().initService().updateVoiceInfo(speakId, skillId, logId, fileUrl, "").enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // On success, the recording state is cleared once both the answer submission and
                // the voice info update succeed. This is what lets the user navigate again.
                isRecording = false
                binding.clBigImage.visibility = View.GONE
                FunctionEasyDialog.getInstance().exitDialog()
                showAnswerScoreDialog(submitPracticeAnswerBeanData)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                FunctionEasyDialog.getInstance().exitDialog()
                startRecordAgain()
            }
        })
    }

    /**
     * Resets recording state and the record button, then reloads the question; the reload's
     * initStudyTime cancels both timers and restarts the countdown.
     */
    private fun startRecordAgain() {
        isRecording = false
        isPlaying = false
        resMap.clear()
        binding.ivSpeakStudyRecord.setImageResource(R.mipmap.btn_movie)
        binding.tvSpeakStudyRecordTime.visibility = View.VISIBLE
        binding.tvSpeakStudyRecordTime.text = "00:00"
        initCoroutine()
        initDataSpeakExercise()
    }

    //答案评分弹窗
    private fun showAnswerScoreDialog(bean: SubmitPracticeAnswerBean.DataBean) {
        val logData = bean.log
        if (logData != null) {
            val myData = bean.my_top
            if (myData != null) {
                // Kept in a field because the detail button's listener reads it after this method
                // returns.
                score = logData.score
                val isMoreScore = bean.button.log_detail_btn
                val isAgain = bean.button.to_study_btn
                // Only a to_study_btn of 1 shows the study-again button.
                val isScoreBack = (isAgain == 1)
                val dialogBinding = DialogSpeakExerciseBinding.inflate(layoutInflater)
                dialogBinding.tvDialogSpeakExerciseNum.text = "你是第${myData.time}个提交答案的学员"
                dialogBinding.tvDialogSpeakExerciseScore.text = "${logData.score}"
                dialogBinding.tvDialogSpeakExerciseRank.text = "${myData.score}"
                dialogBinding.tvDialogSpeakExerciseAppraise.text = logData.score_txt
                if (isScoreBack) {
                    dialogBinding.tvDialogSpeakStudyAgain.visibility = View.VISIBLE
                } else {
                    dialogBinding.tvDialogSpeakStudyAgain.visibility = View.GONE
                }

                val skillData = bean.skill
                val keywordTitle = skillData.keyword_title
                val answerKeywordJson = skillData.answer_keyword_json
                // Clears any views the layout declares before adding one row per keyword.
                dialogBinding.llKeywordContainer.removeAllViews()
                if (keywordTitle != null && keywordTitle.isNotEmpty()) {
                    for (item in keywordTitle) {
                        val answerContainerView = LayoutInflater.from(this@SpeakExerciseActivity).inflate(R.layout.layout_review_keyword_item, null)
                        val ivKeywordStatus = answerContainerView.findViewById<ImageView>(R.id.ivReviewKeywordStatus)
                        val tvKeywordTitle = answerContainerView.findViewById<TextView>(R.id.tvReviewKeywordTitle)
                        // A keyword gets the right icon when answer_keyword_json contains it,
                        // otherwise the wrong icon; titles [a, b] with a in the json give one
                        // right and one wrong row.
                        if (answerKeywordJson.contains(item)) {
                            ivKeywordStatus.setImageResource(R.mipmap.icon_keyword_right)
                        } else {
                            ivKeywordStatus.setImageResource(R.mipmap.icon_keyword_wrong)
                        }
                        tvKeywordTitle.text = item
                        dialogBinding.llKeywordContainer.addView(answerContainerView)
                    }
                }

                // Study-again rebuilds the id lists and leaves for SpeakStudyActivity through
                // jumpToStudy.
                dialogBinding.tvDialogSpeakStudyAgain.setOnClickListener {
                    jumpToStudy()
                    FunctionEasyDialog.getInstance().exitDialog()
                }
                dialogBinding.tvDialogSpeakStudyGo.setOnClickListener {
                    // The review screen gets this attempt's score, ids and logId, with TYPE set to
                    // DETAIL.
                    val bundle = Bundle()
                    bundle.putString("TYPE", "DETAIL")
                    bundle.putInt("SCORE", score)
                    bundle.putInt("SKILL_ID", skillId)
                    bundle.putInt("SPEAK_ID", speakId)
                    bundle.putString("LOG_ID", logId)
                    IntentUtil.startActivity(this@SpeakExerciseActivity, ExerciseDetailReviewActivity::class.java, bundle)
                    FunctionEasyDialog.getInstance().exitDialog()
                }
                // The dialog is created last, after every view and listener is set.
                FunctionEasyDialog.getInstance().createDialog(this@SpeakExerciseActivity, dialogBinding.root, Gravity.CENTER, 1.0, 0.65, false)
            }
        }
    }

    /**
     * Rebuilds BaseApplication.mMapIds from the server's skill_page, entry i under key i, asking
     * studyIds with speakId and 100. The map is cleared before the request, so a failed call
     * leaves it empty and paging then does nothing. On success it opens SpeakStudyActivity on the
     * same question and page and finishes this screen.
     */
    private fun jumpToStudy() {
        BaseApplication.mMapIds.clear()
        RetrofitHelper.getInstance().initService().studyIds(speakId, 100).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val speakCheckIdsOutputBean = RetrofitHelper.getInstance().initJavaBean(response, SpeakCheckIdsOutputBean::class.java)
                if (speakCheckIdsOutputBean != null) {
                    val speakCheckIdsData = speakCheckIdsOutputBean.data
                    if (speakCheckIdsData != null) {
                        val idList = speakCheckIdsData.skill_page
                        val listSize = idList.size
                        for (i in 0 until listSize) {
                            BaseApplication.mMapIds[i] = idList[i]
                        }
                        val bundle = Bundle()
                        bundle.putInt("SKILL_ID", skillId)
                        bundle.putInt("SPEAK_ID", speakId)
                        bundle.putInt("CURRENT_PAGE", currentPage)
                        IntentUtil.startActivity(this@SpeakExerciseActivity, SpeakStudyActivity::class.java, bundle)
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }

    //提交中的加载弹窗
    fun submitLoading() {
        val dialogBinding = LayoutSubmitDialogProgressBinding.inflate(layoutInflater)
        val gifOptions: ImageOptions =
            ImageOptions.Builder().setIgnoreGif(false).setImageScaleType(ImageView.ScaleType.FIT_CENTER).build()
        x.image().bind(dialogBinding.ivSubmitLoading, "assets://speak_check_loading.gif", gifOptions)
        FunctionEasyDialog.getInstance().createDialog(this@SpeakExerciseActivity, dialogBinding.root, Gravity.CENTER, 0.0, 0.0, false)
    }

    /**
     * oss上传
     */
    fun initOss() {
        // Uses recordPath and recordName as set at record start, so the upload is the file of the
        // attempt just stopped.
        val list: MutableList<String> = ArrayList()
        list.add(recordPath + recordName)
        // The upload sends just the single current recording. A code of 200 leads to submitAnswer.
        // Any other code reports the failure, closes the loading dialog and resets the page.
        YDSXutilsFileHelper.getInstance().uploadFile("https://api.example/Admin/Overt/upload_file", list, null, object :YDSXutilsFileHelper.CommonFileCallBack<String?>(){
            override fun onSuccess(result: String?) {
                // runCatching turns malformed JSON into null, which takes the failure branch like
                // a non-200 code.
                val bean = runCatching { Gson().fromJson(result, OssFileBean::class.java) }.getOrNull()
                if (bean?.code == 200) {
                    // The returned URL becomes the fileUrl for both submitAnswer and
                    // updateVoiceInfo.
                    submitAnswer(bean.data.url)
                } else {
                    ToastUtil.getInstance().showShortToast("音频上传失败")
                    FunctionEasyDialog.getInstance().exitDialog()
                    startRecordAgain()
                }
            }

            override fun onError(errorMsg: String?) {
                ToastUtil.getInstance().showShortToast("音频上传失败: $errorMsg")
                FunctionEasyDialog.getInstance().exitDialog()
                startRecordAgain()
            }

        })
    }

    //练习页使用指导-第一步
    private fun initGuideStep1() {
        val isFirst = PreferencesNoClearUtil.getBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", false)
        if (!isFirst) {
            val dialogBinding = LayoutGuideExerciseInfoBinding.inflate(layoutInflater)
            FunctionEasyDialog.getInstance().createDialog(this@SpeakExerciseActivity, dialogBinding.root, Gravity.CENTER, 1.0, 1.0, false)
            dialogBinding.ivSpeakGuideExerciseInfoSkip.setOnClickListener {
                // The tips dialog is a separate SpeakCheckTipsDialog, so exitDialog below closes
                // only the guide.
                showExerciseTipsDialog()
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", true)
                FunctionEasyDialog.getInstance().exitDialog()
            }
            dialogBinding.ivSpeakGuideExerciseInfoIknow.setOnClickListener {
                FunctionEasyDialog.getInstance().exitDialog()
                initGuideStep2()
            }
        } else {
            val isFirstTips = PreferencesNoClearUtil.getBoolean("IS_SHOW_EXERCISE_TIPS", false)
            if (isFirstTips) {
                initDataSpeakExercise()
            } else {
                showExerciseTipsDialog()
            }
        }
    }

    //练习页使用指导-第二步
    private fun initGuideStep2() {
        val dialogBinding = LayoutGuideExerciseInfo2Binding.inflate(layoutInflater)
        FunctionEasyDialog.getInstance().createDialog(this@SpeakExerciseActivity, dialogBinding.root, Gravity.CENTER, 1.0, 1.0, false)
        dialogBinding.ivSpeakGuideExerciseInfoSkip.setOnClickListener {
            showExerciseTipsDialog()
            PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", true)
            FunctionEasyDialog.getInstance().exitDialog()
        }
        dialogBinding.ivSpeakGuideExerciseInfoIknow.setOnClickListener {
            showExerciseTipsDialog()
            PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", true)
            FunctionEasyDialog.getInstance().exitDialog()
        }
    }

    //练习页使用指导-第三步
    private fun initGuideStep3() {
        val dialogBinding = LayoutGuideExerciseInfo3Binding.inflate(layoutInflater)
        FunctionEasyDialog.getInstance().createDialog(this@SpeakExerciseActivity, dialogBinding.root, Gravity.CENTER, 1.0, 1.0, false)
        dialogBinding.ivSpeakGuideExerciseInfoSkip.setOnClickListener {
            showExerciseTipsDialog()
            PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", true)
            FunctionEasyDialog.getInstance().exitDialog()
        }
        dialogBinding.ivSpeakGuideExerciseInfoIknow.setOnClickListener {
            showExerciseTipsDialog()
            PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXERCISE_INFO_GUIDE", true)
            FunctionEasyDialog.getInstance().exitDialog()
        }
    }

    //使用提醒
    private fun showExerciseTipsDialog() {
        val dialog = SpeakCheckTipsDialog(this@SpeakExerciseActivity)
        dialog.show()
        dialog.setOnIKnowClickListener(object : SpeakCheckTipsDialog.OnIKnowClickListener {
            override fun onIKnowClick() {
                PreferencesNoClearUtil.putBoolean("IS_SHOW_EXERCISE_TIPS", true)
                initDataSpeakExercise()
            }
        })
    }

    /**
     * Releases what this screen started: both timers, the file recorder if still running, the
     * recognizer client and the EventBus registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownRecordTimer?.cancel()
        if (isMediaRecording) {
            isMediaRecording = false
            MediaReocrderHelper.stopRecord()
        }
        aaiClient?.release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 大图查看适配器
     */
    val mPagerAdapter: PagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int {
            return bannerUrls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 可缩放的图片view
            val view = GestureImageView(this@SpeakExerciseActivity)
            val mParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            ImageLoadManager.load().display(
                this@SpeakExerciseActivity,
                bannerUrls[position],
                view,
                0,
                0
            )
            // 添加view到容器
            container.addView(view, mParams)
            return view // 返回view 作为 key
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}

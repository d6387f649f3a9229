/*
 * Runs a timed speaking exam: it walks through the question ids in BaseApplication.mMapIds[0],
 * loads each question from the server, records a video answer and turns the speech into text with
 * live recognition. Nothing starts until the guide and tips dialogs are confirmed; that
 * confirmation loads the first question and launches the overall exam countdown. Each question
 * also has its own CountDownTimer, and either clock running out forces a submission. While
 * recording, submission runs as a chain: stopping the camera fires onVideoSaved, which stops
 * recognition, which calls submitAnswer, whose success advances questionPos and calls
 * initQuestion. When the questions run out or the overall time expires, the screen moves to
 * CheckScoreActivity.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.VideoCapture
import androidx.camera.view.CameraView
import androidx.viewpager.widget.PagerAdapter
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.adapter.BannerCommonAdapter
import com.syvovan.benteng.db.room.AppDatabase
import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity
import com.syvovan.benteng.eventbus.MessageEventCustom
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.https.constants.BaseConstants
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckTestDetailBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.view.SpeakCheckTipsDialog
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityCheckTestBinding
import com.syvovan.education.besteng.databinding.DialogSpeakExamExitBinding
import com.syvovan.education.besteng.databinding.LayoutGuideExamInfo2Binding
import com.syvovan.education.besteng.databinding.LayoutGuideExamInfoBinding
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
import com.brivenor.customize.util.ToastUtil
import com.brivenor.customize.util.image.ImageLoadManager
import com.brivenor.customize.view.FunctionEasyDialog
import com.brivenor.customize.view.GestureImageView
import com.brivenor.utils.YDSToastHelper
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import java.io.DataOutputStream
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.xutils.image.ImageOptions
import org.xutils.x
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckTestActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCheckTestBinding

    /**
     * Counted down once a second by initExamAllTime; reaching -1 is treated as the overall exam
     * timing out.
     */
    var examTime = 0//考试剩余总时间
    /**
     * Seconds allowed for the current question, taken from answer_limit_time; it also becomes the
     * seek bar's max.
     */
    var currentExamTime = 0//本题剩余时间
    private var skillId = 0//题目id
    /**
     * Incremented on each tick of countDownRecordTimer, so it counts recorded seconds; it must
     * reach 2 before the user may stop, and it is sent twice with the answer.
     */
    private var recorderTime = 0//视频录制时间
    var isRecording = false//是否正在录制
    private var checkId = 0//技能考试详情id
    private var examTopId = 0//考试id
    var logId = ""//课程开始学习id
    private var examLogId = ""//考试记录id
    /**
     * Set to 1 only by the overall countdown; initQuestion then goes straight to the score screen
     * instead of loading another question.
     */
    var timeOut = 0//考试总时间是否超时0：未超时，1：超时
    /**
     * Consecutive failed attempts to stop recognition; it picks the retry delay in
     * stopRecordRecognize and returns to 0 on success.
     */
    var stopRecognizeWrongNum = 0//停止实时语音识别错误次数
    /**
     * Rebuilt from resMap on every slice result and sent as the answer text.
     */
    private var recognizeMsg = ""//语音识别结果
    /**
     * Set only in onVideoSaved; after a successful submit it is saved locally when the file
     * exists.
     */
    var recordVideoPath = ""//录制的视频路径
    private var recordVideoUrl = ""
    var countDownTimer: CountDownTimer? = null//本题答题计时器
    var countDownRecordTimer: CountDownTimer? = null//录制视频计时器
    var aaiClient: AAIClient? = null
    /**
     * Image urls of the current question, shared by the banner and mPagerAdapter; replaced each
     * time a question loads.
     */
    var bannerUrls: MutableList<String> = ArrayList()
    private var audioRecognizeRequest: AudioRecognizeRequest? = null
    private var audioRecognizeResultListener: AudioRecognizeResultListener? = null
    private var audioRecognizeConfiguration: AudioRecognizeConfiguration? = null
    private var audioRecognizeTimeoutListener: AudioRecognizeTimeoutListener? = null
    private var audioRecognizeStateListener: AudioRecognizeStateListener? = null
    /**
     * Slice text keyed by slice sequence number; a repeated seq replaces its earlier partial text
     * while keeping its place in insertion order.
     */
    private var resMap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Single thread that receives the camera's video-save callbacks; shut down in onDestroy.
     */
    private lateinit var mExecutorService: ExecutorService
    /**
     * Zero-based index into BaseApplication.mMapIds[0]; advanced only after a submit whose
     * error_code is not the rejection code.
     */
    private var questionPos: Int = 0
    /**
     * Handle to the overall countdown coroutine, kept so goToExamScore and onDestroy can cancel
     * it.
     */
    private var globalLaunch: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //设置点击事件
        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.ivChectTestRecord.setOnClickListener(this)
        binding.ivBigImageClose.setOnClickListener(this)

        // All setup, including the speech client, the guide dialogs, camera binding and the
        // executor, runs only when the launching intent carries extras.
        val bundle = intent.extras
        if (bundle != null) {
            checkId = bundle.getInt("CHECK_ID")
            examTopId = bundle.getInt("EXAM_TOP_ID")
            examLogId = bundle.getString("EXAM_LOG_ID", "")
            examTime = bundle.getInt("EXAM_TIME")
            binding.header.tvHeaderTitle.text =
                "考试剩余时间 " + CountDownTimeFormatUtil.formatHour(examTime)
            recorderTime = 0
            // The client and listeners are built now, but recognition starts only when recording
            // starts.
            initRecordRecognize()
            // The guide chain ends in the tips dialog, and that dialog's confirmation is what
            // loads the first question and starts the overall countdown.
            initGuideStep1()
            binding.cameraView.bindToLifecycle(this)
            mExecutorService = Executors.newSingleThreadExecutor()
            binding.cameraView.setCameraLensFacing(0)
            binding.cameraView.captureMode = CameraView.CaptureMode.VIDEO
        }
    }

    /**
     * Counts the overall exam down in a background coroutine, one step per second, and updates the
     * header on the UI thread. The range is fixed at launch, so it runs examTime + 1 steps: with 3
     * seconds left the values go 2, 1, 0 and then -1, and only the step that reaches -1 triggers
     * the timeout.
     */
    private fun initExamAllTime() {
        globalLaunch = GlobalScope.launch {
            (0..examTime).forEach {
                delay(1000L)
                examTime--
                if (examTime >= 0) {
                    runOnUiThread {
                        binding.header.tvHeaderTitle.text =
                            "考试剩余时间 " + CountDownTimeFormatUtil.formatHour(examTime)
                    }
                } else {
                    // The timeout is handled only while the activity is in the foreground. It sets
                    // timeOut = 1 and shows the loading dialog. If recording, it stops the camera
                    // so the save callback submits; otherwise it submits at once.
                    if (isActivityForeground(this@CheckTestActivity)) {
                        runOnUiThread {
                            timeOut = 1
                            submitLoading()
                            if (isRecording) {
                                countDownTimer?.cancel()
                                countDownRecordTimer?.cancel()
                                binding.cameraView.stopRecording()
                            } else {
                                submitAnswer()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> {
                showExitTipsDialog()
            }
            R.id.ivChectTestRecord -> {
                // Starting: camera recording begins at once and recognition 500 ms later on the
                // handler. A one-second ticker counts recorded seconds; its long duration means it
                // is normally cancelled before finishing, and onFinish does nothing.
                if (!isRecording) {
                    takeVideo()
                    mHandler.postDelayed({
                        startRecordRecognize()
                    }, 500)
                    countDownRecordTimer = object : CountDownTimer(10000000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            recorderTime++
                        }

                        override fun onFinish() {
                        }
                    }
                    countDownRecordTimer!!.start()
                    binding.ivChectTestRecord.setImageResource(R.mipmap.btn_video_off)
                    // Flips to true, so the next tap takes the stop branch.
                    isRecording = !isRecording
                } else {
                    // Stopping needs at least two counted ticks; otherwise a toast is shown and
                    // recording continues.
                    if (recorderTime < 2) {
                        ToastUtil.getInstance().showShortToast("视频录制不得短语2秒")
                        return
                    }
                    submitDialog()
                }
            }
            R.id.ivBigImageClose -> {
                binding.clBigImage.visibility = View.GONE
            }
        }
    }

    /**
     * Asks the user to confirm stopping, with a 6 second countdown that stops on its own when it
     * ends. Finishing and confirming do the same work: set timeOut to 0, cancel the question and
     * record timers, show the loading dialog and stop the camera, which leads through onVideoSaved
     * to submission. Cancel only stops this countdown and closes the dialog, so recording goes on.
     */
    private fun submitDialog() {
        val commonView = LayoutInflater.from(this@CheckTestActivity)
            .inflate(R.layout.dialog_speak_test_submit, null)
        val textView = commonView.findViewById<TextView>(R.id.tv_live_stop_time)
        val countDownTimer: CountDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds remaining; for example, 3500 ms left shows 3.
                textView.text = (millisUntilFinished / 1000).toString() + ""
            }

            override fun onFinish() {
                timeOut = 0
                // Qualified with the activity so it reaches the question timer field, because the
                // local val of the same name shadows it.
                this@CheckTestActivity.countDownTimer?.cancel()
                countDownRecordTimer?.cancel()
                binding.cameraView.stopRecording()
                runOnUiThread {
                    submitLoading()
                }
                FunctionEasyDialog.getInstance().exitDialog()
            }
        }
        countDownTimer.start()
        commonView.findViewById<TextView>(R.id.tv_live_stop_cancel).setOnClickListener {
            countDownTimer.cancel()
            FunctionEasyDialog.getInstance().exitDialog()
        }
        commonView.findViewById<TextView>(R.id.tv_live_stop_confirm).setOnClickListener {
            timeOut = 0
            this@CheckTestActivity.countDownTimer?.cancel()
            countDownRecordTimer?.cancel()
            binding.cameraView.stopRecording()
            runOnUiThread {
                submitLoading()
            }
            countDownTimer.cancel()
            FunctionEasyDialog.getInstance().exitDialog()
        }
        FunctionEasyDialog.getInstance()
            .createDialog(this@CheckTestActivity, commonView, Gravity.CENTER, 0.75, 0.0, false)
    }

    /**
     * Chooses what comes next. The score screen opens when the overall time has run out or every
     * id in mMapIds[0] has been used; otherwise the id at questionPos loads. Example: with 3 ids
     * and questionPos 2, the third question loads and the labels show 3 of 3; after it is
     * submitted questionPos becomes 3 and the score screen opens. A null list does nothing.
     */
    private fun initQuestion() {
        if (timeOut == 1) {
            goToExamScore()
            return
        }
        val list = BaseApplication.mMapIds[0]
        if (list != null) {
            if (questionPos >= list.size) {
                goToExamScore()
            } else {
                skillId = list[questionPos]
                initCheckTest(skillId)
                // Labels are one-based while questionPos is zero-based.
                binding.tvQuestionNum.text = (questionPos + 1).toString()
                binding.tvCheakTestCurrentNum.text = "第" + (questionPos + 1) + "题"
                binding.tvChectTestQuestionNum.text = "共" + list.size + "题"
            }
        }
    }

    /**
     * Passes CHECK_ID and EXAM_LOG_ID on, then cancels both timers and the overall countdown
     * before finishing, so they stop driving submissions.
     */
    private fun goToExamScore() {
        val bundle = Bundle()
        bundle.putInt("CHECK_ID", checkId)
        bundle.putString("EXAM_LOG_ID", examLogId)
        IntentUtil.startActivity(this, CheckScoreActivity::class.java, bundle)
        countDownTimer?.cancel()
        countDownRecordTimer?.cancel()
        globalLaunch?.cancel()
        finish()
    }

    /**
     * Loads one question. Its answer_limit_time sets the per-question timer, and its log_id is
     * sent back with the answer. On a network failure its message is shown, and the per-question
     * timer is not started.
     */
    private fun initCheckTest(skillId: Int) {
        RetrofitHelper.getInstance().initService()
            .checkTestEnterin(examTopId, examLogId, checkId, skillId)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val bean =
                        RetrofitHelper.getInstance().initJavaBean(response, CheckTestDetailBean::class.java)
                    // A null bean, data or skill leaves the screen as it was and starts no
                    // question timer.
                    if (bean != null) {
                        if (bean.data != null) {
                            if (bean.data.skill != null) {
                                binding.tvChectTestQuestion.text = bean.data.skill.title
                                // Replacing the list also changes what mPagerAdapter shows, since
                                // the adapter reads this field when it is called.
                                bannerUrls = bean.data.skill.img_urls_arr
                                if (bannerUrls.isNotEmpty()) {
                                    binding.banner.visibility = View.VISIBLE
                                    binding.banner.setAdapter(
                                        BannerCommonAdapter(this@CheckTestActivity, bannerUrls)
                                    )
                                    binding.banner.setIndicator(CircleIndicator(this@CheckTestActivity))
                                    binding.banner.setIndicatorSelectedColorRes(R.color.blue_008BFF)
                                    binding.banner.setIndicatorGravity(IndicatorConfig.Direction.LEFT)
                                    binding.banner.setIndicatorMargins(
                                        IndicatorConfig.Margins(
                                            0, 0, BannerConfig.INDICATOR_MARGIN,
                                            BannerUtils.dp2px(12f)
                                        )
                                    )
                                    // Tapping a banner image opens the full-screen pager at the
                                    // same index.
                                    binding.banner.setOnBannerListener { data, position ->
                                        //启动放大图片
                                        binding.clBigImage.visibility = View.VISIBLE
                                        binding.vpBigImage.adapter = mPagerAdapter
                                        binding.vpBigImage.currentItem = position
                                    }
                                    binding.banner.addBannerLifecycleObserver(this@CheckTestActivity)
                                    binding.banner.start()
                                } else {
                                    binding.banner.visibility = View.GONE
                                }
                                // The seek bar starts full at the limit, and each tick of the
                                // question timer lowers it.
                                currentExamTime = bean.data.skill.answer_limit_time
                                binding.seekBar.max = currentExamTime
                                binding.seekBar.progress = currentExamTime
                                binding.seekBar.setTouch(false)
                                initStudyTime()

                                // The log id is kept for submitAnswer and for the local record of
                                // this answer.
                                if (bean.data.log != null) {
                                    logId = bean.data.log.log_id
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    ToastUtil.getInstance().showShortToast(t.message)
                }
            })
    }

    /**
     * Full-screen pager for the question images. Each page is a new GestureImageView added to the
     * container and returned as its own key, which is why isViewFromObject compares by identity
     * and destroyItem removes the object as a view.
     */
    val mPagerAdapter: PagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int {
            return bannerUrls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val iv = GestureImageView(this@CheckTestActivity)
            val imageParams = ViewGroup
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ImageLoadManager.load().display(this@CheckTestActivity, bannerUrls[position], iv, 0, 0)
            container.addView(iv, imageParams)
            return iv
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Builds the question countdown from currentExamTime seconds; for example, 60 gives a 60000 ms
     * timer ticking each second. Each tick shows the remaining whole seconds and moves the seek
     * bar. The bar moves only on Android N and above, the level where setProgress with an animate
     * flag exists. onFinish does nothing, so timeout submission depends on a tick that reports 0.
     */
    fun initStudyTime() {
        countDownTimer = object : CountDownTimer((currentExamTime * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = (millisUntilFinished / 1000).toInt()
                binding.tvChectTestStudyTime.text =
                    "本题剩余时间 " + CountDownTimeFormatUtil.formatMinute(time)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.seekBar.setProgress(time, false)
                }
                // At 0 seconds, and only while in the foreground, the answer is submitted the same
                // way as a manual stop, with timeOut 0.
                if (time == 0) {
                    if (isActivityForeground(this@CheckTestActivity)) {
                        timeOut = 0
                        runOnUiThread {
                            submitLoading()
                        }

                        if (isRecording) {
                            countDownTimer?.cancel()
                            countDownRecordTimer?.cancel()
                            binding.cameraView.stopRecording()
                        } else {
                            submitAnswer()
                        }
                    }
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Sends the ids, logId, the recognised text, recordVideoUrl, the recorded seconds (twice) and
     * timeOut. An empty body shows a toast and ends the screen. The rejection code keeps the
     * current question. Any other error_code is treated as accepted and moves on. A network
     * failure resets the answer state and stays on the same question.
     */
    fun submitAnswer() {
        RetrofitHelper.getInstance().initService().submitTestAnswer(
            examTopId,
            examLogId,
            checkId,
            skillId,
            logId,
            recognizeMsg,
            "",
            recordVideoUrl,
            recorderTime,
            recorderTime,
            timeOut
        )
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (TextUtils.isEmpty(response.body())) {
                        ToastUtil.getInstance().showShortToast("数据提交异常")
                        finish()
                        return
                    }
                    val json = JSONObject(response.body())
                    val errorCode = json.getInt("error_code")
                    // Error code 87014 rejects the content. The toast is shown and the question
                    // stays the same, with no advance; the answer state is reset for a new take.
                    if (errorCode == 87014) {
                        runOnUiThread {
                            ToastUtil.getInstance().showShortToast("内容含有违法违规内容,请注意您的用词")
                            startRecordAgain()
                            FunctionEasyDialog.getInstance().exitDialog()
                        }
                    } else {
                        //保存本地数据库，再本次考试中可以复盘该题
                        if (File(recordVideoPath).exists()) {
                            val submitEntity = SpeakCheckSubmitEntity()
                            submitEntity.checkId = checkId
                            submitEntity.skillId = skillId
                            submitEntity.logId = logId
                            submitEntity.videoPath = recordVideoPath
                            AppDatabase.getInstance().submitDao().insertExamSubmit(submitEntity)
                        }
                        binding.clBigImage.visibility = View.GONE
                        // State is reset before questionPos++ and initQuestion, so the next
                        // question starts with no text, path or seconds left over from this one.
                        startRecordAgain()
                        questionPos++
                        initQuestion()
                        FunctionEasyDialog.getInstance().exitDialog()
                    }
                }

                // questionPos is left unchanged, so the user stays on this question with fresh
                // answer state.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    startRecordAgain()
                    FunctionEasyDialog.getInstance().exitDialog()
                    L.i("submitAnswer onFailure " + t.message)
                }
            })
    }

    /**
     * Shows the submit loading dialog with an animated gif from assets; setIgnoreGif(false) asks
     * xUtils to decode it as a gif.
     */
    fun submitLoading() {
        val view = LayoutSubmitDialogProgressBinding.inflate(layoutInflater)
        val imageOptions = ImageOptions.Builder().setIgnoreGif(false)
            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .build()
        val bitMapOptions = x.image()
        bitMapOptions.bind(view.ivSubmitLoading, "assets://speak_check_loading.gif", imageOptions)
        FunctionEasyDialog.getInstance()
            .createDialog(this@CheckTestActivity, view.root, Gravity.CENTER, 0.0, 0.0, false)
    }

    /**
     * Clears per-answer state: recorded seconds, recording flag, button icon, the time label, the
     * partial recognition slices, the recognised text and the video path.
     */
    private fun startRecordAgain() {
        recorderTime = 0
        isRecording = false
        binding.ivChectTestRecord.setImageResource(R.mipmap.btn_movie)
        binding.tvChectTestStudyTime.text = "00:00"
        resMap.clear()
        recognizeMsg = ""
        recordVideoPath = ""
    }

    /**
     * Records to a new mp4 in the app's external pictures folder, named by the current time in
     * milliseconds. The save callback runs on mExecutorService. recordVideoPath is set only there,
     * and only then does stopRecordRecognize run, which leads to submitAnswer. On a camera error
     * the answer is submitted at once on the UI thread, without setting a video path.
     */
    private fun takeVideo() {
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                .absolutePath, System.currentTimeMillis().toString() + ".mp4"
        )
        val metadata = VideoCapture.Metadata()
        binding.cameraView.startRecording(file, mExecutorService,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    recordVideoPath = file.path
                    L.i("视频录制保存路径 = $recordVideoPath ")
                    stopRecordRecognize()
                }

                override fun onError(
                    videoCaptureError: Int, message: String, cause: Throwable?
                ) {
                    runOnUiThread {
                        ToastUtil.getInstance().showShortToast("视频录制失败")
                        submitAnswer()
                    }
                    L.i("takeVideo onError $message")
                }
            })
    }

    /**
     * Creates the speech recognition client, plus the request, configuration and listeners that
     * startRecordRecognize later hands to it. The request reads from the microphone through
     * AudioRecordDataSource. If construction throws ClientException, the error is logged and
     * aaiClient stays null, so the start call in startRecordRecognize does nothing.
     */
    private fun initRecordRecognize() {
        val credentialProvider: AbsCredentialProvider =
            LocalCredentialProvider(BaseConstants.tencentSecretKey)
        try {
            aaiClient = AAIClient(
                this,
                BaseConstants.tencentAppId,
                0,
                BaseConstants.tencentSecretId,
                credentialProvider
            )
            ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(2)
            ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(5)
            ClientConfiguration.setAudioRecognizeSliceTimeout(600 * 1000)
            ClientConfiguration.setAudioRecognizeConnectTimeout(600 * 1000)
            ClientConfiguration.setAudioRecognizeWriteTimeout(600 * 1000)
            val pcmAudioDataSource: PcmAudioDataSource = object : PcmAudioDataSource {
                override fun start() {}
                override fun read(audioDatas: ShortArray, readBufferLength: Int): Int {
                    return readBufferLength
                }

                override fun stop() {}
                override fun maxLengthOnceRead(): Int {
                    return 10
                }

                override fun isSetSaveAudioRecordFiles(): Boolean {
                    return true
                }

                override fun saveWaveFileCallBack(fileName: String) {
                    L.i("saveWaveFileCallBack = $fileName")
                }

                override fun savePcmFileCallBack(fileName: String?) {
                    L.i("savePcmFileCallBack = $fileName")
                }
            }
            audioRecognizeRequest =
                AudioRecognizeRequest.Builder()
                    .pcmAudioDataSource(AudioRecordDataSource(true))
                    .build()
            audioRecognizeConfiguration =
                AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(true)
                    .audioFlowSilenceTimeOut(600*1000)
                    .minAudioFlowSilenceTime(1000)
                    .minVolumeCallbackTime(80)
                    .sensitive(2.5f)
                    .build()
            // Slice results only update resMap and recognizeMsg; submitAnswer reads recognizeMsg
            // later, and no view is touched here.
            audioRecognizeResultListener = object : AudioRecognizeResultListener {
                override fun onSliceSuccess(
                    request: AudioRecognizeRequest?,
                    result: AudioRecognizeResult?,
                    seq: Int
                ) {
                    // Example: seq 0 "good", then seq 0 "good morning", then seq 1 "thanks" leave
                    // resMap as {0: good morning, 1: thanks}, and recognizeMsg becomes "good
                    // morningthanks".
                    if (result != null) {
                        resMap[seq.toString()] = result.text
                        recognizeMsg = buildMessage(resMap)
                    }
                }

                override fun onSegmentSuccess(
                    request: AudioRecognizeRequest?,
                    result: AudioRecognizeResult?,
                    seq: Int
                ) {
                }

                override fun onSuccess(request: AudioRecognizeRequest?, result: String?) {
                }

                override fun onFailure(
                    audioRecognizeRequest: AudioRecognizeRequest?,
                    clientException: ClientException?,
                    serverException: ServerException?,
                    voiceId: String?
                ) {
                    // Errors are only logged and shown; recognition is not restarted here, and
                    // text gathered so far stays in recognizeMsg.
                    L.i("onFailure = " + clientException?.message + " " + serverException?.message)
                    runOnUiThread {
                        YDSToastHelper.getInstance()
                            .showShortToast("识别失败 = " + clientException?.message + " " + serverException?.message)
                    }
                }
            }

            audioRecognizeStateListener = object : AudioRecognizeStateListener {
                var mExecutorService: ExecutorService? = null
                var dataOutputStream: DataOutputStream? = null
                var fileName = ""
                var filePath = ""

                override fun onStartRecord(request: AudioRecognizeRequest?) {
                    // Each new recognition starts with no slices, so text from an earlier take
                    // does not carry into this answer.
                    resMap.clear()
                    L.i("开始录音")
                }

                override fun onNextAudioData(audioDatas: ShortArray?, readBufferLength: Int) {}
                override fun onStopRecord(request: AudioRecognizeRequest) {
                    L.i("结束录音")
                }

                override fun onVoiceFlowStart(
                    audioRecognizeRequest: AudioRecognizeRequest,
                    seq: Int
                ) {
                }

                override fun onVoiceFlowFinish(
                    audioRecognizeRequest: AudioRecognizeRequest,
                    seq: Int
                ) {
                }

                override fun onVoiceVolume(audioRecognizeRequest: AudioRecognizeRequest, volume: Int) {
                }

                override fun onVoiceFlowStartRecognize(
                    audioRecognizeRequest: AudioRecognizeRequest,
                    seq: Int
                ) {
                }

                override fun onVoiceFlowFinishRecognize(
                    audioRecognizeRequest: AudioRecognizeRequest,
                    seq: Int
                ) {
                }
            }

            audioRecognizeTimeoutListener = object : AudioRecognizeTimeoutListener {
                override fun onFirstVoiceFlowTimeout(audioRecognizeRequest: AudioRecognizeRequest) {}
                override fun onNextVoiceFlowTimeout(audioRecognizeRequest: AudioRecognizeRequest) {}
            }
        } catch (e: ClientException) {
            e.printStackTrace()
            L.i("ClientException = " + e.message)
        }
    }

    /**
     * Starts recognition on a new plain thread with the objects built in initRecordRecognize; with
     * a null client the thread does nothing.
     */
    private fun startRecordRecognize() {
        Thread(Runnable {
            aaiClient?.startAudioRecognize(
                audioRecognizeRequest,
                audioRecognizeResultListener,
                audioRecognizeStateListener,
                audioRecognizeTimeoutListener,
                audioRecognizeConfiguration
            )
        }).start()
    }

    /**
     * Stops the running recognition and submits the answer once stopping succeeds. The request id
     * is read before the thread starts; if it is null, nothing is stopped or submitted. A false
     * result is retried through the handler: failures 1 to 9 retry after 500 ms, the 10th shows a
     * network toast and retries after 10 s, and from the 11th on nothing is retried.
     */
    fun stopRecordRecognize() {
        val requestId = audioRecognizeRequest?.requestId
        Thread {
            if (requestId != null) {
                val result: Boolean? = aaiClient?.stopAudioRecognize(requestId)
                Log.i("Morgan", "结束语音识别result = $result")
                if (result!!) {
                    stopRecognizeWrongNum = 0
                    submitAnswer()
                } else {
                    stopRecognizeWrongNum++
                    if (stopRecognizeWrongNum == 10) {
                        runOnUiThread {
                            ToastUtil.getInstance().showShortToast("当前网络不佳，请保持网络畅通")
                        }
                        mHandler.postDelayed({ stopRecordRecognize() }, 10000)
                    } else if (stopRecognizeWrongNum < 10) {
                        mHandler.postDelayed({ stopRecordRecognize() }, 500)
                    }
                }
            }
        }.start()
    }

    /**
     * Joins the non-empty slice texts in map order with no separator. The raw string with
     * trimIndent drops the surrounding blank lines and the indentation, so a single-line value is
     * appended unchanged.
     */
    private fun buildMessage(msg: Map<String, String>): String {
        val buff = StringBuffer()
        for ((_, value) in msg) {
            if (value.isEmpty()) {
                continue
            }
            buff.append("""
                    $value
                    """.trimIndent())
        }
        return buff.toString()
    }

    /**
     * Shows the first guide page only until IS_SHOW_SPEAK_EXAM_INFO_GUIDE is saved; with the flag
     * set it goes straight to the tips dialog. Skip saves the flag and opens the tips dialog; the
     * other button moves to the second page without saving it.
     */
    private fun initGuideStep1() {
        if (!PreferencesNoClearUtil.getBoolean("IS_SHOW_SPEAK_EXAM_INFO_GUIDE", false)) {
            val view = LayoutGuideExamInfoBinding.inflate(layoutInflater)
            FunctionEasyDialog.getInstance()
                .createDialog(this@CheckTestActivity, view.root, Gravity.CENTER, 1.0, 1.0, false)
            view.ivSpeakGuideExamInfoSkip.setOnClickListener {
                showTestTipsDialog()
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXAM_INFO_GUIDE", true)
                FunctionEasyDialog.getInstance().exitDialog()
            }
            view.ivSpeakGuideExamInfoIknow.setOnClickListener {
                FunctionEasyDialog.getInstance().exitDialog()
                initGuideStep2()
            }
        } else {
            showTestTipsDialog()
        }
    }

    /**
     * Both buttons on the second page save the guide flag and open the tips dialog, so the guide
     * pages are not shown on later entries.
     */
    private fun initGuideStep2() {
        val view = LayoutGuideExamInfo2Binding.inflate(layoutInflater)
        FunctionEasyDialog.getInstance()
            .createDialog(this@CheckTestActivity, view.root, Gravity.CENTER, 1.0, 1.0, false)
        view.ivSpeakGuideExamInfoSkip.setOnClickListener {
            showTestTipsDialog()
            PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXAM_INFO_GUIDE", true)
            FunctionEasyDialog.getInstance().exitDialog()
        }
        view.ivSpeakGuideExamInfoIknow.setOnClickListener {
            showTestTipsDialog()
            PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_EXAM_INFO_GUIDE", true)
            FunctionEasyDialog.getInstance().exitDialog()
        }
    }

    /**
     * The tips dialog opens on every entry, whichever guide path led here; its confirmation loads
     * the first question and launches the overall countdown.
     */
    private fun showTestTipsDialog() {
        val window = SpeakCheckTipsDialog(this@CheckTestActivity)
        window.show()
        window.setOnIKnowClickListener(object : SpeakCheckTipsDialog.OnIKnowClickListener {
            override fun onIKnowClick() {
                PreferencesNoClearUtil.putBoolean("IS_SHOW_STUDY_TIPS", true)
                initQuestion()
                initExamAllTime()
            }
        })
    }

    /**
     * Exit asks the server to record a give-up; Continue only closes the dialog and leaves the
     * timers and any recording running.
     */
    private fun showExitTipsDialog() {
        val dialogSpeakExamExitBinding = DialogSpeakExamExitBinding.inflate(layoutInflater)
        FunctionEasyDialog.getInstance()
            .createDialog(this@CheckTestActivity, dialogSpeakExamExitBinding.root, Gravity.CENTER, 0.8, 0.0, false)
        dialogSpeakExamExitBinding.tvDialogSpeakExamExit.setOnClickListener {
            FunctionEasyDialog.getInstance().exitDialog()
            initExamExit()
        }
        dialogSpeakExamExitBinding.tvDialogSpeakExamContinue.setOnClickListener {
            FunctionEasyDialog.getInstance().exitDialog()
        }
    }

    /**
     * Any server response, error or not, finishes the screen; a network failure leaves the user in
     * the exam with no message.
     */
    private fun initExamExit() {
        RetrofitHelper.getInstance().initService().checkTestGiveup(examTopId, examLogId)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    finish()
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                }
            })
    }

    /**
     * Back opens the exit dialog instead of calling super.onKeyDown, and the false return does not
     * mark the key as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitTipsDialog()
        }
        return false
    }

    /**
     * Stops both timers, the countdown job and the speech client and shuts down the camera
     * callback executor. It then posts an OSS_FILE_UPLOAD event with an empty bundle to the
     * default EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownRecordTimer?.cancel()
        globalLaunch?.cancel()
        aaiClient?.release()
        mExecutorService.shutdown()
        val bundle = Bundle()
        EventBus.getDefault().post(MessageEventCustom("OSS_FILE_UPLOAD", bundle))
    }
}

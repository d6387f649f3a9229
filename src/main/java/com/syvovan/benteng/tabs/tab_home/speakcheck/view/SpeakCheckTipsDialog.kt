package com.syvovan.benteng.tabs.tab_home.speakcheck.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckTipsBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.LayoutDialogSpeakCheckTipsBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class SpeakCheckTipsDialog : Dialog {

    /**
     * Set in onCreate before the request starts, so the network callbacks and the timer can use
     * it.
     */
    private lateinit var binding: LayoutDialogSpeakCheckTipsBinding
    /**
     * Created only once a response or failure arrives, which is why dismiss checks that it is
     * initialized.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var mOnIKnowClickListener: OnIKnowClickListener? = null

    interface OnIKnowClickListener {
        fun onIKnowClick()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutDialogSpeakCheckTipsBinding.inflate(layoutInflater)
        val window = window
        if (null != window) { // 最后对话框组件初始化完毕后设置View以及对话框属性
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            window.setWindowAnimations(R.style.AnimBottom)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.shape_rect_transparent)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContentView(binding.root)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        requestTipMsg()
    }

    fun setOnIKnowClickListener(litener: OnIKnowClickListener) {
        this.mOnIKnowClickListener = litener
    }


    private fun requestTipMsg() {
        RetrofitHelper.getInstance().initService().announcement()
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The outer let returns the inner let's result, so a null bean or a null data
                    // field both fall through to countDown(0). The button is then enabled at once.
                    RetrofitHelper.getInstance()
                        .initJavaBean(response, CheckTipsBean::class.java)?.let {
                            it.data?.let { data ->
                                for (str in data.contnet) {
                                    // Each string adds one 16sp row in response order; an empty
                                    // list adds no rows.
                                    val tv = TextView(context)
                                    tv.text = str
                                    tv.textSize = 16f
                                    binding.llCheckTipsContainer.addView(tv)
                                }
                                countDown(data.count)
                            }
                        } ?: countDown(0)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    countDown(0)
                }
            })
    }

    private fun countDown(total: Int) {
        // Seconds become milliseconds with a one-second tick, so a count of 5 gives 5000 ms.
        // Integer division turns a tick at 4999 ms into the label "(4)".
        countDownTimer = object : CountDownTimer((total * 1000).toLong(), 1000L) {
            //millis为每次倒计时间隔时间，此处为1000ms即1s
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                //millisUntilFinished为距离倒计时结束的时间
                val sec = millisUntilFinished / 1000
                //显示倒计时
                if (sec == 0L) {
                    binding.tvCheckTipsIKnow.text = "我知道了"
                } else {
                    binding.tvCheckTipsIKnow.text = "我知道了 (" + sec + ")"
                }
                // Clearing the listener on every tick keeps the button inert until onFinish
                // attaches one.
                binding.tvCheckTipsIKnow.setOnClickListener(null)
            }

            override fun onFinish() {
                //倒计时完成
                binding.tvCheckTipsIKnow.text = "我知道了"
                // The dialog closes before the optional listener is told, so the callback runs
                // after dismissal.
                binding.tvCheckTipsIKnow.setOnClickListener {
                    dismiss()
                    if (null != mOnIKnowClickListener) {
                        mOnIKnowClickListener?.onIKnowClick()
                    }
                }
            }
        }
        countDownTimer.start()
    }

    override fun dismiss() {
        super.dismiss()
        // 停止计时，否则对话框关闭后倒数会继续执行
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

}

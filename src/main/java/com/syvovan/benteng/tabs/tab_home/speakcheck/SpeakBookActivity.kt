/*
 * Shows a searchable, paged list of speaking-check items, each with a cover, a time window, a
 * status icon and buttons that open study, practice or exam screens. The list state lives in
 * mDataList, currentPage and searchFilter: search, cancel and pull-to-refresh reset to page 1 and
 * clear the list, load-more advances the page, and initData fetches ten items for that page and
 * filter and appends them. The header title comes from a separate switch request started in
 * onCreate just before the first list request. onCreate also asks for runtime permissions,
 * registers with EventBus until onDestroy, and shows a three-step guide overlay until its
 * preference flag is set.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.eventbus.MessageEventCustom
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.HomeActivity
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakCheckOutputBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.SpeakSwitchBean
import com.syvovan.benteng.utils.FillingPointUtil
import com.syvovan.benteng.utils.OssUtil
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivitySpeakCheckBinding
import com.permissionx.guolindev.PermissionX
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.adapter.CommonViewHolder
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.PreferencesNoClearUtil
import com.brivenor.customize.util.SoftKeyBoardUtil
import com.brivenor.customize.util.image.ImageLoadManager
import com.brivenor.utils.YDSActivityStackHelper

import java.text.SimpleDateFormat
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Header and search clicks all go through onClick, and the back key takes the same route as the
 * header back arrow.
 */
class SpeakBookActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySpeakCheckBinding

    private lateinit var mAdapter: CommonEmptyAdapter<SpeakCheckOutputBean.DataBean>
    /**
     * mAdapter is built over this same list object, so clearing or appending here changes what it
     * renders once notifyDataSetChanged runs in initData.
     */
    private var mDataList: MutableList<SpeakCheckOutputBean.DataBean> = ArrayList()

    private var searchFilter = ""//查询筛选条件
    private var currentPage = 1//当前页数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The right header text opens SpeakCheckWrongActivity through onClick.
        binding.header.tvHeaderRight.text = "错题本"

        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.header.tvHeaderRight.setOnClickListener(this)
        binding.ivSpeakSearchClear.setOnClickListener(this)
        binding.tvSpeakSearchCancel.setOnClickListener(this)

        binding.etSpeakBookFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // A non-empty query shows both the clear icon and the cancel text; emptying it hides
            // only the clear icon, so cancel stays until tapped. searchFilter follows every
            // keystroke but no request is made here; the list is refetched only on the search key,
            // cancel, refresh or load-more, and each of those sends whatever text is in the box at
            // that moment.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.ivSpeakSearchClear.visibility = View.VISIBLE
                    binding.tvSpeakSearchCancel.visibility = View.VISIBLE
                } else {
                    binding.ivSpeakSearchClear.visibility = View.GONE
                }
                searchFilter = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etSpeakBookFilter.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // Either the IME search action or a hardware Enter key starts a fresh search from page
            // 1; returning true consumes the action, while other actions return false and get the
            // default handling.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 判断是否为搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    currentPage = 1
                    mDataList.clear()
                    initData()
                    return true
                }
                return false
            }

        })

        // initSwitch runs before the first initData, and since it also clears mDataList, that
        // clear happens before any list data arrives.
        initPermissions()
        initRecyclerview()
        initSwitch()
        initData()

        initGuide()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // HomeActivity is started only when no instance of it is found on the activity stack,
            // so a home screen is reached when this one was opened without it beneath, and then
            // this screen closes.
            R.id.ivHeaderLeft -> {
                if (YDSActivityStackHelper.getInstance()
                        .findActivity(HomeActivity::class.java) == null
                ) {
                    IntentUtil.startActivity(this, HomeActivity::class.java)
                }
                finish()
            }

            R.id.tvHeaderRight -> {
                //跳转错题本
                IntentUtil.startActivity(this, SpeakCheckWrongActivity::class.java)
            }

            // Setting empty text fires onTextChanged, which resets searchFilter to empty and hides
            // this icon; the list is not reloaded, so the rows of the last search stay until the
            // next fetch.
            R.id.ivSpeakSearchClear -> {
                binding.etSpeakBookFilter.setText("")
                binding.etSpeakBookFilter.hint = "请输入关键字"
            }

            // Unlike clear, cancel also hides itself and reloads page 1 with the now-empty filter.
            R.id.tvSpeakSearchCancel -> {
                binding.etSpeakBookFilter.setText("")
                binding.etSpeakBookFilter.hint = "请输入关键字"
                binding.tvSpeakSearchCancel.visibility = View.GONE
                currentPage = 1
                mDataList.clear()
                initData()
            }
        }
    }

    /**
     * Delivered on the main thread; only the OSS_FILE_UPLOAD flag is acted on, re-running
     * OssUtil.initOss, and any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRecieve(messageEvent: MessageEventCustom) {
        when (messageEvent.messageFlag) {
            "OSS_FILE_UPLOAD" -> {
                OssUtil.initOss()
            }
        }
    }

    /**
     * Storage, microphone, phone-state and camera permissions are requested together; PermissionX
     * shows the reason dialog for denied ones and the settings dialog for permanently denied ones,
     * and the final callback only toasts the denied list, leaving the screen usable either way.
     */
    private fun initPermissions() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList, beforeRequest ->

                scope.showRequestReasonDialog(
                    deniedList,
                    "即将申请的权限是程序必须依赖的权限",
                    "我已明白"
                )
            }
            .onForwardToSettings { scope, deniedList ->

                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去应用程序设置当中手动开启权限",
                    "我已明白"
                )

            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    Toast.makeText(this, "您拒绝了如下权限：$deniedList", Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun initRecyclerview() {
        // Pull-to-refresh restarts at page 1 and drops the old rows so the response replaces
        // rather than extends the list.
        binding.smartRefreshLayout.setOnRefreshListener {
            currentPage = 1
            mDataList.clear()
            initData()
        }
        // Load-more advances the page before fetching; if the request fails, onFailure in initData
        // steps it back so the same page is asked for next time.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            currentPage++
            initData()
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerviewSpeakCheck.layoutManager = layoutManager
        binding.recyclerviewSpeakCheck.setHasFixedSize(true)
        binding.recyclerviewSpeakCheck.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewSpeakCheck.isNestedScrollingEnabled = false

        // The adapter gets the item layout and the empty-state image, and binds each row through
        // the listener set below.
        mAdapter = CommonEmptyAdapter(this, R.layout.layout_speak_check_item, mDataList)
        mAdapter.setEmptyView(R.mipmap.icon_check_no_data)
        mAdapter.setItemDatasListener(object :
            CommonEmptyAdapter.ItemDatasListener<SpeakCheckOutputBean.DataBean> {
            override fun setItemDatas(
                holder: CommonViewHolder,
                dataBean: SpeakCheckOutputBean.DataBean,
                position: Int
            ) {
                // Each row view is looked up by id and cast; the casts fail if the item layout
                // holds different view types under these ids.
                val ivSpeakItemCover = holder.getView(R.id.ivSpeakItemCover) as ImageView
                val ivSpeakBookStatus = holder.getView(R.id.ivSpeakBookStatus) as ImageView
                val tvSpeakCheckItemStudy = holder.getView(R.id.tvSpeakCheckItemStudy) as TextView
                val tvSpeakCheckItemExercise =
                    holder.getView(R.id.tvSpeakCheckItemExercise) as TextView
                val tvSpeakCheckItemJoin = holder.getView(R.id.tvSpeakCheckItemJoin) as TextView
                val tvSpeakCheckItemTitle = holder.getView(R.id.tvSpeakCheckItemTitle) as TextView
                val tvSpeakCheckItemTime = holder.getView(R.id.tvSpeakCheckItemTime) as TextView

                val ivSpeakBookPassState = holder.getView(R.id.ivSpeakBookPassState) as ImageView

                ImageLoadManager.load()
                    .displayRectImage(
                        this@SpeakBookActivity,
                        dataBean.cover_pic_url,
                        ivSpeakItemCover, 15f,
                        R.mipmap.default_or_error,
                        R.mipmap.default_or_error
                    )

                tvSpeakCheckItemTitle.text = dataBean.title

                // Times are seconds since the epoch and are multiplied by 1000L to get the
                // milliseconds SimpleDateFormat expects, so 90 becomes 90000 ms. Multiplying by a
                // Long literal yields a Long even if the field is an Int, so values above about
                // 2.1 million seconds do not overflow. Both ends are formatted in the device
                // default time zone and joined by the Chinese word for "to".
                val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                tvSpeakCheckItemTime.text =
                    sdf.format(dataBean.exam_stime * 1000L) + "至" + sdf.format(dataBean.exam_etime * 1000L)

                // Status codes 0 to 3 pick the not-started, ongoing, retry and ending icons; any
                // other value sets no image, leaving whatever the recycled view last showed.
                when (dataBean.exam_status_str) {
                    0 -> {
                        ivSpeakBookStatus.setImageResource(R.mipmap.tab_notstart)
                    }
                    1 -> {
                        ivSpeakBookStatus.setImageResource(R.mipmap.tab_ongoing)
                    }
                    2 -> {
                        ivSpeakBookStatus.setImageResource(R.mipmap.tab_retry)
                    }
                    3 -> {
                        ivSpeakBookStatus.setImageResource(R.mipmap.tab_ending)
                    }
                }

                // Only the exact string "0" hides the pass badge; any other value, null included,
                // shows it.
                if (dataBean.exam_pass == "0") {
                    ivSpeakBookPassState.visibility = View.GONE
                } else {
                    ivSpeakBookPassState.visibility = View.VISIBLE
                }

                // Study and exercise both open SpeakListActivity with the item id, told apart by
                // SPEAK_FLAG; each also reports a tracking point named for its button, with the id
                // as text.
                tvSpeakCheckItemStudy.setOnClickListener {

                    val bundle = Bundle()
                    bundle.putString("SPEAK_FLAG", "study")
                    bundle.putInt("SPEAK_ID", dataBean.id)
                    IntentUtil.startActivity(this@SpeakBookActivity, SpeakListActivity::class.java, bundle)
                    var fillingPointUtil = FillingPointUtil()
                    fillingPointUtil.uploadFillingPoint("skill_check_study_btn", dataBean.id.toString(), "")
                }

                tvSpeakCheckItemExercise.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("SPEAK_FLAG", "exercise")
                    bundle.putInt("SPEAK_ID", dataBean.id)
                    IntentUtil.startActivity(this@SpeakBookActivity, SpeakListActivity::class.java, bundle)
                    var fillingPointUtil = FillingPointUtil()
                    fillingPointUtil.uploadFillingPoint("skill_check_practise_btn", dataBean.id.toString(), "")
                }

                // Join opens JoinCheckActivity with SPEAK_ID only and no SPEAK_FLAG.
                tvSpeakCheckItemJoin.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("SPEAK_ID", dataBean.id)
                    IntentUtil.startActivity(this@SpeakBookActivity, JoinCheckActivity::class.java, bundle)
                    var fillingPointUtil = FillingPointUtil()
                    fillingPointUtil.uploadFillingPoint("skill_check_exam_btn", dataBean.id.toString(), "")
                }
            }
        })
        mAdapter.setHasStableIds(true)
        binding.recyclerviewSpeakCheck.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(v: View?, position: Int) {
            }

            override fun setOnItemLongClickListener(v: View?, position: Int) {
            }
        })
    }

    private fun initSwitch() {
        mDataList.clear()
        // The switch response only sets the header title from
        // data.speech_skill_name.data_json.name; a null bean or null data leaves the title
        // unchanged.
        RetrofitHelper.getInstance().initService().checkSwitch()
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val checkSwitchBean = RetrofitHelper.getInstance()
                        .initJavaBean(response, SpeakSwitchBean::class.java)
                    checkSwitchBean?.let {
                        val dataBean = it.data
                        dataBean?.let {
                            binding.header.tvHeaderTitle.text = it.speech_skill_name.data_json.name
                        }
                    }
                }

                // Failure only stops the refresh indicator, since this request does not fill the
                // list.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    private fun initData() {
        // Each request asks for page currentPage with a page size of 10 under the current
        // searchFilter.
        RetrofitHelper.getInstance().initService()
            .checkList(searchFilter, currentPage, 10)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val checkOutputBean = RetrofitHelper.getInstance()
                        .initJavaBean(response, SpeakCheckOutputBean::class.java)
                    checkOutputBean?.let {
                        val dataBeans = it.data
                        dataBeans?.let {
                            mDataList.addAll(dataBeans)
                            mAdapter.notifyDataSetChanged()

                            // A short page is taken to mean no more rows: with 10 per page, 7
                            // returned turns load-more off, while exactly 10 keeps it on, so a
                            // final full page costs one more request that returns fewer.
                            if (dataBeans.size < 10) {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(true)
                            }

                            binding.smartRefreshLayout.finishRefresh()
                            binding.smartRefreshLayout.finishLoadMore()

                            // The keyboard is hidden only after a response parses with data, so a
                            // search from the keyboard closes it once results are in.
                            SoftKeyBoardUtil.hideKeyboard(binding.etSpeakBookFilter)
                        }
                    }
                    // Repeated outside the null checks so the indicators also stop when the body
                    // cannot be parsed or carries no data.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }

                // Both indicators are finished on failure, a failed load-more steps the page back,
                // and the list stays as it was.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (currentPage > 1) {
                        currentPage--
                    }
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * The guide runs only while the IS_SHOW_SPEAK_LIST_GUIDE flag, stored through
     * PreferencesNoClearUtil, is still false.
     */
    private fun initGuide() {
        val isShowGuide = PreferencesNoClearUtil.getBoolean("IS_SHOW_SPEAK_LIST_GUIDE", false)
        if (!isShowGuide) {
            binding.clSpeakGuideStudy.visibility = View.VISIBLE
            // Returning true from the touch listener consumes every touch, so the list underneath
            // cannot be used while a guide step is shown.
            binding.clSpeakGuideStudy.setOnTouchListener { v, event ->
                return@setOnTouchListener true
            }

            binding.ivSpeakGuideStudySkip.setOnClickListener {
                //跳过
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_LIST_GUIDE", true)
                binding.clSpeakGuideStudy.visibility = View.GONE
            }

            binding.ivSpeakGuideStudyIknow.setOnClickListener {
                //我知道了
                binding.clSpeakGuideStudy.visibility = View.GONE
                binding.clSpeakGuideExercise.visibility = View.VISIBLE
                binding.clSpeakGuideExercise.setOnTouchListener { v, event ->
                    return@setOnTouchListener true
                }
            }

            binding.ivSpeakGuideExerciseSkip.setOnClickListener {
                //跳过
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_LIST_GUIDE", true)
                binding.clSpeakGuideExercise.visibility = View.GONE
            }

            binding.ivSpeakGuideExerciseIknow.setOnClickListener {
                //我知道了
                binding.clSpeakGuideExercise.visibility = View.GONE
                binding.clSpeakGuideExam.visibility = View.VISIBLE
                binding.clSpeakGuideExam.setOnTouchListener { v, event ->
                    return@setOnTouchListener true
                }
            }

            binding.ivSpeakGuideExamSkip.setOnClickListener {
                //跳过
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_LIST_GUIDE", true)
                binding.clSpeakGuideExam.visibility = View.GONE
            }

            // Finishing the last step is the other path that stores the flag.
            binding.ivSpeakGuideExamIknow.setOnClickListener {
                //我知道了
                PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_LIST_GUIDE", true)
                binding.clSpeakGuideExam.visibility = View.GONE
            }
        }
    }

    /**
     * The back key takes the same path as the header arrow; every key returns false, so the event
     * is not marked as consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (YDSActivityStackHelper.getInstance()
                    .findActivity(HomeActivity::class.java) == null
            ) {
                IntentUtil.startActivity(this, HomeActivity::class.java)
            }
            finish()
        }
        return false
    }

    /**
     * Unregistering stops the default EventBus instance from holding this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}

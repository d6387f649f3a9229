/*
 * Loads a list of groups from the server, each holding a nested list of entries, and shows them in
 * a RecyclerView where every group can collapse or expand its own child list. initWrongData
 * appends server results to mDataList and marks each group as expanded in mArrowDownFlag. Each
 * group bind then builds a fresh child adapter, whose rows can open SpeakStudyActivity or delete
 * an entry through initWrongDataDel. The filter picker fills cateId1 and cateId2 from lists
 * prepared by initWrongFilterData, clears mDataList and reloads. Pull-to-refresh reloads with
 * whatever category ids were last chosen.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckWrongBean
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckWrongFilterDataBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivitySpeakCheckWrongBinding
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.adapter.CommonViewHolder
import com.brivenor.customize.util.IntentUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//口语测评错题
class SpeakCheckWrongActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySpeakCheckWrongBinding

    /**
     * Both ids start at 0, so the first load in onCreate sends 0 for each; a picker choice with no
     * second level also resets cateId2 to 0.
     */
    private var cateId1: Int = 0;
    private var cateId2: Int = 0;

    lateinit var mAdapter: CommonEmptyAdapter<Any>
    private var mDataList: MutableList<CheckWrongBean.DataBean> = ArrayList()
    /**
     * Keyed by speech_skill_check_id, where true means that group's child list is visible; a group
     * with no entry here gets no visibility change and no arrow click handler.
     */
    var mArrowDownFlag: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Index i of this list matches index i of options1Items and options2Items, because all three
     * are filled in one loop.
     */
    private var mDataFilterList: MutableList<CheckWrongFilterDataBean.DataBean> =
        ArrayList()
    private var options1Items: MutableList<String> = ArrayList()    //一级选项联动
    private var options2Items: MutableList<MutableList<String>> = ArrayList()    //二级选项联动


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySpeakCheckWrongBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.tvHeaderTitle.text = "错题集"
        binding.header.tvHeaderRight.text = "筛选"

        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.header.tvHeaderRight.setOnClickListener(this)

        initRecyclerview()

        // Both requests run independently, so the group list and the filter data can arrive in
        // either order.
        initWrongData(cateId1, cateId2)
        initWrongFilterData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHeaderLeft -> finish()
            R.id.tvHeaderRight -> initWrongFilter()
        }
    }

    private fun initRecyclerview() {
        // ReFresh
        binding.smartRefreshLayout.setOnRefreshListener {
            // onResponse appends with addAll, so the old rows must be dropped first or every
            // refresh would duplicate the list.
            mDataList.clear()
            initWrongData(cateId1, cateId2)
        }
        // Each request returns the whole list for the current categories, so paging is switched
        // off.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        // The adapter is given mDataList, and the code below only changes that list in place and
        // then calls the notify methods.
        mAdapter = CommonEmptyAdapter<Any>(this, R.layout.layout_speak_check_wrong_item, mDataList)
        mAdapter.setItemDatasListener(object : CommonEmptyAdapter.ItemDatasListener<CheckWrongBean.DataBean> {
            override fun setItemDatas(holder: CommonViewHolder, bean: CheckWrongBean.DataBean, position: Int) {
                val title = holder.getView(R.id.tvCheckWrongTitle) as TextView
                val recyclerView = holder.getView(R.id.recyclerView) as RecyclerView
                val arrowDown = holder.getView(R.id.ivCheckWrongArrowDown) as ImageView

                title.text = bean.check_title
                val b = mArrowDownFlag[bean.speech_skill_check_id]
                if (b != null) {
                    if (b) {
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        recyclerView.visibility = View.GONE
                    }

                    arrowDown.setOnClickListener {
                        // Writes the opposite of the value read at bind time, and
                        // notifyItemChanged rebinds the row so the new flag sets the child list's
                        // visibility; for example, true becomes false and the child list becomes
                        // GONE.
                        mArrowDownFlag[bean.speech_skill_check_id] = !b               //数据源一般都放在mDataList，本例是采用map存放标志位
                        mAdapter.notifyItemChanged(position)
                    }
                }

                // Called on every bind, so a new LinearLayoutManager and child adapter replace the
                // previous ones each time the row is redrawn.
                initCheckWrongChild(recyclerView, bean.skill_arr, position, bean.speech_skill_check_id)
            }
        })
        mAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(v: View, position: Int) {
            }

            override fun setOnItemLongClickListener(v: View, position: Int) {
            }
        })
    }

    fun initCheckWrongChild(recyclerView: RecyclerView, listData: List<CheckWrongBean.DataBean.SkillArrBean>,  parentPos: Int, checkId:Int) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false

        val adapter = CommonEmptyAdapter<Any>(this, R.layout.layout_speak_check_wrong_item_child, listData)
        adapter.setItemDatasListener(object : CommonEmptyAdapter.ItemDatasListener<CheckWrongBean.DataBean.SkillArrBean> {
            override fun setItemDatas(holder: CommonViewHolder,
                bean: CheckWrongBean.DataBean.SkillArrBean, position: Int) {
                val childNum = holder.getView(R.id.tvCheckWrongChildNum) as TextView
                val childTitle = holder.getView(R.id.tvCheckWrongChildTitle) as TextView
                val childDel = holder.getView(R.id.ivCheckWrongChildDel) as ImageView

                // Rows are numbered from 1, so position 0 shows "1", and the numbers shift down
                // after a delete once the parent row is rebound.
                childNum.text = (position+1).toString()
                childTitle.text = bean.title
                childDel.setOnClickListener {
                    initWrongDataDel(bean.wrong_log_id, parentPos, position)
                }
            }
        })
        adapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(v: View, position: Int) {
                // The adapter position indexes straight into listData, the same skill_arr list the
                // child adapter was built from.
                val bean = listData[position]
                val bundle = Bundle()
                // The chosen entry's skill_id and its group's check id are passed along with the
                // fixed values 0 and 1 for the other two keys.
                bundle.putInt("SKILL_ID", bean.skill_id)
                bundle.putInt("SPEAK_ID", checkId)
                bundle.putInt("CURRENT_PAGE", 0)
                bundle.putInt("UI_FLAG", 1)
                IntentUtil.startActivity(this@SpeakCheckWrongActivity, SpeakStudyActivity::class.java, bundle)
            }

            override fun setOnItemLongClickListener(v: View, position: Int) {}
        })
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter
    }

    private fun initWrongData(cateId1: Int, cateId2: Int) {
        RetrofitHelper.getInstance().initService().checkWrong(cateId1, cateId2).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A response that cannot be parsed, or has no data, redraws the list and stops
                // the refresh indicator before returning.
                val data = RetrofitHelper.getInstance().initJavaBean(response, CheckWrongBean::class.java)?.data ?: run {
                    // Callers clear mDataList before loading, so this redraw shows an empty list.
                    mAdapter.notifyDataSetChanged()
                    binding.smartRefreshLayout.finishRefresh()
                    return
                }
                mDataList.addAll(data)
                // The loop covers the whole list, so after any load every group starts expanded,
                // including groups the user collapsed before a refresh.
                for (dataBean in mDataList) {
                    mArrowDownFlag[dataBean.speech_skill_check_id] = true
                }
                mAdapter.notifyDataSetChanged()
                binding.smartRefreshLayout.finishRefresh()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // On failure only the refresh indicator is stopped; the list is not redrawn.
                binding.smartRefreshLayout.finishRefresh()
            }
        })
    }

    fun initWrongDataDel (wrong_log_id: Int, parentPos:Int, position:Int) {
        RetrofitHelper.getInstance().initService().checkWrongDel(wrong_log_id).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // The entry is located by wrong_log_id, since the indices captured at bind time
                // can be stale after a refresh, a filter change or an earlier delete.
                val parentIndex = mDataList.indexOfFirst { group -> group.skill_arr.any { it.wrong_log_id == wrong_log_id } }
                // An id no longer present, for example after a reload during the request, leaves
                // the list unchanged.
                if (parentIndex < 0) return
                mDataList[parentIndex].skill_arr.removeAll { it.wrong_log_id == wrong_log_id }
                // Rebinding the group rebuilds its child adapter from the shortened skill_arr,
                // which also renumbers the remaining entries.
                mAdapter.notifyItemChanged(parentIndex)
                // A group whose last entry was deleted is removed entirely, and a full redraw is
                // used because the positions of all later groups shift.
                if (mDataList[parentIndex].skill_arr.isEmpty()) {
                    mDataList.removeAt(parentIndex)
                    mAdapter.notifyDataSetChanged()
                }
            }

            // A failed delete is ignored, so the entry stays on screen.
            override fun onFailure(call: Call<String?>, t: Throwable) {
            }
        })
    }

    private fun initWrongFilterData() {
        RetrofitHelper.getInstance().initService().checkWrongFilter().enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // An unparseable response or a missing data list returns early and keeps any
                // earlier filter lists as they were.
                val baseJavaBean = RetrofitHelper.getInstance().
                initJavaBean(response, CheckWrongFilterDataBean::class.java) ?: return
                val dataList = baseJavaBean.data ?: return
                // Filter data is loaded in onCreate, and again when the filter is opened without
                // data; mDataFilterList and the picker option lists share the same index order,
                // which the picker callback relies on.
                mDataFilterList.clear()
                options1Items.clear()
                options2Items.clear()
                mDataFilterList.addAll(dataList)
                for (data in dataList) {
                    options1Items.add(data.title)

                    val childList = data.children        // 该二级数据对应的所有数据

                    val options2Items_01: MutableList<String> = ArrayList()
                    // A first-level entry with no children still gets a one-item list holding an
                    // empty string, so options2Items keeps exactly one inner list per first-level
                    // entry.
                    if (childList.isNullOrEmpty()) {
                        options2Items_01.add("")
                    } else {
                        for (childDataBean in childList) {
                            options2Items_01.add(childDataBean.title)
                        }
                    }
                    options2Items.add(options2Items_01)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
            }
        })

    }

    private fun initWrongFilter() {
        // With no filter data yet, a tap only starts the request; the user has to tap again once
        // it has loaded.
        if (mDataFilterList.isEmpty()) {
            initWrongFilterData()
            return
        }
        val pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1: Int, options2: Int, option3: Int, v: View? ->
                cateId1 = mDataFilterList[options1].id
                try {
                    // A first-level entry with no children leaves this lookup out of range; the
                    // exception is caught and cateId2 is reset to 0, the same as no second level.
                    cateId2 = mDataFilterList[options1].children[options2].id
                } catch (e: Exception) {
                    cateId2 = 0
                }
                // The list is cleared before the reload for the same reason as in the refresh
                // listener, and the new cateId1 and cateId2 stay in the fields, so later refreshes
                // keep this filter.
                mDataList.clear()
                initWrongData(cateId1, cateId2)
            }).build<Any>()
        // The picker is only shown once the filter data has arrived.
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()

    }
}

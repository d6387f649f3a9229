/*
 * Shows an area ranking list: it reads a stored rank id, asks the server for the area ranking,
 * fills a RecyclerView with the entries and shows the user's own rank block. onCreateView inflates
 * the binding, and onActivityCreated reads RANK_ID, builds the list and then starts the request.
 * The Retrofit callback copies the parsed entries into mListData, the same list the adapter was
 * built on, and then notifies the adapter. The binding is cleared in onDestroyView, so the
 * callback checks it before touching any view.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.RankCheckBean
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.FragmentCountryRankBinding
import com.brivenor.customize.adapter.CommonEmptyAdapter
import com.brivenor.customize.adapter.CommonViewHolder
import com.brivenor.customize.util.PreferencesUtil
import com.brivenor.customize.util.image.ImageLoadManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//专区排行
class RankAreaFragment : Fragment() {

    private var _binding: FragmentCountryRankBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!
    /**
     * Falls back to 0 when no RANK_ID is stored, and is sent as the first argument of rankTop.
     */
    private var rankId = 0
    private lateinit var mAdapter: CommonEmptyAdapter<Any>
    val viewModel by lazy { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCountryRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be read before initRankArea runs, since the request is built from rankId.
        rankId = PreferencesUtil.getInt("RANK_ID", 0)
        // Must come before initRankArea so that mAdapter is set up when the callback calls
        // notifyDataSetChanged; a lateinit read before that would throw.
        initRecyclerview()
        initRankArea()
    }

    /**
     * The adapter holds this same list, so the callback changes it in place instead of replacing
     * it.
     */
    private val mListData = ArrayList<RankCheckBean.DataBean>()
    private fun initRecyclerview() {
        val manager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled = false
        mAdapter = CommonEmptyAdapter(activity, R.layout.layout_check_rank_item, mListData)
        mAdapter.setItemDatasListener(object : CommonEmptyAdapter.ItemDatasListener<RankCheckBean.DataBean> {
            override fun setItemDatas(holder: CommonViewHolder, bean: RankCheckBean.DataBean, i: Int) {
                val ivNum = holder.getView(R.id.ivCheckRankItemNum) as ImageView
                val tvNum = holder.getView(R.id.tvCheckRankItemNum) as TextView
                val ivAvatar = holder.getView(R.id.ivCheckRankItemAvatar) as ImageView
                val tvName = holder.getView(R.id.tvCheckRankItemName) as TextView
                val tvScore = holder.getView(R.id.tvCheckRankItemScore) as TextView
                val tvOrg = holder.getView(R.id.tvRankCountryItemOrg) as TextView
                val tvPost = holder.getView(R.id.tvCheckRankItemPost) as TextView
                // Rows are recycled, so both rank views are reset on every bind; otherwise a
                // reused top-three row could keep the number text from an earlier position.
                ivNum.visibility = View.VISIBLE
                tvNum.visibility = View.GONE
                when (i) { //前三名显示图片
                    0 -> ivNum.setImageResource(R.mipmap.icon_rank_1)
                    1 -> ivNum.setImageResource(R.mipmap.icon_rank_2)
                    2 -> ivNum.setImageResource(R.mipmap.icon_rank_3)
                    else -> {
                        // The position is zero-based, so position 4 shows the text "5".
                        tvNum.text = (i + 1).toString()
                        ivNum.visibility = View.GONE
                        tvNum.visibility = View.VISIBLE
                    }
                }
                ImageLoadManager.load().displayRoundImage(
                    activity,
                    bean.head_img,
                    ivAvatar,
                    R.mipmap.icon_default_avatar,
                    R.mipmap.icon_default_avatar
                )
                tvName.text = bean.truename
                tvOrg.text = bean.org_name
                tvPost.text = bean.post_name
                // Adds the 分 suffix to the number, so a max_score of 92 shows as "92分".
                tvScore.text = "${bean.max_score}分"
            }
        })
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(view: View, pos: Int) {}
            override fun setOnItemLongClickListener(view: View, pos: Int) {}
        })
        mAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = mAdapter
    }

    private fun initRankArea() {
        RetrofitHelper.getInstance().initService()
            .rankTop(rankId, "area", 1)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // the view may already be destroyed when the response arrives
                    if (_binding == null) return
                    // Parses the response into a RankCheckBean; the safe calls below cover a null
                    // result.
                    val result = RetrofitHelper.getInstance().initJavaBean(
                        response, RankCheckBean::class.java
                    )
                    // When data is null, the list and the own-rank block keep their previous
                    // content, and meta is only applied when data is present.
                    result?.data?.let { data ->
                        mListData.clear()
                        mListData.addAll(data)
                        mAdapter.notifyDataSetChanged()
                        result?.meta?.let {
                            // A rank_num of 0 swaps in the "none" layout. The fields below are
                            // still filled even though their block is then hidden.
                            if (it.rank_num == 0) {
                                binding.llRankCountrySelf.visibility = View.GONE
                                binding.llRankCountrySelfNone.visibility = View.VISIBLE
                            } else {
                                binding.llRankCountrySelf.visibility = View.VISIBLE
                                binding.llRankCountrySelfNone.visibility = View.GONE
                            }
                            // The rank is shown as plain text, so a rank_num of 12 shows as "12".
                            binding.tvRankCountrySelfNum.text = it.rank_num.toString()
                            ImageLoadManager.load().displayRoundImage(
                                activity,
                                it.head_img,
                                binding.ivRankCountrySelfAvatar,
                                R.mipmap.icon_default_avatar,
                                R.mipmap.icon_default_avatar
                            )
                            binding.tvCheckRankSelfName.text = it.truename
                            binding.tvRankCountrySelfOrg.text = it.org_name
                            binding.tvCheckRankSelfPost.text = it.post_name
                            // Uses score here, while the rows use max_score, so 85 shows as "85分".
                            binding.tvRankCountrySelfScore.text = "${it.score}分"
                        }
                    }
                }

                // A failed request changes nothing on screen, so the list keeps whatever it showed
                // before.
                override fun onFailure(call: Call<String>, t: Throwable) {}
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes a response that arrives after this point stop at the null
        // check in onResponse.
        _binding = null
    }


}

/*
 * Shows a ranking list from a remote service in a RecyclerView, plus a row for the current user's
 * own standing. When the activity is created, the fragment reads a rank id from preferences,
 * attaches an adapter over one mutable list, and then requests the ranking with that id. The
 * response callback refills that list in place and fills the self row from the response's meta
 * block. Views are touched only while the binding exists, between onCreateView and onDestroyView.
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
import com.brivenor.customize.util.PreferencesUtil
import com.brivenor.customize.util.image.ImageLoadManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RankCountryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read while this is null.
     */
    private var _binding: FragmentCountryRankBinding? = null
    private val binding get() = _binding!!

    val viewModel by lazy {

    }

    private lateinit var mAdapter: CommonEmptyAdapter<Any>
    /**
     * This single list instance is cleared and refilled by the network callback and is never
     * reassigned.
     */
    private var mListData: MutableList<RankCheckBean.DataBean> = mutableListOf()
    private var rankId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCountryRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to 0 when no "RANK_ID" has been stored.
        rankId = PreferencesUtil.getInt("RANK_ID", 0)

        initRecyclerview()

        // The response callback uses mAdapter, which is lateinit, so the adapter is built first.
        initRankCountry()
    }

    private fun initRecyclerview() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        binding.recyclerView.isNestedScrollingEnabled = false

        mAdapter = CommonEmptyAdapter(
            activity,
            R.layout.layout_check_rank_item,
            mListData
        )
        // The position is 0-based and decides the badge, so the fourth row (position 3) shows the
        // number "4".
        mAdapter.setItemDatasListener { holder, bean: RankCheckBean.DataBean, position ->
            val ivRankNum = holder?.getView<ImageView>(R.id.ivCheckRankItemNum)!!
            val tvRankNum = holder.getView<TextView>(R.id.tvCheckRankItemNum)
            val ivRankAvatar = holder.getView<ImageView>(R.id.ivCheckRankItemAvatar)
            val tvRankName = holder.getView<TextView>(R.id.tvCheckRankItemName)
            val tvRankScore = holder.getView<TextView>(R.id.tvCheckRankItemScore)
            val tvRankOrg = holder.getView<TextView>(R.id.tvRankCountryItemOrg)
            val tvRankPost = holder.getView<TextView>(R.id.tvCheckRankItemPost)

            // The first three places show a medal image, the rest show their number
            ivRankNum.visibility = View.VISIBLE
            tvRankNum.visibility = View.GONE
            // Both visibilities are reset before this branch because rows are recycled. Without
            // the reset, a row first bound at position 5 would keep its medal hidden when reused
            // for position 0.
            when (position) {
                0 -> {
                    ivRankNum.setImageResource(R.mipmap.icon_rank_1)
                }
                1 -> {
                    ivRankNum.setImageResource(R.mipmap.icon_rank_2)
                }
                2 -> {
                    ivRankNum.setImageResource(R.mipmap.icon_rank_3)
                }
                else -> {
                    tvRankNum.text = (position + 1).toString()
                    ivRankNum.visibility = View.GONE
                    tvRankNum.visibility = View.VISIBLE
                }
            }

            // The same placeholder is passed for both the loading image and the error image.
            ImageLoadManager.load().displayRoundImage(activity,
                bean.head_img,
                ivRankAvatar,
                R.mipmap.icon_default_avatar,
                R.mipmap.icon_default_avatar
            )

            tvRankName.text = bean.truename
            tvRankOrg.text = bean.org_name
            tvRankPost.text = bean.post_name

            // The best score is shown with the 分 suffix appended.
            tvRankScore.text = "${bean.max_score}分"
        }

        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(view: View?, position: Int) {

            }

            override fun setOnItemLongClickListener(view: View?, position: Int) {

            }

        })
        mAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = mAdapter
    }

    private fun initRankCountry() {
        // The call is asynchronous, and Retrofit on Android delivers the callback on the main
        // thread, after this method has returned.
        RetrofitHelper.getInstance().initService().rankTop(rankId, "all", 1).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The view may have been destroyed while the request was in flight, and reading
                // binding would then throw.
                if (_binding == null) return

                // A null parse result, or null data, leaves both the list and the self row
                // unchanged.
                val parseJavaBean =
                    RetrofitHelper.getInstance().initJavaBean(response, RankCheckBean::class.java)

                parseJavaBean?.let {
                    it.data?.let {
                        // The rows replace the list, which outlives a recreated view.
                        mListData.clear()
                        mListData.addAll(it)
                        mAdapter.notifyDataSetChanged()

                        // Meta is read only when data is present, so a response without data never
                        // updates the self row.
                        parseJavaBean.meta?.let {
                            // A rank_num of 0 swaps in the "none" layout. Any other value, such as
                            // 12, shows the self row headed by 12.
                            if (it.rank_num == 0) {
                                binding.llRankCountrySelf.visibility = View.GONE
                                binding.llRankCountrySelfNone.visibility = View.VISIBLE
                            }else{
                                binding.llRankCountrySelf.visibility = View.VISIBLE
                                binding.llRankCountrySelfNone.visibility = View.GONE
                            }
                            // This is written in both branches, including 0, although the row
                            // holding it may be hidden.
                            binding.tvRankCountrySelfNum.text = it.rank_num.toString()
                            ImageLoadManager.load().displayRoundImage(activity,
                                it.head_img,
                                binding.ivRankCountrySelfAvatar,
                                R.mipmap.icon_default_avatar,
                                R.mipmap.icon_default_avatar
                            )

                            binding.tvCheckRankSelfName.text = it.truename
                            binding.tvRankCountrySelfOrg.text = it.org_name
                            binding.tvCheckRankSelfPost.text = it.post_name
                            binding.tvRankCountrySelfScore.text = "${it.score}分"
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here while mListData keeps its
        // rows.
        _binding = null
    }
}

/*
 * Shows a ranked list of users and a panel with the current user's own rank, both filled from one
 * network request. onCreateView inflates the view binding. onActivityCreated reads the rank id
 * from preferences, then builds the RecyclerView and adapter over mListData, then starts the
 * request. The response callback refills mListData in place and fills the self panel from the
 * response meta. onDestroyView clears the binding, and the callback checks for this before
 * touching any view.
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

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RankShopFragment : Fragment() {
    private var _binding: FragmentCountryRankBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * it is only usable while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: CommonEmptyAdapter<*>
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private var mListData = ArrayList<RankCheckBean.DataBean>()
    /**
     * Stays 0 when the preference is missing, and that value is still sent in the request.
     */
    private var rankId = 0
    val viewModel: Unit by lazy {

    }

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
        rankId = PreferencesUtil.getInt("RANK_ID", 0)
        // Order matters: mAdapter is lateinit and is set here, so it must exist before the
        // request's callback calls notifyDataSetChanged, and rankId must already be read before
        // initRankShop builds the request.
        initRecyclerview()
        initRankShop()
    }


    private fun initRecyclerview() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled = false
        val adapter = CommonEmptyAdapter(activity, R.layout.layout_check_rank_item, mListData)
        mAdapter = adapter
        adapter.setItemDatasListener(object : CommonEmptyAdapter.ItemDatasListener<RankCheckBean.DataBean> {
            override fun setItemDatas(holder: CommonViewHolder, bean: RankCheckBean.DataBean, position: Int) {
                val ivCheckRankItemNum: ImageView = holder.getView(R.id.ivCheckRankItemNum)
                val tvCheckRankItemNum = holder.getView<TextView>(R.id.tvCheckRankItemNum)
                val ivCheckRankItemAvatar: ImageView = holder.getView(R.id.ivCheckRankItemAvatar)
                val tvCheckRankItemName = holder.getView<TextView>(R.id.tvCheckRankItemName)
                val tvCheckRankItemScore = holder.getView<TextView>(R.id.tvCheckRankItemScore)
                val tvCheckRankItemOrg = holder.getView<TextView>(R.id.tvRankCountryItemOrg)
                val tvCheckRankItemPost = holder.getView<TextView>(R.id.tvCheckRankItemPost)
                // Rows are recycled, so both views are reset on every bind; otherwise a row that
                // last showed a text rank could keep that text when reused for a top-three
                // position.
                ivCheckRankItemNum.visibility = View.VISIBLE
                tvCheckRankItemNum.visibility = View.GONE
                // The top three get a medal icon, the rest show their rank number
                when (position) {
                    0 -> {
                        ivCheckRankItemNum.setImageResource(R.mipmap.icon_rank_1)
                    }
                    1 -> {
                        ivCheckRankItemNum.setImageResource(R.mipmap.icon_rank_2)
                    }
                    2 -> {
                        ivCheckRankItemNum.setImageResource(R.mipmap.icon_rank_3)
                    }
                    else -> {
                        // position is zero-based, so position 3 shows "4".
                        tvCheckRankItemNum.text = (position + 1).toString()
                        ivCheckRankItemNum.visibility = View.GONE
                        tvCheckRankItemNum.visibility = View.VISIBLE
                    }
                }
                // The default avatar is passed twice, once as the placeholder and once for the
                // error image.
                ImageLoadManager.load().displayRoundImage(
                    activity,
                    bean.head_img,
                    ivCheckRankItemAvatar,
                    R.mipmap.icon_default_avatar,
                    R.mipmap.icon_default_avatar
                )
                tvCheckRankItemName.text = bean.truename
                tvCheckRankItemOrg.text = bean.org_name
                tvCheckRankItemPost.text = bean.post_name
                tvCheckRankItemScore.text = bean.max_score.toString() + "分"
            }
        })
        mAdapter.setOnItemClickListener(object : CommonEmptyAdapter.OnItemClickListener {
            override fun setOnItemClickListener(view: View?, position: Int) {

            }

            override fun setOnItemLongClickListener(view: View?, position: Int) {

            }

        })
        // RecyclerView.Adapter rejects a stable-ids change once it has observers, so this must
        // come before the adapter is attached on the next line.
        mAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = mAdapter
    }

    private fun initRankShop() {
        // Loads the "shop" ranking for the rank id read from preferences, passing 1 as the third
        // argument. Rows are written to mListData, which the adapter holds, and a second call
        // replaces them.
        RetrofitHelper.getInstance().initService().rankTop(rankId, "shop",1)
            .enqueue(object : Callback<String> {
                // Runs after the request completes and may come after onDestroyView has nulled
                // _binding. The response is then ignored.
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The local copy shadows the throwing getter, so the views below are reached
                    // only through a non-null binding.
                    val binding = _binding ?: return
                    val bean =
                        RetrofitHelper.getInstance().initJavaBean(response, RankCheckBean::class.java)
                    // initJavaBean may yield null, and then the list and the panel both keep their
                    // current contents.
                    bean?.let {
                        val data = it.data
                        // meta is only read inside this block, so a response with meta but no data
                        // leaves the self panel unchanged.
                        data?.let {
                            mListData.clear()
                            mListData.addAll(it)
                            mAdapter.notifyDataSetChanged()
                            val meta = bean.meta
                            meta?.let {
                                // A rank_num of 0 is treated as the user having no rank: the
                                // filled panel is hidden and the empty one is shown; any other
                                // value, such as 7, shows the filled panel.
                                if (it.rank_num==0){
                                    binding.llRankCountrySelf.visibility=View.GONE
                                    binding.llRankCountrySelfNone.visibility=View.VISIBLE
                                }else{
                                    binding.llRankCountrySelf.visibility=View.VISIBLE
                                    binding.llRankCountrySelfNone.visibility=View.GONE
                                }
                                // The number is written even when it is 0, into the panel that was
                                // just hidden.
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
                                // The score is shown with the 分 suffix, the same format as the
                                // list rows.
                                binding.tvRankCountrySelfScore.text = it.score.toString() + "分"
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
        // Dropping the binding lets the destroyed view be released while the fragment lives on,
        // and it makes the pending callback skip its update.
        _binding = null
    }
}

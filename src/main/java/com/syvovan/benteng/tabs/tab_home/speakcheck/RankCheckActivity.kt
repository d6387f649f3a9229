/*
 * Shows three ranking pages (country, area, shop) in a swipeable pager, with a custom row of three
 * tab views above it. Tapping a tab sets the pager's page, and swiping moves it directly. Either
 * way the pager's scroll callback restyles the tabs, so the highlight always follows the pager and
 * never the click. The back icon closes the screen.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syvovan.benteng.BaseActivity
import com.syvovan.education.besteng.R
import com.syvovan.education.besteng.databinding.ActivityCheckRankBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class RankCheckActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCheckRankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)

        // One listener serves all four views, and onClick tells them apart by view id.
        binding.ivCheckRankBack.setOnClickListener(this)
        binding.rlTabCheckRankCountryItem.setOnClickListener(this)
        binding.rlTabCheckRankAreaItem.setOnClickListener(this)
        binding.rlTabCheckRankShopItem.setOnClickListener(this)

        initViewPager()

    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.ivCheckRankBack -> {
                finish()
            }
            R.id.rlTabCheckRankCountryItem -> {
                // Tab indexes 0 to 2 must match the order getItem returns fragments in. Setting
                // currentItem scrolls the pager, which fires onPageScrolled to move the highlight.
                binding.vpCheckRank.currentItem = 0
            }
            R.id.rlTabCheckRankAreaItem -> {
                binding.vpCheckRank.currentItem = 1
            }
            R.id.rlTabCheckRankShopItem -> {
                binding.vpCheckRank.currentItem = 2
            }
        }
    }

    private fun initViewPager() {
        // A limit of 3 exceeds the two other pages, so no page is torn down once it has been
        // created.
        binding.vpCheckRank.offscreenPageLimit = 3
        binding.vpCheckRank.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // FragmentPagerAdapter calls this only when the fragment for a position is not already
            // held by the fragment manager. The else branch is not reached while getCount returns
            // 3.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        RankCountryFragment()
                    }
                    1 -> {
                        RankAreaFragment()
                    }
                    2 -> {
                        RankShopFragment()
                    }
                    else -> {
                        RankCountryFragment()
                    }
                }
            }

            // Every page gets an empty title, since the tab row labels are separate views.
            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }

            override fun getCount(): Int {
                return 3
            }
        }

        binding.vpCheckRank.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Position is the leftmost visible page. Dragging from page 1 toward page 0
                // reports 0 at once, so the country tab highlights before the scroll settles. The
                // chosen tab gets 14f text and a visible indicator, and the other two get 12f and
                // an invisible one.
                when (position) {
                    0 -> {
                        binding.tvTabCheckRankCountryItem.textSize = 14f
                        binding.tvTabCheckRankAreaItem.textSize = 12f
                        binding.tvTabCheckRankShopItem.textSize = 12f
                        binding.ivTabCheckRankCountryItem.visibility = View.VISIBLE
                        binding.ivTabCheckRankAreaItem.visibility = View.INVISIBLE
                        binding.ivTabCheckRankShopItem.visibility = View.INVISIBLE
                    }
                    1 -> {
                        binding.tvTabCheckRankAreaItem.textSize = 14f
                        binding.tvTabCheckRankCountryItem.textSize = 12f
                        binding.tvTabCheckRankShopItem.textSize = 12f
                        binding.ivTabCheckRankAreaItem.visibility = View.VISIBLE
                        binding.ivTabCheckRankCountryItem.visibility = View.INVISIBLE
                        binding.ivTabCheckRankShopItem.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.tvTabCheckRankShopItem.textSize = 14f
                        binding.tvTabCheckRankAreaItem.textSize = 12f
                        binding.tvTabCheckRankCountryItem.textSize = 12f
                        binding.ivTabCheckRankShopItem.visibility = View.VISIBLE
                        binding.ivTabCheckRankAreaItem.visibility = View.INVISIBLE
                        binding.ivTabCheckRankCountryItem.visibility = View.INVISIBLE
                    }
                }
            }

            // Left empty, so tab styling depends only on onPageScrolled.
            override fun onPageSelected(position: Int) {

            }

        })
    }
}

/*
 * Hosts three ranking pages in a ViewPager under a three-tab bar, and opens a web page with the
 * rules on request. onCreate reads the title and rule address from the launching intent's extras
 * and moves the back button below the status bar. It then builds the tab entries and the fragment
 * list in matching order. One listener on each side keeps the tab bar and the pager in step. The
 * click handler on rule_self passes the stored title and url on to TbsActivity.
 */
package com.syvovan.benteng.tabs.tab_mine.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.adapter.FragmentAdapter;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_rank)
public class RankActivity extends BaseActivity {

    @ViewInject(R.id.head_back)
    ImageButton mHeadBack;
    @ViewInject(R.id.tablayout)
    CommonTabLayout mTablayout;
    @ViewInject(R.id.contentViewPager)
    ViewPager mContentViewPager;
    private FragmentAdapter mFragmentAdapter;
    private List<CustomTabEntity> list3;
    private List<Fragment> mFragments;
    private FragmentOne mFragmentOne;
    private FragmentTwo mFragmentTow;
    private FragmentThree mFragmentThree;
    private String title = "";
    private String url = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras; otherwise getExtras returns null and the next
        // line throws. Missing keys fall back to empty strings.
        Bundle data = getIntent().getExtras();
        title = data.getString("TITLE", "");
        url = data.getString("RULE", "");
        // New ConstraintLayout params are built from the button's current ones and given a top
        // margin equal to the status bar height, so the button sits below the status bar.
        ConstraintLayout.LayoutParams rLp = new ConstraintLayout.LayoutParams(mHeadBack.getLayoutParams());
        mHeadBack.setImageResource(R.mipmap.back_white);
        rLp.setMargins(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
        mHeadBack.setLayoutParams(rLp);
        mHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //滑动可以替换fragment
        mFragments = new ArrayList<>();
        list3 = new ArrayList<>();
        // Tab index i matches the fragment added at the same index below: 0 for FragmentOne, 1 for
        // FragmentTwo, 2 for FragmentThree.
        final String[] parentTabtitle = {"学分榜", "人气榜","刻苦榜"};
        for (int i = 0; i < 3; i++) {
            // Each anonymous entry needs its own effectively final copy of the index, because the
            // loop variable itself cannot be captured.
            final int finalI = i;
            list3.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return parentTabtitle[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        if (!mFragments.isEmpty()) {
            mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
            mContentViewPager.setAdapter(mFragmentAdapter);
        }
        mFragmentOne = FragmentOne.newInstance();
        mFragmentTow = FragmentTwo.newInstance();
        mFragmentThree = FragmentThree.newInstance();
        mFragments.add(mFragmentOne);
        mFragments.add(mFragmentTow);
        mFragments.add(mFragmentThree);
        // The adapter is set only once all three fragments are in mFragments, so the pager has all
        // three pages.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mContentViewPager.setAdapter(mFragmentAdapter);
        // The cast holds because list3 was created as an ArrayList, which is the type setTabData
        // takes.
        mTablayout.setTabData((ArrayList<CustomTabEntity>) list3);
        mTablayout.notifyDataSetChanged();
        // Tab taps move the pager, and page changes, whether by swipe or by setCurrentItem, move
        // the tab. Together the two listeners keep both on the same index. Reselecting the current
        // tab does nothing.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mContentViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mTablayout.getChildAt(0).setSelected(true);
        mContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Event(R.id.rule_self)
    private void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", "zixun");
        bundle.putString("url", url);
        YDSActivityIntentHelper.startActivityWithBundle(this, TbsActivity.class, bundle);
    }


}

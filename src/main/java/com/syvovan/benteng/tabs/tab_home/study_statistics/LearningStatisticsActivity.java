/*
 * Hosts the study statistics screen: a greeting with the stored user name, a tab strip, and a
 * ViewPager. The pager shows course and task statistics, plus a store tasks page for users whose
 * stored post list holds "总经理". initView builds the fragment list and the matching tab entries in
 * the same order. initData then extends both, binds the pager adapter and wires tab and page
 * listeners so that selecting either one moves the other to the same index.
 */
package com.syvovan.benteng.tabs.tab_home.study_statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.adapter.FragmentAdapter;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_learning_statistics)
public class LearningStatisticsActivity extends BaseActivity {
    @ViewInject(R.id.common_tab_layout)
    CommonTabLayout mCommonTabLayout;
    @ViewInject(R.id.contentViewPager)
    ViewPager mContentViewPager;
    private FragmentAdapter mFragmentAdapter;
    @ViewInject(R.id.head_back)
    ImageButton head_back;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.tv_name)
    TextView mTvName;
    private List<Fragment> mFragments;
    private RenwuTjFragment mRenwuTjFragment;
    private MenDianTjFragment mMenDianTjFragment;
    private CourseTjFragment mCourseTjFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header back button closes the activity.
        head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();

    }
    protected void initView() {
        mHeadTitle.setText("学习统计");
        // The greeting is the stored TRUENAME value followed by a fixed phrase.
        mTvName.setText(PreferencesUtil.getString("TRUENAME") + "你好！ 今天又有哪些收获？");
        //创建fragment的集合
        mFragments = new ArrayList<>();

        mCourseTjFragment = new CourseTjFragment();
        mCourseTjFragment = CourseTjFragment.newInstance();

        mRenwuTjFragment = new RenwuTjFragment();
        mRenwuTjFragment = RenwuTjFragment.newInstance();

        mMenDianTjFragment = new MenDianTjFragment();
        mMenDianTjFragment = MenDianTjFragment.newInstance();

        // Index 0 is course statistics and index 1 is task statistics; list3 below gets its titles
        // in the same order, which the tab and page listeners rely on.
        mFragments.add(mCourseTjFragment);
        mFragments.add(mRenwuTjFragment);
        //创建数据模型
        list3 = new ArrayList<>();
        final String[] mTitles = {"课程统计", "任务统计"};
        for (int i = 0; i < mTitles.length; i++) {
            final int finalI = i;
            // Tabs use titles only; both icon methods return 0.
            list3.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalI];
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

        initData();
    }

    private void initData() {
        // mFragments already holds two entries here, so this adapter is always built, then
        // replaced below once the store page may have been added.
        if (!mFragments.isEmpty()) {
            mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
            mContentViewPager.setAdapter(mFragmentAdapter);
        }

        List<String> list = PreferencesUtil.loadList(this, "POST_LIST");
        if (list != null) {
            // Each "总经理" entry appends the same store fragment and another tab. A list holding
            // that entry twice would give two pages backed by one fragment instance; other entries
            // are ignored.
            for (String s : list) {
                if ("总经理".equals(s)) {
                    mFragments.add(mMenDianTjFragment);
                    list3.add(new CustomTabEntity() {
                        @Override
                        public String getTabTitle() {
                            return "门店任务";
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
            }
        }

        /** 数据适配器*/
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        // Rebinding with the final list makes the page count equal the tab count, for example
        // three pages and three tabs for a "总经理" user.
        mContentViewPager.setAdapter(mFragmentAdapter);

        // The cast holds because list3 is created as an ArrayList in initView.
        mCommonTabLayout.setTabData((ArrayList<CustomTabEntity>) list3);
        mCommonTabLayout.notifyDataSetChanged();
        //TabLayout点击事件
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Tab positions map one to one onto pages because tabs and fragments were appended in
            // matching order.
            @Override
            public void onTabSelect(int position) {
                //点击切换内容
                mContentViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Marks the first child view of the tab layout as selected.
        mCommonTabLayout.getChildAt(0).setSelected(true); //默认选中第一个
        //ViewPager滑动事件
        mContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Swiping updates the tab strip, mirroring onTabSelect, so both stay on the same
            // index.
            @Override
            public void onPageSelected(int position) {
                //联动修改TabLayout选中的item
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /** 选项卡数据模型*/
    private List<CustomTabEntity> list3;
}

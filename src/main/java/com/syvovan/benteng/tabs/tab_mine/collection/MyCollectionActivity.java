/*
 * Hosts the user's collections as a tab strip over a ViewPager; there is currently one tab, whose
 * page is MyCollectionPublishFragment. The titles array and the fragments list are built in
 * parallel and must keep the same length and order, because a tab position is used directly as the
 * pager index and the other way round. Two listeners keep the strip and the pager in step in both
 * directions.
 */
package com.syvovan.benteng.tabs.tab_mine.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.adapter.FragmentAdapter;
import com.syvovan.benteng.tabs.tab_home.download_center.TabEntity;
import com.syvovan.education.besteng.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的收藏：标签 + 分页，收藏的发现帖子由 MyCollectionPublishFragment 显示。
 */
@ContentView(R.layout.activity_my_collection)
public class MyCollectionActivity extends BaseActivity {

    @ViewInject(R.id.common_tab_layout)
    CommonTabLayout mCommonTabLayout;
    @ViewInject(R.id.view_pager)
    ViewPager mViewPager;
    @ViewInject(R.id.head_title)
    TextView mHeadTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeadTitle.setText("我的收藏");
        // Adding a tab means adding a title here and a fragment at the same index below.
        String[] titles = {"发现"};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyCollectionPublishFragment());
        // FragmentAdapter gets this activity's fragment manager, so the pages belong to this
        // screen.
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        mCommonTabLayout.setTabData(tabEntities);
        // Tab and pager follow each other.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping reports the new page index, which is used unchanged as the tab index.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
    }

    @Event(R.id.head_back)
    private void onViewClicked(View view) {
        finish();
    }
}

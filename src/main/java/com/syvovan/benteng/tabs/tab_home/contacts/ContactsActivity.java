/*
 * Full-screen version of the two-page contacts screen: a ViewPager holds an organization contacts
 * page and a groups page, and two header text views act as tabs. onCreate builds the pager adapter
 * on the activity's fragment manager. Header taps switch pages through setCurrentItem,
 * onPageSelected restyles the headers for the current page, and the back icon closes the activity.
 */
package com.syvovan.benteng.tabs.tab_home.contacts;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.education.besteng.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_contacts)
public class ContactsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @ViewInject(R.id.vp_container)
    ViewPager mVp_container;
    @ViewInject(R.id.tv_tab_contacts)
    TextView mTv_tab_contacts;
    @ViewInject(R.id.tv_tab_groups)
    TextView mTv_tab_groups;

    /**
     * Titles for the two pages; the array length is the page count the adapter reports.
     */
    private String[] tabs = new String[]{"组织通讯录","话题小组"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, on the assumption that the layout views are injected there;
        // the pager field must be set before initDatas uses it.
        initDatas();
    }

    private void initDatas(){
        // A limit of 2 covers both pages, so neither page fragment is destroyed while the user
        // swipes back and forth.
        mVp_container.setOffscreenPageLimit(2);
        mVp_container.setOnPageChangeListener(this);
        // Built on the activity's support fragment manager, so the page fragments live as long as
        // this activity.
        mVp_container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 are requested because getCount is 2; any other position
                // would get a new contacts page.
                switch (position) {
                    case 0:
                        return new OrgContactsFragment();
                    case 1:
                        return new GroupsFragment();
                    default:
                        return new OrgContactsFragment();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swaps bold weight and color between the two headers: position 0 highlights the contacts
        // tab and position 1 the groups tab; other positions change nothing.
        switch (position){
            case 0:
                mTv_tab_contacts.setTextColor(Color.parseColor("#131415"));
                mTv_tab_contacts.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTv_tab_groups.setTextColor(Color.parseColor("#666666"));
                mTv_tab_groups.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                mTv_tab_groups.setTextColor(Color.parseColor("#131415"));
                mTv_tab_groups.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTv_tab_contacts.setTextColor(Color.parseColor("#666666"));
                mTv_tab_contacts.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * xUtils binds clicks on the back icon and both headers to this method.
     */
    @Event({R.id.iv_contacts_back,R.id.tv_tab_contacts,R.id.tv_tab_groups})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contacts_back:
                // Closing the activity also ends the pager and both page fragments, since they
                // belong to its fragment manager.
                finish();
                break;
            case R.id.tv_tab_contacts:
                mVp_container.setCurrentItem(0);
                break;
            case R.id.tv_tab_groups:
                mVp_container.setCurrentItem(1);
                break;
        }
    }
}

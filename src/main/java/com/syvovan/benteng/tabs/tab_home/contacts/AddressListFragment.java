/*
 * Shows two swipeable pages, an organization contacts page and a groups page, inside a ViewPager,
 * with two header text views acting as tabs. The pager adapter is built in onViewCreated. Tapping
 * a header calls setCurrentItem, and both taps and swipes arrive in onPageSelected, which restyles
 * the two headers so the current page's label is bold. Two optional strings passed through
 * newInstance are read back in onCreate.
 */
package com.syvovan.benteng.tabs.tab_home.contacts;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.education.besteng.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_address_list)
public class AddressListFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @ViewInject(R.id.vp_container)
    ViewPager mVp_container;
    @ViewInject(R.id.tv_tab_contacts)
    TextView mTv_tab_contacts;
    @ViewInject(R.id.tv_tab_groups)
    TextView mTv_tab_groups;

    /**
     * Page titles; the array length fixes the page count and each index gives that page's title,
     * so adding a page means adding a title here and a case in getItem.
     */
    private String[] tabs = new String[]{"组织通讯录","话题小组"};

    public AddressListFragment() {

    }
    /**
     * Storing the values in the arguments Bundle rather than in fields lets them survive the
     * framework recreating the fragment through the empty constructor.
     */
    public static AddressListFragment newInstance(String param1, String param2) {
        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate because it uses the view pager from the layout, which
        // only exists once the view has been created.
        initDatas();
    }

    private void initDatas(){
        // With only two pages, a limit of 2 keeps both page fragments alive while swiping, so
        // neither page has its view torn down and rebuilt.
        mVp_container.setOffscreenPageLimit(2);
        mVp_container.setOnPageChangeListener(this);
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // created and removed along with it.
        mVp_container.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
        // For example, swiping to position 1 gives the groups header the bold style and the first
        // color, and resets the contacts header to normal weight and the second color.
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
     * xUtils routes clicks on these ids here; moving to the page already shown does not trigger
     * onPageSelected, so the header styling stays unchanged.
     */
    @Event({R.id.iv_contacts_back,R.id.tv_tab_contacts,R.id.tv_tab_groups})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_contacts:
                mVp_container.setCurrentItem(0);
                break;
            case R.id.tv_tab_groups:
                mVp_container.setCurrentItem(1);
                break;
        }
    }
}

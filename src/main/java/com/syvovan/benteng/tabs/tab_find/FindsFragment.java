/*
 * Runs the discovery screen: a search bar, a type filter popup, a three-page ViewPager driven by a
 * TabLayout, and an optional activity banner that opens a WeChat mini program. The search text and
 * the filter choice are kept separately for each tab in PreferencesFinds, under the tab key held
 * in FindType and under FindType+"SEARCH". Each time a page is selected, both values are restored
 * into the search bar and the type label. Submitting or clearing the search, or picking a filter,
 * calls sendBrocadcast, which posts the current search and find_type on EventBus under an event
 * name chosen by the selected tab. onViewCreated runs its steps in a set order: wipe stored
 * filters, attach search listeners, build the pager, then request banner data.
 */
package com.syvovan.benteng.tabs.tab_find;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.ActivityFindOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.publish.ScanFileActivity;
import com.syvovan.benteng.utils.PopupWindowUtils;
import com.syvovan.benteng.utils.PreferencesFinds;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.benteng.views.MyFloatButton;
import com.syvovan.education.besteng.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.layout_fragment_finds)
public class FindsFragment extends BaseFragment {
    @ViewInject(R.id.et_finds_search)
    EditText mEt_finds_search;
    @ViewInject(R.id.iv_finds_clear)
    ImageView mIv_finds_clear;
    @ViewInject(R.id.ll_finds_right)
    LinearLayout mLl_finds_right;
    @ViewInject(R.id.tv_finds_type)
    TextView mTv_finds_type;
    @ViewInject(R.id.vp_container)
    ViewPager mVp_container;
    @ViewInject(R.id.iv_find_publish)
    MyFloatButton mIv_find_publish;
    @ViewInject(R.id.iv_find_activity)
    ImageView mIv_find_activity;
    @ViewInject(R.id.tablayout)
    TabLayout mTabLayout;

    /**
     * Holds "ATTENTION", "STUDENT" or "OFFICE", set in onPageSelected. It is the preferences key
     * for the tab's filter index, the prefix of its search key, and the selector of the EventBus
     * event name.
     */
    private String FindType;//用户想切换到那个tab
    private int is_hd ;//是否活动
    private String miniPath ;//小程序路径
    /**
     * Holds "video", "image" or "pdf", mapped from a stored filter index of 0, 1 or 2; an empty
     * string means no filter (index -1).
     */
    private String find_type ;//发现广场 选择的类别 ：照片  视频   文件
    /**
     * Holds the last submitted query. It changes on Enter, on the clear button, when the field is
     * emptied, or when a tab's stored text is restored. Ordinary typing does not change it.
     */
    private String search ;//搜索栏文字

    /**
     * The order here must match getItem and the position switch in onPageSelected; its length is
     * the page count.
     */
    private String tabs[] = {"关注","学员","官方"};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //清楚用户选择的筛选信息
        PreferencesFinds.clearSharedPreference(getActivity());
        //搜索栏监听
        initEdittext();
        //初始化tablayout
        initTablayout();
        //活动banner、是否参与活动
        initActivityData();
    }

    /**
     * Handles four buttons: the filter popup, publishing, the activity banner and the search clear
     * icon.
     */
    @Event(value = {R.id.ll_finds_right,R.id.iv_find_publish,R.id.iv_finds_clear,R.id.iv_find_activity})
    private void clickButton(View view){
        switch (view.getId()){
            case R.id.ll_finds_right:
                initTypePop();
                break;
            case R.id.iv_find_publish://发布内容
                // Publishing sends the same "defriend_state_changed" message that a page switch
                // sends, then opens ScanFileActivity with type "find".
                BroadCast.getInstance().sendEmptyMsg("defriend_state_changed");
                Bundle bundle = new Bundle();
                bundle.putString("type","find");
                IntentUtil.startActivity(getActivity(), ScanFileActivity.class,bundle);
                break;
            case R.id.iv_find_activity:
                Log.i("FindsFragment","miniPath = "+miniPath);
                openMiniProgram(miniPath);
                break;
            case R.id.iv_finds_clear:
                // search is reset before broadcasting, so the current page receives an empty
                // FIND_SEARCH while its find_type filter stays as it was.
                search = "";
                mEt_finds_search.setText("");
                mEt_finds_search.setHint("大家都在搜“奔腾”");
                mIv_finds_clear.setVisibility(View.INVISIBLE);
                sendBrocadcast();//发送广播
                break;
        }
    }

    /**
     * 搜索栏的输入法输入监听
     */
    private void initEdittext() {
        mEt_finds_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke saves the text under a key such as "STUDENTSEARCH", but no event
                // is posted until Enter is pressed.
                if(s.length()>0){
                    mIv_finds_clear.setVisibility(View.VISIBLE);
                    PreferencesFinds.putString(FindType+"SEARCH",s.toString());
                }else{
                    // Emptying the field by hand resets search and the stored text but posts
                    // nothing; only the clear button also broadcasts.
                    search = "";
                    mIv_finds_clear.setVisibility(View.INVISIBLE);
                    PreferencesFinds.putString(FindType+"SEARCH","");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEt_finds_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so a single Enter press runs the search once rather
                // than once for down and again for up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    //按下回车键，发出广播
                    YDSSoftKeyBoardHelper.hideKeyboard(mEt_finds_search);//关闭输入键盘
                    search = mEt_finds_search.getText().toString();
                    // An empty query shows a toast instead of posting, so a search cannot be
                    // submitted blank through Enter.
                    if(TextUtils.isEmpty(search)){
                        YDSToastHelper.getInstance().showShortToast("请输入搜索内容!");
                    }else{
                        sendBrocadcast();//发送广播
                    }
                }
                // Returning false leaves the key event to the EditText's normal handling as well.
                return false;
            }
        });
    }

    /**
     * 获取活动信息
     */
    private void initActivityData() {
        // Asynchronous request for banner and activity data; the callbacks update views and
        // preferences once the server answers.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .activityIndex()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ActivityFindOutputBean findDataBean = RetrofitHelper.getInstance().initJavaBean(response, ActivityFindOutputBean.class);
                        // A null bean or null data returns early, leaving the banner and the
                        // stored activity values as they were; onFailure likewise does nothing.
                        if (findDataBean == null) {
                            return;
                        }
                        ActivityFindOutputBean.DataBean data = findDataBean.getData();
                        if (data == null) {
                            return;
                        }
                        is_hd = data.getIs_hd();
                        // Saves the activity flag, topic id and topic title in PreferencesFinds,
                        // where other code can read them by these keys.
                        PreferencesFinds.putInt("IS_HD", is_hd);
                        PreferencesFinds.putInt("TPOIC_ID", data.getTopic_id());
                        PreferencesFinds.putString("TPOIC_TITLE", data.getTopic_title());
                        // Keeps the server URL as the mini program page path; until a response
                        // arrives, miniPath stays null.
                        miniPath = data.getUrl();
                        // The banner shows only when is_banner equals 1. Any other value uses
                        // GONE, which also removes the view's space from the layout.
                        if (data.getIs_banner()==1){
                            mIv_find_activity.setVisibility(View.VISIBLE);
                            XImageUtils.loadRectImage(data.getPic(),mIv_find_activity,15);
                        }else {
                            mIv_find_activity.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 初始化tabLayout
     */
    private void initTablayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 3 with three pages keeps every page alive, so switching tabs does not rebuild
        // page fragments.
        mVp_container.setOffscreenPageLimit(3);
        mVp_container.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new AttentionsFragment();
                    case 1:
                        return new StudentsFragment();
                    case 2:
                        return new OfficesFragment();
                    // Never reached while getCount returns tabs.length, which is 3.
                    default:
                        return new StudentsFragment();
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
        //设置切换滑动监听
        mVp_container.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Closes the keyboard on each page change so it does not stay open over the newly
                // shown page.
                YDSSoftKeyBoardHelper.hideKeyboard(mEt_finds_search);
                switch (position){
                    case 0:
                        FindType = "ATTENTION";
                        mIv_find_publish.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        FindType = "STUDENT";
                        mIv_find_publish.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        FindType = "OFFICE";
                        mIv_find_publish.setVisibility(View.INVISIBLE);
                        break;
                }

                BroadCast.getInstance().sendEmptyMsg("defriend_state_changed");

                // Reads the filter index saved for this tab; -1 means none. For example, if
                // "STUDENT" holds 2, the label shows 文件 and find_type becomes "pdf".
                int positionFlag = PreferencesFinds.getInt(FindType,-1);
                //判断用户选的是哪个item
                switch (positionFlag){
                    case -1:
                        mTv_finds_type.setText("");
                        find_type = "";
                        break;
                    case 0:
                        mTv_finds_type.setText("视频");
                        find_type = "video";
                        break;
                    case 1:
                        mTv_finds_type.setText("图文");
                        find_type = "image";
                        break;
                    case 2:
                        mTv_finds_type.setText("文件");
                        find_type = "pdf";
                        break;
                }
                //判断是否包含搜索文字
                String searchData = PreferencesFinds.getString(FindType+"SEARCH","");
                // FindType is already updated, so setText fires the TextWatcher, which writes the
                // same text back under this tab's own key.
                search = searchData;
                if(!TextUtils.isEmpty(searchData)){
                    mEt_finds_search.setText(searchData);
                    mIv_finds_clear.setVisibility(View.VISIBLE);
                }else{
                    mEt_finds_search.setText("");
                    mEt_finds_search.setHint("大家都在搜“奔腾”");
                    mIv_finds_clear.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setupWithViewPager creates tabs from the adapter titles. It must come before
        // setDownTabs, whose getTabAt calls need those tabs to exist.
        mTabLayout.setupWithViewPager(mVp_container);
        // Opens on the middle page, position 1.
        mVp_container.setCurrentItem(1);
        //设置自定义tab视图
        setDownTabs();
    }

    private void initTypePop() {
        // The stored index is read once when the popup opens, and each click handler compares
        // against this snapshot. Tapping the item that was already chosen therefore clears the
        // filter instead of setting it again.
        int positionFlag = PreferencesFinds.getInt(FindType,-1);
        //通过layoutinflater进行对pop的xml布局的动态加载
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fins_type_pop,null);
        TextView tv_pop_video = view.findViewById(R.id.tv_pop_video);
        TextView tv_pop_image = view.findViewById(R.id.tv_pop_image);
        TextView tv_pop_file = view.findViewById(R.id.tv_pop_file);
        //判断用户选的是哪个item
        switch (positionFlag){
            case -1:
                break;
            case 0:
                tv_pop_video.setTextColor(getActivity().getResources().getColor(com.brivenor.customize.R.color.blue));
                break;
            case 1:
                tv_pop_image.setTextColor(getActivity().getResources().getColor(com.brivenor.customize.R.color.blue));
                break;
            case 2:
                tv_pop_file.setTextColor(getActivity().getResources().getColor(com.brivenor.customize.R.color.blue));
                break;
        }

        tv_pop_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pop_video.setTextColor(getActivity().getResources().getColor(com.brivenor.customize.R.color.blue));
                tv_pop_image.setTextColor(getActivity().getResources().getColor(com.brivenor.utils.R.color.black));
                tv_pop_file.setTextColor(getActivity().getResources().getColor(com.brivenor.utils.R.color.black));
                //当用户点击的是同一个的时候，视为用户点击去除筛选
                if(positionFlag == 0){
                    PreferencesFinds.putInt(FindType,-1);
                    mTv_finds_type.setText("");
                    find_type = "";
                }else{
                    PreferencesFinds.putInt(FindType,0);
                    mTv_finds_type.setText("视频");
                    find_type = "video";
                }
                // Broadcasts only after find_type is updated, so the event carries the new filter;
                // then the popup closes.
                sendBrocadcast();//发送广播
                PopupWindowUtils.getInstance().closePop();
            }
        });
        tv_pop_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pop_video.setTextColor(getActivity().getResources().getColor(com.brivenor.utils.R.color.black));
                tv_pop_image.setTextColor(getActivity().getResources().getColor(com.brivenor.customize.R.color.blue));
                tv_pop_file.setTextColor(getActivity().getResources().getColor(com.brivenor.utils.R.color.black));
                //当用户点击的是同一个的时候，视为用户点击去除筛选
                if(positionFlag == 1){
                    PreferencesFinds.putInt(FindType,-1);
                    mTv_finds_type.setText("");
                    find_type = "";
                }else{
                    PreferencesFinds.putInt(FindType,1);
                    mTv_finds_type.setText("图文");
                    find_type = "image";
                }
                sendBrocadcast();//发送广播
                PopupWindowUtils.getInstance().closePop();
            }
        });
        tv_pop_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pop_video.setTextColor(getActivity().getResources().getColor(com.brivenor.utils.R.color.black));
                tv_pop_image.setTextColor(getActivity().getResources().getColor(com.brivenor.utils.R.color.black));
                tv_pop_file.setTextColor(getActivity().getResources().getColor(com.brivenor.customize.R.color.blue));
                //当用户点击的是同一个的时候，视为用户点击去除筛选
                if(positionFlag == 2){
                    PreferencesFinds.putInt(FindType,-1);
                    mTv_finds_type.setText("");
                    find_type = "";
                }else{
                    PreferencesFinds.putInt(FindType,2);
                    mTv_finds_type.setText("文件");
                    find_type = "pdf";
                }
                sendBrocadcast();//发送广播
                PopupWindowUtils.getInstance().closePop();
            }
        });
        //将布局和对应的view放入到pop的封装方法中
        PopupWindowUtils.getInstance().createScalePopupWindow(getActivity(),view,mLl_finds_right);
    }

    /**
     * 增加tabLayout的底部
     */
    private void setDownTabs() {
        // Indexes 0 to 2 cover exactly the three tabs created from tabs.
        mTabLayout.getTabAt(0).setCustomView(getTabView(0));
        mTabLayout.getTabAt(1).setCustomView(getTabView(1));
        mTabLayout.getTabAt(2).setCustomView(getTabView(2));
    }

    /**
     * Inflates a custom tab view with no parent and sets its title from tabs, so position must be
     * between 0 and 2.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tab, null);
        TextView txt_title = view.findViewById(R.id.tv_tab);
        txt_title.setText(tabs[position]);
        return view;
    }

    /**
     * 发送广播
     */
    private void sendBrocadcast() {
        // The page receiving the event reads the query from FIND_SEARCH and the filter from
        // FIND_TYPE.
        Bundle bundle = new Bundle();
        bundle.putString("FIND_SEARCH",search);
        bundle.putString("FIND_TYPE",find_type);
        // The current tab picks the event name, so only that tab's search or filter event is
        // posted. Any other FindType value posts nothing.
        switch (FindType){
            case "ATTENTION":
                EventBus.getDefault().post(new MessageEventCustom("find_attentions_search_or_filter", bundle));
                break;
            case "STUDENT":
                EventBus.getDefault().post(new MessageEventCustom("find_students_search_or_filter", bundle));
                break;
            case "OFFICE":
                EventBus.getDefault().post(new MessageEventCustom("find_offices_search_or_filter", bundle));
                break;
        }
    }

    /**
     * 进入微信小程序
     */
    private void openMiniProgram(String miniPath) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID");
        // Builds a launch request that combines the mini program id, the page path taken from the
        // banner data and the release build type.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID";  //小程序原始id
        req.path = miniPath;            //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版
        // Hands the request to WeChat through the SDK instance created just above.
        api.sendReq(req);   //拉起小程序
    }

    /**
     * Does nothing beyond the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

/*
 * Runs the live-session management screen: it reads the live id and a living flag from the intent
 * extras and registers a chat command-message listener. It then fetches the live info to get the
 * chat-room id and raise-hand value. Only when that response arrives does it build the member,
 * raise-hand and sign-in fragments from one arguments bundle and attach them to a ViewPager and
 * TabLayout with custom tab views. The member and raise-hand fragments report counts back through
 * callback interfaces, which write into count labels captured while the tab views were inflated.
 * Incoming command messages either refresh the raise-hand page or report a speaker's return to the
 * audience to the server.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.EaseLiveInfoOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.brivenor.customize.util.PreferencesUtil;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  直播管理界面
 */
@ContentView(R.layout.activity_live_manager)
public class LiveManagerActivity extends BaseActivity implements LiveMemberFragment.MemberNumCallBackValue, LiveRaiseUpFragment.RaiseUpNumCallBackValue{
    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;


    private ViewPager vp_live_manager;
    private LiveMemberFragment liveMemberFragment;
    private LiveRaiseUpFragment liveRaiseUpFragment;
    private LiveSignInFragment liveSignInFragment;
    private TabLayout tablayout_live_namager;
    private TextView tv_tab_raiseup_count,tv_tab_member_count;
    private ImageView iv_live_manage_sign,iv_live_manage_hand;
    /**
     * Tab titles in page order; positions 0 to 2 must match the cases in getItem and the checks in
     * getTabView.
     */
    private String[] tabs = { "成员", "举手", "签到" };
    /**
     * Raise-hand value from the live-info response, passed on to every fragment as RAISE_HAND.
     */
    private int raisehand;
    private String signtoken = "";
    private String chatRoomId;//聊天室id
    /**
     * Replaced in onCreate by the LIVEID extra, which becomes "" when the key is absent; it keeps
     * this value only when the intent has no extras at all.
     */
    private String liveId = "42";//直播id
    private boolean is_living;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTv_common_title.setText("直播管理");
        vp_live_manager = findViewById(R.id.vp_live_manager);
        tablayout_live_namager = findViewById(R.id.tablayout_live_namager);
        // With no extras the method returns before the listener is registered and before any
        // request, so the pager stays empty and the three fragment fields stay null.
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        signtoken = PreferencesUtil.getString("TOKEN");
        is_living = extras.getBoolean("IS_LIVING",false);
        liveId = extras.getString("LIVEID","");
        Log.i("Simon","liveid = " + liveId);

        //初始化聊天信息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        // The fragments are created inside this request's callback, so until it succeeds the
        // message listener can run while liveRaiseUpFragment is still null.
        initLiveInfo();
    }
    @Event(value={R.id.iv_common_left})
    private void clickButton(View view){
        if (view.getId() == R.id.iv_common_left){
            //返回
            finish();
        }
    }
    private void initLiveInfo(){
        Call<String> retrofitCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_info(liveId);
        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                EaseLiveInfoOutputBean easeLiveInfoOutputBean = RetrofitHelper.getInstance().initJavaBean(response,EaseLiveInfoOutputBean.class);
                // A null body or null data stops here, and the pager is never set up.
                if (easeLiveInfoOutputBean == null || easeLiveInfoOutputBean.getData() == null) return;
                EaseLiveInfoOutputBean.DataBean dataBean = easeLiveInfoOutputBean.getData();
                chatRoomId = easeLiveInfoOutputBean.getData().getConfrid();
                raisehand = dataBean.getRaisehand();
                Log.i("Simon", "raise_hand = " + raisehand);
                // Called only after chatRoomId and raisehand are set, so the bundle built there
                // carries the server values.
                initDatas();
            }

            // Failures are ignored; the screen keeps its title bar and an empty pager.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    private void initDatas(){
        // The same Bundle instance is given to all three fragments, so they share liveId,
        // chatRoomId, raisehand and is_living.
        Bundle bundle = new Bundle();

        bundle.putString("LIVEID",liveId);
        bundle.putString("CHATROOMID",chatRoomId);
        bundle.putInt("RAISE_HAND",raisehand);
        bundle.putBoolean("IS_LIVING",is_living);
        liveMemberFragment = new LiveMemberFragment();
        liveMemberFragment.setArguments(bundle);
        liveRaiseUpFragment = new LiveRaiseUpFragment();
        liveRaiseUpFragment.setArguments(bundle);
        liveSignInFragment = new LiveSignInFragment();
        liveSignInFragment.setArguments(bundle);
        // A limit of 3 with three pages keeps every page's fragment alive, so the member and
        // raise-hand lists and their counts survive tab switches.
        vp_live_manager.setOffscreenPageLimit(3);
        vp_live_manager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Any position other than 1 or 2 falls through to the member page.
                switch (position) {
                    case 0:
                    default:
                        return liveMemberFragment;

                    case 1:
                        return liveRaiseUpFragment;

                    case 2:
                        return liveSignInFragment;
                }

            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // This creates one tab per page from getPageTitle, so getTabAt(0..2) return tabs only
        // after this call; setDownTabs must run afterwards.
        tablayout_live_namager.setupWithViewPager(vp_live_manager);

        setDownTabs();

    }
    private void setDownTabs() {
        tablayout_live_namager.getTabAt(0).setCustomView(getTabView(0));
        tablayout_live_namager.getTabAt(1).setCustomView(getTabView(1));
        tablayout_live_namager.getTabAt(2).setCustomView(getTabView(2));
    }
    /**
     * Inflates one custom tab view per call and keeps the count label for positions 0 and 1 in
     * fields, so a later call for the same position replaces the stored label; position 2 gets a
     * title and no stored count label.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_custom_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab);
        if (position == 0){
            //成员
            tv_tab_member_count = view.findViewById(R.id.tv_tab_count);

        }
        if (position == 1){
            //举手
            tv_tab_raiseup_count = view.findViewById(R.id.tv_tab_count);
        }
        tv.setText(tabs[position]);
        return view;
    }

    /**
     * Called by LiveMemberFragment; for example num 12 shows "(12)". Before the tabs exist the
     * label is null and the value is dropped.
     */
    @Override
    public void MemberNumValue(int num) {
        if (tv_tab_member_count != null)
            tv_tab_member_count.setText("(" + num + ")");
    }

    @Override
    public void RaiseUpNumValue(int num) {
        if (tv_tab_raiseup_count != null)
            tv_tab_raiseup_count.setText("(" + num + ")");
    }
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
            for (EMMessage message:messages)
            {
                try{
                    // getStringAttribute can throw when the attribute is missing; the catch below
                    // logs it and the loop moves on to the next message.
                    String  message_id = message.getStringAttribute("type");
                    Log.i("Simon","管理员 收到透传消息type = " + message_id);
                    // Types not listed here are ignored.
                    switch(message_id)
                    {
                        // If this arrives before initDatas has run, liveRaiseUpFragment is null
                        // and the resulting exception is caught and logged for this message.
                        case "becomeSpeaker":
                            //从成员变为发言人，更新举手列表
                            liveRaiseUpFragment.UpdateData();
                            break;
                        case "failToRaiseHand":
                            //拒绝发言，更新举手列表
                            liveRaiseUpFragment.UpdateData();
                            break;
                        case "becomeAudiance":
                            //发言人转为成员，通过接口更新发言人状态
                            updateTalker("2",message.getStringAttribute("member_id"));
                            break;
                        case "sendStream":
                            //申请发言
                            liveRaiseUpFragment.UpdateData();
                            break;
                    }

                }catch(Exception e)
                {
                    e.printStackTrace();
                    Log.i("Simon","onCmdMessageReceived Exception = " + e.getMessage());
                }

            }

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.i("Simon","收到已读回执");
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
            Log.i("Simon","收到已送达回执");
        }
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
            Log.i("Simon","消息被撤回");
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
            Log.i("Simon","消息状态变动");
        }
    };

    /**
     * Sends the live id, category and member id to the speaker endpoint; on code 200 it tells the
     * raise-up fragment to delete its data.
     */
    private void updateTalker(String is_category,String id){
        Call<String> retrofitCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_speaker(liveId,is_category,id);
        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                if(baseOutputBean.getCode() == 200){
                    //成功
                    if (liveRaiseUpFragment != null)
                        liveRaiseUpFragment.deleteData();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed unconditionally, including when onCreate returned early without registering it.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }
}

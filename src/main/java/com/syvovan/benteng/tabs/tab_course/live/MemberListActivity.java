/*
 * Lists the members of a live session's chat room in a five-column grid and lets a member answer
 * sign-in rounds. onCreate wires the back button, reads the live id, registers msgListener with
 * the Hyphenate chat manager and loads members through getMemberList. When a command message of
 * type signin arrives, the listener stores its round id and length and shows a blocking dialog
 * with a progress bar. Tapping the dialog's button calls initSignIn, which signs in with the live
 * id and round id and broadcasts sign_in_success on success. onDestroy unregisters the listener.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.MemberInfoOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.benteng.utils.dialog.TipsDialog;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberListActivity extends BaseActivity {



    private RecyclerView recyclerview_member;
    /**
     * Default 0 is replaced by the LIVE_ID extra in onCreate.
     */
    private String liveId = "0";
    private List<MemberInfoOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonsAdapter mCommonAdapter;
    /**
     * These fields hold the attributes of the last signin command: singInId is sent back by
     * initSignIn, and sign_second sets the dialog text and progress maximum.
     */
    private String conferenceId;
    private String sign_num;
    private String sign_second;
    private String singInId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        recyclerview_member = findViewById(R.id.recyclerview_member);
        findViewById(R.id.iv_member_back_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Without extras the grid stays empty and no listener is registered.
        if(bundle==null){
            return;
        }
        liveId = bundle.getString("LIVE_ID");

        // Registered before the member request so sign-in commands are heard as soon as the screen
        // opens; onDestroy removes it again.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);

        initMemberList();
        getMemberList();
    }

    private void getMemberList() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_chatroomslist(liveId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                MemberInfoOutputBean memberInfoOutputBean
                        = RetrofitHelper.getInstance().initJavaBean(response, MemberInfoOutputBean.class);
                for (int i = 0; i < 12; i++) {
                }
                // A missing body or data list leaves the grid unchanged.
                if (memberInfoOutputBean == null || memberInfoOutputBean.getData() == null) return;
                // Members are appended to what the list already holds, not swapped in.
                mDataBeanList.addAll(memberInfoOutputBean.getData());
                mCommonAdapter.notifyDataSetChanged();
                Log.i("LiveLog","成员列表 = " + memberInfoOutputBean.getData().size());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void initMemberList() {

        // Five members per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerview_member.setLayoutManager(gridLayoutManager);
        recyclerview_member.setHasFixedSize(true);
        recyclerview_member.setItemAnimator(new DefaultItemAnimator());
        recyclerview_member.setNestedScrollingEnabled(false);
        // The adapter shares mDataBeanList, so getMemberList only adds to it and notifies.
        mCommonAdapter = new CommonsAdapter<MemberInfoOutputBean.DataBean>(this, R.layout.layout_member_live_item, mDataBeanList);
        mCommonAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<MemberInfoOutputBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, MemberInfoOutputBean.DataBean item) {
                ImageView mIv_member_name_live = holder.getView(R.id.iv_member_name_live);
                TextView mTv_member_name_live = holder.getView(R.id.tv_member_name_live);
                mTv_member_name_live.setText(item.getTruename());
                XImageUtils.loadCircleAvatar(item.getAvatar(), mIv_member_name_live);
            }
        });
        mCommonAdapter.setHasStableIds(true);
        recyclerview_member.setAdapter(mCommonAdapter);
    }

    /**
     * Signs in to the round whose id came from the last signin command. It needs singInId set by
     * the listener first, which holds because only the dialog's button calls it.
     */
    private void initSignIn(){
        PreferencesUtil.getString("TOKEN");
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_sign_in(liveId,singInId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean
                        = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                // Code 200 counts as success and sends sign_in_success through BroadCast for any
                // receiver; other codes show the server message.
                if(200==baseOutputBean.getCode()){
                    BroadCast.getInstance().sendEmptyMsg("sign_in_success");
                    Toast.makeText(MemberListActivity.this, "签到成功", Toast.LENGTH_SHORT).show();

                }else{
                    Toast.makeText(MemberListActivity.this, baseOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("LiveLog","initSignIn = " + t.getMessage());
                Toast.makeText(MemberListActivity.this, "签到失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Only command messages are acted on; the other callbacks just log.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // Each message has its own try, so one that throws does not stop the rest of the
            // batch.
            for (EMMessage ms : messages) {
                try {
                    // getStringAttribute declares HyphenateException. A read that throws, or a
                    // switch on a null type (NullPointerException), lands in the catch below and
                    // skips that message.
                    String type = ms.getStringAttribute("type");
                    Log.i("LiveLog", "收到透传消息type = " + type);
                    switch (type) {
                        case "signin":

                            // Kept in fields because the dialog and initSignIn read them later.
                            conferenceId = ms.getStringAttribute("conference_id");
                            singInId = ms.getStringAttribute("sid");
                            sign_num = ms.getStringAttribute("sign_num");
                            sign_second = ms.getStringAttribute("sign_second");
                            // The dialog is built on the main thread through runOnUiThread,
                            // whatever thread the SDK calls the listener on. The Runnable runs
                            // after the try has exited, so the catch does not cover it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TipsDialog singInDialog = new TipsDialog(MemberListActivity.this,0.75,0);
                                    singInDialog.show();
                                    singInDialog.setTipsDialogTitleVisiable(true);
                                    singInDialog.setTipsDialogTitle("签到");
                                    singInDialog.setTipsDialogTitleSize(18);
                                    singInDialog.setTipsDialogTitleColor(com.brivenor.utils.R.color.black);
                                    // With sign_second 30, for example, the text asks for a tap
                                    // within 30 seconds and the progress maximum is 30.
                                    singInDialog.setTipsDialogContent("主持人发起签到，请在"+sign_second+"秒内点击【签到】按钮完成签到");
                                    singInDialog.setTipsDialogContentSize(16);
                                    singInDialog.setTipsDialogContentColor(R.color.color_333333);
                                    singInDialog.setTipsDialogContentGravity(Gravity.CENTER);
                                    singInDialog.setTipsDialogProgressVisiable(true);
                                    // sign_second must be decimal integer text for parseInt.
                                    singInDialog.setTipsDialogProgressMax(Integer.parseInt(sign_second));
                                    singInDialog.setTipsDialogProgressBackground(R.drawable.dialog_progress_bg);
                                    singInDialog.setTipsDialogProgressSecondsSize(13);
                                    singInDialog.setTipsDialogProgressSecondsColor(R.color.color_999999);
                                    singInDialog.setTipsDialogFunctionConfirmAndCancelVisiable(false);
                                    singInDialog.setTipsDialogFunctionIKnowVisiable(true);
                                    singInDialog.setTipsDialogIKnowTxt("签到");
                                    singInDialog.setTipsDialogIKnowTxtColor(R.color.blue_2199DF);
                                    singInDialog.setTipsDialogIKnowTxtSize(18);
                                    // The button signs in first, then closes the dialog.
                                    singInDialog.setOnIKnowClickListener(new TipsDialog.IKnowClickListener() {
                                        @Override
                                        public void onIKnowClick() {
                                            initSignIn();
                                            singInDialog.dismiss();
                                        }
                                    });
                                    // Back and outside taps are both disabled, so the sign-in
                                    // button is the way to close it.
                                    singInDialog.setCancelable(false);
                                    singInDialog.setCanceledOnTouchOutside(false);
                                }
                            });

                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("LiveLog", "onCmdMessageReceived exception = " + e.getMessage());
                }

            }
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.i("LiveLog", "收到已读回执");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            Log.i("LiveLog", "收到已送达回执");
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            Log.i("LiveLog", "消息被撤回");
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            Log.i("LiveLog", "消息状态变动");
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the SDK from calling into the destroyed activity.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }
}

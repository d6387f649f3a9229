/*
 * Shows one chat partner's profile for the USER_ID extra, on the same layout as the single-chat
 * screen, and toggles do-not-disturb for that user. requestData passes the profile reply to
 * freshData, which fills the header and posts and stores singleNodisturb. A change of the switch
 * reaches refuseMsg only after the user has touched it and only while the stored flag is 0 or 1.
 * Its reply goes to freshRefuseData, which flips the flag on a 200 code or restores the switch. A
 * network failure of that request is shown as a toast.
 */
package com.syvovan.benteng.jpush.jpush_chat.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.ChatSingleBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.suke.widget.SwitchButton;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_chan_detail)
public class ChatSettingDetailActivity extends BaseActivity {

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.iv_chat_single_avatar)
    ImageView mIv_chat_single_avatar;
    @ViewInject(R.id.tv_chat_single_nickname)
    TextView mTv_chat_single_nickname;
    @ViewInject(R.id.tv_chat_single_address)
    TextView mTv_chat_single_address;
    @ViewInject(R.id.recycler_view_position)
    RecyclerView mRecycler_view_position;
    @ViewInject(R.id.sb_chat_single_message)
    SwitchButton mSb_chat_single_message;

    private CommonAdapter<ChatSingleBean.DataBean.PostBean> mAdapter;
    private List<ChatSingleBean.DataBean.PostBean> mPostBeanList = new ArrayList<>();
    private String user_id;
    /**
     * After the profile reply this holds the server value: 0 makes the next toggle send "open",
     * and 1 makes it send "close".
     */
    private int singleNodisturb = -1;
    /**
     * Starts false so that the setChecked in freshData, which can run before any touch, sends no
     * request.
     */
    private boolean isAutoChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTv_common_title.setText("聊天详情");

        initAdapter();

        // singleNodisturb stays -1, and the switch does nothing, until the profile request answers.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            user_id = bundle.getString("USER_ID");
            requestData(user_id);
        }

        // An animated setChecked reports the change when the animation ends, so a refusal's
        // setChecked would send another request; without the effect only the user's toggles report.
        mSb_chat_single_message.setEnableEffect(false);
        // Only react to switch changes once the user has touched it
        mSb_chat_single_message.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Set on any touch and never cleared.
                isAutoChecked = true;
                // Returning false leaves the touch unconsumed, so the SwitchButton still handles
                // it and toggles.
                return false;
            }
        });

        mSb_chat_single_message.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Needs a prior touch. After that, the stored flag, not isChecked, picks the
                // request: 0 sends "open", 1 sends "close", and -1 or any other value sends
                // nothing. Example: with flag 1 the user taps, "close" is sent, and a 200 reply
                // sets the flag to 0.
                if (isAutoChecked) {
                    if (singleNodisturb == 0) {
                        refuseMsg(user_id, "open");
                    } else if(singleNodisturb == 1){
                        refuseMsg(user_id, "close");
                    }
                }
            }
        });

    }

    @Event({R.id.iv_common_left, R.id.iv_chat_single_avatar, R.id.ll_chat_single_feedback, 2131232522})
    private void onClick(View v) {
        // Avatar taps pass this screen's user_id on to FindMineActivity; the feedback row opens
        // FeedbackActivity without extras.
        switch (v.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.iv_chat_single_avatar:
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", user_id);
                YDSActivityIntentHelper.startActivityWithBundle(this, FindMineActivity.class, bundle);
                break;
            case R.id.ll_chat_single_feedback:
                YDSActivityIntentHelper.startActivity(this, FeedbackActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header, appends the posts and syncs the switch with the server flag.
     */
    public void freshData(ChatSingleBean.DataBean data) {
        GlideUtils.setJoinPersonImg(mIv_chat_single_avatar, data.getHead_img());

        mTv_chat_single_nickname.setText(data.getTruename());

        if(data.getOrg() != null){
            mTv_chat_single_address.setText(data.getOrg().getName());
        } else  {
            mTv_chat_single_address.setText("");
        }

        // Adds the posts to whatever the list already holds before the redraw.
        mPostBeanList.addAll(data.getPost());
        mAdapter.notifyDataSetChanged();

        singleNodisturb = data.getSingleNodisturb();
        // Any non-zero flag checks the switch, so 1 shows it on and 0 shows it off.
        mSb_chat_single_message.setChecked(singleNodisturb != 0);
    }

    /**
     * Reached only through refuseMsg, which is sent only while the flag is 0 or 1. On code 200 the
     * flag flips and the switch follows; for example, 0 becomes 1 and the switch turns on. Any
     * other code leaves the flag alone and snaps the switch back to it. The message is toasted
     * either way.
     */
    public void freshRefuseData(int code, String msg){
        if(code == 200){
            if(singleNodisturb == 0){
                singleNodisturb = 1;
                mSb_chat_single_message.setChecked(true);
            } else {
                singleNodisturb = 0;
                mSb_chat_single_message.setChecked(false);
            }
        } else {
            if(singleNodisturb == 0){
                mSb_chat_single_message.setChecked(false);
            } else {
                mSb_chat_single_message.setChecked(true);
            }
        }

        YDSToastHelper.getInstance().showShortToast(msg);
    }

    /**
     * Binds each PostBean into item_person on a horizontal list.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler_view_position.setLayoutManager(layoutManager);
        mAdapter = new CommonAdapter<ChatSingleBean.DataBean.PostBean>(this, R.layout.item_person, mPostBeanList) {
            @Override
            protected void convert(ViewHolder holder, ChatSingleBean.DataBean.PostBean item, int position) {
                // When is_rz is 1 the iv_rz icon is shown and the left padding rises from 10dp to
                // 25dp. Top and bottom padding stay at 2dp and right padding at 10dp.
                holder.setVisible(R.id.iv_rz, item.getIs_rz() == 1 ? true : false);
                holder.setVisible(R.id.layout_post, true);
                holder.setVisible(R.id.iv_medal, false);
                TextView textView = holder.getView(R.id.tv_position);
                textView.setText(item.getName());
                textView.setPadding(item.getIs_rz() == 1 ? QMUIDisplayHelper.dp2px(ChatSettingDetailActivity.this, 25) : QMUIDisplayHelper.dp2px(ChatSettingDetailActivity.this, 10), QMUIDisplayHelper.dp2px(ChatSettingDetailActivity.this, 2), QMUIDisplayHelper.dp2px(ChatSettingDetailActivity.this, 10), QMUIDisplayHelper.dp2px(ChatSettingDetailActivity.this, 2));
            }
        };

        mRecycler_view_position.setAdapter(mAdapter);
    }

    /**
     * A null bean or a network failure leaves singleNodisturb at -1 for the life of the screen, so
     * the switch never sends a request.
     */
    public void requestData(String userId) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getImUserInfo(userId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ChatSingleBean bean = RetrofitHelper.getInstance().initJavaBean(response, ChatSingleBean.class);
                        if (bean == null) {
                            return;
                        }

                        freshData(bean.getData());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * 设置是否接受消息
     * */
    public void refuseMsg(String userId, String openClose){
        // A parsed reply goes to freshRefuseData. A null bean ends silently, and a network failure
        // only toasts its message; in both cases the flag keeps its old value while the switch
        // keeps the user's new position.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .SingleNodisturb(userId, openClose)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        BaseBean bean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                        if (bean == null) {
                            return;
                        }

                        freshRefuseData(bean.getCode(), bean.getMsg());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }
}

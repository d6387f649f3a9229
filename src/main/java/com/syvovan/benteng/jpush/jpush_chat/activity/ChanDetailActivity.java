/*
 * Shows one chat partner's profile for the USER_ID extra and lets the viewer turn do-not-disturb
 * on or off for that partner. onCreate builds the post list adapter, requests the profile and
 * wires the switch. When the reply arrives, freshData fills the header and posts and stores the
 * do-not-disturb flag. Toggling the switch calls refuseMsg with a value picked from
 * singleNodisturb. freshRefuseData then flips that flag on a 200 code or puts the switch back.
 * singleNodisturb is the state both paths read and write, and after each parsed reply the switch
 * is set from it.
 */
package com.syvovan.benteng.jpush.jpush_chat.activity;

import android.os.Bundle;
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
public class ChanDetailActivity extends BaseActivity {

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

    /**
     * Rows are filled in the convert method inside initAdapter, which must run before freshData
     * calls notifyDataSetChanged.
     */
    private CommonAdapter<ChatSingleBean.DataBean.PostBean> mAdapter;
    private List<ChatSingleBean.DataBean.PostBean> mPostBeanList = new ArrayList<>();
    /**
     * Stays null when the activity starts without extras, and is then passed as is to the avatar
     * click and to refuseMsg.
     */
    private String user_id;
    /**
     * Holds 0 until freshData stores the server value; 0 makes the next toggle send "open", any
     * other value sends "close".
     */
    private int singleNodisturb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTv_common_title.setText("聊天详情");

        // Runs before requestData so that mAdapter exists before a reply reaches freshData.
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, so the header stays empty and singleNodisturb keeps
        // its starting 0.
        if (bundle != null){
            user_id = bundle.getString("USER_ID");
            requestData(user_id);
        }

        // An animated setChecked reports the change when the animation ends, so freshData and
        // freshRefuseData would send requests of their own (flipping a muted user back and forth);
        // without the effect only the user's toggles are reported.
        mSb_chat_single_message.setEnableEffect(false);
        mSb_chat_single_message.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // isChecked is ignored and the stored flag alone picks the request. Example: with
                // flag 0 the user switches on and "open" is sent; a 200 reply sets the flag to 1,
                // so the next toggle sends "close".
                if(singleNodisturb == 0){
                    refuseMsg(user_id, "open");
                } else {
                    refuseMsg(user_id, "close");
                }
            }
        });

    }

    @Event({R.id.iv_common_left, R.id.iv_chat_single_avatar, R.id.ll_chat_single_feedback, 2131232522})
    private void onClick(View v) {
        // Avatar taps pass the same USER_ID key on to FindMineActivity; the feedback row opens
        // FeedbackActivity with no extras.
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

    public void freshData(ChatSingleBean.DataBean data) {
        GlideUtils.setJoinPersonImg(mIv_chat_single_avatar, data.getHead_img());

        mTv_chat_single_nickname.setText(data.getTruename());

        // The org is optional; a null org shows an empty address.
        if(data.getOrg() != null){
            mTv_chat_single_address.setText(data.getOrg().getName());
        } else  {
            mTv_chat_single_address.setText("");
        }

        List<ChatSingleBean.DataBean.PostBean> postBean = data.getPost();
        // Adds to whatever the list already holds; notifyDataSetChanged then redraws the row of
        // posts.
        mPostBeanList.addAll(postBean);
        mAdapter.notifyDataSetChanged();

        singleNodisturb = data.getSingleNodisturb();
        // The switch mirrors the flag: 0 leaves it off, and 1 or any other value turns it on.
        if(singleNodisturb == 0){
            mSb_chat_single_message.setChecked(false);
        } else {
            mSb_chat_single_message.setChecked(true);
        }
    }

    /**
     * Handles the refuseMsg reply. On code 200 the flag flips, 0 to 1 or any non-zero value to 0,
     * and the switch follows. Any other code keeps the flag and snaps the switch back to it; for
     * example, flag 1 with code 500 sets it checked again. The server message is toasted in both
     * cases.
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

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler_view_position.setLayoutManager(layoutManager);
        mAdapter = new CommonAdapter<ChatSingleBean.DataBean.PostBean>(this, R.layout.item_person, mPostBeanList) {
            @Override
            protected void convert(ViewHolder holder, ChatSingleBean.DataBean.PostBean item, int position) {
                // When is_rz is 1 the iv_rz icon is shown and the left padding grows from 10dp to
                // 25dp. Top and bottom padding stay at 2dp and right padding at 10dp, and the
                // medal is always hidden.
                holder.setVisible(R.id.iv_rz, item.getIs_rz() == 1 ? true : false);
                holder.setVisible(R.id.layout_post, true);
                holder.setVisible(R.id.iv_medal, false);
                TextView textView = holder.getView(R.id.tv_position);
                textView.setText(item.getName());
                textView.setPadding(item.getIs_rz() == 1 ? QMUIDisplayHelper.dp2px(ChanDetailActivity.this, 25) : QMUIDisplayHelper.dp2px(ChanDetailActivity.this, 10), QMUIDisplayHelper.dp2px(ChanDetailActivity.this, 2), QMUIDisplayHelper.dp2px(ChanDetailActivity.this, 10), QMUIDisplayHelper.dp2px(ChanDetailActivity.this, 2));
            }
        };

        mRecycler_view_position.setAdapter(mAdapter);
    }

    /**
     * A reply that parses to a null bean, or a network failure, leaves the screen as it is.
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

                        ChatSingleBean.DataBean data = bean.getData();
                        freshData(data);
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
        // openClose is the "open" or "close" chosen by the switch listener. A null bean or a
        // network failure leaves the flag unchanged and the switch where the user moved it.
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
                    }
                });
    }
}

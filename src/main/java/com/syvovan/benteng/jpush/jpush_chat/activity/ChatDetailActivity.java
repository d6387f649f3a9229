/*
 * Shows a group chat's member grid and its do-not-disturb switch for the group id in the targetId
 * extra. initView reads the extras and calls getGroupChatInfo. Its reply reaches refreshGroupChat,
 * which fills the grid and sets mSbMdr from the server flag. The full member list is kept in
 * mBaseUsers, while the grid adapter draws mShowUsers: either the first 30 members or all of them,
 * switched by the ll_more and ll_less rows. Toggling a switch calls setGroupNodisturb with the new
 * checked state, and tapping a member opens that member's profile.
 */
package com.syvovan.benteng.jpush.jpush_chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.GroupImUserBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.views.MyGridView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.suke.widget.SwitchButton;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_chat_detail)
public class ChatDetailActivity extends BaseActivity {

    @ViewInject(R.id.head_title)
    TextView mHeadTitle;
    @ViewInject(R.id.gv_users)
    MyGridView mGvUsers;
    @ViewInject(R.id.sb_zd)
    SwitchButton mSbZd;
    @ViewInject(R.id.ll_face_back)
    LinearLayout ll_face_back;
    @ViewInject(R.id.sb_mdr)
    SwitchButton mSbMdr;
    @ViewInject(R.id.ll_more)
    LinearLayout ll_more;
    @ViewInject(R.id.ll_less)
    LinearLayout ll_less;
    @ViewInject(R.id.head_back)
    ImageButton mHeadBack;
    private CommonAdapter<GroupImUserBean.DataBean> mUsersAdapter;
    private List<GroupImUserBean.DataBean> mShowUsers = new ArrayList<>();
    /**
     * Full member list from the last reply; mShowUsers is the part of it the grid shows.
     */
    private List<GroupImUserBean.DataBean> mBaseUsers = new ArrayList<>();
    /**
     * Group id from the targetId extra, used both to load members and as the groupId for
     * do-not-disturb requests.
     */
    String targetId;
    String appKey;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView starts the member request before mUsersAdapter is created; refreshGroupChat
        // notifies that adapter, so it must stay assigned here in onCreate.
        initView();
        mUsersAdapter = new CommonAdapter<GroupImUserBean.DataBean>(ChatDetailActivity.this,R.layout.item_group_user_head, mShowUsers) {
            @Override
            protected void convert(ViewHolder holder, GroupImUserBean.DataBean item, int position) {
                GlideUtils.setNormalNoPathImg( (QMUIRadiusImageView)holder.getView(R.id.iv_head), item.getHead_img());
                holder.setText(R.id.tv_name, item.getTruename());
            }
        };

        mGvUsers.setAdapter(mUsersAdapter);
        // Position i indexes mShowUsers, the same list the grid draws, so it matches in both the
        // 30-member view and the full view; the id is turned into a string for USER_ID.
        mGvUsers.setOnItemClickListener((adapterView, view, i, l) -> {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", mShowUsers.get(i).getId()+"");
            YDSActivityIntentHelper.startActivityWithBundle(ChatDetailActivity.this, FindMineActivity.class, bundle);
        });

        // Both switches call the same group do-not-disturb endpoint, so toggling mSbZd also
        // changes do-not-disturb.
        // Without the effect setChecked reports no change, so only the user's toggles send requests.
        mSbMdr.setEnableEffect(false);
        // b is the new checked state: true sends "open" and false sends "close".
        mSbMdr.setOnCheckedChangeListener((v,b)->{
            setGroupNodisturb(targetId, b);
        });

        mSbZd.setOnCheckedChangeListener((v,b)->{
            setGroupNodisturb(targetId, b);
        });

    }

    protected void initView() {
        mHeadTitle.setText("聊天详情");
        appKey = getIntent().getStringExtra("targetAppKey");
        // getStringExtra gives null when the extra is missing, and that null is passed on to the
        // requests as is.
        targetId = getIntent().getStringExtra("targetId");
        getGroupChatInfo(targetId);
    }

    @Event({R.id.ll_face_back, R.id.head_back})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.ll_face_back:
                YDSActivityIntentHelper.startActivity(ChatDetailActivity.this, FeedbackActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds both lists from scratch on each reply, so repeated calls do not duplicate members.
     * Example: 45 members show the first 30 with ll_more visible; ll_more swaps to all 45 and
     * shows ll_less, and ll_less goes back to 30. With 30 or fewer members everyone is shown and
     * both rows are hidden.
     */
    public void refreshGroupChat(List<GroupImUserBean.DataBean> data,int nodisturb) {
        mBaseUsers.clear();
        mBaseUsers.addAll(data);
        mShowUsers.clear();

        if(mBaseUsers.size()>30){
            for (int i =0;i<30;i++){
                mShowUsers.add(mBaseUsers.get(i));
            }
            ll_more.setVisibility(View.VISIBLE);
            ll_less.setVisibility(View.GONE);
            // The listeners are set again on each refresh and read mBaseUsers only when clicked,
            // so they use the latest list.
            ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShowUsers.clear();
                    mShowUsers.addAll(mBaseUsers);
                    mUsersAdapter.notifyDataSetChanged();
                    ll_more.setVisibility(View.GONE);
                    ll_less.setVisibility(View.VISIBLE);
                }
            });
            ll_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShowUsers.clear();
                    for (int i =0;i<30;i++){
                        mShowUsers.add(mBaseUsers.get(i));
                    }
                    mUsersAdapter.notifyDataSetChanged();
                    ll_more.setVisibility(View.VISIBLE);
                    ll_less.setVisibility(View.GONE);
                }
            });
        }else{
            mShowUsers.addAll(mBaseUsers);
            ll_more.setVisibility(View.GONE);
            ll_less.setVisibility(View.GONE);
        }

        mUsersAdapter.notifyDataSetChanged();
       // Flag 0 leaves mSbMdr off; any other value turns it on.
       if(nodisturb == 0){
           mSbMdr.setChecked(false);
       }else{
           mSbMdr.setChecked(true);
       }

    }

    public void showLoading(){
        LoadingUtils.newInstance().tipDialogShow(ChatDetailActivity.this);
    }

    /**
     * Dismisses the LoadingUtils tip dialog; the request callbacks call this.
     */
    public void hideLoading(){
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    /**
     * roomId is the group's targetId. A null bean returns before hideLoading, so the dialog is
     * dismissed only on a parsed reply or a network failure.
     */
    public void getGroupChatInfo(String roomId){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getGrroupUserList(roomId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        GroupImUserBean groupImUserBean = RetrofitHelper.getInstance().initJavaBean(response, GroupImUserBean.class);
                        if (groupImUserBean == null) {
                            return;
                        }

                        List<GroupImUserBean.DataBean> data = groupImUserBean.getData();

                        refreshGroupChat(data,groupImUserBean.getGroupnodisturb());
                        hideLoading();

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * The reply's code is not read: only the loading dialog is dismissed, and the switch keeps the
     * user's position whatever the server answers.
     */
    public void setGroupNodisturb(String groupId, boolean isOpen){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .setGroupNodisturb(groupId, isOpen ? "open" : "close")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                        if (baseBean == null) {
                            return;
                        }

                        hideLoading();

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

}

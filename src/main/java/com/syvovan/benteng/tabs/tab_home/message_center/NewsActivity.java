/*
 * Message center screen that lists the user's IM conversations from JMessageClient below four
 * notice-category rows, whose new-item badges come from a server request. onCreate registers with
 * EventBus and the IM client and builds the adapter. onResume then fetches the badge flags and
 * rebuilds the conversation list, and every incoming MessageEvent rebuilds the list again on the
 * main thread. conversationList is one list object shared with the adapter and refilled in place
 * by resetNewsList. Tapping a row opens ChatActivity, a long press offers deletion, and the
 * category rows open NewsListActivity with their type.
 */
package com.syvovan.benteng.tabs.tab_home.message_center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.NoticeTypeBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.jpush.jpush_chat.activity.ChatActivity;
import com.syvovan.benteng.tabs.tab_home.contacts.ContactsActivity;
import com.syvovan.benteng.utils.TimeUtil;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息中心
 */
@ContentView(R.layout.activity_news_center)
public class NewsActivity extends BaseActivity {
    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.lv_news_list)
    ListView mNewsList;
    @ViewInject(R.id.iv_peixun_new)
    ImageView mIv_peixun_new;
    @ViewInject(R.id.iv_renwu_new)
    ImageView mIv_renwu_new;
    @ViewInject(R.id.iv_gonggao_new)
    ImageView mIv_gonggao_new;
    @ViewInject(R.id.iv_kecheng_new)
    ImageView mIv_kecheng_new;
    @ViewInject(R.id.iv_common_right)
    ImageView mIv_common_right;

    /**
     * Reused for every category click; each click overwrites the TYPE entry before the next screen
     * starts.
     */
    private Bundle bundle;
    /**
     * TYPE is the bundle key, and the four values below are what the matching category rows send
     * under it.
     */
    public static String TYPE = "TYPE";
    public static String PEIXUN = "offline_training";
    public static String RENWU = "task";
    public static String GONGGAO = "notice";
    public static String KECHENG = "course";

    private List<Conversation> conversationList;
    private CommonAdapter<Conversation> mAdapter;

    protected void initView() {
        bundle = new Bundle();
        mTv_common_title.setText(UIUtils.getString(R.string.news_center));

        // Created once and never reassigned, because the adapter keeps this same reference and
        // resetNewsList refills it in place.
        conversationList = new ArrayList<>();
        mAdapter = new CommonAdapter<Conversation>(NewsActivity.this, R.layout.item_news, conversationList) {
            @Override
            protected void convert(ViewHolder holder, Conversation conv, int position) {
                final ImageView iv_img = holder.getView(R.id.iv_img);
                // The row view is recycled, so an avatar that comes back late checks the row still
                // shows its conversation.
                iv_img.setTag(R.id.iv_img, conv);

                // Group rows load the stored avatar file through Glide, with the group icon as
                // placeholder and error image. Single-chat rows ask the IM user for a bitmap
                // instead.
                if (conv.getType().equals(ConversationType.group)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.icon_im_group)
                            .error(R.mipmap.icon_im_group);
                    Glide.with(mContext).load(conv.getAvatarFile()).apply(options).into(iv_img);
                } else {
                    // A group's load for the row this view showed before would draw over it.
                    Glide.with(mContext).clear(iv_img);
                    UserInfo userInfo = (UserInfo) conv.getTargetInfo();
                    if (userInfo != null) {
                        userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                            @Override
                            public void gotResult(int status, String descript, Bitmap bitmap) {
                                // Compares by identity with the conversation tagged in convert, so
                                // a bitmap for a view that has since been rebound to another
                                // conversation is dropped.
                                if (iv_img.getTag(R.id.iv_img) != conv) {
                                    return;
                                }
                                if (status == 0) {//拿到头像
                                    iv_img.setImageBitmap(bitmap);
                                } else {//默认头像
                                    iv_img.setImageResource(R.mipmap.head);
                                }

                            }
                        });
                    } else {
                        iv_img.setImageResource(R.mipmap.head);
                    }
                }

                holder.setText(R.id.tv_title, conv.getTitle());

                // The last message time is taken as epoch milliseconds for the Date, and TimeUtil
                // turns it into display text.
                String time = TimeUtil.DateformatTime(new Date(conv.getLastMsgDate()));
                holder.setText(R.id.tv_time, time);

                ContentType contentType = conv.getLatestType();
                String msg = conv.getLatestText();
                // Voice and image messages get a fixed label in place of their latest text, and
                // every other type shows getLatestText unchanged. Types are matched by the text of
                // their toString.
                if (contentType.toString().equals("voice")) {
                    msg = "[语音]";
                } else if (contentType.toString().equals("image")) {
                    msg = "[图片]";
                }
                holder.setText(R.id.tv_msg, msg);
                // The unread dot is hidden only when the unread count is zero.
                holder.getView(R.id.iv_new_msg).setVisibility(conv.getUnReadMsgCnt() == 0 ? View.GONE : View.VISIBLE);
            }
        };

        mNewsList.setAdapter(mAdapter);
        // Opens the chat for the tapped conversation. Groups are identified by their target id
        // parsed to a long under groupId, and single chats by the target id string under targetId.
        // Both kinds also pass the title and the target app key.
        mNewsList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.setClass(NewsActivity.this, ChatActivity.class);
            // If a ChatActivity is already in the task, the activities above it are closed and
            // that instance is brought to the front.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (conversationList.get(position).getType().equals(ConversationType.group)) {
                intent.putExtra("groupId", Long.parseLong(conversationList.get(position).getTargetId()));
            } else {
                intent.putExtra("targetId", conversationList.get(position).getTargetId());
            }
            BaseApplication.getApplication();
            intent.putExtra("conv_title", conversationList.get(position).getTitle());
            intent.putExtra("targetAppKey", conversationList.get(position).getTargetAppKey());
            intent.setClass(NewsActivity.this, ChatActivity.class);
            startActivity(intent);

        });
        // Returning true consumes the long press, so the item click listener does not also open
        // the chat.
        mNewsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                delAttentionDialog(position);
                return true;
            }
        });
    }

    /**
     * 删除消息会话
     */
    private void delAttentionDialog(int position) {
        // Taken when the dialog opens: a message arriving meanwhile reorders the list.
        Conversation conv = conversationList.get(position);
        View concelView = LayoutInflater.from(NewsActivity.this).inflate(R.layout.dialog_del_conversion, null);
        concelView.findViewById(R.id.tv_del_attention_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group conversations are deleted by numeric group id and single ones by target
                // id. After a deletion the list is rebuilt from the IM client, so the removed row
                // disappears.
                if (conv.getType().equals(ConversationType.group)) {
                    // If parsing the id or deleting throws, the refresh is skipped, but the dialog
                    // is still closed below.
                    try {
                        JMessageClient.deleteGroupConversation(Long.parseLong(conv.getTargetId()));
                        resetNewsList();
                    } catch (Exception e) {

                    }

                } else {
                    JMessageClient.deleteSingleConversation(conv.getTargetId());
                    resetNewsList();
                }
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });

        concelView.findViewById(R.id.tv_del_attention_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        // Shows the centered dialog with the confirm and cancel views wired above.
        FunctionEasyDialog.getInstance().createDialog(this, concelView, Gravity.CENTER, 0.7, 0, false);
    }

    /**
     * 取消未读标志
     *
     * @param conv
     */
    private void setAlredayRead(Conversation conv) {
        if (conv == null) {
            return;
        }
        //将未读消息清零
        boolean isZero = conv.resetUnreadCount();
        // resetUnreadCount reports whether the count was cleared, and the list is rebuilt only in
        // that case, so this row's unread dot goes away.
        if (isZero) {
            resetNewsList();
        }
    }

    /**
     * Each of these four methods toggles one category badge. INVISIBLE rather than GONE keeps the
     * badge's space in the layout, so the row does not shift.
     */
    public void isNewPeiXun(boolean isNew) {
        mIv_peixun_new.setVisibility(isNew ? View.VISIBLE : View.INVISIBLE);
    }

    public void isNewRenWu(boolean isNew) {
        mIv_renwu_new.setVisibility(isNew ? View.VISIBLE : View.INVISIBLE);
    }

    public void isNewGongGao(boolean isNew) {
        mIv_gonggao_new.setVisibility(isNew ? View.VISIBLE : View.INVISIBLE);
    }

    public void isNewKeCheng(boolean isNew) {
        mIv_kecheng_new.setVisibility(isNew ? View.VISIBLE : View.INVISIBLE);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Registering with both buses lets the onEventMainThread subscriber receive IM message
        // events, and both are unregistered in onDestroy to avoid leaking this activity.
        JMessageClient.registerEventReceiver(this);
        mIv_common_right.setImageResource(R.mipmap.add_black);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
    }



    /**
     * xUtils binds this method as the click handler for each listed view id.
     */
    @Event({R.id.iv_common_left, R.id.ll_peixun, R.id.ll_renwu, R.id.ll_gonggao, R.id.ll_kecheng,R.id.iv_common_right})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.ll_peixun:
                bundle.putString(TYPE, PEIXUN);
                YDSActivityIntentHelper.startActivityWithBundle(NewsActivity.this, NewsListActivity.class, bundle);
                break;
            case R.id.ll_renwu:
                bundle.putString(TYPE, RENWU);
                YDSActivityIntentHelper.startActivityWithBundle(NewsActivity.this, NewsListActivity.class, bundle);
                break;
            case R.id.ll_gonggao:
                bundle.putString(TYPE, GONGGAO);
                YDSActivityIntentHelper.startActivityWithBundle(NewsActivity.this, NewsListActivity.class, bundle);
                break;
            case R.id.ll_kecheng:
                bundle.putString(TYPE, KECHENG);
                YDSActivityIntentHelper.startActivityWithBundle(NewsActivity.this, NewsListActivity.class, bundle);
                break;
            case R.id.iv_common_right:
                YDSActivityIntentHelper.startActivity(NewsActivity.this,ContactsActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the badges and unread counts pick up what
        // changed while another screen, such as a chat, was open.
        requestData();
        resetNewsList();
    }

    private void resetNewsList() {
        // Guards calls that arrive before initView has created the list.
        if (null == conversationList) {
            return;
        }

        // Cleared and refilled in place rather than reassigned, because the adapter holds this
        // list. A null or empty result leaves it empty, and the notify below then removes all
        // rows.
        conversationList.clear();
        List<Conversation> conversations = JMessageClient.getConversationList();
        if (conversations != null)
        {
            if (!conversations.isEmpty()) {
                conversationList.addAll(conversations);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    //极光IM消息: the IM client calls onEvent on its own thread, onEventMainThread on the main thread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Every message event, whatever its conversation, rebuilds the whole list from the client,
        // so previews, times and unread dots follow new messages.
        resetNewsList();
    }

    /**
     * 获取通知数
     */
    public void requestData() {
        // Fetches the per-category flags asynchronously. A null parse result, null data or a
        // network failure leaves the badges as they were.
        RetrofitHomeService homeService = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        homeService.getTypeNoticeNum().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                NoticeTypeBean bean = RetrofitHelper.getInstance().initJavaBean(response, NoticeTypeBean.class);
                if (bean == null) {
                    return;
                }

                NoticeTypeBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }

                // A category badge shows only when its is_show equals 1; any other value hides it.
                isNewGongGao(dataBean.getText().getIs_show() == 1);
                isNewPeiXun(dataBean.getRain().getIs_show() == 1);
                isNewRenWu(dataBean.getTask().getIs_show() == 1);
                isNewKeCheng(dataBean.getCourse().getIs_show() == 1);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}

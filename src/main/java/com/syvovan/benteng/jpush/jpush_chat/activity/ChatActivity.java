/*
 * In onCreate, opens or creates a JMessage conversation from the intent extras, and then keeps
 * mMsgList as the only list the adapter draws. Three paths add to that list: loadOlderMessages
 * puts a page at the front on first show and on each pull-down, sendText appends what the user
 * sends, and onEventMainThread appends matching incoming messages. The activity registers itself
 * for JMessage events in onCreate and unregisters in onDestroy, so events arrive only in between.
 * Send results show up by redrawing rows from the Message objects, whose status getView reads on
 * every bind.
 */
package com.syvovan.benteng.jpush.jpush_chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.utils.TimeUtil;
import com.syvovan.education.besteng.databinding.JmuiActivityChatBinding;
import com.syvovan.education.besteng.databinding.JmuiChatItemReceiveTextBinding;
import com.syvovan.education.besteng.databinding.JmuiChatItemSendTextBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/**
 * Chat with one colleague (extra targetId, a "benteng_" + user id chat name) or a group (extra
 * groupId) through JMessage: shows the conversation's messages, sends the text typed in the
 * keyboard bar and adds the messages that arrive while it is open.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Sets how many messages each load adds, including the first page shown on opening.
     */
    private static final int PAGE_SIZE = 18;

    private JmuiActivityChatBinding binding;
    private Conversation mConv;
    private String mTargetId;
    private String mTargetAppKey;
    /**
     * 0 means a single chat, and any other value selects the group branch everywhere in this
     * class.
     */
    private long mGroupId;
    /**
     * The newest messages of mConv in time order; older pages are put in front when the list is
     * pulled down.
     */
    private final List<Message> mMsgList = new ArrayList<>();
    private final ChattingListAdapter mAdapter = new ChattingListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JmuiActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mTargetId = getIntent().getStringExtra("targetId");
        mTargetAppKey = getIntent().getStringExtra("targetAppKey");
        // groupId defaults to 0, so intents without it open the single chat named by targetId and
        // targetAppKey.
        mGroupId = getIntent().getLongExtra("groupId", 0);
        if (mGroupId != 0) {
            mConv = JMessageClient.getGroupConversation(mGroupId);
            // When no stored conversation exists yet, one is created, so the screen still works
            // before the first message.
            if (mConv == null) {
                mConv = Conversation.createGroupConversation(mGroupId);
            }
        } else {
            mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            }
        }
        // The title comes only from the caller, and a missing conv_title leaves it empty.
        binding.jmuiTitle.setText(getIntent().getStringExtra("conv_title"));

        binding.lvChat.setAdapter(mAdapter);
        // Pulling the list down calls the same loader, which fetches the next older page each
        // time.
        binding.lvChat.setOnDropDownListener(this::loadOlderMessages);
        // The first page is read from storage before the receiver is registered below, so live
        // messages can only append after it.
        loadOlderMessages();
        // Opening the chat clears its unread count, because its messages are now on screen.
        mConv.resetUnreadCount();
        // Registering the activity routes MessageEvent to onEventMainThread, and it is paired with
        // the unregister in onDestroy so events stop once the activity is gone.
        JMessageClient.registerEventReceiver(this);

        binding.jmuiReturnBtn.setOnClickListener(v -> finish());
        binding.jmuiRightBtn.setOnClickListener(v -> openSettings());
        binding.ekBar.getBtnSend().setOnClickListener(v -> sendText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * The chat's details and do-not-disturb: the group's members for a group, else the colleague's
     * profile, whose user id is the chat name without its "benteng_" prefix.
     */
    private void openSettings() {
        // Both the target class and the extras depend on mGroupId, and for a group the id goes out
        // as a string under targetId.
        Intent intent = new Intent(this, mGroupId != 0 ? ChatDetailActivity.class : ChanDetailActivity.class);
        if (mGroupId != 0) {
            intent.putExtra("targetId", String.valueOf(mGroupId)).putExtra("targetAppKey", mTargetAppKey);
        } else {
            // The anchored pattern strips only a leading prefix: benteng_42 becomes 42, and an id
            // without the prefix passes through unchanged.
            intent.putExtra("USER_ID", mTargetId.replaceFirst("^benteng_", ""));
        }
        startActivity(intent);
    }

    /**
     * Puts the page of messages before the oldest shown in front of the list. The first call shows
     * the latest page, scrolled to the bottom.
     */
    private void loadOlderMessages() {
        // An empty list marks the first call, which decides the scroll at the end.
        boolean first = mMsgList.isEmpty();
        // The offset is the number of messages already shown. For example, with 18 shown, this
        // skips the newest 18 and returns up to 18 older ones, newest first.
        List<Message> older = mConv.getMessagesFromNewest(mMsgList.size(), PAGE_SIZE);
        // Reversed to oldest first, so the page can be inserted ahead of the current oldest
        // message in time order.
        Collections.reverse(older);
        mMsgList.addAll(0, older);
        mAdapter.notifyDataSetChanged();
        // Ends the pull-down indicator even when no older messages came back.
        binding.lvChat.onDropDownComplete();
        if (first) {
            scrollToBottom();
        } else {
            // Selecting older.size() keeps the former top row in place: with 18 rows added, row 18
            // is the old first row.
            binding.lvChat.setSelection(older.size());
        }
    }

    private void scrollToBottom() {
        // Selects the adapter's last row, so the newest message is visible.
        binding.lvChat.setSelection(binding.lvChat.getCount() - 1);
    }

    /**
     * Blank input sends nothing. The message shows at once as sending, and its row changes when
     * JMessage reports the result.
     */
    private void sendText() {
        String text = binding.ekBar.getEtChat().getText().toString();
        // Whitespace-only text counts as blank, but non-blank text is sent untrimmed, keeping its
        // spaces.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        Message msg = mConv.createSendTextMessage(text);
        // The callback only redraws the list, and getView then reads the message's status again to
        // show or hide the sending and failed marks.
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                mAdapter.notifyDataSetChanged();
            }
        });
        // The message joins the list right after sendMessage, so its row appears in the sending
        // state before the callback arrives.
        JMessageClient.sendMessage(msg);
        mMsgList.add(msg);
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
        // The field is cleared only after a send, so blank input is left as typed.
        binding.ekBar.getEtChat().setText("");
    }

    /**
     * JMessage posts every arriving message; only those of this conversation are shown, and they
     * count as read.
     */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        // Group messages match on the group id compared as a string, and single messages match on
        // targetId, the chat name from the intent.
        boolean mine = mGroupId != 0
                ? msg.getTargetType() == ConversationType.group && String.valueOf(mGroupId).equals(msg.getTargetID())
                : msg.getTargetType() == ConversationType.single && msg.getTargetID().equals(mTargetId);
        if (mine) {
            mMsgList.add(msg);
            mAdapter.notifyDataSetChanged();
            scrollToBottom();
            // Reset after each shown message, so messages read here do not count as unread.
            mConv.resetUnreadCount();
        }
    }

    /**
     * Text rows: sent messages on one side with their sending or failed mark, received ones on the
     * other with the sender's name in group chats.
     */
    private class ChattingListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMsgList.size();
        }

        @Override
        public Message getItem(int position) {
            return mMsgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep sent and received rows from recycling each other's layouts, so
            // getItemViewType must return only 0 or 1.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Sent messages are type 0, and everything else, received messages included, is type
            // 1.
            return getItem(position).getDirect() == MessageDirect.send ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message msg = getItem(position);
            // Non-text content shows as an empty bubble instead of failing the cast.
            String text = msg.getContent() instanceof TextContent ? ((TextContent) msg.getContent()).getText() : "";
            String time = TimeUtil.DateformatTime(new Date(msg.getCreateTime()));
            if (getItemViewType(position) == 0) {
                // A recycled view is bound again rather than inflated, and the view type check
                // guarantees it has the sent layout.
                JmuiChatItemSendTextBinding b = convertView == null
                        ? JmuiChatItemSendTextBinding.inflate(getLayoutInflater(), parent, false)
                        : JmuiChatItemSendTextBinding.bind(convertView);
                b.jmuiMsgContent.setText(text);
                b.jmuiSendTimeTxt.setText(time);
                // Both marks are set on every bind, so a recycled row never keeps a stale sending
                // or failed mark.
                b.jmuiSendingIv.setVisibility(msg.getStatus() == MessageStatus.send_going ? View.VISIBLE : View.GONE);
                b.jmuiFailResendIb.setVisibility(msg.getStatus() == MessageStatus.send_fail ? View.VISIBLE : View.GONE);
                // Resend passes the same Message object back to sendMessage, so the row keeps
                // showing that object's status.
                b.jmuiFailResendIb.setOnClickListener(v -> JMessageClient.sendMessage(msg));
                b.textReceipt.setVisibility(View.GONE);
                b.llBusinessCard.setVisibility(View.GONE);
                return b.getRoot();
            }
            JmuiChatItemReceiveTextBinding b = convertView == null
                    ? JmuiChatItemReceiveTextBinding.inflate(getLayoutInflater(), parent, false)
                    : JmuiChatItemReceiveTextBinding.bind(convertView);
            b.jmuiMsgContent.setText(text);
            b.jmuiSendTimeTxt.setText(time);
            // A name appears only in group chats when the sender is known, preferring the nickname
            // and falling back to the user name when the nickname is empty.
            if (mGroupId != 0 && msg.getFromUser() != null) {
                String nickname = msg.getFromUser().getNickname();
                b.jmuiDisplayNameTv.setText(TextUtils.isEmpty(nickname) ? msg.getFromUser().getUserName() : nickname);
                b.jmuiDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                // Hidden on every bind, so single-chat rows never show a name.
                b.jmuiDisplayNameTv.setVisibility(View.GONE);
            }
            b.llBusinessCard.setVisibility(View.GONE);
            return b.getRoot();
        }
    }
}

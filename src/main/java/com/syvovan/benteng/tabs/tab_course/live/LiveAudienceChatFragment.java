/*
 * Keeps received and sent chat messages in mMessageList, which the RecyclerView adapter reads;
 * addMessage appends and refreshes. Each row shows the sender from the message's "truename"
 * attribute and the message text. Emoji text is first turned back into ee_ codes, and EmojiUtil
 * then draws those codes as images. The list is a field created with the fragment, while the
 * adapter exists only after onViewCreated.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.tabs.tab_course.live.emoji.EmojiUtil;
import com.syvovan.education.besteng.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 直播间聊天：显示聊天室的文字消息（发送者昵称 + 带表情的内容），新消息追加在底部并滚动到最新。
 * 消息由 LiveAudienceActivity 收到或发出后通过 addMessage 送进来。
 */
@ContentView(R.layout.fragment_live_audience_chat)
public class LiveAudienceChatFragment extends BaseFragment {

    @ViewInject(R.id.recyclerview_live_chat)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;

    private final List<EMMessage> mMessageList = new ArrayList<>();
    private CommonEmptyAdapter<EMMessage> mAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chat history is not paged from the server; the list only grows while watching.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mMessageList is handed to the adapter, and new rows appear by appending to that same
        // list and calling notifyDataSetChanged.
        mAdapter = new CommonEmptyAdapter<>(getActivity(), R.layout.chat_msg_item, mMessageList);
        mAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<EMMessage>() {
            @Override
            public void setItemDatas(CommonViewHolder h, EMMessage message, int position) {
                ((TextView) h.getView(R.id.tv_chat_item_name)).setText(getSenderName(message) + "：");
                ((TextView) h.getView(R.id.tv_chat_item_content)).setText(getEmojTxt(getText(message)));
                // The flag and enter views of chat_msg_item are hidden on every bind, so a
                // recycled row never shows them.
                h.getView(R.id.tv_chat_item_name_flag).setVisibility(View.GONE);
                h.getView(R.id.tv_chat_item_enter).setVisibility(View.GONE);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Jumps to the newest message among any that arrived before the view existed; with an
        // empty list scrollToLast does nothing.
        scrollToLast();
    }

    /**
     * Messages that arrive before the list exists are kept and shown once it is created.
     */
    public void addMessage(EMMessage message) {
        mMessageList.add(message);
        // mAdapter is null until onViewCreated. Skipping the refresh here avoids touching a
        // RecyclerView that has not been created yet.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            scrollToLast();
        }
    }

    private void scrollToLast() {
        // Guards the empty case, where size() - 1 would be -1.
        if (!mMessageList.isEmpty()) {
            mRecyclerView.scrollToPosition(mMessageList.size() - 1);
        }
    }

    static String getSenderName(EMMessage message) {
        try {
            // When the SDK throws for this attribute, an empty name is used, so the row shows just
            // the full-width colon.
            return message.getStringAttribute("truename");
        } catch (HyphenateException e) {
            return "";
        }
    }

    static String getText(EMMessage message) {
        // Bodies that are not text give an empty string instead of failing on the cast.
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }

    /**
     * Emoji text from the server is turned back into ee_NN codes, which EmojiUtil shows as images.
     */
    private SpannableString getEmojTxt(String txt) {
        // Every map entry is checked, and each value (the text form) is replaced by its key (the
        // ee_ code). For example, if an entry maps "ee_05" to some text, each occurrence of that
        // text becomes "ee_05" before the images are applied.
        for (Map.Entry<String, String> entry : BaseApplication.mEmojiMap.entrySet()) {
            if (txt.contains(entry.getValue())) {
                txt = txt.replace(entry.getValue(), entry.getKey());
            }
        }
        // The two-digit alternative is tried first, so "ee_12" is matched whole and not as "ee_1"
        // followed by "2".
        return EmojiUtil.getExpressionString(getActivity(), txt, "ee_[0-9]{2}|ee_[0-7]");
    }
}

/*
 * Shows the question list for one live session and lets the viewer upvote, view answers and submit
 * questions. Arguments supply the live id and chat room id, which every request and chat message
 * uses. The list comes from an HTTP call and fills a list the adapter shares. A tapped or
 * submitted question goes to the server. On a server reply, a command message goes to the chat
 * room and the list is reloaded. Emoji are stored and sent in one text form and shown from
 * another, converted both ways through the application's emoji map.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.AskQuestionsBean;
import com.syvovan.benteng.https.entity.ReplyAnswerBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.live.emoji.EmojiUtil;
import com.syvovan.benteng.utils.dialog.DialogUtil;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.SoftKeyBoardListener;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSRepeatClickRefuseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_live_audience_chat)
public class LiveAudienceAskFragment extends BaseFragment {
    /**
     * Live session id from the "LIVEID" argument, sent with both the list request and the submit
     * request.
     */
    private String liveId;
    @ViewInject(R.id.recyclerview_live_chat)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * The same list instance is handed to the adapter, so it is only changed in place (clear then
     * addAll) and followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<AskQuestionsBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * Page counters are read and changed only by the refresh/load-more listener; refresh resets
     * currentPage to 1.
     */
    private int currentPage = 1;
    private int totalPage = 100;
    /**
     * Chat room id from the "CHATROOMID" argument, used as the command message's recipient and its
     * "conference_id" attribute.
     */
    private String chatRoomId;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, nothing is set up: no list, no request, no keyboard listener.
        if (arguments == null) return;
        liveId = arguments.getString("LIVEID");
        chatRoomId = arguments.getString("CHATROOMID");
        initRecyclerviewAsk();
        requestAskList();

        // The cast requires the host activity to be a LiveAudienceActivity, otherwise a
        // ClassCastException is thrown here. While the keyboard is up and there are no questions,
        // the list is made invisible, and made visible again when the keyboard hides.
        SoftKeyBoardListener.setListener(((LiveAudienceActivity) getActivity()), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mDataBeanList.isEmpty() && mRecyclerView != null) {
                    mRecyclerView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mDataBeanList.isEmpty() && mRecyclerView != null) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initRecyclerviewAsk() {

        // Only pull-to-refresh is active; onLoadMore is wired but load-more is switched off here.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentPage < totalPage) {
                    ++currentPage;
                    requestAskList();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                requestAskList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setNestedScrollingEnabled(false);

        mCommonEmptyAdapter = new CommonEmptyAdapter<AskQuestionsBean.DataBean>(getActivity(),
                R.layout.layout_adapter_live_ask_item, mDataBeanList);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<AskQuestionsBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder h, final AskQuestionsBean.DataBean dataBean, final int position) {

                TextView tv_live_ask_question_num = (TextView) h.getView(R.id.tv_live_ask_question_num);
                TextView tv_live_ask_question_title = (TextView) h.getView(R.id.tv_live_ask_question_title);
                TextView tv_live_ask_question_reply_num = (TextView) h.getView(R.id.tv_live_ask_question_reply_num);
                ImageView iv_live_ask_question_ask = (ImageView) h.getView(R.id.iv_live_ask_question_ask);

                // Shows a 1-based rank, so the first row reads "1".
                tv_live_ask_question_num.setText(position + 1 + "");

                // Rows at positions 0, 1 and 2 get the question badge background with white text.
                // From position 3 on, which shows "4", the background is white and the text blue.
                if (position > 2) {
                    tv_live_ask_question_num.setBackgroundColor(getResources().getColor(com.brivenor.utils.R.color.white));
                    tv_live_ask_question_num.setTextColor(Color.parseColor("#2199DF"));
                } else {
                    tv_live_ask_question_num.setBackgroundResource(R.mipmap.ico_question);
                    tv_live_ask_question_num.setTextColor(Color.parseColor("#FFFFFF"));
                }

                tv_live_ask_question_title.setText(getEmojTxt(dataBean.getQuestion()));

                // status 1 means already upvoted (gray icon), any other value shows the blue
                // upvote icon.
                int status = dataBean.getStatus();
                if (status == 1) {//已点赞
                    iv_live_ask_question_ask.setImageResource(R.mipmap.icon_btn_want_gray);
                } else {//未点赞
                    iv_live_ask_question_ask.setImageResource(R.mipmap.icon_btn_want_blue);
                }

                // An answered question always gets the "see" icon, replacing whichever upvote icon
                // was set just above.
                if (TextUtils.isEmpty(dataBean.getAnswer())) {
                    tv_live_ask_question_reply_num.setText(dataBean.getQuestion_num() + "提问·未回答");
                } else {
                    tv_live_ask_question_reply_num.setText(dataBean.getQuestion_num() + "提问·已回答");
                    iv_live_ask_question_ask.setImageResource(R.mipmap.icon_btn_see);
                }

                iv_live_ask_question_ask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // status is captured at bind time. A tap on an unanswered question with
                        // status 0 re-submits its id with empty content and no listener, then
                        // reloads directly (flag 0). Status 1 taps do nothing, and answered
                        // questions open the answer dialog.
                        if (TextUtils.isEmpty(dataBean.getAnswer())) {
                            if (status == 0) {
                                requestSubmitQuestion(0, dataBean.getId() + "", "", null);
                            }
                        } else {
                            initAnswerDialog(dataBean);
                        }
                    }
                });

            }
        });
        // Stable ids are enabled on the adapter before it is attached, since RecyclerView rejects
        // this change once observers are registered.
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    /**
     * Turns stored text into display text: each emoji-map value found in the text is replaced by
     * its key. Then EmojiUtil renders tokens matching the "ee_" pattern as images. This is the
     * inverse of the conversion in requestSubmitQuestion. txt must be non-null whenever the map
     * has entries.
     */
    private SpannableString getEmojTxt(String txt) {
        Map<String, String> mEmojiMap = BaseApplication.mEmojiMap;
        for (Map.Entry<String, String> entry : mEmojiMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (txt.contains(value)) {
                txt = txt.replace(value, key);
            }
        }
        SpannableString spannableString = EmojiUtil.getExpressionString(getActivity(), txt, "ee_[0-9]{2}|ee_[0-7]");
        return spannableString;
    }


    /**
     * Builds a centered dialog with the question, its answer and its question count. Both texts
     * pass through getEmojTxt, so an answered item's answer must be non-null.
     */
    public void initAnswerDialog(final AskQuestionsBean.DataBean dataBean) {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_live_ask_answer, null);

        QMUILinearLayout ll_ask_inner = mView.findViewById(R.id.ll_ask_inner);
        ll_ask_inner.setShadowColor(Color.BLACK);
        // Corner radius 15dp and shadow elevation 14dp are converted to pixels for the current
        // density; 0.8f is the shadow alpha.
        ll_ask_inner.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 14), 0.8f);

        TextView tv_dialog_answer_title = mView.findViewById(R.id.tv_dialog_answer_title);
        TextView tv_dialog_answer_content = mView.findViewById(R.id.tv_dialog_answer_content);
        TextView tv_dialog_question_num = mView.findViewById(R.id.tv_dialog_question_num);

        tv_dialog_answer_title.setText(getEmojTxt(dataBean.getQuestion()));
        tv_dialog_answer_content.setText(getEmojTxt(dataBean.getAnswer()));
        tv_dialog_question_num.setText(dataBean.getQuestion_num() + "提问");

        mView.findViewById(R.id.iv_dialog_ask_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through the same DialogUtil singleton that created the dialog.
                DialogUtil.getInstance().exitDialog();
            }
        });

        DialogUtil.getInstance().createDialog(getActivity(), mView, Gravity.CENTER, 0.8d, 0.7d);
    }


    /**
     * Gated entry for loading the list. If the repeat-click helper refuses the call, the refresh
     * and load-more indicators are still finished, so the spinner does not hang.
     */
    public void requestAskList() {
        YDSRepeatClickRefuseHelper.clickButton(new YDSRepeatClickRefuseHelper.OnClickListener() {
            @Override
            public void onClickEnabled() {
                requestAskListSelf();
            }

            @Override
            public void onClickRefuse() {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Loads the list without the repeat-click gate. Each successful reply replaces the whole list,
     * and the request carries the live id and an empty second argument.
     */
    public void requestAskListSelf() {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class).
                ease_question_list(liveId, "").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mDataBeanList.clear();
                AskQuestionsBean askQuestionsBean = RetrofitHelper.getInstance().initJavaBean(response, AskQuestionsBean.class);
                List<AskQuestionsBean.DataBean> data = askQuestionsBean.getData();
                mDataBeanList.addAll(data);
                // Makes the list visible again even if the keyboard listener hid it while the list
                // was empty.
                mRecyclerView.setVisibility(View.VISIBLE);
                mCommonEmptyAdapter.notifyDataSetChanged();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Submits a new question (content set, questionId empty) or re-submits an existing id. Content
     * is converted from display keys to stored values before sending and must be non-null. On a
     * reply the listener is notified, then a command message is sent to the room and the list
     * reloaded. flag 0 reloads directly, flag 1 through the gated requestAskList, and any other
     * flag does not reload.
     */
    public void requestSubmitQuestion(final int flag, String questionId, String content, final SubmitQuestionListener listener) {
        Map<String, String> mEmojiMap = BaseApplication.mEmojiMap;
        for (Map.Entry<String, String> entry : mEmojiMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (content.contains(key)) {
                content = content.replace(key, value);
            }
        }
        // Keeps the converted text so the chat message carries the same stored form the server
        // received.
        final String finalContent = content;
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_question(liveId, content, questionId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ReplyAnswerBean bean = RetrofitHelper.getInstance().initJavaBean(response, ReplyAnswerBean.class);
                        if (listener != null) {
                            listener.submitSuccess();
                        }
                        // The command message tells other room members about the question. Its
                        // "qid" is taken from the server reply, so the HTTP call must succeed
                        // before the message is built.
                        EMMessage eMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        eMMessage.setAttribute("type", "AskQuestion");
                        eMMessage.setAttribute("member_id", PreferencesUtil.getString("USERNAME"));
                        eMMessage.setAttribute("conference_id", chatRoomId);
                        eMMessage.setAttribute("content", finalContent);
                        eMMessage.setAttribute("qid", bean.getData().getId());
                        sendCmdMessage(eMMessage, true);
                        if (flag == 0) {
                            requestAskListSelf();
                        } else if (flag == 1) {
                            requestAskList();
                        }
                        ToastUtil.getInstance().showShortToast("提问成功");

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Failure is only logged: no listener call, no message, no reload.
                        Log.i("Simon", "requestSubmitAnswer = " + t.getMessage());
                    }
                });
    }

    /**
     * @param emMessage
     * @param isChatroom 是否为群聊
     */
    private void sendCmdMessage(EMMessage emMessage, boolean isChatroom) {
        // The chat type is set only for room messages; the recipient below is the chat room id in
        // every case.
        if (isChatroom) {
            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
        }

        String type = "";

        try {
            // The "type" attribute becomes the command body's action. If reading it throws, the
            // action stays an empty string.
            type = emMessage.getStringAttribute("type");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(type);

        emMessage.setTo(chatRoomId);//接收方
        emMessage.addBody(emCmdMessageBody);
        EMClient.getInstance().chatManager().sendMessage(emMessage);

        // The status callback only logs the send outcome.
        emMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                //消息发送成功
                Log.i("Simon", "发送透传信息成功");
            }

            @Override
            public void onError(int code, String error) {
                Log.i("Simon", "发送透传信息失败" + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }


    /**
     * Called after a successful submit reply, before the command message is sent and the list
     * reloaded.
     */
    public interface SubmitQuestionListener {
        void submitSuccess();
    }

}

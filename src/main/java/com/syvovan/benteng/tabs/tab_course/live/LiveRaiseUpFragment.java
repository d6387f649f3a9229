/*
 * Runs the host's raise-hand panel in a live class. It loads the list of members with raised hands
 * from the server, shows it in a pull-to-refresh list, and lets the host open or close
 * hand-raising and grant or end one member's turn to speak. Each server change that succeeds is
 * mirrored to the chat room as a Hyphenate command message, built in a callback and sent through
 * sendCmdMessage. The row binder and the network callbacks share isRaiseUp, isTalking and
 * member_id_recieve. onViewCreated must read the arguments before any request, since every service
 * call passes liveId.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.RaiseUpListOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.view.FunctionLoadingDialog;
import com.brivenor.utils.YDSToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Name: LiveRaiseUpFragment
 * @Description: 观众互动的界面
 */
@ContentView(R.layout.fragment_raise_up)
public class LiveRaiseUpFragment extends BaseFragment {

    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh; // 下拉刷新
    @ViewInject(R.id.recyclerview_raiseup)
    RecyclerView mRecyclerView;
    /**
     * Toggle button whose image tracks hand-raising: fqriseup while closed, jsriseup while open.
     */
    @ViewInject(R.id.iv_live_manage_member_risehand)
    ImageView mIv_live_manage_member_risehand;

    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * Backing list of the adapter; it is only cleared and refilled in place and never reassigned.
     */
    private List<RaiseUpListOutputBean.DataBean> mRaiseUpList = new ArrayList<>();// 用于存放举手成员的列表
    /**
     * Taken from the RAISE_HAND argument, then flipped only after a 200 reply in
     * updateRiseUpState. Two quick taps before the reply therefore request the same state twice.
     */
    private boolean isRaiseUp = false; // 是否开启了举手
    /**
     * True when a listed member is speaking. Each successful list fetch recomputes it, and a click
     * on a row sets it ahead of any server reply.
     */
    private boolean isTalking = false;// 是否连麦
    private String signtoken;
    /**
     * Own username from preferences; it is sent with list fetches and with the list teardown,
     * never a listed member's name.
     */
    private String member_id;// 首次进入直播页面，得到的成员id
    /**
     * Set while binding any row whose speaking is 1, so the last such row bound wins. updateTalker
     * and destroyRaiseUpList address their messages with it.
     */
    private String member_id_recieve; // 成员id（取消举手发往的成员id）
    private String liveId;
    private String chatRoomId;
    /**
     * Created lazily on the first grant click; it closes only when a list fetch finishes.
     */
    private FunctionLoadingDialog mLoadingDialog;
    private RaiseUpNumCallBackValue callBackValue;
    private boolean is_living; // 是否是直播状态
    /**
     * Zero means closed and any other value counts as open for isRaiseUp. Only 0 and 1 change the
     * button image.
     */
    private int raise_hand; // 主页面获取的举手状态

    public interface RaiseUpNumCallBackValue {
        void RaiseUpNumValue(int num);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RaiseUpNumCallBackValue, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        callBackValue = (RaiseUpNumCallBackValue) getActivity();
    }

    /**
     * 轮询
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one used. Removing the other queued 0 messages before fetching
            // merges bursts of UpdateData: calls at 0 s and 1 s fire once at 2.5 s, and the one
            // due at 3.5 s is dropped.
            if (msg.what == 0) {
                mHander.removeMessages(0);
                initRiseUpList(3);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle mArgs = getArguments();
        // Without arguments the list is never set up and nothing is fetched.
        if (mArgs == null) {
            return;
        }
        liveId = mArgs.getString("LIVEID");
        is_living = mArgs.getBoolean("IS_LIVING", false); // 是否是直播状态
        raise_hand = mArgs.getInt("RAISE_HAND", 0);// 举手状态（由于本页面属于另外页面唤起的，需考虑举手状态同步）
        // Same as raise_hand != 0, so a value such as 2 counts as open but leaves the image
        // unchanged.
        isRaiseUp = raise_hand == 0 ? false : true;
        if (raise_hand == 0) {
            mIv_live_manage_member_risehand.setImageResource(R.mipmap.fqriseup);
        } else if (raise_hand == 1) {
            mIv_live_manage_member_risehand.setImageResource(R.mipmap.jsriseup);
        }
        chatRoomId = mArgs.getString("CHATROOMID");
        signtoken = PreferencesUtil.getString("TOKEN");
        member_id = PreferencesUtil.getString("USERNAME");
        // Must run before the first fetch, because the response handler calls the adapter and the
        // refresh layout that this sets up.
        initRecyclerview();
        // 首次进入举手页面，初始化请求列表
        initRiseUpList(3);
    }

    @Event({R.id.iv_live_manage_member_risehand})
    private void clickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_live_manage_member_risehand: // 开启|取消举手
                // Outside a live session, a toast is the only result; no request is sent.
                if (!is_living) {
                    YDSToastHelper.getInstance().showShortToast("下课时无法开启举手");
                    return;
                }
                // Asks the server for the opposite of the current state; isRaiseUp changes only
                // once the reply succeeds.
                if (!isRaiseUp) {
                    updateRiseUpState(1);
                } else {
                    updateRiseUpState(0);
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops pending delayed refreshes. Requests already enqueued still deliver their
        // callbacks.
        mHander.removeCallbacksAndMessages(null);
    }

    /**
     * 延时2.5秒刷新数据
     */
    public void UpdateData() {
        // Called by other screens; it queues message 0, which the handler turns into a list fetch
        // after the delay.
        mHander.sendEmptyMessageDelayed(0, 2500);
    }

    /**
     * 当状态发生变化时改变列表状态（学生）
     */
    public void deleteData() {
        // Refetches at once, with no delay or merging.
        initRiseUpList(3);
    }

    /**
     * 初始化RecyclerView RaiseUp列表
     */
    private void initRecyclerview() {
        // 下拉刷新
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The fetch's 200 reply ends the refresh animation and a failure ends it as
                // failed. Any other code leaves it spinning.
                initRiseUpList(3);
            }
        });
        // Each fetch replaces the whole list, so there is nothing to page.
        mSmartRefresh.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        //设置性能相关代码
        mRecyclerView.setHasFixedSize(true);
        //修改动画效果
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mCommonEmptyAdapter = new CommonEmptyAdapter<>(getActivity(), R.layout.layout_live_manage_riseup, mRaiseUpList);
        mCommonEmptyAdapter.setEmptyView(R.mipmap.riseupnone);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<RaiseUpListOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, RaiseUpListOutputBean.DataBean dataBean, int position) {
                ImageView iv_live_manage_riseup_avatar = (ImageView) holder.getView(R.id.iv_live_manage_riseup_avatar);
                TextView tv_live_manage_riseup_name = (TextView) holder.getView(R.id.tv_live_manage_riseup_name);
                TextView tv_live_manage_riseup_state = (TextView) holder.getView(R.id.tv_live_manage_riseup_state);
                TextView tv_live_manage_riseup_function = (TextView) holder.getView(R.id.tv_live_manage_riseup_function);
                XImageUtils.loadCircleAvatar(dataBean.getAvatar(), iv_live_manage_riseup_avatar);
                tv_live_manage_riseup_name.setText(dataBean.getTruename());
                tv_live_manage_riseup_function.setText("允许发言");
                Log.i("Rowan", "isTalking = " + isTalking + "  " + dataBean.getSpeaking());

                if (isTalking) {
                    tv_live_manage_riseup_function.setBackgroundResource(R.drawable.rect_solid_gray_border_white_25);
                    tv_live_manage_riseup_function.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv_live_manage_riseup_function.setBackgroundResource(R.drawable.rect_solid_red_border_white_25);
                    tv_live_manage_riseup_function.setTextColor(Color.parseColor("#ffffff"));
                }

                if (dataBean.getSpeaking() == 1) {
                    // Records the current speaker for later "end speaking" and teardown messages.
                    member_id_recieve = dataBean.getUsername();
                    tv_live_manage_riseup_state.setVisibility(View.VISIBLE);
                    tv_live_manage_riseup_state.setText("发言中");
                    tv_live_manage_riseup_function.setText("结束发言");
                    tv_live_manage_riseup_function.setBackgroundResource(R.drawable.rect_solid_white_border_red_25);
                    tv_live_manage_riseup_function.setTextColor(Color.parseColor("#E50211"));
                } else {
                    tv_live_manage_riseup_state.setVisibility(View.INVISIBLE);
                }

                // A new listener is set on every bind so it captures this row's dataBean.
                tv_live_manage_riseup_function.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While someone speaks, only the speaking row's button acts. For example,
                        // with A speaking, tapping B does nothing and tapping A ends A's turn.
                        if (isTalking) { // 当发现已经有人连麦了，并且点击的人是非连麦人员时，停止点击
                            if (dataBean.getSpeaking() == 0) {
                                return;
                            }
                        }
                        EMMessage mEMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        // Ending a turn: clear isTalking, tell the room the member is back in the
                        // audience, and post action 2 with that member's username.
                        if (dataBean.getSpeaking() == 1) {
                            isTalking = false;
                            mEMMessage.setAttribute("type", "successToBeAudiance");
                            delRiseUpState(2, dataBean.getUsername());
                        } else {
                            // Granting a turn: isTalking is set before any confirmation, and the
                            // loading dialog stays up until a later list fetch dismisses it.
                            isTalking = true;
                            if (mLoadingDialog == null) {
                                mLoadingDialog = new FunctionLoadingDialog(getActivity());
                            }
                            mLoadingDialog.show();
                            mEMMessage.setAttribute("type", "successToBeSpeaker");
                            // The link id is in whole seconds, for example 1700000000123 ms gives
                            // "1700000000", and is sent with the invite. The speaker is saved under
                            // TALKER, which the live list clears on re-entry.
                            String link_id = System.currentTimeMillis() / 1000 + "";
                            PreferencesUtil.putString("TALKER", dataBean.getUsername());
                            mEMMessage.setAttribute("link_id", link_id);
                        }
                        // Both branches add the member's username, display name and room id before
                        // sending.
                        mEMMessage.setAttribute("member_id", dataBean.getUsername());
                        mEMMessage.setAttribute("member_name", dataBean.getTruename());
                        mEMMessage.setAttribute("conference_id", chatRoomId);
                        sendCmdMessage(mEMMessage, true);
                        // Flips the row's speaking flag locally without notifying the adapter, so
                        // its labels update on the next bind or fetch.
                        dataBean.setSpeaking(dataBean.getSpeaking() == 0 ? 1 : 0);
                    }
                });
            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }

            @Override
            public void setOnEmptyClickListener() {

            }
        });

        // RecyclerView refuses this change once the adapter has observers, so it has to come
        // before setAdapter.
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    /**
     * 从服务器获取举手列表
     */
    private void initRiseUpList(int action) {
        // Posts liveId, own member_id and the action as a string; every caller in this class
        // passes 3. A reply with code 200 replaces the list.
        Log.i("Rowan", "获取举手列表 = " + member_id);
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .ease_live_goraisehand(liveId, member_id, action + "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        RaiseUpListOutputBean raiseUpListOutputBean = RetrofitHelper.getInstance().initJavaBean(response, RaiseUpListOutputBean.class);
                        // Only code 200 updates the list and ends the pull-to-refresh. Other codes
                        // leave the spinner and the loading dialog as they are; a network failure
                        // ends both and shows a notice.
                        if (raiseUpListOutputBean.getCode() == 200) {
                            final List<RaiseUpListOutputBean.DataBean> mStudentRaiseUpList = raiseUpListOutputBean.getData();
                            // Reset before scanning so isTalking reflects only what the server now
                            // reports.
                            isTalking = false;
                            mRaiseUpList.clear();
                            // With null data the list stays empty and the host is not sent a
                            // count. An empty non-null list sends 0.
                            if (mStudentRaiseUpList != null) {
                                mRaiseUpList.addAll(mStudentRaiseUpList);
                                // 通知主页面显示举手图标
                                callBackValue.RaiseUpNumValue(mRaiseUpList.size());
                                for (RaiseUpListOutputBean.DataBean mDataBean : mRaiseUpList) {
                                    if (mDataBean.getSpeaking() == 1) {
                                        isTalking = true;
                                    }
                                }
                            }
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dismiss();
                            }
                            mCommonEmptyAdapter.notifyDataSetChanged();
                            mSmartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        mSmartRefresh.finishRefresh(false);
                        YDSToastHelper.getInstance().showShortToast("获取举手列表失败");
                    }
                });
    }

    /**
     * 把成员从举手列表移除
     *
     * @param action
     * @param member_id
     */
    private void delRiseUpState(int action, String member_id) {
        // The member_id parameter hides the field, so this posts the chosen member's username with
        // the action, and the reply's code is read but not acted on.
        Log.i("Rowan", "把成员从举手列表移除 = " + member_id);
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .ease_live_goraisehand(liveId, member_id, action + "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        RaiseUpListOutputBean raiseUpListOutputBean = RetrofitHelper.getInstance().initJavaBean(response, RaiseUpListOutputBean.class);
                        raiseUpListOutputBean.getCode();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 更改连麦人状态
     *
     * @param speaking
     */
    private void updateTalker(String speaking, String member_id) {
        // Posts the speaking code and member to the speaker endpoint. On 200 it clears isTalking,
        // tells the room member_id_recieve is back in the audience, then tears down the raise-hand
        // list.
        Log.i("Rowan", "更新连麦人 = " + member_id);
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .ease_live_speaker(liveId, speaking, member_id)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                        if (baseOutputBean.getCode() == 200) {
                            isTalking = false;
                            EMMessage mEMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                            mEMMessage.setAttribute("type", "successToBeAudiance");
                            mEMMessage.setAttribute("member_id", member_id_recieve);
                            // member_name carries the username as well, since no display name is
                            // at hand here.
                            mEMMessage.setAttribute("member_name", member_id_recieve);
                            mEMMessage.setAttribute("conference_id", chatRoomId);
                            sendCmdMessage(mEMMessage, true);

                            destroyRaiseUpList();// 取消连麦人员，举手状态消失
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 开启/取消举手
     *
     * @param state
     */
    private void updateRiseUpState(int state) {
        // Posts the wanted state (1 opens, 0 closes) and, on 200, updates the button and
        // broadcasts the change.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .ease_live_raisehand(liveId, state + "")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                        if (baseOutputBean.getCode() == 200) {
                            // Flipped rather than set from state, so it stays correct only while
                            // state is the opposite of isRaiseUp, as clickButton ensures.
                            isRaiseUp = !isRaiseUp;
                            EMMessage mEMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                            // Each branch sets the "type" attribute, which sendCmdMessage uses as
                            // the command action.
                            mEMMessage.setAttribute("conference_id", chatRoomId);
                            // Closing clears the local list at once and starts the chain
                            // updateTalker("2") → destroyRaiseUpList, which sends a second
                            // closeRaiseHand once its own request succeeds.
                            if (state == 0) {
                                mEMMessage.setAttribute("type", "closeRaiseHand");
                                mIv_live_manage_member_risehand.setImageResource(R.mipmap.fqriseup);
                                mRaiseUpList.clear();
                                mCommonEmptyAdapter.notifyDataSetChanged();
                                updateTalker("2", member_id_recieve);// 调用老师取消连麦接口
                            } else if (state == 1) {
                                mEMMessage.setAttribute("type", "openRaiseHand");
                                mIv_live_manage_member_risehand.setImageResource(R.mipmap.jsriseup);
                            }
                            sendCmdMessage(mEMMessage, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 举手列表销毁
     */
    private void destroyRaiseUpList() {
        // Posts action 4 with the host's own member_id; on 200 it broadcasts closeRaiseHand to the
        // room.
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .ease_live_goraisehand(liveId, member_id, "4")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        RaiseUpListOutputBean raiseUpListOutputBean = RetrofitHelper.getInstance().initJavaBean(response, RaiseUpListOutputBean.class);
                        if (raiseUpListOutputBean.getCode() == 200) {
                            Log.i("Rowan", "举手列表销毁");
                            EMMessage mEMMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                            mEMMessage.setAttribute("type", "closeRaiseHand");
                            mEMMessage.setAttribute("member_id", member_id_recieve);
                            mEMMessage.setAttribute("member_name", member_id_recieve);
                            mEMMessage.setAttribute("conference_id", chatRoomId);
                            sendCmdMessage(mEMMessage, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 发送透传信息
     *
     * @param message
     */
    private void sendCmdMessage(EMMessage message, boolean isChatRoom) {
        // Every caller passes true, so each message here goes out as a chat-room message.
        if (isChatRoom) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // 获取透传信息的类型
        String attribute = "";
        try {
            attribute = message.getStringAttribute("type");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // 创建透传信息载体
        EMCmdMessageBody body = new EMCmdMessageBody(attribute);
        // 设置环信聊天室ID
        message.setTo(chatRoomId);
        message.addBody(body);
        EMClient.getInstance().chatManager().sendMessage(message);
        // 监听透传信息发送情况
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("Rowan", "发送透传信息成功");
            }

            @Override
            public void onError(int i, String s) {
                Log.i("Rowan", "发送透传信息失败" + s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows a live session's sign-in rounds and lets the host start a new one. onViewCreated reads the
 * arguments, builds the list and starts mHandler, which re-fetches the list through initSigninList
 * each second. signInCountDown is the shared state: list binding copies an open round's remaining
 * seconds into it, and initSigninList drops it to 0 once no round is open. The handler then resets
 * it to 30 and stops polling, and clickButton refuses a new round while it is between 1 and 29.
 * requestSignin posts a 30-second round, announces it to the chat room through sendCmdMessage and
 * restarts polling.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.SignInListOutputBean;
import com.syvovan.benteng.https.entity.SigninOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.PreferencesUtil;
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
 * Layout for the xUtils annotations; the ViewInject fields below name view ids inside it, and the
 * Event method binds the start button's click.
 */
@ContentView(R.layout.fragment_live_sign_in)
public class LiveSignInFragment extends BaseFragment {

    @ViewInject(R.id.iv_live_manage_member_signin)
    ImageView mIv_live_manage_member_signin;//发起签到

    @ViewInject(R.id.recyclerview_signin)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;
    private CommonEmptyAdapter mCommonEmptyAdapter;
    private LinearLayoutManager llm;
    private List<SignInListOutputBean.DataBean> mSignInList = new ArrayList<>();

    /**
     * Defaults to false when the argument is missing, which makes clickButton refuse to start a
     * round.
     */
    private boolean is_living;
    /**
     * Used both as the recipient of the command message and as its conference_id attribute.
     */
    private String chatRoomId;
    /**
     * Paging counters touched only by the refresh/load-more listener; load more is switched off in
     * initRecyclerview, and refresh resets currentPage to 1.
     */
    private int currentPage = 1;
    private int totalPage = 100;
    private boolean isRaiseUp = false;

    private String liveId;
    private String signtoken;

    /**
     * Seconds left in the open round. 30 is the idle value, 0 means a round has just ended and the
     * next tick must reset. It is written by list binding, initSigninList, the handler and
     * clickButton's checks read it.
     */
    private int signInCountDown = 30;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is set up and the polling handler is never started.
        if (bundle == null) {
            return;
        }
        liveId = bundle.getString("LIVEID");
        is_living = bundle.getBoolean("IS_LIVING",false);
        chatRoomId = bundle.getString("CHATROOMID");
        signtoken = PreferencesUtil.getString("TOKEN");
        initRecyclerview();
        // Starts the once-a-second tick that mHandler keeps rescheduling while signInCountDown is
        // above 0.
        mHandler.sendEmptyMessage(0);
    }

    /**
     * No-arg Handler, so it uses the looper of the thread that creates the fragment; only message
     * what 0 is used, as the countdown tick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // While above 0, the next tick is queued before the list is re-fetched. The bound
                // open row copies the server's surplus back into signInCountDown, so the count
                // follows the server instead of being decremented here.
                if (signInCountDown > 0) {
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    if (mCommonEmptyAdapter!=null) {
                        initSigninList();
                        if(!mSignInList.isEmpty()){
                            // Rebinds only the last row so its countdown text updates; the fetch
                            // above is asynchronous, so this draws the data already held from an
                            // earlier tick.
                            mCommonEmptyAdapter.notifyItemChanged(mSignInList.size()-1);
                        }

                    }
                    // At 1 the next tick would still count, so it is stepped to 0 here; unless a
                    // later binding writes a new value, the next tick then takes the reset branch.
                    if(signInCountDown==1){
                        signInCountDown--;
                    }

                }
                //倒计时结束 刷新列表 重新初始化倒计时
                else {
                    // Back to the idle value 30, queued ticks are dropped so the loop stops, and
                    // one more fetch shows the ended round as finished.
                    signInCountDown = 30;
                    mHandler.removeMessages(0);
                    initSigninList();
                }
            }
        }
    };

    @Event(value = {R.id.iv_live_manage_member_signin})
    private void clickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_live_manage_member_signin:
                // Rounds can only be started while the session is live.
                if (!is_living) {
                    YDSToastHelper.getInstance().showShortToast("下课时无法发起签到");
                    return;
                }
                // A value from 1 to 29 means a round is still open; 30 (idle) and 0 (just ended)
                // both allow a new one. At 12, for example, the toast reports 12 seconds left.
                if(signInCountDown<30&&signInCountDown>0){
                    YDSToastHelper.getInstance().showShortToast("本次签到距离结束还剩："+signInCountDown+"秒!");
                    return;
                }
                requestSignin();
                break;
        }
    }


    private void initRecyclerview() {
        // Load more is off, so only pull-to-refresh reaches the listener below.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (currentPage < totalPage) {
                    currentPage++;
                    initSigninList();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData(); //没有更多数据
                }
            }

            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 with an emptied list, then fetches again.
                currentPage = 1;
                mSignInList.clear();
                initSigninList();
            }
        });
        llm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter holds mSignInList itself, so initSigninList changes that list in place and
        // only notifies the adapter.
        mCommonEmptyAdapter = new CommonEmptyAdapter<SignInListOutputBean.DataBean>(getActivity(), R.layout.layout_live_manage_signin, mSignInList);
        mCommonEmptyAdapter.setEmptyView(R.mipmap.signinnone);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<SignInListOutputBean.DataBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, SignInListOutputBean.DataBean item, int i) {
                ImageView mIv_live_manage_signin_right_left = holder.getView(R.id.iv_live_manage_signin_flag);
                TextView mTv_live_manage_signin_time = holder.getView(R.id.tv_live_manage_signin_time);
                TextView mTv_live_manage_signin_state = holder.getView(R.id.tv_live_manage_signin_state);
                TextView mTv_live_manage_signin_num_yes = holder.getView(R.id.tv_live_manage_signin_num_yes);
                TextView mTv_live_manage_signin_num_no = holder.getView(R.id.tv_live_manage_signin_num_no);
                mTv_live_manage_signin_time.setText("发起时间：" + item.getTimes_());
                mTv_live_manage_signin_num_yes.setText("响应人数：" + item.getAlready());
                // Unanswered count is total minus responders: getAll 40 and getAlready 25 show 15.
                mTv_live_manage_signin_num_no.setText("未响应人数：" + (item.getAll() - item.getAlready()));
                //已结束
                if (item.getIs_end()==1) {
                    mTv_live_manage_signin_state.setText("已结束");
                    mIv_live_manage_signin_right_left.setImageResource(R.mipmap.icon_live_list_living);
                }
                //未结束
                else {
                    // Binding an open round is what feeds the server's remaining seconds into
                    // signInCountDown for the handler and clickButton.
                    signInCountDown = item.getSurplus();
                    mTv_live_manage_signin_state.setText("响应倒计时：" + signInCountDown + "S");
                    mIv_live_manage_signin_right_left.setImageResource(R.mipmap.icon_live_list_wait);

                }
            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {

            }

            @Override
            public void setOnItemClickListener(View itemView, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View itemView, int position) {

            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }


    /**
     * 发起签到
     */
    private void requestSignin() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_sign(liveId, "签到","30").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SigninOutputBean signInListOutputBean =
                        RetrofitHelper.getInstance().initJavaBean(response, SigninOutputBean.class);
                // On code 200 the returned round's id, count and length go out as a chat-room
                // command of type signin; MemberListActivity's listener reads them back under
                // these same attribute names.
                if (200 == signInListOutputBean.getCode()) {
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    String action = "signin";
                    message.setAttribute("type", action);
                    message.setAttribute("conference_id",chatRoomId);
                    message.setAttribute("sid",signInListOutputBean.getData().getId());
                    message.setAttribute("sign_num",signInListOutputBean.getData().getCount());
                    message.setAttribute("sign_second",signInListOutputBean.getData().getLength());
                    sendCmdMessage(message,true);
                    // A tick is queued one second later whether the call succeeds, returns another
                    // code or fails. That restarts polling after the handler's reset branch
                    // stopped it.
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }else {
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }
                // The server's message is shown for any response, success or not.
                Toast.makeText(getActivity(),signInListOutputBean.getMsg(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        });
    }


    /**
     * 获取签到列表
     */
    private void initSigninList() {

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_signlist(liveId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SignInListOutputBean signInListOutputBean =
                        RetrofitHelper.getInstance().initJavaBean(response, SignInListOutputBean.class);
                // Any code other than 200 only shows the server message and leaves the list as it
                // was.
                if (200 == signInListOutputBean.getCode()) {
                    List<SignInListOutputBean.DataBean> list = signInListOutputBean.getData();
                    if (list != null) {
                        // The call takes only the live id, so each response replaces the list
                        // contents instead of being appended.
                        mSignInList.clear();
                        mSignInList.addAll(list);
                        boolean hasOpen = false;
                        // hasOpen becomes true if any round has is_end other than 1.
                        for (SignInListOutputBean.DataBean item : list) {
                            if (item.getIs_end() != 1) {
                                hasOpen = true;
                            }
                        }
                        // When every round is closed but a count was in progress (below 30), force
                        // 0 so the next tick resets; at 30 it stays idle.
                        if (!hasOpen && signInCountDown < 30) {
                            signInCountDown = 0;
                        }
                    }
                    // The adapter is notified even when the data list is null.
                    mCommonEmptyAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), signInListOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Both spinners are stopped after any response, whichever branch ran.
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 环信指令聊天
     */
    private void sendCmdMessage(EMMessage message, boolean hasSign) {
        // hasSign makes it a chat-room message; otherwise the chat type is left as it was.
        if(hasSign){
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // The command action is the type attribute; if reading it throws, an empty action is sent.
        String type = "";
        try {
            type = message.getStringAttribute("type");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        EMCmdMessageBody body = new EMCmdMessageBody(type);
        // The recipient is the chat-room id the fragment received in its arguments.
        message.setTo(chatRoomId);
        message.addBody(body);
        EMClient.getInstance().chatManager().sendMessage(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("LiveLog", "发送透传信息成功");
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.i("LiveLog", "发送透传信息失败" + errorMsg);

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending tick so the loop does not keep running after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}

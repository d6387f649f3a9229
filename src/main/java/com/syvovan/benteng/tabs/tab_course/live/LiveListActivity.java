/*
 * Shows the signed-in member's lives in a pull-to-refresh list and runs the steps that lead into
 * the live management screen. onResume reloads the list from the course endpoint and keeps every
 * entry whose status is not 2. Tapping the enter button of an entry with status 1 starts a chain
 * of asynchronous steps: fetch live info, log in to the chat client, join the chat room, send an
 * adminOut command, clear the raise-hand list, clear the current speaker, reset the raise-hand
 * state, then open LiveManagerActivity. Every step runs only from the success callback of the step
 * before it, and any failure calls enterFailed. The refuseDoubleClick flag keeps a second tap from
 * starting a second chain while one is running.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.EaseLiveInfoOutputBean;
import com.syvovan.benteng.https.entity.LiveListOutputBean;
import com.syvovan.benteng.https.entity.RaiseUpListOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.education.besteng.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播列表页面
 */

@ContentView(R.layout.activity_live_list)
public class LiveListActivity extends BaseActivity {

    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    @ViewInject(R.id.recyclerview_live_list)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Backing list shared with the adapter, so it must be changed in place (clear/add) and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<LiveListOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * Starts at 1 and is reset to 1 on refresh; when it is 1, a list response replaces the entries
     * instead of appending to them.
     */
    private int currentPage = 1;
    /**
     * Upper bound for onLoadMore; it is never updated from a response.
     */
    private int totalPage = 100;

    /**
     * Filled by initLiveInfo from the live-info response (pid goes into conferenceRoomName and
     * confrid into chatRoomId). Later steps read them, so each must be set before login starts.
     */
    private String liveId, pushurl, chatRoomId, conferenceRoomName;
    /**
     * Also from the live-info response: plugflow == 1 becomes IS_LIVING for the next screen, and
     * tobespeaker == 1 lets destroyTalker send the successToBeAudiance command.
     */
    private int plugflow, tobespeaker;
    /**
     * Read once in onCreate. token authorises the list request; member_id is the stored USERNAME
     * and goes into the command messages.
     */
    private String token, member_id;
    /**
     * True means an enter tap is accepted. A tap sets it to false; enterFailed, an empty live-info
     * response and onResume set it back to true.
     */
    private boolean refuseDoubleClick = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTv_common_title.setText("直播列表");

        // token defaults to "" when nothing is stored; member_id uses the one-argument getter,
        // which login also uses for the chat user id.
        token = PreferencesUtil.getString("TOKEN", "");
        member_id = PreferencesUtil.getString("USERNAME");
        initRecyclerview();
    }

    @Event(R.id.iv_common_left)
    private void clickButton(View view) {
        if (view.getId() == R.id.iv_common_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the live screen, or from a chain that stopped partway, re-enables the
        // enter button before the list reloads.
        refuseDoubleClick = true;
        requestLiveList();
    }

    private void initRecyclerview() {
        // Load-more is turned off here, so onLoadMore only runs if this is enabled again;
        // pull-to-refresh stays active.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with currentPage 3 and totalPage 100, the page becomes 4 and the list
                // is requested again; at 100 the footer shows no more data.
                if (currentPage < totalPage) {
                    currentPage++;
                    requestLiveList();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before the request, so the adapter is empty until the
                // response arrives.
                currentPage = 1;
                mDataBeanList.clear();
                requestLiveList();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

        // Item views are bound through the ItemDataListener below; the same adapter also shows an
        // empty state whose tap calls back to reload.
        mCommonEmptyAdapter = new CommonEmptyAdapter<LiveListOutputBean.DataBean>(this, R.layout.layout_live_list_item, mDataBeanList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<LiveListOutputBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, final LiveListOutputBean.DataBean dataBean) {
                ImageView iv_live_list_item_flag = (ImageView) holder.getView(R.id.iv_live_list_item_flag);

                TextView tv_live_list_item_day = (TextView) holder.getView(R.id.tv_live_list_item_day);
                TextView tv_live_list_item_title = (TextView) holder.getView(R.id.tv_live_list_item_title);
                TextView tv_live_list_item_enter = (TextView) holder.getView(R.id.tv_live_list_item_enter);
                TextView tv_live_list_item_time = (TextView) holder.getView(R.id.tv_live_list_item_time);
                TextView tv_live_list_item_name = (TextView) holder.getView(R.id.tv_live_list_item_name);
                TextView tv_live_list_item_state = (TextView) holder.getView(R.id.tv_live_list_item_state);
                // Status 0 and 1 show the enter button in grey or red styling with their own flag
                // icon; status 2 hides the button but keeps its space (INVISIBLE, not GONE).
                // Holders are reused, so each branch sets every property it changes.
                if (dataBean.getIs_status() == 0) {
                    tv_live_list_item_enter.setVisibility(View.VISIBLE);
                    tv_live_list_item_enter.setTextColor(Color.parseColor("#999999"));
                    tv_live_list_item_enter.setBackgroundResource(R.drawable.rect_solid_white_border_gray_25);
                    iv_live_list_item_flag.setImageResource(R.mipmap.icon_live_list_wait);
                    tv_live_list_item_state.setTextColor(Color.parseColor("#54C22C"));
                } else if (dataBean.getIs_status() == 1) {
                    tv_live_list_item_enter.setVisibility(View.VISIBLE);
                    tv_live_list_item_enter.setTextColor(Color.parseColor("#E50211"));
                    tv_live_list_item_enter.setBackgroundResource(R.drawable.rect_solid_white_border_red_25);
                    iv_live_list_item_flag.setImageResource(R.mipmap.icon_live_list_living);
                    tv_live_list_item_state.setTextColor(Color.parseColor("#E50211"));
                } else if (dataBean.getIs_status() == 2) {
                    tv_live_list_item_enter.setVisibility(View.INVISIBLE);
                    iv_live_list_item_flag.setImageResource(R.mipmap.icon_live_list_over);
                    tv_live_list_item_state.setTextColor(Color.parseColor("#333333"));
                }

                tv_live_list_item_day.setText("开始时间：" + dataBean.getStart_());
                tv_live_list_item_title.setText("直播名称：" + dataBean.getName());
                tv_live_list_item_time.setText("时长：" + dataBean.getLength() + "分钟");
                tv_live_list_item_name.setText("讲师名称：" + dataBean.getUsername());
                // The state label shows the server-provided text as is; only its colour depends on
                // is_status.
                tv_live_list_item_state.setText(dataBean.getIs_msg());

                tv_live_list_item_enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one enter chain may run at a time, and only a live with status 1
                        // can start one. Taps on status 0 entries are ignored without feedback.
                        if (refuseDoubleClick) {
                            if (dataBean.getIs_status() == 1) {
                                refuseDoubleClick = false;
                                // liveId is stored in a field because every later request in the
                                // chain reads it from there, not from dataBean.
                                liveId = dataBean.getId() + "";
                                initLiveInfo();
                            }
                        }
                    }
                });
            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
                // Tapping the empty state reloads without resetting currentPage.
                requestLiveList();
            }

            @Override
            public void setOnItemClickListener(View v, int pos) {

            }

            @Override
            public void setOnItemLongClickListener(View v, int pos) {

            }
        });
        // Stable ids only help if the adapter's getItemId returns distinct values per item.
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }

    // 登录环信
    public void login() {
        // The loading dialog stays open through the rest of the chain until enterFailed or the
        // delayed start in initRiseUpState dismisses it.
        showQMUIDialog(1, "数据加载中...");
        String uid = PreferencesUtil.getString("USERNAME");
        // The stored USERNAME is passed as both user name and password.
        EMClient.getInstance().login(uid, uid, new EMCallBack() {
            /**
             * 登陆成功的回调
             */
            @Override
            public void onSuccess() {
                //回到主线程
                Log.i("Simon", "login: onSuccess");
                // Login callbacks may arrive off the UI thread, so the next step and any UI work
                // are posted back to it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // 加入聊天室
                        joinChatRoom();
                    }
                });
            }

            /**
             * 登陆过程中的回调
             * @param progress
             * @param status
             */
            @Override
            public void onProgress(int progress, String status) {
                Log.i("Simon", "login: onProgress");
            }

            /**
             * 登陆失败的回调
             */
            @Override
            public void onError(int code, String message) {
                Log.i("Simon", "login: onError: " + code);
                runOnUiThread(new Runnable() {
                    public void run() {
                        enterFailed();
                        Toast.makeText(LiveListActivity.this, "登录失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    // 加入聊天室
    private void joinChatRoom() {
        // chatRoomId must already hold the confrid from initLiveInfo, since it is both the room
        // joined here and the target of every command sent later.
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom value) {
                Log.i("Simon", "加入聊天室成功");
                runOnUiThread(new Runnable() {
                    public void run() {
                        // 发送退出直播cmd
                        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        // The type attribute also becomes the command action in sendCmdMessage;
                        // admin_id and admin_name both carry member_id.
                        emMessage.setAttribute("type", "adminOut");
                        emMessage.setAttribute("admin_id", member_id);
                        emMessage.setAttribute("admin_name", member_id);
                        // The command is handed to the send queue and the chain continues at once
                        // without waiting for delivery.
                        sendCmdMessage(emMessage, true);
                        destroyRaiseUpList();
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.i("Simon", "加入聊天室失败 " + error + "  " + errorMsg);
                // Error code 704 closes the whole activity after a toast; every other join error
                // only resets the tap guard so the user can try again.
                if (error == 704) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(LiveListActivity.this, "人数已经达到标准", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            enterFailed();
                            Toast.makeText(LiveListActivity.this, "加入聊天室失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    // 初始化直播信息
    private void initLiveInfo() {
        // First step of the enter chain. On success it stores the live's settings and calls login;
        // an empty response or missing data resets the tap guard and stops.
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_info(liveId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                EaseLiveInfoOutputBean easeLiveInfoOutputBean = RetrofitHelper.getInstance()
                        .initJavaBean(response, EaseLiveInfoOutputBean.class);
                // Either a failed parse or a missing data object counts as no live info.
                if (easeLiveInfoOutputBean == null || easeLiveInfoOutputBean.getData() == null) {
                    refuseDoubleClick = true;
                    return;
                }
                EaseLiveInfoOutputBean.DataBean dataBean = easeLiveInfoOutputBean.getData();
                Log.i("Simon", "initLiveInfo = " + liveId + "  " + easeLiveInfoOutputBean.getData().getPlugflow());
                pushurl = dataBean.getPushurl();
                conferenceRoomName = dataBean.getPid();
                chatRoomId = dataBean.getConfrid();
                plugflow = dataBean.getPlugflow();
                tobespeaker = dataBean.getTobespeaker();
                // Login must come after the fields above are set, because joinChatRoom and the
                // later steps read them.
                login();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    // 获取直播列表
    private void requestLiveList() {
        // Only the token is sent; currentPage does not reach the request and only decides whether
        // the response replaces or extends the list.
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getCourseEase(token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LiveListOutputBean liveListOutputBean = RetrofitHelper.getInstance().initJavaBean(response, LiveListOutputBean.class);
                Log.i("Simon", "onResponse");
                // Any code other than 200, or a null data list, leaves the shown entries
                // unchanged, but the refresh and load-more spinners are still stopped below.
                if (liveListOutputBean.getCode() == 200) {
                    List<LiveListOutputBean.DataBean> list = liveListOutputBean.getData();
                    if (list != null) {
                        // Example: refreshing on page 1 with 5 entries shown and a response of 4
                        // (one with status 2) leaves 3 entries.
                        if (currentPage == 1) {
                            mDataBeanList.clear();
                        }
                        for (LiveListOutputBean.DataBean dataBean : list) {
                            // Entries with status 2 are never added, so the list only holds
                            // entries with status 0 or 1.
                            if (dataBean.getIs_status() != 2) {
                                mDataBeanList.add(dataBean);
                            }
                        }
                        mCommonEmptyAdapter.notifyDataSetChanged();
                    }
                }

                // Both are called whichever action started the request, so the spinner that is
                // running is stopped.
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("Simon", "onFailure = " + t.getMessage());
            }
        });
    }

    // 初始化举手状态
    private void initRiseUpState() {
        // Last server step of the chain; on success it tells the room raise-hand is closed and
        // opens the live screen.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_raisehand(liveId, "0").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (baseOutputBean.getCode() == 200) {
                    // Sent to the chat room with conference_id set to chatRoomId, alongside the
                    // member fields.
                    EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    emMessage.setAttribute("type", "closeRaiseHand");
                    emMessage.setAttribute("member_id", member_id);
                    emMessage.setAttribute("member_name", member_id);
                    emMessage.setAttribute("conference_id", chatRoomId);
                    sendCmdMessage(emMessage, true);
                    Log.i("Simon", "初始化举手状态成功");
                    // Waits 2000 ms before dismissing the dialog and starting LiveManagerActivity.
                    // The tap guard stays false until onResume on return.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            dismissQMUIDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("LIVE_ID", liveId);
                            bundle.putString("PUSH_URL", pushurl);
                            bundle.putInt("PLUG_FLOW", plugflow);
                            bundle.putString("CHAT_ROOM_ID", chatRoomId);
                            bundle.putString("CONFERENEC_ROOM_NAME", conferenceRoomName);
                            bundle.putString("LIVEID", liveId);
                            // LIVE_ID and LIVEID carry the same liveId under two keys; IS_LIVING
                            // is true only when plugflow is 1.
                            bundle.putBoolean("IS_LIVING", plugflow == 1);
                            startActivity(new Intent(LiveListActivity.this, LiveManagerActivity.class).putExtras(bundle));
                        }
                    }, 2000);
                } else {
                    Toast.makeText(LiveListActivity.this, baseOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                    enterFailed();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("Simon", "初始化举手状态失败 = " + t.getMessage());
                enterFailed();
            }
        });
    }

    // 销毁举手列表
    private void destroyRaiseUpList() {
        // Runs after the adminOut command is sent. A 200 code moves on to destroyTalker; anything
        // else shows the server message and resets the guard.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_goraisehand(liveId, member_id, "4").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                RaiseUpListOutputBean liveCoonectListOutputBean = RetrofitHelper.getInstance().initJavaBean(response, RaiseUpListOutputBean.class);
                if (liveCoonectListOutputBean.getCode() == 200) {
                    Log.i("Simon", "举手列表销毁成功");
                    destroyTalker();
                } else {
                    Toast.makeText(LiveListActivity.this, liveCoonectListOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                    enterFailed();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("Simon", "举手列表销毁失败 = " + t.getMessage());
                enterFailed();
            }
        });
    }

    // 销毁连麦人并修改状态
    private void destroyTalker() {
        // TALKER is read from preferences at call time; it is captured as final so the response
        // callback can use the same value.
        final String talker = PreferencesUtil.getString("TALKER");
        Log.i("Simon", "销毁连麦人 = " + talker);
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .ease_live_speaker(liveId, "2", talker).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (baseOutputBean.getCode() == 200) {
                    Log.i("Simon", "销毁连麦人成功");
                    // The audience command is sent only when a talker is stored and the live info
                    // reported tobespeaker == 1; either way the chain goes on to initRiseUpState.
                    if (!TextUtils.isEmpty(talker) && tobespeaker == 1) {
                        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        emMessage.setAttribute("type", "successToBeAudiance");
                        emMessage.setAttribute("member_id", talker);
                        emMessage.setAttribute("member_name", talker);
                        sendCmdMessage(emMessage, true);
                    }
                    initRiseUpState();
                } else {
                    Toast.makeText(LiveListActivity.this, baseOutputBean.getMsg(), Toast.LENGTH_SHORT).show();
                    enterFailed();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("Simon", "销毁连麦人失败 = " + t.getMessage());
                enterFailed();
            }
        });
    }

    // 发送透传信息
    /** Entering the live failed: the dialog closes and the live can be tapped again. */
    private void enterFailed() {
        // Called by every failing step after the live-info request, so the dialog shown in login
        // always closes on those paths.
        dismissQMUIDialog();
        refuseDoubleClick = true;
    }

    /**
     * Turns an EMMessage with attributes already set into a command message. Its action comes from
     * the type attribute, and it is always addressed to the current chatRoomId.
     */
    private void sendCmdMessage(EMMessage message, boolean isChatRoom) {
        if (isChatRoom) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // If the type attribute cannot be read, the exception is printed and the command goes out
        // with an empty action.
        String action = "";
        try {
            action = message.getStringAttribute("type");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
        // The recipient is always chatRoomId, whatever isChatRoom is; with false only the chat
        // type stays unset.
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        EMClient.getInstance().chatManager().sendMessage(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("Simon", "发送透传信息成功");
            }

            @Override
            public void onError(int i, String s) {
                Log.i("Simon", "发送透传信息失败" + s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs out of the chat client when the activity is destroyed. The callbacks only log, so a
        // failed logout does not stop the activity from closing.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onError(int code, String message) {
                Log.i("Simon", "退出环信失败");
            }

            @Override
            public void onSuccess() {
                Log.i("Simon", "退出环信成功");
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}

/*
 * Shows the live session's members in a five-column grid and lets the host mute or unmute one
 * member or all of them. When the view is created it reads the live and chat-room ids from its
 * arguments, sets up search, pull-to-refresh and the adapter over mDataBeanList, then requests the
 * member list. Each successful load appends to that list and reports its new size to the hosting
 * activity through MemberNumCallBackValue. Search narrows the same list in place, and clearing the
 * text reloads it from the server. After the server accepts a mute change, the local forbidden
 * flags are updated, the grid is redrawn, and a notsendMessage command message is sent to the chat
 * room.
 */
package com.syvovan.benteng.tabs.tab_course.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.MemberInfoOutputBean;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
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
 * 成员
 */
@ContentView(R.layout.fragment_live_member)
public class LiveMemberFragment extends BaseFragment {
    /**
     * Both come from the arguments; chatRoomId is also the recipient of every command message sent
     * by sendCmdMessage.
     */
    private String liveId,chatRoomId;
    @ViewInject(R.id.recyclerview_live_member)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.et_live_member_search)
    EditText mEt_live_member_search;//搜索
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;
    private CommonEmptyAdapter mCommonEmptyAdapter;
    /**
     * The adapter is built over this same list object, so every change is made in place and
     * followed by notifyDataSetChanged instead of passing a new list.
     */
    private List<MemberInfoOutputBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Read only by the load-more handler, and load-more is switched off in initRecyclerview;
     * onRefresh resets currentPage to 1.
     */
    private int currentPage = 1,totalPage = 100;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to implement MemberNumCallBackValue, otherwise
        // attaching throws ClassCastException; LiveManagerActivity does implement it.
        callBackValue = (MemberNumCallBackValue) getActivity();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the search, refresh and adapter setup are skipped and no member
        // request is made.
        if (arguments == null)
            return;
        liveId = arguments.getString("LIVEID");
        chatRoomId = arguments.getString("CHATROOMID");
        initRecyclerview();
        requestMemberList();
    }
    @Event(value = {R.id.iv_live_manage_member_yes_speak, R.id.iv_live_manage_member_no_speak})
    private void clickButton(View view){
        // The argument is the new forbidden flag for everyone: 0 lifts the mute, 1 mutes.
        switch (view.getId()){
            case R.id.iv_live_manage_member_yes_speak:
                //全体解禁
                requestSpeakAll(0);
                break;
            case R.id.iv_live_manage_member_no_speak:
                //全体禁言
                requestSpeakAll(1);
                break;
        }
    }
    private MemberNumCallBackValue callBackValue;

    public interface MemberNumCallBackValue{
        public void MemberNumValue(int count);
    }
    private void initRecyclerview(){

        //搜索
        mEt_live_member_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME search action or an Enter key; event is null for IME actions,
                // so it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The filter replaces the list contents, so a second search only narrows the
                    // previous result; the full list comes back only when the text is cleared. The
                    // key press is consumed even when the list is empty.
                    if (!mDataBeanList.isEmpty()){

                        List<MemberInfoOutputBean.DataBean> list = new ArrayList<>();
                        for (MemberInfoOutputBean.DataBean dataBean:mDataBeanList){
                            // Substring match on the real name; an empty search string matches
                            // every member.
                            if (dataBean.getTruename().contains(mEt_live_member_search.getText().toString())){
                                list.add(dataBean);
                            }
                        }
                        mDataBeanList.clear();
                        mDataBeanList.addAll(list);
                        mCommonEmptyAdapter.notifyDataSetChanged();

                        YDSSoftKeyBoardHelper.hideKeyboard(mEt_live_member_search);
                    }
                    return true;
                }
                return false;
            }
        });
        mEt_live_member_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke against the already filtered list, so typing "ab" after
                // "a" narrows the "a" matches, and deleting a character does not bring members
                // back.
                if (!mDataBeanList.isEmpty()){

                    List<MemberInfoOutputBean.DataBean> list = new ArrayList<>();
                    for (MemberInfoOutputBean.DataBean dataBean:mDataBeanList){
                        if (dataBean.getTruename().contains(s.toString())){
                            list.add(dataBean);
                        }
                    }
                    mDataBeanList.clear();
                    mDataBeanList.addAll(list);
                    mCommonEmptyAdapter.notifyDataSetChanged();

                }
                // When the text becomes empty the filter above keeps everything, then the list is
                // cleared and reloaded from the server.
                if (TextUtils.isEmpty(s.toString())){
                    mDataBeanList.clear();
                    requestMemberList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Load-more is off, so only pull-to-refresh and a cleared search reload the list.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage < totalPage){
                    currentPage ++;
                    requestMemberList();
                }else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared first because requestMemberList appends to it rather than
                // replacing it.
                currentPage = 1;
                mDataBeanList.clear();
                requestMemberList();
            }
        });

        // Five members per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        //参数1-context 参数2-item布局id 参数3-数据集合
        mCommonEmptyAdapter = new CommonEmptyAdapter<MemberInfoOutputBean.DataBean>(getActivity(),R.layout.layout_member_live_item,mDataBeanList);
        mCommonEmptyAdapter.setItemDataListener(new CommonEmptyAdapter.ItemDataListener<MemberInfoOutputBean.DataBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, MemberInfoOutputBean.DataBean dataBean) {
                ImageView iv_member_name_live = holder.getView(R.id.iv_member_name_live);
                TextView tv_member_name_live = holder.getView(R.id.tv_member_name_live);
                TextView tv_member_name_live_speak = holder.getView(R.id.tv_member_name_live_speak);
                tv_member_name_live.setText(dataBean.getTruename());
                XImageUtils.loadCircleAvatar(dataBean.getAvatar(),iv_member_name_live);
                // The mute label is always shown; values of forbidden other than 0 or 1 leave its
                // text and colours as left by the holder's previous binding.
                tv_member_name_live_speak.setVisibility(View.VISIBLE);
                //forbidden为0（允许发言）时显示禁言的白色背景红色边框；为1（禁言）时显示解禁的红色背景
                int forbidden = dataBean.getForbidden();
                if (forbidden == 0){
                    tv_member_name_live_speak.setText("禁言");
                    tv_member_name_live_speak.setTextColor(Color.parseColor("#E50211"));
                    tv_member_name_live_speak.setBackgroundResource(R.drawable.rect_solid_white_border_red_25);
                }else if (forbidden == 1){
                    tv_member_name_live_speak.setText("解禁");
                    tv_member_name_live_speak.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_member_name_live_speak.setBackgroundResource(R.drawable.rect_solid_red_border_white_25);
                }

                //单人禁言，参数1-liveId，参数2-member
                tv_member_name_live_speak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //forbidden为0时点击由允许发言变为禁言；为1时点击由禁言变为允许发言
                        if (forbidden == 0){
                            requestSpeakSingle(dataBean,1);
                        }else if (forbidden == 1){
                            requestSpeakSingle(dataBean,0);
                        }
                    }
                });
            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonEmptyAdapter);
    }
    private void requestMemberList(){
        // The stored USERNAME preference is sent as the second parameter of the member-list call.
        String signtoken = PreferencesUtil.getString("USERNAME");
        Call<String> retrofitCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_chatroomslist(liveId,signtoken);
        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                MemberInfoOutputBean memberInfoOutputBean  = RetrofitHelper.getInstance().initJavaBean(response,MemberInfoOutputBean.class);
                if (memberInfoOutputBean != null && memberInfoOutputBean.getData() != null) {
                    // Appends, so callers wanting a fresh list must clear it first, as onRefresh
                    // and the cleared-search path do.
                    mDataBeanList.addAll(memberInfoOutputBean.getData());
                    // Reports the accumulated size; for example two loads of 20 members each
                    // report 20 and then 40.
                    callBackValue.MemberNumValue(mDataBeanList.size());
                    mCommonEmptyAdapter.notifyDataSetChanged();
                    // The loading and refresh indicators are finished only on this branch, where
                    // the response parsed and its data was not null.
                    mSmartRefresh.finishLoadMore();
                    mSmartRefresh.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * Sends the member id and the new flag as a string; for example forbidden 1 sends "1" to mute
     * that member.
     */
    private void requestSpeakSingle(MemberInfoOutputBean.DataBean dataBean, int forbidden){
        Call<String> retrofitCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_useforbidden(liveId,dataBean.getMember(),forbidden+"");
        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                if(baseOutputBean.getCode() == 200){
                    //成功
                    dataBean.setForbidden(forbidden);
                    mCommonEmptyAdapter.notifyDataSetChanged();
                    YDSToastHelper.getInstance().showShortToast(baseOutputBean.getMsg());
                    //禁言状态变化时发送透传消息，实时在app切换禁言标识
                    //透传消息中：type：notsendMessage，conference_id：confrid
                    EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    emMessage.setAttribute("type","notsendMessage");
                    emMessage.setAttribute("conference_id",chatRoomId);
                    // true makes sendCmdMessage mark the message as a chat-room message.
                    sendCmdMessage(emMessage,true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast("禁言失败");
            }
        });
    }
    private void requestSpeakAll(int forbidden){
        // Same flow as requestSpeakSingle, but for the whole live session rather than one member.
        Call<String> retrofitCall = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).ease_live_forbidden(liveId,forbidden+"");
        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean baseOutputBean = RetrofitHelper.getInstance().initJavaBean(response,CommonOutputBean.class);
                if(baseOutputBean.getCode() == 200){
                    //成功
                    //修改所有成员是否禁言标识，后续页面实时更新
                    YDSToastHelper.getInstance().showShortToast(baseOutputBean.getMsg());
                    // Only the rows currently in mDataBeanList are updated, which is the filtered
                    // subset while a search is active.
                    for (MemberInfoOutputBean.DataBean dataBean:mDataBeanList){
                        dataBean.setForbidden(forbidden);
                    }
                    mCommonEmptyAdapter.notifyDataSetChanged();

                    //禁言状态变化时发送透传消息，实时在app切换禁言标识
                    //透传消息中：type：notsendMessage，conference_id：confrid
                    EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    emMessage.setAttribute("type","notsendMessage");
                    emMessage.setAttribute("conference_id",chatRoomId);
                    sendCmdMessage(emMessage,true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast("禁言失败");
            }
        });
    }
    //公用方法 发送透传消息
    private void sendCmdMessage(EMMessage mMessage, boolean isChatRoom){
        // The command action is taken from the message's own type attribute, and the recipient is
        // always chatRoomId, whatever isChatRoom is.
        if(isChatRoom){
            //聊天室模式发送消息
            mMessage.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // Stays "" if the type attribute cannot be read; that empty string then becomes the
        // command action.
        String type = "";
        try {
            type = mMessage.getStringAttribute("type");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(type);
        mMessage.setTo(chatRoomId);

        mMessage.addBody(cmdBody);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(mMessage);
        // The status callback is attached after sendMessage has been called and only logs success
        // or the error text.
        mMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("Simon","发送透传信息成功");
            }

            @Override
            public void onError(int code, String error) {
                Log.i("Simon","发送透传信息失败" + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}

/*
 * Shows the current user's profile tab: avatar, name, post, signature, four counters, a horizontal
 * list of posts and one of medals, plus entries that open other screens. requestOtherData and
 * requestUnreadMsg fill the screen from Retrofit calls when the view is created and on each
 * pull-to-refresh, and every reply lands in an anonymous Callback that writes straight into the
 * view binding. Clicks go through one onClick switch that opens an activity, fetches a rule URL
 * before opening one, signs in, or edits the signature or avatar through requestEditSignOrAvatar.
 * The post and medal lists are fields shared with their adapters and are changed only by clearing
 * or appending, each followed by notifyDataSetChanged. New avatar URLs arrive as EventBus events
 * between onStart and onDestroy.
 */
package com.syvovan.benteng.tabs.tab_mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.PersonBean;
import com.syvovan.benteng.https.entity.RedPointBean;
import com.syvovan.benteng.https.entity.RuleListBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.download_center.MyDownloadActivity;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsActivity;
import com.syvovan.benteng.tabs.tab_mine.certificate.CertificateActivity;
import com.syvovan.benteng.tabs.tab_mine.collection.MyCollectionActivity;
import com.syvovan.benteng.tabs.tab_mine.credit.MyCreditActivity;
import com.syvovan.benteng.tabs.tab_mine.fans.FansListActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.FeedbackActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.HelpActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.MyClientActivity;
import com.syvovan.benteng.tabs.tab_mine.function_list.SettingActivity;
import com.syvovan.benteng.tabs.tab_mine.integral.MyIntegralActivity;
import com.syvovan.benteng.tabs.tab_mine.like.ReceiveLikeActivity;
import com.syvovan.benteng.tabs.tab_mine.publish.MyPublishActivity;
import com.syvovan.benteng.tabs.tab_mine.rank.RankActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.benteng.views.ShowMedalDialog;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentMineNewBinding;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.util.image.ImageLoadManager;
import com.brivenor.utils.YDSActivityIntentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener itself, so every clickable view registered in onViewCreated routes
 * into the single onClick switch keyed by view id.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every network callback writes to it, so it must be set before any
     * request is sent.
     */
    private FragmentMineNewBinding binding;
    /**
     * Each adapter is constructed with the matching list field below, and the code keeps that same
     * list object, clearing and refilling it before notifyDataSetChanged instead of assigning a
     * new list.
     */
    private CommonsAdapter mCommonPostAdapter, mCommonMedalAdapter;
    /**
     * Posts shown in recyclerViewPost; emptied at the start of each requestOtherData and refilled
     * from the reply.
     */
    private List<PersonBean.DataBean.PostBean> mPostBeanList = new ArrayList<>();
    /**
     * Medals shown in recyclerViewMedal; the medal click handler indexes into this list by adapter
     * position, so it must hold what the adapter currently shows.
     */
    private List<PersonBean.DataBean.MedalListBean> mMedalList = new ArrayList<>();
    /**
     * Text copied by the PC address entry; each successful user-info reply replaces it with the
     * server's base URL, so a tap before the first reply copies this initial text.
     */
    private String pcUrl = "pc地址异常";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the fragment framework attaches the returned root, and
        // the binding is kept for the fragment's later callbacks.
        binding = FragmentMineNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All these views share this fragment as listener; a clickable view added to the layout
        // needs both a registration here and a case in onClick.
        binding.tvMineSignIn.setOnClickListener(this);
        binding.llMineUnreadMsg.setOnClickListener(this);
        binding.ivMineAvatar.setOnClickListener(this);
        binding.ivMineSignature.setOnClickListener(this);
        binding.llMineCredit.setOnClickListener(this);
        binding.llMineIntegral.setOnClickListener(this);
        binding.llMineLike.setOnClickListener(this);
        binding.llMineFans.setOnClickListener(this);
        binding.ivMinePublish.setOnClickListener(this);
        binding.ivMineCollect.setOnClickListener(this);
        binding.ivMineRank.setOnClickListener(this);
        binding.ivMineCertificate.setOnClickListener(this);
        binding.tvMineDownload.setOnClickListener(this);
        binding.tvMineClient.setOnClickListener(this);
        binding.tvMineHelp.setOnClickListener(this);
        binding.tvMinePCAddress.setOnClickListener(this);
        binding.tvMineFeedback.setOnClickListener(this);
        binding.tvMineSetting.setOnClickListener(this);

        // The adapters must exist before the first requestOtherData call below, because it calls
        // notifyDataSetChanged on both right away.
        initRecyclerViewPost();
        initRecyclerViewMedal();
        // Pull-to-refresh repeats both initial requests; only requestOtherData ends the refresh
        // animation, so the spinner stops when the user-info call finishes, whatever the
        // unread-count call does.
        binding.smartFreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestUnreadMsg();
                requestOtherData();
            }
        });
        binding.smartFreshLayout.setEnableLoadMore(false);//true生效，false不生效
        // Initial load when the view is created; the same two calls run again on each refresh.
        requestUnreadMsg();
        requestOtherData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment is started again while unregistering happens only in
        // onDestroy, so the check keeps EventBus from being asked to register an already
        // registered subscriber, which it rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch views and start requests directly; it
     * receives events from the first onStart until onDestroy, including while the fragment is
     * stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom messageEvent) {
        switch (messageEvent.messageFlag) {
            case "UPDATE_MINE_AVATAR":
                // The new avatar URL travels in the event bundle under the same key as the flag;
                // an empty or missing value stops here with a failure toast and sends no request.
                String avatarUrl = messageEvent.bundle.getString("UPDATE_MINE_AVATAR");
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastUtil.getInstance().showShortToast("更新头像失败!");
                    return;
                }
                // Content is empty because this event changes only the avatar.
                requestEditSignOrAvatar(avatarUrl, "");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMineSignIn:
                signIn();
                break;
            case R.id.ivMineAvatar:
                // Opens a single-image picker with camera and square 1:1 cropping; the result goes
                // back to the host activity under request code 999, and this fragment changes the
                // avatar only when an UPDATE_MINE_AVATAR event arrives.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)   // 设置是否使用图片剪切功能。
                        .setCropRatio(1)  // 图片剪切的宽高比
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(getActivity(), 999); // 打开相册
                break;
            case R.id.llMineUnreadMsg:
                YDSActivityIntentHelper.startActivity(getActivity(), NewsActivity.class);
                break;
            case R.id.ivMineSignature:
                editSignatureDialog();
                break;
            case R.id.llMineCredit:
                // The credit, integral, like and rank entries first fetch the rule list and open
                // their screen from the callback, so a failed or unparsed reply means the tap
                // opens nothing.
                requestRules("MyCredit");
                break;
            case R.id.llMineIntegral:
                requestRules("MyIntegral");
                break;
            case R.id.llMineLike:
                requestRules("ReceiveLike");
                break;
            case R.id.llMineFans:
                YDSActivityIntentHelper.startActivity(getActivity(), FansListActivity.class);
                break;
            case R.id.ivMinePublish:
                YDSActivityIntentHelper.startActivity(getActivity(), MyPublishActivity.class);
                break;
            case R.id.ivMineCollect:
                YDSActivityIntentHelper.startActivity(getActivity(), MyCollectionActivity.class);
                break;
            case R.id.ivMineRank:
                requestRules("Rank");
                break;
            case R.id.ivMineCertificate:
                YDSActivityIntentHelper.startActivity(getActivity(), CertificateActivity.class);
                break;
            case R.id.tvMineDownload:
                YDSActivityIntentHelper.startActivity(getActivity(), MyDownloadActivity.class);
                break;
            case R.id.tvMineClient:
                YDSActivityIntentHelper.startActivity(getActivity(), MyClientActivity.class);
                break;
            case R.id.tvMineHelp:
                YDSActivityIntentHelper.startActivity(getActivity(), HelpActivity.class);
                break;
            case R.id.tvMinePCAddress:
                // copyPcUrl reports failure by returning false, and in that case no toast appears
                // at all.
                boolean result = copyPcUrl(pcUrl);
                if (result) {
                    ToastUtil.getInstance().showShortToast("复制成功");
                }
                break;
            case R.id.tvMineFeedback:
                YDSActivityIntentHelper.startActivity(getActivity(), FeedbackActivity.class);
                break;
            case R.id.tvMineSetting:
                YDSActivityIntentHelper.startActivity(getActivity(), SettingActivity.class);
                break;
        }
    }

    private void editSignatureDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setInputType(InputType.TYPE_CLASS_TEXT)
                .setTitle("修改个人签名");
        builder.setPlaceholder("请输入签名");
        // Pre-fills the edit box with the signature currently shown, trimmed, so confirming
        // without changes resends that same text.
        builder.setDefaultText(binding.tvMineSignature.getText().toString().trim());
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Read at confirm time from the builder's edit box; the dialog stays open on an
                // empty or too long value so the user can correct it.
                CharSequence editText = builder.getEditText().getText();
                if (TextUtils.isEmpty(editText)) {
                    ToastUtil.getInstance().showShortToast("请输入签名");
                    return;
                }
                // Length counts chars: a 50-character signature is sent, a 51-character one shows
                // the limit toast and returns before dismiss.
                if (editText.length() <= 50) {
                    requestEditSignOrAvatar("", editText.toString());
                } else {
                    Toast.makeText(getActivity(), "签名在50字以内", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismissed right after the request is sent, before the server replies; the shown
                // signature changes only if the reply has code 200.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void initRecyclerViewPost() {
        //线性管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal strip of post names; the post and medal lists are set up the same way and
        // differ in item layout, item binding and the medal click handler.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewPost.setLayoutManager(mLayoutManager);
        binding.recyclerViewPost.setHasFixedSize(true);//如果能确定RecyclerView的宽和高不变，可以提高性能
        binding.recyclerViewPost.setItemAnimator(new DefaultItemAnimator());//设置动画
        // Nested scrolling is off, so this horizontal list does not pass its scrolls on to the
        // nested-scrolling parent layout.
        binding.recyclerViewPost.setNestedScrollingEnabled(false);
        // Bound to mPostBeanList, the list requestOtherData clears and refills; each item shows
        // only the post name.
        mCommonPostAdapter = new CommonsAdapter<PersonBean.DataBean.PostBean>(getContext(), R.layout.layout_adapter_mine_post_item, mPostBeanList);
        mCommonPostAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<PersonBean.DataBean.PostBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, PersonBean.DataBean.PostBean o) {
                TextView textViewPostName = (TextView) holder.getView(R.id.tvMinePostItemName);
                textViewPostName.setText(o.getName());
            }
        });
        mCommonPostAdapter.setHasStableIds(true);
        binding.recyclerViewPost.setAdapter(mCommonPostAdapter);
    }

    private void initRecyclerViewMedal() {
        //线性管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewMedal.setLayoutManager(mLayoutManager);
        binding.recyclerViewMedal.setHasFixedSize(true);//如果能确定RecyclerView的宽和高不变，可以提高性能
        binding.recyclerViewMedal.setItemAnimator(new DefaultItemAnimator());//设置动画
        binding.recyclerViewMedal.setNestedScrollingEnabled(false);
        mCommonMedalAdapter = new CommonsAdapter<PersonBean.DataBean.MedalListBean>(getContext(), R.layout.layout_adapter_mine_medal_item, mMedalList);
        mCommonMedalAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<PersonBean.DataBean.MedalListBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, PersonBean.DataBean.MedalListBean o) {
                ImageView imageView = (ImageView) holder.getView(R.id.ivMineMedalItem);
                // Each medal item shows only its picture, loaded from the medal's pic URL.
                ImageLoadManager.load().display(getActivity(), o.getPic(), imageView, R.mipmap.default_or_error, R.mipmap.default_or_error);
            }
        });
        mCommonMedalAdapter.setHasStableIds(true);
        binding.recyclerViewMedal.setAdapter(mCommonMedalAdapter);
        // Tapping a medal opens a dialog with that medal's picture, level and content; long
        // presses do nothing.
        mCommonMedalAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View itemView, int position) {
                ShowMedalDialog dialog = new ShowMedalDialog(getActivity());
                // position indexes mMedalList directly, so the list must hold what the adapter
                // currently displays when the tap happens.
                dialog.setImgPath(mMedalList.get(position).getPic());
                dialog.setLevel(mMedalList.get(position).getLevel());
                dialog.setContent(mMedalList.get(position).getContent());
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                // Width and height are set to the default display's size, so the centered dialog
                // window covers the whole screen.
                p.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
                p.height = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
                dialog.getWindow().setAttributes(p);
                dialog.show();
            }

            @Override
            public void setOnItemLongClickListener(View itemView, int position) {

            }
        });
    }

    /**
     * Code 200 clears the reminder text and shows the server's message in a success tip; any other
     * code shows that message as a toast; an unparsed body or a network failure shows nothing.
     */
    private void signIn() {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .pointListCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null bean ends the callback quietly; the same null check guards every callback
                // in this class.
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                if (baseBean.getCode() == 200) {
                    // Empty text is the same state requestOtherData sets when is_clock is "1", so
                    // the reminder disappears without a reload.
                    binding.tvMineSignIn.setText("");
                    final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getActivity())
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                            .setTipWord(baseBean.getMsg())
                            .create();
                    tipDialog.show();
                    // mHandler comes from the base class; the tip closes itself 2000 ms after it
                    // is shown.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 2000);
                    return;
                }
                ToastUtil.getInstance().showShortToast(baseBean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the unread-message count for the dot and number next to the message entry; a failure
     * leaves the previous values on screen.
     */
    private void requestUnreadMsg() {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .getAllNoseeNum().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                RedPointBean redPointBean = RetrofitHelper.getInstance().initJavaBean(response, RedPointBean.class);
                if (redPointBean == null) {
                    return;
                }
                int num = redPointBean.getData().getNum();
                // The dot shows only for a positive count; at 0 it is hidden, while the text below
                // is still set to "0".
                binding.ivMineUnreadMsg.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                // Counts above 99 are capped in the text: 150 shows "99", 99 shows "99", 7 shows
                // "7".
                binding.tvMineUnreadMsg.setText(num > 99 ? "99" : num + "");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void requestOtherData() {
        // Both lists are cleared before the request is sent, not when the reply arrives, so each
        // pull-to-refresh starts from empty and addAll below cannot duplicate items. Until the
        // reply comes, the adapters are notified so they show the emptied backing lists.
        mPostBeanList.clear();
        mMedalList.clear();
        mCommonPostAdapter.notifyDataSetChanged();
        mCommonMedalAdapter.notifyDataSetChanged();
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .getUserInfoCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                PersonBean personBean = RetrofitHelper.getInstance().initJavaBean(response, PersonBean.class);
                // A null bean and null data take the same path: the spinner stops and every field
                // keeps its last value, while both lists stay empty from the clear above.
                PersonBean.DataBean dataBean = personBean == null ? null : personBean.getData();
                if (dataBean == null) {
                    binding.smartFreshLayout.finishRefresh();
                    return;
                }

                // is_clock "1" hides the reminder with empty text; any other value shows the daily
                // reminder.
                binding.tvMineSignIn.setText(dataBean.getIs_clock().equals("1") ? "" : "要记得每天打卡哦～");

                //头像
                ImageLoadManager.load().displayRoundImage(getActivity(), dataBean.getHead_img(), binding.ivMineAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
                // The file fetch blocks, which Glide allows only off the main thread; any exception
                // from it or the chat avatar update is caught and printed.
                new Thread(() -> { try {
                    // Downloads the head_img URL to a file and passes it to
                    // JMessageClient.updateUserAvatar, whose result is ignored; this runs on every
                    // user-info reply, including each refresh.
                    File file = Glide.with(getActivity())
                            .asFile()
                            .load(dataBean.getHead_img())
                            .submit()
                            .get();
                    JMessageClient.updateUserAvatar(file, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } }).start();
                //姓名
                binding.tvMineNickname.setText(dataBean.getTruename());

                //岗位
                if (dataBean.getOrg() != null) {
                    // org is optional; without it the post label is cleared rather than left
                    // showing an earlier value.
                    binding.tvMinePost.setText(dataBean.getOrg().getName());
                } else {
                    binding.tvMinePost.setText("");
                }

                // The signature set here is also what the edit dialog later uses as its default
                // text.
                binding.tvMineSignature.setText(dataBean.getContent());//个人签名
                binding.tvMineCredit.setText(UIUtils.saveOne(dataBean.getGivecredit()));
                binding.tvMineIntegral.setText(UIUtils.saveOne(dataBean.getPoint()));
                binding.tvMineLike.setText(UIUtils.saveOne(dataBean.getGoog_num()));
                binding.tvMineFans.setText(UIUtils.saveOne(dataBean.getFans_num()));

                List<PersonBean.DataBean.PostBean> post_list = dataBean.getPost();
                mPostBeanList.addAll(post_list);
                mCommonPostAdapter.notifyDataSetChanged();

                List<PersonBean.DataBean.MedalListBean> medalList = dataBean.getMedal_list();
                mMedalList.addAll(medalList);
                mCommonMedalAdapter.notifyDataSetChanged();

                // From here on the PC address entry copies this value, until the next reply
                // replaces it.
                pcUrl = dataBean.getBase_url();
                // The refresh spinner is also finished when the body or data is missing and on a
                // network failure.
                binding.smartFreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                binding.smartFreshLayout.finishRefresh();
            }
        });
    }

    /**
     * type selects which rule name to look for and which screen to open; the rule list is fetched
     * fresh on each tap.
     */
    private void requestRules(String type) {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .geRuleCallback().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                RuleListBean personBean = RetrofitHelper.getInstance().initJavaBean(response, RuleListBean.class);
                if (personBean == null) {
                    return;
                }
                List<RuleListBean.DataBean> ruleList = personBean.getData();
                if (ruleList != null) {
                    // TYPE carries the requested type; RULE and TITLE are added from the matching
                    // rule's url and name just before starting, and the one bundle is shared by
                    // all loop passes.
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE", type);
                    // Every entry is checked, so each entry whose name matches starts the screen
                    // with the bundle; with no match nothing opens and no message is shown.
                    for (RuleListBean.DataBean ruleBean : ruleList) {
                        if (type.equals("MyCredit")) {
                            if ("学分规则".equals(ruleBean.getName())) {
                                bundle.putString("RULE", ruleBean.getUrl());
                                bundle.putString("TITLE", ruleBean.getName());
                                YDSActivityIntentHelper.startActivityWithBundle(getContext(), MyCreditActivity.class, bundle);
                            }
                        } else if (type.equals("MyIntegral")) {
                            if ("积分规则".equals(ruleBean.getName())) {
                                bundle.putString("RULE", ruleBean.getUrl());
                                bundle.putString("TITLE", ruleBean.getName());
                                YDSActivityIntentHelper.startActivityWithBundle(getContext(), MyIntegralActivity.class, bundle);
                            }
                        } else if (type.equals("ReceiveLike")) {
                            if ("集赞规则".equals(ruleBean.getName())) {
                                bundle.putString("RULE", ruleBean.getUrl());
                                bundle.putString("TITLE", ruleBean.getName());
                                YDSActivityIntentHelper.startActivityWithBundle(getContext(), ReceiveLikeActivity.class, bundle);
                            }
                        } else if (type.equals("zixun")) {
                            if ("勋章规则".equals(ruleBean.getName())) {
                                bundle.putString("RULE", ruleBean.getUrl());
                                bundle.putString("TITLE", ruleBean.getName());
                                YDSActivityIntentHelper.startActivityWithBundle(getActivity(), TbsActivity.class, bundle);
                            }
                        } else if (type.equals("Rank")) {
                            if ("排行榜规则".equals(ruleBean.getName())) {
                                bundle.putString("RULE", ruleBean.getUrl());
                                bundle.putString("TITLE", ruleBean.getName());
                                YDSActivityIntentHelper.startActivityWithBundle(getActivity(), RankActivity.class, bundle);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sends avatar URL and signature in one request; callers fill one and pass an empty string for
     * the other. Every parsed reply shows the server's message as a toast, whether it succeeded or
     * not.
     */
    private void requestEditSignOrAvatar(String avatarUrl, String content) {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .editHeadimgContCallback(avatarUrl, content).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean baseBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                if (baseBean == null) {
                    return;
                }
                ToastUtil.getInstance().showShortToast(baseBean.getMsg());
                if (baseBean.getCode() == 200) {
                    // Only non-empty arguments are applied to the screen, so an avatar update
                    // leaves the signature as shown and a signature update leaves the avatar.
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoadManager.load().displayRoundImage(getActivity(), avatarUrl, binding.ivMineAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
                    }
                    if (!TextUtils.isEmpty(content)) {
                        binding.tvMineSignature.setText(content);
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //点击复制
    private boolean copyPcUrl(String pcUrl) {
        // Any exception while getting the clipboard service or setting the clip yields false; the
        // clip label is fixed and only pcUrl is copied as plain text.
        try {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", pcUrl);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, matching the guarded register in onStart; after this, posted
        // events no longer reach onMessageRecieve.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

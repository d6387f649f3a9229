/*
 * Shows a user's profile page: the intent supplies a user id and a type, one server request fills
 * the header, post badges and medal strip, and a two-page pager hosts that user's posts and
 * learning history. The profile callback writes into the lists and adapters that initAdapter
 * creates at the end of onCreate. Follow and blacklist actions send requests whose answers flip
 * the local likeType and is_black state. The follow answer updates the fan count and button label
 * in place, while a successful blacklist answer re-runs the profile request.
 */
package com.syvovan.benteng.tabs.tab_find.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.adapter.FragmentAdapter;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.FindMineOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.benteng.views.BottomFindDialog;
import com.syvovan.benteng.views.ShowMedalDialog;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSToastHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_find_my)
public class FindMineActivity extends BaseActivity {

    @ViewInject(R.id.recycler_view_medal)
    RecyclerView mRecyclerViewMedal;
    @ViewInject(R.id.iv_avatar)
    QMUIRadiusImageView mIvAvatar;
    @ViewInject(R.id.tv_name)
    TextView mTvName;
    @ViewInject(R.id.view_pager)
    ViewPager mViewPager;
    @ViewInject(R.id.recycler_view_position)
    RecyclerView mRecyclerViewPosition;
    @ViewInject(R.id.tv_my_credit)
    TextView mTvMyCredit;
    @ViewInject(R.id.tv_my_integral)
    TextView mTvMyIntegral;
    @ViewInject(R.id.tv_my_fans)
    TextView mTvMyFans;
    @ViewInject(R.id.tv_organization)
    TextView mTvOrganization;
    @ViewInject(R.id.tv_signature)
    TextView mTvSignature;
    @ViewInject(R.id.common_tab_layout)
    CommonTabLayout mCommonTabLayout;
    @ViewInject(R.id.tv_send_message)
    RoundTextView mTvSendMessage;
    @ViewInject(R.id.tv_follow)
    RoundTextView mTvFollow;
    /**
     * Header menu icon that opens the bottom dialog; it is hidden for the admin type and for the
     * signed-in user's own profile.
     */
    @ViewInject(R.id.iv_common_right)
    ImageView iv_common_right;

    /**
     * Id of the profile being shown; it is compared with the stored USER_ID to tell the user's own
     * page from someone else's.
     */
    private String userId = "";
    private String type;
    /**
     * The is_fans value from the server: 0 shows "+关注", 1 shows "已关注", 2 hides both buttons. It
     * also picks "add" (0) or "cancel" (anything else) for the follow request.
     */
    private int likeType = 0;
    /**
     * 0 makes the blacklist request send "add" and the menu read "不看他"; any other value sends
     * "cancel" and reads "看他".
     */
    private int is_black;
    private String nickName = "";
    /**
     * Holds the first tab title until the profile arrives, then the user's signature text.
     */
    private String sigin;
    /**
     * Kept locally so a follow toggle can adjust the shown count without fetching the profile
     * again.
     */
    private int fans_num;

    private List<CustomTabEntity> mTabEntities;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragments;
    private FindMineLearnHistoryFragment mMyCourseFragment;
    private FindMinePublishFragment mTranslateFragment;

    private List<FindMineOutputBean.DataBean.PostBean> mList;
    private List<FindMineOutputBean.DataBean.MedalListBean> mMedalList;
    private CommonAdapter<FindMineOutputBean.DataBean.PostBean> mAdapter;
    private CommonAdapter<FindMineOutputBean.DataBean.MedalListBean> mMedalAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras. getString falls back to "" for a missing key, so the
        // equals calls below never see null.
        Bundle extras = getIntent().getExtras();
        userId = extras.getString("USER_ID", "");
        type = extras.getString("TYPE", "");
        // Admin viewers and the owner of the profile get no blacklist menu.
        if (type.equals("admin")) {
            iv_common_right.setVisibility(View.INVISIBLE);
        } else if (userId.equals(PreferencesUtil.getString("USER_ID"))) {
            iv_common_right.setVisibility(View.INVISIBLE);
        }
        mFragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();

        //获取用户数据
        requestTaskDetail();

        String[] mTitles;
        if (userId.equals(PreferencesUtil.getString("USER_ID"))) {
            sigin = "我的发布";
        } else {
            sigin = "Ta的发布";
        }
        // The array copies the current sigin value, so when sigin is later overwritten with the
        // signature, the tab title does not change.
        mTitles = new String[]{sigin, "学习历史"};
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            // Each entry captures its own index so getTabTitle returns the matching title. The
            // icon methods return 0 because the tabs are text only.
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        if (!mFragments.isEmpty()) {
            mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(mFragmentAdapter);
        }
        // Both fragments receive the same Bundle, which carries only the profile id.
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", userId);
        mMyCourseFragment = FindMineLearnHistoryFragment.newInstance();
        mTranslateFragment = new FindMinePublishFragment();
        mMyCourseFragment.setArguments(bundle);
        mTranslateFragment.setArguments(bundle);
        // Fragments are added in the same order as mTitles: posts at page 0, learning history at
        // page 1.
        mFragments.add(mTranslateFragment);
        mFragments.add(mMyCourseFragment);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        // The cast holds because mTabEntities was created as an ArrayList.
        mCommonTabLayout.setTabData((ArrayList<CustomTabEntity>) mTabEntities);
        mCommonTabLayout.notifyDataSetChanged();
        // Tab clicks move the pager, and the page listener below moves the tab back, so the two
        // stay in step whichever one the user touches.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Marks the first tab's view as selected before any page change has been reported.
        mCommonTabLayout.getChildAt(0).setSelected(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initAdapter();

    }

    /**
     * Chat is not wired; the send-message button only shows a notice dialog.
     */
    @Event({R.id.iv_common_left, R.id.iv_common_right, R.id.tv_follow, R.id.tv_send_message})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.iv_common_right:
                //展示底部动态弹出框
                showBottomDialog();
                break;
            case R.id.tv_follow:
                //加关注
                requestAttention();
                break;
            case R.id.tv_send_message:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("聊聊功能暂不可用")
                        .addAction("确定", (dialog, index) -> dialog.dismiss())
                        .show();
                break;
        }
    }

    /**
     * 展示动态底部款
     */
    private void showBottomDialog() {
        BottomFindDialog dialog = new BottomFindDialog(this);
        dialog.show();
        dialog.setCollectVisible(false);
        dialog.setFeedbackVisible(false);
        dialog.setDownloadVisible(false);
        dialog.setTvDeleteVisible(false);
        // The label reflects is_black from the last profile response.
        dialog.setDefriendText(is_black == 0 ? "不看他" : "看他");
        dialog.setmItemsOnClick(position -> {
            // Only item position 5 acts (blacklist toggle); every other item just closes the
            // dialog.
            if (position != 5) {
                dialog.dismiss();
            } else {
                // Integer.parseInt throws NumberFormatException if userId is not a decimal
                // integer.
                DeFriend(Integer.parseInt(userId)); //加入黑名单
                dialog.dismiss();
            }
        });
    }

    //是否显示加载提示
    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    //加载隐藏
    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    private void requestTaskDetail() {
        showLoading();
        // The loading dialog is hidden in both the response and failure paths.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getUserInfo(userId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideLoading();
                        FindMineOutputBean bean = RetrofitHelper.getInstance().initJavaBean(response, FindMineOutputBean.class);
                        // A null bean or null data returns early and leaves every view as it was.
                        if (bean == null) {
                            return;
                        }
                        FindMineOutputBean.DataBean data = bean.getData();
                        if (data == null) {
                            return;
                        }
                        // All view updates share one try block, so an exception on any field skips
                        // the updates after it and is only logged.
                        try {
                            XImageUtils.loadCircleAvatar(data.getHead_img(), mIvAvatar);//头像
                            nickName = data.getTruename();
                            mTvName.setText(nickName);//姓名
                            is_black = data.getIs_black();

                            FindMineOutputBean.DataBean.OrgBean org = data.getOrg();
                            if (org != null) {
                                mTvOrganization.setText(org.getName());//机构名称
                            }

                            // Numbers are turned into text by concatenating "", since setText(int)
                            // would be read as a resource id.
                            mTvMyCredit.setText(data.getGivecredit() + "");//信誉分
                            mTvMyIntegral.setText(data.getGoog_num() + "");
                            fans_num = data.getFans_num();
                            mTvMyFans.setText(fans_num + "");//粉丝数
                            sigin = data.getContent();
                            mTvSignature.setText(sigin);//签名

                            // The lists are cleared and refilled in place because the adapters
                            // hold these same list objects.
                            mList.clear();
                            mList.addAll(data.getPost());
                            mAdapter.notifyDataSetChanged();

                            mMedalList.clear();
                            mMedalList.addAll(data.getMedal_list());
                            mMedalAdapter.notifyDataSetChanged();

                            likeType = data.getIs_fans();
                            // An is_fans value outside 0, 1 and 2 leaves both buttons as they
                            // were.
                            switch (likeType) {
                                case 0: //0 关注
                                    mTvFollow.setVisibility(View.VISIBLE);
                                    mTvSendMessage.setVisibility(View.VISIBLE);
                                    mTvFollow.setText("+关注");
                                    break;
                                case 1: //1 已关注
                                    mTvFollow.setVisibility(View.VISIBLE);
                                    mTvSendMessage.setVisibility(View.VISIBLE);
                                    mTvFollow.setText("已关注");
                                    break;
                                case 2:
                                    mTvFollow.setVisibility(View.INVISIBLE);
                                    mTvSendMessage.setVisibility(View.INVISIBLE);
                                    break;

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("Marlow", "requestTaskDetail Exception = " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable e) {
                        hideLoading();

                    }
                });
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mMedalList = new ArrayList<>();
        LinearLayoutManager llM = new LinearLayoutManager(this);
        LinearLayoutManager llM2 = new LinearLayoutManager(this);
        llM.setOrientation(LinearLayoutManager.HORIZONTAL);
        llM2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewPosition.setLayoutManager(llM);
        mRecyclerViewMedal.setLayoutManager(llM2);
        // Both horizontal strips reuse item_person. Post items show layout_post and hide iv_medal;
        // medal items do the reverse.
        mAdapter = new CommonAdapter<FindMineOutputBean.DataBean.PostBean>(this, R.layout.item_person, mList) {
            @Override
            protected void convert(@NonNull ViewHolder holder, FindMineOutputBean.DataBean.PostBean item, int position) {
                holder.setVisible(R.id.iv_rz, item.getIs_rz() == 1);
                holder.setVisible(R.id.layout_post,true);
                holder.setVisible(R.id.iv_medal,false);
                final TextView name = holder.getView(R.id.tv_position);
                name.setText(item.getName());
                // Verified posts (is_rz 1) get 25dp left padding to leave room for the iv_rz
                // badge; others get 10dp. Top and bottom are 2dp and right is 10dp.
                name.setPadding(item.getIs_rz() == 1 ? QMUIDisplayHelper.dp2px(FindMineActivity.this, 25) : QMUIDisplayHelper.dp2px(FindMineActivity.this, 10),
                                QMUIDisplayHelper.dp2px(FindMineActivity.this, 2),
                                QMUIDisplayHelper.dp2px(FindMineActivity.this, 10),
                                QMUIDisplayHelper.dp2px(FindMineActivity.this, 2));
            }
        };
        mRecyclerViewPosition.setAdapter(mAdapter);
        mMedalAdapter = new CommonAdapter<FindMineOutputBean.DataBean.MedalListBean>(this, R.layout.item_person, mMedalList) {
            @Override
            protected void convert(@NonNull ViewHolder holder, FindMineOutputBean.DataBean.MedalListBean item, int position) {
                holder.setVisible(R.id.layout_post,false);
                holder.setVisible(R.id.iv_medal,true);
                GlideUtils.setNormalNoPathImg((ImageView) holder.getView(R.id.iv_medal), item.getPic());
            }
        };
        mRecyclerViewMedal.setAdapter(mMedalAdapter);
        mMedalAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //弹出勋章弹窗
                ShowMedalDialog dialog = new ShowMedalDialog(FindMineActivity.this);
                // The medal picture, level and content are read from mMedalList at the clicked
                // position.
                dialog.setImgPath(mMedalList.get(position).getPic());
                dialog.setLevel(mMedalList.get(position).getLevel());
                dialog.setContent(mMedalList.get(position).getContent());
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // The dialog window is stretched to the full display width and height and centred.
                attributes.width = window.getWindowManager().getDefaultDisplay().getWidth();
                attributes.height = window.getWindowManager().getDefaultDisplay().getHeight();
                dialog.getWindow().setAttributes(attributes);
                dialog.show();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void requestAttention() {
        showLoading();
        // With likeType 0 the request follows ("add"); with 1 or 2 it unfollows ("cancel").
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addFindFans(userId, likeType == 0 ? "add" : "cancel").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideLoading();
                CommonOutputBean javaBeans = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (javaBeans == null) return;
                // Any non-null reply counts as success here; the result code is not checked, and
                // is_black is reset to 0.
                is_black = 0;
                // For example, with fans_num 12 and likeType 0, a reply sets likeType to 1, shows
                // 13 and relabels the button "已关注".
                if (likeType == 0) {
                    likeType = 1;
                    fans_num = fans_num + 1;
                } else {
                    likeType = 0;
                    fans_num = fans_num - 1;
                }
                mTvMyFans.setText(fans_num + "");
                mTvFollow.setText((likeType == 0 ? "+关注" : "已关注"));
                YDSToastHelper.getInstance().showShortToast(javaBeans.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                hideLoading();

            }
        });
    }

    /**
     * 移除到黑名单
     *
     * @param friendId
     */
    private void DeFriend(int friendId) {
        // Unlike the follow request, this one shows no loading dialog.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).addBlacklist(friendId, is_black == 0 ? "add" : "cancel").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean javaBeans = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (javaBeans == null) return;
                // Only code 200 reloads the profile, which refreshes is_black, and sends the
                // "add_balck_list_success" broadcast. The message toast shows for any non-null
                // reply.
                if (javaBeans.getCode() == 200) {
                    requestTaskDetail();
                    BroadCast.getInstance().sendEmptyMsg("add_balck_list_success");
                }
                YDSToastHelper.getInstance().showShortToast(javaBeans.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {

            }
        });
    }

}

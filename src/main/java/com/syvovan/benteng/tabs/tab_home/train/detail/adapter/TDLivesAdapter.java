/*
 * Lists live sessions grouped into sections. Each row binds its section bean and adds one inflated
 * child per session, with title, time range, teacher, a state label and a watch button. Status
 * chooses the button's look and the label: 1 not started, 2 live, 3 ended with replay. Button taps
 * pass through RepeatClickRefuseUtil, and accepted taps hand the session's live, course and task
 * ids to HxLiveManager.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.TDLiveBean;
import com.syvovan.benteng.huanxin.live.HxLiveManager;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailLiveItemBinding;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailLiveItemChildBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.customize.util.RepeatClickRefuseUtil;
import com.brivenor.utils.YDSDpHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

/**
 * 直播
 */
public class TDLivesAdapter extends YDSRecyclerViewXAdapter<TDLiveBean.DataBean, AdapterTrainDetailLiveItemBinding> {

    public TDLivesAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_train_detail_live_item;
    }

    @Override
    public void onBindViewHolderX(AdapterTrainDetailLiveItemBinding binding, int position) {
        TDLiveBean.DataBean dataBean = mList.get(position);

        binding.setData(dataBean);

        List<TDLiveBean.DataBean.ListBean> mData = dataBean.list;

        // 移除所有视图
        binding.mLinearLayoutContainer.removeAllViews();

        // Old children are removed above because a recycled row keeps those of its previous item;
        // a null list leaves the container empty.
        if (null != mData) {
            for (final TDLiveBean.DataBean.ListBean item : mData) {
                AdapterTrainDetailLiveItemChildBinding bindingChild = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_train_detail_live_item_child, null, false);

                bindingChild.mTextViewTitle.setText(item.title);
                // Times are joined as start-end, so "09:00" and "10:00" give "09:00-10:00".
                bindingChild.mTextViewTime.setText(item.start_time + "-" + item.end_time);
                bindingChild.mTextViewUsername.setText("讲师：" + item.teacher);

                Drawable drawable = null;
                // The label starts visible and only status 1 hides it; INVISIBLE still keeps its
                // space in the layout.
                bindingChild.mTextViewState.setVisibility(View.VISIBLE);
                switch (item.status) {
                    // Not started: a background-shaped drawable on the left, grey fill and text,
                    // and no padding.
                    case 1:
                        drawable = mContext.getResources().getDrawable(R.drawable.rect_td_live_play_bg);
                        bindingChild.mTextViewState.setVisibility(View.INVISIBLE);
                        setBgColorForQMUIRB(bindingChild.mQMUIRoundButtonLive, R.color.color_EDEDED);
                        bindingChild.mQMUIRoundButtonLive.setPadding(0, 0, 0, 0);
                        bindingChild.mQMUIRoundButtonLive.setTextColor(Color.parseColor("#A0A0A0"));
                        bindingChild.mQMUIRoundButtonLive.setText("未开始");
                        break;
                    case 2:
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_td_live_play);
                        setBgColorForQMUIRB(bindingChild.mQMUIRoundButtonLive, R.color.color_2E8DFF);
                        bindingChild.mQMUIRoundButtonLive.setTextColor(Color.parseColor("#FFFFFF"));
                        bindingChild.mQMUIRoundButtonLive.setText("看直播");
                        // The 8dp left padding spaces the text from the play icon, which is
                        // attached as the left compound drawable below.
                        bindingChild.mQMUIRoundButtonLive.setPadding(YDSDpHelper.dpToPx(8), 0, 0, 0);
                        bindingChild.mTextViewState.setText("直播中");
                        bindingChild.mTextViewState.setTextColor(Color.parseColor("#399FF8"));
                        //直播中
                        Drawable drawableLiving = mContext.getResources().getDrawable(R.mipmap.icon_td_living);
                        // The living icon is bounded by the play icon's intrinsic size, not its
                        // own, so both show at the same size.
                        drawableLiving.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        bindingChild.mTextViewState.setCompoundDrawables(null, null, drawableLiving, null);
                        break;
                    case 3:
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_td_live_play);
                        setBgColorForQMUIRB(bindingChild.mQMUIRoundButtonLive, R.color.color_2E8DFF);
                        bindingChild.mQMUIRoundButtonLive.setText("看回放");
                        bindingChild.mQMUIRoundButtonLive.setTextColor(Color.parseColor("#FFFFFF"));
                        bindingChild.mQMUIRoundButtonLive.setPadding(YDSDpHelper.dpToPx(8), 0, 0, 0);
                        bindingChild.mTextViewState.setText("已结束");
                        bindingChild.mTextViewState.setTextColor(Color.parseColor("#ff9c9c9c"));
                        break;
                }
                // Any other status leaves drawable null, so no icon is attached and the button
                // keeps its inflated look.
                if (null != drawable) {
                    // setCompoundDrawables draws each drawable within its current bounds, so they
                    // are set to the intrinsic size first or the icon would have empty bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    bindingChild.mQMUIRoundButtonLive.setCompoundDrawables(drawable, null, null, null);
                }

                // RepeatClickRefuseUtil decides whether a tap is accepted; a refused tap only
                // shows a long toast.
                bindingChild.mQMUIRoundButtonLive.setOnClickListener(v -> RepeatClickRefuseUtil.clickButton(new RepeatClickRefuseUtil.OnClickListener() {
                    @Override
                    public void onClickEnabled() {
                        // mContext is cast to Activity, so the adapter must be built with an
                        // Activity context; the literal arguments are the same for every session.
                        HxLiveManager.init().initHxCourseLiveState((Activity) mContext, "", item.live_id, item.courseid, item.task_id, 0, "0", 1);
                    }

                    @Override
                    public void onClickRefuse() {
                        YDSToastHelper.getInstance().showLongToast("请求过于频繁");
                    }
                }));

                binding.mLinearLayoutContainer.addView(bindingChild.getRoot());
            }
        }
    }

    /**
     * Same recolouring as in TDHomeworkAdapter: the background must be a QMUIRoundButtonDrawable,
     * and the colour becomes a single-state ColorStateList.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton qmuiRoundButton, int colorResId) {
        QMUIRoundButtonDrawable roundButtonDrawable = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
        roundButtonDrawable.setBgData(ColorStateList.valueOf(mContext.getResources().getColor(colorResId)));
    }
}

/*
 * Shows homework grouped into sections. Each row binds its section bean through data binding, then
 * fills a container with one inflated child per homework item, showing its title, time limit,
 * submit time and a status badge. The stage given to the constructor travels with the item id to
 * TDHomeworkDetailActivity when an item that allows submission is tapped.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.TDHomeworkBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDHomeworkDetailActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailHomeworkItemBinding;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailHomeworkItemChildBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

/**
 * 作业适配器
 */
public class TDHomeworkAdapter extends YDSRecyclerViewXAdapter<TDHomeworkBean.DataBean, AdapterTrainDetailHomeworkItemBinding> {
    /**
     * 当前步骤
     */
    private int step = 0;

    /**
     * 培训阶段标识
     */
    private String stage;

    public TDHomeworkAdapter(Context context, String stage, int step) {
        super(context);
        this.stage = stage;
        this.step = step;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_train_detail_homework_item;
    }

    @Override
    public void onBindViewHolderX(AdapterTrainDetailHomeworkItemBinding binding, int position) {
        TDHomeworkBean.DataBean dataBean = mList.get(position);

        binding.setData(dataBean);

        List<TDHomeworkBean.DataBean.ListBean> mData = dataBean.list;

        // 移除所有视图
        binding.mLinearLayoutContainer.removeAllViews();

        // The container is cleared first because a recycled row still holds the children of the
        // item it showed before, which would otherwise pile up; a null list leaves it empty.
        if (null != mData) {
            for (final TDHomeworkBean.DataBean.ListBean item : mData) {
                // 添加视图
                AdapterTrainDetailHomeworkItemChildBinding bindingChild = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_train_detail_homework_item_child, null, false);

                // Each child is inflated without a parent and attached by addView at the end of
                // the loop.
                bindingChild.mTextViewTitle.setText(item.title);
                bindingChild.mTextViewPeriod.setText(item.time_limit);
                bindingChild.mTextViewTime.setText(item.submit_time);
                // Submit time is hidden when null or empty, so no empty time text is shown.
                bindingChild.mTextViewTime.setVisibility(TextUtils.isEmpty(item.submit_time) ? View.GONE : View.VISIBLE);

                // Status 0, 1 and 2 map to not submitted, on time and overdue, each with its own
                // badge colours; any other value keeps the badge as the layout inflated it.
                switch (item.status) {
                    case 0:
                        bindingChild.mQMUIRoundButtonSubmit.setText("未提交");
                        setBgColorForQMUIRB(bindingChild.mQMUIRoundButtonSubmit, R.color.color_26DB4F48);
                        bindingChild.mQMUIRoundButtonSubmit.setTextColor(Color.parseColor("#DB4F48"));
                        break;
                    case 1:
                        bindingChild.mQMUIRoundButtonSubmit.setText("按时提交");
                        setBgColorForQMUIRB(bindingChild.mQMUIRoundButtonSubmit, R.color.color_2639A0F8);
                        bindingChild.mQMUIRoundButtonSubmit.setTextColor(Color.parseColor("#39A0F8"));
                        break;
                    case 2:
                        bindingChild.mQMUIRoundButtonSubmit.setText("逾期提交");
                        setBgColorForQMUIRB(bindingChild.mQMUIRoundButtonSubmit, R.color.color_26FFAF00);
                        bindingChild.mQMUIRoundButtonSubmit.setTextColor(Color.parseColor("#FFAF00"));
                        break;
                }

                bindingChild.mConstraintLayoutHomeworkContainer.setOnClickListener(v -> {

                    // Only can_submit equal to 1 opens the detail screen; the bundle carries the
                    // homework id under "HOMEWORK_ID" and the stage under
                    // TrainingScheduleActivity.STAGE. Any other value only shows a toast.
                    if (item.can_submit == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("HOMEWORK_ID", item.id);
                        bundle.putString(TrainingScheduleActivity.STAGE, stage);
                        YDSActivityIntentHelper.startActivityWithBundle(mContext, TDHomeworkDetailActivity.class, bundle);
                    } else {
                        YDSToastHelper.getInstance().showShortToast("无法参与该作业");
                    }
                });

                binding.mLinearLayoutContainer.addView(bindingChild.getRoot());
            }
        }
    }

    /**
     * Recolours the button's fill by casting its background to QMUIRoundButtonDrawable, so the
     * background must be of that type or the cast throws; the colour resource becomes a
     * single-state ColorStateList.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton qmuiRoundButton, int colorResId) {
        QMUIRoundButtonDrawable roundButtonDrawable = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
        roundButtonDrawable.setBgData(ColorStateList.valueOf(mContext.getResources().getColor(colorResId)));
    }
}

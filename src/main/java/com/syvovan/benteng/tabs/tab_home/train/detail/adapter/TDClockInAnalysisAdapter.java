/*
 * Shows clock-in analysis groups. Each DataBean is bound to the row layout, and each of its
 * ListBean entries becomes an inflated child row whose visible badge depends on clock_status.
 * Tapping a child's go text opens TDClockInActivity with the training, class and stage ids given
 * to setIds, unless step is 5, in which case it shows a toast instead. step is fixed at
 * construction, while the ids are read when the tap happens, not when the row is bound.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.TDClockInBean;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDClockInActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailClockinItemChildBinding;
import com.syvovan.education.besteng.databinding.LayoutTrainLocationAnalysisItemBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class TDClockInAnalysisAdapter extends YDSRecyclerViewXAdapter<TDClockInBean.DataBean, LayoutTrainLocationAnalysisItemBinding> {
    private int step = 0;
    /**
     * Set by setIds and read only when a child is tapped. Until setIds is called they are null,
     * and the extras carry null.
     */
    private String trainingId;
    private String classId;
    private String stage;

    public TDClockInAnalysisAdapter(Context context, int step) {
        super(context);
        this.step = step;
    }

    public void setIds(String trainingId, String classId, String stage) {
        this.trainingId = trainingId;
        this.classId = classId;
        this.stage = stage;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_train_location_analysis_item;
    }

    @Override
    public void onBindViewHolderX(LayoutTrainLocationAnalysisItemBinding binding, int position) {
        TDClockInBean.DataBean dataBean = this.mList.get(position);
        binding.setData(dataBean);
        List<TDClockInBean.DataBean.ListBean> list = dataBean.list;
        // Clears the children of a recycled row first, so a group with a null list shows no
        // children rather than those of an earlier group.
        binding.mLinearLayoutContainer.removeAllViews();
        if (list == null) {
            return;
        }
        for (TDClockInBean.DataBean.ListBean list1 : list) {
            AdapterTrainDetailClockinItemChildBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_train_detail_clockin_item_child, null, false);
            childBinding.setList(list1);
            // All four status views start INVISIBLE, which keeps their space, and each case below
            // reveals only its own views. A clock_status outside 0 to 3 leaves all of them hidden.
            childBinding.mQMUIRoundButtonClockInY.setVisibility(View.INVISIBLE);
            childBinding.TextViewStatusTime.setVisibility(View.INVISIBLE);
            childBinding.TextViewStatusGo.setVisibility(View.INVISIBLE);
            childBinding.TextViewStatusN.setVisibility(View.INVISIBLE);
            switch (list1.clock_status) {
                case 0:
                    // Status 0 reuses the clock-in button as a 缺卡 badge with its own text, text
                    // colour and background.
                    childBinding.mQMUIRoundButtonClockInY.setVisibility(View.VISIBLE);
                    childBinding.mQMUIRoundButtonClockInY.setText("缺卡");
                    childBinding.mQMUIRoundButtonClockInY.setTextColor(Color.parseColor("#DB4F48"));
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonClockInY, R.color.color_26DB4F48);
                    break;
                case 1:
                    // Status 1 shows the button as the layout defines it, together with the clock
                    // time text.
                    childBinding.mQMUIRoundButtonClockInY.setVisibility(View.VISIBLE);
                    childBinding.TextViewStatusTime.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    childBinding.TextViewStatusN.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    childBinding.TextViewStatusGo.setVisibility(View.VISIBLE);
                    break;
            }
            // The listener is attached to every child whatever its status, but this view is
            // visible only for status 3.
            childBinding.TextViewStatusGo.setOnClickListener(v -> {
                if (step == 5) {//未开始
                    YDSToastHelper.getInstance().showShortToast("培训时间未开始");
                    return;
                }
                Bundle b = new Bundle();
                b.putString(TrainingScheduleActivity.TRAINING_ID, trainingId);
                b.putString(TrainingScheduleActivity.CLASS_ID, classId);
                b.putString(TrainingScheduleActivity.STAGE, stage);
                YDSActivityIntentHelper.startActivityWithBundle(mContext, TDClockInActivity.class, b);
            });
            // The text is set for every status, even while hidden. A null user_clock_time is
            // joined in as the text null.
            childBinding.TextViewStatusTime.setText("打卡时间：" + list1.user_clock_time);
            binding.mLinearLayoutContainer.addView(childBinding.getRoot());
        }
    }

    /**
     * Replaces only the background fill of a QMUI round button, using a colour resource id
     * resolved through mContext. The button's background must be a QMUIRoundButtonDrawable, or the
     * cast throws ClassCastException.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton rb, int color) {
        QMUIRoundButtonDrawable bg = (QMUIRoundButtonDrawable) rb.getBackground();
        bg.setBgData(ColorStateList.valueOf(mContext.getResources().getColor(color)));
    }
}

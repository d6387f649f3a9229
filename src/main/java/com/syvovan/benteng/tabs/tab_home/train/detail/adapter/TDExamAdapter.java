/*
 * Shows exam groups. Each DataBean is bound to the row layout, and every ListBean in its list
 * becomes an inflated child row with a title, a time range, a score and a status badge. The status
 * code picks the badge text, the text colours and the background fills, and decides whether the
 * score is shown. Tapping a child opens TestActivity with that exam's id plus the training and
 * class ids given to setIds.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.TDExamListBean;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailExamItemBinding;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailExamItemChildBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

public class TDExamAdapter extends YDSRecyclerViewXAdapter<TDExamListBean.DataBean, AdapterTrainDetailExamItemBinding> {
    private int step = 0;
    /**
     * Read when a child is tapped, not when it is bound, so setIds may come after binding. Before
     * any call, both extras are null.
     */
    private String trainingId;
    private String classId;

    public TDExamAdapter(Context context, int step) {
        super(context);
        this.step = step;
    }

    public void setIds(String trainingId, String classId) {
        this.trainingId = trainingId;
        this.classId = classId;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_train_detail_exam_item;
    }

    @Override
    public void onBindViewHolderX(AdapterTrainDetailExamItemBinding binding, int position) {
        TDExamListBean.DataBean dataBean = this.mList.get(position);
        binding.setData(dataBean);
        List<TDExamListBean.DataBean.ListBean> list = dataBean.list;
        // Clears the child rows of a recycled item first, so an entry with a null list shows none.
        binding.mLinearLayoutContainer.removeAllViews();
        if (list == null) {
            return;
        }
        for (TDExamListBean.DataBean.ListBean bean : list) {
            // Each bind inflates new child rows without a parent. Visibility, colours and
            // backgrounds below therefore start from the child layout's defaults, not from an
            // earlier bind.
            AdapterTrainDetailExamItemChildBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_train_detail_exam_item_child, null, false);
            childBinding.mTextViewTitle.setText(bean.title);
            // Shows the raw start and end values joined by a hyphen; a null value prints as null.
            childBinding.mTextViewTime.setText(bean.start_time + "-" + bean.end_time);
            childBinding.mQMUIRoundButtonScore.setText(bean.score + "分");
            // Both texts start in color_399FF8, and only statuses 3 and 5 override them with
            // color_DB4F48.
            childBinding.mQMUIRoundButtonScore.setTextColor(mContext.getResources().getColor(R.color.color_399FF8));
            childBinding.mQMUIRoundButtonState.setTextColor(mContext.getResources().getColor(R.color.color_399FF8));
            String stateStr = "";
            // Statuses 1 to 3 hide the score, while 4 and 5 leave it visible. Any other status
            // matches no case, so the badge text stays empty and the score stays visible with its
            // layout background.
            switch (bean.status) {
                case 1://未开始
                    childBinding.mQMUIRoundButtonScore.setVisibility(View.GONE);
                    stateStr = "未开始";
                    childBinding.mQMUIRoundButtonState.setTextColor(mContext.getResources().getColor(R.color.color_A09F9F));
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonState, R.color.color_269A9A9A);
                    break;
                case 2://进行中
                    childBinding.mQMUIRoundButtonScore.setVisibility(View.GONE);
                    stateStr = "进行中";
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonState, R.color.color_39A0F8);
                    break;
                case 3://缺考
                    childBinding.mQMUIRoundButtonScore.setVisibility(View.GONE);
                    stateStr = "缺考";
                    childBinding.mQMUIRoundButtonScore.setTextColor(mContext.getResources().getColor(R.color.color_DB4F48));
                    childBinding.mQMUIRoundButtonState.setTextColor(mContext.getResources().getColor(R.color.color_DB4F48));
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonState, R.color.color_26DB4F48);
                    break;
                case 4://合格
                    stateStr = "合格";
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonScore, R.color.color_39A0F8);
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonState, R.color.color_39A0F8);
                    break;
                case 5://不合格
                    stateStr = "不合格";
                    childBinding.mQMUIRoundButtonScore.setTextColor(mContext.getResources().getColor(R.color.color_DB4F48));
                    childBinding.mQMUIRoundButtonState.setTextColor(mContext.getResources().getColor(R.color.color_DB4F48));
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonScore, R.color.color_26DB4F48);
                    setBgColorForQMUIRB(childBinding.mQMUIRoundButtonState, R.color.color_26DB4F48);
                    break;
            }
            childBinding.mQMUIRoundButtonState.setText(stateStr);
            // The whole child container is the tap target. The listener captures this bean, so
            // each row opens its own exam id.
            childBinding.mConstraintLayoutContainer.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putString("TRAIN_TEST_ID", bean.id);
                b.putString("TRAINING_ID", trainingId);
                b.putString("CLASSES_ID", classId);
                YDSActivityIntentHelper.startActivityWithBundle(mContext, TestActivity.class, b);
            });
            binding.mLinearLayoutContainer.addView(childBinding.getRoot());
        }
    }

    /**
     * Replaces the fill of a QMUI round button with one colour resource, as
     * TDClockInAnalysisAdapter does. The background must be a QMUIRoundButtonDrawable, or the cast
     * throws ClassCastException.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton rb, int color) {
        QMUIRoundButtonDrawable bg = (QMUIRoundButtonDrawable) rb.getBackground();
        bg.setBgData(ColorStateList.valueOf(mContext.getResources().getColor(color)));
    }
}

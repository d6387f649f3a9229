/*
 * Binds survey entries to rows through the same data-binding base adapter: title, last submit
 * time, and one state button. The button's text, text color and background color follow
 * bean.status, where 0 is not submitted, 1 is submitted and 2 is submitted late. Its
 * setBgColorForQMUIRB changes only the background fill, not the stroke.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.syvovan.benteng.https.entity.TDSurveyBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailSurveyItemBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

public class TDSurveyAdapter extends YDSRecyclerViewXAdapter<TDSurveyBean.DataBean, AdapterTrainDetailSurveyItemBinding> {

    public TDSurveyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolderX(AdapterTrainDetailSurveyItemBinding dataBinding, int position) {
        TDSurveyBean.DataBean bean = mList.get(position);

        dataBinding.mTextViewTitle.setText(bean.title);
        dataBinding.mTextViewTime.setText(bean.last_submit_time);

        //0未提交/1已提交/2逾期提交
        switch (bean.status) {
            // The state button is never hidden; for a status outside 0 to 2 it keeps the text and
            // colors from the last time this view was bound.
            case 0:
                dataBinding.mQMUIRoundButtonState.setText("未提交");
                setBgColorForQMUIRB(dataBinding.mQMUIRoundButtonState, R.color.color_26DB4F48);
                dataBinding.mQMUIRoundButtonState.setTextColor(Color.parseColor("#DB4F48"));
                break;
            case 1:
                dataBinding.mQMUIRoundButtonState.setText("已提交");
                setBgColorForQMUIRB(dataBinding.mQMUIRoundButtonState, R.color.color_2639A0F8);
                dataBinding.mQMUIRoundButtonState.setTextColor(Color.parseColor("#39A0F8"));
                break;
            case 2:
                dataBinding.mQMUIRoundButtonState.setText("逾期提交");
                setBgColorForQMUIRB(dataBinding.mQMUIRoundButtonState, R.color.color_26FFAF00);
                dataBinding.mQMUIRoundButtonState.setTextColor(Color.parseColor("#FFAF00"));
                break;
        }
    }

    /**
     * The background must be a QMUIRoundButtonDrawable for this cast to succeed; the color is
     * resolved with the theme-less getColor(int).
     */
    private void setBgColorForQMUIRB(QMUIRoundButton mRoundButton, int colorResId) {
        QMUIRoundButtonDrawable roundButtonDrawable = (QMUIRoundButtonDrawable) mRoundButton.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(mContext.getResources().getColor(colorResId));
        roundButtonDrawable.setBgData(colorStateList);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_train_detail_survey_item;
    }
}

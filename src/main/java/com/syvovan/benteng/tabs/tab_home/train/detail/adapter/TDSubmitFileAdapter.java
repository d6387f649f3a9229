/*
 * Binds submitted-file entries to rows through a data-binding base adapter, which supplies mList
 * and mContext and inflates the layout that onCreateViewLayoutID returns. Each row shows its title
 * and last submit time and then picks its status widgets from bean.status. setBgColorForQMUIRB
 * recolors a round button's fill and stroke from a color resource.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.syvovan.benteng.https.entity.TDSubmitFileListBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailSubmitFileItemBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

public class TDSubmitFileAdapter extends YDSRecyclerViewXAdapter<TDSubmitFileListBean.DataBean, AdapterTrainDetailSubmitFileItemBinding> {
    public TDSubmitFileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolderX(AdapterTrainDetailSubmitFileItemBinding dataBinding, int position) {
        TDSubmitFileListBean.DataBean bean = mList.get(position);
        dataBinding.mTextViewTitle.setText(bean.title);
        dataBinding.mTextViewTime.setText(bean.last_submit_time);

        // All three status views are hidden first so that a recycled row does not keep the last
        // item's widgets; a status other than 0, 1 or 2 leaves all three hidden.
        dataBinding.mTextViewAlreadySubmit.setVisibility(View.GONE);
        dataBinding.mQMUIRoundButtonNoSubmit.setVisibility(View.GONE);
        dataBinding.mTextViewSubmitPc.setVisibility(View.GONE);

//        0未提交;1已提交;2逾期提交
        switch (bean.status) {
            // Not submitted: shows the no-submit button together with the mTextViewSubmitPc text.
            case 0:
                dataBinding.mQMUIRoundButtonNoSubmit.setVisibility(View.VISIBLE);
                dataBinding.mTextViewSubmitPc.setVisibility(View.VISIBLE);
                break;
            // Statuses 1 and 2 reuse one label and change only its text, text color and background
            // color.
            case 1:
                dataBinding.mTextViewAlreadySubmit.setVisibility(View.VISIBLE);
                dataBinding.mTextViewAlreadySubmit.setText("按时提交");
                dataBinding.mTextViewAlreadySubmit.setTextColor(Color.parseColor("#5BC2FC"));
                setBgColorForQMUIRB(dataBinding.mTextViewAlreadySubmit, R.color.color_265BC2FC);
                break;
            case 2:
                dataBinding.mTextViewAlreadySubmit.setVisibility(View.VISIBLE);
                dataBinding.mTextViewAlreadySubmit.setText("逾期提交");
                dataBinding.mTextViewAlreadySubmit.setTextColor(Color.parseColor("#FFAF00"));
                setBgColorForQMUIRB(dataBinding.mTextViewAlreadySubmit, R.color.color_26FFAF00);
                break;
        }
    }

    /**
     * Casts the current background to QMUIRoundButtonDrawable, so the view must use QMUI's round
     * drawable or the cast throws ClassCastException. The fill and the stroke get the same
     * single-color ColorStateList, so the color is the same in every state.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton mRoundButton, int colorResId) {
        QMUIRoundButtonDrawable roundButtonDrawable = (QMUIRoundButtonDrawable) mRoundButton.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(mContext.getResources().getColor(colorResId));
        roundButtonDrawable.setBgData(colorStateList);
        mRoundButton.setStrokeColors(colorStateList);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_train_detail_submit_file_item;
    }
}

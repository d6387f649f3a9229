/*
 * Renders one single-choice exam question per row and stores the chosen option on the question
 * bean. Each bind writes the numbered heading with the score, the stem and one inflated row per
 * option from the choices bean. A tap replaces the stored selection with that option's key and
 * rebinds the row, so the highlight always reflects the stored value.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceBinding;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceItemBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.Iterator;
import java.util.Map;

public class ExamSingleChoiceAdapter extends YDSRecyclerViewXAdapter<GetTestPaperBean.DataBean.SingleChoiceQuBean, AdapterExamSingleChoiceBinding> {


    /**
     * Points shown in every question's heading, shared by the whole list and fixed at
     * construction.
     */
    private final int score;

    public ExamSingleChoiceAdapter(Context context, int score) {
        super(context);
        this.score = score;
    }

    @Override
    public void onBindViewHolderX(AdapterExamSingleChoiceBinding mBinding, int position) {
        GetTestPaperBean.DataBean.SingleChoiceQuBean mSingleChoiceQuBean = mList.get(position);

        if (mSingleChoiceQuBean == null)
            return;

        // Example: position 2 with a score of 5 gives "3.单选题(5分)".
        mBinding.mTextViewType.setText((position + 1) + ".单选题(" + score + "分)");

        mBinding.mTextViewQuestion.setText(mSingleChoiceQuBean.getStem());

        GetTestPaperBean.DataBean.SingleChoiceQuBean.ChoicesBean choices = mSingleChoiceQuBean.getChoices();

        //创建Gson对象
        Gson gson = new Gson();
        ///toJson方法可以讲一个Bean对象,转为Json字符串
        String str = gson.toJson(choices);

        // The JSON round trip turns the choices bean's non-null fields into a label-to-text map in
        // the order Gson wrote them; the casts below assume string keys and values.
        Map<Object, Object> map = gson.fromJson(str, new TypeToken<Map<Object, Object>>() {
        }.getType());

        Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();

        // Every tap rebinds this row, so the previous option views are cleared first.
        mBinding.mLinearLayoutItems.removeAllViews();

        while (iterator.hasNext()) {
            Map.Entry<Object, Object> next = iterator.next();

            AdapterExamSingleChoiceItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_exam_single_choice_item, null, false);

            itemBinding.mTextViewA.setText((String) next.getKey());

            // getIsSelected must be non-null; the option whose key occurs in the stored selection
            // is drawn as chosen.
            itemBinding.mTextViewA.setSelected(mSingleChoiceQuBean.getIsSelected().contains((String) next.getKey()));

            itemBinding.mTextViewItem.setText((String) next.getValue());

            itemBinding.mLinearLayoutItem.setOnClickListener(v -> {
                // Overwriting rather than appending keeps a single key, so picking a new option
                // drops the old highlight on rebind.
                mList.get(position).setIsSelected((String) next.getKey());
                notifyItemChanged(position);
            });

            mBinding.mLinearLayoutItems.addView(itemBinding.getRoot());

        }

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_exam_single_choice;
    }

}

/*
 * Renders one multiple-choice exam question per row and records the user's picks on the question
 * bean itself. Each bind writes a numbered heading with the per-question score and the stem, then
 * rebuilds one inflated row per option from the question's choices. Tapping a row toggles that
 * option's key in the bean's selection string and rebinds the row, so the highlight always follows
 * the stored string.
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

public class ExamMultipleChoiceAdapter extends YDSRecyclerViewXAdapter<GetTestPaperBean.DataBean.ChoiceQuBean, AdapterExamSingleChoiceBinding> {


    /**
     * Points shown in every question's heading; one value covers the whole list and is fixed at
     * construction.
     */
    private final int score;

    public ExamMultipleChoiceAdapter(Context context, int score) {
        super(context);
        this.score = score;
    }

    @Override
    public void onBindViewHolderX(AdapterExamSingleChoiceBinding mBinding, int position) {
        GetTestPaperBean.DataBean.ChoiceQuBean mChoiceQuBean = mList.get(position);

        if (mChoiceQuBean == null)
            return;

        // Example: position 0 with a score of 2 gives the heading "1.多选题(2分)".
        mBinding.mTextViewType.setText((position + 1) + ".多选题(" + score + "分)");

        mBinding.mTextViewQuestion.setText(mChoiceQuBean.getStem());

        GetTestPaperBean.DataBean.ChoiceQuBean.ChoicesBean choices = mChoiceQuBean.getChoices();

        //创建Gson对象
        Gson gson = new Gson();
        ///toJson方法可以讲一个Bean对象,转为Json字符串
        String str = gson.toJson(choices);

        // Round-tripping the choices bean through JSON turns its fields into a map of option label
        // to option text. Gson's default map keeps the order the fields were written and leaves
        // out null fields, so only present options get a row. The string casts below assume every
        // key and value is a string.
        Map<Object, Object> map = gson.fromJson(str, new TypeToken<Map<Object, Object>>() {
        }.getType());

        Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();

        // Rows are recycled and every tap rebinds, so the old option views must be cleared or they
        // would pile up.
        mBinding.mLinearLayoutItems.removeAllViews();

        while (iterator.hasNext()) {
            Map.Entry<Object, Object> next = iterator.next();

            AdapterExamSingleChoiceItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_exam_single_choice_item, null, false);

            itemBinding.mTextViewA.setText((String) next.getKey());

            // getIsSelected must be non-null here; a key counts as chosen when it occurs anywhere
            // in the selection string.
            itemBinding.mTextViewA.setSelected(mChoiceQuBean.getIsSelected().contains((String) next.getKey()));

            itemBinding.mTextViewItem.setText((String) next.getValue());

            // selected options are kept as "-A-B..." and toggled on click
            itemBinding.mLinearLayoutItem.setOnClickListener(v -> {

                // Toggle example: "" becomes "-A" after tapping A, "-A-C" after tapping C, and
                // "-C" after tapping A again.
                String isSelected = mChoiceQuBean.getIsSelected();

                if (isSelected.contains((String) next.getKey()))
                    isSelected = isSelected.replace("-" + next.getKey(), "");
                else
                    isSelected += "-" + next.getKey();

                mList.get(position).setIsSelected(isSelected);

                // Rebinding rebuilds every option row from the updated string, which is how the
                // highlight changes.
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

/*
 * Binds fill-in-the-blank questions for an ongoing exam, one card per question with one EditText
 * per blank. Each blank's typed text is written into the question's isAnswer map under the blank's
 * index. That map is stored back on the item, so the answers live in the data list rather than in
 * the views.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterExamFillItemBinding;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;
import java.util.Map;

/**
 * 填空题 adapter
 */
public class ExamFillAdapter extends YDSRecyclerViewXAdapter<GetTestPaperBean.DataBean.FillQuBean, AdapterExamSingleChoiceBinding> {

    /**
     * Points per question, shown in each card's header.
     */
    private final int score;

    public ExamFillAdapter(Context context, int score) {
        super(context);
        this.score = score;
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        // Reuses the single-choice card layout; the blanks go into its item container.
        return R.layout.adapter_exam_single_choice;
    }

    @Override
    public void onBindViewHolderX(AdapterExamSingleChoiceBinding binding, int position) {
        GetTestPaperBean.DataBean.FillQuBean mission = mList.get(position);
        if (mission == null) return;

        binding.mTextViewType.setText((position + 1) + ".填空题" + "(" + score + "分)");
        binding.mTextViewQuestion.setText(mission.getStem());

        // isAnswer maps blank index to text; an empty or "-1" value counts as unanswered, and that
        // blank shows its choice text as a hint instead.
        Map<Integer, String> isAnswer = mission.getIsAnswer();
        List<String> choices = mission.getChoices();

        // Blank rows are rebuilt on every bind, so a recycled card never keeps another question's
        // blanks or listeners.
        binding.mLinearLayoutItems.removeAllViews();
        for (int i = 0; i < choices.size(); i++) {
            String choice = choices.get(i);

            AdapterExamFillItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_exam_fill_item, null, false);
            if (!isAnswer.isEmpty() && !TextUtils.isEmpty(isAnswer.get(i)) && !isAnswer.get(i).equals("-1")) {
                //答案展示
                binding1.mEditTextFill.setText(isAnswer.get(i));
            } else {
                //提示展示
                binding1.mEditTextFill.setHint(choice);
            }

            int finalI = i;
            // Each listener captures this blank's index and the one map instance for the question,
            // so edits in any blank update the same map.
            binding1.mEditTextFill.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    isAnswer.put(finalI, charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //保存作答到数据源
                    mList.get(position).setIsAnswer(isAnswer);
                }
            });

            binding.mLinearLayoutItems.addView(binding1.getRoot());
        }

    }
}

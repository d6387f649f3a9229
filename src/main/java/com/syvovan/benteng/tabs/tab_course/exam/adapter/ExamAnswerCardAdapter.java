/*
 * Renders the answer card as numbered cells, one per string answer value, and marks a cell
 * selected when its value is anything but "-1". While binding, each unanswered value is also
 * reported to ExamKeyValue under the resultId given at construction.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;

import com.syvovan.benteng.tabs.tab_course.exam.ExamKeyValue;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterExamAnswerCardItemBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

/**
 * 答题卡 Adapter
 */
public class ExamAnswerCardAdapter extends YDSRecyclerViewXAdapter<String, AdapterExamAnswerCardItemBinding> {

    private final String resultId;

    public ExamAnswerCardAdapter(Context context, String resultId) {
        super(context);
        this.resultId = resultId;
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        return R.layout.adapter_exam_answer_card_item;
    }

    @Override
    public void onBindViewHolderX(AdapterExamAnswerCardItemBinding binding, int position) {
        String string = mList.get(position);
        // Cells are numbered from 1 by position, so position 0 shows "1".
        binding.mTextViewItem.setText("" + (position + 1));
        binding.mTextViewItem.setSelected(!string.equals("-1"));

        //记录答题卡中未作答的题目
        if (string.equals("-1")) {
            ExamKeyValue.putAnswerCardUndoToMap(resultId, string);
        }
    }
}

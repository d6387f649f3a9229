/*
 * Binds true/false questions for an ongoing exam and keeps each question's choice in its
 * isSelected string: "1" for true, "0" for false and "-1" for unanswered. Tapping either option
 * writes the value into the item and rebinds that position, so the highlight always follows the
 * stored choice.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;

import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterExamJudgeChoiceBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

/**
 * 判断题 adapter
 */
public class ExamJudgeAdapter extends YDSRecyclerViewXAdapter<GetTestPaperBean.DataBean.DetermineQuBean, AdapterExamJudgeChoiceBinding> {

    private final int score;

    public ExamJudgeAdapter(Context context, int score) {
        super(context);
        this.score = score;
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        return R.layout.adapter_exam_judge_choice;
    }

    @Override
    public void onBindViewHolderX(AdapterExamJudgeChoiceBinding binding, int position) {
        GetTestPaperBean.DataBean.DetermineQuBean mission = mList.get(position);
        if (mission == null) return;
        //判断题三态  "-1" "1"  "0"
        String isSelected = mission.getIsSelected();

        binding.mTextViewType.setText((position + 1) + ".判断题" + "(" + score + "分)");
        binding.mTextViewQuestion.setText(mission.getStem());

        // The true option is matched exactly, so the unanswered marker "-1" does not select it.
        binding.mImageViewRight.setSelected("1".equals(isSelected));
        // This check uses contains, but "-1" holds no "0", so an unanswered item highlights
        // neither option.
        binding.mImageViewWrong.setSelected(isSelected.contains("0"));

        binding.mLinearLayoutItemRight.setOnClickListener(view -> {
            //保存选择到数据源
            mList.get(position).setIsSelected("1");
            // notifyItemChanged rebinds only this card, which re-derives both highlights from
            // isSelected.
            notifyItemChanged(position);//刷新
        });
        binding.mLinearLayoutItemWrong.setOnClickListener(view -> {
            //保存选择到数据源
            mList.get(position).setIsSelected("0");
            notifyItemChanged(position);//刷新
        });
    }
}

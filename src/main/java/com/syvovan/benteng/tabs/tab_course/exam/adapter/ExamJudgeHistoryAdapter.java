/*
 * Shows a past attempt's true/false questions. The user's answer and the correct answer are each
 * the first entry of a string list and are turned into display text through ExamKeyValue. isView
 * picks the mode: 1 highlights only the user's choice. 2 reveals the answer row and marks the
 * choice right or wrong from the item's status, or tints the correct option when the question was
 * left unanswered.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;
import android.view.View;

import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.ExamKeyValue;
import com.syvovan.education.besteng.databinding.AdapterExamJudgeChoiceBinding;
import com.brivenor.utils.R;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

/**
 * 历史考试判断题 adapter
 */
public class ExamJudgeHistoryAdapter extends YDSRecyclerViewXAdapter<TestPaperBean.DataBean.DetermineBean, AdapterExamJudgeChoiceBinding> {

    /**
     * 1 means not submitted and 2 means submitted, as the branch comments state; any other value
     * shows neither mode's markings.
     */
    private int isView;

    public ExamJudgeHistoryAdapter(Context context, int isView) {
        super(context);
        this.isView = isView;
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        // Written in full because R here is imported from the utility library, which supplies the
        // white color used below.
        return com.syvovan.education.besteng.R.layout.adapter_exam_judge_choice;
    }

    @Override
    public void onBindViewHolderX(AdapterExamJudgeChoiceBinding binding, int position) {
        TestPaperBean.DataBean.DetermineBean mission = mList.get(position);
        if (mission == null) return;

        binding.mTextViewType.setText((position + 1) + ".判断题");
        binding.mTextViewQuestion.setText(mission.getStem());

        List<String> userAnswer = mission.getUser_answer();     // -1  1   0
        List<String> rightAnswer = mission.getAnswer();     // 1   0

        binding.mLinearLayoutAnswer.setVisibility((isView == 2) ? View.VISIBLE : View.GONE);
        // Integer.parseInt needs a numeric first entry in both lists; an unanswered "-1" is
        // converted and shown too.
        binding.mTextViewRight.setText("正确答案："+ExamKeyValue.exchangeValueToKeyJudge(Integer.parseInt(rightAnswer.get(0))));
        binding.mLinearLayoutItemRight.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        binding.mTextViewUser.setText("您的选择："+ExamKeyValue.exchangeValueToKeyJudge(Integer.parseInt(userAnswer.get(0))));
        binding.mLinearLayoutItemWrong.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // Icons, selection and backgrounds are reset before the mode branches so a recycled card
        // keeps none of a previous question's marks.
        binding.mImageViewRight.setImageDrawable(null);
        binding.mImageViewWrong.setImageDrawable(null);
        binding.mImageViewRight.setSelected(false);
        binding.mImageViewWrong.setSelected(false);
        if (isView == 1) {//未交卷
            // contains checks the whole list, and "1" is tested first.
            if (userAnswer.contains("1")) {
                binding.mImageViewRight.setSelected(true);
            } else if (userAnswer.contains("0")) {
                binding.mImageViewWrong.setSelected(true);
            }
        } else if (isView==2) { //交卷
            // An unanswered question gets a golden tint on whichever option is correct and no
            // icon.
            if(userAnswer.contains("-1")){ //未作答
                if(rightAnswer.contains("1")){ //只显示正确答案
                    binding.mLinearLayoutItemRight.setBackgroundColor(mContext.getResources().getColor(com.syvovan.education.besteng.R.color.golden_f9ead3));
                }else {
                    binding.mLinearLayoutItemWrong.setBackgroundColor(mContext.getResources().getColor(com.syvovan.education.besteng.R.color.golden_f9ead3));
                }
            }else {  //做题错误或者正确显示
                // Status "wrong" puts the false icon on the option the user picked, and any other
                // status puts the right icon there; either way the mark sits on the user's choice.
                if(mission.getStatus().equals("wrong")){ //错了都显示
                    //显示错误作答图标
                    if(userAnswer.contains("1")){ //显示错误符号
                        binding.mImageViewRight.setImageResource(com.syvovan.education.besteng.R.mipmap.icon_false);
                        binding.mLinearLayoutItemRight.setBackgroundResource(com.syvovan.education.besteng.R.mipmap.icon_false_bg);
                    }else {
                        binding.mImageViewWrong.setImageResource(com.syvovan.education.besteng.R.mipmap.icon_false);
                        binding.mLinearLayoutItemWrong.setBackgroundResource(com.syvovan.education.besteng.R.mipmap.icon_false_bg);
                    }
                }else { //判断正确 ，显示正确选项图标
                    if(userAnswer.contains("1")){
                        binding.mImageViewRight.setImageResource(com.syvovan.education.besteng.R.mipmap.icon_right);
                        binding.mLinearLayoutItemRight.setBackgroundResource(com.syvovan.education.besteng.R.mipmap.icon_right_bg);
                    }else {
                        binding.mImageViewWrong.setImageResource(com.syvovan.education.besteng.R.mipmap.icon_right);
                        binding.mLinearLayoutItemWrong.setBackgroundResource(com.syvovan.education.besteng.R.mipmap.icon_right_bg);
                    }
                }
            }
        }
    }
}

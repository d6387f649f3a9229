/*
 * Shows a past attempt's fill-in-the-blank questions with one row per blank, built from the blank
 * hints, the user's answers, the accepted answers and a per-blank status list, all read by the
 * same index. The isView mode set at construction picks the presentation. Mode 1 shows only the
 * user's text on a plain gray row. Mode 2 also marks each blank right or wrong and reveals the
 * accepted answers.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterExamFillHistoryItemBinding;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.List;

/**
 * 历史考试填空题 adapter
 */
public class ExamFillHistoryAdapter extends YDSRecyclerViewXAdapter<TestPaperBean.DataBean.FillBean, AdapterExamSingleChoiceBinding> {

    /**
     * 1 for an unsubmitted paper and 2 for a submitted one, as the branch comments below state.
     */
    private int isView;

    public ExamFillHistoryAdapter(Context context, int isView) {
        super(context);
        this.isView = isView;
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        return R.layout.adapter_exam_single_choice;
    }

    @Override
    public void onBindViewHolderX(AdapterExamSingleChoiceBinding binding, int position) {
        TestPaperBean.DataBean.FillBean mission = mList.get(position);
        if (mission == null) return;
        binding.mTextViewType.setText((position + 1) + ".填空题");
        binding.mTextViewQuestion.setText(mission.getStem());

        mission.getIsAnswer();

        List<List<String>> rightAnswer = mission.getAnswer();
        List<String> userAnswer = mission.getUser_answer();
        List<String> choices = mission.getChoices();
        List<Integer> isWrong = mission.getWrong();

        binding.mLinearLayoutItems.removeAllViews();
        // choices drives the loop, so answer, user_answer and wrong must each hold at least as
        // many entries as there are blanks.
        for (int i = 0; i < choices.size(); i++) {
            String tipItem = choices.get(i);
            List<String> itemRightAnswer = rightAnswer.get(i);

            // Accepted answers for one blank are joined with commas and the trailing comma is cut,
            // e.g. ["4","four"] gives "4,four," and then "4,four".
            StringBuffer buffer = new StringBuffer();
            for (String s : itemRightAnswer) {
                buffer.append(s + ",");
            }
            String rightItem = buffer.toString();

            String rightValue = rightItem.substring(0, rightItem.length() - 1);
            String userValue = userAnswer.get(i);
            Integer isRight = isWrong.get(i);   //0未作答  1错误  2正确

            AdapterExamFillHistoryItemBinding binding1 =
                    DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_exam_fill_history_item, null, false);

            //是否去除右侧正确答案的提示
            if (isView == 1) {  //未交卷隐藏正确答案
                // Mode 1 hides the state icon and the correct answer, so nothing on the row shows
                // whether the blank is right.
                binding1.mLinearLayoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.gray_EEEEEE));
                binding1.mImageViewState.setVisibility(View.GONE);
                binding1.mTextViewRightAnswer.setVisibility(View.GONE);

                //填空题是否为空展示
                if (TextUtils.isEmpty(userValue) || userValue.equals("-1")) {
                    binding1.mTextViewUserAnswer.setText(tipItem + " 您还没有作答");
                } else {
                    binding1.mTextViewUserAnswer.setText("您的答案：" + userValue);
                }
                binding1.mTextViewUserAnswer.setTextColor(mContext.getResources().getColor(R.color.green_8EB827));
            } else if (isView == 2) {   //已交卷
                // Status 0 and 1 share the red false styling and differ only in text: 0 shows the
                // hint with a not-answered note, 1 shows the wrong answer. Status 2 uses the green
                // right styling.
                if (isRight == 0) {
                    //未作答 做错误显示
                    binding1.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_false_bg);
                    binding1.mImageViewState.setImageResource(R.mipmap.icon_false);

                    binding1.mTextViewUserAnswer.setText(tipItem + " 您还没有作答");
                    binding1.mTextViewUserAnswer.setTextColor(mContext.getResources().getColor(R.color.color_FF5A52));

                } else if (isRight == 1) {
                    binding1.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_false_bg);
                    binding1.mImageViewState.setImageResource(R.mipmap.icon_false);

                    binding1.mTextViewUserAnswer.setText("您的答案：" + userValue);
                    binding1.mTextViewUserAnswer.setTextColor(mContext.getResources().getColor(R.color.color_FF5A52));

                } else if (isRight == 2) {
                    binding1.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_right_bg);
                    binding1.mImageViewState.setImageResource(R.mipmap.icon_right);

                    binding1.mTextViewUserAnswer.setText("您的答案：" + userValue);
                    binding1.mTextViewUserAnswer.setTextColor(mContext.getResources().getColor(R.color.green_8EB827));
                }

                //右侧正确答案打开
                binding1.mTextViewRightAnswer.setVisibility(View.VISIBLE);
                // The accepted answer is shown for every status in mode 2, unanswered blanks
                // included.
                binding1.mTextViewRightAnswer.setText("正确答案：" + rightValue);
            }
            // Each row is inflated without a parent and attached here, in blank order.
            binding.mLinearLayoutItems.addView(binding1.getRoot());
        }
    }
}

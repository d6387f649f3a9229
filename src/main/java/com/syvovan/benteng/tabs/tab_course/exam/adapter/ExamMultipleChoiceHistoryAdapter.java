/*
 * Shows multiple-choice questions from a finished paper, either with the user's picks highlighted
 * or with right and wrong marks. Each bind turns the numeric answer and user_answer lists into
 * comma-joined labels through ExamKeyValue, fills the answer summary, then builds one row per
 * option from the choices bean. An option is matched by converting its key back to a number and
 * looking that number up, as a string, in those lists. Rows are read-only; no click handling is
 * set.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.ExamKeyValue;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceBinding;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceItemBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExamMultipleChoiceHistoryAdapter extends YDSRecyclerViewXAdapter<TestPaperBean.DataBean.ChoiceBean, AdapterExamSingleChoiceBinding> {


    // 1: show the user's selection, 2: show answers with right/wrong marks
    private int isView;

    /**
     * Only isView values 1 and 2 get per-option styling; any other value leaves rows plain and the
     * summary hidden.
     */
    public ExamMultipleChoiceHistoryAdapter(Context context, int isView) {
        super(context);
        this.isView = isView;
    }

    @Override
    public void onBindViewHolderX(AdapterExamSingleChoiceBinding mBinding, int position) {
        TestPaperBean.DataBean.ChoiceBean mChoiceQuBean = mList.get(position);

        if (mChoiceQuBean == null)
            return;

        mBinding.mTextViewType.setText((position + 1) + ".多选题");

        mBinding.mTextViewQuestion.setText(mChoiceQuBean.getStem());

        List<String> answer = mChoiceQuBean.getAnswer();

        StringBuffer right = new StringBuffer();
        // Each stored answer must be a numeric string, since parseInt throws otherwise. Example:
        // two answers that map to K1 and K2 build "K1,K2,".
        for (String item : answer)
            right.append(ExamKeyValue.exchangeValueToKeyChoice(Integer.parseInt(item)) + ",");

        String substring = right.toString();

        // Drops the trailing comma, so "K1,K2," becomes "K1,K2"; this relies on answer holding at
        // least one item.
        String rightAnswer = substring.substring(0, substring.length() - 1);

        List<String> user_answer = mChoiceQuBean.getUser_answer();

        StringBuffer userAnswers = new StringBuffer();
        boolean hasUserAnswer = false;

        for (String item : user_answer) {
            // "-1" marks an unanswered slot and is skipped; hasUserAnswer records whether any real
            // pick remains.
            if (!item.equals("-1")) {
                userAnswers.append(ExamKeyValue.exchangeValueToKeyChoice(Integer.parseInt(item)) + ",");
                hasUserAnswer = true;
            }
        }
        String s = userAnswers.toString();
        // With no real picks the summary shows a fixed placeholder instead of an empty label.
        String userAnswer = TextUtils.isEmpty(s) ? "暂无" : s.substring(0, s.length() - 1);

        // The summary block is visible only in mode 2, although both texts are filled in either
        // mode.
        mBinding.mLinearLayoutAnswer.setVisibility(isView == 2 ? View.VISIBLE : View.GONE);
        mBinding.mTextViewRight.setText("正确答案：" + rightAnswer);
        mBinding.mTextViewUser.setText("您的选择：" + userAnswer);

        TestPaperBean.DataBean.ChoiceBean.ChoicesBeanX choices = mChoiceQuBean.getChoices();

        //创建Gson对象
        Gson gson = new Gson();
        ///toJson方法可以讲一个Bean对象,转为Json字符串
        String str = gson.toJson(choices);

        // Same JSON round trip as the exam adapters: field names become option labels and non-null
        // values become option texts, in the order Gson wrote them.
        Map<Object, Object> map = gson.fromJson(str, new TypeToken<Map<Object, Object>>() {
        }.getType());

        Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();

        mBinding.mLinearLayoutItems.removeAllViews();


        while (iterator.hasNext()) {
            Map.Entry<Object, Object> next = iterator.next();

            AdapterExamSingleChoiceItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_exam_single_choice_item, null, false);

            itemBinding.mTextViewA.setText((String) next.getKey());

            itemBinding.mTextViewItem.setText((String) next.getValue());

            // Each row starts with its letter shown and the icon hidden; only rows the user picked
            // in mode 2 swap them.
            itemBinding.mTextViewA.setVisibility(View.VISIBLE);
            itemBinding.mImageViewA.setVisibility(View.GONE);

            if (isView == 1) {

                // Mode 1 only highlights the options the user chose, with no right or wrong
                // marking.
                itemBinding.mTextViewA.setSelected(user_answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + ""));

            } else if (isView == 2) {

                // Nothing picked: only the correct options get the golden background.
                if (!hasUserAnswer) {

                    if (answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + ""))
                        itemBinding.mLinearLayoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.golden_f9ead3));
                } else {
                    //所有的正确答案
                    if (answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + ""))
                        itemBinding.mLinearLayoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.golden_f9ead3));

                    //用户选对的
                    if (user_answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + "")) {

                        // Correct pick: the right-mark background replaces the golden colour set
                        // just above, and an icon replaces the letter.
                        if (answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + "")) {

                            itemBinding.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_right_bg);
                            itemBinding.mTextViewA.setVisibility(View.GONE);
                            itemBinding.mImageViewA.setVisibility(View.VISIBLE);
                            itemBinding.mImageViewA.setImageResource(R.mipmap.icon_right);

                        }
                    }

                    //用户选错的

                    if (user_answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + "")) {

                        // Wrong pick: false-mark background and icon. Correct options the user
                        // missed keep only the golden colour.
                        if (!answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + "")) {

                            itemBinding.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_false_bg);
                            itemBinding.mTextViewA.setVisibility(View.GONE);
                            itemBinding.mImageViewA.setVisibility(View.VISIBLE);
                            itemBinding.mImageViewA.setImageResource(R.mipmap.icon_false);

                        }
                    }

                }

            }

            // Each finished row is appended in map order beneath the question.
            mBinding.mLinearLayoutItems.addView(itemBinding.getRoot());

        }

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_exam_single_choice;
    }

}

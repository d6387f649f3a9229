/*
 * Shows single-choice questions from a finished paper, either with the user's pick highlighted or
 * with a right or wrong mark on it. Each bind fills the answer summary from the first entries of
 * answer and user_answer, then builds one read-only row per option from the choices bean. A row is
 * matched by converting its key back to a number through ExamKeyValue and looking that up, as a
 * string, in those lists. The right or wrong mark comes from the question's status field, not from
 * comparing the lists.
 */
package com.syvovan.benteng.tabs.tab_course.exam.adapter;

import android.content.Context;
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

public class ExamSingleChoiceHistoryAdapter extends YDSRecyclerViewXAdapter<TestPaperBean.DataBean.SingleChoiceBean, AdapterExamSingleChoiceBinding> {


    // 1: show the user's selection, 2: show answers with right/wrong marks
    private int isView;

    /**
     * Only isView values 1 and 2 style the options; any other value leaves rows plain and the
     * summary hidden.
     */
    public ExamSingleChoiceHistoryAdapter(Context context, int isView) {
        super(context);
        this.isView = isView;
    }

    @Override
    public void onBindViewHolderX(AdapterExamSingleChoiceBinding mBinding, int position) {
        TestPaperBean.DataBean.SingleChoiceBean mSingleChoiceBean = mList.get(position);

        if (mSingleChoiceBean == null)
            return;

        mBinding.mTextViewType.setText((position + 1) + ".单选题");

        mBinding.mTextViewQuestion.setText(mSingleChoiceBean.getStem());

        // The summary block appears only in mode 2, though its texts are always filled.
        mBinding.mLinearLayoutAnswer.setVisibility(isView == 2 ? View.VISIBLE : View.GONE);

        // Both lists must be non-empty and start with a numeric string, since only the first entry
        // is parsed. An unanswered question still passes -1 through exchangeValueToKeyChoice.
        mBinding.mTextViewRight.setText("正确答案：" + ExamKeyValue.exchangeValueToKeyChoice(Integer.parseInt(mSingleChoiceBean.getAnswer().get(0))));
        mBinding.mTextViewUser.setText("您的选择：" + ExamKeyValue.exchangeValueToKeyChoice(Integer.parseInt(mSingleChoiceBean.getUser_answer().get(0))));


        TestPaperBean.DataBean.SingleChoiceBean.ChoicesBean choices = mSingleChoiceBean.getChoices();

        //创建Gson对象
        Gson gson = new Gson();
        ///toJson方法可以讲一个Bean对象,转为Json字符串
        String str = gson.toJson(choices);

        Map<Object, Object> map = gson.fromJson(str, new TypeToken<Map<Object, Object>>() {
        }.getType());

        Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();

        mBinding.mLinearLayoutItems.removeAllViews();

        while (iterator.hasNext()) {
            Map.Entry<Object, Object> next = iterator.next();

            AdapterExamSingleChoiceItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_exam_single_choice_item, null, false);

            itemBinding.mTextViewA.setText((String) next.getKey());
            // Each row starts with its letter shown and icon hidden; only the picked option in
            // mode 2 swaps them.
            itemBinding.mTextViewA.setVisibility(View.VISIBLE);
            itemBinding.mImageViewA.setVisibility(View.GONE);

            if (isView == 1) {

                List<String> user_answer = mSingleChoiceBean.getUser_answer();

                // Mode 1 highlights just the option the user chose, with no marking.
                itemBinding.mTextViewA.setSelected(user_answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + ""));

            } else if (isView == 2) {

                List<String> user_answer = mSingleChoiceBean.getUser_answer();

                List<String> answer = mSingleChoiceBean.getAnswer();

                // "-1" means the question was not answered
                if (user_answer.contains("-1")) {
                    // Unanswered, marked by "-1": only the correct option gets the golden
                    // background.
                    if (answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + ""))
                        itemBinding.mLinearLayoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.golden_f9ead3));
                } else {

                    // Answered: only the picked option is styled, and the correct option gets no
                    // highlight in this case. Status equal to "wrong" picks the false icon and
                    // background; any other status picks the right ones.
                    if (user_answer.contains(ExamKeyValue.exchangeKeyToValueChoice((String) next.getKey()) + "")) {
                        // In this branch user_answer holds no "-1", so these lines always hide the
                        // letter and show the icon.
                        itemBinding.mTextViewA.setVisibility(user_answer.contains("-1") ? View.VISIBLE : View.GONE);

                        itemBinding.mImageViewA.setVisibility(user_answer.contains("-1") ? View.GONE : View.VISIBLE);
                        // getStatus must be non-null, since equals is called on its result.
                        itemBinding.mImageViewA.setImageResource(mSingleChoiceBean.getStatus().equals("wrong") ? R.mipmap.icon_false : R.mipmap.icon_right);

                        if (mSingleChoiceBean.getStatus().equals("wrong"))
                            itemBinding.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_false_bg);
                        else
                            itemBinding.mLinearLayoutItem.setBackgroundResource(R.mipmap.icon_right_bg);
                    }

                }

            }

            // The option text is set independently of the styling above, so its position in the
            // loop doesn't affect the row.
            itemBinding.mTextViewItem.setText((String) next.getValue());

            mBinding.mLinearLayoutItems.addView(itemBinding.getRoot());

        }

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_exam_single_choice;
    }

}

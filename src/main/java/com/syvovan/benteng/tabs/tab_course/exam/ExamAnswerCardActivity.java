/*
 * Shows the exam answer card as four grids (single choice, multiple choice, judgement, fill-in),
 * each built from a '#'-separated string held in ExamKeyValue, and submits the collected answers.
 * The four answer fragments arrive as intent extras. mergeAnswer joins them into one brace-wrapped
 * text and sends it to the course endpoint when no TRAINING_ID was given, or to the training
 * endpoint otherwise. On success it posts EventBus messages and closes the activity. Submission
 * runs at once when IS_EXAM_OVER is set. The submit button sends directly when this result's card
 * flag is "1" and asks for confirmation otherwise.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamAnswerCardAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityExamAnswerCardBinding;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSAlertDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程考试 - 答题卡
 */
public class ExamAnswerCardActivity extends BaseActivity {

    /**
     * Data-binding object for the layout; assigned in onCreate before any view is touched.
     */
    private ActivityExamAnswerCardBinding binding;

    /**
     * Answer fragments per question type; mergeAnswer joins them in the order single, multiple,
     * judge, fill and drops only the final character of the joined text.
     */
    private String answerSingle;
    private String answerMultiple;
    private String answerJudge;
    private String answerFill;
    /**
     * When true, the answers are submitted as soon as the card opens.
     */
    private boolean isExamOver;
    private String courseId;
    private String taskId;
    private String resultId;
    private String testId;
    /**
     * Picks the submit endpoint: null or empty means the course exam, anything else the training
     * exam.
     */
    private String trainingId;
    private String classesId;
    private String trainTestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_answer_card);
        binding.setLifecycleOwner(this);


        Bundle bundle = getIntent().getExtras();
        // Without extras no listeners or grids are set up, so the card stays empty and its buttons
        // do nothing.
        if (bundle == null) return;
        answerSingle = bundle.getString("ANSWER_SINGLE");
        answerMultiple = bundle.getString("ANSWER_MULTIPLE");
        answerJudge = bundle.getString("ANSWER_JUDGE");
        answerFill = bundle.getString("ANSWER_FILL");
        courseId = bundle.getString("COURSE_ID");
        taskId = bundle.getString("TASK_ID");
        resultId = bundle.getString("RESULT_ID");
        // Marks this result's card with "1" in ExamKeyValue; the submit button reads this flag,
        // and each grid adapter is also given resultId.
        ExamKeyValue.putAnswerCardUndoToMap(resultId, "1");
        testId = bundle.getString("TEST_ID");
        trainingId = bundle.getString("TRAINING_ID");
        classesId = bundle.getString("CLASSES_ID");
        trainTestId = bundle.getString("TRAIN_TEST_ID", "");

        // Listeners and grids are set up before the exam-over check, so the card is filled even
        // when it submits at once.
        initListener();

        initRecyclerViewSingleChoice();
        initRecyclerViewMultipleChoice();
        initRecyclerViewJudgeChoice();
        initRecyclerViewFillChoice();

        isExamOver = bundle.getBoolean("IS_EXAM_OVER", false);
        YDSLogHelper.i("isExamOver = " + isExamOver);

        if(isExamOver) {
            mergeAnswer();
        }
    }



    private void initListener(){
        binding.mQMUIRoundButtonContinue.setOnClickListener(v -> finish());
        binding.mQMUIRoundButtonSubmit.setOnClickListener(v -> {
            // "1" 时直接交卷，否则先确认
            boolean isSubmitDirectly = "1".equals(ExamKeyValue.getAnswerCardUndoFromMap(resultId));
            if(isSubmitDirectly){
                mergeAnswer();
            }else {
                // Cancel only dismisses the dialog, while confirm calls mergeAnswer.
                YDSAlertDialog alertDialog = new YDSAlertDialog(ExamAnswerCardActivity.this,  0.75f, 0);
                alertDialog.show();
                alertDialog.setDialogTitleVisible(false);
                alertDialog.setDialogMessage("还有题目未作答，是否交卷?");

                TextView view1 = alertDialog.getDialogCancelView();
                view1.setText("等一下");
                view1.setTextColor(ExamAnswerCardActivity.this.getResources().getColor(R.color.theme_color));
                alertDialog.setOnCancelClickListener(new YDSAlertDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        alertDialog.dismiss();
                    }
                });

                TextView view2 = alertDialog.getDialogConfirmView();
                view2.setText("交卷");
                view2.setTextColor(ExamAnswerCardActivity.this.getResources().getColor(R.color.theme_color));
                alertDialog.setOnConfirmClickListener(new YDSAlertDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        mergeAnswer();
                    }
                });
            }
        });

    }


    final void mergeAnswer() {
        // Null or empty fragments become "", so string concatenation never inserts the text
        // "null".
        String answerText = (TextUtils.isEmpty(answerSingle) ? "" : answerSingle)
                + (TextUtils.isEmpty(answerMultiple) ? "" : answerMultiple)
                + (TextUtils.isEmpty(answerJudge) ? "" : answerJudge)
                + (TextUtils.isEmpty(answerFill) ? "" : answerFill);
        // Drops the last character, the trailing separator, and wraps the rest in braces, so
        // "a,b," becomes "{a,b}". If all four fragments are empty, the result is "{}".
        answerText = "{" + (answerText.isEmpty() ? "" : answerText.substring(0, answerText.length() - 1)) + "}";
        YDSLogHelper.i("提交课程答案 = " + answerText);

        if(TextUtils.isEmpty(trainingId)){
            submitCourseAnswer(answerText); // 课程试卷 -》提交
        }else{
            submitTrainAnswer(answerText); // 培训 -》提交
        }
    }



    /**
     * 课程试卷 -》提交答案
     */
    private void submitCourseAnswer(String answerText){
        // A loading dialog covers the request; onFailure dismisses it, and onResponse does so in
        // finally, so it closes even when parsing throws.
        showQMUIDialog(1, "数据加载中...");
        Call<String> call = RetrofitHelper.getInstance().
                retrofitService(RetrofitHomeService.class).
                setUserTestpaperCallback(answerText, courseId, taskId, resultId, testId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    String responseStr = response.body();
                    // A null body or text that is not JSON throws here and is reported by the
                    // catch as a toast with the exception message.
                    JSONObject jsonObject = new JSONObject(responseStr);
                    int code = jsonObject.getInt("code");
                    // msg is read before code is checked, so a reply without msg goes to the catch
                    // even when code is 200.
                    String msg = jsonObject.getString("msg");
                    // On code 200, the score and result_list_id travel in the event bundle as
                    // EXAM_SCORE and RESULT_ID before the card closes; any other code only shows
                    // msg.
                    if(code == 200){
                        int score = jsonObject.getInt("score");
                        Bundle bundle = new Bundle();
                        bundle.putString("EXAM_SCORE", score + "");
                        bundle.putString("RESULT_ID", jsonObject.getString("result_list_id"));
                        EventBus.getDefault().post(new MessageEventCustom("COURSE_ANSWER_CARD_SUBMIT_SUCCESS", bundle));
                        finish();
                    }else {
                        YDSToastHelper.getInstance().showShortToast(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    YDSToastHelper.getInstance().showShortToast("交卷失败：" + e.getMessage());
                }finally {
                    dismissQMUIDialog();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast("交卷失败");
                dismissQMUIDialog();
            }
        });
    }


    /**
     * 培训 -》提交答案
     * @param answerText
     */
    public void submitTrainAnswer(String answerText){
        showQMUIDialog(1, "数据加载中...");
        // Training submission sends resultId, a fixed "0", classesId and testId; courseId and
        // taskId are not sent.
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .setOfflineUserTestpaperCallback(answerText, resultId, "0", classesId, testId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    String responseStr = response.body();
                    JSONObject job = new JSONObject(responseStr);
                    int errorCode = job.getInt("error_code");
                    String message = job.getString("message");

                    if (errorCode == 0) {  // 0成功
                        // Three events are posted in this order, then the card closes.
                        EventBus.getDefault().post(new MessageEventCustom("TRAIN_EXAM_SUBMIT_SUCCESS"));
                        EventBus.getDefault().post(new MessageEventCustom("UPDATE_RED_POINT_TD"));
                        EventBus.getDefault().post(new MessageEventCustom("COURSE_ANSWER_CARD_SUBMIT_SUCCESS"));
                        finish();
                    }
                    // Runs after success and failure alike, showing the server's message either
                    // way.
                    YDSToastHelper.getInstance().showShortToast(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    YDSToastHelper.getInstance().showShortToast("交卷失败：" + e.getMessage());
                }finally {
                    dismissQMUIDialog();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast("交卷失败");
                dismissQMUIDialog();
            }
        });
    }


    /**
     *  单选
     */
    private void initRecyclerViewSingleChoice(){
        // Reads the single-choice list under SINGLE_CHECK. When it is null or empty, the section
        // title is hidden and the grid gets no adapter.
        String singleIsCheckText = ExamKeyValue.getAnswerIsCheckFromMap("SINGLE_CHECK");
        if(TextUtils.isEmpty(singleIsCheckText)){
            binding.mTextViewSingle.setVisibility(View.GONE);
            return;
        }
        // Splitting on "#" turns "a#b#c" into three cells; Arrays.asList gives a fixed-size list
        // backed by the split array.
        List<String> answerList = Arrays.asList(singleIsCheckText.split("#"));

        // Six cells per row, so seven questions take two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.mRecyclerViewSingleChoice.setLayoutManager(layoutManager);
        // Stable ids are turned on before setAdapter, because RecyclerView rejects that change
        // once an adapter has observers.
        ExamAnswerCardAdapter adapter = new ExamAnswerCardAdapter(this, resultId);
        adapter.setHasStableIds(true);
        binding.mRecyclerViewSingleChoice.setAdapter(adapter);
        binding.mRecyclerViewSingleChoice.setHasFixedSize(true);
        adapter.addList(answerList);
    }


    /**
     *  多选
     */
    private void initRecyclerViewMultipleChoice(){
        // Same steps as the single-choice grid, keyed by MULTIPLE_CHECK; an empty list hides the
        // multiple-choice title.
        String multipleIsCheckText = ExamKeyValue.getAnswerIsCheckFromMap("MULTIPLE_CHECK");
        if(TextUtils.isEmpty(multipleIsCheckText)){
            binding.mTextViewMultiple.setVisibility(View.GONE);
            return;
        }
        List<String> answerList = Arrays.asList(multipleIsCheckText.split("#"));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.mRecyclerViewMultipleChoice.setLayoutManager(layoutManager);
        ExamAnswerCardAdapter adapter = new ExamAnswerCardAdapter(this, resultId);
        adapter.setHasStableIds(true);
        binding.mRecyclerViewMultipleChoice.setAdapter(adapter);
        binding.mRecyclerViewMultipleChoice.setHasFixedSize(true);
        adapter.addList(answerList);
    }


    /**
     *  判断
     */
    private void initRecyclerViewJudgeChoice(){
        // Same steps again, keyed by JUDGE_CHECK and filling mRecyclerViewJudge.
        String judgeIsCheckText = ExamKeyValue.getAnswerIsCheckFromMap("JUDGE_CHECK");
        if(TextUtils.isEmpty(judgeIsCheckText)) {
            binding.mTextViewJudge.setVisibility(View.GONE);
            return;
        }
        List<String> answerList = Arrays.asList(judgeIsCheckText.split("#"));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.mRecyclerViewJudge.setLayoutManager(layoutManager);
        ExamAnswerCardAdapter adapter = new ExamAnswerCardAdapter(this, resultId);
        adapter.setHasStableIds(true);
        binding.mRecyclerViewJudge.setAdapter(adapter);
        binding.mRecyclerViewJudge.setHasFixedSize(true);
        adapter.addList(answerList);
    }


    /**
     * 填空
     */
    private void initRecyclerViewFillChoice(){
        // Same steps for fill-in questions, keyed by FILL_CHECK and filling mRecyclerViewFill.
        String fillIsCheckText = ExamKeyValue.getAnswerIsCheckFromMap("FILL_CHECK");
        if(TextUtils.isEmpty(fillIsCheckText)){
            binding.mTextViewFill.setVisibility(View.GONE);
            return;
        }
        List<String> answerList = Arrays.asList(fillIsCheckText.split("#"));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.mRecyclerViewFill.setLayoutManager(layoutManager);
        ExamAnswerCardAdapter adapter = new ExamAnswerCardAdapter(this, resultId);
        adapter.setHasStableIds(true);
        binding.mRecyclerViewFill.setAdapter(adapter);
        binding.mRecyclerViewFill.setHasFixedSize(true);
        adapter.addList(answerList);
    }


}

/*
 * Shows the details of one exam paper, either for a course task or for a training class, and
 * starts that exam. A non-empty trainingId picks the training mode at three points: the data
 * request in onResume, the eligibility check on start, and the history screen opened. parseData
 * fills the views and stores the time limit and view flag that the start and history buttons
 * forward later. Starting goes through a server check that opens ExamDetailActivity only on
 * success. After an answer card is submitted, a sticky EventBus message triggers a follow-up
 * request whose reply picks a plain score dialog or a score-with-ranking dialog. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CourseTaskExamJumpBean;
import com.syvovan.benteng.https.entity.CourseTestInfoOutputBean;
import com.syvovan.benteng.https.entity.TestDataBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDHistoryExamListActivity;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.benteng.utils.MultiClickUtil;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.view.FunctionEasyDialog;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_test_new)
public class TestActivity extends BaseActivity {

    public static final String TestId = "test_id";
    public static final String OffIdd = "off_id";
    public static final String ShiftId = "shift_id";
    public static final String TestTime = "time";

    /**
     * Exam time limit from the last parseData; it is forwarded as EXAM_TIME, and stays 0 if no
     * paper data has arrived before the start button is used.
     */
    private int time;
    private String task_id, course_id, test_id;
    private int is_test;
    /**
     * Value from the last paper response, passed unchanged to the history screen as is_view.
     */
    private int is_view;
    /**
     * Credit value from the launching intent; when it is empty the credit label is hidden in
     * onCreate, so the text set in parseData is never seen.
     */
    private String xuefen;//学分
    /**
     * Decides course versus training mode everywhere in this class: empty or null means course
     * mode.
     */
    private String trainingId;
    private String classesId;
    private String trainTestId;

    @ViewInject(R.id.tv_common_title)
    TextView mHeadTitle;

    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    @ViewInject(R.id.tv_credit)
    TextView mTvCredit;

    @ViewInject(R.id.tv_content)
    TextView mTvContent;

    @ViewInject(R.id.tv_pass_number)
    TextView mTvPassNumber;

    @ViewInject(R.id.tv_introduce)
    TextView mTvIntroduce;

    @ViewInject(R.id.tv_test_time)
    TextView mTvTestTime;

    @ViewInject(R.id.tv_test_new_minute)
    TextView mTv_test_new_minute;

    @ViewInject(R.id.tv_test_new_max)
    TextView mTv_test_new_max;

    @ViewInject(R.id.tv_test_new_count)
    TextView mTv_test_new_count;

    @ViewInject(R.id.tv_test_new_end)
    TextView mTv_test_new_end;

    @ViewInject(R.id.tv_test_new_end_flag)
    TextView mTv_test_new_end_flag;

    @ViewInject(R.id.tv_test_new_num)
    TextView mTv_test_new_num;

    @ViewInject(R.id.tv_test_new_num_flag)
    TextView mTv_test_new_num_flag;

    @ViewInject(R.id.tv_rule)
    TextView mTvRule;

    @ViewInject(R.id.iv_test_history)
    ImageView mIvTestHistory;

    @ViewInject(R.id.iv_start_test)
    ImageView mIvStartTest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against that; because the subscriber is sticky, registering also delivers the latest
        // matching sticky event right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getIntent().getExtras();
        task_id = bundle.getString("task_id");
        course_id = bundle.getString("course_id");
        test_id = bundle.getString("test_id");
        trainingId = bundle.getString("TRAINING_ID");
        classesId = bundle.getString("CLASSES_ID");
        // Defaults to an empty string when the extra is missing, unlike the other ids, which stay
        // null.
        trainTestId = bundle.getString("TRAIN_TEST_ID", "");

        xuefen = bundle.getString("xuefen");

        mTvCredit.setVisibility(TextUtils.isEmpty(xuefen) ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the paper details and counts are fetched again
        // after returning from the exam or history screens.
        if (!TextUtils.isEmpty(trainingId)) {
            requestTDData(trainTestId, trainingId, classesId);
        } else {
            requestCourseData(course_id, task_id);
        }
    }

    /**
     * Sticky delivery on the main thread lets the score dialogs be built directly from this
     * callback, even if the event was posted before this activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(final MessageEventCustom event) {

        switch (event.messageFlag) {

            case "COURSE_ANSWER_CARD_SUBMIT_SUCCESS"://课程答题卡提交成功
                Bundle bundle = event.bundle;
                if (bundle != null) {
                    // Missing extras fall back to "0" for both the score and the result id, so a
                    // request is still sent and the dialog shows a score of 0.
                    requestCheckActivityJump(
                            bundle.getString("EXAM_SCORE", "0"),
                            bundle.getString("RESULT_ID", "0")
                    );
                }
                break;

        }

    }

    /**
     * R.id.iv_good_eval is bound here but has no case in the switch below, so a click on it does
     * nothing.
     */
    @Event(value = {R.id.iv_common_left, R.id.iv_start_test, R.id.iv_test_history, R.id.iv_good_eval})
    private void onViewClicked(View view) {
        final Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.iv_common_left:
                finish();
                break;

            case R.id.iv_start_test:
                // The eligibility check runs inside the MultiClickUtil.clickButton callback rather
                // than directly in the click handler.
                MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (TextUtils.isEmpty(trainingId)) {
                            requestCheckCourseExam();
                        } else {
                            requestCheckTrainExam();
                        }
                    }
                });
                break;

            case R.id.iv_test_history:
                //考试记录
                bundle.putInt("is_view", is_view);
                bundle.putBoolean("IS_HISTORY", true);
                if (TextUtils.isEmpty(trainingId)) {
                    bundle.putString("course_id", course_id);
                    bundle.putString("task_id", task_id);
                    YDSActivityIntentHelper.startActivityWithBundle(TestActivity.this, TestHistoryActivity.class, bundle);
                } else {
                    bundle.putString("TRAINING_ID", trainingId);
                    bundle.putString("CLASSES_ID", classesId);
                    bundle.putString("TRAIN_TEST_ID", trainTestId);
                    YDSActivityIntentHelper.startActivityWithBundle(TestActivity.this, TDHistoryExamListActivity.class, bundle);
                }
                break;

        }

    }

    /**
     * Plain result dialog, used when the server reports no ranking page; its only button closes
     * the dialog through the same FunctionEasyDialog singleton that opened it.
     */
    private void examScoreDialog(String score) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_examin_score, null);
        TextView tv_examin_score = view.findViewById(R.id.tv_examin_score);
        tv_examin_score.setText(score);
        view.findViewById(R.id.tv_examin_score_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        FunctionEasyDialog.getInstance().createDialog(this, view, Gravity.CENTER, 0.6, 0, false);
    }

    /**
     * Result dialog with a ranking link; for example score "85" gives the title 本次考试成绩85分. Cancel
     * only closes the dialog, while confirm opens ShareActivity with the given url and an empty
     * title, then finishes this activity so going back skips the test page.
     */
    private void examScoreRankDialog(String score, final String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_live_stop, null);
        TextView tv_live_stop_title = view.findViewById(R.id.tv_live_stop_title);
        tv_live_stop_title.setText("本次考试成绩" + score + "分");
        TextView tv_live_stop_cancel = view.findViewById(R.id.tv_live_stop_cancel);
        tv_live_stop_cancel.setText("确定");
        tv_live_stop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionEasyDialog.getInstance().exitDialog();
            }
        });
        TextView tv_live_stop_confirm = view.findViewById(R.id.tv_live_stop_confirm);
        tv_live_stop_confirm.setText("查看排行榜");
        tv_live_stop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", url);
                // The dialog is dismissed before the new screen starts and this activity finishes,
                // so it is not left attached to a finishing activity.
                FunctionEasyDialog.getInstance().exitDialog();
                YDSActivityIntentHelper.startActivityWithBundle(TestActivity.this, ShareActivity.class, bundle);
                finish();
            }
        });
        FunctionEasyDialog.getInstance().createDialog(this, view, Gravity.CENTER, 0.75, 0, false);
    }

    /**
     * 【课程考试卷数据】
     */
    public void requestCourseData(String course_id, String task_id) {

        // Course-mode paper details; a null bean or null data leaves the views unchanged, and a
        // network failure shows nothing.
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .gtestpaperInfoCallback(course_id, task_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TestDataBean entity = RetrofitHelper.getInstance().initJavaBean(response, TestDataBean.class);
                if (entity == null || entity.getData() == null) {
                    return;
                }
                parseData(entity.getData());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * 【培训考试卷数据】
     */
    public void requestTDData(String trainTestId, String trainingId, String classes_id) {

        // Training-mode paper details, looked up by training test id and training id; classes_id
        // is accepted but not sent in this request.
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .offline_get_test_detail(trainTestId, trainingId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TestDataBean bean = RetrofitHelper.getInstance().initJavaBean(response, TestDataBean.class);
                if (bean == null) {
                    return;
                }
                // An error is shown only when both success signals fail; for example code 200 with
                // error_code 5, or code 500 with error_code 0, still goes to parseData.
                if (bean.getCode() != 200 && bean.getError_code() != 0) {
                    // Prefers msg and falls back to message when msg is empty.
                    String message = TextUtils.isEmpty(bean.getMsg()) ? bean.getMessage() : bean.getMsg();
                    YDSToastHelper.getInstance().showShortToast(message);
                } else {
                    parseData(bean.getData());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }

    /**
     * Shared by both modes; besides filling the views it saves is_view, time and is_test in fields
     * so later clicks can use them.
     */
    public void parseData(TestDataBean.DataBean bean) {
        mHeadTitle.setText("考试");

        is_view = bean.getIs_view();
        time = bean.getTime();
        mTvTitle.setText(bean.getTestpapei_name());
        mTvCredit.setText(xuefen + "学分");
        mTvContent.setText(bean.getContent());
        mTvPassNumber.setText(bean.getFinish_num() + "");
        mTvIntroduce.setText(bean.getDescription());
        mTvTestTime.setText(bean.getTime() + "");
        // A time of 0 means no limit: the number is replaced by 不限 and the minute unit is hidden.
        if (bean.getTime() == 0) {
            mTvTestTime.setText("不限");
            mTv_test_new_minute.setVisibility(View.GONE);
        }

        mTv_test_new_max.setText(bean.getMax_score() + "");
        mTv_test_new_count.setText(bean.getPage_num() + "");

        // Both branches set the flag's visibility explicitly because parseData runs again on each
        // resume and must undo an earlier GONE when the value changes from 0 to a limit.
        if (bean.getEnd() == 0) {
            mTv_test_new_end.setText("不限");
            mTv_test_new_end_flag.setVisibility(View.GONE);
        } else {
            mTv_test_new_end.setText(bean.getEnd() + "");
            mTv_test_new_end_flag.setVisibility(View.VISIBLE);
        }

        // Same rule as the end value: 0 shows 不限 without its unit label, any other number shows
        // the number with the unit.
        if (bean.getTest_num() == 0) {
            mTv_test_new_num.setText("不限");
            mTv_test_new_num_flag.setVisibility(View.GONE);
        } else {
            mTv_test_new_num.setText(bean.getTest_num() + "");
            mTv_test_new_num_flag.setVisibility(View.VISIBLE);
        }

        mTvRule.setText(bean.getRule());
        is_test = bean.getIs_test();
    }

    //【参加答题卡】
    public void requestCheckCourseExam() {
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .testpaperInfo(course_id, task_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CourseTestInfoOutputBean entity = RetrofitHelper.getInstance().initJavaBean(response, CourseTestInfoOutputBean.class);
                if (entity == null) {
                    return;
                }
                if (entity.getCode() == 200) {
                    CourseTestInfoOutputBean.DataBean data = entity.getData();
                    if (data == null) {
                        return;
                    }
                    if (data.getIs_test() == 0) {
                        // When attempts are used up but a repeat card is available, the user must
                        // confirm spending the shown points; only then is the repeat card
                        // requested, which itself opens the exam on success.
                        if (data.getIs_repeat_test_card() == 1) {
                            final YDSAlertDialog alertDialog = new YDSAlertDialog(TestActivity.this, 0.8f, 0);
                            alertDialog.show();
                            alertDialog.setDialogTitleVisible(false);
                            alertDialog.setDialogMessage("考试次数已用完，再次考试将会消耗 " + data.getRepeat_test_card_intergral() + " 积分进行补考，确定考试吗？");
                            alertDialog.setOnConfirmClickListener(new YDSAlertDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    // The dialog is dismissed after the request is queued; the
                                    // exam screen opens later from the response callback, not
                                    // here.
                                    requestCourseExamCard();
                                    alertDialog.dismiss();
                                }
                            });
                        } else {
                            YDSToastHelper.getInstance().showShortToast("当前不能参加考试");
                        }
                    } else {
                        // Allowed: opens the exam with the time limit from the last parseData plus
                        // the course and task ids.
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXAM_TIME", time);
                        bundle.putString("course_id", course_id);
                        bundle.putString("task_id", task_id);
                        YDSActivityIntentHelper.startActivityWithBundle(TestActivity.this, ExamDetailActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }

    //【购买补考卡】
    public void requestCourseExamCard() {
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .RepeatTestConsumptionIntegral(course_id, task_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // A null body makes the JSONObject constructor throw NullPointerException, and
                    // a missing error_code or message key throws JSONException; both are caught
                    // and only printed, so the user sees no message.
                    JSONObject jsonObject = new JSONObject(response.body());
                    int error_code = jsonObject.getInt("error_code");
                    String message = jsonObject.getString("message");
                    if (error_code == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXAM_TIME", time);
                        bundle.putString("course_id", course_id);
                        bundle.putString("task_id", task_id);
                        YDSActivityIntentHelper.startActivityWithBundle(TestActivity.this, ExamDetailActivity.class, bundle);
                    } else {
                        YDSToastHelper.getInstance().showShortToast(message);
                    }
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }

    //【参加考试】
    public void requestCheckTrainExam() {
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .checkAllowJoinTest(trainingId, trainTestId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int error_code = jsonObject.getInt("error_code");
                    String message = jsonObject.getString("message");
                    if (error_code == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXAM_TIME", time);
                        bundle.putString("TRAINING_ID", trainingId);
                        bundle.putString("CLASSES_ID", classesId);
                        bundle.putString("TRAIN_TEST_ID", trainTestId);
                        YDSActivityIntentHelper.startActivityWithBundle(TestActivity.this, ExamDetailActivity.class, bundle);
                    } else {
                        YDSToastHelper.getInstance().showShortToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }

    //【课程考试跳转】
    public void requestCheckActivityJump(final String score, String resultId) {
        Call<String> call = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getCourseTaskExamJump(resultId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CourseTaskExamJumpBean entity = RetrofitHelper.getInstance().initJavaBean(response, CourseTaskExamJumpBean.class);
                if (entity == null) {
                    return;
                }
                CourseTaskExamJumpBean.DataBean data = entity.data;
                if (data == null) {
                    return;
                }
                // is_jump 1 means a ranking page exists, so its url goes to the ranking dialog;
                // any other value shows the plain score dialog. A null bean or data shows no
                // dialog.
                if (data.is_jump == 1) {
                    examScoreRankDialog(score, data.url);
                } else {
                    examScoreDialog(score);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                YDSToastHelper.getInstance().showShortToast(t.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding this destroyed activity and sending it later
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

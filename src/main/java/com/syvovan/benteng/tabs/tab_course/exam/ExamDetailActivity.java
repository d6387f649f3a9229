/*
 * Runs one exam screen: it reads the exam parameters from the launching intent, loads either a
 * live paper or a past result from the server, and shows each question type present in it as a tab
 * backed by its own fragment. A main-thread Handler counts examTime down once per second using
 * message 1, and pausing parks that count until the user continues. The answer card is opened by
 * hand from the toolbar, or automatically when a timed exam reaches zero, and it receives the
 * answer strings that each live fragment builds. The screen finishes itself when an EventBus
 * message reports that the answer card was submitted.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityExamDetailBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.audio.YDSFormatHMSHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * 考试详情
 */
public class ExamDetailActivity extends BaseActivity {

    private ActivityExamDetailBinding binding; //布局变量

    private String taskId;//任务id
    private String courseId;//课程id
    private String testId;//考试详情id
    private String resultId;//结果id
    private int examTime;//考试时间
    /**
     * Never read here except to pass it unchanged to each history fragment.
     */
    private int isView;//考试批阅状态
    private boolean isPeixun;//是否是培训
    private boolean isHistory;//是否是历史考试
    /**
     * Holds the remaining seconds while the pause overlay is shown; only the continue button reads
     * it back.
     */
    private int examPauseTime;//测试暂停的时间
    private String trainingId;//培训id
    private String classesId;//培训班级id
    private String trainTestId;//培训考试id

    /**
     * Set only by examAnalysisData, and only for question types present in the paper; a null field
     * makes intentAnswerCard leave out that type's answer key.
     */
    private ExamSingleChoiceFragment examSingleChoiceFragment;//单选题
    private ExamMultipleChoiceFragment examMultipleChoiceFragment;//多选题
    private ExamJudgeFragment examJudgeFragment;//判断题
    private ExamFillFragment examFillFragment;//填空题

    /**
     * Set true in onResume and false in onDestroy; the countdown only auto submits while it is
     * true.
     */
    private boolean isActivityRunning=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_exam_detail);
        binding.setLifecycleOwner(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityRunning =true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieve(MessageEventCustom event) {
        String messageFlag = event.messageFlag;
        switch (messageFlag) {
            case "COURSE_ANSWER_CARD_SUBMIT_SUCCESS":
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * 点击事件
     */
    private void initListener() {
        // Pausing copies the remaining seconds aside and sets examTime to Integer.MAX_VALUE. The
        // tick keeps running, but the count cannot reach zero, so no auto submit fires while the
        // overlay is up.
        binding.mImageViewPause.setOnClickListener(v->{
            binding.mLinearLayoutPause.setVisibility(View.VISIBLE);//暂停界面
            //考试剩余时间
            examPauseTime = examTime;
            examTime=Integer.MAX_VALUE;
        });
        binding.mImageViewBack.setOnClickListener(v->finish());
        // Continue restores the saved seconds and posts a tick after 10 ms; each tick first
        // removes any pending message 1, so only one countdown loop stays alive.
        binding.mTextViewContinue.setOnClickListener(v->{
            //继续
            examTime=examPauseTime;//获取考试暂停剩余时间
            //循环继续
            mHandler.sendEmptyMessageDelayed(1, 10);
            binding.mLinearLayoutPause.setVisibility(View.GONE);//暂停界面隐藏
        });
        //退出
        binding.mTextViewExit.setOnClickListener(v->{
            finish();
        });
        // Opening the card by hand passes isExamOver false; only the countdown passes true.
        binding.mImageViewAnswerCard.setOnClickListener(v-> intentAnswerCard(false));//答题卡
    }

    /**
     * 跳转答题卡
     */
    private void intentAnswerCard(boolean isExamOver) {
        // Each answer string comes from that fragment's queryAnswer, which returns an empty string
        // until the fragment's list is built; resultId and testId hold the loaded paper's values
        // once examAnalysisData has run.
        Bundle bundle=new Bundle();
        //单选答案
        if (examSingleChoiceFragment!=null) {
            bundle.putString("ANSWER_SINGLE", examSingleChoiceFragment.queryAnswer());
        }
        //多选答案
        if (examMultipleChoiceFragment!=null) {
            bundle.putString("ANSWER_MULTIPLE", examMultipleChoiceFragment.queryAnswer());
        }
        //判断题答案
        if (examJudgeFragment!=null) {
            bundle.putString("ANSWER_JUDGE", examJudgeFragment.queryAnswer());
        }
        //填空题答案
        if (examFillFragment!=null) {
            bundle.putString("ANSWER_FILL", examFillFragment.queryAnswer());
        }
        bundle.putString("COURSE_ID", courseId);
        bundle.putString("TASK_ID", taskId);
        bundle.putString("RESULT_ID", resultId);
        bundle.putString("TEST_ID", testId);
        bundle.putString("TRAINING_ID", trainingId);
        bundle.putString("TRAIN_TEST_ID", trainTestId);
        bundle.putString("CLASSES_ID", classesId);
        //考试是否结束
        bundle.putBoolean("IS_EXAM_OVER", isExamOver);
        YDSActivityIntentHelper.startActivityWithBundle(this, ExamAnswerCardActivity.class,bundle);
    }

    /**
     * 获取数据
     */
    private void initData() {
        // With no extras the method returns before any request and before the first tick is
        // posted, so the screen stays empty and the timer never starts.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        taskId = bundle.getString("task_id","");
        courseId = bundle.getString("course_id","");
        testId = bundle.getString("test_id","");
        // Minutes to seconds, e.g. 90 becomes 5400. A missing EXAM_TIME (or 0, "不限") gives 0, which
        // hides the timer; the tick only auto submits when a time was given.
        examTime = bundle.getInt("EXAM_TIME", 0) * 60;//考试时间 分钟转秒
        isView = bundle.getInt("is_view",0 );//考试批阅状态
        resultId = bundle.getString("resultid","");
        isPeixun = bundle.getBoolean("is_peixun", false);
        isHistory = bundle.getBoolean("IS_HISTORY", false);//是否查阅历史
        trainingId = bundle.getString("TRAINING_ID", "");
        classesId = bundle.getString("CLASSES_ID", "");
        trainTestId = bundle.getString("TRAIN_TEST_ID", "");

        // History mode hides the pause button, answer card and timer and shows a back button
        // instead; an empty trainingId selects the course endpoints, any other value the training
        // ones.
        if (isHistory) {
            binding.mImageViewPause.setVisibility(View.GONE);
            binding.mImageViewBack.setVisibility(View.VISIBLE);
            binding.mImageViewAnswerCard.setVisibility(View.INVISIBLE);
            binding.mTextViewTime.setVisibility(View.INVISIBLE);
            //查阅历史
            if (TextUtils.isEmpty(trainingId)) {
                //课程 公共
                requestCourseExamHistoryData(resultId);
            } else {
                //培训
                requestTrainExamHistoryData(resultId);
            }
        } else {
            // A live exam uses the same split. In both modes the first tick is posted one second
            // later, so the countdown already runs while the paper is still loading.
            if (TextUtils.isEmpty(trainingId)) {
                //课程 考试
                requestCourseExamData();
            } else {
                //培训考试
                requestTrainExamData();
            }
        }
        //考试时间
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 课程考试
     */
    private void requestCourseExamData() {
        //考试数据
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getTestCallback(courseId, taskId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        examAnalysisData(response);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Dropping message 1 stops the countdown, because a tick is only
                        // rescheduled from inside the handler or by the continue button.
                        mHandler.removeMessages(1);
                        Toast.makeText(ExamDetailActivity.this, "试卷加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 课程 获取考试历史数据
     */
    public void requestCourseExamHistoryData(String resultId) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getHistoryCallback(resultId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        examHistoryAnalysisData(response);
                    }

                    // Failures are ignored, so the history screen simply stays without tabs.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 培训考试试卷
     */
    public void requestTrainExamData() {
        // Training papers are fetched by trainingId, classesId and trainTestId and are parsed by
        // the same examAnalysisData as course papers.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .offline_test_paper(trainingId, classesId, trainTestId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                            examAnalysisData(response);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mHandler.removeMessages(1);
                        Toast.makeText(ExamDetailActivity.this, "试卷加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取培训考试历史数据
     */
    public void requestTrainExamHistoryData(String resultId) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .getPeixunHistoryCallback(resultId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        examHistoryAnalysisData(response);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 解析数据 考试
     * @param response
     */
    private void examAnalysisData(Response<String> response) {
        // A null bean or null data returns before any tab is built, which leaves the screen empty
        // while the countdown keeps running.
        GetTestPaperBean testPaperBean = RetrofitHelper.getInstance().initJavaBean(response,GetTestPaperBean.class);
        if (testPaperBean == null) {
            return;
        }
        GetTestPaperBean.DataBean data = testPaperBean.getData();
        if (data == null) {
            return;
        }
        // The paper's own ids replace the ones read from the intent, so the answer card receives
        // the server values; the + "" turns them into strings.
        resultId = data.getResult_id() + "";
        testId = data.getId() + "";
        //单选
        List<GetTestPaperBean.DataBean.SingleChoiceQuBean> singleChoiceQuBeans = data.getSingle_choice_qu();
        // Tabs and fragments are appended in step, always in the order single, multiple, judge,
        // fill, so one index names both a tab title and its fragment; a type with a null or empty
        // list gets neither. For example, a paper with only multiple choice and fill questions
        // gives 多选 at position 0 and 填空 at position 1.
        if (singleChoiceQuBeans != null && !singleChoiceQuBeans.isEmpty()) {
            tabs.add("单选");
            examSingleChoiceFragment = ExamSingleChoiceFragment.newInstance(singleChoiceQuBeans, data.getSingle_choice_score());
            mListFragment.add(examSingleChoiceFragment);
        }
        //多选
        List<GetTestPaperBean.DataBean.ChoiceQuBean> choiceQuBeans = data.getChoice_qu();
        if (choiceQuBeans != null && !choiceQuBeans.isEmpty()) {
            tabs.add("多选");
            examMultipleChoiceFragment = ExamMultipleChoiceFragment.newInstance(choiceQuBeans, data.getChoice_score());
            mListFragment.add(examMultipleChoiceFragment);
        }
        //判断
        List<GetTestPaperBean.DataBean.DetermineQuBean> determineQuBeans = data.getDetermine_qu();
        if (determineQuBeans != null && !determineQuBeans.isEmpty()) {
            tabs.add("判断");
            examJudgeFragment = ExamJudgeFragment.newInstance(determineQuBeans, data.getDetermine_score());
            mListFragment.add(examJudgeFragment);
        }
        //填空
        List<GetTestPaperBean.DataBean.FillQuBean> fillQuBeans = data.getFill_qu();
        if (fillQuBeans != null && !fillQuBeans.isEmpty()) {
            tabs.add("填空");
            examFillFragment = ExamFillFragment.newInstance(fillQuBeans, data.getFill_score());
            mListFragment.add(examFillFragment);
        }
        initTablayout();
    }

    /**
     * 解析数据 历史
     * @param response
     */
    private void examHistoryAnalysisData(Response<String> response) {
        // History parsing uses TestPaperBean and read-only fragments that receive isView instead
        // of a score, and keeps no fragment references because no answers are collected from them.
        TestPaperBean testPaperBean = RetrofitHelper.getInstance().initJavaBean(response,TestPaperBean.class);
        if (testPaperBean == null) {
            return;
        }
        TestPaperBean.DataBean data = testPaperBean.getData();
        if (data == null) {
            return;
        }
        //单选
        List<TestPaperBean.DataBean.SingleChoiceBean> singleChoiceBeans = data.getSingle_choice();
        if (singleChoiceBeans != null && !singleChoiceBeans.isEmpty()) {
            tabs.add("单选");
            ExamSingleChoiceHistoryFragment examSingleChoiceHistoryFragment = ExamSingleChoiceHistoryFragment.newInstance(singleChoiceBeans, isView);
            mListFragment.add(examSingleChoiceHistoryFragment);
        }
        //多选
        List<TestPaperBean.DataBean.ChoiceBean> choiceBeans = data.getChoice();
        if (choiceBeans != null && !choiceBeans.isEmpty()) {
            tabs.add("多选");
            ExamMultipleChoiceHistoryFragment examMultipleChoiceHistoryFragment = ExamMultipleChoiceHistoryFragment.newInstance(choiceBeans, isView);
            mListFragment.add(examMultipleChoiceHistoryFragment);
        }
        //判断
        List<TestPaperBean.DataBean.DetermineBean> determineBeans = data.getDetermine();
        if (determineBeans != null && !determineBeans.isEmpty()) {
            tabs.add("判断");
            ExamJudgeHistoryFragment examJudgeHistoryFragment = ExamJudgeHistoryFragment.newInstance(determineBeans, isView);
            mListFragment.add(examJudgeHistoryFragment);
        }
        //填空
        List<TestPaperBean.DataBean.FillBean> fillBeans = data.getFill();
        if (fillBeans != null && !fillBeans.isEmpty()) {
            tabs.add("填空");
            ExamFillHistoryFragment examFillHistoryFragment = ExamFillHistoryFragment.newInstance(fillBeans, isView);
            mListFragment.add(examFillHistoryFragment);
        }
        initTablayout();
    }

    /**
     * 初始化Tablayout
     */
    private void initTablayout() {
        //类型列表
        binding.mTabLayoutCategories.setTabMode(1);
        // With the limit equal to the page count, the pager creates every page, so each fragment
        // builds its list and queryAnswer can read every section even if the user never opened it.
        binding.mViewPager.setOffscreenPageLimit(tabs.size());
        // getItem and getPageTitle index the two parallel lists by the same position; getCount
        // uses tabs, which grows in step with mListFragment.
        binding.mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mListFragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        binding.mViewPager.setCurrentItem(0);
        binding.mTabLayoutCategories.setupWithViewPager(binding.mViewPager);
        // setupWithViewPager has just created one tab per page title, so getTabAt(i) returns a tab
        // for every index here and each gets its custom view.
        for (int i = 0; i < tabs.size(); i++) {
            binding.mTabLayoutCategories.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    public View getTabView(int position) {
        // Inflated without a parent, so the layout root's own params are ignored; only position 0
        // is drawn selected, matching setCurrentItem(0).
        View v = LayoutInflater.from(this).inflate(R.layout.layout_tab_custom_exam, null);
        QMUIRoundButton qmuiRoundButtonType =  v.findViewById(R.id.mQMUIRoundButtonType);
        qmuiRoundButtonType.setText(tabs.get(position));
        //类型是否选中
        qmuiRoundButtonType.setSelected(position == 0?true:false);
        return v;
    }

    /**
     * Parallel lists: index i of tabs is the title of the fragment at index i of mListFragment.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();

    /**
     * Runs on the main looper so it can update views directly. Each pass removes pending copies of
     * message 1 before scheduling a single new one, so at most one tick is queued at a time.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mHandler.removeMessages(1);
                // The timer is hidden exactly when no seconds remain, which also covers untimed
                // exams whose examTime starts at 0.
                binding.mTextViewTime.setVisibility(examTime==0? View.INVISIBLE:View.VISIBLE);
                if (examTime > 0) {
                    examTime--;
                    // The test runs after the decrement: 3600 becomes 3599 and shows minutes and
                    // seconds, while 5400 becomes 5399 and shows hours. A reschedule follows even
                    // when the count reaches 0, so the next tick lands in the else branch.
                    if (examTime >= 3600) {
                        binding.mTextViewTime.setText(YDSFormatHMSHelper.formatHMS(examTime));
                    } else {
                        binding.mTextViewTime.setText(YDSFormatHMSHelper.formatMS(examTime));
                    }
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    //自动提交
                    if(examTime==0&&!isHistory&&isActivityRunning&&getIntent().getIntExtra("EXAM_TIME",0)>0) {
                        intentAnswerCard(true);
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Clearing the flag and every pending message keeps a late tick from opening the answer
        // card or touching views after destruction.
        super.onDestroy();
        isActivityRunning=false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}

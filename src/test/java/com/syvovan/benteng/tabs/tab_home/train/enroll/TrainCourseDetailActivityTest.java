/*
 * Robolectric tests of a training's detail page and the enrolment screens it leads to, served by
 * the local StubServer. detail(...) builds the apply/detail answer for training 20 with a chosen
 * enrolment type and video rule, and openDetail starts TrainCourseDetailActivity on it and waits
 * for the title. From the enrol button each test follows one path: the gate toasts, pre-enrolment
 * with a class list, tutoring enrolment with class 0, the formal form with earlier answers, or a
 * file download retried after a failure. The checks read the posted form fields and the extras of
 * the activities that open.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.Taps;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDConventionActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2: a training's detail page, pre-enrolment with a class choice, and the formal enrolment form. */
@RunWith(RobolectricTestRunner.class)
public class TrainCourseDetailActivityTest {

    /**
     * Training detail read when the page opens; its query carries training_id only.
     */
    private static final String DETAIL = "/offline/app/apply/detail";
    /**
     * Same path for GET (the class list) and POST (the enrolment); tests tell the two apart by the
     * recorded method.
     */
    private static final String APPLY = "/offline/app/apply/index";
    /**
     * Formal enrolment form: GET loads the questions and earlier answers, POST submits the filled
     * form.
     */
    private static final String TABLE = "/offline/app/apply/table";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Only recorded requests are dropped here; answers set with answer() are not cleared by
        // StubServer.clear().
        server.clear();
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    /** apply/detail of training 20 with this enrolment type and video-completion rule. */
    private static String detail(int enrollType, int mustComplete) {
        // enrollType fills page.enroll.type and mustComplete fills block_2.is_must_completed. In
        // these tests, type 0 toasts 不可报名 and type 3 toasts 已完成正式报名. Type 2 with mustComplete 1
        // toasts 请先观看视频, type 2 with 0 leads to the class list, and type 1 leads to the form.
        return "{\"error_code\":0,\"data\":{\"base\":{\"training_type\":1,\"title\":\"新品上市培训\",\"thumbnail\":[]},"
                + "\"page\":{\"enroll\":{\"type\":" + enrollType + "},"
                + "\"block_1\":{\"title\":\"课程说明\",\"block_1_key\":\"课程介绍\",\"block_1_value\":\"三天集训\"},"
                + "\"block_2\":{\"title\":\"报名须知\",\"enroll_desc\":\"请按时报到\",\"post_name\":\"销售顾问\",\"is_must_completed\":" + mustComplete + ",\"completion_node\":80},"
                + "\"contract\":\"王老师\",\"contract_phone\":\"13900000000\"}}}";
    }

    private Activity openDetail(int enrollType, int mustComplete) {
        server.answer("GET", DETAIL, detail(enrollType, mustComplete));
        // EX_TRAIN_ID "20" is the id the detail request and the later enrolment posts carry.
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TrainCourseDetailActivity.class)
                .putExtra(TrainCourseDetailActivity.EX_TRAIN_ID, "20").putExtra(TrainCourseDetailActivity.EX_STAGE, "1"));
        assertTrue(AppHost.until(() -> AppHost.texts(activity).contains("tv_trainDetail_baseTitle: 新品上市培训"), 5000));
        return activity;
    }

    @Test
    public void preEnrolmentPicksAClassAndOpensTheTraining() {
        // Two classes; a row joins the title with member_num/contain_num, so 二班 with 5 of 30 shows
        // as 二班(5/30).
        server.answer("GET", APPLY, "{\"error_code\":0,\"data\":{\"classes\":["
                + "{\"id\":\"31\",\"title\":\"一班\",\"member_num\":12,\"contain_num\":30,\"sign\":\"3月1日\",\"sign_address\":\"沈阳\"},"
                + "{\"id\":\"32\",\"title\":\"二班\",\"member_num\":5,\"contain_num\":30,\"sign\":\"3月8日\",\"sign_address\":\"大连\"}]}}");
        server.answer("POST", APPLY, "{\"error_code\":0,\"message\":\"报名成功\"}");
        Activity detail = openDetail(2, 0);
        assertEquals("training_id=20", sent(server, DETAIL).get(0).query);
        assertTrue(AppHost.texts(detail).contains("tv_trainDetail_connectName: 王老师"));

        detail.findViewById(R.id.tv_trainDetail_toEnroll).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof EnrollCourseActivity
                && AppHost.texts(AppHost.front()).contains("tv_classItem_name: 二班(5/30)"), 5000));
        Activity enroll = AppHost.front();
        RecyclerView classes = enroll.findViewById(R.id.recycler_enrollCourse);
        // Picks row 1, class 32, so the enrolment POST sends classes_id 32.
        classes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // These answers are for the training screen that opens after enrolment; they are set
        // before the submit tap so its first requests find them.
        server.answer("GET", "/offline/app/training/base", "{\"error_code\":0,\"data\":{\"can_change_class\":0}}");
        server.answer("GET", "/offline/app/training/todo", "{\"error_code\":0,\"data\":{}}");
        server.answer("GET", "/offline/app/training/items", TrainScreens.items());
        enroll.findViewById(R.id.tv_enrollCourse_submit).performClick();

        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDConventionActivity, 5000));
        // Both the GET and the POST to APPLY are recorded; only the POST holds the enrolment form.
        StubServer.Request post = sent(server, APPLY).stream().filter(r -> r.method.equals("POST")).findFirst().get();
        assertEquals("20", post.form.get("training_id"));
        assertEquals("32", post.form.get("classes_id"));
        Intent opened = AppHost.front().getIntent();
        // TDConventionActivity receives the training and the chosen class under
        // TrainingScheduleActivity's extra keys.
        assertEquals("20", opened.getStringExtra(TrainingScheduleActivity.TRAINING_ID));
        assertEquals("32", opened.getStringExtra(TrainingScheduleActivity.CLASS_ID));
        // Both the detail page and the class list finish once the training screen opens.
        assertTrue(detail.isFinishing());
        assertTrue(enroll.isFinishing());
    }

    @Test
    public void aFailedDetailRequestClosesTheBusyDialog() {
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TrainCourseDetailActivity.class)
                .putExtra(TrainCourseDetailActivity.EX_TRAIN_ID, "20").putExtra(TrainCourseDetailActivity.EX_STAGE, "1"));
        // Waits for the detail request to be recorded, then gives 300 ms more for its failure to
        // be handled.
        assertTrue(AppHost.until(() -> !sent(server, DETAIL).isEmpty(), 5000));
        AppHost.run(300);
        assertTrue(AppHost.front() == activity && !activity.isFinishing());
        // The page stays open after the failed request, and the busy dialog it showed is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void enrolmentGates() {
        Activity closed = openDetail(0, 0);
        closed.findViewById(R.id.tv_trainDetail_toEnroll).performClick();
        assertEquals("不可报名", ShadowToast.getTextOfLatestToast());
        // Each gate page is finished before the next opens, so only one detail page stays open at
        // a time.
        closed.finish();

        Activity done = openDetail(3, 0);
        done.findViewById(R.id.tv_trainDetail_toEnroll).performClick();
        assertEquals("已完成正式报名", ShadowToast.getTextOfLatestToast());
        done.finish();

        Activity videoFirst = openDetail(2, 1);
        videoFirst.findViewById(R.id.tv_trainDetail_toEnroll).performClick();
        assertEquals("请先观看视频", ShadowToast.getTextOfLatestToast());
        AppHost.run(300);
        // After the video toast, no other screen has come to the front within 300 ms.
        assertTrue(AppHost.front() instanceof TrainCourseDetailActivity);
    }

    @Test
    public void tutoringEnrolmentSendsClassZeroAndOpensTheTutoring() {
        // EX_TRAIN_TYPE 2 is tutoring: no class list is requested, so no GET to APPLY is made and
        // classes_id is posted as 0.
        server.answer("POST", APPLY, "{\"error_code\":0,\"message\":\"报名成功\"}");
        // tutoring/detail with step 0 and training/base with can_change_class 0 answer the
        // requests of TDReservationActivity, which opens after the enrolment.
        server.answer("GET", "/offline/app/tutoring/detail", "{\"error_code\":0,\"message\":\"暂无辅导\",\"data\":{\"step\":0}}");
        server.answer("GET", "/offline/app/training/base", "{\"error_code\":0,\"data\":{\"can_change_class\":0}}");
        Activity enroll = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), EnrollCourseActivity.class)
                .putExtra(EnrollCourseActivity.EX_TRAIN_ID, "19").putExtra(EnrollCourseActivity.EX_TRAIN_TYPE, 2)
                .putExtra(EnrollCourseActivity.EX_STAGE, "2"));
        enroll.findViewById(R.id.tv_enrollCourse_submit).performClick();

        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDReservationActivity, 5000));
        assertTrue(sent(server, APPLY).stream().noneMatch(r -> r.method.equals("GET")));
        assertEquals("0", sent(server, APPLY).get(0).form.get("classes_id"));
        // EX_STAGE "2" is handed on to the next screen as TrainingScheduleActivity.STAGE.
        assertEquals("2", AppHost.front().getIntent().getStringExtra(TrainingScheduleActivity.STAGE));
    }

    @Test
    public void formalEnrolmentSubmitsTheFilledFormWithEarlierAnswers() {
        // Three questions (fill-in, date, multiple choice a/b/c) with earlier answers for q2 and
        // q3; q3 shows 销售,市场, the values of options a and c joined with a comma.
        server.answer("GET", TABLE, "{\"error_code\":0,\"data\":{\"form_id\":\"7\",\"type\":1,"
                + "\"questions\":["
                + "{\"id\":\"q1\",\"stem\":\"姓名\",\"type\":\"fillIn\"},"
                + "{\"id\":\"q2\",\"stem\":\"入职日期\",\"type\":\"datatime\"},"
                + "{\"id\":\"q3\",\"stem\":\"岗位\",\"type\":\"multiple\",\"options\":[{\"id\":\"a\",\"value\":\"销售\"},{\"id\":\"b\",\"value\":\"售后\"},{\"id\":\"c\",\"value\":\"市场\"}]}],"
                + "\"answers\":[{\"question_id\":\"q2\",\"choose_datetime\":\"2023-05-06\"},{\"question_id\":\"q3\",\"option_ids\":[\"a\",\"c\"]}]}}");
        server.answer("POST", TABLE, "{\"error_code\":0,\"message\":\"提交成功\"}");
        // Type 1 sends the enrol tap to EnrollFormInfoActivity, which fetches TABLE.
        Activity detail = openDetail(1, 0);
        detail.findViewById(R.id.tv_trainDetail_toEnroll).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof EnrollFormInfoActivity
                && AppHost.texts(AppHost.front()).contains("tv_formItem_select: 销售,市场"), 5000));
        Activity form = AppHost.front();
        assertTrue(AppHost.texts(form).contains("tv_formItem_select: 2023-05-06"));
        RecyclerView questions = form.findViewById(R.id.recycler_enrollForm_options);
        ((EditText) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_formItem_input)).setText("李雷");

        // The option dialog opens with the earlier answer ticked; 售后 is added to it.
        questions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_formItem_select).performClick();
        AppHost.run(100);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_optionDialog_optionList);
        // Position 2 is 市场 (c), ticked from the earlier answer; position 1 is 售后 (b), unticked
        // until it is clicked.
        assertTrue(options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_optionItem_select).isSelected());
        assertFalse(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_optionItem_select).isSelected());
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_optionDialog_confirm).performClick();
        form.findViewById(R.id.tv_enrollForm_submit).performClick();

        // After a successful submit, both the form and the detail page finish.
        assertTrue(AppHost.until(() -> detail.isFinishing() && form.isFinishing(), 5000));
        StubServer.Request post = sent(server, TABLE).stream().filter(r -> r.method.equals("POST")).findFirst().get();
        assertEquals("20", post.form.get("training_id"));
        assertEquals("7", post.form.get("form_id"));
        assertEquals("1", post.form.get("type"));
        // answers arrives as one JSON array string in a single form field, with one object per
        // question in question order.
        JSONArray answers = JSON.parseArray(post.form.get("answers"));
        assertEquals("李雷", answers.getJSONObject(0).getString("content"));
        assertEquals("2023-05-06", answers.getJSONObject(1).getString("choose_datetime"));
        // The earlier a and c keep their place and b is added at the end, so the list is a, c, b;
        // JSONArray comparison is order-sensitive.
        assertEquals(JSON.parseArray("[\"a\",\"c\",\"b\"]"), answers.getJSONObject(2).getJSONArray("option_ids"));
        // A fill-in answer carries content and no option_ids key.
        assertNull(answers.getJSONObject(0).get("option_ids"));
    }

    @Test
    public void aFailedFileDownloadIsFetchedAgainByTheNextTap() {
        // Adds one business file, id 41 and type 3, to the detail; it shows as a prepare row 课程资料
        // with its own download button.
        server.answer("GET", DETAIL, detail(2, 0).replace("\"thumbnail\":[]", "\"thumbnail\":[],\"business_files\":[{\"id\":\"41\",\"type\":3,\"down_title\":\"课程资料\"}]"));
        server.answer("POST", "/v3/api/mobile/download/files", "{\"data\":[{\"id\":41,\"status\":1,\"download_url\":\"" + server.url() + "/files/later.pdf\"}]}");
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TrainCourseDetailActivity.class)
                .putExtra(TrainCourseDetailActivity.EX_TRAIN_ID, "20").putExtra(TrainCourseDetailActivity.EX_STAGE, "1"));
        assertTrue(AppHost.until(() -> AppHost.texts(activity).contains("tv_prepareItem_content: 课程资料"), 5000));
        activity.findViewById(R.id.mLinearLayoutDownload).performClick();
        // Each download tap first asks for confirmation, which is answered with 确定.
        Taps.answerDialog("确定");
        // The first fetch of /files/later.pdf comes before any answer is set for it; the extra 500
        // ms lets that failure be handled before the next tap.
        assertTrue(AppHost.until(() -> sent(server, "/files/later.pdf").size() == 1, 5000));
        AppHost.run(500);

        server.answer("GET", "/files/later.pdf", "%PDF-1.4 later");
        activity.findViewById(R.id.mLinearLayoutDownload).performClick();
        Taps.answerDialog("确定");
        assertTrue(AppHost.until(() -> AppHost.texts(activity).contains("mTextViewDownload: 已下载"), 5000));
        // Two GETs of the file: the failed fetch left no finished download, so the second tap
        // fetched it again.
        assertEquals(2, sent(server, "/files/later.pdf").size());
    }
}

/*
 * Exercises a training's homework from the list through to submission. The tab lists a day's
 * homework, a submittable row opens the detail screen, and that screen's submit and save buttons
 * post to one endpoint, told apart by save_type. detail() builds a homework with a required text
 * question, an image question whose earlier answer the test injects, and an optional file
 * question, so each test chooses whether images are already attached. Required answers block
 * submit but not save. A row that cannot be submitted shows a toast and stays on the tab.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.tabs.tab_mine.function_list.ScanImageActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J5: answering and submitting a training's homework from the homework tab. */
@RunWith(RobolectricTestRunner.class)
public class TDHomeworkFragmentTest {

    private static final String LIST = "/offline/app/training/homework/list";
    private static final String DETAIL = "/offline/app/training/homework/detail";
    private static final String SUBMIT = "/offline/app/training/homework/submithomework";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // h1, with can_submit 1 and status 0, gives the submit badge openHomework waits for. h2,
        // with can_submit 0 and status 2, is the row the last test taps.
        server.answer("GET", LIST, "{\"error_code\":0,\"data\":[{\"day\":\"2024-03-01\",\"list\":["
                + "{\"id\":\"h1\",\"title\":\"开店流程心得\",\"status\":0,\"time_limit\":\"3月5日前\",\"can_submit\":1},"
                + "{\"id\":\"h2\",\"title\":\"已截止作业\",\"status\":2,\"can_submit\":0}]}]}");
        // Answered for every test, so both submit and save receive a success reply.
        server.answer("POST", SUBMIT, "{\"error_code\":0,\"message\":\"提交成功\"}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    /**
     * imageAnswer is spliced in after the image question's memo. An exts fragment attaches files
     * f7 and f8; without one the question has no answer. Type 1 questions are labelled required
     * and the type 2 one optional, as the label checks below show.
     */
    private static String detail(String imageAnswer) {
        return "{\"error_code\":0,\"data\":{\"id\":\"h1\",\"title\":\"开店流程心得\",\"last_sub_date\":\"2024-03-05\",\"hoptions\":["
                + "{\"id\":\"o1\",\"type\":1,\"category\":\"cont\",\"memo\":\"写下心得\"},"
                + "{\"id\":\"o2\",\"type\":1,\"category\":\"img\",\"memo\":\"上传门店照片\"" + imageAnswer + "},"
                + "{\"id\":\"o3\",\"type\":2,\"category\":\"file\",\"memo\":\"\"}]}}";
    }

    /** Opens the homework tab of training 18 and the homework in its first row. */
    private Activity openHomework(String imageAnswer) {
        server.answer("GET", DETAIL, detail(imageAnswer));
        Activity training = TrainScreens.openConvention(server, "{\"homework\":1}", "homework");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mQMUIRoundButtonSubmit: 未提交"), 5000));
        // The list is keyed by training and class, at page 1 with 15 per page.
        assertEquals("training_id=18&class_id=22&page=1&per_page=15", sent(server, LIST).get(0).query);
        ((ViewGroup) training.findViewById(R.id.mLinearLayoutContainer)).getChildAt(0)
                .findViewById(R.id.mConstraintLayoutHomeworkContainer).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDHomeworkDetailActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewHomework: 开店流程心得"), 5000));
        // The detail is fetched by homework_id alone.
        assertEquals("homework_id=h1", sent(server, DETAIL).get(0).query);
        return AppHost.front();
    }

    @Test
    public void submittedAnswersReachTheServerAndCloseTheHomework() {
        Activity homework = openHomework(",\"answer\":{\"exts\":[{\"id\":\"f7\",\"url\":\"https://file.example/a.jpg\"},{\"id\":\"f8\",\"url\":\"https://file.example/b.jpg\"}]}");
        assertTrue(AppHost.texts(homework).contains("mTextViewQuestionFill: 1.写下心得（必填项）"));
        assertTrue(AppHost.texts(homework).contains("mTextViewQuestionPlan: 3.上传邀约计划表（选填项）"));
        ((EditText) homework.findViewById(R.id.mEditTextQuestionFill)).setText("  先做客户分层  ");
        // Cleared so that the checks below see only requests caused by the submit.
        server.clear();
        homework.findViewById(R.id.mQMUIRoundButtonSubmit).performClick();

        // A successful submit finishes the detail screen.
        assertTrue(AppHost.until(homework::isFinishing, 5000));
        StubServer.Request submit = sent(server, SUBMIT).get(0);
        assertEquals("h1", submit.form.get("homework_id"));
        assertEquals("2", submit.form.get("save_type"));
        // The arrays are compared after parsing, so key order and spacing do not matter. The text
        // is trimmed, the image answer joins the file ids with a comma, and the unanswered
        // optional file question is left out.
        assertEquals(JSON.parseArray("[{\"qid\":\"o1\",\"answer\":\"先做客户分层\"},{\"qid\":\"o2\",\"answer\":\"f7,f8\"}]"),
                JSON.parseArray(submit.form.get("answer")));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Back on the tab, the list is asked for again.
        assertTrue(AppHost.until(() -> !sent(server, LIST).isEmpty(), 3000));
    }

    @Test
    public void requiredAnswersBlockSubmitButNotSave() {
        Activity homework = openHomework("");
        ((EditText) homework.findViewById(R.id.mEditTextQuestionFill)).setText("   ");
        homework.findViewById(R.id.mQMUIRoundButtonSubmit).performClick();
        AppHost.run(300);
        assertEquals("请回答文本作业", ShadowToast.getTextOfLatestToast());

        ((EditText) homework.findViewById(R.id.mEditTextQuestionFill)).setText("草稿");
        // With the text filled, the unanswered image question refuses the submit next.
        homework.findViewById(R.id.mQMUIRoundButtonSubmit).performClick();
        AppHost.run(300);
        assertEquals("请回答图片作业", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(server, SUBMIT).isEmpty());

        // Save skips the required checks, posts save_type 1 and sends only the answered text.
        homework.findViewById(R.id.mQMUIRoundButtonSave).performClick();
        assertTrue(AppHost.until(() -> !sent(server, SUBMIT).isEmpty(), 3000));
        assertEquals("1", sent(server, SUBMIT).get(0).form.get("save_type"));
        assertEquals(JSON.parseArray("[{\"qid\":\"o1\",\"answer\":\"草稿\"}]"), JSON.parseArray(sent(server, SUBMIT).get(0).form.get("answer")));
    }

    @Test
    public void imagePickerIsAskedOnlyForTheSlotsLeftOfNine() {
        Activity homework = openHomework(",\"answer\":{\"exts\":[{\"id\":\"f7\",\"url\":\"https://file.example/a.jpg\"},{\"id\":\"f8\",\"url\":\"https://file.example/b.jpg\"}]}");
        ViewGroup images = homework.findViewById(R.id.mLinearLayoutQuestionImage);
        // The two attached images plus one add slot make three children.
        assertEquals(3, images.getChildCount());
        images.getChildAt(2).findViewById(R.id.iv_img).performClick();
        Intent picker = TrainScreens.awaitStarted(500);
        assertEquals(ScanImageActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is limited to the slots left of nine: 9 − 2 attached = 7.
        assertEquals(7, picker.getIntExtra("MAX_SELECT_NUM", 0));

        images.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Deleting an attached image removes its view right away.
        assertEquals(2, images.getChildCount());
    }

    @Test
    public void homeworkThatCannotBeSubmittedDoesNotOpen() {
        // An empty to-do reply; the wait is for the overdue badge on a row.
        Activity training = TrainScreens.openConvention(server, "{}", "homework");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mQMUIRoundButtonSubmit: 逾期提交"), 5000));
        ((ViewGroup) training.findViewById(R.id.mLinearLayoutContainer)).getChildAt(1)
                .findViewById(R.id.mConstraintLayoutHomeworkContainer).performClick();
        AppHost.run(300);
        // Tapping h2 shows the cannot-join toast, and the training screen stays in front.
        assertEquals("无法参与该作业", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() == training);
    }
}

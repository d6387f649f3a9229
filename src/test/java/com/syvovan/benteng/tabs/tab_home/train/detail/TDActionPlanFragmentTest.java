/*
 * Robolectric tests cover the action-plan tab of a training screen and TDActionPlanDetailActivity,
 * opened through TrainScreens against AppHost's StubServer with GET, PUT, POST and DELETE answers.
 * The role comes from IS_PRINCIPAL in YDSPreferencesHelper: it is set to 0 before and after each
 * test, and a test sets 1 before opening a screen when it needs the principal's manage tab.
 * withText and editText search a view tree depth-first to find rows, dialog buttons and the
 * appraisal field. Tests follow the trainee withdrawing an upload, the principal approving and
 * appraising, failed or unreadable replies, a plan with no upload, row reuse in the manage list,
 * and a late answer for a tab already left.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.utils.YDSPreferencesHelper;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.https.entity.TDActionPlanListBean;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.detail.adapter.TDActionPlanManageAdapter;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J10: following up a training's action plan, as the trainee and as the principal who manages it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the plan list under the training's header

public class TDActionPlanFragmentTest {

    private static final String PLANS = "/offline/app/training/plans";
    private static final String DETAIL = "/offline/app/training/plans/detail";
    /**
     * Shared server from AppHost, cleared in setUp so request counts start at zero.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // Starts each test as a trainee.
        YDSPreferencesHelper.putInt("IS_PRINCIPAL", 0);
        // Default plan list: one item with two people, both not yet approved, under a header
        // naming the teacher and managers.
        server.answer("GET", PLANS, "{\"error_code\":0,\"data\":{\"base\":{\"created_at\":\"2024-03-06\",\"teacher\":\"王老师\",\"org_manager\":\"赵总\",\"area_manager\":\"钱经理\"},"
                + "\"list\":[{\"id\":\"a1\",\"tutor_model\":\"陈列\",\"improve_project\":\"橱窗整改\",\"latest_time\":\"2024-03-20\","
                + "\"user_plan\":[{\"id\":\"p1\",\"truename\":\"李雷\",\"sub_at\":\"2024-03-10\",\"status\":\"未审批\"},{\"id\":\"p2\",\"truename\":\"韩梅梅\",\"status\":\"未审批\"}]}]}}");
    }

    @After
    public void tearDown() {
        // Resets TrainScreens and the role again, so the next test starts as a trainee.
        TrainScreens.reset();
        YDSPreferencesHelper.putInt("IS_PRINCIPAL", 0);
    }

    /**
     * Plan detail for p1; an empty upFile gives a plan with no uploaded result, and lecturer_score
     * 88 is expected to show as "88分".
     */
    private static String detail(String upFile) {
        return "{\"error_code\":0,\"data\":{\"id\":\"p1\",\"tutor_model\":\"陈列\",\"improve_project\":\"橱窗整改\",\"principal\":\"赵总\",\"status\":\"未审批\","
                + "\"up_file\":\"" + upFile + "\",\"up_file_type\":1,\"up_file_title\":\"整改报告.pdf\",\"sub_at\":\"2024-03-10\",\"lecturer_score\":\"88\","
                + "\"diy_content\":[{\"title\":\"预算\",\"content\":\"5000元\"}]}}";
    }

    /**
     * Returns the first TextView in depth-first order whose text equals text exactly, or null when
     * none matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** As a principal, opens the manage tab's plan of 李雷, whose upload is there to approve. */
    private Activity openManagedPlan() {
        // The role is stored before the screen opens, and the detail has a non-empty file, so
        // approval and appraisal are allowed.
        YDSPreferencesHelper.putInt("IS_PRINCIPAL", 1);
        server.answer("GET", DETAIL, detail("https://file.example/p1.pdf"));
        Activity training = TrainScreens.openConvention(server, "{}", "plans");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextviewJob: 橱窗整改"), 5000));
        training.findViewById(R.id.mTextViewTabManage).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewName: 李雷"), 5000));
        // Clicks the row whose name text matches the first trainee.
        withText(training.findViewById(R.id.mRecyclerView), "李雷").performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDActionPlanDetailActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewModel: 陈列"), 5000));
        return AppHost.front();
    }

    /**
     * Returns the first EditText found depth-first, or null; used for the appraisal dialog's
     * field.
     */
    private static EditText editText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTraineeOpensTheirPlanAndWithdrawsTheUploadedResult() {
        server.answer("GET", DETAIL, detail("https://file.example/p1.pdf"));
        server.answer("DELETE", "/offline/app/training/plans/p1", "{\"error_code\":0,\"message\":\"ok\"}");
        Activity training = TrainScreens.openConvention(server, "{\"plans\":1}", "plans");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewExecutePlanNum: 本行动计划共1项与您相关"), 5000));
        // As a trainee the list is asked for with is_principal=0 and an empty stage.
        assertEquals("training_id=18&is_principal=0&stage=", sent(server, PLANS).get(0).query);
        // The trainee does not get the action group.
        assertEquals(View.GONE, training.findViewById(R.id.mGroupAction).getVisibility());
        assertTrue(AppHost.texts(training).contains("mTextviewTimeState: 已完成"));
        assertTrue(AppHost.texts(training).contains("mTextViewPlanArea: 钱经理"));

        training.findViewById(R.id.mQMUIRoundButtonDetail).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDActionPlanDetailActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewDiyKey: 预算："), 5000));
        Activity plan = AppHost.front();
        // The detail is asked for by the first user_plan's id, p1.
        assertEquals("user_plan_id=p1", sent(server, DETAIL).get(0).query);
        // The latest submission time comes from the list item's latest_time, which the detail
        // reply does not carry.
        assertTrue(AppHost.texts(plan).contains("mTextViewEgTime: 最晚提交时间：2024-03-20"));
        assertTrue(AppHost.texts(plan).contains("mTextViewTeacherScore: 88分"));
        // The trainee sees the plan's state, not the approval buttons.
        assertEquals(View.INVISIBLE, plan.findViewById(R.id.mTextViewPass).getVisibility());

        // Withdrawing sends DELETE for p1; on success a toast shows and the file row is hidden.
        plan.findViewById(R.id.tvPlanDetailDelInfo).performClick();
        assertTrue(AppHost.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(View.GONE, plan.findViewById(R.id.mRelativeLayoutUserFile).getVisibility());
        assertEquals(1, sent(server, "/offline/app/training/plans/p1").size());
    }

    @Test
    public void thePrincipalApprovesAndAppraisesATraineesPlan() {
        server.answer("GET", DETAIL, detail("https://file.example/p1.pdf"));
        server.answer("PUT", "/offline/app/training/plans/p1/1", "{\"error_code\":0,\"message\":\"ok\"}");
        server.answer("POST", "/offline/app/training/plans/principal_summary", "{\"error_code\":0,\"message\":\"ok\"}");
        // The tutoring screen learns the role and keeps it for the plans tab.
        Activity tutoring = TrainScreens.openReservation(server, "{\"error_code\":0,\"data\":{\"step\":6,\"is_principal\":1}}", "plans");
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mTextviewJob: 橱窗整改"), 5000));
        assertEquals(1, YDSPreferencesHelper.getInt("IS_PRINCIPAL", 0));
        assertEquals(View.VISIBLE, tutoring.findViewById(R.id.mGroupAction).getVisibility());

        tutoring.findViewById(R.id.mTextViewTabManage).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mTextViewName: 韩梅梅"), 5000));
        // The manage tab asks with is_principal=1 and stage=2 for training 19.
        assertTrue(sent(server, PLANS).stream().anyMatch(r -> "training_id=19&is_principal=1&stage=2".equals(r.query)));
        withText(tutoring.findViewById(R.id.mRecyclerView), "李雷").performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDActionPlanDetailActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewModel: 陈列"), 5000));
        Activity plan = AppHost.front();

        // Approval sends the PUT answered above; the shown status is then expected to read
        // approved.
        plan.findViewById(R.id.mTextViewPass).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(plan).contains("mTextViewStatus: 已通过"), 5000));

        plan.findViewById(R.id.mButtonAppraise).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("整改到位");
        // Confirming sends user_plan_id and the typed content in the principal_summary form.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(plan).contains("mTextViewAppraiseContent: 整改到位"), 5000));
        StubServer.Request summary = sent(server, "/offline/app/training/plans/principal_summary").get(0);
        assertEquals("p1", summary.form.get("user_plan_id"));
        assertEquals("整改到位", summary.form.get("content"));
    }

    @Test
    public void anAppraisalTheServerAnswersUnreadablyIsReportedAsNotSaved() {
        // An unreadable body for the appraisal; the expected result is a failure toast after a
        // single request.
        server.answer("POST", "/offline/app/training/plans/principal_summary", "<html>busy</html>");
        openManagedPlan().findViewById(R.id.mButtonAppraise).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("整改到位");
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppHost.until(() -> "评价提交失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, sent(server, "/offline/app/training/plans/principal_summary").size());
    }

    @Test
    public void anApprovalAnsweredWithAnHttpErrorLeavesThePlanToApprove() {
        // No answer is set for the approval PUT in this test.
        Activity plan = openManagedPlan();
        plan.findViewById(R.id.mTextViewPass).performClick();
        AppHost.run(1000);
        assertEquals(1, sent(server, "/offline/app/training/plans/p1/1").size());
        // After one PUT the pass button is still visible.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.mTextViewPass).getVisibility());
    }

    @Test
    public void theStoredRoleTurnsTheManageTabOnAndWithoutAnUploadNothingCanBeApproved() {
        YDSPreferencesHelper.putInt("IS_PRINCIPAL", 1);
        // An empty up_file means the plan has no uploaded result.
        server.answer("GET", DETAIL, detail(""));
        Activity training = TrainScreens.openConvention(server, "{}", "plans");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextviewJob: 橱窗整改"), 5000));
        assertEquals(View.VISIBLE, training.findViewById(R.id.mGroupAction).getVisibility());

        training.findViewById(R.id.mTextViewTabManage).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewName: 李雷"), 5000));
        withText(training.findViewById(R.id.mRecyclerView), "李雷").performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDActionPlanDetailActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewModel: 陈列"), 5000));
        Activity plan = AppHost.front();
        plan.findViewById(R.id.mTextViewPass).performClick();
        // Both actions stop at a toast, checked right after each click without running the app.
        assertEquals("该学员未上传成果物,无法审批", ShadowToast.getTextOfLatestToast());
        plan.findViewById(R.id.mButtonAppraise).performClick();
        assertEquals("该学员未上传成果物,无法评价", ShadowToast.getTextOfLatestToast());
        // Gives any request time to go out before checking that no PUT was sent.
        AppHost.run(300);
        assertFalse(server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
    }

    @Test
    public void aRowReusedForAnItemWithoutPeopleShowsNoNames() {
        YDSPreferencesHelper.putInt("IS_PRINCIPAL", 1);
        StringBuilder items = new StringBuilder();
        // Builds 12 items; items 1 to 11 each have one person, while item 12 closes with no
        // user_plan key and no trailing comma.
        for (int i = 1; i <= 12; i++) {
            items.append("{\"id\":\"a").append(i).append("\",\"tutor_model\":\"陈列\",\"improve_project\":\"整改").append(i).append("\"")
                    .append(i < 12 ? ",\"user_plan\":[{\"id\":\"p" + i + "\",\"truename\":\"学员" + i + "\"}]}," : "}");
        }
        server.answer("GET", PLANS, "{\"error_code\":0,\"data\":{\"list\":[" + items + "]}}");
        Activity training = TrainScreens.openConvention(server, "{}", "plans");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextviewJob: 整改1"), 5000));
        training.findViewById(R.id.mTextViewTabManage).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewName: 学员1"), 5000));
        RecyclerView list = training.findViewById(R.id.mRecyclerView);
        // The list shows about one row; scrolling down it reuses the rows that leave the top.
        for (int i = 0; i < 40 && list.findViewHolderForAdapterPosition(11) == null; i++) {
            list.scrollBy(0, 60);
            AppHost.run(50);
        }
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(11);
        assertEquals("整改12", ((TextView) last.itemView.findViewById(R.id.mTextviewJob)).getText().toString());
        // The reused row for item 12 must have no person views, so names left from an earlier item
        // are cleared.
        assertEquals(0, ((ViewGroup) last.itemView.findViewById(R.id.mQMUILinearLayoutPerson)).getChildCount());
    }

    /**
     * Plan list with one item whose project text and people are given.
     */
    private static String plans(String job, String people) {
        return "{\"error_code\":0,\"data\":{\"list\":[{\"id\":\"a1\",\"tutor_model\":\"陈列\",\"improve_project\":\"" + job + "\",\"user_plan\":[" + people + "]}]}}";
    }

    /** Waits, without running the app, until the server has answered this many plan requests. */
    private void servedPlans(int count) throws InterruptedException {
        // 250 tries 20 ms apart bound the wait at about 5 seconds; the assert then fails if the
        // count differs.
        for (int i = 0; i < 250 && sent(server, PLANS).size() < count; i++) Thread.sleep(20);
        assertEquals(count, sent(server, PLANS).size());
    }

    @Test
    public void anAnswerForTheTabJustLeftIsNotShownInTheManageList() throws Exception {
        YDSPreferencesHelper.putInt("IS_PRINCIPAL", 1);
        Activity training = TrainScreens.openConvention(server, "{}", "plans");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextviewJob: 橱窗整改"), 5000));
        // Earlier plan requests are counted so the later waits are relative to them.
        int asked = sent(server, PLANS).size();
        // The execute tab is chosen and left again before its answer comes.
        server.answer("GET", PLANS, plans("本人执行项", ""));
        training.findViewById(R.id.mTextViewTabExecute).performClick();
        // The execute tab's answer is served, but the app is not run, so it has not been shown
        // yet.
        servedPlans(asked + 1);
        server.answer("GET", PLANS, plans("门店管理项", "{\"id\":\"p9\",\"truename\":\"张三\"}"));
        training.findViewById(R.id.mTextViewTabManage).performClick();
        servedPlans(asked + 2);
        TDActionPlanManageAdapter manage = (TDActionPlanManageAdapter) ((RecyclerView) training.findViewById(R.id.mRecyclerView)).getAdapter();
        List<String> shown = new ArrayList<>();
        // Registered before the app runs again, so every later data change in the manage adapter
        // records its items.
        manage.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                for (TDActionPlanListBean.DataBean.ListBean item : manage.getList()) shown.add(item.improve_project);
            }
        });
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewName: 张三"), 5000));
        AppHost.run(500);
        // No change to the manage adapter ever held the execute tab's item.
        assertFalse(shown.toString(), shown.contains("本人执行项"));
        assertTrue(AppHost.texts(training).contains("mTextviewJob: 门店管理项"));
    }
}

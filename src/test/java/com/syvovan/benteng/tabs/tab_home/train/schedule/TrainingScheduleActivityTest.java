/*
 * Drives the training schedule screen against a stub server and checks what it requests, shows and
 * opens. Each test starts the schedule activity and waits for the first row of the stubbed month
 * list to appear. It then taps views and reads either the next started intent or the requests the
 * server recorded. setUp clears the shared server and installs answers for the month list and the
 * coaching-enrolment list, so no answers or recorded requests carry over from an earlier test. A
 * test replaces an answer by calling answer again with the same method and path, and
 * TrainScreens.reset runs after every test, whether it passes or fails.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDConventionActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.enroll.TrainCourseDetailActivity;
import com.syvovan.education.besteng.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** J1: the month's training schedule, its rows' routing, and the schedule search. */
@RunWith(RobolectricTestRunner.class)
public class TrainingScheduleActivityTest {

    private static final String LIST = "/offline/app/user/training/list";
    /**
     * The three rows are chosen to hit each route: row 0 is type 1 with class 22, row 1 is type 2,
     * and row 2 is type 1 with an empty classes_id. The categoryList entry at position 1 has id 5,
     * which the category test picks by position.
     */
    private static final String ROWS = "{\"error_code\":\"0\",\"message\":\"ok\",\"data\":{\"categoryList\":[{\"id\":\"0\",\"title\":\"全部\"},{\"id\":\"5\",\"title\":\"专项培训\"}],"
            + "\"trainingList\":["
            + "{\"id\":\"18\",\"title\":\"门店销售培训\",\"type\":1,\"start_date\":\"2024-03-01\",\"end_date\":\"2024-03-05\",\"color\":\"#e9ae74\",\"stage\":\"汇报会\",\"stage_id\":\"5\",\"status_name\":\"即将开课\",\"classes_id\":\"22\"},"
            + "{\"id\":\"19\",\"title\":\"店长辅导\",\"type\":2,\"start_date\":\"2024-03-02\",\"end_date\":\"2024-03-09\",\"color\":\"#2F50FF\",\"stage\":\"2\",\"stage_id\":\"7\",\"status_name\":\"审核通过\",\"classes_id\":\"0\"},"
            + "{\"id\":\"20\",\"title\":\"新品预报名\",\"type\":1,\"start_date\":\"2024-03-10\",\"end_date\":\"2024-03-11\",\"color\":\"#e9ae74\",\"stage\":\"1\",\"stage_id\":\"\",\"status_name\":\"报名中\",\"classes_id\":\"\"}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        server.answer("GET", LIST, ROWS);
        // The coaching list answers empty by default; only the coaching test answers it with rows.
        server.answer("GET", "/offline/app/tutoring/applist", "{\"error_code\":0,\"data\":[]}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /**
     * Returns only once the first row's course name is on screen, so callers can read texts and
     * tap rows without a wait of their own.
     */
    private Activity openSchedule() {
        Activity schedule = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TrainingScheduleActivity.class));
        assertTrue(AppHost.until(() -> AppHost.texts(schedule).contains("tv_scheduleItem_courseName: 门店销售培训"), 5000));
        return schedule;
    }

    /**
     * Taps a row and returns the intent it started, as Robolectric recorded it.
     * getNextStartedActivity consumes that intent, so consecutive taps each read their own, and it
     * returns null when nothing was started. The row must already be laid out, because its view
     * holder is used without a null check.
     */
    private static Intent tapRow(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void monthListShowsTrainingsAndOpensTheClassOfATappedRow() {
        Activity schedule = openSchedule();
        // The first load asks for the current month in yyyy-MM form with an empty category, so the
        // expected query is built from today's date, e.g. ym=2024-03&category_id=.
        String month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
        assertEquals("ym=" + month + "&category_id=", sent(LIST).get(0).query);
        List<String> texts = AppHost.texts(schedule);
        assertTrue(texts.contains("tv_scheduleItem_status: 即将开课"));
        // Dates are shown as start and end joined by a hyphen, so 2024-03-02 and 2024-03-09 become
        // 2024-03-02-2024-03-09.
        assertTrue(texts.contains("tv_scheduleItem_date: 2024-03-02-2024-03-09"));
        // The first row's status is displayed, but the second row's status must not be, even
        // though the data carries one.
        assertFalse(texts.contains("tv_scheduleItem_status: 审核通过"));

        Intent next = tapRow(schedule, R.id.list_trainingSchedule, 0);
        assertEquals(TDConventionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("18", next.getStringExtra(TrainingScheduleActivity.TRAINING_ID));
        assertEquals("22", next.getStringExtra(TrainingScheduleActivity.CLASS_ID));
        // The confirm call is not sent at the moment of the tap, so the test waits for it. Its
        // query carries type 1, training 18, class 22 and stage_id 5, all taken from row 0.
        AppHost.until(() -> !sent("/offline/app/dashboard/set_confirm").isEmpty(), 3000);
        assertEquals("type=1&training_id=18&classes_id=22&stage_id=5", sent("/offline/app/dashboard/set_confirm").get(0).query);
    }

    /**
     * Row 1 is type 2, so it goes to the reservation detail with its stage 2, even though its
     * classes_id is "0". Row 2 is type 1 with no class, so it goes to course enrolment, keyed by
     * EX_TRAIN_ID and EX_STAGE rather than by the schedule's extras.
     */
    @Test
    public void rowsRouteByTypeAndClass() {
        Activity schedule = openSchedule();
        Intent tutoring = tapRow(schedule, R.id.list_trainingSchedule, 1);
        assertEquals(TDReservationActivity.class.getName(), tutoring.getComponent().getClassName());
        assertEquals("19", tutoring.getStringExtra(TrainingScheduleActivity.TRAINING_ID));
        assertEquals("2", tutoring.getStringExtra(TrainingScheduleActivity.STAGE));

        Intent noClass = tapRow(schedule, R.id.list_trainingSchedule, 2);
        assertEquals(TrainCourseDetailActivity.class.getName(), noClass.getComponent().getClassName());
        assertEquals("20", noClass.getStringExtra(TrainCourseDetailActivity.EX_TRAIN_ID));
        assertEquals("1", noClass.getStringExtra(TrainCourseDetailActivity.EX_STAGE));
    }

    @Test
    public void backToTodayInTheShownMonthDoesNotReload() {
        Activity schedule = openSchedule();
        // The request count is taken after the first load. Tapping back-to-today while the current
        // month is already shown must add no list request, even after the app has run for a while.
        int before = sent(LIST).size();
        schedule.findViewById(R.id.tv_schedule_backToday).performClick();
        AppHost.run(1500);
        assertEquals(before, sent(LIST).size());
    }

    @Test
    public void afterAnEnrolmentTheMonthIsReloadedAndARefusalClearsItsRows() {
        Activity schedule = openSchedule();
        // From here the list answers with error_code 1, so the reload triggered by the upSData
        // event gets a refusal. The test expects its message as a toast and the earlier rows to be
        // gone.
        server.answer("GET", LIST, "{\"error_code\":\"1\",\"message\":\"暂无权限\"}");
        EventBus.getDefault().post(new MessageEventCustom("upSData"));
        assertTrue(AppHost.until(() -> "暂无权限".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The extra run lets the list update after the toast before its texts are read.
        AppHost.run(300);
        assertFalse(AppHost.texts(schedule).contains("tv_scheduleItem_courseName: 门店销售培训"));
    }

    @Test
    public void searchFromTheScheduleListsMatchesWithTheKeywordHighlighted() {
        server.answer("GET", "/offline/app/user/training/search", "{\"error_code\":0,\"data\":["
                + "{\"id\":\"18\",\"title\":\"门店销售培训\",\"type\":1,\"status_name\":\"进行中\",\"start_date\":\"2024-03-01\",\"end_date\":\"2024-03-05\",\"classes_id\":\"22\"}]}");
        Activity schedule = openSchedule();
        schedule.findViewById(R.id.iv_schedule_search).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof SearchScheduleActivity, 3000));
        Activity search = AppHost.front();
        EditText input = search.findViewById(R.id.et_searchSchedule_input);
        input.setText("销售");
        // The search starts from the keyboard's search action, not from a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(AppHost.until(() -> AppHost.texts(search).contains("tv_searchSchedule_count: 共1条搜索记录"), 5000));
        // The keyword is sent as the name parameter, percent-encoded from UTF-8.
        assertEquals("name=%E9%94%80%E5%94%AE", sent("/offline/app/user/training/search").get(0).query);
        RecyclerView results = search.findViewById(R.id.recycler_searchSchedule_result);
        TextView title = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_searchItem_title);
        Spanned spanned = (Spanned) title.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // Only the matched keyword is coloured. In 门店销售培训 the keyword 销售 starts at index 2, so the
        // single span covers 2 to 4.
        assertEquals(2, spanned.getSpanStart(spans[0]));
        assertEquals(4, spanned.getSpanEnd(spans[0]));

        Intent next = tapRow(search, R.id.recycler_searchSchedule_result, 0);
        assertEquals(TDConventionActivity.class.getName(), next.getComponent().getClassName());
        // A search result with class 22 opens the same convention detail as a schedule row does.
        assertEquals("22", next.getStringExtra(TrainingScheduleActivity.CLASS_ID));
    }

    @Test
    public void coachingEnrolmentsRouteByStageAndReviewState() {
        // There are three enrolments: 41 is unreviewed at stage 1, 42 is in review (applies_status
        // 1) at stage 1, and 43 is unreviewed at stage 2.
        server.answer("GET", "/offline/app/tutoring/applist", "{\"error_code\":0,\"data\":["
                + "{\"id\":41,\"training_id\":\"19\",\"stage\":\"1\",\"applies_status\":0,\"title\":\"店长辅导\",\"cate_title\":\"辅导\"},"
                + "{\"id\":42,\"training_id\":\"19\",\"stage\":\"1\",\"applies_status\":1,\"title\":\"店长辅导（审核中）\"},"
                + "{\"id\":43,\"training_id\":\"23\",\"stage\":\"2\",\"applies_status\":0,\"title\":\"店长辅导二阶\"}]}");
        Activity schedule = openSchedule();
        // The enrol-coach button is awaited rather than read at once, because it becomes visible
        // only after the coaching list has been loaded.
        assertTrue(AppHost.until(() -> schedule.findViewById(R.id.ib_schedule_enrollCoach).getVisibility() == android.view.View.VISIBLE, 3000));
        schedule.findViewById(R.id.ib_schedule_enrollCoach).performClick();
        // The wait includes the last row's title, so all three rows are bound before any tap.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof EnrollCoachActivity
                && AppHost.texts(AppHost.front()).contains("tv_coachItem_title: 店长辅导二阶"), 5000));
        Activity coach = AppHost.front();

        Intent notEnrolled = tapRow(coach, R.id.list_enrollCoach, 0);
        assertEquals(TrainCourseDetailActivity.class.getName(), notEnrolled.getComponent().getClassName());
        // The course screen gets the enrolment's own id 41, not its training_id 19.
        assertEquals("41", notEnrolled.getStringExtra(TrainCourseDetailActivity.EX_TRAIN_ID));
        Intent inReview = tapRow(coach, R.id.list_enrollCoach, 1);
        assertEquals(TDReservationActivity.class.getName(), inReview.getComponent().getClassName());
        assertEquals("19", inReview.getStringExtra(TrainingScheduleActivity.TRAINING_ID));
        Intent laterStage = tapRow(coach, R.id.list_enrollCoach, 2);
        assertEquals(TDReservationActivity.class.getName(), laterStage.getComponent().getClassName());
        // A stage-2 enrolment goes to the reservation detail even though its applies_status is 0.
        assertEquals("2", laterStage.getStringExtra(TrainingScheduleActivity.STAGE));
    }

    @Test
    public void aChosenCategoryFiltersTheMonth() {
        Activity schedule = openSchedule();
        // The pull-down closes before another refresh can start.
        SmartRefreshLayout refresh = schedule.findViewById(R.id.refresh_trainSchedule);
        assertTrue(AppHost.until(() -> refresh.getState() == RefreshState.None, 3000));
        schedule.findViewById(R.id.layout_schedule_selSchedule).performClick();
        AppHost.run(100);
        // The category picker is a popup window, found as the latest one the application shadow
        // recorded; the short run before this gives it time to show.
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView categories = pop.findViewById(R.id.recycler_scheduleDialog_secondMenu);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        pop.findViewById(R.id.tv_scheduleDialog_confirm).performClick();

        // Choosing position 1 sends category 5. All list requests are searched, because the first
        // one went out with an empty category.
        assertTrue(AppHost.until(() -> sent(LIST).stream().anyMatch(r -> r.query.endsWith("&category_id=5")), 5000));
    }
}

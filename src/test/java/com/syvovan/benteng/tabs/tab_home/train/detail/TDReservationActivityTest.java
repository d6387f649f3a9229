/*
 * Tests the tutoring screen TDReservationActivity across its steps: approving or rejecting a
 * sign-up, picking a teacher in TDTeacherOrderActivity, booking or changing dates in
 * ChooseAppointDateActivity, and opening the booked teacher's trial videos and courseware. setUp
 * stubs the teacher list and that teacher's dates for the current month. Each test opens the
 * screen with a tutoring detail built by tutor(), whose step and permission fields decide which
 * buttons show. The requests sent are then read back from the stub server by path, and their query
 * and form fields are checked against training 19, teacher t1 and stage 2. tearDown resets
 * TrainScreens between tests.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.tabs.tab_home.train.appointdate.ChooseAppointDateActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.CoursewareDisplayActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.reservation.TrialVideosActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** J11: tutoring — approving the sign-up, booking a teacher's dates, and the teacher's courseware and trial videos. */
@RunWith(RobolectricTestRunner.class)
public class TDReservationActivityTest {

    /**
     * GET path for a teacher's bookable days, queried once the teacher is chosen.
     */
    private static final String DATES = "/offline/app/tutoring/teacher/date/detail";
    /**
     * POST path of a new booking; a changed booking goes to a different path instead.
     */
    private static final String BOOK = "/offline/app/tutoring/teacher/appointment";
    /**
     * The current month as yyyy-MM, so every stubbed day falls in the first month the date list
     * shows, which is the only one tapDay searches.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().getTime());
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        // A single teacher t1 of training 19; both order flows tap its mButtonOrder.
        server.answer("GET", "/offline/app/tutoring/teacher/list", "{\"error_code\":0,\"data\":["
                + "{\"teacher_id\":\"t1\",\"training_id\":\"19\",\"name\":\"张老师\",\"teacher_desc\":\"十年店长\"}]}");
        // Days 10, 11 and 19 have status 1 and are open, day 12 has status 0 with a reason, and
        // can_not blocks the 20th to 21st with a reason. The top-level days of 2 is the booking
        // length, so tapping the 10th covers the 10th and 11th, both open, while tapping the 19th
        // would cover the 19th and 20th and runs into the blocked range.
        server.answer("GET", DATES, "{\"error_code\":0,\"data\":{\"days\":2,\"dates\":[{\"month\":\"" + MONTH + "\",\"days\":["
                + "{\"day\":\"" + MONTH + "-10\",\"info\":{\"status\":1}},{\"day\":\"" + MONTH + "-11\",\"info\":{\"status\":1}},"
                + "{\"day\":\"" + MONTH + "-12\",\"info\":{\"status\":0,\"reason\":\"讲师休假\"}},{\"day\":\"" + MONTH + "-19\",\"info\":{\"status\":1}}]}],"
                + "\"can_not\":[{\"start_day\":\"" + MONTH + "-20\",\"end_day\":\"" + MONTH + "-21\",\"reason\":\"集中培训\"}]}}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
    }

    /**
     * Wraps the given fields into a tutoring detail with two stages and sign-up info. The fields
     * are appended after a comma, so data must hold at least one member with no leading or
     * trailing comma.
     */
    private static String tutor(String data) {
        return "{\"error_code\":0,\"message\":\"\",\"data\":{\"base\":{\"title\":\"店长辅导\",\"stage\":[{\"id\":\"1\",\"name\":\"第一阶段\"},{\"id\":\"2\",\"name\":\"第二阶段\"}]},"
                + "\"signup_info\":{\"next\":\"部门经理\",\"leader\":\"周经理\",\"phone\":\"13700000000\"}," + data + "}}";
    }

    /** Taps the day cell showing this day of the month in the date list. */
    private static void tapDay(Activity dates, int day) {
        // Position 0 is the first month in the list, which is the month of MONTH.
        RecyclerView months = dates.findViewById(R.id.recycler_appointmentDate_list);
        RecyclerView days = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_appointItem_day);
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView cell = days.getChildAt(i).findViewById(R.id.tv_appointDay_day);
            // Cells are matched by their text, so a day must show as its plain number, for example
            // "10".
            if (String.valueOf(day).equals(cell.getText().toString())) {
                days.getChildAt(i).performClick();
                return;
            }
        }
        // Reached when no laid-out cell shows that day, which fails the test instead of tapping
        // nothing.
        throw new AssertionError("no day " + day);
    }

    private Activity openDates() {
        // Step 3 with can 1 shows the go-to-booking button. The stage button showing the second
        // stage confirms that stage 2 was picked up.
        Activity tutoring = TrainScreens.openReservation(server, tutor("\"step\":3,\"can\":1,\"post_info\":\"店长\""));
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mQMUIRoundButtonOrderGo: 前往预约")
                && AppHost.texts(tutoring).contains("mQMUIRoundButtonLevel: 第二阶段"), 5000));
        tutoring.findViewById(R.id.mQMUIRoundButtonOrderGo).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDTeacherOrderActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewName: 张老师"), 5000));
        // The teacher list is asked for by training only, with no stage.
        assertEquals("training_id=19", sent(server, "/offline/app/tutoring/teacher/list").get(0).query);
        AppHost.front().findViewById(R.id.mButtonOrder).performClick();
        // Waiting for the 19th cell means the day list is laid out before tapDay looks at its
        // children.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ChooseAppointDateActivity
                && AppHost.texts(AppHost.front()).contains("tv_appointDay_day: 19"), 5000));
        return AppHost.front();
    }

    @Test
    public void aTeachersDatesAreBookedAndTheTutoringShowsAgain() {
        server.answer("POST", BOOK, "{\"error_code\":0,\"message\":\"预约成功\"}");
        Activity dates = openDates();
        // The date query spans one year from the first of the month: for month M of year Y,
        // start_day is Y-M-01 and end_day is (Y+1)-M-01, then stage=2.
        String year = MONTH.substring(0, 4);
        assertEquals("training_id=19&teacher_id=t1&start_day=" + MONTH + "-01&end_day=" + (Integer.parseInt(year) + 1) + MONTH.substring(4) + "-01&stage=2",
                sent(server, DATES).get(0).query);
        tapDay(dates, 10);
        // tv_common_right is the picker's confirm action, and it sends the booking for the
        // selected day.
        dates.findViewById(R.id.tv_common_right).performClick();

        // A successful booking finishes the picker and brings a TDReservationActivity to the
        // front.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDReservationActivity && dates.isFinishing(), 5000));
        StubServer.Request book = sent(server, BOOK).get(0);
        assertEquals("19", book.form.get("training_id"));
        assertEquals("t1", book.form.get("teacher_id"));
        // start_day is the tapped day; no end day is checked.
        assertEquals(MONTH + "-10", book.form.get("start_day"));
        assertEquals("2", book.form.get("stage"));
        // The tutoring screen that shows again keeps stage 2 in its intent.
        assertEquals("2", AppHost.front().getIntent().getStringExtra(TrainingScheduleActivity.STAGE));
    }

    @Test
    public void blockedDaysAndRangesTellWhyAndNothingIsBookedWithoutADay() {
        Activity dates = openDates();
        // Confirming with no day selected only toasts.
        dates.findViewById(R.id.tv_common_right).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        // A day with status 0 opens the reason dialog and does not select the day.
        tapDay(dates, 12);
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("讲师休假", ((TextView) reason.findViewById(R.id.tv_reasonDialog_reason)).getText().toString());
        // The dialog must be dismissed before the next tap on the date list.
        reason.findViewById(R.id.tv_reasonDialog_iKnow).performClick();

        // Two days from the 19th reach into the blocked 20th-21st.
        tapDay(dates, 19);
        // The range dialog shows the blocked start and end joined by 至, followed by its reason.
        Dialog range = ShadowDialog.getLatestDialog();
        assertEquals(MONTH + "-20 至 " + MONTH + "-21", ((TextView) range.findViewById(R.id.tv_reasonDialog_dateRange)).getText().toString());
        assertEquals("集中培训", ((TextView) range.findViewById(R.id.tv_reasonDialog_reason)).getText().toString());
        range.findViewById(R.id.tv_reasonDialog_iKnow).performClick();
        // Neither blocked tap left a selection, so confirming still only toasts.
        dates.findViewById(R.id.tv_common_right).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // Gives any queued request time to go out before checking that no booking was sent.
        AppHost.run(300);
        assertTrue(sent(server, BOOK).isEmpty());
    }

    @Test
    public void aBookingIsChangedThroughTheModifyCall() {
        // The change path ends in a slash, and the stub is keyed on that exact path.
        server.answer("POST", "/offline/app/tutoring/teacher/change/appointment/", "{\"error_code\":0,\"message\":\"ok\"}");
        // Step 5 shows the edit-time button in place of the booking button.
        Activity tutoring = TrainScreens.openReservation(server, tutor("\"step\":5,\"can\":1"));
        assertTrue(AppHost.until(() -> tutoring.findViewById(R.id.mQMUIRoundButtonEditTime).isShown(), 5000));
        tutoring.findViewById(R.id.mQMUIRoundButtonEditTime).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDTeacherOrderActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewName: 张老师"), 5000));
        AppHost.front().findViewById(R.id.mButtonOrder).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ChooseAppointDateActivity
                && AppHost.texts(AppHost.front()).contains("tv_appointDay_day: 11"), 5000));
        Activity dates = AppHost.front();
        tapDay(dates, 10);
        dates.findViewById(R.id.tv_common_right).performClick();
        assertTrue(AppHost.until(() -> dates.isFinishing(), 5000));
        assertEquals(MONTH + "-10", sent(server, "/offline/app/tutoring/teacher/change/appointment/").get(0).form.get("start_day"));
        // A change goes only to the change path, never to BOOK.
        assertTrue(sent(server, BOOK).isEmpty());
    }

    @Test
    public void anApproverAgreesForTheDealerAndTheTutoringReloads() {
        server.answer("POST", "/offline/app/tutoring/orgagree", "{\"error_code\":0,\"message\":\"已同意\"}");
        // Step 2 with can_approval 1 and now_status 99 labels the main button as agreeing to the
        // sign-up.
        Activity tutoring = TrainScreens.openReservation(server, tutor("\"step\":2,\"can_approval\":1,\"now_status\":99"));
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mQMUIRoundButtonOrderGo: 同意报名"), 5000));
        tutoring.findViewById(R.id.mQMUIRoundButtonOrderGo).performClick();
        // After agreeing, the screen starts a fresh TDReservationActivity for the same stage,
        // which reloads the tutoring.
        Intent reload = TrainScreens.awaitStarted(3000);
        assertEquals(TDReservationActivity.class.getName(), reload.getComponent().getClassName());
        assertEquals("2", reload.getStringExtra(TrainingScheduleActivity.STAGE));
        StubServer.Request agree = sent(server, "/offline/app/tutoring/orgagree").get(0);
        assertEquals("19", agree.form.get("training_id"));
        assertEquals("2", agree.form.get("stage"));
        // The agree call carries type 1, and the reply message is shown as a toast.
        assertEquals("1", agree.form.get("type"));
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedSignUpClosesTheTutoring() {
        server.answer("PUT", "/offline/app/approval/action", "{\"error_code\":0,\"message\":\"已拒绝\"}");
        // now_status 1 shows a reject button, and now_id is the approval id that the reject sends.
        Activity tutoring = TrainScreens.openReservation(server, tutor("\"step\":2,\"can_approval\":1,\"now_status\":1,\"now_id\":\"n7\""));
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mQMUIRoundButtonOrderCancel: 拒绝"), 5000));
        tutoring.findViewById(R.id.mQMUIRoundButtonOrderCancel).performClick();
        // A rejection closes the tutoring screen instead of reloading it.
        assertTrue(AppHost.until(tutoring::isFinishing, 5000));
        StubServer.Request reject = sent(server, "/offline/app/approval/action").get(0);
        assertEquals("n7", reject.form.get("id"));
        assertEquals("2", reject.form.get("type"));
        // The reject goes out as a PUT with the approval id, type 2 and action_type 1.
        assertEquals("1", reject.form.get("action_type"));
    }

    @Test
    public void theBookedTeachersTrialVideosAndCoursewareOpenInTheViewers() {
        // The teacher detail holds one trial video and one courseware item of type 3.
        server.answer("GET", "/offline/app/tutoring/teacher/detail", "{\"error_code\":0,\"data\":{"
                + "\"test_video\":[{\"id\":\"v1\",\"down_title\":\"试讲：开店准备\",\"url\":\"https://media.example/v1.mp4\",\"file_created_at\":\"1709251200\"}],"
                + "\"courseware\":[{\"id\":\"w1\",\"down_title\":\"开店准备.pdf\",\"type\":3,\"url\":\"https://file.example/w1.pdf\"}]}}");
        // Step 4 carries the booked time and the booked teacher, here under the key tearcher.
        Activity tutoring = TrainScreens.openReservation(server,
                tutor("\"step\":4,\"can\":1,\"tutoring_time\":\"3月10日-3月11日\",\"tearcher\":{\"teacher_id\":\"t1\",\"name\":\"张老师\"}"));
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("mTextViewTrainTime: 3月10日-3月11日"), 5000));

        tutoring.findViewById(R.id.mQMUIRoundButtonVideo).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TrialVideosActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewTitle: 试讲：开店准备"), 5000));
        // The teacher detail is asked for with the training and the booked teacher's id.
        assertEquals("training_id=19&teacher_id=t1", sent(server, "/offline/app/tutoring/teacher/detail").get(0).query);
        ((RecyclerView) AppHost.front().findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the video row starts the media preview with the video's url.
        Intent video = TrainScreens.awaitStarted(500);
        assertEquals(PreviewMediaFileActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/v1.mp4", video.getStringExtra("MEDIA_URL"));
        // Closing the videos list returns to the tutoring screen so its courseware button can be
        // tapped.
        AppHost.front().finish();
        assertTrue(AppHost.until(() -> AppHost.front() == tutoring, 2000));

        tutoring.findViewById(R.id.mQMUIRoundButtonFile).performClick();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CoursewareDisplayActivity
                && AppHost.texts(AppHost.front()).contains("mTextViewTitle: 开店准备.pdf"), 5000));
        ((RecyclerView) AppHost.front().findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the courseware row starts the text preview with the file's url.
        Intent document = TrainScreens.awaitStarted(500);
        assertEquals(PreviewTextFileActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("https://file.example/w1.pdf", document.getStringExtra("TEXT_URL"));
    }
}

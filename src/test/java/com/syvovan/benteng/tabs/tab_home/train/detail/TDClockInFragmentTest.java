/*
 * Drives the clock-in flow of a training, and of a tutoring, from the clock tab against the shared
 * stub server. Each test answers the records, status and submit endpoints. It opens the clock tab
 * through TrainScreens, taps the go button on the second record row, and then sets a device
 * location inside or outside the range. Assertions read both the screen texts and the requests the
 * server logged. setUp must therefore clear the server before answers are registered, and tearDown
 * must reset the screens and the location, or one test's requests and position leak into the next.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.education.besteng.R;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4: clocking in at the training location from the clock tab's records. */
@RunWith(RobolectricTestRunner.class)
public class TDClockInFragmentTest {

    private static final String LIST = "/offline/app/training/clock/trainlist";
    private static final String STATUS = "/offline/app/training/clock/trainstatus";
    private static final String SUBMIT = "/offline/app/training/clock/train";
    /**
     * One day of records with two rows. The first, clock_status 1 with a clock time, gives the
     * TextViewStatusTime text that openClockIn waits for. The second, clock_status 3, is the row
     * whose go button it taps.
     */
    private static final String RECORDS = "{\"error_code\":0,\"data\":[{\"day\":\"2024-03-01\",\"list\":["
            + "{\"clock_status\":1,\"user_clock_time\":\"08:21\",\"time_title\":\"上午\"},"
            + "{\"clock_status\":3,\"time_title\":\"下午\"}]}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        TrainScreens.locationOn();
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
        // Resets the position a test set, so a later test's range check never starts from it.
        TencentLocationManager.setLocation(0, 0, "");
    }

    /**
     * Only clock_status varies, while the distance of 300 and the coordinates stay fixed, so the
     * range outcome depends only on the location a test sets. For example, 41.8005,123.4005 lies
     * roughly 70 m from 41.8,123.4 and is expected in range, while 41.9,123.4 is about 11 km north
     * and expected out of range.
     */
    private static String status(int clockStatus) {
        return "{\"error_code\":0,\"data\":{\"clock_status\":" + clockStatus + ",\"distance\":300,\"coor\":{\"lat\":\"41.8\",\"lon\":\"123.4\"}}}";
    }

    /** The clock tab of training 18 / class 22; taps 去打卡 of the afternoon record. */
    private Activity openClockIn() {
        // Answered before the tab opens, since the tab asks for its records as soon as it shows.
        server.answer("GET", LIST, RECORDS);
        Activity training = TrainScreens.openConvention(server, "{}", "clock");
        // Waiting for the first row's clock time proves the records were parsed and laid out
        // before their rows are read.
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("TextViewStatusTime: 打卡时间：08:21"), 5000));
        // The tab asks for page 1 at 15 per page with an empty start_day, keyed by the training 18
        // and class 22 that openConvention uses.
        assertEquals("training_id=18&class_id=22&start_day=&page=1&per_page=15", sent(server, LIST).get(0).query);
        // The first record row is clocked; the go button is on the second.
        View row = ((android.view.ViewGroup) training.findViewById(R.id.mLinearLayoutContainer)).getChildAt(1);
        row.findViewById(R.id.TextViewStatusGo).performClick();
        // Both conditions are needed: the clock-in screen must be in front and must already have
        // asked for its status before a location is set.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TDClockInActivity && !sent(server, STATUS).isEmpty(), 3000));
        // Gives the status reply time to reach the screen before the caller moves on.
        AppHost.run(300);
        return AppHost.front();
    }

    @Test
    public void clockInInsideTheRangeSubmitsAndShowsSuccess() {
        server.answer("GET", STATUS, status(1));
        server.answer("POST", SUBMIT, "{\"error_code\":0,\"message\":\"打卡成功\",\"data\":{\"time\":\"13:58\",\"address\":\"沈阳培训中心\"}}");
        Activity clock = openClockIn();
        // The fix is set only after the screen is open, so the range text being waited for comes
        // from this position.
        TencentLocationManager.setLocation(41.8005, 123.4005, "沈阳培训中心");
        assertTrue(AppHost.until(() -> AppHost.texts(clock).contains("mTextViewLocationArea: 您已在打卡范围内"), 5000));

        // The status answer switches to 3, and the log is cleared before the tap, so the later
        // sent() lookups see only requests caused by the tap, including the reload of the records.
        server.answer("GET", STATUS, status(3));
        server.clear();
        clock.findViewById(R.id.mConstraintLayoutContainer).performClick();

        assertTrue(AppHost.until(() -> AppHost.texts(clock).contains("mTextViewLocationArea: 打卡成功"), 5000));
        StubServer.Request submit = sent(server, SUBMIT).get(0);
        assertEquals("18", submit.form.get("training_id"));
        assertEquals("22", submit.form.get("class_id"));
        assertEquals("沈阳培训中心", submit.form.get("address"));
        assertTrue(AppHost.texts(clock).contains("mTextViewLocationTime: 13:58"));
        // The records of the clock tab are loaded again from page 1.
        assertTrue(AppHost.until(() -> !sent(server, LIST).isEmpty(), 3000));
        assertTrue(sent(server, LIST).get(0).query.contains("page=1"));
    }

    @Test
    public void outsideTheRangeNoClockInCanBeSent() {
        server.answer("GET", STATUS, status(1));
        Activity clock = openClockIn();
        TencentLocationManager.setLocation(41.9, 123.4, "沈阳北站");
        assertTrue(AppHost.until(() -> AppHost.texts(clock).contains("mTextViewLocationArea: 您未在打卡范围内"), 5000));
        clock.findViewById(R.id.mConstraintLayoutContainer).performClick();
        // A fixed wait, since nothing on screen signals that no request was made.
        AppHost.run(500);
        assertTrue(sent(server, SUBMIT).isEmpty());
    }

    @Test
    public void tutoringClockInIsKeyedByStageAndRefusedBeforeTheStart() {
        // Tutoring has its own records endpoint, answered here with the same rows.
        server.answer("GET", "/offline/app/tutoring/clock/trainlist", RECORDS);
        Activity tutoring = TrainScreens.openReservation(server,
                "{\"error_code\":0,\"data\":{\"step\":5,\"base\":{\"title\":\"店长辅导\"}}}", "clock");
        assertTrue(AppHost.until(() -> AppHost.texts(tutoring).contains("TextViewStatusTime: 打卡时间：08:21"), 5000));
        // Unlike training, the tutoring list is keyed by stage instead of class_id.
        assertEquals("training_id=19&stage=2&start_day=&page=1&per_page=15",
                sent(server, "/offline/app/tutoring/clock/trainlist").get(0).query);
        View row = ((android.view.ViewGroup) tutoring.findViewById(R.id.mLinearLayoutContainer)).getChildAt(1);
        row.findViewById(R.id.TextViewStatusGo).performClick();
        AppHost.run(300);
        // Tapping go before the start only shows a toast, and the reservation screen stays in
        // front, so no clock-in screen opens.
        assertEquals("培训时间未开始", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.front() instanceof TDReservationActivity);
    }
}

/*
 * Checks the face-to-face training screen. Its detail reply fills the overview and the report
 * button. A report is posted with the device's own coordinates only when the fix is in range. A
 * base request that gets no answer trims the screen. The tab strip is built from the training's
 * items, with red dots taken from the to-do reply. setUp answers the detail and report endpoints
 * for every test, and each test opens the screen through TrainScreens with its own to-do JSON and
 * item names.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import static com.syvovan.benteng.tabs.tab_home.train.TrainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.TrainScreens;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.education.besteng.R;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: a face-to-face training's tabs, its overview and the on-site check-in report. */
@RunWith(RobolectricTestRunner.class)
public class TDConventionActivityTest {

    private static final String REPORT = "/offline/app/training/report";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.clear();
        TrainScreens.locationOn();
        // The report point is 41.8,123.4 with a distance of 500, and report_status 0 leaves the
        // button in its not-yet-reported state, which the out-of-range test waits for.
        server.answer("GET", "/offline/app/training/detail", "{\"error_code\":0,\"data\":{"
                + "\"base\":{\"class_info\":{\"title\":\"一班\",\"start_date\":\"2024-03-01\",\"end_date\":\"2024-03-05\",\"address\":\"沈阳培训中心\",\"contract\":\"王老师\",\"is_show_training_info\":1,\"is_show_reports_info\":1}},"
                + "\"train_info\":{\"report_day\":\"3月1日\",\"report_time\":\"08:30\",\"reg_address\":\"沈阳培训中心大厅\",\"report_status\":0,\"distance\":500,\"coor\":{\"lat\":41.8,\"lon\":123.4}}}}");
        server.answer("POST", REPORT, "{\"error_code\":0,\"message\":\"报到成功\"}");
    }

    @After
    public void tearDown() {
        TrainScreens.reset();
        TencentLocationManager.setLocation(0, 0, "");
    }

    /**
     * Tabs are the children of the tab strip, in the order of the items passed to openConvention,
     * as the last test checks.
     */
    private static View tab(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.mLinearLayoutTab)).getChildAt(index);
    }

    @Test
    public void checkInAtTheTrainingSiteReportsTheFix() {
        Activity training = TrainScreens.openConvention(server, "{\"clock\":1}", "detail", "clock");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mTextViewPlace: 沈阳培训中心大厅"), 5000));
        assertTrue(AppHost.texts(training).contains("mTextViewTrainDetailTitle: 门店销售培训"));
        assertTrue(AppHost.texts(training).contains("mTextViewTrainTime: 2024-03-01至2024-03-05"));

        // 41.8001,123.4001 is about 14 m from the report point, well within 500.
        TencentLocationManager.setLocation(41.8001, 123.4001, "沈阳培训中心");
        training.findViewById(R.id.mButtonReportStatus).performClick();

        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mButtonReportStatus: 已完成报道"), 5000));
        StubServer.Request report = sent(server, REPORT).get(0);
        assertEquals("18", report.form.get("training_id"));
        assertEquals("22", report.form.get("class_id"));
        // The posted coordinates are the decimal strings of the fix set above, not those of the
        // report point.
        assertEquals("41.8001", report.form.get("lat"));
        assertEquals("123.4001", report.form.get("lon"));
        assertEquals("报到成功", ShadowToast.getTextOfLatestToast());
        // After a further wait there is still only one report, so the tap caused exactly one post.
        AppHost.run(500);
        assertEquals(1, sent(server, REPORT).size());
    }

    @Test
    public void aFailedBaseRequestHidesTheClassChange() {
        server.answer("GET", "/offline/app/training/todo", "{\"error_code\":0,\"data\":{}}");
        server.answer("GET", "/offline/app/training/items", TrainScreens.items("detail"));
        Activity training = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TDConventionActivity.class)
                .putExtra(TrainingScheduleActivity.TRAINING_ID, "18").putExtra(TrainingScheduleActivity.CLASS_ID, "22"));
        assertTrue(AppHost.until(() -> !sent(server, "/offline/app/training/base").isEmpty(), 5000));
        AppHost.run(300);
        // With no base reply, the edit view is INVISIBLE and only the single detail item becomes a
        // tab.
        assertEquals(View.INVISIBLE, training.findViewById(R.id.mTextViewEdit).getVisibility());
        assertEquals(1, ((ViewGroup) training.findViewById(R.id.mLinearLayoutTab)).getChildCount());
    }

    @Test
    public void outsideTheRangeNothingIsReported() {
        Activity training = TrainScreens.openConvention(server, "{}", "detail");
        assertTrue(AppHost.until(() -> AppHost.texts(training).contains("mButtonReportStatus: 点击报到"), 5000));
        // 41.9 is about 11 km north of the report point, beyond 500.
        TencentLocationManager.setLocation(41.9, 123.4, "沈阳北站");
        training.findViewById(R.id.mButtonReportStatus).performClick();
        AppHost.run(500);
        assertEquals("您未在打卡范围内", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(server, REPORT).isEmpty());
    }

    @Test
    public void tabsFollowTheTrainingItemsWithRedDotsFromTheToDoList() {
        // The to-do flags drive the dots: clock 1 shows one, and detail 0 hides it.
        Activity training = TrainScreens.openConvention(server, "{\"clock\":1,\"detail\":0}", "detail", "clock", "research");
        assertEquals(3, ((ViewGroup) training.findViewById(R.id.mLinearLayoutTab)).getChildCount());
        // Each tab's label is two lines joined by a newline and is chosen by the item name.
        assertEquals("培训\n信息", ((TextView) tab(training, 0).findViewById(R.id.mTextViewFunction)).getText().toString());
        assertEquals("考勤\n打卡", ((TextView) tab(training, 1).findViewById(R.id.mTextViewFunction)).getText().toString());
        assertEquals("评价\n调研", ((TextView) tab(training, 2).findViewById(R.id.mTextViewFunction)).getText().toString());
        assertEquals(View.INVISIBLE, tab(training, 0).findViewById(R.id.mQMUIRoundButtonRedPoint).getVisibility());
        assertEquals(View.VISIBLE, tab(training, 1).findViewById(R.id.mQMUIRoundButtonRedPoint).getVisibility());

        // Tapping the third tab moves the pager to index 2, so tab order matches page order.
        tab(training, 2).findViewById(R.id.mRelativeLayoutFunction).performClick();
        AppHost.run(300);
        ViewPager pager = training.findViewById(R.id.mViewPagerDetail);
        assertEquals(2, pager.getCurrentItem());
    }
}

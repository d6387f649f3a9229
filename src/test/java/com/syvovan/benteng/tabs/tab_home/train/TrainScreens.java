package com.syvovan.benteng.tabs.tab_home.train;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDConventionActivity;
import com.syvovan.benteng.tabs.tab_home.train.detail.TDReservationActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Test support for the training screens: answers the calls a training's (TDConventionActivity) or
 * a tutoring's (TDReservationActivity) detail screen makes, with only the named function tabs on.
 */
public final class TrainScreens {

    /**
     * items writes these keys in this order; a name passed to items that is not in this array is
     * never switched on.
     */
    private static final String[] MODULES = {"detail", "datas", "clock", "broadcast", "exam", "homework", "material", "plans", "research"};

    private TrainScreens() {
    }

    /**
     * Closes every screen a test opened (front first, as the back key would) and lets their calls
     * finish: no screen of this test lives on to hear the next test's events (the next test starts
     * with the server's answers forgotten).
     */
    public static void reset() {
        // At most 20 screens are finished, so a screen that stays in front cannot loop forever.
        // Each finish is followed by 100 ms of run time so it can complete.
        for (int i = 0; i < 20 && AppHost.front() != null; i++) {
            AppHost.front().finish();
            AppHost.run(100);
        }
        // The final 300 ms lets calls still in flight return before the next test begins.
        AppHost.run(300);
    }

    public static List<StubServer.Request> sent(StubServer server, String path) {
        return server.requests(path);
    }

    /** training/items with the named modules on (1), the others off (0). */
    public static String items(String... on) {
        List<String> list = Arrays.asList(on);
        StringBuilder sb = new StringBuilder("{\"error_code\":0,\"message\":\"ok\",\"data\":{"
                + "\"base\":{\"title\":\"门店销售培训\",\"class_info\":{\"title\":\"一班\"}}");
        // For example, items("plans") yields "detail":0 and so on through "plans":1 and
        // "research":0.
        for (String m : MODULES) sb.append(",\"").append(m).append("\":").append(list.contains(m) ? 1 : 0);
        return sb.append("}}").toString();
    }

    /** The training detail screen of training 18, class 22, with these tabs and to-do flags. */
    public static Activity openConvention(StubServer server, String todo, String... modules) {
        server.answer("GET", "/offline/app/training/base", "{\"error_code\":0,\"data\":{\"can_change_class\":0}}");
        server.answer("GET", "/offline/app/training/todo", "{\"error_code\":0,\"data\":" + todo + "}");
        server.answer("GET", "/offline/app/training/items", items(modules));
        Bundle extras = new Bundle();
        extras.putString(TrainingScheduleActivity.TRAINING_ID, "18");
        extras.putString(TrainingScheduleActivity.CLASS_ID, "22");
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TDConventionActivity.class).putExtras(extras));
        // The boolean from until is ignored; on timeout the activity is still returned and the
        // caller's own assertions fail.
        AppHost.until(() -> fragments(activity).size() == modules.length, 5000);
        return activity;
    }

    /** The tutoring screen of training 19, stage 2, at this tutoring/detail answer, with these tabs. */
    public static Activity openReservation(StubServer server, String tutorDetail, String... modules) {
        server.answer("GET", "/offline/app/training/base", "{\"error_code\":0,\"data\":{\"can_change_class\":0}}");
        server.answer("GET", "/offline/app/tutoring/todo", "{\"error_code\":0,\"data\":{}}");
        server.answer("GET", "/offline/app/training/items", items(modules));
        server.answer("GET", "/offline/app/tutoring/detail", tutorDetail);
        Bundle extras = new Bundle();
        extras.putString(TrainingScheduleActivity.TRAINING_ID, "19");
        extras.putString(TrainingScheduleActivity.STAGE, "2");
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TDReservationActivity.class).putExtras(extras));
        // This also waits for the tutoring detail request, since tests read the role it carries
        // right after opening.
        AppHost.until(() -> fragments(activity).size() == modules.length && !sent(server, "/offline/app/tutoring/detail").isEmpty(), 5000);
        return activity;
    }

    public static List<Fragment> fragments(Activity activity) {
        // The activity must be a FragmentActivity, or the cast throws ClassCastException.
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
    }

    /**
     * Lets the app run (main looper and network threads) without starting the next activity, and
     * returns the intent of the next activity it asks for, or null; for screens outside the
     * training area.
     */
    public static Intent awaitStarted(long millis) {
        // The loop polls millis/50 + 1 times; for example, 1000 gives 21 polls, each idling the
        // main looper 50 ms of virtual time.
        for (long t = 0; t <= millis; t += 50) {
            // getNextStartedActivity removes the intent it returns, so each started intent is
            // reported once and the activity is not launched.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                // The real sleep gives network threads time to deliver replies to the looper
                // before it is idled.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    /** Location services on, as a device with GPS enabled. */
    public static void locationOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        // Both the overall location switch and the GPS provider are enabled.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }
}

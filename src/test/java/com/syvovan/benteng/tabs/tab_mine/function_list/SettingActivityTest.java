/*
 * Drives the settings screen under Robolectric against a stub HTTP server. Each test scripts the
 * server's reply to one path, opens the screen and taps a view. It then polls until the app reacts
 * and checks the requests sent, the front screen, any dialog or toast, and the stored preferences.
 * setUp points the shared static context at the test application and seeds a token, so requests
 * carry it and log-out can be seen clearing it; tearDown puts the earlier context back. The debug
 * tests also run a second stub server on a fixed local port, started and stopped inside each test.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import static com.syvovan.benteng.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.king.app.updater.service.DownloadService;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_mine.account.LoginActivity;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/** Settings: log out, app update check, image cache, hidden debug log mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Both calls are answered as POST. The log-out request is expected to carry the stored token
     * in a "token" header.
     */
    private static final String LOGOUT = "/app/LoginController/loginOut", UPDATE = "/app/UpgradeController/android";
    private StubServer server;
    /**
     * Holds whatever BaseCustomizeUtil.mContext pointed at before each test, so tearDown can
     * restore it and later test classes do not inherit this test's application.
     */
    private Context firstApp;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // One Application per process on a device: the static helpers and the screens share one store.
        firstApp = BaseCustomizeUtil.mContext;
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        // Clearing before seeding means no earlier test's preference carries over. The debug tests
        // rely on this, because they read DEBUG_STATE with a default of false.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok-1");
        // Drops earlier scripted answers and recorded requests, so sent(...).get(0) is this test's
        // first request to that path.
        server.clear();
    }

    @After
    public void tearDown() {
        BaseCustomizeUtil.mContext = firstApp;
    }

    private static Activity open() {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    private List<StubServer.Request> sent(StubServer s, String path) {
        return s.requests(path);
    }

    /**
     * Builds the version-check reply. Tests imply the installed version is 1.0: "1.0" is reported
     * as current, while "1.0.1", "2.1.0" and "9.0" are offered. force is written into android_new,
     * and 1 hides the cancel button. The download URL is built from the benteng.baseUrl system
     * property, so the APK request reaches the stub server.
     */
    private static String update(String version, int force) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"android_u_version\":\"" + version + "\",\"android_url\":\""
                + System.getProperty("benteng.baseUrl") + "/app.apk\",\"android_content\":\"修复若干问题\",\"android_new\":" + force + "}}";
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() {
        server.answer("POST", LOGOUT, "{\"code\":200,\"msg\":\"退出成功\"}");
        tap(open().findViewById(R.id.tv_out));

        // The token checks are made only after LoginActivity reaches the front, which happens
        // within 10 s or the test fails.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof LoginActivity, 10000));
        assertEquals("tok-1", sent(server, LOGOUT).get(0).headers.get("token"));
        // An empty string, which is also the default, shows that the token was removed or blanked.
        assertEquals("", PreferencesUtil.getString("TOKEN", ""));
    }

    @Test
    public void refusedLogOutKeepsTheLogin() {
        // Any code other than 200 counts as a refusal; here the code is 201.
        assertLogOutKeepsTheLogin("{\"code\":201,\"msg\":\"失败\"}");
    }

    @Test
    public void emptyLogOutReplyKeepsTheLogin() {
        // An empty body must not be read as success either.
        assertLogOutKeepsTheLogin("");
    }

    private void assertLogOutKeepsTheLogin(String reply) {
        server.answer("POST", LOGOUT, reply);
        Activity settings = open();
        tap(settings.findViewById(R.id.tv_out));
        // The wait is for the request to arrive, not for a visible outcome, because the expected
        // outcome is that nothing changes. The extra 300 ms lets the reply be handled before the
        // checks.
        AppHost.until(() -> !sent(server, LOGOUT).isEmpty(), 10000);
        AppHost.run(300);

        assertEquals(settings, AppHost.front());
        assertEquals("tok-1", PreferencesUtil.getString("TOKEN", ""));
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        server.answer("POST", UPDATE, update("2.1.0", 0));
        server.answer("GET", "/app.apk", "APK-BYTES");
        // The system's part in binding the updater's download service.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
        tap(open().findViewById(R.id.layout_update));

        assertTrue(AppHost.until(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The title adds a "V" before the version string from the reply.
        assertEquals("发现新版本 V2.1.0", text(prompt, com.king.app.dialog.R.id.tvDialogTitle));
        assertEquals("修复若干问题", text(prompt, com.king.app.dialog.R.id.tvDialogContent));
        // Confirming starts the download through the bound service. That download produces the
        // single GET of /app.apk and the install intent checked below.
        prompt.findViewById(com.king.app.dialog.R.id.btnDialogConfirm).performClick();

        // The package installer is the system's: take its intent without starting it.
        Intent install = AppHost.requested(10000);
        // Exactly one request means the APK was fetched once.
        assertEquals(1, sent(server, "/app.apk").size());
        // This MIME type marks the intent as a package install.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedUpdateHasNoCancel() {
        server.answer("POST", UPDATE, update("9.0", 1));
        tap(open().findViewById(R.id.layout_update));

        assertTrue(AppHost.until(() -> ShadowDialog.getLatestDialog() != null, 10000));
        View cancel = ShadowDialog.getLatestDialog().findViewById(com.king.app.dialog.R.id.btnDialogCancel);
        // GONE, not just INVISIBLE: a forced update leaves no way out of the dialog.
        assertEquals(View.GONE, cancel.getVisibility());
    }

    @Test
    public void cancellingTheUpdateClosesSettings() {
        server.answer("POST", UPDATE, update("1.0.1", 0));
        Activity settings = open();
        tap(settings.findViewById(R.id.layout_update));

        assertTrue(AppHost.until(() -> ShadowDialog.getLatestDialog() != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(com.king.app.dialog.R.id.btnDialogCancel).performClick();
        // Checked straight after the click with no wait, so the cancel handler finishes settings
        // synchronously.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void sameVersionIsReportedAsCurrent() {
        server.answer("POST", UPDATE, update("1.0", 0));
        Activity settings = open();
        tap(settings.findViewById(R.id.layout_update));

        assertTrue(AppHost.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Robolectric resets shadow dialog state between tests, so null here means this check
        // showed no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        // Unlike cancelling or a failed check, an up-to-date result leaves settings open.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void failedVersionCheckClosesSettings() {
        server.answer("POST", UPDATE, "{\"code\":400,\"msg\":\"x\"}");
        Activity settings = open();
        tap(settings.findViewById(R.id.layout_update));

        // A code 400 reply closes settings and shows the failure toast.
        assertTrue(AppHost.until(settings::isFinishing, 10000));
        assertEquals("获取版本失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingTheImageCacheShowsZero() {
        Activity settings = open();
        // Clearing is synchronous: the toast and the size label are checked with no waiting.
        tap(settings.findViewById(R.id.layout_clear));

        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // The size label uses two decimals plus "M", so an empty cache reads 0.00M.
        assertEquals("0.00M", ((TextView) settings.findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void debugFieldsNeedFiveTapsWithinTwoSeconds() {
        Activity settings = open();
        View ip = settings.findViewById(R.id.etSettingPsd);
        // Five taps 600 ms apart span 2400 ms, which is outside the 2-second window, so the fields
        // stay hidden.
        tapDebugArea(settings, 5, 600);
        assertEquals(View.GONE, ip.getVisibility());
        // Moving 2100 ms past the last tap keeps the earlier taps out of the next window.
        AppHost.run(2100);
        // Four taps at 320 ms are one short. The fifth tap lands 1280 ms after the first of these,
        // which is inside 2 s, so the IP field and the debug button appear.
        tapDebugArea(settings, 4, 320);
        assertEquals(View.GONE, ip.getVisibility());
        tapDebugArea(settings, 1, 320);
        assertEquals(View.VISIBLE, ip.getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btSettingDebug).getVisibility());
    }

    /** Taps on the hidden area `gap` ms apart, by the wall clock (as the screen and xUtils count) and the app's. */
    private static void tapDebugArea(Activity settings, int taps, long gap) {
        for (int i = 0; i < taps; i++) {
            try {
                // Sleeping moves the real clock; idleFor moves the paused main looper's clock and
                // runs tasks posted within the gap. Both are needed for the gap to count.
                Thread.sleep(gap);
            } catch (InterruptedException e) {
                // Rethrown unchecked because the helper declares no exceptions, so an interrupt
                // fails the test.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap));
            settings.findViewById(R.id.vSettingDebug).performClick();
        }
    }

    @Test
    public void debugModeChecksTheHostThenUploadsEveryCallWithoutTokens() throws Exception {
        // The debug log host listens on port 13579 of the address typed in: this machine.
        StubServer debug = new StubServer(Paths.get("stubs/server/data"), null).start(13579);
        try {
            debug.answer("POST", "/check-ip", "{\"code\":200,\"msg\":\"调试服务器已连接\"}");
            debug.answer("POST", "/log/update", "{\"code\":200,\"msg\":\"success\"}");
            // Log-out is refused so the test stays on settings and the uploaded log records that
            // refusal reply.
            server.answer("POST", LOGOUT, "{\"code\":201,\"msg\":\"失败\"}");
            Activity settings = open();
            tapDebugArea(settings, 5, 320);
            ((EditText) settings.findViewById(R.id.etSettingPsd)).setText("127.0.0.1");
            tap(settings.findViewById(R.id.btSettingDebug));
            // DEBUG_STATE becomes true only after the host check at /check-ip has answered.
            assertTrue(AppHost.until(() -> PreferencesUtil.getBoolean("DEBUG_STATE", false), 10000));
            // The typed address is sent as the request_ip query parameter.
            assertEquals("request_ip=127.0.0.1", sent(debug, "/check-ip").get(0).query);
            // Once debug is on, the same button offers to turn it off.
            assertEquals("关闭debug调试", ((TextView) settings.findViewById(R.id.btSettingDebug)).getText().toString());

            // Log-out serves only as an ordinary API call for debug mode to report.
            tap(settings.findViewById(R.id.tv_out));
            assertTrue(AppHost.until(() -> !sent(debug, "/log/update").isEmpty(), 10000));
            // The query is URL-decoded first, so the URL and the JSON reply can be matched as
            // plain text.
            String log = URLDecoder.decode(sent(debug, "/log/update").get(0).query, StandardCharsets.UTF_8);
            assertTrue(log, log.contains("request_url=" + server.url() + LOGOUT));
            assertTrue(log, log.contains("request_result={\"code\":201,\"msg\":\"失败\"}"));
            // The seeded token must appear nowhere in the uploaded log, headers included.
            assertFalse(log, log.contains("tok-1"));
        } finally {
            // Stopping in finally frees port 13579 for the other debug test even when an assertion
            // fails.
            debug.stop();
        }
    }

    @Test
    public void debugHostThatRefusesLeavesDebugOff() throws Exception {
        StubServer debug = new StubServer(Paths.get("stubs/server/data"), null).start(13579);
        try {
            // The 403 reply's msg is expected back word for word as the toast, and debug mode
            // stays off.
            debug.answer("POST", "/check-ip", "{\"code\":403,\"msg\":\"IP不在白名单\"}");
            Activity settings = open();
            tapDebugArea(settings, 5, 320);
            ((EditText) settings.findViewById(R.id.etSettingPsd)).setText("127.0.0.1");
            tap(settings.findViewById(R.id.btSettingDebug));

            assertTrue(AppHost.until(() -> "IP不在白名单".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertFalse(PreferencesUtil.getBoolean("DEBUG_STATE", false));
        } finally {
            debug.stop();
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

/*
 * Each test starts the app from its launcher with an empty preference store and a cleared stub
 * server, then checks where it lands, what the login form sends and what it stores. loginScreen()
 * asserts that the launcher reaches LoginActivity and binds its content view to
 * ActivityLoginBinding, so tests fill in the form through the binding's fields. Answers are set
 * per test with server.answer before launch, and requests are checked afterwards by path through
 * sent().
 */
package com.syvovan.benteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.StudyDetailActivity;
import com.syvovan.benteng.tabs.tab_mine.account.LoginActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The app's start: launcher, login screen, login against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String LOGIN = "/app/LoginController/Login";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // The static helpers keep the first Application they were given; clear the store they read.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        // Clearing the server here gives each test its own request list, so sent(LOGIN).get(0) is
        // this test's request.
        server.clear();
    }

    private ActivityLoginBinding loginScreen() {
        AppHost.launch();
        Activity front = AppHost.run(2000);
        assertTrue("front: " + front, front instanceof LoginActivity);
        // The first child of android.R.id.content is the root view the activity set, which is the
        // view bind() expects.
        return ActivityLoginBinding.bind(((ViewGroup) front.findViewById(android.R.id.content)).getChildAt(0));
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    @Test
    public void launcherWithoutTokenReachesLogin() {
        // The assertions live in loginScreen(), so calling it is the whole test.
        loginScreen();
    }

    @Test
    public void launcherWithTokenOpensStudySummary() {
        // The test checks only that StudyDetailActivity comes to the front within 3000 ms of app
        // time when a TOKEN is stored.
        PreferencesUtil.putString("TOKEN", "stub-token-0001");
        AppHost.launch();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof StudyDetailActivity, 3000));
    }

    @Test
    public void studySummaryWithoutPlanHidesTheTaskCard() {
        // The answer carries a name and skillCheck but no plan data. Waiting for the name to
        // appear ensures the visibility checks run after the response was applied.
        server.answer("GET", "/manage/app/start", "{\"code\":200,\"data\":{\"truename\":\"王芳\",\"skillCheck\":{\"id\":5,\"title\":\"开场白\"}}}");
        PreferencesUtil.putString("TOKEN", "stub-token-0001");
        AppHost.launch();
        assertTrue(AppHost.until(() -> AppHost.front() instanceof StudyDetailActivity
                && ((TextView) AppHost.front().findViewById(R.id.mTextViewName)).getText().toString().startsWith("王芳"), 3000));
        Activity summary = AppHost.front();
        assertEquals(View.GONE, summary.findViewById(R.id.mTextViewTaskStatus).getVisibility());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.mTextViewSpeakStatus).getVisibility());
    }

    @Test
    public void loginStoresTokenAndOpensStudySummary() {
        ActivityLoginBinding login = loginScreen();
        login.etInputAccount.setText("13800000000");
        login.etInputPassword.setText("secret1");
        // Every login attempt here ticks the protocol box, so only the field under test differs
        // between tests.
        login.cbProtocal.setChecked(true);
        login.ivLogin.performClick();

        assertTrue(AppHost.until(() -> AppHost.front() instanceof StudyDetailActivity, 5000));
        // The form values come from the first login request, the only one this test sends.
        assertEquals("13800000000", sent(LOGIN).get(0).form.get("username"));
        assertEquals("secret1", sent(LOGIN).get(0).form.get("password"));
        String token = PreferencesUtil.getString("TOKEN", "");
        assertEquals("stub-token-0001", token);
        assertTrue(AppHost.until(() -> !sent("/manage/app/start").isEmpty(), 5000));
        StubServer.Request next = sent("/manage/app/start").get(0);
        // The stored token must come back on the next request in both the token and x-auth-token
        // headers.
        assertEquals(token, next.headers.get("token"));
        assertEquals(token, next.headers.get("x-auth-token"));
    }

    @Test
    public void emptyAccountShowsMessageAndSendsNothing() {
        ActivityLoginBinding login = loginScreen();
        login.etInputAccount.setText("");
        login.etInputPassword.setText("secret1");
        login.cbProtocal.setChecked(true);
        login.ivLogin.performClick();
        // Half a second lets the click's toast, and any request it might send, happen before the
        // checks.
        AppHost.run(500);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_input_phone_error), ShadowToast.getTextOfLatestToast());
        assertTrue(sent(LOGIN).isEmpty());
        assertTrue(AppHost.front() instanceof LoginActivity);
    }

    @Test
    public void refusedLoginShowsServerMessageAndStoresNothing() {
        server.answer("POST", LOGIN, "{\"code\":1001,\"msg\":\"账号或密码错误\"}");
        ActivityLoginBinding login = loginScreen();
        login.etInputAccount.setText("13800000000");
        login.etInputPassword.setText("wrong");
        login.cbProtocal.setChecked(true);
        login.ivLogin.performClick();

        assertTrue(AppHost.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AppHost.front() instanceof LoginActivity);
        // An empty default here means the refused login stored no TOKEN.
        assertEquals("", PreferencesUtil.getString("TOKEN", ""));
    }
}

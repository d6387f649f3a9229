/*
 * Checks the speech book's login screen. A login from the form posts username and password, stores
 * the token from the stub server under TOKEN and opens SpeakBookActivity. An empty password is
 * refused on the device, and a stored TOKEN skips the form entirely. setUp clears preferences, so
 * no token exists unless a test puts one there.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck;

import static com.syvovan.benteng.tabs.tab_home.speakcheck.SpeakScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** E1: the speech book's own login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginSpeakCheckActivityTest {

    private static final String LOGIN = "/app/LoginController/Login";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        BaseCustomizeUtil.mContext = RuntimeEnvironment.getApplication();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        // Stubs the book screen so that opening it after login can load.
        SpeakBookActivityTest.bookReady();
        server.clear();
    }

    @After
    public void tearDown() throws Exception {
    }

    private static Activity open() {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginSpeakCheckActivity.class));
    }

    /**
     * Only requests to the login endpoint, so other traffic cannot make sent() non-empty.
     */
    private List<StubServer.Request> sent() {
        return server.requests(LOGIN);
    }

    @Test
    public void loginStoresTheTokenAndOpensTheBook() {
        Activity login = open();
        ((EditText) login.findViewById(R.id.etUsername)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret1");
        login.findViewById(R.id.btLogin).performClick();

        waitFor(() -> AppHost.front() instanceof SpeakBookActivity);
        assertTrue(login.isFinishing());
        assertEquals("13800000000", sent().get(0).form.get("username"));
        assertEquals("secret1", sent().get(0).form.get("password"));
        // The token is taken from the stub server's login answer, not from the form.
        assertEquals("stub-token-0001", PreferencesUtil.getString("TOKEN", ""));
    }

    @Test
    public void emptyPasswordIsRefusedWithoutAsking() {
        Activity login = open();
        ((EditText) login.findViewById(R.id.etUsername)).setText("13800000000");
        // Only the username is filled in. The toast appears within 500 ms and no login request is
        // made.
        login.findViewById(R.id.btLogin).performClick();
        AppHost.run(500);

        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());
        assertTrue(sent().isEmpty());
        assertTrue(AppHost.front() instanceof LoginSpeakCheckActivity);
    }

    @Test
    public void storedTokenSkipsTheForm() {
        // Set before opening, so the screen goes straight on to the book without a request.
        PreferencesUtil.putString("TOKEN", "tok");
        Activity login = open();
        waitFor(() -> AppHost.front() instanceof SpeakBookActivity);
        assertTrue(login.isFinishing());
        assertTrue(sent().isEmpty());
    }
}

/*
 * Opens registration from the login screen's link and checks the SMS code request, its countdown,
 * the register form and the agreement page. Each test starts from wiped preferences, a cleared
 * server and a success answer for the SMS call, and answers the register call itself when it needs
 * one. fill sets all four inputs at once, so each attempt stands apart from the one before it.
 */
package com.syvovan.benteng.tabs.tab_mine.account;

import static com.syvovan.benteng.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Registering an account from the login screen: SMS code, the three fields, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static final String SMS = "/app/LoginController/sendSms", REGISTER = "/app/LoginController/Register";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        server.clear();
        server.answer("POST", SMS, "{\"code\":200,\"msg\":\"验证码已发送\"}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** The login screen's 注册 link. */
    private static Activity open() {
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .findViewById(R.id.tv_register).performClick();
        // Running the app after the tap brings the register screen to the front.
        Activity register = AppHost.run(300);
        assertTrue(register instanceof RegisterActivity);
        return register;
    }

    private static void fill(Activity a, String phone, String code, String password, boolean agreed) {
        ((EditText) a.findViewById(R.id.et_input_account)).setText(phone);
        ((EditText) a.findViewById(R.id.et_input_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_input_password)).setText(password);
        ((CheckBox) a.findViewById(R.id.cb_protocal)).setChecked(agreed);
    }

    @Test
    public void smsCodeThenRegisterOpensLogin() {
        Activity register = open();
        // The customer-service line appears only after a wait, so the test holds off until the
        // screen has it.
        assertTrue(AppHost.until(() -> AppHost.texts(register).contains("tv_protocal_tel: 客服电话：400-000-0000"), 10000));
        ((EditText) register.findViewById(R.id.et_input_account)).setText("13800000000");
        tap(register.findViewById(R.id.tv_send_code));

        assertTrue(AppHost.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The code request carries type register and the typed phone.
        assertEquals("register", sent(SMS).get(0).form.get("type"));
        assertEquals("13800000000", sent(SMS).get(0).form.get("phone"));
        AppHost.run(1500);
        TextView sendCode = register.findViewById(R.id.tv_send_code);
        // After the run the button shows a countdown such as 58s: the pattern 5\ds accepts 50s to
        // 59s, and the button stays unclickable while it counts.
        assertTrue(sendCode.getText().toString(), sendCode.getText().toString().matches("5\\ds"));
        assertFalse(sendCode.isClickable());

        server.answer("POST", REGISTER, "{\"code\":200,\"msg\":\"注册成功\"}");
        fill(register, "13800000000", "4321", "secret1", true);
        tap(register.findViewById(R.id.mQMUIRoundButtonActive));

        assertTrue(AppHost.until(() -> AppHost.front() instanceof LoginActivity && AppHost.front() != register, 10000));
        StubServer.Request sentForm = sent(REGISTER).get(0);
        // The phone is sent as username, together with the code and password as typed.
        assertEquals("13800000000", sentForm.form.get("username"));
        assertEquals("4321", sentForm.form.get("code"));
        assertEquals("secret1", sentForm.form.get("password"));
    }

    @Test
    public void agreementLinkShowsTheServersProtocol() {
        tap(open().findViewById(R.id.user_protocol));
        assertTrue(AppHost.until(() -> AppHost.front() instanceof UserProtocolActivity
                && "用户协议与隐私条款".contentEquals(AppHost.front().getTitle()), 10000));
        // The agreement page is checked by the URL its web view last loaded.
        assertEquals("https://academy.example/protocol",
                shadowOf((WebView) AppHost.front().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void registerNeedsElevenDigitsAndTheAgreement() {
        Activity register = open();
        // Ten digits is one short of the eleven required.
        fill(register, "1380000000", "4321", "secret1", true);
        tap(register.findViewById(R.id.mQMUIRoundButtonActive));
        // Five characters is too short for the password.
        fill(register, "13800000000", "4321", "12345", true);
        tap(register.findViewById(R.id.mQMUIRoundButtonActive));
        // All fields are valid but the agreement is unchecked.
        fill(register, "13800000000", "4321", "secret1", false);
        tap(register.findViewById(R.id.mQMUIRoundButtonActive));
        AppHost.run(500);

        // Only the last toast, the agreement one, is checked; none of the three attempts sends a
        // register request.
        assertEquals("请您先同意用户协议与隐私条款", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(REGISTER).isEmpty());
    }

    @Test
    public void shortPhoneGetsNoCode() {
        Activity register = open();
        ((EditText) register.findViewById(R.id.et_input_account)).setText("1380000");
        tap(register.findViewById(R.id.tv_send_code));
        AppHost.run(500);

        // A seven-digit phone gets the length message from resources, and no SMS request is sent.
        assertEquals(register.getString(R.string.please_put_phone_length), ShadowToast.getTextOfLatestToast());
        assertTrue(sent(SMS).isEmpty());
    }

    @Test
    public void refusedPasswordIsClearedAndScreenStays() {
        server.answer("POST", REGISTER, "{\"code\":1100,\"msg\":\"密码格式不正确\"}");
        Activity register = open();
        fill(register, "13800000000", "4321", "secret1", true);
        tap(register.findViewById(R.id.mQMUIRoundButtonActive));

        assertTrue(AppHost.until(() -> "密码格式不正确".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refusal with code 1100 shows the server's message, empties the password field and
        // keeps the register screen in front.
        assertEquals("", ((EditText) register.findViewById(R.id.et_input_password)).getText().toString());
        assertEquals(register, AppHost.front());
    }
}

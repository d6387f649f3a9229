/*
 * Opens the password screen from either the settings screen or the login screen and checks its
 * labels, its local validation, and the SMS and reset requests. Setup stores a token and the
 * signed-in username, which the screen fills in as the account, and answers the SMS call with
 * success. Tests answer the reset call themselves when they need one. openFrom keeps the opening
 * screen in parent, so a test can check that it closes as well.
 */
package com.syvovan.benteng.tabs.tab_mine.account;

import static com.syvovan.benteng.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_mine.function_list.SettingActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Changing the password from the settings, or resetting it from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static final String SMS = "/app/LoginController/sendSms", RESET = "/app/LoginController/passwordForget";
    private StubServer server;
    private Activity parent;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok-1");
        PreferencesUtil.putString("USERNAME", "13800000000");
        server.clear();
        server.answer("POST", SMS, "{\"code\":200,\"msg\":\"验证码已发送\"}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private Activity openFrom(Class<? extends Activity> type, int link) {
        parent = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), type));
        tap(parent.findViewById(link));
        // AppHost.run returns the front activity after the tap, and that must be the password
        // screen.
        Activity forget = AppHost.run(300);
        assertTrue(forget instanceof ForgetPasswordActivity);
        return forget;
    }

    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    @Test
    public void changePasswordFromSettingsLogsOutToLogin() {
        server.answer("POST", RESET, "{\"code\":200,\"msg\":\"修改成功\"}");
        Activity forget = openFrom(SettingActivity.class, R.id.tv_password);
        List<String> texts = AppHost.texts(forget);
        // Opened from settings, the screen is a change: its button reads 修改 and the account holds
        // the stored username.
        assertTrue(texts.toString(), texts.contains("mQMUIRoundButtonReset: 修改"));
        assertTrue(texts.contains("et_input_account: 13800000000"));

        tap(forget.findViewById(R.id.tv_send_code));
        assertTrue(AppHost.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // From settings, the SMS request has type change_password.
        assertEquals("change_password", sent(SMS).get(0).form.get("type"));
        type(forget, R.id.et_input_code, "4321");
        type(forget, R.id.et_input_password, "newpass1");
        tap(forget.findViewById(R.id.mQMUIRoundButtonReset));

        assertTrue(AppHost.until(() -> AppHost.front() instanceof LoginActivity, 10000));
        StubServer.Request reset = sent(RESET).get(0);
        // The reset form carries the filled-in phone, the new password and the code as typed.
        assertEquals("13800000000", reset.form.get("phone"));
        assertEquals("newpass1", reset.form.get("newpassword"));
        assertEquals("4321", reset.form.get("code"));
        assertTrue(forget.isFinishing());
        // Success ends on the login screen, with both the password screen and settings finishing.
        assertTrue(parent.isFinishing()); // the settings screen too
    }

    @Test
    public void forgotPasswordFromLoginIsAReset() {
        Activity forget = openFrom(LoginActivity.class, R.id.tv_forget_password);
        List<String> texts = AppHost.texts(forget);
        // Opened from login, the same screen is titled and labelled as a reset.
        assertTrue(texts.toString(), texts.contains("tv_title: 重置密码"));
        assertTrue(texts.contains("mQMUIRoundButtonReset: 重置"));
    }

    @Test
    public void resetNeedsSixCharacterPasswordAndCode() {
        Activity forget = openFrom(SettingActivity.class, R.id.tv_password);
        type(forget, R.id.et_input_code, "4321");
        // Five characters is one short of the six the screen requires.
        type(forget, R.id.et_input_password, "12345");
        tap(forget.findViewById(R.id.mQMUIRoundButtonReset));
        type(forget, R.id.et_input_password, "123456");
        // The second attempt has a valid password but an empty code.
        type(forget, R.id.et_input_code, "");
        tap(forget.findViewById(R.id.mQMUIRoundButtonReset));
        AppHost.run(500);

        // Neither attempt sends a reset request.
        assertTrue(sent(RESET).isEmpty());
    }

    @Test
    public void refusedNewPasswordIsClearedAndScreenStays() {
        server.answer("POST", RESET, "{\"code\":1100,\"msg\":\"新密码不能与旧密码相同\"}");
        Activity forget = openFrom(SettingActivity.class, R.id.tv_password);
        type(forget, R.id.et_input_code, "4321");
        type(forget, R.id.et_input_password, "newpass1");
        tap(forget.findViewById(R.id.mQMUIRoundButtonReset));

        assertTrue(AppHost.until(() -> "新密码不能与旧密码相同".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refusal with code 1100 shows the server's message, empties only the password field,
        // and leaves the screen in front.
        assertEquals("", ((EditText) forget.findViewById(R.id.et_input_password)).getText().toString());
        assertEquals(forget, AppHost.front());
    }
}

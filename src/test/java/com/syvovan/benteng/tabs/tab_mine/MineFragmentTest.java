/*
 * Drives the Mine tab inside HomeActivity against a stub server and checks the profile it shows.
 * It also checks the requests sent for sign-in, signature and avatar changes, and what the credit
 * counter opens. setUp wipes the stored preferences, stores a token and a user id, clears the
 * server, and installs three answers: the profile, an avatar image served by the stub itself, and
 * success for the edit call. Tests add the answers they need before calling mineTab, which selects
 * the fifth tab and waits for the profile name. Dialogs are reached through Robolectric's
 * latest-dialog record and searched by their views' text or type.
 */
package com.syvovan.benteng.tabs.tab_mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.benteng.tabs.tab_mine.credit.MyCreditActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;

/** The Mine tab: profile, daily sign-in, signature and avatar, the counters' screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static final String INFO = "/app/MeController/getUserInfo", CLOCK = "/app/IndexController/punchTheClock",
            EDIT = "/app/MeController/editHeadimgCont", RULES = "/app/UpgradeController/get_object_message";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "31");
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        server.clear();
        // The avatar is served at server.url(), so the profile's head_img points back to the stub
        // and its bytes can be compared later.
        server.answer("GET", "/avatar.png", "AVATAR-BYTES");
        // In this profile, is_clock "0" keeps the sign-in reminder, point 12345 exercises the
        // shortened points figure, and base_url is what the copy test expects.
        server.answer("POST", INFO, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"head_img\":\"" + server.url() + "/avatar.png\","
                + "\"truename\":\"王小明\",\"content\":\"天天向上\",\"is_clock\":\"0\",\"givecredit\":\"12\",\"point\":\"12345\","
                + "\"goog_num\":\"8\",\"fans_num\":\"3\",\"base_url\":\"https://pc.academy.example\",\"org\":{\"name\":\"华东区\"},"
                + "\"post\":[{\"name\":\"店长\"}],\"medal_list\":[{\"pic\":\"\",\"level\":1,\"content\":\"学习达人\"}]}}");
        server.answer("POST", EDIT, "{\"code\":200,\"msg\":\"修改成功\"}");
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** HomeActivity, then a tap on its fifth tab 我的. */
    private Activity mineTab() {
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((TabLayout) home.findViewById(R.id.tab_home_bottom)).getTabAt(4).view.performClick();
        // The nickname is awaited, so every test starts with the profile loaded.
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tvMineNickname: 王小明"), 10000));
        return home;
    }

    @Test
    public void profileIsShownAndDailySignInClearsTheReminder() throws Exception {
        server.answer("POST", CLOCK, "{\"code\":200,\"msg\":\"打卡成功，积分+2\"}");
        Activity home = mineTab();
        List<String> texts = AppHost.texts(home);
        // The post line shows the org name, while the post name appears in the post list item. The
        // full text list is the failure message.
        assertTrue(texts.toString(), texts.contains("tvMinePost: 华东区"));
        assertTrue(texts.contains("tvMineSignature: 天天向上"));
        assertTrue(texts.contains("tvMineCredit: 12"));
        // A point value of 12345 is shown as 12.3k.
        assertTrue(texts.contains("tvMineIntegral: 12.3k"));
        assertTrue(texts.contains("tvMinePostItemName: 店长"));
        assertTrue(texts.contains("tvMineSignIn: 要记得每天打卡哦～"));
        // The chat account gets the same avatar picture.
        assertTrue(AppHost.until(() -> JMessageClient.getMyInfo() != null && JMessageClient.getMyInfo().getAvatarFile() != null, 10000));
        // The chat account's avatar file must hold exactly the bytes the stub served.
        assertArrayEquals("AVATAR-BYTES".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(JMessageClient.getMyInfo().getAvatarFile().toPath()));

        home.findViewById(R.id.tvMineSignIn).performClick();
        assertTrue(AppHost.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The sign-in request carries the stored token in its token header.
        assertEquals("tok", sent(CLOCK).get(0).headers.get("token"));
        // A successful sign-in removes the reminder's text entirely.
        assertFalse(AppHost.texts(home).stream().anyMatch(t -> t.startsWith("tvMineSignIn")));
        Dialog tip = ShadowDialog.getLatestDialog();
        AppHost.run(2100);
        // The success dialog must close by itself within the 2100 run.
        assertFalse(tip.isShowing());
    }

    @Test
    public void refusedSignInKeepsTheReminder() {
        server.answer("POST", CLOCK, "{\"code\":400,\"msg\":\"今日已打卡\"}");
        Activity home = mineTab();
        home.findViewById(R.id.tvMineSignIn).performClick();
        assertTrue(AppHost.until(() -> "今日已打卡".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused sign-in shows the server's message as a toast and keeps the reminder.
        assertTrue(AppHost.texts(home).contains("tvMineSignIn: 要记得每天打卡哦～"));
    }

    @Test
    public void pcAddressIsCopied() {
        Activity home = mineTab();
        home.findViewById(R.id.tvMinePCAddress).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The profile's base_url becomes the clipboard's first item.
        assertEquals("https://pc.academy.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newSignatureIsSentAloneAndShown() {
        Activity home = mineTab();
        home.findViewById(R.id.ivMineSignature).performClick();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        EditText input = input(dialog);
        // The dialog opens holding the current signature.
        assertEquals("天天向上", input.getText().toString());
        input.setText("学无止境");
        clickAction(dialog, "确定");

        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tvMineSignature: 学无止境"), 10000));
        // Only the signature changes, so head_img is sent empty beside the new content.
        assertEquals("", sent(EDIT).get(0).form.get("head_img"));
        assertEquals("学无止境", sent(EDIT).get(0).form.get("content"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyOrOverlongSignatureIsRefusedLocally() {
        Activity home = mineTab();
        home.findViewById(R.id.ivMineSignature).performClick();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        EditText input = input(dialog);
        input.setText("");
        clickAction(dialog, "确定");
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        // 51 characters is one over the limit named in the toast.
        input.setText("长".repeat(51));
        clickAction(dialog, "确定");
        assertEquals("签名在50字以内", ShadowToast.getTextOfLatestToast());
        AppHost.run(300);

        // Neither refusal closes the dialog or sends anything.
        assertTrue(dialog.isShowing());
        assertTrue(sent(EDIT).isEmpty());
    }

    @Test
    public void pickedAvatarIsUploadedAndItsAddressSaved() throws Exception {
        AppHost.xutilsToServer();
        server.answer("POST", "/Admin/Overt/upload_pic.html", "{\"code\":200,\"url\":\"https://img.academy.example/a/31.png\"}");
        Activity home = mineTab();
        home.findViewById(R.id.ivMineAvatar).performClick();
        // The avatar tap starts the picker for a result with request code 999.
        assertEquals(999, shadowOf(home).getNextStartedActivityForResult().requestCode);
        Intent picker = AppHost.requested(0); // it hands over to the system's gallery or camera: not started here
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra(ImageSelectorActivity.CROP, false));
        // Cropping is on, with a 1 to 1 ratio.
        assertEquals(1f, picker.getFloatExtra(ImageSelectorActivity.CROP_RATIO, 0), 0);

        File photo = new File(home.getCacheDir(), "picked.jpg");
        Files.write(photo.toPath(), "PHOTO-BYTES".getBytes(StandardCharsets.UTF_8));
        ArrayList<String> paths = new ArrayList<>(List.of(photo.getPath()));
        // The picked file's path comes back in a list under SELECT_RESULT, and the upload follows
        // from that result.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        assertTrue(AppHost.until(() -> !sent(EDIT).isEmpty(), 10000));

        assertTrue(sent("/Admin/Overt/upload_pic.html").get(0).body.contains("PHOTO-BYTES"));
        // The edit sends the uploaded address as head_img with an empty content, the mirror of the
        // signature case.
        assertEquals("https://img.academy.example/a/31.png", sent(EDIT).get(0).form.get("head_img"));
        assertEquals("", sent(EDIT).get(0).form.get("content"));
        assertTrue(AppHost.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void creditCounterOpensCreditsWithTheirRulePage() {
        // There are two rule pages. The credit counter must pass the second one, named 学分规则, as
        // RULE and TITLE.
        server.answer("POST", RULES, "{\"code\":200,\"data\":[{\"name\":\"积分规则\",\"url\":\"https://academy.example/r/point\"},"
                + "{\"name\":\"学分规则\",\"url\":\"https://academy.example/r/credit\"}]}");
        Activity home = mineTab();
        home.findViewById(R.id.llMineCredit).performClick();
        Intent next = AppHost.requested(10000);
        assertNotNull(next);
        assertEquals(MyCreditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://academy.example/r/credit", next.getStringExtra("RULE"));
        assertEquals("学分规则", next.getStringExtra("TITLE"));
    }

    /**
     * Clicks the first view in the dialog whose text contains the given text, matched
     * case-insensitively. If no view matches, get(0) throws IndexOutOfBoundsException.
     */
    private static void clickAction(QMUIDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static EditText input(Dialog dialog) {
        return find(dialog.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Searches depth first in pre-order. It returns the view itself if it matches, otherwise the
     * first match among the children in order, or null if nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Tests the customer-service screen. It is reached either from the home function grid or directly,
 * and it shows the phone number and QR code from the help answer. setUp registers a dialer for
 * ACTION_DIAL on the test number with Robolectric's package manager, so the dial intent resolves.
 * It also stores a user id and a guide flag before the home screen starts. The first test opens
 * the screen from grid position 3, dials, and opens the save-picture dialog. The second feeds an
 * error answer and checks that both taps only toast or do nothing.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.benteng.views.SavePicDialog;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer service: the phone number and the WeChat QR code the server supplies. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * The help details are fetched from this path with a POST.
     */
    private static final String HELP = "/app/UpgradeController/get_user_help";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        // The guide flag is stored through PreferencesNoClearUtil, not PreferencesUtil, so the
        // clearSharedPreference call above is not what sets it.
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        server.clear();
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.Dial";
        // The resolve info is tied to exactly the dial intent the screen sends, same action and
        // same tel data, so that intent finds the dialer activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-820-0000")), dialer);
    }

    @Test
    public void serviceCentreFromTheHomeGridDialsTheNumberAndShowsTheWechatCode() {
        server.answer("POST", HELP, "{\"code\":200,\"data\":{\"tel\":\"400-820-0000\",\"wechat\":\"benteng-kefu\",\"pic\":\"https://academy.example/qr.png\"}}");
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Gives the home screen 1500 ms to load before its grid is used.
        AppHost.run(1500);
        RecyclerView grid = home.findViewById(R.id.recyclerViewFunction);
        grid.measure(0, 0);
        // The grid gets a manual measure and layout so that position 3 has a bound view holder to
        // click.
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // AppHost.front() is polled until the help screen is in front, for up to 2000 ms.
        assertTrue(AppHost.until(() -> AppHost.front() instanceof HelpActivity, 2000));
        Activity help = AppHost.front();
        // The phone text is filled only once the answer arrives, so the test waits up to 3000 ms
        // for it.
        assertTrue(AppHost.until(() -> AppHost.texts(help).contains("mTextViewPhone: 400-820-0000"), 3000));

        help.findViewById(R.id.mTextViewPhone).performClick();
        // Tapping the number starts ACTION_DIAL with a tel: uri built from the answered number.
        Intent dial = AppHost.requested(300);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());

        help.findViewById(R.id.mTextViewService).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SavePicDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void beforeTheServerAnswersThePlaceholdersDoNothing() {
        // A code 400 answer leaves the screen showing its placeholders.
        server.answer("POST", HELP, "{\"code\":400,\"msg\":\"系统繁忙\"}");
        Activity help = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        AppHost.run(1000);
        assertTrue(AppHost.texts(help).contains("mTextViewPhone: 暂未开放"));
        help.findViewById(R.id.mTextViewPhone).performClick();
        assertEquals("暂未获取到客服电话", ShadowToast.getTextOfLatestToast());
        // No intent starts within 200 ms, so tapping the placeholder number never dials.
        assertNull(AppHost.requested(200));
        help.findViewById(R.id.mTextViewService).performClick();
        // Passes if the latest dialog is not a SavePicDialog, or is not showing; with no QR code,
        // the service tap opens nothing visible.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof SavePicDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }
}

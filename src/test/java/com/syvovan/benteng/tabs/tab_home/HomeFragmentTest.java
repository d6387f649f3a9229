/*
 * Starts HomeActivity against StubServer and checks the home tab: task, recommended course,
 * notice, news, the unread badge, the float button and QR scan handling. home() waits until the
 * float-button request has been sent, taken as the sign that start-up loading reached the server,
 * then runs 500 ms more. Each test registers only the replies it checks. scan() taps the scan
 * icon, checks the scanner intent and hands a result back as if the scanner had returned, so each
 * test can check how one kind of code is routed: sign-in, test, directory, h5 or unreadable.
 */
package com.syvovan.benteng.tabs.tab_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesNoClearUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.benteng.tabs.tab_course.DosFolderActivity;
import com.syvovan.benteng.tabs.tab_course.exam.TestActivity;
import com.syvovan.benteng.tabs.tab_home.message_center.NewsDetailsActivity;
import com.syvovan.benteng.tabs.webview.ShareActivity;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.zxing.android.CaptureActivity;
import com.syvovan.benteng.views.UpView;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab: sections from the server, the function grid, the float button and the QR scan. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesUtil.putString("USER_ID", "7");
        // Written after the clear, through a separate preferences helper, so the flag holds for
        // every test.
        PreferencesNoClearUtil.putBoolean("IS_SHOW_SPEAK_CHECK_GUIDE", true);
        server.clear();
    }

    private Activity home() {
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(AppHost.until(() -> !sent("/app/IndexController/indexFloatButton").isEmpty(), 5000));
        AppHost.run(500);
        return home;
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /**
     * Depth-first search of a view tree for a TextView with exactly this text; used on a dialog's
     * decor view.
     */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (!(v instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Lays the list out at 1080 by 4000 px so the holder at this position is bound; the result
        // is null for a position that still has no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homePageShowsTheServerSectionsAndOpensANotice() {
        // An empty endtime still gives a start-time line; only the start text is asserted.
        server.answer("POST", "/app/IndexController/getTask", "{\"code\":200,\"data\":[{\"id\":7,\"title\":\"六月考核任务\",\"plan_type\":1,\"starttime\":\"2024-06-01\",\"endtime\":\"\"}]}");
        server.answer("POST", "/app/IndexController/getRecommendCourseList", "{\"code\":200,\"data\":[{\"id\":101,\"title\":\"产品知识入门\",\"summary\":\"十分钟\",\"course_finish_status\":2}]}");
        server.answer("POST", "/app/IndexController/getNotice", "{\"code\":200,\"data\":[{\"id\":5,\"noticeid\":55,\"type\":\"text\",\"title\":\"六月培训安排\"}]}");
        Activity home = home();

        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("tvTaskTitle: 六月考核任务"));
        assertTrue(texts.contains("tvTaskTime: 开始时间：2024-06-01"));
        assertTrue(texts.contains("tv_carouse_title: 产品知识入门"));
        // course_finish_status 2 is expected to show as the completed label.
        assertTrue(texts.contains("mQMUIRoundButtonCourseState: 已完成"));
        assertTrue(texts.contains("tvFunctionItemTitle: 话术宝典"));
        assertTrue(texts.contains("textView: 六月培训安排"));
        // The TOKEN stored in setUp is expected as the token header.
        assertEquals("tok", sent("/app/IndexController/getTask").get(0).headers.get("token"));

        // A "text" notice opens its detail by noticeid.
        ((UpView) home.findViewById(R.id.vf)).getChildAt(0).performClick();
        Intent next = AppHost.requested(500);
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives noticeid 55, not the row id 5, as a string.
        assertEquals("55", next.getStringExtra("id"));
        assertEquals("text", next.getStringExtra("type"));
    }

    @Test
    public void newsSectionListsTheServersNews() {
        server.answer("POST", "/app/IndexController/getNews", "{\"code\":200,\"data\":[{\"title\":\"新品上市\",\"created\":\"2024-06-01\"},{\"title\":\"门店开业\",\"created\":\"2024-06-02\"}]}");
        Activity home = home();
        // News may arrive after home() returns, so the test waits up to 3000 ms for it.
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_notice_title: 门店开业"), 3000));
        assertTrue(AppHost.texts(home).contains("tv_notice_title: 新品上市"));
    }

    @Test
    public void unreadCountOverNinetyNineShowsNinetyNineOnTheMessageCentre() {
        // 150 unread is expected to show as 99 on grid row 2, the message centre, while row 1's
        // badge stays hidden.
        server.answer("POST", "/app/MeController/get_all_nosee_num", "{\"code\":200,\"data\":{\"num\":150}}");
        Activity home = home();
        RecyclerView grid = home.findViewById(R.id.recyclerViewFunction);
        TextView badge = row(grid, 2).itemView.findViewById(R.id.tvFunctionItemNum);
        assertEquals("99", badge.getText().toString());
        assertTrue(badge.isShown());
        assertTrue(!((TextView) row(grid, 1).itemView.findViewById(R.id.tvFunctionItemNum)).isShown());
    }

    @Test
    public void floatButtonOpensItsPageWithHttpsAdded() {
        server.answer("POST", "/app/IndexController/indexFloatButton", "{\"code\":200,\"data\":{\"is_show\":\"1\",\"buttonImg\":\"http://127.0.0.1:1/b.png\",\"jumpUrl\":\"academy.example/act\",\"title\":\"夏季活动\"}}");
        Activity home = home();
        home.findViewById(R.id.iv_enter).performClick();
        Intent next = AppHost.requested(500);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://academy.example/act", next.getStringExtra("url"));
        assertEquals("夏季活动", next.getStringExtra("title"));
    }

    /** Taps the scan icon, checks the scanner is asked for, and hands its result back. */
    private void scan(Activity home, String content) {
        home.findViewById(R.id.iv_sq).performClick();
        Intent capture = AppHost.requested(500);
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertNotNull(capture.getSerializableExtra("zxingConfig"));
        // Delivers RESULT_OK with codedContent to the home activity as the scanner's result.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    @Test
    public void signInCodeSignsInOfflineAndShowsTheServerMessage() {
        server.answer("POST", "/app/OfflineController/offline_sign", "{\"code\":200,\"msg\":\"签到成功\"}");
        Activity home = home();
        // A sign code maps off_id to offid and sign_type to type, and passes time on unchanged.
        scan(home, "{\"type\":\"sign\",\"off_id\":\"31\",\"sign_type\":\"1\",\"time\":\"2024-06-03 09:00\"}");
        assertTrue(AppHost.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        StubServer.Request sign = sent("/app/OfflineController/offline_sign").get(0);
        assertEquals("31", sign.form.get("offid"));
        assertEquals("1", sign.form.get("type"));
        assertEquals("2024-06-03 09:00", sign.form.get("time"));
    }

    @Test
    public void testCodeOpensTheTestOnlyForAnEnrolledUser() {
        String code = "{\"type\":\"test\",\"off_id\":\"31\",\"shift_id\":\"2\",\"test_id\":\"9\"}";
        // The enrollment check fails first: no activity starts and the reply msg appears as a
        // toast.
        server.answer("POST", "/app/OfflineController/check_user_in_ihifts", "{\"code\":400,\"msg\":\"您不在该班次中\"}");
        Activity home = home();
        scan(home, code);
        assertNull(AppHost.requested(1500));
        assertEquals("您不在该班次中", ShadowToast.getTextOfLatestToast());
        assertEquals("2", sent("/app/OfflineController/check_user_in_ihifts").get(0).form.get("shift_id"));

        // Registering the same path again changes the reply for the second scan, which now opens
        // the test.
        server.answer("POST", "/app/OfflineController/check_user_in_ihifts", "{\"code\":200,\"msg\":\"可以考试\"}");
        scan(home, code);
        Intent test = AppHost.requested(1500);
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        // TestActivity's offline-training exam: training = the offline training, classes = its shift.
        assertEquals("31", test.getStringExtra("TRAINING_ID"));
        assertEquals("2", test.getStringExtra("CLASSES_ID"));
        // test_id is passed on as TRAIN_TEST_ID.
        assertEquals("9", test.getStringExtra("TRAIN_TEST_ID"));
    }

    @Test
    public void directoryCodeOpensTheFolderItNames() {
        server.answer("GET", "/dos/app/dosInfoById", "{\"error_code\":0,\"data\":{\"type\":2,\"title\":\"产品资料\"}}");
        Activity home = home();
        // A URL code with type=dos looks up id 12 as code_id and, with type 2 in the reply, opens
        // the folder with ID 12.
        scan(home, "https://academy.example/dos?type=dos&id=12");
        Intent folder = AppHost.requested(1500);
        assertEquals(DosFolderActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("12", folder.getStringExtra("ID"));
        assertEquals("code_id=12", sent("/dos/app/dosInfoById").get(0).query);
    }

    @Test
    public void h5CodeOpensItsPageWithItsTitle() {
        // An h5 code opens the web screen showing its title and loading its url.
        scan(home(), "{\"type\":\"h5\",\"title\":\"夏季活动\",\"url\":\"https://academy.example/act\"}");
        assertTrue(AppHost.until(() -> AppHost.front() instanceof TbsActivity && AppHost.texts(AppHost.front()).contains("夏季活动"), 3000));
        assertEquals("https://academy.example/act", shadowOf((WebView) AppHost.front().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void unreadableCodeShowsATipAndCallsNothing() {
        Activity home = home();
        // Requests from start-up are cleared, so the noneMatch check below sees only what the scan
        // caused.
        server.clear();
        scan(home, "hello");
        AppHost.run(300);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(shows(tip.getWindow().getDecorView(), "无法识别该二维码"));
        assertTrue(server.requests().stream().noneMatch(r -> r.path.startsWith("/app/OfflineController") || r.path.startsWith("/dos/")));
        // After 2200 ms the tip is expected to have closed on its own.
        AppHost.run(2200);
        assertTrue(!tip.isShowing());
    }

    @Test
    public void newsEmptiedOnRefreshLeavesNoStaleRows() {
        server.answer("POST", "/app/IndexController/getNews", "{\"code\":200,\"data\":[{\"title\":\"新品上市\",\"created\":\"2024-06-01\"}]}");
        Activity home = home();
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_notice_title: 新品上市"), 3000));
        // The second reply is empty; the refresh is started by climbing from the list to its
        // SmartRefreshLayout ancestor.
        server.answer("POST", "/app/IndexController/getNews", "{\"code\":200,\"data\":[]}");
        View v = home.findViewById(R.id.lv_consultation);
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        ((SmartRefreshLayout) v).autoRefresh();
        // Two getNews requests are expected: one at start-up and one from the refresh.
        assertTrue(AppHost.until(() -> sent("/app/IndexController/getNews").size() == 2, 3000));
        AppHost.run(500);
        // The old row must be gone, so an empty reply must clear the list rather than leave the
        // previous rows.
        assertTrue(!AppHost.texts(home).contains("tv_notice_title: 新品上市"));
    }
}

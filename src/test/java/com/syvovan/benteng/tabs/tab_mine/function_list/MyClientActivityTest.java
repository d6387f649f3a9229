/*
 * Tests the client list screen against several POST endpoints under one controller prefix. setUp
 * answers the list with two clients, fills both filter lists, and sets HAS_GUIDE so that the guide
 * dialog stays hidden, except in the guide test. The first client, id 5, has a phone, a remark,
 * two cars and one appointment; the second, id 9, has none of these. open returns once the second
 * client is bound, row lays a RecyclerView out before fetching a holder, and press finds a dialog
 * button by its label. The tests cover row contents, dialling, filtering after paging, batch
 * deletes, the remark length check, deleting an appointment, and dismissing the guide.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.utils.PreferencesClientUtil;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My clients: the list with cars and appointments, dialling, filters, remarks, deleting clients and appointments. */
@RunWith(RobolectricTestRunner.class)
public class MyClientActivityTest {

    /**
     * Every endpoint shares the C prefix; LIST is the paged client list.
     */
    private static final String C = "/app/MycustomerController/", LIST = C + "MyCoustomerList";
    /**
     * The first client, id 5: its second car has an empty color, and its appointments sit under
     * the key ubscribe_list, with one entry, id 71.
     */
    private static final String WANG = "{\"id\":5,\"phone\":\"13800000001\",\"head_url\":\"\",\"nickname\":\"小王\",\"remark\":\"老客户\","
            + "\"car_list\":[{\"brand\":\"奔腾B70\",\"color\":\"FF0000\"},{\"brand\":\"奔腾T77\",\"color\":\"\"}],"
            + "\"ubscribe_list\":[{\"id\":71,\"realname\":\"王先生\",\"realphone\":\"13900000002\",\"sheng\":\"吉林省\",\"shi\":\"长春市\",\"qu\":\"朝阳区\"}]}";
    /**
     * The second client, id 9: an empty phone, no remark, no cars and no appointments.
     */
    private static final String LI = "{\"id\":9,\"phone\":\"\",\"nickname\":\"小李\",\"remark\":\"\",\"car_list\":[],\"ubscribe_list\":[]}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        PreferencesClientUtil.putBoolean("HAS_GUIDE", true);
        server.clear();
        answer(LIST, "{\"code\":200,\"data\":[" + WANG + "," + LI + "]}");
        // The user-type filter offers an all entry with an empty val, and a second entry with val
        // 2.
        answer(C + "getUserType", "{\"code\":200,\"rest\":[{\"name\":\"全部\",\"val\":\"\"},{\"name\":\"意向客户\",\"val\":\"2\"}]}");
        answer(C + "getCarType", "{\"code\":200,\"rest\":[{\"id\":3,\"brand\":\"奔腾B70\"}]}");
    }

    private void answer(String path, String json) {
        server.answer("POST", path, json);
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    private static Activity open() {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyClientActivity.class));
        // The second client has no remark, so its nickname is what the name field shows; seeing it
        // means both rows are bound.
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_client_nickname: 小李"), 3000));
        return a;
    }

    /**
     * Accepts any view that is a RecyclerView, so the popup list and the nested appointment list
     * use it too. It must be laid out first, or the holder lookup returns null.
     */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Shortcut for the screen's main client list.
     */
    private static View row(Activity a, int position) {
        return row(a.findViewById(R.id.recyclerview), position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the dialog button with the given label. */
    private static void press(Dialog dialog, String label) {
        // Clicks the first match in depth-first order. With no view carrying that label, get(0)
        // throws IndexOutOfBoundsException.
        List<View> found = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), label, found);
        found.get(0).performClick();
    }

    private static void find(View v, String label, List<View> out) {
        // contentEquals compares the label with the displayed CharSequence. The search then
        // recurses into every child, so a button nested anywhere in the decor view is found.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), label, out);
    }

    @Test
    public void clientsAreListedWithCarsAndCanBeDialled() {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // A dialer activity, plus a filter for ACTION_DIAL with the default category and tel
        // scheme, so that the dial intent resolves in this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        Activity a = open();
        StubServer.Request req = sent(LIST).get(0);
        assertEquals("1", req.form.get("page"));
        assertEquals("10", req.form.get("limit"));
        // The default filters go out as an empty user_type and car_type 0.
        assertEquals("", req.form.get("user_type"));
        assertEquals("0", req.form.get("car_type"));

        View wang = row(a, 0), li = row(a, 1);
        // The name field shows the remark when there is one, so the first client shows its remark
        // instead of its nickname.
        assertEquals("老客户", text(wang, R.id.tv_client_nickname));
        // The second car's brand fills the second slot. The third slot stays hidden because the
        // client has only two cars.
        assertEquals("奔腾T77", text(wang, R.id.tv_my_client_car_2));
        assertEquals(View.GONE, wang.findViewById(R.id.tv_my_client_car_3).getVisibility());
        // A client with no cars hides the whole car block.
        assertEquals(View.GONE, li.findViewById(R.id.ll_my_client_car).getVisibility());

        wang.findViewById(R.id.iv_client_call).performClick();
        Intent call = AppHost.requested(500);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
        li.findViewById(R.id.iv_client_call).performClick();
        // A client with an empty phone gets a toast, not a dial intent.
        assertEquals("暂无电话信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFilterAfterPagingAsksForItsFirstPage() {
        StringBuilder page = new StringBuilder();
        // Ten copies of the second client, with ids 100 to 109, make a full page of 10, which lets
        // load-more ask for page 2.
        for (int i = 0; i < 10; i++) page.append(i == 0 ? "" : ",").append(LI.replace("\"id\":9", "\"id\":" + (100 + i)));
        answer(LIST, "{\"code\":200,\"data\":[" + page + "]}");
        Activity a = open();
        ((SmartRefreshLayout) a.findViewById(R.id.smartrefresh)).autoLoadMore();
        assertTrue(AppHost.until(() -> sent(LIST).size() == 2, 3000));
        assertEquals("2", sent(LIST).get(1).form.get("page"));

        a.findViewById(R.id.tv_my_client_type_client).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Position 1 in the filter popup is the entry with val 2, sent below as user_type.
        row(pop.getContentView().findViewById(R.id.recyclerview_client), 1).performClick();
        assertTrue(AppHost.until(() -> sent(LIST).size() == 3, 3000));
        assertEquals("2", sent(LIST).get(2).form.get("user_type"));
        // A new filter restarts at page 1, even though page 2 had already been loaded.
        assertEquals("1", sent(LIST).get(2).form.get("page"));
        // The chosen filter's name is remembered in PreferencesClientUtil under CLIENT_TYPE.
        assertEquals("意向客户", PreferencesClientUtil.getString("CLIENT_TYPE", ""));
        assertFalse(pop.isShowing());
    }

    @Test
    public void selectedClientsAreDeletedTogether() {
        answer(C + "deluser", "{\"code\":200,\"msg\":\"删除成功\"}");
        Activity a = open();
        // The header's right button switches to delete mode and shows the delete button.
        a.findViewById(R.id.tv_common_right).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_errors_del).getVisibility());
        row(a, 0).findViewById(R.id.cb_del).performClick();
        row(a, 1).findViewById(R.id.cb_del).performClick();
        // xUtils drops a click on its views within 300 ms of the last one.
        AppHost.run(1000);
        // This click comes after a 1000 ms pause, so it isn't dropped.
        a.findViewById(R.id.tv_errors_del).performClick();

        // After a successful delete the list is fetched again, which makes it the second list
        // request.
        assertTrue(AppHost.until(() -> sent(LIST).size() == 2, 3000));
        // The ticked ids are joined with commas in tick order: ticking 5 then 9 gives 5,9.
        assertEquals("5,9", sent(C + "deluser").get(0).form.get("user_ids"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondDeleteSendsOnlyTheClientsTickedSince() {
        answer(C + "deluser", "{\"code\":200,\"msg\":\"删除成功\"}");
        Activity a = open();
        a.findViewById(R.id.tv_common_right).performClick();
        row(a, 0).findViewById(R.id.cb_del).performClick();
        AppHost.run(1000);
        // Once the first client is deleted the list is answered with only the second client, so
        // the reload puts id 9 at position 0.
        answer(LIST, "{\"code\":200,\"data\":[" + LI + "]}");
        a.findViewById(R.id.tv_errors_del).performClick();
        assertTrue(AppHost.until(() -> !AppHost.texts(a).contains("tv_client_nickname: 老客户"), 3000));

        row(a, 0).findViewById(R.id.cb_del).performClick();
        AppHost.run(1000);
        a.findViewById(R.id.tv_errors_del).performClick();
        // The second delete must send only the newly ticked id 9, not 5 again.
        assertTrue(AppHost.until(() -> sent(C + "deluser").size() == 2, 3000));
        assertEquals("9", sent(C + "deluser").get(1).form.get("user_ids"));
    }

    @Test
    public void aRemarkLongerThanTenCharactersIsRefused() {
        answer(C + "editRemark", "{\"code\":200,\"msg\":\"修改成功\"}");
        Activity a = open();
        row(a, 1).findViewById(R.id.iv_client_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The remark dialog's field comes from the QMUI library's resources. It is pre-filled with
        // the name shown, which is the nickname because there is no remark.
        EditText field = dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
        assertEquals("小李", field.getText().toString());
        // Eleven characters is one over the limit of ten. The screen toasts and sends nothing, and
        // the dialog stays, so the same field is edited again.
        field.setText("一二三四五六七八九十一");
        press(dialog, "确定");
        assertEquals("备注在10字以内", ShadowToast.getTextOfLatestToast());

        field.setText("金牌客户");
        press(dialog, "确定");
        // Four characters pass the check, and the edit request carries the client's id 9 and the
        // new remark.
        assertTrue(AppHost.until(() -> !sent(C + "editRemark").isEmpty(), 3000));
        assertEquals("9", sent(C + "editRemark").get(0).form.get("user_id"));
        assertEquals("金牌客户", sent(C + "editRemark").get(0).form.get("remark"));
    }

    @Test
    public void anAppointmentIsShownAndDeleted() {
        answer(C + "delSubscribe", "{\"code\":200,\"msg\":\"已删除\"}");
        Activity a = open();
        // The toggle expands the appointment list, and its label changes to the collapse text.
        row(a, 0).findViewById(R.id.tv_my_client_appoint_open).performClick();
        assertEquals("收起", text(row(a, 0), R.id.tv_my_client_appoint_open));
        // Each client row holds its own appointment RecyclerView, which row lays out like the main
        // list.
        View appointment = row(row(a, 0).findViewById(R.id.recyclerview_appoint), 0);
        assertEquals("王先生", text(appointment, R.id.tv_appoint_nickname));
        // The address is province, city and district joined with no separator.
        assertEquals("吉林省长春市朝阳区", text(appointment, R.id.tv_appoint_address));

        appointment.findViewById(R.id.iv_del_appoint).performClick();
        // Deleting asks for confirmation first, and only the confirm button sends the request with
        // subscribe_id 71.
        press(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(AppHost.until(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("71", sent(C + "delSubscribe").get(0).form.get("subscribe_id"));
        // With its only appointment gone, the row hides both the toggle and the appointment block.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.tv_my_client_appoint_open).getVisibility());
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.ll_my_client_appoint).getVisibility());
    }

    @Test
    public void theGuideShowsOnlyUntilItIsAcknowledged() {
        // Clearing the flag makes the screen show the guide on open.
        PreferencesClientUtil.putBoolean("HAS_GUIDE", false);
        open();
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.bt_i_know).performClick();
        assertTrue(PreferencesClientUtil.getBoolean("HAS_GUIDE", false));
        assertFalse(guide.isShowing());
        // Resetting ShadowDialog makes the null check below prove that the second open showed no
        // dialog, not just an old one.
        ShadowDialog.reset();
        open();
        // Because acknowledging the guide stored HAS_GUIDE as true, the guide doesn't show again
        // on the next open.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

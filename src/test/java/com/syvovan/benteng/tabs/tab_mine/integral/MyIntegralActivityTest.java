/*
 * Walks from the points screen into the points mall, an item's details and the redemption records,
 * with every screen's data scripted on the shared stub server. setUp seeds a token and the replies
 * that the points list, shop list and banner always need. Each test then adds the mall switch,
 * item and bill replies it exercises. Opening the mall and allowing a redemption follow the reply
 * fields shop_onoff and is_bill, so the tests flip those fields rather than the point figures.
 */
package com.syvovan.benteng.tabs.tab_mine.integral;

import static com.syvovan.benteng.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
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

/** My points, and redeeming them in the points mall (the server decides: is_bill, shopBill). */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActivityTest {

    /**
     * Every path here is answered as POST through answer().
     */
    private static final String POINTS = "/app/MeController/pointList", OPEN = "/app/MeController/clickJudgeMessage",
            SHOPS = "/app/ShoppingController/getShopList", BANNER = "/app/ShoppingController/getBanner",
            ITEM = "/app/ShoppingController/getShopMessage", BILL = "/app/ShoppingController/shopBill",
            BILLS = "/app/ShoppingController/shopBillList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Only the stored preferences are reset here; the shared context is used as already set.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        // The total "340" and one history row "+2" are what the points screen is checked for. The
        // item below costs 300, yet its is_bill flag alone decides whether it can be redeemed.
        answer(POINTS, "{\"code\":200,\"data\":{\"point\":\"340\",\"list\":[{\"content\":\"每日打卡\",\"createtime\":\"2024-06-01\",\"integral\":\"+2\"}]}}");
        // Shop id 17 is the value the item and bill requests must echo as shop_id.
        answer(SHOPS, "{\"code\":200,\"data\":[{\"id\":17,\"title\":\"保温杯\",\"pic\":\"\",\"content\":\"500ml\",\"integral\":\"300\"}]}");
        // The banner request still gets a code 200 reply, with an empty list.
        answer(BANNER, "{\"code\":200,\"data\":[]}");
    }

    private void answer(String path, String json) {
        server.answer("POST", path, json);
    }

    private List<StubServer.Request> sent(String path) {
        return server.requests(path);
    }

    /** As the Mine tab's 积分 counter opens it. */
    private Activity points() {
        // These are the extras as the Mine tab passes them.
        Activity points = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyIntegralActivity.class)
                .putExtra("TYPE", "MyIntegral").putExtra("RULE", "https://academy.example/r/point").putExtra("TITLE", "积分规则"));
        // Opening sends both the mall switch query and the points list, and the wait covers both.
        // The 300 ms that follows lets the replies reach the views.
        assertTrue(AppHost.until(() -> !sent(OPEN).isEmpty() && !sent(POINTS).isEmpty(), 10000));
        AppHost.run(300);
        return points;
    }

    private static void tapRow(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // A fixed measure and layout make the RecyclerView bind its rows. Without them,
        // findViewHolderForAdapterPosition has no holder to return.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pointsAreListedAndAnItemIsRedeemedInTheMall() {
        answer(OPEN, "{\"code\":200,\"data\":{\"shop_onoff\":1}}");
        answer(ITEM, "{\"code\":200,\"data\":{\"pic\":\"\",\"title\":\"保温杯\",\"content\":\"500ml 不锈钢\",\"integral\":\"300\",\"is_bill\":1}}");
        answer(BILL, "{\"code\":200,\"msg\":\"兑换成功\"}");
        Activity points = points();
        // AppHost.texts yields "viewId: text" strings, which is why the view id prefixes each
        // value.
        assertTrue(AppHost.texts(points).contains("tv_credit: 340"));
        ListView list = points.findViewById(R.id.lv_credit_history);
        // The row is built straight from the adapter, so the check does not depend on the ListView
        // having laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("+2", ((TextView) row.findViewById(R.id.tv_credit)).getText().toString());

        tap(points.findViewById(R.id.iv_more));
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ShoppingMallActivity && !sent(SHOPS).isEmpty(), 10000));
        Activity mall = AppHost.run(300);
        tapRow(mall, 0);
        assertTrue(AppHost.until(() -> AppHost.front() instanceof CommodityDetailsActivity && !sent(ITEM).isEmpty(), 10000));
        Activity item = AppHost.run(300);
        // The tapped row's id 17 is sent back as the shop_id form field.
        assertEquals("17", sent(ITEM).get(0).form.get("shop_id"));
        assertTrue(AppHost.texts(item).contains("tv_commodity_name: 保温杯"));

        tap(item.findViewById(R.id.rl_exchange));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        // The confirm button is found by its label text rather than by an id.
        confirm.getWindow().getDecorView().findViewsWithText(buttons, "确定兑换", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertTrue(AppHost.until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("17", sent(BILL).get(0).form.get("shop_id"));
    }

    @Test
    public void closedMallIsNotOpened() {
        // shop_onoff 0 keeps the mall closed: a toast is shown and the points screen stays in
        // front.
        answer(OPEN, "{\"code\":200,\"data\":{\"shop_onoff\":0}}");
        Activity points = points();
        tap(points.findViewById(R.id.iv_more));
        AppHost.run(300);

        assertEquals("积分商城暂未开放", ShadowToast.getTextOfLatestToast());
        assertEquals(points, AppHost.front());
    }

    @Test
    public void itemTheServerMarksUnaffordableIsRefusedWithoutAsking() {
        // is_bill 0 marks the item unaffordable. The refusal must come before any confirm dialog
        // or bill request.
        answer(ITEM, "{\"code\":200,\"data\":{\"pic\":\"\",\"title\":\"蓝牙耳机\",\"content\":\"\",\"integral\":\"5000\",\"is_bill\":0}}");
        // Started directly with shop id 18 in the extra, skipping the mall.
        Activity item = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra(CommodityDetailsActivity.CommodityId, 18));
        assertTrue(AppHost.until(() -> AppHost.texts(item).contains("tv_commodity_name: 蓝牙耳机"), 10000));
        tap(item.findViewById(R.id.rl_exchange));
        AppHost.run(300);

        assertEquals("积分不足不可以兑换", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        assertTrue(sent(BILL).isEmpty());
    }

    @Test
    public void redemptionRecordsShowShippedOrWaiting() {
        // Status "published" should show the shipped label and "wait" the waiting label;
        // bill_order fills the order number.
        answer(BILLS, "{\"code\":200,\"data\":[{\"title\":\"保温杯\",\"pic\":\"\",\"numbers\":\"1\",\"times\":\"2024-06-02\","
                + "\"bill_order\":\"B001\",\"status\":\"published\"},{\"title\":\"笔记本\",\"pic\":\"\",\"numbers\":\"2\","
                + "\"times\":\"2024-06-03\",\"bill_order\":\"B002\",\"status\":\"wait\"}]}");
        Activity mall = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShoppingMallActivity.class));
        // The title bar's right view opens the redemption records.
        tap(mall.findViewById(R.id.tv_common_right));
        assertTrue(AppHost.until(() -> AppHost.front() instanceof ShopBillListActivity && !sent(BILLS).isEmpty(), 10000));
        Activity bills = AppHost.run(300);
        ListView list = bills.findViewById(R.id.lv_news_list);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("已发货", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("等待发货", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("B001", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_order_number)).getText().toString());
    }
}

/*
 * Tests the follower list. There are two fans: the first has is_fans 0 (not followed back) and the
 * second has is_fans 1. The follow endpoint always answers with success. icon reads which mipmap
 * resource the row's follow button drawable was created from, through Robolectric's shadow, so the
 * add and non states can be told apart without comparing pixels. Rows are rebuilt from the adapter
 * on every call, so each poll after a click sees the adapter's updated state.
 */
package com.syvovan.benteng.tabs.tab_mine.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.mine.FindMineActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Followers: the list, following a fan back or unfollowing, opening a fan's profile. */
@RunWith(RobolectricTestRunner.class)
public class FansListActivityTest {

    /**
     * The list path, and the follow path, which carries both following (type add) and unfollowing
     * (type cancel).
     */
    private static final String FANS = "/app/FindController/getFansList", FOLLOW = "/app/FindController/addFindFans";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
        server.answer("POST", FANS, "{\"code\":200,\"data\":[{\"id\":\"41\",\"truename\":\"张三\",\"head_img\":\"\",\"is_fans\":\"0\"},"
                + "{\"id\":\"42\",\"truename\":\"李四\",\"head_img\":\"\",\"is_fans\":\"1\"}]}");
        server.answer("POST", FOLLOW, "{\"code\":200,\"msg\":\"ok\"}");
    }

    private static ListView open() {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FansListActivity.class));
        ListView lv = a.findViewById(R.id.lv_news_list);
        // The test waits up to 3000 ms for both fans to reach the adapter before returning the
        // list.
        assertTrue(AppHost.until(() -> lv.getAdapter().getCount() == 2, 3000));
        return lv;
    }

    private static View row(ListView lv, int position) {
        // A new row is inflated on every call, so the view that was clicked and the view later
        // read are different objects; state has to come from the adapter, not from the clicked
        // view.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static int icon(ListView lv, int position) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which the tests
        // compare against R.mipmap ids.
        return shadowOf(((ImageView) row(lv, position).findViewById(R.id.iv_pay_attention)).getDrawable()).getCreatedFromResId();
    }

    private List<StubServer.Request> follows() {
        return server.requests(FOLLOW);
    }

    @Test
    public void followingAFanBackTurnsTheButtonAround() {
        ListView lv = open();
        assertEquals("张三", ((TextView) row(lv, 0).findViewById(R.id.tv_name)).getText().toString());
        // is_fans 0 shows the add icon.
        assertEquals(R.mipmap.add, icon(lv, 0));

        row(lv, 0).findViewById(R.id.iv_pay_attention).performClick();
        // After the tap, position 0 flips to the non icon once the follow answer is handled. The
        // request carries the fan's id 41 as follow_userid.
        assertTrue(AppHost.until(() -> icon(lv, 0) == R.mipmap.non, 3000));
        assertEquals("41", follows().get(0).form.get("follow_userid"));
        assertEquals("add", follows().get(0).form.get("type"));
    }

    @Test
    public void unfollowingAFollowedFanSendsCancel() {
        ListView lv = open();
        // is_fans 1 starts on the non icon, and tapping it sends cancel and turns the icon back to
        // add.
        assertEquals(R.mipmap.non, icon(lv, 1));
        row(lv, 1).findViewById(R.id.iv_pay_attention).performClick();
        assertTrue(AppHost.until(() -> icon(lv, 1) == R.mipmap.add, 3000));
        assertEquals("cancel", follows().get(0).form.get("type"));
        assertEquals("42", follows().get(0).form.get("follow_userid"));
    }

    @Test
    public void tappingAFanOpensTheirProfile() {
        ListView lv = open();
        // Goes through the list's item-click listener with position 1. The profile screen gets
        // that fan's id as USER_ID and type user.
        lv.performItemClick(row(lv, 1), 1, 1);
        Intent profile = AppHost.requested(500);
        assertEquals(FindMineActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("42", profile.getStringExtra("USER_ID"));
        assertEquals("user", profile.getStringExtra("TYPE"));
    }
}

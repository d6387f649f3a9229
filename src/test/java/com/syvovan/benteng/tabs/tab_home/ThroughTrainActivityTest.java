/*
 * Checks that a service contact fetched from the contact list endpoint is shown, and that tapping
 * it asks to open a chat with that contact, built from the reply's userid and name.
 */
package com.syvovan.benteng.tabs.tab_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.jpush.jpush_chat.activity.ChatActivity;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sales company "through train": service contacts, each opening a chat. */
@RunWith(RobolectricTestRunner.class)
public class ThroughTrainActivityTest {

    private static final String LIST = "/app/IndexController/getKeFulist";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        server.clear();
    }

    @Test
    public void tappingAContactOpensAChatWithTheirImAccount() {
        server.answer("POST", LIST, "{\"code\":200,\"data\":[{\"userid\":\"501\",\"name\":\"售后客服\",\"content\":\"9:00-18:00\"}]}");
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ThroughTrainActivity.class));
        assertTrue(AppHost.until(() -> AppHost.texts(a).contains("tv_through_train_title: 售后客服"), 3000));
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        rv.measure(0, 0);
        // Layout makes the RecyclerView bind position 0, so its itemView exists to be clicked.
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = AppHost.requested(300);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The target is the userid 501 with a benteng_ prefix, and the conversation title is the
        // contact's name unchanged.
        assertEquals("benteng_501", chat.getStringExtra("targetId"));
        assertEquals("售后客服", chat.getStringExtra("conv_title"));
    }
}

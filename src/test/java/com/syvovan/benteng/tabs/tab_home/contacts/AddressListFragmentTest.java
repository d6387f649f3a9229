/*
 * Tests the home screen's third bottom tab, the address book, using scripted replies for
 * departments, members, search and groups. setUp registers those replies, seeds a token and user
 * id, starts the home screen and selects tab 2. It then waits until the last department row is
 * shown, so every test begins with the department list loaded. The Taps helpers row, click, tap,
 * dialogShows and sent read views and recorded requests.
 */
package com.syvovan.benteng.tabs.tab_home.contacts;

import static com.syvovan.benteng.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.brivenor.customize.util.PreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.HomeActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The address book tab of the home screen: departments and their people, search, topic groups. */
@RunWith(RobolectricTestRunner.class)
public class AddressListFragmentTest {

    private static final String IM = "/app/ImController/", ORGS = IM + "getImOrgLIst", USERS = IM + "getImUserLIst",
            SEARCH = IM + "searchUserLIst", GROUPS = IM + "getMeImGroup";
    private StubServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Three departments: two share first_orgname A and one has B, so the grouping and header
        // rules can be checked.
        server.answer("POST", ORGS, "{\"code\":200,\"data\":[{\"orgid\":1,\"name\":\"总部\",\"first_orgname\":\"A\"},"
                + "{\"orgid\":2,\"name\":\"财务部\",\"first_orgname\":\"A\"},{\"orgid\":3,\"name\":\"北京店\",\"first_orgname\":\"B\"}]}");
        server.answer("POST", USERS, "{\"code\":200,\"data\":[{\"truename\":\"王芳\",\"post\":\"店长\"}]}");
        server.answer("POST", SEARCH, "{\"code\":200,\"data\":[{\"truename\":\"李雷\"}]}");
        server.answer("POST", GROUPS, "{\"code\":200,\"data\":[{\"name\":\"新人训练营\",\"off_name\":\"第3期\"}]}");
        server.clear();
        PreferencesUtil.putString("TOKEN", "stub-token-0001");
        PreferencesUtil.putString("USER_ID", "7");
        home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppHost.run(300);
        ((TabLayout) home.findViewById(R.id.tab_home_bottom)).getTabAt(2).view.performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_contacts_city: 北京店"), 5000));
    }

    @Test
    public void departmentsOpenToTheirPeople() {
        List<String> texts = AppHost.texts(home);
        // Departments are grouped by first_orgname, so headers for both A and B must appear.
        assertTrue(texts.toString(), texts.contains("tv_contacts_letter: A") && texts.contains("tv_contacts_letter: B"));
        // Consecutive departments under the same letter share one header, so A appears only once.
        assertEquals("the second A department has no header", 1, texts.stream().filter("tv_contacts_letter: A"::equals).count());
        assertEquals("1", sent("POST", ORGS).get(0).form.get("page"));
        // The department list is fetched as a single page of up to 10000.
        assertEquals("10000", sent("POST", ORGS).get(0).form.get("limit"));

        // Row 0 is the first A department, with orgid 1.
        View head = row(home, R.id.recyclerview_contacts, 0);
        head.findViewById(R.id.ll_org_contacts).performClick();
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_contacts_name: 王芳"), 5000));
        // Expanding a department fetches its members with that department's orgid.
        assertEquals("1", sent("POST", USERS).get(0).form.get("orgid"));
        assertTrue(click(head.findViewById(R.id.ll_contacts_person), "王芳"));
        // The person action must show the chat-unavailable dialog rather than open a chat.
        assertTrue(dialogShows("聊聊功能暂不可用"));

        // A second tap collapses the department. The members disappear and no second member
        // request is sent.
        head.findViewById(R.id.ll_org_contacts).performClick();
        AppHost.run(300);
        assertFalse(AppHost.texts(home).contains("tv_contacts_name: 王芳"));
        assertEquals(1, sent("POST", USERS).size());
    }

    @Test
    public void searchReplacesTheDepartmentsUntilCancelled() {
        EditText field = home.findViewById(R.id.et_search);
        field.setText("李");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_contacts_name: 李雷"), 5000));
        // The search keyword is posted in the truename field.
        assertEquals("李", sent("POST", SEARCH).get(0).form.get("truename"));
        // Search results replace the department list rather than add to it.
        assertFalse(AppHost.texts(home).contains("tv_contacts_city: 北京店"));

        tap(home.findViewById(R.id.tv_search_cancle));
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_contacts_city: 北京店"), 5000));
        assertFalse(AppHost.texts(home).contains("tv_contacts_name: 李雷"));
        // Cancelling the search must fetch departments again, making the second department
        // request.
        assertEquals(2, sent("POST", ORGS).size());
    }

    @Test
    public void topicGroupsAreListedButChatIsUnavailable() {
        tap(home.findViewById(R.id.tv_tab_groups));
        assertTrue(AppHost.until(() -> AppHost.texts(home).contains("tv_groups_title: 新人训练营"), 5000));
        // Groups are fetched with a limit of 1000.
        assertEquals("1000", sent("POST", GROUPS).get(0).form.get("limit"));

        ListView groups = home.findViewById(R.id.lv_groups);
        // Clicking child 0 at position 0 fires the group item listener, which must show the same
        // chat-unavailable dialog.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        assertTrue(dialogShows("聊聊功能暂不可用"));
    }
}

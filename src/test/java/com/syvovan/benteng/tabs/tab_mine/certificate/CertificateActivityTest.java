/*
 * Drives the certificate screen against the stub server. A canned one-item list answers the GET,
 * and the test then checks three things: the paging query the screen sent, the texts the adapter
 * puts in the row, and the intent the row's view button fires. setUp clears preferences before
 * storing the token, then empties the server, so each test sees only its own answers and requests.
 */
package com.syvovan.benteng.tabs.tab_mine.certificate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenor.customize.util.BaseCustomizeUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.syvovan.benteng.AppHost;
import com.syvovan.benteng.stubserver.StubServer;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.education.besteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My certificates: the list and viewing one full size. */
@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest {

    /**
     * Path that the canned answer is registered on, and that the screen's list request must hit.
     */
    private static final String CERTS = "/app/MeController/get_user_certificate";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // The clear comes before the token is stored; in the reverse order the clear would wipe
        // the token again.
        PreferencesUtil.clearSharedPreference(BaseCustomizeUtil.mContext);
        PreferencesUtil.putString("TOKEN", "tok");
        // Dropping earlier answers and recorded requests is what lets the test read its list
        // request as index 0.
        server.clear();
    }

    private static Activity open() {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class));
    }

    @Test
    public void certificatesAreListedAndOpenFullSize() {
        server.answer("GET", CERTS, "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"id\":\"3\",\"down_title\":\"销售顾问认证\","
                + "\"number\":\"BT2024001\",\"file_created_at\":\"2024-06-01\",\"url\":\"https://img.example/c3.jpg\"}]}");
        Activity a = open();
        // The list loads asynchronously, so the test polls for up to 3000 ms until the adapter
        // holds the single certificate; reading it earlier would give a count of 0.
        assertTrue(AppHost.until(() -> ((ListView) a.findViewById(R.id.lv_certificate)).getAdapter().getCount() == 1, 3000));
        assertEquals("page=1&per_page=10", server.requests().get(0).query);
        ListView lv = a.findViewById(R.id.lv_certificate);
        // The row is built straight from the adapter with no convert view, so its texts can be
        // read without laying the ListView out.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("销售顾问认证", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The number field is shown with a fixed label prefixed to the raw number.
        assertEquals("证书编号：BT2024001", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("2024-06-01", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row.findViewById(R.id.iv_see).performClick();
        // Waits up to 500 ms for the next activity start; the viewer receives the certificate url
        // wrapped as a one-element string array.
        Intent big = AppHost.requested(500);
        assertEquals(BigImagePagerActivity.class.getName(), big.getComponent().getClassName());
        assertArrayEquals(new String[]{"https://img.example/c3.jpg"}, big.getStringArrayExtra("image_urls"));
    }
}

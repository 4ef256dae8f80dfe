/*
 * Tests the public-customer tab as STAFF (member 3): claiming a customer from its row, claiming it
 * from the details screen, and retrying a load-more that failed. setUp opens the tab and waits for
 * the list's two seeded rows. Every test runs under the Steps.answersInOrder rule. The tests check
 * both the list and the owner recorded in the server's store.
 */
package com.elritra.zjoa.ui.homepage;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.Steps;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.ui.mycustom.BasicdataActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import static com.elritra.zjoa.Steps.later;
import static com.elritra.zjoa.Steps.pullUp;
import static com.elritra.zjoa.Steps.row;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonCustomFragmentTest {
    @Rule
    public final TestRule answersInOrder = Steps.answersInOrder();
    private ApiServer server;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Claims are made by member 3, so claimed customers end up with mid 3.
        TestServer.signIn(TestServer.STAFF);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.cb_common_custom));
        list = shown(main, CommonCustomFragment.class).getView().findViewById(R.id.recyclerView);
        // The two seeded public customers fill the list.
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertNotNull(row(list, "无锡明达电子"));
    }

    @Test
    public void claimingFromTheListMakesTheCustomerMine() {
        // iv_rob is the claim button inside a row.
        tap(row(list, "合肥新程物流").findViewById(R.id.iv_rob));
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNull(row(list, "合肥新程物流"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Customer 7's owner is now the signed-in member 3.
        assertEquals(3, server.store().customer(7).mid);
    }

    @Test
    public void aLoadMoreThatFailsIsAskedForAgainByTheNext() {
        for (int i = 0; i < 10; i++) {
            // Ten extra customers with no owner and a creation time in 2000 join the public list;
            // one of them ends up last.
            Store.Customer customer = new Store.Customer();
            customer.id = 9100 + i;
            customer.name = "公海客户" + i;
            customer.createtime = LocalDateTime.of(2000, 1, 1, 0, 0);
            server.store().customers.add(customer);
        }
        View page = shown(main, CommonCustomFragment.class).getView();
        // The search button reloads the list, so its first page holds ten rows.
        tap(page.findViewById(R.id.iv_search));
        later(() -> list.getAdapter().getItemCount() == 10);
        int toasts = ShadowToast.shownToastCount();
        // Nothing answers on port 1 of the loopback address, so the next load-more fails and shows
        // a toast.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        row(list, 0);
        pullUp(list);
        later(() -> ShadowToast.shownToastCount() > toasts);

        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        pullUp(list);
        // 12 = 2 seeded + 10 added, so the retried page brought the remaining two rows.
        later(() -> list.getAdapter().getItemCount() == 12);
        assertNotNull(Steps.find(row(list, 11), "公海客户0"));
    }

    @Test
    public void aClaimInTheDetailsReturns200AndTheRowLeavesTheList() {
        // Tapping the row opens the details screen for a result, flagged as a public customer.
        tap(row(list, "无锡明达电子"));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(started.intent.getBooleanExtra("isCommonCustom", false));
        BasicdataActivity details = Robolectric.buildActivity(BasicdataActivity.class, started.intent).setup().get();
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The details screen's second tab holds the claim button.
        tap(details.findViewById(R.id.iv_bc_add));
        TestServer.idleUntil(details::isFinishing);
        // A successful claim finishes the details screen with result code 200.
        assertEquals(200, shadowOf(details).getResultCode());
        assertEquals(3, server.store().customer(6).mid);

        // The details activity was built separately, so its result is handed to main by hand.
        shadowOf(main).receiveResult(started.intent, 200, null);
        // The main looper is idled so the list can refresh after the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(row(list, "无锡明达电子"));
        // The main screen does not take the details' result for one of its install settings.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

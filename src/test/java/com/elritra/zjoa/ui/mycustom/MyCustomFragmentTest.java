/*
 * Robolectric tests of the my-customers tab in MainActivity, run against TestServer's in-process
 * server with a staff sign-in. showMyCustomers taps the tab button and keeps the MyCustomFragment
 * that is shown. list picks that fragment's child page by its "status" argument and returns the
 * page's RecyclerView, and waitForRows idles until that list holds exactly the given names. Tests
 * cover tab filters and search, paging by scroll, retry after a lost page load, tab marking after
 * a page change, filtering after the screen is rebuilt, and moving a customer to the public pool.
 */
package com.elritra.zjoa.ui.mycustom;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.Steps;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.ui.homepage.CommonCustomFragment;
import com.elritra.zjoa.ui.homepage.MainActivity;
import com.elritra.zjoa.utils.MyPermissionCheck;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import static com.elritra.zjoa.Steps.later;
import static com.elritra.zjoa.Steps.pullUp;
import static com.elritra.zjoa.Steps.row;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCustomFragmentTest {
    @Rule
    public final TestRule answersInOrder = Steps.answersInOrder();
    private ApiServer server;
    private MainActivity main;
    /**
     * Set by showMyCustomers. After recreate it must be looked up again, because the old fragment
     * belonged to the destroyed activity.
     */
    private Fragment myCustom;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(TestServer.STAFF);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void showMyCustomers() {
        tap(main.findViewById(R.id.cb_my_custom));
        myCustom = shown(main, MyCustomFragment.class);
    }

    /** The list of the tab whose page filters by this status ("1" to follow, "2" forgotten, "" all). */
    private RecyclerView list(String status) {
        // Pages are matched by argument, not by position, so page order does not matter. A missing
        // page fails with its status in the message.
        for (Fragment page : myCustom.getChildFragmentManager().getFragments()) {
            if (status.equals(page.getArguments().getString("status"))) {
                return page.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + status);
    }

    private void waitForRows(String status, String... names) {
        // The wait needs an adapter and an exact item count, so an extra row keeps it waiting as
        // surely as a missing one. For example, ("", a, b) waits for exactly two items, then
        // checks that each name has a row.
        TestServer.idleUntil(() -> list(status).getAdapter() != null && list(status).getAdapter().getItemCount() == names.length);
        for (String name : names) {
            assertNotNull(name, row(list(status), name));
        }
    }

    @Test
    public void tabsListTheMembersCustomersByFollowStateAndSearchNarrowsThem() {
        // Customer 1 was followed just now with the next follow-up in a week: neither due nor forgotten.
        Store.Follow follow = TestServer.follow(3, 1, LocalDateTime.now());
        follow.nexttime = follow.followtime.plusDays(7);

        showMyCustomers();
        // The just-followed customer 1 drops out of both filtered tabs ("1" and "2") and appears
        // only under all, next to the other seeded customer.
        waitForRows("1", "宁波海川贸易");
        tap(myCustom.getView().findViewById(R.id.ll_custom_all));
        waitForRows("", "宁波海川贸易", "杭州云帆科技");
        tap(myCustom.getView().findViewById(R.id.ll_seven_day));
        waitForRows("2", "宁波海川贸易");

        // The search runs on the all tab: the typed text takes effect when the search icon is
        // tapped, leaving the one matching row.
        tap(myCustom.getView().findViewById(R.id.ll_custom_all));
        ((EditText) myCustom.getView().findViewById(R.id.et_search)).setText("云帆");
        tap(myCustom.getView().findViewById(R.id.iv_search));
        waitForRows("", "杭州云帆科技");

        // A row's ll_item starts BasicdataActivity with that customer's id as the "id" extra,
        // which is 1 for this row.
        tap(row(list(""), "杭州云帆科技").findViewById(R.id.ll_item));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(BasicdataActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));
    }

    /** Ten more customers of the staff member, older than the seeded two: twelve make two pages. */
    private void addOldCustomers() {
        // Ids run from 100 upward, with creation times before the seeded pair, so these ten follow
        // them in the list and 老客户0, the oldest, lands on the second page.
        for (int i = 0; i < 10; i++) {
            Store.Customer customer = new Store.Customer();
            customer.id = 100 + i;
            customer.mid = 3;
            customer.name = "老客户" + i;
            customer.createtime = LocalDateTime.of(2023, 1, 1 + i, 9, 0);
            server.store().customers.add(customer);
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndNothingPastTheLast() {
        addOldCustomers();
        showMyCustomers();
        RecyclerView rows = list("1");
        // The first page holds 10 rows, so the 12 customers split into 10 and 2.
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // The first scroll loads the last two rows. The second scroll goes past the last page and
        // must leave the count at 12 with the list still visible.
        for (int scroll = 0; scroll < 2; scroll++) {
            rows.scrollBy(0, 100000);
            later(() -> rows.getAdapter().getItemCount() == 12);
        }
        assertNotNull(row(rows, "老客户0"));
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void aLoadMoreLostOnTheNetworkIsAskedForAgainByTheNextOne() {
        addOldCustomers();
        showMyCustomers();
        RecyclerView rows = list("1");
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // With the address switched, the load-more fails with 数据错误 and the list keeps its 10 rows.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        rows.scrollBy(0, 100000);
        later(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        // The list is at its end already, so the user drags it up once more.
        pullUp(rows);
        later(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSwipeToAnotherPageMarksItsTab() {
        showMyCustomers();
        waitForRows("1", "宁波海川贸易", "杭州云帆科技");
        // Where a swipe ends, the pager selects the page.
        ((ViewPager) myCustom.getView().findViewById(R.id.my_custom_view_pager)).setCurrentItem(2);
        later(() -> true);
        // The selected all tab takes the primary color in both its text and its underline, while
        // the wait-check tab no longer does.
        int primary = ContextCompat.getColor(main, R.color.color_primary);
        assertEquals(primary, ((TextView) myCustom.getView().findViewById(R.id.tv_custom_all)).getCurrentTextColor());
        assertEquals(primary, ((ColorDrawable) myCustom.getView().findViewById(R.id.tv_line_custom_all).getBackground()).getColor());
        assertNotEquals(primary, ((TextView) myCustom.getView().findViewById(R.id.tv_custom_wait_check)).getCurrentTextColor());
    }

    @Test
    public void aRebuiltScreenStillFiltersTheListShown() {
        // Storage granted, so the main screen asks for no permission while it is rebuilt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyPermissionCheck.P_STORAGE);
        // The controller is kept so recreate can rebuild this same activity below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        showMyCustomers();
        waitForRows("1", "宁波海川贸易", "杭州云帆科技");
        // A rotation rebuilds the screen; the pages come back from its saved state.
        main = controller.recreate().get();
        myCustom = shown(main, MyCustomFragment.class);
        waitForRows("1", "宁波海川贸易", "杭州云帆科技");
        ((EditText) myCustom.getView().findViewById(R.id.et_search)).setText("云帆");
        tap(myCustom.getView().findViewById(R.id.iv_search));
        waitForRows("1", "杭州云帆科技");
    }

    @Test
    public void theSlideMenuMovesACustomerToThePublicPool() {
        showMyCustomers();
        waitForRows("1", "宁波海川贸易", "杭州云帆科技");
        // tv_delete in the row's slide menu releases the customer: the row leaves the list and the
        // server stores mid 0 for customer 2.
        tap(row(list("1"), "宁波海川贸易").findViewById(R.id.tv_delete));
        waitForRows("1", "杭州云帆科技");
        assertEquals(0, server.store().customer(2).mid);

        tap(main.findViewById(R.id.cb_common_custom));
        RecyclerView publicList = shown(main, CommonCustomFragment.class).getView().findViewById(R.id.recyclerView);
        // The public pool then counts three customers, including the one just released, and not
        // the one still owned.
        assertEquals(3, publicList.getAdapter().getItemCount());
        assertNotNull(row(publicList, "宁波海川贸易"));
        assertNull(row(publicList, "杭州云帆科技"));
        assertEquals(View.VISIBLE, publicList.getVisibility());
    }
}

package com.elritra.zjoa.ui.homepage;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.elritra.server.ApiServer;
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
import org.robolectric.shadows.ShadowToast;

import static com.elritra.zjoa.Steps.row;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static org.junit.Assert.assertEquals;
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
        TestServer.signIn(TestServer.STAFF);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.cb_common_custom));
        list = shown(main, CommonCustomFragment.class).getView().findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertNotNull(row(list, "无锡明达电子"));
    }

    @Test
    public void claimingFromTheListMakesTheCustomerMine() {
        tap(row(list, "合肥新程物流").findViewById(R.id.iv_rob));
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNull(row(list, "合肥新程物流"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.store().customer(7).mid);
    }

    @Test
    public void aClaimInTheDetailsReturns200AndTheRowLeavesTheList() {
        tap(row(list, "无锡明达电子"));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(started.intent.getBooleanExtra("isCommonCustom", false));
        BasicdataActivity details = Robolectric.buildActivity(BasicdataActivity.class, started.intent).setup().get();
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(1).select();
        tap(details.findViewById(R.id.iv_bc_add));
        TestServer.idleUntil(details::isFinishing);
        assertEquals(200, shadowOf(details).getResultCode());
        assertEquals(3, server.store().customer(6).mid);

        shadowOf(main).receiveResult(started.intent, 200, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(row(list, "无锡明达电子"));
    }
}

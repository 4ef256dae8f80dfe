/*
 * Opens one private customer's detail screen as the staff member. It checks that the basic-data
 * fields can be edited, saved to the server store and shown again, and that saving is refused
 * without a remark. It also checks that the follow-up history tab lists stored follow-ups and
 * reloads after CustomFollowActivity returns. Each test seeds what the screen's first load should
 * see before building it, and waits with idleUntil for every asynchronous load before asserting.
 */
package com.elritra.zjoa.ui.mycustom;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.Steps;
import com.elritra.zjoa.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;

import static com.elritra.zjoa.Steps.enter;
import static com.elritra.zjoa.Steps.find;
import static com.elritra.zjoa.Steps.pick;
import static com.elritra.zjoa.Steps.pickDate;
import static com.elritra.zjoa.Steps.row;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasicdataActivityTest {
    @Rule
    public final TestRule answersInOrder = Steps.answersInOrder();
    private ApiServer server;
    private BasicdataActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(TestServer.STAFF);
    }

    /** Opens customer 1 (杭州云帆科技, the staff member's own) as MyCustomAdapter does. */
    private void open() {
        // The extras select customer 1 and mark it as not coming from the common pool.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicdataActivity.class)
                .putExtra("id", 1).putExtra("isCommonCustom", false);
        activity = Robolectric.buildActivity(BasicdataActivity.class, intent).setup().get();
        // Waits for two fields so that no assertion runs before the loaded detail has filled the
        // view.
        TestServer.idleUntil(() -> text(activity, R.id.tv_company).equals("杭州云帆科技有限公司")
                && text(activity, R.id.tv_gs_faren_2).equals("陈云"));
    }

    private void editLegalPerson() {
        // The same tv_edit_basic switches into editing here and saves when tapped a second time.
        tap(activity.findViewById(R.id.tv_edit_basic));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_layout).getVisibility());
        tap(activity.findViewById(R.id.ll_gs_faren_1));
        enter("陈海");
    }

    @Test
    public void editedFieldsAreSavedAndReadAgain() {
        open();
        editLegalPerson();
        pick(activity, R.id.ll_user_hy_1, "制造业");
        tap(activity.findViewById(R.id.ll_gs_zc_date_1));
        pickDate(LocalDate.of(2015, 3, 9));
        ((EditText) activity.findViewById(R.id.ed_basic_1)).setText("重点跟进");
        // This second tap saves; the remark had to be filled in first, as the refusal test shows.
        tap(activity.findViewById(R.id.tv_edit_basic));

        TestServer.idleUntil(() -> text(activity, R.id.tv_gs_faren_2).equals("陈海"));
        assertEquals("制造业", text(activity, R.id.tv_user_hy_2));
        assertEquals("2015-03-09", text(activity, R.id.tv_gs_zc_date_2));
        assertEquals("重点跟进", text(activity, R.id.tv_edit_basic_2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_see_layout).getVisibility());
        assertEquals("编辑", text(activity, R.id.tv_edit_basic));
        // The store holds the new legal person, the picked industry as iid 2 and the date as text,
        // while mid stays 3, the staff member who owns customer 1.
        Store.Customer customer = server.store().customer(1);
        assertEquals("陈海", customer.legal);
        assertEquals(2, customer.iid);
        assertEquals("2015-03-09", customer.registertime);
        assertEquals(3, customer.mid);
    }

    @Test
    public void savingWithoutARemarkIsRefusedAndKeepsTheEdit() {
        open();
        editLegalPerson();
        // Saves at once, with no remark entered.
        tap(activity.findViewById(R.id.tv_edit_basic));
        assertEquals("请填写备注。", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_layout).getVisibility());
        // The refused edit keeps the typed value on screen but leaves the store unchanged.
        assertEquals("陈海", text(activity, R.id.tv_gs_faren_1));
        assertEquals("陈云", server.store().customer(1).legal);
    }

    @Test
    public void theHistoryShowsStoredFollowUpsAndReloadsAfterANewOne() {
        // Stored before open, so the first history load already contains it.
        follow("电话确认需求");
        open();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Idles the main looper after selecting tab 1 so the history fragment is attached before
        // shown() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shown(activity, BasicdataTwoFragment.class).getView().findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The row shows the contact way, the option text for op2, the staff member's name, the
        // time and the next follow-up time, each found as its own text.
        View row = row(list, "电话确认需求");
        assertNotNull(find(row, "电话"));
        assertNotNull(find(row, "意向明确"));
        assertNotNull(find(row, "孙小明"));
        assertNotNull(find(row, "2024-06-03 15:00"));
        assertNotNull(find(row, "下次跟进时间  2024-06-10 09:30"));

        tap(activity.findViewById(R.id.iv_bc_add));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CustomFollowActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("id", 0));
        // The second follow-up is stored before the result arrives, so the reload that result code
        // 30 triggers finds two entries.
        follow("上门演示");
        shadowOf(activity).receiveResult(started.intent, 30, null);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNotNull(row(list, "上门演示"));
    }

    /** Stores a follow-up of customer 1 by the staff member, each a day after the one before. */
    private void follow(String content) {
        // The day is 3 plus the number of stored follow-ups. The first call sees 0 and lands on
        // June 3, as the first row shows; the second sees 1 and lands on June 4.
        Store.Follow follow = TestServer.follow(3, 1, LocalDateTime.of(2024, 6, 3 + server.store().follows.size(), 15, 0));
        follow.op1 = 10;
        follow.op2 = 15;
        follow.content = content;
        follow.nexttime = LocalDateTime.of(2024, 6, 10, 9, 30);
    }
}

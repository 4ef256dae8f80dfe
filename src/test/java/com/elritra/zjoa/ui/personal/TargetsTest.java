/*
 * Tests the target list and its sub-targets, the add-target flow with per-member indicators, and
 * the record list with approval and reporting, against TestServer's Store. addTarget posts one
 * department target with two member sub-targets through the HTTP client. The sub-targets get the
 * ids after the department's: id+1 for member 3 and id+2 for member 4. finish writes completion
 * records straight into store.finishes, bypassing the API, to set up progress or pending entries.
 * Each test starts signed in as the manager; aReportedRecordReloadsTheRecords switches to the
 * staff member to report.
 */
package com.elritra.zjoa.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elritra.http.HttpUtils;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.bean.Children;
import com.elritra.zjoa.http.api.HttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;

import static com.elritra.zjoa.Steps.enter;
import static com.elritra.zjoa.Steps.later;
import static com.elritra.zjoa.Steps.pick;
import static com.elritra.zjoa.Steps.pickDate;
import static com.elritra.zjoa.Steps.pullUp;
import static com.elritra.zjoa.Steps.row;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.text;
import static com.elritra.zjoa.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TargetsTest {
    /**
     * Fixed once per class, so every date a test picks or posts is computed from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.start().store();
        TestServer.signIn(TestServer.MANAGER);
    }

    @Test
    public void targetListShowsProgressAndOpensSubTargetsAndRecords() {
        Store.Target department = addTarget();
        // An approved record of 30 on member 3's sub-target gives both that member and the
        // department a progress of 30.
        finish(department.id + 1, 3, "30", 1);
        Intent intent = new Intent(getApplication(), MyTargetActivity.class).putExtra("title", "我的目标");
        MyTargetActivity top = Robolectric.buildActivity(MyTargetActivity.class, intent).setup().get();
        View row = row(top, 0);
        // 30 of 100 with about half the period gone is shown with the risk label, read in the
        // order of the listed view ids.
        assertEquals("部门 销售一部 当前进度：30 目标：100 有风险", texts(row, R.id.tv_tg_state, R.id.tv_tg_title,
                R.id.tv_tg_jd_count, R.id.tv_tg_mb_count, R.id.tv_level));
        // The add button shows on the top level and is hidden on the sub-target list below.
        assertEquals(View.VISIBLE, top.findViewById(R.id.iv_add).getVisibility());

        row.performClick();
        Intent next = shadowOf(top).getNextStartedActivity();
        // The department id is passed as a string extra, ptid, which the sub-list uses to load its
        // children.
        assertEquals(String.valueOf(department.id), next.getStringExtra("ptid"));
        MyTargetActivity sub = Robolectric.buildActivity(MyTargetActivity.class, next).setup().get();
        assertEquals("季度签单", text(sub, R.id.tv_title));
        assertEquals(View.GONE, sub.findViewById(R.id.iv_add).getVisibility());
        // Row 1 is member 3's sub-target: 30 done of 60.
        View personal = row(sub, 1);
        assertEquals("个人 孙小明 当前进度：30 目标：60", texts(personal, R.id.tv_tg_state, R.id.tv_tg_title,
                R.id.tv_tg_jd_count, R.id.tv_tg_mb_count));
        assertEquals(2, ((RecyclerView) sub.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tap(personal.findViewById(R.id.tv_tg_see));
        Intent records = shadowOf(sub).getNextStartedActivity();
        assertEquals(TargetRecordActivity.class.getName(), records.getComponent().getClassName());
        // Type 0 marks a member's records; the department record tests pass type 1.
        assertEquals(0, records.getIntExtra("type", -1));
        assertEquals(String.valueOf(department.id + 1), records.getStringExtra("id"));
    }

    @Test
    public void addTargetSendsItsIndicators() {
        AddTargetActivity activity = Robolectric.buildActivity(AddTargetActivity.class).setup().get();
        assertEquals("销售一部", text(activity, R.id.tv_add_bm));
        pick(activity, R.id.ll_add_mbsx, "签单金额");
        tap(activity.findViewById(R.id.ll_add_mbzq_start));
        pickDate(TODAY);
        tap(activity.findViewById(R.id.ll_add_mbzq_end));
        pickDate(TODAY.plusDays(30));
        tap(activity.findViewById(R.id.ll_add_mbmc));
        enter("月度签单");
        tap(activity.findViewById(R.id.ll_add_mbz));
        enter("500");
        // The unit follows the chosen attribute, so picking the signing amount shows the currency
        // unit.
        assertEquals("元", text(activity, R.id.tv_add_dw));

        tap(activity.findViewById(R.id.ll_add_zb));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        PersonTargetActivity person = Robolectric.buildActivity(PersonTargetActivity.class, pick).setup().get();
        pick(person, R.id.ll_pt_name, "李晓红");
        tap(person.findViewById(R.id.ll_pt_date_start));
        pickDate(TODAY);
        tap(person.findViewById(R.id.ll_pt_date_end));
        pickDate(TODAY.plusDays(30));
        tap(person.findViewById(R.id.ll_pt_mb));
        enter("200");
        tap(person.findViewById(R.id.tv_pt_sure));
        // The member form answers with result code 12, which is fed back by hand because
        // Robolectric does not deliver it between separately built activities.
        assertEquals(12, shadowOf(person).getResultCode());
        shadowOf(activity).receiveResult(pick, 12, shadowOf(person).getResultIntent());
        assertEquals("目标：200", text(row(activity.findViewById(R.id.rv_add), 0), R.id.tv_ia_mb));

        tap(activity.findViewById(R.id.tv_add_sure));
        TestServer.idleUntil(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, store.targets.size());
        Store.Target parent = store.targets.get(0), child = store.targets.get(1);
        // Traced: type 1 and tcate 1 for a department target with the chosen attribute, then the
        // title, the value 500 and the 30-day period.
        assertEquals("1 1 月度签单 500 " + TODAY + " " + TODAY.plusDays(30), parent.type + " " + parent.tcate + " "
                + parent.title + " " + parent.targetv + " " + parent.starttime + " " + parent.endtime);
        // The child is type 2 for member 4 with 200; a ptid that does not match the parent would
        // turn the member into -1 and fail the comparison.
        assertEquals("2 4 200", child.type + " " + (child.ptid == parent.id ? child.mid : -1) + " " + child.targetv);
    }

    @Test
    public void addTargetRefusesMissingFieldsInOrder() {
        AddTargetActivity activity = Robolectric.buildActivity(AddTargetActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_add_sure));
        // The attribute is checked first, then the start time, so filling only the attribute moves
        // the refusal to the next field.
        assertEquals("请选择目标属性", ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.ll_add_mbsx, "新增客户");
        tap(activity.findViewById(R.id.tv_add_sure));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(store.targets.isEmpty());
    }

    @Test
    public void pendingRecordsOfADepartmentTargetAreApprovedOrRejected() {
        Store.Target department = addTarget();
        // Two pending records (status 0): 20 for member 3 as finish 1, and 10 for member 4 as
        // finish 2.
        finish(department.id + 1, 3, "20", 0);
        finish(department.id + 2, 4, "10", 0);
        Intent intent = new Intent(getApplication(), TargetRecordActivity.class)
                .putExtra("type", 1).putExtra("id", String.valueOf(department.id));
        TargetRecordActivity activity = Robolectric.buildActivity(TargetRecordActivity.class, intent).setup().get();
        View newest = row(activity, 0);
        // The newest record, member 4's, is listed first: 10 of 40 gives 25.0%.
        assertEquals("李晓红 季度签单 25.0%", texts(newest, R.id.tv_tt_name, R.id.tv_tt_title, R.id.tv_tt_count));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.ll_vis_audit).getVisibility());

        tap(newest.findViewById(R.id.tv_at_reject));
        TestServer.idleUntil(() -> "已驳回".equals(text(row(activity, 0), R.id.tv_tt_state)));
        tap(row(activity, 1).findViewById(R.id.tv_at_pass));
        TestServer.idleUntil(() -> "已通过".equals(text(row(activity, 1), R.id.tv_tt_state)));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.ll_vis_audit).getVisibility());
        // The rejected row 0 was finish 2 and the passed row 1 was finish 1, so the stored
        // statuses read 1 for approved and -1 for rejected.
        assertEquals("1 -1", store.finishes.get(0).status + " " + store.finishes.get(1).status);
    }

    @Test
    public void aReportedRecordReloadsTheRecords() {
        Store.Target department = addTarget();
        // The target was posted as manager; reporting is done as staff, member 3, on that member's
        // sub-target id+1.
        TestServer.signIn(TestServer.STAFF);
        Intent intent = new Intent(getApplication(), TargetRecordActivity.class)
                .putExtra("type", 0).putExtra("id", String.valueOf(department.id + 1));
        TargetRecordActivity records = Robolectric.buildActivity(TargetRecordActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> records.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        tap(records.findViewById(R.id.iv_add));
        Intent add = shadowOf(records).getNextStartedActivity();
        TargetRecordAddActivity activity = Robolectric.buildActivity(TargetRecordAddActivity.class, add).setup().get();
        ((EditText) activity.findViewById(R.id.ed_accomplish)).setText("12");
        ((EditText) activity.findViewById(R.id.ed_remark1)).setText("拜访两家");
        tap(activity.findViewById(R.id.tv_sure));
        TestServer.idleUntil(activity::isFinishing);
        // Result code 22 tells the record list that a record was added.
        assertEquals(22, shadowOf(activity).getResultCode());

        // Receiving the result makes the list reload, with no wait needed before row 0 is read.
        shadowOf(records).receiveResult(add, 22, null);
        View row = row(records, 0);
        // A new record is pending, and 12 of the 60 target gives 20.0%.
        assertEquals("孙小明 拜访两家 待审核 20.0%", texts(row, R.id.tv_tt_name, R.id.tv_tt_beizhu, R.id.tv_tt_state, R.id.tv_tt_count));
        assertEquals("12 " + (department.id + 1), store.finishes.get(0).accomplish + " " + store.finishes.get(0).tid);
    }

    @Test
    public void aFailedLoadMoreOfTargetsOrRecordsIsAskedForAgainByTheNext() {
        // Each pass adds three targets; all eleven records go to targets.get(1), the first member
        // sub-target, so the first department's record list has eleven entries.
        for (int i = 0; i < 11; i++) {
            addTarget();
            finish(store.targets.get(1).id, 3, "1", 0);
        }
        Intent records = new Intent(getApplication(), TargetRecordActivity.class)
                .putExtra("type", 1).putExtra("id", String.valueOf(store.targets.get(0).id));
        String url = System.getProperty(HttpUtils.SERVER_URL_PROPERTY);
        for (Activity screen : Arrays.asList(Robolectric.buildActivity(MyTargetActivity.class).setup().get(),
                Robolectric.buildActivity(TargetRecordActivity.class, records).setup().get())) {
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            later(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            // Unlike the signing list, one failed request here adds a single toast, so any
            // increase will do.
            int toasts = ShadowToast.shownToastCount();
            System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
            pullUp(list);
            // Waits for the failure toast before restoring the URL, so only the first pull-up
            // fails.
            later(() -> ShadowToast.shownToastCount() > toasts);
            System.setProperty(HttpUtils.SERVER_URL_PROPERTY, url);
            pullUp(list);
            // Exactly 11 items shows that the failed page was asked for again and not skipped.
            later(() -> list.getAdapter().getItemCount() == 11);
        }
    }

    /** Posts a department target of 销售一部 (value 100, half its period gone) with 孙小明 60 and 李晓红 40 under it. */
    private Store.Target addTarget() {
        Children target = new Children();
        target.tcate = 1;
        target.title = "季度签单";
        target.did = 1;
        target.starttime = TODAY.minusDays(9).toString();
        target.endtime = TODAY.plusDays(10).toString();
        target.targetv = "100";
        target.children = new ArrayList<>();
        for (int mid = 3; mid <= 4; mid++) {
            Children.data child = new Children.data();
            child.mid = mid;
            child.starttime = target.starttime;
            child.endtime = target.endtime;
            child.targetv = mid == 3 ? "60" : "40";
            target.children.add(child);
        }
        // Status 1 is the success answer; the store then holds the department target followed by
        // its two member sub-targets.
        assertEquals(1, HttpClient.Builder.getZJOAServer().toAddTarget(target).toBlocking().first().getStatus());
        return store.targets.get(0);
    }

    private void finish(int tid, int mid, String accomplish, int status) {
        Store.Finish finish = new Store.Finish();
        // Ids count up from 1 in insertion order, which the approval test relies on when it reads
        // finishes by index.
        finish.id = store.finishes.size() + 1;
        finish.tid = tid;
        finish.mid = mid;
        finish.accomplish = accomplish;
        finish.remark1 = "";
        // 0 leaves the record pending for approval; 1 counts it as approved progress.
        finish.status = status;
        finish.createtime = LocalDateTime.now();
        store.finishes.add(finish);
    }
}

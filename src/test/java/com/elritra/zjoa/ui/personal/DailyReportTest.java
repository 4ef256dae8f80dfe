/*
 * Robolectric tests of the work-report flow against TestServer's in-process server: the
 * CompanyInfoActivity hub, AddDailyActivity's form, DailyDetailActivity, and MyReviewActivity for
 * the reviewing manager. A screen opened by a click is built from
 * shadowOf(...).getNextStartedActivity(), so each step runs on the intent the previous screen
 * actually sent. The helper binding climbs from a view to its layout's data binding so the
 * generated fields can be reached. The helper page returns the view of the index-th fragment of an
 * activity. Failing loads are caused by pointing HttpUtils.SERVER_URL_PROPERTY at a failing
 * address and then restoring server.url().
 */
package com.elritra.zjoa.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.bean.BriefRep;
import com.elritra.zjoa.databinding.ActivityAddDailyBinding;
import com.elritra.zjoa.databinding.ActivityDailyDetailBinding;
import com.elritra.zjoa.http.api.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.elritra.zjoa.Steps.later;
import static com.elritra.zjoa.Steps.photo;
import static com.elritra.zjoa.Steps.pickPhotos;
import static com.elritra.zjoa.Steps.pullUp;
import static com.elritra.zjoa.Steps.shownTexts;
import static com.elritra.zjoa.Steps.tapUntil;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @Test
    public void aDailyReportWithAPhotoShowsInTheDayTabAndInItsDetail() throws Exception {
        // Each test signs in itself, because some seed data first or switch from staff to manager
        // partway through.
        TestServer.signIn(TestServer.STAFF);
        // This signing, with amount 8000 and clid 1, is what the form's day figures count below.
        TestServer.written(3, "8000", LocalDateTime.now()).clid = 1;
        CompanyInfoActivity hub = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        // For the staff sign-in tv_cp_me is GONE; the manager test clicks it to reach the reviews.
        assertEquals(View.GONE, hub.findViewById(R.id.tv_cp_me).getVisibility());
        hub.findViewById(R.id.tv_cp_day).performClick();
        AddDailyActivity add = Robolectric.buildActivity(AddDailyActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ActivityAddDailyBinding form = binding(add.findViewById(R.id.tv_di_sure));
        // This form, opened from the hub's day button, shows three question rows. Built with an
        // int "type" extra of 1, as in later tests, it shows two.
        TestServer.idleUntil(() -> form.recyclerView.getChildCount() == 3);
        assertEquals("孙小明", form.tvDiName.getText().toString());
        // Today's figures the server computed: the signing stored above.
        assertEquals(Arrays.asList("1", "签单数", "8000", "签单金额", "0", "回款金额"), shownTexts(page(add, 0)));
        for (int i = 0; i < 3; i++) {
            ((EditText) form.recyclerView.getChildAt(i).findViewById(R.id.ed_content)).setText("答" + i);
        }
        // A photo, picked through the system picker the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        form.selectImageLayout.getChildAt(0).performClick();
        Uri kept = photo(0xFF00FF00);
        pickPhotos(add, photo(0xFFFF0000), kept);
        // Three children: the two picked photos plus the add slot.
        assertEquals(3, form.selectImageLayout.getChildCount());
        // The first thumbnail's delete mark drops it from what is uploaded.
        ((ViewGroup) form.selectImageLayout.getChildAt(0)).getChildAt(1).performClick();
        form.tvDiSure.performClick();
        TestServer.idleUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Store.Report report = server.store().reports.get(0);
        assertEquals(1, report.type);
        assertEquals("答2", report.brief.get(2).answer);
        // The upload id is the path segment after /files/. One thumb remains, and its stored bytes
        // must equal kept's file.
        String photoId = report.thumbs.get(0).split("/files/")[1].split("/")[0];
        assertEquals(1, report.thumbs.size());
        assertArrayEquals(Files.readAllBytes(new File(kept.getPath()).toPath()), server.store().uploads.get(photoId).data);

        // Back on the hub a pull refreshes the day tab, whose row opens the detail.
        View dayTab = page(hub, 0);
        ((SmartRefreshLayout) dayTab.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView rows = dayTab.findViewById(R.id.recyclerView);
        later(() -> rows.getChildCount() == 1);
        assertEquals("待评审", text(rows.getChildAt(0), R.id.tv_icp_state));
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        // The hub passes the type as a String "1", not an int.
        assertEquals("1", open.getStringExtra("type"));
        DailyDetailActivity detail = Robolectric.buildActivity(DailyDetailActivity.class, open).setup().get();
        ActivityDailyDetailBinding shown = binding(detail.findViewById(R.id.tv_detail_name));
        TestServer.idleUntil(() -> shown.recyclerView.getChildCount() == 3);
        assertEquals("孙小明", shown.tvDetailName.getText().toString());
        // The first answer row shows the question title followed by the first answer, and the one
        // remaining photo is shown.
        assertEquals(Arrays.asList("今日完成工作", "答0"), shownTexts(shown.recyclerView.getChildAt(0)));
        assertEquals(1, shown.glDetailPicContainer.getChildCount());
    }

    @Test
    public void theHubRemindsUntilTodaysDailyReportIsWritten() {
        TestServer.signIn(TestServer.STAFF);
        Robolectric.buildActivity(CompanyInfoActivity.class).setup();
        // The first hub build gives the not-yet-submitted toast. After a type 1 report dated now
        // is added for the same member, a second build must give a second toast, one that says it
        // was submitted.
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("今日日报尚未提交，请及时填写", ShadowToast.getTextOfLatestToast());
        Store.Report daily = new Store.Report();
        daily.mid = 3;
        daily.type = 1;
        daily.createtime = LocalDateTime.now();
        server.store().reports.add(daily);
        Robolectric.buildActivity(CompanyInfoActivity.class).setup();
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("今日日报已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theManagerReviewsTheStaffReportFromThePendingTab() {
        TestServer.signIn(TestServer.STAFF);
        BriefRep.Brief answer = new BriefRep.Brief();
        answer.setId(1);
        answer.setTitle("今日完成工作");
        answer.setAnswer("拜访客户");
        BriefRep body = new BriefRep();
        body.setType(1);
        body.setBrief(Collections.singletonList(answer));
        // The staff report is sent straight through the API client, blocking for status 1, before
        // the manager signs in, so the pending tab has exactly this one report.
        assertEquals(1, HttpClient.Builder.getZJOAServer().birefRepAdd(body).toBlocking().first().getStatus());
        TestServer.signIn(TestServer.MANAGER);
        CompanyInfoActivity hub = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        hub.findViewById(R.id.tv_cp_me).performClick();
        MyReviewActivity review = Robolectric.buildActivity(MyReviewActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView pending = page(review, 0).findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> pending.getChildCount() == 1);
        assertEquals(Arrays.asList("孙小明", "待评审"), shownTexts(pending.getChildAt(0)).subList(0, 2));
        // Opening the report reviews it; the reviewed tab then lists it with its review time.
        pending.getChildAt(0).performClick();
        DailyDetailActivity detail = Robolectric.buildActivity(DailyDetailActivity.class, shadowOf(review).getNextStartedActivity()).setup().get();
        TextView state = detail.findViewById(R.id.tv_detail_state);
        TestServer.idleUntil(() -> state.getText().length() > 0);
        assertEquals("已评审", state.getText().toString());
        ((TabLayout) review.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView reviewed = page(review, 1).findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> reviewed.getChildCount() == 1);
        List<String> row = shownTexts(reviewed.getChildAt(0));
        assertEquals("已评审", row.get(1));
        // The fourth text in the reviewed row must equal the stored reviewtime formatted to the
        // minute.
        assertEquals(server.store().reports.get(0).reviewtime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), row.get(3));
    }

    @Test
    public void anEmptyAnswerStopsTheSubmit() {
        TestServer.signIn(TestServer.STAFF);
        AddDailyActivity add = Robolectric.buildActivity(AddDailyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ActivityAddDailyBinding form = binding(add.findViewById(R.id.tv_di_sure));
        // Only the first of the two answers is filled in, so the submit stops at the toast and
        // nothing is stored.
        TestServer.idleUntil(() -> form.recyclerView.getChildCount() == 2);
        ((EditText) form.recyclerView.getChildAt(0).findViewById(R.id.ed_content)).setText("本周已完成");
        form.tvDiSure.performClick();
        assertEquals("报表存在未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(server.store().reports.isEmpty());
    }

    @Test
    public void aReportLostOnTheNetworkStoresEachPhotoOnceWhenSentAgain() throws Exception {
        TestServer.signIn(TestServer.STAFF);
        AddDailyActivity add = Robolectric.buildActivity(AddDailyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ActivityAddDailyBinding form = binding(add.findViewById(R.id.tv_di_sure));
        TestServer.idleUntil(() -> form.recyclerView.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            ((EditText) form.recyclerView.getChildAt(i).findViewById(R.id.ed_content)).setText("答" + i);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        form.selectImageLayout.getChildAt(0).performClick();
        pickPhotos(add, photo(0xFFFF0000), photo(0xFF00FF00));
        // The first photo goes up (the request takes the server's address when it starts); the network is
        // gone for the second.
        form.tvDiSure.performClick();
        // The property is switched right after the click. The first photo's upload has already
        // taken the working address; the second gets the failing one.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        TestServer.idleUntil(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        // tapUntil repeats the submit until the progress dialog shows. The stored report must then
        // carry exactly two thumbs.
        tapUntil(form.tvDiSure, () -> ShadowDialog.getLatestDialog().isShowing());
        TestServer.idleUntil(add::isFinishing);
        assertEquals(2, server.store().reports.get(0).thumbs.size());
    }

    @Test
    public void aSubmitWithoutTheQuestionsIsIgnored() {
        TestServer.signIn(TestServer.STAFF);
        // The address is broken before the screen is built, so the question load fails. The submit
        // later finds no questions and does nothing.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        AddDailyActivity add = Robolectric.buildActivity(AddDailyActivity.class).setup().get();
        TestServer.idleUntil(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        add.findViewById(R.id.tv_di_sure).performClick();
        assertFalse(add.isFinishing());
        assertTrue(server.store().reports.isEmpty());
    }

    @Test
    public void aLoadMoreLostOnTheNetworkIsAskedForAgainByTheNextOne() {
        TestServer.signIn(TestServer.STAFF);
        // Twelve daily reports on the past twelve days: the first page shows 10, and the load-more
        // adds the last 2.
        for (int i = 0; i < 12; i++) {
            Store.Report daily = new Store.Report();
            daily.id = 9000 + i;
            daily.mid = 3;
            daily.type = 1;
            daily.createtime = LocalDateTime.now().minusDays(i + 1);
            server.store().reports.add(daily);
        }
        CompanyInfoActivity hub = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        RecyclerView rows = page(hub, 0).findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        // Scrolling past the end starts the load-more, which fails on the broken address.
        rows.scrollBy(0, 100000);
        later(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        // The list is at its end already, so the user drags it up once more.
        pullUp(rows);
        later(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aLoadMoreOfReviewsLostOnTheNetworkIsAskedForAgainByTheNextOne() {
        // Eleven reports with reviewer 2 are seeded before the manager signs in. The pending
        // list's first page holds 10 and the next holds 1.
        for (int i = 0; i < 11; i++) {
            Store.Report daily = new Store.Report();
            daily.id = 9000 + i;
            daily.mid = 3;
            daily.reviewer = 2;
            daily.type = 1;
            daily.createtime = LocalDateTime.now().minusDays(i + 1);
            server.store().reports.add(daily);
        }
        TestServer.signIn(TestServer.MANAGER);
        RecyclerView rows = page(Robolectric.buildActivity(MyReviewActivity.class).setup().get(), 0).findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        // Here pullUp alone asks for the next page, for both the failing request and the retried
        // one.
        pullUp(rows);
        later(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        pullUp(rows);
        later(() -> rows.getAdapter().getItemCount() == 11);
    }

    /** The binding of the layout that holds the view. */
    private static <T extends ViewDataBinding> T binding(View view) {
        // Climbs the parents until a view carries a binding, which is the root of the bound
        // layout. Any view inside that layout therefore yields the same binding.
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        return DataBindingUtil.getBinding(view);
    }

    private static View page(FragmentActivity activity, int index) {
        // The index follows the order of getFragments, so index 0 is the first page the activity
        // added.
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }
}

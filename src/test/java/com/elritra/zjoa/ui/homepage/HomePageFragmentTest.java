/*
 * Checks MainActivity's home tab: the banner figures, the three ranking charts, today's messages,
 * forgotten-customer reminders and reports waiting for review. The server computes all of them
 * from records that setUp puts in its store, dated today, ten days ago, tomorrow or a year ago.
 * start signs in, builds MainActivity and waits until all five answers have filled the page. page
 * finds a pager page by its title text, and bars turns a chart into "label:value" text, so
 * rankings compare as strings.
 */
package com.elritra.zjoa.ui.homepage;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritra.http.HttpUtils;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.Steps;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.ui.line.CustomStatisticsActivity;
import com.elritra.zjoa.ui.personal.DailyDetailActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;

import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    /**
     * One timestamp is shared by the seed and the asserts, so "today" means the same moment for
     * both.
     */
    private final LocalDateTime now = LocalDateTime.now();
    private Store store;
    private MainActivity activity;
    private View home;

    /** The manager's department (members 2, 3, 4) has records today and out of every period; 周经理 (5) is in another. */
    @Before
    public void setUp() {
        store = TestServer.start().store();
        LocalDateTime lastYear = now.minusYears(1);
        // Today's signings are two by member 3, one by member 4 and one by member 5, plus one by
        // member 2 a year ago. The department ranking should show member 3 at 2 and member 4 at 1.
        TestServer.written(3, "1000", now);
        TestServer.written(3, "1000", now);
        TestServer.written(4, "1000", now);
        TestServer.written(5, "1000", now);
        TestServer.written(2, "1000", lastYear);
        // Today's follow-ups are two by member 4 and one by member 3, 3 in total. Member 2's
        // follow-up of customer 3 is ten days old and triggers the forgotten-customer reminder.
        TestServer.follow(4, 4, now);
        TestServer.follow(4, 4, now);
        TestServer.follow(3, 1, now);
        TestServer.follow(2, 3, now.minusDays(10));
        // 1500 + 800.5 = 2300.5 is this month's total; the 9999 from last year is left out.
        TestServer.payment(3, "1500", now);
        TestServer.payment(2, "800.5", now);
        TestServer.payment(4, "9999", lastYear);
        // Only member 2's message dated today belongs in today's list; tomorrow's message and
        // member 3's message are left out.
        inform(2, "回访苏州精工", now);
        inform(2, "明天的事", now.plusDays(1));
        inform(3, "别人的事", now);
        // Both reports go to reviewer 2. Member 3's report, type 2 with status 0, waits for
        // review; member 4's report, with status 1, does not.
        report(3, 2, 0);
        report(4, 1, 1);
        // A customer created today for member 2.
        Store.Customer fresh = new Store.Customer();
        fresh.id = 9900;
        fresh.mid = 2;
        fresh.name = "新客户";
        fresh.createtime = now;
        store.customers.add(fresh);
    }

    private int id() {
        // Ids count up from 9000 by the total number of records in all five lists.
        return 9000 + store.writtens.size() + store.follows.size() + store.returnmoneys.size() + store.informs.size() + store.reports.size();
    }

    private void inform(int mid, String content, LocalDateTime time) {
        Store.Inform i = new Store.Inform();
        i.id = id();
        i.mid = mid;
        i.content = content;
        i.nexttime = time;
        store.informs.add(i);
    }

    private void report(int mid, int type, int status) {
        Store.Report p = new Store.Report();
        p.id = id();
        p.mid = mid;
        p.reviewer = 2;
        p.type = type;
        p.status = status;
        p.createtime = now;
        store.reports.add(p);
    }

    /** Signs in, starts the main screen as the login screen does and waits for all five answers on the home tab. */
    private void start(String mobile) {
        TestServer.signIn(mobile);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment may not be attached yet, so it is looked up again on every pass. Each list
        // counts as done when either its empty view shows or its first row exists, and the KPI
        // pager must hold its three ranking pages.
        TestServer.idleUntil(() -> {
            HomePageFragment page = shown(activity, HomePageFragment.class);
            home = page == null ? null : page.getView();
            return home != null && pager(R.id.view_pager_kpi).getChildCount() == 3 && pager(R.id.viewPager).getAdapter() != null
                    && (home.findViewById(R.id.ll_empty_notice).getVisibility() == View.VISIBLE || row(R.id.recycler_view_notice, 0) != null)
                    && (home.findViewById(R.id.ll_empty_wait_check).getVisibility() == View.VISIBLE || row(R.id.recycler_view_wait_check, 0) != null)
                    && (home.findViewById(R.id.ll_empty_today).getVisibility() == View.VISIBLE || row(R.id.recycler_view_today, 0) != null);
        });
    }

    private ViewPager pager(int id) {
        return home.findViewById(id);
    }

    private View row(int list, int position) {
        // Steps.row gives null when the list has no row at that position; the tests use this to
        // check list lengths.
        return Steps.row((RecyclerView) home.findViewById(list), position);
    }

    /** The pager's page whose title view shows the title (null while it is not attached). */
    private View page(int pager, int titleId, String title) {
        ViewGroup group = pager(pager);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text(group.getChildAt(i), titleId).equals(title)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    /** The ranking's bars as "label:height ...", labels as the chart's x axis writes them. */
    private String bars(String title) {
        BarChart chart = page(R.id.view_pager_kpi, R.id.tv_kpi_title, title).findViewById(R.id.barchart);
        // Each chart has a single data set.
        BarDataSet set = chart.getData().getDataSets().get(0);
        StringBuilder bars = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // The x value goes through the axis formatter, so each bar is labelled by its member's
            // name.
            bars.append(chart.getXAxis().getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getX()))
                    .append(':').append(set.getEntryForIndex(i).getY()).append(' ');
        }
        // Trimming removes the space left after the last bar.
        return bars.toString().trim();
    }

    private void pullToRefresh() {
        View layout = home.findViewById(R.id.refreshLayout);
        long time = SystemClock.uptimeMillis();
        // The gesture drags from y = 10 to y = 500 in two moves, all events sharing one down time,
        // as a pull-to-refresh.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_UP, 500}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, event[0], 100, event[1], 0));
        }
    }

    @Test
    public void showsTheDepartmentsFiguresRankingsAndTheMembersOwnLists() {
        start(TestServer.MANAGER);
        // The banner holds six cards.
        assertEquals(6, pager(R.id.viewPager).getAdapter().getCount());
        View follows = page(R.id.viewPager, R.id.tv_banner_title, "跟进统计");
        assertEquals("今日跟进 3", text(follows, R.id.tv_data_1_title) + " " + text(follows, R.id.tv_data_1));
        // Moving to the last card attaches it, so page can find it.
        pager(R.id.viewPager).setCurrentItem(5);
        TestServer.idleUntil(() -> page(R.id.viewPager, R.id.tv_banner_title, "回款额统计") != null);
        View money = page(R.id.viewPager, R.id.tv_banner_title, "回款额统计");
        assertEquals("本月回款额 2300.5", text(money, R.id.tv_data_1_title) + " " + text(money, R.id.tv_data_1));

        // Member 5's signings and member 2's signing from last year are not counted.
        assertEquals("孙小明:2.0 李晓红:1.0", bars("签单量排行"));
        assertEquals("孙小明:1500.0 钱经理:800.5", bars("回款额排行"));
        assertEquals("李晓红:2.0 孙小明:1.0", bars("跟进排行"));

        assertEquals("回访苏州精工", text(row(R.id.recycler_view_today, 0), R.id.tv_content));
        assertNull(row(R.id.recycler_view_today, 1));
        // One forgotten customer: customer 3, whose last follow-up was ten days ago.
        assertEquals("被遗忘客户提醒  1个", text(home, R.id.tv_notice_num));
        assertEquals("苏州精工机械 距上次跟进10天", text(row(R.id.recycler_view_notice, 0), R.id.tv_company) + " "
                + text(row(R.id.recycler_view_notice, 0), R.id.tv_how_long));
        View review = row(R.id.recycler_view_wait_check, 0);
        assertEquals("孙小明", text(review, R.id.tv_name));
        // The review row starts with the type label and today's date.
        assertTrue(text(review, R.id.tv_daily_paper).startsWith("周报-" + LocalDate.now()));
        assertNull(row(R.id.recycler_view_wait_check, 1));
    }

    @Test
    public void aPeriodTabAsksAgainAndPullToRefreshAsksAllAndResetsThePeriods() {
        start(TestServer.MANAGER);
        // This signing is dated January 1 of this year, so it counts in "this year" for member 2.
        TestServer.written(2, "1000", now.withDayOfYear(1));
        View deals = page(R.id.view_pager_kpi, R.id.tv_kpi_title, "签单量排行");
        deals.findViewById(R.id.tv_this_year).performClick();
        TestServer.idleUntil(() -> bars("签单量排行").equals("孙小明:2.0 钱经理:1.0 李晓红:1.0"));
        // The selected period tab turns white.
        assertEquals(0xFFFFFFFF, ((TextView) deals.findViewById(R.id.tv_this_year)).getCurrentTextColor());

        // A follow-up, a payment and a message are added before the pull, so every answer changes.
        TestServer.follow(2, 3, now);
        TestServer.payment(4, "300", now);
        inform(2, "新的回访", now);
        pullToRefresh();
        // The pull resets every period to today, so the January 1 signing counts only when today
        // is January 1.
        String todaysDeals = now.getDayOfYear() == 1 ? "孙小明:2.0 钱经理:1.0 李晓红:1.0" : "孙小明:2.0 李晓红:1.0";
        String todaysPayments = "孙小明:1500.0 钱经理:800.5 李晓红:300.0";
        // The five answers arrive in any order: wait for the last of them.
        TestServer.idleUntil(() -> row(R.id.recycler_view_today, 1) != null && bars("跟进排行").startsWith("李晓红:2.0 钱经理:1.0")
                && bars("签单量排行").equals(todaysDeals) && bars("回款额排行").equals(todaysPayments)
                && "4".equals(text(page(R.id.viewPager, R.id.tv_banner_title, "跟进统计"), R.id.tv_data_1)));
        // After the pull, the today tab is selected again.
        assertEquals(0xFFFFFFFF, ((TextView) deals.findViewById(R.id.tv_today)).getCurrentTextColor());
        assertTrue(((TextView) deals.findViewById(R.id.tv_this_year)).getCurrentTextColor() != 0xFFFFFFFF);
        // Member 2 followed customer 3 today, so no customer is forgotten any more.
        assertEquals("被遗忘客户提醒  0个", text(home, R.id.tv_notice_num));
    }

    @Test
    public void afterAFailedFirstLoadTheDialogGoesAndAPullBuildsTheRankings() {
        TestServer.signIn(TestServer.MANAGER);
        // The server URL is saved so it can be restored for the pull.
        String url = System.getProperty(HttpUtils.SERVER_URL_PROPERTY);
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = shown(activity, HomePageFragment.class).getView();
        // After the failure, the loading dialog is gone and the KPI pager has no pages.
        TestServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, pager(R.id.view_pager_kpi).getChildCount());

        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, url);
        pullToRefresh();
        // The pull sends all the requests again, and the rankings are built from them.
        TestServer.idleUntil(() -> pager(R.id.view_pager_kpi).getChildCount() == 3);
        assertEquals("孙小明:2.0 李晓红:1.0", bars("签单量排行"));
        assertEquals("孙小明:1500.0 钱经理:800.5", bars("回款额排行"));
        assertEquals("李晓红:2.0 孙小明:1.0", bars("跟进排行"));
    }

    @Test
    public void aBannerCardOpensItsStatisticsAndAReviewRowItsReport() {
        start(TestServer.MANAGER);
        // Moving to item 3 attaches the customer-follow-up statistics card.
        pager(R.id.viewPager).setCurrentItem(3);
        TestServer.idleUntil(() -> page(R.id.viewPager, R.id.tv_banner_title, "客户被跟进统计") != null);
        page(R.id.viewPager, R.id.tv_banner_title, "客户被跟进统计").performClick();
        assertEquals(CustomStatisticsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(R.id.recycler_view_wait_check, 0).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyDetailActivity.class.getName(), report.getComponent().getClassName());
        // The report row opens the report with its type, "2", and the id of the seeded report.
        assertEquals("2", report.getStringExtra("type"));
        assertEquals(String.valueOf(store.reports.get(0).id), report.getStringExtra("id"));
    }

    @Test
    public void staffRankOnlyThemselvesAndAnEmptyRankingShowsItsEmptyView() {
        // With the payments cleared, the payment ranking is empty.
        store.returnmoneys.clear();
        start(TestServer.STAFF);
        // A staff member's ranking holds only their own bar.
        assertEquals("孙小明:2.0", bars("签单量排行"));
        View payments = page(R.id.view_pager_kpi, R.id.tv_kpi_title, "回款额排行");
        assertEquals(View.VISIBLE, payments.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, payments.findViewById(R.id.barchart).getVisibility());
        // An empty ranking still holds one placeholder bar with value 0.
        assertEquals("暂无:0.0", bars("回款额排行"));
    }
}

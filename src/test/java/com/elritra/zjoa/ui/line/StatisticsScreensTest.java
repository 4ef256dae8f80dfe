/*
 * Seeds the server store with records both inside and outside the manager's scope and period. It
 * then opens each statistics screen and checks its totals, today's chart point, band rows and pie
 * or bar values against numbers worked from that seed. Every screen loads asynchronously: open
 * waits until the line chart has data, and period changes wait until the chart's data object is
 * replaced. The helpers read chart entries and list rows as plain values and drive the period
 * popup and date pickers through Steps.
 */
package com.elritra.zjoa.ui.line;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elritra.zjoa.Steps.pickDate;
import static com.elritra.zjoa.Steps.shownTexts;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The six statistics screens, opened as HomePageFragment's cards open them, as the department manager (whose scope is
 * department 1: members 1 to 4 and seed customers 1 to 4, all added long ago). Records dated today count for this
 * month and this week; those of 40 days ago and those of member 5 (department 2) count for neither.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {
    /**
     * Forty days back always falls before the first of the current month and outside this week,
     * since a day of the month is at most 31.
     */
    private final LocalDateTime now = LocalDateTime.now(), old = now.minusDays(40);
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.start().store();
        TestServer.signIn(TestServer.MANAGER);
        // 101 (today) and 102 (long ago) are in scope; 103 belongs to member 5 and never counts.
        customer(101, 3, 1, now);
        customer(102, 3, 4, old);
        customer(103, 5, 2, now);
        // Member 3's two follow-ups today are both on customer 1, with different op1 values so
        // they land in two contact ways. Member 4's follow-up is old, and member 5's is outside
        // the department.
        TestServer.follow(3, 1, now).op1 = 10;
        TestServer.follow(3, 1, now).op1 = 11;
        TestServer.follow(4, 2, old).op1 = 10;
        TestServer.follow(5, 103, now).op1 = 10;
        // Only member 3's signing is both in scope and in period. Member 2's is old, and member
        // 5's is out of scope.
        TestServer.written(3, "5000", now).clid = 1;
        TestServer.written(2, "5000", old).clid = 1;
        TestServer.written(5, "5000", now).clid = 1;
        // All payments hang on the first written record. Only member 3's are dated today and in
        // scope: 1200.5 + 800 = 2000.5.
        TestServer.payment(3, "1200.5", now).wid = store.writtens.get(0).id;
        TestServer.payment(3, "800", now).wid = store.writtens.get(0).id;
        TestServer.payment(4, "300", old).wid = store.writtens.get(0).id;
        TestServer.payment(5, "999", now).wid = store.writtens.get(0).id;
    }

    private void customer(int id, int mid, int level, LocalDateTime createtime) {
        Store.Customer customer = new Store.Customer();
        customer.id = id;
        customer.mid = mid;
        customer.level = level;
        customer.name = "客户" + id;
        customer.createtime = createtime;
        store.customers.add(customer);
    }

    /**
     * Builds with an explicit intent and waits until the line chart has data. All six screens have
     * R.id.lineChart, so this works for any of them.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        TestServer.idleUntil(() -> chart(activity, R.id.lineChart).getData() != null);
        return activity;
    }

    private static Chart<?> chart(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The values of the chart's first data set. */
    private static List<Float> values(Activity activity, int id) {
        // Reads the y of each entry in data set 0. For the pie chart these are the percentages;
        // for the bar chart they are the counts.
        IDataSet<?> set = ((ChartData<?>) chart(activity, id).getData()).getDataSets().get(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }

    /** The line chart's value of today (the last day of a this-month series), after checking it has a day each. */
    private float today(Activity activity) {
        List<Float> values = values(activity, R.id.lineChart);
        // A this-month series has one point per day from the first of the month. On the 14th, for
        // example, it holds 14 points, and the last point is today.
        assertEquals(now.getDayOfMonth(), values.size());
        return values.get(values.size() - 1);
    }

    /** Each row of a list: its texts joined by spaces. */
    private static List<String> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        List<String> rows = new ArrayList<>();
        // Reads only the rows currently attached to the RecyclerView, which are the ones the
        // assertions compare.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", shownTexts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Opens the period popup under tv_date, taps the row at position, then confirms each date in the pickers it opens. */
    private static void pickPeriod(Activity activity, int position, LocalDate... dates) {
        // Row 2 is the one the tests use for a two-date range. The dates are confirmed in the
        // order given: start first, then end.
        tap(activity.findViewById(R.id.tv_date));
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.re_drop);
        tap(rows.getChildAt(position));
        for (LocalDate date : dates) {
            pickDate(date);
        }
    }

    @Test
    public void customerTotalsCountEveryCustomerUpToTodayByStarBand() {
        AddStatisticsActivity screen = open(AddStatisticsActivity.class);
        // The total of 6 is the four seed customers plus 101 and 102; 103 is member 5's. Only 101
        // is new today, and the line chart's today point carries the running total of 6.
        assertEquals("6", text(screen, R.id.tv_sm_total));
        assertEquals("1", text(screen, R.id.tv_sm_add));
        assertEquals(6f, today(screen), 0);
        // Seed levels 3, 2, 5, 1 plus 1 and 4: the fourth band holds four stars and more.
        assertEquals(Arrays.asList("一星客户 33.3% 2", "二星客户 16.7% 1", "三星客户 16.7% 1", "四星客户 33.3% 2"), rows(screen, R.id.rv_part));
        // The pie values are the row percentages: 2/6 = 33.3% and 1/6 = 16.7%.
        assertEquals(Arrays.asList(33.3f, 16.7f, 16.7f, 33.3f), values(screen, R.id.pic_chart));
    }

    @Test
    public void newCustomersCountThoseAddedInThePeriod() {
        AddStatisticsUserActivity screen = open(AddStatisticsUserActivity.class);
        // Only 101 was added in the period, so every new customer is in the first band: 1 of 1 =
        // 100%.
        assertEquals("+1", text(screen, R.id.tv_user_add));
        assertEquals("+1", text(screen, R.id.tv_user_day));
        assertEquals(1f, today(screen), 0);
        assertEquals(Arrays.asList("一星客户 100% 1", "二星客户 0% 0", "三星客户 0% 0", "四星客户 0% 0"), rows(screen, R.id.rv_part));
    }

    @Test
    public void followUpsCountByContactWayAndCustomersByFollowBand() {
        FollowStatisticsActivity screen = open(FollowStatisticsActivity.class);
        // Two follow-ups today, both on customer 1, give +2 follow-ups but only +1 customer
        // followed. Their op1 values 10 and 11 split them 50/50 between the first two contact
        // ways.
        assertEquals("+2", text(screen, R.id.tv_gg_total));
        assertEquals("+1", text(screen, R.id.tv_gg_count));
        assertEquals(2f, today(screen), 0);
        assertEquals(Arrays.asList("电话 50% 1", "微信 50% 1", "上门拜访 0% 0", "客户来访 0% 0"), rows(screen, R.id.rv_one));
        assertEquals(Arrays.asList(50f, 50f, 0f, 0f), values(screen, R.id.pic_chart_one));
        // No in-scope customer has more than three follow-ups, so the first follow band holds all
        // 6.
        assertEquals("0-3次 100% 6人", rows(screen, R.id.rv_two).get(0));
    }

    @Test
    public void followedCustomersShowTheirRateFrequencyAndRanking() {
        CustomStatisticsActivity screen = open(CustomStatisticsActivity.class);
        // One of the 6 in-scope customers was followed: 1/6 = 16.7%. Customer 1's two follow-ups
        // put it in the second frequency row, and the ranking's single bar is that count, 2.
        assertEquals("+16.7%", text(screen, R.id.tv_st_count));
        assertEquals("+1", text(screen, R.id.tv_st_sum));
        assertEquals(16.7f, today(screen), 0.001);
        assertEquals(Arrays.asList("1次 0.0% 0", "2次 100.0% 1", "3次 0.0% 0", "4次及以上 0.0% 0"), rows(screen, R.id.rv_list));
        assertEquals(Arrays.asList(2f), values(screen, R.id.barchart));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void paymentsSumTheMoneyReturnedInThePeriod() {
        MoneybackActivity screen = open(MoneybackActivity.class);
        // 1200.5 + 800 = 2000.5; the old 300 and member 5's 999 are left out.
        assertEquals("2000.5", text(screen, R.id.tv_total));
        assertEquals("2000.5", text(screen, R.id.tv_back_money));
        assertEquals(2000.5f, today(screen), 0);
    }

    @Test
    public void signingsCountThoseMadeInThePeriod() {
        DayStateActivity screen = open(DayStateActivity.class);
        // Only member 3's signing today counts.
        assertEquals("1", text(screen, R.id.tv_total));
        assertEquals("1", text(screen, R.id.tv_day));
        assertEquals(1f, today(screen), 0);
    }

    @Test
    public void aCustomRangeFromThePopupShowsItsOwnDays() {
        MoneybackActivity screen = open(MoneybackActivity.class);
        Object before = chart(screen, R.id.lineChart).getData();
        // Three days centred on old, so the old 300 payment sits in the middle point: 0, 300, 0.
        pickPeriod(screen, 2, old.toLocalDate().minusDays(1), old.toLocalDate().plusDays(1));
        // Compared by identity, so the wait ends once a new data object replaces the one shown
        // before the pick.
        TestServer.idleUntil(() -> chart(screen, R.id.lineChart).getData() != before);
        assertEquals("自定义", text(screen, R.id.tv_date));
        assertEquals("300", text(screen, R.id.tv_total));
        assertEquals(Arrays.asList(0f, 300f, 0f), values(screen, R.id.lineChart));
    }

    @Test
    public void eachScreenZoomsEveryReloadFromTheWholeRangeSoTwelveDaysShow() {
        LocalDate first = old.toLocalDate();
        List<String> shown = new ArrayList<>(), expected = new ArrayList<>();
        for (Class<? extends Activity> type : Arrays.asList(AddStatisticsActivity.class, AddStatisticsUserActivity.class,
                FollowStatisticsActivity.class, CustomStatisticsActivity.class, DayStateActivity.class, MoneybackActivity.class)) {
            Activity screen = open(type);
            // Each screen loads twice. If a reload zoomed an already zoomed chart, the second
            // visible range would be 23 / 4 = 5.75 instead of 11.5.
            for (int load = 0; load < 2; load++) {
                Object before = chart(screen, R.id.lineChart).getData();
                pickPeriod(screen, 2, first, first.plusDays(23));
                TestServer.idleUntil(() -> chart(screen, R.id.lineChart).getData() != before);
                // From first to first + 23 inclusive is 24 days, with one point each.
                assertEquals(24, values(screen, R.id.lineChart).size());
                shown.add(type.getSimpleName() + " " + ((LineChart) chart(screen, R.id.lineChart)).getVisibleXRange());
                // 24 days, zoomed by 24 / 12 each time: 23 / 2 x units in view.
                expected.add(type.getSimpleName() + " 11.5");
            }
        }
        assertEquals(expected, shown);
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefusedAndTheShownPeriodStays() {
        DayStateActivity screen = open(DayStateActivity.class);
        // The range starts today and ends 40 days back, so it runs backward.
        pickPeriod(screen, 2, now.toLocalDate(), old.toLocalDate());
        // Waits for the refusal toast rather than a chart change, because the chart must not
        // change. The total and the this-month point count must still be those of the first load.
        TestServer.idleUntil(() -> "开始时间不能晚于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(screen, R.id.tv_total));
        assertEquals(now.getDayOfMonth(), values(screen, R.id.lineChart).size());
    }

    @Test
    public void aPeriodWithoutFollowUpsShowsAnEmptyRanking() {
        CustomStatisticsActivity screen = open(CustomStatisticsActivity.class);
        // The days two to three before old hold no follow-up by anyone. The empty view therefore
        // replaces the bar chart, and the followed count is +0.
        pickPeriod(screen, 2, old.toLocalDate().minusDays(3), old.toLocalDate().minusDays(2));
        TestServer.idleUntil(() -> screen.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.barchart).getVisibility());
        assertEquals("+0", text(screen, R.id.tv_st_sum));
    }
}

/*
 * Tests the signing list, the new-signing dialog, the payment list and the new-payment screen
 * against TestServer's Store, whose writtens and returnmoneys lists hold what was posted.
 * addSigning and awaiting call the HTTP client directly and block, so they can set up or inspect
 * the server without the UI. The UI tests wait on the store or the screen through
 * TestServer.idleUntil and Steps.later before they assert. Each test starts signed in as the staff
 * member. The load-more test points the client at a dead address for a single pull-up to force one
 * failure.
 */
package com.elritra.zjoa.ui.personal;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elritra.http.HttpUtils;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.bean.ReturnInfoBean;
import com.elritra.zjoa.dialog.NewSignBottomDialog;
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

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static com.elritra.zjoa.Steps.enter;
import static com.elritra.zjoa.Steps.later;
import static com.elritra.zjoa.Steps.pick;
import static com.elritra.zjoa.Steps.pickDate;
import static com.elritra.zjoa.Steps.pickTime;
import static com.elritra.zjoa.Steps.pullUp;
import static com.elritra.zjoa.Steps.row;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.tapUntil;
import static com.elritra.zjoa.Steps.text;
import static com.elritra.zjoa.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SigningsTest {
    /**
     * Fixed once per class, so a plan date of yesterday is already past, and the listed status
     * reflects an overdue plan.
     */
    private static final LocalDate YESTERDAY = LocalDate.now().minusDays(1);
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.start().store();
        TestServer.signIn(TestServer.STAFF);
    }

    @Test
    public void aNewSigningWithItsPlanIsListed() {
        SignRecordActivity activity = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        // Spinner position 1 ends up as clid 2 in the stored signing, as the final assertion
        // shows.
        View dialog = openNewSign(activity);
        ((Spinner) dialog.findViewById(R.id.sp_my_custom)).setSelection(1);
        ((EditText) dialog.findViewById(R.id.ed_pl_title)).setText("年度服务");
        ((EditText) dialog.findViewById(R.id.ed_pl_money)).setText("10000");
        // Adds plan row 0, which the next steps fill with 4000 of the 10000 and a date.
        tap(dialog.findViewById(R.id.tv_pl_jia));
        RecyclerView plan = dialog.findViewById(R.id.recyclerView);
        tap(row(plan, 0).findViewById(R.id.ed_pl_money));
        enter("4000");
        tap(row(plan, 0).findViewById(R.id.tv_pl_date));
        pickDate(YESTERDAY);
        // The picked date is shown with a 00:00 time, for example "2024-03-04 00:00".
        assertEquals(YESTERDAY + " 00:00", text(row(plan, 0), R.id.tv_pl_date));
        tap(dialog.findViewById(R.id.tv_pl_sure));

        // Waits for the server to record the post, then gives the list one later round to refresh
        // before row 0 is read.
        TestServer.idleUntil(() -> store.writtens.size() == 1);
        later(() -> true);
        assertEquals("客户名称：宁波海川贸易 签单金额：10000元 回款逾期",
                texts(row(activity, 0), R.id.tv_custom_name, R.id.tv_sign_money, R.id.tv_status));
        Store.Written written = store.writtens.get(0);
        // Traced: customer 2, title, first plan amount 4000 and its date of yesterday, joined by
        // spaces.
        assertEquals("2 年度服务 4000 " + YESTERDAY, written.clid + " " + written.title + " "
                + written.returninfo.get(0).money + " " + written.returninfo.get(0).time.toLocalDate());
    }

    @Test
    public void aNewSigningNeedsATitleAndAnAmount() {
        SignRecordActivity activity = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        // Waits until the first load shows the empty list, so the dialog opens after loading has
        // ended.
        TestServer.idleUntil(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        View dialog = openNewSign(activity);
        ((EditText) dialog.findViewById(R.id.ed_pl_money)).setText("10000");
        tap(dialog.findViewById(R.id.tv_pl_sure));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_pl_title)).setText("年度服务");
        ((EditText) dialog.findViewById(R.id.ed_pl_money)).setText("");
        tap(dialog.findViewById(R.id.tv_pl_sure));
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server.
        assertTrue(store.writtens.isEmpty());
    }

    @Test
    public void aPaymentIsListedAndLowersWhatTheSigningAwaits() {
        addSigning();
        ReturnMoneyActivity payments = Robolectric.buildActivity(ReturnMoneyActivity.class).setup().get();
        // The empty view marks the end of the first load, before the add button is tapped.
        TestServer.idleUntil(() -> payments.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        tap(payments.findViewById(R.id.iv_add));
        // The new-payment screen is built from the Intent the add button started, so it gets
        // whatever extras the list passes.
        NewAddReturnActivity activity = Robolectric.buildActivity(NewAddReturnActivity.class,
                shadowOf(payments).getNextStartedActivity()).setup().get();
        pick(activity, R.id.ll_sign_record, "年度服务");
        ((EditText) activity.findViewById(R.id.et_return_money)).setText("4000");
        tap(activity.findViewById(R.id.ll_return_time));
        pickDate(YESTERDAY);
        pickTime(9, 5);
        // The form shows unpadded numbers ("…-3-4 9:5"), while the list row below shows the padded
        // "09:05".
        assertEquals(YESTERDAY.getYear() + "-" + YESTERDAY.getMonthValue() + "-" + YESTERDAY.getDayOfMonth() + " 9:5",
                text(activity, R.id.tv_return_date));
        tap(activity.findViewById(R.id.tv_di_sure));

        TestServer.idleUntil(activity::isFinishing);
        later(() -> true);
        assertEquals("孙小明 回款金额：4000元 已到账", texts(row(payments, 0), R.id.tv_name, R.id.tv_return_money, R.id.tv_status));
        assertEquals(YESTERDAY + " 09:05", text(row(payments, 0), R.id.tv_date));
        // 6000 of 10000 still awaited: the signing stays on offer until the rest is paid.
        assertEquals(1, awaiting());
        // Pays the remaining 6000 through the API against the signing's stored id, bringing the
        // paid total to 10000.
        HttpClient.Builder.getZJOAServer().doSubmitReturnRecord(store.writtens.get(0).id, "6000", YESTERDAY.toString(), null)
                .toBlocking().first();
        assertEquals(0, awaiting());
    }

    @Test
    public void aPaymentNeedsASigningAnAmountAndADate() {
        addSigning();
        // Built without an Intent, so no signing is preselected and the checks below run in order:
        // signing, amount, time.
        NewAddReturnActivity activity = Robolectric.buildActivity(NewAddReturnActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_di_sure));
        assertEquals("请选择签单记录", ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.ll_sign_record, "年度服务");
        tap(activity.findViewById(R.id.tv_di_sure));
        assertEquals("请输入回款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_return_money)).setText("4000");
        tap(activity.findViewById(R.id.tv_di_sure));
        assertEquals("请选择实际收款时间", ShadowToast.getTextOfLatestToast());
        // None of the refused submits stored a payment.
        assertTrue(store.returnmoneys.isEmpty());
    }

    @Test
    public void aMemberWithoutCustomersIsToldSoWhenAddingASigning() {
        // The admin member has no customers, so the add button has nothing to offer.
        TestServer.signIn(TestServer.ADMIN);
        // Requests answer before the screen goes on, so the dialog opens with the (empty) customer list.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        try {
            SignRecordActivity activity = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
            tap(activity.findViewById(R.id.iv_add));
            assertEquals("暂无客户", ShadowToast.getTextOfLatestToast());
        } finally {
            // Reset in finally, so later tests get the normal IO scheduler even when this one
            // fails.
            RxJavaHooks.setOnIOScheduler(null);
        }
    }

    @Test
    public void aFailedLoadMoreOfSigningsOrPaymentsIsAskedForAgainByTheNext() {
        // Eleven signings and eleven payments for member 3, one per past day, so the first page of
        // 10 leaves exactly one for load-more.
        for (int i = 1; i <= 11; i++) {
            TestServer.written(3, "1000", LocalDateTime.now().minusDays(i));
            TestServer.payment(3, "1000", LocalDateTime.now().minusDays(i));
        }
        String url = System.getProperty(HttpUtils.SERVER_URL_PROPERTY);
        for (Class<? extends Activity> screen : Arrays.asList(SignRecordActivity.class, ReturnMoneyActivity.class)) {
            RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.recyclerView);
            later(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            // The signing screen asks for the member's customers with every page too.
            int toasts = ShadowToast.shownToastCount() + (screen == SignRecordActivity.class ? 2 : 1);
            // Port 1 on the loopback address takes no connection, so the pull-up's request fails
            // and a toast is shown.
            System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
            pullUp(list);
            later(() -> ShadowToast.shownToastCount() >= toasts);
            System.setProperty(HttpUtils.SERVER_URL_PROPERTY, url);
            // After restoring the URL, the next pull must ask again for the page that failed; a
            // count of exactly 11 shows it was neither skipped nor doubled.
            pullUp(list);
            later(() -> list.getAdapter().getItemCount() == 11);
        }
    }

    /** Opens the new-signing dialog once the member's customers have come (until then it has none to offer). */
    private static View openNewSign(SignRecordActivity activity) {
        // tapUntil repeats the tap until the check passes; each try that finds no customer adapter
        // yet dismisses its dialog so the next tap opens a fresh one.
        tapUntil(activity.findViewById(R.id.iv_add), () -> {
            NewSignBottomDialog dialog = shown(activity, NewSignBottomDialog.class);
            if (((Spinner) dialog.getView().findViewById(R.id.sp_my_custom)).getAdapter() == null) {
                dialog.dismiss();
                return false;
            }
            return true;
        });
        // Looks the dialog up again, since the first successful try is the one left showing.
        return shown(activity, NewSignBottomDialog.class).getView();
    }

    /** A signing of 10000 with customer 杭州云帆科技, by the signed-in member. */
    private void addSigning() {
        // A signing for customer 1 with no plan entries; status 1 is the success answer the
        // assertion expects.
        ReturnInfoBean signing = new ReturnInfoBean();
        signing.clid = 1;
        signing.title = "年度服务";
        signing.money = "10000";
        signing.returninfo = new ArrayList<>();
        assertEquals(1, HttpClient.Builder.getZJOAServer().toAddPlan(signing).toBlocking().first().getStatus());
    }

    private static int awaiting() {
        // The number of signings still offered for payment, which falls to 0 once a signing is
        // fully paid.
        return HttpClient.Builder.getZJOAServer().getReturnRecordSignList().toBlocking().first().getData().getList().size();
    }
}

/*
 * Robolectric tests that drive CustomFollowActivity's follow-up form against the in-process
 * ApiServer from TestServer, then read the server's Store to check what arrived and the result
 * code the screen finished with. setUp starts the server, signs in as staff and grants storage and
 * camera permissions. Each test calls open to build the screen and wait for its first data, then
 * fillRequired to set the date, time and follow state. Some tests break the network on purpose by
 * pointing HttpUtils.SERVER_URL_PROPERTY at a failing address, and restore server.url() before
 * sending again.
 */
package com.elritra.zjoa.ui.mycustom;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.dialog.PlanBottomDialog;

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
import java.time.LocalDate;
import java.time.LocalDateTime;

import static com.elritra.zjoa.Steps.enter;
import static com.elritra.zjoa.Steps.find;
import static com.elritra.zjoa.Steps.photo;
import static com.elritra.zjoa.Steps.pick;
import static com.elritra.zjoa.Steps.pickDate;
import static com.elritra.zjoa.Steps.pickPhotos;
import static com.elritra.zjoa.Steps.pickTime;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.tapUntil;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomFollowActivityTest {
    /**
     * Read through store() after a submit; the assertions on get(0) and isEmpty assume the store
     * holds only what the current test sent.
     */
    private ApiServer server;
    private CustomFollowActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn(TestServer.STAFF);
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so tapping the first image slot can reach the system
        // picker that pickPhotos answers.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(CustomFollowActivity.class, intent).setup().get();
        // Building the activity starts its loading. The tests touch the form only once the
        // contact-method label reads 电话, its default.
        TestServer.idleUntil(() -> text(activity, R.id.tv_cs_fs).equals("电话"));
    }

    /**
     * Opens the date row, then answers the date picker and the time picker in that order, then
     * picks the follow state by its label. In these tests 签约成交 leads to a PlanBottomDialog after
     * the submit and 初步接触 does not.
     */
    private void fillRequired(String state) {
        tap(activity.findViewById(R.id.ll_cs_date));
        pickDate(LocalDate.of(2024, 6, 1));
        pickTime(10, 30);
        pick(activity, R.id.ll_cs_gj_sate, state);
    }

    @Test
    public void aFollowUpWithPhotosAndADealIsStoredAndTheScreenReturns30() throws Exception {
        // There is no "id" extra here, so the customer row is shown and must be picked. With id 1
        // that row is GONE.
        open(new Intent(RuntimeEnvironment.getApplication(), CustomFollowActivity.class));
        pick(activity, R.id.ll_cs_kehu, "宁波海川贸易");
        fillRequired("签约成交");
        pick(activity, R.id.ll_cs_gt, "上门拜访");
        // Only after 上门拜访 is picked does the address row show; the text entered there is stored as
        // follow.address.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cs_address).getVisibility());
        tap(activity.findViewById(R.id.ll_cs_address));
        enter("宁波市鄞州区中山路1号");
        ((EditText) activity.findViewById(R.id.ed_content)).setText("谈妥合同细节");

        // Three photos come back from the system picker; the middle one is then removed again.
        ViewGroup images = activity.findViewById(R.id.selectImageLayout);
        // Before picking, child 0 is the only child: the add slot. After picking, the three photos
        // come first and the slot comes last, which gives a count of 4 and makes child 1 the
        // middle photo.
        images.getChildAt(0).performClick();
        Uri[] uris = {photo(0xFFFF0000), photo(0xFF00FF00), photo(0xFF0000FF)};
        pickPhotos(activity, uris);
        assertEquals(4, images.getChildCount());
        tap(find(images.getChildAt(1), "×"));
        assertEquals(3, images.getChildCount());

        // The next-follow-up row uses the same picker steps as fillRequired; its date and time
        // become follow.nexttime.
        tap(activity.findViewById(R.id.ll_next_gj_date));
        pickDate(LocalDate.of(2024, 6, 8));
        pickTime(9, 0);
        pick(activity, R.id.ll_next_gt, "电话");
        ((EditText) activity.findViewById(R.id.ed_next_content)).setText("寄送合同");
        tap(activity.findViewById(R.id.tv_cs_sure));

        Store store = server.store();
        // The plan dialog shows only after the follow-up is stored, so the store is read after
        // this wait.
        TestServer.idleUntil(() -> shown(activity, PlanBottomDialog.class) != null);
        Store.Follow follow = store.follows.get(0);
        // clid 2 is the customer that was picked by name. op1, op2 and nextop1 are the stored ids
        // of the picked options, and 10 appears wherever 电话 was the method, as in the no-deal
        // test.
        assertEquals(2, follow.clid);
        assertEquals(3, follow.mid);
        assertEquals(12, follow.op1);
        assertEquals(17, follow.op2);
        assertEquals(LocalDateTime.of(2024, 6, 1, 10, 30), follow.followtime);
        assertEquals("宁波市鄞州区中山路1号", follow.address);
        assertEquals("谈妥合同细节", follow.content);
        assertEquals(LocalDateTime.of(2024, 6, 8, 9, 0), follow.nexttime);
        assertEquals(10, follow.nextop1);
        assertEquals("寄送合同", follow.nextcontent);
        assertEquals(2, follow.thumbs.size());
        for (int i = 0; i < 2; i++) {
            // Keeps the path segment after /files/ in each thumb URL, which is the key into
            // store.uploads; for example ".../files/abc/x.jpg" gives "abc".
            String id = follow.thumbs.get(i).replaceAll(".*/files/([^/]+)/.*", "$1");
            // uris[i * 2] pairs thumb 0 with photo 0 and thumb 1 with photo 2, because the middle
            // one was removed. The uploaded bytes must match the picked files in pick order.
            assertArrayEquals(Files.readAllBytes(new File(uris[i * 2].getPath()).toPath()), store.uploads.get(id).data);
        }
        // While the plan dialog waits, the screen stays open and has not yet set its result.
        assertFalse(activity.isFinishing());

        // The deal state asks for the signing next.
        View plan = shown(activity, PlanBottomDialog.class).getView();
        ((EditText) plan.findViewById(R.id.ed_pl_title)).setText("年度服务合同");
        ((EditText) plan.findViewById(R.id.ed_pl_money)).setText("36000");
        // Confirming the plan sends the signing. The screen finishes with result 30 only after
        // that, and exactly one signing is stored, tied to the same customer.
        tap(plan.findViewById(R.id.tv_pl_sure));
        TestServer.idleUntil(() -> activity.isFinishing());
        assertEquals(30, shadowOf(activity).getResultCode());
        assertEquals(1, store.writtens.size());
        assertEquals(2, store.writtens.get(0).clid);
        assertEquals("年度服务合同", store.writtens.get(0).title);
        assertEquals("36000", store.writtens.get(0).money);
    }

    @Test
    public void aSigningSentJustBeforeThePlanDialogIsClosedStillReturns30() {
        // The customer comes from the id extra, so no customer is picked.
        open(new Intent(RuntimeEnvironment.getApplication(), CustomFollowActivity.class).putExtra("id", 2));
        fillRequired("签约成交");
        ((EditText) activity.findViewById(R.id.ed_content)).setText("谈妥合同细节");
        tap(activity.findViewById(R.id.tv_cs_sure));
        TestServer.idleUntil(() -> shown(activity, PlanBottomDialog.class) != null);
        View plan = shown(activity, PlanBottomDialog.class).getView();
        ((EditText) plan.findViewById(R.id.ed_pl_title)).setText("年度服务合同");
        ((EditText) plan.findViewById(R.id.ed_pl_money)).setText("36000");
        // The dialog is gone before the answer comes back.
        plan.findViewById(R.id.tv_pl_sure).performClick();
        // Both clicks go straight through performClick with nothing in between, so the cancel
        // lands while the signing request is still open.
        plan.findViewById(R.id.tv_pl_cancel).performClick();
        // Runs the dialog's removal now, so the signing's answer meets a screen whose dialog is
        // already gone. The result must still be 30 and the title stored.
        activity.getSupportFragmentManager().executePendingTransactions();
        TestServer.idleUntil(() -> activity.isFinishing());
        assertEquals(30, shadowOf(activity).getResultCode());
        assertEquals("年度服务合同", server.store().writtens.get(0).title);
    }

    @Test
    public void withoutADealTheShownContactMethodIsStoredAndTheScreenReturns30() {
        open(new Intent(RuntimeEnvironment.getApplication(), CustomFollowActivity.class).putExtra("id", 1));
        // With id 1 passed, the customer row is hidden and clid is taken from the intent.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_cs_kehu).getVisibility());
        fillRequired("初步接触");
        ((EditText) activity.findViewById(R.id.ed_content)).setText("初次电话沟通");
        tap(activity.findViewById(R.id.tv_cs_sure));
        TestServer.idleUntil(() -> activity.isFinishing());
        assertEquals(30, shadowOf(activity).getResultCode());
        Store.Follow follow = server.store().follows.get(0);
        assertEquals(1, follow.clid);
        // No method was picked, so the default 电话 shown at open is stored as op1 10.
        assertEquals(10, follow.op1);
        assertEquals(14, follow.op2);
        // No photos means no thumbs. A non-deal state means no signing is written and no plan
        // dialog appears before the finish.
        assertTrue(follow.thumbs.isEmpty());
        assertTrue(server.store().writtens.isEmpty());
    }

    @Test
    public void aFollowUpWithoutACustomerIsRefusedBeforeAnyPhotoIsSent() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CustomFollowActivity.class));
        fillRequired("初步接触");
        ((EditText) activity.findViewById(R.id.ed_content)).setText("初次电话沟通");
        ((ViewGroup) activity.findViewById(R.id.selectImageLayout)).getChildAt(0).performClick();
        pickPhotos(activity, photo(0xFFFF0000), photo(0xFF00FF00));
        // The upload count is taken after picking, so only uploads caused by the submit would
        // change it. An equal count afterwards shows the customer check runs before any photo is
        // sent.
        int uploads = server.store().uploads.size();
        tap(activity.findViewById(R.id.tv_cs_sure));
        assertEquals(uploads, server.store().uploads.size());
        assertTrue(server.store().follows.isEmpty());
        assertEquals("请选择客户。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubmitLostOnTheNetworkStoresEachPhotoOnceWhenSentAgain() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CustomFollowActivity.class).putExtra("id", 1));
        fillRequired("初步接触");
        ((EditText) activity.findViewById(R.id.ed_content)).setText("初次电话沟通");
        ((ViewGroup) activity.findViewById(R.id.selectImageLayout)).getChildAt(0).performClick();
        Uri[] uris = {photo(0xFFFF0000), photo(0xFF00FF00)};
        pickPhotos(activity, uris);
        // The first photo goes up (the request takes the server's address when it starts); the network is
        // gone for the second.
        activity.findViewById(R.id.tv_cs_sure).performClick();
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        TestServer.idleUntil(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress dialog is closed and no follow-up has been stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.store().follows.isEmpty());

        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        // tapUntil repeats the submit until the progress dialog shows, meaning a send is under way
        // with the restored address.
        tapUntil(activity.findViewById(R.id.tv_cs_sure), () -> ShadowDialog.getLatestDialog().isShowing());
        TestServer.idleUntil(() -> activity.isFinishing());
        Store store = server.store();
        Store.Follow follow = store.follows.get(0);
        // Two thumbs, each matching its own photo in pick order (uris[i]). The photo uploaded
        // before the failure does not show up as an extra thumb.
        assertEquals(2, follow.thumbs.size());
        for (int i = 0; i < 2; i++) {
            String id = follow.thumbs.get(i).replaceAll(".*/files/([^/]+)/.*", "$1");
            assertArrayEquals(Files.readAllBytes(new File(uris[i].getPath()).toPath()), store.uploads.get(id).data);
        }
    }

    @Test
    public void anEmptyContentIsRefusedBeforeAnythingIsSent() {
        open(new Intent(RuntimeEnvironment.getApplication(), CustomFollowActivity.class).putExtra("id", 1));
        fillRequired("初步接触");
        // With no content typed, the submit stops at the toast: nothing is stored and the screen
        // stays open.
        tap(activity.findViewById(R.id.tv_cs_sure));
        assertEquals("请填写跟进内容。", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().follows.isEmpty());
        assertFalse(activity.isFinishing());
    }
}

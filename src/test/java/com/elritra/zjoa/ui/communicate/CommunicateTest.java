/*
 * Exercises the communicate tab's child pages inside MainActivity, signed in as the manager
 * (member 2): contacts at tab 0, messages at tab 1 and the work circle at tab 2. It also tests the
 * new-notice screen. Data is put into the server's store or created through the app's real client.
 * page selects a tab and returns that child fragment's view. column binds every adapter position
 * into a fresh holder, so rows that are not on screen can still be read. Several tests point the
 * server URL property at an unreachable port to make requests fail, and then point it back.
 */
package com.elritra.zjoa.ui.communicate;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.ui.homepage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elritra.zjoa.Steps.later;
import static com.elritra.zjoa.Steps.pick;
import static com.elritra.zjoa.Steps.pickDate;
import static com.elritra.zjoa.Steps.pickTime;
import static com.elritra.zjoa.Steps.pullUp;
import static com.elritra.zjoa.Steps.shown;
import static com.elritra.zjoa.Steps.tap;
import static com.elritra.zjoa.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The communicate tab's pages inside their real host: MainActivity, communicate tab. Signed in as the manager. */
@RunWith(RobolectricTestRunner.class)
public class CommunicateTest {
    private ApiServer server;
    private Store store;
    private MainActivity main;
    private CommunicateFragment host;

    @Before
    public void setUp() {
        server = TestServer.start();
        store = server.store();
        // Signing in first means MainActivity and its pages send member 2's token.
        TestServer.signIn(TestServer.MANAGER);
        // A member whose name starts with no letter: listed under '#'.
        Store.Member front = new Store.Member();
        // This adds a sixth member, id 6, to the seeded list. The contacts test expects six
        // entries, with this member's digit-led name sorted first.
        front.id = 6;
        front.did = 2;
        front.name = "1号前台";
        front.pname = "前台";
        store.members.add(front);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the communicate button shows CommunicateFragment; shown then looks it up in the
        // main screen.
        main.findViewById(R.id.cb_communicate).performClick();
        host = shown(main, CommunicateFragment.class);
    }

    /**
     * This assumes the child fragment manager lists its fragments in tab order, so a tab's
     * position also indexes its fragment.
     */
    private View page(int position) {
        ((TabLayout) host.getView().findViewById(R.id.tabLayout)).getTabAt(position).select();
        // An always-true condition only lets pending work run once, so the selected page's view
        // exists before it is read.
        later(() -> true);
        return host.getChildFragmentManager().getFragments().get(position).getView();
    }

    /** The text of view id in every row of the list, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> column(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Building a holder for each position reads rows that are not laid out, such as index
            // 10 after a load-more.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(text(holder.itemView, id));
        }
        return texts;
    }

    @Test
    public void messagesArePagedTenAtATimeWithOverdueOnesMarked() {
        // Day 1 is dated in 2020, which is past, and days 2 to 11 in 2030, so only the first
        // message is overdue. Eleven messages are more than one page of ten.
        for (int day = 1; day <= 11; day++) {
            // The arguments 2, 3 and 10 become the stored inform's mid, clid and op1, as the
            // publish test below shows.
            HttpClient.Builder.getZJOAServer().doMsgAdd("回访" + day, 2, 3, 10, (day == 1 ? 2020 : 2030) + "-1-" + day + " 9:00")
                    .toBlocking().first();
        }
        View msg = page(1);
        RecyclerView list = msg.findViewById(R.id.recyclerView);
        // The test waits for more than one child, so the first page has been bound.
        later(() -> list.getAdapter() != null && list.getChildCount() > 1);
        assertEquals(Arrays.asList("回访1", "回访2", "回访3", "回访4", "回访5", "回访6", "回访7", "回访8", "回访9", "回访10"),
                column(list, R.id.tv_content));
        // "2020-1-1 9:00" is displayed zero-padded as 2020-01-01 and 09:00.
        assertEquals("2020-01-01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_day)).getText());
        assertEquals("09:00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText());
        // Only the past-dated row shows the overdue notice.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_time_notice).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_time_notice).getVisibility());

        // Scrolling far past the end triggers the load of the second page, which holds the 11th
        // message.
        list.scrollBy(0, 100000);
        later(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("回访11", column(list, R.id.tv_content).get(10));
    }

    @Test
    public void aPublishedNoticeIsStoredAndShowsInTheMessages() throws Exception {
        View msg = page(1);
        // The visible empty view shows that the first load finished with no messages.
        later(() -> msg.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        host.getView().findViewById(R.id.iv_work_circle_add).performClick();
        // The add button started NewNoticeActivity; that intent is taken from main's shadow to
        // build the screen.
        NewNoticeActivity notice = Robolectric.buildActivity(NewNoticeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The pick steps need the customer list and the option lists, so the test waits until the
        // screen has loaded both.
        later(() -> loaded(notice));

        pick(notice, R.id.layout_custom_name, "苏州精工机械");
        ((EditText) notice.findViewById(R.id.ed_content)).setText("带合同上门");
        pick(notice, R.id.layout_communicate, "电话");
        tap(notice.findViewById(R.id.layout_time));
        pickDate(LocalDate.of(2030, 1, 5));
        pickTime(9, 5);
        assertEquals("苏州精工机械", ((TextView) notice.findViewById(R.id.tv_custom_name)).getText());
        // The screen writes the picked date and time without zero padding.
        assertEquals("2030-1-5 9:5", ((TextView) notice.findViewById(R.id.tv_date)).getText());

        notice.findViewById(R.id.tv_cs_sure).performClick();
        later(notice::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));
        Store.Inform stored = store.informs.get(0);
        // The stored inform records member 2, the picked customer, the picked options, the typed
        // content and the time parsed back into a LocalDateTime.
        assertEquals(Arrays.asList(2, 3, 10, 2, "带合同上门", LocalDateTime.of(2030, 1, 5, 9, 5)),
                Arrays.asList(stored.mid, stored.clid, stored.op1, stored.type, stored.content, stored.nexttime));

        RecyclerView list = msg.findViewById(R.id.recyclerView);
        // After publishing, the messages page reloads and shows exactly the one new row.
        later(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, msg.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("带合同上门", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText());
        assertEquals("09:05", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText());
    }

    @Test
    public void aNoticeWithoutACustomerIsRefused() {
        NewNoticeActivity notice = Robolectric.buildActivity(NewNoticeActivity.class).setup().get();
        ((EditText) notice.findViewById(R.id.ed_content)).setText("带合同上门");
        notice.findViewById(R.id.tv_cs_sure).performClick();
        // The refusal toast appears right after the click, before any request is sent.
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        // Pending work runs once more, so a request, had one been sent, would already have reached
        // the store.
        later(() -> true);
        assertTrue(store.informs.isEmpty());
    }

    @Test
    public void contactsAreSortedByPinyinFilteredAndJumpedToByLetter() {
        View contact = page(0);
        RecyclerView list = contact.findViewById(R.id.recycler_list);
        // Six rows: the seeded members plus the one added in setUp.
        later(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // Names are sorted by pinyin, and the name that starts with a digit comes first under '#'.
        assertEquals(Arrays.asList("1号前台", "李晓红", "钱经理", "孙小明", "赵总", "周经理"), column(list, R.id.text_item_name));
        // The department and position are joined with two spaces.
        assertEquals("销售二部  前台", column(list, R.id.tv_part).get(0));

        EditText search = contact.findViewById(R.id.et_search);
        // "zh" keeps only the names whose pinyin starts with it, and the list filters at once
        // without asking the server.
        search.setText("zh");
        assertEquals(Arrays.asList("赵总", "周经理"), column(list, R.id.text_item_name));
        search.setText("");
        later(() -> list.getChildCount() > 0);

        View bar = contact.findViewById(R.id.bar_list);
        // The bar is treated as 27 equal rows, and the touch lands in the middle of row 16, the Q
        // row. With a height of 270 that gives y = 16.5 × 10 = 165.
        float qRow = (16 + 0.5f) * bar.getHeight() / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, qRow, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, qRow, 0));
        later(() -> true);
        // Position 2 is the first contact under Q, so the list scrolled it to the top.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void theWorkCircleShowsTheTeamsFollowUpsAndFiltersByMember() {
        // Member 3's follow-up is one hour old and has two thumbnails served by the server. Member
        // 5's follow-up is the newest but must not be listed.
        follow(3, 1, "签了意向书", LocalDateTime.now().minusHours(1), server.url() + "files/0/a.jpg", server.url() + "files/0/b.jpg");
        follow(4, 4, "电话没人接", LocalDateTime.now().minusHours(2));
        follow(5, 5, "另一部门的跟进", LocalDateTime.now());
        View circle = page(2);
        RecyclerView list = circle.findViewById(R.id.recyclerView);
        later(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Only the department's two follow-ups are listed, newest first.
        assertEquals(Arrays.asList("孙小明", "李晓红"), column(list, R.id.tv_name));
        RecyclerView pictures = list.getChildAt(0).findViewById(R.id.recycler_view_pic);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // The second child of the menu's header row opens the member list; the child indices here
        // and below follow the dropdown's view layout.
        ViewGroup menu = circle.findViewById(R.id.dropdown_menu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        ListView members = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(1);
        // Position 3 of the member list is the name of member 3.
        assertEquals("孙小明", members.getAdapter().getItem(3));
        members.performItemClick(null, 3, 3);
        later(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("签了意向书"), column(list, R.id.tv_content));
        // The header shows the chosen name followed by " ▼".
        assertEquals("孙小明 ▼", ((TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(1)).getText());
    }

    @Test
    public void aFailedLoadMoreOfMessagesOrPostsIsAskedForAgainByTheNext() {
        // There are eleven of each, so both pages have one item beyond the first ten. Follow-up i
        // is i minutes old, so "跟进11" is the oldest.
        for (int i = 1; i <= 11; i++) {
            HttpClient.Builder.getZJOAServer().doMsgAdd("回访" + i, 2, 3, 10, "2030-1-" + i + " 9:00").toBlocking().first();
            follow(3, 1, "跟进" + i, LocalDateTime.now().minusMinutes(i));
        }
        for (int position : new int[]{1, 2}) {
            RecyclerView list = page(position).findViewById(R.id.recyclerView);
            later(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            // Counting toasts first lets the test detect the failure toast by the rise in the
            // count.
            int toasts = ShadowToast.shownToastCount();
            // Nothing answers on port 1 of the loopback address, so the load-more fails.
            System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
            pullUp(list);
            later(() -> ShadowToast.shownToastCount() > toasts);
            System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
            // With the URL restored, the next pull must ask for the same page again; 11 items show
            // that the failed page was not skipped.
            pullUp(list);
            later(() -> list.getAdapter().getItemCount() == 11);
            assertEquals(position == 1 ? "回访11" : "跟进11", column(list, R.id.tv_content).get(10));
        }
    }

    @Test
    public void pagesFirstLoadedWithoutTheServerTakeTheirLoadingDialogsAway() {
        // The URL is set before MainActivity is built, so every first load fails.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:1/");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cb_communicate).performClick();
        host = shown(main, CommunicateFragment.class);
        page(1);
        page(2);
        // The test passes once no dialog is still showing, which means each page dismissed its
        // loading dialog after its failure.
        TestServer.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) return false;
            }
            return true;
        });
    }

    /**
     * Wraps TestServer.follow and fills the fields that the work circle displays.
     */
    private void follow(int mid, int clid, String content, LocalDateTime when, String... thumbs) {
        Store.Follow follow = TestServer.follow(mid, clid, when);
        follow.op1 = 10;
        follow.content = content;
        // The creation time is set equal to the follow-up time.
        follow.createtime = when;
        follow.thumbs.addAll(Arrays.asList(thumbs));
    }

    private static boolean loaded(NewNoticeActivity activity) throws Exception {
        // The screen's private fields are read by name, so a renamed field makes getDeclaredField
        // throw and fails the test.
        for (String name : new String[]{"customNameListBean", "otherDialogList"}) {
            Field field = NewNoticeActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(activity) == null) return false;
        }
        return true;
    }
}

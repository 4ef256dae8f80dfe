/*
 * Drives the home screen under Robolectric against a freshly started test server, with one
 * signed-in role per test. Each test signs in, builds MainActivity through its full setup, and
 * then clicks views. It checks either the visible state or the next activity the app started, read
 * back through TestServer. The tests cover the tabs, drawer rows, quick-action buttons, cache
 * clearing, sign-out and the update check. The manager, admin and staff roles exercise the rows
 * that depend on role.
 */
package com.elritra.zjoa.ui.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritra.server.ApiServer;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.ui.LoginActivity;
import com.elritra.zjoa.ui.mycustom.CustomFollowActivity;
import com.elritra.zjoa.ui.personal.AddTargetActivity;
import com.elritra.zjoa.ui.personal.CompanyInfoActivity;
import com.elritra.zjoa.ui.personal.MyTargetActivity;
import com.elritra.zjoa.ui.personal.PersonDataActivity;
import com.elritra.zjoa.ui.personal.ReturnMoneyActivity;
import com.elritra.zjoa.ui.personal.SignRecordActivity;
import com.elritra.zjoa.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one Robolectric application for the test run. Permissions, the cache directory, the
     * package manager shadow and stored preferences are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() {
        // A fresh server per test, so the store contents read in assertions, such as member 2's
        // pname or the first build, match what the screen loaded.
        server = TestServer.start();
    }

    /**
     * Sign-in must come before the activity is built, because setup() runs the creation path that
     * reads the signed-in member.
     */
    private MainActivity open(String mobile) {
        TestServer.signIn(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the class name of the next activity the click started, so each drawer row can be
     * checked in one assertion.
     */
    private String click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return TestServer.nextStartedActivity().getComponent().getClassName();
    }

    /**
     * The clicks move away from page 0 and return to it last. The final check proves the title
     * comes back after the communicate page hid the whole title bar, which is why no title text is
     * checked on that page.
     */
    @Test
    public void theTabsSwitchPages() {
        MainActivity main = open(TestServer.MANAGER);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        TextView title = main.findViewById(R.id.tv_main_title);
        main.findViewById(R.id.cb_my_custom).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("我的客户", title.getText().toString());
        main.findViewById(R.id.cb_common_custom).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("公海客户", title.getText().toString());
        main.findViewById(R.id.cb_communicate).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.layout_main_title).getVisibility());
        main.findViewById(R.id.cb_home_page).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("首页", title.getText().toString());
    }

    @Test
    public void theDrawerShowsTheMemberAndOpensItsScreens() {
        MainActivity main = open(TestServer.MANAGER);
        View drawer = main.findViewById(R.id.drawer);
        assertEquals("钱经理", ((TextView) drawer.findViewById(R.id.tv_name)).getText().toString());
        // The part-name line is the department text, two spaces, then member 2's pname taken from
        // the store. It therefore follows the seed data rather than a fixed string.
        assertEquals("销售一部  " + server.store().member(2).pname,
                ((TextView) drawer.findViewById(R.id.tv_part_name)).getText().toString());
        // The manager has its own target row, so the all-targets row stays hidden.
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_all_target).getVisibility());
        assertEquals(MyTargetActivity.class.getName(), click(main, R.id.ll_my_target));
        assertEquals(CompanyInfoActivity.class.getName(), click(main, R.id.ll_my_report));
        assertEquals(PersonDataActivity.class.getName(), click(main, R.id.ll_setting));
        assertEquals(ReturnMoneyActivity.class.getName(), click(main, R.id.ll_return_record));
        assertEquals(SignRecordActivity.class.getName(), click(main, R.id.ll_sign_record));
    }

    @Test
    public void theCompanyAdminGetsAllTargetsInsteadOfItsOwn() {
        MainActivity main = open(TestServer.ADMIN);
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_target).getVisibility());
        // The admin reaches the same MyTargetActivity as the manager's own-target row; only the
        // title extra tells the two apart.
        main.findViewById(R.id.ll_all_target).performClick();
        Intent targets = TestServer.nextStartedActivity();
        assertEquals(MyTargetActivity.class.getName(), targets.getComponent().getClassName());
        assertEquals("全部目标", targets.getStringExtra("title"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Granted before open because the size is read during setup. The 4096-byte file written
        // next must show as 4K right after open.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Files.write(new File(app.getCacheDir(), "cached.jpg").toPath(), new byte[4096]);
        MainActivity main = open(TestServer.MANAGER);
        TextView size = main.findViewById(R.id.tv_cache_size);
        assertEquals("4K", size.getText().toString());
        main.findViewById(R.id.ll_clear_cache).performClick();
        assertEquals("0K", size.getText().toString());
        // Checks the directory itself, not only the label, so resetting the label without deleting
        // the file would fail.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void signingOutForgetsTheUserAndReturnsToLoginOnANewTask() {
        MainActivity main = open(TestServer.MANAGER);
        main.findViewById(R.id.ll_sign_out).performClick();
        Intent login = TestServer.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Tested as a single bit, so other flags may be set too; the clear-task bit keeps the home
        // screen off the back stack after sign-out.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // After sign-out the stored token reads back empty.
        assertEquals("", SpUtils.getString(app, SpUtils.USER_TOKEN));
    }

    @Test
    public void theQuickActionsOpenTheirScreens() {
        MainActivity main = open(TestServer.STAFF);
        // The last child of anim_buttons is tapped before each item. The child at position must
        // then start screens[position], so the first three children map in order to the three
        // screens.
        ViewGroup buttons = main.findViewById(R.id.anim_buttons);
        Class<?>[] screens = {CompanyInfoActivity.class, AddTargetActivity.class, CustomFollowActivity.class};
        for (int position = 0; position < screens.length; position++) {
            buttons.getChildAt(buttons.getChildCount() - 1).performClick();
            buttons.getChildAt(position).performClick();
            assertEquals(screens[position].getName(), TestServer.nextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theUpdateCheckOffersTheNewerBuildAndInstallsWhatItDownloads() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = open(TestServer.MANAGER);
        // A holder the polling lambda can set, since a lambda cannot assign a local variable.
        AtomicReference<AlertDialog> offer = new AtomicReference<>();
        // Polls until an AlertDialog titled with the server's newer version is shown, because the
        // check completes only after open returns.
        TestServer.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && "发现新版本 2.0".equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
                    offer.set((AlertDialog) dialog);
                }
            }
            return offer.get() != null;
        });
        offer.get().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Without the right to install, the install waits for it in the settings, with one reminder at a time.
        Intent settings = TestServer.nextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // A cancelled return from the settings brings up a reminder dialog, and tapping tv_sure
        // must close it.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.tv_sure).performClick();
        assertFalse(reminder.isShowing());
        // Installs are now allowed, and the settings intent started after the reminder is answered
        // with RESULT_OK, which lets the install go ahead.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(TestServer.nextStartedActivity(), Activity.RESULT_OK, null);
        Intent install = TestServer.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is expected in the app's external downloads directory, named after the version.
        // Its bytes must equal the build content encoded in UTF-8, proving the download was
        // written unchanged.
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "zjoa-2.0.apk");
        assertArrayEquals(server.store().builds.get(0).content.getBytes("UTF-8"), Files.readAllBytes(apk.toPath()));
    }
}

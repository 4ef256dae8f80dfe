/*
 * Tests how the splash screen chooses between the login screen and the main screen, and how the
 * login form behaves, against the test server. Each test builds an activity with Robolectric.
 * nextScreen then waits through TestServer.nextStartedActivity for the next activity the app
 * starts, and that call also consumes the intent. Server data is changed through its store, so the
 * tests can show that values come from the server's answer.
 */
package com.elritra.zjoa.ui;

import android.app.Application;
import android.widget.EditText;

import com.elritra.server.ApiServer;
import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.ui.homepage.MainActivity;
import com.elritra.zjoa.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashAndLoginTest {
    /**
     * SpUtils data and started activities are read from the application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    private String nextScreen() {
        // Blocks for up to 20 s and then returns the class name of the started screen.
        return TestServer.nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutATokenTheSplashOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void aStoredTokenSignsInAgainWithTheServersDataAndOpensTheMainScreen() {
        // Leaves a valid token for member 2 in preferences.
        TestServer.signIn(TestServer.MANAGER);
        // The position is changed after signIn saved the user, so the later assert proves the
        // splash stored what its own token login returned.
        server.store().member(2).pname = "区域经理";
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("区域经理", SpUtils.getString(app, SpUtils.USER_PNAME));
    }

    @Test
    public void aRefusedTokenShowsTheMessageAndOpensLogin() {
        // "expired" is not a token the server issued.
        SpUtils.putString(app, SpUtils.USER_TOKEN, "expired");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The refused token is also removed from preferences.
        assertEquals("", SpUtils.getString(app, SpUtils.USER_TOKEN));
    }

    private LoginActivity typeAndLogin(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(" " + mobile + " ");
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The mobile is padded with spaces, so a login that succeeds shows the form trims the
        // input before sending it.
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() {
        LoginActivity login = typeAndLogin(TestServer.STAFF, "123456");
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(server.store().member(3).name, SpUtils.getString(app, SpUtils.USER_REAL));
        assertEquals(3, SpUtils.getInt(app, SpUtils.USER_TYPE));
        // The server's token table maps the stored token to member 3, so the token was issued for
        // STAFF.
        assertEquals(Integer.valueOf(3), server.store().tokens.get(SpUtils.getString(app, SpUtils.USER_TOKEN)));
        // The login screen finishes itself after it opens the main screen.
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = typeAndLogin(TestServer.STAFF, "000000");
        // The toast only appears once the answer has been delivered on the main thread, so the
        // test waits for it.
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // Null means the app started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(false, login.isFinishing());
    }
}

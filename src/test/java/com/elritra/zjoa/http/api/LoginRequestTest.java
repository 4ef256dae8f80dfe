/*
 * Sends the login, token-login and home-page requests through BaseObserverHttp, the way the
 * screens do, against the reset test server. Each request subscribes on io and observes on the
 * main thread. idleUntil pumps the main looper until an observer callback records an outcome. The
 * tests then check SpUtils preferences, the latest toast and the activities that were started.
 */
package com.elritra.zjoa.http.api;

import android.app.Activity;
import android.content.Intent;

import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.bean.HomePageBean;
import com.elritra.zjoa.bean.UserInfoBean;
import com.elritra.zjoa.ui.LoginActivity;
import com.elritra.zjoa.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // A bare Activity serves as the observer's context; the tests read its toasts and started
        // intents through Robolectric shadows.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Signs in as LoginActivity does and returns what BaseObserverHttp handed to onSuccess or onFailure. */
    private Object login(String password) {
        // Holds either the signed-in user or the text "code msg"; a non-null value marks that a
        // callback has run.
        final AtomicReference<Object> outcome = new AtomicReference<>();
        HttpClient.Builder.getZJOAServer().doLogin(TestServer.MANAGER, password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserInfoBean>(activity) {
                    @Override
                    public void onSuccess(UserInfoBean user) {
                        // The user is stored here so the tests can read back the same preference
                        // keys the login screen leaves behind.
                        SpUtils.putUserInfo(activity, user);
                        outcome.set(user);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super.onFailure still runs so that the base observer's own failure
                        // handling, such as its toast, happens as it does in the app.
                        super.onFailure(code, msg);
                        outcome.set(code + " " + msg);
                    }
                });
        TestServer.idleUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void rightPasswordStoresTheUserAndItsToken() {
        UserInfoBean user = (UserInfoBean) login("123456");
        assertEquals("钱经理", SpUtils.getString(activity, SpUtils.USER_REAL));
        assertEquals(user.getInfo().getToken(), SpUtils.getString(activity, SpUtils.USER_TOKEN));
        // Member id 2 belongs to the MANAGER account in the seed.
        assertEquals(2, SpUtils.getInt(activity, SpUtils.USER_ID));
        // The stored token signs the next request in: tokenlogin answers the same member.
        assertEquals(1, HttpClient.Builder.getZJOAServer().tokenLogin().toBlocking().first().getStatus());
    }

    @Test
    public void wrongPasswordFailsWithTheServersMessageAndStoresNothing() {
        Object outcome = login("654321");
        // A refused password arrives with code 0, and its message is the same text the base
        // observer showed as a toast, so the expected string is built from that toast.
        assertEquals("0 " + ShadowToast.getTextOfLatestToast(), outcome);
        // The failed login wrote nothing under the token key.
        assertEquals("", SpUtils.getString(activity, SpUtils.USER_TOKEN));
    }

    @Test
    public void anUnknownTokenSendsTheUserBackToLogin() {
        // The server never issued "stale", so it refuses the home-page request that carries it.
        SpUtils.putString(activity, SpUtils.USER_TOKEN, "stale");
        final AtomicReference<Object> outcome = new AtomicReference<>();
        HttpClient.Builder.getZJOAServer().getHomePageData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<HomePageBean>(activity) {
                    @Override
                    public void onSuccess(HomePageBean response) {
                        outcome.set(response);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        outcome.set(code);
                    }
                });
        TestServer.idleUntil(() -> outcome.get() != null);
        // 9999 is the code for an unknown token. The asserts that follow check how the base
        // observer handles it: it shows a toast, starts LoginActivity and clears the stored token.
        assertEquals(9999, outcome.get());
        assertEquals("尚未登录", ShadowToast.getTextOfLatestToast());
        // The intent is read from this activity's shadow because the observer started
        // LoginActivity from its context.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SpUtils.getString(activity, SpUtils.USER_TOKEN));
    }
}

/*
 * Keeps one in-process API server for the whole test JVM, resets its data before each test, and
 * points the app's HTTP base URL at it through a system property. signIn logs in over the app's
 * real client and saves the user into preferences. follow, written and payment put records
 * straight into the server's store. idleUntil pumps the main looper while answers arrive from
 * background threads. start must run before any other helper, because they all read the static
 * server field that start fills.
 */
package com.elritra.zjoa;

import android.content.Intent;
import android.os.Looper;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.server.Store;
import com.elritra.zjoa.bean.UserInfoBean;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server replacement once per test JVM, reloads its seed for each test, points the app at it, and
 * signs in the way LoginActivity does.
 */
public final class TestServer {
    /**
     * Mobiles of the seeded accounts. signIn sends each of them with the shared password "123456";
     * STAFF signs in as member 3.
     */
    public static final String MANAGER = "13800000001", STAFF = "13800000002", ADMIN = "13800000000";
    private static ApiServer server;

    public static ApiServer start() {
        if (server == null) {
            // Port 0 lets the server pick any free port, and url() then reports the address it
            // actually took.
            server = ApiServer.start(0);
        }
        // reset runs on every call, not only on the first, so records added by one test never
        // reach the next even though the server object is kept.
        server.reset();
        // This is set again on every call because some tests point the property at an unreachable
        // address to make requests fail.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        return server;
    }

    public static UserInfoBean signIn(String mobile) {
        // toBlocking().first() waits on the calling thread for the first answer, so this needs no
        // looper pumping.
        UserInfoBean user = HttpClient.Builder.getZJOAServer().doLogin(mobile, "123456").toBlocking().first().getData();
        SpUtils.putUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Adds to the server's data a follow-up of customer clid by member mid at time; callers set any other field. */
    public static Store.Follow follow(int mid, int clid, LocalDateTime time) {
        Store.Follow follow = new Store.Follow();
        // Ids count up from 9000 with the list's current size. For example, a follow-up added to a
        // list that already holds 5 entries gets id 9005.
        follow.id = 9000 + server.store().follows.size();
        follow.mid = mid;
        follow.clid = clid;
        follow.followtime = time;
        server.store().follows.add(follow);
        return follow;
    }

    /** Adds to the server's data a signing by member mid of that money made at time. */
    public static Store.Written written(int mid, String money, LocalDateTime time) {
        Store.Written written = new Store.Written();
        // Same id scheme as follow, counted over the signings list only.
        written.id = 9000 + server.store().writtens.size();
        written.mid = mid;
        written.money = money;
        written.createtime = time;
        server.store().writtens.add(written);
        return written;
    }

    /** Adds to the server's data a payment by member mid of that money returned at time. */
    public static Store.ReturnMoney payment(int mid, String money, LocalDateTime time) {
        Store.ReturnMoney payment = new Store.ReturnMoney();
        // Same id scheme, counted over the payments list only.
        payment.id = 9000 + server.store().returnmoneys.size();
        payment.mid = mid;
        payment.money = money;
        payment.returntime = time;
        server.store().returnmoneys.add(payment);
        return payment;
    }

    /** Idles until the app starts an activity and returns the Intent it started it with. */
    public static Intent nextStartedActivity() {
        // The lambda can only capture effectively final locals, so the AtomicReference carries the
        // intent out of it.
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            // getNextStartedActivity removes the intent it returns, so each successful call
            // consumes one started activity.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** Runs the main looper until the condition holds (answers arrive from the io threads); fails after 20 s. */
    public static void idleUntil(Callable<Boolean> condition) {
        // The deadline is wall-clock time, because answers come from real io threads and not from
        // Robolectric's paused clock.
        long end = System.currentTimeMillis() + 20000;
        try {
            while (true) {
                // Runs every task posted to the main looper, such as observeOn(mainThread)
                // deliveries, before the condition is checked.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in 20 s");
                }
                // A short sleep gives the io threads time to finish their requests between passes.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // The timeout is rethrown unchanged so its message survives; any other exception from
            // the condition becomes a test failure.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

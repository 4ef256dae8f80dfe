package com.elritra.zjoa.ui.mycustom;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.elritra.zjoa.TestServer;
import com.elritra.zjoa.dialog.SourceBottomDialog;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the customer screens: taps (past the double-tap guard), list rows and the dialogs' answers. */
public final class Steps {
    private Steps() {
    }

    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /**
     * Requests run at once on the thread that subscribes (their answers still reach the screen through the main
     * looper), so a screen gets its answers in the order it asked, as on a quick network.
     */
    public static TestRule answersInOrder() {
        return new ExternalResource() {
            @Override
            protected void before() {
                RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
            }

            @Override
            protected void after() {
                RxJavaHooks.reset();
            }
        };
    }

    /**
     * Taps the view (a second after the last tap on it, since PerfectClickListener drops quicker ones) and lets
     * the screen run what the tap started, delayed refreshes included.
     */
    public static void tap(View view) {
        Long last = lastTaps.get(view);
        try {
            Thread.sleep(last == null ? 0 : Math.max(0, last + 1100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        lastTaps.put(view, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps again and again (data may still be on its way) until the condition holds. */
    public static void tapUntil(View view, Callable<Boolean> condition) {
        TestServer.idleUntil(() -> {
            tap(view);
            return condition.call();
        });
    }

    /** The row of a list whose texts include the given one, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the entry with this title in the list dialog the manager shows. */
    public static void pick(FragmentManager manager, String title) {
        SourceBottomDialog dialog = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SourceBottomDialog) {
                dialog = (SourceBottomDialog) fragment;
            }
        }
        row(dialog.getView().findViewById(R.id.recyclerView), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date picker shown last and, for hour >= 0, the time picker that follows. Month from 1. */
    public static void pickTime(int year, int month, int day, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (hour >= 0) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(hour, minute);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Types the text into the edit dialog shown last and confirms it. */
    public static void type(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

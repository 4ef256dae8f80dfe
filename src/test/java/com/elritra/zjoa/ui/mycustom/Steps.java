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

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the customer screens: taps (past the double-tap guard), list rows and the dialogs' answers. */
public final class Steps {
    private Steps() {
    }

    /** Taps the view once the last tap is more than a second ago, as PerfectClickListener wants, and lets the screen settle. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

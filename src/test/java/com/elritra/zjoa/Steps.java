/*
 * Static helpers that tests call to act as a user on screens run by Robolectric and to read back
 * what those screens show. Most actions end by running the main looper, through later,
 * TestServer.idleUntil or idle, so posted work has run before the test checks anything. Taps are
 * spaced per view through lastTaps. The list helpers lay a RecyclerView out at a fixed size so
 * that its rows exist to read or tap. answersInOrder is a rule that makes Rx IO work run on the
 * subscribing thread for the length of a test.
 */
package com.elritra.zjoa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elritra.zjoa.dialog.SourceBottomDialog;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the app's screens: taps (past the double-tap guard), the dialogs' answers, list rows and texts. */
public final class Steps {
    private Steps() {
    }

    /**
     * Time of the last tap on each view; the weak keys let views of closed screens be collected.
     */
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /**
     * Requests run at once on the thread that subscribes (their answers still reach the screen through the main
     * looper), so a screen gets its answers in the order it asked, as on a quick network.
     */
    public static TestRule answersInOrder() {
        return new ExternalResource() {
            @Override
            protected void before() {
                // Every use of Schedulers.io() gets the immediate scheduler while the rule is
                // active.
                RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
            }

            @Override
            protected void after() {
                // reset clears every RxJava hook, not only the IO one set in before.
                RxJavaHooks.reset();
            }
        };
    }

    /**
     * Runs the main looper, moving its clock 200 ms on each round, until the condition holds: what the screens post
     * for later (a list reloads 100 ms after a refresh starts) runs too, even when posted once an answer has come.
     */
    public static void later(Callable<Boolean> condition) {
        TestServer.idleUntil(() -> {
            // Moves the looper's clock 200 ms on before each check, so tasks posted with a delay
            // become due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.call();
        });
    }

    /**
     * Taps the view (a second after the last tap on it, since PerfectClickListener drops quicker ones) and lets
     * the screen run what the tap started, delayed refreshes included.
     */
    public static void tap(View view) {
        Long last = lastTaps.get(view);
        try {
            // Waits until 1100 ms after the last tap on this view: tapped 300 ms ago, it sleeps
            // 800 ms. A first tap does not wait.
            Thread.sleep(last == null ? 0 : Math.max(0, last + 1100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Recorded after the click, so the next wait counts from the moment this tap was made.
        lastTaps.put(view, System.currentTimeMillis());
        // The condition always holds, so the looper is advanced only until later's first check.
        later(() -> true);
    }

    /** Taps again and again (data may still be on its way) until the condition holds. */
    public static void tapUntil(View view, Callable<Boolean> condition) {
        TestServer.idleUntil(() -> {
            // Each round is a full tap, including its wait of about 1.1 s since the previous tap,
            // so data that arrives slowly costs several seconds.
            tap(view);
            return condition.call();
        });
    }

    /** The added fragment of this type in the activity or, failing that, inside one of its fragments; or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // First the manager's own fragments, then each added fragment's child manager in turn,
        // depth first; fragments that are not added are never returned or searched.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        for (Fragment fragment : manager.getFragments()) {
            T found = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the row with the opener id until its SourceBottomDialog shows (the list it offers may still be on its
     * way), then taps the entry with this title.
     */
    public static void pick(FragmentActivity activity, int opener, String title) {
        // The dialog is looked up by class, so any SourceBottomDialog being shown ends the
        // tapping.
        tapUntil(activity.findViewById(opener), () -> shown(activity, SourceBottomDialog.class) != null);
        RecyclerView list = shown(activity, SourceBottomDialog.class).getView().findViewById(R.id.recyclerView);
        // Goes through adapter positions, and row(list, i) lays the list out again for each one.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (title.equals(text(row, R.id.tv_d_title))) {
                tap(row);
                return;
            }
        }
        // Reached only when no row's title matches exactly.
        throw new AssertionError(title + " is not offered");
    }

    /** Confirms the date picker shown last on this day. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 and LocalDate from 1, so March, month 3, is passed
        // as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the time picker shown last on this time. */
    public static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // hour is the hour of the day, 0 to 23.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the edit dialog (ChangeEditDialog) once it shows, and confirms it. */
    public static void enter(String text) {
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small PNG file of one colour as a file:// Uri, as a gallery would hand it over. */
    public static Uri photo(int color) throws Exception {
        // Each call makes a new, uniquely named file in the app's files directory.
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getFilesDir());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and every pixel keeps the
            // given colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the system picker the activity started last with these pictures. */
    public static void pickPhotos(Activity activity, Uri... photos) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The intent must be a GET_CONTENT request, or the test fails here.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // photos needs at least one Uri: the first builds the ClipData, with an empty label, and
        // the rest are added as items.
        ClipData clip = ClipData.newRawUri("", photos[0]);
        for (int i = 1; i < photos.length; i++) {
            clip.addItem(new ClipData.Item(photos[i]));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Delivers RESULT_OK with the clip to the activity as the picker's answer.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
    }

    /** Row of the activity's list, once the answer has filled the list that far. */
    public static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // More than position items are needed, since positions start at 0.
        later(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return row(list, position);
    }

    /** Row of the list laid out on a 1080 x 1920 screen, or null when it has none at that position. */
    public static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at 1080 x 1920 makes it bind holders for the rows that
        // fit; a position further down gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Scrolls the list to its end and drags its refresh layout further up, which asks for the next page. */
    public static void pullUp(RecyclerView list) {
        // A distance large enough to reach the list's end; scrollBy stops there.
        list.scrollBy(0, 100000);
        View layout = (View) list.getParent();
        // Down at y 500, then up at y 100, is a 400 px upward drag sent to the parent, which must
        // be the refresh layout.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The row of a list whose texts include the given one, or null. */
    public static View row(RecyclerView list, String text) {
        // Searches only the rows attached to the list, not every adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        // Matches the whole text exactly; the root is checked before its children, and the first
        // match in child order wins.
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

    /** Text of the TextView with this id in an Activity or under a View. */
    public static String text(Object root, int id) {
        // root must be an Activity or a View, and the id must belong to a TextView, or a cast
        // fails.
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Texts of the TextViews with these ids, joined by spaces. */
    public static String texts(View root, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(root, id));
        }
        // Two views showing "A" and "B" give "A B".
        return String.join(" ", texts);
    }

    /** Texts of the visible TextViews under the view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

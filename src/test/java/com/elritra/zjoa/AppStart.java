/*
 * Drives the app from one Robolectric test by standing in for the system: it launches the first
 * activity and then builds every activity that the current screen starts. The loop runs the main
 * looper and waits in real time until no new screen appears for 1.5 s. The last screen's view tree
 * is then written out as an indented outline and, where native graphics work, drawn into a bitmap.
 */
package com.elritra.zjoa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritra.http.HttpUtils;
import com.elritra.server.ApiServer;
import com.elritra.zjoa.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in Robolectric, its host here (`mvn test -Dtest=AppStart`). It starts the server
 * replacement on 127.0.0.1, points the app's server setting at it, starts the launcher activity as Android would,
 * follows the screens it opens until it settles, then prints what the screen shows and saves a screenshot to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port from the zjoa.port system property, 0 when it is not set.
        ApiServer server = ApiServer.start(Integer.getInteger("zjoa.port", 0));
        // Set before the first activity starts, so the app's requests go to this server.
        System.setProperty(HttpUtils.SERVER_URL_PROPERTY, server.url());
        System.out.println("Server replacement at " + server.url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The loop ends once 1.5 s of real time pass without a new activity; each screen that
        // starts resets quietSince, so a chain of screens keeps the loop running.
        for (long quietSince = System.currentTimeMillis(); System.currentTimeMillis() - quietSince < 1500; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric only records the intents an activity starts, so each one is built and
            // set up here to become the current screen.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(screen, next).setup().get();
                quietSince = System.currentTimeMillis();
            }
            // Real time passes between rounds, so work on other threads can finish and post its
            // results to the looper.
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        print(root, "", screen);
        System.out.println(screen);
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No screenshot on this machine: " + e);
        }
        server.stop();
    }

    private static void print(View view, String indent, StringBuilder out) {
        // INVISIBLE and GONE views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        // Only positive ids are looked up; View.NO_ID is -1.
        if (view.getId() > 0) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            out.append(" \"").append(((TextView) view).getText()).append('"');
            if (hint != null) {
                out.append(" (").append(hint).append(')');
            }
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}

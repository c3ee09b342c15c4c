/*
 * Starts the backend on port 8765, resolves the package's launch intent and builds that activity
 * through Robolectric's setup. It then idles the main looper so posted work settles, and walks the
 * decor view printing what it shows. Only under NATIVE graphics does it draw the root into a PNG.
 * The backend is stopped in finally, however the launch, printing or screenshot ends.
 */
package com.oblevik.app.merchant_manager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

/**
 * The start (README): the backend stand-in at 127.0.0.1:8765, the address the settings name, with stubs/backend/seed.json,
 * then the manifest's LAUNCHER activity under Robolectric; prints the texts its screen shows and,
 * when run with -Drobolectric.graphicsMode=NATIVE (x86_64 only), saves a screenshot.
 * Not matched by surefire's default includes: run with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // Started before the activity, so requests made while the first screen is created can
        // reach it.
        Backend backend = new Backend().seedFile("stubs/backend/seed.json").start(8765); // the address the settings name
        System.out.println("Backend stand-in at " + backend.url());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // getLaunchIntentForPackage returns null when the manifest has no LAUNCHER activity.
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        System.out.println("Launching " + launch.getComponent().flattenToShortString());

        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The controller is closed on leaving the try block, before finally stops the backend.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup()) {
            // Runs tasks queued on the main looper so that texts set by posted work appear before
            // printing.
            shadowOf(Looper.getMainLooper()).idle();
            View root = controller.get().getWindow().getDecorView().getRootView();
            System.out.println("Visible texts:");
            printTexts(root);

            // Returning early still runs finally, so the backend is stopped in this path too.
            if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                System.out.println("No screenshot: NATIVE graphics is off (it runs on x86_64 only; this machine is " + System.getProperty("os.arch") + ")");
                return;
            }
            // Uses the size from setup's layout; a zero width or height would make createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots", cls.getSimpleName() + ".png");
            // Creates target/screenshots relative to the working directory; the mkdirs result is
            // not checked.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot " + out.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** Each shown text view's text, or its hint while it is empty. */
    private static void printTexts(View view) {
        // isShown also checks ancestors, so a hidden subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field prints its hint instead, so input boxes still show what they ask for.
            CharSequence text = TextUtils.isEmpty(textView.getText()) ? textView.getHint() : textView.getText();
            if (!TextUtils.isEmpty(text)) {
                System.out.println("  " + text);
            }
        }
        // Depth-first in child order, so texts print in the order the view tree holds them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

package com.oblevik.app.merchant_manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: follows the screens a path opens, one tap at a time. */
public final class Screens {

    private Screens() {
    }

    /** Signs the user in (SignIn.home); the permission requests of the sign-in and the home are answered as a device does. */
    public static NewHomeActivity home(String mobile, String password) throws InterruptedException {
        NewHomeActivity home = SignIn.home(mobile, password);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** The launcher's SMS sign-in screen. */
    public static RegisterActivity launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(RegisterActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Taps the view as a finger does (Finger) and builds the screen it starts, with the intent as the app built it. */
    public static <T extends Activity> T next(Activity from, Class<T> type, int id) {
        Finger.tap(from, id);
        return started(from, type);
    }

    /** Builds the screen that the last tap started, which must be of the type. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}

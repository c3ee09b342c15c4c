package com.oblevik.app.merchant_manager;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Test helper: follows the screen an activity starts, as the app built its intent. */
public final class NextScreen {

    private NextScreen() {
    }

    /** The intent of the next screen of that class the activity starts, skipping any other it started before. */
    public static Intent intent(Activity from, Class<? extends Activity> type) throws InterruptedException {
        idleUntil(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the next screen of that class the activity starts, with the intent the app built. */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, intent(from, type)).setup().get();
    }
}

package com.oblevik.app.merchant_manager;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * Test helper: taps as a finger does. The screen is laid out at phone size (360 x 640 dp); the tap finds what
 * the screen shows (a text, or an icon's view) and clicks its nearest parent that takes a tap and has a size.
 * A control that a finger can't reach, once the screen has had 10 s to show it, fails the step.
 */
public final class Finger {

    private Finger() {
    }

    /** Taps the shown text on the activity's screen. */
    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the shown text within the view (a dialog's or a list row's). */
    public static void tap(View within, String text) {
        tap(shown(within, text));
    }

    /** Taps the view (an icon, or a view that shows something) on the activity's screen. */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    /** Clicks the view's nearest parent (or itself) that takes a tap and has a size, once its window is laid out. */
    public static void tap(View view) {
        await("shown: " + view, () -> {
            layout(view.getRootView());
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        });
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() && at.getWidth() > 0 && at.getHeight() > 0) {
                at.performClick();
                return;
            }
        }
        throw new AssertionError("nothing around it takes a tap: " + view);
    }

    /** The shown text view within the view whose text is the text, with the window laid out. */
    public static TextView shown(View within, String text) {
        TextView[] found = new TextView[1];
        await("shown: " + text, () -> {
            layout(within.getRootView());
            return (found[0] = find(within, text)) != null;
        });
        return found[0];
    }

    /** As a user waits for the screen to show it: the main looper runs while the app's answers come, for at most 10 s. */
    private static void await(String what, BooleanSupplier condition) {
        if (condition.getAsBoolean()) {
            return;
        }
        try {
            MainLooper.idleUntil(what, condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the window out at phone size, as a phone's screen does. */
    public static void layout(View root) {
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = Math.round(360 * metrics.density);
        int height = Math.round(640 * metrics.density);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

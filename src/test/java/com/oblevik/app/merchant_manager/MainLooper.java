package com.oblevik.app.merchant_manager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper while the app's I/O threads answer. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("not within 10 s: " + what, System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /** The value of an object's private field. */
    public static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

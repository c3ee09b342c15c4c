/*
 * Starts push registration for a user whose token t1 the seeded backend maps to user 1. It then
 * waits for the device to be registered. The resulting pushTags row must hold user 1, phone type
 * android and a non-empty device token.
 */
package com.oblevik.app.merchant_manager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** After sign-in the push device token reaches the server with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class UmengUtilsTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\","
            + " \"name\": \"王建国\", \"identities\": [], \"beStaff\": false}],"
            + " \"tokens\": [{\"token\": \"t1\", \"userId\": 1}]}");

    @Test
    public void signInRegistersTheDeviceForPush() throws InterruptedException {
        // A plain activity serves as the context. setup takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UmengUtils.initUmengPush(activity, "t1");

        // Polls for up to 10 seconds of wall-clock time. Each turn idles the main looper so that
        // posted callbacks run, then sleeps 5 ms so that background work can advance. Once the
        // deadline passes, the assert fails the test with its message.
        long end = System.currentTimeMillis() + 10_000;
        while (backend.table("pushTags").isEmpty()) {
            assertTrue("no push registration within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        JsonObject tag = backend.table("pushTags").get(0);
        assertEquals(1, tag.get("userId").getAsInt());
        assertEquals("android", tag.get("phoneType").getAsString());
        assertFalse(tag.get("deviceToken").getAsString().isEmpty());
    }
}

/*
 * Runs the driver location report end to end under Robolectric. The backend rule seeds one driver
 * with an unfinished delivery order, and the test signs in to the home screen. It waits for a
 * repeating alarm and checks that it repeats every minute. It then gives the GPS provider a known
 * fix, fires the alarm and runs the LocationService that the alarm started. Finally it waits for a
 * gpsPoints row that carries the order id, the user id and the fix's coordinates.
 */
package com.oblevik.app.merchant_manager.utils;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import backend.Backend;

/** The home of a driver with an unfinished order sets the minute's alarm (AlarmUtils), whose LocationService has the fix reported on the order. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * The driver is user 2 with the driver identity, and order 7 belongs to him with finished
     * false. The assertions below expect exactly these ids in the stored point.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\","
            + " \"name\": \"李师傅\", \"identities\": [\"司机\"], \"beStaff\": false}],"
            + " \"deliveryOrders\": [{\"id\": 7, \"userId\": 2, \"finished\": false}]}");

    @Test
    public void theAlarmReportsTheDriversLocationOnHisUnfinishedOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.home("13800000002", "123456");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Polls until the first scheduled alarm exists. Its interval of 60_000 ms is one minute.
        idleUntil("the minute's alarm", () -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(60_000, alarm.getIntervalMs());

        Location fix = new Location(LocationManager.GPS_PROVIDER); // the fix the device knows when the alarm goes off
        fix.setLatitude(39.8123);
        fix.setLongitude(116.3456);
        // Setting the fix on the shadow LocationManager makes getLastKnownLocation for
        // GPS_PROVIDER return it, so the fix has to be set before the alarm fires.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        alarms.fireAlarm(alarm);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the intents passed to startService. The service is therefore
        // built by hand with the recorded intent, and startCommand runs with flags 0 and start id
        // 1.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);

        idleUntil("the stored point", () -> !backend.table("gpsPoints").isEmpty());
        JsonObject point = backend.table("gpsPoints").get(0);
        assertEquals(7, point.get("deliveryOrderId").getAsInt());
        assertEquals(2, point.get("userId").getAsInt());
        // The coordinates must come back as they were set, within 1e-9.
        assertEquals(39.8123, point.get("latitude").getAsDouble(), 1e-9);
        assertEquals(116.3456, point.get("longitude").getAsDouble(), 1e-9);
    }
}

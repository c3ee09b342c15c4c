package com.oblevik.app.merchant_manager.utils;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.SignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import backend.Backend;

/** Location report (job 31): a driver with an unfinished order gets a minute alarm, and each alarm reports the phone's fix on that order. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\","
            + " \"name\": \"李师傅\", \"identities\": [\"司机\"], \"beStaff\": false}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"deliveryOrders\": [{\"id\": 7, \"userId\": 2, \"finished\": false}]}");

    @Test
    public void eachAlarmReportsTheFixOnTheUnfinishedOrder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.8123);
        fix.setLongitude(116.3345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SignIn.home("13800000002", "123456");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        idleUntil("the minute alarm", () -> alarms.getNextScheduledAlarm() != null);
        assertEquals(60_000, alarms.getNextScheduledAlarm().getIntervalMs());

        // the alarm goes off: it starts the service, as its pending intent names
        Robolectric.buildService(LocationService.class, shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent())
                .create().startCommand(0, 1);
        idleUntil("the reported point", () -> !backend.table("gpsPoints").isEmpty());
        JsonObject point = backend.table("gpsPoints").get(0);
        assertEquals(7, point.get("deliveryOrderId").getAsInt());
        assertEquals(39.8123, point.get("latitude").getAsDouble(), 1e-9);
    }
}

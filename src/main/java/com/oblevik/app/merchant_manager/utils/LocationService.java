/*
 * Turns a repeating system alarm into an EventBus event. Each start posts one
 * LocationTimeArriveBean on the default bus and then stops the service, so any location work
 * happens in the subscribers. AlarmUtils schedules the alarm that starts it.
 */
package com.oblevik.app.merchant_manager.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机有未完成的订单时定时上报位置：AlarmUtils 定时启动本服务，本服务发出
 * LocationTimeArriveBean，首页（XFDFragment）收到后定位并上传经纬度
 */
public class LocationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        EventBus.getDefault().post(new LocationTimeArriveBean(true));
        // stopSelf(startId) stops the service only when no later start is pending.
        // START_NOT_STICKY keeps the system from recreating it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** 定位时间到了 */
    public static class LocationTimeArriveBean {
        private final boolean arrive;

        public LocationTimeArriveBean(boolean arrive) {
            this.arrive = arrive;
        }

        public boolean isArrive() {
            return arrive;
        }
    }

    /** 每分钟启动一次 LocationService；再次调用只会替换原来的定时，不会重复 */
    public static class AlarmUtils {
        /**
         * 60 × 1000 = 60000 ms, used both for the first delay and for the repeat.
         */
        private static final long INTERVAL = 60 * 1000;

        public static AlarmUtils build() {
            return new AlarmUtils();
        }

        public void startAlarmService(Context context) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The same request code and intent yield the same PendingIntent, which is why a new
            // setRepeating replaces the old alarm.
            PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                    new Intent(context, LocationService.class), PendingIntent.FLAG_UPDATE_CURRENT);
            // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
            // device when the alarm is due.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + INTERVAL, INTERVAL, pendingIntent);
        }
    }
}

package com.oblevik.app.merchant_manager.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the screens that register themselves, so that exit and log-out can close them all. */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void removeAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}

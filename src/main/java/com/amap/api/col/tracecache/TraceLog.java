/*
 * Sends the trace cache's debug messages to logcat under one tag.
 */
package com.amap.api.col.tracecache;

import android.util.Log;

public final class TraceLog {

    private static final String TAG = "TraceCache";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

}

/*
 * Trace cache operations, plus the callback that reports each upload's outcome as a code and
 * message.
 */
package com.amap.api.col.tracecache;

import android.content.Context;

public interface TraceService {

    interface UploadCallback {
        void onResult(boolean isSend, int errorCode, String errorInfo);
    }

    void upload(Context context);

    void addPoint(TracePoint point);

    void setConfig(TraceConfig config);

    void flush();

}

/*
 * Entry point for the trace cache. Valid points go into a TraceBuffer, uploads and config changes
 * go to a TraceUploader that shares that buffer, and flush writes pending points to storage.
 */
package com.amap.api.col.tracecache;

import android.content.Context;

public final class TraceManager implements TraceService {

    private TraceConfig config;
    private UploadCallback callback;

    private TraceBuffer cacheManager;
    private TraceUploader uploader;

    public TraceManager(Context context, TraceConfig traceConfig, UploadCallback callback) {
        this.config = traceConfig;
        this.callback = callback;
        this.cacheManager = new TraceBuffer(context, this.config);
        this.uploader = new TraceUploader(this.config, cacheManager, this.callback);
    }

    @Override
    public final void upload(Context context) {
        this.uploader.upload(context);
    }

    @Override
    public final void addPoint(TracePoint point) {
        // Null points and points whose isValid returns false are dropped without notice.
        if (point == null || !point.isValid()) {
            return;
        }
        cacheManager.add(point);
    }

    @Override
    public final void setConfig(TraceConfig config) {
        // The uploader receives the new config, while the buffer keeps the one given at
        // construction.
        this.config = config;
        this.uploader.setConfig(this.config);
    }

    @Override
    public final void flush() {
        cacheManager.flush();
    }

}

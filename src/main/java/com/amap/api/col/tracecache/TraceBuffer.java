/*
 * Holds new trace points in memory and moves them into a PointCache in batches. TraceUploader
 * reads both tiers through it and clears uploaded points from memory.
 */
package com.amap.api.col.tracecache;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TraceBuffer {

    private PointCache pointCache;
    private MemoryBuffer memoryBuffer;

    public TraceBuffer(Context context, TraceConfig config) {
        pointCache = new PointCache(context, config);
        memoryBuffer = new MemoryBuffer();
    }

    public final PointCache getPointCache() {
        return pointCache;
    }

    public final MemoryBuffer getMemoryBuffer() {
        return memoryBuffer;
    }

    public final void add(TracePoint point) {
        // Once 100 points are held, all of them are stored before the new one is added: the 101st
        // call stores 100 points and leaves 1 in memory.
        if (memoryBuffer.size() >= 100) {
            pointCache.store(memoryBuffer.getAll());
            memoryBuffer.clear();
        }
        memoryBuffer.add(point);
    }

    public final void persist(List<TracePoint> points) {
        pointCache.store(points);
    }

    public final List<TracePoint> getBuffered(int count) {
        return memoryBuffer.getPoints(count);
    }

    public final List<TracePoint> getPersisted(int count) {
        return pointCache.getPoints(count);
    }

    /**
     * 从内存缓存中删除指定的轨迹点
     */
    public final void removeUploaded(List<TracePoint> points) {
        if (points == null || points.size() == 0) {
            return;
        }
        // Ids are gathered into a set because the memory buffer removes points by id.
        Set<Long> ids = new HashSet<Long>();
        for (TracePoint point : points) {
            ids.add(point.getId());
        }
        memoryBuffer.remove(ids);
    }

    public final void flush() {
        if (memoryBuffer != null && pointCache != null) {
            AsyncExecutor.create().execute(new Runnable() {
                @Override
                public final void run() {
                    // On a pool thread, the current buffer is written to the cache and those
                    // points are removed from memory. The cache is then closed, which clears its
                    // own buffer and drops its database.
                    List<TracePoint> snapshot = memoryBuffer.getAll();
                    pointCache.store(snapshot);
                    removeUploaded(snapshot);

                    pointCache.close();
                }
            });
        }
    }

}

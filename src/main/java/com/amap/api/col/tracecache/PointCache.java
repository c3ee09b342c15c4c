/*
 * Stores trace points in a database and serves them back through an in-memory buffer. getPoints
 * refills that buffer from the database when it is empty, remove deletes from both, and close
 * releases the database. A running count triggers trimming when it passes the configured cache
 * size.
 */
package com.amap.api.col.tracecache;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PointCache implements PointRemover {

    private static int MAX_REMOVE_COUNT = 1000;

    private TraceConfig config;
    private MemoryBuffer memoryBuffer;
    private PointDatabase database;

    private WeakReference<Context> contextRef = null;
    /**
     * Running count of stored points. It starts at 0, is taken from the database by the first
     * getPoints call that reaches it, and is then adjusted by store, remove and trim.
     */
    private long pointCount = 0;

    public PointCache(Context context, TraceConfig config) {
        this.config = config;
        this.memoryBuffer = new MemoryBuffer();

        this.contextRef = new WeakReference<Context>(context);
        this.database = new PointDatabase(context);
    }

    /**
     * 查询定位点轨迹
     */
    public final List<TracePoint> getPoints(int size) {
        // 从内存读取定位点
        List<TracePoint> points = memoryBuffer.getPoints(size);
        if (points != null && points.size() > 0) {
            return points;
        }

        // 从数据库读取定位点
        if (database == null) {
            return points;
        }
        // On an empty buffer, up to size rows are loaded into the buffer and read back through it,
        // so the result always comes from the buffer.
        ArrayList<TracePoint> tempPoints = database.query(size);
        memoryBuffer.addAll(tempPoints);
        points = memoryBuffer.getPoints(size);
        if (database != null) {
            this.pointCount = pointCount > 0 ? pointCount : database.getCount();
        }
        return points;
    }

    /**
     * 关闭数据库连接
     */
    public final void close() {
        memoryBuffer.clear();
        if (this.database != null) {
            database.close();
            this.database = null;
        }
    }

    /**
     * 删除定位点轨迹
     */
    @Override
    public final void remove(Set<Long> ids) {
        if (ids == null) {
            return;
        }
        if (ids != null && ids.size() > 0) {
            memoryBuffer.remove(ids);
            database.delete(ids);
            pointCount -= ids.size();
        }
    }

    /**
     * 保存定位点轨迹
     */
    public final void store(List<TracePoint> points) {
        if (points == null || points.size() == 0) {
            return;
        }

        int count = 0;
        for (TracePoint point : points) {
            // 限制一次保存的定位点数量
            if (count > MAX_REMOVE_COUNT) {
                break;
            }
            // 保存定位点
            database.insert(point);
            count++;
            pointCount++;
        }

        // 超过缓存大小时, 删除部分缓存的轨迹点
        if (config != null && pointCount > config.getMaxCacheSize()) {
            // Trims one tenth of the limit: a limit of 5000 removes 500 points and lowers the
            // count by 500.
            int removeCount = config.getMaxCacheSize() / 10;
            database.trim(removeCount);
            pointCount -= removeCount;
        }
    }

}

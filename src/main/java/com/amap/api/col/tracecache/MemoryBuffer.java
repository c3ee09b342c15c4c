/*
 * Holds trace points in memory in the order they were added, guarded by the object's own lock.
 * Readers get copies, so a batch taken from getPoints or getAll can be iterated while other
 * threads add points; passing that batch's ids to remove drops only those points and keeps any
 * added since.
 */
package com.amap.api.col.tracecache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 内存中的轨迹点, 按加入的先后排列
 */
public final class MemoryBuffer implements PointRemover {

    private final List<TracePoint> points = new ArrayList<TracePoint>();

    public final synchronized void add(TracePoint point) {
        points.add(point);
    }

    public final synchronized void addAll(ArrayList<TracePoint> list) {
        if (list != null) {
            points.addAll(list);
        }
    }

    /**
     * 最早的size个点
     */
    public final synchronized List<TracePoint> getPoints(int size) {
        // A size above the count returns every point, e.g. 3 points and size 10 give 3.
        return new ArrayList<TracePoint>(points.subList(0, Math.min(size, points.size())));
    }

    public final synchronized List<TracePoint> getAll() {
        return new ArrayList<TracePoint>(points);
    }

    @Override
    public final synchronized void remove(Set<Long> ids) {
        Iterator<TracePoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            // Points whose ids are not in the set stay in place and keep their order.
            if (ids.contains(iterator.next().getId())) {
                iterator.remove();
            }
        }
    }

    public final synchronized int size() {
        return points.size();
    }

    public final synchronized void clear() {
        points.clear();
    }

}

/*
 * Keeps offline trace points in a file holding one JSON line per point, and mirrors them in a
 * LinkedHashMap keyed by id that is loaded lazily on first use. insert appends one line, while
 * delete and trim rewrite the whole file from the map. The map keeps insertion order, which is
 * what lets query and trim work on the oldest points. close only drops the cached map, so the next
 * call reloads it from the file.
 */
package com.amap.api.col.tracecache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 离线轨迹点的存储: 应用目录下的一个文件, 每行一个点, 按存入的先后排列
 */
public final class PointDatabase {

    private static final String FILE_NAME = "trace_points";

    private final File file;
    private final Gson gson = new Gson();
    /**
     * Null until load runs, and null again after close.
     */
    private LinkedHashMap<Long, TracePoint> points;

    public PointDatabase(Context context) {
        this.file = new File(context.getFilesDir(), FILE_NAME);
    }

    public final synchronized void insert(TracePoint point) {
        // Re-inserting an existing id replaces the map entry but keeps its original position; the
        // file gets a second line, which load later collapses into one entry by id.
        load().put(point.getId(), point);
        // Append mode makes an insert cost one line rather than a full rewrite.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(gson.toJson(point) + "\n");
        } catch (IOException e) {
            TraceLog.log("insert point " + e);
        }
    }

    /**
     * 最早的size个点
     */
    public final synchronized ArrayList<TracePoint> query(int size) {
        ArrayList<TracePoint> result = new ArrayList<TracePoint>();
        for (TracePoint point : load().values()) {
            // Stops after size points; a size of 0 or below returns an empty list.
            if (result.size() >= size) {
                break;
            }
            result.add(point);
        }
        return result;
    }

    public final synchronized long getCount() {
        return load().size();
    }

    public final synchronized void delete(Set<Long> ids) {
        // Ids that are not present are ignored, and the file is rewritten even if nothing was
        // removed.
        load().keySet().removeAll(ids);
        save();
    }

    /**
     * 删除最早的count个点
     */
    public final synchronized void trim(int count) {
        Iterator<Long> iterator = load().keySet().iterator();
        // Removes up to count of the oldest entries, e.g. 50 points and count 5 leave the 45
        // newest; a count above the total empties the store.
        for (int i = 0; i < count && iterator.hasNext(); i++) {
            iterator.next();
            iterator.remove();
        }
        save();
    }

    public final synchronized void close() {
        points = null;
    }

    private LinkedHashMap<Long, TracePoint> load() {
        if (points != null) {
            return points;
        }
        // The map is assigned before reading, so a read error keeps the lines parsed so far.
        points = new LinkedHashMap<Long, TracePoint>();
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped, and a line that fails to parse is logged and
                    // skipped, so one damaged record does not lose the rest.
                    if (!line.isEmpty()) {
                        TracePoint point;
                        try {
                            point = gson.fromJson(line, TracePoint.class);
                        } catch (JsonParseException e) {
                            TraceLog.log("load points " + e);
                            continue;
                        }
                        points.put(point.getId(), point);
                    }
                }
            } catch (IOException e) {
                TraceLog.log("load points " + e);
            }
        }
        return points;
    }

    private void save() {
        // Opening without append truncates the file; save relies on its callers having called load
        // first, so that points is not null.
        try (Writer writer = new FileWriter(file)) {
            for (TracePoint point : points.values()) {
                writer.write(gson.toJson(point) + "\n");
            }
        } catch (IOException e) {
            TraceLog.log("save points " + e);
        }
    }

}

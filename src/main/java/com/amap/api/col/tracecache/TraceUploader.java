/*
 * Sends trace points to the server, taking one batch from memory and one from the persisted cache
 * per call. When offline it reports code 2016 and moves the memory batch into the cache. Each
 * batch is narrowed to a single trace and sent, and the ids the response marks as uploaded are
 * removed from the tier the batch came from.
 */
package com.amap.api.col.tracecache;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.track.query.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TraceUploader {

    private TraceConfig config;
    private TraceBuffer cacheManager;
    private TraceService.UploadCallback callback;

    public TraceUploader(TraceConfig config, TraceBuffer manager, TraceService.UploadCallback callback) {
        this.config = config;
        this.cacheManager = manager;
        this.callback = callback;
    }

    public final void setConfig(TraceConfig config) {
        this.config = config;
    }

    public final void upload(Context context) {
        if (context == null) {
            return;
        }

        final int uploadBatchSize = config.getUploadBatchSize();
        // Both batches are read before anything is persisted, so points moved to the cache below
        // are not part of this call's cached batch.
        List<TracePoint> traceData = cacheManager.getBuffered(uploadBatchSize);
        List<TracePoint> traceCache = cacheManager.getPersisted(uploadBatchSize);

        // 网络未连接时，通过callback通知
        if (!NetworkUtil.isConnected(context) && callback != null) {
            callback.onResult(true, 2016, "网络未连接 ");
        }

        // 有网络时上报内存中的轨迹点，否则写入轨迹缓存
        if (NetworkUtil.isConnected(context)) {
            uploadPoints(context, traceData, cacheManager.getMemoryBuffer());
        } else {
            // The batch is written to the cache and then removed from memory, so the next call
            // does not read it from memory again.
            cacheManager.persist(traceData);
            cacheManager.removeUploaded(traceData);
        }

        // 上报缓存中的历史轨迹点
        if (NetworkUtil.isConnected(context)) {
            uploadPoints(context, traceCache, cacheManager.getPointCache());
        }
    }

    private void uploadPoints(Context context, List<TracePoint> points, PointRemover pointRemover) {
        if (points == null || points.size() <= 0) {
            return;
        }
        // 过滤非法点
        points = filterError(points);

        // 筛选terminalid
        long tid = findTraceId(points);
        long tstart = findStartId(points);
        long tend = findEndTime(points);
        String tname = findTerminalName(points);

        // Every point kept by filtering has a positive trace id, so a negative id means the
        // filtered list is empty. In that case the callback gets code 2021 and nothing is sent.
        if (tid < 0) {
            if (callback != null) {
                callback.onResult(config.shouldNotify(tstart, tid), 2021, "创建terminal非法 ");
            }
            return;
        }

        UploadRequest request = new UploadRequest(tstart, tid, tend, tname, points);
        BaseResponse baseResponse = NetworkUtil.upload(context, request, config.getRequestConfig());
        UploadResponse response = new UploadResponse(baseResponse);
        if (callback != null) {
            callback.onResult(config.shouldNotify(tstart, tid), response.getErrorCode(), response.getErrorMsg());
        }

        // 删除已经上传至服务端的轨迹点
        Set<Long> pointRids = response.getUploadedIds(points);

        if (pointRemover == null) {
            TraceLog.log("data cacher is null");
            return;
        }
        pointRemover.remove(pointRids);
    }

    private List<TracePoint> filterError(List<TracePoint> points) {
        if (points == null) {
            return points;
        }
        // Keeps only points that match the first accepted point in trace id, service id, time and
        // terminal name. Times that are both at most 0 count as equal, and null or empty names
        // match each other. Null points and points with a service id of 0 or less are always
        // skipped, and until a point is accepted, so are points with a trace id of 0 or less. For
        // example, if the first point has trace 5, service 3, time 0 and an empty name, a point
        // with trace 5, service 3, time -1 and a null name is kept, while one with time 10 is
        // dropped.
        List<TracePoint> tempTraceData = new ArrayList();
        String terminalName = "";
        long traceId = -1L;
        long serviceId = -1L;
        long time = -1L;
        for (TracePoint point : points) {
            if ((point == null) || (point.getTraceId() <= 0 && TextUtils.isEmpty(terminalName)) || (point.getServiceId() <= 0)) {
                continue;
            }
            if (traceId < 0 && serviceId < 0) {
                traceId = point.getTraceId();
                serviceId = point.getServiceId();
                time = point.getTime();
                terminalName = point.getTerminalName();
            }
            if ((traceId == point.getTraceId() && serviceId == point.getServiceId())
                    && (((time <= 0 && point.getTime() <= 0) || time == point.getTime())
                    && ((TextUtils.isEmpty(terminalName) && TextUtils.isEmpty(point.getTerminalName()))
                    || (!TextUtils.isEmpty(terminalName) && terminalName.equals(point.getTerminalName()))))) {
                tempTraceData.add(point);
            }
        }
        return tempTraceData;
    }

    private static long findTraceId(List<TracePoint> traceData) {
        if (traceData == null) {
            return -1;
        }

        for (TracePoint data : traceData) {
            if (data != null && data.getTraceId() > 0) {
                return data.getTraceId();
            }
        }

        return -1;
    }

    private static long findEndTime(List<TracePoint> traceData) {
        if (traceData == null) {
            return -1;
        }

        for (TracePoint data : traceData) {
            if (data != null && data.getTime() > 0) {
                return data.getTime();
            }
        }

        return -1;
    }

    private static String findTerminalName(List<TracePoint> traceData) {
        if (traceData == null) {
            return "";
        }

        for (TracePoint data : traceData) {
            if (data != null && !TextUtils.isEmpty(data.getTerminalName())) {
                return data.getTerminalName();
            }
        }

        return "";
    }

    /**
     * Returns the first service id that is zero or more, or 0 if there is none; uploadPoints
     * passes it as tstart.
     */
    private static long findStartId(List<TracePoint> traceData) {
        if (traceData == null) {
            return 0L;
        }
        for (TracePoint data : traceData) {
            if (data != null && data.getServiceId() >= 0) {
                return data.getServiceId();
            }
        }
        return 0L;
    }

}

/*
 * Carries one batch of points with the service, trace, time and terminal they share; Gson turns
 * these fields into the JSON body that NetworkUtil.upload posts.
 */
package com.amap.api.col.tracecache;

import java.util.List;

/**
 * 一次上传的内容: 一条轨迹的一批点 (以json发送)
 */
public final class UploadRequest {

    private long serviceId;
    private long traceId;
    private long time;
    private String terminalName;
    private List<TracePoint> points;

    public UploadRequest(long serviceId, long traceId, long time, String terminalName, List<TracePoint> points) {
        this.serviceId = serviceId;
        this.traceId = traceId;
        this.time = time;
        this.terminalName = terminalName;
        this.points = points;
    }

}

/*
 * Models one location sample tagged with its service, trace and terminal. Its id comes from a
 * process-wide counter and is the key by which uploaded points are removed from memory and from
 * the offline file.
 */
package com.amap.api.col.tracecache;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 轨迹点: 一次定位的坐标, 及其所属的服务、轨迹与终端
 */
public final class TracePoint {

    // 按时间递增的本地id, 重启后也不重复
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private Long id;
    private long serviceId;
    private long traceId;
    private String terminalName;
    // 轨迹时间, 同一次上传的点相同
    private long time;
    private double latitude;
    private double longitude;

    public TracePoint(long serviceId, long traceId, String terminalName, long time, double latitude, double longitude) {
        // The shared counter starts at the start-up time in ms times 1000, so a start at t ms
        // gives a first id of t×1000+1. Later runs start above earlier ones as long as fewer than
        // 1000 points per millisecond were created.
        this.id = NEXT_ID.incrementAndGet();
        this.serviceId = serviceId;
        this.traceId = traceId;
        this.terminalName = terminalName;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Long getId() {
        return id;
    }

    public final long getServiceId() {
        return serviceId;
    }

    public final long getTraceId() {
        return traceId;
    }

    public final String getTerminalName() {
        return terminalName;
    }

    public final long getTime() {
        return time;
    }

    /**
     * 坐标是否合法
     */
    public final boolean isValid() {
        // Rejects a latitude outside -90..90, a longitude outside -180..180, and the exact point
        // 0,0; e.g. (91, 10) and (0, 0) are invalid, while (0, 10) is valid.
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }

}

/*
 * Turns a server answer, or the lack of one, into an error code and message, and decides which ids
 * of the sent batch may be removed from the caches.
 */
package com.amap.api.col.tracecache;

import com.amap.api.track.query.model.BaseResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 上传的结果: 服务端接受时为0, 没有应答时为-1
 */
public final class UploadResponse {

    private static final int SUCCESS = 0;
    private static final int NO_RESPONSE = -1;

    private int errorCode;
    private String errorMsg;

    public UploadResponse(BaseResponse response) {
        if (response == null) {
            errorCode = NO_RESPONSE;
            errorMsg = "上传失败 ";
        } else {
            errorCode = response.getCode();
            errorMsg = response.getMsg();
        }
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 服务端已接受的点, 失败时为空, 留待下次上传
     */
    public final Set<Long> getUploadedIds(List<TracePoint> points) {
        Set<Long> ids = new HashSet<Long>();
        // Only code 0 marks the whole batch as uploaded; any other code, including -1 for no
        // answer, yields an empty set, so every point is kept.
        if (errorCode == SUCCESS) {
            for (TracePoint point : points) {
                ids.add(point.getId());
            }
        }
        return ids;
    }

}

/*
 * Holds the upload settings fixed at construction: the target URL and timeout, how many points go
 * in one batch, and the limit on the offline cache.
 */
package com.amap.api.col.tracecache;

/**
 * 轨迹缓存与上传的设置
 */
public final class TraceConfig {

    private RequestConfig requestConfig;
    // 每次上传的点数
    private int uploadBatchSize;
    // 离线缓存的最多点数, 超过时删除最早的十分之一
    private int maxCacheSize;

    public TraceConfig(String uploadUrl, int uploadBatchSize, int maxCacheSize) {
        this.requestConfig = new RequestConfig(uploadUrl);
        this.uploadBatchSize = uploadBatchSize;
        this.maxCacheSize = maxCacheSize;
    }

    public final RequestConfig getRequestConfig() {
        return requestConfig;
    }

    public final int getUploadBatchSize() {
        return uploadBatchSize;
    }

    public final int getMaxCacheSize() {
        return maxCacheSize;
    }

    /**
     * 上传结果是否属于有效的服务与轨迹, 即是否告知调用方已发送
     */
    public final boolean shouldNotify(long serviceId, long traceId) {
        // Both ids must be positive; a zero or negative id, e.g. serviceId 0, gives false.
        return serviceId > 0 && traceId > 0;
    }

    /**
     * 上传请求的设置
     */
    public static final class RequestConfig {
        private String url;
        /**
         * In milliseconds; 15 * 1000 is 15 seconds.
         */
        private int timeout = 15 * 1000;

        public RequestConfig(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        public final int getTimeout() {
            return timeout;
        }
    }

}

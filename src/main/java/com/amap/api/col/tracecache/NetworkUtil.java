/*
 * Checks connectivity and sends one upload as a JSON POST. upload serializes the request with one
 * shared Gson, writes it as UTF-8 and parses a 200 answer into a BaseResponse. Any other status,
 * an I/O error or unparseable JSON is logged and yields null, which UploadResponse turns into its
 * no-response code. The connection is disconnected on every path through finally.
 */
package com.amap.api.col.tracecache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.track.query.model.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class NetworkUtil {

    private static final Gson GSON = new Gson();

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as not connected, as does having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 以json POST到设置的地址, 返回服务端的应答; 请求失败时返回null
     */
    public static BaseResponse upload(Context context, UploadRequest request, TraceConfig.RequestConfig config) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(config.getUrl()).openConnection();
            // The same value, 15000 ms by default in RequestConfig, bounds both connecting and
            // waiting for the reply.
            connection.setConnectTimeout(config.getTimeout());
            connection.setReadTimeout(config.getTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(request).getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200 counts as failure, including other 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                TraceLog.log("upload answered " + connection.getResponseCode());
                return null;
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return GSON.fromJson(reader, BaseResponse.class);
            }
        } catch (IOException | JsonParseException e) {
            TraceLog.log("upload failed " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}

package backend;

import static backend.Backend.fail;
import static backend.Backend.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Backend stand-in route of the track-point uploader (com.amap.api.col.tracecache), at the URL its
 * TraceConfig holds: "trace/upload" takes a JSON batch {serviceId, traceId, time, terminalName,
 * points [{id, latitude, longitude, …}]} and keeps each point with its track's fields.
 * Table: trace_points {id, serviceId, traceId, time, terminalName, latitude, longitude}.
 */
class TraceRoutes {

    static void add(Backend backend) {
        backend.route("trace/upload", call -> {
            JsonObject batch = new JsonParser().parse(call.body).getAsJsonObject();
            if (batch.get("serviceId").getAsLong() <= 0 || batch.get("traceId").getAsLong() <= 0) {
                return fail("轨迹参数错误");
            }
            for (JsonElement point : batch.getAsJsonArray("points")) {
                JsonObject row = point.getAsJsonObject().deepCopy();
                for (String field : new String[]{"serviceId", "traceId", "time", "terminalName"}) {
                    row.add(field, batch.get(field));
                }
                backend.table("trace_points").add(row);
            }
            return reply(true, 0, "上传成功", null);
        });
    }
}

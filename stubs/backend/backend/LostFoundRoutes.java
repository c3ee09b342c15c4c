package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.page;
import static backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of lost and found (GoodsFindActivity): the items the staff published, newest first and
 * filtered by their publishing day, an item published with its photos, an item claimed.
 * Table lostItems {id, googsName, remark, claimMethod (where to claim it), publisherId, publishTime,
 * status (1 waiting, 2 claimed), claimTime, claimName, claimContact, images [URLs]}.
 */
class LostFoundRoutes {

    static void add(Backend backend) {
        backend.route(API + "lost/found/list", call -> {
            call.user();
            String start = OrderRoutes.text(call.param("startTime"));
            String end = OrderRoutes.text(call.param("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : backend.table("lostItems")) {
                String day = OrderRoutes.text(item, "publishTime");
                day = day.substring(0, Math.min(10, day.length()));
                if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(0, row(item));
                }
            }
            return page(rows, OrderRoutes.whole(call.param("pageNum"), 1), OrderRoutes.whole(call.param("pageSize"), 10));
        });

        backend.route(API + "lost/found/add", call -> {
            JsonObject user = call.user();
            if (call.files().isEmpty()) {
                return fail("请拍摄照片再发布");
            }
            JsonObject item = new JsonObject();
            for (String field : new String[]{"googsName", "remark", "claimMethod"}) {
                item.addProperty(field, OrderRoutes.text(call.param(field)));
            }
            item.add("publisherId", user.get("id"));
            item.addProperty("publishTime", OrderRoutes.now());
            item.addProperty("status", 1);
            JsonArray images = new JsonArray();
            for (Backend.Part file : call.files()) {
                images.add(backend.saveFile(file));
            }
            item.add("images", images);
            backend.insert("lostItems", item);
            return reply(true, 0, "成功", "发布成功");
        });

        backend.route(API + "lost/found/receive", call -> {
            call.user();
            JsonObject item = backend.first("lostItems", "id", call.param("id"));
            if (item == null) {
                return fail("物品不存在");
            } else if (item.get("status").getAsInt() == 2) {
                return fail("物品已被认领");
            }
            item.addProperty("status", 2);
            item.addProperty("claimTime", OrderRoutes.now());
            item.addProperty("claimName", OrderRoutes.text(call.param("claimName")));
            item.addProperty("claimContact", OrderRoutes.text(call.param("claimContact")));
            return reply(true, 0, "成功", "领取成功");
        });
    }

    /** An item as the list shows it (LostListEntity's row): its photos as lostAndFoundImageList [{imageUrl}], never null. */
    private static JsonObject row(JsonObject item) {
        JsonObject row = new JsonObject();
        row.add("id", item.get("id"));
        row.add("status", item.get("status"));
        for (String field : new String[]{"googsName", "remark", "publishTime", "claimTime", "claimMethod", "claimName", "claimContact"}) {
            row.addProperty(field, OrderRoutes.text(item, field));
        }
        JsonArray images = new JsonArray();
        if (item.has("images")) {
            for (JsonElement url : item.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.add("imageUrl", url);
                images.add(image);
            }
        }
        row.add("lostAndFoundImageList", images);
        return row;
    }
}

package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in routes of the price categories the home screen shows (XFDFragment's tabs and
 * SelectCategoryActivity): the user's chosen categories (or the market's defaults while the user
 * has chosen none), the category tree, the categories of one kind or found by name (paged), and
 * the storing of the user's choice (1 to 5).
 * Tables: categories {vegetableCollectionId, vegetableCollectionName, specifinfo, cateId, default},
 * cates {cateId, cateName, parentName}; users gain displays [vegetableCollectionIds].
 */
class CategoryRoutes {

    static void add(Backend backend) {
        backend.route(API + "vegetable/display/default", call -> {
            JsonObject user = call.user();
            List<JsonObject> shown = new ArrayList<>();
            if (user.has("displays")) {
                for (JsonElement id : user.getAsJsonArray("displays")) {
                    shown.add(backend.first("categories", "vegetableCollectionId", id.getAsString()));
                }
                return ok(shown);
            }
            for (JsonObject category : backend.table("categories")) {
                if (category.has("default") && category.get("default").getAsBoolean()) {
                    shown.add(category);
                }
            }
            // a market that marks no defaults shows its first five
            return ok(shown.isEmpty() ? backend.table("categories").subList(0, Math.min(5, backend.table("categories").size())) : shown);
        });

        // the app's path literal ends in a space, which its HTTP client trims
        backend.route(API + "vegetable/display/alllist", call -> {
            call.user();
            Map<String, JsonArray> kinds = new LinkedHashMap<>();
            for (JsonObject cate : backend.table("cates")) {
                JsonObject child = new JsonObject();
                child.add("cateId", cate.get("cateId"));
                child.add("cateName", cate.get("cateName"));
                kinds.computeIfAbsent(cate.get("parentName").getAsString(), k -> new JsonArray()).add(child);
            }
            List<JsonObject> tree = new ArrayList<>();
            for (Map.Entry<String, JsonArray> kind : kinds.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("cateName", kind.getKey());
                row.add("child", kind.getValue());
                tree.add(row);
            }
            JsonObject page = page(tree, HomeRoutes.number(call.param("pageNumber"), 1), HomeRoutes.number(call.param("pageSize"), 10));
            return ok(page.getAsJsonObject("data").get("data"));
        });

        backend.route(API + "vegetable/display/list", call -> {
            call.user();
            String cateId = call.param("cateId") == null ? "" : call.param("cateId");
            String name = call.param("searchName") == null ? "" : call.param("searchName").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject category : backend.table("categories")) {
                if ((cateId.isEmpty() || cateId.equals(category.has("cateId") ? category.get("cateId").getAsString() : ""))
                        && category.get("vegetableCollectionName").getAsString().contains(name)) {
                    found.add(category);
                }
            }
            JsonObject data = new JsonObject();
            data.add("pageVegetableCollect", page(found, HomeRoutes.number(call.param("pageNumber"), 1),
                    HomeRoutes.number(call.param("pageSize"), 50)).get("data"));
            return ok(data);
        });

        backend.route(API + "vegetable/display/create", call -> {
            JsonObject user = call.user();
            List<String> ids = call.params("vegetableCollectionIds[]");
            if (ids.isEmpty() || ids.size() > 5) {
                return fail("请选择一到五个品类");
            }
            JsonArray displays = new JsonArray();
            for (String id : ids) {
                if (backend.first("categories", "vegetableCollectionId", id) == null) {
                    return fail("品类不存在");
                }
                displays.add(id);
            }
            user.add("displays", displays);
            return reply(true, 0, "保存成功", null);
        });
    }
}

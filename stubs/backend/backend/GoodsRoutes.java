package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.reply;
import static backend.MerchantRoutes.company;
import static backend.MerchantRoutes.number;
import static backend.MerchantRoutes.rows;
import static backend.MerchantRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the goods (the merchant's goods and groups, and the goods picker of the driver's order form): the market's
 * catalogue by category, and a merchant's own goods in its groups.
 * <p>
 * Tables and fields:
 * <ul>
 * <li>goodsCategories {id, vegetableCategoryName, parentId (0: a top category)}; goods {id (goodsId), goodsName,
 * goodsImg, categoryId (a child category)}: goods/show lists a category's goods (0: all); units {unitName}.</li>
 * <li>groups {id (cateId), companyId, cateName}: a merchant's groups; vegetables {id (vegeId), companyId, vegeName,
 * privace, unit ("元/斤"), url, cateId (its group, 0: 未分组), goodsId}: a merchant's goods.</li>
 * </ul>
 */
class GoodsRoutes {

    static void add(Backend backend) {
        backend.route(API + "homePage/order/goods/category/show", call -> {
            call.user();
            List<JsonObject> categories = new ArrayList<>();
            for (JsonObject top : rows(backend, "goodsCategories", "parentId", "0")) {
                JsonObject category = new JsonObject();
                category.add("id", top.get("id"));
                category.add("vegetableCategoryName", top.get("vegetableCategoryName"));
                JsonArray children = new JsonArray();
                for (JsonObject child : rows(backend, "goodsCategories", "parentId", text(top, "id"))) {
                    children.add(child);
                }
                category.add("childCategory", children);
                categories.add(category);
            }
            return ok(categories);
        });

        backend.route(API + "homePage/order/goods/show", call -> {
            call.user();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject row : backend.table("goods")) {
                JsonObject category = backend.first("goodsCategories", "id", text(row, "categoryId"));
                String wanted = String.valueOf(call.param("vegetableCategoryId"));
                if ("0".equals(wanted) || wanted.equals(text(row, "categoryId")) || wanted.equals(text(category, "parentId"))) {
                    goods.add(good(row, category));
                }
            }
            return page(goods, number(call.param("pageNum"), 1), number(call.param("pageSize"), 10));
        });

        backend.route(API + "homePage/order/selectGoodsName", call -> {
            call.user();
            String name = String.valueOf(call.param("vegetableName")).trim();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject row : backend.table("goods")) {
                if (!name.isEmpty() && text(row, "goodsName").contains(name)) {
                    goods.add(good(row, backend.first("goodsCategories", "id", text(row, "categoryId"))));
                }
            }
            return ok(goods);
        });

        // ---- a merchant's goods and groups

        backend.route(API + "commodityInformation/vegetableList", call -> {
            String company = companyId(backend, call);
            JsonArray cateList = new JsonArray();
            cateList.add(cate("", "全部"));
            for (JsonObject group : rows(backend, "groups", "companyId", company)) {
                cateList.add(cate(text(group, "id"), text(group, "cateName")));
            }
            cateList.add(cate("0", "未分组"));
            JsonObject data = new JsonObject();
            data.add("cateList", cateList);
            data.add("vegeList", vegetables(backend, call, company, null, null).getAsJsonObject("data"));
            return ok(data);
        });

        backend.route(API + "commodityInformation/vegetableInfoList", call ->
                vegetables(backend, call, companyId(backend, call), String.valueOf(call.param("Id")), null));

        backend.route(API + "commodityInformation/vegetableListBySearchName", call -> {
            String name = String.valueOf(call.param("searchName")).trim();
            if (name.isEmpty() || "null".equals(name)) {
                return fail("请输入内容");
            }
            return vegetables(backend, call, companyId(backend, call), null, name);
        });

        backend.route(API + "commodityInformation/delete/vegetable", call -> {
            JsonObject vegetable = backend.first("vegetables", "id", call.param("vegeId"));
            if (vegetable == null || !text(vegetable, "companyId").equals(companyId(backend, call))) {
                return fail("商品不存在");
            }
            backend.table("vegetables").remove(vegetable);
            return reply(true, 0, "删除成功", null);
        });

        backend.route(API + "commodityInformation/add/vegetable", call -> {
            String company = companyId(backend, call);
            String name = String.valueOf(call.param("vegetableName")).trim();
            String price = String.valueOf(call.param("price")).trim();
            String group = String.valueOf(call.param("merchantVegetableCategoryId")).trim();
            if (company.isEmpty()) {
                return fail("未加入经营主体");
            } else if (name.isEmpty() || "null".equals(name) || !price.matches("\\d+(\\.\\d+)?") || call.param("unit") == null) {
                return fail("请完善信息");
            } else if (!"0".equals(group) && (backend.first("groups", "id", group) == null
                    || !company.equals(text(backend.first("groups", "id", group), "companyId")))) {
                return fail("分组不存在");
            }
            JsonObject good = backend.first("goods", "id", call.param("vegetableId"));
            JsonObject vegetable = new JsonObject();
            vegetable.addProperty("companyId", Integer.parseInt(company));
            vegetable.addProperty("vegeName", name);
            vegetable.addProperty("privace", price);
            vegetable.addProperty("unit", call.param("unit").trim());
            vegetable.addProperty("url", good == null ? "" : text(good, "goodsImg"));
            vegetable.addProperty("cateId", Integer.parseInt(group));
            if (good != null) {
                vegetable.add("goodsId", good.get("id"));
            }
            backend.insert("vegetables", vegetable);
            return reply(true, 0, "添加成功", null);
        });

        backend.route(API + "commodityInformation//cateList/info", call -> {
            String company = companyId(backend, call);
            JsonArray cateList = new JsonArray();
            for (JsonObject group : rows(backend, "groups", "companyId", company)) {
                cateList.add(cate(text(group, "id"), text(group, "cateName")));
            }
            cateList.add(cate("0", "未分组"));
            JsonObject data = new JsonObject();
            data.add("cateList", cateList);
            return ok(data);
        });

        backend.route(API + "commodityInformation//unit/list", call -> {
            call.user();
            return ok(backend.table("units"));
        });

        backend.route(API + "commodityInformation/add/grouping", call -> {
            String company = companyId(backend, call);
            String name = String.valueOf(call.param("groupName")).trim();
            if (company.isEmpty()) {
                return fail("未加入经营主体");
            } else if (name.isEmpty() || "null".equals(name)) {
                return fail("请输入分组名称");
            }
            JsonObject group = new JsonObject();
            group.addProperty("companyId", Integer.parseInt(company));
            group.addProperty("cateName", name);
            backend.insert("groups", group);
            return reply(true, 0, "添加成功", null);
        });

        backend.route(API + "commodityInformation/delete/grouping", call -> {
            JsonObject group = backend.first("groups", "id", call.param("groupId"));
            if (group == null || !text(group, "companyId").equals(companyId(backend, call))) {
                return fail("分组不存在");
            }
            for (JsonObject vegetable : rows(backend, "vegetables", "cateId", text(group, "id"))) {
                vegetable.addProperty("cateId", 0);
            }
            backend.table("groups").remove(group);
            return reply(true, 0, "删除成功", null);
        });
    }

    /** The id of the call's company, "" for a user of none. */
    private static String companyId(Backend backend, Backend.Call call) {
        return text(company(backend, call), "id");
    }

    /** A page of the company's goods: of one group (cateId; "" all) or whose name holds the search. */
    private static JsonObject vegetables(Backend backend, Backend.Call call, String company, String cateId, String search) {
        List<JsonObject> vegetables = new ArrayList<>();
        for (JsonObject row : rows(backend, "vegetables", "companyId", company)) {
            if ((cateId == null || cateId.isEmpty() || "null".equals(cateId) || cateId.equals(text(row, "cateId")))
                    && (search == null || text(row, "vegeName").contains(search))) {
                JsonObject vegetable = row.deepCopy();
                vegetable.add("vegeId", row.get("id"));
                vegetables.add(vegetable);
            }
        }
        return page(vegetables, number(call.param("pageNumber"), 1), number(call.param("pageSize"), 10));
    }

    private static JsonObject cate(String id, String name) {
        JsonObject cate = new JsonObject();
        cate.addProperty("cateId", id);
        cate.addProperty("cateName", name);
        return cate;
    }

    private static JsonObject good(JsonObject row, JsonObject category) {
        JsonObject good = new JsonObject();
        good.add("goodsId", row.get("id"));
        good.add("goodsName", row.get("goodsName"));
        good.add("goodsImg", row.get("goodsImg"));
        good.add("categoryId", row.get("categoryId"));
        good.add("categoryName", category == null ? null : category.get("vegetableCategoryName"));
        return good;
    }
}

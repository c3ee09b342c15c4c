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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the merchant's rewards and penalties, market service and price boards.
 * <p>
 * Tables and fields (awards, penalties, areas, repairs and repairers are the staff console's, see StaffRoutes):
 * <ul>
 * <li>awards / penalties {id, title, content, gmtCreate, awardDesc / penaltyDesc, acceptMethod / punishMethod,
 * limitTime, hasAward / hasPenalty, companyId, isAccept, acceptTime, isRead} (one row per merchant): a merchant sees
 * its company's; reading one marks it read.</li>
 * <li>areas {id, areaName, staffIds}: the company's area (companies.areaId) and its staff; repairers {areaId, item, name,
 * mobile}: an area's repair items (numbered 1..n in their order) and repairers; repairs {id, userId, areaId, item,
 * remark, gmtCreate, status, images}: repaireRecord/insert stores one, which the staff console's repair list shows.</li>
 * <li>marketPrices {prodCategory (蔬菜, 水果, 水产, 肉禽蛋, 粮油), prodname, lowprice, highprice, avgprice}.</li>
 * </ul>
 */
class ServiceRoutes {

    static void add(Backend backend) {
        addAwardsOrPenalties(backend, "award", "awards", "hasAward", "awardId", "awardDesc", "acceptMethod");
        addAwardsOrPenalties(backend, "penalty", "penalties", "hasPenalty", "penaltyId", "penaltyDesc", "punishMethod");

        backend.route(API + "repaireRecord/rentAreaStafffInfo", call -> {
            JsonArray staff = new JsonArray();
            for (JsonObject area : areas(backend, call)) {
                for (JsonElement id : area.getAsJsonArray("staffIds")) {
                    JsonObject user = backend.first("users", "id", id.getAsString());
                    JsonObject row = new JsonObject();
                    row.add("areaName", area.get("areaName"));
                    row.add("chineseName", user.get("name"));
                    row.add("mobile", user.get("mobile"));
                    staff.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("areaStafffInfoPOS", staff);
            return ok(data);
        });

        backend.route(API + "repaireRecord/repaireRecordInfo", call -> {
            List<JsonObject> areas = areas(backend, call);
            if (areas.isEmpty()) {
                return fail("商户未分配区域");
            }
            JsonObject area = areas.get(0);
            List<String> items = items(backend, area);
            JsonArray itemList = new JsonArray();
            JsonArray men = new JsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("item", items.get(i));
                itemList.add(item);
                JsonArray repairers = new JsonArray();
                for (JsonObject repairer : rows(backend, "repairers", "areaId", text(area, "id"))) {
                    if (items.get(i).equals(text(repairer, "item"))) {
                        JsonObject man = new JsonObject();
                        man.add("name", repairer.get("name"));
                        man.add("mobile", repairer.get("mobile"));
                        repairers.add(man);
                    }
                }
                JsonObject manVO = new JsonObject();
                manVO.addProperty("item", items.get(i));
                manVO.add("repaireManPOList", repairers);
                men.add(manVO);
            }
            JsonObject data = new JsonObject();
            data.add("areaId", area.get("id"));
            data.add("areaName", area.get("areaName"));
            data.add("repaireItemList", itemList);
            data.add("repaireManVOList", men);
            return ok(data);
        });

        backend.route(API + "repaireRecord/insert", call -> {
            JsonObject user = call.user();
            JsonObject area = null;
            for (JsonObject own : areas(backend, call)) {
                area = text(own, "id").equals(call.param("areaId")) ? own : area;
            }
            List<String> items = area == null ? new ArrayList<>() : items(backend, area);
            int item = number(call.param("repaireItemId"), 0);
            String remark = call.param("remark") == null ? "" : call.param("remark").trim();
            if (area == null) {
                return fail("区域不存在");
            } else if (item < 1 || item > items.size() || remark.isEmpty()) {
                return fail("请完善报修单内容");
            }
            JsonArray images = new JsonArray();
            for (Backend.Part file : call.files()) {
                images.add(backend.saveFile(file));
            }
            JsonObject repair = new JsonObject();
            repair.add("userId", user.get("id"));
            repair.add("areaId", area.get("id"));
            repair.addProperty("item", items.get(item - 1));
            repair.addProperty("remark", remark);
            repair.addProperty("gmtCreate", now());
            repair.addProperty("status", 1);
            repair.add("images", images);
            backend.insert("repairs", repair);
            return reply(true, 0, "报修成功", null);
        });

        backend.route(API + "price/page", call -> {
            call.user();
            List<JsonObject> prices = rows(backend, "marketPrices", "prodCategory", String.valueOf(call.param("prodCategory")));
            return page(prices, number(call.param("pageNum"), 1), number(call.param("pageSize"), 10));
        });
    }

    /** A merchant's routes of rewards (award) or penalties: its list, marking one read, and one's details. */
    private static void addAwardsOrPenalties(Backend backend, String kind, String table, String flag, String idName,
                                             String desc, String method) {
        backend.route(API + "awardPenalty/" + kind + "/userList", call -> {
            String company = text(company(backend, call), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : backend.table(table)) {
                JsonObject accept = accept(item, company);
                if (accept != null && (!"0".equals(call.param(flag)) || "1".equals(text(item, flag)) && "0".equals(text(accept, "isAccept")))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "title", "content", "gmtCreate", flag}) {
                        row.add(field, item.get(field));
                    }
                    row.addProperty("isAccept", number(text(accept, "isAccept"), 0));
                    row.addProperty("isRead", number(text(accept, "isRead"), 0));
                    rows.add(row);
                }
            }
            return page(rows, number(call.param("pageNum"), 1), number(call.param("pageSize"), 10));
        });

        backend.route(API + "awardPenalty/" + kind + "/update", call -> {
            JsonObject accept = accept(backend.first(table, "id", call.param(idName)), text(company(backend, call), "id"));
            if (accept == null) {
                return fail("记录不存在");
            }
            accept.addProperty("isRead", 1);
            return reply(true, 0, "已读", null);
        });

        backend.route(API + "awardPenalty/" + kind + "/userInfo", call -> {
            JsonObject company = company(backend, call);
            JsonObject item = backend.first(table, "id", call.param(idName));
            JsonObject accept = accept(item, text(company, "id"));
            if (accept == null) {
                return fail("记录不存在");
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"title", "content", desc, method, "limitTime"}) {
                data.add(field, item.get(field));
            }
            data.add("companyName", company.get("companyName"));
            data.add("acceptTime", accept.has("acceptTime") ? accept.get("acceptTime") : new JsonPrimitive(""));
            data.addProperty("isAccept", number(text(accept, "isAccept"), 0));
            return ok(data);
        });
    }

    /** The reward or penalty if it is the company's (one row per merchant), or null. */
    static JsonObject accept(JsonObject item, String company) {
        return item != null && text(item, "companyId").equals(company) ? item : null;
    }

    /** The area of the caller's company (companies.areaId). */
    private static List<JsonObject> areas(Backend backend, Backend.Call call) {
        return rows(backend, "areas", "id", text(company(backend, call), "areaId"));
    }

    /** An area's repair items, in the order of its repairers. */
    private static List<String> items(Backend backend, JsonObject area) {
        List<String> items = new ArrayList<>();
        for (JsonObject repairer : rows(backend, "repairers", "areaId", text(area, "id"))) {
            if (!items.contains(text(repairer, "item"))) {
                items.add(text(repairer, "item"));
            }
        }
        return items;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}

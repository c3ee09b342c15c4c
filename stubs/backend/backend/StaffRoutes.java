package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Backend stand-in routes of the staff console (ManagerActivity): the staff member's areas and their
 * merchants, the contracts of the market (list, detail, photos, the overview page), the repairs of an
 * area, commendations and penalties with each merchant's acceptance.
 * Tables: areas {id, areaName} gain staffIds [user ids],
 * contracts {id, contractNo, contractName, companyId, areaId, signTime, contractStartTime, contractEndTime,
 * rentLocation, responsiblePerson, responsibleMobile, status (the text the lists show: 正常, 即将到期, 待缴费, 逾期),
 * fieldInfos [{category, fields ["label^value"]}], images [URLs]},
 * awards {id, companyId, title, content, gmtCreate, awardDesc, acceptMethod, limitTime, hasAward 0|1, isAccept 0|1,
 * acceptTime, isRead} (one row per merchant), penalties {id, companyId, title, content, gmtCreate, penaltyDesc,
 * punishMethod, limitTime, hasPenalty 0|1, isAccept, acceptTime, isRead};
 * it reads companies {id, companyName, areaId, headName, headPhone},
 * repairs {id, userId, areaId, item, remark, gmtCreate, status (2 handled), handleTime, images [URLs]}
 * and repairers {areaId, item, name, mobile}.
 */
class StaffRoutes {

    /** contract/list/management's contractStatus codes, by the status text the list shows (5 = all). */
    private static final String[][] CONTRACT_STATUS = {{"3", "逾期"}, {"4", "待缴费"}, {"6", "即将到期"}, {"7", "正常"}};

    static void add(Backend backend) {
        backend.route(API + "repaireRecord/selectAreaListByStaffId", call -> {
            JsonArray areas = new JsonArray();
            for (JsonObject area : staffAreas(backend, call.user())) {
                JsonObject row = new JsonObject();
                row.add("id", area.get("id"));
                row.add("areaName", area.get("areaName"));
                areas.add(row);
            }
            return ok(areas);
        });

        backend.route(API + "repaireSite/selectCompanyByAreaId", call -> {
            call.user();
            JsonArray companies = new JsonArray();
            for (JsonObject company : backend.table("companies")) {
                if (company.has("areaId") && company.get("areaId").getAsString().equals(call.param("areaId"))) {
                    JsonObject row = new JsonObject();
                    row.add("companyId", company.get("id"));
                    row.add("merchantName", company.get("companyName"));
                    row.add("founderName", company.get("headName"));
                    row.add("founderMobile", company.get("headPhone"));
                    companies.add(row);
                }
            }
            return ok(companies);
        });

        // ---- contracts

        backend.route(API + "contract/list/management", call -> {
            call.user();
            String status = statusText(call.param("contractStatus"));
            String query = text(call.param("queryStr"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject contract : backend.table("contracts")) {
                if ((call.param("areaId") == null || call.param("areaId").equals(contract.get("areaId").getAsString()))
                        && (status == null || status.equals(contract.get("status").getAsString()))
                        && (query.isEmpty() || (contract.get("contractNo").getAsString() + contract.get("rentLocation").getAsString()
                        + contract.get("responsiblePerson").getAsString() + contract.get("responsibleMobile").getAsString()).contains(query))) {
                    rows.add(contractRow(contract));
                }
            }
            return page(rows, number(call.param("pageNum"), 1), number(call.param("pageSize"), 10));
        });

        backend.route(API + "contract/detail", call -> {
            call.user();
            JsonObject contract = backend.first("contracts", "id", call.param("contractId"));
            if (contract == null) {
                return fail("合同不存在");
            }
            JsonArray fields = new JsonArray();
            fields.add("合同编号^" + contract.get("contractNo").getAsString());
            fields.add("合同名称^" + contract.get("contractName").getAsString());
            fields.add("租赁位置^" + contract.get("rentLocation").getAsString());
            fields.add("负责人^" + contract.get("responsiblePerson").getAsString());
            fields.add("联系电话^" + contract.get("responsibleMobile").getAsString());
            fields.add("合同期限^" + contract.get("contractStartTime").getAsString() + " 至 " + contract.get("contractEndTime").getAsString());
            fields.add("合同状态^" + contract.get("status").getAsString());
            JsonObject basic = new JsonObject();
            basic.addProperty("category", "基本信息");
            basic.add("fields", fields);
            JsonArray infos = new JsonArray();
            infos.add(basic);
            if (contract.has("fieldInfos")) {
                infos.addAll(contract.getAsJsonArray("fieldInfos"));
            }
            JsonObject detail = new JsonObject();
            detail.add("contractFieldInfos", infos);
            detail.add("contractImages", images(contract));
            return ok(detail);
        });

        backend.route(API + "contract/image/upload", call -> {
            call.user();
            JsonObject contract = backend.first("contracts", "id", call.param("contractId"));
            if (contract == null) {
                return fail("合同不存在");
            }
            if (call.files().isEmpty()) {
                return fail("请选择照片");
            }
            for (Backend.Part file : call.files()) {
                images(contract).add(backend.saveFile(file));
            }
            return ok(null);
        });

        backend.route(API + "contract/image/delete", call -> {
            call.user();
            JsonObject contract = backend.first("contracts", "id", call.param("contractId"));
            if (contract == null || !images(contract).remove(new JsonPrimitive(text(call.param("filePath"))))) {
                return fail("图片不存在");
            }
            return ok(null);
        });

        backend.route(API + "contract/selectContractPay", call -> {
            call.user();
            return ok(null);
        });

        // the contract's whole text, a page the staff opens by URL (ContractFullCodeActivity)
        backend.route(API + "contract/overview", call -> {
            call.user();
            JsonObject contract = backend.first("contracts", "id", call.param("contractId"));
            if (contract == null) {
                return new Backend.Html("合同", "<p>合同不存在</p>");
            }
            StringBuilder body = new StringBuilder("<h3>" + contract.get("contractName").getAsString() + "</h3>");
            body.append("<p>合同编号：").append(contract.get("contractNo").getAsString()).append("</p>")
                    .append("<p>承租人：").append(contract.get("responsiblePerson").getAsString())
                    .append("（").append(contract.get("responsibleMobile").getAsString()).append("）</p>")
                    .append("<p>租赁位置：").append(contract.get("rentLocation").getAsString()).append("</p>")
                    .append("<p>合同期限：").append(contract.get("contractStartTime").getAsString()).append(" 至 ")
                    .append(contract.get("contractEndTime").getAsString()).append("</p>")
                    .append("<p>合同状态：").append(contract.get("status").getAsString()).append("</p>");
            return new Backend.Html("合同 " + contract.get("contractNo").getAsString(), body.toString());
        });

        // ---- repairs

        backend.route(API + "repaireRecord/selectRepaireByAreaId", call -> {
            call.user();
            JsonArray records = new JsonArray();
            for (JsonObject repair : backend.table("repairs")) {
                if (repair.get("areaId").getAsString().equals(call.param("areaId"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", repair.get("id"));
                    row.add("item", repair.get("item"));
                    row.addProperty("operatorName", reporter(backend, repair).get("name").getAsString());
                    row.add("remark", repair.get("remark"));
                    row.add("gmtCreate", repair.get("gmtCreate"));
                    row.add("status", repair.get("status"));
                    records.add(row);
                }
            }
            JsonArray trades = new JsonArray();
            for (JsonObject repairer : backend.table("repairers")) {
                if (repairer.get("areaId").getAsString().equals(call.param("areaId"))) {
                    JsonObject trade = null;
                    for (JsonElement each : trades) {
                        if (each.getAsJsonObject().get("item").equals(repairer.get("item"))) {
                            trade = each.getAsJsonObject();
                        }
                    }
                    if (trade == null) {
                        trade = new JsonObject();
                        trade.add("item", repairer.get("item"));
                        trade.add("repaireManPOList", new JsonArray());
                        trades.add(trade);
                    }
                    JsonObject man = new JsonObject();
                    man.add("name", repairer.get("name"));
                    man.add("mobile", repairer.get("mobile"));
                    trade.getAsJsonArray("repaireManPOList").add(man);
                }
            }
            JsonObject data = new JsonObject();
            data.add("repaireRecordOneVOList", records);
            data.add("repaireManVOList", trades);
            return ok(data);
        });

        backend.route(API + "repaireRecord/selectRepaireRecordInfo", call -> {
            call.user();
            JsonObject repair = backend.first("repairs", "id", call.param("id"));
            if (repair == null) {
                return fail("维修记录不存在");
            }
            JsonObject record = new JsonObject();
            record.add("item", repair.get("item"));
            record.add("remark", repair.get("remark"));
            record.add("operatorName", reporter(backend, repair).get("name"));
            record.add("operatorMobile", reporter(backend, repair).get("mobile"));
            record.add("gmtCreate", repair.get("gmtCreate"));
            record.add("handleTime", repair.has("handleTime") ? repair.get("handleTime") : new JsonPrimitive(""));
            record.add("status", repair.get("status"));
            JsonArray pictures = new JsonArray();
            for (JsonElement url : images(repair)) {
                JsonObject picture = new JsonObject();
                picture.add("url", url);
                pictures.add(picture);
            }
            JsonObject data = new JsonObject();
            data.add("repaireRecordOneVO", record);
            data.add("repaireRecordImageList", pictures);
            return ok(data);
        });

        backend.route(API + "repaireRecord/update", call -> {
            call.user();
            JsonObject repair = backend.first("repairs", "id", call.param("id"));
            if (repair == null) {
                return fail("维修记录不存在");
            }
            repair.addProperty("status", 2);
            repair.addProperty("handleTime", now());
            return ok(null);
        });

        // ---- commendations and penalties

        addAwardsOrPenalties(backend, "award", "awards", "hasAward", "awardId", "acceptDetailList");
        addAwardsOrPenalties(backend, "penalty", "penalties", "hasPenalty", "penaltyId", "penaltyAcceptDetailList");
    }

    /**
     * The staff routes of commendations (award) or penalties, one row per merchant: the list (the flag -1 all, 0 those
     * with a prize or fine the merchant has still to take), one with its merchant, and the merchant's acceptance.
     */
    private static void addAwardsOrPenalties(Backend backend, String kind, String table, String flag, String idName, String acceptList) {
        backend.route(API + "awardPenalty/" + kind + "/staffList", call -> {
            call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : backend.table(table)) {
                if (!"0".equals(call.param(flag)) || (item.get(flag).getAsInt() == 1 && item.get("isAccept").getAsInt() == 0)) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "title", "content", "gmtCreate", flag, "isAccept"}) {
                        row.add(field, item.get(field));
                    }
                    row.add("companys", merchantNames(backend, item));
                    rows.add(row);
                }
            }
            return page(rows, number(call.param("pageNum"), 1), number(call.param("pageSize"), 10));
        });

        backend.route(API + "awardPenalty/" + kind + "/staffInfo", call -> {
            call.user();
            JsonObject item = backend.first(table, "id", call.param(idName));
            if (item == null) {
                return fail("记录不存在");
            }
            JsonObject info = item.deepCopy();
            info.add("merchantNameList", merchantNames(backend, item));
            JsonObject detail = new JsonObject();
            detail.add("id", item.get("id"));
            detail.add("merchantName", merchantNames(backend, item).get(0));
            detail.add("acceptTime", item.has("acceptTime") ? item.get("acceptTime") : new JsonPrimitive(""));
            detail.add("isAccept", item.get("isAccept"));
            JsonArray details = new JsonArray();
            details.add(detail);
            info.add(acceptList, details);
            return ok(info);
        });

        backend.route(API + "awardPenalty/" + kind + "/updateAccept", call -> {
            call.user();
            JsonObject item = backend.first(table, "id", call.param("id"));
            if (item == null) {
                return fail("记录不存在");
            }
            item.addProperty("isAccept", 1);
            item.addProperty("acceptTime", now());
            return ok(null);
        });
    }

    /** The areas whose staff includes the user. */
    static List<JsonObject> staffAreas(Backend backend, JsonObject user) {
        List<JsonObject> areas = new ArrayList<>();
        for (JsonObject area : backend.table("areas")) {
            if (area.getAsJsonArray("staffIds").contains(user.get("id"))) {
                areas.add(area);
            }
        }
        return areas;
    }

    /** The contract as a list row: its fields without the detail's categories and photos. */
    private static JsonObject contractRow(JsonObject contract) {
        JsonObject row = contract.deepCopy();
        row.remove("fieldInfos");
        row.remove("images");
        row.add("contractId", contract.get("id"));
        return row;
    }

    private static String statusText(String code) {
        for (String[] status : CONTRACT_STATUS) {
            if (status[0].equals(code)) {
                return status[1];
            }
        }
        return null;
    }

    /** The photo URLs of a row (its "images" list, made when missing). */
    static JsonArray images(JsonObject row) {
        if (!row.has("images")) {
            row.add("images", new JsonArray());
        }
        return row.getAsJsonArray("images");
    }

    /** The user who reported a repair. */
    private static JsonObject reporter(Backend backend, JsonObject repair) {
        JsonObject user = backend.first("users", "id", repair.get("userId").getAsInt());
        return user == null ? new JsonObject() : user;
    }

    /** The name of the merchant (company) of a commendation or penalty, as a list. */
    private static JsonArray merchantNames(Backend backend, JsonObject item) {
        JsonObject company = backend.first("companies", "id", item.get("companyId").getAsInt());
        JsonArray names = new JsonArray();
        names.add(company == null ? "" : company.get("companyName").getAsString());
        return names;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String text(String value) {
        return value == null ? "" : value.trim();
    }

    static int number(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }
}

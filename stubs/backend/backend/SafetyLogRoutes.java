package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.MerchantRoutes.text;
import static backend.StaffRoutes.now;
import static backend.StaffRoutes.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the staff's fire and food safety logs (SafeHomeActivity): the staff who write them,
 * the logs by type, author and dates, a log's detail, a new or changed log with its photos, the rules an
 * inspection checks, the market's areas and shops, and the notice a log sends to its shops' merchants.
 * Tables: irregularities {id, type "1" fire | "2" food, irregularities},
 * safetyLogs {id, logType, content, systemUserId, operatorName, gmtCreate "yyyy-MM-dd HH:mm:ss" (or daysAgo and
 * time, counted back from today), records [{rentAreaId, rentSiteId (a site's siteNo), areaName, siteName,
 * imageUrlList [URLs, or the phone's paths until their photos arrive], violationRecordIrregularitiesVOList
 * [{id, irregularities, remark}]}]};
 * it reads users, areas, sites {siteNo, siteName, areaId or areaName, companyId} and adds to notices (with the
 * merchant's companyId, see {@link MessageRoutes}).
 */
class SafetyLogRoutes {

    private static final String LOG = API + "safetyManaggeLog/";

    static void add(Backend backend) {
        backend.route(LOG + "userGroup", call -> {
            call.user();
            JsonArray staff = new JsonArray();
            for (JsonObject user : backend.table("users")) {
                if (user.has("beStaff") && user.get("beStaff").getAsBoolean()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", text(user, "id"));
                    row.addProperty("userName", text(user, "name"));
                    staff.add(row);
                }
            }
            return ok(staff);
        });

        backend.route(LOG + "list", call -> {
            call.user();
            String author = StaffRoutes.text(call.param("systemUserId"));
            String start = StaffRoutes.text(call.param("startTime"));
            String end = StaffRoutes.text(call.param("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : backend.table("safetyLogs")) {
                String created = created(log);
                if (text(log, "logType").equals(call.param("logType")) && (author.isEmpty() || author.equals(text(log, "systemUserId")))
                        && created.compareTo(start) >= 0 && created.compareTo(end) <= 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", text(log, "id"));
                    row.addProperty("operatorName", text(log, "operatorName"));
                    row.addProperty("gmtCreate", created);
                    rows.add(row);
                }
            }
            rows.sort((one, other) -> text(other, "gmtCreate").compareTo(text(one, "gmtCreate")));
            return page(rows, number(call.param("pageNum"), 1), number(call.param("pageSize"), 15));
        });

        backend.route(LOG + "detail", call -> {
            call.user();
            JsonObject log = backend.first("safetyLogs", "id", call.param("safetyLogId"));
            if (log == null) {
                return fail("日志不存在");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("content", text(log, "content"));
            detail.addProperty("date", created(log));
            detail.addProperty("operatorName", text(log, "operatorName"));
            detail.add("safetyManageRecordVOList", records(log));
            return ok(detail);
        });

        // a notice in the messages of each merchant whose shop the log names
        backend.route(LOG + "pushMerchant", call -> {
            call.user();
            JsonObject log = backend.first("safetyLogs", "id", call.param("safetyLogId"));
            if (log == null) {
                return fail("日志不存在");
            }
            int sent = 0;
            for (JsonElement each : records(log)) {
                JsonObject record = each.getAsJsonObject();
                JsonObject site = site(backend, text(record, "rentSiteId"));
                if (site == null || !site.has("companyId")) {
                    continue;
                }
                StringBuilder content = new StringBuilder(text(record, "areaName") + text(record, "siteName") + " 安全检查：");
                for (JsonElement rule : record.getAsJsonArray("violationRecordIrregularitiesVOList")) {
                    JsonObject found = rule.getAsJsonObject();
                    content.append(text(found, "irregularities"))
                            .append(text(found, "remark").isEmpty() ? "" : "（" + text(found, "remark") + "）").append("；");
                }
                content.append(text(log, "content"));
                JsonObject notice = new JsonObject();
                notice.addProperty("content", content.toString());
                notice.addProperty("date", now().substring(0, 10));
                notice.addProperty("publishTime", now().substring(0, 16));
                notice.addProperty("source", ("1".equals(text(log, "logType")) ? "防火安全" : "食品安全") + "检查·" + text(log, "operatorName"));
                notice.add("companyId", site.get("companyId"));
                backend.insert("notices", notice);
                sent++;
            }
            return sent == 0 ? fail("日志中没有商户的门店") : ok(null);
        });

        backend.route(LOG + "listIrregularities", call -> {
            call.user();
            JsonArray rules = new JsonArray();
            for (JsonObject rule : backend.table("irregularities")) {
                if (text(rule, "type").equals(call.param("type"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", rule.get("id"));
                    row.add("irregularities", rule.get("irregularities"));
                    rules.add(row);
                }
            }
            return ok(rules);
        });

        backend.route(LOG + "listAreaSite", call -> {
            call.user();
            JsonArray areas = new JsonArray();
            for (JsonObject area : backend.table("areas")) {
                JsonArray sites = new JsonArray();
                for (JsonObject site : backend.table("sites")) {
                    if (site.has("siteNo") && (text(site, "areaId").equals(text(area, "id")) || text(site, "areaName").equals(text(area, "areaName")))) {
                        JsonObject row = new JsonObject();
                        row.add("siteId", site.get("siteNo"));
                        row.add("siteName", site.get("siteName"));
                        sites.add(row);
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("areaId", text(area, "id"));
                row.add("areaName", area.get("areaName"));
                row.add("rentSiteVOList", sites);
                areas.add(row);
            }
            return ok(areas);
        });

        // the log's photos follow one by one (addImage) under the paths its fileList named
        backend.route(LOG + "addSafetyLog", call -> {
            JsonObject body = new JsonParser().parse(call.body).getAsJsonObject();
            JsonObject user = CashierRoutes.bodyUser(backend, body);
            JsonObject log = new JsonObject();
            log.addProperty("logType", text(body, "logType"));
            log.addProperty("systemUserId", text(user, "id"));
            log.addProperty("operatorName", text(user, "name"));
            log.addProperty("gmtCreate", now());
            write(backend, log, body);
            backend.insert("safetyLogs", log);
            return ok(null);
        });

        // old photos come back as their URL + "url", new ones as paths; updateImage then settles each
        backend.route(LOG + "update", call -> {
            JsonObject body = new JsonParser().parse(call.body).getAsJsonObject();
            CashierRoutes.bodyUser(backend, body);
            JsonObject log = backend.first("safetyLogs", "id", text(body, "safetyLogId"));
            if (log == null) {
                return fail("日志不存在");
            }
            write(backend, log, body);
            return ok(null);
        });

        backend.route(LOG + "addImage", call -> {
            call.user();
            if (call.files().isEmpty()) {
                return fail("请选择照片");
            }
            return swap(backend, call.param("imageName"), backend.saveFile(call.files().get(0)));
        });

        backend.route(LOG + "updateImage", call -> {
            call.user();
            return swap(backend, call.param("imageName"),
                    call.files().isEmpty() ? StaffRoutes.text(call.param("url")) : backend.saveFile(call.files().get(0)));
        });
    }

    /** A log's date: its gmtCreate, or today less its daysAgo at its time. */
    private static String created(JsonObject log) {
        return log.has("gmtCreate") ? text(log, "gmtCreate")
                : LocalDate.now().minusDays(log.get("daysAgo").getAsInt()) + " " + text(log, "time");
    }

    /** A log's shops (made when missing). */
    private static JsonArray records(JsonObject log) {
        if (!log.has("records")) {
            log.add("records", new JsonArray());
        }
        return log.getAsJsonArray("records");
    }

    /** The shop of a siteNo, else null. */
    private static JsonObject site(Backend backend, String siteNo) {
        return siteNo.isEmpty() ? null : backend.first("sites", "siteNo", siteNo);
    }

    /** Writes a posted log's text and shops (with their area and shop names) into the row. */
    private static void write(Backend backend, JsonObject log, JsonObject body) {
        log.addProperty("content", text(body, "content"));
        JsonArray records = new JsonArray();
        if (body.has("violationRecordVOList") && body.get("violationRecordVOList").isJsonArray()) {
            for (JsonElement each : body.getAsJsonArray("violationRecordVOList")) {
                JsonObject posted = each.getAsJsonObject();
                JsonObject area = backend.first("areas", "id", text(posted, "rentAreaId"));
                JsonObject site = site(backend, text(posted, "rentSiteId"));
                JsonObject record = new JsonObject();
                record.addProperty("rentAreaId", text(posted, "rentAreaId"));
                record.addProperty("rentSiteId", text(posted, "rentSiteId"));
                record.addProperty("areaName", area == null ? "" : text(area, "areaName"));
                record.addProperty("siteName", site == null ? "" : text(site, "siteName"));
                record.add("imageUrlList", posted.has("fileList") && posted.get("fileList").isJsonArray() ? posted.get("fileList") : new JsonArray());
                record.add("violationRecordIrregularitiesVOList", posted.has("violationRecordIrregularitiesVOList")
                        && posted.get("violationRecordIrregularitiesVOList").isJsonArray()
                        ? posted.get("violationRecordIrregularitiesVOList") : new JsonArray());
                records.add(record);
            }
        }
        log.add("records", records);
    }

    /** Puts the URL in the place of the path (or URL + "url") that a log's shop holds, the newest log first. */
    private static JsonObject swap(Backend backend, String imageName, String url) {
        List<JsonObject> logs = backend.table("safetyLogs");
        for (int i = logs.size() - 1; i >= 0; i--) {
            for (JsonElement record : records(logs.get(i))) {
                JsonArray images = record.getAsJsonObject().getAsJsonArray("imageUrlList");
                for (int j = 0; j < images.size(); j++) {
                    if (images.get(j).getAsString().equals(imageName)) {
                        images.set(j, new JsonPrimitive(url));
                        return ok(null);
                    }
                }
            }
        }
        return fail("图片不存在");
    }
}

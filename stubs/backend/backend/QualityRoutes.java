package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.MerchantRoutes.number;
import static backend.MerchantRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Backend stand-in routes of the quality tests (snxy-business/user/…): the caller's quality sheets.
 * Table qualitySheets {id (= qualitySheerId), reportId, userId, name, platNumber, load, proposeTime, status (1 检测中,
 * else reported), qualified (0 未通过, 1 通过), sheetNo, vetetableName, weight, proProvince, productionLocation,
 * vehiclePlateNumber, gmtCreate, responsebilePerson, contactPhone, companyName, images [URLs, or file names that the stand-in serves]}.
 */
class QualityRoutes {

    static void add(Backend backend) {
        backend.route(API + "user/willBeQualitySheet/list", call ->
                sheets(backend, call, sheet -> "1".equals(text(sheet, "status"))));

        backend.route(API + "user/qualitySheetReport/list", call ->
                sheets(backend, call, sheet -> !"1".equals(text(sheet, "status"))));

        backend.route(API + "user/QualitySheetSearchName/list", call -> {
            String name = String.valueOf(call.param("searchName")).trim();
            return sheets(backend, call, sheet -> !name.isEmpty()
                    && (text(sheet, "name").contains(name) || text(sheet, "vetetableName").contains(name)));
        });

        backend.route(API + "user/qualitySheet/info", call -> {
            JsonObject sheet = own(backend, call, "id", call.param("checkId"));
            return sheet == null ? fail("检测单不存在") : ok(sheet);
        });

        backend.route(API + "user/qualitySheetReport/view", call -> {
            JsonObject sheet = own(backend, call, "id", call.param("checkId"));
            if (sheet == null || "1".equals(text(sheet, "status"))) {
                return fail("检测报告不存在");
            }
            JsonObject report = sheet.deepCopy();
            report.add("id", sheet.get("reportId"));
            return ok(report);
        });

        backend.route(API + "user/qualitySheet/image", call -> {
            JsonObject sheet = own(backend, call, "reportId", call.param("qualityId"));
            JsonArray images = new JsonArray();
            for (JsonElement image : sheet == null || !sheet.has("images") ? new JsonArray() : sheet.getAsJsonArray("images")) {
                images.add(HomeRoutes.picture(backend, image.getAsString())); // a file name is served by the stand-in
            }
            return ok(images);
        });
    }

    /** A page (pageNumber, pageSize) of the caller's sheets that pass the filter, as list rows. */
    private static Object sheets(Backend backend, Backend.Call call, Predicate<JsonObject> filter) {
        String user = text(call.user(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sheet : backend.table("qualitySheets")) {
            if (text(sheet, "userId").equals(user) && filter.test(sheet)) {
                JsonObject row = new JsonObject();
                row.add("qualitySheerId", sheet.get("id"));
                row.add("name", sheet.get("name"));
                row.add("platNumber", sheet.get("platNumber"));
                row.add("load", sheet.get("load"));
                row.add("proposeTime", sheet.get("proposeTime"));
                row.add("status", sheet.get("status"));
                row.add("qualified", sheet.get("qualified"));
                rows.add(row);
            }
        }
        return page(rows, number(call.param("pageNumber"), 1), number(call.param("pageSize"), 10));
    }

    /** The caller's sheet whose field has the value, else null. */
    private static JsonObject own(Backend backend, Backend.Call call, String field, String value) {
        JsonObject sheet = backend.first("qualitySheets", field, value);
        return sheet != null && text(sheet, "userId").equals(text(call.user(), "id")) ? sheet : null;
    }
}

package backend;

import static backend.Backend.API;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the market's sites on the maps (navigation, admin map, lease
 * information): sites and gates found by name, sites by the lease filters (area, shop number, rented or not,
 * floor area) with their polygons, and the areas with the numbers of their rentable shops.
 * Table: sites {siteNo, siteName, siteType 1 shop, areaId, siteArea, beRented 0/1, companyId,
 * currContractEndTime, outsideImage, mainCamp [names], gpsVOList [{lat, lng}]}; it reads areas
 * {id, areaName} and companies {id, companyName}.
 */
class SiteRoutes {

    static void add(Backend backend) {
        backend.route(API + "mixMap/search", call -> {
            call.user();
            String name = call.param("searchContent") == null ? "" : call.param("searchContent").trim();
            JsonArray found = new JsonArray();
            for (JsonObject site : backend.table("sites")) {
                if (!name.isEmpty() && site.get("siteName").getAsString().contains(name)) {
                    JsonArray gps = site.getAsJsonArray("gpsVOList");
                    double lat = 0;
                    double lng = 0;
                    for (JsonElement point : gps) {
                        lat += point.getAsJsonObject().get("lat").getAsDouble() / gps.size();
                        lng += point.getAsJsonObject().get("lng").getAsDouble() / gps.size();
                    }
                    JsonObject row = new JsonObject();
                    row.add("rentSiteName", site.get("siteName"));
                    row.addProperty("latitude", lat);
                    row.addProperty("longitude", lng);
                    row.add("mainCamp", site.has("mainCamp") ? site.get("mainCamp") : new JsonArray());
                    found.add(row);
                }
            }
            for (JsonObject gate : backend.table("gates")) {
                if (!name.isEmpty() && gate.get("gateName").getAsString().contains(name)) {
                    JsonObject row = new JsonObject();
                    row.add("rentSiteName", gate.get("gateName"));
                    row.add("latitude", gate.get("latitude"));
                    row.add("longitude", gate.get("longitude"));
                    row.add("mainCamp", new JsonArray());
                    found.add(row);
                }
            }
            return ok(found);
        });

        backend.route(API + "repaireSite/selectRepaireSite", call -> {
            call.user();
            List<JsonObject> sites = new ArrayList<>();
            for (JsonObject site : backend.table("sites")) {
                if (site.has("siteNo") && matches(site, call)) {
                    JsonObject row = site.deepCopy();
                    row.add("gps", row.remove("gpsVOList"));
                    JsonObject area = site.has("areaId") ? backend.first("areas", "id", site.get("areaId").getAsString()) : null;
                    row.addProperty("areaName", area == null ? "" : area.get("areaName").getAsString());
                    JsonObject company = site.has("companyId") ? backend.first("companies", "id", site.get("companyId").getAsString()) : null;
                    row.addProperty("companyName", company == null ? "" : company.get("companyName").getAsString());
                    if (row.has("outsideImage")) {
                        row.addProperty("outsideImage", HomeRoutes.picture(backend, row.get("outsideImage").getAsString()));
                    }
                    sites.add(row);
                }
            }
            return ok(sites);
        });

        backend.route(API + "repaireSite/selectRentAreaSite", call -> {
            call.user();
            JsonArray areas = new JsonArray();
            for (JsonObject area : backend.table("areas")) {
                JsonArray numbers = new JsonArray();
                for (JsonObject site : backend.table("sites")) {
                    if (site.has("siteNo") && area.get("id").getAsString().equals(string(site, "areaId"))
                            && (call.param("siteType") == null || call.param("siteType").equals(string(site, "siteType")))) {
                        numbers.add(site.get("siteNo"));
                    }
                }
                JsonObject row = new JsonObject();
                row.add("areaId", area.get("id"));
                row.add("areaName", area.get("areaName"));
                row.add("rentSiteNoList", numbers);
                areas.add(row);
            }
            return ok(areas);
        });
    }

    /** Whether a site passes the lease filters that the call gives (an empty one passes all). */
    private static boolean matches(JsonObject site, Backend.Call call) {
        String areaId = call.param("areaId");
        String siteNo = call.param("siteNo");
        String beRented = call.param("beRented");
        double area = site.has("siteArea") ? site.get("siteArea").getAsDouble() : 0;
        return (empty(areaId) || areaId.equals(string(site, "areaId")))
                && (empty(siteNo) || siteNo.equals(string(site, "siteNo")))
                && (empty(beRented) || beRented.equals(string(site, "beRented")))
                && (empty(call.param("minSiteArea")) || area >= Double.parseDouble(call.param("minSiteArea")))
                && (empty(call.param("maxSiteArea")) || area <= Double.parseDouble(call.param("maxSiteArea")));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String string(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}

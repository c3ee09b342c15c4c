package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Backend stand-in routes of the home screen (NewHomeActivity / XFDFragment) and of the market news:
 * banner, announcements (paged list and one's content), news list and article, a category's week of prices
 * (the shown categories: CategoryRoutes),
 * the module and menu rights of the user, the market's map sites, and the driver's unfinished order.
 * Tables: banners {announcementId, title, img} (the carousel: each shows an announcement),
 * announcements {announcementId, title, img, publishTime, content}, articles {aid, title, contents},
 * categories {vegetableCollectionId, vegetableCollectionName}, prices {vegetableCollectionId, date, price},
 * sites {siteName, siteType, mainCamp [names], gpsVOList [{lat, lng}]},
 * deliveryOrders {id, userId, finished}; users gain modules [names] and rights {key: on} (rent/auth answers merchant and rent, false when not held).
 */
class HomeRoutes {

    static void add(Backend backend) {
        backend.route(API + "announcement/listBanner", call -> {
            call.user();
            return ok(pictured(backend, backend.table("banners"), "img"));
        });

        backend.route(API + "announcement/page", call -> {
            call.user();
            List<JsonObject> announcements = pictured(backend, backend.table("announcements"), "img");
            announcements.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
            for (JsonObject announcement : announcements) {
                announcement.remove("content");
            }
            return page(announcements, number(call.param("pageNum"), 1), number(call.param("pageSize"), 6));
        });

        backend.route(API + "announcement/detail", call -> {
            call.user();
            JsonObject announcement = backend.first("announcements", "announcementId", call.param("announcementId"));
            return announcement == null ? fail("公告不存在") : ok(announcement);
        });

        backend.route(API + "freshPrice/freshPrice/title/wx", call -> {
            List<JsonObject> titles = new ArrayList<>();
            for (JsonObject article : backend.table("articles")) {
                JsonObject title = article.deepCopy();
                title.remove("contents");
                titles.add(title);
            }
            return page(titles, number(call.param("pageNum"), 1), number(call.param("pageSize"), 15));
        });

        backend.route(API + "freshPrice/freshPrice/content", call -> {
            JsonObject article = backend.first("articles", "aid", call.param("titleId"));
            return article == null ? fail("文章不存在") : ok(article.get("contents"));
        });

        backend.route(API + "freshPrice/freshPrice/price", call -> {
            List<JsonObject> week = new ArrayList<>();
            for (JsonObject price : backend.table("prices")) {
                if (price.get("vegetableCollectionId").getAsString().equals(call.param("id"))) {
                    week.add(price);
                }
            }
            return ok(week);
        });

        backend.route(API + "feeVehicleStatistics/moduleControl", call -> {
            JsonArray held = field(call.user(), "modules", new JsonArray()).getAsJsonArray();
            JsonArray modules = new JsonArray();
            for (String name : call.params("moduleList[]")) {
                JsonObject module = new JsonObject();
                module.addProperty("moduleName", name);
                module.addProperty("b", held.contains(new JsonPrimitive(name)));
                modules.add(module);
            }
            return ok(modules);
        });

        backend.route(API + "rent/auth", call -> {
            JsonObject held = field(call.user(), "rights", new JsonObject()).getAsJsonObject();
            JsonArray rights = new JsonArray();
            for (String right : new String[] {"merchant", "rent"}) { // every user's answer names both, false when not held
                JsonObject row = new JsonObject();
                row.addProperty("key", right);
                row.addProperty("value", held.has(right) && held.get(right).getAsBoolean());
                rights.add(row);
            }
            return ok(rights);
        });

        backend.route(API + "mixMap/showAllSite", call -> ok(backend.table("sites")));

        backend.route(API + "gps/search", call -> {
            int userId = call.user().get("id").getAsInt();
            for (JsonObject order : backend.table("deliveryOrders")) {
                if (order.get("userId").getAsInt() == userId && !order.get("finished").getAsBoolean()) {
                    return ok(order.get("id").getAsString());
                }
            }
            return ok(null);
        });
    }

    /** A small plain picture that stands in for the market's art where a row names a file rather than a URL. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4ceMEVsQwtCQALEyaAT6ywJ4AAAAASUVORK5CYII=");

    /** The URL at which the stand-in serves a picture: a URL as is, a bare file name as the plain picture kept under that name. */
    static String picture(Backend backend, String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) {
            return name;
        }
        JsonObject kept = backend.first("pictures", "name", name);
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("name", name);
            kept.addProperty("url", backend.saveFile(new Backend.Part("picture", name, PICTURE)));
            backend.table("pictures").add(kept);
        }
        return kept.get("url").getAsString();
    }

    /** Copies of the rows whose picture field holds the URL of {@link #picture}. */
    static List<JsonObject> pictured(Backend backend, List<JsonObject> rows, String field) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            if (copy.has(field) && !copy.get(field).isJsonNull()) {
                copy.addProperty(field, picture(backend, copy.get(field).getAsString()));
            }
            copies.add(copy);
        }
        return copies;
    }

    static int number(String value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(value);
    }

    private static JsonElement field(JsonObject row, String name, JsonElement otherwise) {
        return row.has(name) ? row.get(name) : otherwise;
    }
}

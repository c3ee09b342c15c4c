package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the wholesale prices (FreshPricesActivity and its search and detail):
 * the product categories, a category's products with their latest average price (paged), products
 * by name, one product's latest prices with its last 7 and 30 days, and its introduction.
 * Tables: freshCategories {id, prodcat}, freshProducts {pdid, prodname, categoryId, url, specinfo,
 * unitinfo, remark}, freshPrices {pdid, date yyyy-MM-dd (or daysAgo, counted back from today),
 * lowPrice, highPrice, avgPrice}.
 */
class FreshPriceRoutes {

    static void add(Backend backend) {
        backend.route(API + "freshPrice/freshPrice/category", call -> {
            call.user();
            return ok(backend.table("freshCategories"));
        });

        backend.route(API + "freshPrice/freshPrice/list", call -> {
            call.user();
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject product : backend.table("freshProducts")) {
                if (product.get("categoryId").getAsString().equals(call.param("categoryId"))) {
                    products.add(item(backend, product));
                }
            }
            return page(products, HomeRoutes.number(call.param("pageNum"), 1), HomeRoutes.number(call.param("pageSize"), 10));
        });

        backend.route(API + "freshPrice/freshPrice/list/search", call -> {
            call.user();
            String name = call.param("searchName") == null ? "" : call.param("searchName").trim();
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject product : backend.table("freshProducts")) {
                if (!name.isEmpty() && product.get("prodname").getAsString().contains(name)) {
                    products.add(item(backend, product));
                }
            }
            return page(products, HomeRoutes.number(call.param("pageNum"), 1), HomeRoutes.number(call.param("pageSize"), 10));
        });

        // two beans read this path: the detail (the latest prices) and the week and month charts
        backend.route(API + "freshPrice/freshPrice/info", call -> {
            call.user();
            JsonObject product = backend.first("freshProducts", "pdid", call.param("id"));
            if (product == null) {
                return fail("产品不存在");
            }
            List<JsonObject> prices = prices(backend, product);
            JsonObject latest = prices.isEmpty() ? new JsonObject() : prices.get(prices.size() - 1);
            JsonObject data = new JsonObject();
            data.add("name", product.get("prodname"));
            data.addProperty("url", HomeRoutes.picture(backend, product.get("url").getAsString()));
            data.add("specInfo", product.get("specinfo"));
            data.add("unit", product.get("unitinfo"));
            data.add("lowPrice", latest.get("lowPrice"));
            data.add("highPrice", latest.get("highPrice"));
            data.add("avgPrice", latest.get("avgPrice"));
            data.add("updateDate", latest.get("date"));
            data.add("daysevenList", chart(prices, 7));
            data.add("daythirtyList", chart(prices, 30));
            return ok(data);
        });

        backend.route(API + "freshPrice/freshPrice/introduce", call -> {
            call.user();
            JsonObject product = backend.first("freshProducts", "pdid", call.param("id"));
            if (product == null) {
                return fail("产品不存在");
            }
            JsonObject data = new JsonObject();
            data.add("name", product.get("prodname"));
            data.addProperty("imageUrl", HomeRoutes.picture(backend, product.get("url").getAsString()));
            data.add("remark", product.get("remark"));
            return ok(data);
        });
    }

    /** A product as the lists show it, with its latest average price and date. */
    private static JsonObject item(Backend backend, JsonObject product) {
        JsonObject item = product.deepCopy();
        item.addProperty("url", HomeRoutes.picture(backend, product.get("url").getAsString()));
        List<JsonObject> prices = prices(backend, product);
        if (!prices.isEmpty()) {
            item.add("avgprice", prices.get(prices.size() - 1).get("avgPrice"));
            item.add("pubdate", prices.get(prices.size() - 1).get("date"));
        }
        return item;
    }

    /** The product's prices, oldest first, each with its date (yyyy-MM-dd). */
    private static List<JsonObject> prices(Backend backend, JsonObject product) {
        List<JsonObject> prices = new ArrayList<>();
        for (JsonObject price : backend.table("freshPrices")) {
            if (price.get("pdid").getAsString().equals(product.get("pdid").getAsString())) {
                JsonObject dated = price.deepCopy();
                if (!dated.has("date")) {
                    dated.addProperty("date", LocalDate.now().minusDays(price.get("daysAgo").getAsInt()).toString());
                }
                prices.add(dated);
            }
        }
        prices.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        return prices;
    }

    /** The last days of prices as the charts read them: {date "MM-dd", price (the average)}. */
    private static JsonArray chart(List<JsonObject> prices, int days) {
        JsonArray chart = new JsonArray();
        for (JsonObject price : prices.subList(Math.max(0, prices.size() - days), prices.size())) {
            JsonObject point = new JsonObject();
            point.addProperty("date", price.get("date").getAsString().substring(5));
            point.add("price", price.get("avgPrice"));
            chart.add(point);
        }
        return chart;
    }
}

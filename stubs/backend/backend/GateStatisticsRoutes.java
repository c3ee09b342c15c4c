package backend;

import static backend.Backend.API;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Backend stand-in routes of the market's fee and vehicle statistics (staff home pager, the date
 * detail and the admin map), all computed from the gate passages: the gates, a day's figures (all
 * gates or one), a month's figures day by day, and the page views/lease/tollVehicle.html.
 * Tables: gates {id, gateName, latitude, longitude}, passages {id, gateId, driveway, date yyyy-MM-dd
 * (or daysAgo, counted back from today), type 1 in / 2 out, carryingCapacity, fee}.
 */
class GateStatisticsRoutes {

    static void add(Backend backend) {
        backend.route(API + "feeVehicleStatistics/allGate", call -> {
            call.user();
            return ok(backend.table("gates"));
        });

        backend.route(API + "feeVehicleStatistics/dayStatistics", call -> {
            call.user();
            String day = LocalDate.now().minusDays(1).toString();
            JsonObject data = new JsonObject();
            data.addProperty("day", day);
            JsonArray types = new JsonArray();
            for (JsonObject total : totals(passages(backend, p -> day.equals(date(p))), "day")) {
                total.add("type", total.remove("day"));
                types.add(total);
            }
            data.add("typeDayStatisticsVOList", types);
            return ok(data);
        });

        backend.route(API + "feeVehicleStatistics/dayGateStatistics", call -> {
            call.user();
            String day = call.param("day");
            String gateId = call.param("gateId") == null ? "" : call.param("gateId");
            List<JsonObject> passages = passages(backend, p -> date(p).equals(day)
                    && (gateId.isEmpty() || p.get("gateId").getAsString().equals(gateId)));
            JsonObject data = new JsonObject();
            data.add("feeVehicleStatisticsVOList", toJson(totals(passages, "day")));
            data.add("gateStatisticsVOList", toJson(groups(passages, "driveway")));
            JsonArray cars = new JsonArray();
            for (JsonObject car : groups(passages, "carryingCapacity")) {
                car.remove("feeSum");
                car.addProperty("percentage", String.format("%.1f%%", 100.0 * car.get("sum").getAsInt() / passages.size()));
                cars.add(car);
            }
            data.add("carStatisticsVOList", cars);
            return ok(data);
        });

        backend.route(API + "feeVehicleStatistics/monthStatisticsInfo", call -> {
            call.user();
            return ok(month(backend, YearMonth.parse(call.param("month"))));
        });

        backend.route("views/lease/tollVehicle.html", call -> {
            call.user();
            YearMonth month = "2".equals(call.param("viewType")) ? YearMonth.parse(call.param("dateStr")) : YearMonth.now();
            boolean fees = !"1".equals(call.param("userType"));
            StringBuilder rows = new StringBuilder("<tr><th>日期</th><th>进门车辆</th><th>出门车辆</th>"
                    + (fees ? "<th>进门收费</th><th>出门收费</th>" : "") + "</tr>");
            JsonObject data = month(backend, month);
            for (int i = 0; i < data.getAsJsonArray("daySumVOList").size(); i++) {
                JsonObject sums = data.getAsJsonArray("daySumVOList").get(i).getAsJsonObject();
                JsonObject feeSums = data.getAsJsonArray("dayFeeVOList").get(i).getAsJsonObject();
                rows.append("<tr><td>").append(sums.get("date").getAsString()).append("</td><td>").append(sums.get("enterSum"))
                        .append("</td><td>").append(sums.get("outSum")).append("</td>")
                        .append(fees ? "<td>" + feeSums.get("enterFee").getAsString() + "</td><td>"
                                + feeSums.get("outFee").getAsString() + "</td>" : "").append("</tr>");
            }
            return new Backend.Html(month + " 进出门统计", "<h3>" + month + " 进出门统计</h3><table>" + rows + "</table>");
        });
    }

    /** A month's figures: its totals by type, and day by day ("MM-dd") the fees and the numbers of cars in and out. */
    private static JsonObject month(Backend backend, YearMonth month) {
        List<JsonObject> passages = passages(backend, p -> date(p).startsWith(month.toString()));
        JsonObject data = new JsonObject();
        data.add("feeVehicleStatisticsVOList", toJson(totals(passages, "day")));
        JsonArray dayStatistics = new JsonArray();
        JsonArray dayFees = new JsonArray();
        JsonArray daySums = new JsonArray();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            String date = month.atDay(day).toString();
            List<JsonObject> ofDay = passages(backend, p -> date(p).equals(date));
            JsonObject all = totals(ofDay, "day").get(0);
            all.addProperty("day", date);
            dayStatistics.add(all);
            JsonObject fee = new JsonObject();
            JsonObject sum = new JsonObject();
            fee.addProperty("date", date.substring(5));
            sum.addProperty("date", date.substring(5));
            for (JsonObject total : totals(ofDay, "day")) {
                String prefix = "1".equals(total.get("day").getAsString()) ? "enter"
                        : "2".equals(total.get("day").getAsString()) ? "out" : "all";
                fee.add(prefix + "Fee", total.get("feeSum"));
                sum.add(prefix + "Sum", total.get("sum"));
            }
            dayFees.add(fee);
            daySums.add(sum);
        }
        data.add("dayStatisticsList", dayStatistics);
        data.add("dayFeeVOList", dayFees);
        data.add("daySumVOList", daySums);
        return data;
    }

    /** The passages that pass the test. */
    private static List<JsonObject> passages(Backend backend, Predicate<JsonObject> test) {
        List<JsonObject> passages = new ArrayList<>();
        for (JsonObject passage : backend.table("passages")) {
            if (test.test(passage)) {
                passages.add(passage);
            }
        }
        return passages;
    }

    /** A passage's day: its date, or today less its daysAgo. */
    private static String date(JsonObject passage) {
        return passage.has("date") ? passage.get("date").getAsString()
                : LocalDate.now().minusDays(passage.get("daysAgo").getAsInt()).toString();
    }

    /** The rows of the totals by type: "-1" all, "1" in, "2" out, each {field: type, sum, feeSum}. */
    private static List<JsonObject> totals(List<JsonObject> passages, String field) {
        List<JsonObject> totals = new ArrayList<>();
        for (String type : new String[]{"-1", "1", "2"}) {
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject passage : passages) {
                if ("-1".equals(type) || passage.get("type").getAsString().equals(type)) {
                    ofType.add(passage);
                }
            }
            JsonObject total = sums(ofType);
            total.addProperty(field, type);
            totals.add(total);
        }
        return totals;
    }

    /** One row {field: value, sum, feeSum} for each value of the field among the passages. */
    private static List<JsonObject> groups(List<JsonObject> passages, String field) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject passage : passages) {
            groups.computeIfAbsent(passage.get(field).getAsString(), k -> new ArrayList<>()).add(passage);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            JsonObject row = sums(group.getValue());
            row.addProperty(field, group.getKey());
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject sums(List<JsonObject> passages) {
        double fee = 0;
        for (JsonObject passage : passages) {
            fee += passage.get("fee").getAsDouble();
        }
        JsonObject sums = new JsonObject();
        sums.addProperty("sum", passages.size());
        sums.addProperty("feeSum", String.format("%.2f", fee));
        return sums;
    }

    private static JsonArray toJson(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}

package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.CashierRoutes.TRADE;
import static backend.CashierRoutes.amount;
import static backend.CashierRoutes.money;
import static backend.MerchantRoutes.number;
import static backend.MerchantRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the transaction statistics (snxy-trade/transactionStatistics/*): sums of the
 * caller's paid cashier orders (CashierRoutes' table cashierOrders, status "1", by payTime "yyyy-MM-dd HH:mm:ss"
 * and payMethod 1 WeChat / 2 Alipay), as "0.00" texts.
 */
class StatisticsRoutes {

    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM-dd");

    static void add(Backend backend) {
        backend.route(TRADE + "transactionStatistics/todayIncome", call -> {
            JsonObject user = call.user();
            String today = LocalDate.now().toString();
            JsonObject data = new JsonObject();
            data.addProperty("sumAll", sum(backend, user, today, null));
            data.addProperty("sumWXPAY", sum(backend, user, today, "1"));
            data.addProperty("sumALIPAY", sum(backend, user, today, "2"));
            data.addProperty("sumMouth", sum(backend, user, today.substring(0, 7), null));
            return ok(data);
        });

        backend.route(TRADE + "transactionStatistics/weekStatistics", call -> {
            JsonObject user = call.user();
            return ok(days(backend, user, LocalDate.now().minusDays(6), LocalDate.now()));
        });

        backend.route(TRADE + "transactionStatistics/mouthStatistics", call -> {
            JsonObject user = call.user();
            return ok(days(backend, user, LocalDate.now().withDayOfMonth(1), LocalDate.now()));
        });

        backend.route(TRADE + "transactionStatistics/dayDetail", call -> {
            JsonObject user = call.user();
            String day = String.valueOf(call.param("day")).matches("\\d{4}-\\d{2}-\\d{2}") ? call.param("day") : LocalDate.now().toString();
            String payMethod = call.param("payMethod");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : backend.table("cashierOrders")) {
                if (text(order, "userId").equals(text(user, "id")) && "1".equals(text(order, "status"))
                        && text(order, "payTime").compareTo(day + " 99") < 0 && (payMethod == null || payMethod.equals(text(order, "payMethod")))) {
                    orders.add(order);
                }
            }
            orders.sort((a, b) -> text(b, "payTime").compareTo(text(a, "payTime")));
            List<JsonObject> rows = new ArrayList<>();
            String shown = "";
            for (JsonObject order : orders) {
                JsonObject row = new JsonObject();
                row.addProperty("orderId", text(order, "id"));
                row.addProperty("vegetableListStr", vegetables(order));
                row.addProperty("payTime", text(order, "payTime"));
                row.addProperty("allActualPrice", text(order, "allActualFee"));
                row.addProperty("payMethod", text(order, "payMethod"));
                String orderDay = text(order, "payTime").substring(0, 10);
                if (!orderDay.equals(shown)) {
                    shown = orderDay;
                    JsonObject vo = sums(backend, user, orderDay, orderDay.substring(5, 7) + "月" + orderDay.substring(8) + "日");
                    vo.addProperty("dayStr", orderDay);
                    row.add("dayStatisticsVO", vo);
                }
                rows.add(row);
            }
            return page(rows, number(call.param("pageNum"), 1), number(call.param("pageSize"), 15));
        });

        backend.route(TRADE + "transactionStatistics/orderDetail", call -> {
            JsonObject user = call.user();
            JsonObject order = backend.first("cashierOrders", "id", call.param("orderId"));
            if (order == null || !text(order, "userId").equals(text(user, "id"))) {
                return fail("订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", text(order, "orderNo"));
            data.addProperty("vegetableListStr", vegetables(order));
            data.addProperty("allActualFee", text(order, "allActualFee"));
            data.addProperty("status", "1".equals(text(order, "status")) ? "已支付" : "未支付");
            data.addProperty("payMethod", "1".equals(text(order, "payMethod")) ? "微信" : "2".equals(text(order, "payMethod")) ? "支付宝" : "");
            data.addProperty("payTime", text(order, "payTime"));
            JsonArray lines = new JsonArray();
            for (JsonElement element : order.has("vegetableRespVOList") ? order.getAsJsonArray("vegetableRespVOList") : new JsonArray()) {
                JsonObject line = element.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("vegetableName", text(line, "vegetableName"));
                info.addProperty("unitPrice", text(line, "price") + text(line, "unit"));
                info.addProperty("num", text(line, "weight"));
                info.addProperty("price", text(line, "money"));
                info.addProperty("actualPrice", text(line, "money"));
                lines.add(info);
            }
            data.add("infoVOList", lines);
            return ok(data);
        });

        backend.route(TRADE + "transactionStatistics/mouthDetail", call -> {
            JsonObject user = call.user();
            String mouth = month(call.param("mouth"));
            String payMethod = call.param("payMethod");
            // one row a day with paid orders, of the month and earlier, newest first; the first row of each month carries its sums
            List<String> days = new ArrayList<>();
            for (JsonObject order : paid(backend, user, null)) {
                String day = text(order, "payTime").substring(0, 10);
                if (day.compareTo(mouth + "-99") < 0 && (payMethod == null || payMethod.equals(text(order, "payMethod"))) && !days.contains(day)) {
                    days.add(day);
                }
            }
            days.sort(java.util.Comparator.reverseOrder());
            List<JsonObject> rows = new ArrayList<>();
            String shown = "";
            for (String day : days) {
                JsonObject row = new JsonObject();
                row.addProperty("time", day + " 00:00:00");
                row.addProperty("timeStr", day.substring(5, 7) + "月" + day.substring(8) + "日");
                row.addProperty("sumFee", sum(backend, user, day, payMethod));
                if (!day.substring(0, 7).equals(shown)) {
                    shown = day.substring(0, 7);
                    row.add("dayStatisticsVO", sums(backend, user, shown, shown.substring(0, 4) + "年" + shown.substring(5) + "月"));
                }
                rows.add(row);
            }
            return page(rows, number(call.param("pageNum"), 1), number(call.param("pageSize"), 15));
        });

        backend.route(TRADE + "transactionStatistics/mouthAnalysis", call -> {
            JsonObject user = call.user();
            String mouth = month(call.param("mouth"));
            List<JsonObject> orders = paid(backend, user, mouth);
            // each good's money a day, from the month's first day to its last (or today)
            List<String> names = new ArrayList<>();
            for (JsonObject order : orders) {
                for (JsonElement line : lines(order)) {
                    if (!names.contains(text(line.getAsJsonObject(), "vegetableName"))) {
                        names.add(text(line.getAsJsonObject(), "vegetableName"));
                    }
                }
            }
            LocalDate first = LocalDate.parse(mouth + "-01");
            LocalDate last = first.plusMonths(1).minusDays(1).isAfter(LocalDate.now()) ? LocalDate.now() : first.plusMonths(1).minusDays(1);
            JsonArray vegetables = new JsonArray();
            for (String name : names) {
                JsonArray statistics = new JsonArray();
                for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
                    BigDecimal fee = BigDecimal.ZERO;
                    for (JsonObject order : orders) {
                        for (JsonElement line : text(order, "payTime").startsWith(day.toString()) ? lines(order) : new JsonArray()) {
                            BigDecimal money = amount(text(line.getAsJsonObject(), "money"));
                            fee = name.equals(text(line.getAsJsonObject(), "vegetableName")) && money != null ? fee.add(money) : fee;
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("timeStr", day.format(LABEL));
                    row.addProperty("sumFee", money(fee));
                    statistics.add(row);
                }
                JsonObject vegetable = new JsonObject();
                vegetable.addProperty("vegetableName", name);
                vegetable.add("statisticsVOList", statistics);
                vegetables.add(vegetable);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sum", orders.size());
            data.addProperty("sumFee", sum(backend, user, mouth, null));
            data.add("vegetableStatisticsVOS", vegetables);
            return ok(data);
        });
    }

    /** A period's (a day's or a month's) sums under its label: {dateStr, sumAll, sumWXPAY, sumALIPAY}. */
    private static JsonObject sums(Backend backend, JsonObject user, String period, String dateStr) {
        JsonObject vo = new JsonObject();
        vo.addProperty("dateStr", dateStr);
        vo.addProperty("sumAll", sum(backend, user, period, null));
        vo.addProperty("sumWXPAY", sum(backend, user, period, "1"));
        vo.addProperty("sumALIPAY", sum(backend, user, period, "2"));
        return vo;
    }

    /** The month asked ("yyyy-MM"), or this month. */
    private static String month(String mouth) {
        return String.valueOf(mouth).matches("\\d{4}-\\d{2}") ? mouth : LocalDate.now().toString().substring(0, 7);
    }

    /** The user's paid orders, of a period (a day or a month) or all. */
    private static List<JsonObject> paid(Backend backend, JsonObject user, String period) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : backend.table("cashierOrders")) {
            if (text(order, "userId").equals(text(user, "id")) && "1".equals(text(order, "status"))
                    && text(order, "payTime").length() >= 10 && (period == null || text(order, "payTime").startsWith(period))) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** An order's lines. */
    private static JsonArray lines(JsonObject order) {
        return order.has("vegetableRespVOList") ? order.getAsJsonArray("vegetableRespVOList") : new JsonArray();
    }

    /** The names of an order's goods, as one text. */
    private static String vegetables(JsonObject order) {
        List<String> names = new ArrayList<>();
        for (JsonElement line : order.has("vegetableRespVOList") ? order.getAsJsonArray("vegetableRespVOList") : new JsonArray()) {
            names.add(text(line.getAsJsonObject(), "vegetableName"));
        }
        return String.join("、", names);
    }

    /** One {timeStr, sumFee} a day from the first day to the last. */
    private static List<JsonObject> days(Backend backend, JsonObject user, LocalDate first, LocalDate last) {
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            JsonObject row = new JsonObject();
            row.addProperty("timeStr", day.format(LABEL));
            row.addProperty("sumFee", sum(backend, user, day.toString(), null));
            days.add(row);
        }
        return days;
    }

    /** The sum of the user's paid orders whose payTime starts with the period (a day or a month), of one pay method or all. */
    private static String sum(Backend backend, JsonObject user, String period, String payMethod) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : backend.table("cashierOrders")) {
            if (text(order, "userId").equals(text(user, "id")) && "1".equals(text(order, "status"))
                    && text(order, "payTime").startsWith(period) && (payMethod == null || payMethod.equals(text(order, "payMethod")))) {
                BigDecimal fee = amount(text(order, "allActualFee"));
                sum = fee == null ? sum : sum.add(fee);
            }
        }
        return money(sum);
    }
}

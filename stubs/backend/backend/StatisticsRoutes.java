package backend;

import static backend.Backend.ok;
import static backend.CashierRoutes.TRADE;
import static backend.CashierRoutes.amount;
import static backend.CashierRoutes.money;
import static backend.MerchantRoutes.text;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the transaction statistics (job 71, snxy-trade/transactionStatistics/*): sums of the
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

package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.MerchantRoutes.rows;
import static backend.MerchantRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the cashier (ApiStore's snxy-trade/merchantTransaction/*): the merchant's goods,
 * the order a sale makes, and its WeChat or Alipay trade. WeChat and Alipay are outside payment services that can't be
 * had: a trade is kept here as waiting ("1001") and stays so; only test code sets one paid ("1") or failed ("2").
 * <p>
 * Tables and fields:
 * <ul>
 * <li>vegetables (GoodsRoutes: the merchant's goods by companyId) are the goods sold.</li>
 * <li>cashierOrders {id (= orderId), userId, orderNo, allActualFee, vegetableRespVOList [{vegetableId, vegetableName,
 * unit, price, weight, money}], status ("0" unpaid, "1" paid), payMethod (1 WeChat, 2 Alipay), payTime
 * "yyyy-MM-dd HH:mm:ss", createTime}. searchPayResult marks an order paid when it finds its trade paid; the
 * statistics (StatisticsRoutes) count the paid orders.</li>
 * <li>cashierTrades {id, outTradeNo, orderId, payMethod, payCode, scanned (the buyer's code was scanned), status
 * ("1001" waiting, "1" paid, "2" failed)}.</li>
 * </ul>
 */
class CashierRoutes {

    static final String TRADE = "snxy-trade/";

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void add(Backend backend) {
        backend.route(TRADE + "merchantTransaction/getVegetableList", call -> {
            JsonObject user = call.user();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject vegetable : rows(backend, "vegetables", "companyId", text(user, "companyId"))) {
                JsonObject good = new JsonObject();
                good.addProperty("vegetableId", text(vegetable, "id"));
                good.addProperty("vegetableName", text(vegetable, "vegeName"));
                good.addProperty("unit", text(vegetable, "unit"));
                good.addProperty("price", text(vegetable, "privace"));
                goods.add(good);
            }
            return ok(goods);
        });

        backend.route(TRADE + "merchantTransaction/saveOrder", call -> {
            // a JSON body that carries its own token: the query has none
            JsonObject body = new JsonParser().parse(call.body).getAsJsonObject();
            JsonObject user = bodyUser(backend, body);
            BigDecimal fee = amount(text(body, "allActualFee"));
            if (fee == null || fee.signum() <= 0) {
                return fail("请输入正确的金额！");
            }
            JsonArray lines = new JsonArray();
            if (body.has("vegetableRespVOList") && body.get("vegetableRespVOList").isJsonArray()) {
                for (JsonElement line : body.getAsJsonArray("vegetableRespVOList")) {
                    JsonObject vegetable = backend.first("vegetables", "id", text(line.getAsJsonObject(), "vegetableId"));
                    if (vegetable == null || !text(vegetable, "companyId").equals(text(user, "companyId"))) {
                        return fail("商品不存在");
                    }
                    lines.add(line);
                }
            }
            JsonObject order = ownOrder(backend, user, text(body, "orderId"));
            if (order == null) {
                order = new JsonObject();
                order.add("userId", user.get("id"));
                order.addProperty("status", "0");
                order.addProperty("createTime", LocalDateTime.now().format(TIME));
                backend.insert("cashierOrders", order);
                order.addProperty("orderNo", "SK" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                        + String.format("%06d", order.get("id").getAsInt()));
            } else if ("1".equals(text(order, "status"))) {
                return fail("订单已支付");
            }
            order.addProperty("allActualFee", money(fee));
            order.add("vegetableRespVOList", lines);
            return reply(true, 0, "保存成功", text(order, "id"));
        });

        backend.route(TRADE + "merchantTransaction/payCforB", call -> {
            JsonObject order = ownOrder(backend, call.user(), call.param("orderId"));
            String payMethod = String.valueOf(call.param("payMethod"));
            if (order == null) {
                return fail("订单不存在");
            } else if ("1".equals(text(order, "status"))) {
                return fail("订单已支付");
            } else if (!payMethod.matches("[12]")) {
                return fail("请选择支付方式");
            }
            JsonObject trade = trade(backend, order, payMethod, false);
            trade.addProperty("payCode", ("1".equals(payMethod) ? "weixin://wxpay/bizpayurl?pr=" : "https://qr.alipay.com/")
                    + text(trade, "outTradeNo"));
            JsonObject data = new JsonObject();
            data.add("outTradeNo", trade.get("outTradeNo"));
            data.add("payCode", trade.get("payCode"));
            return ok(data);
        });

        backend.route(TRADE + "merchantTransaction/payBforC", call -> {
            JsonObject order = ownOrder(backend, call.user(), call.param("orderId"));
            String payMethod = String.valueOf(call.param("payMethod"));
            String payCode = String.valueOf(call.param("payCode")).trim();
            JsonObject data = new JsonObject();
            if (order == null || "1".equals(text(order, "status")) || !payMethod.matches("[12]")) {
                data.addProperty("payStatus", "2");
                data.addProperty("errMsg", order == null ? "订单不存在" : "1".equals(text(order, "status")) ? "订单已支付" : "请选择支付方式");
                return reply(false, 1, data.get("errMsg").getAsString(), data);
            }
            // a buyer's payment code: WeChat 18 digits from 10-15, Alipay 16-24 digits from 25-30
            boolean valid = "1".equals(payMethod) ? payCode.matches("1[0-5]\\d{16}") : payCode.matches("(2[5-9]|30)\\d{14,22}");
            JsonObject trade = trade(backend, order, payMethod, true);
            trade.addProperty("payCode", payCode);
            trade.addProperty("status", valid ? "1001" : "2");
            data.add("outTradeNo", trade.get("outTradeNo"));
            data.add("payStatus", trade.get("status"));
            data.addProperty("errMsg", valid ? "等待用户支付" : "付款码无效，请重新扫码");
            return ok(data);
        });

        backend.route(TRADE + "merchantTransaction/searchPayResult", call -> {
            JsonObject user = call.user();
            JsonObject trade = backend.first("cashierTrades", "outTradeNo", call.param("outTradeNo"));
            JsonObject order = trade == null ? null : ownOrder(backend, user, text(trade, "orderId"));
            if (order == null) {
                return fail("交易不存在");
            }
            if ("1".equals(text(trade, "status")) && !"1".equals(text(order, "status"))) {
                order.addProperty("status", "1");
                order.addProperty("payMethod", text(trade, "payMethod"));
                order.addProperty("payTime", LocalDateTime.now().format(TIME));
            }
            return reply(true, 0, "1".equals(text(trade, "status")) ? "支付成功" : "2".equals(text(trade, "status")) ? "支付失败" : "等待支付",
                    text(trade, "status"));
        });
    }

    /** The user of the token a JSON body carries; without a valid one the call is answered with code 4040. */
    static JsonObject bodyUser(Backend backend, JsonObject body) {
        JsonObject token = backend.first("tokens", "token", text(body, "token"));
        if (token == null) {
            throw new Backend.Refused(reply(false, 4040, "登录已过期，请重新登录", null));
        }
        return backend.first("users", "id", token.get("userId").getAsInt());
    }

    /** The user's cashier order of that id, else null. */
    private static JsonObject ownOrder(Backend backend, JsonObject user, String orderId) {
        JsonObject order = orderId == null || orderId.isEmpty() ? null : backend.first("cashierOrders", "id", orderId);
        return order != null && text(order, "userId").equals(text(user, "id")) ? order : null;
    }

    /** A new waiting trade of the order. */
    private static JsonObject trade(Backend backend, JsonObject order, String payMethod, boolean scanned) {
        JsonObject trade = new JsonObject();
        trade.add("orderId", order.get("id"));
        trade.addProperty("payMethod", payMethod);
        trade.addProperty("scanned", scanned);
        trade.addProperty("status", "1001");
        backend.insert("cashierTrades", trade);
        trade.addProperty("outTradeNo", text(order, "orderNo") + String.format("%04d", trade.get("id").getAsInt()));
        return trade;
    }

    /** A money text as a number, or null. */
    static BigDecimal amount(String text) {
        return text != null && text.trim().matches("\\d+(\\.\\d+)?") ? new BigDecimal(text.trim()) : null;
    }

    /** A sum as the app shows money: two decimals. */
    static String money(BigDecimal sum) {
        return sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}

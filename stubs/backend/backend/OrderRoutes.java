/*
 * Registers the gate-order routes on the given Backend, and they all work on shared in-memory
 * JsonObject rows. homePage/order/save builds an in-door order awaiting the driver. It then sets
 * the order's code, status and node history through state() and node(). driver/confirmation either
 * binds a vehicle (code 1 to 2) or pays the entry fee (code 2 to 3), which consumes the user's
 * payChecked flag and inserts a trades row. The list, count and search routes filter mine() with
 * matches(), and the trade routes total fees per payMethod through sums(), where refunds subtract.
 */
package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.reply;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the driver's gate orders: an order lives in one row of deliveryOrders from
 * its creation (homePage/order/save) to its close, and every list, detail, count and sum is computed from these rows.
 * <p>
 * Tables and fields:
 * <ul>
 * <li>deliveryOrders {id (= deliveryOrderId), userId (the creator, then the driver who takes it; HomeRoutes' gps/search
 * reads it), creatorId, finished, deliveryOrderNo, type (1 in-door, 2 out-door, 3 deposit), depositType (1 检测, 2 上货,
 * 3 出门), orderType (进门单, 出门单, 检测押金, 上货押金, 出门押金), createMethod (1 made in the app), code (the row's action:
 * 1 driver confirms, 2 pay the entry fee, 3 QR, 4 / 5 call), status (its text), statusId (the lists' status filter:
 * in-door 1 未进门, 2 未支付, 3 已支付, 4 其他), orderStatus ("1" open, "2" done, "3" closed), startAddr / sendAddr,
 * endAddr / receiveAddr, senderName, senderPhone, receiverName, receiverPhone, headerPhone (the creator's mobile),
 * driverName, driverPhone, driverPlateNumber, vehicleId, carType, loadStatus, entryFee, entryStatus, depositFee,
 * depositDesc, depositFeeDesc, isAuthPay, isHaveQuality ("0" / "1"), goods [{name, kg, money, id}],
 * vegetableDeliveryRelationList [{vegetableName}], vegetableList [names], originPictures / checkPictures [urls],
 * gateName, arrivalTime, createTime, payTime, payerName, payerPhone, operatorName, remark,
 * nodes [{status (the step's code: 1 待确认, 2 运输中, 3 已到达, 4 已收费, -1 已关闭), statusName, date, operationDesc}]
 * (one for each step the order went through)}.</li>
 * <li>gpsPoints {id, deliveryOrderId, userId, latitude, longitude, time}: the points of gps/upload/location.</li>
 * <li>trades {id, userId, deliveryOrderId, feeNo, type (进门费, 押金…), inOut (the order's type), payStatus (1 paid, 2 refunded),
 * payMethod (1 WeChat, 2 Alipay, 3 bank card, 100 cash, 1001 VIP card), fee, time}: the driver's payments.</li>
 * <li>addressHistory {userId, addrName, latitude, longitude}: the unloading points the user chose before.</li>
 * </ul>
 * It reads gates {gateName, latitude, longitude}, vehicles {id, userId, plateNumber, carryingCapacity, …} and drivers
 * {userId, name, identityNO, idFront, idBack, driving} of the account and home routes.
 */
class OrderRoutes {

    private static final Gson GSON = new Gson();

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void add(Backend backend) {
        backend.route(API + "homePage/order/save", call -> {
            JsonObject user = call.user();
            JsonObject order = new JsonObject();
            order.addProperty("userId", user.get("id").getAsInt());
            order.addProperty("creatorId", user.get("id").getAsInt());
            order.addProperty("finished", false);
            order.addProperty("type", 1);
            order.addProperty("orderType", "进门单");
            order.addProperty("createMethod", 1);
            for (String field : new String[]{"senderName", "senderPhone", "sendAddr", "receiverName", "receiverPhone",
                    "receiveAddr", "driverName", "driverPhone", "loadStatus", "carType"}) {
                order.addProperty(field, text(call.param(field)));
            }
            order.add("startAddr", order.get("sendAddr"));
            order.add("endAddr", order.get("receiveAddr"));
            order.add("headerPhone", user.get("mobile"));
            JsonArray goods = new JsonArray();
            JsonArray relations = new JsonArray();
            JsonArray names = new JsonArray();
            double fee = 0;
            for (JsonElement line : json(call.param("goods"))) {
                JsonObject good = line.getAsJsonObject();
                String name = good.has("name") ? good.get("name").getAsString() : "";
                if (name.isEmpty()) {
                    continue;
                }
                goods.add(good);
                JsonObject relation = new JsonObject();
                relation.addProperty("vegetableName", name);
                relations.add(relation);
                names.add(name);
                fee += number(good.has("money") ? good.get("money").getAsString() : "");
            }
            order.add("goods", goods);
            order.add("vegetableDeliveryRelationList", relations);
            order.add("vegetableList", names);
            order.add("originPictures", urls(call.param("originPictures")));
            order.add("checkPictures", urls(call.param("checkPictures")));
            order.addProperty("entryFee", money(fee));
            order.addProperty("entryStatus", "1");
            order.addProperty("depositFee", "0");
            order.addProperty("isAuthPay", "0");
            order.addProperty("isHaveQuality", order.getAsJsonArray("checkPictures").size() > 0 ? "1" : "0");
            order.addProperty("createTime", now());
            order.add("nodes", new JsonArray());
            backend.insert("deliveryOrders", order);
            order.add("deliveryOrderId", order.get("id"));
            order.addProperty("deliveryOrderNo", "JM" + now().substring(0, 10).replace("-", "") + String.format("%04d", order.get("id").getAsInt()));
            state(order, 1, "待司机确认", 1, "1");
            node(order, 1, "创建订单", user.get("name").getAsString() + "创建了进门单");
            return reply(true, 0, "下单成功", null);
        });

        backend.route(API + "homePage/order/upload/img", call -> {
            call.user();
            List<String> urls = new ArrayList<>();
            for (Backend.Part part : call.files()) {
                urls.add(backend.saveFile(part));
            }
            return urls.isEmpty() ? fail("请选择图片") : reply(true, 0, "上传成功", urls);
        });

        backend.route(API + "gps/upload/location", call -> {
            JsonObject user = call.user();
            JsonObject order = backend.first("deliveryOrders", "id", call.param("deliveryOrderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            JsonObject point = new JsonObject();
            point.add("deliveryOrderId", order.get("id"));
            point.add("userId", user.get("id"));
            point.addProperty("latitude", number(call.param("latitude")));
            point.addProperty("longitude", number(call.param("longitude")));
            point.addProperty("time", now());
            backend.insert("gpsPoints", point);
            return reply(true, 0, "上传成功", null);
        });

        backend.route(API + "gps/download/gps", call -> {
            call.user();
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject point : backend.table("gpsPoints")) {
                if (point.get("deliveryOrderId").getAsString().equals(call.param("deliveryOrderId"))) {
                    points.add(point);
                }
            }
            return ok(points);
        });

        backend.route(API + "homePage/order/show/newest", call -> page(open(backend, call.user(), ""),
                whole(call.param("pageNum"), 1), whole(call.param("pageSize"), 10)));

        backend.route(API + "homePage/order/list/search", call -> page(open(backend, call.user(), text(call.param("searchContent"))),
                whole(call.param("pageNum"), 1), whole(call.param("pageSize"), 10)));

        backend.route(API + "homePage/order/vehicle/show", call -> {
            JsonObject user = call.user();
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject vehicle : backend.table("vehicles")) {
                if (vehicle.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    JsonObject car = new JsonObject();
                    car.add("carId", vehicle.get("id"));
                    car.addProperty("carPlateNo", text(vehicle, "plateNumber"));
                    car.addProperty("carryingCapacity", text(vehicle, "carryingCapacity"));
                    cars.add(car);
                }
            }
            return ok(cars);
        });

        backend.route(API + "homePage/order/driver/confirmation", call -> {
            JsonObject user = call.user();
            JsonObject order = backend.first("deliveryOrders", "id", call.param("id"));
            if (order == null || !"1".equals(text(order, "orderStatus"))) {
                return fail("订单不存在或已结束");
            } else if (!text(order, "statusId").equals(text(call.param("status")))) {
                return fail("订单状态已变化，请刷新");
            }
            String vehicleId = text(call.param("vehicleId"));
            if (!vehicleId.isEmpty()) {
                JsonObject vehicle = backend.first("vehicles", "id", vehicleId);
                if (vehicle == null || vehicle.get("userId").getAsInt() != user.get("id").getAsInt() || order.get("code").getAsInt() != 1) {
                    return fail("车辆或订单有误");
                }
                order.add("userId", user.get("id"));
                order.add("vehicleId", vehicle.get("id"));
                order.addProperty("driverPlateNumber", text(vehicle, "plateNumber"));
                state(order, 2, "待支付", 2, "1");
                node(order, 2, "司机确认", user.get("name").getAsString() + "确认发货，车牌" + text(vehicle, "plateNumber"));
                return reply(true, 0, "确认成功", null);
            }
            // paying the entry fee: one correct pay password check (BankRoutes' payChecked) allows one payment
            if (order.get("code").getAsInt() != 2) {
                return fail("订单不需支付");
            } else if (!user.has("payChecked") || !user.get("payChecked").getAsBoolean()) {
                return fail("请先验证支付密码");
            }
            user.addProperty("payChecked", false);
            order.addProperty("entryStatus", "3");
            order.add("alreadyEntryPay", order.get("entryFee"));
            order.addProperty("isAuthPay", "1");
            order.addProperty("payTime", now());
            order.add("payerName", user.get("name"));
            order.add("payerPhone", user.get("mobile"));
            state(order, 3, "已支付", 3, "1");
            node(order, 4, "支付进门费", user.get("name").getAsString() + "支付进门费" + text(order, "entryFee") + "元");
            JsonObject trade = new JsonObject();
            trade.add("userId", user.get("id"));
            trade.add("deliveryOrderId", order.get("id"));
            trade.addProperty("type", "进门费");
            trade.add("inOut", order.get("type"));
            trade.addProperty("payStatus", 1);
            trade.addProperty("payMethod", 3);
            trade.add("fee", order.get("entryFee"));
            trade.add("time", order.get("payTime"));
            backend.insert("trades", trade);
            trade.addProperty("feeNo", "F" + text(order, "deliveryOrderNo"));
            return reply(true, 0, "支付成功", null);
        });

        backend.route(API + "homePage/order/close", call -> {
            JsonObject user = call.user();
            JsonObject order = backend.first("deliveryOrders", "id", call.param("deliveryOrderId"));
            if (order == null || !mine(backend, user).contains(order) || !"1".equals(text(order, "orderStatus"))) {
                return fail("订单不存在或已结束");
            }
            state(order, order.get("code").getAsInt(), "已关闭", 4, "3");
            node(order, -1, "结单", user.get("name").getAsString() + "关闭了订单");
            return reply(true, 0, "结单成功", null);
        });

        backend.route(API + "homePage/order/list/newShow", call -> {
            String type = text(call.param("type"));
            String status = text(call.param("status"));
            String depositType = text(call.param("depositType"));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : mine(backend, call.user())) {
                if (text(order, "type").equals(type) && (status.isEmpty() || "0".equals(status) || text(order, "statusId").equals(status))
                        && (depositType.isEmpty() || "0".equals(depositType) || text(order, "depositType").equals(depositType))) {
                    orders.add(order);
                }
            }
            return page(orders, whole(call.param("pageNum"), 1), whole(call.param("pageSize"), 10));
        });

        backend.route(API + "homePage/order/list/newSearch", call -> {
            String start = text(call.param("startTime"));
            String end = text(call.param("endTime"));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : mine(backend, call.user())) {
                String made = text(order, "createTime");
                if (matches(order, text(call.param("searchContent"))) && (start.isEmpty() || made.compareTo(start) >= 0)
                        && (end.isEmpty() || made.substring(0, Math.min(made.length(), end.length())).compareTo(end) <= 0)) {
                    orders.add(order);
                }
            }
            return page(orders, whole(call.param("pageNum"), 1), whole(call.param("pageSize"), 10));
        });

        backend.route(API + "homePage/order/details", call -> {
            call.user();
            JsonObject order = backend.first("deliveryOrders", "id", call.param("deliveryOrderId"));
            return order == null ? fail("订单不存在") : ok(details(backend, order));
        });

        backend.route(API + "homePage/order/other/detail", call -> {
            call.user();
            JsonObject order = backend.first("deliveryOrders", "id", call.param("orderId"));
            return order == null ? fail("订单不存在") : ok(otherDetail(order));
        });

        backend.route(API + "homePage/order/gate/show", call -> {
            JsonObject user = call.user();
            JsonObject data = new JsonObject();
            data.add("gateList", GSON.toJsonTree(backend.table("gates")));
            JsonArray history = new JsonArray();
            for (JsonObject address : backend.table("addressHistory")) {
                if (address.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    history.add(address);
                }
            }
            data.add("addressHistoryList", history);
            return ok(data);
        });

        backend.route(API + "homePage/myOrder/newSum", call -> {
            int open = 0;
            int unchecked = 0;
            int done = 0;
            for (JsonObject order : mine(backend, call.user())) {
                if ("1".equals(text(order, "orderStatus"))) {
                    open++;
                    unchecked += "0".equals(text(order, "isHaveQuality")) ? 1 : 0;
                } else if ("2".equals(text(order, "orderStatus"))) {
                    done++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("transportationTotal", String.valueOf(open));
            data.addProperty("detectionTotal", String.valueOf(unchecked));
            data.addProperty("completedTotal", String.valueOf(done));
            return ok(data);
        });

        backend.route(API + "person/analysis", call -> {
            List<JsonObject> trades = trades(backend, call, "type", 1);
            JsonArray fees = new JsonArray();
            for (double[] sum : sums(trades)) {
                JsonObject fee = new JsonObject();
                fee.addProperty("payMethod", String.valueOf((int) sum[0]));
                fee.addProperty("payFee", money(sum[1]));
                fees.add(fee);
            }
            return ok(fees);
        });

        backend.route(API + "person/trade/analysis", call -> {
            List<JsonObject> trades = trades(backend, call, "status", 1);
            JsonArray fees = new JsonArray();
            for (double[] sum : sums(trades)) {
                JsonObject fee = new JsonObject();
                fee.addProperty("payMethod", (int) sum[0]);
                fee.addProperty("payFee", money(sum[1]));
                fees.add(fee);
            }
            // the goods of the orders paid for, by name, after a first line of the total weight
            java.util.Map<String, Double> weights = new java.util.LinkedHashMap<>();
            weights.put("进门货品总计", 0.0);
            List<String> counted = new ArrayList<>();
            for (JsonObject trade : trades) {
                JsonObject order = backend.first("deliveryOrders", "id", trade.get("deliveryOrderId"));
                if (order == null || counted.contains(text(order, "id"))) {
                    continue;
                }
                counted.add(text(order, "id"));
                for (JsonElement line : list(order, "goods")) {
                    double kg = number(text(line.getAsJsonObject(), "kg"));
                    weights.merge(text(line.getAsJsonObject(), "name"), kg, Double::sum);
                    weights.merge("进门货品总计", kg, Double::sum);
                }
            }
            JsonArray goods = new JsonArray();
            for (java.util.Map.Entry<String, Double> weight : weights.entrySet()) {
                JsonObject good = new JsonObject();
                good.addProperty("vegetableName", weight.getKey());
                good.addProperty("weight", money(weight.getValue()));
                goods.add(good);
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderTotal", counted.size() + "笔");
            data.add("analysisVOList", fees);
            data.add("orderVegetableVOList", goods);
            return ok(data);
        });

        backend.route(API + "person/trade/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject trade : trades(backend, call, "payStatus", 0)) {
                JsonObject order = backend.first("deliveryOrders", "id", trade.get("deliveryOrderId"));
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "feeNo", "type", "fee", "time"}) {
                    row.add(field, trade.get(field));
                }
                row.addProperty("status", trade.get("payStatus").getAsInt() == 2 ? "退款" : "付款");
                row.addProperty("driverPlateNumber", order == null ? "" : text(order, "driverPlateNumber"));
                rows.add(0, row);
            }
            return page(rows, whole(call.param("pageNum"), 1), whole(call.param("pageSize"), 10));
        });

        backend.route(API + "person/trade/info", call -> {
            JsonObject user = call.user();
            JsonObject trade = backend.first("trades", "id", call.param("id"));
            if (trade == null || trade.get("userId").getAsInt() != user.get("id").getAsInt()) {
                return fail("记录不存在");
            }
            JsonObject order = backend.first("deliveryOrders", "id", trade.get("deliveryOrderId"));
            JsonObject data = new JsonObject();
            data.addProperty("title", text(trade, "type") + (trade.get("payStatus").getAsInt() == 2 ? "退款" : "付款"));
            data.add("orderNo", order.get("deliveryOrderNo"));
            data.add("vegetableNames", list(order, "vegetableList"));
            data.add("driveway", order.get("gateName"));
            for (String field : new String[]{"driverPlateNumber", "carType", "loadStatus", "operatorName", "remark"}) {
                data.add(field, order.get(field));
            }
            data.add("fee", trade.get("fee"));
            data.add("payMethod", trade.get("payMethod"));
            data.add("payTime", trade.get("time"));
            return ok(data);
        });

        backend.route(API + "person/vehicle/show", call -> {
            JsonObject user = call.user();
            List<JsonObject> vehicles = new ArrayList<>();
            for (JsonObject vehicle : backend.table("vehicles")) {
                if (vehicle.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    vehicles.add(vehicle);
                }
            }
            return ok(vehicles);
        });

        backend.route(API + "dirver/vehicleInfo/delete", call -> {
            JsonObject user = call.user();
            JsonObject vehicle = backend.first("vehicles", "id", call.param("id"));
            if (vehicle == null || vehicle.get("userId").getAsInt() != user.get("id").getAsInt()) {
                return fail("车辆不存在");
            }
            backend.table("vehicles").remove(vehicle);
            return reply(true, 0, "删除成功", null);
        });

        backend.route(API + "dirver/driverInfo/one", call -> {
            JsonObject driver = backend.first("drivers", "userId", call.user().get("id"));
            if (driver == null) {
                return ok(null);
            }
            JsonObject data = new JsonObject();
            data.add("name", driver.get("name"));
            data.add("idNumber", driver.get("identityNO"));
            data.add("idFrontUrl", driver.get("idFront"));
            data.add("idBackUrl", driver.get("idBack"));
            data.add("drivingLicenseUrl", driver.get("driving"));
            return ok(data);
        });

        backend.route(API + "DeliveryOrder/status/node", call -> {
            call.user();
            JsonObject order = backend.first("deliveryOrders", "id", call.param("orderNo"));
            return order == null ? fail("订单不存在") : ok(list(order, "nodes"));
        });
    }

    /** The user's open orders (made by the user, taken by the user, or naming the user's mobile as the driver), newest first. */
    static List<JsonObject> open(Backend backend, JsonObject user, String text) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : mine(backend, user)) {
            if ("1".equals(order.get("orderStatus").getAsString()) && matches(order, text)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** Every order of the user, newest first. */
    static List<JsonObject> mine(Backend backend, JsonObject user) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : backend.table("deliveryOrders")) {
            if (user.get("id").getAsInt() == order.get("userId").getAsInt()
                    || (order.has("creatorId") && user.get("id").getAsInt() == order.get("creatorId").getAsInt())
                    || user.get("mobile").getAsString().equals(text(order, "driverPhone"))) {
                orders.add(0, order);
            }
        }
        return orders;
    }

    /** Whether the order's number, plate, driver, addresses or goods hold the text. */
    static boolean matches(JsonObject order, String text) {
        if (text.isEmpty()) {
            return true;
        }
        StringBuilder all = new StringBuilder();
        for (String field : new String[]{"deliveryOrderNo", "driverPlateNumber", "driverName", "driverPhone", "startAddr", "endAddr"}) {
            all.append(text(order, field)).append(' ');
        }
        all.append(order.get("vegetableList"));
        return all.toString().contains(text);
    }

    /** Moves the order to a state: the row's action code, its status text and filter id, and its open / done / closed mark. */
    static void state(JsonObject order, int code, String status, int statusId, String orderStatus) {
        order.addProperty("code", code);
        order.addProperty("status", status);
        order.addProperty("statusId", statusId);
        order.addProperty("orderStatus", orderStatus);
        order.addProperty("finished", !"1".equals(orderStatus));
    }

    /** Adds a status node for a step the order went through, with the step's code (see nodes above) that the detail's step list reads. */
    static void node(JsonObject order, int code, String statusName, String operationDesc) {
        JsonArray nodes = list(order, "nodes");
        order.add("nodes", nodes);
        JsonObject node = new JsonObject();
        node.addProperty("status", code);
        node.addProperty("statusName", statusName);
        node.addProperty("date", now());
        node.addProperty("operationDesc", operationDesc);
        nodes.add(node);
    }

    /** The user's trades between startTime and endTime whose field (inOut for "type" / "status", payStatus) has the asked value (0 = any). */
    private static List<JsonObject> trades(Backend backend, Backend.Call call, String parameter, int otherwise) {
        JsonObject user = call.user();
        String start = text(call.param("startTime"));
        String end = text(call.param("endTime"));
        int asked = whole(call.param(parameter), otherwise);
        List<JsonObject> trades = new ArrayList<>();
        for (JsonObject trade : backend.table("trades")) {
            String time = text(trade, "time");
            int value = trade.get("payStatus".equals(parameter) ? "payStatus" : "inOut").getAsInt();
            if (trade.get("userId").getAsInt() == user.get("id").getAsInt() && (asked == 0 || value == asked)
                    && (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0)) {
                trades.add(trade);
            }
        }
        return trades;
    }

    /** The payments' sums: first {-1, the total}, then {payMethod, its sum} for each method paid with; refunds count against. */
    private static List<double[]> sums(List<JsonObject> trades) {
        List<double[]> sums = new ArrayList<>();
        sums.add(new double[]{-1, 0});
        for (JsonObject trade : trades) {
            double fee = number(text(trade, "fee")) * (trade.get("payStatus").getAsInt() == 2 ? -1 : 1);
            double[] sum = null;
            for (double[] each : sums) {
                sum = each[0] == trade.get("payMethod").getAsInt() ? each : sum;
            }
            if (sum == null) {
                sum = new double[]{trade.get("payMethod").getAsInt(), 0};
                sums.add(sum);
            }
            sum[1] += fee;
            sums.get(0)[1] += fee;
        }
        return sums;
    }

    /** homePage/order/details: OrderInfOneBean.DataBean of an order. */
    private static JsonObject details(Backend backend, JsonObject order) {
        JsonObject data = new JsonObject();
        data.add("orderNo", order.get("deliveryOrderNo"));
        data.add("orderStatus", order.get("status"));
        data.add("driverNumber", order.get("driverPlateNumber"));
        data.add("feeTime", order.get("payTime"));
        for (String field : new String[]{"loadStatus", "carType", "driverName", "driverPhone", "senderName", "senderPhone", "sendAddr",
                "receiverName", "receiverPhone", "receiveAddr", "entryFee", "entryStatus", "alreadyEntryPay", "depositFee", "depositStatus",
                "alreadyDeposit", "payerName", "payerPhone", "gateName", "driverWayName", "operatorName", "remark"}) {
            data.add(field, order.get(field));
        }
        JsonObject creator = backend.first("users", "id", order.has("creatorId") ? order.get("creatorId") : order.get("userId"));
        if (creator != null) {
            data.add("companyResponsibleName", creator.get("name"));
            data.add("companyResponsiblePhone", creator.get("mobile"));
        }
        JsonArray goods = new JsonArray();
        for (JsonElement line : list(order, "goods")) {
            JsonObject good = new JsonObject();
            good.add("vegetableName", line.getAsJsonObject().get("name"));
            good.add("vegetableWeight", line.getAsJsonObject().get("kg"));
            goods.add(good);
        }
        data.add("goodsVOS", goods);
        JsonArray pictures = new JsonArray();
        for (int type = 1; type <= 2; type++) {
            for (JsonElement url : list(order, type == 1 ? "originPictures" : "checkPictures")) {
                JsonObject picture = new JsonObject();
                picture.addProperty("certificateType", type);
                picture.add("url", url);
                pictures.add(picture);
            }
        }
        data.add("valicatePictureVOS", pictures);
        return data;
    }

    /** homePage/order/other/detail: DetailEntity.DataBean of an out-door or deposit order. */
    private static JsonObject otherDetail(JsonObject order) {
        JsonObject data = new JsonObject();
        data.add("orderNo", order.get("deliveryOrderNo"));
        data.add("orderStatus", order.get("status"));
        data.add("driverMobile", order.get("driverPhone"));
        data.add("ownerName", order.get("senderName"));
        data.add("ownerMobile", order.get("senderPhone"));
        data.addProperty("vegetableListStr", String.join("、", GSON.fromJson(list(order, "vegetableList"), String[].class)));
        data.add("fee", order.get("entryFee"));
        data.add("netPayFee", order.has("alreadyEntryPay") ? order.get("alreadyEntryPay") : new JsonPrimitive("0")); // paid so far
        data.add("feeStatus", order.get("entryStatus"));
        data.add("feeTime", order.get("payTime"));
        data.add("payName", order.get("payerName"));
        data.add("payPhone", order.get("payerPhone"));
        for (String field : new String[]{"driverName", "driverPlateNumber", "carType", "loadStatus", "depositFee", "operatorName", "remark"}) {
            data.add(field, order.get(field));
        }
        JsonArray images = new JsonArray();
        images.addAll(list(order, "originPictures"));
        images.addAll(list(order, "checkPictures"));
        data.add("imageList", images);
        data.add("placeList", list(order, "originPictures"));
        data.add("checkList", list(order, "checkPictures"));
        return data;
    }

    /** The URLs of a pictures parameter, JSON [{name: url}]. */
    private static JsonArray urls(String pictures) {
        JsonArray urls = new JsonArray();
        for (JsonElement picture : json(pictures)) {
            urls.add(picture.getAsJsonObject().get("name"));
        }
        return urls;
    }

    /** A list field of a row; an empty one where the row has none. */
    private static JsonArray list(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field) : new JsonArray();
    }

    private static JsonArray json(String array) {
        return array == null || array.isEmpty() ? new JsonArray() : new JsonParser().parse(array).getAsJsonArray();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String text(String value) {
        return value == null ? "" : value.trim();
    }

    static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    static double number(String value) {
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int whole(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount);
    }
}

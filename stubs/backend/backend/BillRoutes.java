package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.MerchantRoutes.company;
import static backend.MerchantRoutes.number;
import static backend.MerchantRoutes.rows;
import static backend.MerchantRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of a merchant's bills and contracts: the pending and paid bills, a bill's
 * details, paying one by bank card, and the company's contracts.
 * <p>
 * Tables and fields:
 * <ul>
 * <li>bills {id, companyId, type (1 电费, 2 水费, 3 卫生费, 4 暖气费, 5 其他, 6 租赁费), status (0 to pay, 1 paid),
 * contractNo, contractName, contactType ("1" 库房, "2" 场地, "3" 摊位), rentLocation, startTime, endTime ("yyyy-MM-dd"),
 * rentFee, totalFee, blackFee (left to pay), money (paid), payBillNO, wareHouseAdress, remark, payTime
 * ("yyyy-MM-dd HH:mm:ss"), payDate ("yyyy.MM.dd"), payments [{payCount, payMoney, payMethod, payTime}]}.</li>
 * <li>read: cards and users.payChecked (BankRoutes: a payment needs a verified card and a pay password checked just
 * before, and uses the check up); contracts (StaffRoutes) by companyId and status text.</li>
 * </ul>
 */
class BillRoutes {

    /** contract/list/merchant's contractStatus codes by the status text the list shows (5: all). */
    private static final String[][] CONTRACT_STATUS = {{"3", "逾期"}, {"4", "待缴费"}, {"6", "即将到期"}};

    static void add(Backend backend) {
        backend.route(API + "paymentBill/wehho/list", call -> {
            String company = text(company(backend, call), "id");
            String type = String.valueOf(call.param("type"));
            String from = date(call.param("startTime"));
            String to = date(call.param("endTime"));
            String search = call.param("searchName") == null ? "" : call.param("searchName").trim();
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject bill : rows(backend, "bills", "companyId", company)) {
                String day = text(bill, "startTime");
                if (text(bill, "status").equals(String.valueOf(number(call.param("status"), 0)))
                        && ("7".equals(type) || "null".equals(type) || type.equals(text(bill, "type")))
                        && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                        && (search.isEmpty() || (text(bill, "rentLocation") + text(bill, "contractNo") + text(bill, "contractName")
                        + text(bill, "wareHouseAdress") + text(bill, "payBillNO")).contains(search))) {
                    JsonObject row = bill.deepCopy();
                    row.remove("payments");
                    row.add("actualFee", bill.get("money"));
                    bills.add(row);
                }
            }
            return page(bills, number(call.param("pageNumber"), 1), number(call.param("pageSize"), 10));
        });

        backend.route(API + "payment/payment/bill", call -> {
            JsonObject bill = bill(backend, call, "id", call.param("paymentBillId"));
            if (bill == null) {
                return fail("账单不存在");
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"contractNo", "rentLocation", "startTime", "endTime", "rentFee", "payTime"}) {
                data.add(field, bill.get(field));
            }
            data.add("actualFee", bill.get("money"));
            data.add("leftMoney", bill.get("blackFee"));
            data.add("payVOList", payments(bill));
            return ok(data);
        });

        backend.route(API + "paymentBill/info", call -> {
            JsonObject bill = bill(backend, call, "payBillNO", call.param("orderNo"));
            if (bill == null) {
                return fail("账单不存在");
            }
            JsonObject data = new JsonObject();
            data.add("type", bill.get("type"));
            data.add("orderNo", bill.get("payBillNO"));
            data.add("rentAdress", bill.get("wareHouseAdress"));
            data.add("totalMoney", bill.get("totalFee"));
            data.add("recivePayFee", bill.get("money"));
            data.add("remainMoney", bill.get("blackFee"));
            data.add("payTime", bill.get("payTime"));
            data.add("remark", bill.get("remark"));
            JsonArray parts = new JsonArray();
            for (JsonElement payment : payments(bill)) {
                JsonObject part = new JsonObject();
                part.add("type", payment.getAsJsonObject().get("payMethod"));
                part.add("payMoney", payment.getAsJsonObject().get("payMoney"));
                part.add("payTime", payment.getAsJsonObject().get("payTime"));
                parts.add(part);
            }
            data.add("billInfoPart", parts);
            return ok(data);
        });

        backend.route(API + "payment/pay", call -> {
            JsonObject user = call.user();
            JsonObject bill = bill(backend, call, "id", call.param("id"));
            boolean checked = user.has("payChecked") && user.get("payChecked").getAsBoolean();
            user.addProperty("payChecked", false);
            if (bill == null || "1".equals(text(bill, "status"))) {
                return fail("账单不存在或已支付");
            } else if (BankRoutes.cards(backend, user).isEmpty()) {
                return payStatus(0, "请先绑定银行卡");
            } else if (!checked) {
                return payStatus(0, "请先输入支付密码");
            }
            LocalDateTime now = LocalDateTime.now();
            JsonObject payment = new JsonObject();
            payment.addProperty("payCount", String.valueOf(payments(bill).size() + 1));
            payment.add("payMoney", bill.get("blackFee"));
            payment.addProperty("payMethod", "银行卡");
            payment.addProperty("payTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray payments = payments(bill);
            payments.add(payment);
            bill.add("payments", payments);
            bill.addProperty("money", text(bill, "totalFee"));
            bill.addProperty("blackFee", "0.00");
            bill.addProperty("status", 1);
            bill.add("payTime", payment.get("payTime"));
            bill.addProperty("payDate", now.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            return payStatus(1, "");
        });

        backend.route(API + "contract/list/merchant", call -> {
            String company = text(company(backend, call), "id");
            String status = null;
            for (String[] code : CONTRACT_STATUS) {
                status = code[0].equals(call.param("contractStatus")) ? code[1] : status;
            }
            int months = "2".equals(call.param("signTimeType")) ? 6 : "5".equals(call.param("signTimeType")) ? 12 : 0;
            String since = months == 0 ? "" : LocalDate.now().minusMonths(months).toString();
            List<JsonObject> contracts = new ArrayList<>();
            for (JsonObject contract : rows(backend, "contracts", "companyId", company)) {
                if ((status == null || status.equals(text(contract, "status"))) && text(contract, "signTime").compareTo(since) >= 0) {
                    JsonObject row = new JsonObject();
                    row.add("contractId", contract.get("id"));
                    for (String field : new String[]{"contractNo", "contractName", "signTime", "contractStartTime", "contractEndTime",
                            "rentLocation", "responsiblePerson", "responsibleMobile", "status"}) {
                        row.add(field, contract.get(field));
                    }
                    contracts.add(row);
                }
            }
            return page(contracts, number(call.param("pageNum"), 1), number(call.param("pageSize"), 10));
        });
    }

    /** The bill of the caller's company whose field has the value. */
    private static JsonObject bill(Backend backend, Backend.Call call, String field, String value) {
        JsonObject bill = backend.first("bills", field, value);
        return bill != null && text(bill, "companyId").equals(text(company(backend, call), "id")) ? bill : null;
    }

    private static JsonArray payments(JsonObject bill) {
        return bill.has("payments") ? bill.getAsJsonArray("payments") : new JsonArray();
    }

    /** A date filter of the list ("yyyy.MM.dd") as the bills keep dates ("yyyy-MM-dd"); "" for none. */
    private static String date(String value) {
        return value == null || !value.trim().matches("\\d{4}[.-]\\d{2}[.-]\\d{2}") ? "" : value.trim().replace('.', '-');
    }

    private static JsonObject payStatus(int status, String errMsg) {
        JsonObject data = new JsonObject();
        data.addProperty("payStatus", status);
        data.addProperty("errMsg", errMsg);
        return ok(data);
    }
}

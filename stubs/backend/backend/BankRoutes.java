/*
 * Answers the app's bank card and payment password paths from in-memory tables, and every route
 * first resolves the caller through call.user(), so a missing or unknown token gets code 4040.
 * Binding stores an unverified card and sends an SMS code through LoginRoutes.sendCode;
 * bind/smsCode marks it verified once AccountRoutes.takeCode accepts the code. List, detail,
 * unbind and the identity check see only verified cards. A correct payPassword check sets
 * users.payChecked to true, and setting a new password resets it to false.
 */
package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the bank card and the payment password (also checked when a bill or a gate order's entry fee is paid).
 * No bank gateway can be had: cards are kept here and their SMS codes go to table sms {mobile, code}, as LoginRoutes
 * keeps sign-in codes.
 * <p>
 * Tables and fields:
 * <ul>
 * <li>cards {id (= the app's userBankId), userId, payname, payacc, phone, idno, bankName, verified}: a card is kept
 * unverified by bank/card/bind and verified by bank/card/bind/smsCode; the lists and payments count verified cards only.</li>
 * <li>users.payPassword: the MD5 hex the app sends (Md5Security), set by bank/card/set/paymentPassword.</li>
 * <li>users.payChecked: true after a correct bank/card/check/payPassword (data 0). The next payment (payment/pay,
 * homePage/order/driver/confirmation) must find it true and set it false again: one check allows one payment.</li>
 * </ul>
 */
class BankRoutes {

    /** The issuing bank by the first digits of the card number (its BIN). */
    private static final String[][] BANKS = {
            {"62220", "中国工商银行"}, {"95588", "中国工商银行"}, {"62270", "中国建设银行"}, {"62170", "中国建设银行"},
            {"62284", "中国农业银行"}, {"62230", "中国农业银行"}, {"62166", "中国银行"}, {"60138", "中国银行"},
            {"62226", "交通银行"}, {"62258", "招商银行"}, {"62148", "招商银行"}, {"62179", "北京银行"}};

    static void add(Backend backend) {
        backend.route(API + "bank/card/list", call -> {
            JsonObject user = call.user();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject card : cards(backend, user)) {
                JsonObject row = new JsonObject();
                row.add("userBankId", card.get("id"));
                row.add("bankName", card.get("bankName"));
                row.add("payacc", card.get("payacc"));
                cards.add(row);
            }
            return ok(cards);
        });

        backend.route(API + "bank/card/bind", call -> {
            JsonObject user = call.user();
            String payname = String.valueOf(call.param("payname")).trim();
            String payacc = String.valueOf(call.param("payacc")).trim();
            String phone = String.valueOf(call.param("phone")).trim();
            String idno = String.valueOf(call.param("idno")).trim();
            if (payname.isEmpty() || "null".equals(payname)) {
                return fail("请输入持卡人姓名");
            } else if (!payacc.matches("\\d{12,19}")) {
                return fail("银行卡号格式不正确");
            } else if (!phone.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            } else if (!idno.matches("\\d{15}|\\d{17}[\\dXx]")) {
                return fail("身份证号格式不正确");
            } else if (!cards(backend, user).isEmpty()) {
                return fail("您已绑定银行卡，请先解绑");
            }
            backend.table("cards").removeIf(card -> card.get("userId").getAsInt() == user.get("id").getAsInt()
                    && !card.get("verified").getAsBoolean()); // an earlier bind left without its code
            JsonObject card = new JsonObject();
            card.add("userId", user.get("id"));
            card.addProperty("payname", payname);
            card.addProperty("payacc", payacc);
            card.addProperty("phone", phone);
            card.addProperty("idno", idno.toUpperCase());
            card.addProperty("bankName", bankName(payacc));
            card.addProperty("verified", false);
            backend.insert("cards", card);
            LoginRoutes.sendCode(backend, phone);
            return reply(true, 0, "验证码已发送", card.get("id").getAsInt());
        });

        backend.route(API + "bank/card/bind/smsCode", call -> {
            JsonObject card = ownCard(backend, call);
            if (card == null) {
                return fail("银行卡不存在");
            } else if (!AccountRoutes.takeCode(backend, card.get("phone").getAsString(), call.param("code"))) {
                return fail("验证码输入有误");
            }
            card.addProperty("verified", true);
            return reply(true, 0, "绑定成功", null);
        });

        backend.route(API + "bank/card/detail", call -> {
            JsonObject card = ownCard(backend, call);
            if (card == null || !card.get("verified").getAsBoolean()) {
                return fail("银行卡不存在");
            }
            JsonObject data = new JsonObject();
            data.add("payname", card.get("payname"));
            data.add("idno", card.get("idno"));
            data.add("payacc", card.get("payacc"));
            data.add("phone", card.get("phone"));
            return ok(data);
        });

        backend.route(API + "bank/card/unBind", call -> {
            JsonObject card = ownCard(backend, call);
            if (card == null || !card.get("verified").getAsBoolean()) {
                return fail("银行卡不存在");
            }
            LoginRoutes.sendCode(backend, card.get("phone").getAsString());
            return reply(true, 0, "验证码已发送", null);
        });

        backend.route(API + "bank/card/unBind/smsCode", call -> {
            JsonObject card = ownCard(backend, call);
            if (card == null || !card.get("verified").getAsBoolean()) {
                return fail("银行卡不存在");
            } else if (!AccountRoutes.takeCode(backend, card.get("phone").getAsString(), call.param("code"))) {
                return fail("验证码输入有误");
            }
            backend.table("cards").remove(card);
            return reply(true, 0, "解绑成功", null);
        });

        backend.route(API + "bankAgreement", call -> {
            JsonObject user = call.user();
            return new Backend.Html("银行卡签约协议", "<h3>银行卡快捷支付签约协议</h3>"
                    + "<p>签约人：" + escape(call.param("payname")) + "（" + escape(user.get("mobile").getAsString()) + "）</p>"
                    + "<p>身份证号：" + escape(call.param("idno")) + "</p>"
                    + "<p>银行卡号：" + escape(call.param("payacc")) + "（" + bankName(String.valueOf(call.param("payacc"))) + "）</p>"
                    + "<p>预留手机号：" + escape(call.param("phone")) + "</p>"
                    + "<p>签约人同意市场在其支付账单、入场费时从上述银行卡扣款，每次扣款前须输入支付密码。</p>");
        });

        backend.route(API + "bank/card/check/first", call -> {
            JsonObject user = call.user();
            return ok(user.has("payPassword") ? "1" : "0");
        });

        backend.route(API + "bank/card/check/payPassword", call -> {
            JsonObject user = call.user();
            if (!user.has("payPassword")) {
                return fail("请先设置支付密码");
            }
            boolean right = user.get("payPassword").getAsString().equals(call.param("password"));
            user.addProperty("payChecked", right);
            return reply(true, 0, right ? "密码正确" : "密码不正确", right ? 0 : 1);
        });

        backend.route(API + "bank/card/check/identityInformation", call -> {
            JsonObject user = call.user();
            List<JsonObject> cards = cards(backend, user);
            boolean same = !cards.isEmpty()
                    && cards.get(0).get("payname").getAsString().equals(String.valueOf(call.param("name")).trim())
                    && cards.get(0).get("idno").getAsString().equalsIgnoreCase(String.valueOf(call.param("idNumber")).trim());
            return reply(true, 0, same ? "身份信息一致" : "身份信息不一致", same ? 0 : 1);
        });

        backend.route(API + "bank/card/send/smsCode", call -> {
            LoginRoutes.sendCode(backend, call.user().get("mobile").getAsString());
            return reply(true, 0, "验证码已发送", null);
        });

        backend.route(API + "bank/card/set/paymentPassword", call -> {
            JsonObject user = call.user();
            String password = call.param("password");
            if (password == null || !password.matches("[0-9a-f]{32}")) {
                return fail("支付密码格式不正确");
            } else if (!AccountRoutes.takeCode(backend, user.get("mobile").getAsString(), call.param("smsCode"))) {
                return fail("验证码输入有误");
            }
            user.addProperty("payPassword", password);
            user.addProperty("payChecked", false);
            return reply(true, 0, "支付密码设置成功", null);
        });
    }

    /** The user's verified cards. */
    static List<JsonObject> cards(Backend backend, JsonObject user) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : backend.table("cards")) {
            if (card.get("userId").getAsInt() == user.get("id").getAsInt() && card.get("verified").getAsBoolean()) {
                cards.add(card);
            }
        }
        return cards;
    }

    /** The card named by userBankId if it is the caller's, else null. */
    private static JsonObject ownCard(Backend backend, Backend.Call call) {
        JsonObject user = call.user();
        JsonObject card = backend.first("cards", "id", call.param("userBankId"));
        return card != null && card.get("userId").getAsInt() == user.get("id").getAsInt() ? card : null;
    }

    static String bankName(String payacc) {
        for (String[] bank : BANKS) {
            if (payacc.startsWith(bank[0])) {
                return bank[1];
            }
        }
        return "银行卡";
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

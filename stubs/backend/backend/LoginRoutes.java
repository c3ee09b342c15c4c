package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Backend stand-in routes of ApiService (sign-in): SMS code, login by code or password, log out.
 * Tables: users {id, mobile, password, name, identities [names], beStaff}, sms {mobile, code},
 * tokens {token, userId}.
 */
class LoginRoutes {

    /** code of a login whose user has no password yet (new phone): the app goes on to set one */
    static final int FIRST_LOGIN = 1001;

    private static final SecureRandom RANDOM = new SecureRandom();

    static void add(Backend backend) {
        backend.route(API + "register/verifyCode", call -> {
            String mobile = call.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            }
            sendCode(backend, mobile);
            return reply(true, 0, "验证码已发送", null);
        });

        backend.route(API + "register/login", call -> {
            String mobile = call.param("mobile");
            String password = String.valueOf(call.param("password"));
            JsonObject user = backend.first("users", "mobile", mobile);
            if ("1".equals(call.param("type"))) {
                JsonObject sms = backend.first("sms", "mobile", mobile);
                if (sms == null || !sms.get("code").getAsString().equals(password)) {
                    return fail("验证码输入有误");
                }
                backend.table("sms").remove(sms);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("mobile", mobile);
                    user.addProperty("name", "");
                    user.add("identities", new JsonArray());
                    user.addProperty("beStaff", false);
                    backend.insert("users", user);
                }
            } else if (user == null || !user.has("password") || !user.get("password").getAsString().equals(password)) {
                return fail("账号或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("userId", user.get("id").getAsInt());
            backend.table("tokens").add(token);
            return reply(true, user.has("password") ? 0 : FIRST_LOGIN, "登录成功", session(user, token));
        });

        backend.route(API + "person/loginOut", call -> {
            call.user();
            backend.table("tokens").remove(backend.first("tokens", "token", call.param("token")));
            return ok(null);
        });
    }

    /** Keeps a new SMS code for the phone (none is sent: the sms table stands for the message). */
    static void sendCode(Backend backend, String mobile) {
        backend.table("sms").remove(backend.first("sms", "mobile", mobile));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        backend.table("sms").add(sms);
    }

    /** RespLogin.DataBean */
    private static JsonObject session(JsonObject user, JsonObject token) {
        JsonObject data = new JsonObject();
        data.add("token", token.get("token"));
        data.add("mobile", user.get("mobile"));
        data.add("name", user.get("name"));
        data.add("systemUserId", user.get("id"));
        data.add("beStaff", user.get("beStaff"));
        JsonArray identityTypes = new JsonArray();
        for (JsonElement name : user.getAsJsonArray("identities")) {
            JsonObject identity = new JsonObject();
            identity.add("identityName", name);
            identityTypes.add(identity);
        }
        data.add("identityTypes", identityTypes);
        return data;
    }
}

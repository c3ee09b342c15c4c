package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Backend stand-in routes of the account (ApiService2, ApiStore.vehicleBack): reset and set the login
 * password, identities, the profile and its company, merchant and driver certification, the bound
 * phone, customer service. They keep the users, sms and tokens tables of {@link LoginRoutes} in step,
 * so a password set here signs in and an identity added here comes back in the sign-in's identityTypes.
 * Tables: identityTypes {identityTypeId, identityName}, companies {id, companyName, socialCreditCode,
 * headName, headPhone, certificationStatus, licence, headUserId} (users gain companyId), recognitions
 * {file, …the fields read from that photo}, drivers {userId, name, address, nation, identityNO, bornDate,
 * gender, driverLicenseNo, idFront, idBack, driving}, carTypes {id, carryingCapacity}, vehicles {id,
 * userId, plateNumber, plateNumberBack, carryingCapacity, carTypeDesc, vehicleDrivingLicenseNumber,
 * tonnage, load, picture, backPicture}, applicants {id, companyId, userId} (asking to join), faq {id, question,
 * problemDetail, answer}, questions {id, userId, question}.
 */
class AccountRoutes {

    /** the message several screens take for a plain success ("验证码已发送" is their own text) */
    static final String SUCCESS = "success";

    static void add(Backend backend) {
        addPassword(backend);
        addIdentity(backend);
        addProfile(backend);
        addMerchant(backend);
        addDriver(backend);

        backend.route(API + "person/myCustomer/show", call -> {
            call.user();
            JsonObject data = new JsonObject();
            data.add("commonProblemsList", list(backend.table("faq")));
            return ok(data);
        });

        backend.route(API + "person/commonProblems/insert", call -> {
            JsonObject user = call.user();
            String question = call.param("question");
            if (question == null || question.trim().isEmpty()) {
                return fail("问题不能为空");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("question", question);
            backend.insert("questions", row);
            return reply(true, 0, "提交成功", null);
        });
    }

    /** The login password and the bound phone. */
    private static void addPassword(Backend backend) {
        backend.route(API + "register/getSmsCode", call -> {
            String mobile = call.param("mobile");
            if (backend.first("users", "mobile", mobile) == null) {
                return fail("该手机号未注册");
            }
            LoginRoutes.sendCode(backend, mobile);
            return reply(true, 0, SUCCESS, null);
        });

        backend.route(API + "register/password/update", call -> {
            JsonObject user = backend.first("users", "mobile", call.param("mobile"));
            if (user == null || !takeCode(backend, call.param("mobile"), call.param("smsCode"))) {
                return fail("验证码输入有误");
            }
            return setPassword(user, call.param("newPwd"));
        });

        backend.route(API + "register/password/new", call -> setPassword(call.user(), call.param("password")));

        backend.route(API + "register/password/exist", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("hasPassword", call.user().has("password"));
            return ok(data);
        });

        backend.route(API + "person/password/update", call -> {
            JsonObject user = call.user();
            if (!passwordIs(user, call.param("oldPwd"))) {
                return fail("原密码错误");
            }
            return setPassword(user, call.param("newPwd"));
        });

        backend.route(API + "person/account/security", call -> {
            JsonObject user = call.user();
            JsonObject data = new JsonObject();
            data.add("account", user.get("mobile"));
            data.add("mobile", user.get("mobile"));
            return ok(data);
        });

        backend.route(API + "person/getPassword", call -> passwordIs(call.user(), call.param("password"))
                ? ok(null) : fail("密码错误"));

        backend.route(API + "person/smsCode/show", call -> {
            call.user();
            String mobile = call.param("newMobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            }
            if (backend.first("users", "mobile", mobile) != null) {
                return fail("该手机号已被使用");
            }
            LoginRoutes.sendCode(backend, mobile);
            return reply(true, 0, SUCCESS, null);
        });

        backend.route(API + "person/mobile/update", call -> {
            JsonObject user = call.user();
            String mobile = call.param("newMobile");
            if (!takeCode(backend, mobile, call.param("smsCode"))) {
                return fail("验证码输入有误");
            }
            user.addProperty("mobile", mobile);
            return reply(true, 0, SUCCESS, null);
        });
    }

    /** The identities a user can take, and taking one. */
    private static void addIdentity(Backend backend) {
        backend.route(API + "register/identity/show/list", call -> {
            call.user();
            return ok(backend.table("identityTypes"));
        });

        backend.route(API + "register/identity/choose", call -> {
            JsonObject user = call.user();
            JsonObject identity = backend.first("identityTypes", "identityTypeId", call.param("identityId"));
            if (identity == null) {
                return fail("请确认身份");
            }
            if (call.param("name") != null) {
                user.addProperty("name", call.param("name"));
            }
            hold(user, identity.get("identityName").getAsString());
            return ok(null);
        });

        backend.route(API + "person/identity/insert", call -> {
            JsonObject user = call.user();
            JsonObject identity = backend.first("identityTypes", "identityTypeId", call.param("identityTypeId"));
            if (identity == null) {
                return fail("请选择身份");
            }
            if (!hold(user, identity.get("identityName").getAsString())) {
                return fail("请选择其他身份");
            }
            return reply(true, 0, "添加成功", null);
        });
    }

    /** The profile and the user's company. */
    private static void addProfile(Backend backend) {
        backend.route(API + "person/personal/info", call -> {
            JsonObject user = call.user();
            JsonObject data = new JsonObject();
            data.add("userName", user.get("name"));
            data.add("phone", user.get("mobile"));
            data.add("identityNameList", user.getAsJsonArray("identities"));
            return ok(data);
        });

        backend.route(API + "person/company/show", call -> {
            JsonObject user = call.user();
            JsonObject company = user.has("companyId") ? backend.first("companies", "id", user.get("companyId")) : null;
            if (company == null) {
                return fail("暂无公司信息");
            }
            JsonObject data = new JsonObject();
            data.add("companyName", company.get("companyName"));
            return ok(data);
        });

        backend.route(API + "person/updateUserName", call -> {
            JsonObject user = call.user();
            String name = call.param("name");
            if (name == null || name.trim().isEmpty()) {
                return fail("姓名不能为空");
            }
            user.addProperty("name", name);
            return reply(true, 0, "修改成功", null);
        });
    }

    /** Find and join a company, or make one from a licence photo. */
    private static void addMerchant(Backend backend) {
        backend.route(API + "merchant/company/exist", call -> {
            call.user();
            String name = String.valueOf(call.param("companyName")).trim();
            int showNum = call.param("showNum") == null ? 5 : Integer.parseInt(call.param("showNum"));
            JsonArray found = new JsonArray();
            for (JsonObject company : backend.table("companies")) {
                if (!name.isEmpty() && found.size() < showNum && company.get("companyName").getAsString().contains(name)) {
                    JsonObject row = new JsonObject();
                    row.add("companyId", company.get("id"));
                    row.add("companyName", company.get("companyName"));
                    found.add(row);
                }
            }
            return ok(found);
        });

        backend.route(API + "merchant/company/show", call -> {
            call.user();
            JsonObject company = backend.first("companies", "id", call.param("companyId"));
            if (company == null) {
                return fail("公司不存在");
            }
            JsonObject data = new JsonObject();
            data.add("companyName", company.get("companyName"));
            data.add("headName", company.get("headName"));
            data.add("headPhone", company.get("headPhone"));
            data.addProperty("certificationStatus", company.has("certificationStatus") && company.get("certificationStatus").getAsBoolean());
            return ok(data);
        });

        backend.route(API + "merchant/company/employee/add", call -> {
            JsonObject user = call.user();
            JsonObject company = backend.first("companies", "id", call.param("companyId"));
            if (company == null) {
                return fail("公司不存在");
            }
            JsonObject applicant = new JsonObject(); // the company's head takes the applicant in
            applicant.add("companyId", company.get("id"));
            applicant.add("userId", user.get("id"));
            backend.insert("applicants", applicant);
            return reply(true, 0, "已通知负责人", null);
        });

        backend.route(API + "merchant/company/social/distinguish", call -> {
            call.user();
            JsonObject recognised = recognised(backend, call);
            JsonObject data = new JsonObject();
            data.addProperty("isTrue", recognised == null ? 0 : 1);
            if (recognised != null) {
                data.add("socialCreditCode", recognised.get("socialCreditCode"));
            }
            return ok(data);
        });

        backend.route(API + "merchant/company/new", call -> {
            JsonObject user = call.user();
            String name = call.param("merchantName");
            if (name == null || name.trim().isEmpty() || call.param("headName") == null || call.param("headPhone") == null) {
                return fail("请完善信息");
            }
            if (backend.first("companies", "companyName", name) != null) {
                return fail("该公司已存在");
            }
            JsonObject company = new JsonObject();
            company.addProperty("companyName", name);
            company.addProperty("socialCreditCode", call.param("socialInfoCode"));
            company.addProperty("headName", call.param("headName"));
            company.addProperty("headPhone", call.param("headPhone"));
            company.addProperty("certificationStatus", true);
            company.addProperty("licence", call.files().isEmpty() ? "" : backend.saveFile(call.files().get(0)));
            company.add("headUserId", user.get("id"));
            backend.insert("companies", company);
            user.add("companyId", company.get("id"));
            hold(user, call.param("headPhone").equals(user.get("mobile").getAsString()) ? "商户负责人" : "商户员工");
            return ok(company.get("id").getAsInt());
        });
    }

    /** The driver's ID card and licence, then the vehicle. */
    private static void addDriver(Backend backend) {
        for (String path : new String[]{"picture/front", "picture/back", "driving", "vehicle", "vehicleBack"}) {
            backend.route(API + "dirver/file/" + path, call -> {
                call.user();
                JsonObject recognised = recognised(backend, call);
                if (recognised == null) {
                    return fail("图片无法识别，请重新上传");
                }
                JsonObject data = recognised.deepCopy();
                data.remove("file");
                return reply(true, 0, "识别成功", data);
            });
        }

        backend.route(API + "dirver/basicInfo/new", call -> {
            JsonObject user = call.user();
            List<Backend.Part> files = call.files();
            if (files.size() < 3 || call.param("identityNO") == null || call.param("driverLicenseNo") == null) {
                return fail("请完善信息");
            }
            JsonObject driver = backend.first("drivers", "userId", user.get("id"));
            if (driver == null) {
                driver = new JsonObject();
                driver.add("userId", user.get("id"));
                backend.table("drivers").add(driver);
            }
            for (String field : new String[]{"name", "address", "nation", "identityNO", "bornDate", "gender", "driverLicenseNo"}) {
                driver.addProperty(field, call.param(field));
            }
            driver.addProperty("idFront", backend.saveFile(files.get(0)));
            driver.addProperty("idBack", backend.saveFile(files.get(1)));
            driver.addProperty("driving", backend.saveFile(files.get(2)));
            hold(user, "司机");
            return reply(true, 0, SUCCESS, null);
        });

        backend.route(API + "dirver/carType/list", call -> {
            call.user();
            return ok(backend.table("carTypes"));
        });

        backend.route(API + "dirver/vehicle/new", call -> {
            JsonObject user = call.user();
            JsonObject carType = backend.first("carTypes", "id", call.param("Tonnage"));
            String plate = call.param("plateNumber");
            if (plate == null || plate.trim().isEmpty() || carType == null) {
                return fail("车牌号和车型不能为空");
            }
            JsonObject vehicle = new JsonObject();
            vehicle.add("userId", user.get("id"));
            vehicle.addProperty("plateNumber", plate);
            vehicle.addProperty("plateNumberBack", call.param("plateNumberBack"));
            vehicle.add("carryingCapacity", carType.get("carryingCapacity"));
            vehicle.addProperty("carTypeDesc", call.param("carryingCapacity"));
            vehicle.addProperty("vehicleDrivingLicenseNumber", call.param("vehicleDrivingLicenseNumber"));
            vehicle.add("tonnage", carType.get("id"));
            vehicle.addProperty("load", call.param("load"));
            for (Backend.Part file : call.files()) {
                vehicle.addProperty("backFile".equals(file.field) ? "backPicture" : "picture", backend.saveFile(file));
            }
            backend.insert("vehicles", vehicle);
            return reply(true, 0, SUCCESS, null);
        });
    }

    // ---- helpers

    /** The recognitions row of the call's (first) uploaded photo, by its file name; null: not recognised. */
    private static JsonObject recognised(Backend backend, Backend.Call call) {
        return call.files().isEmpty() ? null : backend.first("recognitions", "file", call.files().get(0).fileName);
    }

    /** Adds an identity to the user's; false when the user holds it already. */
    private static boolean hold(JsonObject user, String identity) {
        if (!user.has("identities")) {
            user.add("identities", new JsonArray());
        }
        JsonArray identities = user.getAsJsonArray("identities");
        if (identities.contains(new JsonPrimitive(identity))) {
            return false;
        }
        identities.add(identity);
        return true;
    }

    private static boolean passwordIs(JsonObject user, String password) {
        return user.has("password") && user.get("password").getAsString().equals(password);
    }

    private static JsonObject setPassword(JsonObject user, String password) {
        if (password == null || password.length() < 6) {
            return fail("密码不能少于6位");
        }
        user.addProperty("password", password);
        return reply(true, 0, "密码设置成功", null);
    }

    /** Whether the code is the one kept for the phone; a right code is used up. */
    static boolean takeCode(Backend backend, String mobile, String code) {
        JsonObject sms = backend.first("sms", "mobile", mobile);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            return false;
        }
        backend.table("sms").remove(sms);
        return true;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}

package backend;

import static backend.Backend.API;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in routes of the merchant console's company: the home's lease rates and counters, the
 * business info and licences, the responsible and authorised persons, departments, employees and applicants.
 * A route reads the company the call names (companyId, as the staff console sends it) or, where the call sends none
 * or 0, the caller's own company (users.companyId).
 * <p>
 * Tables and fields:
 * <ul>
 * <li>companies {id, companyName, legalPerson, businessScope, registerAddress, areaId, areaName, filedTypeId,
 * filedTypeName, emergencyContract, contractMobile, detailAddress} beside the account's fields (socialCreditCode, headName,
 * headPhone, headUserId: the responsible person's user id, see AccountRoutes).</li>
 * <li>users gain companyId and deptId (0 or none: 未分组); applicants {id, companyId, userId} ask to join.</li>
 * <li>depts {id, companyId, deptName}; licenses {id, companyId, licenseName, licenseImage};
 * authPersons {id, companyId, name, mobile}; operations {operationId, typeDesc}.</li>
 * <li>read from the other areas: areas {id, areaName}; sites gain areaName, siteNo, beRented, companyId, rentType,
 * rentPeriod (a rented site counts in the lease rate and lists in rent/company); contracts {companyId, status};
 * awards and penalties {companyId, hasAward / hasPenalty, isAccept} (StaffRoutes); vehicles {userId, plateNumber, carTypeDesc}; drivers {userId}.</li>
 * </ul>
 */
class MerchantRoutes {

    static final String OWNER = "商户负责人";
    static final String EMPLOYEE = "商户员工";

    static void add(Backend backend) {
        backend.route(API + "repaireSite/selectAllLeaseRate", call -> {
            call.user();
            Map<String, int[]> counts = new LinkedHashMap<>();
            for (JsonObject site : backend.table("sites")) {
                if (site.has("areaName") && (call.param("siteType") == null || call.param("siteType").equals(text(site, "siteType")))) {
                    int[] count = counts.computeIfAbsent(text(site, "areaName"), k -> new int[2]);
                    count[0]++;
                    count[1] += "1".equals(text(site, "beRented")) || "true".equals(text(site, "beRented")) ? 1 : 0;
                }
            }
            List<JsonObject> rates = new ArrayList<>();
            for (Map.Entry<String, int[]> area : counts.entrySet()) {
                JsonObject rate = new JsonObject();
                rate.addProperty("areaName", area.getKey());
                rate.addProperty("countAll", area.getValue()[0]);
                rate.addProperty("countBeRented", area.getValue()[1]);
                rate.addProperty("leaseRate", area.getValue()[1] * 100 / area.getValue()[0] + "%");
                rates.add(rate);
            }
            return ok(rates);
        });

        backend.route(API + "index/important/item", call -> {
            JsonObject company = company(backend, call);
            // the staff (no company of their own) sees the whole market: no company id counts every row
            String id = company == null ? ("true".equals(text(call.user(), "beStaff")) ? null : "") : text(company, "id");
            JsonObject data = new JsonObject();
            data.addProperty("signContract", count(backend, "contracts", id, null, null));
            data.addProperty("effectiveContract", count(backend, "contracts", id, "status", "正常"));
            data.addProperty("expireContract", count(backend, "contracts", id, "status", "即将到期"));
            data.addProperty("waitingContract", count(backend, "contracts", id, "status", "待缴费"));
            data.addProperty("overdueContract", count(backend, "contracts", id, "status", "逾期"));
            data.addProperty("commendation", accepts(backend, "awards", id, null));
            data.addProperty("award", accepts(backend, "awards", id, "hasAward"));
            data.addProperty("penalty", accepts(backend, "penalties", id, "hasPenalty"));
            return ok(data);
        });

        // ---- business info

        backend.route(API + "merchant/company/show/byId", call -> {
            JsonObject company = company(backend, call);
            if (company == null) {
                return fail("未加入经营主体");
            }
            JsonObject data = company.deepCopy();
            data.add("responsibleVO", responsible(backend, company));
            return ok(data);
        });

        backend.route(API + "rent/company", call -> {
            JsonObject company = company(backend, call);
            JsonArray rents = new JsonArray();
            for (JsonObject site : backend.table("sites")) {
                if (company != null && text(company, "id").equals(text(site, "companyId"))) {
                    JsonObject rent = new JsonObject();
                    rent.add("area", site.get("areaName"));
                    rent.add("rentNo", site.get("siteNo"));
                    rent.add("rentType", site.get("rentType"));
                    rent.add("rentPeriod", site.get("rentPeriod"));
                    rent.add("merchantName", company.get("companyName"));
                    rent.add("socialInfoCode", company.get("socialCreditCode"));
                    rent.add("businessScope", company.get("businessScope"));
                    rents.add(rent);
                }
            }
            JsonObject data = new JsonObject();
            data.add("rentInfoList", rents);
            return ok(data);
        });

        backend.route(API + "merchant/company/operation", call -> {
            call.user();
            return ok(backend.table("operations"));
        });

        backend.route(API + "merchant/company/area", call -> {
            call.user();
            JsonArray areas = new JsonArray();
            for (JsonObject row : backend.table("areas")) {
                JsonObject area = new JsonObject();
                area.add("areaId", row.get("id"));
                area.add("areaName", row.get("areaName"));
                areas.add(area);
            }
            return ok(areas);
        });

        backend.route(API + "merchant/company/update", call -> {
            JsonObject company = owned(backend, call, "id");
            if (company == null) {
                return fail("只有商户负责人可以修改");
            }
            for (String field : new String[]{"companyName", "legalPerson", "businessScope", "registerAddress", "areaName",
                    "filedTypeName", "emergencyContract", "contractMobile", "detailAddress"}) {
                if (call.param(field) != null) {
                    company.addProperty(field, call.param(field).trim());
                }
            }
            for (String field : new String[]{"areaId", "filedTypeId"}) {
                if (call.param(field) != null && call.param(field).trim().matches("\\d+")) {
                    company.addProperty(field, Integer.parseInt(call.param(field).trim()));
                }
            }
            return reply(true, 0, "保存成功", "保存成功");
        });

        backend.route(API + "merchant/company/image", call -> {
            JsonObject company = company(backend, call);
            return ok(rows(backend, "licenses", "companyId", company == null ? "" : text(company, "id")));
        });

        backend.route(API + "merchant/company/save/file", call -> {
            call.user();
            if (call.files().isEmpty()) {
                return fail("请选择文件");
            }
            return reply(true, 0, "上传成功", backend.saveFile(call.files().get(0)));
        });

        backend.route(API + "merchant/company/saveImage", call -> {
            JsonObject company = owned(backend, call, "companyId");
            if (company == null) {
                return fail("只有商户负责人可以修改");
            }
            for (JsonElement item : new JsonParser().parse(String.valueOf(call.param("lincenseStr"))).getAsJsonArray()) {
                JsonObject license = new JsonObject();
                license.add("companyId", company.get("id"));
                license.add("licenseName", item.getAsJsonObject().get("licenseName"));
                license.add("licenseImage", item.getAsJsonObject().get("licenseImage"));
                if (text(license, "licenseName").trim().isEmpty()) {
                    return fail("请先填写企业执照名称");
                }
                backend.insert("licenses", license);
            }
            return reply(true, 0, "保存成功", null);
        });

        backend.route(API + "merchant/company/updateImage", call -> {
            JsonObject license = ownedRow(backend, call, "licenses", "id");
            if (license == null) {
                return fail("执照不存在");
            } else if (call.param("licenseName") == null || call.param("licenseName").trim().isEmpty()) {
                return fail("必须填写执照名称");
            }
            license.addProperty("licenseName", call.param("licenseName").trim());
            return reply(true, 0, "修改成功", null);
        });

        backend.route(API + "merchant/company/deleteImage", call -> {
            JsonObject license = ownedRow(backend, call, "licenses", "id");
            if (license == null) {
                return fail("执照不存在");
            }
            backend.table("licenses").remove(license);
            return reply(true, 0, "删除成功", null);
        });

        // ---- responsible and authorised persons

        backend.route(API + "merchant/company/responsible", call -> {
            JsonObject company = company(backend, call);
            if (company == null) {
                return fail("未加入经营主体");
            }
            JsonObject data = responsible(backend, company);
            data.addProperty("isFounder", text(call.user(), "id").equals(text(company, "headUserId")) ? "1" : "0");
            return ok(data);
        });

        backend.route(API + "merchant/company/deleteResponsible", call -> {
            JsonObject person = ownedRow(backend, call, "authPersons", "companyeeId");
            if (person == null) {
                return fail("授权负责人不存在");
            }
            backend.table("authPersons").remove(person);
            return reply(true, 0, "删除成功", null);
        });

        backend.route(API + "merchant/company/mailByMobile", call -> {
            call.user();
            JsonObject user = backend.first("users", "mobile", call.param("mobile"));
            return ok(user == null ? null : user.get("name"));
        });

        backend.route(API + "merchant/company/saveResponsible", call -> {
            JsonObject company = owned(backend, call, "companyId");
            if (company == null) {
                return fail("只有商户负责人可以修改");
            } else if (call.param("mobile") == null || !call.param("mobile").matches("1\\d{10}")) {
                return fail("请输入正确格式");
            }
            JsonObject person = new JsonObject();
            person.add("companyId", company.get("id"));
            person.addProperty("name", String.valueOf(call.param("name")).trim());
            person.addProperty("mobile", call.param("mobile"));
            backend.insert("authPersons", person);
            return reply(true, 0, "添加成功", null);
        });

        backend.route(API + "merchant/company/transferFounder", call -> {
            JsonObject company = owned(backend, call, "companyId");
            JsonObject founder = backend.first("users", "mobile", call.param("mobile"));
            if (company == null) {
                return fail("只有商户负责人可以转让");
            } else if (founder == null) {
                return fail("该手机号尚未注册");
            }
            JsonObject old = call.user();
            identity(old, OWNER, EMPLOYEE);
            identity(founder, EMPLOYEE, OWNER);
            founder.add("companyId", company.get("id"));
            company.add("headUserId", founder.get("id"));
            company.add("headName", founder.get("name"));
            company.add("headPhone", founder.get("mobile"));
            return reply(true, 0, "转让成功", null);
        });

        // ---- departments and employees

        backend.route(API + "merchant/company/group", call -> {
            JsonObject company = company(backend, call);
            if (company == null) {
                return fail("未加入经营主体");
            }
            JsonArray depts = new JsonArray();
            JsonObject none = new JsonObject();
            none.addProperty("id", "0");
            none.addProperty("deptName", "未分组");
            depts.add(dept(backend, company, none));
            for (JsonObject row : rows(backend, "depts", "companyId", text(company, "id"))) {
                depts.add(dept(backend, company, row));
            }
            JsonObject data = new JsonObject();
            data.add("companyId", company.get("id"));
            data.add("companyName", company.get("companyName"));
            data.add("responsibleVO", responsible(backend, company));
            data.add("companyDeptList", depts);
            return ok(data);
        });

        backend.route(API + "merchant/company/saveEmp", call -> {
            JsonObject company = company(backend, call);
            JsonArray applicants = new JsonArray();
            for (JsonObject applicant : rows(backend, "applicants", "companyId", company == null ? "" : text(company, "id"))) {
                JsonObject user = backend.first("users", "id", text(applicant, "userId"));
                JsonObject row = new JsonObject();
                row.add("onlineUserId", user.get("id"));
                row.add("userName", user.get("name"));
                row.add("phone", user.get("mobile"));
                applicants.add(row);
            }
            return ok(applicants);
        });

        backend.route(API + "merchant/company/judgeById", call -> {
            JsonObject company = owned(backend, call, "CompanyId");
            JsonObject applicant = null;
            for (JsonObject row : backend.table("applicants")) {
                if (company != null && text(row, "companyId").equals(text(company, "id")) && text(row, "userId").equals(call.param("onlineUserId"))) {
                    applicant = row;
                }
            }
            if (applicant == null) {
                return fail("申请不存在");
            }
            backend.table("applicants").remove(applicant);
            if ("1".equals(call.param("type"))) {
                JsonObject user = backend.first("users", "id", text(applicant, "userId"));
                user.add("companyId", company.get("id"));
                user.addProperty("deptId", 0);
                identity(user, null, EMPLOYEE);
                return reply(true, 0, "已同意", "已同意");
            }
            return reply(true, 0, "已拒绝", "已拒绝");
        });

        backend.route(API + "merchant/company/saveGroup", call -> {
            JsonObject company = owned(backend, call, "companyId");
            String name = String.valueOf(call.param("deptName")).trim();
            if (company == null) {
                return fail("只有商户负责人可以修改");
            } else if (name.isEmpty() || "null".equals(name)) {
                return fail("请输入分组名称");
            }
            JsonObject dept = new JsonObject();
            dept.add("companyId", company.get("id"));
            dept.addProperty("deptName", name);
            backend.insert("depts", dept);
            return reply(true, 0, "添加成功", null);
        });

        backend.route(API + "merchant/company/deleteGroup", call -> {
            if ("0".equals(call.param("groupId"))) {
                return fail("未分组不能删除");
            }
            JsonObject dept = ownedRow(backend, call, "depts", "groupId");
            if (dept == null) {
                return fail("分组不存在");
            }
            for (JsonObject user : backend.table("users")) {
                if (text(dept, "id").equals(text(user, "deptId")) && text(dept, "companyId").equals(text(user, "companyId"))) {
                    user.addProperty("deptId", 0);
                }
            }
            backend.table("depts").remove(dept);
            return reply(true, 0, "删除成功", null);
        });

        backend.route(API + "merchant/company/deptList", call -> {
            JsonObject company = company(backend, call);
            return ok(rows(backend, "depts", "companyId", company == null ? "" : text(company, "id")));
        });

        backend.route(API + "merchant/company/employee/new/one", call -> {
            JsonObject company = owned(backend, call, "companyId");
            String phone = String.valueOf(call.param("phone")).trim();
            String group = String.valueOf(call.param("groupId"));
            if (company == null) {
                return fail("只有商户负责人可以添加");
            } else if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            } else if (!group.matches("\\d+") || !"0".equals(group) && backend.first("depts", "id", group) == null) {
                return fail("部门不存在");
            }
            JsonObject user = backend.first("users", "mobile", phone);
            if (user != null && user.has("companyId") && !user.get("companyId").isJsonNull()) {
                return fail("该用户已加入经营主体");
            } else if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", phone);
                user.addProperty("name", String.valueOf(call.param("userName")).trim());
                user.add("identities", new JsonArray());
                user.addProperty("beStaff", false);
                backend.insert("users", user);
            }
            user.add("companyId", company.get("id"));
            user.addProperty("deptId", Integer.parseInt(group));
            identity(user, null, EMPLOYEE);
            return reply(true, 0, "添加成功", null);
        });

        backend.route(API + "merchant/company/driverInfo", call -> {
            JsonObject user = employee(backend, call);
            if (user == null) {
                return fail("员工不存在");
            }
            JsonObject dept = backend.first("depts", "id", text(user, "deptId"));
            JsonArray cars = new JsonArray();
            for (JsonObject vehicle : rows(backend, "vehicles", "userId", text(user, "id"))) {
                JsonObject car = new JsonObject();
                car.add("carPlateNo", vehicle.get("plateNumber"));
                car.add("carTypeDesc", vehicle.get("carTypeDesc"));
                cars.add(car);
            }
            JsonObject data = new JsonObject();
            data.add("onlineUserId", user.get("id"));
            data.add("name", user.get("name"));
            data.add("mobile", user.get("mobile"));
            data.addProperty("groupName", dept == null ? "未分组" : text(dept, "deptName"));
            data.add("carInfoVOList", cars);
            return ok(data);
        });

        backend.route(API + "merchant/company/updateGroup", call -> {
            JsonObject user = employee(backend, call);
            String group = String.valueOf(call.param("groupId"));
            if (user == null || owned(backend, call, "companyId") == null) {
                return fail("员工不存在");
            } else if (!"0".equals(group) && backend.first("depts", "id", group) == null) {
                return fail("部门不存在");
            }
            user.addProperty("deptId", Integer.parseInt(group));
            return reply(true, 0, "修改成功", null);
        });

        backend.route(API + "merchant/company/deleteCompanyUser", call -> {
            JsonObject user = employee(backend, call);
            if (user == null || owned(backend, call, "companyId") == null) {
                return fail("员工不存在");
            } else if (user.get("id").equals(call.user().get("id"))) {
                return fail("不能删除商户负责人");
            }
            user.remove("companyId");
            user.remove("deptId");
            identity(user, EMPLOYEE, null);
            return reply(true, 0, "删除成功", null);
        });
    }

    // ---- the company of a call

    /** The company the call names by companyId (or CompanyId), else (none, "" or 0) the caller's own. */
    static JsonObject company(Backend backend, Backend.Call call) {
        JsonObject user = call.user();
        String id = call.param("companyId") != null ? call.param("companyId") : call.param("CompanyId");
        if (id == null || !id.trim().matches("\\d+") || Integer.parseInt(id.trim()) == 0) {
            id = text(user, "companyId");
        }
        return backend.first("companies", "id", id.trim());
    }

    /** The company of the call if the caller is its responsible person, else null (an edit by anyone else is refused). */
    private static JsonObject owned(Backend backend, Backend.Call call, String idParameter) {
        String id = call.param(idParameter);
        JsonObject company = backend.first("companies", "id", id != null && id.trim().matches("[1-9]\\d*") ? id.trim()
                : text(call.user(), "companyId"));
        return company != null && text(company, "headUserId").equals(text(call.user(), "id")) ? company : null;
    }

    /** The row of the table named by the parameter, if it belongs to the caller's company and the caller owns it. */
    private static JsonObject ownedRow(Backend backend, Backend.Call call, String table, String idParameter) {
        JsonObject row = backend.first(table, "id", call.param(idParameter));
        JsonObject company = owned(backend, call, "companyId");
        return row != null && company != null && text(row, "companyId").equals(text(company, "id")) ? row : null;
    }

    /** The employee (a user of the caller's company) named by onlineUserId. */
    private static JsonObject employee(Backend backend, Backend.Call call) {
        JsonObject user = backend.first("users", "id", call.param("onlineUserId"));
        JsonObject company = company(backend, call);
        return user != null && company != null && text(company, "id").equals(text(user, "companyId")) ? user : null;
    }

    /** responsibleVO: the responsible person and the authorised persons. */
    private static JsonObject responsible(Backend backend, JsonObject company) {
        JsonObject founder = backend.first("users", "id", text(company, "headUserId"));
        JsonObject person = new JsonObject();
        person.add("responsibleId", company.get("headUserId"));
        person.add("responsiblePersonName", founder == null ? null : founder.get("name"));
        person.add("responsiblePersonMoblie", founder == null ? null : founder.get("mobile"));
        JsonArray authorised = new JsonArray();
        for (JsonObject row : rows(backend, "authPersons", "companyId", text(company, "id"))) {
            JsonObject auth = new JsonObject();
            auth.add("id", row.get("id"));
            auth.add("name", row.get("name"));
            auth.add("moblie", row.get("mobile"));
            authorised.add(auth);
        }
        JsonObject vo = new JsonObject();
        vo.add("responsiblePersonVO", person);
        vo.add("authResponsiblePersonVOList", authorised);
        return vo;
    }

    /** A department with its employees (id "0": the company's users in no department). */
    private static JsonObject dept(Backend backend, JsonObject company, JsonObject row) {
        JsonArray employees = new JsonArray();
        for (JsonObject user : rows(backend, "users", "companyId", text(company, "id"))) {
            String dept = text(user, "deptId").isEmpty() ? "0" : text(user, "deptId");
            if (dept.equals(text(row, "id"))) {
                JsonObject employee = new JsonObject();
                employee.add("employeeId", user.get("id"));
                employee.add("employeeName", user.get("name"));
                employee.add("mobile", user.get("mobile"));
                employee.addProperty("isDriver", backend.first("drivers", "userId", text(user, "id")) != null
                        || user.has("identities") && user.getAsJsonArray("identities").contains(new JsonPrimitive("司机")));
                employees.add(employee);
            }
        }
        JsonObject dept = new JsonObject();
        dept.addProperty("id", text(row, "id"));
        dept.add("deptName", row.get("deptName"));
        dept.add("companyDeptEmployeeVOList", employees);
        return dept;
    }

    /** Replaces an identity of the user (from null: adds one; to null: removes one). */
    private static void identity(JsonObject user, String from, String to) {
        JsonArray identities = user.has("identities") ? user.getAsJsonArray("identities") : new JsonArray();
        if (from != null) {
            identities.remove(new JsonPrimitive(from));
        }
        if (to != null && !identities.contains(new JsonPrimitive(to))) {
            identities.add(to);
        }
        user.add("identities", identities);
    }

    // ---- helpers shared by the merchant's route classes

    /** A field's value as text, "" where the row lacks it. */
    static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    /** The rows of a table whose field has the value. */
    static List<JsonObject> rows(Backend backend, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : backend.table(table)) {
            if (text(row, field).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** How many rows of the company (null: of every company) the table holds (those whose field has the value, if one is given). */
    private static int count(Backend backend, String table, String companyId, String field, String value) {
        int count = 0;
        for (JsonObject row : companyId == null ? backend.table(table) : rows(backend, table, "companyId", companyId)) {
            count += field == null || text(row, field).equals(value) ? 1 : 0;
        }
        return count;
    }

    /** How many rewards or penalties name the company, or any if null (those with the flag on and not yet accepted, if a flag is given). */
    private static int accepts(Backend backend, String table, String companyId, String flag) {
        int count = 0;
        for (JsonObject item : backend.table(table)) {
            JsonObject accept = companyId == null ? item : ServiceRoutes.accept(item, companyId);
            count += accept != null && (flag == null || "1".equals(text(item, flag)) && "0".equals(text(accept, "isAccept"))) ? 1 : 0;
        }
        return count;
    }

    static int number(String value, int otherwise) {
        return value == null || !value.trim().matches("\\d+") ? otherwise : Integer.parseInt(value.trim());
    }
}

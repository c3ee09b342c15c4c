package backend;

import static backend.Backend.API;
import static backend.Backend.ok;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Backend stand-in routes of the app-update check (UpdateVersionService, R.string.appUpdata) and
 * of the push registration (ApiService2.commitPushTag).
 * Tables: versions {version, url or file, size, downFlag} (the last row is the newest release),
 * pushTags {userId, phoneType, deviceToken}.
 */
class AppRoutes {

    /** the message ParseStreamService takes for "no update" */
    static final String LATEST = "当前已是最新版本";

    static void add(Backend backend) {
        backend.route(API + "person/version/show", call -> {
            List<JsonObject> versions = backend.table("versions");
            JsonObject data = new JsonObject();
            JsonObject newest = versions.isEmpty() ? null : versions.get(versions.size() - 1);
            if (newest == null || newest.get("version").getAsString().equals(call.param("version"))) {
                data.addProperty("message", LATEST);
            } else {
                data.addProperty("message", "发现新版本" + newest.get("version").getAsString());
                if (!newest.has("url")) { // a release named by its file: the stand-in keeps a package of its size and serves it
                    newest.addProperty("url", backend.saveFile(new Backend.Part("file", newest.get("file").getAsString(),
                            new byte[newest.get("size").getAsInt()])));
                }
                data.add("url", newest.get("url"));
                data.add("size", newest.get("size"));
                data.add("downFlag", newest.get("downFlag"));
            }
            return ok(data);
        });

        backend.route(API + "UserUmengRelation/update", call -> {
            int userId = call.user().get("id").getAsInt();
            JsonObject tag = backend.first("pushTags", "userId", userId);
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("userId", userId);
                backend.table("pushTags").add(tag);
            }
            tag.addProperty("phoneType", call.param("phoneType"));
            tag.addProperty("deviceToken", call.param("deviceToken"));
            return ok(null);
        });
    }
}

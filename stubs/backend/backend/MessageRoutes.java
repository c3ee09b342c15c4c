package backend;

import static backend.Backend.API;
import static backend.Backend.page;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the messages (ApiService2): the paged notice list.
 * Table: notices {id, content, date, publishTime, source}; a notice with a companyId (a safety log's, see
 * {@link SafetyLogRoutes}) is that merchant's only.
 */
class MessageRoutes {

    static void add(Backend backend) {
        backend.route(API + "page/notice", call -> {
            JsonObject user = call.user();
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject notice : backend.table("notices")) {
                if (!notice.has("companyId") || notice.get("companyId").getAsString().equals(MerchantRoutes.text(user, "companyId"))) {
                    notices.add(notice);
                }
            }
            return page(notices, Integer.parseInt(call.param("pageNum")),
                    Integer.parseInt(call.param("pageSize")));
        });
    }
}

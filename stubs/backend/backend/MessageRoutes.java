package backend;

import static backend.Backend.API;
import static backend.Backend.page;

/**
 * Backend stand-in routes of the messages (ApiService2): the paged notice list.
 * Table: notices {id, content, date, publishTime, source}.
 */
class MessageRoutes {

    static void add(Backend backend) {
        backend.route(API + "page/notice", call -> {
            call.user();
            return page(backend.table("notices"), Integer.parseInt(call.param("pageNum")),
                    Integer.parseInt(call.param("pageSize")));
        });
    }
}

package backend;

import static backend.Backend.API;
import static backend.Backend.page;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in routes of the staff's gate orders (ManageIndoorActivity): every order of the market, newest
 * first, and a search of them by number, plate, driver, address or goods. The orders are the rows of OrderRoutes'
 * deliveryOrders as they are (the fields EnterOrAdapter reads), so an order a driver creates is among them.
 */
class GateOrderRoutes {

    static void add(Backend backend) {
        backend.route(API + "homePage/manage/list", call -> {
            call.user();
            return page(orders(backend, "", ""), OrderRoutes.whole(call.param("pageNum"), 1), OrderRoutes.whole(call.param("pageSize"), 10));
        });

        // status: the orders' orderStatus ("1" open), "" for all
        backend.route(API + "homePage/manage/search", call -> {
            call.user();
            return page(orders(backend, OrderRoutes.text(call.param("status")), OrderRoutes.text(call.param("searchContent"))),
                    OrderRoutes.whole(call.param("pageNum"), 1), OrderRoutes.whole(call.param("pageSize"), 10));
        });
    }

    /** The market's orders of that orderStatus ("" any) holding the text, newest first. */
    private static List<JsonObject> orders(Backend backend, String status, String text) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : backend.table("deliveryOrders")) {
            if ((status.isEmpty() || status.equals(OrderRoutes.text(order, "orderStatus"))) && OrderRoutes.matches(order, text)) {
                orders.add(0, order);
            }
        }
        return orders;
    }
}

/*
 * Drives the staff's gate-order screen against a fake backend seeded with two open in-door orders
 * built by order. The test opens ManageIndoorActivity from the home tile and waits on the main
 * looper until the first list's adapter holds both rows. It then types a plate prefix into the
 * search box and waits for a second list to hold the single match. Row text is read back through
 * the StaffConsole helpers row and text.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The staff opens the market's gate orders from the home's in/out tile and finds one by its plate. */
@RunWith(RobolectricTestRunner.class)
public class ManageIndoorActivityTest {

    /**
     * The two orders differ in id, number, driver, plate, status, code and vegetable, so each
     * assertion below can tell which row it reads. JUnit builds a new test instance per method, so
     * each test gets a fresh Backend.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed("\"deliveryOrders\": ["
            + order(1, "JM202612170001", "李师傅", "京A12345", "待支付", 2, "大白菜") + ", "
            + order(2, "JM202612180002", "王师傅", "冀B67890", "待司机确认", 1, "土豆") + "]"));

    /** An open in-door order as a driver's homePage/order/save leaves it in OrderRoutes' table. */
    static String order(int id, String number, String driver, String plate, String status, int code, String vegetable) {
        // Builds the JSON by plain concatenation with no escaping, so no argument may contain a
        // double quote or backslash. id also fills deliveryOrderId, and code also fills statusId:
        // order(2, ..., 1, ...) yields code 1 and statusId 1.
        return "{\"id\": " + id + ", \"deliveryOrderId\": " + id + ", \"userId\": 2, \"creatorId\": 1, \"finished\": false,"
                + " \"deliveryOrderNo\": \"" + number + "\", \"type\": 1, \"orderType\": \"进门单\", \"createMethod\": 1, \"code\": " + code + ","
                + " \"status\": \"" + status + "\", \"statusId\": " + code + ", \"orderStatus\": \"1\", \"startAddr\": \"山东寿光\","
                + " \"endAddr\": \"北门下货口\", \"headerPhone\": \"13800000001\", \"driverName\": \"" + driver + "\","
                + " \"driverPhone\": \"13800000002\", \"driverPlateNumber\": \"" + plate + "\", \"carType\": \"中型货车\", \"loadStatus\": \"满车\","
                + " \"entryFee\": \"60\", \"isAuthPay\": \"0\", \"isHaveQuality\": \"1\","
                + " \"vegetableDeliveryRelationList\": [{\"vegetableName\": \"" + vegetable + "\"}], \"vegetableList\": [\"" + vegetable + "\"]}";
    }

    @Test
    public void theStaffSeesTheMarketsOrdersAndFindsOneByPlate() throws Exception {
        ManageIndoorActivity orders = StaffConsole.fromHome(R.id.inDoorRl, ManageIndoorActivity.class);
        RecyclerView list = orders.findViewById(R.id.pending_xr);
        // The adapter is set and filled asynchronously, so the wait checks for null before
        // counting. A count of exactly 2 means both seeded orders arrived.
        idleUntil("the orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 0 is expected to be the order with id 2, so the list is assumed to put the
        // later-numbered order first. Row 1 then holds the id 1 order and its vegetable.
        View newest = row(list, 0);
        assertEquals("王师傅", text(newest, R.id.name));
        assertEquals("待司机确认", text(newest, R.id.status));
        assertEquals("大白菜", text(row(list, 1), R.id.type));

        ((EditText) orders.findViewById(R.id.sousuo)).setText("京A");
        // Search results land in a separate list, pending_xr2, rather than filtering pending_xr.
        // Only the first seeded plate starts with the typed prefix, so exactly one row is
        // expected.
        RecyclerView found = orders.findViewById(R.id.pending_xr2);
        idleUntil("the order found", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        View order = row(found, 0);
        assertEquals("京A12345", text(order, R.id.plate));
        assertEquals("李师傅", text(order, R.id.name));
        assertEquals("待支付", text(order, R.id.status));
    }
}

/*
 * Holds the gate-home tests and the shared fixture that other gate tests import: the ORDERS seed
 * and the gateHome, mine and shown helpers. gateHome signs in, taps 进门 and waits for rows; mine
 * goes on to the 我的 tab; shown lays a list out so its rows exist before a test reads or taps them.
 * The tests cover three cases: the driver confirming order 1 with a vehicle and a GPS fix, a
 * non-driver being sent to DriverInfoActivity, and search results surviving a reload of the
 * orders.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import backend.Backend;

/** Driver gate home: the in/out tile opens InDoorHomeActivity, whose list shows the user's open orders. */
@RunWith(RobolectricTestRunner.class)
public class InDoorHomeActivityTest {

    /** The driver, a merchant and two open orders naming the driver: 1 made by the merchant (to take), 2 taken (to pay). */
    public static final String ORDERS = "{users: ["
            + "{id: 1, mobile: '13800000001', password: '123456', name: '王建国', identities: ['商户负责人'], beStaff: false},"
            + "{id: 2, mobile: '13800000002', password: '123456', name: '李师傅', identities: ['司机'], beStaff: false}],"
            + " categories: [{vegetableCollectionId: '1', vegetableCollectionName: '叶菜类'}],"
            + " vehicles: [{id: 4, userId: 2, plateNumber: '京A12345', carryingCapacity: '中型货车'}],"
            + " deliveryOrders: [{id: 1, deliveryOrderId: 1, userId: 1, creatorId: 1, finished: false, type: 1, createMethod: 1, orderType: '进门单', deliveryOrderNo: 'JM202612170001',"
            + " code: 1, status: '待司机确认', statusId: 1, orderStatus: '1', startAddr: '山东寿光', endAddr: '北门下货口', driverName: '李师傅',"
            + " driverPhone: '13800000002', headerPhone: '13800000001', entryFee: '60', isAuthPay: '0', isHaveQuality: '1',"
            + " vegetableDeliveryRelationList: [{vegetableName: '大白菜'}], vegetableList: ['大白菜'], goods: [], nodes: []},"
            + " {id: 2, deliveryOrderId: 2, userId: 2, creatorId: 1, finished: false, type: 1, createMethod: 1, orderType: '进门单', deliveryOrderNo: 'JM202612170002', code: 2,"
            + " status: '待支付', statusId: 2, orderStatus: '1', senderName: '王建国', senderPhone: '13800000001', sendAddr: '河北张北',"
            + " startAddr: '河北张北', receiverName: '张三', receiverPhone: '13900000009', receiveAddr: '北门下货口', endAddr: '北门下货口',"
            + " driverName: '李师傅', driverPhone: '13800000002', driverPlateNumber: '京A12345', carType: '中型货车', loadStatus: '满车',"
            + " headerPhone: '13800000001', entryFee: '40', isAuthPay: '0', isHaveQuality: '1', createTime: '" + LocalDate.now() + " 00:00:00',"
            + " vegetableDeliveryRelationList: [{vegetableName: '土豆'}], vegetableList: ['土豆'], goods: [{name: '土豆', kg: '1000', money: '40'}],"
            + " originPictures: [], checkPictures: [], nodes: [{status: 1, statusName: '创建订单', date: '2026-12-17 06:10:00',"
            + " operationDesc: '王建国创建了进门单'}, {status: 2, statusName: '司机确认', date: '2026-12-17 06:30:00', operationDesc: '李师傅确认发货'}]}],"
            + " gpsPoints: [{deliveryOrderId: 2, latitude: 39.802, longitude: 116.33}, {deliveryOrderId: 2, latitude: 39.81, longitude: 116.336}],"
            + " trades: [{id: 1, userId: 2, deliveryOrderId: 2, feeNo: 'YJ0001', type: '押金', inOut: 1, payStatus: 1, payMethod: 1, fee: '20',"
            + " time: '" + LocalDate.now() + " 06:40:00'}, {id: 2, userId: 2, deliveryOrderId: 2, feeNo: 'YJ0002', type: '押金', inOut: 1,"
            + " payStatus: 2, payMethod: 1, fee: '5', time: '" + LocalDate.now() + " 06:50:00'}]}";

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void theDriverTakesTheOrderWithAVehicle() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER); // where the driver stands when he confirms
        fix.setLatitude(39.82);
        fix.setLongitude(116.34);
        // The last known GPS position is set on the location manager before the gate opens. The
        // confirmation is expected to record it as a third gpsPoint.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        InDoorHomeActivity gate = gateHome("13800000002");
        RecyclerView list = gate.findViewById(R.id.pending_xr);
        // Row 1 is order 1, still waiting for the driver; row 0 is order 2.
        assertEquals("待司机确认", ((TextView) shown(list).getChildAt(1).findViewById(R.id.status)).getText().toString());
        assertEquals("确认发货", ((TextView) shown(list).getChildAt(1).findViewById(R.id.text_click)).getText().toString());
        // Reads the fragment's private carlist through two field lookups; the vehicles must be
        // loaded before 确认发货 is tapped.
        idleUntil("the driver's vehicles", () -> !((List<?>) field(field(gate, "orderListFragment"), "carlist")).isEmpty());

        Finger.tap(gate, "确认发货");
        // The vehicle list inside the dialog has no rows until it is laid out.
        RecyclerView vehicles = shown(ShadowDialog.getLatestDialog().findViewById(R.id.rc));
        Finger.tap(vehicles.getChildAt(0), "京A12345");

        JsonObject order = backend.first("deliveryOrders", "id", 1);
        // order is the backend's live object, so its code changes when the app saves. The two
        // seeded gpsPoints belong to order 2, so a third one means the confirmation saved its
        // point.
        idleUntil("the confirmation", () -> order.get("code").getAsInt() == 2 && backend.table("gpsPoints").size() == 3);
        assertEquals("京A12345", order.get("driverPlateNumber").getAsString());
        // The appended point is tied to order 1 and carries the fix set above.
        assertEquals(1, backend.table("gpsPoints").get(2).get("deliveryOrderId").getAsInt());
        assertEquals(39.82, backend.table("gpsPoints").get(2).get("latitude").getAsDouble(), 1e-9);
        // After reloading, order 1 moves on to 待支付, the same status as seeded order 2.
        idleUntil("the reloaded list", () -> "待支付".equals(((TextView) shown(list).getChildAt(1).findViewById(R.id.status)).getText().toString()));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWhoIsNoDriverIsAskedToCertifyFirst() throws Exception {
        // This user is a merchant and not a driver. Confirming opens a dialog whose 确定 starts
        // DriverInfoActivity, and the order's code stays 1.
        InDoorHomeActivity gate = gateHome("13800000001");
        Finger.tap(gate, "确认发货");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(DriverInfoActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, backend.first("deliveryOrders", "id", 1).get("code").getAsInt());
    }

    @Test
    public void theSearchKeepsItsOwnOrdersWhenTheListReloads() throws Exception {
        NewHomeActivity home = Screens.home("13800000002", "123456");
        Finger.tap(home, "进门");
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<InDoorHomeActivity> gate = Robolectric.buildActivity(InDoorHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        RecyclerView orders = gate.get().findViewById(R.id.pending_xr);
        RecyclerView found = gate.get().findViewById(R.id.pending_xr2);
        idleUntil("the orders", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        ((EditText) gate.get().findViewById(R.id.sousuo)).setText("土豆");
        // Typing 土豆 fills the second list; only order 2 carries that good.
        idleUntil("the found order", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        long settled = System.currentTimeMillis() + 300; // the list loads twice at start: a late answer would undo the reload below
        idleUntil("both loads of the start", () -> System.currentTimeMillis() > settled);

        // A copy of order 1 with a new number adds a third order that names the driver.
        JsonObject more = backend.first("deliveryOrders", "id", 1).deepCopy();
        more.addProperty("deliveryOrderNo", "JM202612170003");
        backend.insert("deliveryOrders", more); // a merchant names the driver on a new order meanwhile
        gate.pause().resume(); // back from the found order's detail: the orders reload
        idleUntil("the reloaded orders", () -> orders.getAdapter().getItemCount() == 3);
        // The reload adds the new order to the main list but leaves the search results at one.
        assertEquals(1, found.getAdapter().getItemCount());
    }

    /** Signs in, taps the home's in/out tile and opens the gate home it starts, once its list shows. */
    public static InDoorHomeActivity gateHome(String mobile) throws InterruptedException {
        NewHomeActivity home = Screens.home(mobile, "123456");
        Finger.tap(home, "进门");
        InDoorHomeActivity gate = Screens.started(home, InDoorHomeActivity.class);
        RecyclerView list = gate.findViewById(R.id.pending_xr);
        // Rows exist only after shown lays the list out, so the wait repeats the layout until one
        // appears.
        idleUntil("the gate home's orders", () -> shown(list).getChildCount() > 0);
        return gate;
    }

    /** The gate home with its "mine" tab shown (IndoorMineFragment). */
    public static InDoorHomeActivity mine(String mobile) throws InterruptedException {
        InDoorHomeActivity gate = gateHome(mobile);
        Finger.tap(gate, "我的");
        // The llAnalyze row is found once the mine tab's view exists.
        idleUntil("the mine tab", () -> gate.findViewById(R.id.llAnalyze) != null);
        return gate;
    }

    /** Lays a list out as the screen would draw it, so its rows exist. */
    public static RecyclerView shown(RecyclerView list) {
        // A measure spec of 0 means UNSPECIFIED with size 0. The fixed 1080 by 1920 layout then
        // gives the list bounds, so it creates its row views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Driver gate home (job 57): the in/out tile opens InDoorHomeActivity, whose list shows the user's open orders. */
@RunWith(RobolectricTestRunner.class)
public class InDoorHomeActivityTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": ["
            + "{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\", \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false},"
            + "{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\", \"name\": \"李师傅\", \"identities\": [\"司机\"], \"beStaff\": false}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"vehicles\": [{\"id\": 4, \"userId\": 2, \"plateNumber\": \"京A12345\", \"carryingCapacity\": \"中型货车\"}],"
            + " \"deliveryOrders\": [{\"id\": 1, \"deliveryOrderId\": 1, \"userId\": 1, \"creatorId\": 1, \"finished\": false, \"type\": 1,"
            + " \"deliveryOrderNo\": \"JM202612170001\", \"code\": 1, \"status\": \"待司机确认\", \"statusId\": 1, \"orderStatus\": \"1\","
            + " \"startAddr\": \"山东寿光\", \"endAddr\": \"北门下货口\", \"driverName\": \"李师傅\", \"driverPhone\": \"13800000002\","
            + " \"headerPhone\": \"13800000001\", \"entryFee\": \"60\", \"isAuthPay\": \"0\", \"isHaveQuality\": \"1\","
            + " \"vegetableDeliveryRelationList\": [{\"vegetableName\": \"大白菜\"}], \"vegetableList\": [\"大白菜\"], \"goods\": [], \"nodes\": []}]}");

    @Test
    public void theDriverTakesTheOrderWithAVehicle() throws Exception {
        InDoorHomeActivity gate = gateHome("13800000002");
        RecyclerView list = gate.findViewById(R.id.pending_xr);
        assertEquals("待司机确认", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("确认发货", ((TextView) list.getChildAt(0).findViewById(R.id.text_click)).getText().toString());
        idleUntil("the driver's vehicles", () -> !((List<?>) field(field(gate, "orderListFragment"), "carlist")).isEmpty());

        list.getChildAt(0).findViewById(R.id.image_click).performClick();
        RecyclerView vehicles = shown(ShadowDialog.getLatestDialog().findViewById(R.id.rc));
        assertEquals("京A12345", ((TextView) vehicles.getChildAt(0).findViewById(R.id.name2)).getText().toString());
        vehicles.getChildAt(0).findViewById(R.id.rl).performClick();

        JsonObject order = backend.first("deliveryOrders", "id", 1);
        idleUntil("the confirmation", () -> order.get("code").getAsInt() == 2 && !backend.table("gpsPoints").isEmpty());
        assertEquals("京A12345", order.get("driverPlateNumber").getAsString());
        assertEquals(1, backend.table("gpsPoints").get(0).get("deliveryOrderId").getAsInt());
        idleUntil("the reloaded list", () -> "待支付".equals(((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString()));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWhoIsNoDriverIsAskedToCertifyFirst() throws Exception {
        InDoorHomeActivity gate = gateHome("13800000001");
        RecyclerView list = gate.findViewById(R.id.pending_xr);
        list.getChildAt(0).findViewById(R.id.image_click).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertEquals(DriverInfoActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, backend.first("deliveryOrders", "id", 1).get("code").getAsInt());
    }

    /** Signs in, taps the home's in/out tile and opens the gate home it starts, once its list shows. */
    static InDoorHomeActivity gateHome(String mobile) throws InterruptedException {
        InDoorHomeActivity gate = Screens.next(Screens.home(mobile, "123456"), InDoorHomeActivity.class, R.id.inDoorRl);
        RecyclerView list = gate.findViewById(R.id.pending_xr);
        idleUntil("the gate home's orders", () -> shown(list).getChildCount() > 0);
        return gate;
    }

    /** Lays a list out as the screen would draw it, so its rows exist. */
    static RecyclerView shown(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

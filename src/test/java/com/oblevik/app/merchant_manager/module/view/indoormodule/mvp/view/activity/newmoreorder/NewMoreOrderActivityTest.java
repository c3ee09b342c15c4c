/*
 * Walks the order-history screens from the gate home's mine tab, using the ORDERS seed plus one
 * unpaid out-door order for the same driver. It reaches the in-door fragment and its list through
 * MainLooper.field and checks two rows and their statuses. It then opens the vehicle dialog's add
 * row, filters by status through a popup list, and switches to the out-door tab to open the added
 * order's detail. Finally it searches by goods on a separate screen. Each list change is awaited
 * by child count rather than assumed immediate.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.OrderMoreSelectActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.OutDoorOrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Order history: the mine tab's count tile opens the in-door orders (a row's vehicle dialog can add a
 * vehicle), filtered by status; an unpaid out-door order shows nothing paid; the search finds by goods. */
@RunWith(RobolectricTestRunner.class)
public class NewMoreOrderActivityTest {

    /**
     * The extra order has type 2, code 2 and an entry fee of 30, with empty picture lists. The
     * test expects its detail to show "¥0" paid despite the fee.
     */
    @Rule
    public final Backend backend = new Backend().seed(ORDERS).seed("{deliveryOrders: [{id: 3, deliveryOrderId: 3, userId: 2, creatorId: 1,"
            + " type: 2, orderType: '出门单', deliveryOrderNo: 'CM202612170003', code: 2, status: '待支付', statusId: 2, orderStatus: '1',"
            + " driverName: '李师傅', driverPhone: '13800000002', entryFee: '30', entryStatus: '1', vegetableList: ['大葱'],"
            + " vegetableDeliveryRelationList: [{vegetableName: '大葱'}],"
            + " arrivalTime: '2026-12-17 09:00', originPictures: [], checkPictures: []}]}");

    @Test
    public void theInDoorOrdersListFilterByStatusAndTheSearchFindsByGoods() throws Exception {
        InDoorHomeActivity gate = mine("13800000002");
        Finger.tap(gate, "运输中");
        NewMoreOrderActivity history = Screens.started(gate, NewMoreOrderActivity.class);
        // The fragment and its RecyclerView are reached by private field names, so renaming
        // indoorFragment or rc breaks this test at run time, not at compile time.
        OrderListInDoorFragment inDoor = (OrderListInDoorFragment) field(history, "indoorFragment");
        RecyclerView list = (RecyclerView) field(inDoor, "rc");
        idleUntil("the in-door orders", () -> shown(list).getChildCount() == 2);
        assertEquals("待支付", status(list, 0));
        assertEquals("待司机确认", status(list, 1));

        // Row 1 is the order awaiting driver confirmation, and its action opens the vehicle
        // dialog. The dialog's add row then starts AddDriverCarActivity, which is checked only by
        // class name.
        Finger.tap(list.getChildAt(1), "确认发货");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加"); // the vehicle dialog's "add vehicle" row
        assertEquals(AddDriverCarActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        Finger.tap(inDoor.getView().findViewById(R.id.status_select_tv));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        idleUntil("the unpaid orders", () -> shown(list).getChildCount() == 1);
        assertEquals("待支付", status(list, 0));

        // After switching tabs by their text, tapping the out-door order's vegetable name opens
        // its detail.
        Finger.tap(history, "出门订单");
        Finger.tap(history, "大葱");
        OutDoorOrderDetailActivity outDoor = Screens.started(history, OutDoorOrderDetailActivity.class);
        idleUntil("the unpaid out-door order", () -> "CM202612170003".equals(text(outDoor, R.id.orderNumTv)));
        assertEquals("¥0", text(outDoor, R.id.finishPaymentMoney));

        // Search opens its own screen, and typing a vegetable name must narrow the results to the
        // one seeded order carrying it.
        Finger.tap(history, "搜索");
        OrderMoreSelectActivity search = Screens.started(history, OrderMoreSelectActivity.class);
        ((EditText) search.findViewById(R.id.sousuo)).setText("土豆");
        RecyclerView found = search.findViewById(R.id.pending_xr);
        idleUntil("the order with potatoes", () -> shown(found).getChildCount() == 1);
        assertEquals("土豆", ((TextView) found.getChildAt(0).findViewById(R.id.type)).getText().toString());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads a laid-out child of the RecyclerView, so row must be within the rows already laid out
     * on screen.
     */
    private static String status(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.status)).getText().toString();
    }
}

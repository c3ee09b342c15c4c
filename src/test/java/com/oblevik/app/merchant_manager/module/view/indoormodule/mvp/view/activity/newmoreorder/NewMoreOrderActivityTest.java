package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Order history (job 64): the mine tab's count tile opens the in-door orders (a row's vehicle dialog can add a
 * vehicle), filtered by status; the search finds by goods. */
@RunWith(RobolectricTestRunner.class)
public class NewMoreOrderActivityTest {

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void theInDoorOrdersListFilterByStatusAndTheSearchFindsByGoods() throws Exception {
        InDoorHomeActivity gate = mine("13800000002");
        Finger.tap(gate, "运输中");
        NewMoreOrderActivity history = Screens.started(gate, NewMoreOrderActivity.class);
        OrderListInDoorFragment inDoor = (OrderListInDoorFragment) field(history, "indoorFragment");
        RecyclerView list = (RecyclerView) field(inDoor, "rc");
        idleUntil("the in-door orders", () -> shown(list).getChildCount() == 2);
        assertEquals("待支付", status(list, 0));
        assertEquals("待司机确认", status(list, 1));

        Finger.tap(list.getChildAt(1), "确认发货");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加"); // the vehicle dialog's "add vehicle" row
        assertEquals(AddDriverCarActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        Finger.tap(inDoor.getView().findViewById(R.id.status_select_tv));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        idleUntil("the unpaid orders", () -> shown(list).getChildCount() == 1);
        assertEquals("待支付", status(list, 0));

        Finger.tap(history, "搜索");
        OrderMoreSelectActivity search = Screens.started(history, OrderMoreSelectActivity.class);
        ((EditText) search.findViewById(R.id.sousuo)).setText("土豆");
        RecyclerView found = search.findViewById(R.id.pending_xr);
        idleUntil("the order with potatoes", () -> shown(found).getChildCount() == 1);
        assertEquals("土豆", ((TextView) found.getChildAt(0).findViewById(R.id.type)).getText().toString());
    }

    private static String status(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.status)).getText().toString();
    }
}

/*
 * Drives the order detail screen against the shared ORDERS seed, signed in as a driver on the gate
 * home. The first test opens the order from its row, checks the filled fields, the two trace steps
 * and two track points, then cancels through a confirm dialog. After the cancel it expects a
 * toast, the screen closing and the stored order marked status 3 and finished. The second test
 * pays the order through ConfirmOrderActivity and then expects a third step reading 已收费. The third
 * adds a goods line without a weight and expects both goods names joined.
 */
package com.oblevik.app.merchant_manager.zzz;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.gateHome;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivityTest.CARD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivity;
import com.oblevik.app.merchant_manager.utils.security.Md5Security;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Order detail: a gate-home row opens FreshPriceActivity with the order, its steps and its track; cancel closes it. */
@RunWith(RobolectricTestRunner.class)
public class FreshPriceActivityTest {

    /**
     * The seed comes from InDoorHomeActivityTest. The checks on deliveryOrders id 2 take that row
     * as the order behind the 土豆 row.
     */
    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void theDetailShowsTheOrderItsStepsAndTrackAndClosesIt() throws Exception {
        InDoorHomeActivity gate = gateHome("13800000002");
        Finger.tap(gate, "土豆"); // the order's row
        FreshPriceActivity detail = Screens.started(gate, FreshPriceActivity.class);
        // Polls until the waybill number shows, then reads the other fields at once, so they are
        // expected to be filled by the same load.
        idleUntil("the order", () -> "JM202612170002".equals(text(detail, R.id.wayBillNum)));
        assertEquals("待支付", text(detail, R.id.status));
        assertEquals("王建国", text(detail, R.id.sendManName));
        assertEquals("北门下货口", text(detail, R.id.reciveAdress));
        assertEquals("土豆 1000KG", text(detail, R.id.category));
        assertEquals("¥40", text(detail, R.id.tvFee));
        assertEquals("确认订单", text(detail, R.id.text_name));
        RecyclerView steps = detail.findViewById(R.id.traceRv);
        // Waits both for the trace adapter and for the screen's gpsList field to hold two points,
        // before asserting that the step list shows two items.
        idleUntil("the steps and the track", () -> steps.getAdapter() != null && ((List<?>) field(detail, "gpsList")).size() == 2);
        assertEquals(2, steps.getAdapter().getItemCount());

        Finger.tap(detail, "取消订单");
        // The confirm button is searched in the dialog's own decor view, because a dialog has its
        // own window outside the activity's view tree.
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil("the close", detail::isFinishing);
        assertEquals("结单成功", ShadowToast.getTextOfLatestToast());
        // Status 3 and finished true are read from the backend's stored row, not from the screen.
        assertEquals("3", backend.first("deliveryOrders", "id", 2).get("orderStatus").getAsString());
        assertTrue(backend.first("deliveryOrders", "id", 2).get("finished").getAsBoolean());
    }

    @Test
    public void aPaidOrdersStepReadsCharged() throws Exception {
        // the driver's card, and a pay password that its screen has just checked
        backend.seed(CARD).first("users", "id", 2).addProperty("payPassword", Md5Security.getMD5("123456"));
        // With this seeding, the wait below expects the bank-card prompt hidden and SharePUtil's
        // noPassw flag false before paying.
        backend.first("users", "id", 2).addProperty("payChecked", true);
        InDoorHomeActivity gate = gateHome("13800000002");
        Finger.tap(gate, "确认订单"); // the row's action: pay
        ConfirmOrderActivity confirm = Screens.started(gate, ConfirmOrderActivity.class);
        idleUntil("the driver's card and pay password", () -> confirm.findViewById(R.id.openBankCard).getVisibility() == View.GONE
                && !SharePUtil.getInstance().getBoolean("noPassw"));
        // The confirm tap starts the pay-password screen. Its result is then delivered directly
        // with code 200 instead of running that screen.
        Finger.tap(confirm, R.id.confirmOrder);
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 200, null); // the pay password screen's "right"
        // Waits until the stored order's code reaches 3 before reopening the detail from the gate
        // home.
        idleUntil("the payment", () -> backend.first("deliveryOrders", "id", 2).get("code").getAsInt() == 3);

        Finger.tap(gate, "土豆");
        RecyclerView steps = Screens.started(gate, FreshPriceActivity.class).findViewById(R.id.traceRv);
        // Payment adds one step to the two seen before, so three are awaited.
        idleUntil("the three steps", () -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 3);
        Finger.shown(steps, "已收费");
    }

    @Test
    public void anOrderOfTwoGoodsNamesBothWhenAWeightIsMissing() throws Exception {
        JsonObject cabbage = new JsonObject(); // a second line whose weight was not filled in
        cabbage.addProperty("name", "白菜");
        // goods is the order's array of lines, and the new line has a name but no weight. The
        // category must then list both names joined with 、 instead of showing 土豆 1000KG.
        backend.first("deliveryOrders", "id", 2).getAsJsonArray("goods").add(cabbage);
        InDoorHomeActivity gate = gateHome("13800000002");
        Finger.tap(gate, "土豆"); // the order's row
        FreshPriceActivity detail = Screens.started(gate, FreshPriceActivity.class);
        idleUntil("the order", () -> "JM202612170002".equals(text(detail, R.id.wayBillNum)));
        assertEquals("土豆、白菜", text(detail, R.id.category));
    }

    /**
     * Reads the text of a view by id, casting it to TextView.
     */
    private static String text(FreshPriceActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

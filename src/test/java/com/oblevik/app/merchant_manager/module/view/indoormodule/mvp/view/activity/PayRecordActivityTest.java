/*
 * Opens the payment records from the gate home's mine tab using the shared ORDERS seed. It checks
 * the two listed records and then one record's detail. The list is read through
 * InDoorHomeActivityTest.shown. The detail fields are read from the detail activity's decor view,
 * not from the activity itself.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Payment records: the "mine" tab's record row lists this month's payments and refunds; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest {

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void theMonthsPaymentsAndRefundsListAndAPaymentOpensItsDetail() throws Exception {
        InDoorHomeActivity gate = mine("13800000002");
        Finger.tap(gate, "缴费记录");
        PayRecordActivity records = Screens.started(gate, PayRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The ORDERS seed is expected to yield exactly two records. Row 0 is a refund with a
        // positive amount, and row 1 is a payment with a negative amount tied to an order's plate.
        idleUntil("the records", () -> shown(list).getChildCount() == 2);
        assertEquals("押金退款", text(list.getChildAt(0), R.id.typeTv));
        assertEquals("+5", text(list.getChildAt(0), R.id.tvPayMoney));
        assertEquals("-20", text(list.getChildAt(1), R.id.tvPayMoney));
        assertEquals("京A12345", text(list.getChildAt(1), R.id.tvPlateNum));

        // The tap targets the amount text inside row 1, so it lands on the payment rather than the
        // refund. The detail must then show that payment's order number and amount.
        Finger.tap(list.getChildAt(1), "-20");
        PayRecordDetailActivity detail = Screens.started(records, PayRecordDetailActivity.class);
        idleUntil("the payment", () -> "JM202612170002".equals(text(detail.getWindow().getDecorView(), R.id.orderNum)));
        assertEquals("-20", text(detail.getWindow().getDecorView(), R.id.moneyTv));
        // The category is expected with two trailing spaces, so this exact match fails if the
        // screen trims or joins the vegetable names differently.
        assertEquals("土豆  ", text(detail.getWindow().getDecorView(), R.id.category));
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

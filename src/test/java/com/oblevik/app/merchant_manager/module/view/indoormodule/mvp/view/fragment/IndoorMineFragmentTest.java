/*
 * Drives the in-door home's mine tab for a seeded driver under Robolectric. A Backend rule serves
 * the orders imported from the home activity's test, and mine opens the screen signed in by phone.
 * Every check on loaded data waits on the main looper with idleUntil first, because counts and
 * fees arrive asynchronously. The second test edits the seeded user before the screen opens, so
 * the screen loads the changed identities.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.NewMoreOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The driver's "mine" tab: the order counts, this month's fees by payment method, and the count tiles. */
@RunWith(RobolectricTestRunner.class)
public class IndoorMineFragmentTest {

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void theDriversMineShowsTheOrderCountsAndTheMonthsFees() throws Exception {
        InDoorHomeActivity gate = mine("13800000002");
        // Waiting on the transport count first means the counts have answered, so the other two
        // counts can be read directly and must be 0.
        idleUntil("the order counts", () -> "2".equals(text(gate, R.id.tv_transNum)));
        assertEquals("0", text(gate, R.id.tv_outDoorNum));
        assertEquals("0", text(gate, R.id.tv_finishNum));
        assertEquals(View.VISIBLE, gate.findViewById(R.id.item_myCar).getVisibility());
        RecyclerView fees = gate.findViewById(R.id.feeRecycler);
        // shown is applied before counting children so the list has laid-out rows; two rows are
        // the total and one payment method.
        idleUntil("the fees", () -> shown(fees).getChildCount() == 2);
        assertEquals("总费用", ((TextView) fees.getChildAt(0).findViewById(R.id.feeTitle)).getText().toString());
        // The total row comes first, and an amount of 15 is rendered as ¥15 with the sign and no
        // decimals.
        assertEquals("¥15", ((TextView) fees.getChildAt(0).findViewById(R.id.feeNum)).getText().toString());
        assertEquals("微信支付", ((TextView) fees.getChildAt(1).findViewById(R.id.feeTitle)).getText().toString());

        Finger.tap(gate, "运输中");
        // Tapping the in-transit count starts the order list, and the bundle's tab_all value 0
        // selects its first tab.
        Intent orders = shadowOf(gate).getNextStartedActivity();
        assertEquals(NewMoreOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getBundleExtra("tab_position").getInt("tab_all"));
    }

    @Test
    public void aDriverWhoFirstBrowsedSeesTheDriverIdentity() throws Exception {
        // This runs before mine, so the screen loads the two-entry list; 司机 is the second entry,
        // yet the header must show it.
        backend.first("users", "id", 2).add("identities", new JsonParser().parse("['随便看看', '司机']")); // browsed first, then certified
        InDoorHomeActivity gate = mine("13800000002");
        idleUntil("the driver identity", () -> "司机".equals(text(gate, R.id.idHeadName)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

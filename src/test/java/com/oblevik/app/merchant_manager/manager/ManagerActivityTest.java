/*
 * Checks the staff console's home, which is reached through StaffConsole.open after sign-in. It
 * checks that the home draws the lease-by-area chart and the counters of its important-items page
 * from the seeded tables. After the Backend row is edited and the page is pulled down, the counter
 * follows the change, and tapping a counter opens the contract list filtered by that status. Data
 * arrives through the main looper, so each check waits with idleUntil first. The chart's private
 * lists are read with MainLooper.field.
 */
package com.oblevik.app.merchant_manager.manager;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.base.app.chartlibrary.RentChartView;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.activity.contract.ContractManagerActivity;
import com.oblevik.app.merchant_manager.manager.activity.merchant.ImportantFragment2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The staff's console home shows the market's lease by area and its counters of contracts, awards and penalties. */
@RunWith(RobolectricTestRunner.class)
public class ManagerActivityTest {

    /**
     * There are three sites in two areas; A12 and B01 are rented and A13 is not. There are four
     * contracts (two 正常, one 逾期, one 待缴费), one unaccepted award, and two penalties, of which only
     * the first is still unaccepted. The counters asserted below all follow from these rows.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"sites\": [" + site("A12", "蔬菜一区", 1) + ", " + site("A13", "蔬菜一区", 0) + ", " + site("B01", "水果二区", 1) + "],"
            + " \"contracts\": [" + contract(1, 1, "正常") + ", " + contract(2, 1, "逾期") + ", " + contract(3, 2, "待缴费") + ", " + contract(4, 2, "正常") + "],"
            + " \"awards\": [{\"id\": 1, \"companyId\": 1, \"hasAward\": 1, \"isAccept\": 0}],"
            + " \"penalties\": [{\"id\": 1, \"companyId\": 2, \"hasPenalty\": 1, \"isAccept\": 0}, {\"id\": 2, \"companyId\": 1, \"hasPenalty\": 1, \"isAccept\": 1}]"));

    /**
     * Builds one site row as JSON text; rented becomes the beRented flag, 1 for rented and 0 for
     * free.
     */
    private static String site(String number, String area, int rented) {
        return "{\"siteNo\": \"" + number + "\", \"siteType\": 1, \"areaName\": \"" + area + "\", \"beRented\": " + rented + "}";
    }

    /**
     * Builds one contract row; only id, companyId and status are set, which is all the counters
     * need.
     */
    private static String contract(int id, int companyId, String status) {
        return "{\"id\": " + id + ", \"companyId\": " + companyId + ", \"status\": \"" + status + "\"}";
    }

    @Test
    public void theHomeShowsTheMarketsLeaseAndCountersAndRefreshes() throws Exception {
        ManagerActivity console = StaffConsole.open();
        RentChartView chart = console.findViewById(R.id.rentChartView);
        // The chart is filled after a reply, so the test waits for a non-empty x list before
        // comparing exact values.
        idleUntil("the lease by area", () -> !((List<?>) field(chart, "xValue")).isEmpty());
        assertEquals(Arrays.asList("蔬菜一区", "水果二区"), field(chart, "xValue"));
        // 蔬菜一区 has A12 and A13, giving "2", and 水果二区 has B01, giving "1". So yValue1 is expected
        // to count each area's sites.
        assertEquals(Arrays.asList("2", "1"), field(chart, "yValue1"));
        // Only A12 and B01 are rented, so each area counts 1 here, which is the rented count per
        // area.
        assertEquals(Arrays.asList("1", "1"), field(chart, "yValue2"));
        // counters returns null until the important-items fragment exists, so null is checked
        // first. "2" means both 正常 contracts (ids 1 and 4) are in.
        idleUntil("the counters", () -> counters(console) != null && "2".equals(text(counters(console), R.id.youxiaohetong)));
        View counters = counters(console);
        assertEquals("0", text(counters, R.id.jijiangdaoqi));
        assertEquals("1", text(counters, R.id.daijiaofeihetong));
        // Contract 2 is the only 逾期 one.
        assertEquals("1", text(counters, R.id.yuqihetong));
        assertEquals("1", text(counters, R.id.daijiangli));
        // Penalty 1 is counted because isAccept is 0; penalty 2 is left out because it is already
        // accepted.
        assertEquals("1", text(counters, R.id.daiweigui));

        // The row is edited in place in the Backend, so the next request made by the refresh sees
        // isAccept 1.
        backend.first("penalties", "id", 1).addProperty("isAccept", 1); // the merchant accepts the penalty meanwhile
        SmartRefreshLayout refresh = console.findViewById(R.id.sl);
        long now = SystemClock.uptimeMillis();
        // A down at y 100 and an up at y 400 within 100 ms make a pull-down drag, which starts
        // SmartRefreshLayout's refresh.
        refresh.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refresh.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        // The lambda watches the counters view captured before the refresh, so the page must
        // update that same view. With no unaccepted penalty left, the count drops to 0.
        idleUntil("the counters refreshed", () -> "0".equals(text(counters, R.id.daiweigui)));

        Finger.tap(counters, "逾期合同");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click turns taps on again on the next message
        // StaffConsole.next throws an AssertionError if the tap started nothing.
        Intent overdue = StaffConsole.next(console);
        assertEquals(ContractManagerActivity.class.getName(), overdue.getComponent().getClassName());
        // The status travels inside the "bundle" extra, not as a top-level extra.
        assertEquals("逾期", overdue.getBundleExtra("bundle").getString("status"));
    }

    /** The view of the home's 重要事项 page, once it has one. */
    private static View counters(ManagerActivity console) {
        // The fragment manager's list is searched by type because the page may not be added yet;
        // callers must handle the null result.
        for (Fragment fragment : console.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImportantFragment2) {
                return fragment.getView();
            }
        }
        return null;
    }
}

/*
 * Robolectric test of the transaction-figure screens against a backend seeded with four cashier
 * orders of one user. Two are paid today, with pay methods 1 and 2, one is unpaid with an empty
 * payTime, and one was paid a year ago. The test opens the analysis screen through the hidden safe
 * entry and follows today's detail list to one order. It then opens the month view and its chart,
 * checking totals that follow from the seed. TODAY comes from the clock, so the seeded pay times
 * and the expected texts move with the day the test runs.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.Backend;

/**
 * The merchant's transaction figures (started as XFDFragment's hidden safe entry starts them), from the paid cashier orders;
 * an order of today's list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionAnalyzeActivityTest {

    /**
     * LocalDate.toString gives yyyy-MM-dd, so substring(0, 4) is the year, (5, 7) the month and
     * (0, 7) yyyy-MM.
     */
    private static final String TODAY = LocalDate.now().toString();

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}, \"companyId\": 1}],"
            + " \"cashierOrders\": [{\"id\": 1, \"userId\": 1, \"allActualFee\": \"12.00\", \"status\": \"1\", \"payMethod\": \"1\", \"payTime\": \"" + TODAY + " 09:00:00\"},"
            + " {\"id\": 2, \"userId\": 1, \"allActualFee\": \"8.50\", \"status\": \"1\", \"payMethod\": \"2\", \"payTime\": \"" + TODAY + " 10:00:00\"},"
            + " {\"id\": 3, \"userId\": 1, \"allActualFee\": \"30.00\", \"status\": \"0\", \"payTime\": \"\"},"
            + " {\"id\": 4, \"userId\": 1, \"allActualFee\": \"5.00\", \"status\": \"1\", \"payMethod\": \"1\", \"payTime\": \"" + LocalDate.now().minusYears(1) + " 10:00:00\"}]}");

    @Test
    public void theFiguresSumTodaysAndTheMonthsPaidOrders() throws Exception {
        NewHomeActivity home = Screens.home("13800000001", "123456");
        assertEquals(View.GONE, home.findViewById(R.id.safe).getVisibility());
        home.findViewById(R.id.safe).performClick(); // the entry is hidden: its click handler is called directly
        TransactionAnalyzeActivity analyze = started(home, TransactionAnalyzeActivity.class);
        // 12.00 + 8.50 = 20.50; the unpaid order and the year-old order are left out of today's
        // income.
        idleUntil("today's income", () -> "20.50".equals(((TextView) analyze.findViewById(R.id.currentDayMoney)).getText().toString()));
        // weChatMoney shows the payMethod 1 order (12.00) and aliMoney the payMethod 2 order
        // (8.50).
        assertEquals("12.00", ((TextView) analyze.findViewById(R.id.weChatMoney)).getText().toString());
        assertEquals("8.50", ((TextView) analyze.findViewById(R.id.aliMoney)).getText().toString());
        // The month total is also 20.50, because the year-old order falls outside the current
        // month.
        assertEquals("¥20.50", ((TextView) analyze.findViewById(R.id.monthMoney)).getText().toString());

        Finger.tap(analyze, "今日明细");
        CurrentDayDetailActivity day = started(analyze, CurrentDayDetailActivity.class);
        idleUntil("the day's total", () -> "20.50".equals(((TextView) day.findViewById(R.id.dayMoneyTotal)).getText().toString()));
        RecyclerView orders = day.findViewById(R.id.recyclerView);
        idleUntil("the day's orders", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3); // and last year's
        Finger.tap(orders, "¥8.50"); // the latest, at the top
        OrderDetailActivity order = started(day, OrderDetailActivity.class);
        // The opened order is the one paid with payMethod 2, and the screen shows its amount, paid
        // status and method label.
        idleUntil("the order", () -> "8.50".equals(((TextView) order.findViewById(R.id.currentDayMoney)).getText().toString()));
        assertEquals("已支付", ((TextView) order.findViewById(R.id.payStatus)).getText().toString());
        assertEquals("支付宝", ((TextView) order.findViewById(R.id.payMethod)).getText().toString());

        // analyze is still the activity that starts the month screen, so the tap goes to it and
        // not to the detail screens.
        Finger.tap(analyze, "月度分析");
        MonthDetailTestActivity month = started(analyze, MonthDetailTestActivity.class);
        RecyclerView days = month.findViewById(com.mapfs.mylibrary.R.id.recyclerView);
        idleUntil("the month's days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2); // today and last year's day
        // The header is built from TODAY as yyyy年MM月.
        assertEquals(TODAY.substring(0, 4) + "年" + TODAY.substring(5, 7) + "月", ((TextView) month.findViewById(R.id.timeSelect)).getText().toString());
        assertEquals("20.50", ((TextView) month.findViewById(R.id.moneyTv)).getText().toString());
        // Finger.layout runs a layout pass so the assertion below can check a real height and two
        // created rows.
        Finger.layout(month.getWindow().getDecorView());
        assertTrue("the month's days show", days.getHeight() > 0 && days.getChildCount() == 2);

        Finger.tap(month, "收款分析");
        MonthAnalyzeChartActivity chart = started(month, MonthAnalyzeChartActivity.class);
        idleUntil("the month's analysis", () -> "20.50".equals(((TextView) chart.findViewById(R.id.currentDayMoney)).getText().toString()));
        // The count is 2, matching the two paid orders of the month.
        assertEquals("共计收入2笔，合计", ((TextView) chart.findViewById(R.id.sum)).getText().toString());
        // The chart's period reads yyyy.MM, made by swapping the dash of yyyy-MM for a dot.
        assertEquals(TODAY.substring(0, 7).replace("-", "."), ((TextView) chart.findViewById(R.id.time)).getText().toString());
        Finger.tap(chart, TODAY.substring(0, 7).replace("-", ".")); // the month picker opens on the shown month
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // DatePicker months count from 0, so 1 is added before formatting as yyyy-MM.
        assertEquals(TODAY.substring(0, 7), String.format("%d-%02d", picker.getYear(), picker.getMonth() + 1));
    }
}

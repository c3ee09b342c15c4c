/*
 * Reaches AnalyzeActivity for the driver through the gate home's mine tab, using
 * InDoorHomeActivityTest's ORDERS seed and its mine helper. It checks the month's totals and how
 * the start-date picker behaves. Order 2 has a createTime of today and one goods line of 1000 kg,
 * which matches the expected 1笔 and 1000KG. The pick helper drives the platform DatePickerDialog
 * the screen opens and idles the looper, so the screen's reaction is visible right after it
 * returns.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/** Spending analysis: the "mine" tab's analysis row opens AnalyzeActivity with this month's orders, fees and goods. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeActivityTest {

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void theMonthsOrdersFeesAndGoodsShowAndFollowAPickedStartDate() throws Exception {
        AnalyzeActivity analysis = open();
        // The totals load asynchronously; the order count is the signal that they have arrived.
        idleUntil("the analysis", () -> "1笔".equals(text(analysis, R.id.totalOrder)));
        assertEquals("¥15", ((TextView) field(analysis, "totalFee")).getText().toString()); // its fee rows hold a totalFee too
        assertEquals("1000KG", text(analysis, R.id.totalWeight));

        Finger.tap(analysis, R.id.tvStart); // the start date it shows
        // Picking today keeps order 2 inside the range, so after reloading the count is still 1笔.
        pick(LocalDate.now());
        assertEquals(LocalDate.now().toString(), text(analysis, R.id.tvStart));
        idleUntil("the analysis again", () -> "1笔".equals(text(analysis, R.id.totalOrder)));
    }

    @Test
    public void aMissingDateIsRefused() throws Exception {
        AnalyzeActivity analysis = open();
        ((TextView) analysis.findViewById(R.id.tvEnd)).setText(""); // no end date: the screen's only date check
        Finger.tap(analysis, R.id.tvStart); // the start date it shows
        // With the end date empty, picking a start date shows the refusal. showedToast matches any
        // toast shown so far, not only the latest.
        pick(LocalDate.now());
        assertTrue(ShadowToast.showedToast("请确认起止时间"));
    }

    /**
     * Taps the llAnalyze row on the gate home's mine tab and returns the AnalyzeActivity it
     * starts.
     */
    private static AnalyzeActivity open() throws InterruptedException {
        InDoorHomeActivity gate = mine("13800000002");
        return Screens.next(gate, AnalyzeActivity.class, R.id.llAnalyze);
    }

    /** Picks the day in the date picker the screen opened. */
    static void pick(LocalDate day) {
        // Expects the screen's latest dialog to be a DatePickerDialog; the cast throws otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based and LocalDate's are one-based, so March (3) is passed
        // as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button hands the date to the screen's listener. Idling the main looper then
        // runs whatever it posted before the caller asserts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView's shown text by id.
     */
    private static String text(AnalyzeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

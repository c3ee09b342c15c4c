/*
 * Robolectric test of the cashier screen, from picking goods and weights to a saved order, a
 * scanned buyer code and the success screen. It runs against a Backend rule seeded with one
 * merchant of company 1. openCashier signs in, calls the hidden home entry's click handler and
 * waits until the merchant's first goods item is selected. The main test adds two lines and saves
 * the order, then hands a code to the receivables screen through CaptureActivity's result. It then
 * sets the backend trade's status to 1 so the receivables screen moves on to the success screen.
 * Two smaller tests check that a zero amount typed in the dialog is refused and that a total under
 * one unit is kept in full.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mapfs.mylibrary.activity.CaptureActivity;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The merchant sells goods at the cashier (started as XFDFragment's hidden addReceive entry starts it) and
 * takes the money by scanning the buyer's WeChat code; the trade waits until the test sets it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeReceiveMoneyActivityTest {

    /**
     * Goods 1 and 3 share the user's companyId 1, while goods 2 belongs to company 2.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}, \"companyId\": 1}],"
            + " \"vegetables\": [{\"id\": 1, \"companyId\": 1, \"vegeName\": \"大白菜\", \"privace\": \"1.20\", \"unit\": \"元/斤\"},"
            + " {\"id\": 2, \"companyId\": 2, \"vegeName\": \"西瓜\", \"privace\": \"2.00\", \"unit\": \"元/斤\"},"
            + " {\"id\": 3, \"companyId\": 1, \"vegeName\": \"土豆\", \"privace\": \"2.50\", \"unit\": \"元/斤\"}]}");

    @Test
    public void theMerchantSellsGoodsAndTakesTheMoneyByScanningTheBuyersCode() throws Exception {
        QrCodeReceiveMoneyActivity cashier = openCashier();
        ((EditText) cashier.findViewById(R.id.weigtEdit)).setText("10");
        // The line fee is unit price times weight: 1.20 × 10 = 12.00, shown with two decimals.
        assertEquals("12.00", ((EditText) cashier.findViewById(R.id.fee)).getText().toString());
        Finger.tap(cashier, "确定");
        // Confirming adds the line to the running total, which is now 12.00.
        assertEquals("12.00", ((EditText) cashier.findViewById(R.id.totalFeeNum)).getText().toString());
        Finger.tap(cashier, "土豆"); // from the waiting goods into the chosen tiles
        Finger.tap(cashier, "土豆"); // its tile: the active line
        assertEquals("(土豆)", ((TextView) cashier.findViewById(R.id.seleceCategory)).getText().toString());
        // Making the tile active loads its unit price, 2.50, into the price field.
        assertEquals("2.50", ((EditText) cashier.findViewById(R.id.moneyEdit)).getText().toString());
        ((EditText) cashier.findViewById(R.id.weigtEdit)).setText("4");
        Finger.tap(cashier, "确定");
        // 12.00 + 2.50 × 4 = 12.00 + 10.00 = 22.00.
        assertEquals("22.00", ((EditText) cashier.findViewById(R.id.totalFeeNum)).getText().toString());
        Finger.tap(cashier, "收款");
        // Waits for the next screen's intent without taking it; started() later takes it. The
        // saved order is read from the cashierOrders table after this wait.
        idleUntil("the order saved", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        JsonObject order = backend.table("cashierOrders").get(0);
        assertEquals("22.00", order.get("allActualFee").getAsString());
        // Lines are stored in the order they were added, so the first line is the first item
        // added.
        assertEquals("大白菜", order.getAsJsonArray("vegetableRespVOList").get(0).getAsJsonObject().get("vegetableName").getAsString());
        JsonObject potatoes = order.getAsJsonArray("vegetableRespVOList").get(1).getAsJsonObject();
        // Joining name, weight and money checks all three fields of the second line in one
        // assertion: weight 4 and money 10.00 (2.50 × 4).
        assertEquals("土豆 4 10.00", potatoes.get("vegetableName").getAsString() + " " + potatoes.get("weight").getAsString()
                + " " + potatoes.get("money").getAsString());

        ReceivablesActivity receivables = started(cashier, ReceivablesActivity.class);
        assertEquals("22.00", ((TextView) receivables.findViewById(R.id.moneyTv)).getText().toString());
        // The scan is tapped only once the backend holds a trade with payMethod 1.
        idleUntil("the WeChat code", () -> backend.first("cashierTrades", "payMethod", "1") != null);
        Finger.tap(receivables, "扫码收款"); // WeChat's
        // The scanner start is recorded with its request code and intent. receiveResult below
        // answers that same recorded request.
        ShadowActivity.IntentForResult scan = shadowOf(receivables).getNextStartedActivityForResult();
        assertEquals(596, scan.requestCode);
        assertEquals(CaptureActivity.class.getName(), shadowOf(receivables).getNextStartedActivity().getComponent().getClassName());
        // CaptureActivity is built with the scan intent plus EXTRA_CODE, and its result code and
        // intent are passed back by hand, so no camera is involved.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class,
                scan.intent.putExtra(CaptureActivity.EXTRA_CODE, "134567890123456789")).setup().get();
        shadowOf(receivables).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The trade is looked up by the scanned code, which shows the code reached the backend.
        idleUntil("the scanned trade", () -> backend.first("cashierTrades", "payCode", "134567890123456789") != null);
        JsonObject trade = backend.first("cashierTrades", "payCode", "134567890123456789");
        assertEquals("1001", trade.get("status").getAsString());

        trade.addProperty("status", "1"); // WeChat can't be had: the buyer's payment is set by the test
        idleUntil("the success screen", () -> shadowOf(receivables).peekNextStartedActivity() != null);
        ReceiveMoneySuccessActivity success = started(receivables, ReceiveMoneySuccessActivity.class);
        assertEquals("22.00", ((TextView) success.findViewById(R.id.moneyTv)).getText().toString());
        // order is the object read before the payment, so these values show the backend updated
        // that same record when the trade was paid.
        assertEquals("1", order.get("status").getAsString());
        assertEquals("1", order.get("payMethod").getAsString());
        // The receivables screen finishes after it starts the success screen.
        assertTrue(receivables.isFinishing());
    }

    @Test
    public void aZeroAmountIsRefused() throws Exception {
        QrCodeReceiveMoneyActivity cashier = openCashier();
        // With no line added, 收款 opens a dialog for a typed amount instead of saving an order.
        Finger.tap(cashier, "收款");
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.editMoney).setText("0");
        // The tap is given the dialog's decor view, so the button is searched for in the dialog
        // and not in the activity.
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("请输入正确的金额！", ShadowToast.getTextOfLatestToast());
        // The refusal left the cashierOrders table empty.
        assertTrue(backend.table("cashierOrders").isEmpty());
    }

    @Test
    public void anEntryOfCentsCountsInFull() throws Exception {
        QrCodeReceiveMoneyActivity cashier = openCashier();
        ((EditText) cashier.findViewById(R.id.moneyEdit)).setText("0.29");
        ((EditText) cashier.findViewById(R.id.weigtEdit)).setText("1");
        Finger.tap(cashier, "确定");
        assertEquals("0.29", ((EditText) cashier.findViewById(R.id.totalFeeNum)).getText().toString());
        Finger.tap(cashier, "收款");
        idleUntil("the order saved", () -> !backend.table("cashierOrders").isEmpty());
        assertEquals("0.29", backend.table("cashierOrders").get(0).get("allActualFee").getAsString());
    }

    /** Signs the merchant in and opens the cashier as the hidden 收款 entry of the home tab would. */
    private QrCodeReceiveMoneyActivity openCashier() throws InterruptedException {
        NewHomeActivity home = Screens.home("13800000001", "123456");
        // The entry is GONE and cannot be tapped, hence the direct performClick below.
        assertEquals(View.GONE, home.findViewById(R.id.addReceive).getVisibility());
        home.findViewById(R.id.receiveMoneyTv).performClick(); // the entry is hidden: its click handler is called directly
        QrCodeReceiveMoneyActivity cashier = started(home, QrCodeReceiveMoneyActivity.class);
        // The category label shows the first of the merchant's goods once they have loaded; the
        // price field then holds its 1.20.
        idleUntil("the merchant's goods", () -> "(大白菜)".equals(((TextView) cashier.findViewById(R.id.seleceCategory)).getText().toString()));
        assertEquals("1.20", ((EditText) cashier.findViewById(R.id.moneyEdit)).getText().toString());
        return cashier;
    }
}

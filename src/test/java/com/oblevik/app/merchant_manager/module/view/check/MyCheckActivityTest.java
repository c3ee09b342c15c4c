/*
 * Tests the merchant's bills screen, opened from the console tile. Pending rent bill 1 is owed in
 * full: status 0 with 3000.00 left. In the first test the owner has a card, a pay password and a
 * paid bill 2; he views the paid bill's details, then pays bill 1 through the pay password screen
 * and the backend records the payment. In the second test he has no card at first and is offered
 * one; after a card is seeded a fresh pay screen loads it, and a wrong password is refused.
 * surePay walks from the pending list through the bill details to the pay screen, and the shared
 * preference "noPassw" tells whether a pay password is set.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.PayKeypad;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.AddBankCardActivity;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.UpPassWordActivity;
import com.oblevik.app.merchant_manager.utils.security.Md5Security;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Bills and paying one: a paid bill's details from the history, the owner's pending rent bill, its details, paid by card with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class MyCheckActivityTest {

    /**
     * Bill 1 is pending: its blackFee equals totalFee, 3000.00, which is the amount shown and
     * paid.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ", \"bills\": [{\"id\": 1, \"companyId\": 1,"
            + " \"type\": 6, \"status\": 0, \"contractNo\": \"HT2026001\", \"contractName\": \"摊位租赁合同\", \"contactType\": \"3\","
            + " \"rentLocation\": \"蔬菜一区A12号\", \"startTime\": \"2026-12-01\", \"endTime\": \"2026-12-31\", \"rentFee\": \"3000.00\","
            + " \"totalFee\": \"3000.00\", \"blackFee\": \"3000.00\", \"money\": \"0.00\"}]}");

    /**
     * The owner's card (userId 1, verified), seeded only by the tests that need it.
     */
    private final String card = "{\"cards\": [{\"id\": 1, \"userId\": 1, \"payname\": \"王建国\", \"payacc\": \"6222021234567890123\","
            + " \"phone\": \"13800000001\", \"idno\": \"110101198001010010\", \"bankName\": \"中国工商银行\", \"verified\": true}]}";

    @Test
    public void theOwnerPaysAPendingRentBillByCard() throws Exception {
        // The stored pay password is the MD5 of the same digits the keypad types later.
        backend.seed(card).first("users", "id", 1).addProperty("payPassword", Md5Security.getMD5("123456"));
        // Bill 2 is already paid, with 2800.00 and one card payment, so it appears under the
        // history tab.
        backend.seed("{\"bills\": [{\"id\": 2, \"companyId\": 1, \"type\": 6, \"status\": 1, \"contractNo\": \"HT2026000\","
                + " \"contractName\": \"摊位租赁合同\", \"rentLocation\": \"蔬菜一区A11号\", \"startTime\": \"2026-11-01\","
                + " \"endTime\": \"2026-11-30\", \"rentFee\": \"2800.00\", \"totalFee\": \"2800.00\", \"blackFee\": \"0.00\","
                + " \"money\": \"2800.00\", \"payTime\": \"2026-11-05 10:00:00\", \"payments\": [{\"payCount\": \"1\","
                + " \"payMoney\": \"2800.00\", \"payMethod\": \"银行卡\", \"payTime\": \"2026-11-05 10:00:00\"}]}]}");
        MyCheckActivity check = bills();
        Finger.tap(check, "缴费历史");
        RecyclerView paid = check.findViewById(R.id.pay_xc);
        // The history list fills asynchronously after the tab is tapped.
        idleUntil("the paid bills", () -> paid.getAdapter() != null && paid.getAdapter().getItemCount() > 0);
        Finger.tap(check, "合同号HT2026000");
        PayMentBilldetailsActivity detail = Screens.started(check, PayMentBilldetailsActivity.class);
        // The paid bill's details load after the screen opens, so the test waits for the paid
        // amount.
        idleUntil("the paid bill", () -> "¥2800.00".equals(((TextView) detail.findViewById(R.id.pay_bill_yj)).getText().toString()));
        assertEquals("蔬菜一区A11号", ((TextView) detail.findViewById(R.id.pay_name)).getText().toString());
        // Finger.shown is expected to fail unless the payment's method text is shown on the
        // screen.
        Finger.shown(detail.getWindow().getDecorView(), "银行卡"); // its one payment

        Finger.tap(check, "待缴账单");
        SurePayActivity pay = surePay(check);
        // The "开通银行卡" offer is hidden once the owner's card has loaded.
        idleUntil("the owner's card", () -> pay.findViewById(R.id.openBankCard).getVisibility() == View.GONE);
        // This screen prints a space after "¥", while the bill details do not.
        assertEquals("¥ 3000.00", ((TextView) pay.findViewById(R.id.tvFeeSure)).getText().toString());

        Finger.tap(pay, "确认支付");
        // The intent is only peeked, so it can be handed back below together with the password
        // screen's result.
        Intent ask = shadowOf(pay).peekNextStartedActivity();
        UpPassWordActivity password = Screens.started(pay, UpPassWordActivity.class);
        PayKeypad.type(password, "123456");
        Finger.tap(password, R.id.sureTv);
        // The password screen checks the typed password and finishes once it accepts it.
        idleUntil("the checked password", password::isFinishing);
        // Robolectric does not return results between activities itself, so the password screen's
        // result code is passed to the pay screen for that request.
        shadowOf(pay).receiveResult(ask, shadowOf(password).getResultCode(), null);
        // The payment is done when the pay screen starts its next screen.
        idleUntil("the payment", () -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Bill 1 now reads as paid: status 1 and nothing left in blackFee.
        JsonObject bill = backend.first("bills", "id", 1);
        assertEquals(1, bill.get("status").getAsInt());
        assertEquals("0.00", bill.get("blackFee").getAsString());
        // After the payment the user's payChecked flag is expected to be false again.
        assertFalse(backend.first("users", "id", 1).get("payChecked").getAsBoolean());
    }

    @Test
    public void withoutACardItOffersOneAndAWrongPayPasswordIsRefused() throws Exception {
        // The flag is cleared first, so the wait below sees the value this screen's answers set.
        SharePUtil.getInstance().putBoolean("noPassw", false);
        SurePayActivity pay = surePay(bills());
        // the first screen's answers are in before the second asks, or a late "no pay password" wins
        idleUntil("no card", () -> pay.findViewById(R.id.openBankCard).getVisibility() == View.VISIBLE
                && SharePUtil.getInstance().getBoolean("noPassw"));
        Finger.tap(pay, "开通银行卡");
        // "开通银行卡" leads to AddBankCardActivity.
        Screens.started(pay, AddBankCardActivity.class);

        // The card and the password are seeded only now. The existing pay screen has already
        // loaded, so a new one is built from the same intent to read them.
        backend.seed(card).first("users", "id", 1).addProperty("payPassword", Md5Security.getMD5("123456"));
        SurePayActivity again = Robolectric.buildActivity(SurePayActivity.class, pay.getIntent()).setup().get();
        // Both answers must be in: the card offer is hidden and "noPassw" is false.
        idleUntil("the owner's card", () -> again.findViewById(R.id.openBankCard).getVisibility() == View.GONE
                && !SharePUtil.getInstance().getBoolean("noPassw"));
        Finger.tap(again, "确认支付");
        UpPassWordActivity password = Screens.started(again, UpPassWordActivity.class);
        // "654321" does not match the stored MD5 of "123456".
        PayKeypad.type(password, "654321");
        Finger.tap(password, R.id.sureTv);
        idleUntil("the refusal", () -> "密码不正确！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused password keeps the password screen open and leaves bill 1 at status 0.
        assertFalse(password.isFinishing());
        assertEquals(0, backend.first("bills", "id", 1).get("status").getAsInt());
    }

    /** The bills tile's screen. */
    private static MyCheckActivity bills() throws InterruptedException {
        // Signs in to the merchant console as user 1 and taps the bills tile.
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "待缴账单");
        return Screens.started(main, MyCheckActivity.class);
    }

    /** The pending list, the rent bill's details (its row), then its pay button. */
    private static SurePayActivity surePay(MyCheckActivity check) throws InterruptedException {
        RecyclerView list = check.findViewById(R.id.pending_xr);
        // The pending list loads asynchronously.
        idleUntil("the pending bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Finger.tap(list, "合同号HT2026001");
        BilldetailsActivity bill = Screens.started(check, BilldetailsActivity.class);
        // The bill details show the amount without a space after "¥".
        idleUntil("the bill", () -> "¥3000.00".equals(((TextView) bill.findViewById(R.id.hy)).getText().toString()));
        assertEquals("合同号HT2026001", ((TextView) bill.findViewById(R.id.bill_id)).getText().toString());
        // The bill details' "银行卡" choice opens the pay screen.
        Finger.tap(bill, "银行卡");
        return Screens.started(bill, SurePayActivity.class);
    }
}

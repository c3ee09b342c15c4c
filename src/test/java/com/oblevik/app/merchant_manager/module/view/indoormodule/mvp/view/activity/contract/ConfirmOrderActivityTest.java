/*
 * Tests paying a gate order's entry fee through ConfirmOrderActivity, using the shared ORDERS
 * seed. Where needed it adds a verified card for the driver and an MD5-hashed pay password on user
 * 2. The first test goes order row, detail, confirm screen, then pay-password screen. It hands the
 * password screen's result back to the confirm screen by hand with receiveResult, because
 * Robolectric does not deliver activity results on its own. It then checks the finish screen, the
 * order's new code and status, and the trade row. The second test starts with no card or password,
 * checks the card offer, then seeds both and expects a wrong password to be refused.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.gateHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.PayKeypad;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivity;
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.UpPassWordActivity;
import com.oblevik.app.merchant_manager.utils.security.Md5Security;
import com.oblevik.app.merchant_manager.zzz.FreshPriceActivity;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Paying the entry fee: the order detail's button opens ConfirmOrderActivity, which pays after the pay password. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    /** The driver's verified bank card. */
    public static final String CARD = "{cards: [{id: 1, userId: 2, payname: '李师傅', payacc: '6222021234567890123', phone: '13800000002',"
            + " idno: '130722198001011234', bankName: '中国工商银行', verified: true}]}";

    @Test
    public void theDriverPaysTheEntryFeeWithThePayPassword() throws Exception {
        // Seeding happens before the gate home opens, so the screens load with the card present.
        // The pay password is stored as the MD5 of the same digits typed on the keypad below.
        backend.seed(CARD).first("users", "id", 2).addProperty("payPassword", Md5Security.getMD5("123456"));
        InDoorHomeActivity gate = gateHome("13800000002");
        Finger.tap(gate, "土豆"); // the order's row
        FreshPriceActivity detail = Screens.started(gate, FreshPriceActivity.class);
        // The detail shows the fee as "¥40" while the confirm screen shows "¥40.00", so the two
        // screens format the same amount differently.
        idleUntil("the order", () -> "¥40".equals(((TextView) detail.findViewById(R.id.tvFee)).getText().toString()));
        Finger.tap(detail, "确认订单"); // rlCode, which for an order to pay opens the payment
        ConfirmOrderActivity confirm = Screens.started(detail, ConfirmOrderActivity.class);
        assertEquals("¥40.00", ((TextView) confirm.findViewById(R.id.tvFee)).getText().toString());
        // Both conditions must hold before paying. The hidden card panel means the card loaded,
        // and noPassw being false in SharePUtil means the password lookup finished.
        idleUntil("the driver's card and pay password", () -> confirm.findViewById(R.id.openBankCard).getVisibility() == View.GONE
                && !SharePUtil.getInstance().getBoolean("noPassw"));

        Finger.tap(confirm, R.id.confirmOrder);
        // The request intent is peeked, which leaves it queued for Screens.started, and kept
        // because receiveResult needs the exact intent that asked for the password.
        Intent ask = shadowOf(confirm).peekNextStartedActivity();
        UpPassWordActivity password = Screens.started(confirm, UpPassWordActivity.class);
        PayKeypad.type(password, "123456");
        Finger.tap(password, R.id.sureTv);
        idleUntil("the checked password", password::isFinishing);
        // Passing null data means only the result code tells the confirm screen that the password
        // was accepted.
        shadowOf(confirm).receiveResult(ask, shadowOf(password).getResultCode(), null);
        idleUntil("the payment", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(ConfirmFinishActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = backend.first("deliveryOrders", "id", 2);
        // Payment must move the order's code from 2 to 3 and change its status. The new trade is
        // read as the third row of trades, so the ORDERS seed is assumed to hold two trades before
        // it.
        assertEquals(3, order.get("code").getAsInt());
        assertEquals("已支付", order.get("status").getAsString());
        assertEquals("40", backend.table("trades").get(2).get("fee").getAsString());
        assertFalse(backend.first("users", "id", 2).get("payChecked").getAsBoolean());
    }

    @Test
    public void withoutACardItOffersOneAndAWrongPayPasswordIsRefused() throws Exception {
        // noPassw is set false first, so the wait below can pass only once the screen writes true
        // for a driver with no pay password.
        SharePUtil.getInstance().putBoolean("noPassw", false);
        InDoorHomeActivity gate = gateHome("13800000002");
        Finger.tap(gate, "确认订单"); // the row's action
        // The intent that opened the confirm screen is kept so a second ConfirmOrderActivity can
        // be built later for the same order.
        Intent pay = shadowOf(gate).peekNextStartedActivity();
        ConfirmOrderActivity confirm = Screens.started(gate, ConfirmOrderActivity.class);
        // the first screen's "no pay password" is in before the second asks, or it may come last
        idleUntil("no pay password", () -> SharePUtil.getInstance().getBoolean("noPassw"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.openBankCard).getVisibility());
        Finger.tap(confirm, "开通银行卡");
        Screens.started(confirm, AddBankCardActivity.class);

        // The card and password are added mid-test, and only a newly built screen is relied on to
        // load them, which is why the first screen is not reused.
        backend.seed(CARD).first("users", "id", 2).addProperty("payPassword", Md5Security.getMD5("123456"));
        ConfirmOrderActivity again = Robolectric.buildActivity(ConfirmOrderActivity.class, pay).setup().get();
        idleUntil("the driver's card and pay password", () -> again.findViewById(R.id.openBankCard).getVisibility() == View.GONE
                && !SharePUtil.getInstance().getBoolean("noPassw"));
        Finger.tap(again, R.id.confirmOrder);
        UpPassWordActivity password = Screens.started(again, UpPassWordActivity.class);
        PayKeypad.type(password, "654321");
        Finger.tap(password, R.id.sureTv);
        // A wrong password must keep the password screen open and leave the order's code at 2,
        // showing no payment was made.
        idleUntil("the refusal", () -> "密码不正确！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        assertEquals(2, backend.first("deliveryOrders", "id", 2).get("code").getAsInt());
    }
}

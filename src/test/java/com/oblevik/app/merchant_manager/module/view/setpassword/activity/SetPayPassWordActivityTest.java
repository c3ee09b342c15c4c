/*
 * Robolectric tests that drive the payment-password screens against a Backend rule seeded with one
 * merchant and one verified bank card. Each test first signs in through Screens.home with the
 * seeded mobile and login password. The first test goes from the card screen to a six-digit
 * password confirmed with the SMS code the backend recorded. It then checks the stored MD5 digest,
 * reopens the card screen and takes the change path, which asks for the old password first. The
 * other tests show that a wrong SMS code, mismatched or short entries, a wrong old password and a
 * name that does not match the card are refused without storing anything or starting the next
 * screen.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.PayKeypad;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.BankCardActivity;
import com.oblevik.app.merchant_manager.utils.security.Md5Security;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The merchant with a bound card sets a payment password from the bank cards, then changes it. */
@RunWith(RobolectricTestRunner.class)
public class SetPayPassWordActivityTest {

    /**
     * The user has id 1 and the card is tied to it through userId 1. The card's idno is the number
     * the forgot-password check later pairs with a different name.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}}],"
            + " \"cards\": [{\"id\": 1, \"userId\": 1, \"payname\": \"王建国\", \"payacc\": \"6222021234567890123\", \"phone\": \"13800000001\","
            + " \"idno\": \"110101198001010010\", \"bankName\": \"中国工商银行\", \"verified\": true}]}");

    @Test
    public void theMerchantSetsAPayPasswordWithTheSmsCodeThenChangesIt() throws Exception {
        Screens.home("13800000001", "123456");
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // Waits on the main looper until the row shows, so the tap by its label does not run while
        // the screen is still hiding it. The first argument of idleUntil names what was awaited.
        idleUntil("the pay password row", () -> cards.findViewById(R.id.setPayPassW).getVisibility() == View.VISIBLE);
        Finger.tap(cards, "支付密码设置");
        SetPayPassWordActivity set = started(cards, SetPayPassWordActivity.class);
        ((EditText) set.findViewById(R.id.pass1)).setText("135790");
        ((EditText) set.findViewById(R.id.pass2)).setText("135790");
        // Two equal six-digit entries pass the screen's own checks, so confirming opens the
        // SMS-code screen instead of showing a toast.
        Finger.tap(set, "确定");
        CheckPhoneActivity check = started(set, CheckPhoneActivity.class);
        // The code is read from the backend's sms table. Waiting for the row keeps the read from
        // running before the send request has been handled.
        idleUntil("the SMS code", () -> backend.first("sms", "mobile", "13800000001") != null);
        ((EditText) check.findViewById(R.id.checkCode)).setText(backend.first("sms", "mobile", "13800000001").get("code").getAsString());
        Finger.tap(check, "确定");
        // Success is judged by the check screen finishing; only then are the toast and the stored
        // value compared.
        idleUntil("the password set", check::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.first("users", "id", 1);
        // The backend keeps the MD5 digest, so the expected value is computed with the app's
        // Md5Security rather than written out.
        assertEquals(Md5Security.getMD5("135790"), user.get("payPassword").getAsString());

        // A fresh card screen is used for the change path. Now that a password exists, its row
        // leads to the password manager instead of the set screen.
        BankCardActivity again = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // the first screen's checks may still answer "no password": wait for this screen's to answer
        idleUntil("the pay password row and check", () -> again.findViewById(R.id.setPayPassW).getVisibility() == View.VISIBLE
                && !SharePUtil.getInstance().getBoolean("noPassw"));
        Finger.tap(again, "支付密码设置");
        PasswordMannagerActivity manager = started(again, PasswordMannagerActivity.class);
        Finger.tap(manager, "修改支付密码");
        UpPassWordActivity old = started(manager, UpPassWordActivity.class);
        // The prompt text shows that the screen opened in old-password mode.
        assertEquals("请输入旧密码，以验证身份", ((TextView) old.findViewById(R.id.remindTv)).getText().toString());
        // PayKeypad.type enters the digits through the screen's keypad rather than with setText.
        PayKeypad.type(old, "135790");
        Finger.tap(old, "确定");
        // peekNextStartedActivity leaves the intent in place, so started() on the next line can
        // still take it.
        idleUntil("the new password screen", () -> shadowOf(old).peekNextStartedActivity() != null);
        started(old, SetPayPassWordActivity.class);
        // user is the record fetched before the change path, read again here. The assertion
        // therefore relies on the backend having set payChecked on that same object.
        assertTrue(user.get("payChecked").getAsBoolean());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Screens.home("13800000001", "123456");
        // The set screen is built directly, without going through the card screen.
        SetPayPassWordActivity set = Robolectric.buildActivity(SetPayPassWordActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.pass1)).setText("135790");
        ((EditText) set.findViewById(R.id.pass2)).setText("135790");
        Finger.tap(set, "确定");
        CheckPhoneActivity check = started(set, CheckPhoneActivity.class);
        idleUntil("the SMS code", () -> backend.first("sms", "mobile", "13800000001") != null);
        String code = backend.first("sms", "mobile", "13800000001").get("code").getAsString();
        ((EditText) check.findViewById(R.id.checkCode)).setText((code.startsWith("1") ? "2" : "1") + code.substring(1));
        Finger.tap(check, "确定");
        idleUntil("the refusal", () -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));
        // The check screen stays open and no payPassword key was added to the user.
        assertFalse(check.isFinishing());
        assertFalse(backend.first("users", "id", 1).has("payPassword"));
    }

    @Test
    public void mismatchedOrShortPasswordsAWrongOldPasswordAndAnotherNameAreRefused() throws Exception {
        Screens.home("13800000001", "123456");
        // A stored digest is put on the user first, so the old-password check has a value to
        // compare with; 246802 then fails against it.
        backend.first("users", "id", 1).addProperty("payPassword", Md5Security.getMD5("135790"));
        SetPayPassWordActivity set = Robolectric.buildActivity(SetPayPassWordActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.pass1)).setText("135790");
        ((EditText) set.findViewById(R.id.pass2)).setText("135791");
        Finger.tap(set, "确定");
        // Both refusals come from local checks, so the toast is read at once, without idleUntil.
        assertEquals("您两次输入的密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.pass1)).setText("1357");
        ((EditText) set.findViewById(R.id.pass2)).setText("1357");
        Finger.tap(set, "确定");
        assertEquals("请重新输入6位数支付密码", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null, so neither the mismatched nor the four-digit
        // attempt started the SMS screen.
        assertNull(shadowOf(set).getNextStartedActivity());

        UpPassWordActivity old = Robolectric.buildActivity(UpPassWordActivity.class, new Intent().putExtra("type", "up")).setup().get();
        PayKeypad.type(old, "246802");
        Finger.tap(old, "确定");
        idleUntil("the refusal", () -> "密码不正确！".equals(ShadowToast.getTextOfLatestToast()));
        // getAsBoolean needs the key to exist, so the refused attempt must have left payChecked
        // present and false.
        assertFalse(backend.first("users", "id", 1).get("payChecked").getAsBoolean());

        // The identity number matches the seeded card but the name does not, so the identity check
        // fails.
        ForgotPayPasswordActivity forgot = Robolectric.buildActivity(ForgotPayPasswordActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.identityName)).setText("李四");
        ((EditText) forgot.findViewById(R.id.identityEdit)).setText("110101198001010010");
        Finger.tap(forgot, "下一步");
        idleUntil("the refusal", () -> "身份匹配不正确，请修改后再认证！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }
}

/*
 * Exercises binding and unbinding a bank card against a fake backend that seeds one merchant user
 * and records cards and sent SMS codes in its tables. The first test walks the whole path: mine
 * tab, empty card list, add form, agreement, signing, SMS check, success screen, a rebuilt card
 * list, then unbinding with a resent code until the cards table is empty. The second test checks
 * the add form's refusals in order, each as a toast with no screen started and no card stored.
 * Shared helpers sign in and open the list, fill the four form fields, and read text views.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.Screens.next;
import static com.oblevik.app.merchant_manager.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The merchant binds a bank card from the "mine" tab's bank row and unbinds it again. */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    /**
     * Only one user exists, with merchant rights, and the form later reuses this user's name and
     * mobile. No cards are seeded, so the list starts on its no-card panel.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}}]}");

    @Test
    public void theMerchantBindsACardWithTheSmsCodeAndUnbindsIt() throws Exception {
        BankCardActivity cards = openCards();
        idleUntil("no card yet", () -> cards.findViewById(R.id.rlNoBankcard).getVisibility() == View.VISIBLE);
        Finger.tap(cards, "添加银行卡");
        AddBankCardActivity add = started(cards, AddBankCardActivity.class);
        // The card number is typed with spaces, and the stored payacc asserted below has them
        // removed: "6222 0212 3456 7890 123" becomes 19 digits.
        fill(add, "王建国", "110101198001010010", "6222 0212 3456 7890 123", "13800000001");
        Finger.tap(add, "同意");
        Finger.tap(add, "确认签约");
        // Signing stores an unverified card and then starts the phone check, so waiting for a
        // started activity is also the point at which the cards table holds its row.
        idleUntil("the phone check", () -> shadowOf(add).peekNextStartedActivity() != null);
        JsonObject card = backend.table("cards").get(0);
        assertEquals("6222021234567890123", card.get("payacc").getAsString());
        assertFalse(card.get("verified").getAsBoolean());

        // The SMS code is read from the backend's sms table rather than known in advance, so the
        // test follows whatever code the fake sent.
        AuthPhoneActivity auth = started(add, AuthPhoneActivity.class);
        ((EditText) auth.findViewById(R.id.edSms)).setText(backend.first("sms", "mobile", "13800000001").get("code").getAsString());
        Finger.tap(auth, "确定");
        idleUntil("the bind success", () -> shadowOf(auth).peekNextStartedActivity() != null);
        assertEquals(BindBankCardSuccessActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        // This reads verified on the object fetched before the SMS check, so it relies on the
        // backend updating that row in place.
        assertTrue(card.get("verified").getAsBoolean());

        // A new BankCardActivity is built rather than returning to cards, so the list loads afresh
        // and must show the now-verified card with its bank name and the pay-password row.
        BankCardActivity list = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        idleUntil("the card row", () -> list.findViewById(R.id.bankCardNum) != null);
        assertEquals("中国工商银行", ((TextView) list.findViewById(R.id.bankName)).getText().toString());
        assertEquals("6222021234567890123", ((TextView) list.findViewById(R.id.bankCardNum)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.setPayPassW).getVisibility());

        Finger.tap(list, "解约");
        FinishContractActivity finish = started(list, FinishContractActivity.class);
        idleUntil("the card detail", () -> "王建国".equals(text(finish, R.id.name)));
        Finger.tap(finish.findViewById(R.id.finishContract), "解约"); // the button, not the title
        // The confirmation dialog's button is found by its text within the latest dialog's window.
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加");
        idleUntil("the phone check", () -> shadowOf(finish).peekNextStartedActivity() != null);
        AuthPhoneActivity unbind = started(finish, AuthPhoneActivity.class);
        // The first code object is kept so the wait below can detect a resend. That wait compares
        // by reference, so backend.first must return a different object after another code is
        // sent.
        JsonObject firstCode = backend.first("sms", "mobile", "13800000001");
        Finger.tap(unbind, R.id.smsTv); // no code came: get another
        idleUntil("a new code", () -> backend.first("sms", "mobile", "13800000001") != firstCode);
        ((EditText) unbind.findViewById(R.id.edSms)).setText(backend.first("sms", "mobile", "13800000001").get("code").getAsString());
        Finger.tap(unbind, "确定");
        idleUntil("the unbind success", () -> shadowOf(unbind).peekNextStartedActivity() != null);
        assertEquals(UnbindBankCardSuccessActivity.class.getName(), shadowOf(unbind).getNextStartedActivity().getComponent().getClassName());
        // Unbinding must remove the card row entirely, not just change a flag on it.
        assertTrue(backend.table("cards").isEmpty());
    }

    @Test
    public void anIncompleteFormAnUntickedAgreementAndABadIdNumberAreRefused() throws Exception {
        Screens.home("13800000001", "123456");
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // The empty ID number is the missing field. The checks run in a fixed order: completeness
        // first, then the agreement tick, then the ID number's format.
        fill(add, "王建国", "", "6222 0212 3456 7890 123", "13800000001");
        // Each refusal is asserted right after its tap with no wait, so validation must happen
        // synchronously on the tap.
        Finger.tap(add, "确认签约");
        assertEquals("请完善签约信息", ShadowToast.getTextOfLatestToast());

        fill(add, "王建国", "110101198001010010", "6222 0212 3456 7890 123", "13800000001");
        Finger.tap(add, "确认签约");
        assertEquals("请勾选签约协议", ShadowToast.getTextOfLatestToast());

        Finger.tap(add, "同意");
        // The agreement is now ticked, and a 14-character ID number passes the completeness check
        // but is refused for its format.
        fill(add, "王建国", "11010119800101", "6222 0212 3456 7890 123", "13800000001");
        Finger.tap(add, "确认签约");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // No started activity and an empty cards table show that none of the three attempts
        // reached signing.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertTrue(backend.table("cards").isEmpty());
    }

    /** Signs the merchant in and opens the bank cards from the "mine" tab's bank row. */
    private BankCardActivity openCards() throws InterruptedException {
        NewHomeActivity home = Screens.home("13800000001", "123456");
        Finger.tap(home, "我的");
        // The wait requires the bank row to be shown, not merely present, before tapping it.
        idleUntil("the mine tab", () -> home.findViewById(R.id.item_myBank) != null && home.findViewById(R.id.item_myBank).isShown());
        BankCardActivity cards = next(home, BankCardActivity.class, R.id.item_myBank);
        // Waits until the activity's field named presenter, read through MainLooper.field, is set,
        // so callers act on a ready screen.
        idleUntil("the card presenter", () -> field(cards, "presenter") != null);
        return cards;
    }

    /**
     * All four fields are overwritten on each call, so a later fill fully replaces the previous
     * form state.
     */
    private static void fill(AddBankCardActivity add, String name, String idNumber, String cardNumber, String phone) {
        ((EditText) add.findViewById(R.id.name)).setText(name);
        ((EditText) add.findViewById(R.id.idNum)).setText(idNumber);
        ((EditText) add.findViewById(R.id.cardNum)).setText(cardNumber);
        ((EditText) add.findViewById(R.id.phoneNum)).setText(phone);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

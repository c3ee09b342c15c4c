/*
 * Reaches ChargePersonActivity from the business info edit through chargePersons, which waits for
 * the owner's data and returns the controller so a test can pause and resume it; add opens
 * AccredSelectActivity. The tests add and delete an authorised person against the Backend rule,
 * drop the network to see both fail with a toast, refuse a short phone, and pick among department
 * members. Every check on loaded data sits behind idleUntil. Toasts are reset between checks so an
 * earlier one cannot satisfy a later wait.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.merchant.manager.MerChantInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

/** Responsible persons: from the business info's edit, the owner adds an authorised person, then deletes one. */
@RunWith(RobolectricTestRunner.class)
public class ChargePersonActivityTest {

    /**
     * One authorised person of company 1 is seeded, so the list starts with one row and the info
     * screen joins two names.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ","
            + " \"authPersons\": [{\"id\": 1, \"companyId\": 1, \"name\": \"王建华\", \"mobile\": \"13800000011\"}]}");

    @Test
    public void theOwnerAddsAnAuthorisedPersonThenDeletesOne() throws Exception {
        ActivityController<ChargePersonActivity> charge = chargePersons();
        RecyclerView list = charge.get().findViewById(R.id.charge_rc);
        AccredSelectActivity add = add(charge.get());
        ((EditText) add.findViewById(R.id.select_name)).setText("李强");
        ((EditText) add.findViewById(R.id.select_phone)).setText("13800000012");
        Finger.tap(add, "确定");
        // The add screen finishes only after the save answers, so finishing marks the person as
        // saved.
        idleUntil("the saved person", add::isFinishing);
        // The new person is stored under companyId 1, the company of the signed-in owner.
        assertEquals("1", backend.first("authPersons", "name", "李强").get("companyId").getAsString());

        // Pausing and resuming makes the screen run its resume again, as on coming back from the
        // add screen.
        charge.pause().resume(); // back on the persons screen
        // Two rows are expected: the seeded 王建华 and the new 李强.
        idleUntil("the new person", () -> list.getAdapter().getItemCount() == 2);
        // RecyclerView creates child views only on layout; without measure and layout,
        // getChildAt(1) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李强", ((TextView) list.getChildAt(1).findViewById(R.id.charge_base_name)).getText().toString());
        assertEquals("13800000012", ((TextView) list.getChildAt(1).findViewById(R.id.charge_base_phone)).getText().toString());

        // Row 0 is 王建华, and the dialog's 确定 confirms the delete.
        Finger.tap(list.getChildAt(0), "删除");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil("王建华 gone", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("[李强]", MerchantConsole.texts(list, R.id.charge_base_name).toString());
        assertNull(backend.first("authPersons", "name", "王建华"));
    }

    /** The network drops: an authorised person's save and delete that fail say so. */
    @Test
    public void aFailedSaveOrDeleteIsTold() throws Exception {
        ActivityController<ChargePersonActivity> charge = chargePersons();
        AccredSelectActivity add = add(charge.get());
        RecyclerView staff = add.findViewById(R.id.select_rc);
        // The staff list must finish loading before the network drops, so only the save meets the
        // failure.
        idleUntil("the staff to pick", () -> staff.getAdapter() != null);
        ((EditText) add.findViewById(R.id.select_name)).setText("李强");
        ((EditText) add.findViewById(R.id.select_phone)).setText("13800000012");
        backend.dropNetwork();
        Finger.tap(add, "确定");
        idleUntil("the failed save told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save keeps the add screen open.
        assertFalse(add.isFinishing());

        ShadowToast.reset();
        RecyclerView list = charge.get().findViewById(R.id.charge_rc);
        // Row 0 of the persons screen is deleted while the network is still down.
        Finger.tap(list.getChildAt(0), "删除");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil("the failed delete told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBadlyFormedPhoneIsRefused() throws Exception {
        AccredSelectActivity add = add(chargePersons().get());
        ((EditText) add.findViewById(R.id.select_name)).setText("李强");
        ((EditText) add.findViewById(R.id.select_phone)).setText("1380000");
        Finger.tap(add, "确定");
        // A seven-digit phone fails the format check.
        assertEquals("请输入正确格式", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Only the seeded person remains, so nothing was saved.
        assertEquals(1, backend.table("authPersons").size());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click (the add row) turns taps on again on the next message
    }

    @Test
    public void aPersonPickedInAnotherDepartmentTakesTheTickAndTheForm() throws Exception {
        // A second user in department 1 of company 1 is seeded so the department list has another
        // row to pick.
        backend.seed("{\"users\": [{\"id\": 5, \"mobile\": \"13800000005\", \"password\": \"123456\", \"name\": \"周涛\","
                + " \"beStaff\": false, \"companyId\": 1, \"deptId\": 1}], \"depts\": [{\"id\": 1, \"companyId\": 1, \"deptName\": \"销售部\"}]}");
        AccredSelectActivity add = add(chargePersons().get());
        Finger.tap(row(add, "孙丽"), "选择");
        // Picking a second person moves the tick from the first and fills the form with that
        // person's name and phone.
        Finger.tap(row(add, "周涛"), "选择");
        assertEquals("周涛", ((EditText) add.findViewById(R.id.select_name)).getText().toString());
        assertEquals("13800000005", ((EditText) add.findViewById(R.id.select_phone)).getText().toString());
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(row(add, "孙丽").findViewById(R.id.r2).getVisibility(),
                row(add, "周涛").findViewById(R.id.r2).getVisibility())); // r2: the ticked person
    }

    /** The department list's row of the person with the name, as the screen shows it. */
    private static View row(AccredSelectActivity add, String name) {
        // Finger.shown finds the view showing the name; its parent is the whole row, which holds
        // the 选择 button and r2.
        return (View) Finger.shown(add.findViewById(R.id.select_rc), name).getParent();
    }

    /** The business info's edit, then its responsible person row, once that screen shows the owner and the authorised persons. */
    private static ActivityController<ChargePersonActivity> chargePersons() throws InterruptedException {
        MerChantInfoActivity info = MerchantConsole.tile("13800000001", "商户信息", MerChantInfoActivity.class);
        View page = ((RunMessageFragment) field(info, "runMessageFragment")).getView();
        // The owner and the seeded authorised person are joined with 、 in the persons row.
        idleUntil("the business info", () -> "王建国、王建华".equals(((TextView) page.findViewById(R.id.run_fzname)).getText().toString()));
        Finger.tap(page, "编辑");
        Finger.tap(page, "王建国、王建华"); // the persons row in edit mode (run_fzname2)
        ActivityController<ChargePersonActivity> charge = Robolectric.buildActivity(ChargePersonActivity.class,
                shadowOf(info).getNextStartedActivity()).setup();
        // The owner's phone appearing marks the persons screen as loaded.
        idleUntil("the persons", () -> "13800000001".equals(((EditText) charge.get().findViewById(R.id.charge_phone)).getText().toString()));
        assertEquals("王建国", ((EditText) charge.get().findViewById(R.id.charge_name)).getText().toString());
        // The add row must be visible, because add taps it.
        assertEquals(View.VISIBLE, charge.get().findViewById(R.id.charge_sytianjia).getVisibility());
        return charge;
    }

    /** Taps the authorised persons' 添加, which opens their add screen. */
    private static AccredSelectActivity add(ChargePersonActivity charge) {
        Finger.tap(charge.findViewById(R.id.charge_sytianjia), "添加");
        // Screens.started returns the activity that the tap started.
        return Screens.started(charge, AccredSelectActivity.class);
    }
}

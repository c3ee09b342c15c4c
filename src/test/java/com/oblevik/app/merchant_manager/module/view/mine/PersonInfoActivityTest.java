/*
 * Checks the profile screen reached by tapping the user's name on the mine tab, signed in as the
 * seeded merchant. It covers renaming through SetNameActivity2 and adding an identity through
 * IdTabActivity, with both outcomes read from the users row in the backend rule and a refusal case
 * beside each. A last test removes the server's tokens to check that the expired-session dialog
 * clears the stored login and restarts at RegisterActivity.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MineTab;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The profile from the mine tab, renaming, adding an identity, and a refused session. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    /**
     * User 1 heads company 1 and holds one of the four identity types. Identities are stored as a
     * JSON array, which the tests compare as exact strings.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"companyId\": 1}],"
            + " \"companies\": [{\"id\": 1, \"companyName\": \"新发地鲜蔬商行\", \"headUserId\": 1}],"
            + " \"identityTypes\": [{\"identityTypeId\": 2, \"identityName\": \"商户负责人\"}, {\"identityTypeId\": 3, \"identityName\": \"司机\"},"
            + " {\"identityTypeId\": 4, \"identityName\": \"经纪人（代办）\"}, {\"identityTypeId\": 5, \"identityName\": \"随便看看\"}]}");

    /** Signs the merchant in, opens the mine tab and taps the name there: the profile. */
    private PersonInfoActivity profile() throws InterruptedException {
        NewHomeActivity home = MineTab.open("13800000001");
        // Both the company and the name must show before the profile is opened, so the profile
        // starts from a loaded mine tab.
        idleUntil("the name and company on the mine tab", () -> "新发地鲜蔬商行".equals(text(home, R.id.myCompany))
                && "王建国".equals(text(home, R.id.myName)));
        return MineTab.profile(home);
    }

    @Test
    public void theProfileShowsTheUserAndARenameIsStored() throws Exception {
        PersonInfoActivity info = profile();
        // The profile shows the signed-in phone, the name and the one held identity.
        assertEquals("13800000001", text(info, R.id.mTv_phone));
        assertEquals("王建国", text(info, R.id.mTv_name));
        assertEquals("商户负责人", text(info, R.id.mTv_identity));

        Finger.tap(info, "姓名");
        SetNameActivity2 rename = NextScreen.open(info, SetNameActivity2.class);
        ((EditText) rename.findViewById(R.id.mEd_name)).setText("王建民");
        Finger.tap(rename, "确定");
        // A successful rename finishes SetNameActivity2; the toast and the stored name are checked
        // afterwards.
        idleUntil("the rename", rename::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王建民", backend.first("users", "id", 1).get("name").getAsString());
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        PersonInfoActivity info = profile();
        Finger.tap(info, "姓名");
        SetNameActivity2 rename = NextScreen.open(info, SetNameActivity2.class);
        // With no name typed, the refusal toast is immediate, the screen stays open and the stored
        // name is unchanged.
        Finger.tap(rename, "确定");
        assertEquals("您还没有输入姓名，请先输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        assertEquals("王建国", backend.first("users", "id", 1).get("name").getAsString());
    }

    /** Profile → identity row: the identities, with the user's own shown. */
    private IdTabActivity identities() throws InterruptedException {
        PersonInfoActivity info = profile();
        Finger.tap(info, "身份");
        IdTabActivity tabs = NextScreen.open(info, IdTabActivity.class);
        // The held identity shows at the top before any choice is made.
        assertEquals("商户负责人", text(tabs, R.id.identity));
        return tabs;
    }

    @Test
    public void anotherIdentityIsAdded() throws Exception {
        IdTabActivity tabs = identities();
        // Choosing an identity that is not held and confirming appends it, so the array becomes
        // the old entry followed by the new one.
        Finger.tap(tabs, "经纪人（代办）");
        Finger.tap(tabs, "确定");
        idleUntil("the identity added", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"商户负责人\",\"经纪人（代办）\"]", backend.first("users", "id", 1).get("identities").toString());
    }

    @Test
    public void anIdentityHeldIsRefused() throws Exception {
        IdTabActivity tabs = identities();
        Finger.tap(tabs.findViewById(R.id.mRl_idContainer1), "商户负责人"); // held already
        // Confirming the held identity is refused: the screen stays open and the array keeps its
        // single entry.
        Finger.tap(tabs, "确定");
        assertEquals("请选择其他身份", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
        assertEquals("[\"商户负责人\"]", backend.first("users", "id", 1).get("identities").toString());
    }

    @Test
    public void aRefusedTokenEndsTheSessionAtTheLauncher() throws Exception {
        NewHomeActivity home = MineTab.open("13800000001");
        // Only the name is waited for here, since the company is not needed for this test.
        idleUntil("the name on the mine tab", () -> "王建国".equals(text(home, R.id.myName)));
        backend.table("tokens").clear(); // the server no longer knows the session
        // Tapping the name opens the profile, whose request now meets an unknown session.
        Finger.tap(home, "王建国");
        PersonInfoActivity info = NextScreen.open(home, PersonInfoActivity.class);
        idleUntil("the expired-session dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the dialog's positive button, RegisterActivity is started with
        // FLAG_ACTIVITY_CLEAR_TASK set, and the stored token and isLogin are cleared.
        Intent launcher = NextScreen.intent(info, RegisterActivity.class);
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedUtils.getString(info, "token", ""));
        assertFalse(SharedUtils.getBoolean(info, "isLogin", false));
    }

    private static String text(android.app.Activity activity, int id) {
        // The cast is unchecked: the id must name a TextView in the activity's layout, otherwise a
        // ClassCastException or NullPointerException follows.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Covers a driver adding the merchant-owner identity. merchantAuth reaches MerchantAuthActivity
 * from the profile. One test looks up a seeded certified company by partial name and sends a join
 * request. Another uploads a licence photo, lets the seeded recognition fill the credit code, and
 * registers a new company; a third checks the refusals. Results are read back from the Backend
 * tables: applicants, companies and the driver's user row.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.auth;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MineTab;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A driver becomes a merchant: joins a company found by name, or registers one from its licence photo. */
@RunWith(RobolectricTestRunner.class)
public class MerchantAuthActivityTest {

    /**
     * Each recognitions entry pairs an uploaded file name with the code returned for it; the
     * driver, user 2, holds only the 司机 identity.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"name\": \"王建国\","
            + " \"identities\": [\"商户负责人\"], \"companyId\": 1}, {\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\","
            + " \"name\": \"李师傅\", \"identities\": [\"司机\"], \"beStaff\": false}],"
            + " \"companies\": [{\"id\": 1, \"companyName\": \"新发地鲜蔬商行\", \"headName\": \"王建国\", \"headPhone\": \"13800000001\","
            + " \"certificationStatus\": true, \"headUserId\": 1}],"
            + " \"recognitions\": [{\"file\": \"licence.jpg\", \"socialCreditCode\": \"91110106MA01WXYZ3K\"}]}");

    /** The driver's profile → add identity → merchant owner: the certification screen. */
    private MerchantAuthActivity merchantAuth() throws InterruptedException {
        return NextScreen.open(MineTab.addIdentity("13800000002", R.id.mRl_idContainer1), MerchantAuthActivity.class);
    }

    @Test
    public void aCompanyFoundByNameIsAskedToTakeTheDriverIn() throws Exception {
        MerchantAuthActivity auth = merchantAuth();
        AutoCompleteTextView name = auth.findViewById(R.id.mEd_companyName);
        name.setText("新发地");
        // The partial name 新发地 must match exactly one company.
        idleUntil("the companies found", () -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        assertEquals("新发地鲜蔬商行", name.getAdapter().getItem(0));
        // Position 0 is the only suggestion; the parent and view arguments are passed as null.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0); // the user taps the suggestion

        MerchantRegisterActivity company = NextScreen.open(auth, MerchantRegisterActivity.class);
        idleUntil("the company", () -> "新发地鲜蔬商行".equals(text(company, R.id.tv_content)));
        assertEquals("王建国", text(company, R.id.tv_content2));
        assertEquals("13800000001", text(company, R.id.tv_content3));
        // certificationStatus true is shown as 已认证.
        assertEquals("已认证", text(company, R.id.tv_content4));
        Finger.tap(company, "确定");
        // The notice dialog must be showing before its positive button is pressed.
        idleUntil("the notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Pressing it leads to NewHomeActivity.
        NextScreen.intent(company, NewHomeActivity.class);

        JsonObject request = backend.table("applicants").get(0);
        assertEquals(1, request.get("companyId").getAsInt());
        // The request links company 1 to user 2, the driver.
        assertEquals(2, request.get("userId").getAsInt());
    }

    @Test
    public void aNewCompanyIsRegisteredFromItsLicencePhoto() throws Exception {
        MerchantAuthActivity auth = merchantAuth();
        // licence.jpg matches the seeded recognition entry, so the credit code is filled from it.
        Photos.take(auth, Finger.shown(auth.getWindow().getDecorView(), "上传照片"), "licence.jpg");
        idleUntil("the recognised credit code", () -> "91110106MA01WXYZ3K".equals(text(auth, R.id.mEd_socialCode)));
        ((EditText) auth.findViewById(R.id.mEd_companyName)).setText("李记果蔬");
        ((EditText) auth.findViewById(R.id.mEd_principalName)).setText("李强");
        ((EditText) auth.findViewById(R.id.mEd_principalPhone)).setText("13800000002");
        Finger.tap(auth, "确定");
        NextScreen.open(auth, AuthSuccessActivity.class);

        JsonObject company = backend.first("companies", "companyName", "李记果蔬");
        assertEquals("91110106MA01WXYZ3K", company.get("socialCreditCode").getAsString());
        assertEquals("李强", company.get("headName").getAsString());
        JsonObject user = backend.first("users", "id", 2);
        // The driver's companyId becomes the new company's id.
        assertEquals(company.get("id"), user.get("companyId"));
        // The new identity is appended after 司机.
        assertEquals("[\"司机\",\"商户负责人\"]", user.get("identities").toString());
    }

    @Test
    public void anEmptyNameAndAnUnreadableLicenceAreRefused() throws Exception {
        MerchantAuthActivity auth = merchantAuth();
        ((EditText) auth.findViewById(R.id.mEd_principalName)).setText("李强");
        ((EditText) auth.findViewById(R.id.mEd_principalPhone)).setText("13800000002");
        // The company name is left empty, so the form is refused.
        Finger.tap(auth, "确定");
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        // blurred.jpg has no recognitions entry, and the test expects the refusal toast.
        Photos.take(auth, Finger.shown(auth.getWindow().getDecorView(), "上传照片"), "blurred.jpg");
        idleUntil("the refusal", () -> "图片不正确,请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        // The credit code stays empty after the refused photo.
        assertEquals("", text(auth, R.id.mEd_socialCode));
        // No company was stored with 李强 as its head.
        assertNull(backend.first("companies", "headName", "李强"));
        assertFalse(auth.isFinishing());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

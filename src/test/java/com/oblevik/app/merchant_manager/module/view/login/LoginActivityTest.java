/*
 * Walks password sign-in end to end against a Backend seeded with one staff user. The register
 * screen's row starts LoginActivity. A first tap without a password is refused before any token is
 * issued. A second tap signs in, stores the issued token and the staff flag in SharedUtils, and
 * moves on to NewHomeActivity.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Password sign-in: LoginActivity, opened from the sign-in screen's "password" row. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\","
            + " \"name\": \"赵敏\", \"identities\": [\"市场员工\"], \"beStaff\": true}]}");

    @Test
    public void anEmptyPasswordIsRefusedThenThePasswordSignsIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Finger.tap(register, "密码登录");
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen is built from the exact intent the register screen started, so any
        // extras it carries reach it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // it first asks for its permissions
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).getNextStartedActivity().getAction());

        ((EditText) login.findViewById(R.id.mEdUserPhone)).setText("13800000003");
        ((CheckBox) login.findViewById(R.id.mRb_tips)).setChecked(true);
        // The agreement box is already ticked, so the refusal here can only come from the empty
        // password.
        Finger.tap(login, "登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty tokens table shows that no sign-in was completed for the refused tap.
        assertTrue(backend.table("tokens").isEmpty());

        ((EditText) login.findViewById(R.id.mEd_smsCode)).setText("123456");
        Finger.tap(login, "登录");
        // peek leaves the started intent in place so the next line can still take it.
        idleUntil("the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(NewHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The saved token must equal the one the backend recorded for this sign-in.
        assertEquals(backend.table("tokens").get(0).get("token").getAsString(), SharedUtils.getString(login, "token", ""));
        assertTrue(SharedUtils.getBoolean(login, "beStaff", false));
        // the password is not kept in plain text
        assertNotEquals("123456", SharedUtils.getString(login, "password", "123456"));
        // The login screen finishes itself after starting the home.
        assertTrue(login.isFinishing());
    }
}

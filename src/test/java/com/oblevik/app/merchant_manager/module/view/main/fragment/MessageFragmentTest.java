package com.oblevik.app.merchant_manager.module.view.main.fragment;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Job 17: the merchant console's message tab, given a session the server ended, leads back to sign-in with the session cleared. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}}]}");

    @Test
    public void aRefusedTokenEndsTheSessionAtTheLauncher() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        idleUntil("the shop manager tile", () -> home.findViewById(R.id.shopManager).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.shopManager).performClick();
        MainActivity console = NextScreen.open(home, MainActivity.class);
        backend.table("tokens").clear(); // the server no longer knows the session
        console.findViewById(R.id.mLin_message).performClick();
        idleUntil("the expired-session dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent launcher = NextScreen.intent(console, RegisterActivity.class);
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedUtils.getString(console, "token", ""));
        assertFalse(SharedUtils.getBoolean(console, "isLogin", false));
        // the launcher now stays at sign-in rather than going on to the home screen
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, launcher).setup().get();
        idleUntil("the sign-in presenter", () -> field(register, "registerPresenter") != null);
        assertFalse(register.isFinishing());
    }
}

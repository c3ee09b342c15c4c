package com.oblevik.app.merchant_manager;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: signs a user of the stand-in in as the app does (LoginActivity) and opens the home it starts. */
public final class SignIn {

    private SignIn() {
    }

    /** Signs in with the password; the session (token, identity, rights) is stored by the app itself. */
    public static NewHomeActivity home(String mobile, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mEdUserPhone)).setText(mobile);
        ((EditText) login.findViewById(R.id.mEd_smsCode)).setText(password);
        ((CheckBox) login.findViewById(R.id.mRb_tips)).setChecked(true);
        Finger.tap(login, R.id.mRl_ok);
        idleUntil("the home screen", () -> next(login) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE); // a device grants them at install or on the first ask
        return Robolectric.buildActivity(NewHomeActivity.class, next(login)).setup().get();
    }

    private static Intent next(LoginActivity login) {
        Intent next = shadowOf(login).peekNextStartedActivity();
        while (next != null && !NewHomeActivity.class.getName().equals(String.valueOf(next.getComponent() == null ? null : next.getComponent().getClassName()))) {
            shadowOf(login).getNextStartedActivity(); // the permission request comes first
            next = shadowOf(login).peekNextStartedActivity();
        }
        return next;
    }
}

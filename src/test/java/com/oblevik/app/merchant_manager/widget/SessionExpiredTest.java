/*
 * Simulates the session-expired dialog. A home activity is registered with ActivityManager and
 * marked as signed in with a token through SharedUtils. createPopupWindow then shows an
 * AlertDialog, and its positive button is clicked. The test expects isLogin cleared, the token
 * emptied, the home activity finishing, and RegisterActivity started with
 * FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A 4040 reply ends the session and leads back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @Test
    public void reloginForgetsTheSessionClosesTheScreensAndOpensSignIn() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Registering the activity makes it one of the screens the relogin path is expected to
        // close, and the isFinishing check relies on this.
        ActivityManager.getInstance().add(home);
        SharedUtils.setBoolean(home, "isLogin", true);
        SharedUtils.setString(home, "token", "t-1");
        LoadingDialog_NoTaken.createPopupWindow(home);
        // getLatestDialog returns the dialog shown last. The cast expects the support-library
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work the click posted to it run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SharedUtils.getBoolean(home, "isLogin", false));
        assertEquals("", SharedUtils.getString(home, "token", ""));
        assertTrue(home.isFinishing());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
        // The flag is tested by bit mask, so other flags may also be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}

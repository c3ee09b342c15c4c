/*
 * Drives the password reset end to end under Robolectric against a Backend rule seeded with one
 * user. The reset helper walks from the launcher through the password sign-in to the
 * forgot-password screen, asks for an SMS code, reads that code back from the backend's sms table
 * and submits the two password fields. Each test then checks the result on screen and in the
 * backend's stored user row.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.EditText;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.view.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The login password is reset with an SMS code, from the password sign-in's "forgot" row. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {

    /**
     * Built fresh for each test as a JUnit rule. User 2's stored password is the value the
     * mismatch test expects to survive.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\","
            + " \"name\": \"李师傅\", \"identities\": [\"司机\"], \"beStaff\": false}]}");

    /** Launcher → password sign-in → forgot password, with the phone typed and its SMS code asked for. */
    private ForgetPassActivity reset(String password, String again) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Building with the package's launch intent gives the activity the same intent a
        // home-screen launch would send.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Finger.tap(register, "密码登录");
        LoginActivity login = NextScreen.open(register, LoginActivity.class);
        Finger.tap(login, "忘记密码");
        ForgetPassActivity forget = NextScreen.open(login, ForgetPassActivity.class);
        // The hint check confirms that the field filled next is the phone field of the reset
        // screen.
        assertEquals("请输入手机号", ((EditText) forget.findViewById(R.id.mEd_phone)).getHint().toString());
        ((EditText) forget.findViewById(R.id.mEd_phone)).setText("13800000002");
        Finger.tap(forget, "获取验证码");
        // Polls the main looper until the code-sent toast shows; the sms row read on the next line
        // must exist by then.
        idleUntil("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forget.findViewById(R.id.mEd_smsCode)).setText(backend.first("sms", "mobile", "13800000002").get("code").getAsString());
        ((EditText) forget.findViewById(R.id.mEd_pass)).setText(password);
        ((EditText) forget.findViewById(R.id.mEd_rePass)).setText(again);
        // Returns without idling, so each test decides how long to wait for the confirm tap's
        // effects.
        Finger.tap(forget, "确定");
        return forget;
    }

    @Test
    public void theNewPasswordIsStoredAndSignsIn() throws Exception {
        ForgetPassActivity forget = reset("qwe789", "qwe789");
        // The screen finishing is taken as the sign that the reset went through; the stored row is
        // read only after that.
        idleUntil("the reset", forget::isFinishing);
        assertEquals("qwe789", backend.first("users", "id", 2).get("password").getAsString());
        // Signing in with the new password proves the backend accepts it, not just that it stored
        // it.
        SignIn.home("13800000002", "qwe789");
    }

    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        ForgetPassActivity forget = reset("qwe789", "qwe788");
        // This is checked right after the tap with no idling, so the refusal must come from the
        // screen itself, before any request.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        // The seeded password is still stored, so nothing reached the backend.
        assertEquals("123456", backend.first("users", "id", 2).get("password").getAsString());
    }
}

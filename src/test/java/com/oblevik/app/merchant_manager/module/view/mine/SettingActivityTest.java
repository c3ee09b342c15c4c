/*
 * Walks the settings reached from the mine tab as the seeded merchant, with helpers that chain
 * screens: settings, then accountSecurity, then either changePassword or changePhone. Each helper
 * waits for its screen's data before returning, and the tests then check toasts, visible panels
 * and the users row in the backend rule. The log out test installs a SecurityManager to trap
 * System.exit and removes it in finally. The update tests make the version request succeed or,
 * through route, throw.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import static backend.Backend.API;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.DoubleTap;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MineTab;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.login.SetPassActivity;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

/** From the mine tab's settings: the login password, the bound phone, push and log out, the app update. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The version row 9.9.9 is what the update check offers and downloads; the user's password
     * 123456 is the old one the password and phone tests type.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}],"
            + " \"versions\": [{\"version\": \"9.9.9\", \"file\": \"snxy-9.9.9.apk\", \"size\": 4096, \"downFlag\": 0}]}");

    /**
     * Runs both before and after each test, so whatever DoubleTap remembers from one test's taps
     * cannot carry into the next.
     */
    @Before
    @After
    public void noTapRemembered() throws ReflectiveOperationException {
        DoubleTap.forget();
    }

    /** Signs the merchant in and opens the settings from the mine tab. */
    private SettingActivity settings() throws InterruptedException {
        NewHomeActivity home = MineTab.open("13800000001");
        Finger.tap(home, "设置");
        return NextScreen.open(home, SettingActivity.class);
    }

    /** The settings' account security screen, once it shows the account. */
    private AcountSafeActivity accountSecurity() throws InterruptedException {
        SettingActivity settings = settings();
        Finger.tap(settings, "账户与安全");
        AcountSafeActivity safe = NextScreen.open(settings, AcountSafeActivity.class);
        // The phone field showing the number is the wait; acount must then show it too.
        idleUntil("the account", () -> "13800000001".equals(text(safe, R.id.phone)));
        assertEquals("13800000001", text(safe, R.id.acount));
        return safe;
    }

    /**
     * Types the old password and the new one twice, then taps 确定 and returns at once; callers wait
     * for the finish or the toast themselves.
     */
    private SetPassActivity changePassword(String oldPassword, String newPassword) throws InterruptedException {
        AcountSafeActivity safe = accountSecurity();
        Finger.tap(safe, "修改密码");
        SetPassActivity change = NextScreen.open(safe, SetPassActivity.class);
        // The old-password hint shows that SetPassActivity opened in its change mode.
        assertEquals("请输入旧密码", ((EditText) change.findViewById(R.id.mEd_pass)).getHint().toString());
        ((EditText) change.findViewById(R.id.mEd_pass)).setText(oldPassword);
        ((EditText) change.findViewById(R.id.mEd_rePass)).setText(newPassword);
        ((EditText) change.findViewById(R.id.mEd_rePass2)).setText(newPassword);
        Finger.tap(change, "确定");
        return change;
    }

    @Test
    public void theLoginPasswordIsChangedWithTheOldOne() throws Exception {
        SetPassActivity change = changePassword("123456", "654321");
        // A correct old password finishes the screen and stores 654321.
        idleUntil("the change", change::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", backend.first("users", "id", 1).get("password").getAsString());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        SetPassActivity change = changePassword("111111", "654321");
        // A wrong old password, 111111, is refused: the screen stays open and the stored password
        // remains 123456.
        idleUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!change.isFinishing());
        assertEquals("123456", backend.first("users", "id", 1).get("password").getAsString());
    }

    /** Account security → change phone: the password, then the new phone and its SMS code. */
    private ChangePhoneNumActivity changePhone(String newPhone) throws InterruptedException {
        AcountSafeActivity safe = accountSecurity();
        Finger.tap(safe, "修改手机号");
        ChangePhoneNumActivity phone = NextScreen.open(safe, ChangePhoneNumActivity.class);
        ((EditText) phone.findViewById(R.id.pass)).setText("123456");
        // The account password is confirmed first; its panel mRl1 turning GONE marks the new-phone
        // step.
        Finger.tap(phone, "下一步");
        idleUntil("the new phone step", () -> phone.findViewById(R.id.mRl1).getVisibility() == View.GONE); // the layout shows every panel at first
        ((EditText) phone.findViewById(R.id.acount)).setText(newPhone);
        // Requesting the code stores it in the backend's sms table under the new mobile, where the
        // tests read it.
        Finger.tap(phone, "获取验证码");
        idleUntil("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return phone;
    }

    @Test
    public void theBoundPhoneChangesAndTheNewOneSignsIn() throws Exception {
        ChangePhoneNumActivity phone = changePhone("13900000009");
        ((EditText) phone.findViewById(R.id.mEd_sms)).setText(backend.first("sms", "mobile", "13900000009").get("code").getAsString());
        // The code typed above is the one stored for 13900000009, so the change succeeds and the
        // success panel shows.
        Finger.tap(phone, "确定");
        idleUntil("the success panel", () -> phone.findViewById(R.id.success).getVisibility() == View.VISIBLE);
        assertEquals("13900000009", backend.first("users", "id", 1).get("mobile").getAsString());
        Finger.tap(phone, "完成");
        // 完成 must lead to MainActivity; the stored login is then cleared before signing in with
        // the new phone and the unchanged password 123456.
        NextScreen.intent(phone, MainActivity.class);
        SharedUtils.clear(phone); // signed out, as log out leaves the app
        assertEquals("13900000009", SharedUtils.getString(SignIn.home("13900000009", "123456"), "mobile", ""));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        ChangePhoneNumActivity phone = changePhone("13900000009");
        ((EditText) phone.findViewById(R.id.mEd_sms)).setText("000000".equals(backend.first("sms", "mobile", "13900000009")
                .get("code").getAsString()) ? "111111" : "000000");
        // The typed code differs from the stored one: it is 000000, or 111111 when the stored code
        // happens to be 000000.
        Finger.tap(phone, "确定");
        idleUntil("the refusal", () -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));
        // The success panel stays hidden and the stored mobile is still the old one.
        assertEquals(View.GONE, phone.findViewById(R.id.success).getVisibility());
        assertEquals("13800000001", backend.first("users", "id", 1).get("mobile").getAsString());
    }

    @Test
    public void pushIsSwitchedAndLogOutEndsTheSessionAndTheApp() throws Exception {
        SettingActivity settings = settings();
        ((Switch) settings.findViewById(R.id.mSwitch)).setChecked(true);
        // Checking the switch stores accp as true in SharePUtil.
        assertTrue(SharePUtil.getInstance().getBoolean("accp"));
        Finger.tap(settings, "关于我们");
        AboutOurActivity about = NextScreen.open(settings, AboutOurActivity.class);
        String versionName = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        // The about screen shows V followed by the package's versionName.
        assertEquals("V" + versionName, text(about, R.id.checkUpdata));

        // The token is read before logging out so that its backend row can be checked as gone.
        String token = SharedUtils.getString(settings, "token", "");
        // -1 means no exit yet; compareAndSet keeps the first status if exit is called more than
        // once.
        AtomicInteger exit = new AtomicInteger(-1);
        System.setSecurityManager(new SecurityManager() { // traps SettingActivity's System.exit(0)
            // The empty permission checks allow everything else, so only exit is stopped.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exit.compareAndSet(-1, status);
                // Throwing stops the exit after its status is recorded.
                throw new SecurityException("System.exit(" + status + ") trapped");
            }
        });
        // The tap or the wait can throw the trapped exception when exit runs on the main looper;
        // the catch below swallows it either way.
        try {
            Finger.tap(settings, "退出登录");
            idleUntil("System.exit", () -> exit.get() >= 0);
        } catch (SecurityException trappedOnTheMainLooper) {
            // the trapped exit leaves the main looper's task by this exception
        } finally {
            // The manager is removed whatever happens, so it cannot stay installed for the tests
            // that follow.
            System.setSecurityManager(null);
        }
        // Exit status 0 was recorded, and the token is gone from the backend and from local
        // storage.
        assertEquals(0, exit.get());
        assertNull(backend.first("tokens", "token", token));
        assertEquals("", SharedUtils.getString(settings, "token", ""));
        assertEquals(RegisterActivity.class.getName(), NextScreen.intent(settings, RegisterActivity.class).getComponent().getClassName());
        // Log out also started RegisterActivity and killed the process, as seen by ShadowProcess.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void theUpdateDownloadsTheNewReleaseAndInstallsIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device with its storage
        SettingActivity settings = settings();
        Finger.tap(settings, "关于我们");
        AboutOurActivity about = NextScreen.open(settings, AboutOurActivity.class);
        // The check answers with a dialog, and its positive button starts the download.
        Finger.tap(about, "检查更新");
        idleUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The download ends by starting an install step that views the file as a package archive.
        Intent install = installStarted();
        assertEquals("文件下载完成,正在安装更新", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aFailedUpdateCheckSaysSoAndNotThatTheAppIsTheLatest() throws Exception {
        // The version endpoint is rerouted to throw, so the check fails on the server side.
        backend.route(API + "person/version/show", call -> {
            throw new IllegalStateException("down");
        });
        SettingActivity settings = settings();
        Finger.tap(settings, "关于我们");
        AboutOurActivity about = NextScreen.open(settings, AboutOurActivity.class);
        Finger.tap(about, "检查更新");
        // The wait accepts either toast, so a wrong answer fails on the assertion below instead of
        // timing out.
        idleUntil("the check's answer", () -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast())
                || "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast());
    }

    /** The install step's intent, started from the application once the download ends. */
    private static Intent installStarted() throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Started activities from the application that are not ACTION_VIEW are discarded one by
        // one, and the wait ends once an ACTION_VIEW is at the head of the queue.
        idleUntil("the install step", () -> {
            while (shadowOf(app).peekNextStartedActivity() != null
                    && !Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction())) {
                shadowOf(app).getNextStartedActivity();
            }
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        // The ACTION_VIEW left at the head is taken and returned.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        // The cast is unchecked: the id must name a TextView in the activity, otherwise the call
        // throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

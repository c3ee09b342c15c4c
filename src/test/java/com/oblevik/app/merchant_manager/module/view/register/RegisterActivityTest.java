/*
 * Covers the app's start path. The manifest's launch intent must point at RegisterActivity, and an
 * SMS-code sign-in of the seeded merchant must store the session token and identity name in shared
 * preferences and start NewHomeActivity. The home screen built from that intent must then show its
 * three tabs, the seeded article's title, and the tiles the user's rights allow. A second test
 * routes the code request to a throwing handler and checks that the failure is shown and the code
 * button stays usable.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.DoubleTap;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The start path: the launcher is the SMS sign-in, which leads a merchant to the home tabs. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Seeds one merchant with the merchant right on and the rent right off, plus one article, one
     * category and one price row. The home screen checks read the article's title and the two
     * rights.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true, \"rent\": false}}],"
            + " \"articles\": [{\"aid\": 7, \"title\": \"新发地蔬菜到货充足\", \"contents\": \"<p>今日到货</p>\"}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"prices\": [{\"vegetableCollectionId\": \"1\", \"date\": \"12-01\", \"price\": \"2.5\"}]}");

    @Before
    @After
    public void noTapRemembered() throws ReflectiveOperationException {
        DoubleTap.forget();
    }

    @Test
    public void theLauncherSignsInWithAnSmsCodeAndOpensTheHomeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest must declare RegisterActivity as the launcher activity.
        assertEquals(RegisterActivity.class.getName(), launch.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, launch).setup().get();

        ((EditText) register.findViewById(R.id.mEd_phone)).setText("13800000001");
        Finger.tap(register, "获取验证码");
        // Polls until the backend has recorded a code for this number, so the lookup on the next
        // line finds a row.
        idleUntil("an SMS code", () -> backend.first("sms", "mobile", "13800000001") != null);
        String code = backend.first("sms", "mobile", "13800000001").get("code").getAsString();
        ((EditText) register.findViewById(R.id.mEd_smsCode)).setText(code);
        ((CheckBox) register.findViewById(R.id.mRb_tips)).setChecked(true);
        Finger.tap(register, "登录");
        // peek only looks, leaving the started intent in place for getNextStartedActivity below,
        // which takes it.
        idleUntil("the next screen", () -> shadowOf(register).peekNextStartedActivity() != null);

        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in screen must finish, so Back cannot return to it from home.
        assertTrue(register.isFinishing());
        JsonObject token = backend.table("tokens").get(0);
        // The locally saved token must equal the backend's first tokens row, so the session the
        // app keeps is the one the server issued.
        assertEquals(token.get("token").getAsString(), SharedUtils.getString(register, "token", ""));
        // The identity name saved matches the seeded user's only identity.
        assertEquals("商户负责人", SharedUtils.getString(register, "identityName", ""));

        shadowOf(app).grantPermissions(Manifest.permission.INTERNET); // a device grants it at install
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next).setup().get();
        assertEquals("首页", ((TextView) home.findViewById(R.id.homeTv)).getText().toString());
        assertEquals("消息", ((TextView) home.findViewById(R.id.messageTv)).getText().toString());
        assertEquals("我的", ((TextView) home.findViewById(R.id.mineTv)).getText().toString());
        // The title view may not exist until the news list is laid out, hence the null check
        // inside the wait.
        idleUntil("the news headline", () -> home.findViewById(R.id.title) != null
                && "新发地蔬菜到货充足".equals(((TextView) home.findViewById(R.id.title)).getText().toString()));
        // the tiles follow the user's menu rights: shop management on, rent information off
        idleUntil("the menu rights", () -> home.findViewById(R.id.rentInfo).getVisibility() == View.GONE);
        // Once rentInfo is gone, the rights have been applied, so shopManager can be checked
        // without waiting.
        assertEquals(View.VISIBLE, home.findViewById(R.id.shopManager).getVisibility());
    }

    @Test
    public void aFailedCodeRequestIsToldAndTheCodeMayBeAskedAgain() throws Exception {
        // Replaces the verify-code route with a handler that throws, so the code request fails.
        backend.route(Backend.API + "register/verifyCode", call -> {
            throw new IllegalStateException("the SMS gateway is down");
        });
        RegisterActivity register = Screens.launcher();
        ((EditText) register.findViewById(R.id.mEd_phone)).setText("13800000001");
        Finger.tap(register, "获取验证码");
        // Polled because the failure toast only appears after the request returns.
        idleUntil("the failure told", () -> "请求数据有误".equals(ShadowToast.getTextOfLatestToast()));
        TextView getSms = register.findViewById(R.id.mTv_getSms);
        assertEquals("获取验证码", getSms.getText().toString());
        // The button keeps its original label and stays enabled, which is what lets the user ask
        // for a code again.
        assertTrue(getSms.isEnabled());
    }
}

/*
 * Tests the first run of a phone number the backend has no user for: SMS sign-in, setting a
 * password, identity tiles filled from the backend's identityTypes table, and the name screen.
 * Three helpers build on one another. firstSignIn reaches the password screen, passwordSet submits
 * abc123 and returns the intent for the identity screen, and identityTiles builds that screen and
 * waits for its tiles, so each test starts at the depth it needs. Outcomes are read from the
 * backend's users row, network loss comes from dropNetwork, and DoubleTap state is cleared around
 * each test.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.DoubleTap;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.login.SetNameActivity;
import com.oblevik.app.merchant_manager.module.view.login.SetPassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A new phone's first run sets a password, picks an identity and gives a name. */
@RunWith(RobolectricTestRunner.class)
public class IdentityChooseActivityTest {

    /**
     * Four identity types in this order. The tests expect the tiles to fill in this order, so the
     * third tile shows the type with id 4, and removing index 3 leaves the fourth tile unfilled.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"identityTypes\": [{\"identityTypeId\": 2, \"identityName\": \"商户负责人\"},"
            + " {\"identityTypeId\": 3, \"identityName\": \"司机\"}, {\"identityTypeId\": 4, \"identityName\": \"经纪人（代办）\"},"
            + " {\"identityTypeId\": 5, \"identityName\": \"随便看看\"}]}");

    /**
     * Runs both before and after each test, so a tap remembered by DoubleTap cannot carry into
     * another test. forget works reflectively, hence the checked exception.
     */
    @Before
    @After
    public void noTapRemembered() throws ReflectiveOperationException {
        DoubleTap.forget();
    }

    /** The launcher's SMS sign-in of a phone the stand-in doesn't know: the app goes on to set a password. */
    private SetPassActivity firstSignIn() throws InterruptedException {
        RegisterActivity register = Screens.launcher();
        ((EditText) register.findViewById(R.id.mEd_phone)).setText("13900000001");
        Finger.tap(register, "获取验证码");
        // Polls until the backend has an sms row for this number, because the code is read from
        // that row on the next line.
        idleUntil("an SMS code", () -> backend.first("sms", "mobile", "13900000001") != null);
        ((EditText) register.findViewById(R.id.mEd_smsCode)).setText(backend.first("sms", "mobile", "13900000001").get("code").getAsString());
        ((CheckBox) register.findViewById(R.id.mRb_tips)).setChecked(true);
        Finger.tap(register, "登录");
        // For an unknown number the sign-in must lead to SetPassActivity; NextScreen.open is given
        // that class.
        SetPassActivity pass = NextScreen.open(register, SetPassActivity.class);
        assertEquals("请设置密码", ((EditText) pass.findViewById(R.id.mEd_pass)).getHint().toString());
        return pass;
    }

    /** The first sign-in with the password abc123 set: the intent of the identity tiles it opens. */
    private Intent passwordSet() throws InterruptedException {
        SetPassActivity pass = firstSignIn();
        ((EditText) pass.findViewById(R.id.mEd_pass)).setText("abc123");
        ((EditText) pass.findViewById(R.id.mEd_rePass)).setText("abc123");
        Finger.tap(pass, "确定");
        // Returns only the intent, not a built activity, so a test can drop the network before the
        // identity screen is created and loads its list.
        return NextScreen.intent(pass, IdentityChooseActivity.class);
    }

    /** The first sign-in with the password abc123 set, on the identity tiles once the server's identities fill them. */
    private IdentityChooseActivity identityTiles() throws InterruptedException {
        IdentityChooseActivity choose = Robolectric.buildActivity(IdentityChooseActivity.class, passwordSet()).setup().get();
        // The third tile's text is waited on because only a loaded server list sets it.
        idleUntil("the identity tiles", () -> "经纪人（代办）".equals(((TextView) choose.findViewById(R.id.mTv_id3)).getText().toString()));
        return choose;
    }

    @Test
    public void theFirstRunSetsAPasswordAnIdentityAndAName() throws Exception {
        IdentityChooseActivity choose = identityTiles();
        // The first tile carries the type with id 2, the first seeded row.
        assertEquals("商户负责人", ((TextView) choose.findViewById(R.id.mTv_id1)).getText().toString());

        Finger.tap(choose, "经纪人（代办）");
        SetNameActivity name = NextScreen.open(choose, SetNameActivity.class);
        ((EditText) name.findViewById(R.id.mEd_name)).setText("刘洋");
        Finger.tap(name, "确定");
        // Only the intent to the home screen is checked; the home activity is never built here.
        NextScreen.intent(name, NewHomeActivity.class);

        JsonObject user = backend.first("users", "mobile", "13900000001");
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals("刘洋", user.get("name").getAsString());
        // identities is stored as a JSON array and compared through its toString form, so exactly
        // one identity must be recorded.
        assertEquals("[\"经纪人（代办）\"]", user.get("identities").toString());
    }

    /** The network drops as the identities load: the screen says so. */
    @Test
    public void aFailedIdentityListIsTold() throws Exception {
        Intent tiles = passwordSet();
        // The network drops after the intent is made and before the screen is built, so only the
        // identity list load fails.
        backend.dropNetwork();
        Robolectric.buildActivity(IdentityChooseActivity.class, tiles).setup();
        idleUntil("the failure told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The network drops after the identity is picked: sending the name says so, and the screen stays. */
    @Test
    public void aFailedChoiceIsTold() throws Exception {
        IdentityChooseActivity choose = identityTiles();
        Finger.tap(choose, "经纪人（代办）");
        SetNameActivity name = NextScreen.open(choose, SetNameActivity.class);
        ((EditText) name.findViewById(R.id.mEd_name)).setText("刘洋");
        // The drop comes after the tile was picked and the name typed, so only the name request
        // fails.
        backend.dropNetwork();
        Finger.tap(name, "确定");
        idleUntil("the failure told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
        // The name screen must not close when the request fails.
        assertFalse(name.isFinishing());
    }

    @Test
    public void aTileTheServerLeftEmptyDoesNothing() throws Exception {
        backend.table("identityTypes").remove(3); // three identities: the fourth tile keeps its placeholder
        IdentityChooseActivity choose = identityTiles();

        // The unfilled fourth tile shows this placeholder text. Tapping it must start no activity
        // and must keep the screen open.
        Finger.tap(choose, "其他");
        assertNull(shadowOf(choose).peekNextStartedActivity());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void aShortPasswordAndAnUnconfirmedIdentityAreRefused() throws Exception {
        SetPassActivity pass = firstSignIn();
        ((EditText) pass.findViewById(R.id.mEd_pass)).setText("12345");
        ((EditText) pass.findViewById(R.id.mEd_rePass)).setText("12345");
        Finger.tap(pass, "确定");
        // Five characters fall below the 6-12 range the toast asks for.
        assertEquals("请输入6-12位密码", ShadowToast.getTextOfLatestToast());
        // The users row already exists after the SMS sign-in, so has can be called on it, but the
        // row must have no password key.
        assertFalse(backend.first("users", "mobile", "13900000001").has("password"));

        // the name screen opened without an identity picked (no tile's identityid)
        SetNameActivity name = Robolectric.buildActivity(SetNameActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.mEd_name)).setText("刘洋");
        // The activity is built with no intent, so no identity id reaches it, and the confirm must
        // be refused.
        Finger.tap(name, "确定");
        assertEquals("请确认身份", ShadowToast.getTextOfLatestToast());
        // The stored name stays empty, so the refused confirm sent nothing.
        assertEquals("", backend.first("users", "mobile", "13900000001").get("name").getAsString());
    }
}

/*
 * Signs in to the merchant home, opens the function search from the home's "搜索" entry, and taps
 * two labels. Each label should start the same screen that the home's tile of that name starts.
 * After the first tap the test reads the started intent and checks that the "name" extra carries
 * the label. After the second it only checks that the contract list was started.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static org.junit.Assert.assertEquals;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.NewContractActivity;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Function search: the home's search box lists the functions; a label opens what the merchant home's tile of that name opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    /**
     * A new backend for each test, seeded with the shared user set wrapped in one JSON object.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + "}");

    @Test
    public void twoLabelsOpenTheScreensOfTheHomeTilesOfTheirNames() throws Exception {
        // Screens.home signs in with this mobile and password and hands back the merchant home.
        NewHomeActivity home = Screens.home("13800000001", "123456");
        Finger.tap(home, "搜索");
        // The search screen has to be built from the intent the home started, because Robolectric
        // only records a started activity and does not run it.
        HomeSearchActivity search = NextScreen.open(home, HomeSearchActivity.class);
        Finger.tap(search, "租赁信息");
        assertEquals("租赁信息", NextScreen.intent(search, TenantDeatilsActivity.class).getStringExtra("name"));
        // NextScreen.intent is expected to fail if the contract list was not started, so this call
        // is itself the check.
        Finger.tap(search, "我的合同"); // the owner passes the tile's check
        NextScreen.intent(search, NewContractActivity.class);
    }
}

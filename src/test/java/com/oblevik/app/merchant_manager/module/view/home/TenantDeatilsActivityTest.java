/*
 * Signs in a merchant whose rights include rent, opens TenantDeatilsActivity from the home's 租赁信息
 * tile and checks three things: the shops list, a tap on the map and the guard on the shop-number
 * picker. Three sites are seeded in one area: A-100 with an empty outline, A-101 rented to company
 * 4 and A-102 not rented. The list is expected to hold all three. The map tap lands inside A-101's
 * outline, so its name and company fill the info panel.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MapTap;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Lease information: the home's rent tile opens the market's shops, rented or not, on the map and in the list; a shop number needs an area first. */
@RunWith(RobolectricTestRunner.class)
public class TenantDeatilsActivityTest {

    /**
     * This user's rights include rent. The test waits for the rentInfo tile to become visible
     * after sign-in before tapping it.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true, \"rent\": true}}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"areas\": [{\"id\": 1, \"areaName\": \"蔬菜区\"}], \"companies\": [{\"id\": 4, \"companyName\": \"绿源蔬菜\"}],"
            + " \"sites\": [{\"siteNo\": \"A-100\", \"siteName\": \"蔬菜A-100\", \"areaId\": 1, \"gpsVOList\": []}, " // no outline drawn yet
            + site("A-101", 1, ", \"companyId\": 4", 39.8150) + ", " + site("A-102", 0, "", 39.8170) + "]}");

    /**
     * Builds one site's JSON with a four-corner outline spanning lat to lat + 0.001 and lng
     * 116.3390 to 116.3400. For A-101 at 39.8150 this covers 39.8150 to 39.8160, so the tap at
     * 39.8155, 116.3395 lies in its middle, while A-102's box of 39.8170 to 39.8180 does not
     * overlap it. The company text is pasted straight after beRented, so it must be empty or start
     * with a comma.
     */
    private static String site(String number, int rented, String company, double lat) {
        return "{\"siteNo\": \"" + number + "\", \"siteName\": \"蔬菜" + number + "\", \"siteType\": 1, \"areaId\": 1, \"siteArea\": 30, \"beRented\": "
                + rented + company + ", \"gpsVOList\": [{\"lat\": " + (lat + 0.001) + ", \"lng\": 116.3390}, {\"lat\": " + (lat + 0.001)
                + ", \"lng\": 116.3400}, {\"lat\": " + lat + ", \"lng\": 116.3400}, {\"lat\": " + lat + ", \"lng\": 116.3390}]}";
    }

    @Test
    public void theShopsShowAndAShopNumberNeedsAnAreaFirst() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        idleUntil("the menu rights", () -> home.findViewById(R.id.rentInfo).getVisibility() == View.VISIBLE);
        Finger.tap(home, "租赁信息");
        // The screen is built from the intent the home started, so it receives whatever extras the
        // tile passes.
        TenantDeatilsActivity lease = Robolectric.buildActivity(TenantDeatilsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("租赁信息", ((TextView) lease.findViewById(R.id.name)).getText().toString());
        RecyclerView shops = lease.findViewById(R.id.tenant_rc);
        // Three rows means the list includes the site without an outline and the unrented one too.
        idleUntil("the shops", () -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 3);

        // The panel shows the hit site's siteName and the companyName matched through its
        // companyId 4.
        MapTap.at((MapView) lease.findViewById(R.id.map), 39.8155, 116.3395);
        assertEquals("蔬菜A-101", ((TextView) lease.findViewById(R.id.addressFoodName)).getText().toString());
        assertEquals("绿源蔬菜", ((TextView) lease.findViewById(R.id.shopsName)).getText().toString());

        // No area has been picked yet, so this tap only shows the toast.
        Finger.tap(lease, "商铺编号");
        assertEquals("请先选择区域", ShadowToast.getTextOfLatestToast());
    }
}

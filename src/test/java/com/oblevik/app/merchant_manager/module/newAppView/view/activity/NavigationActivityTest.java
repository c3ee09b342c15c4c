/*
 * Signs in, opens the market map from the home, types a search term, and checks the single site
 * found: its name, its main products and where the map camera centres. It then taps "开始导航" and
 * each map app in turn. Because no navigation app is installed on the test device, each choice
 * only shows a toast asking the user to install that app. MainLooper.idleUntil carries the
 * asynchronous steps: it waits for the module rights, and later for the search results.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.Finger;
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

/** Market map and navigation: a merchant finds a site by name, and with no navigation app is told to install one. */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    /**
     * One owner, one category and two sites, each drawn as a four-corner polygon. Only "蔬菜交易区"
     * contains "蔬菜", so the search below finds exactly one row. That site's corners lie at
     * latitudes 39.8160 and 39.8140.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"sites\": [{\"siteName\": \"蔬菜交易区\", \"siteType\": 1, \"mainCamp\": [\"叶菜\", \"根茎\"],"
            + " \"gpsVOList\": [{\"lat\": 39.8160, \"lng\": 116.3390}, {\"lat\": 39.8160, \"lng\": 116.3420}, {\"lat\": 39.8140, \"lng\": 116.3420},"
            + " {\"lat\": 39.8140, \"lng\": 116.3390}]}, {\"siteName\": \"水果交易区\", \"siteType\": 1, \"mainCamp\": [\"苹果\"],"
            + " \"gpsVOList\": [{\"lat\": 39.8180, \"lng\": 116.3390}, {\"lat\": 39.8180, \"lng\": 116.3420}, {\"lat\": 39.8170, \"lng\": 116.3420},"
            + " {\"lat\": 39.8170, \"lng\": 116.3390}]}]}");

    @Test
    public void aSiteFoundByNameIsCentredAndNoNavigationAppAsksForOne() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        // The map title switches to this text once the module rights have loaded. The wait uses it
        // as the sign that the navigation entry can be tapped.
        idleUntil("the module rights", () -> "新发地区域分布图".equals(((TextView) home.findViewById(R.id.titleShowMapView)).getText().toString()));
        Finger.tap(home, "导航");
        // Robolectric only records the intent the home started, so the navigation screen is built
        // and set up from that intent.
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        ((EditText) navigation.findViewById(R.id.searchEdit)).setText("蔬菜");
        // The results list takes its id from the mapfs library's resources, not the app's own R.
        RecyclerView found = navigation.findViewById(com.mapfs.mylibrary.R.id.recyclerView);
        // Filtering happens after the text changes, so the test waits until exactly one site row
        // is shown.
        idleUntil("the sites found", () -> found.getChildCount() == 1);
        assertEquals("蔬菜交易区", ((TextView) found.getChildAt(0).findViewById(R.id.stieName)).getText().toString());
        Finger.tap(found, "蔬菜交易区");
        assertEquals("蔬菜交易区", ((TextView) navigation.findViewById(R.id.xfdDoorName)).getText().toString());
        // The main products are joined with "、" behind the "主营:" prefix, in seeded order: "叶菜"
        // then "根茎".
        assertEquals("主营:叶菜、根茎", ((TextView) navigation.findViewById(R.id.address)).getText().toString());
        MapView map = navigation.findViewById(R.id.navigationMap);
        // The camera centres on the middle of the site: (39.8160 + 39.8140) / 2 = 39.8150, with a
        // tolerance of 1e-6. Longitude is not checked.
        assertEquals(39.8150, map.getMap().getCameraPosition().target.latitude, 1e-6);

        Finger.tap(navigation, "开始导航");
        Finger.tap(navigation, "高德地图");
        // Robolectric's package manager has no map apps installed, so each choice ends in an
        // install prompt instead of a navigation intent.
        assertEquals("请安装高德地图方可导航", ShadowToast.getTextOfLatestToast());
        Finger.tap(navigation, "百度地图");
        assertEquals("请安装百度地图方可导航", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * A staff user whose only module is the map signs in and taps the home's map tile. The intent that
 * tap starts is used to build AdminMapActivity. Once the gates are on the map, the test taps one
 * gate and then a point inside a rented site, and checks the bottom panels each tap fills in.
 * Passage dates come from YESTERDAY, so the gate's figures match whatever day the test runs.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.time.LocalDate;

import backend.Backend;

/** Admin map: staff with the map right open it from the home map; a gate shows yesterday's figures, a site its tenant. */
@RunWith(RobolectricTestRunner.class)
public class AdminMapActivityTest {

    /**
     * An ISO date (yyyy-MM-dd) for the day before the run, computed once when the class loads.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    /**
     * There are two gates, each with one passage from yesterday: the north gate (id 2) with fee 30
     * and the east gate (id 1) with fee 20. One rented site is drawn as a four-corner polygon and
     * belongs to company 4.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\","
            + " \"name\": \"赵敏\", \"identities\": [\"市场员工\"], \"beStaff\": true, \"modules\": [\"map\"]}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"gates\": [{\"id\": 1, \"gateName\": \"东门\", \"latitude\": 39.8150, \"longitude\": 116.3430},"
            + " {\"id\": 2, \"gateName\": \"北门\", \"latitude\": 39.8170, \"longitude\": 116.3405}],"
            + " \"passages\": [{\"id\": 1, \"gateId\": 2, \"driveway\": \"北门1号车道\", \"date\": \"" + YESTERDAY + "\", \"type\": 1,"
            + " \"carryingCapacity\": \"5吨以下\", \"fee\": 30}, {\"id\": 2, \"gateId\": 1, \"driveway\": \"东门1号车道\", \"date\": \"" + YESTERDAY
            + "\", \"type\": 1, \"carryingCapacity\": \"5吨以下\", \"fee\": 20}],"
            + " \"companies\": [{\"id\": 4, \"companyName\": \"绿源蔬菜\"}],"
            + " \"sites\": [{\"siteNo\": \"A-101\", \"siteName\": \"蔬菜一区\", \"siteType\": 1, \"siteArea\": 30, \"beRented\": 1, \"companyId\": 4,"
            + " \"currContractEndTime\": \"2027-06-30\", \"gpsVOList\": [{\"lat\": 39.8160, \"lng\": 116.3390}, {\"lat\": 39.8160, \"lng\": 116.3400},"
            + " {\"lat\": 39.8150, \"lng\": 116.3400}, {\"lat\": 39.8150, \"lng\": 116.3390}]}]}");

    @Test
    public void aGateShowsYesterdaysFiguresAndASiteItsTenant() throws Exception {
        NewHomeActivity home = SignIn.home("13800000003", "123456");
        idleUntil("the map right", () -> "新发地租赁及进出门收款情况".equals(((TextView) home.findViewById(R.id.titleShowMapView)).getText().toString()));
        Finger.tap(home, "地图");
        Intent intent = shadowOf(home).getNextStartedActivity();
        AdminMapActivity map = Robolectric.buildActivity(AdminMapActivity.class, intent).setup().get();
        MapView mapView = map.findViewById(R.id.map);
        // The expected count of 2 matches the two seeded gates.
        idleUntil("the gates and sites", () -> mapView.getMap().getMapScreenMarkers().size() == 2);

        // Taps exactly at the north gate's coordinates.
        MapTap.at(mapView, 39.8170, 116.3405);
        // "30.00" is the north gate's single passage fee shown with two decimals; the east gate's
        // 20 is not included.
        idleUntil("the gate's figures", () -> "30.00".equals(((TextView) map.findViewById(R.id.money)).getText().toString()));
        assertEquals("北门", ((TextView) map.findViewById(R.id.doorName)).getText().toString());
        // One car, from the north gate's single passage.
        assertEquals("1", ((TextView) map.findViewById(R.id.carNum)).getText().toString());
        Finger.tap(map, "查看详情");
        intent = shadowOf(map).getNextStartedActivity();
        assertEquals(HomeDateDetailActivity.class.getName(), intent.getComponent().getClassName());
        // doorId is the tapped north gate's id as a string.
        assertEquals("2", intent.getStringExtra("doorId"));
        assertEquals("1", intent.getStringExtra("yes"));

        // The point lies inside the site's square, whose latitude runs from 39.8150 to 39.8160 and
        // longitude from 116.3390 to 116.3400.
        MapTap.at(mapView, 39.8155, 116.3395);
        assertEquals(View.VISIBLE, map.findViewById(R.id.mapButtomView).getVisibility());
        assertEquals("蔬菜一区", ((TextView) map.findViewById(R.id.addressFoodName)).getText().toString());
        // The tenant name comes from the company row matched by the site's companyId 4.
        assertEquals("绿源蔬菜", ((TextView) map.findViewById(R.id.shopsName)).getText().toString());
    }
}

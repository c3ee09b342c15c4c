/*
 * Signs a seeded staff user into the home screen and checks the dashboard: the news headline, the
 * category tabs and week price chart, the analysis block, and the tiles that the user's rights
 * allow or hide. The Backend rule seeds users, articles, categories and prices for every test.
 * Some tests seed more rows before signing in, to add a day's price or a second user, or clear a
 * table first. Each check waits through idleUntil with a description and a condition, because the
 * views fill only after sign-in finishes.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.base.app.chartlibrary.CategroyWeekChartView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.ManageIndoorActivity;
import com.oblevik.app.merchant_manager.manager.ManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Home dashboard: staff see the news headline, their price categories with a week's chart, the analysis, and tiles by module rights. */
@RunWith(RobolectricTestRunner.class)
public class XFDFragmentTest {

    /**
     * Categories 1 to 3 exist, but the user's displays list names only "2" then "1". The tests
     * expect exactly two tabs with category 2 first, so the displays list picks the tabs and their
     * order. Category 2 has prices on two days and category 1 on one.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\","
            + " \"name\": \"赵敏\", \"identities\": [\"市场员工\"], \"beStaff\": true, \"rights\": {\"merchant\": true},"
            + " \"modules\": [\"fee_statistics\", \"car_statistics\", \"map\", \"management\", \"gate\", \"lease\"], \"displays\": [\"2\", \"1\"]}],"
            + " \"articles\": [{\"aid\": 7, \"title\": \"新发地蔬菜到货充足\", \"contents\": \"<p>今日到货</p>\"}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"},"
            + " {\"vegetableCollectionId\": \"2\", \"vegetableCollectionName\": \"根茎类\"}, {\"vegetableCollectionId\": \"3\", \"vegetableCollectionName\": \"茄果类\"}],"
            + " \"prices\": [{\"vegetableCollectionId\": \"2\", \"date\": \"12-01\", \"price\": \"1.8\"},"
            + " {\"vegetableCollectionId\": \"2\", \"date\": \"12-02\", \"price\": \"1.9\"}, {\"vegetableCollectionId\": \"1\", \"date\": \"12-02\", \"price\": \"2.5\"}]}");

    @Test
    public void staffSeeTheirCategoriesChartAndTilesByModuleRights() throws Exception {
        // Returns the home activity after signing in with the seeded mobile and password.
        NewHomeActivity home = SignIn.home("13800000003", "123456");
        idleUntil("the news headline", () -> "新发地蔬菜到货充足".equals(((TextView) home.findViewById(R.id.title)).getText().toString()));
        RecyclerView tabs = home.findViewById(R.id.titleRecyclerView);
        // The count of 2 matches the two entries in displays, not the three seeded categories.
        idleUntil("the user's categories", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        // The first tab is category "2" even though "1" has the lower id, because displays lists
        // "2" first.
        assertEquals("根茎类", ((XFDFreshTitleEntity.DataBean) ((BaseQuickAdapter<?, ?>) tabs.getAdapter()).getItem(0)).getVegetableCollectionName());
        CategroyWeekChartView chart = home.findViewById(R.id.weekChartView);
        // The first category has two price points (12-01 and 12-02), and the chart is expected to
        // select the last one, index 1.
        idleUntil("the first category's week", () -> chart.getVisibility() == View.VISIBLE && chart.selectedIndex == 1);

        // The map section's title is the signal that the module rights have been applied, so the
        // tile checks below start only after it appears.
        idleUntil("the module rights", () -> "新发地租赁及进出门收款情况".equals(((TextView) home.findViewById(R.id.titleShowMapView)).getText().toString()));
        View analyze = home.findViewById(R.id.analyzeLl);
        assertEquals(View.VISIBLE, analyze.getVisibility());
        assertEquals(analyze, home.findViewById(R.id.viewPager).getParent()); // the analysis pager hides with its container
        // The user's merchant right is true, so the 商户管理 tile is present and tappable.
        Finger.tap(home, "商户管理");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click turns taps on again on the next message
        assertEquals(ManagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(home, "进门");
        assertEquals(ManageIndoorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Draws the chart with a day whose price is empty; the test fails only if layout or drawing
     * throws.
     */
    @Test
    public void aDayWithoutAPriceStillDrawsTheWeek() throws Exception {
        // Seeding adds to the rows from the rule, so category 2 now has three days (12-01, 12-02,
        // 12-03), the last with an empty price.
        backend.seed("{\"prices\": [{\"vegetableCollectionId\": \"2\", \"date\": \"12-03\", \"price\": \"\"}]}");
        NewHomeActivity home = SignIn.home("13800000003", "123456");
        CategroyWeekChartView chart = home.findViewById(R.id.weekChartView);
        // With three points the chart is expected to select the last one, index 2.
        idleUntil("the first category's week", () -> chart.getVisibility() == View.VISIBLE && chart.selectedIndex == 2);
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 800, Bitmap.Config.ARGB_8888))); // the phone's next frame
    }

    @Test
    public void aDriverWithoutMerchantRightsSeesNeitherMerchantConsoleNorLease() throws Exception {
        // Adds a second user who is not staff and has no rights or modules.
        backend.seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\", \"name\": \"李师傅\","
                + " \"identities\": [\"司机\"], \"beStaff\": false}]}");
        NewHomeActivity home = SignIn.home("13800000002", "123456");
        // Waits until the 商户管理 tile is gone; the rent-info check after it relies on the rights
        // having been applied by then.
        idleUntil("商户管理 hidden by the merchant right", () -> home.findViewById(R.id.shopManager).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.rentInfo).getVisibility()); // 租赁信息
    }

    @Test
    public void aHomeTheSystemMakesAnewLeavesOnlyTheNewOneForExitToClose() throws Exception {
        // Signs in only for the session it leaves; the returned home is not used.
        SignIn.home("13800000003", "123456");
        // Builds a second home through a controller so that it can be recreated.
        ActivityController<NewHomeActivity> home = Robolectric.buildActivity(NewHomeActivity.class).setup();
        NewHomeActivity upright = home.get();
        home.recreate(); // the phone turned: the home is destroyed and made anew
        // Reads the private activities list of the ActivityManager singleton by reflection.
        List<?> registered = (List<?>) field(ActivityManager.getInstance(), "activities");
        // The destroyed instance must have left the list and the recreated one must be in it.
        assertEquals(Arrays.asList(false, true), Arrays.asList(registered.contains(upright), registered.contains(home.get())));
    }

    @Test
    public void aMarketWithoutCategoriesShowsTheHomeWithNoCategoryTabs() throws Exception {
        // Empties the categories table before sign-in so the home gets no category data at all.
        backend.table("categories").clear();
        backend.seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\", \"name\": \"李师傅\","
                + " \"identities\": [\"司机\"], \"beStaff\": false}]}");
        NewHomeActivity home = SignIn.home("13800000002", "123456");
        RecyclerView tabs = home.findViewById(R.id.titleRecyclerView);
        // The adapter must still be set, with zero items, rather than left null.
        idleUntil("no categories", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 0);
    }
}

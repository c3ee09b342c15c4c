/*
 * A merchant owner opens wholesale prices from the home screen, and the test checks the first
 * category's product list and one product's detail and introduction, then searches by name.
 * Product rows are read from the list fragment created for category id "1". The detail,
 * introduction and search screens are each built from the intent that the previous tap started.
 * Prices are seeded by days before today, so today's row is the one shown.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh.FreshDetailActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh.FreshListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Backend;

/** Wholesale prices: a category's products, one product's prices and introduction, and a search by name. */
@RunWith(RobolectricTestRunner.class)
public class FreshPricesActivityTest {

    /**
     * Category 1 has two products and category 2 has one. Product 101 has yesterday's prices
     * (average 0.75) and today's (average 0.80), so which day is shown can be told from the
     * numbers.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"freshCategories\": [{\"id\": \"1\", \"prodcat\": \"蔬菜\"}, {\"id\": \"2\", \"prodcat\": \"水果\"}],"
            + " \"freshProducts\": [{\"pdid\": \"101\", \"prodname\": \"大白菜\", \"categoryId\": \"1\", \"url\": \"cabbage.png\", \"specinfo\": \"普通\","
            + " \"unitinfo\": \"元/斤\", \"remark\": \"北方冬储菜\"}, {\"pdid\": \"102\", \"prodname\": \"西红柿\", \"categoryId\": \"1\","
            + " \"url\": \"tomato.png\", \"specinfo\": \"大果\", \"unitinfo\": \"元/斤\", \"remark\": \"设施栽培\"}, {\"pdid\": \"201\", \"prodname\": \"苹果\","
            + " \"categoryId\": \"2\", \"url\": \"apple.png\", \"specinfo\": \"富士\", \"unitinfo\": \"元/斤\", \"remark\": \"山东产\"}],"
            + " \"freshPrices\": [{\"pdid\": \"101\", \"daysAgo\": 1, \"lowPrice\": \"0.60\", \"highPrice\": \"0.90\", \"avgPrice\": \"0.75\"},"
            + " {\"pdid\": \"101\", \"daysAgo\": 0, \"lowPrice\": \"0.70\", \"highPrice\": \"1.00\", \"avgPrice\": \"0.80\"},"
            + " {\"pdid\": \"102\", \"daysAgo\": 0, \"lowPrice\": \"2.00\", \"highPrice\": \"3.00\", \"avgPrice\": \"2.50\"}]}");

    @Test
    public void aProductsPricesAndIntroductionThenASearchByName() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        Finger.tap(home, "生鲜价格");
        FreshPricesActivity prices = Robolectric.buildActivity(FreshPricesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Polls until the category-1 fragment has a view and its list has an adapter.
        idleUntil("the first category's products", () -> list(prices) != null && list(prices).getAdapter() != null);
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) list(prices).getAdapter();
        // Only the two category-1 products are listed; the product in category 2 is not.
        assertEquals(2, products.getItemCount());
        FreshPriceDetailEntity.DataBeanX.DataBean cabbage = (FreshPriceDetailEntity.DataBeanX.DataBean) products.getItem(0);
        // 0.80 is today's average (daysAgo 0), not yesterday's 0.75.
        assertEquals("0.80", cabbage.getAvgprice());

        Finger.tap(prices, "大白菜");
        Intent intent = shadowOf(prices).getNextStartedActivity();
        FreshDetailActivity detail = Robolectric.buildActivity(FreshDetailActivity.class, intent).setup().get();
        idleUntil("the product's prices", () -> "大白菜".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        // The average is followed by the product's unit text.
        assertEquals("0.80元/斤", ((TextView) detail.findViewById(R.id.averagePrice)).getText().toString());
        // The update time is today's date in ISO form, after a fixed prefix.
        assertEquals("更新时间 " + LocalDate.now(), ((TextView) detail.findViewById(R.id.upTimeTv)).getText().toString());
        // Each poll taps the image again and reads the next started intent, so a tap made before
        // the introduction loaded does not end the wait. The content extra must equal the
        // product's remark.
        idleUntil("the introduction", () -> {
            Finger.tap(detail, R.id.imageDetail);
            Intent dialog = shadowOf(detail).getNextStartedActivity();
            return dialog != null && "北方冬储菜".equals(dialog.getStringExtra("content"));
        });

        // The search is started from the prices screen, which is still running.
        Finger.tap(prices, "搜索");
        FreshSearchActivity search = Robolectric.buildActivity(FreshSearchActivity.class, shadowOf(prices).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("西红");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Only one product name contains the typed text, so one row is expected.
        idleUntil("the products found", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertTrue(backend.table("pictures").size() >= 2); // the product pictures are served by the stand-in
    }

    /** The list of the first category's tab. */
    private static RecyclerView list(FreshPricesActivity prices) {
        // Returns the list of the FreshListFragment whose id argument is "1", and only once its
        // view exists; otherwise null, which keeps the caller polling.
        for (Fragment fragment : prices.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FreshListFragment && "1".equals(fragment.getArguments().getString("id")) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}

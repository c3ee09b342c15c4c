/*
 * Checks that MarketDetailsActivity, opened from the main screen's 价格详情 entry, shows the seeded
 * prices split by prodCategory, one fragment board per tab. The boards are read from the
 * activity's private list field, and their column texts are gathered by the rows helper. Tapping
 * 水果 moves the ViewPager to page 1, and that board loads only its own row.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The market's price boards: the home's price row, a board a category. */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailsActivityTest {

    /**
     * There are two vegetable prices and one fruit price, so the first board waits for two rows
     * and the second board for one.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ", \"marketPrices\": ["
            + "{\"prodCategory\": \"蔬菜\", \"prodname\": \"大白菜\", \"lowprice\": \"0.80\", \"highprice\": \"1.20\", \"avgprice\": \"1.00\"},"
            + "{\"prodCategory\": \"蔬菜\", \"prodname\": \"土豆\", \"lowprice\": \"0.90\", \"highprice\": \"1.40\", \"avgprice\": \"1.10\"},"
            + "{\"prodCategory\": \"水果\", \"prodname\": \"富士苹果\", \"lowprice\": \"3.50\", \"highprice\": \"5.00\", \"avgprice\": \"4.20\"}]}");

    @Test
    public void eachCategoryTabShowsItsOwnPrices() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        Finger.tap(main, "价格详情");
        MarketDetailsActivity prices = Screens.started(main, MarketDetailsActivity.class);
        @SuppressWarnings("unchecked")
        List<Fragment> boards = (List<Fragment>) field(prices, "list");
        idleUntil("the vegetables' prices", () -> rows(boards.get(0), R.id.pinming).size() == 2);
        assertEquals(Arrays.asList("大白菜", "土豆"), rows(boards.get(0), R.id.pinming));
        // The low-price column shows lowprice with a /斤 suffix, so 0.80 becomes "0.80/斤".
        assertEquals(Arrays.asList("0.80/斤", "0.90/斤"), rows(boards.get(0), R.id.dijia));

        Finger.tap(prices, "水果");
        // Tapping the tab title switches the pager to index 1, the fruit board.
        assertEquals(1, ((ViewPager) prices.findViewById(R.id.market_vp)).getCurrentItem());
        idleUntil("the fruits' prices", () -> rows(boards.get(1), R.id.pinming).size() == 1);
        assertEquals(Arrays.asList("富士苹果"), rows(boards.get(1), R.id.pinming));
        // The average column shows avgprice with the same suffix: 4.20 becomes "4.20/斤".
        assertEquals(Arrays.asList("4.20/斤"), rows(boards.get(1), R.id.junjia));
    }

    /**
     * Returns the texts of one column id across the board's rows, in row order, by reading the
     * fragment's private field through MainLooper.field.
     */
    private static List<String> rows(Fragment board, int column) {
        return MerchantConsole.texts((RecyclerView) field(board, "rc"), column);
    }
}

/*
 * Exercises MainActivity against a Backend seeded with sites, contracts, awards, penalties and
 * banners, signing in through MerchantConsole. Home-tab checks read the chart's fields by
 * reflection and the counters by view id, each after idleUntil because the data loads
 * asynchronously. The banner test lays out the pager before tapping a page. The last test builds
 * the activity directly and switches tabs by tapping, idling the main looper so each fragment
 * change is applied before shown checks visibility.
 */
package com.oblevik.app.merchant_manager.module.view.main.activity;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.MessageFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

/** The merchant's home: MainActivity's three tabs, home first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Only company 1's rows should count here: if company 2's overdue contract were counted, the
     * overdue counter would read 2 instead of 1.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ", \"sites\": ["
            + "{\"siteNo\": \"A12\", \"areaName\": \"蔬菜一区\", \"siteType\": 1, \"beRented\": 1, \"companyId\": 1},"
            + "{\"siteNo\": \"A13\", \"areaName\": \"蔬菜一区\", \"siteType\": 1, \"beRented\": 0},"
            + "{\"siteNo\": \"P01\", \"areaName\": \"停车场\", \"siteType\": 3, \"beRented\": 1}],"
            + " \"contracts\": [{\"companyId\": 1, \"status\": \"待缴费\"}, {\"companyId\": 1, \"status\": \"逾期\"},"
            + " {\"companyId\": 1, \"status\": \"正常\"}, {\"companyId\": 2, \"status\": \"逾期\"}],"
            + " \"awards\": [{\"companyId\": 1, \"hasAward\": 1, \"isAccept\": 0}, {\"companyId\": 1, \"hasAward\": 1, \"isAccept\": 1}],"
            + " \"penalties\": [{\"companyId\": 1, \"hasPenalty\": 1, \"isAccept\": 0}],"
            + " \"banners\": [{\"announcementId\": 5, \"title\": \"冬季保供\", \"img\": \"winter.png\"},"
            + " {\"announcementId\": 6, \"title\": \"停车场改造\", \"img\": \"park.png\"}]}");

    @Test
    public void theOwnerSeesTheLeaseRatesAndCountersOfHisCompany() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        // The home fragment is the first entry in the fragment manager's list.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        Object chart = field(home, "rentChartView");
        // Filled x-values mark the lease data as drawn; reading earlier would see an empty chart.
        idleUntil("the lease chart", () -> !((java.util.List<?>) field(chart, "xValue")).isEmpty());
        // The seed has two type-1 sites in 蔬菜一区, one of them rented, and P01 has type 3; the chart
        // must hold one x-value with the values 2 and 1.
        assertEquals(Arrays.asList("蔬菜一区"), field(chart, "xValue"));
        assertEquals(Arrays.asList("2"), field(chart, "yValue1"));
        assertEquals(Arrays.asList("1"), field(chart, "yValue2"));
        // Company 1 has three contracts, one 待缴费, one 逾期 and one 正常, hence the counts 3, 1 and 1.
        idleUntil("the counters", () -> "3".equals(text(main, R.id.yiqianhetong)));
        assertEquals("1", text(main, R.id.daijiaofeihetong));
        assertEquals("1", text(main, R.id.yuqihetong));
        // Two awards with hasAward 1, one of them not accepted, give 2 and 1; the single
        // unaccepted penalty gives 1.
        assertEquals("2", text(main, R.id.biaozhangjiangli));
        assertEquals("1", text(main, R.id.dailingqu));
        assertEquals("1", text(main, R.id.weiguidaichuli));
    }

    @Test
    public void theSecondBannerOpensItsOwnAnnouncement() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        ViewPager pictures = (ViewPager) ((ViewGroup) main.findViewById(R.id.Carousel)).getChildAt(0);
        // The pager's adapter must hold both banners before the test moves to the second.
        idleUntil("the banner", () -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 2);
        pictures.setCurrentItem(1); // a finger swipes to the second picture
        // Lays the views out so the second page has bounds that a tap can hit.
        Finger.layout(pictures.getRootView());
        Finger.tap(pictures.getChildAt(1));
        // announcementId 6 belongs to the second seeded banner, so the tap reached the page it
        // moved to.
        assertEquals(6, shadowOf(main).getNextStartedActivity().getExtras().getInt("announcementId"));
    }

    @Test
    public void billsAndContractsAreForTheOwnerOnly() throws Exception {
        MainActivity main = MerchantConsole.open("13800000004");
        MerchantConsole.tile(main, "待缴账单");
        assertEquals("该功能仅支持商户负责人可以查看", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the next assertion cannot pass on the first one.
        ShadowToast.reset();
        MerchantConsole.tile(main, "我的合同");
        assertEquals("该功能仅支持商户负责人可以查看", ShadowToast.getTextOfLatestToast());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsShowHomeThenMessagesThenMine() {
        // Built without signing in; only the switching between fragments is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main, HomeFragment.class));

        Finger.tap(main.findViewById(R.id.mLin_message), "消息");
        // Runs the pending fragment transaction before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MessageFragment.class));
        assertFalse(shown(main, HomeFragment.class));

        Finger.tap(main.findViewById(R.id.mLin_mine), "我的");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MineFragment.class));
        assertFalse(shown(main, MessageFragment.class));
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A fragment counts only when it is of the given type and visible, so hidden tabs kept
            // in the manager do not match.
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}

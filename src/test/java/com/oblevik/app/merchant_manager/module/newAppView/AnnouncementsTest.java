/*
 * Checks the announcement flow for a merchant user. The home banner's picture opens its
 * announcement in WebViewActivity2, and pressing back there starts the BannerActivity list of all
 * announcements. A row's 查看 then starts WebViewActivity with that announcement's id. Each screen
 * is built from the intent the previous one started, so the steps must run in this order.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.WebViewActivity;
import com.oblevik.app.merchant_manager.module.view.banner.BannerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Announcements: the home banner opens its announcement, back lists them all, a row opens its own. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest {

    /**
     * The user is a merchant head and not staff. The banner points to announcement 5, and there
     * are two announcements with different publish times.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"banners\": [{\"announcementId\": 5, \"title\": \"冬季保供\", \"img\": \"winter.png\"}],"
            + " \"announcements\": [{\"announcementId\": 5, \"title\": \"冬季保供\", \"img\": \"winter.png\", \"publishTime\": \"2026-12-10\","
            + " \"content\": \"<p>冬季蔬菜保供稳价</p>\"}, {\"announcementId\": 6, \"title\": \"停车场改造\", \"img\": \"park.png\","
            + " \"publishTime\": \"2026-12-12\", \"content\": \"<p>北停车场改造</p>\"}]}");

    @Test
    public void theBannerOpensItsAnnouncementAndBackListsThemAll() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner adds its picture after the reply arrives, so the wait searches its children
        // until an ImageView appears.
        idleUntil("the banner picture", () -> pictureOf(banner) != null);
        Finger.tap(pictureOf(banner));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The started intent is not checked for its class here; it is built straight into
        // WebViewActivity2.
        WebViewActivity2 detail = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        // The detail loads its HTML with loadDataWithBaseURL, so the data Robolectric last
        // recorded is searched for the announcement's text.
        idleUntil("the announcement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("冬季蔬菜保供稳价"));

        detail.onBackPressed();
        // Back on the detail is expected to start the list screen, not just finish.
        BannerActivity list = Robolectric.buildActivity(BannerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        idleUntil("the announcements", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
        Finger.layout(recycler.getRootView());
        // Row 0 is announcement 6, the one published later, so later items are expected to appear
        // first.
        assertEquals("停车场改造", ((TextView) recycler.getChildAt(0).findViewById(R.id.mTv_title)).getText().toString());
        recycler.scrollToPosition(1); // a finger scrolls to the second row
        // After scrolling, a new layout pass is needed before findViewByPosition can return row 1.
        Finger.layout(recycler.getRootView());
        View second = recycler.getLayoutManager().findViewByPosition(1);
        assertEquals("冬季保供", ((TextView) second.findViewById(R.id.mTv_title)).getText().toString());
        Finger.tap(second, "查看");
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes the id as an int extra; 5 is the banner's announcement.
        assertEquals(5, intent.getExtras().getInt("announcementId"));
        assertTrue(backend.table("pictures").size() == 2); // the pictures the list shows are served by the stand-in
    }

    /** The banner's first picture, once the banner shows one. */
    private static View pictureOf(ViewGroup view) {
        // Searches depth first and returns the first ImageView found. On a hit in a nested group,
        // it runs the search once more to return it.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof android.widget.ImageView) {
                return child;
            }
            if (child instanceof ViewGroup && pictureOf((ViewGroup) child) != null) {
                return pictureOf((ViewGroup) child);
            }
        }
        return null;
    }
}

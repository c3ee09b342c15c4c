/*
 * Follows the market news from the home's headline to its article, then to the paged news list.
 * The headline opens the first article's web page. Closing that page starts the list, which shows
 * a first page of rows and then appends the rest when pulled up. Tapping the last row opens a
 * second article activity with the chosen article's id.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.PullUp;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Market news: the home's headline opens its article; closing it lists the news, whose second page goes below the first. */
@RunWith(RobolectricTestRunner.class)
public class DongtaiListActivityTest {

    /**
     * Seventeen articles are seeded so that they take more than one page.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"articles\": [" + articles() + "]}");

    /**
     * Builds seventeen JSON article objects, with aid from 1 to 17, title 市场动态 followed by the
     * aid, and a paragraph naming the aid.
     */
    private static String articles() {
        StringBuilder rows = new StringBuilder();
        for (int aid = 1; aid <= 17; aid++) {
            // The separator goes before every row after the first, so the result has no leading or
            // trailing comma.
            rows.append(aid > 1 ? ", " : "").append("{\"aid\": ").append(aid).append(", \"title\": \"市场动态").append(aid)
                    .append("\", \"contents\": \"<p>第").append(aid).append("条动态</p>\"}");
        }
        return rows.toString();
    }

    @Test
    public void theHeadlineOpensItsArticleAndTheListPagesOn() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        // The headline shows article 1's title.
        idleUntil("the headline", () -> "市场动态1".equals(((android.widget.TextView) home.findViewById(R.id.title)).getText().toString()));
        Finger.tap(home, "市场动态");
        DongTaiWebActivity article = Robolectric.buildActivity(DongTaiWebActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = article.findViewById(R.id.webView);
        // The article is loaded as HTML data, not by URL, so the check reads the last
        // loadDataWithBaseURL call and looks for article 1's paragraph.
        idleUntil("the article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("第1条动态"));

        Finger.tap(article, "关闭");
        // The list activity is built from the intent the article started when it was closed.
        DongtaiListActivity news = Robolectric.buildActivity(DongtaiListActivity.class, shadowOf(article).getNextStartedActivity()).setup().get();
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The first page holds 15 of the 17 articles.
        idleUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
        PullUp.loadMore((SmartRefreshLayout) news.findViewById(R.id.smartRefresh), list);
        // Loading more adds the remaining 2, giving 17.
        idleUntil("the second page below the first", () -> list.getAdapter().getItemCount() == 17);

        list.scrollToPosition(16); // a finger scrolls down to the last row
        Finger.tap(news, "市场动态17");
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(DongTaiWeb2Activity.class.getName(), opened.getComponent().getClassName());
        // titleId carries the tapped article's aid, 17, as a string.
        assertEquals("17", opened.getStringExtra("titleId"));
    }
}

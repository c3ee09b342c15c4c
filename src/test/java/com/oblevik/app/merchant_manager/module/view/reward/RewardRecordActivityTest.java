/*
 * Tests the merchant's reward and penalty records screen, opened from the console tile, against
 * awards and penalties rows seeded for two companies. The record screen's first two fragments are
 * the awards and penalties tabs. Each tab holds child fragments whose views carry a recycler list,
 * and the private helpers reach those lists through the fragment managers. The tests check which
 * rows the company's lists show, that opening a row sets isRead in the backend, and that a failed
 * load-more loses nothing once the server restarts on the same port. They also check the message
 * for an unknown session, and that a refresh drops rows accepted meanwhile.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.PullUp;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import java.util.List;

import backend.Backend;

/** The merchant's rewards and penalties: his company's lists; opening one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class RewardRecordActivityTest {

    /** Two awards and a penalty of the owner's company, an award of another. */
    private static final String ROWS = "\"awards\": ["
            + "{\"id\": 1, \"companyId\": 1, \"title\": \"文明经营商户\", \"content\": \"全年无投诉\", \"gmtCreate\": \"2026-12-10 09:00:00\","
            + " \"awardDesc\": \"奖金500元\", \"acceptMethod\": \"到市场管理处领取\", \"limitTime\": \"2026-12-31\", \"hasAward\": 1, \"isAccept\": 0, \"isRead\": 0},"
            + " {\"id\": 2, \"companyId\": 1, \"title\": \"食品安全示范户\", \"hasAward\": 0, \"isAccept\": 0, \"isRead\": 1},"
            + " {\"id\": 3, \"companyId\": 2, \"title\": \"诚信商户\", \"hasAward\": 1, \"isAccept\": 0, \"isRead\": 0}],"
            + " \"penalties\": [{\"id\": 1, \"companyId\": 1, \"title\": \"占道经营\", \"hasPenalty\": 1, \"isAccept\": 0, \"isRead\": 0}]";

    /**
     * MerchantConsole.USERS supplies the user rows and ROWS adds the awards and penalties. The
     * tests expect company 1's rows to be listed and the award with id 3 to stay out.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ", " + ROWS + "}");

    @Test
    public void theOwnerReadsAnAwardAndAPenalty() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "奖惩记录");
        RewardRecordActivity record = Screens.started(main, RewardRecordActivity.class);
        // Fragment 0 is taken as the awards tab and fragment 1, below, as the penalties tab.
        Fragment rewards = record.getSupportFragmentManager().getFragments().get(0);
        // Two of the three awards are listed, in this order; the award of company 2 is absent.
        idleUntil("the awards", () -> titles(rewards).equals(List.of("文明经营商户", "食品安全示范户")));
        assertEquals("全部（2)", text(rewards.getView(), R.id.rb1));
        // The count is waited on separately because it may arrive after the list. A count of 1
        // agrees with award 1 being the only row with hasAward 1 and isAccept 0.
        idleUntil("the award to take", () -> "待领取奖励（1)".equals(text(rewards.getView(), R.id.rb2)));
        // Row 0 shows the unread mark because award 1 was seeded with isRead 0.
        assertEquals(View.VISIBLE, row(rewards, 0).findViewById(R.id.unReadImg).getVisibility());

        Finger.tap(row(rewards, 0), "查看");
        RewardDetailActivity award = Screens.started(record, RewardDetailActivity.class);
        // The detail is filled asynchronously, so its title is awaited before the other fields are
        // read.
        idleUntil("the award", () -> "文明经营商户".equals(text(award.getWindow().getDecorView(), R.id.title)));
        assertEquals("奖金500元", text(award.getWindow().getDecorView(), R.id.mTv_name));
        assertEquals("建国蔬菜批发行", text(award.getWindow().getDecorView(), R.id.mTv_merchant_name));
        // Opening the detail has already set isRead in the backend. This is checked without
        // waiting because the awaited title came from the same load.
        assertEquals(1, backend.first("awards", "id", "1").get("isRead").getAsInt());
        Finger.tap(award, "查看");
        // After the tap on the detail screen, the awards list must redraw row 0 without its unread
        // mark.
        idleUntil("the award shown read", () -> row(rewards, 0).findViewById(R.id.unReadImg).getVisibility() == View.GONE);

        Fragment penalties = record.getSupportFragmentManager().getFragments().get(1);
        idleUntil("the penalties", () -> titles(penalties).equals(List.of("占道经营")));
        // The penalties tab is selected before its row is tapped, so that row is on screen.
        Finger.tap(record, "违规记录");
        Finger.tap(row(penalties, 0), "查看");
        // Only the started intent is checked. PunishDetailActivity is never built, so the isRead
        // change polled below has to come from the record screen.
        Intent penalty = shadowOf(record).getNextStartedActivity();
        assertEquals(PunishDetailActivity.class.getName(), penalty.getComponent().getClassName());
        // The penalty id travels as an int extra under penaltyId.
        assertEquals(1, penalty.getIntExtra("penaltyId", 0));
        idleUntil("the penalty read", () -> backend.first("penalties", "id", "1").get("isRead").getAsInt() == 1);
    }

    /** A failed load-more of the penalties to handle loses no page: the next pull brings the rest. */
    @Test
    public void aFailedLoadMoreLosesNoPenalty() throws Exception {
        // Adds eleven open penalties for company 1. With the seeded one that makes 12, two more
        // than the first page of 10.
        for (int i = 2; i <= 12; i++) {
            JsonObject penalty = new JsonObject();
            penalty.addProperty("companyId", 1);
            penalty.addProperty("title", "违规" + i);
            penalty.addProperty("hasPenalty", 1);
            penalty.addProperty("isAccept", 0);
            backend.insert("penalties", penalty);
        }
        RewardRecordActivity record = open();
        Finger.tap(record, "违规记录");
        Fragment penalties = record.getSupportFragmentManager().getFragments().get(1);
        // The open tab's label counts all 12 open penalties, not just the first page.
        Finger.tap(record, "待处理（12)");
        RecyclerView toHandle = list(penalties, 1);
        // The first page holds 10 rows.
        idleUntil("the first page", () -> toHandle.getAdapter() != null && toHandle.getAdapter().getItemCount() == 10);
        // The address is kept so the server can restart on the same port after the drop and the
        // app's requests reach it again.
        String url = backend.url();
        backend.dropNetwork();
        // The list's parent is cast to the refresh layout, which PullUp drives to load the next
        // page.
        PullUp.loadMore((SmartRefreshLayout) toHandle.getParent(), toHandle);
        idleUntil("the failure told", () -> "请求数据有误".equals(ShadowToast.getTextOfLatestToast()));
        // Restarts the backend on the saved port before the second pull.
        backend.start(URI.create(url).getPort());
        PullUp.loadMore((SmartRefreshLayout) toHandle.getParent(), toHandle);
        // 12 rows means 10 plus the remaining 2. The failed pull neither skipped a page nor
        // repeated the first.
        idleUntil("the second page", () -> toHandle.getAdapter().getItemCount() == 12);
    }

    /** A session the server no longer knows: the awards say so. */
    @Test
    public void anExpiredSessionIsToldOnTheAwards() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        backend.table("tokens").clear(); // the server no longer knows the session
        MerchantConsole.tile(main, "奖惩记录");
        Screens.started(main, RewardRecordActivity.class);
        // The expiry message shows once the awards request is refused.
        idleUntil("the expiry told", () -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An award taken and a penalty handled meanwhile leave the lists of those still open when they refresh. */
    @Test
    public void whatWasHandledMeanwhileLeavesTheOpenLists() throws Exception {
        RewardRecordActivity record = open();
        Fragment rewards = record.getSupportFragmentManager().getFragments().get(0);
        Fragment penalties = record.getSupportFragmentManager().getFragments().get(1);
        Finger.tap(record, "违规记录");
        Finger.tap(record, "待处理（1)");
        // Both open lists are awaited before the backend changes, so the later emptying can only
        // come from a reload.
        idleUntil("the open award and penalty", () -> MerchantConsole.texts(list(rewards, 1), R.id.reward).equals(List.of("文明经营商户"))
                && MerchantConsole.texts(list(penalties, 1), R.id.reward).equals(List.of("占道经营")));
        // The rows are marked accepted directly in the backend, so the app learns of it only by
        // asking again.
        backend.first("awards", "id", "1").addProperty("isAccept", 1);
        backend.first("penalties", "id", "1").addProperty("isAccept", 1);

        Finger.tap(list(penalties, 1).getChildAt(0), "查看");
        // Going back from the penalty detail is the only step after the change, so it must lead
        // both open lists to reload.
        Screens.started(record, PunishDetailActivity.class).onBackPressed();
        // Both open lists must end empty, since their only rows are now accepted.
        idleUntil("the open lists emptied", () -> list(rewards, 1).getAdapter().getItemCount() == 0
                && list(penalties, 1).getAdapter().getItemCount() == 0);
    }

    /**
     * Opens the records screen as the first merchant from the console tile, the shared start of
     * several tests.
     */
    private static RewardRecordActivity open() throws InterruptedException {
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "奖惩记录");
        return Screens.started(main, RewardRecordActivity.class);
    }

    /** The list of the tab's page (0: all of them, 1: those still open). */
    private static RecyclerView list(Fragment tab, int page) {
        // Child fragment index 0 is the all-rows page and 1 the open page. Its view must already
        // exist, or getView returns null.
        return tab.getChildFragmentManager().getFragments().get(page).getView().findViewById(R.id.recycler);
    }

    /** The list of the tab's first page (all of them). */
    private static RecyclerView list(Fragment tab) {
        return tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
    }

    /**
     * Reads the title texts of the rows on the tab's all-rows page.
     */
    private static List<String> titles(Fragment tab) {
        return MerchantConsole.texts(list(tab), R.id.reward);
    }

    /**
     * getChildAt counts only rows currently laid out, so position 0 is the first visible row.
     */
    private static View row(Fragment tab, int position) {
        titles(tab);
        return list(tab).getChildAt(position);
    }

    /**
     * Reads the text of the TextView with that id under the given root view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

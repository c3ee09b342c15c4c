/*
 * Checks 表彰奖励 from the staff console. The test opens the one seeded award's detail from the 全部
 * page and marks it taken for the merchant. It then checks the success toast, the closed screen,
 * and that the Backend award now has isAccept 1 and an acceptTime.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.pageList;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The staff opens 表彰奖励, opens a merchant's award and marks it taken (the merchant's row shows it accepted). */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerActivityTest {

    /**
     * One company and one award for it with hasAward 1 and isAccept 0, so the merchant's row
     * starts with the take action.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"companies\": [{\"id\": 1, \"companyName\": \"新发地鲜蔬商行\"}],"
            + " \"awards\": [{\"id\": 1, \"companyId\": 1, \"title\": \"文明经营商户\", \"content\": \"全年无投诉\","
            + " \"gmtCreate\": \"2026-12-10 09:00:00\", \"awardDesc\": \"奖金500元\", \"acceptMethod\": \"到市场管理处领取\","
            + " \"limitTime\": \"2026-12-31\", \"hasAward\": 1, \"isAccept\": 0, \"isRead\": 0}]"));

    @Test
    public void theStaffOpensAnAwardAndMarksItTaken() throws Exception {
        Intent tile = StaffConsole.tile(StaffConsole.open(), "表彰奖励");
        RewardManagerActivity rewards = Robolectric.buildActivity(RewardManagerActivity.class, tile).setup().get();
        // Both the page list and its adapter start as null, so the wait checks each before the row
        // is read.
        idleUntil("the awards", () -> pageList(rewards, RewardAllFragment.class, R.id.recycler) != null && pageList(rewards, RewardAllFragment.class, R.id.recycler).getAdapter() != null);
        View award = row(pageList(rewards, RewardAllFragment.class, R.id.recycler), 0);
        assertEquals("文明经营商户", text(award, R.id.reward));
        // The award row shows the company name in tvBoss, looked up through companyId 1.
        assertEquals("新发地鲜蔬商行", text(award, R.id.tvBoss));

        Finger.tap(award, "查看");
        ManagerRewardDetailActivity detail = Robolectric.buildActivity(ManagerRewardDetailActivity.class, StaffConsole.next(rewards)).setup().get();
        // The merchants list on the detail uses an id from the library module's R.
        RecyclerView merchants = detail.findViewById(com.mapfs.mylibrary.R.id.recyclerView);
        idleUntil("the award's merchants", () -> merchants.getAdapter() != null);
        // mTv_name shows the award's awardDesc, not its title.
        assertEquals("奖金500元", text(detail.getWindow().getDecorView(), R.id.mTv_name));
        View merchant = row(merchants, 0);
        // 点击领取 is shown while isAccept is 0.
        assertEquals("点击领取", text(merchant, R.id.mTv_status));
        Finger.tap(merchant, "点击领取");
        // The detail finishes on a successful take, which is what the wait watches.
        idleUntil("the award taken", () -> detail.isFinishing());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.first("awards", "id", 1).get("isAccept").getAsInt());
        // The take adds acceptTime to the row, which the seed left out.
        assertTrue(backend.first("awards", "id", 1).has("acceptTime"));
    }
}

/*
 * Checks 违规记录 from the staff console. The test opens the one seeded penalty's detail from the 全部
 * page and accepts it for the merchant, then checks the toast, the closed screen and the Backend
 * row. It then advances the clock so the list screen refreshes, after which the 待处理 page is
 * expected to be empty. The order matters: the detail must finish before the delayed refresh is
 * run.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.pageList;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;

import backend.Backend;

/** The staff opens 违规记录, opens a merchant's penalty and marks it accepted (the merchant's row shows it accepted). */
@RunWith(RobolectricTestRunner.class)
public class RecordManagerActivityTest {

    /**
     * One company and one penalty for it with hasPenalty 1 and isAccept 0, so the penalty starts
     * as pending.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"companies\": [{\"id\": 1, \"companyName\": \"新发地鲜蔬商行\"}],"
            + " \"penalties\": [{\"id\": 1, \"companyId\": 1, \"title\": \"占道经营\", \"content\": \"货物堆放占用通道\","
            + " \"gmtCreate\": \"2026-12-11 10:00:00\", \"penaltyDesc\": \"罚款200元\", \"punishMethod\": \"到市场管理处缴纳罚款\","
            + " \"limitTime\": \"2026-12-25\", \"hasPenalty\": 1, \"isAccept\": 0, \"isRead\": 0}]"));

    @Test
    public void theStaffOpensAPenaltyAndMarksItAccepted() throws Exception {
        Intent tile = StaffConsole.tile(StaffConsole.open(), "违规记录");
        RecordManagerActivity records = Robolectric.buildActivity(RecordManagerActivity.class, tile).setup().get();
        // pageList is null until the 全部 page has a view, and the adapter is null until the reply
        // arrives, so both are checked.
        idleUntil("the penalties", () -> pageList(records, RecordAllFragment.class, R.id.recycler) != null && pageList(records, RecordAllFragment.class, R.id.recycler).getAdapter() != null);
        View penalty = row(pageList(records, RecordAllFragment.class, R.id.recycler), 0);
        assertEquals("占道经营", text(penalty, R.id.reward));
        // The company name is looked up from the companies table through the penalty's companyId
        // 1.
        assertEquals("新发地鲜蔬商行", text(penalty, R.id.tv_companyName));

        Finger.tap(penalty, "查看");
        ManagerPunishDetailActivity detail = Robolectric.buildActivity(ManagerPunishDetailActivity.class, StaffConsole.next(records)).setup().get();
        // The list's id comes from the library module's R, not the app's.
        RecyclerView merchants = detail.findViewById(com.mapfs.mylibrary.R.id.recyclerView);
        idleUntil("the penalty's merchants", () -> merchants.getAdapter() != null);
        assertEquals("到市场管理处缴纳罚款", text(detail.getWindow().getDecorView(), R.id.mTv_way));
        View merchant = row(merchants, 0);
        // While isAccept is 0, the merchant's row offers 接受处理.
        assertEquals("接受处理", text(merchant, R.id.mTv_status));
        Finger.tap(merchant, "接受处理");
        // A successful accept closes the detail screen, so isFinishing marks that the reply came
        // back.
        idleUntil("the penalty accepted", () -> detail.isFinishing());
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.first("penalties", "id", 1).get("isAccept").getAsInt());
        // Accepting also adds an acceptTime field that the seed did not have.
        assertTrue(backend.first("penalties", "id", 1).has("acceptTime"));
        // Moving the looper clock by 2 seconds runs the refresh that the lists post after the
        // change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the lists' refresh after the change
        idleUntil("待处理 emptied", () -> pageList(records, RecordNoGetFragment.class, R.id.recycler).getAdapter().getItemCount() == 0);
    }
}

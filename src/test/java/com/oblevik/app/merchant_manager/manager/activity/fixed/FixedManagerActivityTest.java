/*
 * Checks the 水电维修 screen reached from the staff console. It waits for the staff's area, picks that
 * area from the spinner popup, and then waits for the two pager pages to load the area's repairs
 * and repairers. It then opens the repair's detail and confirms it, which is expected to set the
 * Backend repair's status from 1 to 2. pageList finds each page's list only after that page has a
 * view.
 */
package com.oblevik.app.merchant_manager.manager.activity.fixed;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.pageList;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;
import com.oblevik.app.merchant_manager.manager.fragment.fixed.FixedListFragment;
import com.oblevik.app.merchant_manager.manager.fragment.fixed.FixerPhoneListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The staff opens 水电维修, picks the area, sees its repair and repairers, and marks the repair handled. */
@RunWith(RobolectricTestRunner.class)
public class FixedManagerActivityTest {

    /**
     * Area 1 lists staff 3. The one repair, reported by user 3 with status 1, and both repairers
     * belong to that area.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"areas\": [{\"id\": 1, \"areaName\": \"蔬菜一区\", \"staffIds\": [3]}],"
            + " \"repairs\": [{\"id\": 1, \"userId\": 3, \"areaId\": 1, \"item\": \"水路维修\", \"remark\": \"摊位水管漏水\","
            + " \"gmtCreate\": \"2026-12-17 08:20:00\", \"status\": 1, \"images\": []}],"
            + " \"repairers\": [{\"areaId\": 1, \"item\": \"水路维修\", \"name\": \"刘师傅\", \"mobile\": \"13900000001\"},"
            + " {\"areaId\": 1, \"item\": \"电路维修\", \"name\": \"陈师傅\", \"mobile\": \"13900000002\"}]"));

    @Test
    public void theStaffSeesTheAreasRepairAndRepairersAndMarksItHandled() throws Exception {
        Intent tile = StaffConsole.tile(StaffConsole.open(), "水电维修");
        FixedManagerActivity fixed = Robolectric.buildActivity(FixedManagerActivity.class, tile).setup().get();
        // The decor view is searched because the area label sits in the activity's own layout
        // rather than in a page.
        idleUntil("the staff's areas", () -> "蔬菜一区".equals(text(fixed.getWindow().getDecorView(), R.id.mTv_area)));
        // The stand-in answers the areas while the screen starts, before the pager's first layout makes the pages that
        // listen for the area's broadcast (on a phone the first frame comes first), so the staff picks the area here.
        Finger.tap(fixed, "蔬菜一区");
        ((ListView) ((PopupWindow) field(fixed, "mSpinerPopWindow")).getContentView()).performItemClick(null, 0, 0);
        idleUntil("the repairs", () -> pageList(fixed, FixedListFragment.class, R.id.recycler).getAdapter() != null);
        idleUntil("the repairers", () -> pageList(fixed, FixerPhoneListFragment.class, R.id.recyclerView).getAdapter() != null);
        // Both repairers of area 1 are listed, even though each has a different item.
        assertEquals(2, pageList(fixed, FixerPhoneListFragment.class, R.id.recyclerView).getAdapter().getItemCount());
        View repair = row(pageList(fixed, FixedListFragment.class, R.id.recycler), 0);
        // The row joins the repair's item and the reporter's name with "----"; user 3 is the staff
        // row named 赵敏.
        assertEquals("水路维修----赵敏", text(repair, R.id.name));

        Finger.tap(repair, "查看");
        // The detail is built from the intent the 查看 tap started, so it receives whatever extras
        // the row passed.
        FixedDetailActivity detail = Robolectric.buildActivity(FixedDetailActivity.class, StaffConsole.next(fixed)).setup().get();
        idleUntil("the repair", () -> "摊位水管漏水".equals(text(detail.getWindow().getDecorView(), R.id.content)));
        assertEquals("水路维修", text(detail.getWindow().getDecorView(), R.id.question));
        Finger.tap(detail, "确定");
        // After 确定, the second time label gets the "已处理：" prefix.
        idleUntil("the handled time", () -> text(detail.getWindow().getDecorView(), R.id.mTv_time2).startsWith("已处理："));
        // The Backend row itself is checked, so a change shown only on screen would not pass.
        assertEquals(2, backend.first("repairs", "id", 1).get("status").getAsInt());
    }
}

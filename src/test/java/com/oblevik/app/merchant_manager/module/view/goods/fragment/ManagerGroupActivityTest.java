/*
 * Walks the goods-group manager reached from the merchant console's 商品信息 tile. In
 * GoodsInfoActivity, 管理分组 opens ManagerGroupActivity, and names reads the group list it shows. The
 * test adds a group through the add dialog and deletes the seeded one through a confirm dialog.
 * Each time it waits for the list to change, then checks the toast and the backend's groups and
 * vegetables tables.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.goods.info.GoodsInfoActivity;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Goods groups: the owner's groups, one added and one deleted, whose goods become ungrouped. */
@RunWith(RobolectricTestRunner.class)
public class ManagerGroupActivityTest {

    /**
     * Group 2 belongs to company 2, so only 精品菜 should list for the owner. Vegetable 1 sits in
     * group 1, so the delete can be checked to ungroup it.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ", \"groups\": [{\"id\": 1, \"companyId\": 1, \"cateName\": \"精品菜\"},"
            + " {\"id\": 2, \"companyId\": 2, \"cateName\": \"进口水果\"}], \"vegetables\": [{\"id\": 1, \"companyId\": 1, \"vegeName\": \"大白菜\", \"cateId\": 1}]}");

    @Test
    public void theOwnerAddsAGroupAndDeletesAnother() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "商品信息");
        GoodsInfoActivity goods = Screens.started(main, GoodsInfoActivity.class);
        Finger.tap(goods, "管理分组");
        ManagerGroupActivity groups = Screens.started(goods, ManagerGroupActivity.class);
        // The exact match also shows that company 2's group is left out.
        idleUntil("the groups", () -> names(groups).equals(List.of("精品菜")));

        Finger.tap(groups, "添加分组");
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.mEd_groupName)).setText("特价菜");
        Finger.tap(add.getWindow().getDecorView(), "确认添加");
        idleUntil("the added group", () -> names(groups).equals(List.of("精品菜", "特价菜")));
        assertEquals("添加分组成功", ShadowToast.getTextOfLatestToast());
        // The new group is stored under the owner's company 1.
        assertEquals(1, backend.first("groups", "cateName", "特价菜").get("companyId").getAsInt());

        Finger.tap(groups, "精品菜");
        Dialog delete = ShadowDialog.getLatestDialog();
        Finger.tap(delete.getWindow().getDecorView(), "确定");
        idleUntil("the group deleted", () -> names(groups).equals(List.of("特价菜")));
        assertEquals("删除分组成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.first("groups", "id", "1"));
        // After its group is deleted, the good is stored with cateId 0.
        assertEquals(0, backend.first("vegetables", "id", "1").get("cateId").getAsInt());
    }

    /** The group names the screen lists. */
    private static List<String> names(ManagerGroupActivity groups) {
        // Returns the text of each groupTv in the recycler, in list order.
        return MerchantConsole.texts(groups.findViewById(R.id.recycler), R.id.groupTv);
    }
}

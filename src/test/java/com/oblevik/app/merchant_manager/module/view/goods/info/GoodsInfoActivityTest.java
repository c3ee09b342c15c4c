/*
 * Tests the goods screen reached from the merchant console tile and the flow for adding a good.
 * Tapping image_click on AddCategroyActivity starts CategroyAddActivity, a catalogue picker. pick
 * captures that intent, the test builds the picker itself, and receiveResult hands the picker's
 * result back to the form, because Robolectric does not pass results between activities on its
 * own. catalogue waits for the picker's goods list. added types a price, taps 添加 and returns the
 * second stored vegetable. Other tests cover a pick from a search, refusals of empty input, and a
 * dropped network while adding.
 */
package com.oblevik.app.merchant_manager.module.view.goods.info;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.MainLooper.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.view.goods.add.AddCategroyActivity;
import com.oblevik.app.merchant_manager.module.view.goods.add.CategroyAddActivity;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Goods: the owner's goods by group, and a good added from the market's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoActivityTest {

    /**
     * The catalogue has root category 1 with children 2 and 3, and each child holds one good.
     * Company 1 already owns one unit, one group and one good.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ","
            + " \"goodsCategories\": [{\"id\": 1, \"vegetableCategoryName\": \"蔬菜\", \"parentId\": 0},"
            + " {\"id\": 2, \"vegetableCategoryName\": \"根茎类\", \"parentId\": 1}, {\"id\": 3, \"vegetableCategoryName\": \"直根类\", \"parentId\": 1}],"
            + " \"goods\": [{\"id\": 3, \"goodsName\": \"土豆\", \"goodsImg\": \"tudou.png\", \"categoryId\": 2},"
            + " {\"id\": 4, \"goodsName\": \"胡萝卜\", \"goodsImg\": \"huluobo.png\", \"categoryId\": 3}],"
            + " \"units\": [{\"unitName\": \"斤\"}], \"groups\": [{\"id\": 1, \"companyId\": 1, \"cateName\": \"精品菜\"}],"
            + " \"vegetables\": [{\"id\": 1, \"companyId\": 1, \"vegeName\": \"大白菜\", \"privace\": \"1.20\", \"unit\": \"元/斤\", \"cateId\": 1}]}");

    @Test
    public void theOwnerAddsAGoodFromTheCatalogue() throws Exception {
        GoodsInfoActivity goods = open();
        idleUntil("the goods", () -> names(goods).contains("大白菜"));
        ListView groups = goods.findViewById(R.id.listview);
        assertEquals(3, groups.getAdapter().getCount());

        Finger.tap(goods, "添加商品");
        AddCategroyActivity add = Screens.started(goods, AddCategroyActivity.class);
        // Waits until the units have loaded; the seeded unit 斤 shows as 元/斤.
        idleUntil("the units", () -> "元/斤".equals(((TextView) add.findViewById(R.id.dan_select)).getText().toString()));
        Intent pick = pick(add);
        CategroyAddActivity picker = org.robolectric.Robolectric.buildActivity(CategroyAddActivity.class, pick).setup().get();
        RecyclerView categories = picker.findViewById(R.id.gategroy_rc);
        idleUntil("the categories", () -> categories.getAdapter() != null);
        // 全部 lists the whole catalogue, which is two goods here.
        Finger.tap(picker, "全部");
        catalogue(picker, 2);
        Finger.tap(picker, "土豆"); // the catalogue row, as a finger picks it
        // Delivers the picker's result intent to the form against the original pick request.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The name field receives the good's name followed by a space.
        assertEquals("土豆 ", ((EditText) add.findViewById(R.id.add_categroy_name)).getText().toString());

        JsonObject good = added(add, "0.90");
        assertEquals("土豆", good.get("vegeName").getAsString());
        assertEquals(3, good.get("goodsId").getAsInt());
        // goodsId 3 ties the new good to the catalogue's 土豆. With no group chosen, it is stored
        // with cateId 0.
        assertEquals(0, good.get("cateId").getAsInt());
        idleUntil("the list again", () -> names(goods).contains("土豆"));
    }

    @Test
    public void aGoodPickedFromASearchIsStoredWithItsOwnIdAndPicture() throws Exception {
        GoodsInfoActivity goods = open();
        Finger.tap(goods, "添加商品");
        AddCategroyActivity add = Screens.started(goods, AddCategroyActivity.class);
        Intent pick = pick(add);
        CategroyAddActivity picker = org.robolectric.Robolectric.buildActivity(CategroyAddActivity.class, pick).setup().get();
        // Both goods show before the search, and a single one shows after searching for 胡萝卜.
        catalogue(picker, 2);
        ((EditText) picker.findViewById(R.id.mEd_search)).setText("胡萝卜");
        Finger.tap(picker, "搜索");
        catalogue(picker, 1);
        Finger.tap(picker.findViewById(R.id.categroy_two_rc), "胡萝卜"); // the found row, not the typed search
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idleUntil("the units", () -> "元/斤".equals(((TextView) add.findViewById(R.id.dan_select)).getText().toString()));
        // The stored good keeps the catalogue's goodsId 4 and its image file as url.
        JsonObject good = added(add, "1.50");
        assertEquals("胡萝卜", good.get("vegeName").getAsString());
        assertEquals(4, good.get("goodsId").getAsInt());
        assertEquals("huluobo.png", good.get("url").getAsString());
    }

    @Test
    public void anEmptySearchOrFormIsRefused() throws Exception {
        GoodsInfoActivity goods = open();
        // Searching with an empty box is refused with 请输入内容.
        Finger.tap(goods, "搜索");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        Finger.tap(goods, "添加商品");
        AddCategroyActivity add = Screens.started(goods, AddCategroyActivity.class);
        ((EditText) add.findViewById(R.id.add_categroy_name)).setText("土");
        ((EditText) add.findViewById(R.id.add_categroy_name)).setText(""); // the name typed, then cleared again
        ((EditText) add.findViewById(R.id.add_categroy_name)).setText("土豆 ");
        Finger.tap(add, "添加");
        // A name alone is not enough. With no price the form is refused, and the table keeps only
        // its seeded row.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.table("vegetables").size());
    }

    /** The network drops as the owner adds a good: the form says so and stays. */
    @Test
    public void aFailedAddIsTold() throws Exception {
        GoodsInfoActivity goods = open();
        Finger.tap(goods, "添加商品");
        AddCategroyActivity add = Screens.started(goods, AddCategroyActivity.class);
        // Waits for the units and for the form's two group choices, so that the dropped network
        // hits only the add request.
        idleUntil("the units and groups", () -> "元/斤".equals(((TextView) add.findViewById(R.id.dan_select)).getText().toString())
                && ((List<?>) field(add, "typeList")).size() == 2);
        ((EditText) add.findViewById(R.id.add_categroy_name)).setText("土豆 ");
        ((EditText) add.findViewById(R.id.nan_ed)).setText("0.90");
        backend.dropNetwork();
        Finger.tap(add, "添加");
        idleUntil("the failure told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the form stays open instead of finishing.
        assertFalse(add.isFinishing());
    }

    /** Taps the picture that opens the catalogue picker; the intent it starts. */
    private static Intent pick(AddCategroyActivity add) {
        Finger.tap(add, R.id.image_click);
        // getNextStartedActivity removes the recorded intent, so each tap here is read once.
        return shadowOf(add).getNextStartedActivity();
    }

    /** Waits until the picker's catalogue lists that many goods. */
    private static void catalogue(CategroyAddActivity picker, int goods) throws InterruptedException {
        RecyclerView catalogue = picker.findViewById(R.id.categroy_two_rc);
        // Waits on an exact count, so after a search the wait passes only once the list has been
        // replaced.
        idleUntil("the catalogue", () -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() == goods);
    }

    /** Types the price, taps 添加; the good the stand-in stored. */
    private JsonObject added(AddCategroyActivity add, String price) throws InterruptedException {
        ((EditText) add.findViewById(R.id.nan_ed)).setText(price);
        Finger.tap(add, "添加");
        // Waits until a second vegetable exists. get(1) then reads the row after the seeded one.
        idleUntil("the stored good", () -> backend.table("vegetables").size() == 2);
        return backend.table("vegetables").get(1);
    }

    private static GoodsInfoActivity open() throws InterruptedException {
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "商品信息");
        return Screens.started(main, GoodsInfoActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(GoodsInfoActivity goods) {
        List<String> names = new ArrayList<>();
        RecyclerView list = goods.findViewById(R.id.goodsRv);
        // Until a BaseQuickAdapter is set, the list stays empty and idleUntil keeps polling. Each
        // item is cast to the bean type to read its vegeName.
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                names.add(((RespBusinessCategoryList.DataBeanX.VegeListBean.DataBean) adapter.getItem(i)).getVegeName());
            }
        }
        return names;
    }
}

package com.oblevik.app.merchant_manager.module.view.goods.info;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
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

/** Goods (job 46): the owner's goods by group, and a good added from the market's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoActivityTest {

    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ","
            + " \"goodsCategories\": [{\"id\": 1, \"vegetableCategoryName\": \"蔬菜\", \"parentId\": 0},"
            + " {\"id\": 2, \"vegetableCategoryName\": \"根茎类\", \"parentId\": 1}],"
            + " \"goods\": [{\"id\": 3, \"goodsName\": \"土豆\", \"goodsImg\": \"tudou.png\", \"categoryId\": 2}],"
            + " \"units\": [{\"unitName\": \"斤\"}], \"groups\": [{\"id\": 1, \"companyId\": 1, \"cateName\": \"精品菜\"}],"
            + " \"vegetables\": [{\"id\": 1, \"companyId\": 1, \"vegeName\": \"大白菜\", \"privace\": \"1.20\", \"unit\": \"元/斤\", \"cateId\": 1}]}");

    @Test
    public void theOwnerAddsAGoodFromTheCatalogue() throws Exception {
        GoodsInfoActivity goods = open();
        idleUntil("the goods", () -> names(goods).contains("大白菜"));
        ListView groups = goods.findViewById(R.id.listview);
        assertEquals(3, groups.getAdapter().getCount());

        goods.findViewById(R.id.mBtn_add).performClick();
        AddCategroyActivity add = Screens.started(goods, AddCategroyActivity.class);
        idleUntil("the units", () -> "元/斤".equals(((TextView) add.findViewById(R.id.dan_select)).getText().toString()));
        add.findViewById(R.id.image_click).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        CategroyAddActivity picker = org.robolectric.Robolectric.buildActivity(CategroyAddActivity.class, pick).setup().get();
        RecyclerView categories = picker.findViewById(R.id.gategroy_rc);
        idleUntil("the categories", () -> categories.getAdapter() != null);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);
        categories.getChildAt(0).performClick(); // 全部
        RecyclerView catalogue = picker.findViewById(R.id.categroy_two_rc);
        idleUntil("the catalogue", () -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() == 1);
        catalogue.measure(0, 0);
        catalogue.layout(0, 0, 1080, 1920);
        catalogue.getChildAt(0).findViewById(R.id.three_rl).performClick();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("土豆 ", ((EditText) add.findViewById(R.id.add_categroy_name)).getText().toString());

        ((EditText) add.findViewById(R.id.nan_ed)).setText("0.90");
        add.findViewById(R.id.add_categroy_button).performClick();
        idleUntil("the stored good", () -> backend.table("vegetables").size() == 2);
        JsonObject good = backend.table("vegetables").get(1);
        assertEquals("土豆", good.get("vegeName").getAsString());
        assertEquals(3, good.get("goodsId").getAsInt());
        assertEquals(0, good.get("cateId").getAsInt());
        idleUntil("the list again", () -> names(goods).contains("土豆"));
    }

    @Test
    public void anEmptySearchOrFormIsRefused() throws Exception {
        GoodsInfoActivity goods = open();
        goods.findViewById(R.id.mTv_search).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        goods.findViewById(R.id.mBtn_add).performClick();
        AddCategroyActivity add = Screens.started(goods, AddCategroyActivity.class);
        ((EditText) add.findViewById(R.id.add_categroy_name)).setText("土豆 ");
        add.findViewById(R.id.add_categroy_button).performClick();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.table("vegetables").size());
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
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                names.add(((RespBusinessCategoryList.DataBeanX.VegeListBean.DataBean) adapter.getItem(i)).getVegeName());
            }
        }
        return names;
    }
}

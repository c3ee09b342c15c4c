/*
 * Drives CreateOrderActivity and the screens it opens, each built by hand from the intent its
 * parent started. The parent's intent is peeked before the child is built, so that the child's
 * result can be delivered back to the parent with receiveResult against that same intent. The
 * first test fills the form, picks a gate through SelectAddressActivity and GpsSelectActivity,
 * picks a good, uploads an origin photo and submits. The other two check a top-level category with
 * no subcategories, and that line picks pass pos and idlist to SelectVarietyActivity and take back
 * the matching result.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.IdBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The gate home's centre button (开单) opens the order form; the unloading point is a market gate (map → 搜索地址); its goods lines are picked in SelectVarietyActivity by line. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    /**
     * The second seed adds a two-level category tree: parentId 0 marks a top-level category,
     * category 2 sits under 1, and good 3 belongs to category 2. There is also one gate with
     * coordinates.
     */
    @Rule
    public final Backend backend = new Backend().seed(InDoorHomeActivityTest.ORDERS).seed("{goodsCategories: [{id: 1,"
            + " vegetableCategoryName: '蔬菜', parentId: 0}, {id: 2, vegetableCategoryName: '叶菜类', parentId: 1}],"
            + " goods: [{id: 3, goodsName: '大白菜', goodsImg: 'baicai.png', categoryId: 2}],"
            + " gates: [{id: 1, gateName: '北门下货口', latitude: 39.8178, longitude: 116.3421}]}");

    @Test
    public void theDriverCreatesAnOrderWithGoodsAndAnOriginCertificate() throws Exception {
        InDoorHomeActivity gate = InDoorHomeActivityTest.gateHome("13800000002");
        tap(gate.getWindow().getDecorView(), "开单");
        CreateOrderActivity form = Screens.started(gate, CreateOrderActivity.class);
        // The two arrays are paired by index, so fields[i] gets values[i]. Keep them the same
        // length. money 50 is later expected as the order's entryFee.
        int[] fields = {R.id.start_name, R.id.start_phone, R.id.start_dz, R.id.end_name, R.id.end_phone, R.id.car_name, R.id.car_phone, R.id.kg, R.id.money};
        String[] values = {"王建国", "13800000001", "山东寿光", "张三", "13900000009", "李师傅", "13800000002", "2000", "50"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        tap(form.getWindow().getDecorView(), "地图选择收货地址");
        // peekNextStartedActivity leaves the intent in the queue; this reference is kept to match
        // the map screen's result when it is delivered later.
        Intent address = shadowOf(form).peekNextStartedActivity();
        SelectAddressActivity map = Screens.started(form, SelectAddressActivity.class);
        tap(map.getWindow().getDecorView(), "搜索地址");
        Intent search = shadowOf(map).peekNextStartedActivity();
        GpsSelectActivity gates = Screens.started(map, GpsSelectActivity.class);
        // The gate list is only usable once its adapter is set, after the gates load.
        idleUntil("the market's gates", () -> ((RecyclerView) gates.findViewById(R.id.gr)).getAdapter() != null);
        Finger.tap(gates.findViewById(R.id.gr), "北门下货口");
        // The chosen gate goes back to the map screen first. Its 确定 then returns it to the form,
        // which fills end_dz with the gate's name.
        shadowOf(map).receiveResult(search, shadowOf(gates).getResultCode(), shadowOf(gates).getResultIntent());
        tap(map.getWindow().getDecorView(), "确定");
        shadowOf(form).receiveResult(address, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("北门下货口", ((EditText) form.findViewById(R.id.end_dz)).getText().toString());

        tap(form.getWindow().getDecorView(), "品类");
        Intent pick = shadowOf(form).peekNextStartedActivity();
        SelectVarietyActivity variety = Screens.started(form, SelectVarietyActivity.class);
        RecyclerView goods = variety.findViewById(R.id.pending_xr);
        // The one good under the 叶菜类 subcategory should be the single row laid out.
        idleUntil("the market's goods", () -> InDoorHomeActivityTest.shown(goods).getChildCount() == 1);
        Finger.tap(goods.getChildAt(0), "大白菜");
        // The variety screen's result carries the picked good, which the form shows in type_name.
        shadowOf(form).receiveResult(pick, shadowOf(variety).getResultCode(), shadowOf(variety).getResultIntent());
        assertEquals("大白菜", ((TextView) form.findViewById(R.id.type_name)).getText().toString());

        tap(form.getWindow().getDecorView(), "产地证明");
        Intent certificate = shadowOf(form).peekNextStartedActivity();
        CertifictateOrigin origin = Screens.started(form, CertifictateOrigin.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Finger.tap(origin.findViewById(R.id.rc), "添加");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        File photo = File.createTempFile("origin", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A three-byte temp file is returned as the picked image's Uri, answering the activity
        // that option started.
        shadowOf(origin).receiveResult(shadowOf(origin).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The origin screen's private list fills only after the photo is handled, so 确定 waits for
        // it.
        idleUntil("the uploaded certificate", () -> !((List<?>) field(origin, "list")).isEmpty());
        tap(origin.getWindow().getDecorView(), "确定");
        shadowOf(form).receiveResult(certificate, shadowOf(origin).getResultCode(), shadowOf(origin).getResultIntent());

        tap(form.getWindow().getDecorView(), "提交订单");
        idleUntil("the saved order", form::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // The new order gets id 3, after the two seeded orders, and holds the form's addresses,
        // goods, fee and the uploaded photo's URL.
        JsonObject order = backend.first("deliveryOrders", "id", 3);
        assertEquals("山东寿光", order.get("startAddr").getAsString());
        assertEquals("大白菜", order.getAsJsonArray("vegetableList").get(0).getAsString());
        assertEquals("50", order.get("entryFee").getAsString());
        String url = order.getAsJsonArray("originPictures").get(0).getAsString();
        assertTrue(url.startsWith(backend.url() + "files/"));
        // A new order starts in the same status as seeded order 1, waiting for the driver.
        assertEquals("待司机确认", order.get("status").getAsString());
    }

    @Test
    public void aFirstCategoryWithoutSubcategoriesListsItsOwnGoods() throws Exception {
        // Both tables are cleared before reseeding. That leaves one top-level category with no
        // children, and its one good sits directly under it.
        backend.table("goodsCategories").clear();
        backend.table("goods").clear();
        backend.seed("{goodsCategories: [{id: 4, vegetableCategoryName: '菌菇', parentId: 0}], goods: [{id: 5, goodsName: '香菇', goodsImg: 'xianggu.png', categoryId: 4}]}");
        InDoorHomeActivity gate = InDoorHomeActivityTest.gateHome("13800000002");
        tap(gate.getWindow().getDecorView(), "开单");
        CreateOrderActivity form = Screens.started(gate, CreateOrderActivity.class);
        tap(form.getWindow().getDecorView(), "品类");
        RecyclerView goods = Screens.started(form, SelectVarietyActivity.class).findViewById(R.id.pending_xr);
        // One row means the screen listed the top-level category's own goods, since it has no
        // subcategories.
        idleUntil("the category's goods", () -> InDoorHomeActivityTest.shown(goods).getChildCount() == 1);
    }

    @Test
    public void goodsLinesTakeThePickedVarietyByLine() {
        // The form is built without an intent or a sign-in; that is enough to check how it starts
        // the variety picker.
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        tap(activity.getWindow().getDecorView(), "品类");
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(SelectVarietyActivity.class.getName(), pick.getComponent().getClassName());
        // The form's top 品类 pick sends no pos extra. Only the goods lines send one.
        assertNull(pick.getStringExtra("pos"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "白菜").putExtra("id", 7));
        assertEquals("白菜", ((TextView) activity.findViewById(R.id.type_name)).getText().toString());

        tap(activity.getWindow().getDecorView(), "添加货品");
        RecyclerView rc = activity.findViewById(R.id.categoryRc);
        // The new goods line has no row view until the tree is laid out.
        Finger.layout(rc.getRootView());
        assertEquals(1, rc.getAdapter().getItemCount());
        tap(rc.getChildAt(0), "选择");
        Intent pick2 = shadow.getNextStartedActivity();
        // The line's position travels as the string "0". idlist carries the ids chosen so far,
        // here the 7 from the top pick.
        assertEquals("0", pick2.getStringExtra("pos"));
        ArrayList<IdBean> chosen = pick2.getParcelableArrayListExtra("idlist");
        assertEquals(7, chosen.get(0).getId());
        shadow.receiveResult(pick2, Activity.RESULT_OK, new Intent().putExtra("name", "土豆").putExtra("id", 9).putExtra("pos", "0"));
        // Laying out again and idling lets the adapter rebind the row with the new name.
        rc.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("土豆", ((EditText) rc.getChildAt(0).findViewById(R.id.type_name)).getText().toString());
    }

    /** Taps the shown text as a finger does; a ButterKnife-bound view takes clicks once a frame, so the main looper runs before the next one. */
    private static void tap(android.view.View within, String text) {
        Finger.tap(within, text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks the market service screen for the signed-in owner. Its first fragment lists the area's
 * staff to dial, and the repair form takes an item label, a description and two photos and posts
 * them. Backend is seeded with staff user 3 prepended to the console's users, a token for that
 * user, area 1 staffed by user 3, and two repairers. After submitting, the test reads the stored
 * repair from the backend tables and then queries the repair list as the staff user over the
 * backend's HTTP API.
 */
package com.oblevik.app.merchant_manager.module.view.market;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.RepaireDialog;
import com.oblevik.app.merchant_manager.widget.ZFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.Backend;

/** Market service: the area's staff to call, and a repair reported with its photos. */
@RunWith(RobolectricTestRunner.class)
public class MarketManagerActivityTest {

    /**
     * String replace inserts user 3 at the front of the users array.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS.replace("\"users\": [", "\"users\": ["
            + "{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\", \"name\": \"赵敏\", \"beStaff\": true},")
            + ", \"tokens\": [{\"token\": \"staff\", \"userId\": 3}], \"areas\": [{\"id\": 1, \"areaName\": \"蔬菜一区\", \"staffIds\": [3]}],"
            + " \"repairers\": [{\"areaId\": 1, \"item\": \"水路维修\", \"name\": \"刘师傅\", \"mobile\": \"13900000001\"},"
            + " {\"areaId\": 1, \"item\": \"电路维修\", \"name\": \"陈师傅\", \"mobile\": \"13900000002\"}]}");

    @Test
    public void theOwnerCallsTheAreaStaffAndReportsARepairWithTwoPhotos() throws Exception {
        MarketManagerActivity market = open();
        // The staff list is read by reflection from the first fragment's recyclerView field.
        RecyclerView staff = (RecyclerView) field(market.getSupportFragmentManager().getFragments().get(0), "recyclerView");
        // One row is expected, because user 3 is the only id in area 1's staffIds.
        idleUntil("the area's staff", () -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("赵敏"), MerchantConsole.texts(staff, R.id.nameTv));
        Finger.tap(staff.getChildAt(0), "联系");
        Intent dial = shadowOf(market).getNextStartedActivity();
        // Dialling uses the staff member's mobile in a tel: URI.
        assertEquals("tel:13800000003", dial.getDataString());

        ZFlowLayout items = labels(market);
        Finger.tap(market, "水电报修");
        Finger.tap(market, "水路维修");
        Finger.tap(market, "电路维修"); // another label: it takes the selection
        // Only the label tapped last is activated.
        assertEquals(Arrays.asList(false, true), Arrays.asList(items.getChildAt(0).isActivated(), items.getChildAt(1).isActivated()));
        ((EditText) market.findViewById(R.id.mEd_des)).setText("摊位电线老化");
        Photos.take(market, market.findViewById(R.id.mImg1), "wire1.jpg");
        Photos.take(market, market.findViewById(R.id.mImg2), "wire2.jpg");
        // Submits by view id rather than by text.
        Finger.tap(market, R.id.mTv_ok);
        idleUntil("the report's answer", () -> ShadowDialog.getLatestDialog() instanceof RepaireDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The message text is the first child of the dialog_sure button's grandparent.
        ViewGroup message = (ViewGroup) done.findViewById(R.id.dialog_sure).getParent().getParent();
        assertEquals("报修已提交", ((TextView) message.getChildAt(0)).getText().toString());

        JsonObject repair = backend.table("repairs").get(0);
        assertEquals("电路维修", repair.get("item").getAsString());
        assertEquals("摊位电线老化", repair.get("remark").getAsString());
        // userId 1 and areaId 1 show the report was filed by the signed-in user for area 1.
        assertEquals(1, repair.get("userId").getAsInt());
        assertEquals(1, repair.get("areaId").getAsInt());
        JsonArray images = repair.getAsJsonArray("images");
        assertEquals(2, images.size());
        // Reading the second image URL returns what was taken as wire2.jpg, so the photos keep
        // their order.
        assertEquals("photo wire2.jpg", read(images.get(1).getAsString()));

        // Uses the staff token to list area 1's repairs as a staff member would see them.
        JsonObject staffList = new JsonParser().parse(read(backend.url() + Backend.API
                + "repaireRecord/selectRepaireByAreaId?token=staff&areaId=1")).getAsJsonObject();
        JsonElement record = staffList.getAsJsonObject("data").getAsJsonArray("repaireRecordOneVOList").get(0);
        assertEquals("电路维修", record.getAsJsonObject().get("item").getAsString());
        // The record names 王建国 as its operator.
        assertEquals("王建国", record.getAsJsonObject().get("operatorName").getAsString());
    }

    @Test
    public void anIncompleteRepairFormIsRefused() throws Exception {
        MarketManagerActivity market = open();
        labels(market);
        // No label is tapped, so a description alone must be refused.
        Finger.tap(market, "水电报修");
        ((EditText) market.findViewById(R.id.mEd_des)).setText("摊位电线老化");
        Finger.tap(market, R.id.mTv_ok);
        assertEquals("请完善报修单内容", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Finger.tap(market, "水路维修");
        ((EditText) market.findViewById(R.id.mEd_des)).setText("");
        Finger.tap(market, R.id.mTv_ok);
        assertEquals("请完善报修单内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("repairs").size());
    }

    private static MarketManagerActivity open() throws InterruptedException {
        return MerchantConsole.tile("13800000001", "市场服务", MarketManagerActivity.class);
    }

    /** The repair items of the owner's area, once the form has them. */
    private static ZFlowLayout labels(MarketManagerActivity market) throws InterruptedException {
        ZFlowLayout items = market.findViewById(R.id.flowLayout);
        // Waits for the area's two repairers to appear as labels; their order matches the seed.
        idleUntil("the repair items", () -> items.getChildCount() == 2);
        assertEquals("蔬菜一区", ((TextView) market.findViewById(R.id.mTv_area)).getText().toString());
        assertEquals("电路维修", ((TextView) items.getChildAt(1)).getText().toString());
        return items;
    }

    /**
     * Reads a whole response body as UTF-8 with a plain GET.
     */
    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

/*
 * Drives the lost-and-found screens end to end against a seeded Backend rule. The console tile
 * opens GoodsFindActivity, SendLostActivity publishes a new item from it, and LostDetailActivity
 * records a claim. Call the helpers in order: lostAndFound first, then publishing or claiming,
 * because each later screen is built from the intent the one before it started, taken through
 * StaffConsole.next. The child screens are built by hand, so their results must be fed back to the
 * list with receiveResult before it refreshes. The assertions check both what the screens show and
 * what the backend table holds afterwards.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** From the console's 物品招领 tile the staff lists the found items, publishes one with a photo and hands one over. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFindActivityTest {

    /**
     * Two items are seeded: id 1 already claimed (status 2, with claim fields) and id 2 still open
     * (status 1). The tests rely on that count of two, and the wallet test later expects a claim
     * to turn status 1 into 2.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed("\"lostItems\": ["
            + "{\"id\": 1, \"googsName\": \"电动车钥匙\", \"remark\": \"蓝色钥匙扣\", \"claimMethod\": \"市场办公室\", \"publisherId\": 3,"
            + " \"publishTime\": \"2026-12-12 16:05:00\", \"status\": 2, \"claimTime\": \"2026-12-13 08:30:00\", \"claimName\": \"孙丽\","
            + " \"claimContact\": \"13800000004\", \"images\": []},"
            + " {\"id\": 2, \"googsName\": \"黑色钱包\", \"remark\": \"北门拾到\", \"claimMethod\": \"市场办公室\", \"publisherId\": 3,"
            + " \"publishTime\": \"2026-12-15 09:20:00\", \"status\": 1, \"images\": []}]"));

    /**
     * The wait ends only once the adapter reports exactly two rows, so callers always start from
     * the two seeded items loaded and shown.
     */
    private GoodsFindActivity lostAndFound() throws InterruptedException {
        Intent tile = StaffConsole.tile(StaffConsole.open(), "物品招领");
        GoodsFindActivity goods = Robolectric.buildActivity(GoodsFindActivity.class, tile).setup().get();
        RecyclerView list = goods.findViewById(R.id.mLv);
        idleUntil("the found items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return goods;
    }

    /**
     * Taps 发布失物 and builds SendLostActivity from the intent GoodsFindActivity started, then fills
     * in the name, claim method and remark. No photo is added here, so each caller decides whether
     * to add one before tapping 发布.
     */
    private static SendLostActivity publishing(GoodsFindActivity goods) {
        Finger.tap(goods, "发布失物");
        SendLostActivity send = Robolectric.buildActivity(SendLostActivity.class, StaffConsole.next(goods)).setup().get();
        ((EditText) send.findViewById(R.id.goodsName)).setText("红色雨伞");
        ((EditText) send.findViewById(R.id.method)).setText("市场办公室");
        ((EditText) send.findViewById(R.id.remark)).setText("东门拾到");
        return send;
    }

    /** Opens the wallet's row, taps 确认领取 and fills the claim dialog in. */
    private static LostDetailActivity claiming(GoodsFindActivity goods, String name, String phone) {
        // The row is found by its shown name, so it must be laid out on screen; the main test
        // scrolls to it first for this reason.
        Finger.tap(goods, "黑色钱包");
        LostDetailActivity detail = Robolectric.buildActivity(LostDetailActivity.class, StaffConsole.next(goods)).setup().get();
        Finger.tap(detail, "确认领取");
        // The latest dialog is the one the 确认领取 tap just opened; its name and phone fields are
        // looked up in it by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdt)).setText(name);
        ((EditText) dialog.findViewById(R.id.phoneEdt)).setText(phone);
        // The tap goes to the dialog's own decor view, because the dialog's buttons live in its
        // window and not in the activity's.
        Finger.tap(dialog.getWindow().getDecorView(), "确定");
        return detail;
    }

    @Test
    public void theStaffPublishesAFoundItemWithAPhotoAndHandsOneOver() throws Exception {
        GoodsFindActivity goods = lostAndFound();
        RecyclerView list = goods.findViewById(R.id.mLv);
        // The wallet, the later of the two seeded items, shows above the claimed keys. After
        // publishing, the umbrella takes row 0 and the wallet moves to row 1.
        assertEquals("黑色钱包", text(row(list, 0), R.id.tvGoodsName));
        assertEquals("已认领", text(row(list, 1), R.id.lostStatus));

        SendLostActivity send = publishing(goods);
        Finger.tap(row(send.findViewById(R.id.recyclerView), 0)); // the add slot opens the camera
        Photos.picked(send, "umbrella.jpg");
        Finger.tap(send, "发布");
        // Publishing counts as done once the screen finishes itself; only then are the toast and
        // the backend row checked.
        idleUntil("the item published", send::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject published = backend.first("lostItems", "googsName", "红色雨伞");
        assertEquals("东门拾到", published.get("remark").getAsString());
        assertEquals("市场办公室", published.get("claimMethod").getAsString());
        // The item stores the URL its uploaded photo got back, which lies under the backend's
        // files/ path.
        assertTrue(published.getAsJsonArray("images").get(0).getAsString().startsWith(backend.url() + "files/"));
        // Delivers SendLostActivity's result to the list screen, as the system would on return;
        // the list is then expected to reload to three rows.
        shadowOf(goods).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        idleUntil("the list with it", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("红色雨伞", text(row(list, 0), R.id.tvGoodsName));

        // Without this scroll, the tap inside claiming could miss the wallet's row.
        list.scrollToPosition(1); // the umbrella's photo can fill the list: scroll to the wallet's row, as a user would
        LostDetailActivity detail = claiming(goods, "周强", "13800000005");
        // The detail screen finishes itself once the claim is saved.
        idleUntil("the wallet claimed", detail::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // After the claim, the wallet has status 2, like the seeded claimed keys, and holds the
        // name and phone typed into the dialog.
        JsonObject wallet = backend.first("lostItems", "id", 2);
        assertEquals(2, wallet.get("status").getAsInt());
        assertEquals("周强", wallet.get("claimName").getAsString());
        assertEquals("13800000005", wallet.get("claimContact").getAsString());
        shadowOf(goods).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        // After the result comes back, the wallet stays at row 1 but now shows as claimed.
        idleUntil("the list refreshed", () -> "已认领".equals(text(row(list, 1), R.id.lostStatus)));
    }

    @Test
    public void publishingWithoutAPhotoAsksForOne() throws Exception {
        // No photo is added here. The 发布 tap is refused with a toast, the screen stays open and
        // the table still holds only the two seeded items.
        SendLostActivity send = publishing(lostAndFound());
        Finger.tap(send, "发布");
        assertEquals("请拍摄照片再发布", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());
        assertEquals(2, backend.table("lostItems").size());
    }

    @Test
    public void claimingNeedsANameAndAGoodPhone() throws Exception {
        // The first try has an empty name. The same dialog stays open, so getLatestDialog below
        // returns it again for the second try.
        claiming(lostAndFound(), "", "13800000005");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请完善认领人信息", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.nameEdt)).setText("周强");
        ((EditText) dialog.findViewById(R.id.phoneEdt)).setText("1380000");
        // The second try has a name but only seven phone digits, so the phone check's toast shows
        // instead of the name check's.
        Finger.tap(dialog.getWindow().getDecorView(), "确定");
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the wallet unclaimed, with status 1.
        assertEquals(1, backend.first("lostItems", "id", 2).get("status").getAsInt());
    }
}

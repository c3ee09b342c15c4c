/*
 * A staff user opens one contract from the console's "合同管理" list and reads it. The test checks its
 * field categories, its full text as a web page, and the photo flow: add, upload, reload, view and
 * delete. detail() walks from the console tile through the list to the detail screen. addPhoto
 * follows the attachment row, which opens the add screen while the contract has no images. After
 * the upload, the add screen's result is handed back by hand so the detail reloads, and the same
 * row then opens the photo list.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;
import com.oblevik.app.merchant_manager.manager.activity.contract.ContractManagerActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;
import com.oblevik.app.merchant_manager.module.view.contract.AddContractPhotoActivity;
import com.oblevik.app.merchant_manager.module.view.contract.ShowDetailPhotoActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/** The staff opens a contract from 合同管理: its fields by category, its whole text, and a photo added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailActivityTest {

    /**
     * The area lists staff 3, which puts the contract in that staff's list. The single field
     * "年租金^36000元" is split at "^" into a name and a value, and "images" starts empty.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"areas\": [{\"id\": 1, \"areaName\": \"A区蔬菜大厅\", \"staffIds\": [3]}],"
            + " \"contracts\": [{\"id\": 1, \"contractNo\": \"HT2026001\", \"contractName\": \"摊位租赁合同\", \"companyId\": 1, \"areaId\": 1,"
            + " \"signTime\": \"2026-01-05\", \"contractStartTime\": \"2026-01-10\", \"contractEndTime\": \"2027-06-30\","
            + " \"rentLocation\": \"A区12号摊位\", \"responsiblePerson\": \"王建国\", \"responsibleMobile\": \"13800000001\", \"status\": \"正常\","
            + " \"fieldInfos\": [{\"category\": \"租金信息\", \"fields\": [\"年租金^36000元\"]}], \"images\": []}]"));

    /** The contract's detail, opened from the console's contract list. */
    private ContractDetailActivity detail() throws InterruptedException {
        // StaffConsole.tile returns the intent the tile started, and the contract list is built
        // from it.
        ContractManagerActivity contracts = Robolectric.buildActivity(ContractManagerActivity.class,
                StaffConsole.tile(StaffConsole.open(), "合同管理")).setup().get();
        RecyclerView list = contracts.findViewById(R.id.recycler);
        idleUntil("the contracts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Finger.tap(row(list, 0));
        // StaffConsole.next gives the intent the row tap started.
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class, StaffConsole.next(contracts)).setup().get();
        RecyclerView categories = detail.findViewById(R.id.recyclerViewParent);
        // The category list gets its adapter once the contract's detail has loaded.
        idleUntil("the contract's fields", () -> categories.getAdapter() != null);
        return detail;
    }

    /** The photo screen that the detail's picture row opens for a contract without photos. */
    private static AddContractPhotoActivity addPhoto(ContractDetailActivity detail) throws InterruptedException {
        Finger.tap(detail, "合同附件");
        return NextScreen.open(detail, AddContractPhotoActivity.class);
    }

    @Test
    public void theStaffReadsAContractAndAddsThenDeletesAPhoto() throws Exception {
        ContractDetailActivity detail = detail();
        RecyclerView categories = detail.findViewById(R.id.recyclerViewParent);
        // The fixed "基本信息" category comes first, followed by each seeded category.
        assertEquals("基本信息", text(row(categories, 0), R.id.category));
        View rent = row(categories, 1);
        assertEquals("租金信息", text(rent, R.id.category));
        // Each category row holds its own list of fields.
        View fee = row(rent.findViewById(R.id.recyclerViewInfo), 0);
        // The name half gets a ":" appended, so "年租金" shows as "年租金:".
        assertEquals("年租金:", text(fee, R.id.contentName));
        assertEquals("36000元", text(fee, R.id.mTvContent));

        Finger.tap(detail, "合同详情");
        ContractFullCodeActivity full = NextScreen.open(detail, ContractFullCodeActivity.class);
        // The full text is a WebView added as the first child of this layout, so the test reads
        // the URL it last loaded.
        String page = shadowOf((WebView) ((RelativeLayout) full.findViewById(R.id.relativeLayout)).getChildAt(0)).getLastLoadedUrl();
        // The page is addressed by contract id 1 and the first token in the backend's tokens
        // table.
        String path = "snxy-business/contract/overview?contractId=1&token=" + backend.table("tokens").get(0).get("token").getAsString();
        // Only the path is compared, since the host depends on where the backend listens. The page
        // URL doubles as the failure message.
        assertTrue(page, page.endsWith("/" + path));
        try (InputStream in = new URL(backend.url() + path).openStream()) { // the page itself, from the stand-in at its test port
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("合同编号：HT2026001"));
        }

        AddContractPhotoActivity add = addPhoto(detail);
        RecyclerView grid = add.findViewById(R.id.gv_recyclerview);
        // While no photo is picked, the only cell is the camera cell.
        Finger.tap(row(grid, 0)); // the camera cell
        Photos.picked(add, "contract.jpg");
        // Two cells: the picked photo, plus the camera cell, which stays last.
        assertEquals(2, grid.getAdapter().getItemCount()); // the photo and the camera cell
        Finger.tap(add, "上传");
        // The upload is answered asynchronously, and the add screen finishes once it succeeds.
        idleUntil("the photo uploaded", add::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The backend stored the upload on contract 1.
        assertEquals(1, backend.first("contracts", "id", 1).getAsJsonArray("images").size());

        Intent addIntent = add.getIntent();
        // Robolectric does not deliver activity results itself, so the add screen's result code
        // goes back to the detail, which then reloads.
        shadowOf(detail).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        // The detail keeps the reloaded contract in a private field, read by reflection until it
        // lists one image.
        idleUntil("the detail reloaded", () -> ((NewContractDetailEntity) field(detail, "contractDetailEntity1")).getData().getContractImages().size() == 1);
        Finger.tap(detail, "合同附件");
        // With one image, the same row now opens the photo list instead of the add screen.
        ShowContractPhotoActivity photos = NextScreen.open(detail, ShowContractPhotoActivity.class);
        row(photos.findViewById(R.id.gv_recyclerview), 0).performClick(); // the photo cell shows what Glide loads; the test photo is no image, so it stays empty
        ShowDetailPhotoActivity shown = NextScreen.open(photos, ShowDetailPhotoActivity.class);
        // The delete action is the toolbar's right-hand text, and it asks for confirmation in a
        // dialog.
        Finger.tap(((CustomToolbar) shown.findViewById(R.id.toolbar)).getRightTv());
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil("the photo deleted", shown::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Confirming removed the image from contract 1.
        assertEquals(0, backend.first("contracts", "id", 1).getAsJsonArray("images").size());
    }

    @Test
    public void uploadingWithNoPhotoAsksForOne() throws Exception {
        // No photo is picked before tapping "上传".
        AddContractPhotoActivity add = addPhoto(detail());
        Finger.tap(add, "上传");
        assertEquals("请选择照片在上传", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click turns taps on again on the next message
    }
}

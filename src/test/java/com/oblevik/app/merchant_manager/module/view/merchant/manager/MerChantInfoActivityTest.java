/*
 * Drives the merchant info screen under Robolectric against a seeded Backend rule. Each test opens
 * the screen through MerchantConsole.tile for the owner's number and reaches its two fragments by
 * reflection through field. Because loads run asynchronously, idleUntil waits for each one before
 * anything is acted on. Both licence tests go through nameDialog, which takes the licence tab from
 * edit mode through an album pick to the naming dialog. Assertions read both the views and the
 * backend tables, so a pass shows that the screen and the stored rows agree.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.manager;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.LicenseFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.RunMessageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

/** Business info and licences: the owner edits the business scope and adds a licence photo with its name. */
@RunWith(RobolectricTestRunner.class)
public class MerChantInfoActivityTest {

    /**
     * The seed adds one area, one operation type and one licence for company 1 on top of the
     * shared users. The failure test waits for single-element area and type lists, and nameDialog
     * expects exactly one licence at the start, so changing these counts breaks those waits.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ","
            + " \"areas\": [{\"id\": 1, \"areaName\": \"蔬菜一区\"}], \"operations\": [{\"operationId\": 1, \"typeDesc\": \"蔬菜\"}],"
            + " \"licenses\": [{\"id\": 1, \"companyId\": 1, \"licenseName\": \"营业执照\", \"licenseImage\": \"license1.png\"}]}");

    @Test
    public void theOwnerEditsTheBusinessScopeAndAddsALicence() throws Exception {
        MerChantInfoActivity info = MerchantConsole.tile("13800000001", "商户信息", MerChantInfoActivity.class);
        View page = ((RunMessageFragment) field(info, "runMessageFragment")).getView();
        // The shop name appearing is the wait, and only after it are run_type and run_fzname read.
        idleUntil("the business info", () -> "建国蔬菜批发行".equals(text(page, R.id.run_sname)));
        assertEquals("蔬菜批发", text(page, R.id.run_type));
        assertEquals("王建国", text(page, R.id.run_fzname));
        // Edit mode exposes run_type2, where the new scope is typed before 保存 sends it.
        Finger.tap(page, "编辑");
        ((EditText) page.findViewById(R.id.run_type2)).setText("蔬菜水果批发");
        Finger.tap(page, "保存");
        idleUntil("the saved info", () -> "修改完成".equals(ShadowToast.getTextOfLatestToast()));
        // The stored businessScope of company 1 is checked first; the wait then requires run_type
        // to show the same value.
        assertEquals("蔬菜水果批发", backend.first("companies", "id", 1).get("businessScope").getAsString());
        idleUntil("the info read again", () -> "蔬菜水果批发".equals(text(page, R.id.run_type)));

        LicenseFragment licences = (LicenseFragment) field(info, "licenseFragment");
        AlertDialog name = nameDialog(licences);
        ((EditText) name.findViewById(R.id.edit)).setText("食品经营许可证");
        Finger.tap(name.getWindow().getDecorView(), "确定");
        RecyclerView list = licences.getView().findViewById(R.id.gdDelete);
        // Starting from 2 items (the seeded licence plus the add tile), the count reaching 3 marks
        // the new licence, which is expected at position 2.
        idleUntil("the new licence", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The RecyclerView is measured and laid out by hand on a 1080×1920 frame so that it
        // creates child views; without this, getChildAt(2) may return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("食品经营许可证", text(list.getChildAt(2), R.id.license_name));
        // Only the end of the stored licenseImage is checked: it must end with licence.jpg, the
        // file that nameDialog writes and returns as the picked photo.
        assertTrue(backend.first("licenses", "licenseName", "食品经营许可证").get("licenseImage").getAsString().endsWith("licence.jpg"));
    }

    /** The network drops as the owner saves the business info: the screen says so. */
    @Test
    public void aFailedSaveIsTold() throws Exception {
        MerChantInfoActivity info = MerchantConsole.tile("13800000001", "商户信息", MerChantInfoActivity.class);
        RunMessageFragment run = (RunMessageFragment) field(info, "runMessageFragment");
        RecyclerView licences = ((LicenseFragment) field(info, "licenseFragment")).getView().findViewById(R.id.gdDelete);
        // Every load is waited out (the shop name, the area and type lists read by reflection, and
        // the single licence), so the save is the only request left to meet the dropped network.
        idleUntil("the business info, its choices and the licences", () -> "建国蔬菜批发行".equals(text(run.getView(), R.id.run_sname))
                && ((List<?>) field(run, "areaList")).size() == 1 && ((List<?>) field(run, "typeList")).size() == 1
                && licences.getAdapter() != null && licences.getAdapter().getItemCount() == 1);
        Finger.tap(run.getView(), "编辑");
        ((EditText) run.getView().findViewById(R.id.run_type2)).setText("蔬菜水果批发");
        // The network is dropped after the new scope is typed and before 保存, so only the save
        // fails.
        backend.dropNetwork();
        Finger.tap(run.getView(), "保存");
        idleUntil("the failure told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLicenceWithoutANameIsRefused() throws Exception {
        LicenseFragment licences = (LicenseFragment) field(MerchantConsole.tile("13800000001", "商户信息", MerChantInfoActivity.class), "licenseFragment");
        AlertDialog name = nameDialog(licences);
        // The name field is left empty when 确定 is tapped.
        Finger.tap(name.getWindow().getDecorView(), "确定");
        assertEquals("请先填写企业执照名称", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the dialog open and leaves the licences table at its one seeded row.
        assertTrue(name.isShowing());
        assertEquals(1, backend.table("licenses").size());
    }

    /** The licence tab's edit, its add tile, a photo from the album, then the name dialog once the photo is uploaded. */
    private static AlertDialog nameDialog(LicenseFragment licences) throws Exception {
        RecyclerView list = licences.getView().findViewById(R.id.gdDelete);
        // Exactly the one seeded licence must show; 编辑 then adds the add tile, which makes 2.
        idleUntil("the licences", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Finger.tap(licences.getView(), "编辑");
        idleUntil("the add tile", () -> list.getAdapter().getItemCount() == 2);
        // 查看 on the list opens a chooser dialog, and its item 0 is clicked next.
        Finger.tap(list, "查看");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 选择本地照片

        Activity screen = licences.getActivity();
        // The pick request is read from the fragment's host activity and must be
        // ACTION_GET_CONTENT.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A file named licence.jpg is written in the app cache dir and handed back as the pick
        // result with RESULT_OK.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        Files.write(photo.toPath(), "photo licence.jpg".getBytes());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The latest dialog holding button_click is taken as the name dialog, which shows only
        // after the photo's upload.
        idleUntil("the name dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.button_click) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(View view, int id) {
        // The cast is unchecked, so the id must name a TextView or a subclass inside view; an id
        // that is absent gives a NullPointerException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the staff's safety-log screens: the fire-safety log list, the create screen with areas,
 * rule checkboxes and a photo, the history detail and its notice to the shop's merchant, the
 * date-range filter and the per-staff filter. The backend is seeded through StaffConsole.seed with
 * one area, one shop site in it, one rule, one log dated today and a merchant session token, plus
 * a merchant user of the site's company. The end-to-end test reads that merchant's notice page
 * over plain HTTP with the token. The helpers reach fragments and fields reflectively through
 * MainLooper.field, wait on the main looper, and drive the date picker dialogs.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;
import com.oblevik.app.merchant_manager.module.view.safe.view.detail.HistoryDetailActivity;
import com.oblevik.app.merchant_manager.module.view.safe.view.firresafe.AllRecordesFragment;
import com.oblevik.app.merchant_manager.module.view.safe.view.firresafe.MineCommitRecordesFragment;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

/**
 * The staff opens 日志管理, reads today's fire-safety log, writes one with a rule broken and a photo,
 * opens it from the list and notifies the shop's merchant, whose messages then hold the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeHomeActivityTest {

    /**
     * Staff 3 is listed in the area's staffIds, and the site's companyId 1 matches the merchant
     * user added by the second seed call, so the notice sent for the shop is expected on that
     * merchant's page.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"areas\": [{\"id\": 1, \"areaName\": \"蔬菜一区\", \"staffIds\": [3]}],"
            + " \"sites\": [{\"siteNo\": \"A12\", \"siteName\": \"A12号商铺\", \"siteType\": 1, \"areaId\": 1, \"companyId\": 1,"
            + " \"mainCamp\": [], \"gpsVOList\": []}],"
            + " \"irregularities\": [{\"id\": 1, \"type\": \"1\", \"irregularities\": \"消防通道堵塞\"}],"
            + " \"safetyLogs\": [{\"id\": 1, \"logType\": \"1\", \"content\": \"早班巡查\", \"systemUserId\": \"3\", \"operatorName\": \"赵敏\","
            + " \"daysAgo\": 0, \"time\": \"00:00:00\", \"records\": []}],"
            + " \"tokens\": [{\"token\": \"merchant-session\", \"userId\": 1}]"))
            .seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"name\": \"王建国\", \"companyId\": 1}]}");

    @Test
    public void theStaffWritesALogWithAPhotoAndNotifiesTheMerchant() throws Exception {
        // Builds the log screen from the intent the console tile starts. The controller is kept so
        // the screen can be paused and resumed later.
        ActivityController<SafeHomeActivity> controller = Robolectric.buildActivity(SafeHomeActivity.class,
                StaffConsole.tile(StaffConsole.open(), "日志管理")).setup();
        SafeHomeActivity home = controller.get();
        RecyclerView list = list(home);
        // One log, the seeded log dated today (daysAgo 0).
        idleUntil("today's logs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("赵敏", text(row(list, 0), R.id.recordUserName));

        Finger.tap(home, "新建日志");
        // The latest dialog offers the log types; the fire-safety type leads to
        // CreateFireSafeActivity.
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "消防安全");
        CreateFireSafeActivity create = NextScreen.open(home, CreateFireSafeActivity.class);
        RecyclerView blocks = create.findViewById(R.id.recyclerView);
        // Waits until the block list has an adapter and the area list from getListRent is loaded,
        // since the area picker needs it.
        idleUntil("the rules and areas", () -> blocks.getAdapter() != null && !create.getListRent().isEmpty());
        View block = row(blocks, 0);
        // Tapping the address opens the spinner popup. The next line clicks item 0 in its
        // ListView, the one seeded shop.
        Finger.tap(block.findViewById(R.id.address));
        ((ListView) create.getMSpinerPopWindow().getContentView()).performItemClick(null, 0, 0);
        // The block's child list shows the rules; row 0 is the single seeded rule, which is ticked
        // and given a remark.
        View rule = row(block.findViewById(R.id.recyclerViewChild), 0);
        ((CheckBox) rule.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) rule.findViewById(R.id.marker)).setText("纸箱堆在通道口");
        Finger.tap(row(blocks, 0), "添加图片");
        // Choosing from the album leads to Photos.picked, which hands the screen the picked file.
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Photos.picked(create, "passage.jpg");
        ((EditText) create.findViewById(R.id.content)).setText("午班巡查");
        Finger.tap(create, "提交");
        // The create screen finishing marks both the log and its photo as sent.
        idleUntil("the log and its photo sent", create::isFinishing);

        JsonObject stored = backend.first("safetyLogs", "content", "午班巡查");
        // records[0] is the shop entry of the stored log, which carries the rules broken and the
        // images.
        JsonObject shop = stored.getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("A12号商铺", shop.get("siteName").getAsString());
        assertEquals("纸箱堆在通道口", shop.getAsJsonArray("violationRecordIrregularitiesVOList").get(0).getAsJsonObject().get("remark").getAsString());
        // The stored image URL must start with the backend's own url plus files/.
        assertTrue(shop.getAsJsonArray("imageUrlList").get(0).getAsString().startsWith(backend.url() + "files/"));

        controller.pause().resume();
        // The list is expected to reload on resume and show both logs.
        idleUntil("the new log listed", () -> list.getAdapter().getItemCount() == 2);
        // Both logs have the same operator name, so tapping it hits row 0, which must be the new
        // log for the content check below.
        Finger.tap(row(list, 0), "赵敏");
        HistoryDetailActivity detail = NextScreen.open(home, HistoryDetailActivity.class);
        RecyclerView shops = detail.findViewById(R.id.recyclerView);
        idleUntil("the log's detail", () -> shops.getAdapter() != null);
        assertEquals("午班巡查", text(detail.getWindow().getDecorView(), R.id.content));
        View shown = row(shops, 0);
        // The detail shows the area name followed directly by the site name.
        assertEquals("蔬菜一区A12号商铺", text(shown, R.id.addressTv));
        // The detail shows exactly the one uploaded picture.
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.pictureDetailRecyclerView)).getAdapter().getItemCount());

        Finger.tap(detail, "发送通知");
        idleUntil("the merchant notified", detail::isFinishing);
        // The notice toast is checked after the detail finishes.
        assertEquals("已发送通知！", ShadowToast.getTextOfLatestToast());
        // Reads the merchant's first notice page straight from the backend, using the seeded
        // merchant-session token instead of the app.
        HttpURLConnection messages = (HttpURLConnection) new URL(backend.url() + Backend.API
                + "page/notice?token=merchant-session&pageNum=1&pageSize=10").openConnection();
        String answer = new String(messages.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The notice must join area and site, the rule broken with its remark in brackets, and the
        // log's content. The whole answer is passed as the message, so a failure shows it.
        assertTrue(answer, answer.contains("蔬菜一区A12号商铺 安全检查：消防通道堵塞（纸箱堆在通道口）；午班巡查"));
    }

    @Test
    public void aStartDateAfterTheEndDateIsRefused() throws Exception {
        SafeHomeActivity home = Robolectric.buildActivity(SafeHomeActivity.class,
                StaffConsole.tile(StaffConsole.open(), "日志管理")).setup().get();
        RecyclerView list = list(home);
        idleUntil("today's logs", () -> list.getAdapter() != null);
        // The all-records fragment's view holds both date fields; it is reached through the
        // fireSafeFragment field.
        View screen = ((AllRecordesFragment) ((FireSafeFragment) field(home, "fireSafeFragment")).getAllFragment()).getView();
        // The end date shown at start, today, is kept to check that a refused pick leaves it
        // unchanged.
        String today = text(screen, R.id.endTimeTv);

        // An end of yesterday before a start of today is refused.
        pick(screen, R.id.endTimeTv, 1); // the start shown is today
        assertEquals("结束时间不得小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(screen, R.id.endTimeTv));

        // Sets the start to two days ago and the end to yesterday, a valid range, so the refused
        // pick below has a known start to keep.
        pick(screen, R.id.startTimeTv, 2);
        pick(screen, R.id.endTimeTv, 1);
        // A start of today after an end of yesterday is refused, and the start keeps two days ago.
        pick(screen, R.id.startTimeTv, 0);
        assertEquals("开始时间不得大于结束时间", ShadowToast.getTextOfLatestToast());
        // The shown date format is yyyy.MM.dd.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(daysAgo(2).getTime()), text(screen, R.id.startTimeTv));
    }

    @Test
    public void whenTheServerFailsTheNewLogScreenStaysUsable() throws Exception {
        // Both the rule list and the log submit fail. The area list is not rerouted, so it still
        // loads.
        backend.route(Backend.API + "safetyManaggeLog/listIrregularities", call -> { throw new IllegalStateException("down"); });
        backend.route(Backend.API + "safetyManaggeLog/addSafetyLog", call -> { throw new IllegalStateException("down"); });
        SafeHomeActivity home = Robolectric.buildActivity(SafeHomeActivity.class,
                StaffConsole.tile(StaffConsole.open(), "日志管理")).setup().get();
        Finger.tap(home, "新建日志");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "消防安全");
        CreateFireSafeActivity create = NextScreen.open(home, CreateFireSafeActivity.class);
        idleUntil("the rules refused and the areas", () -> "服务器异常".equals(ShadowToast.getTextOfLatestToast())
                && !create.getListRent().isEmpty());

        // Adding a log gives exactly one block, even though the rule list failed to load.
        Finger.tap(create, "添加日志");
        RecyclerView blocks = create.findViewById(R.id.recyclerView);
        assertEquals(1, blocks.getAdapter().getItemCount());
        // The toast count is taken before submitting, so the wait sees a new toast even when its
        // text repeats the earlier failure.
        int toasts = ShadowToast.shownToastCount();
        Finger.tap(create, "提交");
        idleUntil("the log refused", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be dismissed after the failure, and the screen stays open.
        assertFalse(create.getCreateLoadingDialog().isShowing());
        assertFalse(create.isFinishing());
    }

    @Test
    public void myRecordsShowTheStaffPickedAbove() throws Exception {
        // Adds a second staff user and a log of theirs from today, so two staff members can be
        // chosen.
        backend.seed("{\"users\": [{\"id\": 4, \"mobile\": \"13800000004\", \"name\": \"钱强\", \"beStaff\": true}],"
                + " \"safetyLogs\": [{\"id\": 2, \"logType\": \"1\", \"content\": \"夜班巡查\", \"systemUserId\": \"4\","
                + " \"operatorName\": \"钱强\", \"daysAgo\": 0, \"time\": \"00:00:01\", \"records\": []}]}");
        SafeHomeActivity home = Robolectric.buildActivity(SafeHomeActivity.class,
                StaffConsole.tile(StaffConsole.open(), "日志管理")).setup().get();
        FireSafeFragment fire = (FireSafeFragment) field(home, "fireSafeFragment");
        // The mine page is reached through FireSafeFragment's getter; its view is created later,
        // hence the wait.
        MineCommitRecordesFragment mine = (MineCommitRecordesFragment) fire.getMineFragment();
        idleUntil("my records page", () -> mine.getView() != null);
        RecyclerView list = mine.getView().findViewById(R.id.recyclerView);
        idleUntil("my logs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Before any choice, the page lists only the seeded staff's log.
        assertEquals("赵敏", text(row(list, 0), R.id.recordUserName));
        // Waits until the reflectively read userList holds more than one staff member, so item 1
        // of the picker exists.
        idleUntil("the staff", () -> ((List<?>) field(mine, "userList")).size() > 1);

        // Switches to the mine tab before tapping its name field.
        Finger.tap(fire.getView(), "我的提交");
        // Tapping the name opens the staff spinner. The next line clicks item 1, the second staff
        // member.
        Finger.tap(mine.getView().findViewById(R.id.recordUserName));
        ((ListView) ((SpineropWindow2<?>) field(mine, "mSpinerPopWindow")).getContentView()).performItemClick(null, 1, 1);
        // After the pick, the list must hold only the second staff member's single log.
        idleUntil("钱强's log", () -> list.getAdapter().getItemCount() == 1 && "钱强".equals(text(row(list, 0), R.id.recordUserName)));
    }

    /** Taps a date field's shown date and picks the day that many days before today in its dialog. */
    private static void pick(View screen, int date, int daysAgo) {
        // The latest dialog is expected to be the date picker the tap opened.
        Finger.tap(screen.findViewById(date));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = daysAgo(daysAgo);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirms through the positive button, the path a user takes, rather than setting the
        // value directly.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date listener's toast and text change are applied before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the current time from Calendar.getInstance, so results depend on the run date.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // Subtracting from DAY_OF_MONTH rolls over months: two days before the 1st of a month is
        // the second-to-last day of the month before.
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /** The fire-safety tab's list of all records. */
    private static RecyclerView list(SafeHomeActivity home) throws InterruptedException {
        FireSafeFragment fire = (FireSafeFragment) field(home, "fireSafeFragment");
        // The all-records fragment's view exists only after it is attached, hence the wait before
        // findViewById.
        idleUntil("the records page", () -> fire.getAllFragment().getView() != null);
        return fire.getAllFragment().getView().findViewById(R.id.recyclerView);
    }
}

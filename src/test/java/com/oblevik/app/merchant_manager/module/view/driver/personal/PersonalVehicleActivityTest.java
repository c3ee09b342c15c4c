/*
 * Exercises the staff-and-vehicles screen reached from the merchant console's 人员车辆 tile.
 * PersonalVehicleActivity hosts a PersonnelInfoFragment whose department list, personne_rc, nests
 * an employee list in each row, next to a list of pending applicants. open waits until the company
 * name shows and both seeded departments are laid out. rows, employees and groups then lay that
 * nested list out again and read it into one string. Tests add a department and a person through
 * dialogs, move a driver and remove them, check refusals for the ungrouped row and a short phone
 * number, and answer two applicants in a row. Each case checks both the screen and the backend's
 * tables, and private fragment state is read through field.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.driver.personal.fragment.PersonnelInfoFragment;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Staff and vehicles: the owner's departments with their employees, a department and an employee added, the driver moved, then gone. */
@RunWith(RobolectricTestRunner.class)
public class PersonalVehicleActivityTest {

    /**
     * Besides MerchantConsole.USERS, seeds one department for company 1 and makes user 4 a driver
     * with one vehicle. That vehicle is what the driver dialog lists.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ","
            + " \"depts\": [{\"id\": 1, \"companyId\": 1, \"deptName\": \"销售部\"}], \"drivers\": [{\"userId\": 4}],"
            + " \"vehicles\": [{\"id\": 1, \"userId\": 4, \"plateNumber\": \"京B67890\", \"carTypeDesc\": \"厢式货车\"}]}");

    @Test
    public void theOwnerAddsADepartmentAndAnEmployeeThenMovesAndRemovesTheDriver() throws Exception {
        PersonalVehicleActivity staff = open();
        assertEquals("王建国", text(staff, R.id.fname));
        // Two rows are shown. The ungrouped row comes first with two employees, then the seeded
        // department with none.
        assertEquals("未分组 王建国 孙丽 | 销售部", groups(staff));

        Finger.tap(staff, "添加");
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.personnelinfo_addinto_et)).setText("★"); // a star typed first is taken out
        assertEquals("", ((EditText) add.findViewById(R.id.personnelinfo_addinto_et)).getText().toString());
        ((EditText) add.findViewById(R.id.personnelinfo_addinto_et)).setText("配送部");
        Finger.tap(add.getWindow().getDecorView(), "确定");
        // New departments are appended after the existing ones, so the wait checks the end of the
        // shown string.
        idleUntil("the new department", () -> groups(staff).endsWith("| 配送部"));

        Finger.tap(staff, "添加人员");
        Dialog person = ShadowDialog.getLatestDialog();
        ((EditText) person.findViewById(R.id.personnelinfo_name)).setText("刘洋");
        ((EditText) person.findViewById(R.id.personnelinfo_phone)).setText("13800000009");
        Finger.tap(person.getWindow().getDecorView(), "确定");
        idleUntil("the new employee", () -> groups(staff).startsWith("未分组 王建国 孙丽 刘洋 |"));
        // A person added from the list is stored with deptId 0 and shows in the ungrouped row.
        assertEquals(0, backend.first("users", "mobile", "13800000009").get("deptId").getAsInt());

        PersonnelInfoFragment fragment = (PersonnelInfoFragment) staff.getSupportFragmentManager().getFragments().get(0);
        // Tapping the employee opens the driver dialog and loads the department choices into the
        // fragment's typeList. There are three choices now that the new department exists.
        Finger.tap(employees(staff, 0), "孙丽");
        idleUntil("the departments to pick", () -> ((List<?>) field(fragment, "typeList")).size() == 3);
        Dialog driver = ShadowDialog.getLatestDialog();
        RecyclerView cars = driver.findViewById(R.id.personnellnfo_drive_rc);
        idleUntil("the driver's vehicle", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 1);
        // The dialog's list is measured and laid out by hand, so that its row views exist before
        // getChildAt(0) is read.
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        assertEquals("京B67890", text(cars.getChildAt(0).findViewById(R.id.personnellfo_drive_alg_base_name)));
        assertEquals("孙丽", text(driver.findViewById(R.id.personnellnfo_drive_name)));
        // The spinner shows the employee's current department, which here is the ungrouped one.
        assertEquals("未分组", text(driver.findViewById(R.id.spinner_status)));
        Finger.tap(driver.getWindow().getDecorView(), "未分组");
        // The picker popup is reached through the fragment's mSpinerPopWindow field. Index 2 is
        // the third choice: the department added above, after 未分组 and 销售部.
        ListView names = (ListView) ((PopupWindow) field(fragment, "mSpinerPopWindow")).getContentView();
        assertEquals("配送部", names.getAdapter().getItem(2));
        // performItemClick at position 2 selects the new department as a tap would. The employee
        // then moves there on screen and in the backend.
        names.performItemClick(null, 2, 2);
        idleUntil("the driver in 配送部", () -> groups(staff).endsWith("| 配送部 孙丽"));
        JsonObject dept = backend.first("depts", "deptName", "配送部");
        // The user's deptId must equal the id the backend gave the new department.
        assertEquals(dept.get("id"), backend.first("users", "id", "4").get("deptId"));

        // Confirming the driver dialog removes the employee from the company. The row disappears
        // and the user loses companyId.
        Finger.tap(driver.getWindow().getDecorView(), "确定");
        idleUntil("the driver gone", () -> groups(staff).endsWith("| 配送部"));
        assertFalse(backend.first("users", "id", "4").has("companyId"));
    }

    /** The network drops as the owner lets the driver go: the screen says so. */
    @Test
    public void aFailedLeaveIsTold() throws Exception {
        PersonalVehicleActivity staff = open();
        PersonnelInfoFragment fragment = (PersonnelInfoFragment) staff.getSupportFragmentManager().getFragments().get(0);
        Finger.tap(employees(staff, 0), "孙丽");
        Dialog driver = ShadowDialog.getLatestDialog();
        RecyclerView cars = driver.findViewById(R.id.personnellnfo_drive_rc);
        idleUntil("the driver, the departments and the pending staff", () -> cars.getAdapter() != null
                && ((List<?>) field(fragment, "typeList")).size() == 2 && field(fragment, "data1") != null);
        // The network is dropped only after the driver list, both department choices and the
        // fragment's data1 have loaded. That way only the leave request meets the failure.
        backend.dropNetwork();
        Finger.tap(driver.getWindow().getDecorView(), "确定");
        idleUntil("the failure told", () -> "请连接网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theUngroupedCannotBeDeletedNorABadPhoneAddedAndItsCountShowsOnceFoldedOrNot() throws Exception {
        PersonalVehicleActivity staff = open();
        // Delete mode shows a delete mark on each department row, and the first row is the
        // ungrouped one.
        Finger.tap(staff, "删除");
        idleUntil("the delete marks", () -> rows(staff).getChildAt(0).findViewById(R.id.personnellnfo_base_delete)
                .getVisibility() == View.VISIBLE);
        Finger.tap(rows(staff).getChildAt(0).findViewById(R.id.personnellnfo_base_delete));
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The ungrouped department is refused at once with a toast, before any request is made.
        assertEquals("未分组不能删除", ShadowToast.getTextOfLatestToast());

        Finger.tap(staff, "添加人员");
        Dialog person = ShadowDialog.getLatestDialog();
        ((EditText) person.findViewById(R.id.personnelinfo_name)).setText("刘洋");
        ((EditText) person.findViewById(R.id.personnelinfo_phone)).setText("1380000");
        Finger.tap(person.getWindow().getDecorView(), "确定");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click turns taps on again on the next message
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The seven-digit phone is refused, so the users table keeps its two seeded rows.
        assertEquals(2, backend.table("users").size());
        assertFalse(groups(staff).contains("刘洋"));

        assertEquals(1, shownTimes(rows(staff).getChildAt(0), "2位")); // the department's head-count
        // Tapping the head-count folds the department and hides its employee list. The count below
        // must still show exactly once.
        Finger.tap(rows(staff).getChildAt(0), "2位");
        assertFalse(employees(staff, 0).isShown());
        assertEquals(1, shownTimes(rows(staff).getChildAt(0), "2位"));
    }

    @Test
    public void oneApplicantTakenInThenTheNextTurnedAwayBeforeTheListReloads() throws Exception {
        // Adds two applicants for company 1 to the rule's seed before the screen opens.
        backend.seed("{users: [{id: 5, mobile: '13800000005', name: '周敏'}, {id: 6, mobile: '13800000006', name: '吴刚'}],"
                + " applicants: [{companyId: 1, userId: 5}, {companyId: 1, userId: 6}]}");
        PersonalVehicleActivity staff = open();
        RecyclerView applicants = staff.findViewById(R.id.personne_newrc);
        // The parent of the applicant's shown name is the row that holds the accept and refuse
        // buttons.
        View first = (View) Finger.shown(applicants, "周敏").getParent();
        Finger.tap(first.findViewById(R.id.personne_base_tongyi));
        Finger.layout(staff.getWindow().getDecorView()); // before the answer comes, the next applicant takes the row
        // Position 0 now holds the second applicant, so the refusal below goes to that applicant
        // and not to the accepted one.
        View next = applicants.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("吴刚", text(next.findViewById(R.id.personne_base_name)));
        Finger.tap(next.findViewById(R.id.personne_base_jujue));

        // Waits for both answers. Then user 5 belongs to company 1 and user 6 to none.
        idleUntil("both answers", () -> backend.table("applicants").isEmpty());
        assertEquals(1, backend.first("users", "id", 5).get("companyId").getAsInt());
        assertFalse(backend.first("users", "id", 6).has("companyId"));
    }

    private static PersonalVehicleActivity open() throws InterruptedException {
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "人员车辆");
        PersonalVehicleActivity staff = Screens.started(main, PersonalVehicleActivity.class);
        // Two laid-out rows means both the ungrouped row and the seeded department were drawn.
        idleUntil("the departments", () -> "建国蔬菜批发行".equals(text(staff, R.id.comname)) && rows(staff).getChildCount() == 2);
        return staff;
    }

    /** The departments' list, laid out tall enough to show every row. */
    private static RecyclerView rows(PersonalVehicleActivity staff) {
        RecyclerView rows = staff.findViewById(R.id.personne_rc);
        // measure(0, 0) followed by a 1080×1920 layout gives every department row room to become a
        // child. getChildCount counts only the rows that were laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static RecyclerView employees(PersonalVehicleActivity staff, int row) {
        // Goes through rows, so the index refers to a freshly laid-out department list.
        return rows(staff).getChildAt(row).findViewById(R.id.personnellnfo_base_rc);
    }

    /** The departments as shown, each with its employees' names: "未分组 王建国 | 销售部 孙丽". */
    private static String groups(PersonalVehicleActivity staff) {
        StringBuilder shown = new StringBuilder();
        // rows is called on every pass, so the string follows the latest data. Departments are
        // joined by " | " with no separator before the first, and employees follow their
        // department after a single space.
        for (int i = 0; i < rows(staff).getChildCount(); i++) {
            shown.append(i == 0 ? "" : " | ").append(text(rows(staff).getChildAt(i).findViewById(R.id.personnellnfo_base_name)));
            RecyclerView names = employees(staff, i);
            for (int j = 0; j < names.getChildCount(); j++) {
                shown.append(' ').append(text(names.getChildAt(j).findViewById(R.id.personnellnfo_base_child_name)));
            }
        }
        return shown.toString();
    }

    /** How many shown texts within the view read the text. */
    private static int shownTimes(View view, String text) {
        // A view counts once if it is shown, is a TextView, and its text equals the given one. The
        // loop only descends into shown ViewGroups, so a hidden subtree adds nothing.
        int times = view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            times += shownTimes(((ViewGroup) view).getChildAt(i), text);
        }
        return times;
    }

    private static String text(PersonalVehicleActivity staff, int id) {
        return text(staff.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

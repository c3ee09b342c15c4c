/*
 * Drives the detection screens against a seeded backend. The merchant logs in, taps the home tab's
 * 检测 tile, and the test follows the started DetectionActivity through a sheet still in testing,
 * the proved tab, a report and its image viewer. Lists and labels fill in after network answers,
 * so every step waits with idleUntil before it asserts. tapRow finds a pager page by fragment
 * class, waits for its list to have rows, and returns the screen the tap starts. A second test
 * opens the search screen directly and expects no rows for a query that matches only another
 * user's sheet.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.Screens.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.detection.detactionfragment.ExamineProvedFragment;
import com.oblevik.app.merchant_manager.module.view.detection.detactionfragment.ExamineingFragment;
import com.oblevik.app.merchant_manager.module.view.detection.views.ShowImageDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The merchant's quality tests from the home tab's detection tile, a sheet's info, a report and its images. */
@RunWith(RobolectricTestRunner.class)
public class DetectionActivityTest {

    /**
     * Seeds one merchant, user 1, with two sheets. Sheet 1 has status 1 and is found on the
     * ExamineingFragment page. Sheet 3 has status 2 and two images and is found on the
     * ExamineProvedFragment page. Sheet 2 belongs to user 2, so it must not reach user 1's lists
     * or search.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}, \"companyId\": 1}],"
            + " \"qualitySheets\": [{\"id\": 1, \"reportId\": 11, \"userId\": 1, \"name\": \"大白菜农残检测\", \"platNumber\": \"京A12345\", \"load\": 3000,"
            + " \"proposeTime\": \"2026-12-17 08:00\", \"status\": 1, \"qualified\": 1, \"vetetableName\": \"大白菜\", \"sheetNo\": \"ZJ001\"},"
            + " {\"id\": 3, \"reportId\": 13, \"userId\": 1, \"name\": \"土豆农残检测\", \"platNumber\": \"京A12345\", \"load\": 2000,"
            + " \"proposeTime\": \"2026-12-10 07:30\", \"status\": 2, \"qualified\": 1, \"vetetableName\": \"土豆\", \"sheetNo\": \"ZJ003\","
            + " \"images\": [\"report13-1.png\", \"report13-2.png\"]},"
            + " {\"id\": 2, \"reportId\": 12, \"userId\": 2, \"name\": \"西瓜农残检测\", \"platNumber\": \"冀B54321\", \"load\": 2000,"
            + " \"proposeTime\": \"2026-12-17 09:00\", \"status\": 1, \"qualified\": 1, \"vetetableName\": \"西瓜\"}]}");

    @Test
    public void theDetectionTileListsTheMerchantsSheetsAndOpensASheetAReportAndItsImages() throws Exception {
        NewHomeActivity home = Screens.home("13800000001", "123456");
        Finger.tap(home, "检测");
        DetectionActivity detection = started(home, DetectionActivity.class);
        // The first row's name and plate are read straight from the activity's view tree. The wait
        // therefore checks both that the view exists and that it already shows sheet 1, before the
        // plate and status are asserted.
        idleUntil("the sheet in testing", () -> detection.findViewById(R.id.name) != null
                && "大白菜农残检测".equals(((TextView) detection.findViewById(R.id.name)).getText().toString()));
        assertEquals("京A12345", ((TextView) detection.findViewById(R.id.chepai)).getText().toString());
        assertEquals("检测中", ((TextView) detection.findViewById(R.id.status)).getText().toString());

        // The info screen prefixes the sheet number with 检测号, so sheet 1's ZJ001 reads "检测号ZJ001".
        ExamineIngInfoActivity sheet = tapRow(detection, ExamineingFragment.class, "大白菜农残检测", ExamineIngInfoActivity.class);
        idleUntil("the sheet's info", () -> "检测号ZJ001".equals(((TextView) sheet.findViewById(R.id.bianhao)).getText().toString()));
        assertEquals("大白菜", ((TextView) sheet.findViewById(R.id.name)).getText().toString());

        // Switches to the proved tab, where sheet 3 (status 2) is listed, before its page is
        // searched for.
        Finger.tap(detection, "检测证明");
        ExamineProvedInfoActivity report = tapRow(detection, ExamineProvedFragment.class, "土豆农残检测", ExamineProvedInfoActivity.class);
        idleUntil("the report", () -> "检测号ZJ003".equals(((TextView) report.findViewById(R.id.bianhao)).getText().toString()));
        assertEquals("合格", ((TextView) report.findViewById(R.id.status)).getText().toString());
        // Tapping 确定 on the report starts the image viewer. The wait passes once its adapter holds
        // the report's two seeded images.
        Finger.tap(report, "确定");
        ShowImageDetailActivity images = started(report, ShowImageDetailActivity.class);
        RecyclerView pictures = images.findViewById(R.id.pictureDetailRecyclerView);
        idleUntil("the report's images", () -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2);
    }

    /** Taps the row of the pager's list that shows the name (once the list has rows) and builds the screen the tap starts. */
    private static <T extends Activity> T tapRow(DetectionActivity detection, Class<? extends Fragment> page, String name, Class<T> type)
            throws Exception {
        // findFirst().get() throws if no fragment of that class is attached, so the page must
        // already be in the fragment manager when this runs.
        Fragment fragment = detection.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(R.id.rc);
        // Rows arrive after a network answer. A tap before the adapter has items would find no row
        // showing the name.
        idleUntil("a row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Finger.tap(list, name);
        // Returns the activity that the tap started from the detection screen, typed as the caller
        // asked.
        return Screens.started(detection, type);
    }

    @Test
    public void aSearchThatFindsNothingListsNothing() throws Exception {
        Screens.home("13800000001", "123456");
        // The search screen is built directly with Robolectric, after the login above, rather than
        // reached through a tap.
        DetectionSelectActivity search = Robolectric.buildActivity(DetectionSelectActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText("西瓜"); // another merchant's sheet
        RecyclerView list = search.findViewById(R.id.rc);
        // Only waits for an adapter to be set, not for a count, because the expected count is
        // zero.
        idleUntil("the search answer", () -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

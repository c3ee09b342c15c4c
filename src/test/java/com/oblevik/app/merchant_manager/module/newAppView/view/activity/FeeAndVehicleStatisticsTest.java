/*
 * A staff user with the fee and vehicle statistics modules signs in, and the home shows
 * yesterday's totals and a monthly web page. The details button opens a day view whose fragment
 * shows the same totals split into cars entering and leaving. Choosing tomorrow in its date picker
 * must be refused with a toast and leave the date unchanged. All passage dates are relative to
 * today, so the figures hold on any run.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail.DayDateFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/** Fee and vehicle statistics: the staff home's figures of yesterday, then their day detail, which refuses a future day. */
@RunWith(RobolectricTestRunner.class)
public class FeeAndVehicleStatisticsTest {

    /**
     * The day before the run, as an ISO date matching the detail's date label.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    /**
     * One gate has four passages. Three are from yesterday: fees 20 and 50 with type 1, and fee 0
     * with type 2. The fourth is from three days ago with fee 35, so it must stay out of
     * yesterday's figures.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\","
            + " \"name\": \"赵敏\", \"identities\": [\"市场员工\"], \"beStaff\": true, \"modules\": [\"fee_statistics\", \"car_statistics\"]}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"gates\": [{\"id\": 1, \"gateName\": \"东门\", \"latitude\": 39.815, \"longitude\": 116.343}],"
            + " \"passages\": [" + passage(1, "东门1号车道", YESTERDAY, 1, "5吨以下", 20) + ", " + passage(2, "东门1号车道", YESTERDAY, 1, "10吨以上", 50)
            + ", " + passage(3, "东门2号车道", YESTERDAY, 2, "5吨以下", 0)
            + ", " + passage(4, "东门1号车道", LocalDate.now().minusDays(3).toString(), 1, "5吨以下", 35) + "]}");

    /**
     * Builds one passage as a JSON object, always for gate 1.
     */
    private static String passage(int id, String driveway, String date, int type, String load, int fee) {
        return "{\"id\": " + id + ", \"gateId\": 1, \"driveway\": \"" + driveway + "\", \"date\": \"" + date + "\", \"type\": " + type
                + ", \"carryingCapacity\": \"" + load + "\", \"fee\": " + fee + "}";
    }

    @Test
    public void yesterdaysFiguresOpenTheirDayDetailWhichRefusesAFutureDay() throws Exception {
        NewHomeActivity home = SignIn.home("13800000003", "123456");
        // 70.00 is 20 + 50 + 0 from yesterday; the 35 from three days ago is excluded. The null
        // check lets the wait poll before the view exists.
        idleUntil("yesterday's figures", () -> home.findViewById(R.id.totalMoneyTv) != null && "70.00".equals(text(home, R.id.totalMoneyTv)));
        // Three passages yesterday, so three cars.
        assertEquals("3", text(home, R.id.totalCarNum));
        assertEquals(View.VISIBLE, home.findViewById(R.id.analyzeLl).getVisibility());
        WebView page = home.findViewById(R.id.myWebView);
        idleUntil("the month's page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The page URL must carry the token from the first row of the backend's tokens table, with
        // userType 2 and viewType 1.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("views/lease/tollVehicle.html?token="
                + backend.table("tokens").get(0).get("token").getAsString() + "&userType=2&viewType=1"));

        Finger.tap(home, "查看详情");
        Intent intent = shadowOf(home).getNextStartedActivity();
        HomeDateDetailActivity detail = Robolectric.buildActivity(HomeDateDetailActivity.class, intent).setup().get();
        // The day tab's view must exist and show the same 70.00 total.
        idleUntil("the day's figures", () -> day(detail) != null && "70.00".equals(text(day(detail), R.id.allFee)));
        View day = day(detail);
        assertEquals(YESTERDAY, text(day, R.id.select_time));
        // The two type-1 passages are counted as entering cars.
        assertEquals("2", text(day, R.id.carEnter));
        // The single type-2 passage is counted as a leaving car.
        assertEquals("1", text(day, R.id.carOutter));

        Finger.tap(day, YESTERDAY);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // DatePicker months count from 0, so the month value from LocalDate is reduced by 1.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the refusal", () -> "开始时间不得大于当前时间".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the label still shows yesterday.
        assertEquals(YESTERDAY, text(day, R.id.select_time));
    }

    /** The view of the detail's day tab, once it is shown. */
    private static View day(HomeDateDetailActivity detail) {
        // Returns the view of the first DayDateFragment found, or null while that fragment is
        // missing or has no view yet, so callers can poll.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DayDateFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Fails with an exception if the id is missing or its view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup as above, searched within a fragment's view instead of the whole activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

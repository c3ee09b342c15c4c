package com.oblevik.app.merchant_manager.module.view.detection;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.Screens.next;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 72: the merchant's quality tests from the home tab's detection tile. */
@RunWith(RobolectricTestRunner.class)
public class DetectionActivityTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false, \"rights\": {\"merchant\": true}, \"companyId\": 1}],"
            + " \"qualitySheets\": [{\"id\": 1, \"reportId\": 11, \"userId\": 1, \"name\": \"大白菜农残检测\", \"platNumber\": \"京A12345\", \"load\": 3000,"
            + " \"proposeTime\": \"2026-12-17 08:00\", \"status\": 1, \"qualified\": 1, \"vetetableName\": \"大白菜\"},"
            + " {\"id\": 2, \"reportId\": 12, \"userId\": 2, \"name\": \"西瓜农残检测\", \"platNumber\": \"冀B54321\", \"load\": 2000,"
            + " \"proposeTime\": \"2026-12-17 09:00\", \"status\": 1, \"qualified\": 1, \"vetetableName\": \"西瓜\"}]}");

    @Test
    public void theDetectionTileListsTheMerchantsSheetsInTesting() throws Exception {
        NewHomeActivity home = Screens.home("13800000001", "123456");
        DetectionActivity detection = next(home, DetectionActivity.class, R.id.checkRl);
        idleUntil("the sheet in testing", () -> detection.findViewById(R.id.name) != null
                && "大白菜农残检测".equals(((TextView) detection.findViewById(R.id.name)).getText().toString()));
        assertEquals("京A12345", ((TextView) detection.findViewById(R.id.chepai)).getText().toString());
        assertEquals("检测中", ((TextView) detection.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void aSearchThatFindsNothingListsNothing() throws Exception {
        Screens.home("13800000001", "123456");
        DetectionSelectActivity search = Robolectric.buildActivity(DetectionSelectActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText("西瓜"); // another merchant's sheet
        RecyclerView list = search.findViewById(R.id.rc);
        idleUntil("the search answer", () -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

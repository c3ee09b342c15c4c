/*
 * Checks that the staff's merchant directory, opened from the console's 商户信息 tile, lists the one
 * merchant of the staff's area and shows that area in its selector. Tapping the merchant's row
 * opens its detail screen, which receives the company id and shows the name.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The staff opens a merchant of their area from the console's merchant directory by tapping its row. */
@RunWith(RobolectricTestRunner.class)
public class MerChantActiviryTest {

    /**
     * Area 1 lists staff 3, and company 4 is in area 1, so the directory is expected to show
     * exactly that company.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"areas\": [{\"id\": 1, \"areaName\": \"蔬菜一区\", \"staffIds\": [3]}],"
            + " \"companies\": [{\"id\": 4, \"companyName\": \"绿源蔬菜\", \"areaId\": 1, \"headName\": \"王建国\", \"headPhone\": \"13800000001\"}]"));

    @Test
    public void aMerchantOfTheAreaOpensFromItsRow() throws Exception {
        MerChantActiviry directory = Robolectric.buildActivity(MerChantActiviry.class,
                StaffConsole.tile(StaffConsole.open(), "商户信息")).setup().get();
        RecyclerView list = directory.findViewById(R.id.mer_chant_rc);
        idleUntil("the area's merchants", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The selector shows the staff's own area, with no choice made by the test.
        assertEquals("蔬菜一区", ((TextView) directory.findViewById(R.id.mer_chant_select1)).getText().toString());

        Finger.tap(directory, "绿源蔬菜");
        MerChantDetailsActivity merchant = NextScreen.open(directory, MerChantDetailsActivity.class);
        // The company id 4 is expected inside the "Message" bundle extra as an int.
        assertEquals(4, merchant.getIntent().getBundleExtra("Message").getInt("id"));
        Finger.shown(merchant.getWindow().getDecorView(), "绿源蔬菜");
    }
}

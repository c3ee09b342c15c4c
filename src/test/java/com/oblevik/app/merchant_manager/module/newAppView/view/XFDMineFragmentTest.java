/*
 * Opens the "mine" tab through MineTab.open for two seeded users and checks which profile details
 * and rows appear. One user is a merchant owner with the merchant and rent rights and a linked
 * company. The other is a driver with no rights. Visibility of the merchant rows follows the rent
 * right, and the driver-only row shows only for the driver.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MineTab;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The "mine" hub: a merchant owner's name, identities and company, and the merchant rows the rent right shows. */
@RunWith(RobolectricTestRunner.class)
public class XFDMineFragmentTest {

    /**
     * The owner has two identities; the tests expect only the first to be shown. companyId 1 links
     * the owner to the single company row, whose name the tab displays.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\", \"随便看看\"], \"beStaff\": false, \"companyId\": 1,"
            + " \"rights\": {\"merchant\": true, \"rent\": true}}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"companies\": [{\"id\": 1, \"companyName\": \"新发地鲜蔬商行\"}]}");

    @Test
    public void theOwnersNameIdentitiesCompanyAndMerchantRows() throws Exception {
        NewHomeActivity home = MineTab.open("13800000001");
        // The company name is the last field to fill, so waiting on it covers the name and
        // identities as well.
        idleUntil("the profile and company", () -> "新发地鲜蔬商行".equals(((TextView) home.findViewById(R.id.myCompany)).getText().toString()));
        Finger.shown(home.findViewById(R.id.mineLl), "王建国"); // the name, in the row that opens the profile
        ViewGroup identities = home.findViewById(R.id.identityFlowLayout);
        // One child per shown identity; the second seeded identity is left out.
        assertEquals(1, identities.getChildCount()); // "随便看看" is not shown
        assertEquals("商户负责人", ((TextView) identities.getChildAt(0)).getText().toString());
        // The merchant rows depend on the rent right and are waited on separately from the
        // profile.
        idleUntil("the merchant rows", () -> home.findViewById(R.id.shopper).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.personCar).getVisibility());
        // The driver's own row is hidden for the owner, the reverse of the driver case below.
        assertEquals(View.GONE, home.findViewById(R.id.item_myCar).getVisibility());
    }

    @Test
    public void aDriverWithoutTheRentRightHasNoMerchantRows() throws Exception {
        // Adds a non-staff driver with no rights to the seeded owner.
        backend.seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\", \"name\": \"李师傅\","
                + " \"identities\": [\"司机\"], \"beStaff\": false}]}");
        NewHomeActivity home = MineTab.open("13800000002");
        // Without the rent right both merchant rows end up GONE.
        idleUntil("the rows hidden by the rent right", () -> home.findViewById(R.id.shopper).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.personCar).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_myCar).getVisibility()); // the driver's own rows stay
    }
}

/*
 * Certifies the seeded merchant as a driver across three screens. The profile's add-identity row
 * opens DriverInfoActivity, where photos are matched to the backend's seeded recognitions.
 * Confirming moves on to DriverInfoActivity2 for the vehicle licence, then to
 * DriverAuthSuccessActivity. recognised takes a photo into a row, waits for the success toast,
 * then clears the toast record so the next wait cannot match an old toast. After the flow, the
 * backend's drivers, vehicles and users tables are checked. A second test leaves out the ID card's
 * back and expects a refusal and no driver record.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MineTab;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A merchant becomes a driver: ID card and driving licence, then the vehicle licence. */
@RunWith(RobolectricTestRunner.class)
public class DriverInfoActivityTest {

    /**
     * Each recognition entry is keyed by the file name that Photos.take supplies. Car types 1 and
     * 2 feed the capacity choice, and the first of them is what the success screen later shows.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}],"
            + " \"carTypes\": [{\"id\": 1, \"carryingCapacity\": \"小型货车（2吨以下）\"}, {\"id\": 2, \"carryingCapacity\": \"中型货车（2-8吨）\"}],"
            + " \"recognitions\": [{\"file\": \"id-front.jpg\", \"name\": \"王建国\", \"gender\": \"男\", \"nation\": \"汉\","
            + " \"bornDate\": \"1980-05-01\", \"address\": \"北京市丰台区\", \"idNo\": \"110106198005011234\"},"
            + " {\"file\": \"id-back.jpg\"}, {\"file\": \"licence.jpg\", \"name\": \"王建国\", \"driverLicenseNo\": \"110106198005011234\"},"
            + " {\"file\": \"vehicle.jpg\", \"licensePlate\": \"京A12345\", \"vehicleType\": \"轻型厢式货车\", \"vehicleIdentificationNo\": \"LVBV3JBB1AE012345\"},"
            + " {\"file\": \"vehicle-back.jpg\", \"driverPlateNumber\": \"京A12345\", \"load\": \"1495kg\"}]}");

    /** The merchant's profile → add identity → driver: the driver's certification. */
    private DriverInfoActivity driverInfo() throws InterruptedException {
        return NextScreen.open(MineTab.addIdentity("13800000001", R.id.mRl_idContainer2), DriverInfoActivity.class);
    }

    private static void recognised(android.app.Activity screen, int row, String photo) throws Exception {
        Photos.take(screen, row, photo);
        // ShadowToast keeps only the latest toast text. Without the reset below, a later wait
        // would pass at once on this photo's toast.
        idleUntil(photo + " recognised", () -> "识别成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void theDriverAndTheVehicleAreCertified() throws Exception {
        DriverInfoActivity driver = driverInfo();
        recognised(driver, R.id.mRl_front, "id-front.jpg");
        recognised(driver, R.id.mRl_verso, "id-back.jpg");
        recognised(driver, R.id.mRl_front2, "licence.jpg");
        Finger.tap(driver, "确定");

        // The vehicle screen reuses the row ids mRl_front and mRl_verso for the two sides of the
        // vehicle licence.
        DriverInfoActivity2 vehicle = NextScreen.open(driver, DriverInfoActivity2.class);
        recognised(vehicle, R.id.mRl_front, "vehicle.jpg");
        recognised(vehicle, R.id.mRl_verso, "vehicle-back.jpg");
        // The plate and load come from the vehicle.jpg and vehicle-back.jpg recognitions; nothing
        // is typed into the form.
        assertEquals("京A12345", ((TextView) vehicle.findViewById(R.id.mEd_carNum)).getText().toString());
        assertEquals("1495kg", ((TextView) vehicle.findViewById(R.id.bh_rule)).getText().toString());
        Finger.tap(vehicle, "确定"); // the car type shown first is kept

        DriverAuthSuccessActivity success = NextScreen.open(vehicle, DriverAuthSuccessActivity.class);
        assertEquals("京A12345", ((TextView) success.findViewById(R.id.mTv_carNum)).getText().toString());
        assertEquals("轻型厢式货车", ((TextView) success.findViewById(R.id.mTv_car)).getText().toString());
        // Shows car type 1's capacity, because the first shown type was kept when confirming.
        assertEquals("小型货车（2吨以下）", ((TextView) success.findViewById(R.id.mTv_weigt)).getText().toString());

        // The stored identity number equals the idNo of the id-front.jpg recognition.
        assertEquals("110106198005011234", backend.first("drivers", "userId", 1).get("identityNO").getAsString());
        JsonObject car = backend.first("vehicles", "userId", 1);
        assertEquals("京A12345", car.get("plateNumber").getAsString());
        assertEquals("小型货车（2吨以下）", car.get("carryingCapacity").getAsString());
        // Certification appends 司机 to the user's existing identities instead of replacing them.
        assertEquals("[\"商户负责人\",\"司机\"]", backend.first("users", "id", 1).get("identities").toString());
    }

    @Test
    public void aMissingIdPhotoIsRefused() throws Exception {
        DriverInfoActivity driver = driverInfo();
        recognised(driver, R.id.mRl_front, "id-front.jpg");
        recognised(driver, R.id.mRl_front2, "licence.jpg");
        // Only the front and the licence were recognised. Confirming is refused with the
        // missing-back toast, and no drivers row is written.
        Finger.tap(driver, "确定");
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        assertNull(backend.first("drivers", "userId", 1));
    }
}

/*
 * Checks the driver-info flow from the gate home's mine tab. The seeded driver record is shown
 * first. The edit screen then takes three photos, and the fake backend returns a recognition for
 * each by file name. Saving writes the recognised ID number back to the drivers table. Each
 * asynchronous step is awaited with idleUntil rather than assumed done.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** My driver info: the mine tab's row shows the driver's info; the edit row replaces it from new ID and licence photos. */
@RunWith(RobolectricTestRunner.class)
public class MyDriverInfoActivityTest {

    /**
     * Each recognitions entry is matched by file to a photo name used below. The back-of-ID entry
     * carries no fields. The front and licence entries carry an ID number that differs from the
     * seeded driver's, so the final assertion can tell the old record from the new one.
     */
    @Rule
    public final Backend backend = new Backend().seed(ORDERS).seed("{drivers: [{userId: 2, name: '李师傅', identityNO: '130722198001011234'}],"
            + " recognitions: [{file: 'id-front.jpg', name: '李强', gender: '男', nation: '汉', bornDate: '1985-03-12', address: '河北省张北县',"
            + " idNo: '130722198503121234'}, {file: 'id-back.jpg'}, {file: 'licence.jpg', name: '李强', driverLicenseNo: '130722198503121234'}]}");

    @Test
    public void theDriversInfoShowsAndIsReplacedFromNewPhotos() throws Exception {
        InDoorHomeActivity gate = mine("13800000002");
        Finger.tap(gate, "司机信息");
        MyDriverInfoActivity info = Screens.started(gate, MyDriverInfoActivity.class);
        idleUntil("the driver's info", () -> "李师傅".equals(text(info, R.id.name_tv)));
        assertEquals("130722198001011234", text(info, R.id.idNum));

        Finger.tap(info, "编辑");
        AddDriverInfoActivity edit = Screens.started(info, AddDriverInfoActivity.class);
        int[] rows = {R.id.rlIdFront, R.id.rlIdVerso, R.id.rlDriverFront};
        String[] photos = {"id-front.jpg", "id-back.jpg", "licence.jpg"};
        // Photos are taken one at a time, and each waits for its success toast before ShadowToast
        // is reset. Without the reset, the next wait would see the previous toast and pass before
        // its own recognition finished.
        for (int i = 0; i < rows.length; i++) {
            Photos.take(edit, rows[i], photos[i]);
            idleUntil(photos[i] + " recognised", () -> "识别成功".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        Finger.tap(edit, "确定");
        // Waiting for the edit screen to finish confirms the save returned before the info screen
        // is expected to show the recognised name.
        idleUntil("the saved info", edit::isFinishing);
        idleUntil("the info shown again", () -> "李强".equals(text(info, R.id.name_tv)));
        assertEquals("130722198503121234", backend.first("drivers", "userId", 2).get("identityNO").getAsString());
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

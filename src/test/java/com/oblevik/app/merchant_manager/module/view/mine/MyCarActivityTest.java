/*
 * Checks the driver's vehicle list reached from the gate home's mine tab, reusing ORDERS, mine and
 * shown from InDoorHomeActivityTest. One test deletes the single seeded vehicle. The other is
 * first refused a save without the licence front, then adds a vehicle by taking both licence
 * photos, which the backend answers from the seeded recognitions. Both tests start from myCars.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.mine;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.shown;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.Photos;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
import com.oblevik.app.merchant_manager.module.view.driver.DriverAuthSuccessActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** My vehicles: the driver's mine tab lists the vehicles; one is deleted, and
 * one is added from its licence photos (not without the front). */
@RunWith(RobolectricTestRunner.class)
public class MyCarActivityTest {

    /**
     * ORDERS is seeded first, then one car type and two recognition results keyed by file name.
     * Photos.take later uses the same names, car-front.jpg for the front and car-back.jpg for the
     * back, and the vehicles table is expected to hold one row at the start.
     */
    @Rule
    public final Backend backend = new Backend().seed(ORDERS).seed("{carTypes: [{id: 1, carryingCapacity: '小型货车（2吨以下）'}],"
            + " recognitions: [{file: 'car-front.jpg', licensePlate: '京B67890', vehicleType: '轻型厢式货车', vehicleIdentificationNo: 'LVBV3JBB1AE012345'},"
            + " {file: 'car-back.jpg', driverPlateNumber: '京B67890', load: '1495kg'}]}");

    @Test
    public void theDriverListsAndDeletesAVehicle() throws Exception {
        MyCarActivity cars = myCars();
        RecyclerView list = cars.findViewById(R.id.recycler);
        // Once one vehicle row shows, its plate 京A12345 is read from the first child.
        idleUntil("the vehicles", () -> shown(list).getChildCount() == 1);
        assertEquals("京A12345", ((TextView) list.getChildAt(0).findViewById(R.id.carNum)).getText().toString());
        // The current adapter is kept so the wait below can tell when 编辑 has replaced it.
        Object shown = field(cars, "adapter");
        Finger.tap(cars, "编辑");
        idleUntil("the list to delete from", () -> field(cars, "adapter") != shown);
        // While deleting is possible, tvEdit reads 完成.
        assertEquals("完成", ((TextView) cars.findViewById(R.id.tvEdit)).getText().toString());
        View delete = shown(list).getChildAt(0).findViewById(R.id.deleteCar);
        Finger.tap(delete);
        // The deletion is confirmed in the backend table, not on screen.
        idleUntil("the deletion", () -> backend.table("vehicles").isEmpty());
    }

    @Test
    public void withoutTheLicencesFrontNothingIsSavedThenTheLicenceAddsTheVehicle() throws Exception {
        MyCarActivity cars = myCars();
        Finger.tap(cars, "确定");
        AddDriverCarActivity add = Screens.started(cars, AddDriverCarActivity.class);
        Finger.tap(add, "确定");
        // Saving before any recognition is refused with a toast, and the vehicles table keeps its
        // single row.
        assertEquals("请识别行驶证正面！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.table("vehicles").size());

        // Photos are taken only once typeId is set by the loaded car types; the saved
        // carryingCapacity below comes from the only seeded type.
        idleUntil("the car types", () -> field(add, "typeId") != null);
        // side 0 takes mImg with car-front.jpg and side 1 takes mImgBack with car-back.jpg.
        // ShadowToast.reset clears each success toast, so the next side's wait cannot pass on the
        // previous side's toast.
        for (int side = 0; side < 2; side++) {
            Photos.take(add, side == 0 ? R.id.mImg : R.id.mImgBack, side == 0 ? "car-front.jpg" : "car-back.jpg");
            idleUntil("the licence side recognised", () -> "识别成功！".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        // The plate field is filled by the front recognition.
        assertEquals("京B67890", ((TextView) add.findViewById(R.id.mEdCarNum)).getText().toString());
        Finger.tap(add, "确定");
        // The success screen receives the plate as the plate_number extra; the new vehicle is row
        // 1, after the seeded row 0.
        assertEquals("京B67890", NextScreen.intent(add, DriverAuthSuccessActivity.class).getExtras().getString("plate_number"));
        JsonObject car = backend.table("vehicles").get(1);
        assertEquals("京B67890", car.get("plateNumber").getAsString());
        assertEquals("小型货车（2吨以下）", car.get("carryingCapacity").getAsString());
    }

    /** The gate home's mine tab → 我的车辆. */
    private static MyCarActivity myCars() throws InterruptedException {
        InDoorHomeActivity gate = mine("13800000002");
        Finger.tap(gate, "我的车辆");
        // Taps 我的车辆 on the gate home and returns the MyCarActivity it started.
        return Screens.started(gate, MyCarActivity.class);
    }
}

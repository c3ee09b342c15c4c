/*
 * Checks the order QR screen. Order 2 gets code 3 before the gate home loads, then its row's QR
 * icon opens InDoorErweima. The test checks the shown order number, then polls the app's files
 * directory until a qr_ picture decodes with ZXing. Since decoded returns null for any failure,
 * the test waits until the written image is complete and readable.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.ORDERS;
import static com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivityTest.gateHome;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

/** Order QR: a paid order's QR button on the gate home opens InDoorErweima with the QR of its number. */
@RunWith(RobolectricTestRunner.class)
public class InDoorErweimaTest {

    @Rule
    public final Backend backend = new Backend().seed(ORDERS);

    @Test
    public void aPaidOrdersQrHoldsItsNumber() throws Exception {
        // The code is changed in the backend before the gate home opens, so the list loads the
        // order with it. Order 2 is the list's first row.
        backend.first("deliveryOrders", "id", 2).addProperty("code", 3);
        InDoorHomeActivity gate = gateHome("13800000002");
        Finger.tap(((RecyclerView) gate.findViewById(R.id.pending_xr)).getChildAt(0).findViewById(R.id.image)); // the row's QR icon
        InDoorErweima qr = Screens.started(gate, InDoorErweima.class);
        assertEquals("单号： JM202612170002", ((TextView) qr.findViewById(R.id.id)).getText().toString());
        File folder = qr.getFilesDir(); // the screen's folder while no external storage is mounted
        // The picture is written after the screen starts, so the test polls until it can be
        // decoded.
        idleUntil("the QR picture", () -> decoded(folder) != null);
        // The QR text is a fixed prefix and an ampersand, followed by the order number.
        assertEquals("snxy&JM202612170002", decoded(folder));
    }

    /** The text of the QR picture the screen wrote, once it is whole; else null. */
    private static String decoded(File folder) {
        try {
            // listFiles gives null for a missing folder and an empty array when no qr_ file
            // exists; either makes the next line throw, which counts as not yet.
            File[] pictures = folder.listFiles((dir, name) -> name.startsWith("qr_"));
            BufferedImage image = ImageIO.read(pictures[0]);
            // Packs the ARGB pixels row by row with a stride equal to the width, which is the
            // layout RGBLuminanceSource expects.
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception notYet) {
            return null;
        }
    }
}

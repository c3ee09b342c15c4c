/*
 * Writes a QR image with QRCodeUtils.createQRImage into a JUnit temporary folder. It reads the
 * file back with ImageIO and decodes it with ZXing's QRCodeReader to check that the encoded text
 * comes back unchanged. A second test expects false for empty content and for a path whose folder
 * does not exist.
 */
package com.oblevik.app.merchant_manager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QR images of contracts, orders and payments: the written file decodes back to its content. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesADecodablePng() throws Exception {
        File file = new File(folder.getRoot(), "qr_1.jpg");

        assertTrue(QRCodeUtils.createQRImage("snxy&HT202001", 500, 500, file.getPath()));

        BufferedImage image = ImageIO.read(file);
        // Only the width is checked against the requested 500.
        assertEquals(500, image.getWidth());
        // getRGB returns the pixels row by row as packed ARGB ints, which is the layout
        // RGBLuminanceSource takes. HybridBinarizer then turns them to black and white for the
        // reader.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        assertEquals("snxy&HT202001", text);
    }

    @Test
    public void failsWithoutContentOrWritableFile() {
        assertFalse(QRCodeUtils.createQRImage("", 500, 500, new File(folder.getRoot(), "empty.jpg").getPath()));
        // The folder named missing is never created under the temporary root, so this write has no
        // parent directory and must report false.
        assertFalse(QRCodeUtils.createQRImage("snxy&A1", 500, 500,
                new File(folder.getRoot(), "missing/qr.jpg").getPath()));
    }
}

/*
 * Renders text as a QR code with ZXing, paints the module matrix into an ARGB bitmap and writes it
 * as a PNG file. A single boolean covers every failure, whether empty content, an encoding error
 * or a file error. Callers only need to check it before reading the file.
 */
package com.oblevik.app.merchant_manager.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QRCodeUtils {

    /**
     * 把 content 编成 widthPix × heightPix 的二维码，存为 PNG 文件 filePath
     *
     * @return 文件写成功时为 true
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, String filePath) {
        if (content == null || content.isEmpty()) {
            return false;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // H is ZXing's highest error-correction level; MARGIN 2 leaves a quiet border two modules
        // wide.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 2);
        int[] pixels = new int[widthPix * heightPix];
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Pixels are stored row by row: with width 500, point (x 3, y 2) lands at 2 ×
                    // 500 + 3 = 1003. Set modules are opaque black and the rest are opaque white.
                    pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // PNG is lossless, so quality 100 has no effect. Try-with-resources closes the stream
            // before finally runs.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Frees the pixel memory after both success and failure.
            bitmap.recycle();
        }
    }
}

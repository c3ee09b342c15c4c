/*
 * Shows a QR code in a centered dialog. The dialog inflates its layout and encodes the given text
 * into a JPEG in app storage on a background thread. Once the file is written, it loads the image
 * into the image view on the UI thread.
 */
package com.oblevik.app.merchant_manager.module.view.qrcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.QRCodeUtils;

import java.io.File;

public class QRCodeDialog extends Dialog {

    public QRCodeDialog(Context context) {
        super(context);
    }

    protected QRCodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor fills the dialog with the QR view; the other two leave it empty until
     * setContent is called.
     */
    public QRCodeDialog(Activity context, int themeResId, String content) {
        super(context, themeResId);
        this.setContent(context, content);
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show(): the window shrinks to wrap its
        // content, stays centered, and loses the decor view's padding.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public void setContent(Activity ctx, String content) {
        View v = View.inflate(ctx, R.layout.qrcode_view, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.qrImage);
        this.setContentView(v);

        // The millisecond timestamp gives each call its own image file, in the directory chosen by
        // getFileRoot.
        String file = getFileRoot(ctx) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        new Thread(() -> {
            // The fixed prefix is joined to the content before encoding at 2000 by 2000 off the UI
            // thread; if creation reports failure, the image view is left empty.
            if (QRCodeUtils.createQRImage("snxy&" + content, 2000, 2000, file)) {
                ctx.runOnUiThread(() -> Glide.with(ctx).load(file).into(imageView));
            }
        }).start();
    }

    /**
     * Uses the app's external files directory when storage is mounted and that directory resolves;
     * otherwise falls back to the internal files directory.
     */
    private String getFileRoot(Context context) {
        String external = Environment.getExternalStorageState();
        if (external.equals(Environment.MEDIA_MOUNTED)) {
            File extraFilesDir = context.getExternalFilesDir(null);
            if (extraFilesDir != null) {
                return extraFilesDir.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }
}

/*
 * Shows an order number and a QR image built for it. initView reads the number from the
 * "dingdanhao" extra and builds a unique file path. A background thread writes a 2000 by 2000
 * pixel QR image to that path. On success, Glide loads the file into the image view on the UI
 * thread. Tapping the finsh view closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.QRCodeUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.io.File;

/**
 * 查看二维码
 */
public class InDoorErweima extends BaseActivity {

    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.finsh)
    RelativeLayout finsh;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the extra is absent, s is null and the text and QR content both contain the word
        // "null".
        String s = getIntent().getStringExtra("dingdanhao");
        id.setText("单号： " + s);
        // Example: a root of /files and a clock value of 1000 give /files/qr_1000.jpg; the
        // timestamp gives every visit its own file name.
        String getPath =
                getFileRoot(InDoorErweima.this)
                        + File.separator
                        + "qr_"
                        + System.currentTimeMillis()
                        + ".jpg";

        // Image encoding and the file write run off the UI thread, so the screen stays responsive
        // while the image is made.
        new Thread(
                () -> {
                    // The QR content is the order number with the "snxy&" prefix in front of it.
                    boolean createQR =
                            QRCodeUtils.createQRImage(
                                    "snxy&" + s,
                                    2000,
                                    2000,
                                    getPath);
                    // On failure nothing is loaded and the image view stays empty, with no message
                    // shown.
                    if (createQR) {
                        // Glide must be started from the UI thread, hence the hop back through
                        // runOnUiThread.
                        runOnUiThread(() -> Glide.with(InDoorErweima.this).load(getPath).into(image));
                    }
                })
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public int getRootView() {
        return R.layout.activity_in_door_erweima;
    }


    @OnClick(R.id.finsh)
    public void onViewClicked() {
        finish();
    }

    /**
     * Prefers the app's folder on external storage when it is mounted and available, and otherwise
     * falls back to internal app storage.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }

        return context.getFilesDir().getAbsolutePath();
    }
}

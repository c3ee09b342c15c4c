/*
 * Stand-in for CaptureActivity of the app's QR-scanner module (a camera: a device, not rebuilt).
 * It returns the code handed to it: the String extra EXTRA_CODE of the Intent that starts it (a
 * test or the host adds it to the caller's Intent) comes back as RESULT_OK with the extras
 * "result_type" = 1 and "result_string" = the code, which the caller reads. With no code it is
 * cancelled.
 */
package com.mapfs.mylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final String EXTRA_CODE = "code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
        }
        finish();
    }
}

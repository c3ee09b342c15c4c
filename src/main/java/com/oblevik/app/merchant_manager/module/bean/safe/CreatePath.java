package com.oblevik.app.merchant_manager.module.bean.safe;

import android.os.Environment;

import java.io.File;

public class CreatePath {

    /** The folder that photos of the safety logs are saved in; made when missing. */
    public static String createPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "merchant_manager" + File.separator + "safe");
        dir.mkdirs();
        return dir.getPath();
    }
}

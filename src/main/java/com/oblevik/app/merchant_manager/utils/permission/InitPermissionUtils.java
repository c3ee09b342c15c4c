/*
 * Groups the runtime permissions the app needs, tests whether any of them is missing, and offers a
 * dialog that sends the user to the app's system settings page, where denied permissions can be
 * turned on by hand.
 */
package com.oblevik.app.merchant_manager.utils.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * 拍照、选图、通讯录和打电话前要有的权限
 */
public class InitPermissionUtils {

    public static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE
    };

    /** 有任何一个权限未授予时为 true */
    public static boolean lacksPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            // Stops at the first denied permission; with no permissions passed the loop does not
            // run and the answer is false.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /** 权限被拒绝后，提示到系统设置中打开 */
    public static void showPermissions(final Context context, String[] permissions) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限，部分功能无法使用，请到设置中打开")
                .setPositiveButton("去设置", (dialog, which) -> {
                    // The package URI selects this app's own details page rather than the general
                    // settings list.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

/*
 * Checks one permission at a time and, if it is not granted, asks the system for it. Callers may
 * go ahead at once only on false, because true means the request is still pending and its result
 * arrives later in the activity's permission callback.
 */
package com.oblevik.app.merchant_manager.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 单个权限的检查与申请：未授予时发起申请并返回 true
 */
public class PermissionsUtil {

    /**
     * The request code the activity receives back with the permission result.
     */
    private static final int REQUEST_CODE = 101;
    private static PermissionsUtil permissionsUtil;

    public static PermissionsUtil getInstance() {
        if (permissionsUtil == null) {
            permissionsUtil = new PermissionsUtil();
        }
        return permissionsUtil;
    }

    public boolean RequestCAMERA(Activity activity) {
        return RequestInput(activity, Manifest.permission.CAMERA);
    }

    public boolean RequestStore(Activity activity) {
        return RequestInput(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean RequestInput(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        return true;
    }
}

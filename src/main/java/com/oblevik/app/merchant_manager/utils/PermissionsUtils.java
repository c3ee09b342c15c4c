/*
 * Runs runtime permission requests through a shared instance that keeps the callback between
 * chekPermissions and the result. Only permissions not yet granted are requested. The activity
 * must forward its onRequestPermissionsResult here. Request code 100 picks out this request.
 */
package com.oblevik.app.merchant_manager.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限，结果回调给 IPermissionsResult
 */
public class PermissionsUtils {

    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils permissionsUtils;
    private IPermissionsResult permissionsResult;

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /** 都已授权时直接 passPermissons，否则申请缺少的权限，由 onRequestPermissionsResult 回调 */
    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        // A second request before the first result replaces this callback, so the first caller
        // never gets an answer.
        this.permissionsResult = permissionsResult;
        List<String> lacks = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                lacks.add(permission);
            }
        }
        // An empty permissions array also lands here and passes at once.
        if (lacks.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            ActivityCompat.requestPermissions(context, lacks.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionsResult == null) {
            return;
        }
        IPermissionsResult result = permissionsResult;
        // The callback is cleared before calling out, so a repeated result for the same request is
        // ignored.
        permissionsResult = null;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result.forbitPermissons();
                return;
            }
        }
        // An empty result array, as when the request is interrupted, counts as refused; a result
        // of [GRANTED, DENIED] was already refused in the loop above.
        if (grantResults.length > 0) {
            result.passPermissons();
        } else {
            result.forbitPermissons();
        }
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}

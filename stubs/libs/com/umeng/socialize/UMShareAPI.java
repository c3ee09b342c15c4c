/*
 * Stand-in for UMShareAPI of the Umeng share SDK (a share service, not rebuilt). Sharing goes
 * through the platform share sheet (see ShareAction), which reports nothing back, so there is no
 * activity result to handle.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

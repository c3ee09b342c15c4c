/*
 * Fetches a drawable by resource id through ContextCompat, which works across platform versions.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResourcesUtils {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

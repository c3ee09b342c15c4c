package com.oblevik.app.merchant_manager;

import com.oblevik.app.merchant_manager.utils.DoubleClickUtils;

import java.lang.reflect.Field;

/** Test helper: the app's double-tap guard keeps its last tap in a static field, which the JVM's tests share. */
public final class DoubleTap {

    private DoubleTap() {
    }

    /** Each test is a fresh app: no "get code" tap of another test counts as a double tap. */
    public static void forget() throws ReflectiveOperationException {
        Field last = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}

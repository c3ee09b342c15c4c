/*
 * UValue holds one public, mutable static string, SOFTWARE_NO.
 */
package com.oblevik.app.merchant_manager.utils.version;

public class Values {

    public static class UValue{
        public static String SOFTWARE_NO = "YLCX_SJ";
    }
}

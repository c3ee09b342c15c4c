package com.oblevik.app.merchant_manager.module.view.indoormodule.utils;

/**
 * The indoor module's name for the app's upload helpers (utils.TransformUtils).
 */
public class TransformUtils extends com.oblevik.app.merchant_manager.utils.TransformUtils {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord;

public class TypeSelectBean {
}

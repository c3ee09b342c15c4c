/*
 * Declares an empty type with no fields or methods.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class ChargeCountBea {
}

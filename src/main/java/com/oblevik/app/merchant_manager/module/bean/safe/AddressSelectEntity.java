/*
 * Declares no fields or methods, so instances carry nothing beyond Object.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

public class AddressSelectEntity {
}

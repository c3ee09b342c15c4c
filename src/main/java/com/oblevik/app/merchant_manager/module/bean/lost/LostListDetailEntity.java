/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.oblevik.app.merchant_manager.module.bean.lost;

public class LostListDetailEntity {
}

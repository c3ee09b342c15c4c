/*
 * Declares an empty class; it has no fields, so instances carry no data.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

public class GoodBean {
}

/*
 * An empty class with no fields and no methods, so its instances carry no state.
 */
package com.oblevik.app.merchant_manager.module.bean.message;

public class RespMessage {
}

/*
 * Declares an empty class, so its instances carry no data at all.
 */
package com.oblevik.app.merchant_manager.module.bean.login;

public class RespLoginOut {

}

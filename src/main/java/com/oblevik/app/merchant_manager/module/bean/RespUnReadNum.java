/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class RespUnReadNum {
}

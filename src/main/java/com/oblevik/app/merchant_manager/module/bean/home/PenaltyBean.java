/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class PenaltyBean {
}

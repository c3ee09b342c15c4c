package com.oblevik.app.merchant_manager.module.view.transaction.entity;

/**
 * Declares no fields or methods, so each instance carries no state.
 */
public class UserCategoryBean {
}

/*
 * Adds no members to the goods-package SelectShowBean it extends, so it has exactly the parent's
 * fields and methods.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class SelectShowBean extends com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean {

}

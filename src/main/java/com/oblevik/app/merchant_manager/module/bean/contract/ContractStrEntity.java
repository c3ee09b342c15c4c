/*
 * Declares an empty class that holds no fields or behaviour.
 */
package com.oblevik.app.merchant_manager.module.bean.contract;

public class ContractStrEntity {

}

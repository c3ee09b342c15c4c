/*
 * A response type that declares no fields or methods.
 */
package com.oblevik.app.merchant_manager.manager.fragment.home;

public class RespContractFee {
}

/*
 * Empty type that declares no fields, methods or constructors of its own.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany;

public class RespExitCompany {

}

/*
 * An empty class that declares no fields or methods, so instances hold nothing.
 */
package com.oblevik.app.merchant_manager.module.bean.personal;

public class RespQuestionDetail {
}

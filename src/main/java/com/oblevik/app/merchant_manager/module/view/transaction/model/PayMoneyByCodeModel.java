/*
 * Three payment calls for an order. payByCodeStr submits a payment code with the order id and pay
 * method, getCodeStr requests a URL entity for the order, and payResult asks for the outcome keyed
 * by outTradeNo. Each builds a parameter map, runs it through ParamsUtils and calls ApiStore
 * through connetModel with a ProgressSubscriber. Each then forwards success or error unchanged to
 * the caller. payResult is the only one that passes false to ProgressSubscriber and the only one
 * that guards its input.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.model;

import android.app.Activity;
import android.text.TextUtils;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CodePayResult;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.ScanPayResultEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.UrlEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class PayMoneyByCodeModel extends BaseModel {

    public PayMoneyByCodeModel(LifecycleProvider provider) {
        super(provider);
    }
    /**
     * All three values are put as given, so a null orderId, payCode or payMethod goes into the map
     * as a null value; the reply reaches the caller as a ScanPayResultEntity.
     */
    public void payByCodeStr(String orderId, String payCode,String payMethod, Activity activity, Response<ScanPayResultEntity> response){
        ApiStore apiStore =  HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payCode", payCode);
        params.put("payMethod",payMethod);
        // Sent through ApiStore.scanPay with the flag true, the same as getCodeStr.
        connetModel(apiStore.scanPay(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<ScanPayResultEntity >() {
                    @Override
                    public void onSuccess(ScanPayResultEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, true, activity));

    }

    // Requests the payment code URL for the order (customer-to-business payment)
    public void getCodeStr(String orderId,String payMethod, Activity activity, Response<UrlEntity> response){
        // The order id and pay method are the only parameters; no code is sent, and the reply is
        // the UrlEntity from ApiStore.payCtoB.
        ApiStore apiStore =  HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payMethod", payMethod);
        connetModel(apiStore.payCtoB(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<UrlEntity>() {
                    @Override
                    public void onSuccess(UrlEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, true, activity));

    }

    /**
     * Unlike the other two methods, this one sends the order id under the key outTradeNo.
     */
    public void payResult(String orderId, Activity activity, Response<CodePayResult> response){
        ApiStore apiStore =  HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>(2);
        // TextUtils.isEmpty treats null and "" alike, so both are sent as an empty outTradeNo
        // rather than as a null value.
        params.put("outTradeNo", TextUtils.isEmpty(orderId)?"":orderId);
        // The flag passed to ProgressSubscriber is false here, whereas both payment requests pass
        // true.
        connetModel(apiStore.scanPayResult(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<CodePayResult>() {
                    @Override
                    public void onSuccess(CodePayResult rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, activity));
    }

}

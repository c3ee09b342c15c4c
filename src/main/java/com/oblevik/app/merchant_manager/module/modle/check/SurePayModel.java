/*
 * Sends a payment confirmation for a waybill number, together with a payment-result XML string,
 * and passes the server's answer back to the caller's Response. The caller's callback is wrapped
 * in a ProgressSubscriber built with the activity and a true flag. The ApiStore request and that
 * subscriber are then handed to connetModel, which SurePayModel inherits from BaseModel.
 */
package com.oblevik.app.merchant_manager.module.modle.check;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.SurePayResultBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class SurePayModel extends BaseModel {

    /**
     * The LifecycleProvider goes to BaseModel, which connetModel belongs to.
     */
    public SurePayModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void surePay(Activity activity, String wayBillNum, String payResultXml,
                        Response<SurePayResultBean> response) {
        // The inner Response only forwards success values and error status/message unchanged, so
        // the caller sees exactly what ProgressSubscriber reports.
        ProgressSubscriber<SurePayResultBean> surePaySubscriber =
                new ProgressSubscriber<>(new Response<SurePayResultBean>() {

                    @Override
                    public void onSuccess(SurePayResultBean value) {
                        response.onSuccess(value);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        response.onError(status, msg);
                    }

                }, true, activity);

        // wayBillNum and payResultXml go to ApiStore.surePay as given, with no checks or encoding
        // here.
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                        .surePay(wayBillNum, payResultXml),
                surePaySubscriber);

    }

}

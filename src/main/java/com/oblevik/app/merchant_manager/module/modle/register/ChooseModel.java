/*
 * Two network calls for picking an identity: showIdList fetches the list for a user and chooseId
 * submits the selection, both on apiService2. Each composes the RxUtils scheduler transformer and
 * hands the caller's callback to a SubscriberI, so results arrive only through that callback and
 * neither method returns a value.
 */
package com.oblevik.app.merchant_manager.module.modle.register;

import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseId;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseIdentity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class ChooseModel {

    public void showIdList(String userId,OnNetworkStatus<RespChooseId> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .showIdList(userId)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(onNetworkStatus));
    }
    /**
     * The user type and identity string are sent to the service exactly as given; this method does
     * not check them.
     */
    public void chooseId(String userId, int userType, String identity,OnNetworkStatus<RespChooseIdentity> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .chooseId(userId,userType,identity)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(onNetworkStatus));
    }
}

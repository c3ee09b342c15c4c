/*
 * Fetches the data behind the safety record list: the user's group, the rent group and the record
 * history. Each method builds an ApiStore call through HttpHelper, wraps the caller's Response in
 * a ProgressSubscriber created without an activity argument, and passes both to BaseModel's
 * connetModel. Successes and errors go straight through to the caller unchanged. The stored
 * "token" is read from SharedUtils on each call, with an empty string when none is stored.
 */
package com.oblevik.app.merchant_manager.module.view.safe.model;

import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.module.bean.safe.RentGroup;
import com.oblevik.app.merchant_manager.module.bean.safe.SafeRecordHistoryEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.UserGroupEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class UserGroupModel extends BaseModel {

    public UserGroupModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Sends the token alone to getUserGroup; no other parameter shapes this request.
     */
    public void getUserGroup(final Response<UserGroupEntity> response){

        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .getUserGroup(token),new ProgressSubscriber<>(new Response<UserGroupEntity>() {
            @Override
            public void onSuccess(UserGroupEntity userGroupEntity) {
                response.onSuccess(userGroupEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        }));
    }
    /**
     * Duplicate of AddLogModel.getRentGroup, so both screens hit the same endpoint with the same
     * token handling.
     */
    public void getRentGroup(final Response<RentGroup> response){

        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .getRentGroup(token),new ProgressSubscriber<>(new Response<RentGroup>() {
            @Override
            public void onSuccess(RentGroup rentGroup) {
                response.onSuccess(rentGroup);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        }));
    }
    /**
     * The caller's filter map goes through ParamsUtils.getMapParams before recordHistory, the same
     * preparation the presenters use for getDetail and push.
     */
    public void getHistory(Map<String,String> map, final Response<SafeRecordHistoryEntity> response){

        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .recordHistory(ParamsUtils.build().getMapParams(map)),new ProgressSubscriber<>(new Response<SafeRecordHistoryEntity>() {
            @Override
            public void onSuccess(SafeRecordHistoryEntity safeRecordHistoryEntity) {
                response.onSuccess(safeRecordHistoryEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        }));
    }
}

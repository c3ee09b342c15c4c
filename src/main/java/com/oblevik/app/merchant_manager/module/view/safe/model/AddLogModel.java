/*
 * Network calls for safety logs, shared by CreatePresenter and DetailPresenter, each of which owns
 * its own instance. Every method builds one ApiStore call through HttpHelper's Retrofit instance,
 * wraps the caller's Response in a ProgressSubscriber and hands both to connetModel from
 * BaseModel. The inner callbacks forward onSuccess and onError unchanged, so every check of a
 * result's content happens in the presenters. Methods that need the login token read the stored
 * "token" from SharedUtils at call time, defaulting to an empty string, and send it as an argument
 * or multipart field. saveLog, upLog, getDetail and push send only the body or map the caller
 * supplies.
 */
package com.oblevik.app.merchant_manager.module.view.safe.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.module.bean.reward.RuleListEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.CommitPicResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.PushMarcherEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RentGroup;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddLogModel extends BaseModel {

    public AddLogModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
    /**
     * Posts a new log as a JSON body the presenter has already built. This call, upLog, getDetail
     * and push pass true and the activity to ProgressSubscriber; the picture uploads pass false
     * and the activity; the token-only lookups use the form with just the Response.
     */
    public void saveLog(Activity activity, RequestBody requestBody, final Response<AddLogResultEntity> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .addLog(requestBody),new ProgressSubscriber<>(new Response<AddLogResultEntity>() {
            @Override
            public void onSuccess(AddLogResultEntity addLogResultEntity) {
                response.onSuccess(addLogResultEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        },true,activity));
    }
    /**
     * Same flow as saveLog, but on the upDataLog endpoint; the result is still an
     * AddLogResultEntity forwarded unchanged.
     */
    public void upLog(Activity activity, RequestBody requestBody, final Response<AddLogResultEntity> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .upDataLog(requestBody),new ProgressSubscriber<>(new Response<AddLogResultEntity>() {
            @Override
            public void onSuccess(AddLogResultEntity addLogResultEntity) {
                response.onSuccess(addLogResultEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        },true,activity));
    }
    /**
     * The token is read on every call rather than once in the constructor, so a token stored after
     * this model was created is still used. UserGroupModel carries an identical copy of this
     * method.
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
     * Token and groupId go to getRulte as two separate arguments; groupId is passed through
     * exactly as given, including empty or null.
     */
    public void getRuleList(String groupId, final Response<RuleListEntity> response){

        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .getRulte(token,groupId),new ProgressSubscriber<>(new Response<RuleListEntity>() {
            @Override
            public void onSuccess(RuleListEntity ruleListEntity) {
                response.onSuccess(ruleListEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        }));
    }
    /**
     * Uploads one local picture. The token and picName are put in a String map that ParamsUtils
     * converts into RequestBody parts, sent next to the file part. CreatePresenter passes the same
     * path it used to build the file part, so the server receives the client-side path as
     * imageName.
     */
    public void commitPic(Activity activity, String picName, MultipartBody.Part file, final Response<CommitPicResultEntity> response){
        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");

        Map<String, String> map1 = new HashMap<>();
        map1.put("token", token);
        map1.put("imageName", picName);
        Map<String, RequestBody> mapRequestBody = ParamsUtils.build().getParams(map1);
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .commitPic(mapRequestBody,file),new ProgressSubscriber<>(new Response<CommitPicResultEntity>() {
            @Override
            public void onSuccess(CommitPicResultEntity addLogResultEntity) {
                response.onSuccess(addLogResultEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        },false,activity));
    }
    /**
     * Like commitPic with an extra url field. CreatePresenter calls it with a null file and the
     * restored address for pictures that are already remote, and with the local path as both
     * picName and url for local ones.
     */
    public void commitUpPic(Activity activity, String picName, String url, MultipartBody.Part file, final Response<CommitPicResultEntity> response){
        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");

        Map<String, String> map1 = new HashMap<>();
        map1.put("token", token);
        map1.put("imageName", picName);
        map1.put("url", url);
        Map<String, RequestBody> mapRequestBody = ParamsUtils.build().getParams(map1);
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .commitUpPic(mapRequestBody,file),new ProgressSubscriber<>(new Response<CommitPicResultEntity>() {
            @Override
            public void onSuccess(CommitPicResultEntity addLogResultEntity) {
                response.onSuccess(addLogResultEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        },false,activity));
    }
    /**
     * The map is sent as given; both presenters prepare it with ParamsUtils.getMapParams before
     * calling.
     */
    public void getDetail(Activity activity, Map<String,String> map, final Response<RecordHistoryDetailEntity> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .getDetail(map),new ProgressSubscriber<>(new Response<RecordHistoryDetailEntity>() {
            @Override
            public void onSuccess(RecordHistoryDetailEntity recordHistoryDetailEntity) {
                response.onSuccess(recordHistoryDetailEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        },true,activity));
    }
    /**
     * Same pattern as getDetail, on the push endpoint, with the result type PushMarcherEntity.
     */
    public void push(Activity activity, Map<String,String> map, final Response<PushMarcherEntity> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .push(map),new ProgressSubscriber<>(new Response<PushMarcherEntity>() {
            @Override
            public void onSuccess(PushMarcherEntity recordHistoryDetailEntity) {
                response.onSuccess(recordHistoryDetailEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg );
            }
        },true,activity));
    }
}

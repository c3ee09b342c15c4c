/*
 * Drives saving and updating a safety log. It serializes the log with Gson and posts it through
 * AddLogModel. Only after the server reports success does it upload every picture listed in the
 * log's violation records. total is shared between the save step and the per-picture callbacks:
 * saveLog and upLog reset and recount it, and it goes to the view with each upload result. A log
 * with no pictures is finished by the presenter itself through saveReuslt. It also loads rules,
 * rent groups and an existing log's detail, routing every failure to the view's onError.
 */
package com.oblevik.app.merchant_manager.module.view.safe.presenter;

import android.app.Activity;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.module.bean.reward.RuleListEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogJson;
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.CommitPicResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RentGroup;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.safe.Iview.CreateIview;
import com.oblevik.app.merchant_manager.module.view.safe.model.AddLogModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreatePresenter extends BasePresenter {
    AddLogModel addLogModel;
    CreateIview createIview;
     /**
      * Number of picture entries in the log being submitted, summed over its violation records;
      * upload callbacks never change it, so every commitPicResult call gets the same count.
      * Example: records with 3 and 0 files give 3.
      */
     int total=0;
    public CreatePresenter(LifecycleProvider lifecycleProvider, CreateIview createIview) {
        addLogModel = new AddLogModel(lifecycleProvider);
        this.createIview = createIview;
    }

    public void saveLog(final AddLogJson addLogJson, final Activity activity) {

        List<AddLogJson.ViolationRecordVOListBean> listBeens = addLogJson.getViolationRecordVOList();
        // Reset before counting so an earlier submission's pictures are not added on; every record
        // must have a non-null file list or size() throws here.
        total = 0;
        for (int i = 0; i < listBeens.size(); i++) {
            total = total + listBeens.get(i).getFileList().size();
        }
        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");
        Gson gson = new Gson();
        // The whole AddLogJson, local file paths included, becomes the JSON body; the pictures
        // themselves follow as separate uploads after success.
        String json = gson.toJson(addLogJson);

        LogUtils.getLogInstanse().showLogErro("---json="+json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addLogModel.saveLog(activity, requestBody, new Response<AddLogResultEntity>() {
            @Override
            public void onSuccess(AddLogResultEntity addLogResultEntity) {
                // A false result reaches the view as onError with the fixed code 401 and the
                // server's message, the same callback used for transport errors.
                if (addLogResultEntity.isResult()){
                    List<AddLogJson.ViolationRecordVOListBean> listBeens = addLogJson.getViolationRecordVOList();
                    for (int i = 0; i < listBeens.size(); i++) {
                        List<String> strings = listBeens.get(i).getFileList();
                        for (int j = 0; j < strings.size(); j++) {
                            // Each path becomes a multipart part named "file" and is uploaded
                            // under its path as name; each upload starts without waiting for the
                            // previous one.
                            MultipartBody.Part body = TransformUtils.filePathToMultipartBody("file", strings.get(j));
                            commitPic(activity, strings.get(j), body);
                        }

                    }
                    // With no pictures, no commitPicResult call ever comes, so completion is
                    // signalled here instead.
                    if (total==0){
                        createIview.saveReuslt();
                    }
                }else {
                    createIview.onError(401,addLogResultEntity.getMsg());
                }

            }

            @Override
            public void onError(int code, String msg) {
                createIview.onError(code, msg);

            }
        });

    }

    public void upLog(final AddLogJson addLogJson, final Activity activity) {
        List<AddLogJson.ViolationRecordVOListBean> listBeens = addLogJson.getViolationRecordVOList();
        total = 0;
        for (int i = 0; i < listBeens.size(); i++) {
            total = total + listBeens.get(i).getFileList().size();
        }
        String token = SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                "token","");
        Gson gson = new Gson();
        // Entries containing "http" get "url" appended before serialization, marking them as
        // remote in the JSON; the endsWith check stops a second submission from adding it twice.
        // The lists are changed in place, so the caller's AddLogJson keeps the suffix.
        for (int i = 0; i < addLogJson.getViolationRecordVOList().size(); i++) {
            List<String> listFile = addLogJson.getViolationRecordVOList().get(i).getFileList();
            for (int j = 0; j < listFile.size(); j++) {
                if (listFile.get(j).contains("http") && !listFile.get(j).endsWith("url")) {
                    listFile.set(j, listFile.get(j) + "url");
                }
            }
        }
        String json = gson.toJson(addLogJson);

        LogUtils.getLogInstanse().showLogErro("---json=" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addLogModel.upLog(activity, requestBody, new Response<AddLogResultEntity>() {
            @Override
            public void onSuccess(AddLogResultEntity addLogResultEntity) {
                if (addLogResultEntity.isResult()) {
                    // After a successful update, uploads run on a new plain thread that sleeps 100
                    // ms after each request, spacing them out instead of starting all at once;
                    // commitUpPic and saveReuslt below are called from this thread.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<AddLogJson.ViolationRecordVOListBean> listBeens = addLogJson.getViolationRecordVOList();
                            LogUtils.getLogInstanse().showLogErro("-----time" + SystemClock.currentThreadTimeMillis());
                            for (int i = 0; i < listBeens.size(); i++) {
                                List<String> strings = listBeens.get(i).getFileList();
                                for (int j = 0; j < strings.size(); j++) {
                                    if (strings.get(j).contains("http")) {
                                        String url = "";
                                        // A marked entry drops its last three characters to
                                        // restore the address: "http/a.jpg" (10 chars) stored as
                                        // "http/a.jpgurl" (13 chars) gives substring(0, 10) =
                                        // "http/a.jpg". The suffixed string is still sent as the
                                        // picture name.
                                        if (strings.get(j).endsWith("url")) {
                                            url = strings.get(j).substring(0, strings.get(j).length() - 3);
                                        } else {
                                            url = strings.get(j);
                                        }
                                        LogUtils.getLogInstanse().showLogErro("--name-=--" + strings.get(j) + "---url==" + url);
                                        // Remote pictures send no file part, only the name and the
                                        // restored url.
                                        commitUpPic(activity, strings.get(j), url, null);

                                    } else {
                                        MultipartBody.Part body = TransformUtils.filePathToMultipartBody("file", strings.get(j));
                                        // Local paths upload the file, with the path serving as
                                        // both name and url.
                                        commitUpPic(activity, strings.get(j), strings.get(j), body);
                                    }
                                    LogUtils.getLogInstanse().showLogErro("-start" + System.currentTimeMillis());
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    LogUtils.getLogInstanse().showLogErro("-start2" + System.currentTimeMillis());
                                }

                            }
                            LogUtils.getLogInstanse().showLogErro("-----time2" + SystemClock.currentThreadTimeMillis());
                            // As in saveLog, only a log without pictures finishes here; otherwise
                            // the view learns of each upload through commitPicResult.
                            if (total == 0) {
                                createIview.saveReuslt();
                            }

                        }
                    });
                    thread.start();

                } else {
                    createIview.onError(401, addLogResultEntity.getMsg());
                }

            }

            @Override
            public void onError(int code, String msg) {
                createIview.onError(code, msg);

            }
        });

    }
    /**
     * Loads the rules for the given group and hands the entity to the view unchanged.
     */
    public void getRule(String groupid){
        addLogModel.getRuleList(groupid, new Response<RuleListEntity>() {
            @Override
            public void onSuccess(RuleListEntity ruleListEntity) {
                createIview.getRule(ruleListEntity);
            }

            @Override
            public void onError(int code, String msg) {
                createIview.onError(code, msg);
            }
        });
    }
    public void getRentGroup() {
        addLogModel.getRentGroup(new Response<RentGroup>() {
            @Override
            public void onSuccess(RentGroup rentGroup) {
                createIview.rentGroup(rentGroup);
            }

            @Override
            public void onError(int code, String msg) {
                createIview.onError(code, msg);
            }
        });
    }

    /**
     * Forwards each upload result to the view together with total, whatever the result's flag, so
     * the view gets one call per picture.
     */
    public void commitPic(Activity activity, String picName, MultipartBody.Part file) {
        addLogModel.commitPic(activity, picName, file, new Response<CommitPicResultEntity>() {
            @Override
            public void onSuccess(CommitPicResultEntity commitPicResultEntity) {

                    createIview.commitPicResult(commitPicResultEntity,total);

            }

            @Override
            public void onError(int code, String msg) {
                createIview.onError(code, msg);
            }
        });
    }

    /**
     * Used by upLog's background loop; the result flag is only logged before the entity and total
     * go to the view.
     */
    public void commitUpPic(Activity activity, String picName, String url, MultipartBody.Part file) {
        addLogModel.commitUpPic(activity, picName, url, file, new Response<CommitPicResultEntity>() {
            @Override
            public void onSuccess(CommitPicResultEntity commitPicResultEntity) {
                commitPicResultEntity.isResult();
                LogUtils.getLogInstanse().showLogErro("--pic--isResult="+commitPicResultEntity.isResult());
                    createIview.commitPicResult(commitPicResultEntity,total);

            }

            @Override
            public void onError(int code, String msg) {
                createIview.onError(code, msg);
            }
        });
    }
     /**
      * Loads an existing log by safetyLogId. The one-entry map is prepared by
      * ParamsUtils.getMapParams, exactly as DetailPresenter does, and the detail goes to the
      * view's HistoryDetail.
      */
     public void getDetail(Activity activity, String safetyLogId){
         Map<String,String> map=new HashMap<>(2);
         map.put("safetyLogId",safetyLogId);
         addLogModel.getDetail(activity, ParamsUtils.build().getMapParams(map), new Response<RecordHistoryDetailEntity>() {
             @Override
             public void onSuccess(RecordHistoryDetailEntity recordHistoryDetailEntity) {
                 createIview.HistoryDetail(recordHistoryDetailEntity);
             }

             @Override
             public void onError(int code, String msg) {
                 createIview.onError(code,msg);
             }
         });
     }

}

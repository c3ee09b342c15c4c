/*
 * Singleton gateway for contract requests: listing, detail lookup, booth/park/basic-info
 * submission, deletion, update, preview, sending for approval, drafts, and contract photo search,
 * upload and deletion. Each of its methods takes a request from RetrofitHelper's apiService2,
 * composes it with RxUtils.applyIOToMainThreadSchedulers and subscribes a SubscriberI that wraps
 * the caller's OnNetworkStatus. Results therefore arrive only through that callback, and nothing
 * is returned or cached. Most methods read the login token from SharedUtils under "token", using
 * BaseActivity.getActivity() as context, at the moment of the call. The list and commit methods
 * instead take a ready-made part map from the caller. No LifecycleProvider is involved.
 */
package com.oblevik.app.merchant_manager.module.modle.contract;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResDeletePhotoEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractPreViewEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespSendResultEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.SearchPhotoEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.UpLoadEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContractModel {

    /**
     * Private so the only instance is the one the Builder holder creates.
     */
    private ContractModel() {

    }

    /**
     * Holder idiom: Builder is loaded and contractModel created only on the first build() call,
     * and class initialization makes that happen once even with concurrent callers.
     */
    private static class Builder {
        private static ContractModel contractModel = new ContractModel();
    }

    /**
     * Always returns the same instance; the class holds no fields, so sharing it carries no
     * per-call state.
     */
    public static ContractModel build() {
        return Builder.contractModel;
    }

    /**
     * 获取合同列表
     */
    public void createContract(Map<String, RequestBody> pars, OnNetworkStatus<RespContractListEntity> onNetworkStatus) {
        // Despite the method name, this calls getContractList; no token is added here, so whatever
        // the request needs must already be in pars.
        RetrofitHelper.getInstance().apiService2
                .getContractList(pars)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 获取合同列表
     */
    public void createContratManager(Map<String, RequestBody> pars, OnNetworkStatus<RespContractListEntity> onNetworkStatus) {
        // Same flow as createContract but against getContractManagerList, still with the
        // caller-built part map.
        RetrofitHelper.getInstance().apiService2
                .getContractManagerList(pars)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 根据合同 id 获取 合同的具体信息
     * @param id
     * @param onNetworkStatus
     */
    public void createContractInfoById(String id, OnNetworkStatus<NewContractDetailEntity> onNetworkStatus) {
        // The token is read at call time; if none is stored, an empty string is sent rather than
        // null.
        RetrofitHelper
                .getInstance()
                .apiService2
                .getContractInfo(SharedUtils.getString(BaseActivity.getActivity(), "token", ""), id)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 合同占位的请求
     * @param pars
     * @param onNetworkStatus
     */
    public void commitContractBoothInfo(Map<String, RequestBody> pars, OnNetworkStatus<ResContractBoothCommitTempEntity> onNetworkStatus) {
        // Booth, basic-info and park submissions share this pattern and the
        // ResContractBoothCommitTempEntity response type; they differ only in the apiService2
        // method called.
        RetrofitHelper.getInstance().apiService2
                .commitContractBoothInfo(pars)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 合同基本信息的提交
     * @param pars
     * @param onNetworkStatus
     */
    public void commitContractInfo(Map<String, RequestBody> pars, OnNetworkStatus<ResContractBoothCommitTempEntity> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .commitContractInfo(pars)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * 合同停车位信息的提交
     * @param pars
     * @param onNetworkStatus
     */
    public void commitContractParkInfo(Map<String, RequestBody> pars, OnNetworkStatus<ResContractBoothCommitTempEntity> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .commitContractParkInfo(pars)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 删除合同
     * @param pars
     * @param onNetworkStatus
     */
    public void deleteContract(String pars, OnNetworkStatus<RespSendResultEntity> onNetworkStatus) {
        // pars is a single string passed straight through after the token, not a map.
        RetrofitHelper.getInstance().apiService2
                .deleteContract(SharedUtils.getString(BaseActivity.getActivity(), "token", ""), pars)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 合同数据更新
     * @param pars 合同id
     * @param fileUrl 文件路径
     * @param onNetworkStatus
     */
    public void upDataContract(String pars, String fileUrl, OnNetworkStatus<RespSendResultEntity> onNetworkStatus) {
        // fileUrl is forwarded as a plain string after the token and contract id; no file is
        // uploaded here.
        RetrofitHelper.getInstance().apiService2
                .upDataContract(SharedUtils.getString(BaseActivity.getActivity(), "token", ""), pars, fileUrl)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 预览合同
     * @param contractId 合同id
     * @param doorHead 门头照片
     * @param interIor 厅内照
     * @param companyName 公司名称
     * @param phone 电话
     * @param manager 经理
     * @param onNetworkStatus
     */
    public void preViewContract(String contractId, File doorHead, File interIor,
                                String companyName, String phone, String manager, OnNetworkStatus<RespContractPreViewEntity> onNetworkStatus) {
        // Unlike the list methods, the preview builds its own multipart map, so the token goes in
        // as a text part.
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        // Capacity 8 holds the five entries below without resizing, since the default 0.75 load
        // factor gives a threshold of 6.
        HashMap<String, RequestBody> parsMap = new HashMap<>(8);
        parsMap.put("token", TransformUtils.convertToRequestBody(token));
        // The key here is "contactId", while commitImageUlrList uses "contractId"; the server
        // field names are taken as they stand.
        parsMap.put("contactId", TransformUtils.convertToRequestBody(contractId));
        parsMap.put("companyName", TransformUtils.convertToRequestBody(companyName));
        parsMap.put("companyPhone", TransformUtils.convertToRequestBody(phone));
        parsMap.put("companyResponle", TransformUtils.convertToRequestBody(manager));
        MultipartBody.Part doorHeadImageBody;
        MultipartBody.Part inImage;
        // A missing photo becomes a null part that is still passed to preViewContract, so either
        // or both images may be absent.
        if (doorHead == null) {
            doorHeadImageBody = null;
        } else {
            // "doorHeadImage" and "inImage" are the form field names under which the two files are
            // sent.
            doorHeadImageBody = TransformUtils.fileToMultipartBody("doorHeadImage", doorHead);
        }
        if (interIor == null) {
            inImage = null;
        } else {
            inImage = TransformUtils.fileToMultipartBody("inImage", interIor);
        }

        RetrofitHelper.getInstance().apiService2
                .preViewContract(parsMap, doorHeadImageBody, inImage)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * 发送到管理员审核
     * @param contractId
     * @param fileUrl
     * @param onNetworkStatus
     */
    public void sendToAdmin(String contractId, String fileUrl, OnNetworkStatus<RespSendResultEntity> onNetworkStatus) {
        // sendToAdmin and saveToDrafts take the same arguments and differ only in the endpoint
        // called.
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .sendToAdmin(token, contractId, fileUrl)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * 发送到草稿箱
     * @param contractId
     * @param fileUrl
     * @param onNetworkStatus
     */
    public void saveToDrafts(String contractId, String fileUrl, OnNetworkStatus<RespSendResultEntity> onNetworkStatus) {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .saveToDrafts(token, contractId, fileUrl)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * 查询合同信息以进行更新
     * @param contractId
     * @param onNetworkStatus
     */
    public void searchContractInfoToUpData(String contractId, OnNetworkStatus<RespSendResultEntity> onNetworkStatus) {
        // The answer is parsed as RespSendResultEntity, the same type used for delete and update.
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .searchContractInfoToUpData(token, contractId)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * 获取合同信息 进行编辑的列表
     * @param contractId
     * @param onNetworkStatus
     */
    public void mineContractInfoToEditList(String contractId, OnNetworkStatus<MineContractEntity> onNetworkStatus) {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .mineContractInfoToEditList(token, contractId)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * 获取编辑合同的数据
     * @param contractId
     * @param onNetworkStatus
     */
    public void edtContractInfoToUpData(String contractId, OnNetworkStatus<RespContractEdtEntity> onNetworkStatus) {
        // Returns RespContractEdtEntity, while mineContractInfoToEditList returns
        // MineContractEntity for the same kind of input.
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .edtContractInfoToUpData(token, contractId)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * Calls searchImageUlrList; the result is a SearchPhotoEntity for the given contract.
     */
    public void getImageUlrList(String contractId, OnNetworkStatus<SearchPhotoEntity> onNetworkStatus) {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .searchImageUlrList(token, contractId)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * url identifies the photo to remove and is sent as a plain string with the token and contract
     * id.
     */
    public void deleteImageUlrList(String contractId, String url, OnNetworkStatus<ResDeletePhotoEntity> onNetworkStatus) {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        RetrofitHelper.getInstance().apiService2
                .deleteImageUlrList(token, contractId, url)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }



    /**
     * files are sent exactly as the caller built them, so part names and media types come from the
     * caller; only token and contractId are added.
     */
    public void commitImageUlrList(String contractId, List<MultipartBody.Part> files, OnNetworkStatus<UpLoadEntity> onNetworkStatus) {

        // Capacity 8 is far above the two text parts added, so the map never resizes.
        HashMap<String, RequestBody> parsMap = new HashMap<>(8);
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        parsMap.put("token", TransformUtils.convertToRequestBody(token));
        parsMap.put("contractId", TransformUtils.convertToRequestBody(contractId));

        RetrofitHelper.getInstance().apiService2
                .upLoadImageUlrList(parsMap, files)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }
}

/*
 * Loads the merchant's contract lists and deletes, recalls or sends single contracts, reporting
 * each result to a MineContractListFragmentIview. The two list methods make the same ContractModel
 * request with the caller's reviewerType and differ only in which view callbacks they use, so the
 * reviewerType value is what separates the valid and invalid lists. Delete and update reach the
 * view on success only when the server's result flag is true. Each network failure goes to the
 * view with the ErrorBody message. The activity is kept only to look up the data_error string.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import android.app.Activity;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespSendResultEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.MineContractListFragmentIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class MineContractPresenter {

    /**
     * Shared by all four requests; obtained once in the constructor.
     */
    private ContractModel contractModel;
    private MineContractListFragmentIview contractListFragmentIView;
    /**
     * Used only to resolve string resources inside the list callbacks.
     */
    private Activity activity;

    /**
     * Values for the type argument of upDataContract. They choose which success callback follows
     * an update; the request itself is the same for both.
     */
    public static final int CLICK_BACK = 1;
    public static final int CLICK_SEND = 2;

    public MineContractPresenter(Activity activity,MineContractListFragmentIview contractListFragmentIView) {
        this.contractListFragmentIView = contractListFragmentIView;
        this.activity = activity;
        contractModel = ContractModel.build();
    }

    /**
     * 获取当前有效合同
     *
     * @param reviewerType
     */
    public void getContractValidList(String reviewerType) {
        // Results of this call go to onValidSuccess and onValidError.
        contractModel.mineContractInfoToEditList(reviewerType, new OnNetworkStatus<MineContractEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(MineContractEntity entity) {
                // A null reply is reported as data_error through onValidError instead of being
                // passed on.
                if (entity == null) {
                    contractListFragmentIView.onValidError(activity.getResources().getString(R.string.data_error));
                    return;
                }
                // A data list that is present, even an empty one, is forwarded; when data is null
                // the view gets no callback at all.
                if (entity.getData() != null && entity.getData().size() >= 0) {
                    contractListFragmentIView.onValidSuccess(entity);
                }
            }

            @Override
            public void onFail(ErrorBody body) {
                contractListFragmentIView.onValidError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 获取当前无效合同
     *
     * @param reviewerType
     */
    public void getContractUnValidList(String reviewerType) {
        // Same request as getContractValidList; only the view callbacks differ (onUnValidSuccess
        // and onUnValidError).
        contractModel.mineContractInfoToEditList(reviewerType, new OnNetworkStatus<MineContractEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(MineContractEntity entity) {
                if (entity == null) {
                    contractListFragmentIView.onUnValidError(activity.getResources().getString(R.string.data_error));
                    return;
                }
                if (entity.getData() != null && entity.getData().size() >= 0) {
                    contractListFragmentIView.onUnValidSuccess(entity);
                }
            }

            @Override
            public void onFail(ErrorBody body) {
                contractListFragmentIView.onUnValidError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }


    /**
     * 删除合同
     *
     * @param contactId 合同 唯一主键ID
     */
    public void deleteContract(String contactId) {
        contractModel.deleteContract(contactId, new OnNetworkStatus<RespSendResultEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespSendResultEntity entity) {
                // On a false result the view hears nothing; on true it gets the fixed text "删除成功".
                if (entity.isResult()) {
                    contractListFragmentIView.deleteSuccess("删除成功");
                }
            }

            @Override
            public void onFail(ErrorBody body) {
                contractListFragmentIView.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 撤回或发送合同
     *
     * @param contactId 合同 唯一主键ID
     * @param status    合同状态
     * @param type      CLICK_BACK 撤回，CLICK_SEND 发送
     */
    public void upDataContract(String contactId, String status, final int type) {
        // The status string is passed to the model unchanged; type only decides which message is
        // shown afterwards.
        contractModel.upDataContract(contactId, status, new OnNetworkStatus<RespSendResultEntity>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespSendResultEntity entity) {
                // For example, type CLICK_BACK (1) with result true calls backSuccess("撤回成功"), and
                // CLICK_SEND (2) calls sendSuccess("发送成功"). Any other type value, or a false
                // result, shows nothing.
                if (CLICK_BACK == type){
                    if (entity.isResult()) {
                        contractListFragmentIView.backSuccess("撤回成功");
                    }
                }
                if (CLICK_SEND == type){
                    if (entity.isResult()) {
                        contractListFragmentIView.sendSuccess("发送成功");
                    }
                }

            }

            @Override
            public void onFail(ErrorBody body) {
                // Delete and update both report failures through the same generic onError.
                contractListFragmentIView.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

/*
 * Sends a previewed contract to the administrator or saves it as a draft by passing the contract
 * id and a fixed status string to ContractModel. Both methods report through the same
 * onSendSuccess and onError callbacks of ContractPreWebViewIview, so the callback alone does not
 * tell the view which action finished. A reply is forwarded whatever its result flag says.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespSendResultEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.ContractPreWebViewIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class PreViewWebViewPresenter {
    private ContractPreWebViewIview contractPreWebViewIview;
    private ContractModel contractModel;

    /**
     * Status strings sent along with the id: "0" when saving to drafts and "-1" when sending to
     * the administrator.
     */
    private static final String CONTRACT_STATUS_SAVE = "0";
    private static final String CONTRACT_STATUS_SEND = "-1";


    public PreViewWebViewPresenter(ContractPreWebViewIview contractPreWebViewIview) {
        this.contractPreWebViewIview = contractPreWebViewIview;
        contractModel = ContractModel.build();
    }

    /**
     * 发送合同
     *
     * @param id
     */
    public void sendToAdmin(String id) {
        contractModel.sendToAdmin(id, CONTRACT_STATUS_SEND, new OnNetworkStatus<RespSendResultEntity>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespSendResultEntity entity) {
                // Each callback checks the view for null before calling it.
                if (contractPreWebViewIview != null) {
                    contractPreWebViewIview.onSendSuccess(entity);
                }
            }

            @Override
            public void onFail(ErrorBody body) {
                if (contractPreWebViewIview != null) {
                    contractPreWebViewIview.onError(body.getMsg());
                }
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 保存到草稿箱
     *
     * @param id
     */
    public void savaDrafts(String id) {
        // Calls the model's saveToDrafts with status "0", yet success is still reported through
        // onSendSuccess.
        contractModel.saveToDrafts(id, CONTRACT_STATUS_SAVE, new OnNetworkStatus<RespSendResultEntity>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespSendResultEntity entity) {
                if (contractPreWebViewIview != null) {
                    contractPreWebViewIview.onSendSuccess(entity);
                }
            }

            @Override
            public void onFail(ErrorBody body) {
                if (contractPreWebViewIview != null) {
                    contractPreWebViewIview.onError(body.getMsg());
                }
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

/*
 * Checks party B's details, then uploads them with the front and back ID card image files to
 * request a contract preview, showing a loading dialog while the request runs. comPreivewData
 * requires a name, a phone number and an ID number, and a phone that passes
 * StringUtils.checkPhoneString, before it calls ContractModel.preViewContract. The dialog is
 * created in onLoading and dismissed on either success or failure, before the result reaches
 * ContractPreViewIview.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractPreViewEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.ContractPreViewIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

import java.io.File;

public class PreViewContrackPresenter {

    private ContractPreViewIview contractPreViewIview;
    private ContractModel contractModel;

    public PreViewContrackPresenter(ContractPreViewIview contractPreViewIview) {
        this.contractPreViewIview = contractPreViewIview;
        contractModel = ContractModel.build();
    }

    /**
     * Holds the dialog created in onLoading so that the later onSuccess or onFail callback can
     * dismiss it; each call replaces it.
     */
    Dialog loadingDialog;

    /**
     * 点击预览
     */
    public void comPreivewData(final Activity activity, String contactId, File frontFile, File backFile, String partyBName, String phoneNumber, String idNumber) {

        // The ID number is only checked for presence here, not for format, and the two image files
        // are not checked at all.
        if (StringUtils.isEmptyString(partyBName) || StringUtils.isEmptyString(phoneNumber) || StringUtils.isEmptyString(idNumber)) {
            contractPreViewIview.onError("请完善信息");
            return;
        }

        if (!StringUtils.checkPhoneString(phoneNumber)) {
            contractPreViewIview.onError("请填写正确的手机号");
            return;
        }

        contractModel.preViewContract(contactId, frontFile, backFile, partyBName, phoneNumber, idNumber, new OnNetworkStatus<RespContractPreViewEntity>() {
            @Override
            public void onLoading() {
                // activity is declared final so that this anonymous callback can use it as the
                // dialog's context.
                loadingDialog = LoadingDialog.createLoadingDialog(activity);
                loadingDialog.show();
            }

            @Override
            public void onSuccess(RespContractPreViewEntity entity) {
                // The null check lets a result that arrives without a prior onLoading skip the
                // dismiss.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                contractPreViewIview.onSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody body) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                contractPreViewIview.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });


    }
}

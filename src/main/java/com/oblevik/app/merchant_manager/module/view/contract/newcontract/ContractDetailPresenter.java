/*
 * Loads one contract's detail through ContractModel and reports to a NewContractDetailview. A null
 * success body becomes an error carrying the data_error string resource. Any non-null body,
 * including one whose result flag is false, goes to getDetail, which handles that flag. A failure
 * forwards the ErrorBody's message. The loading callbacks do nothing.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.app.Activity;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class ContractDetailPresenter {
    private NewContractDetailview contractDetailview;
    private final ContractModel contractModel;
    private Activity activity;

    public ContractDetailPresenter(Activity activity, NewContractDetailview contractDetailview) {
        this.contractDetailview = contractDetailview;
        this.activity = activity;
        contractModel = ContractModel.build();
    }

    /**
     * Each call starts a new request; callbacks from earlier requests still reach the same view.
     */
    public void getContractDetailInfo(String contractId) {
        contractModel.createContractInfoById(contractId, new OnNetworkStatus<NewContractDetailEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(NewContractDetailEntity newContractDetailEntity) {
                if (newContractDetailEntity == null) {
                    // The message text is read through BaseActivity.getActivity(), not through the
                    // activity passed to the constructor.
                    contractDetailview.error(BaseActivity.getActivity().getResources().getString(R.string.data_error));
                    return;
                }
                contractDetailview.getDetail(newContractDetailEntity);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                contractDetailview.error(errorBody.getMsg());
            }
        });
    }
}

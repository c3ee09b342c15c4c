/*
 * Validates and submits the parking contract form, sent with contract type "2", and loads an
 * existing contract so it can be edited. It follows the same flow as the booth presenter: fill a
 * map of text request bodies with the form values and stored token, check the required fields and
 * then the ID-card number, and only then call the model. Here the data comes from
 * ReqCreateContract. A response counts as success through its result flag, not through non-null
 * data. Errors of every kind reach the view through onError.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.req.ReqCreateContract;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.ContractCarParkIvew;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.IdCardUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ContractParkPresenter {
    private ContractCarParkIvew contractCarParkIvew;
    private ContractModel contractModel;

    public ContractParkPresenter(ContractCarParkIvew contractCarParkIvew) {
        this.contractCarParkIvew = contractCarParkIvew;
        contractModel = ContractModel.build();
    }

    /**
     * addUpdateStatus and contactId are sent unchanged. The map is built before validation, so a
     * failed check discards it without any request.
     */
    public void commitParkData(ReqCreateContract reqCreateContract, String contactId, String addUpdateStatus) {
        // There are 24 entries. The capacity of 30 rounds up to 32, which gives a threshold of 24,
        // so the map is filled without resizing.
        HashMap<String, RequestBody> map = new HashMap<>(30);
        // This fixed type code marks a parking contract. The booth form sends "3" on the same key.
        map.put("contractType", TransformUtils.convertToRequestBody("2"));
        map.put("addUpdateStatus", TransformUtils.convertToRequestBody(addUpdateStatus));
        map.put("contactId", TransformUtils.convertToRequestBody(contactId));
        map.put("wareHouseAdress", TransformUtils.convertToRequestBody(reqCreateContract.getWareHouseAdress()));
        map.put("rentSiteNO", TransformUtils.convertToRequestBody(reqCreateContract.getRentSiteNO()));
        map.put("rentStartTime", TransformUtils.convertToRequestBody(reqCreateContract.getRentStartTime()));
        map.put("rentEndTime", TransformUtils.convertToRequestBody(reqCreateContract.getRentEndTime()));
        map.put("area", TransformUtils.convertToRequestBody(reqCreateContract.getArea()));
        // The bean's bond value is sent under the server key "margin".
        map.put("margin", TransformUtils.convertToRequestBody(reqCreateContract.getBond()));
        map.put("rent", TransformUtils.convertToRequestBody(reqCreateContract.getRent()));
        map.put("delivery", TransformUtils.convertToRequestBody(reqCreateContract.getDelivery()));
        // getmScheme fills the maintenance-term field.
        map.put("maintainingTheDeadline", TransformUtils.convertToRequestBody(reqCreateContract.getmScheme()));
        map.put("electricity", TransformUtils.convertToRequestBody(reqCreateContract.getElectricity()));
        map.put("signIdentyNO", TransformUtils.convertToRequestBody(reqCreateContract.getmEdID()));
        map.put("waterFee", TransformUtils.convertToRequestBody(reqCreateContract.getWaterFee()));
        map.put("healthCosts", TransformUtils.convertToRequestBody(reqCreateContract.getHealthCosts()));
        map.put("perMouthhealthCosts", TransformUtils.convertToRequestBody(reqCreateContract.getPerMouthhealthCosts()));
        map.put("supportingFacilities", TransformUtils.convertToRequestBody(reqCreateContract.getSupportingFacilities()));
        map.put("parking", TransformUtils.convertToRequestBody(reqCreateContract.getParking()));
        map.put("remark", TransformUtils.convertToRequestBody(reqCreateContract.getRemark()));
        map.put("signName", TransformUtils.convertToRequestBody(reqCreateContract.getmEdPartyB()));
        map.put("total", TransformUtils.convertToRequestBody(reqCreateContract.getTotalMoneystr()));
        // The development-business value is sent as the scope of application.
        map.put("scopeOfApplication", TransformUtils.convertToRequestBody(reqCreateContract.getmEdDevelopmentBusiness()));
        // The token is read from shared preferences through the current activity, with "" as the
        // default, and sent as a form field.
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        // Unlike the booth form, this list does not require the signer's name. The ID number,
        // per-month health costs, maintenance term, total and scope of application are not checked
        // either. The ID number gets its own check below.
        if (StringUtils.isEmptyString(reqCreateContract.getWareHouseAdress())
                || StringUtils.isEmptyString(reqCreateContract.getWareHouseAdress() + reqCreateContract.getRentSiteNO())
                || StringUtils.isEmptyString(reqCreateContract.getRentStartTime())
                || StringUtils.isEmptyString(reqCreateContract.getRentEndTime())
                || StringUtils.isEmptyString(reqCreateContract.getArea())
                || StringUtils.isEmptyString(reqCreateContract.getBond())
                || StringUtils.isEmptyString(reqCreateContract.getRent())
                || StringUtils.isEmptyString(reqCreateContract.getDelivery())
                || StringUtils.isEmptyString(reqCreateContract.getElectricity())
                || StringUtils.isEmptyString(reqCreateContract.getWaterFee())
                || StringUtils.isEmptyString(reqCreateContract.getHealthCosts())
                || StringUtils.isEmptyString(reqCreateContract.getSupportingFacilities())
                || StringUtils.isEmptyString(reqCreateContract.getParking())
                || StringUtils.isEmptyString(reqCreateContract.getRemark())
                || StringUtils.isEmptyString(reqCreateContract.getRentSiteNO())
                ) {
            contractCarParkIvew.onError("请完善信息");
            return;
        }
        // This check runs only after every required field passes, so missing fields are reported
        // before a bad ID.
        if (!IdCardUtils.getInstance().isIDCard(reqCreateContract.getmEdID())) {   //身份证号验证失败
            contractCarParkIvew.onError("请填写正确的身份证号");
            return;
        }

        contractModel.commitContractParkInfo(map, new OnNetworkStatus<ResContractBoothCommitTempEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ResContractBoothCommitTempEntity resContractEntity) {
                // The server's result flag decides success. When it is false, the server message
                // is shown, or the data_error string resource if that message is empty.
                if (resContractEntity.isResult()) {
                    contractCarParkIvew.onSuccess(resContractEntity);
                } else {
                    String msg = resContractEntity.getMsg();
                    if (StringUtils.isEmptyString(msg)) {
                        contractCarParkIvew.onError(BaseActivity.getActivity().getResources().getString(R.string.data_error));
                    } else {
                        contractCarParkIvew.onError(msg);
                    }
                }
            }

            @Override
            public void onFail(ErrorBody t) {
                // Network or server failures pass the ErrorBody message through unchanged.
                contractCarParkIvew.onError(t.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }


    /**
     * s is the contact id. It is the only value the model receives, and the response is forwarded
     * to the view unchecked.
     */
    public void getEditContractInfo(String s) {
        HashMap<String, RequestBody> map = new HashMap<>(30);
        map.put("contactId", TransformUtils.convertToRequestBody(s));
        contractModel.edtContractInfoToUpData(s, new OnNetworkStatus<RespContractEdtEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespContractEdtEntity respContractEdtEntity) {
                contractCarParkIvew.getEditContractInfo(respContractEdtEntity);
            }

            @Override
            public void onFail(ErrorBody t) {
                contractCarParkIvew.onError(t.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });


    }
}

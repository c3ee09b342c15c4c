/*
 * Validates and submits the booth contract form, sent with contract type "3", and loads an
 * existing contract so it can be edited. commitBoothData packs every form value and the stored
 * login token into a map of text request bodies. It then checks the required fields and the
 * ID-card number before it calls the model. Validation failures, server errors and empty responses
 * all reach the view through onError. Both public methods return at once, and their results arrive
 * later through OnNetworkStatus callbacks.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.req.ReqContractBooth;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.ContractBoothIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.IdCardUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ContractBoothPresenter {

    ContractBoothIview contractBoothIview;
    ContractModel contractModel;

    public ContractBoothPresenter(ContractBoothIview contractBoothIview) {
        this.contractBoothIview = contractBoothIview;
        contractModel = ContractModel.build();
    }

    /**
     * s is sent unchanged as addUpdateStatus. The map is filled before validation, so when a check
     * fails the work is discarded and no request is made.
     */
    public void commitBoothData(ReqContractBooth reqContractBooth, String contactId, String s) {
        // There are 24 entries. HashMap rounds the capacity of 30 up to 32, which gives a resize
        // threshold of 32 × 0.75 = 24. The map therefore never resizes while it is filled.
        HashMap<String, RequestBody> map = new HashMap<>(30);
        // This fixed type code marks the form as a booth contract. ContractParkPresenter sends "2"
        // on the same key.
        map.put("contractType", TransformUtils.convertToRequestBody("3"));
        map.put("addUpdateStatus", TransformUtils.convertToRequestBody(s));
        map.put("contactId", TransformUtils.convertToRequestBody(contactId));
        // The bean's getter names differ from the server keys. The two company-address getters
        // fill wareHouseAdress and rentSiteNO.
        map.put("wareHouseAdress", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdCompanyAddress()));
        map.put("rentSiteNO", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdCompanyAddress2()));
        map.put("rentStartTime", TransformUtils.convertToRequestBody(reqContractBooth.getmMTvTimeStart()));
        map.put("rentEndTime", TransformUtils.convertToRequestBody(reqContractBooth.getmMTvTimeEnd()));
        map.put("area", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdArea()));
        map.put("margin", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdBond()));
        map.put("rent", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdRent()));
        map.put("delivery", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdPayWay()));
        map.put("signIdentyNO", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdID()));
        map.put("electricity", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdElectricityFees()));
        map.put("waterFee", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdWaterFees()));
        map.put("healthCosts", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdHealthFees()));
        map.put("perMouthhealthCosts", TransformUtils.convertToRequestBody(reqContractBooth.getPerMouthhealthCosts()));
        map.put("supportingFacilities", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdFacility()));
        map.put("maintainingTheDeadline", TransformUtils.convertToRequestBody(reqContractBooth.getmEdAboutTime()));
        map.put("parking", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdCarPark()));
        map.put("remark", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdRemark()));
        map.put("signName", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdPartyB()));
        map.put("total", TransformUtils.convertToRequestBody(reqContractBooth.getTotalMoneystr()));
        map.put("scopeOfApplication", TransformUtils.convertToRequestBody(reqContractBooth.getmMEdScopeOfApplication()));
        // The token comes from shared preferences through the current activity, with "" as the
        // default. It travels as an ordinary form field next to the contract data.
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        // Fifteen fields are required. The ID number, per-month health costs, maintenance term,
        // total and scope of application are not checked here. A form with everything filled
        // except the remark stops at this point.
        if (StringUtils.isEmptyString(reqContractBooth.getmMEdCompanyAddress())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdCompanyAddress2())
                || StringUtils.isEmptyString(reqContractBooth.getmMTvTimeStart())
                || StringUtils.isEmptyString(reqContractBooth.getmMTvTimeEnd())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdArea())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdBond())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdRent())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdPayWay())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdElectricityFees())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdWaterFees())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdHealthFees())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdFacility())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdCarPark())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdRemark())
                || StringUtils.isEmptyString(reqContractBooth.getmMEdPartyB())
                ) {
            contractBoothIview.onError("请完善信息");
            return;
        }
        // This check runs only when every required field is present, so an empty form reports the
        // missing-information prompt, not the ID error.
        if (!IdCardUtils.getInstance().isIDCard(reqContractBooth.getmMEdID())) {   //身份证号验证失败
            contractBoothIview.onError("请填写正确的身份证号");
            return;
        }

        contractModel.commitContractBoothInfo(map, new OnNetworkStatus<ResContractBoothCommitTempEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ResContractBoothCommitTempEntity resContractEntity) {
                // A response counts as success only when the entity and its data are both
                // non-null. Otherwise the server's message is shown, or the data_error string
                // resource when there is no message.
                if (resContractEntity != null && resContractEntity.getData() != null) {
                    contractBoothIview.onSuccess(resContractEntity);
                } else {
                    // A null entity becomes "", which sends it down the resource-text branch
                    // below.
                    String msg = resContractEntity != null ? resContractEntity.getMsg() : "";
                    if (StringUtils.isEmptyString(msg)) {
                        contractBoothIview.onError(BaseActivity.getActivity().getResources().getString(R.string.data_error));
                    } else {
                        contractBoothIview.onError(msg);
                    }
                }
            }

            @Override
            public void onFail(ErrorBody t) {
                // Network or server failures pass the ErrorBody message to the view unchanged.
                contractBoothIview.onError(t.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * Only contactId reaches the model. The response goes to the view with none of the null or
     * data checks that commitBoothData applies.
     */
    public void getEditContractInfo(String contactId) {
        HashMap<String, RequestBody> map = new HashMap<>(30);
        map.put("contactId", TransformUtils.convertToRequestBody(contactId));
        contractModel.edtContractInfoToUpData(contactId, new OnNetworkStatus<RespContractEdtEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespContractEdtEntity respContractEdtEntity) {
                contractBoothIview.getEditContractInfo(respContractEdtEntity);
            }

            @Override
            public void onFail(ErrorBody t) {
                contractBoothIview.onError(t.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

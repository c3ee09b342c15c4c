/*
 * Builds and submits a shop rental contract form, and loads an existing contract for editing,
 * reporting results to a ContractShopsIvew. commitShopsData turns each field of a
 * ReqCreateContract into a multipart RequestBody keyed by the server's field names. It then checks
 * the required fields and the ID card number locally, and only then hands the map to
 * ContractModel. getEditContractInfo asks ContractModel for one contract by id and passes the
 * reply straight to the view. Both methods share the one ContractModel obtained in the
 * constructor, and each failure path ends in the view's onError.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.req.ReqCreateContract;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.ContractShopsIvew;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.IdCardUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ContractShopsPresenter {
    /**
     * View that receives results and error messages; set once in the constructor and called from
     * the network callbacks.
     */
    private ContractShopsIvew shopsIvew;
    private ContractModel contractModel;

    public ContractShopsPresenter(ContractShopsIvew shopsIvew) {
        this.shopsIvew = shopsIvew;
        // Obtained once here and reused by both request methods.
        contractModel = ContractModel.build();
    }

    /**
     * 提交租售小铺数据
     */
    public void commitShopsData(ReqCreateContract contract, String contactId, String addUpdateStatus) {

        // Holds the 25 multipart parts put below, keyed by the field names the server expects.
        Map<String, RequestBody> partMap = new HashMap<String, RequestBody>(30);

        // contractType is fixed to "1" for every submission made through this presenter.
        partMap.put("contractType", TransformUtils.convertToRequestBody("1"));
        // addUpdateStatus and contactId come from the caller's arguments rather than from the
        // contract bean, and are sent unchanged.
        partMap.put("addUpdateStatus", TransformUtils.convertToRequestBody(addUpdateStatus));
        partMap.put("contactId", TransformUtils.convertToRequestBody(contactId));
        partMap.put("wareHouseAdress", TransformUtils.convertToRequestBody(contract.getWareHouseAdress()));
        partMap.put("rentSiteNO", TransformUtils.convertToRequestBody(contract.getRentSiteNO()));
        partMap.put("rentStartTime", TransformUtils.convertToRequestBody(contract.getRentStartTime()));
        partMap.put("rentEndTime", TransformUtils.convertToRequestBody(contract.getRentEndTime()));
        partMap.put("area", TransformUtils.convertToRequestBody(contract.getArea()));
        // Several server field names differ from the bean getters: margin comes from getBond,
        // maintainingTheDeadline from getmScheme, signIdentyNO from getmEdID, signName from
        // getmEdPartyB, signMobile from getmEdPhoneNumber, and total from getTotalMoneystr.
        partMap.put("margin", TransformUtils.convertToRequestBody(contract.getBond()));
        partMap.put("rent", TransformUtils.convertToRequestBody(contract.getRent()));
        partMap.put("delivery", TransformUtils.convertToRequestBody(contract.getDelivery()));
        partMap.put("maintainingTheDeadline", TransformUtils.convertToRequestBody(contract.getmScheme()));
        partMap.put("electricity", TransformUtils.convertToRequestBody(contract.getElectricity()));
        partMap.put("signIdentyNO", TransformUtils.convertToRequestBody(contract.getmEdID()));

        partMap.put("waterFee", TransformUtils.convertToRequestBody(contract.getWaterFee()));
        partMap.put("healthCosts", TransformUtils.convertToRequestBody(contract.getHealthCosts()));
        partMap.put("supportingFacilities", TransformUtils.convertToRequestBody(contract.getSupportingFacilities()));
        partMap.put("parking", TransformUtils.convertToRequestBody(contract.getParking()));
        partMap.put("remark", TransformUtils.convertToRequestBody(contract.getRemark()));
        partMap.put("signName", TransformUtils.convertToRequestBody(contract.getmEdPartyB()));
        partMap.put("signMobile", TransformUtils.convertToRequestBody(contract.getmEdPhoneNumber()));
        partMap.put("scopeOfApplication", TransformUtils.convertToRequestBody(contract.getScopeOfApplication()));
        partMap.put("perMouthhealthCosts", TransformUtils.convertToRequestBody(contract.getPerMouthhealthCosts()));
        partMap.put("total", TransformUtils.convertToRequestBody(contract.getTotalMoneystr()));

        // The session token is read from the current activity's shared preferences, defaults to an
        // empty string when none is stored, and is sent as an ordinary part.
        partMap.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));

        // The map is already built at this point, but if any listed field is empty the map is
        // dropped and no request is sent. Scheme, scope of application, per-month health costs,
        // total, party B name and phone are not among the fields checked here.
        if (StringUtils.isEmptyString(contract.getWareHouseAdress())
                || StringUtils.isEmptyString(contract.getWareHouseAdress() + contract.getRentSiteNO())
                || StringUtils.isEmptyString(contract.getRentStartTime())
                || StringUtils.isEmptyString(contract.getRentEndTime())
                || StringUtils.isEmptyString(contract.getArea())
                || StringUtils.isEmptyString(contract.getBond())
                || StringUtils.isEmptyString(contract.getRent())
                || StringUtils.isEmptyString(contract.getDelivery())
                || StringUtils.isEmptyString(contract.getElectricity())
                || StringUtils.isEmptyString(contract.getWaterFee())
                || StringUtils.isEmptyString(contract.getHealthCosts())
                || StringUtils.isEmptyString(contract.getSupportingFacilities())
                || StringUtils.isEmptyString(contract.getParking())
                || StringUtils.isEmptyString(contract.getRemark())
                || StringUtils.isEmptyString(contract.getRentSiteNO())
                ) {
            shopsIvew.onError("请完善信息");
            return;
        }

        // Runs only after every required field passes, so a user with both problems sees "请完善信息"
        // first. It checks the same getmEdID value that is sent as signIdentyNO.
        if (!IdCardUtils.getInstance().isIDCard(contract.getmEdID())) {
            shopsIvew.onError("请填写正确的身份证号");
            return;
        }

        // onLoading and onLoaded are empty, so no progress UI is shown for this request.
        contractModel.commitContractInfo(partMap, new OnNetworkStatus<ResContractBoothCommitTempEntity>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(ResContractBoothCommitTempEntity entity) {

                // When result is true the whole entity goes to onSuccess. Otherwise the server's
                // message is shown, or the data_error string resource if that message is empty.
                if (entity.isResult()) {
                    shopsIvew.onSuccess(entity);
                } else {
                    String msg = entity.getMsg();
                    if (StringUtils.isEmptyString(msg)) {
                        // The resource is looked up through BaseActivity.getActivity() when the
                        // callback runs, not when the request started.
                        shopsIvew.onError(BaseActivity.getActivity().getResources().getString(R.string.data_error));
                    } else {
                        shopsIvew.onError(msg);
                    }
                }
            }

            @Override
            public void onFail(ErrorBody body) {
                // Transport failures pass the ErrorBody message to the view as it is.
                shopsIvew.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });

    }


    /**
     * 获取待编辑合同数据
     * @param contactId
     */
    public void getEditContractInfo(String contactId){
        Map<String, RequestBody> partMap = new HashMap<String, RequestBody>(30);
        partMap.put("contactId", TransformUtils.convertToRequestBody(contactId));

        // Only the id is sent. The reply entity goes to the view's getEditContractInfo without any
        // check of its contents, while failures go to onError.
        contractModel.edtContractInfoToUpData(contactId, new OnNetworkStatus<RespContractEdtEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespContractEdtEntity entity) {
                shopsIvew.getEditContractInfo(entity);
            }

            @Override
            public void onFail(ErrorBody body) {
                shopsIvew.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });

    }
}

/*
 * Presenter for the contract list screen. getContractList turns the screen's filter labels into
 * multipart fields and asks ContractModel for one page of contracts, while getAddress loads the
 * staff member's areas through RepaireModel. Results and errors both go back to the
 * ContractListFragmentIview, with errors sent as plain message strings. The label-to-code mapping
 * lives in getStatus and getDateStatus, so the labels passed in must match those switch cases
 * exactly.
 */
package com.oblevik.app.merchant_manager.manager.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.ContractListFragmentIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ContractMangerP {

    private ContractListFragmentIview contractListFragmentIView;
    /**
     * Used only to read string resources for error messages. The token lookup and the empty-page
     * popup use BaseActivity.getActivity() instead.
     */
    private Activity activity;
    private ContractModel contractModel;
    RepaireModel model;

    public ContractMangerP(Activity activity, ContractListFragmentIview contractListFragmentIView) {
        this.contractListFragmentIView = contractListFragmentIView;

        this.activity = activity;
        contractModel = ContractModel.build();
        model = new RepaireModel();
    }

    /**
     * 获取合同列表
     */
    public void getContractList(final int pageNum, String danyuan, String status, String dateStatus, String query) {
        // areaId is sent only when danyuan is non-empty, so an unset area means no area filter.
        // Every other field is always added.
        HashMap<String, RequestBody> map = new HashMap<>(10);
        if (!StringUtils.isEmptyString(danyuan)) {
            map.put("areaId", TransformUtils.convertToRequestBody(danyuan));
        }
        map.put("contractStatus", TransformUtils.convertToRequestBody(getStatus(status) + ""));
        // Both filters are sent as codes. For example, status "逾期" becomes contractStatus "3" and
        // dateStatus "近一月" becomes signTimeType "3".
        map.put("signTimeType", TransformUtils.convertToRequestBody(getDateStatus(dateStatus)));
        map.put("queryStr", TransformUtils.convertToRequestBody(query));
        map.put("pageNum", TransformUtils.convertToRequestBody(pageNum + ""));
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        // The token is read from shared preferences under key "token" at call time, not passed in
        // as an argument.
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));

        contractModel.createContratManager(map, new OnNetworkStatus<RespContractListEntity>() {
            @Override
            public void onSuccess(RespContractListEntity respContractListEntityApiResult) {

                if (respContractListEntityApiResult == null) {
                    contractListFragmentIView.onError(activity.getResources().getString(R.string.data_error));
                    return;
                }
                // Only the 4040 failure code is reported using the response message. A failed
                // response with any other code falls through to the data check below.
                if (!respContractListEntityApiResult.isResult() && respContractListEntityApiResult.getCode() == 4040) {
                    contractListFragmentIView.onError(respContractListEntityApiResult.getMsg());
                } else {
                    if (respContractListEntityApiResult.getData() != null && respContractListEntityApiResult.getData().getData() != null) {
                        contractListFragmentIView.onSuccess(respContractListEntityApiResult);

                    } else {
                        // An empty page after the first, for example pageNum 3, shows a popup and
                        // sends nothing to the view. An empty first page is reported to the view
                        // as a no_data error.
                        if (pageNum > 1) {
                            LoadingDialog_NoTaken.createPopupWindow(BaseActivity.getActivity());
                        } else {
                            contractListFragmentIView.onError(activity.getResources().getString(R.string.no_data));
                        }
                    }
                }
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                contractListFragmentIView.onError(errorBody.getMsg());
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 获取所有的地址
     *
     * @param token
     */
    public void getAddress(String token) {
        // Makes the same request as RepairePresenterImpl.showAreaByStaffId, but here failures are
        // reduced to errorBody.getMsg().
        model.showAreaByStaffId(token, new OnNetworkStatus<RespRepaireAreaList>() {
            @Override
            public void onSuccess(RespRepaireAreaList respRepaireAreaList) {
                contractListFragmentIView.showAreaByStaffIdSuccess(respRepaireAreaList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                contractListFragmentIView.onError(errorBody.getMsg());
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * Maps a status label to the contractStatus code; "全部" and any unmatched label give "5".
     * status must not be null, because a switch on a null String throws NullPointerException.
     */
    public String getStatus(String status) {
        // 全部  逾期 待缴费 有效合同  即将到期
        switch (status) {
            case "全部":
                return "5";
            case "逾期":
                return "3";
            case "待缴费":
                return "4";
            case "即将到期":
                return "6";
            case "有效合同":
                return "7";
        }
        return "5";
    }

    /**
     * Maps a sign-time label to the signTimeType code, with "不限" and any unmatched label giving
     * "1". The same non-null rule as getStatus applies.
     */
    private String getDateStatus(String status) {
        switch (status) {
            case "不限":
                return "1";
            case "近半年":
                return "2";
            case "近一月":
                return "3";
            case "近三月":
                return "4";
            case "近一年":
                return "5";
        }
        return "1";
    }
}

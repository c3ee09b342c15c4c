/*
 * Loads one page of the contract list for the list fragment. The status and signing-period labels
 * chosen in the UI are turned into the numeric codes sent as form fields. getContractList adds the
 * page number, a fixed page size of 10 and the stored token, then sends either an error message or
 * the entity to the view. getStatus and getDateStatus are the public label-to-code mappers, and
 * each falls back to a default for labels it does not know.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import android.app.Activity;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.ContractListFragmentIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ContractPresenter {

    private ContractListFragmentIview contractListFragmentIView;
    private ContractModel contractModel;
    /**
     * Used only to resolve string resources inside the callbacks. The token is read through
     * BaseActivity.getActivity(), not through this field.
     */
    private Activity activity;

    public ContractPresenter(Activity activity, ContractListFragmentIview contractListFragmentIView) {
        this.contractListFragmentIView = contractListFragmentIView;
        this.activity = activity;
        contractModel = ContractModel.build();
    }

    /**
     * mCurrentItem is the page number, s is the status label and timeStartSearch is the
     * signing-period label. Each label is mapped to a code before it is sent.
     */
    public void getContractList(int mCurrentItem, String s, String timeStartSearch) {
        HashMap<String, RequestBody> map = new HashMap<>(10);
        // Label to code, for example "逾期" becomes "3". getStatus already returns a String, so
        // appending "" leaves the value unchanged.
        map.put("contractStatus", TransformUtils.convertToRequestBody(getStatus(s) + ""));
        map.put("signTimeType", TransformUtils.convertToRequestBody(getDateStatus(timeStartSearch)));
        map.put("pageNum", TransformUtils.convertToRequestBody(mCurrentItem + ""));
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        contractModel.createContract(map, new OnNetworkStatus<RespContractListEntity>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(RespContractListEntity respCreateContractEntity) {
                // A null entity is reported with the data_error string resource.
                if (respCreateContractEntity == null) {
                    contractListFragmentIView.onError(activity.getResources().getString(R.string.data_error));
                    return;
                }
                // A missing data block is reported with the no_data string resource. Any other
                // response goes to the view whole.
                if (respCreateContractEntity.getData() == null || respCreateContractEntity.getData().getData().size() < 0) {
                    contractListFragmentIView.onError(activity.getResources().getString(R.string.no_data));
                } else {
                    contractListFragmentIView.onSuccess(respCreateContractEntity);
                }
            }

            @Override
            public void onFail(ErrorBody t) {
                contractListFragmentIView.onError(t.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }


    /**
     * Labels outside the four cases keep the default "5", the same code as "全部". Switching on a
     * null String throws NullPointerException.
     */
    public String getStatus(String status) {
        String statusNum = "5";
        switch (status) {
            case "逾期":
                statusNum = "3";
                break;
            case "待缴费":
                statusNum = "4";
                break;
            case "即将到期":
                statusNum = "6";
                break;
            case "全部":
                statusNum = "5";
                break;
        }
        return statusNum;
    }

    /**
     * Maps a signing-period label to its code, for example "近半年" becomes "2". Unknown labels keep
     * the default "1", which matches "全部", and a null label throws NullPointerException.
     */
    public String getDateStatus(String status) {
        String statusNum = "1";
        switch (status) {
            case "近一年":
                statusNum = "5";
                break;
            case "近半年":
                statusNum = "2";
                break;
            case "全部":
                statusNum = "1";
                break;
        }
        return statusNum;
    }

}

/*
 * Implements RepairePresenter by passing each call to RepaireModel with an anonymous
 * OnNetworkStatus. Success responses go to the matching RepaireView method, for example a
 * RespMaintenance to repaireInfoSuccess, and every failure passes its ErrorBody to view.showError.
 * The loading callbacks are empty, so no progress state is shown from here.
 */
package com.oblevik.app.merchant_manager.manager.presenter;

import com.oblevik.app.merchant_manager.manager.activity.fixed.RepaireView;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class RepairePresenterImpl implements RepairePresenter {

    /**
     * Both are set once by the constructor and used by every callback; neither is checked for
     * null.
     */
    RepaireModel model;
    RepaireView view;

    public RepairePresenterImpl(RepaireModel model, RepaireView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showAreaByStaffId(String token) {
        // Makes the same request as ContractMangerP.getAddress, but here the full ErrorBody
        // reaches the view instead of only its message.
        model.showAreaByStaffId(token, new OnNetworkStatus<RespRepaireAreaList>() {
            @Override
            public void onSuccess(RespRepaireAreaList respRepaireAreaList) {
                view.showAreaByStaffIdSuccess(respRepaireAreaList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    // 报修详情
    @Override
    public void repaireInfo(String token, Long id) {
        // id is forwarded as it is; the presenter does not check it for null first.
        model.repaireInfo(token, id, new OnNetworkStatus<RespMaintenance>() {

            @Override
            public void onSuccess(RespMaintenance maintenance) {
                view.repaireInfoSuccess(maintenance);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    // 单元下的  维修列表
    @Override
    public void showRepaireByAreaId(String token, Long areaId) {
        // areaId selects which area's repair list is fetched, and the response is passed whole to
        // showRepaireByAreaIdSuccess.
        model.showRepaireByAreaId(token, areaId, new OnNetworkStatus<RespRepaireDetail>() {
            @Override
            public void onSuccess(RespRepaireDetail resp) {
                view.showRepaireByAreaIdSuccess(resp);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

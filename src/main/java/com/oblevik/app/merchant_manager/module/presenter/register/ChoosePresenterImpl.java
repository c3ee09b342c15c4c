/*
 * Connects identity selection to ChooseModel: showIdList fetches the available identities and
 * chooseId submits one. Each goes through an OnNetworkStatus callback whose success path calls the
 * matching ChooseView method and whose failure path calls showError. No loading feedback is
 * produced, and no state is held besides the model and the view.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseId;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseIdentity;
import com.oblevik.app.merchant_manager.module.modle.register.ChooseModel;
import com.oblevik.app.merchant_manager.module.view.register.ChooseView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class  ChoosePresenterImpl implements ChoosePresenter {

    ChooseModel chooseModel;
    ChooseView chooseView;

    public ChoosePresenterImpl(ChooseModel chooseModel, ChooseView chooseView) {
        this.chooseModel = chooseModel;
        this.chooseView = chooseView;
    }
    @Override
    public void showIdList(String token) {
        chooseModel.showIdList(token, new OnNetworkStatus<RespChooseId>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            // The full response is handed over; choosing among its entries is left to the view.
            @Override
            public void onSuccess(RespChooseId respChooseId) {
                chooseView.showIdListSuccess(respChooseId);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                chooseView.showError(errorBody);
            }
        });

    }

    /**
     * identityId and authCode go to the model unchecked, so a null authCode is passed as is;
     * success is reported through chooseIdSussess.
     */
    @Override
    public void chooseId(String token, int identityId,String authCode) {
        chooseModel.chooseId(token, identityId,authCode,new OnNetworkStatus<RespChooseIdentity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespChooseIdentity respChooseIdentity) {
                chooseView.chooseIdSussess(respChooseIdentity);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                chooseView.showError(errorBody);
            }
        });

    }
}

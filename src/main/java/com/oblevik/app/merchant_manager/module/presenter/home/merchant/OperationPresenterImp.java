/*
 * Calls HomeModel.Operation with the caller's map and relays the result to an OperationView. On
 * success an OperationBean goes to OperationSuccess; on failure an ErrorBody goes to showError.
 * The presenter adds no validation or transformation of its own, leaving all the work to the model
 * and view supplied by the constructor.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.OperationBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.OperationView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class OperationPresenterImp implements OperationPresenter{

    HomeModel model;
    OperationView view;

    /**
     * Both references must be set before getSuccess runs, and this class never replaces them
     * afterwards.
     */
    public OperationPresenterImp(HomeModel model, OperationView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.Operation(body, new OnNetworkStatus<OperationBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(OperationBean bean) {
                view.OperationSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

/*
 * Hands the map to HomeModel.Judgebyid and forwards the outcome to JudgebyidView: a SuccessBean
 * reaches JudgebyidSuccess, and an ErrorBody reaches showError. Both collaborators are set once in
 * the constructor, and each getSuccess call hands the model its own callback object.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.JudgebyidView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class JudgebyidPresenterImp implements JudgebyidPresenter {

    HomeModel model;
    JudgebyidView view;

    public JudgebyidPresenterImp(HomeModel model, JudgebyidView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.Judgebyid(map, new OnNetworkStatus<SuccessBean>() {
            // onLoading and onLoaded do nothing, so the view is not told when the request starts
            // or finishes.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SuccessBean bean) {
                view.JudgebyidSuccess(bean);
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

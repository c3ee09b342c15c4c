/*
 * Calls HomeModel.RewardPun with the caller's map and reports to a CommendView. A RewardPunBean
 * goes to CommendSuccess and an ErrorBody goes to showError. The model and view are fixed at
 * construction, and no state is kept between calls.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.RewardPunBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.CommendView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class CommedPresenterImp implements CommedPresenter {
    HomeModel model;
    CommendView view;

    public CommedPresenterImp(HomeModel model, CommendView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // The map passes through untouched, so the caller supplies every field it carries;
        // onLoading and onLoaded do nothing.
        model.RewardPun(map, new OnNetworkStatus<RewardPunBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RewardPunBean rewardPunBean) {

                view.CommendSuccess(rewardPunBean);


            }

            @Override
            public void onFail(ErrorBody errorBody) {
                //视图错误信息
                view.showError(errorBody);

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

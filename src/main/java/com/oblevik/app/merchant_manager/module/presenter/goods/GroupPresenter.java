/*
 * Loads the group and unit lists for a goods screen. Each method sends just the token to the model
 * and routes the response to a view method. Failures go to the view's showError, and the loading
 * hooks are left empty.
 */
package com.oblevik.app.merchant_manager.module.presenter.goods;

import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.RespUnitList;
import com.oblevik.app.merchant_manager.module.modle.goods.GroupModel;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.GroupView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class GroupPresenter {
    GroupModel model;
    GroupView view;

    public GroupPresenter(GroupModel model, GroupView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * The two requests are independent and may run together; nothing here orders them or tracks
     * which has returned.
     */
    public void getGroupList(String token) {
        model.getGroupList(token, new OnNetworkStatus<CateListPojo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(CateListPojo successEntity) {
                view.getGroupListSuccess(successEntity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    public void getUnitList(String token) {
        model.getUnitList(token, new OnNetworkStatus<RespUnitList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespUnitList successEntity) {
                // The view's success method is named getUnitList, the same as this presenter
                // method, though it receives the result rather than fetching it.
                view.getUnitList(successEntity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }
}

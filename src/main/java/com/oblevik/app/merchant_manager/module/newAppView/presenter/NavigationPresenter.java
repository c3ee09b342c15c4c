/*
 * Fetches map navigation data and searches doors by name for the navigation screen, forwarding
 * each result, or the server's error code and message, to the view. Both calls go through one
 * NavigationMode built with the constructor's lifecycle provider. Nothing else is stored between
 * calls.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.SearchDoorByNameEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.NavigationMode;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.NavigationIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;

/**
 * @ProjectName: NewFreshHelper
 * @Package: com.oblevik.app.merchant_manager.module.newAppView.presenter
 * @ClassName: NavigationPresenter
 */
public class NavigationPresenter  extends BasePresenter{

    NavigationIview view;

    NavigationMode navigationMode ;

    public NavigationPresenter(LifecycleProvider provider, NavigationIview view) {
        navigationMode = new NavigationMode(provider);
        this.view = view;

    }

    //获取地图信息
    public void getNavigatinMapData() {
        // The map is sent empty, so this request carries no token or filter from here.
        HashMap<String,String> map = new HashMap<String,String >();
        navigationMode.navigationData(map, new Response<NavigationEntity>() {
            @Override
            public void onSuccess(NavigationEntity data) {
                view.getNavigationData(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }

    public void searchMapData(String name) {
        // The name is passed on unchanged; an empty or null name goes to the model as it is.
        navigationMode.searchDoorName(name, new Response<SearchDoorByNameEntity>() {
            @Override
            public void onSuccess(SearchDoorByNameEntity data) {
                view.getSearchDoorByName(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }
}

/*
 * Fetches data for a HomeIview using a token read through SharedUtils. getImportDataShow reads the
 * token, calls HomeModel.getShowData and passes a HomeImportEntity to success, or only the failure
 * message to error. The presenter builds its own HomeModel instead of receiving one.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.home.HomeImportEntity;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

/**
 * 描述：首页重大数据信息
 */
public class HomeImportP {
    /**
     * Overwritten on every getImportDataShow call, so it holds the last token read.
     */
    private String token;
    private HomeIview homeIview;
    HomeModel homeModel;
    public HomeImportP(HomeIview homeIview){
        this.homeIview=homeIview;
        homeModel=new HomeModel();
    }
    /**
     * 获取首页大数据展示
     * */
    public void getImportDataShow(Activity activity){
        // The Activity is needed only to read the stored value. If no "token" entry exists, the
        // default empty string is sent to the model as is.
        token= SharedUtils.getString(activity,"token","");
        homeModel.getShowData(token, new OnNetworkStatus<HomeImportEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(HomeImportEntity homeImportEntity) {
                    homeIview.success(homeImportEntity);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                    homeIview.error(errorBody.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}

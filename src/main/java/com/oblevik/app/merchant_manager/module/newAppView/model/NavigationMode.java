/*
 * Issues two token-carrying requests: map data via xfdMapData and a search by door name via
 * searchDoorByName. Each builds a map of RequestBody parts with
 * TransformUtils.convertToRequestBody and reads the token through SharedUtils, with
 * BaseActivity.getActivity() as the context argument. The Observable goes to the inherited
 * connetModel with a ProgressSubscriber built with false and null. Its callback writes a fixed log
 * line and then relays the typed result, or the error code and message.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.SearchDoorByNameEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.TransformUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class NavigationMode extends BaseModel {

    public NavigationMode(LifecycleProvider provider) {
        super(provider);
    }

    public void navigationData(Map<String, String> params, final  Response<NavigationEntity> response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, RequestBody> map = new HashMap<>(2);

        // The map carries only the token. The token is read again on every call, so a changed
        // stored value takes effect on the next request.
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(),"token","")));

        Observable<NavigationEntity> observable = apiStore.xfdMapData(map);

        connetModel(observable, new ProgressSubscriber(new Response<NavigationEntity>() {
            @Override
            public void onSuccess(NavigationEntity markKetCaricModeEntity) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(markKetCaricModeEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }

    public void searchDoorName(String doorName, final  Response<SearchDoorByNameEntity> response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, RequestBody> map = new HashMap<>(2);
        // The search text and the token are both sent as RequestBody parts of the same map. The
        // typed Response gives callers a SearchDoorByNameEntity without a cast.
        map.put("searchContent", TransformUtils.convertToRequestBody(doorName));
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(),"token","")));
        Observable<SearchDoorByNameEntity> observable = apiStore.searchDoorByName(map);

        connetModel(observable, new ProgressSubscriber(new Response<SearchDoorByNameEntity>() {
            @Override
            public void onSuccess(SearchDoorByNameEntity markKetCaricModeEntity) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(markKetCaricModeEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }
}

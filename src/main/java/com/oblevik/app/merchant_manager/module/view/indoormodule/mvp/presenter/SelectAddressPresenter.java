/*
 * Finds addresses for a selection screen in three independent ways. selectAddressResult asks
 * SelectAddressModel for a SelectAddressInDoorEntity, searchAddress geocodes a free-text name with
 * the AMap GeocodeSearch service, and searchPoi runs an AMap keyword POI search. Each map search
 * creates a fresh search object, stores it in a field, attaches a listener and only then starts
 * the asynchronous query. The listener reports its results to the same SelectAddressActivityIview,
 * and both listeners treat result code 1000 as success.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.SelectAddressModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.SelectAddressActivityIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressPresenter extends BasePresenter {

    private SelectAddressModel selectAddressModel;
    private SelectAddressActivityIview selectAddressActivityIview;
    /**
     * Replaced on every searchAddress call, so a second call made before the first answer arrives
     * starts a separate search, and both listeners report to the view.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Replaced on every searchPoi call in the same way, and each search keeps its own listener.
     */
    private PoiSearch poiSearch;

    public SelectAddressPresenter(LifecycleProvider provider, SelectAddressActivityIview selectAddressActivityIview) {
        this.selectAddressActivityIview = selectAddressActivityIview;
        selectAddressModel = new SelectAddressModel(provider);
    }

    /**
     * The geocode listener uses this constant as its success code, while searchPoi compares
     * against a literal 1000, so the two must change together.
     */
    private final int SEARCH_SUCCESS = 1000;
    public  void selectAddressResult(Activity activity){
        selectAddressModel.getSelectAddress(activity, new Response<SelectAddressInDoorEntity>() {
            @Override
            public void onSuccess(SelectAddressInDoorEntity selectAddressInDoorEntity) {
                // When the view is null, a successful response is simply dropped.
                if (selectAddressActivityIview != null) {
                    selectAddressActivityIview.getDoorSuccess(selectAddressInDoorEntity);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                selectAddressActivityIview.onError(errorCode,msg);
            }
        });
    }


    public void searchAddress(Activity activity,String name) {
        geocoderSearch = new GeocodeSearch(activity);
        // The listener is attached before the query starts at the end of this method, so the
        // answer always has somewhere to go.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // This class never starts a reverse geocode, so this callback only logs.
                LogUtils.getLogInstanse().showLogInFo("------------------" + regeocodeResult.getRegeocodeAddress().toString());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // A null result, or any code other than SEARCH_SUCCESS, goes to onError with rCode
                // passed on as the error code.
                if (geocodeResult != null && SEARCH_SUCCESS == rCode) {
                    List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
                    // The size check and the loop only log each match; on success the whole list
                    // is sent to the view, whether it is empty or not.
                    if (list.size() > 0) {
                        for (GeocodeAddress ga : list) {
                            LogUtils.getLogInstanse().showLogInFo("------地址-----" + ga.getFormatAddress() + ga.getProvince() + ga.getDistrict());
                        }
                    }
                    selectAddressActivityIview.getAddresBySearch(list);
                    LogUtils.getLogInstanse().showLogInFo("------------------" + list.size());
                } else {
                    selectAddressActivityIview.onError(rCode, "geocode search failed");
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(name, "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }
    public void searchPoi(Activity activity,String name){
        // PoiSearch takes the query in its constructor, so the query is built first. The listener
        // is attached before searchPOIAsyn starts the search.
        PoiSearch.Query query = new PoiSearch.Query(name,"","");
        poiSearch = new PoiSearch(activity,query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Only a non-null result with code 1000 reaches the view; any other outcome
                // produces no view callback.
                if(null!=poiResult&&1000==i){
                    ArrayList<PoiItem> list =  poiResult.getPois();
                    for (PoiItem poiItem:list){
                        LogUtils.getLogInstanse().showLogInFo("------onPoiSearched地址-----"+poiItem.getAdName()+poiItem.getProvinceName()+poiItem.getDirection());
                    }
                    // getPois is read a second time to get the list for the view, since the loop
                    // above only logs.
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    selectAddressActivityIview.getAddresBySearchPoi(pois);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                // This class never starts a single-item POI lookup, so this callback only logs if
                // one arrives.
                if(null!=poiItem&&1000==i){
                    LogUtils.getLogInstanse().showLogInFo("---poiItem---地址-----"+poiItem.getAdName()+poiItem.getProvinceName()+poiItem.getDirection());
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }
}

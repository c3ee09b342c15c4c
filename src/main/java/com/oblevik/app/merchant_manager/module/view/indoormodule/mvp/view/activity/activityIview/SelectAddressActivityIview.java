/*
 * Callbacks for an address picker: an indoor-door lookup result, plus two AMap search results,
 * namely geocoded addresses as a List and points of interest as an ArrayList.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;

import java.util.ArrayList;
import java.util.List;

public interface SelectAddressActivityIview extends BaseIView {

    void getDoorSuccess(SelectAddressInDoorEntity selectAddressInDoorEntity);

    void getAddresBySearch(List<GeocodeAddress> list);

    void getAddresBySearchPoi(ArrayList<PoiItem> list);

}

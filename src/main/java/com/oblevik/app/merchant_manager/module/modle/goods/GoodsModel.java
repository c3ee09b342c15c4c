/*
 * Sends the goods-related requests and hands each result back through a callback. Each public
 * method takes the caller's part map, gets a typed Observable from apiService2 on the shared
 * RetrofitHelper instance, composes it with RxUtils.applyIOToMainThreadSchedulers, and subscribes
 * a SubscriberI wrapped around the caller's OnNetworkStatus. The class has no fields, so its
 * methods share no state and this class imposes no order on calls. Every method returns void, so
 * results reach the caller only through OnNetworkStatus.
 */
package com.oblevik.app.merchant_manager.module.modle.goods;

import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.Map;

import rx.Observable;
import okhttp3.RequestBody;

public class GoodsModel {
    public void getCategoryList(Map<String, RequestBody> map, OnNetworkStatus<RespBusinessCategoryList> onNetworkStatus) {
        // With Retrofit's RxJava adapter the Observable is cold, so building it starts nothing.
        // The request begins at the subscribe on the next line.
        Observable<RespBusinessCategoryList> observable = RetrofitHelper.getInstance().apiService2.getCategoryList(map);
        // Subscribe to the composed result, not to the observable itself, or the RxUtils
        // transformer is skipped. The Subscription returned here is not kept, so this class gives
        // callers no way to cancel a request once it has started.
        observable.compose(RxUtils.<RespBusinessCategoryList>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespBusinessCategoryList>(onNetworkStatus));
    }

    public void getVegetableList(Map<String, RequestBody> map,
                                 OnNetworkStatus<RespBusinessTwoList> onNetworkStatus) {
        Observable<RespBusinessTwoList> observable = RetrofitHelper.getInstance().apiService2.getVegetableList(map);
        observable.compose(RxUtils.<RespBusinessTwoList>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespBusinessTwoList>(onNetworkStatus));
    }

    /**
     * The map is sent the same way as in getVegetableList, but the result is RespSearchGoodsList,
     * so search results need a callback typed for that class.
     */
    public void getSearchVegetableList(Map<String, RequestBody> map,
                                 OnNetworkStatus<RespSearchGoodsList> onNetworkStatus) {
        Observable<RespSearchGoodsList> observable = RetrofitHelper.getInstance().apiService2.getSearchVegetableList(map);
        observable.compose(RxUtils.<RespSearchGoodsList>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespSearchGoodsList>(onNetworkStatus));
    }


    /**
     * addGroup, deleteGroup, addGood, deleteGood and updateGood all report through
     * RespGoodsSuccess. One OnNetworkStatus<RespGoodsSuccess> can therefore serve all five writes,
     * but the caller must track which request it started.
     */
    public void addGroup(Map<String, RequestBody> map, OnNetworkStatus<RespGoodsSuccess> onNetworkStatus) {
        Observable<RespGoodsSuccess> observable = RetrofitHelper.getInstance().apiService2.addGroup(map);
        observable.compose(RxUtils.<RespGoodsSuccess>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespGoodsSuccess>(onNetworkStatus));
    }

    public void deleteGroup(Map<String, RequestBody> map, OnNetworkStatus<RespGoodsSuccess> onNetworkStatus) {
        Observable<RespGoodsSuccess> observable = RetrofitHelper.getInstance().apiService2.deleteGroup(map);
        observable.compose(RxUtils.<RespGoodsSuccess>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespGoodsSuccess>(onNetworkStatus));
    }

    public void addGood(Map<String, RequestBody> map, OnNetworkStatus<RespGoodsSuccess> onNetworkStatus) {
        Observable<RespGoodsSuccess> observable = RetrofitHelper.getInstance().apiService2.addGood(map);
        observable.compose(RxUtils.<RespGoodsSuccess>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespGoodsSuccess>(onNetworkStatus));
    }

    public void deleteGood(Map<String, RequestBody> map, OnNetworkStatus<RespGoodsSuccess> onNetworkStatus) {
        Observable<RespGoodsSuccess> observable = RetrofitHelper.getInstance().apiService2.deleteGood(map);
        observable.compose(RxUtils.<RespGoodsSuccess>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespGoodsSuccess>(onNetworkStatus));
    }

    public void updateGood(Map<String, RequestBody> map, OnNetworkStatus<RespGoodsSuccess> onNetworkStatus) {
        Observable<RespGoodsSuccess> observable = RetrofitHelper.getInstance().apiService2.updateGood(map);
        observable.compose(RxUtils.<RespGoodsSuccess>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespGoodsSuccess>(onNetworkStatus));
    }

}

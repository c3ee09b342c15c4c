/*
 * Sends goods-catalogue requests for a merchant screen. Three list queries build their own
 * multipart text fields from typed arguments, while five add, delete or update calls forward a
 * caller-built field map as is. Every request goes to the model with an anonymous callback that
 * passes the decoded response to a matching success method on the view and any failure to its
 * shared showError. Paging is fixed at ten items per page in the list queries, and the page number
 * comes from the caller. Nothing is stored between calls beyond the model and view.
 */
package com.oblevik.app.merchant_manager.module.presenter.goods;

import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;
import com.oblevik.app.merchant_manager.module.modle.goods.GoodsModel;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.GoodView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * A plain class with no interface; its two fields are set once by the constructor and used by
 * every request.
 */
public class GoodsPresenter {
    GoodsModel model;
    GoodView view;

    public GoodsPresenter(GoodsModel model, GoodView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Example: token t, pageNumber 2 and companyId 5 give the fields token=t, pageNumber=2,
     * pageSize=10 and companyId=5; with companyId null, the companyId field is left out entirely.
     */
    public void getCategoryList(String token, int pageNumber, Integer companyId) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        // Numbers are sent as their decimal text, built by string concatenation, because every
        // field is wrapped as a text request body.
        params.put("pageNumber", TransformUtils.convertToRequestBody(pageNumber + ""));
        // Page size is the literal 10 in all three list queries, so callers advance pageNumber to
        // load further pages.
        params.put("pageSize", TransformUtils.convertToRequestBody("10"));
        // Taking Integer rather than int lets callers omit the company filter by passing null.
        if (companyId != null) {
            params.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));

        }
        model.getCategoryList(params, new OnNetworkStatus<RespBusinessCategoryList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespBusinessCategoryList entity) {
                view.getCategoryListSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    /**
     * Fetches one page of the vegetable list for an id; unlike companyId above, a null id is not
     * omitted but sent as an Id field with an empty value.
     */
    public void getVegetableList(String token, int pageNumber, String id) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        if (id != null) {
            // The key is spelled Id with a capital I, unlike the lower-case first letter of the
            // other field names in this class.
            params.put("Id", TransformUtils.convertToRequestBody(id));
        }else {
            params.put("Id", TransformUtils.convertToRequestBody(""));
        }
        params.put("pageNumber", TransformUtils.convertToRequestBody(pageNumber + ""));
        params.put("pageSize", TransformUtils.convertToRequestBody("10"));
        model.getVegetableList(params, new OnNetworkStatus<RespBusinessTwoList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespBusinessTwoList entity) {
                view.getVegetableListSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    /**
     * searchName is wrapped without a null check, so a null goes straight to
     * TransformUtils.convertToRequestBody.
     */
    public void getSearchVegetableList(String token, int pageNumber, String searchName) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        params.put("pageNumber", TransformUtils.convertToRequestBody(pageNumber + ""));
        params.put("pageSize", TransformUtils.convertToRequestBody("10"));
        params.put("searchName", TransformUtils.convertToRequestBody(searchName));
        model.getSearchVegetableList(params, new OnNetworkStatus<RespSearchGoodsList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespSearchGoodsList entity) {
                view.getSearchVegetableListSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    /**
     * This and the next four methods take a map the caller has already filled, so the token and
     * every other field must be set by the caller; the presenter adds nothing.
     */
    public void addGroup(Map<String, RequestBody> params) {
        model.addGroup(params, new OnNetworkStatus<RespGoodsSuccess>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            // All five of these calls report success through RespGoodsSuccess but to separate view
            // methods, which is how the view knows which action finished.
            @Override
            public void onSuccess(RespGoodsSuccess entity) {
                view.addGroupSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    public void deleteGroup(Map<String, RequestBody> params) {
        model.deleteGroup(params, new OnNetworkStatus<RespGoodsSuccess>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespGoodsSuccess entity) {
                view.deleteGroupSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    public void addGood(Map<String, RequestBody> params) {
        model.addGood(params, new OnNetworkStatus<RespGoodsSuccess>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespGoodsSuccess entity) {
                view.addGoodSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    public void deleteGood(Map<String, RequestBody> params) {
        model.deleteGood(params, new OnNetworkStatus<RespGoodsSuccess>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespGoodsSuccess entity) {
                view.deleteGoodSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    /**
     * Same flow as addGood; only the model call and the view method differ.
     */
    public void updateGood(Map<String, RequestBody> params) {
        model.updateGood(params, new OnNetworkStatus<RespGoodsSuccess>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespGoodsSuccess entity) {
                view.updateGoodSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }
}

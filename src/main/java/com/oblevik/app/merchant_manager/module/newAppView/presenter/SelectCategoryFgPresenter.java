/*
 * Backs the category-selection screen. It loads top-level categories, pages through items under
 * one category with a search name, loads shop category titles, and submits the chosen entries. All
 * requests go through one SelectCategoryModel tied to the lifecycle provider, and every result or
 * error is forwarded to the view. The token is read once at construction and used only when
 * adding.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.AddCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FirstCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ThreeCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.SelectCategoryModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.SelectCategoryAddIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ProjectName: NewFreshHelper
 * @Package: com.oblevik.app.merchant_manager.module.newAppView.presenter
 * @ClassName: SelectCategoryFgPresenter
 */
public class SelectCategoryFgPresenter extends BasePresenter {
    SelectCategoryModel selectCategoryModel;
    LifecycleProvider provider;
    /**
     * Read once when the presenter is built; it defaults to an empty string when none is saved.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
    SelectCategoryAddIview view;

    public SelectCategoryFgPresenter(LifecycleProvider provider, SelectCategoryAddIview view) {
        this.provider = provider;
        this.view = view;
        selectCategoryModel = new SelectCategoryModel(provider);
    }


    public void addCategory(List<String> list) {
        // An empty list is rejected locally with code 201 and no request is made; the list must
        // not be null, since size() is called on it first.
        if(list.size() == 0){
            view.onError(201,"最少添加一条纪录" );
            return;
        }
        selectCategoryModel.addCategory(token, list, new Response<AddCategoryEntity>() {
            @Override
            public void onSuccess(AddCategoryEntity data) {
                view.addReuslt(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }



    public void getFirstData() {
        Map<String, String> map = new HashMap<>();
        // Asks for the first page with a page size of two.
        map.put("pageSize", "2");
        map.put("pageNumber", "1");
        selectCategoryModel.firstCategory(map, new Response<FirstCategoryEntity>() {
            @Override
            public void onSuccess(FirstCategoryEntity data) {
                view.firstCategory(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }

    /**
     * Requests pages of fifty entries for one category, with pageNumber sent as given. key is not
     * sent; it is handed back with the result so the view can tell which request the data answers.
     */
    public void getScondData(String pageNumber,String cateId,String searchName,String key) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "50");
        map.put("pageNumber", pageNumber);
        map.put("cateId", cateId);
        map.put("searchName", searchName);

        selectCategoryModel.threeCategory(map, new Response<ThreeCategoryEntity>() {
            @Override
            public void onSuccess(ThreeCategoryEntity data) {
                view.threeCategory(data,key);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }

    public void getFreshTitleData() {
        // Sent with no parameters.
        HashMap<String, String> map = new HashMap<String, String>();

        selectCategoryModel.getFreshTitleData(map, new Response<XFDFreshTitleEntity>() {
            @Override
            public void onSuccess(XFDFreshTitleEntity data) {
                view.getFreshTitle(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }
}

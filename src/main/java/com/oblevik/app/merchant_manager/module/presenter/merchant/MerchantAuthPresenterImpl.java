/*
 * Sends each merchant authentication request through the model with an anonymous callback and
 * hands successful responses to the matching view method. Joining a company and a new user adding
 * one both end in a view call named addCompanySuccess, each with its own response type. Failures
 * reach the view on none of these paths. Only newUserAddCompany shows progress: it opens a loading
 * dialog on the given activity and keeps it in a field until success or failure closes it.
 */
package com.oblevik.app.merchant_manager.module.presenter.merchant;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompany;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyByName;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespSocialCode;
import com.oblevik.app.merchant_manager.module.modle.merchant.MerchantAuthModel;
import com.oblevik.app.merchant_manager.module.view.merchant.auth.MerchantAuthView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.Newtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantAuthPresenterImpl implements MerchantAuthPresenter {
    MerchantAuthModel model;
    MerchantAuthView  view;
    /**
     * Written only by newUserAddCompany's onLoading and dismissed by its success or failure
     * callback; it is null until such a request has started loading.
     */
    private Dialog loadingDialog;
    public MerchantAuthPresenterImpl(MerchantAuthModel model, MerchantAuthView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void findCompanyByName(String companyName, String regionCode, int tag) {
        // The tag goes to the model untouched; this presenter neither reads it nor receives it
        // back with the result.
        model.findCompanyByName(companyName, regionCode, tag, new OnNetworkStatus<RespFindCompanyByName>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespFindCompanyByName t) {
                view.showFindByNameSuccuss(t);
            }

            // A failed lookup calls nothing on the view, so the view gets no notice that the
            // search ended.
            @Override
            public void onFail(ErrorBody error) {

            }
        });
    }

    @Override
    public void findCompanyById(String companyId, int tag) {
        // As with the name lookup, the tag is passed through to the model without being read here.
        model.findCompanyById(companyId, tag, new OnNetworkStatus<RespFindCompanyById>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespFindCompanyById t) {
                view.showFindByIdSuccuss(t);
            }

            @Override
            public void onFail(ErrorBody error) {

            }
        });
    }

    @Override
    public void joinCompany(Map<String, RequestBody> params) {
        // The interface method is joinCompany, but it delegates to the model's joinCompanyById,
        // passing the params map as given.
        model.joinCompanyById(params, new OnNetworkStatus<RespAddCompanyById>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespAddCompanyById t) {
                view.addCompanySuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {

            }
        });
    }

    @Override
    public void getSocialCode(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        model.getSocialCode(params, parts, new OnNetworkStatus<RespSocialCode>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespSocialCode t) {
                view.getSocialCodeSuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {

            }
        });
    }

    @Override
    public void newUserAddCompany(final Activity activity, List<MultipartBody.Part> parts, Map<String, RequestBody> map) {
        model.newUserAddCompany(parts, map, new OnNetworkStatus<RespAddCompany>() {
            @Override
            public void onLoading() {

                // There is no null check on the activity before this, so the caller must pass a
                // usable activity. The dialog comes from Newtils, not from the LoadingDialog
                // helper used at login.
                loadingDialog = Newtils.createLoadingDialog(activity);
                loadingDialog.show();
            }

            // onLoaded leaves the dialog open; only onSuccess and onFail close it.
            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespAddCompany t) {
                // The view is told before the dialog is dismissed, so its success handling runs
                // while the dialog is still showing.
                view.addCompanySuccess(t);
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFail(ErrorBody error) {
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }
        });
    }
}

/*
 * Fetches the license records of one company and shows each as an image cell in a grid. upData
 * stores the company id and calls initView, which builds the request parts (token from shared
 * preferences, companyId) and hands them to a LicensePresenterImp. The answer arrives in
 * LicenseSuccess, which rebuilds ilist from the response and sets a new LicenseAdapter on the
 * grid. Butter Knife binds the views in onCreateView, and onDestroyView releases that binding.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.LicenseAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.ImageBean;
import com.oblevik.app.merchant_manager.module.bean.home.LicenseBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.LicensePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.LicensePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.UploadOnePresenter;
import com.oblevik.app.merchant_manager.module.view.home.merchant.LicenseView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LicenseFragment2 extends BaseFragment implements LicenseView {

    @BindView(R.id.gdDelete)
    GridView gdDelete;
    /**
     * Holds the Butter Knife binding made in onCreateView; onDestroyView calls unbind on it, so
     * onCreateView must have run first.
     */
    Unbinder unbinder;
    @BindView(R.id.nohave)
    ImageView nohave;
    /**
     * Image entries for the grid, emptied and rebuilt from each license response.
     */
    private List<ImageBean> ilist = new ArrayList<>();
    private boolean isAdd = false;
    private String token;
    private MerchantInfoPresenterImp merchantInfoPresenter;
    private List<LicenseBean.DataBean> data;
    private LicenseAdapter licenseAdapter;
    private int gid;
    private int comid;
    private UploadOnePresenter uploadOnePresenter;
    private LicensePresenter licensePresenter;
    private Map map;

    /**
     * Sets the company whose licenses are shown and fetches them at once through initView, which
     * does not read its view argument.
     */
    public void upData(int comid) {
        Log.i("TAG", comid + "s----------------s");
        this.comid = comid;
        Log.i("TAG", this.comid + "可以了11111");
        //生成布局完成，进行网络请求数据
        initView(view);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {



    }

    @Override
    protected void initView(View view) {
        // A new map on each call, so no parts from an earlier request are carried over; if upData
        // has not run yet, comid is still 0 and companyId is sent as "0".
        map = new HashMap();
        token = SharedUtils.getString(getActivity(), "token", "");
        licensePresenter = new LicensePresenterImp(new HomeModel(), this);
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("companyId", TransformUtils.convertToRequestBody(comid + ""));
        // The presenter answers through LicenseSuccess or showError, the LicenseView methods this
        // fragment implements.
        licensePresenter.getSuccess(map);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        //找到ButterKnife控件
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //获取Unbinder对象，然后执行unbind()
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license_fragment2;
    }

    @Override
    public void LicenseSuccess(LicenseBean licenseBean) {
        // The list is cleared before the result check, so a response with result false still
        // empties it while the grid keeps its current adapter.
        ilist.clear();
        Log.i("TAG", licenseBean.getMsg());
        if (licenseBean.isResult()) {
            data = licenseBean.getData();
            // Each data entry becomes one ImageBean of image, name and id, in response order;
            // three licenses give three grid cells.
            for (int i = 0; i < data.size(); i++) {
                int id = data.get(i).getId();
                ilist.add(new ImageBean(data.get(i).getLicenseImage(), data.get(i).getLicenseName(), id));
            }

            // A fresh adapter is built over ilist for every successful response and replaces the
            // one on the grid.
            LicenseAdapter licenseAdapter = new LicenseAdapter(ilist, getActivity(), isAdd);
            gdDelete.setAdapter(licenseAdapter);
        }


    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Failures are dropped here: nothing is shown or logged.
     */
    @Override
    public void showError(ErrorBody error) {

    }

}

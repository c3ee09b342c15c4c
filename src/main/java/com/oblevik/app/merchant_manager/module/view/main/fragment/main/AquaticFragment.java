/*
 * Shows a price list for one fixed product category in a RecyclerView. The load path runs when the
 * base class calls initView, or when upDate is called. It reads the saved token, puts the token
 * and the category into a map of RequestBody values, and hands the map to a PricePresenter built
 * over a new HomeModel. Answers come back through the PriceView callbacks: PriceSuccess installs a
 * layout manager and adapter, and showError leaves the screen as it is. ButterKnife binds the view
 * fields in onCreateView and clears them in onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.main.PriceApdate;
import com.oblevik.app.merchant_manager.module.bean.home.PriceBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.PricePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.PricePresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.PriceView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AquaticFragment extends BaseFragment implements PriceView {
    @BindView(R.id.sc)
    RelativeLayout sc;
    @BindView(R.id.rc)
    RecyclerView rc;
    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds after the base class has produced the view, so sc and rc exist when later
        // callbacks use them. The Unbinder is kept so onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aquatic;
    }
/**
 * Re-runs the load path. Passing null works because this initView never reads its view argument.
 */
public void  upDate(){
    initView(null);
}
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }
    private PricePresenter  pricePresenter;
    private void initLoginPresenter() {
        // A new presenter is created on every initView or upDate call, each one reporting back to
        // this fragment.
        pricePresenter = new PricePresenterImp(new HomeModel(), this);
    }
    @Override
    protected void initView(View view) {
        List<String> list=new ArrayList();
        initLoginPresenter();
        list.add("王小明");
        list.add("1.1/斤");
        list.add("1.3/斤");
        list.add("1.6/斤");
        // When no token has been saved, the empty default is sent and the request still goes out.
        String token = SharedUtils.getString(getActivity(), "token", "");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        params.put("prodCategory", TransformUtils.convertToRequestBody("水产"));
        pricePresenter.getSuccess(params);



    }

    @Override
    public void PriceSuccess(PriceBean priceBean) {
        // A false result flag leaves whatever list is already shown. A true one replaces both the
        // layout manager and the adapter, so each reload rebuilds the list from the new data
        // instead of adding to it.
        if (priceBean.isResult()) {
            rc.setLayoutManager(new LinearLayoutManager(getActivity()));
            rc.setAdapter(new PriceApdate(getActivity(), priceBean.getData()));
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, sc and rc stay null until the next onCreateView binds them again.
        unbinder.unbind();
    }
}

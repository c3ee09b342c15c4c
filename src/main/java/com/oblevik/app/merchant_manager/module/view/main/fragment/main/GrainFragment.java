/*
 * Shows one price list for the grain category. onCreateView creates the presenter and binds the
 * views. initView sends the stored token and the category to the presenter, and PriceSuccess
 * replaces the RecyclerView's adapter with the returned data. Because initView uses the presenter,
 * onCreateView must run before initView or upDate. Request errors are shown as a long toast.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class GrainFragment extends BaseFragment implements PriceView{


    @BindView(R.id.sc)
    RelativeLayout sc;
    @BindView(R.id.rc)
    RecyclerView rc;

    Unbinder unbinder;
    /**
     * Kept as a field but read again from storage on every initView call.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grain;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    private PricePresenter pricePresenter;
    /**
     * Runs once each time the view is created, before binding. The presenter is then shared by
     * every later load through initView.
     */
    private void initLoginPresenter() {
        pricePresenter = new PricePresenterImp(new HomeModel(),this);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must come before any initView call, because initView uses pricePresenter.
        initLoginPresenter();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Runs the load again. The null argument is fine because initView ignores it.
     */
    public void upDate() {
        initView(null);
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }
    @Override
    protected void initView(View view) {
        token = SharedUtils.getString(getActivity(), "token", "");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("prodCategory", TransformUtils.convertToRequestBody("粮油"));
        pricePresenter.getSuccess(map);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void PriceSuccess(PriceBean priceBean) {
        if (priceBean.isResult()){
            // Logs the server message followed by the number of items returned.
            Log.i("TAG",priceBean.getMsg()+priceBean.getData().size());
            // Each success sets a new manager and adapter, so the list shows only the latest
            // response.
            rc.setLayoutManager(new LinearLayoutManager(getActivity()));
            rc.setAdapter(new PriceApdate(getActivity(),priceBean.getData()));

        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Shows the message carried in the error body.
        showLongToast(errorBody.getMsg());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on unbinder having been set in onCreateView.
        unbinder.unbind();
    }
}

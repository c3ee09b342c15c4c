/*
 * Shows a price list. On view setup, or when upDate is called, it reads the saved token through
 * the attached context and sends it through a new PricePresenterImp. On a successful reply it logs
 * the message and fills the RecyclerView with a new adapter. The request carries only the token,
 * with no category. Clicking the list or its container opens MarketDetailsActivity.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.content.Context;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.main.PriceApdate;
import com.oblevik.app.merchant_manager.module.bean.home.PriceBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.PricePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.PricePresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.MarketDetailsActivity;
import com.oblevik.app.merchant_manager.module.view.home.PriceView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 市场行情蔬菜展示
 */
public class VegetablesFragment extends BaseFragment implements PriceView {
    private static final String TAG = "Szx";
    /**
     * The context saved in onAttach, used to read the token. It is null until the fragment is
     * attached.
     */
    Context mActivity;
    @BindView(R.id.sc)
    RelativeLayout sc;
    Unbinder unbinder;
    private String token;
    @BindView(R.id.rc)
    RecyclerView rc;
    private PricePresenter pricePresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Refetches by rerunning initView. The view argument is not read there, so null is fine.
     */
    public void upDate() {
        initView(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        // Stored in a field, so the token from the last request stays set. An empty string is used
        // when none is saved.
        token = SharedUtils.getString(mActivity, "token", "");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        // The presenter must exist before getSuccess below, so a new one is made on each call.
        initLoginPresenter();
        pricePresenter.getSuccess(map);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }

    private void initLoginPresenter() {
        pricePresenter = new PricePresenterImp(new HomeModel(), this);
    }

    @Override
    public void PriceSuccess(PriceBean data) {
        // Nothing changes on screen when the result flag is false, and showError ignores failures
        // too.
        if (data.isResult()) {
            Log.i(TAG, data.getMsg());
            List<PriceBean.DataBean> list = data.getData();
            // The layout manager and adapter are replaced on each success, so a refetch rebuilds
            // the list from the new rows.
            rc.setLayoutManager(new LinearLayoutManager(getActivity()));
            rc.setAdapter(new PriceApdate(getActivity(), list));
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases sc, rc and the click handlers that ButterKnife set for @OnClick.
        unbinder.unbind();
    }

    /**
     * A tap on either the list or its container opens the details screen. MarketDetailsActivity's
     * class is passed to the base class's startActivity.
     */
    @OnClick({R.id.rc, R.id.sc})
    public void onViewClicked() {
        startActivity(MarketDetailsActivity.class);
    }
}

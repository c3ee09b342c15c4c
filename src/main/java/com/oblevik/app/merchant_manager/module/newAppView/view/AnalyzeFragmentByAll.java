/*
 * Shows one day's gate totals in a fixed layout: fees and vehicle counts for entering, leaving and
 * overall. initViews creates the AnalyzeDayPresenter and reads two stored flags that choose which
 * panel is visible and the header suffix. initData then starts the request. Its result arrives in
 * getAnalyzeData, which writes each entry into text views according to the entry's type. Clicking
 * the summary area opens the detail screen.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.AnalyzeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.AnalyzeDayPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.HomeDateDetailActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.AnalyzeFragmentIview;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.SharePUtil;

public class AnalyzeFragmentByAll extends BaseFragment implements AnalyzeFragmentIview {
    @BindView(R.id.dateAnalyze)
    TextView dateAnalyze;
    @BindView(R.id.totalGet)
    LinearLayout totalGet;
    @BindView(R.id.totalMoneyTv)
    TextView totalMoneyTv;
    @BindView(R.id.inDoorMoney)
    TextView inDoorMoney;
    @BindView(R.id.outDoorMoney)
    TextView outDoorMoney;
    @BindView(R.id.totalCatGet)
    LinearLayout totalCatGet;
    @BindView(R.id.viewLl)
    LinearLayout viewLl;
    @BindView(R.id.moneyLl)
    LinearLayout moneyLl;
    @BindView(R.id.carLl)
    LinearLayout carLl;
    @BindView(R.id.twoLl)
    LinearLayout twoLl;
    @BindView(R.id.carLlShow)
    LinearLayout carLlShow;
    @BindView(R.id.totalCarNum)
    TextView totalCarNum;
    @BindView(R.id.allCarNum2)
    TextView allCarNum2;
    @BindView(R.id.inDoorCarNum)
    TextView inDoorCarNum;
    @BindView(R.id.carEnter2)
    TextView carEnter2;
    @BindView(R.id.lineShow)
    View lineShow;
    @BindView(R.id.outDoorCarNum)
    TextView outDoorCarNum;
    @BindView(R.id.carOutter2)
    TextView carOutter2;
    Unbinder unbinder;
    /**
     * Header suffix chosen in initViews and appended to the day in getAnalyzeData. It stays empty
     * when neither flag is set.
     */
    String text = "";

    AnalyzeDayPresenter analyzeDayPresenter;

    @Override
    protected int setRootView() {
        return R.layout.analyzeall_fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        analyzeDayPresenter = new AnalyzeDayPresenter(provider, this);
        // Both flags are unboxed in the if tests below, so each must come back non-null.
        Boolean fee_statistics = SharePUtil.getInstance().getBoolean("fee_statistics");
        Boolean car_statistics = SharePUtil.getInstance().getBoolean("car_statistics");
        // The fee flag wins: when it is set, the combined panel shows and the vehicle-only panel
        // hides, whatever the vehicle flag says.
        if (fee_statistics) {//进出门收费及车辆统计
            twoLl.setVisibility(View.VISIBLE);
            carLlShow.setVisibility(View.GONE);
            text = "进出门收费及车辆统计";
        } else if (car_statistics) {
            twoLl.setVisibility(View.GONE);
            if (fee_statistics) {
                carLlShow.setVisibility(View.GONE);
            } else {
                carLlShow.setVisibility(View.VISIBLE);
            }
            text = "进出门车辆统计";
        } else {
            // With neither flag set, both panels hide and text keeps its empty default.
            twoLl.setVisibility(View.GONE);
            carLlShow.setVisibility(View.GONE);

        }
    }

    @Override
    public void initData() {
        viewLl.setOnClickListener(v -> {
            // Opens the detail screen with two fixed string extras.
            Intent intent = new Intent(getActivity(), HomeDateDetailActivity.class);
            intent.putExtra("cf", "zhexian");
            intent.putExtra("yes", "2");
            startActivity(intent);
        });
        // Uses the presenter created in initViews, so initViews has to run before this.
        analyzeDayPresenter.getDayAnalyzeData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void getAnalyzeData(AnalyzeEntity analyzeEntity) {
        // Only a successful response that carries data updates the views; otherwise they keep
        // their current text.
        if (analyzeEntity != null && analyzeEntity.isResult() && analyzeEntity.getData() != null) {
            dateAnalyze.setText(analyzeEntity.getData().getDay() + text);
            // Type 1 fills the entering count and fee, type 2 the leaving ones, and -1 the overall
            // totals. Other types are ignored, and a later entry of the same type overwrites an
            // earlier one. Each count goes to two views.
            for (int i = 0; i < analyzeEntity.getData().getTypeDayStatisticsVOList().size(); i++) {
                if (analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getType() == 1) {
                    // Prefixing "" turns the count into text. If getSum returns an int, passing it
                    // straight to setText would be read as a string resource id.
                    inDoorCarNum.setText("" + analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getSum());
                    carEnter2.setText("" + analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getSum());
                    inDoorMoney.setText(analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getFeeSum());
                }
                if (analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getType() == 2) {
                    outDoorCarNum.setText("" + analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getSum());
                    carOutter2.setText("" + analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getSum());
                    outDoorMoney.setText(analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getFeeSum());
                }
                if (analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getType() == -1) {
                    totalMoneyTv.setText(analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getFeeSum());
                    totalCarNum.setText("" + analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getSum());
                    allCarNum2.setText("" + analyzeEntity.getData().getTypeDayStatisticsVOList().get(i).getSum());
                }
            }


        }
    }
}

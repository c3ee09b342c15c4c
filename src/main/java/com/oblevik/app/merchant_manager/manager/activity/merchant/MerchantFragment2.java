/*
 * Shows figures for one area (name, total count, rented count and rate) as text and as a two-slice
 * pie chart. initView creates the presenters, configures the chart, reads the stored token and
 * "beStaff" flag, and sends a request through one of two presenters. The reply comes back through
 * BoothSuccess or GboothSuccess. Both take the first data item, build the rented and remaining
 * slices, and fill the text views, or hide the chart on a failed or empty result. Clicking the
 * bound row, or a view in the host activity, opens TenantDeatilsActivity.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;
import com.oblevik.app.merchant_manager.module.bean.home.PullBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.BoothPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.BoothPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.PullPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.PullPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.GbootPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.GbootPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.BoothView;
import com.oblevik.app.merchant_manager.module.view.home.PullView;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivity;
import com.oblevik.app.merchant_manager.module.view.home.presenr.GboothView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MerchantFragment2 extends BaseFragment implements BoothView, PullView, GboothView {


    @BindView(R.id.merchant_areaName)
    TextView merchantAreaName;
    @BindView(R.id.merchant_countall)
    TextView merchantCountall;
    @BindView(R.id.merchant_countBeRented)
    TextView merchantCountBeRented;
    @BindView(R.id.merchant_leaseRate)
    TextView merchantLeaseRate;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.merchant_dian)
    RelativeLayout merchantDian;
    private PieChart mPieChart;
    private PullPresenter pullPresenter;
    private BoothPresenter boothPresenter;
    private TextView showhome;
    private TextView showhomeG;
    /**
     * Reruns all of initView: new presenters, chart setup and a fresh request. It passes null,
     * which initView never reads.
     */
    public void upDate(){
        initView(null);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // showhomeG is assigned in initView, so this must run after initView. Clicks on it reach
        // onClick below.
        showhomeG.setOnClickListener(this);
    }

    @Override
    protected void initView(View v) {
        boothPresenter = new BoothPresenterImp(new HomeModel(), this);
        pullPresenter = new PullPresenterImp(new HomeModel(), this);
        // Searched in the host activity's hierarchy, not the fragment's, so this id belongs to the
        // activity layout.
        showhomeG = (TextView) getActivity().findViewById(R.id.show_home3);
//        初始化图表
        //将文字描述关闭
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        // The negative right offset lets the chart extend past its right edge.
        pieChart.setExtraOffsets(0, 0, -60, 0);

        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // With the hole and transparent circle radii at 0, a full pie is drawn even though the
        // hole is enabled, so the transparent circle colour and alpha have no visible effect.
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(true);

        // The legend is turned off because every entry label is an empty string.
        pieChart.getLegend().setEnabled(false);

        GbootPresenter gbootPresenter = new GbootPresenterImp(new HomeModel(), this);
        String token = SharedUtils.getString(getActivity(), "token", "");
        boolean beStaff = SharedUtils.getBoolean(getActivity(), "beStaff", false);
        // The two branches send identical parameters (the token and siteType "1"); only the
        // presenter differs. Both replies render the same way.
        if (beStaff) {
            Map<String, RequestBody> params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(token));
            params.put("siteType", TransformUtils.convertToRequestBody("1"));
            gbootPresenter.getSuccess(params);
        } else {
            Map<String, RequestBody> params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(token));
            params.put("siteType", TransformUtils.convertToRequestBody("1"));
            boothPresenter.getSuccess(params);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the host's show_home3 view opens the detail screen; any other view that reaches
        // this handler is ignored.
        if (v.getId() == R.id.show_home3){
            Log.i("TAG", "管理端库房");
            startActivity(TenantDeatilsActivity.class);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_fragment2;
    }

    @Override
    public void showError(ErrorBody body) {

    }

    /**
     * Replaced on every successful, non-empty response.
     */
    private ArrayList<PieEntry> entries;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; calling unbind a second time throws.
        unbinder.unbind();
    }


    @Override
    public void PullSuccess(PullBean pullBean) {

    }

    @Override
    public void BoothSuccess(BoothBean boothBean) {
        Log.i("TAG", boothBean.isResult() + "");
        // On a failed result only the chart is hidden; the text views keep whatever they showed
        // before.
        if (boothBean.isResult()) {
            Log.i("摊位", boothBean.getMsg());
            entries = new ArrayList<PieEntry>();
            if (boothBean.getData().size()>0){
                pieChart.setVisibility(View.VISIBLE);
                // Only the first data item is used. With a total of 20 and 15 rented, the slices
                // are 15 and 5, drawn as 75% and 25% because percent values are on.
                entries.add(new PieEntry(boothBean.getData().get(0).getCountBeRented(), ""));
                entries.add(new PieEntry(boothBean.getData().get(0).getCountAll() - boothBean.getData().get(0).getCountBeRented(), ""));
                setData(entries);
                Log.i("TAG", boothBean.getData().get(0).getAreaName() + "asdazxczc");
                merchantAreaName.setText(boothBean.getData().get(0).getAreaName());
                merchantCountall.setText(boothBean.getData().get(0).getCountAll() + "");
                merchantCountBeRented.setText(boothBean.getData().get(0).getCountBeRented() + "");
                merchantLeaseRate.setText(boothBean.getData().get(0).getLeaseRate() + "");
            }else{
                pieChart.setVisibility(View.GONE);
            }


        }else{
            pieChart.setVisibility(View.GONE);
        }
    }

    /**
     * Renders exactly like BoothSuccess. Here the message is logged only when the data list is
     * non-empty.
     */
    @Override
    public void GboothSuccess(BoothBean boothBean) {
        if (boothBean.isResult()) {
            if (boothBean.getData().size()>0) {
                pieChart.setVisibility(View.VISIBLE);
                Log.i("摊位", boothBean.getMsg());
                entries = new ArrayList<PieEntry>();
                entries.add(new PieEntry(boothBean.getData().get(0).getCountBeRented(), ""));
                entries.add(new PieEntry(boothBean.getData().get(0).getCountAll() - boothBean.getData().get(0).getCountBeRented(), ""));
                setData(entries);
                merchantAreaName.setText(boothBean.getData().get(0).getAreaName());
                merchantCountall.setText(boothBean.getData().get(0).getCountAll() + "");
                merchantCountBeRented.setText(boothBean.getData().get(0).getCountBeRented() + "");
                merchantLeaseRate.setText(boothBean.getData().get(0).getLeaseRate() + "");
            }else {
                pieChart.setVisibility(View.GONE);
            }
        }else {
            pieChart.setVisibility(View.GONE);
        }
    }

    private void setData(ArrayList<PieEntry> entries) {


        // Colours are applied in entry order, so the rented slice is red and the remaining slice
        // is black.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.RED);
        colors.add(Color.BLACK);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any highlight, so no slice from earlier data stays pushed out by the selection
        // shift.
        pieChart.highlightValues(null);

        // Redraws the chart with the new data.
        pieChart.invalidate();
    }

    /**
     * Reached through the binding class's click listener on merchant_dian.
     */
    @OnClick(R.id.merchant_dian)
    public void onViewClicked() {
        startActivity(TenantDeatilsActivity.class);
    }
}

/*
 * Shows one booth area's rental figures as text and as a two-slice pie chart, and opens the booth
 * detail screen when tapped. initView styles the chart and then, depending on the stored beStaff
 * flag, sends the saved token and siteType "2" to either a GbootPresenter or a BoothPresenter.
 * This fragment is passed to the presenter as its view, and results come back through
 * GboothSuccess or BoothSuccess, which handle them the same way. Only the first element of the
 * returned data list is displayed, and the chart is hidden when the result flag is false or the
 * list is empty. The @BindView fields exist only between onCreateView and onDestroyView.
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
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.BoothPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.BoothPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.GbootPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.GbootPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.BoothDeatilsActivity;
import com.oblevik.app.merchant_manager.module.view.home.BoothView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.GboothView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BoothFragment2 extends BaseFragment implements BoothView,GboothView {
    /**
     * Points at the same chart as bPieChart, looked up by hand in initView from R.id.b_pieChart;
     * setData draws through this reference, while the success callbacks toggle visibility through
     * bPieChart.
     */
    private PieChart b_mieChart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booth_fragment2;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // showhome is assigned in initView, so this needs initView to have run first; its clicks
        // arrive at onClick below.
        showhome.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which supplies the root the @BindView fields are
        // looked up in; the Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; they are set again only by the next onCreateView.
        unbinder.unbind();
    }

    @BindView(R.id.booth_areaName)
    TextView boothAreaName;
    @BindView(R.id.booth_countall)
    TextView boothCountall;
    @BindView(R.id.booth_countBeRented)
    TextView boothCountBeRented;
    @BindView(R.id.booth_leaseRate)
    TextView boothLeaseRate;
    @BindView(R.id.b_pieChart)
    PieChart bPieChart;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.booth_dian)
    RelativeLayout boothDian;

    @Override
    protected void initView(View view) {
        // Looked up in the host activity, not in this fragment's view.
        showhome = getActivity().findViewById(R.id.show_home4);
        b_mieChart = (PieChart)view.findViewById(R.id.b_pieChart);
        // Percent mode makes each slice's value its share of the total; a hole radius and
        // transparent circle radius of 0 draw a solid pie, and the negative right offset reduces
        // the right-hand padding.
        b_mieChart.setUsePercentValues(true);
        b_mieChart.getDescription().setEnabled(false);
        b_mieChart.setExtraOffsets(0, 0, -60, 0);
        b_mieChart.setDragDecelerationFrictionCoef(0.95f);
        b_mieChart.setDrawHoleEnabled(true);
        b_mieChart.setRotationEnabled(false);
        b_mieChart.setHighlightPerTapEnabled(false);
        b_mieChart.setTransparentCircleColor(Color.WHITE);
        b_mieChart.setTransparentCircleAlpha(110);
        b_mieChart.setHoleRadius(0f);
        b_mieChart.setTransparentCircleRadius(0f);
        b_mieChart.setDrawCenterText(true);
        b_mieChart.getLegend().setEnabled(false);

        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

        yValues.add(new PieEntry(80, ""));
        yValues.add(new PieEntry(20, ""));
       GbootPresenter gbootPresenter = new GbootPresenterImp(new HomeModel(),this);
        // The beStaff flag in shared preferences, false when absent, picks the request path; both
        // paths send the same two fields, the saved token (empty if none is stored) and siteType
        // "2", and differ only in which presenter and callback handle them.
        if (SharedUtils.getBoolean(getActivity(), "beStaff",false)) {
            Map<String, RequestBody> map = new HashMap<>();
            map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(getActivity(), "token", "")));
            map.put("siteType", TransformUtils.convertToRequestBody("2"));
            gbootPresenter.getSuccess(map);
        }else {  //界面数据显示
            BoothPresenter boothPresenter = new BoothPresenterImp(new HomeModel(), this);
            Map<String, RequestBody> map = new HashMap<>();
            map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(getActivity(), "token", "")));
            map.put("siteType", TransformUtils.convertToRequestBody("2"));
            boothPresenter.getSuccess(map);
        }

    }

    /**
     * Replaces the chart data and colours entries in list order: the first entry (rented count)
     * red, the second (remaining count) black. For example, 30 rented of 40 gives slices of 75%
     * and 25%. A value text size of 0 keeps the percent labels from showing, and
     * highlightValues(null) clears any highlighted slice before invalidate redraws.
     */
    private void setData(ArrayList<PieEntry> yValues) {
        PieDataSet dataSet = new PieDataSet(yValues, "");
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
        b_mieChart.setData(data);
        b_mieChart.highlightValues(null);
        b_mieChart.invalidate();
    }

    private TextView showhome;
    private TextView showhomeG;

    @Override
    public void onClick(View v) {
        // Only the activity's show_home4 view is handled here; the booth_dian row reaches the same
        // screen through onViewClicked.
        if (v.getId() == R.id.show_home4) {
            Log.i("TAG", "管理端摊位");
            startActivity(BoothDeatilsActivity.class);
        }
    }

    @Override
    public void BoothSuccess(BoothBean boothBean) {
        // Only the first area in the list is shown. The second slice is countAll minus
        // countBeRented; for example, 40 booths with 30 rented gives entries 30 and 10. A false
        // result or an empty list hides the chart but leaves the text views with whatever they
        // showed before.
        if (boothBean.isResult()) {
          ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
            if (boothBean.getData().size()>0){
                bPieChart.setVisibility(View.VISIBLE);
            yValues.add(new PieEntry(boothBean.getData().get(0).getCountBeRented(), ""));
            yValues.add(new PieEntry(boothBean.getData().get(0).getCountAll()-boothBean.getData().get(0).getCountBeRented(), ""));

            setData(yValues);
            boothAreaName.setText(boothBean.getData().get(0).getAreaName());
            // Appending "" turns each number into a String, so setText takes the text overload
            // instead of reading an int as a resource id.
            boothCountall.setText(boothBean.getData().get(0).getCountAll() + "");
            boothCountBeRented.setText(boothBean.getData().get(0).getCountBeRented() + "");
            boothLeaseRate.setText(boothBean.getData().get(0).getLeaseRate() + "");
            }else  {
                bPieChart.setVisibility(View.GONE);
            }
        }else  {
            bPieChart.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @OnClick(R.id.booth_dian)
    public void onViewClicked() {
        startActivity(BoothDeatilsActivity.class);
    }

    @Override
    public void GboothSuccess(BoothBean boothBean) {
        if (boothBean.isResult()) {
            if (boothBean.getData().size()>0){
                bPieChart.setVisibility(View.VISIBLE);
          ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

            yValues.add(new PieEntry(boothBean.getData().get(0).getCountBeRented(), ""));
            yValues.add(new PieEntry(boothBean.getData().get(0).getCountAll()-boothBean.getData().get(0).getCountBeRented(), ""));

            setData(yValues);
            boothAreaName.setText(boothBean.getData().get(0).getAreaName());
            boothCountall.setText(boothBean.getData().get(0).getCountAll() + "");
            boothCountBeRented.setText(boothBean.getData().get(0).getCountBeRented() + "");
            boothLeaseRate.setText(boothBean.getData().get(0).getLeaseRate() + "");
            }else  {
                bPieChart.setVisibility(View.GONE);
            }
        }else  {
            bPieChart.setVisibility(View.GONE);
        }


    }

    /**
     * Reruns initView with the fragment's view field. This restyles the chart and sends a fresh
     * request through whichever path beStaff now selects.
     */
    public void upDate() {
        initView(view);
    }
}

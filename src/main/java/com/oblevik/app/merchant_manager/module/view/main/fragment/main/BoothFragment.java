/*
 * Shows booth leasing figures: a two-slice pie chart of rented against unrented booths, plus text
 * for the area name, the total, the rented count and the lease rate. initView sets up the chart,
 * then checks the saved beStaff flag. Staff get a GbootPresenter and everyone else a
 * BoothPresenter, and both are sent the token and siteType 2. The two success callbacks do the
 * same work. When the result flag is true and the list has entries, they fill the chart and texts
 * from the first entry; otherwise they hide the chart. Taps on the activity's show_home2 view, on
 * booth_dian and on show open BoothDeatilsActivity.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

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
import com.github.mikephil.charting.components.Legend;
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
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BoothFragment extends BaseFragment implements BoothView, GboothView {
    @BindView(R.id.b_pieChart)
    PieChart bPieChart;
    @BindView(R.id.booth_areaName)
    TextView boothAreaName;
    @BindView(R.id.booth_countall)
    TextView boothCountall;
    @BindView(R.id.booth_countBeRented)
    TextView boothCountBeRented;
    @BindView(R.id.booth_leaseRate)
    TextView boothLeaseRate;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.booth_dian)
    RelativeLayout boothDian;
    /**
     * Found in the hosting activity's layout, not in this fragment's view.
     */
    private TextView showhome;
    /**
     * Has the same id as bPieChart but is looked up separately from initView's view argument.
     * setData draws on this reference, while the callbacks change the visibility of bPieChart.
     */
    private PieChart b_mieChart;
    Unbinder unbinder;

    private TextView showhomeG;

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
    protected int getLayoutId() {
        return R.layout.booth_fragment;
    }
public void upDate(){
    // Re-runs initView with the view field inherited from BaseFragment, which sets up the chart
    // again and sends a new request.
    initView(view);
}
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // showhome is assigned in initView, so initView must run before this method or the call
        // fails on null.
        showhome.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        showhome = (TextView) getActivity().findViewById(R.id.show_home2);

        b_mieChart = (PieChart) view.findViewById(R.id.b_pieChart);
        b_mieChart.setUsePercentValues(true);
        b_mieChart.getDescription().setEnabled(false);
        b_mieChart.setExtraOffsets(0, 0, -60, 0);
        b_mieChart.setDragDecelerationFrictionCoef(0.95f);//拖动减速的摩擦系数
        b_mieChart.setDrawHoleEnabled(true);//控制图表中间是否为空心的
        b_mieChart.setRotationEnabled(false);//是否可以旋转图表
        b_mieChart.setHighlightPerTapEnabled(false);//是否高亮显示


        b_mieChart.setTransparentCircleColor(Color.WHITE);//设置半透明圆环的颜色
        b_mieChart.setTransparentCircleAlpha(110);//设置透明圆环的透明度
        // With both the hole radius and the translucent ring radius at 0, neither takes any space,
        // so the chart draws as a solid pie even though the hole is enabled.
        b_mieChart.setHoleRadius(0f);//设置图表圆孔的半径(以半径的百分比表示)
        b_mieChart.setTransparentCircleRadius(0f);//空心圆间的圆环半径(半径百分比表示)
        b_mieChart.setDrawCenterText(true);

        Legend legend3 = b_mieChart.getLegend();
        legend3.setEnabled(false);//不显示示例图表

//设置饼图数据
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        float qsgs = 80;
        float qsgs2 = 20;
        entries.add(new PieEntry(qsgs, ""));
        entries.add(new PieEntry(qsgs2, ""));

        GbootPresenter gbootPresenter = new GbootPresenterImp(new HomeModel(), this);
        // beStaff defaults to false when it was never saved, which leads to the BoothPresenter
        // path. Both branches send the same parameters; they differ only in the presenter used and
        // in which callback receives the answer.
        if (SharedUtils.getBoolean(getActivity(), "beStaff", false)) {
            Map<String, RequestBody> params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(getActivity(), "token", "")));
            params.put("siteType", TransformUtils.convertToRequestBody("2"));
            gbootPresenter.getSuccess(params);
        } else {
            BoothPresenter boothPresenter = new BoothPresenterImp(new HomeModel(), this);
            Map<String, RequestBody> params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(getActivity(), "token", "")));
            params.put("siteType", TransformUtils.convertToRequestBody("2"));
            boothPresenter.getSuccess(params);
        }

    }

    @Override
    public void onClick(View v) {
        // Only show_home2 is handled here; booth_dian and show reach onViewClicked through the
        // generated binding instead.
        switch (v.getId()) {
            case R.id.show_home2: //摊位
                Log.i("TAG", "摊位");
                startActivity(BoothDeatilsActivity.class);
                break;
        }
    }

    private void setData(ArrayList<PieEntry> entries) {
        //设置数据
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Slice space and selection shift are applied to every slice in this set.
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f); //选中态多出的长度

        // 设置饼块颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors are applied to the slices in order. The callbacks add the rented slice first, so
        // it is red and the unrented slice is black.
        colors.add(Color.RED);
        colors.add(Color.BLACK);
        dataSet.setColors(colors);

        // 实例化饼图数据
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());//设置显示的值得百分比形式
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        //将数据设置添加到饼图上
        b_mieChart.setData(data);

        // undo all highlights
        b_mieChart.highlightValues(null);
        // invalidate asks for a redraw so the new slices appear.
        b_mieChart.invalidate();
    }

    @OnClick({R.id.booth_dian, R.id.show})
    public void onViewClicked() {
        // Both booth_dian and show are routed here by BoothFragment_ViewBinding.
        startActivity(BoothDeatilsActivity.class);
    }

    @Override
    public void BoothSuccess(BoothBean boothBean) {
        if (boothBean.isResult()) {
            List<BoothBean.DataBean> boothBeans = new ArrayList<>();
            // Only the first element is read, and any further elements are ignored. An empty list
            // hides the chart.
            if (boothBean.getData().size() > 0) {
                bPieChart.setVisibility(View.VISIBLE);
                ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                entries.add(new PieEntry(boothBean.getData().get(0).getCountBeRented(), ""));
                // The second slice is the unrented count. For example, countAll 50 and
                // countBeRented 30 give slices of 30 and 20, which the chart shows as 60% and 40%
                // because percent values are on.
                entries.add(new PieEntry(boothBean.getData().get(0).getCountAll() - boothBean.getData().get(0).getCountBeRented(), ""));
                setData(entries);
                boothAreaName.setText(boothBean.getData().get(0).getAreaName());
                // Appending the empty string turns each number into a String. An int passed to
                // setText would be read as a string resource id.
                boothCountall.setText(boothBean.getData().get(0).getCountAll() + "");
                boothCountBeRented.setText(boothBean.getData().get(0).getCountBeRented() + "");
                boothLeaseRate.setText(boothBean.getData().get(0).getLeaseRate() + "");
            } else {
                bPieChart.setVisibility(View.GONE);
            }
        } else {
            // A false result flag hides the chart but leaves any earlier text in the labels.
            bPieChart.setVisibility(View.GONE);
        }
    }


    @Override
    public void GboothSuccess(BoothBean boothBean) {
        // Gets the staff request's answer and handles it exactly as BoothSuccess does.
        if (boothBean.isResult()) {
            if (boothBean.getData().size() > 0) {
                bPieChart.setVisibility(View.VISIBLE);
                List<BoothBean.DataBean> boothBeans = new ArrayList<>();
                ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                entries.add(new PieEntry(boothBean.getData().get(0).getCountBeRented(), ""));
                entries.add(new PieEntry(boothBean.getData().get(0).getCountAll() - boothBean.getData().get(0).getCountBeRented(), ""));
                setData(entries);
                boothAreaName.setText(boothBean.getData().get(0).getAreaName());
                boothCountall.setText(boothBean.getData().get(0).getCountAll() + "");
                boothCountBeRented.setText(boothBean.getData().get(0).getCountBeRented() + "");
                boothLeaseRate.setText(boothBean.getData().get(0).getLeaseRate() + "");
            } else {
                bPieChart.setVisibility(View.GONE);
            }
        } else {
            bPieChart.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }


}

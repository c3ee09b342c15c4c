/*
 * Shows the leasing summary of one area as a two-slice pie chart plus four text fields. initView
 * styles the chart and requests booth data with the stored token and a siteType of "1". It sends
 * the request through a GbootPresenter when the stored "beStaff" flag is true and through the
 * BoothPresenter field otherwise. Results arrive through the BoothSuccess and GboothSuccess
 * callbacks, which take the first data item, split its total into rented and remaining slices via
 * setData and fill in the labels. Tapping the summary opens TenantDeatilsActivity, and upDate
 * repeats the whole request.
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

public class MerchantFragment extends BaseFragment implements  BoothView ,PullView,GboothView{
    Unbinder unbinder;
    @BindView(R.id.merchant_areaName)
    TextView merchantAreaName;
    @BindView(R.id.merchant_countall)
    TextView merchantCountall;
    @BindView(R.id.merchant_countBeRented)
    TextView merchantCountBeRented;
    @BindView(R.id.merchant_leaseRate)
    TextView merchantLeaseRate;
    @BindView(R.id.merchant_dian)
    RelativeLayout merchantDian;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    private TextView showhomeG;
    private BoothPresenter boothPresenter;
    private PullPresenter pullPresenter;
    /**
     * Each successful result replaces this with a new two-entry list, so slices never pile up
     * across refreshes.
     */
    private ArrayList<PieEntry> entries;
    private PieChart mPieChart;
    private TextView showhome;


    @Override
    protected int getLayoutId() {
        return R.layout.merchant_fragment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    /**
     * Re-runs initView with null, which is never read; this restyles the chart, recreates the
     * presenters and sends a fresh request.
     */
    public void upDate() {
        initView(null);
    }

    @Override
    public void onClick(View v) {
        //库房点点
        if (v.getId() == R.id.show_home) {
            Log.i("TAG", "库房");
            startActivity(TenantDeatilsActivity.class);
        }
    }

    @Override
    protected void initView(View savedInstanceState) {

        boothPresenter = new BoothPresenterImp(new HomeModel(), this);
        pullPresenter = new PullPresenterImp(new HomeModel(), this);
        // Percent mode, together with the PercentFormatter in setData, makes the slices represent
        // shares of the total rather than raw counts.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0, 0, -60, 0);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);//是否显示圆盘中心孔
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);


        pieChart.setTransparentCircleColor(Color.WHITE);
        // Alpha uses a 0 to 255 scale, so 110 is a little under half opacity; with the radius set
        // to 0 below, the circle is not drawn at any visible size.
        pieChart.setTransparentCircleAlpha(110);

        // With both radii at zero, the chart draws as a solid pie even though the hole is enabled.
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setDrawCenterText(true);


        // 各版块标签说明
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);
        // This local shadows the boothPresenter field: the staff branch uses the local, and the
        // else branch reaches the field through this.
        GbootPresenter boothPresenter = new GbootPresenterImp(new HomeModel(), this);

        String token = SharedUtils.getString(getActivity(), "token", "");
        if (SharedUtils.getBoolean(getActivity(), "beStaff", false)) {
            // Both branches send the same two parts, token and siteType "1", each wrapped as a
            // RequestBody; only the presenter differs. A missing token is sent as the empty
            // default.
            Map<String, RequestBody> Contract = new HashMap<>();
            Contract.put("token", TransformUtils.convertToRequestBody(token));
            Contract.put("siteType", TransformUtils.convertToRequestBody("1"));
            boothPresenter.getSuccess(Contract);
        } else {
            //获取租赁概况
            Map<String, RequestBody> params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(token));
            params.put("siteType", TransformUtils.convertToRequestBody("1"));
            this.boothPresenter.getSuccess(params);
        }
    }


    /**
     * Expects the entries in the order rented, then remaining, because colors are applied by
     * index: the first slice is red and the second black. For a total of 50 with 30 rented, the
     * slices are 30 and 20, drawn as 60% red and 40% black.
     */
    private void setData(ArrayList<PieEntry>   entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        ArrayList<Integer> colors = new ArrayList<Integer>();

            colors.add(Color.RED);
            colors.add(Color.BLACK);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A text size of 0 hides the slice values; the percentages are computed but not drawn.
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        // Redraws the chart with the new data set.
        pieChart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass returns the view; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both the show label and the merchant_dian container open the tenant details screen.
     */
    @OnClick({R.id.show, R.id.merchant_dian})
    public void onViewClicked() {
        startActivity(TenantDeatilsActivity.class);
    }

    @Override
    public void BoothSuccess(BoothBean list) {
        Log.i("TAG", list.isResult() + "");
        // Only a true result touches the UI. An empty data list leaves the chart visibility and
        // the labels as they were, and only the first item is used when several arrive.
        if (list.isResult() == true) {
            Log.i("摊位", list.getMsg());

            entries = new ArrayList<PieEntry>();

            if (list.getData().size()>0){

                pieChart.setVisibility(View.VISIBLE);
                entries.add(new PieEntry((float) list.getData().get(0).getCountBeRented(),""));
                // The second slice is the unrented remainder, countAll minus countBeRented.
                entries.add(new PieEntry((float) (list.getData().get(0).getCountAll()-list.getData().get(0).getCountBeRented()),""));
                setData(entries);
                Log.i("TAG", list.getData().get(0).getAreaName() + "asdazxczc");
                merchantAreaName.setText(list.getData().get(0).getAreaName());
                merchantCountall.setText(list.getData().get(0).getCountAll() + "");
                merchantCountBeRented.setText(list.getData().get(0).getCountBeRented() + "");
                merchantLeaseRate.setText(list.getData().get(0).getLeaseRate() + "");

            }

        }

    }

    @Override
    public void GboothSuccess(BoothBean list) {
        // Unlike BoothSuccess, this callback hides the chart when the data list is empty; a false
        // result changes nothing.
        if (list.isResult() == true) {
            if (list.getData().size()>0){

                pieChart.setVisibility(View.VISIBLE);


            Log.i("摊位", list.getMsg());
            entries = new ArrayList<PieEntry>();
            entries.add(new PieEntry((float) list.getData().get(0).getCountBeRented(),""));
            entries.add(new PieEntry((float) (list.getData().get(0).getCountAll()-list.getData().get(0).getCountBeRented()),""));
            setData(entries);
            merchantAreaName.setText(list.getData().get(0).getAreaName());
            merchantCountall.setText(list.getData().get(0).getCountAll() + "");
            merchantCountBeRented.setText(list.getData().get(0).getCountBeRented() + "");
            merchantLeaseRate.setText(list.getData().get(0).getLeaseRate() + "");
        }else {
                // Reached only when the result is true and the data list is empty.
                pieChart.setVisibility(View.GONE);

            }}
    }


    private void initLoginPresenter() {

    }

    @Override
    public void PullSuccess(PullBean list) {

    }

    @Override
    public void showError(ErrorBody message) {

    }
}

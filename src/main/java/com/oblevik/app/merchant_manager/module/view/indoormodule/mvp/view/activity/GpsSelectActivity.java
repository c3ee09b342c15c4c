/*
 * Lets the user pick a location and returns it to the calling screen as a result with the extras
 * name, lon and lat. On start it asks GpsSelectPresenter for data, and getGpsSelect shows the gate
 * list of a GpsSelectBean in a grid and its address history in a list. Typing in the search box
 * swaps the history list for POI search results from SelectAddressPresenter. Picking a gate, a
 * history entry or a search result, or tapping click to use the current position, sets RESULT_OK
 * with the same three extras and finishes. New adapters are built each time data arrives.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.GpsSelectPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectAddressPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.SelectAddressActivityIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.GpsAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.GpsPastApdater;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.GpsSelectAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.GpsSelectView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.LocationUtils;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpsSelectActivity extends BaseActivity implements GpsSelectView, SelectAddressActivityIview {
    @BindView(R.id.close)
    @Nullable
    RelativeLayout close;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.gr)
    RecyclerView gr;
    @BindView(R.id.rc2)
    RecyclerView rc2;
    @BindView(R.id.click)
    RelativeLayout click;
    @BindView(R.id.show)
    RelativeLayout show;
    @BindView(R.id.zhan)
    RelativeLayout zhan;
    @BindView(R.id.hint)
    RelativeLayout hint;
    @BindView(R.id.hint2)
    RelativeLayout hint2;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Read once in initView and sent with the gate request, falling back to the given default when
     * nothing is saved.
     */
    private String token;
    /**
     * Kept as a field, unlike the gate presenter, because the text watcher calls it on every edit.
     */
    private SelectAddressPresenter selectAddressPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The boolean extra b, false when absent, hides both the gate grid and hint2 when true and
        // shows them otherwise.
        if (getIntent().getBooleanExtra("b", false)) {
            hint2.setVisibility(View.GONE);
            gr.setVisibility(View.GONE);
        }else{
            gr.setVisibility(View.VISIBLE);
            hint2.setVisibility(View.VISIBLE);
        }
        token = SharedUtils.getString(this, "token", "");
        GpsSelectPresenter gpsSelectPresenter = new GpsSelectPresenter(provider, this);
        selectAddressPresenter = new SelectAddressPresenter(this, this);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Sends only the token. getGpsSelect is where a GpsSelectBean with the gate and history
        // lists is displayed.
        gpsSelectPresenter.Success(params);

        rc.setLayoutManager(new LinearLayoutManager(this));
        rc2.setLayoutManager(new LinearLayoutManager(this));
        // Gates are laid out four per row.
        gr.setLayoutManager(new GridLayoutManager(this, 4));

        // Sets the starting state from the search box: non-empty text shows search results in rc2,
        // and empty text shows history in rc. The watcher below applies the same rule on each
        // change.
        if (edit.length() > 0) {
            rc.setVisibility(View.GONE);
            rc2.setVisibility(View.VISIBLE);
        } else {
            rc.setVisibility(View.VISIBLE);
            rc2.setVisibility(View.GONE);
        }

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edit.length() > 0) {
                    rc.setVisibility(View.GONE);
                    rc2.setVisibility(View.VISIBLE);
                } else {
                    rc.setVisibility(View.VISIBLE);
                    rc2.setVisibility(View.GONE);

                }
                // Searches with the full current text after every change, including when the box
                // is cleared. The POI list passed to getAddresBySearchPoi is what fills rc2.
                selectAddressPresenter.searchPoi(getActivity(), s.toString());


            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate; those fields stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_gps_select;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void getGpsSelect(GpsSelectBean gpsSelectBean) {
        // A false result flag leaves both lists untouched, and getData is read only when the flag
        // is true.
        if (gpsSelectBean.isResult()) {
            List<GpsSelectBean.DataBean.GateListBean> gateList = gpsSelectBean.getData().getGateList();
            List<GpsSelectBean.DataBean.AddressHistoryListBean> addressHistoryList = gpsSelectBean.getData().getAddressHistoryList();
            // An empty gate list sets no adapter, so on first load the grid shows nothing; the
            // history check below works the same way for rc.
            if (gateList.size() > 0) {
                GpsSelectAdapter gpsSelectAdapter = new GpsSelectAdapter(gateList, this);
                gr.setAdapter(gpsSelectAdapter);
                gpsSelectAdapter.setClik(new GpsSelectAdapter.Clik() {
                    @Override
                    public void getClik(String Name, double Lon, double Lat) {
                        // The pick handlers in this class all build the same result: name, plus
                        // lon and lat as doubles, sent with RESULT_OK before finish closes the
                        // screen.
                        Intent intent=new Intent();
                        intent.putExtra("name",Name);
                        intent.putExtra("lon",Lon);
                        intent.putExtra("lat",Lat);
                        setResult(RESULT_OK,intent);
                        finish();

                    }
                });
            }

            if (addressHistoryList.size() > 0) {
                GpsPastApdater gpsPastApdater = new GpsPastApdater(addressHistoryList, this);
                rc.setAdapter(gpsPastApdater);
                gpsPastApdater.setClik(new GpsPastApdater.Clik() {
                    @Override
                    public void getClik(String Name, double Lon, double Lat) {
                        Intent intent=new Intent();
                        intent.putExtra("name",Name);
                        intent.putExtra("lon",Lon);
                        intent.putExtra("lat",Lat);
                        setResult(RESULT_OK,intent);
                        finish();

                    }
                });

            }
        }
    }

    @Override
    public void onSuccess(Object obj) {

    }

    @Override
    public void onError(final int failedCode, String message) {

    }

    @Override
    public void showError(ErrorBody errorBody) {
    }

    /**
     * Toggles the gate grid. Tapping show reveals gr and swaps show for zhan, and tapping zhan
     * hides gr and swaps back, so after either tap only one of the two is visible.
     */
    @OnClick({R.id.close, R.id.show, R.id.zhan})
    @Nullable
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.show:
                gr.setVisibility(View.VISIBLE);
                show.setVisibility(View.GONE);
                zhan.setVisibility(View.VISIBLE);
                break;
            case R.id.zhan:
                zhan.setVisibility(View.GONE);
                show.setVisibility(View.VISIBLE);
                gr.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds a new GpsAdapter for every result list instead of updating the old one, so rc2 shows
     * whatever the latest call passed in.
     */
    public void setSearchAddressPoiAdapter(List<PoiItem> item) {
        final GpsAdapter apdater = new GpsAdapter(item, this);
        rc2.setAdapter(apdater);
        apdater.setClik(new GpsAdapter.Clik() {
            @Override
            public void getClik(String Name, double Lon, double Lat) {
                Intent intent=new Intent();
                intent.putExtra("name",Name);
                intent.putExtra("lon",Lon);
                intent.putExtra("lat",Lat);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        apdater.notifyDataSetChanged();
    }


    @Override
    public void getDoorSuccess(SelectAddressInDoorEntity selectAddressInDoorEntity) {

    }

    @Override
    public void getAddresBySearchPoi(ArrayList<PoiItem> item) {
        // Forwards the search results straight to the adapter setup above.
        setSearchAddressPoiAdapter(item);
    }

    @Override
    public void getAddresBySearch(List<GeocodeAddress> list) {

    }

    @OnClick(R.id.click)
    public void onViewClicked() {
        // Each location update delivered to this listener sets the result from the current
        // position and calls finish.
        new LocationUtils().startLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                final double longitude = aMapLocation.getLongitude();
                final double latitude = aMapLocation.getLatitude();
                Log.i("TAG",longitude+"---"+latitude);
                String city = aMapLocation.getCity();
                String district = aMapLocation.getDistrict();
                String street = aMapLocation.getStreet();
                Intent intent=new Intent();
                // The name joins city, district and street with no separator; for example, city A,
                // district B and street C give ABC. lon and lat are the reported coordinates as
                // doubles.
                intent.putExtra("name",city+district+street);
                intent.putExtra("lon",longitude);
                intent.putExtra("lat",latitude);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}

/*
 * Shows rental sites both as a RecyclerView list and as colored polygons on an AMap map, filtered
 * by four dropdowns: area, shop number, rented state and floor area. The presenter is queried with
 * the texts currently shown in the dropdowns. It answers through getSuccess, which redraws the
 * polygons and rebuilds the list, and through getConditionSuccess, which fills the area dropdown
 * and keeps each area's shop numbers in data. Every dropdown pick runs refresh. Tapping inside a
 * polygon fills the bottom panel for that site and slides it up; opening a dropdown or tapping
 * hiddenDelete slides it away.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.home.TenatDeatilsAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.ConditionBean;
import com.oblevik.app.merchant_manager.module.bean.home.PullBean;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.presenter.home.TenanDeatilsActivityPresenter;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

public class TenantDeatilsActivity extends BaseActivity implements TenantDeatilsActivityIview {

    @BindView(R.id.tenant_rc)
    RecyclerView tenantRc;
    @BindView(R.id.deatils_select1)
    TextView deatilsSelect1;
    @BindView(R.id.deatils_select2)
    TextView deatilsSelect2;
    @BindView(R.id.deatils_select3)
    TextView deatilsSelect3;
    @BindView(R.id.deatils_select4)
    TextView deatilsSelect4;
    @BindView(R.id.tenant_finsh)
    RelativeLayout tenantFinsh;
    @BindView(R.id.tenant_list_open)
    TextView tenantListOpen;
    @BindView(R.id.tenant_map_open)
    TextView tenantMapOpen;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.hiddenDelete)
    RelativeLayout hiddenDelete;
    @BindView(R.id.addressFoodName)
    TextView addressFoodName;
    @BindView(R.id.addressFoodLocation)
    TextView addressFoodLocation;
    @BindView(R.id.shopsName)
    TextView shopsName;
    @BindView(R.id.shopsAreas)
    TextView shopsAreas;
    @BindView(R.id.leaseHolder)
    TextView leaseHolder;
    @BindView(R.id.rentExpire)
    TextView rentExpire;
    @BindView(R.id.unRent)
    RelativeLayout unRent;
    @BindView(R.id.readyRent)
    RelativeLayout readyRent;
    @BindView(R.id.tenant_rcrl)
    RelativeLayout tenant_rcrl;
    @BindView(R.id.mapButtomView)
    RelativeLayout mapButtomView;
    @BindView(R.id.line_gray1)
    TextView lineGray1;
    @BindView(R.id.line_gray2)
    TextView lineGray2;
    @BindView(R.id.line_green1)
    TextView lineGreen1;
    @BindView(R.id.line_green2)
    TextView lineGreen2;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.rentTv)
    TextView rentTv;
    @BindView(R.id.unRentTv)
    TextView unRentTv;
    @BindView(R.id.bg)
    View bg;
    /**
     * Labels for the rented-state dropdown. It is static, so the static block fills it once and
     * every instance shares it. Entry 0 is a header label.
     */
    private static List<String> list = new ArrayList<>();
    /**
     * Area dropdown entries, rebuilt by getConditionSuccess: entry 0 is the all-areas label and
     * entry k+1 is the name of data.get(k). Being static, it keeps the last loaded areas across
     * instances.
     */
    private static List<String> listCondition = new ArrayList<>();
    private TranslateAnimation mHiddenButtonAction;
    private boolean hasClick = true;
    private SpinerPopWindow<PullBean.DataBean> mSpinerPopWindow;
    private AMap aMap;
    private TenanDeatilsActivityPresenter tenanDeatilsActivityPresenter;
    /**
     * Which dropdown is open: 0 area, 1 shop number, 2 rented state, 3 floor area. onClick sets it
     * before initSpinner, and the popup's item listener reads it to pick the TextView to update.
     */
    private int index;
    private String token;
    private static List<String> listHouseRent = new ArrayList<>();
    private static List<String> listSite = new ArrayList<>();
    /**
     * Position last chosen in the area dropdown. 0 means the all-areas entry or no choice yet;
     * otherwise data.get(pos - 1) is the chosen area.
     */
    private int pos = 0;
    /**
     * Area id sent to the presenter as text; 0 whenever no single area is chosen.
     */
    private int areaId = 0;
    /**
     * Areas from the last condition response, in the same order as listCondition without its first
     * entry; null until that response arrives.
     */
    private List<ConditionBean.DataBean> data;
    /**
     * Polygons drawn by the last getSuccess. The map click listener reads entry i here together
     * with entry i of repairSiteBean.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    private List<RepairSiteBean.DataBean> repairSiteBean = new ArrayList<>();

    static {
        // Entries are added once, when the class loads, and onClick shows these lists as they are.
        list.add("是否租赁");
        list.add("已租赁");
        list.add("未租赁");


        listSite.add("面积");
        listSite.add("5-20");
        listSite.add("20-30");
        listSite.add("30-40");
        listSite.add("40-50");
        listSite.add("50-60");
        listSite.add("60-70");
        listSite.add("70-80");
        listSite.add("80-90");
        listSite.add("90-100");
        listSite.add("100以上");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant_deatils;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {


    }


    @Override
    protected void initListeners(Bundle savedInstanceState) {
        deatilsSelect1.setOnClickListener(this);
        deatilsSelect2.setOnClickListener(this);
        deatilsSelect3.setOnClickListener(this);
        deatilsSelect4.setOnClickListener(this);
        tenantListOpen.setOnClickListener(this);
        tenantMapOpen.setOnClickListener(this);
        hiddenDelete.setOnClickListener(view -> hiddenButtomView(mapButtomView));
    }


    @Override
    protected void initView() {
        // The title is replaced only when the intent carries a non-empty name; otherwise the
        // layout's text stays.
        String stringExtra = getIntent().getStringExtra("name");
        if (stringExtra != null && !stringExtra.equals("")) {
            name.setText(stringExtra);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add("");
        }

        tenantRc.setLayoutManager(new LinearLayoutManager(this));


        // Starts in list mode: the list button is highlighted and the map button gets its
        // unselected style.
        setCheckColorAndBgCheck(tenantListOpen);
        setCheckColorAndBgUncheck(tenantMapOpen, 0);


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.deatils_select1:
                index = 0;
                hasClick = true;
                // data is null until getConditionSuccess runs, so a tap before the
                // condition response only shows a toast.
                if (data != null && listCondition.size() > 0) {
                    initSpinner(listCondition);
                    mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                    mSpinerPopWindow.showAsDropDown(deatilsSelect1);
                } else {
                    showShortToast("暂无数据");
                }

                break;
            case R.id.deatils_select2:
                index = 1;
                // Shop numbers depend on the chosen area, so with pos 0 a toast asks for an area
                // first.
                if (pos == 0) {
                    showShortToast("请先选择区域");
                } else {
                    // pos - 1 maps the dropdown position to data, because position 0 is the
                    // all-areas label; for example, pos 2 reads data.get(1). The shop-number
                    // header is put in front of that area's numbers.
                    if (data != null && data.get(pos - 1) != null && data.get(pos - 1).getRentSiteNoList().size() != 0) {
                        List<String> rentSiteNoList = data.get(pos - 1).getRentSiteNoList();
                        List<String> list = new ArrayList<>();
                        list.add("商铺编号");
                        list.addAll(rentSiteNoList);
                        initSpinner(list);
                        mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                        mSpinerPopWindow.showAsDropDown(deatilsSelect2);
                    } else {
                        showShortToast("暂无数据");
                    }
                }
                break;
            case R.id.deatils_select3:
                index = 2;
                // Here list is the static rented-state list, because the local list from the case
                // above is out of scope.
                initSpinner(list);
                mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(deatilsSelect3);
                break;
            case R.id.deatils_select4:
                index = 3;
                initSpinner(listSite);
                mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(deatilsSelect4);
                break;
            // List mode shows the list container over the map, and map mode hides it with GONE.
            // The unselected button gets the shape for its own side: the list button (1) gets the
            // left shape and the map button (0) the right shape.
            case R.id.tenant_list_open:
                tenant_rcrl.setVisibility(View.VISIBLE);
                setCheckColorAndBgCheck(tenantListOpen);
                setCheckColorAndBgUncheck(tenantMapOpen, 0);
                break;
            case R.id.tenant_map_open:
                setCheckColorAndBgCheck(tenantMapOpen);
                setCheckColorAndBgUncheck(tenantListOpen, 1);
                tenant_rcrl.setVisibility(View.GONE);
                break;
        }

    }


    /**
     * Puts both toggle buttons in the unselected colors, white text on green, without the side
     * shapes.
     */
    public void setCheckState() {
        tenantListOpen.setTextColor(getResources().getColor(R.color.white));
        tenantMapOpen.setTextColor(getResources().getColor(R.color.white));
        tenantListOpen.setBackgroundColor(getResources().getColor(R.color.green_09bb07));
        tenantMapOpen.setBackgroundColor(getResources().getColor(R.color.green_09bb07));
    }

    public void setCheckColorAndBgCheck(TextView tv) {

        tv.setTextColor(getResources().getColor(R.color.green_09bb07));
        tv.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * pos chooses the drawable: 1 gives left_shape, and any other value gives right_shape.
     */
    public void setCheckColorAndBgUncheck(TextView tv, int pos) {
        tv.setTextColor(getResources().getColor(R.color.white));
        if (1 == pos) {
            tv.setBackgroundResource(R.drawable.left_shape);
        } else {
            tv.setBackgroundResource(R.drawable.right_shape);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before getDate below, which calls it at once.
        tenanDeatilsActivityPresenter = new TenanDeatilsActivityPresenter(this);

        // Runs after super.onCreate, so mMapView must already be bound by then.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // Starts both requests together: the sites for the current filters, and the area
        // conditions for the first dropdown.
        getDate();
        // Tests the tapped point against every drawn polygon, and a hit on polygon i shows
        // repairSiteBean entry i. Where polygons overlap, each hit rewrites the panel, so the last
        // one checked stays shown.
        aMap.setOnMapClickListener(latLng -> {

            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                Log.d("lat===", "latlng=======" + String.valueOf(latLng));
                if (polygon.contains(latLng)) {
                    setButtomViewData(repairSiteBean.get(i));
                    showButtomView(mapButtomView);
                }
            }
        });


    }

    /**
     * Builds a new popup over the given list each time a dropdown opens, replacing the previous
     * mSpinerPopWindow. The item listener captures that list, so list.get(position) is the text
     * the user saw.
     */
    private void initSpinner(List<String> list) {
        // An open site panel is slid away before the dropdown appears.
        hiddenButtomView(mapButtomView);
        mSpinerPopWindow = new SpinerPopWindow<PullBean.DataBean>(this, list, (adapterView, view, position, l) ->
        {
            mSpinerPopWindow.dismiss();
            // An area pick resets the shop-number filter to its header, because shop numbers
            // belong to one area.
            if (index == 0) {
                deatilsSelect2.setText("商铺编号");
                pos = position;
                if (position != 0) {
                    // Uses the same offset as onClick: position 3 takes the id of data.get(2), and
                    // position 0 sets the area back to 0.
                    areaId = data.get(position - 1).getAreaId();
                } else {
                    areaId = 0;
                    deatilsSelect2.setText("商铺编号");
                }

                deatilsSelect1.setText(list.get(position));
            } else {
                if (index == 1) {
                    deatilsSelect2.setText(list.get(position));
                } else if (index == 2) {
                    deatilsSelect3.setText(list.get(position));
                } else {
                    deatilsSelect4.setText(list.get(position));
                }
            }
            // Every pick, a header entry included, re-queries with the texts now on screen.
            refresh();

        });
        //弹窗消失
        mSpinerPopWindow.setOnDismissListener(() -> {
        });
    }

    /**
     * Fills the bottom panel from one site: the site name goes into addressFoodName and the site
     * number into addressFoodLocation. Values that StringUtils.isEmptyString flags are shown as
     * empty text.
     */
    private void setButtomViewData(RepairSiteBean.DataBean dataBean) {
        String siteNo = StringUtils.isEmptyString(dataBean.getSiteNo()) ? "" : dataBean.getSiteNo();
        String siteName = StringUtils.isEmptyString(dataBean.getSiteName()) ? "" : dataBean.getSiteName();
        addressFoodName.setText(siteName);
        addressFoodLocation.setText(siteNo);
        shopsName.setText(dataBean.getCompanyName());
        // With an end time, the text is that time followed by the expiry suffix; without one, it
        // is empty.
        rentExpire.setText(StringUtils.isEmptyString(dataBean.getCurrContractEndTime()) ? "" : dataBean.getCurrContractEndTime() + "到期");
        shopsAreas.setText(dataBean.getSiteArea() + "");

        // beRented 1 shows the rented block with gray lines, and any other value shows the
        // unrented block with green lines. This matches draw, which fills 1 light gray and 0
        // green.
        if (1 == dataBean.getBeRented()) {
            readyRent.setVisibility(View.VISIBLE);
            unRent.setVisibility(View.GONE);
            lineGray1.setVisibility(View.VISIBLE);
            lineGray2.setVisibility(View.VISIBLE);
            lineGreen1.setVisibility(View.GONE);
            lineGreen2.setVisibility(View.GONE);
        } else {
            readyRent.setVisibility(View.GONE);
            unRent.setVisibility(View.VISIBLE);
            lineGray1.setVisibility(View.GONE);
            lineGray2.setVisibility(View.GONE);
            lineGreen1.setVisibility(View.VISIBLE);
            lineGreen2.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Initial load. Unlike refresh, it also requests the area conditions.
     */
    private void getDate() {

        // Filters are read from the dropdown TextViews, so their starting texts are sent as they
        // are.
        tenanDeatilsActivityPresenter.getTenanDetail(areaId + "", deatilsSelect2.getText().toString(), deatilsSelect3.getText().toString(), deatilsSelect4.getText().toString(), false, "1");
        tenanDeatilsActivityPresenter.getTenanConditionDetail();
    }

    /**
     * Re-requests the sites only; the area list loaded by getDate is kept.
     */
    public void refresh() {
        tenanDeatilsActivityPresenter.getTenanDetail(areaId + "", deatilsSelect2.getText().toString(), deatilsSelect3.getText().toString(), deatilsSelect4.getText().toString(), false, "1");

    }


    @OnClick(R.id.tenant_finsh)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Adds one site polygon to the map and to polygonList. A list of fewer than four points is
     * skipped and adds nothing to either.
     */
    public void draw(List<LatLng> list, int color) {

        PolygonOptions polygonOptions = new PolygonOptions();
        if (list.size() >= 4) {
            polygonOptions.addAll(list);

            // color is the site's beRented value: 0 fills green, 1 light gray, and anything else
            // the same dark gray as the stroke. All fills are fully opaque.
            if (color == 0) {
                polygonOptions
                        .strokeWidth(1)
                        .strokeColor(Color.argb(255, 102, 102, 102))
                        .fillColor(Color.argb(255, 4, 184, 0));
            } else if (1 == color) {
                polygonOptions
                        .strokeWidth(1)
                        .strokeColor(Color.argb(255, 102, 102, 102))
                        .fillColor(Color.argb(255, 216, 216, 216));
            } else {
                polygonOptions
                        .strokeWidth(1)
                        .strokeColor(Color.argb(255, 102, 102, 102))
                        .fillColor(Color.argb(255, 102, 102, 102));
            }
            Polygon polygon = aMap.addPolygon(polygonOptions);
            polygonList.add(polygon);
        }


    }

    @Override
    public void getSuccess(RepairSiteBean data) {
        // Clears the old polygons and both index-matched lists first. A null response therefore
        // leaves an empty map, while the RecyclerView keeps its previous adapter.
        aMap.clear();
        polygonList.clear();
        repairSiteBean.clear();
        if (data == null || data.getData() == null) {
            return;
        }
        for (int i = 0; i < data.getData().size(); i++) {
            List<RepairSiteBean.DataBean.GpsBean> gps = data.getData().get(i).getGps();
            List<LatLng> latLngs = new ArrayList<>();
            // Sites without gps are neither stored nor drawn. Sites with at least four points are
            // stored in repairSiteBean before draw is called.
            if (gps == null) {

            } else {
                for (int j = 0; j < gps.size(); j++) {
                    latLngs.add(new LatLng(gps.get(j).getLat(), gps.get(j).getLng()));
                }
                if (latLngs.size() >= 4) {
                    repairSiteBean.add(data.getData().get(i));
                }
                draw(latLngs, data.getData().get(i).getBeRented());
            }

        }
        // The adapter gets every site, including those without gps, so the list rows and the map
        // polygons can differ in count.
        tenantRc.setLayoutManager(new LinearLayoutManager(this));
        TenatDeatilsAdapter tenatDeatilsAdapter = new TenatDeatilsAdapter(this, R.layout.tanant_base, data.getData());
        tenantRc.setAdapter(tenatDeatilsAdapter);
        // Centers the camera on the first point of the first site that has gps points, at zoom 19
        // with no tilt or bearing. If no site has points, the camera stays where it was.
        for (int i = 0; i < data.getData().size(); i++) {
            if (data.getData().size() <= 0 || data.getData().get(i).getGps() == null || data.getData().size() <= 0 || data.getData().get(i).getGps().size() <= 0) {

            } else {

                double lat = data.getData().get(i).getGps().get(0).getLat();
                double lng = data.getData().get(i).getGps().get(0).getLng();
                aMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(new LatLng(lat, lng), 19, 0, 0)));
                break;

            }
        }

    }

    @Override
    public void getConditionSuccess(ConditionBean conditionBean) {
        // Rebuilt from scratch so repeated responses don't pile up duplicates. data keeps the same
        // order, so data.get(k) sits at dropdown position k + 1.
        listCondition.clear();
        data = conditionBean.getData();
        listCondition.add("全部");
        for (int i = 0; i < data.size(); i++) {
            listCondition.add(data.get(i).getAreaName());
        }

    }

    @Override
    public void onError(String error) {
        // Presenter errors only show a toast; the map and the list keep their current content.
        showShortToast(error);
    }


    /**
     * 显示自定义信息窗口
     */
    public void showInfoWindow() {
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            // 监听自定义infowindow窗口的infocontents事件回调
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            // 监听自定义infowindow窗口的infowindow事件回调
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });
    }


    /**
     * 显示底部导航
     */
    public void showButtomView(RelativeLayout rl) {
        // Acts only when the panel is GONE, so repeated taps don't restart the slide. The panel
        // rises into place from one own height below over 400 ms.
        if (rl != null && rl.getVisibility() == View.GONE) {
            rl.setVisibility(View.VISIBLE);
            TranslateAnimation mHiddenButtonAction = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1,
                    TranslateAnimation.RELATIVE_TO_SELF, 0
            );
            mHiddenButtonAction.setDuration(400);
            rl.setAnimation(mHiddenButtonAction);
        }

    }

    /**
     * 隐藏底部导航
     */
    public void hiddenButtomView(RelativeLayout rl) {
        // Acts only while the panel is visible. The panel moves down from its place by its own
        // height over 400 ms, and the animation is kept in the mHiddenButtonAction field.
        if (rl != null && rl.getVisibility() == View.VISIBLE) {
            rl.setVisibility(View.GONE);
            mHiddenButtonAction = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f
            );
            mHiddenButtonAction.setDuration(400);
            rl.setAnimation(mHiddenButtonAction);
        }

    }

}

/*
 * Shows market booths both as polygons on an AMap map and as a list, filtered by four dropdown
 * headers: area, shop number, rent state and size range. onCreate sets up the map, then asks the
 * presenter for booth data and for the area list. getConditionSuccess turns the areas into the
 * first dropdown, and getSuccess redraws the polygons and rebuilds the list adapter. Picking a
 * dropdown entry writes it into its header and calls refresh, which resends all header texts as
 * filters. Tapping a polygon fills a bottom panel and slides it up, and the panel's close button
 * slides it away.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.home.TenatDeatilsAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.ConditionBean;
import com.oblevik.app.merchant_manager.module.bean.home.PullBean;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.presenter.home.TenanDeatilsActivityPresenter;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter results arrive through getSuccess and getConditionSuccess, and header and toggle taps
 * arrive through onClick, because initListeners registers this activity as the listener for each
 * of those views.
 */
public class BoothDeatilsActivity extends BaseActivity implements TenantDeatilsActivityIview {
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
    @BindView(R.id.tenant_rc)
    RecyclerView tenantRc;
    @BindView(R.id.tenant_rcrl)
    RelativeLayout tenantRcrl;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.line_gray1)
    TextView lineGray1;
    @BindView(R.id.line_gray2)
    TextView lineGray2;
    @BindView(R.id.line_green1)
    TextView lineGreen1;
    @BindView(R.id.line_green2)
    TextView lineGreen2;
    @BindView(R.id.shopsName)
    TextView shopsName;
    @BindView(R.id.rentExpire)
    TextView rentExpire;
    @BindView(R.id.shopsAreas)
    TextView shopsAreas;
    @BindView(R.id.leaseHolder)
    TextView leaseHolder;
    @BindView(R.id.readyRent)
    RelativeLayout readyRent;
    @BindView(R.id.unRent)
    RelativeLayout unRent;
    @BindView(R.id.mapButtomView)
    RelativeLayout mapButtomView;
    @BindView(R.id.addressFoodName)
    TextView addressFoodName;
    @BindView(R.id.addressFoodLocation)
    TextView addressFoodLocation;
    @BindView(R.id.hiddenDelete)
    RelativeLayout hiddenDelete;
    private boolean hasClick = true;
    private boolean hasArea;
    private boolean isRent;
    private SpinerPopWindow<PullBean.DataBean> mSpinerPopWindow;  //下拉列表
    /**
     * Records which dropdown is open: 0 area, 1 shop number, 2 rent state, 3 size. onClick sets it
     * before initSpinner, and the item callback reads it to decide which header receives the
     * chosen text.
     */
    private int index;
    //下拉列表数据
    private static List<String> list = new ArrayList<>();
    private static List<String> listCondition = new ArrayList<>();
    private static List<String> listHouseRent = new ArrayList<>();
    private static List<String> listSite = new ArrayList<>();

    static {
        // The first entry of each list is the header's placeholder label, so choosing position 0
        // writes that label back and sends it as the filter value.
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
    protected void initListeners(Bundle savedInstanceState) {
        deatilsSelect1.setOnClickListener(this);
        deatilsSelect2.setOnClickListener(this);
        deatilsSelect3.setOnClickListener(this);
        deatilsSelect4.setOnClickListener(this);
        tenantListOpen.setOnClickListener(this);
        tenantMapOpen.setOnClickListener(this);
        hiddenDelete.setOnClickListener(view -> {
            hiddenButtomView(mapButtomView);
        });
        tenantFinsh.setOnClickListener(this);
    }

    /**
     * Acts only while the panel is visible: the panel is set GONE at once, then animated from its
     * place down by its own full height (y delta 0 to 1 relative to self) over 400 ms.
     */
    public void hiddenButtomView(RelativeLayout mapButtomView) {
        if (mapButtomView != null && mapButtomView.getVisibility() == View.VISIBLE) {
            mapButtomView.setVisibility(View.GONE);

            mHiddenButtonAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            mHiddenButtonAction.setDuration(400);// 设置动画的执行时间(毫秒)
            mapButtomView.setAnimation(mHiddenButtonAction);
        }
    }

    /**
     * Kept as a field but rebuilt on every hide, so each hide starts a fresh animation.
     */
    private TranslateAnimation mHiddenButtonAction;

    @Override
    protected void initView() {

        List<String> my = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            my.add("");
        }

        tenantRc.setLayoutManager(new LinearLayoutManager(this));
        String token = SharedUtils.getString(this, "token", "");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        params.put("siteType", TransformUtils.convertToRequestBody("2"));
        // Starts with the list toggle highlighted and the map toggle unselected, the same state
        // the list button sets in onClick.
        setCheckColorAndBgCheck(tenantListOpen);
        setCheckColorAndBgUncheck(tenantMapOpen, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deatils_select1:
                index = 0;
                hasClick = true;
                // data is null until getConditionSuccess runs, so a tap before the
                // area response only shows a toast.
                if (data != null && listCondition.size() > 0) {
                    initSpinner(listCondition);
                    mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    mSpinerPopWindow.showAsDropDown(deatilsSelect1);
                } else {
                    showShortToast("暂无数据");
                }
                break;
            case R.id.deatils_select2:
                index = 1;
                // Shop numbers come from the chosen area, so nothing opens until an area other
                // than 全部 has been picked. data is offset by one from the spinner because
                // getConditionSuccess puts 全部 at position 0: pos 2 reads data.get(1).
                if (pos != 0) {
                    if (data != null && data.get(pos - 1) != null && !(data.get(pos - 1).getRentSiteNoList().size() == 0)) {
                        initSpinner(data.get(pos - 1).getRentSiteNoList());
                        mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        mSpinerPopWindow.showAsDropDown(deatilsSelect2);
                    } else {
                        showShortToast("暂无数据");
                    }
                } else {
                    showShortToast("请先选择区域");
                }
                break;
            case R.id.deatils_select3:
                index = 2;
                // Rent state and size use fixed lists, so these dropdowns open without any server
                // data.
                initSpinner(list);
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(deatilsSelect3);
                break;
            case R.id.deatils_select4:
                index = 3;
                initSpinner(listSite);
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(deatilsSelect4);
                break;
            case R.id.tenant_finsh:
                finish();
                break;
            case R.id.tenant_list_open:
                // Only the list container's visibility changes between the two toggles; the map
                // view itself is never hidden here.
                tenantRcrl.setVisibility(View.VISIBLE);

                setCheckColorAndBgCheck(tenantListOpen);
                setCheckColorAndBgUncheck(tenantMapOpen, 0);
                break;
            case R.id.tenant_map_open:

                setCheckColorAndBgCheck(tenantMapOpen);
                setCheckColorAndBgUncheck(tenantListOpen, 1);
                tenantRcrl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booth_deatils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are used right after this call, so they must already be bound by the time it
        // returns. The map view gets its create call before getMap is read, and aMap is assigned
        // only here.
        super.onCreate(savedInstanceState);
        tenanDeatilsActivityPresenter = new TenanDeatilsActivityPresenter(this);
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();

        }
        // Fires the booth and area requests once; later booth reloads go through refresh.
        getDate();

        // Every polygon containing the tap fills the panel from the site it was drawn for,
        // so when polygons overlap, the last match wins. The panel animates in only if it was
        // hidden; a tap while it is showing just replaces its text.
        aMap.setOnMapClickListener(lng -> {
            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                Log.d("lat===", "latlng=======" + String.valueOf(lng));
                if (polygon.contains(lng)) {
                    setButtomViewData(polygonDataList.get(i));
                    showButtomView(mapButtomView);
                }
            }
        });
    }

    /**
     * A missing site number or name shows as blank. The expiry line is blank when the end time is
     * empty, otherwise it is the time followed by 到期. beRented 1 shows the rented block with gray
     * lines, and any other value shows the unrented block with green lines.
     */
    private void setButtomViewData(RepairSiteBean.DataBean dataBean) {
        String siteNo = StringUtils.isEmptyString(dataBean.getSiteNo()) ? "" : dataBean.getSiteNo();
        String siteName = StringUtils.isEmptyString(dataBean.getSiteName()) ? "" : dataBean.getSiteName();
        addressFoodName.setText(siteName);
        addressFoodLocation.setText(siteNo);
        shopsName.setText(dataBean.getCompanyName());
        rentExpire.setText(StringUtils.isEmptyString(dataBean.getCurrContractEndTime()) ? "" : dataBean.getCurrContractEndTime() + "到期");
        shopsAreas.setText(dataBean.getSiteArea() + "");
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
     * Mirror of hiddenButtomView: acts only while the panel is GONE, makes it visible and slides
     * it up from one full height below (y delta 1 to 0) over 400 ms.
     */
    public void showButtomView(RelativeLayout mapButtomView) {
        if (mapButtomView != null && mapButtomView.getVisibility() == View.GONE) {
            mapButtomView.setVisibility(View.VISIBLE);
            TranslateAnimation mShowAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF, 0f);
            mShowAction.setDuration(400);

            mapButtomView.setAnimation(mShowAction);
        }
    }

    /**
     * Unselected look is white text on a shaped background. leftOrRight 1 picks left_shape and
     * anything else picks right_shape, so the list toggle passes 1 and the map toggle passes 0.
     */
    public void setCheckColorAndBgUncheck(TextView view, int leftOrRight) {
        view.setTextColor(getResources().getColor(R.color.white));
        if (1 == leftOrRight) {
            view.setBackgroundResource(R.drawable.left_shape);
        } else {
            view.setBackgroundResource(R.drawable.right_shape);
        }
    }

    /**
     * Selected look is green text on a plain white background, which replaces any shaped
     * background.
     */
    public void setCheckColorAndBgCheck(TextView view) {
        view.setTextColor(getResources().getColor(R.color.green_09bb07));
        view.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Spinner position of the picked area in listCondition; 0 means 全部 and blocks the shop-number
     * dropdown.
     */
    private int pos = 0;
    /**
     * Area id sent as the first filter; it is 0 when 全部 is picked or before any pick.
     */
    private int areaId = 0;

    /**
     * 初始化下拉列表
     */
    private void initSpinner(final List<String> list) {

        // A new popup is built for every open over whichever list is passed, so the callback's
        // list.get(pos) reads the list of the header being opened. The callback dismisses the
        // popup first, then updates state and reloads.
        mSpinerPopWindow = new SpinerPopWindow(BoothDeatilsActivity.this, list, (itemView, parent, pos, id) -> {
            mSpinerPopWindow.dismiss();
            if (index == 0) {
                // Picking 全部 clears the area filter and resets the shop-number header to its
                // label, since shop numbers belong to an area. Any other pick maps back to data at
                // pos - 1 and also resets the shop-number header.
                this.pos = pos;
                if (pos != 0) {
                    areaId = data.get(pos - 1).getAreaId();
                    deatilsSelect2.setText("商铺编号");
                } else {
                    areaId = 0;
                    deatilsSelect2.setText("商铺编号");
                }
                deatilsSelect1.setText(list.get(pos));
            } else if (index == 1) {
                deatilsSelect2.setText(list.get(pos));
            } else if (index == 2) {
                deatilsSelect3.setText(list.get(pos));
            } else {
                deatilsSelect4.setText(list.get(pos));
            }

            // Every pick, including re-picking the same entry, sends a new booth request with all
            // four current filters.
            refresh();
        });

        mSpinerPopWindow.setOnDismissListener(() -> {

        });
    }

    /**
     * Initial load of the booth data plus the area list that feeds listCondition. It differs from
     * refresh only by passing true as the fifth argument.
     */
    private void getDate() {

        // The filters are the header texts themselves rather than separate selection fields, so
        // whatever a header shows, label or chosen entry, is what gets sent.
        tenanDeatilsActivityPresenter.getTenanDetail(areaId + "", deatilsSelect2.getText().toString(),
                deatilsSelect3.getText().toString(), deatilsSelect4.getText().toString(), true, "2");
        tenanDeatilsActivityPresenter.getTenanConditionDetail();
    }

    public void refresh() {
        tenanDeatilsActivityPresenter.getTenanDetail(areaId + "", deatilsSelect2.getText().toString(),
                deatilsSelect3.getText().toString(), deatilsSelect4.getText().toString(), false, "2");
    }

    private boolean shopNo = false;//商铺编号

    private TenanDeatilsActivityPresenter tenanDeatilsActivityPresenter;
    private AMap aMap;

    /**
     * The back button closes the activity, as tenant_finsh does in onClick.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must follow the activity's resume and pause, just as it follows the destroy
        // and save calls beside these.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Holds the polygons in the order they were added. getSuccess clears it together with the map,
     * so old shapes are neither kept nor matched on a tap.
     */
    private List<Polygon> polygonList = new ArrayList<>();

    /**
     * Site each polygon in polygonList was drawn for, at the same index.
     */
    private List<RepairSiteBean.DataBean> polygonDataList = new ArrayList<>();

    /**
     * 画区域
     */
    public void draw(List<LatLng> list, int isReady) {
        PolygonOptions polygonOptions = new PolygonOptions();
        // Site outlines with fewer than 4 points are skipped entirely, getting neither a polygon
        // nor a polygonList entry. isReady 0 fills green, 1 fills light gray, and any other value
        // fills the same dark gray as the border.
        if (list.size() >= 4) {    //至少4个点才画区域
            polygonOptions.addAll(list);
            if (isReady == 0) {
                polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 102, 102, 102))
                        .fillColor(Color.argb(255, 4, 184, 0));
            } else if (1 == isReady) {
                polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 102, 102, 102))
                        .fillColor(Color.argb(255, 216, 216, 216));
            } else {
                polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 102, 102, 102))
                        .fillColor(Color.argb(255, 102, 102, 102));
            }
            // Only drawn polygons are kept, so tap detection can find only these.
            Polygon polygon = aMap.addPolygon(polygonOptions);
            polygonList.add(polygon);
        }
    }

    /**
     * Holds the last booth result, which the map click listener reads sites from. It is null until
     * the first getSuccess, but the click loop never reaches it before then because polygonList is
     * still empty.
     */
    private RepairSiteBean repairSiteBean;

    @Override
    public void getSuccess(RepairSiteBean mRepairSiteBean) {
        // Clearing the map and polygonList first makes each refresh replace the drawing instead of
        // layering new shapes on old ones.
        aMap.clear();
        polygonList.clear();
        polygonDataList.clear();
        repairSiteBean = mRepairSiteBean;
        for (int i = 0; i < mRepairSiteBean.getData().size(); i++) {
            List<RepairSiteBean.DataBean.GpsBean> gps = mRepairSiteBean.getData().get(i).getGps();
            List<LatLng> gpsList = new ArrayList<>();
            // Sites with null gps get no polygon but still appear in the list adapter below.
            if (gps != null) {
                for (int j = 0; j < gps.size(); j++) {
                    gpsList.add(new LatLng(gps.get(j).getLat(), gps.get(j).getLng()));
                }
                draw(gpsList, mRepairSiteBean.getData().get(i).getBeRented());
                if (polygonDataList.size() < polygonList.size()) {
                    polygonDataList.add(mRepairSiteBean.getData().get(i));
                }
            }
        }

        // Centres the camera on the first point of the first site at zoom 19, tilt 0 and bearing
        // 0, but only when that site has at least one point; otherwise the camera stays where it
        // was.
        if (mRepairSiteBean.getData().size() > 0 && mRepairSiteBean.getData().get(0).getGps() != null &&
                mRepairSiteBean.getData().size() > 0 && mRepairSiteBean.getData().get(0).getGps().size() > 0) {
            double latitude = mRepairSiteBean.getData().get(0).getGps().get(0).getLat();
            double longitude = mRepairSiteBean.getData().get(0).getGps().get(0).getLng();
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(latitude, longitude), 19, 0, 0)));
        }
        // A new adapter is built for each result, so the list always shows exactly the sites just
        // received.
        tenantRc.setLayoutManager(new LinearLayoutManager(this));
        TenatDeatilsAdapter mTenatDeatilsAdapter = new TenatDeatilsAdapter(this, R.layout.tanant_base, mRepairSiteBean.getData());
        tenantRc.setAdapter(mTenatDeatilsAdapter);
    }

    /**
     * Areas from the last condition result; entry i matches listCondition position i + 1.
     */
    private List<ConditionBean.DataBean> data;

    @Override
    public void getConditionSuccess(ConditionBean mConditionBean) {
        // Cleared before refilling so repeated results do not duplicate entries. 全部 is always
        // position 0, which is why spinner positions run one ahead of data.
        listCondition.clear();
        data = mConditionBean.getData();
        listCondition.add("全部");
        for (int i = 0; i < data.size(); i++) {
            listCondition.add(data.get(i).getAreaName());
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

}

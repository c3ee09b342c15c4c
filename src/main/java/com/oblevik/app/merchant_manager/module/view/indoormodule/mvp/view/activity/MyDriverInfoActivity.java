/*
 * Shows the driver's identity details. After onCreate binds views and subscribes to EventBus,
 * initView reads the saved token, builds the presenter, asks it to load the driver info and picks
 * one of two toolbars based on the launch intent. The presenter's result arrives through
 * showDriverInfoSuccess, which writes the name and ID number and loads each of the four document
 * photos that has a URL. A SaveDriverInfoEvent triggers the same load again, and the edit row
 * opens AddDriverInfoActivity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.driverinfo.RespShowDriverInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.DriverInfoModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DriverInfoPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.DriverInfoIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.event.SaveDriverInfoEvent;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDriverInfoActivity extends BaseActivity implements View.OnClickListener, DriverInfoIview {
    private DriverInfoPresenter presenter;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.toolbarWhite)
    CustomToolbarWhite toolbarWhite;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.rlEdit)
    RelativeLayout rlEdit;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.mImgIdFront)
    ImageView mImgIdFront;
    @BindView(R.id.mImgIdTipsFront)
    ImageView mImgIdTipsFront;
    @BindView(R.id.tvIdTipsFront)
    TextView tvIdTipsFront;
    @BindView(R.id.rlIdFront)
    RelativeLayout rlIdFront;
    @BindView(R.id.mImgIdVerso)
    ImageView mImgIdVerso;
    @BindView(R.id.mImgTipsVerso)
    ImageView mImgTipsVerso;
    @BindView(R.id.tvTipsVerso)
    TextView tvTipsVerso;
    @BindView(R.id.rlIdVerso)
    RelativeLayout rlIdVerso;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.idNum)
    TextView idNum;
    @BindView(R.id.mImgDriverFront)
    ImageView mImgDriverFront;
    @BindView(R.id.mImgTipsFront)
    ImageView mImgTipsFront;
    @BindView(R.id.mImgDriverBack)
    ImageView mImgDriverBack;
    @BindView(R.id.tvTipsFront)
    TextView tvTipsFront;
    @BindView(R.id.rlDriverFront)
    RelativeLayout rlDriverFront;

    /**
     * Read once in initView and reused for the first load and for every reload triggered by a save
     * event.
     */
    private  String token;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read before initPresenter because that method sends the request with this token; when
        // nothing is stored, the supplied default is used.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        initPresenter();
        rlEdit.setOnClickListener(this);
        // Both toolbars close the screen, since either one may be the visible one.
        toolbar.setBackButtonOnClickListerner(view -> finish());
        toolbarWhite.setBackButtonOnClickListerner(view -> finish());
         // The boolean extra selects the look. True gives a white status bar with dark icons and
         // shows toolbarWhite in place of toolbar. A missing extra counts as false and keeps the
         // standard toolbar.
         boolean b = intent.getBooleanExtra("b", false);
         if (b){
             ImmersionBar.with(this)
                     .fitsSystemWindows(true)
                     .statusBarColor(R.color.white)
                     .statusBarDarkFont(true)
                     .init();
             toolbarWhite.setVisibility(View.VISIBLE);
             toolbar.setVisibility(View.GONE);
             toolbar.setBackgroundColor(getResources().getColor(R.color.white));
         }else {
             toolbarWhite.setVisibility(View.GONE);
             toolbar.setVisibility(View.VISIBLE);
         }



    }

    private void initPresenter() {
        presenter = new DriverInfoPresenter(new DriverInfoModel(this), this);
        // Starts the first load as soon as the presenter exists, so token must already be set.
        presenter.showDriverInfo(this,token);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_my_driver_info;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus rejects a class with no @Subscribe methods, a need that saveDriverInfoEvent
        // meets. Registering the same instance twice would throw.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onSuccess(Object data) {

    }

    /**
     * Delivered on the main thread, so the reload can be started and views updated from here. An
     * event that is null or whose save flag is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveDriverInfoEvent(SaveDriverInfoEvent event){
        if (event!=null && event.isSave()) {
            presenter.showDriverInfo(this,token);
        }
    }

    @Override
    public void onError(int code, String message) {
        Logger.e(message, code);
    }

    @Override
    public void idFrontSuccess(RespIdFront front) {

    }

    @Override
    public void idBackSuccess(RespIdBack back) {

    }

    @Override
    public void drivingFrontSuccess(RespDriving driving) {

    }

    @Override
    public void updateDriverInfoSuccess(RespDriverInfo info) {

    }

    @Override
    public void showDriverInfoSuccess(RespShowDriverInfo info) {
        // Nothing changes unless the response reports success and carries data; with a null data
        // block, the current views keep their contents.
        if (info.isResult()){
            RespShowDriverInfo.DataBean data = info.getData();
            if(data != null) {
                String drivingLicenseUrl = data.getDrivingLicenseUrl();
                String backPicture = data.getBackPicture();
                String idFrontUrl = data.getIdFrontUrl();
                String idBackUrl = data.getIdBackUrl();
                String idNumber = data.getIdNumber();
                String name = data.getName();

                nameTv.setText(name == null?"":name);
                idNum.setText(idNumber == null?"":idNumber);

                // Each photo loads only when its URL is non-null. A null URL leaves whatever the
                // image view showed before, which matters on reloads after a save.
                if(idFrontUrl != null) {
                    GlideUtil.loadImageView(this, idFrontUrl, mImgIdFront);
                }
                if(idBackUrl != null) {
                    GlideUtil.loadImageView(this, idBackUrl, mImgIdVerso);
                }

                // drivingLicenseUrl feeds mImgDriverFront and backPicture feeds mImgDriverBack,
                // while the ID card URLs above feed mImgIdFront and mImgIdVerso.
                if(drivingLicenseUrl != null) {

                    LogUtils.getLogInstanse().showLogInFo("------url---" + drivingLicenseUrl);
                    GlideUtil.loadImageView(this, drivingLicenseUrl, mImgDriverFront);
                }
                if(backPicture != null) {
                    GlideUtil.loadImageView(this, backPicture, mImgDriverBack);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // rlEdit is the only view registered with this listener.
        if (id == R.id.rlEdit) {
            goToActivity(AddDriverInfoActivity.class);
        }
    }
}

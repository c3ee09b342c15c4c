/*
 * Runs a vehicle certification screen: the user photographs or picks the front and back pages of a
 * vehicle licence, each image is uploaded for recognition, and the recognised plate, vehicle type,
 * identification number, back-page plate and load text fill the form. On start it loads the
 * carrying-capacity list into a spinner and preselects the first entry. The tag field records
 * which page was tapped, so the shared picture result is routed to the right upload. Submitting
 * checks for both photos and a selected capacity, checks that the displayed values match the
 * recognised ones, then sends all fields and both images through the presenter. Results come back
 * through the DriverInfoView callbacks, which dismiss the loading dialog and either show a toast
 * or move to the success screen.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.modle.driver.DriverInfoModel;
import com.oblevik.app.merchant_manager.module.presenter.driver.DriverInfoPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.utils.Newtils;
import com.oblevik.app.merchant_manager.utils.PictureUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.utils.permission.InitPermissionUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DriverInfoActivity2 extends BaseActivity implements DriverInfoView {

    private CustomToolbar toolbar;
    private Dialog loadingDialog;
    private ImageView mImgFront;
    private RelativeLayout mRlFront;
    private RelativeLayout mRl_verso;
    private TextView mEdCarNum;
    private TextView mEdCarType;
    private TextView mTvWeight;
    private NiceSpinner spinner;
    /**
     * Name of the chosen carrying capacity, sent as TonnageName and passed on to the success
     * screen; set together with typeId.
     */
    private String tonnage;
    /**
     * Id of the chosen carrying capacity; null until the capacity list arrives, and submission is
     * refused while it is null.
     */
    private Integer typeId;
    private String token;
    /**
     * Holds only the token as a request body, built once in initView and reused for every
     * front-page recognition upload.
     */
    private Map<String, RequestBody> map1;
    /**
     * Front-page image under the part name "file"; used for recognition and again for the final
     * save.
     */
    private List<MultipartBody.Part> parts;
    /**
     * Back-page image under the part name "backFile", kept only for the final save.
     */
    private List<MultipartBody.Part> parts2;
    /**
     * The same back-page image under the part name "file", used only for back-page recognition.
     */
    private List<MultipartBody.Part> parts3;
    private DriverInfoPresenterImpl presenter;
    //拍照用到的参数
    protected static final int TAKE_PICTURE = 2;
    /**
     * Request code used by openAlbum and matched by the first branch of onActivityResult.
     */
    protected static final int CHOOSE_PICTURE = 1;
    //拍照返回
    private String mPhotoPath;
    //相机拍照图片、相机返回路径
    private File mPhotoFile;
    private RelativeLayout mRlOk;
    private TextView loadRule;
    //变色字体
    private TextView mTvTips;
    private TextView mTv;
    private ImageView mImg;
    private ImageView mImgBack;
    /**
     * Plate from front-page recognition; the submit check compares the displayed plate against it.
     */
    private String plateNumber = "";
    /**
     * Vehicle type from front-page recognition; despite its name it holds the type text, which is
     * sent as carryingCapacity.
     */
    private String entranceFeeCapacityId = "";
    private String vehicleDrivingLicenseNumber = "";
    private String licensePlate = "";
    /**
     * 1 after tapping the front-page area and 2 after the back-page area; it decides which upload
     * a returned picture feeds.
     */
    private int tag;
    private String dataLoad = "";
    /**
     * Plate read from the back page; cleared when back-page recognition fails.
     */
    private String plateNumberBack="";
    private int id,id1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_info2;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private void initPresenter() {
        // Must run before any presenter call, which is why initView calls it first.
        DriverInfoModel model = new DriverInfoModel(provider);
        presenter = new DriverInfoPresenterImpl(model, this);
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // toolbar is assigned in initView, so that must have run before this.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // These views are assigned in initView; that must run first or these calls get null
        // references.
        mRlFront.setOnClickListener(this);
        mRl_verso.setOnClickListener(this);
        mEdCarNum.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void initView() {
        // The presenter is created first because the end of this method already uses it to request
        // the capacity list.
        initPresenter();
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mImgFront = (ImageView) findViewById(R.id.mImg_front);
        mRlFront = (RelativeLayout) findViewById(R.id.mRl_front);
        mRl_verso = (RelativeLayout) findViewById(R.id.mRl_verso);
        mEdCarNum = (TextView) findViewById(R.id.mEd_carNum);
        mEdCarType = (TextView) findViewById(R.id.mEd_cartype);
        mTvWeight = (TextView) findViewById(R.id.mTv_weight);
        spinner = (NiceSpinner) findViewById(R.id.spinner);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        loadRule = (TextView) findViewById(R.id.bh_rule);
        mTvTips = (TextView) findViewById(R.id.mTv_tips);
        mTv = (TextView) findViewById(R.id.mTv);
        mImg = (ImageView)findViewById(R.id.mImg);
        mImgBack = (ImageView) findViewById(R.id.mImg_back);
        //变色字体
        changeColors();
        //请求网络参数
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        // The token body is built once here and reused by every front-page recognition call.
        map1 = new HashMap<>();
        map1.put("token", TransformUtils.convertToRequestBody(token));

        //获取载重类型
        presenter.getCarTypeList(token);
    }
    /**
     * 变色字体
     */
    private void changeColors() {
        SpannableStringBuilder spantv = new SpannableStringBuilder(getResources().getString(R.string.tv_vehicle_tips));
        //字体颜色
        spantv.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spantv.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 11, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv.setText(spantv);
        SpannableStringBuilder spantvT = new SpannableStringBuilder(getResources().getString(R.string.tv_vehicle_tips2));
        //字体颜色
        spantvT.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTips.setText(spantvT);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl_front:
                // Stored before the permission check so that, once permission is granted, the
                // returned picture is still routed to the front page.
                tag = 1;
                mImg.setImageBitmap(null);
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    // Request code 0 is the value that onRequestPermissionsResult checks before
                    // reopening the picture dialog.
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    showChoosePicDialog();
                }
                break;
            case R.id.mRl_verso:
                tag = 2;
               mImgBack.setImageBitmap(null);
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    showChoosePicDialog();
                }
                break;
            case R.id.mRl_ok:
                // These locals shadow the fields of the same name, so this. is used below wherever
                // the recognised field values are meant.
                String licensePlate = mEdCarNum.getText().toString().trim();
                String entranceFeeCapacityId = mEdCarType.getText().toString().trim();
                // The toast appears only when all seven values are empty; if any one is filled,
                // the checks below run instead.
                if (TextUtils.isEmpty(plateNumber) && TextUtils.isEmpty(this.entranceFeeCapacityId)
                        && TextUtils.isEmpty(vehicleDrivingLicenseNumber) && TextUtils.isEmpty(plateNumberBack) && TextUtils.isEmpty(tonnage)&&
                        TextUtils.isEmpty(licensePlate) && TextUtils.isEmpty(entranceFeeCapacityId)) {
                    showShortToast("请完善信息");
                } else {
                    // The front page must have been recognised or picked, which fills parts.
                    if (parts == null || parts.size() == 0) {
                        showShortToast("请上传行驶证照片");
                        return;
                    }
                    if (parts2 == null || parts2.size() == 0) {
                        showShortToast("请上传行驶证副页照片");
                    } else {
                        // typeId stays null until the capacity list has loaded.
                        if (typeId == null) {
                            showShortToast("您有信息待完善，请先完善信息。");
                        } else {
                            // The recognition getters can set these fields to null, so they are
                            // checked before the equals calls below.
                            if (plateNumber != null && this.entranceFeeCapacityId != null) {
                                // The displayed plate and type must equal the recognised ones; for
                                // example, a recognised plate of X shown as X passes after
                                // trimming.
                                if (licensePlate.equals(plateNumber) && entranceFeeCapacityId.equals(this.entranceFeeCapacityId)) {
                                    Map<String, RequestBody> map3 = new HashMap<>();
                                    map3.put("token", TransformUtils.convertToRequestBody(token));
                                    map3.put("plateNumber", TransformUtils.convertToRequestBody(licensePlate));
                                    map3.put("plateNumberBack", TransformUtils.convertToRequestBody(plateNumberBack));
                                    map3.put("carryingCapacity", TransformUtils.convertToRequestBody(entranceFeeCapacityId));
                                    map3.put("vehicleDrivingLicenseNumber", TransformUtils.convertToRequestBody(vehicleDrivingLicenseNumber));
                                    // Tonnage carries the capacity id, while TonnageName carries
                                    // its display text.
                                    map3.put("Tonnage", TransformUtils.convertToRequestBody(""+typeId));
                                    map3.put("TonnageName", TransformUtils.convertToRequestBody(""+tonnage));
                                    map3.put("load",TransformUtils.convertToRequestBody(""+loadRule.getText().toString()));
                                    // driverInfoId and systemUserId are both filled from the same
                                    // stored user id.
                                    map3.put("driverInfoId", TransformUtils.convertToRequestBody(SharedUtils.getString(this, "userid", "")));
                                    map3.put("systemUserId", TransformUtils.convertToRequestBody(SharedUtils.getString(this, "userid", "")));
                                    loadingDialog = Newtils.createLoadingDialog(this);
                                    loadingDialog.show();
                                    // The outcome returns through saveVehicleInfoSuccess, or
                                    // through onError or showError, which dismiss this dialog.
                                    presenter.saveVehicleInfo(map3, parts, parts2);
                                } else {
                                    showShortToast("信息填写有误，请检查后完成认证");
                                }
                            } else {
                                showShortToast("车牌号和车型不能为空");
                            }
                        }
                    }
                }
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions1, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions1, grantResults);
        // Only the code used in onClick is handled; if any permission is denied, the permission
        // prompt is shown and the picture dialog stays closed.
        if (requestCode == 0) {
            for (int i = 0; i < permissions1.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    InitPermissionUtils.showPermissions(getActivity(),permissions1);
                    return;
                }
            }
            // Reached only when every requested permission was granted; tag still holds the page
            // chosen before the request.
            showChoosePicDialog();
        }
    }
    /**
     * 跳转系统相册或拍照
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"选择本地照片", "拍照"};
        // Cancelling hides the front placeholder image and the tips text even though no picture
        // was chosen.
        builder.setNegativeButton("取消", (dialog, which) -> {
            mImgFront.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
        });
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0: // 选择本地照片
                    selectPhoto();
                    break;
                case 1: // 拍照
                    takePhoto();
                    break;
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    //调出系统相册
    public void selectPhoto() {
        // Allows one image and crops it at 3:2; onActivityResult reads the cropped path from the
        // result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .cropWH(800, 600)
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .enableCrop(true)
                .compress(true)
                .scaleEnabled(true)
                .imageFormat(".png")
                .freeStyleCropEnabled(true)
                .isDragFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .forResult(TAKE_PICTURE);
    }
    //调出系统相机
    public void takePhoto() {
        // Uses the same options and request code as selectPhoto, so a camera shot and a gallery
        // pick are handled by the same branch.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .cropWH(800, 600)
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .enableCrop(true)
                .compress(true)
                .scaleEnabled(true)
                .imageFormat(".png")
                .freeStyleCropEnabled(true)
                .isDragFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true)
                .forResult(TAKE_PICTURE);
    }
    /**
     * 打开相册
     */
    private void openAlbum() {
        // Plain system picker, uncompressed and uncropped; its result goes to the CHOOSE_PICTURE
        // branch, which compresses with Luban before uploading.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE);
    }
    @Override
    public void vehicleSuccess(RespVehicle respVehicle) {
        if (loadingDialog != null) loadingDialog.dismiss();
        // On success the recognised values are stored in the fields that the submit check compares
        // against, and are also shown in the text views.
        if (respVehicle.isResult()) {
            RespVehicle.DataBean data = respVehicle.getData();
            if (data != null) {
                // plateNumber and licensePlate both receive the same recognised plate.
                plateNumber = data.getLicensePlate();
                entranceFeeCapacityId = data.getVehicleType();
                vehicleDrivingLicenseNumber = data.getVehicleIdentificationNo();
                licensePlate = data.getLicensePlate();
                mEdCarNum.setText(licensePlate);
                mEdCarType.setText(entranceFeeCapacityId);
                showShortToast("识别成功");
            }
        } else {
            showShortToast(StringUtils.isEmptyString(respVehicle.getMsg()) ? "暂无数据" : respVehicle.getMsg());
        }
    }
    @Override
    public void showCarTypeListSuccess(RespCarTypeList respCarTypeList) {
        if (respCarTypeList.isResult()) {
            List<RespCarTypeList.DataBean> data = respCarTypeList.getData();
            if (data != null && data.size() != 0) {
                // Labels are added in the same order as data, so a spinner position can index data
                // directly.
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    stringList.add(data.get(i).getCarryingCapacity());
                }
                spinner.attachDataSource(stringList);
                // Preselects the first entry so typeId is non-null even if the user never touches
                // the spinner.
                typeId = data.get(0).getId();
                tonnage = data.get(0).getCarryingCapacity();
                // The listener captures data; each tap replaces tonnage and typeId with the values
                // of the tapped row.
                spinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tonnage = data.get(position).getCarryingCapacity().toString();
                        typeId = data.get(position).getId();
                    }
                });
            } else {
                showShortToast("暂无载重类型数据");
            }
        } else {
            showShortToast(StringUtils.isEmptyString(respCarTypeList.getMsg()) ? "暂无数据" : respCarTypeList.getMsg());
        }
    }
    @Override
    public void saveVehicleInfoSuccess(RespSaveVehicleInfo respSaveVehicleInfo) {
        if (loadingDialog != null) loadingDialog.dismiss();
        if (respSaveVehicleInfo.isResult()) {
            Bundle bundle = new Bundle();
            // Passes the recognised plate and type, plus the chosen tonnage, to the success
            // screen.
            bundle.putString("plate_number", plateNumber);
            bundle.putString("tonnage", tonnage);
            bundle.putString("vehicle_type", entranceFeeCapacityId);
            startActivity(DriverAuthSuccessActivity.class, bundle);
        } else {
            showShortToast(StringUtils.isEmptyString(respSaveVehicleInfo.getMsg()) ? "暂无数据" : respSaveVehicleInfo.getMsg());
        }
    }
    @Override
    public void vehicleBack(VehicleBackEntity vehicle) {
        // The dialog is dismissed before the null check, so it closes even when vehicle is null.
        if (loadingDialog != null) loadingDialog.dismiss();
        if(vehicle!=null){
            if (vehicle.isResult()) {
                showShortToast("识别成功");
                // The load text from the back page is shown in loadRule, and submission reads it
                // back from there as load.
                dataLoad= vehicle.getData().getLoad();
                plateNumberBack= vehicle.getData().getDriverPlateNumber();
                loadRule.setText(dataLoad);
            }else{
                // Clearing this means a failed retry does not leave an earlier plate to be
                // submitted.
                plateNumberBack="";
                showShortToast(vehicle.getMsg());
            }
        }
    }
    /**
     * Required by DriverInfoView; nothing on this screen uses ID-card or driving-licence
     * recognition, so these callbacks do nothing.
     */
    @Override
    public void idFrontSuccess(RespIdFront respIdFront) {

    }
    @Override
    public void idBackSuccess(RespIdBack respIdBack) {

    }
    @Override
    public void drivingSuccess(RespDriving respDriving) {

    }
    @Override
    public void onError(String msg) {
        showShortToast(msg);
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No loading dialog is shown in this branch; the image is compressed first and uploaded
        // only if compression returns a file.
        if (requestCode == CHOOSE_PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                // Both SDK branches run identical code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    String imagePath = PictureUtils.handleImageOnKitkat(this, data, mImg);
                    mImgFront.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.GONE);
                    compressLB(imagePath, new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            List<File> fileList = new ArrayList<>();
                            if (file != null) {
                                fileList.add(file);
                                // The compressed file becomes the front-page part and is sent
                                // straight to recognition, whose answer arrives in vehicleSuccess.
                                parts = TransformUtils.filesToMultipartBodyParts(fileList, "file");
                                presenter.vehicle(map1, parts);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                } else {
                    String imagePath = PictureUtils.handleImageOnKitkat(this, data, mImg);
                    mImgFront.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.GONE);
                    compressLB(imagePath, new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            List<File> fileList = new ArrayList<>();
                            if (file != null) {
                                fileList.add(file);
                                parts = TransformUtils.filesToMultipartBodyParts(fileList, "file");
                                presenter.vehicle(map1, parts);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }
            }
        }
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            // The picker returns the crop path because cropping is enabled; when the list is
            // empty, mPhotoPath keeps its earlier value.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                mPhotoPath = selectList.get(0).getCutPath();
            }
            List<File> fileList=new ArrayList<>();
            fileList.add(new File(mPhotoPath));
            // Front page: one part serves both recognition, answered in vehicleSuccess, and the
            // final save.
            if (tag == 1){
                parts = TransformUtils.filesToMultipartBodyParts(fileList, "file");
                loadingDialog = Newtils.createLoadingDialog(this);
                loadingDialog.show();
                presenter.vehicle(map1, parts);
                GlideUtil.loadImageView(this, mPhotoPath, mImg);
                mImgFront.setVisibility(View.GONE);
                mTvTips.setVisibility(View.GONE);
            }
            // Back page: the same file is wrapped twice, under "file" for recognition, answered in
            // vehicleBack, and under "backFile" for the save.
            if (tag==2){
                parts3 = TransformUtils.filesToMultipartBodyParts(fileList, "file");
                parts2 = TransformUtils.filesToMultipartBodyParts(fileList, "backFile");
                loadingDialog = Newtils.createLoadingDialog(this);


                loadingDialog.show();
                presenter.checkBackCehicle(this,parts3);
                GlideUtil.loadImageView(this, mPhotoPath, mImgBack);
                mImgFront.setVisibility(View.GONE);
                mTvTips.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Luban does not compress files under the ignoreBy threshold of 100 KB, and the listener
     * receives the resulting file.
     */
    public void compressLB(String path, OnCompressListener onCompressListener) {
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(onCompressListener).launch();
    }
    @Override
    public void showError(ErrorBody errorBody) {
        // Dismissed first so the dialog does not stay open over the error toast.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
        showShortToast(errorBody.getMsg());
    }
    @Override
    public void saveDriverInfoSuccess(RespDriverInfo respDriverInfo) {

    }
}

/*
 * Lets a driver upload three photos (ID card front, ID card back and driver's licence) and submit
 * the details recognized from them. Tapping one of the three photo areas records the active slot
 * in index and opens a chooser for gallery or camera. onActivityResult then turns the picked,
 * cropped and compressed image into a multipart part, stores it in that slot's list and sends it
 * to the presenter for recognition. The presenter answers through the DriverInfoView callbacks,
 * which dismiss the shared loading dialog and copy recognized values into this activity's string
 * fields. The confirm button checks those fields and the stored parts, sends everything in one
 * saveDriverInfo call and, on success, posts a SaveDriverInfoEvent and closes.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.modle.driver.DriverInfoModel;
import com.oblevik.app.merchant_manager.module.presenter.driver.DriverInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.driver.DriverInfoPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.event.SaveDriverInfoEvent;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.utils.Newtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own click listener for the three photo areas and the confirm button, and as the
 * view the presenter calls back into after each request.
 */
public class AddDriverInfoActivity extends BaseActivity implements View.OnClickListener, DriverInfoView {

    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.rlIdFront)
    RelativeLayout rlIdFront;
    @BindView(R.id.rlIdVerso)
    RelativeLayout rlIdVerso;
    @BindView(R.id.rlDriverFront)
    RelativeLayout rlDriverFront;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mImgIdFront)
    ImageView mImgIdFront;
    @BindView(R.id.mImgIdVerso)
    ImageView mImgIdVerso;
    @BindView(R.id.mImgDriverFront)
    ImageView mImgDriverFront;
    @BindView(R.id.tvIdTips)
    TextView tvIdTips;
    @BindView(R.id.mImgIdTipsFront)
    ImageView mImgIdTipsFront;
    @BindView(R.id.tvIdTipsFront)
    TextView tvIdTipsFront;
    @BindView(R.id.tvTipsVerso)
    TextView tvTipsVerso;
    @BindView(R.id.mImgTipsVerso)
    ImageView mImgTipsVerso;
    @BindView(R.id.tvTipsFront)
    TextView tvTipsFront;
    @BindView(R.id.mImgTipsFront)
    ImageView mImgTipsFront;
    @BindView(R.id.tvDriverTips)
    TextView tvDriverTips;
    @BindView(R.id.mRlOk)
    RelativeLayout mRlOk;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.idNum)
    TextView idNum;
    /**
     * Multipart body for the ID front photo (slot 0), replaced on every new pick and required to
     * be non-empty before submitting.
     */
    private List<MultipartBody.Part> parts;
    /**
     * Multipart body for the ID back photo (slot 1), filled the same way as parts.
     */
    private List<MultipartBody.Part> parts2;
    /**
     * Multipart body for the driver's licence photo (slot 2), filled the same way as parts.
     */
    private List<MultipartBody.Part> parts3;
    private List<MultipartBody.Part> parts4;
    List<File> fileList = new ArrayList<>();
    /**
     * Single loading dialog reference shared by every request: each request stores a newly created
     * dialog here, and each callback dismisses whatever it currently points to.
     */
    private Dialog loadingDialog;
    /**
     * Read once in initView with an empty-string default, then used in both the recognition map
     * and the submit map.
     */
    private String token;
    private DriverInfoPresenter driverPresenter;
    /**
     * Form fields for the three recognition calls; built once in initView and holding only the
     * token.
     */
    private Map<String, RequestBody> map;
    /**
     * Photo slot the next picker result belongs to: 0 is ID front, 1 is ID back, 2 is the licence.
     * onClick sets it before the chooser opens and onActivityResult reads it, so it must not
     * change in between.
     */
    private int index;
    /**
     * The recognized identity fields start as empty strings. idFrontSuccess fills the ID fields,
     * drivingSuccess fills driverLicenseNo, and the confirm button reads all seven.
     */
    private String name = "";
    private String address = "";
    private String bornDate = "";
    private String gender = "";
    private String nation = "";
    private String driverLicenseNo = "";
    private String identityNO = "";
    /**
     * Set to true only in idBackSuccess when recognition of the ID back succeeds; submitting
     * requires it.
     */
    private boolean respId = false;
    private String driverName;
    private String idNo;
    private String driverLicenseNoBack;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The token is read before map is built because map's only entry wraps it. The presenter
        // is created before the listeners are attached because the confirm click calls it.
        initTips();
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        initPresenter();
        mRlOk.setOnClickListener(this);
        rlIdFront.setOnClickListener(this);
        rlIdVerso.setOnClickListener(this);
        rlDriverFront.setOnClickListener(this);
    }

    private void initPresenter() {
        // The model wraps the provider inherited from the base class, and this activity is handed
        // over as the view that receives every result callback.
        driverPresenter = new DriverInfoPresenterImpl(new DriverInfoModel(provider), this);
    }

    /**
     * Colours character ranges of the tip strings. Spans are end-exclusive, so (2, 4) colours
     * characters 2 and 3. The indices match the current resource text and must be updated if that
     * text changes.
     */
    private void initTips() {
        SpannableStringBuilder builderIdTips = new SpannableStringBuilder(getResources().getString(R.string.tv_ID_tips));
        builderIdTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_09b807)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second highlight on the ID tip: (12, 15) covers characters 12, 13 and 14.
        builderIdTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_09b807)), 12, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIdTips.setText(builderIdTips);

        SpannableStringBuilder builderDrivingTips = new SpannableStringBuilder(getResources().getString(R.string.tv_driving_tips));
        builderDrivingTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_09b807)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderDrivingTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_09b807)), 11, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDriverTips.setText(builderDrivingTips);

        SpannableStringBuilder builderIdFrontTips = new SpannableStringBuilder(getResources().getString(R.string.tv_id_front));
        // The three photo-slot tips share one yellow span over characters 5 and 6.
        builderIdFrontTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIdTipsFront.setText(builderIdFrontTips);

        SpannableStringBuilder builderIdVersoTips = new SpannableStringBuilder(getResources().getString(R.string.tv_id_verso));
        builderIdVersoTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTipsVerso.setText(builderIdVersoTips);

        SpannableStringBuilder builderDrivingFrontTips = new SpannableStringBuilder(getResources().getString(R.string.tv_driving_front));
        builderDrivingFrontTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTipsFront.setText(builderDrivingFrontTips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The three photo areas set index and open the chooser. Only mRlOk validates and submits.
        switch (v.getId()) {
            case R.id.rlIdFront:
                // 身份证正面
                index = 0;
                showChoosePicDialog();
                break;
            case R.id.rlIdVerso:
                // 身份证反面
                index = 1;
                showChoosePicDialog();
                break;
            case R.id.rlDriverFront:
                // 驾驶证正面
                index = 2;
                showChoosePicDialog();
                break;
            case R.id.mRlOk:
                // This local map shadows the field map, so the submit request gets its own fields
                // and the field map keeps only the token for recognition calls.
                Map<String, RequestBody> map = new HashMap<>();
                // This toast appears only when all seven recognized fields are empty. If any one
                // of them holds a value, the photo checks below decide.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(address) && TextUtils.isEmpty(nation) &&
                        TextUtils.isEmpty(identityNO) && TextUtils.isEmpty(bornDate) && TextUtils.isEmpty(gender) && TextUtils.isEmpty(driverLicenseNo)) {
                    showToast("请完善信息");
                } else {
                    // Checks run in a fixed order: ID front, ID back, back recognized, licence.
                    // Only the first missing step is reported. For example, with both ID photos
                    // uploaded but respId still false, the user is asked to re-recognize the ID
                    // back.
                    if (parts == null || parts.size() == 0) {
                        showToast("请上传身份证正面照片");
                    } else if (parts2 == null || parts2.size() == 0) {
                        showToast("请上传身份证反面照片");
                    } else if (!respId) {
                        showToast("请重新识别身份证反面照片");
                    } else if (parts3 == null || parts3.size() == 0) {
                        showToast("请上传驾驶证照片");
                    } else {
                        // driverLicenseNo starts as an empty string, so it is null only if
                        // drivingSuccess stored a null licence number from the response.
                        if (driverLicenseNo == null) {
                            showToast("驾驶证不正确，请重新上传");
                        } else {
                            map.put("name", TransformUtils.convertToRequestBody(name));
                            map.put("address", TransformUtils.convertToRequestBody(address));
                            map.put("nation", TransformUtils.convertToRequestBody(nation));
                            map.put("identityNO", TransformUtils.convertToRequestBody(identityNO));
                            map.put("bornDate", TransformUtils.convertToRequestBody(bornDate));
                            map.put("gender", TransformUtils.convertToRequestBody(gender));
                            map.put("driverLicenseNo", TransformUtils.convertToRequestBody(driverLicenseNo));
                            // The token is added again because this map is separate from the field
                            // map.
                            map.put("token", TransformUtils.convertToRequestBody(token));
                            // The dialog stays up until saveDriverInfoSuccess, onError or
                            // showError dismisses it.
                            loadingDialog = Newtils.createLoadingDialog(this);
                            loadingDialog.show();
                            driverPresenter.saveDriverInfo(map, parts, parts2, parts3, parts4);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 方法描述：showChoosePicDialog(选择图片来源) <br>
     */
    protected void showChoosePicDialog() {
        // Item 0 opens the gallery picker and item 1 the camera. Either way the result returns to
        // onActivityResult, where index still marks the slot.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    selectPhoto();
                    break;
                case 1:
                    takePhoto();
                    break;
            }
        });
        builder.create().show();
    }

    /***
     * 拍照上传图片
     */
    public void takePhoto() {
        // Camera capture of one image with a 3:2 crop frame and compression turned on. Request
        // code 909 is the code onActivityResult checks for camera results.
        PictureSelector.create(AddDriverInfoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .cropWH(800, 600)
                .withAspectRatio(3, 2) //裁剪比例
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageFormat(".png")
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .showCropGrid(true)
                .rotateEnabled(true)
                .forResult(909);
    }

    /**
     * 方法描述：selectPhoto(选取照片) <br>
     */
    public void selectPhoto() {
        // Same crop and compression settings as takePhoto, but from the gallery, returned under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(AddDriverInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .cropWH(800, 600)
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageFormat(".png")
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .showCropGrid(true)
                .rotateEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 方法描述：openAlbum(打开相册) <br>
     */
    public void openAlbum() {
        // Gallery variant with an 800x800 crop size and rotation off. It also uses CHOOSE_REQUEST,
        // so its result goes through the same gallery branch.
        PictureSelector.create(AddDriverInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .cropWH(800, 800)
                .withAspectRatio(3, 2) //裁剪比例
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compress(true)// 是否压缩
                .maxSelectNum(1)// 最大图片选择数量
                .showCropGrid(true)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(PictureConfig.CHOOSE_REQUEST);        //结果回调onActivityResult code
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the user confirmed with RESULT_OK, so cancelling the
        // picker leaves the slot's earlier parts and preview as they were.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, in line with maxSelectNum(1).
            if (selectList.size() > 0) {
                // The compressed path is read, matching the compress(true) option set when the
                // picker was opened.
                String compressPath = selectList.get(0).getCompressPath();
                // index routes the image: 0 fills parts and calls idFront, 1 fills parts2 and
                // calls idBack, 2 fills parts3 and calls driving. Each pick replaces the slot's
                // previous parts.
                if (index == 0) {
                    // Hides the slot's placeholder icon and text so the chosen image can show in
                    // their place.
                    mImgIdTipsFront.setVisibility(View.GONE);
                    tvIdTipsFront.setVisibility(View.GONE);
                    // 若文件太大 可选择进行压缩
                    File imageFile = new File(compressPath);
                    List<File> list = new ArrayList<>();
                    if (imageFile != null) {
                        list.add(imageFile);
                        // The file is sent under the form field name "file", alongside the
                        // token-only field map.
                        parts = TransformUtils.filesToMultipartBodyParts(list, "file");
                        loadingDialog = Newtils.createLoadingDialog(this);
                        loadingDialog.show();
                        driverPresenter.idFront(map, parts);
                    }
                    // The preview loads from the same path whether or not recognition later
                    // succeeds.
                    GlideUtil.loadImageView(AddDriverInfoActivity.this, compressPath, mImgIdFront);
                } else if (index == 1) {
                    mImgTipsVerso.setVisibility(View.GONE);
                    tvTipsVerso.setVisibility(View.GONE);
                    // 若文件太大 可选择进行压缩
                    File imageFile = new File(compressPath);
                    List<File> list = new ArrayList<>();
                    if (imageFile != null) {
                        list.add(imageFile);
                        parts2 = TransformUtils.filesToMultipartBodyParts(list, "file");
                        loadingDialog = Newtils.createLoadingDialog(this);
                        loadingDialog.show();
                        driverPresenter.idBack(map, parts2);
                    }
                    GlideUtil.loadImageView(AddDriverInfoActivity.this, compressPath, mImgIdVerso);
                } else if (index == 2) {
                    mImgTipsFront.setVisibility(View.GONE);
                    tvTipsFront.setVisibility(View.GONE);
                    // 若文件太大 可选择进行压缩
                    File imageFile = new File(compressPath);
                    List<File> list = new ArrayList<>();
                    if (imageFile != null) {
                        list.add(imageFile);
                        parts3 = TransformUtils.filesToMultipartBodyParts(list, "file");
                        loadingDialog = Newtils.createLoadingDialog(this);
                        loadingDialog.show();
                        driverPresenter.driving(map, parts3);
                    }
                    GlideUtil.loadImageView(AddDriverInfoActivity.this, compressPath, mImgDriverFront);
                }
            }
        } else if (requestCode == 909 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                String compressPath = selectList.get(0).getCompressPath();
                if (index == 0) {
                    mImgIdTipsFront.setVisibility(View.GONE);
                    tvIdTipsFront.setVisibility(View.GONE);
                    // 若文件太大 可选择进行压缩
                    File imageFile = new File(compressPath);
                    List<File> list = new ArrayList<>();
                    if (imageFile != null) {
                        list.add(imageFile);
                        parts = TransformUtils.filesToMultipartBodyParts(list, "file");
                        loadingDialog = Newtils.createLoadingDialog(this);
                        loadingDialog.show();
                        driverPresenter.idFront(map, parts);
                    }
                    GlideUtil.loadImageView(AddDriverInfoActivity.this, compressPath, mImgIdFront);
                } else if (index == 1) {
                    mImgTipsVerso.setVisibility(View.GONE);
                    tvTipsVerso.setVisibility(View.GONE);
                    // 若文件太大 可选择进行压缩
                    File imageFile = new File(compressPath);
                    List<File> list = new ArrayList<>();
                    if (imageFile != null) {
                        list.add(imageFile);
                        parts2 = TransformUtils.filesToMultipartBodyParts(list, "file");
                        loadingDialog = Newtils.createLoadingDialog(this);
                        loadingDialog.show();
                        driverPresenter.idBack(map, parts2);
                    }
                    GlideUtil.loadImageView(AddDriverInfoActivity.this, compressPath, mImgIdVerso);
                } else if (index == 2) {
                    mImgTipsFront.setVisibility(View.GONE);
                    tvTipsFront.setVisibility(View.GONE);
                    // 若文件太大 可选择进行压缩
                    File imageFile = new File(compressPath);
                    List<File> list = new ArrayList<>();
                    if (imageFile != null) {
                        list.add(imageFile);
                        parts3 = TransformUtils.filesToMultipartBodyParts(list, "file");
                        loadingDialog = Newtils.createLoadingDialog(this);
                        loadingDialog.show();
                        driverPresenter.driving(map, parts3);
                    }
                    GlideUtil.loadImageView(AddDriverInfoActivity.this, compressPath, mImgDriverFront);
                }
            }
        }
    }

    @Override
    public void idFrontSuccess(RespIdFront respond) {
        // The dialog is dismissed before the result is checked, so it closes on both success and
        // failure.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // On success, six response fields are copied into the values the confirm button checks and
        // submits, and the name and ID number are shown. On failure, the server message is shown,
        // or a generic one when it is empty.
        if (respond.isResult()) {
            RespIdFront.DataBean data = respond.getData();
            name = data.getName();// 用户姓名
            address = data.getAddress(); // 用户地址
            bornDate = data.getBornDate(); // 出生年月
            gender = data.getGender(); // 性别
            nation = data.getNation();
            identityNO = data.getIdNo(); //  用户身份证号码
            nameTv.setText(name);
            idNum.setText(identityNO);
            showToast("识别成功");
        } else {
            showToast(StringUtils.isEmptyString(respond.getMsg()) ? "请求数据有误" : respond.getMsg());
        }
    }

    @Override
    public void idBackSuccess(RespIdBack respond) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (respond.isResult()) {
            // Only the flag is recorded here; no data is read from the back-side response.
            respId = true;
            showToast("识别成功");
        } else {
            showToast(StringUtils.isEmptyString(respond.getMsg()) ? "请求数据有误" : respond.getMsg());
        }
    }

    @Override
    public void drivingSuccess(RespDriving respond) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (respond.isResult()) {
            RespDriving.DataBean data = respond.getData();
            // The licence number stored here is the value the confirm button checks for null and
            // submits.
            driverLicenseNo = data.getDriverLicenseNo(); // 驾驶证号
            driverName = data.getName();
            showToast("识别成功");
            // After successful licence recognition, the string shown is saved under the "car" key
            // in shared preferences.
            SharedUtils.setString(AddDriverInfoActivity.this, "car", "司机");
        } else {
            showToast(StringUtils.isEmptyString(respond.getMsg()) ? "请求数据有误" : respond.getMsg());
        }
    }

    @Override
    public void vehicleSuccess(RespVehicle respond) {
        // Only closes the dialog; the response content is not read here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCarTypeListSuccess(RespCarTypeList respond) {

    }

    @Override
    public void saveDriverInfoSuccess(RespDriverInfo respond) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (respond.isResult()) {
            // The event is posted on the default bus before finish(), so subscribers registered
            // elsewhere learn of the save. On failure the activity stays open with its fields
            // intact, so the user can retry.
            EventBus.getDefault().post(new SaveDriverInfoEvent(true));
            finish();
        } else {
            showToast(StringUtils.isEmptyString(respond.getMsg()) ? "请求数据有误" : respond.getMsg());
        }
    }

    @Override
    public void saveVehicleInfoSuccess(RespSaveVehicleInfo respond) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void vehicleBack(VehicleBackEntity vehicleBackEntity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null entity is ignored. When isResult() is true, the plate number is taken from the
        // response data; otherwise the user is asked to upload again.
        if (vehicleBackEntity != null) {
            if (vehicleBackEntity.isResult()) {
                driverLicenseNoBack = vehicleBackEntity.getData().getDriverPlateNumber();
            } else {
                showToast("识别失败，请重新上传！");
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Shows the message first, then closes any open loading dialog.
        showToast(msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Only closes the loading dialog; no message is shown for this error path.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getRootView() {
        // Layout resource that holds every view bound above.
        return R.layout.activity_add_driver_info;
    }

    @Override
    public String initActionBar() {
        // Title text for the action bar.
        return "司机身份认证";
    }
}

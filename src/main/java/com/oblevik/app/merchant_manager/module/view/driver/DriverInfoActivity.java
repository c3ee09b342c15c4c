/*
 * Takes photos of a driver's identity card and driving licence, sends each photo to the presenter
 * for recognition, and submits the recognised fields with the photos as one multipart save
 * request. Tapping one of four photo tiles sets flag (0 to 3) to mark the slot, checks permissions
 * and opens a gallery-or-camera dialog. The PictureSelector result comes back in onActivityResult,
 * which turns the file into a part list for that slot and calls the matching presenter method. The
 * presenter answers through the DriverInfoView callbacks, which dismiss the loading dialog and
 * fill the recognised fields. The OK tile checks those fields and part lists in order before
 * calling saveDriverInfo.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
import com.oblevik.app.merchant_manager.module.newAppView.bean.UpDataIdentityBean;
import com.oblevik.app.merchant_manager.module.presenter.driver.DriverInfoPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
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

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 驾车人  填写个人信息
 */
public class DriverInfoActivity extends BaseActivity implements DriverInfoView {

    /**
     * Request code 1, tested in onActivityResult's first branch and passed by openAlbum;
     * selectPhoto does not use it.
     */
    protected static final int CHOOSE_PICTURE = 1;
    /**
     * Request code 2, passed by selectPhoto, takePhoto and openCamera, so gallery picks and camera
     * shots both land in onActivityResult's TAKE_PICTURE branch.
     */
    protected static final int TAKE_PICTURE = 2;
    private CustomToolbar toolbar;

    /**
     * Preview images for the four slots: ID front (flag 0), ID back (flag 1), licence front (flag
     * 2) and the flag 3 slot. A tap clears the slot's preview, and the chosen photo is loaded into
     * it.
     */
    private ImageView mImgIdFront;
    private ImageView mImgIdVerso;
    private ImageView mImgDriverFront;
    private ImageView mImgDriverFrontBack;
    private RelativeLayout mRlFront;
    private RelativeLayout mRlVerso;
    private RelativeLayout mRlFront2;
    private RelativeLayout mRl_verso2;
    private RelativeLayout mRlOk;
    private TextView mTv;
    private TextView mTv2;
    private TextView tvVerso;
    private TextView tvFront;
    private TextView tvFront2;
    /**
     * Placeholder icons, hidden together with their tip TextViews once a photo is set for the slot
     * or the picker dialog is cancelled.
     */
    private ImageView mImgverso;
    private ImageView mImgFront;
    private ImageView mImgFront2;
    /**
     * Replaced by a new dialog before each network call that shows one. Every callback null-checks
     * it before dismissing, because gallery picks start recognition without creating one.
     */
    private Dialog loadingDialog;
    private String token;
    private DriverInfoPresenterImpl driverPresenter;
    /**
     * Holds only the token part. initView builds it once, and each recognition call (idFront,
     * idBack, driving) sends it with the photo parts.
     */
    private Map<String, RequestBody> map;
    private File mPhotoFile;
    /**
     * Slot selected by the last tile tap: 0 ID front, 1 ID back, 2 licence front, 3 the slot sent
     * through checkBackCehicle. onClick sets it before the picker dialog is answered, and the
     * dialog's cancel button and onActivityResult read it.
     */
    private int flag;
    /**
     * Path of the latest photo. The TAKE_PICTURE branch overwrites it with the cropped path only
     * when the picker returns at least one item, so an empty result keeps the previous path.
     */
    private String mPhotoPath;
    /**
     * Recognised fields. idFrontSuccess fills the ID fields and drivingSuccess fills
     * driverLicenseNo and driverName. All stay null until the matching recognition succeeds, and
     * the OK check reads them.
     */
    private String address;
    private String bornDate;
    private String driverLicenseNo;
    private String name;
    private String gender;
    private String nation;
    private String identityNO;
    /**
     * Set to true by a successful idBackSuccess. Nothing in this class sets it back to false, so
     * one successful back-side recognition satisfies the OK check for the rest of the activity's
     * life.
     */
    private boolean respId = false;
    private String driverName;
    /**
     * One-element part lists under the form name "file": parts for the ID front, parts2 for the ID
     * back, parts3 for the licence front, parts4 for slot 3. All four go to saveDriverInfo, but
     * the OK check requires only the first three.
     */
    private List<MultipartBody.Part> parts;
    private List<MultipartBody.Part> parts2;
    private List<MultipartBody.Part> parts3, parts4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the inherited provider field used in initPresenter is
        // read after the base setup.
        initPresenter();
    }

    private void initPresenter() {
        // This activity is passed as the view, so the presenter's results come back through the
        // DriverInfoView callbacks below.
        driverPresenter = new DriverInfoPresenterImpl(new DriverInfoModel(provider), this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The toolbar is the field assigned in initView, so initView has to run before this method
        // or the action bar is set to null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

        // All five tiles share this activity as their listener. onClick tells them apart by view
        // id.
        mRlFront.setOnClickListener(DriverInfoActivity.this);
        mRlVerso.setOnClickListener(DriverInfoActivity.this);
        mRl_verso2.setOnClickListener(DriverInfoActivity.this);
        mRlFront2.setOnClickListener(DriverInfoActivity.this);
        mRlOk.setOnClickListener(DriverInfoActivity.this);

        // The custom back button only finishes the activity. No recognised data or part lists are
        // kept.
        toolbar.setBackButtonOnClickListerner(view -> {
            finish();

        });
    }

    @Override
    protected void initView() {
        // Binds every view, styles the tip texts and builds the token map. The field checks
        // further down have no effect on any state.
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mTv = (TextView) findViewById(R.id.mTv);
        mTv2 = (TextView) findViewById(R.id.mTv2);
        mRlFront = (RelativeLayout) findViewById(R.id.mRl_front);
        mRlVerso = (RelativeLayout) findViewById(R.id.mRl_verso);
        mRl_verso2 = (RelativeLayout) findViewById(R.id.mRl_verso2);
        mRlFront2 = (RelativeLayout) findViewById(R.id.mRl_front2);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        mImgIdFront = (ImageView) findViewById(R.id.mImgIdFront);
        mImgIdVerso = (ImageView) findViewById(R.id.mImgIdVerso);
        mImgDriverFront = (ImageView) findViewById(R.id.mImgDriverFront);
        mImgDriverFrontBack = (ImageView) findViewById(R.id.mImgDriverFrontBack);
        tvVerso = (TextView) findViewById(R.id.tv_verso);
        tvFront = (TextView) findViewById(R.id.tv_front);
        tvFront2 = (TextView) findViewById(R.id.tv_front2);
        mImgverso = (ImageView) findViewById(R.id.mImg_verso);
        mImgFront = (ImageView) findViewById(R.id.mImg_front);
        mImgFront2 = (ImageView) findViewById(R.id.mImg_front2);

        changeTvColor();
        // The token defaults to an empty string when none is stored, and that value is still sent
        // as the "token" part.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));

        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(address) ||
                !TextUtils.isEmpty(nation) || !TextUtils.isEmpty(identityNO) ||
                !TextUtils.isEmpty(bornDate) || !TextUtils.isEmpty(gender)
                || !TextUtils.isEmpty(driverLicenseNo)) {

            if (parts != null && parts.size() != 0) {

                if (parts2 != null && parts2.size() != 0) {

                    if (parts3 != null && parts3.size() != 0) {

                    }
                }
            }
        }
    }

    private void changeTvColor() {
        // Each span colours a character range with end exclusive. For example, (2, 4) colours
        // characters 2 and 3 and (12, 15) colours 12 to 14. The indices are fixed, so changing a
        // string resource's text can shift or break the highlight, and an index past the string's
        // length throws.
        SpannableStringBuilder spanString = new SpannableStringBuilder(getResources().getString(R.string.tv_ID_tips));
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 12, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv.setText(spanString);

        SpannableStringBuilder spanString2 = new SpannableStringBuilder(getResources().getString(R.string.tv_driving_tips));
        spanString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 11, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv2.setText(spanString2);

        SpannableStringBuilder spanString3 = new SpannableStringBuilder(getResources().getString(R.string.tv_id_front));
        // The three slot captions use the same span (5, 7), which colours characters 5 and 6 of
        // each string.
        spanString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFront.setText(spanString3);
        SpannableStringBuilder spanString4 = new SpannableStringBuilder(getResources().getString(R.string.tv_id_verso));
        spanString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVerso.setText(spanString4);
        SpannableStringBuilder spanString5 = new SpannableStringBuilder(getResources().getString(R.string.tv_driving_front));
        spanString5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFront2.setText(spanString5);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    public void onClick(View view) {
        // Each photo tile follows the same steps: request permissions with code 0 or open the
        // picker, record the slot in flag, and clear that slot's preview.
        switch (view.getId()) {
            case R.id.mRl_front:
                // 选择照片
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    showChoosePicDialog();
                }

                // Assigned after the dialog call. This works because show() returns at once and
                // the choice is handled later.
                flag = 0;
                mImgIdFront.setImageBitmap(null);
                break;

            case R.id.mRl_front2:
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    showChoosePicDialog();
                }
                flag = 2;
                mImgDriverFront.setImageBitmap(null);
                break;
            case R.id.mRl_verso:
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    showChoosePicDialog();
                }
                flag = 1;
                mImgIdVerso.setImageBitmap(null);
                break;
            case R.id.mRl_verso2:
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    showChoosePicDialog();
                }
                flag = 3;
                mImgDriverFrontBack.setImageBitmap(null);

                break;
            // Submit runs the checks in a fixed order and stops at the first failure with one
            // toast: any recognised field non-empty, ID front parts, ID back parts, respId,
            // licence parts, then driverLicenseNo non-null. Because the first test is an OR, for
            // example a recognised ID front alone passes it even if the licence was never
            // recognised.
            case R.id.mRl_ok:
                // 点击完成
                Map<String, RequestBody> body = new HashMap<>();
                if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(address) ||
                        !TextUtils.isEmpty(nation) || !TextUtils.isEmpty(identityNO) ||
                        !TextUtils.isEmpty(bornDate) || !TextUtils.isEmpty(gender)
                        || !TextUtils.isEmpty(driverLicenseNo)) {

                    if (parts != null && parts.size() != 0) {

                        if (parts2 != null && parts2.size() != 0) {

                            if (respId) {
                                if (parts3 != null && parts3.size() != 0) {
                                    if (driverLicenseNo != null) {
                                        body.put("name", TransformUtils.convertToRequestBody(name));
                                        body.put("address", TransformUtils.convertToRequestBody(address));
                                        body.put("nation", TransformUtils.convertToRequestBody(nation));
                                        body.put("identityNO", TransformUtils.convertToRequestBody(identityNO));
                                        body.put("bornDate", TransformUtils.convertToRequestBody(bornDate));
                                        body.put("gender", TransformUtils.convertToRequestBody(gender));
                                        body.put("driverLicenseNo", TransformUtils.convertToRequestBody(driverLicenseNo));
                                        body.put("token", TransformUtils.convertToRequestBody(token));
                                        // Sends the seven text fields plus token as a separate map
                                        // (not the shared map), together with all four part lists.
                                        // parts4 may still be null here because nothing above
                                        // checks it.
                                        driverPresenter.saveDriverInfo(body, parts, parts2, parts3, parts4);
                                        // The loading dialog opens after the request is started
                                        // and is dismissed by saveDriverInfoSuccess, showError or
                                        // onError.
                                        loadingDialog = Newtils.createLoadingDialog(DriverInfoActivity.this);
                                        loadingDialog.show();
                                    } else {
                                        showShortToast("驾驶证不正确，请重新上传");
                                    }
                                } else {
                                    showShortToast("请上传驾驶证照片");
                                }
                            } else {
                                showShortToast("请重新识别身份证反面照片");
                            }
                        } else {
                            showShortToast("请上传身份证反面照片");
                        }
                    } else {
                        showShortToast("请上传身份证正面照片");
                    }
                } else {
                    showShortToast("请完善信息");
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches every request made in onClick. Any other code is ignored here.
        if (requestCode == 0) {
            // A single denied permission sends the user to the permission explanation and aborts.
            // The picker opens only when every result is granted.
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    InitPermissionUtils.showPermissions(this.getActivity(), permissions);
                    return;
                }
            }
            showChoosePicDialog();

        }

    }

    @Override
    public void vehicleBack(VehicleBackEntity entity) {
        // Callback for the flag 3 upload through checkBackCehicle. It dismisses the loading dialog
        // and shows the returned message. It does not change the OK check.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (entity != null) {
            showLongToast(entity.getMsg());
        }
    }

    /**
     * These DriverInfoView callbacks are left empty because this screen does not start those
     * requests.
     */
    @Override
    public void vehicleSuccess(RespVehicle respVehicle) {

    }

    @Override
    public void showCarTypeListSuccess(RespCarTypeList respCarTypeList) {

    }

    @Override
    public void saveVehicleInfoSuccess(RespSaveVehicleInfo respSaveVehicleInfo) {

    }

    @Override
    public void idFrontSuccess(RespIdFront respIdFront) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // On success the six ID fields are overwritten with the recognised values, so re-uploading
        // the front replaces earlier data. On failure the old values stay.
        if (respIdFront.isResult()) {
            RespIdFront.DataBean data = respIdFront.getData();
            name = data.getName();
            address = data.getAddress();
            bornDate = data.getBornDate();
            gender = data.getGender();
            nation = data.getNation();
            identityNO = data.getIdNo();
            showShortToast("识别成功");
        } else {
            String msg = respIdFront.getMsg();
            // Falls back to a fixed message when the server message is empty.
            showShortToast(StringUtils.isEmptyString(msg) ? "请求数据有误" : msg);
        }
    }

    @Override
    public void idBackSuccess(RespIdBack respIdBack) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (respIdBack.isResult()) {
            // Only a successful result sets the flag. A failed retry leaves an earlier success in
            // place.
            respId = true;
            showShortToast("识别成功");
        } else {
            String msg = respIdBack.getMsg();
            showShortToast(StringUtils.isEmptyString(msg) ? "请求数据有误" : msg);
        }
    }

    @Override
    public void drivingSuccess(RespDriving respDriving) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (respDriving.isResult()) {
            RespDriving.DataBean data = respDriving.getData();
            // driverLicenseNo may still be null when recognition succeeds without a number, and
            // the OK check stops on that case. driverName is stored but not sent.
            driverLicenseNo = data.getDriverLicenseNo();
            driverName = data.getName();

            showShortToast("识别成功");
        } else {
            String msg = respDriving.getMsg();
            showShortToast(StringUtils.isEmptyString(msg) ? "请求数据有误" : msg);
        }
    }

    /**
     * 弹出选择照片的对话框
     */
    protected void showChoosePicDialog() {
        // Item indexes map to actions: 0 opens the gallery picker and 1 opens the camera. Cancel
        // hides the slot's placeholder icon and tip for flags 0 to 2. For flag 3 it hides nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = new String[]{"选择本地照片", "拍照"};

        builder.setNegativeButton("取消", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (flag == 0) {
                    mImgFront.setVisibility(View.GONE);
                    tvFront.setVisibility(View.GONE);
                } else if (flag == 1) {
                    mImgverso.setVisibility(View.GONE);
                    tvVerso.setVisibility(View.GONE);
                } else if (flag == 2) {
                    mImgFront2.setVisibility(View.GONE);
                    tvFront2.setVisibility(View.GONE);
                }

            }
        });
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        selectPhoto();
                        break;
                    case 1:
                        takePhoto();
                        break;
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void saveDriverInfoSuccess(RespDriverInfo respDriverInfo) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (respDriverInfo.isResult()) {
            String msg = respDriverInfo.getMsg();
            // Any message other than the exact text "success" is shown. msg is dereferenced here
            // without the null check used in the failure branch.
            if (!msg.equals("success")) {
                showShortToast(msg);
            }
            // Tells subscribers the identity data changed. Then a fixed role value is stored under
            // the "car" key before DriverInfoActivity2 opens. This activity is not finished here.
            EventBus.getDefault().post(new UpDataIdentityBean(true));

            SharedUtils.setString(this, "car", "司机");
            startActivity(DriverInfoActivity2.class);

        } else {
            String msg = respDriverInfo.getMsg();
            showShortToast(StringUtils.isEmptyString(msg) ? "请求数据有误" : msg);
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        showLongToast(msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //选择照片
    public void selectPhoto() {

        // Single-image gallery pick with a 3:2 freestyle crop and compression to PNG. The cut path
        // of this crop is what onActivityResult reads.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .cropWH(800, 600)
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .enableCrop(true)
                .compress(true)
                .scaleEnabled(true)
                .imageFormat(".png")
                .freeStyleCropEnabled(true)//剪裁框是否可拖拽
                .isDragFrame(false)//可拖动裁剪框
                .showCropGrid(true)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(true)//是否可旋转图片
                .forResult(TAKE_PICTURE);//结果回调onActivityResult code

    }

    //拍照
    public void takePhoto() {

        // Same crop and compression settings as selectPhoto, but it starts from the camera. The
        // result arrives under the same TAKE_PICTURE code.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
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

    private void openAlbum() {
        // Generic image picker whose result comes back under CHOOSE_PICTURE.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo path is built before launch and kept in mPhotoPath and mPhotoFile. The camera
        // writes there through the content URI.
        mPhotoPath = PictureUtils.getSDPath() + "/" + PictureUtils.getPhotoFileName();
        mPhotoFile = new File(mPhotoPath);
        // 确保文件夹路径存在
        mPhotoFile.getParentFile().mkdirs();
        // The authority string has to match a FileProvider declared in the app manifest, or
        // getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this, "com.oblevik.app.merchant_manager.provider", mPhotoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results under CHOOSE_PICTURE. Both SDK branches below run the same flag 0 to 2
        // steps: load the preview through PictureUtils, hide the placeholder, compress with Luban,
        // then upload the compressed file. Flag 3 has no case here.
        if (requestCode == CHOOSE_PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, matching maxSelectNum(1).
                if (localMedia.size() > 0) {
                    mPhotoPath = localMedia.get(0).getCutPath();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4以上版本使用这个方法处理图片
                    if (flag == 0) {

                        String path = PictureUtils.handleImageOnKitkat(DriverInfoActivity.this, data, mImgIdFront);
                        tvFront.setVisibility(View.GONE);
                        mImgFront.setVisibility(View.GONE);

                        // Compression runs asynchronously. The part list is assigned and
                        // recognition is started only in onSuccess, so parts stays at its earlier
                        // value until compression finishes. A null file or a compression error
                        // leaves it unchanged and silent.
                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                List<File> list = new ArrayList<>();
                                if (file != null) {
                                    list.add(file);
                                    parts = TransformUtils.filesToMultipartBodyParts(list, "file");

                                    driverPresenter.idFront(map, parts);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

                    } else if (flag == 1) {
                        String path = PictureUtils.handleImageOnKitkat(DriverInfoActivity.this, data, mImgIdVerso);
                        mImgverso.setVisibility(View.GONE);
                        tvVerso.setVisibility(View.GONE);
                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                List<File> list = new ArrayList<>();
                                if (file != null) {
                                    list.add(file);
                                    parts2 = TransformUtils.filesToMultipartBodyParts(list, "file");

                                    driverPresenter.idBack(map, parts2);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

                    } else if (flag == 2) {

                        String path = PictureUtils.handleImageOnKitkat(DriverInfoActivity.this, data, mImgDriverFront);
                        mImgFront2.setVisibility(View.GONE);
                        tvFront2.setVisibility(View.GONE);

                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                List<File> list = new ArrayList<>();
                                if (file != null) {
                                    list.add(file);
                                    parts3 = TransformUtils.filesToMultipartBodyParts(list, "file");

                                    driverPresenter.driving(map, parts3);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                } else {
                    if (flag == 0) {

                        String path = PictureUtils.handleImageOnKitkat(DriverInfoActivity.this, data, mImgIdFront);
                        tvFront.setVisibility(View.GONE);
                        mImgFront.setVisibility(View.GONE);

                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                List<File> list = new ArrayList<>();
                                if (file != null) {
                                    list.add(file);
                                    parts = TransformUtils.filesToMultipartBodyParts(list, "file");

                                    driverPresenter.idFront(map, parts);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

                    } else if (flag == 1) {
                        String path = PictureUtils.handleImageOnKitkat(DriverInfoActivity.this, data, mImgIdVerso);
                        mImgverso.setVisibility(View.GONE);
                        tvVerso.setVisibility(View.GONE);
                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                List<File> list = new ArrayList<>();
                                if (file != null) {
                                    list.add(file);
                                    parts2 = TransformUtils.filesToMultipartBodyParts(list, "file");

                                    driverPresenter.idBack(map, parts2);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

                    } else if (flag == 2) {

                        String path = PictureUtils.handleImageOnKitkat(DriverInfoActivity.this, data, mImgDriverFront);
                        mImgFront2.setVisibility(View.GONE);
                        tvFront2.setVisibility(View.GONE);

                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                List<File> list = new ArrayList<>();
                                if (file != null) {
                                    list.add(file);
                                    parts3 = TransformUtils.filesToMultipartBodyParts(list, "file");

                                    driverPresenter.driving(map, parts3);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                }
            }

        }
        // Handles every PictureSelector result from selectPhoto and takePhoto. Each slot wraps
        // mPhotoPath in a one-file part list, opens a loading dialog, starts the slot's request,
        // then loads the preview with Glide. Flag 3 goes to checkBackCehicle and is answered in
        // vehicleBack.
        if (requestCode == TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {

                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia.size() > 0) {
                    mPhotoPath = localMedia.get(0).getCutPath();
                }

                if (flag == 0) {
                    List<File> list = new ArrayList<>();
                    // The cropped file is uploaded as is, without the Luban step used in the
                    // CHOOSE_PICTURE branch.
                    list.add(new File(mPhotoPath));
                    parts = TransformUtils.filesToMultipartBodyParts(list, "file");
                    loadingDialog = Newtils.createLoadingDialog(this);
                    loadingDialog.show();

                    driverPresenter.idFront(map, parts);
                    Glide.with(DriverInfoActivity.this).load(mPhotoPath).into(mImgIdFront);
                    mImgFront.setVisibility(View.GONE);
                    tvFront.setVisibility(View.GONE);

                } else if (flag == 1) {
                    List<File> list = new ArrayList<>();
                    list.add(new File(mPhotoPath));
                    parts2 = TransformUtils.filesToMultipartBodyParts(list, "file");
                    loadingDialog = Newtils.createLoadingDialog(this);
                    loadingDialog.show();

                    driverPresenter.idBack(map, parts2);
                    Glide.with(DriverInfoActivity.this).load(mPhotoPath).into(mImgIdVerso);
                    mImgverso.setVisibility(View.GONE);
                    tvVerso.setVisibility(View.GONE);
                } else if (flag == 2) {
                    List<File> list = new ArrayList<>();
                    list.add(new File(mPhotoPath));
                    parts3 = TransformUtils.filesToMultipartBodyParts(list, "file");
                    loadingDialog = Newtils.createLoadingDialog(this);
                    loadingDialog.show();

                    driverPresenter.driving(map, parts3);
                    Glide.with(DriverInfoActivity.this).load(mPhotoPath).into(mImgDriverFront);
                    mImgFront2.setVisibility(View.GONE);
                    tvFront2.setVisibility(View.GONE);
                } else if (flag == 3) {
                    List<File> list = new ArrayList<>();
                    list.add(new File(mPhotoPath));
                    parts4 = TransformUtils.filesToMultipartBodyParts(list, "file");
                    loadingDialog = Newtils.createLoadingDialog(this);
                    loadingDialog.show();

                    driverPresenter.checkBackCehicle(this, parts4);
                    Glide.with(DriverInfoActivity.this).load(mPhotoPath).into(mImgDriverFrontBack);
                    // Slot 3 hides the licence-front placeholder and tip (mImgFront2, tvFront2),
                    // the same views hidden for flag 2.
                    mImgFront2.setVisibility(View.GONE);
                    tvFront2.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 压缩图片
     */
    public void compressLB(String filePath, OnCompressListener onCompressListener) {
        // Luban compresses on its own worker and reports through the listener. The ignoreBy
        // threshold of 100 is handed to Luban, which leaves images under that size uncompressed.
        Luban.with(this)
                .load(filePath)                   //传入要压缩的图片
                .ignoreBy(100)  //设置忽略大小
                .setCompressListener(onCompressListener)
                .launch();
    }

}

/*
 * Registers a driver's vehicle in three stages. At start it loads the load-capacity types into a
 * spinner. The user then picks or photographs a vehicle licence image, which Luban compresses and
 * the presenter sends off for recognition; vehicleSuccess fills the plate and type fields from the
 * result. On submit, onClick checks that a photo part, a spinner selection and the recognised
 * values all exist, and that the typed fields still match those values, before calling
 * saveVehicleInfo. A successful save opens DriverAuthSuccessActivity with the plate, tonnage and
 * vehicle type. Fields such as parts, plateNumber, entranceFeeCapacityId, typeId and tonnage carry
 * state between the callbacks, so submitting only succeeds after the upload and recognition
 * callbacks have run.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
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
import com.oblevik.app.merchant_manager.module.presenter.driver.DriverInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.driver.DriverInfoPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.PictureUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.utils.permission.InitPermissionUtils;
import com.oblevik.app.merchant_manager.utils.permission.PermissionsUtil;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissonItem;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddCarActivity extends BaseActivity implements DriverInfoView,PermissionCallback {

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult; the two
     * values only need to differ from each other.
     */
    protected static final int TAKE_PICTURE = 2;
    protected static final int CHOOSE_PICTURE = 1;

    private TextView mEdCarType;
    /**
     * Copy of the recognised vehicle type, forwarded to the success screen under the key
     * vehicle_type.
     */
    String vehicleType;
    private TextView mEdCarNum;
    private TextView mTvTips;
    private ImageView mImgFront;
    private TextView mTvWeight;
    private RelativeLayout mRlFront;
    private RelativeLayout mRlOk;
    private CustomToolbar toolbar;
    private TextView mTv;
    private ImageView mImg;
    private String mPhotoPath;
    private DriverInfoPresenter presenter;
    private NiceSpinner spinner;

    private String carryingCapacity;
    /**
     * Car-type id mapped to its carrying-capacity text. This is a HashMap, so its iteration order
     * sets the spinner order, which is not guaranteed to follow the order the server sent.
     */
    private Map<Integer,String> map=new HashMap<>();
    /**
     * Id of the selected spinner entry. It stays null until the type list arrives, and while it is
     * null onClick refuses to submit.
     */
    private Integer typeId;
    /**
     * Multipart parts of the latest compressed photo, set in the compression callbacks. The same
     * list is used for the recognition request and for the final save.
     */
    private List<MultipartBody.Part> parts;
    private String token;
    /**
     * Form fields sent with every recognition request; built once in initView and holding only the
     * token.
     */
    private Map<String, RequestBody> map1;
    private String plateNumberBack;//车牌号
    /**
     * Vehicle type as recognised from the photo; the typed type field must equal it before a save
     * is sent.
     */
    private String entranceFeeCapacityId;//车型
    private String tonnage;
    private String licensePlate;//车牌号码
    private String load;//载重
    /**
     * Identification number read from the photo; sent unchanged in the save request.
     */
    private String vehicleDrivingLicenseNumber;
    private File mPhotoFile;
    private int id,id1;
    /**
     * Plate recognised from the photo; the typed plate must equal it exactly, after trimming, for
     * the save to proceed.
     */
    private String plateNumber;

    List<PermissonItem> permissonItems = new ArrayList<PermissonItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        spinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // These three views route their clicks to onClick, which switches on the view id.
        mRlFront.setOnClickListener(this);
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
        // The presenter has to exist before getCarTypeList is called at the end of this method.
        initPresenter();
        toolbar = findViewById(R.id.toolbar);
        mTv = findViewById(R.id.mTv);
        mImgFront = findViewById(R.id.mImg_front);
        mTvTips = findViewById(R.id.mTv_tips);
        mRlFront = findViewById(R.id.mRl_front);
        mEdCarNum = findViewById(R.id.mEd_carNum);
        mTvWeight = findViewById(R.id.mTv_weight);
        mRlOk = findViewById(R.id.mRl_ok);
        spinner = findViewById(R.id.spinner);
        mImg = findViewById(R.id.mImg);
        mEdCarType =findViewById(R.id.mEd_cartype);
        changeColors();

        permissonItems.add(new PermissonItem(Manifest.permission_group.CAMERA, "相机", R.drawable.permission_ic_camera));
        permissonItems.add(new PermissonItem(Manifest.permission_group.STORAGE, "读写权限", R.drawable.permission_ic_memory));

        // Token stored under the key token, or an empty string if none is stored; it is sent in
        // either case.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        map1 = new HashMap<>();
        map1.put("token", TransformUtils.convertToRequestBody(token));
        // Starts loading the capacity types; the answer arrives in showCarTypeListSuccess, which
        // fills the spinner.
        presenter.getCarTypeList(token);

    }

    /**
     * Colours fixed character ranges of the two tip strings. Span ends are exclusive, so 2 to 4
     * covers the third and fourth characters. The offsets assume each resource string is at least
     * that long; setSpan throws otherwise.
     */
    private void changeColors() {
        String vehicle_tips = getResources().getString(R.string.tv_vehicle_tips);
        SpannableStringBuilder builder = new SpannableStringBuilder(vehicle_tips);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230));
        builder.setSpan(colorSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan1, 11, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTv.setText(builder);

        String t = getResources().getString(R.string.tv_vehicle_tips2);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(t);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230));
        builder1.setSpan(colorSpan2, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTips.setText(builder1);
    }

    private void initPresenter() {
        // Pairs a model with a presenter whose results come back through this activity's
        // DriverInfoView methods.
        DriverInfoModel model = new DriverInfoModel(provider);
        presenter = new DriverInfoPresenterImpl(model, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.mRl_front:
                // Clears the previous preview before a new photo is chosen.
                mImg.setImageBitmap(null);
                // A toast is shown and nothing opens when either check returns true. Only when
                // both return false are the runtime permissions checked; any that are missing are
                // requested with code 0 instead of showing the picker.
                if (PermissionsUtil.getInstance().RequestCAMERA(AddCarActivity.this)) {
                    showShortToast("您没有授予相机权限,请到设置中打开");
                } else if (PermissionsUtil.getInstance().RequestStore(AddCarActivity.this)) {
                    showShortToast("您没有授予存储,请到设置中打开");
                } else {
                    if (InitPermissionUtils.lacksPermissions(AddCarActivity.this, InitPermissionUtils.permissions)) {
                        ActivityCompat.requestPermissions(AddCarActivity.this, InitPermissionUtils.permissions, 0);
                    } else {
                        showChoosePicDialog();
                    }
                }
                break;
            case R.id.mEd_carNum:
                break;
            case R.id.mRl_ok:
                // Both typed values are trimmed so that surrounding spaces don't break the
                // equality checks below.
                final String inputPlateNumber = mEdCarNum.getText().toString().trim();
                final String inputCarType = mEdCarType.getText().toString().trim();//提交  载重类型   注意

                if (map == null&&map.size()==0) {

                } else {
                    Iterator iter = map.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        id1 = (int) entry.getKey();}
                }



                // This toast appears only when all six values are empty; a single non-empty value
                // moves the flow on to the following checks.
                if (TextUtils.isEmpty(plateNumber) && TextUtils.isEmpty(entranceFeeCapacityId) && TextUtils.isEmpty(vehicleDrivingLicenseNumber) && TextUtils.isEmpty(tonnage) && TextUtils.isEmpty(inputPlateNumber) && TextUtils.isEmpty(inputCarType)) {
                    showShortToast("请完善信息");
                } else if (parts==null||parts.size()==0) {
                    showShortToast("请上传行驶证照片");
                }else if(typeId==null){
                    showShortToast("您有信息待完善，请先完善信息。");
                } else if (plateNumber == null ||entranceFeeCapacityId==null) {
                    showShortToast("信息识别失败，请重新上传");
                } else if (inputPlateNumber.equals(plateNumber)&&inputCarType.equals(entranceFeeCapacityId)) {
                    // A local map shadows the field of the same name and holds only the form
                    // fields for this save call.
                    Map<String,RequestBody> map=new HashMap<>();
                    map.put("token",TransformUtils.convertToRequestBody(token));
                    map.put("plateNumber",TransformUtils.convertToRequestBody(inputPlateNumber));
                    // carryingCapacity receives the recognised vehicle-type text, while tonnage
                    // receives the spinner id as a string; for example, typeId 3 becomes "3".
                    map.put("carryingCapacity",TransformUtils.convertToRequestBody(inputCarType));
                    map.put("vehicleDrivingLicenseNumber",TransformUtils.convertToRequestBody(vehicleDrivingLicenseNumber));
                    map.put("tonnage",TransformUtils.convertToRequestBody(typeId+""));//传Id
                    // The same photo part list is passed for both part arguments.
                    presenter.saveVehicleInfo(map,parts,parts);
                } else  {
                    showShortToast("信息填写有误，请检查后完成认证");
                }
                break;
        }
    }

    @Override
    public void vehicleSuccess(RespVehicle respVehicle) {
        // On success this caches the values that onClick compares against and shows them in the
        // editable fields; on failure it shows the server message.
        if(respVehicle.isResult()){
            RespVehicle.DataBean data = respVehicle.getData();
            if(data!=null) {
               // plateNumber and licensePlate both take the licence plate; the first is compared
               // on submit and the second fills the field.
               plateNumber = data.getLicensePlate();
                entranceFeeCapacityId = data.getVehicleType();
                vehicleType = entranceFeeCapacityId;
                vehicleDrivingLicenseNumber = data.getVehicleIdentificationNo();
                licensePlate = data.getLicensePlate();

                mEdCarNum.setText(licensePlate);
                mEdCarType.setText(entranceFeeCapacityId);
                showShortToast("识别成功");
            }
        }else{
            // Falls back to a fixed message when the server message is empty.
            showShortToast(StringUtils.isEmptyString(respVehicle.getMsg())?"暂无数据":respVehicle.getMsg());
        }
    }

    @Override
    public void showCarTypeListSuccess(RespCarTypeList respCarTypeList) {
        if(respCarTypeList.isResult()){
            List<RespCarTypeList.DataBean> data = respCarTypeList.getData();
            if(data!=null&&data.size()!=0){
                for (RespCarTypeList.DataBean carTypeBean : data) {
                    carryingCapacity = carTypeBean.getCarryingCapacity();
                    id = carTypeBean.getId();
                    // A repeated id overwrites the earlier entry, so each id appears only once in
                    // the spinner.
                    map.put(id,carryingCapacity) ;
                }

                //遍历集合
                final List<String> list = new ArrayList<>();
                List<Integer> list2 = new ArrayList<>();
                if (map != null) {
                    Iterator iter = map.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Integer id2 = (Integer) entry.getKey();
                        String str= (String) entry.getValue();
                            list.add(str);
                            list2.add(id2);
                    }
                }


                //将车辆载重类型添加到spinner中
                if (list != null &&list.size()!=0&&list2!=null&&list2.size()!=0) {
                    spinner.attachDataSource(list);
                    // Preselects the first entry so that typeId and tonnage are valid even if the
                    // user never touches the spinner.
                    typeId = list2.get(0);
                    tonnage = list.get(0);
                    // On each selection, tonnage and typeId move together by position, which keeps
                    // the text and the id in step.
                    spinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tonnage = list.get(position);
                            typeId = list2.get(position);
                        }
                    });
                } else {
                    showShortToast("暂无载重类型数据");
                }
            }
        }else{
            showShortToast(StringUtils.isEmptyString(respCarTypeList.getMsg())?"暂无数据":respCarTypeList.getMsg());
        }
    }

    @Override
    public void saveDriverInfoSuccess(RespDriverInfo info) {

    }

    @Override
    public void saveVehicleInfoSuccess(RespSaveVehicleInfo saveVehicleInfo) {
        // Passes the recognised plate, the spinner tonnage text and the recognised type to the
        // success screen under the keys it reads.
        if(saveVehicleInfo.isResult()){
            Bundle bundle = new Bundle();
            bundle.putString("plate_number", plateNumber);
            bundle.putString("tonnage", tonnage);
            bundle.putString("vehicle_type",vehicleType);
            startActivity(DriverAuthSuccessActivity.class, bundle);
        }else{
            showShortToast(StringUtils.isEmptyString(saveVehicleInfo.getMsg())?"暂无数据":saveVehicleInfo.getMsg());
        }
    }

    @Override
    public void drivingSuccess(RespDriving respDriving) {

    }

    @Override
    public void idFrontSuccess(RespIdFront respIdFront) {

    }

    @Override
    public void idBackSuccess(RespIdBack respIdBack) {

    }

    @Override
    public void vehicleBack(final VehicleBackEntity entity) {
     // Keeps the load value from the returned entity when one arrives.
     if(entity!=null){
            load = entity.getData().getLoad();
     }
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
    }
    /**
     * Offers the album at index 0 and the camera at index 1. Cancel shows the placeholder image
     * and the tips again, which a chosen photo hides.
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] items = new String[]{"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mImgFront.setVisibility(View.VISIBLE);
                mTvTips.setVisibility(View.VISIBLE);
            }
        });
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permissions are checked again before each choice; if either check returns true,
                // a toast is shown and neither the album nor the camera opens.
                if (PermissionsUtil.getInstance().RequestCAMERA(AddCarActivity.this)) {
                    showShortToast("您没有授予相机权限,请到设置中打开");
                } else if (PermissionsUtil.getInstance().RequestStore(AddCarActivity.this)) {
                    showShortToast("您没有授予存储,请到设置中打开");
                } else {
                    switch (which) {
                        case 0:
                            openAlbum();
                            break;
                        case 1:
                            openCamera();
                            break;
                    }
                }
            }
        });
        builder.create().show();
    }

    private void openAlbum() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE);//打开相册
    }


    private void openCamera() {
        //调用相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Builds the target path from PictureUtils and creates its parent folders so the camera
        // app can write the file there.
        mPhotoPath = PictureUtils.getSDPath() + "/" + PictureUtils.getPhotoFileName();
        mPhotoFile = new File(mPhotoPath);
        mPhotoFile.getParentFile().mkdirs();
        // The camera app gets a FileProvider content Uri with read permission granted, because
        // plain file Uris can't be handed to other apps on newer Android versions.
        Uri contentUri = FileProvider.getUriForFile(AddCarActivity.this, "com.oblevik.app.merchant_manager.provider", mPhotoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 设置FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Every successful result ends the same way: the image is compressed, wrapped as a multipart
     * part named file, stored in parts and sent with map1 to presenter.vehicle for recognition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PICTURE && resultCode == RESULT_OK) {//在API19以后从相册选图已经不是图片真实路径了
            if (data != null) {
                // Both branches run the same steps; only this one shows a toast when compression
                // fails.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Resolves the returned Uri to a file path for compression; the preview view
                    // is passed to the same call.
                    String filePath = PictureUtils.handleImageOnKitkat(AddCarActivity.this, data, mImg);//处理图片
                    mImgFront.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.GONE);
                    compressLB(filePath, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            List<File> list = new ArrayList<>();
                            if (file != null) {
                                list.add(file);
                                parts=TransformUtils.filesToMultipartBodyParts(list,"file");
                                presenter.vehicle(map1,parts);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showShortToast("图片压缩失败，请重新上传");
                        }
                    });
                } else {
                    String filePath = PictureUtils.handleImageOnKitkat(AddCarActivity.this, data, mImg);//处理图片
                    mImgFront.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.GONE);
                    compressLB(filePath, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            List<File> list = new ArrayList<>();
                            if (file != null) {
                                list.add(file);
                                parts=TransformUtils.filesToMultipartBodyParts(list,"file");
                                presenter.vehicle(map1,parts);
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
            // The full-size bitmap is decoded from the camera file for the preview, while
            // compression of the same path runs separately and finishes later.
            Bitmap bitmap = BitmapFactory.decodeFile(mPhotoPath, null);
            compressLB(mPhotoPath, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    List<File> list = new ArrayList<>();
                    list.add(file);
                    parts = TransformUtils.filesToMultipartBodyParts(list, "file");
                    presenter.vehicle(map1, parts);
                }

                @Override
                public void onError(Throwable e) {
                    showShortToast("图片压缩失败，请重新上传");
                }
            });
            mImg.setImageBitmap(bitmap);
            mImgFront.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
        }
    }
    /**
     * Luban leaves files under 100 KB uncompressed and reports its output file or error through
     * the listener after the work finishes.
     */
    public void compressLB(String filePath,OnCompressListener listener){
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setCompressListener(listener).launch();
    }
    @Override
    public void showError(ErrorBody error) {
        showShortToast(error.getMsg());

    }

    @Override
    public void onClose() {
        // Permission callbacks: onClose only shows a reminder, while onFinish opens the picker
        // dialog.
        showShortToast("为了正常使用，请开启相关权限吧~");
    }

    @Override
    public void onFinish() {
        showChoosePicDialog();
    }

    @Override
    public void onDeny(String permission, int position) {

    }

    @Override
    public void onGuarantee(String permission, int position) {

    }

}

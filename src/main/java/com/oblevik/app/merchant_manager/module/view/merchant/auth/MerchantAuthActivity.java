/*
 * Drives the merchant verification screen, where the user enters a company name, principal name
 * and phone and uploads a photo from which the server returns a social credit code. Typing in the
 * company name field asks the presenter for matching companies, and picking one opens
 * MerchantRegisterActivity with that company's id. Photos come from PictureSelector (gallery or
 * camera, cropped) or a plain content pick. They are turned into multipart parts and sent with the
 * stored token to getSocialCode, and the returned code fills mEdSocialCode. The confirm button
 * validates the text fields and sends them, with the parts from the last photo, through
 * newUserAddCompany; the presenter reports each result back through the MerchantAuthView
 * callbacks.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.auth;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.merchant.SearchAdapter;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompany;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyByName;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespSocialCode;
import com.oblevik.app.merchant_manager.module.modle.merchant.MerchantAuthModel;
import com.oblevik.app.merchant_manager.module.presenter.merchant.MerchantAuthPresenter;
import com.oblevik.app.merchant_manager.module.presenter.merchant.MerchantAuthPresenterImpl;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.IsMobile;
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

import me.weyye.hipermission.PermissonItem;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the MerchantAuthView handed to MerchantAuthPresenterImpl in initPresenter, so each
 * presenter result arrives in one of the callback methods below on this instance.
 */
public class MerchantAuthActivity extends BaseActivity implements MerchantAuthView {

    /**
     * Login token read through SharedUtils in initView, with an empty string when none is stored;
     * it is sent with every lookup, upload and add-company request.
     */
    private String token;
    private TextView tv,tv2,tv3;
    private TextView tvName;
    private List<String> companyList;
    private MerchantAuthPresenter presenter;
    /**
     * Multipart fields for the social-code upload: only the token body, built once in initView and
     * reused by every getSocialCode call.
     */
    private Map<String, RequestBody> map;
    /**
     * File parts of the most recently chosen photo, replaced on each new photo; confirm also sends
     * them, so the company is submitted with the last uploaded photo, or with null if no photo was
     * chosen.
     */
    private List<MultipartBody.Part> parts;
    private AutoCompleteTextView mEdCompanyName;
    private EditText mEdPrincipalName, mEdPrincipalPhone;
    private TextView tvName2,tvName3;
    private RelativeLayout mRlPhoto,mRlOk;
    /**
     * Request codes checked in onActivityResult; selectPhoto and takePhoto both pass TAKE_PICTURE,
     * so gallery and camera results from PictureSelector both arrive in the cropped-path branch.
     */
    protected static final int CHOOSE_PICTURE = 1;
    protected static final int TAKE_PICTURE = 2;
    private File mPhotoFile;
    /**
     * Path of the image to upload, set by openCamera or taken from the crop output of a
     * PictureSelector result.
     */
    private String mPhotoPath;
    private EditText mEdSocialCode;
    private ImageView mImgRight,mImgSocial;
    private TextView mTv;
    private ImageView img;
    private Dialog loadingDialog;
    /**
     * Validity flag from the last social-code response; 0 means the server rejected the uploaded
     * image.
     */
    private int isTrue;
    /**
     * Code last returned by the server; the mEdSocialCode watcher shows mImgRight only while the
     * field text equals it.
     */
    private String socialCreditCode;
    /**
     * Value of the "intent" extra, left at 0 when the activity starts without extras.
     */
    private int intentId;
    /**
     * Phone from the last confirm press; addCompanySuccess compares it with the stored login
     * mobile.
     */
    private String phone;
    private ImageView mImgContact;
    /**
     * Request code of the contact pick; it shares the value 0 with the permission request, but the
     * two results are delivered to different callbacks.
     */
    private static final int CONTACTS = 0;
    private CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_auth;
    }

    private void initPresenter() {
        presenter = new MerchantAuthPresenterImpl(new MerchantAuthModel(), this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // toolbar is assigned only in initView, so this needs initView to have run first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mEdCompanyName.setOnClickListener(this);//商户名称
        mEdPrincipalName.setOnClickListener(this);//负责人姓名
        mImgContact.setOnClickListener(this);
        mEdPrincipalPhone.setOnClickListener(this);//负责人手机号
        mRlPhoto.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEdSocialCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so any manual change hides the tick, and the setText in
                // getSocialCodeSuccess shows it; while socialCreditCode is still null, equals is
                // false and the tick stays hidden.
                if(mEdSocialCode.getText().toString().trim().equals(socialCreditCode)){
                    mImgRight.setVisibility(View.VISIBLE);
                }else {
                    mImgRight.setVisibility(View.GONE);
                }
            }
        });
        mEdCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup runs here for non-empty names and again in afterTextChanged, which
                // also sends empty names; every response lands in showFindByNameSuccuss.
                String name = mEdCompanyName.getText().toString().trim();
                if (name.length() > 0) {
                    presenter.findCompanyByName(token, name, 5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = mEdCompanyName.getText().toString().trim();
                presenter.findCompanyByName(token, name, 5);
            }
        });

    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        mEdCompanyName     = findViewById(R.id.mEd_companyName);
        // A threshold of 1 lets the suggestion dropdown open after a single typed character.
        mEdCompanyName.setThreshold(1);
        mEdPrincipalName   = findViewById(R.id.mEd_principalName);
        mImgContact        = findViewById(R.id.mImg_contact);
        mEdPrincipalPhone  = findViewById(R.id.mEd_principalPhone);
        mRlPhoto           = findViewById(R.id.mRl_photo);
        mRlOk              = findViewById(R.id.mRl_ok);
        mEdSocialCode      = findViewById(R.id.mEd_socialCode);
        mImgRight          = findViewById(R.id.mImg_right);
        mImgSocial         = findViewById(R.id.mImg_social);
        mTv                = findViewById(R.id.mTv);
        img                = findViewById(R.id.img);

        //注册名限制
        initEditLimit();

        // Extras are optional; without them intentId keeps its default 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentId = bundle.getInt("intent");
        }

        // The presenter and token are set here because the text watchers call the presenter with
        // the token, and the token body below is built from the token.
        initPresenter();
        token = SharedUtils.getString(getApplicationContext(), "token", "");

        // Built once, so a token change after this point is not reflected in uploads until the
        // activity is recreated.
        RequestBody tokens = TransformUtils.convertToRequestBody(token);
        map = new HashMap<>();
        map.put("token", tokens);
    }
    /**
     * 以下是字符限制的代码
     */
    private void initEditLimit() {
        EditLimitUtils.setEditTextInhibitInputSpace(mEdCompanyName);//禁止输入空格
        EditLimitUtils.setEditTextInhibitInputSpace(mEdPrincipalName);//禁止输入空格
        EditLimitUtils.setEditTextInhibitInputSpeChat(mEdCompanyName);//禁止输入特殊字符
        EditLimitUtils.setEditTextInhibitInputSpeChat(mEdPrincipalName);//禁止输入特殊字符

        // Rejects the whole inserted chunk if any character fails EditLimitUtils.isChinese:
        // returning "" drops the input and returning null keeps it. For example, pasting three
        // characters whose last one fails inserts none of them.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!EditLimitUtils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // The character filter runs before the length caps: 5 characters for the principal name
        // and 50 for the company name.
        mEdPrincipalName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(5)});
        mEdCompanyName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});
    }

    List<PermissonItem> permissonItems = new ArrayList<>();
    List<PermissonItem> permissonItems2 = new ArrayList<>();

    /**
     * Records which action asked for permissions, 0 for contacts and 1 for the photo, so that
     * onRequestPermissionsResult can resume that action once access is granted.
     */
    private int index;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mEd_companyName://商户名称

                break;
            case R.id.mImg_contact://通讯录
                index=0;
                // The contact and photo actions check the same InitPermissionUtils.permissions set
                // and both use permission request code 0.
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);// 申请权限

                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.mRl_photo://照片
                index=1;
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    //权限
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);// 申请权限

                } else {
                    showChoosePicDialog();
                }
                break;
            case R.id.mRl_ok://确定
                // The credit code may stay empty; only the company name, principal name and phone
                // are required.
                String creditCode = mEdSocialCode.getText().toString().trim();   //社会统一信用代码
                String principalName    = mEdPrincipalName.getText().toString().trim(); //负责人姓名
                phone                   = mEdPrincipalPhone.getText().toString().trim();//负责人手机号
                String companyName      = mEdCompanyName.getText().toString().trim();//公司名称
                if(TextUtils.isEmpty(companyName)||TextUtils.isEmpty(principalName)||TextUtils.isEmpty(phone)){
                    showShortToast("请完善信息");
                }else {
                    // The phone must pass IsMobile.isMobile and also be at least 11 characters
                    // long.
                    if(IsMobile.isMobile(phone) && (phone.length() >= 11)){
                        // This local map shadows the field, so the add-company request gets its
                        // own fields and the token-only upload map is left unchanged.
                        Map<String, RequestBody> map = new HashMap<>();
                        map.put("socialInfoCode", TransformUtils.convertToRequestBody(creditCode));  //社会统一信用代码
                        map.put("headName", TransformUtils.convertToRequestBody(principalName));//负责人姓名
                        map.put("headPhone", TransformUtils.convertToRequestBody(phone));       //负责人手机号
                        map.put("merchantName", TransformUtils.convertToRequestBody(companyName));//公司名称
                        map.put("token", TransformUtils.convertToRequestBody(token));
                        // parts is whatever the last photo upload produced.
                        presenter.newUserAddCompany(this,parts,map);
                    }else {
                        showShortToast("您输入的手机号格式错误,请重新输入");
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // A single denied permission shows the explanation through showPermissions and
                // stops here; the pending action resumes only when every permission is granted.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        InitPermissionUtils.showPermissions(getActivity(), permissions);
                        return;
                    }
                }

                // Resumes the action that triggered the request, as recorded in index by onClick.
                if (index == 1) {
                    showChoosePicDialog();
                }else if (index == 0) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 0);
                }


                break;
        }
    }



    /**
     * 模糊查询名称
     */
    @Override
    public void showFindByNameSuccuss(RespFindCompanyByName bean) {
        // Rebuilt on each response. map links each name to its id, so duplicate names still show
        // as separate list entries, but the later id overwrites the earlier one and both entries
        // open the same company.
        companyList = new ArrayList<>();
        final Map<String, Integer> map = new HashMap<>();
        if (bean.isResult()) {
            List<RespFindCompanyByName.DataBean> data = bean.getData();
            for (RespFindCompanyByName.DataBean dataBean : data) {
                String companyName = dataBean.getCompanyName();
                Integer companyId = dataBean.getCompanyId();
                map.put(companyName, companyId);
                companyList.add(companyName);
            }

            // 下拉项的形式
            final SearchAdapter adapter = new SearchAdapter<>(this, android.R.layout.simple_list_item_1, companyList,-1);
            mEdCompanyName.setAdapter(adapter);
            //列表项点击的监听,实现相应中点击响应逻辑
            mEdCompanyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Looks up the id by the clicked name, opens MerchantRegisterActivity with it
                    // as "companyId" and closes this screen.
                    String item = (String) adapter.getItem(position);
                    Integer companyId = map.get(item);
                    Bundle bundle = new Bundle();
                    bundle.putInt("companyId", companyId);
                    startActivity(MerchantRegisterActivity.class, bundle);
                    finish();

                }
            });
        } else {
            String msg = bean.getMsg();
            // Falls back to a generic error toast when the server sends no message; the other
            // callbacks follow the same pattern.
            String msgs = StringUtils.isEmptyString(msg) ? "请求数据有误" : msg;
            showShortToast(msgs);
        }
    }

    /**
     * 获取社会信用代码
     */
    @Override
    public void getSocialCodeSuccess(RespSocialCode bean) {
        // The dialog is opened only in the TAKE_PICTURE branch, so it may still be null here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (bean.isResult()) {
            // 0 marks the image as unusable: the user is asked to upload again and the tick is
            // hidden.
            isTrue=bean.getData().getIsTrue();
            if(isTrue == 0){
                showShortToast("图片不正确,请重新上传");
                mImgRight.setVisibility(View.GONE);
            }else {
                socialCreditCode = bean.getData().getSocialCreditCode();
                // Setting the text fires the mEdSocialCode watcher, which now finds a match and
                // shows the tick.
                mEdSocialCode.setText(socialCreditCode);
            }
        } else {
            String msg = bean.getMsg();
            String msgs = StringUtils.isEmptyString(msg) ? "请求数据有误" : msg;
            showShortToast(msgs);
        }
    }

    @Override
    public void addCompanySuccess(RespAddCompanyById bean) {

    }
    //负责人第一次认证
    @Override
    public void addCompanySuccess(RespAddCompany bean) {
        if (bean.isResult()) {
            // If the entered phone equals the stored login "mobile", identityName becomes the
            // principal label, otherwise the staff label; the new company id from getData goes on
            // as "companyId2".
            String mobile = SharedUtils.getString(this, "mobile", "");
            if(phone.equals(mobile)){
                SharedUtils.setString(this,"identityName","商户负责人");

            }else {
                SharedUtils.setString(this,"identityName","商户员工");
            }
            int companyId2 = bean.getData();
            Bundle bundle = new Bundle();
            bundle. putInt("companyId2", companyId2);
            startActivity(AuthSuccessActivity.class,bundle);
            finish();
        } else {
            String msg = bean.getMsg();
            String msgs = StringUtils.isEmptyString(msg) ? "请求数据有误" : msg;
            showShortToast(msgs);
        }
    }

    /**
     * 获得公司id
     * */
    @Override
    public void showFindByIdSuccuss(RespFindCompanyById bean) {

    }


    /**
     * 选择照片或拍照
     */
    protected void showChoosePicDialog() {

        // Item index 0 opens the gallery selector and 1 the camera; cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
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

    public void selectPhoto(){
        // Single gallery image, cropped to a 1:1 frame with an 800×800 output, compressed and
        // saved as PNG; the result comes back under TAKE_PICTURE.
        PictureSelector.create(MerchantAuthActivity.this)

                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择张数
                .cropWH(800, 800)// 裁剪输出大小
                .withAspectRatio(1, 1)// 裁剪比例
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .enableCrop(true)// 是否裁剪
                .compress(true)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageFormat(PictureMimeType.PNG)
                .freeStyleCropEnabled(true)
                .isDragFrame(false)//是否可拖动裁剪框(固定)
                .showCropGrid(true)// 是否显示裁剪矩画网格 圆形裁剪时建议设为false
                .rotateEnabled(true)
                .forResult(TAKE_PICTURE);//结果回调onActivityResult
    }
    public void takePhoto(){

        // Same crop and compression settings as selectPhoto, but the image is captured with the
        // camera.
        PictureSelector.create(MerchantAuthActivity.this)

                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择张数
                .cropWH(800, 800)// 裁剪输出大小
                .withAspectRatio(1, 1)// 裁剪比例
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .enableCrop(true)// 是否裁剪
                .compress(true)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageFormat(PictureMimeType.PNG)
                .freeStyleCropEnabled(true)
                .isDragFrame(false)//是否可拖动裁剪框(固定)
                .showCropGrid(true)// 是否显示裁剪矩画网格 圆形裁剪时建议设为false
                .rotateEnabled(true)
                .forResult(TAKE_PICTURE);//结果回调onActivityResult

    }

    private void clearDate() {
        // Clears the previous preview and text before a new photo is shown.
        mImgSocial.setImageDrawable(null);
        img.setImageDrawable(null);
        mTv.setText("");
    }
    /**
     * 打开相册
     *
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE); // 打开相册
    }

    /**
     * 打开相机
     *
     */
    private void openCamera() {
        // Builds a target file under PictureUtils.getSDPath(), creates any missing parent
        // directories, and passes the camera a FileProvider URI for it, with the read-grant flag
        // set, so the capture is written to mPhotoPath.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // "android.media.action.IMAGE_CAPTURE"
        mPhotoPath = PictureUtils.getSDPath() + "/" + PictureUtils.getPhotoFileName();
        mPhotoFile = new File(mPhotoPath);
        if (!mPhotoFile.getParentFile().exists()) {
            mPhotoFile.getParentFile().mkdirs();
        }

        Uri imageUri = FileProvider.getUriForFile(this, "com.oblevik.app.merchant_manager" + ".provider", mPhotoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // 指定图片输出地址
        startActivityForResult(intent, TAKE_PICTURE); // 启动照相
    }

    /**
     * 图片处理
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both SDK branches run the same steps: handleImageOnKitkat shows the picked image in
        // mImgSocial and returns its path, Luban compresses it, and the compressed file is
        // uploaded; a null file or a compression error sends nothing.
        if (requestCode == CHOOSE_PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                clearDate();
                // 根据版本判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 4.4 及以上系统
                    String imagePath = PictureUtils.handleImageOnKitkat(this, data, mImgSocial);
                    compressLB(imagePath, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            List<File> files = new ArrayList<>();
                            if (file != null) {
                                files.add(file);
                                // Replaces parts, so the confirm button later submits this
                                // compressed file.
                                parts = TransformUtils.filesToMultipartBodyParts(files, "file");
                                presenter.getSocialCode(map, parts);

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
                } else {
                    // 4.4 以下系统
                    String imagePath = PictureUtils.handleImageOnKitkat(this, data, mImgSocial);
                    compressLB(imagePath, new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            List<File> files = new ArrayList<>();
                            if (file != null) {
                                files.add(file);
                                parts = TransformUtils.filesToMultipartBodyParts(files, "file");
                                presenter.getSocialCode(map, parts);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    });
                }
            }
        } else if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            // Uses the crop output of the first selected item; if the list is empty, mPhotoPath
            // keeps its earlier value.
            clearDate();
            // 结果回调
            List<LocalMedia> selectList  = PictureSelector.obtainMultipleResult(data);
            if(selectList.size() > 0){
                mPhotoPath = selectList.get(0).getCutPath();//裁剪路径
            }

            List<File> files = new ArrayList<>();
            files.add(new File(mPhotoPath));
            parts = TransformUtils.filesToMultipartBodyParts(files, "file");
            // Stays visible until getSocialCodeSuccess dismisses it.
            loadingDialog = Newtils.createLoadingDialog(this);
            loadingDialog.show();
            presenter.getSocialCode(map, parts);

            // The preview loads from the same path that was uploaded.
            Glide.with(this).load(mPhotoPath).into(mImgSocial);
        }
        //取到电话号码
        if (requestCode == CONTACTS) {
            if (resultCode == RESULT_OK && data != null) {
                ContentResolver reContentResolverol = getContentResolver();
                Uri contactData = data.getData();
                // Reads the display name and contact id from the first row of the picked contact.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                String name = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
                // Looks up every phone row whose CONTACT_ID matches the picked contact.
                Cursor phone = reContentResolverol.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = " + contactId, null, null);
                // Each phone row overwrites both fields, so the last number listed wins. Spaces
                // are stripped, e.g. "139 1234 5678" becomes "13912345678".
                while (phone.moveToNext()) {
                    String usernumber = phone.getString(phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Log.e("contacts", usernumber + " (" + name + ")");
                    mEdPrincipalName.setText(name);
                    String user_pwd_again = usernumber.replaceAll(" ", "");
                    mEdPrincipalPhone.setText(user_pwd_again);

                }
                phone.close();

            }
        }
    }

    /**
     * 鲁班图片压缩，输出到 PictureUtils.getSDPath() 目录
     */
    public void compressLB(String imagePath, OnCompressListener onCompressListener) {
        // Images under the ignoreBy threshold (100, which Luban reads as KB) are left
        // uncompressed; the output goes to PictureUtils.getSDPath() and the result comes through
        // the given listener.
        Luban.with(this)
                .load(imagePath)                                                // 要压缩的图片
                .ignoreBy(100)                                                  // 过滤大小低于某值图片不压缩
                .setTargetDir(PictureUtils.getSDPath())                        // 缓存压缩图片路径
                .setCompressListener(onCompressListener)                        // 设置回调
                .launch();                                                      // 启动压缩
    }

}

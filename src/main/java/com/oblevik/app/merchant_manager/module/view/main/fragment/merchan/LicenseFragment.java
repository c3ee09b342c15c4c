/*
 * Shows a merchant's business licence images in a two-column grid and lets the user add, rename
 * and delete them through presenters that call back into the view methods here. initView reads the
 * token, staff flag and identity from shared preferences, then requests merchant info (which
 * supplies gid) and the licence list. Adding a licence takes two calls: a picked or captured photo
 * is compressed and uploaded, and UploadOneSuccess then asks for a name and sends the returned
 * image reference with gid. Every change ends by reloading the list with the shared map, which
 * rebuilds the grid adapter with the current isAdd edit-mode flag.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.LicenseAdapter;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.LicenseAdapter2;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.LicenseAdapter3;
import com.oblevik.app.merchant_manager.module.bean.home.ImageBean;
import com.oblevik.app.merchant_manager.module.bean.home.ImageLoadBean;
import com.oblevik.app.merchant_manager.module.bean.home.LicenseBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageOneBean;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageTwoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.UpdateImagePresenter;
import com.oblevik.app.merchant_manager.module.presenter.UpdateImagePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.DeleteImagePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.DeleteImagePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.LicensePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.LicensePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.UploadOnePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.UploadOnePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.UploadTwoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.UploadTwoPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.UpdateImageView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.DeleteImageView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.LicenseView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.MerchantInfoView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.UploadOneView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.UploadTwoView;
import com.oblevik.app.merchant_manager.module.view.merchant.manager.MerChantInfoActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.PictureUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LicenseFragment extends BaseFragment implements LicenseView, DeleteImageView, UploadOneView, UploadTwoView, MerchantInfoView, UpdateImageView {
    @BindView(R.id.nohave)
    ImageView nohave;
    @BindView(R.id.gdDelete)
    RecyclerView gdDelete;
    @BindView(R.id.license_update)
    ImageView licenseUpdate;
    @BindView(R.id.license_over)
    TextView licenseOver;
    @BindView(R.id.e1)
    EditText e1;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.run_bianji)
    RelativeLayout runBianji;
    @BindView(R.id.run_bianjibutt)
    RelativeLayout runBianjibutt;
    /**
     * Sends the licence list request; LicenseSuccess handles its result and rebuilds the grid.
     */
    private LicensePresenter licensePresenter;
    private LicenseAdapter licenseAdaptere1;
    /**
     * Company id set by upData; in the staff path of initView a value of 0 stops all requests
     * before they are sent.
     */
    private int comid;
    //图片路径
    private String mPhotoPath;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell album
     * results from camera results.
     */
    protected static final int CHOOSE_PICTURE = 1;
    protected static final int TAKE_PICTURE = 2;
    //文件
    private File mPhotoFile;
    //token
    private String token;
    //照片
    private ImageView update;
    //名称
    private String editextNofo;
    /**
     * Fetches merchant info; its result only sets gid, which later goes into each new licence
     * record.
     */
    private MerchantInfoPresenterImp merchantInfoPresenter;
    /**
     * Id taken from the merchant info response; stays 0 until MerChantInfoSuccess has run, and is
     * sent with each new licence name.
     */
    private int gid;
    private UploadOnePresenter uploadOnePresenter;
    /**
     * Grid items rebuilt on each list response; reused across calls and cleared first each time.
     */
    private List<ImageBean> ilist = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Request parameters shared by every list reload: always the token, plus companyId in the
     * staff path; built in initView, so it must run before any reload.
     */
    private Map map;
    /**
     * Edit mode flag; when true the grid gets a leading add placeholder and the adapter is built
     * in edit mode.
     */
    private boolean isAdd = false;
    private MerChantInfoActivity merChantInfoActivity;
    /**
     * Regular expression used by isEmote; text fields delete input when any part of the text
     * matches it.
     */
    public static final String EMOJI = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
    private LicenseAdapter3 licenseAdapter;
    private TextView ok;
    private String identityName;
    /**
     * Last licence list received, kept so the grid can be rebuilt from it.
     */
    private List<LicenseBean.DataBean> data;
    /**
     * Multipart file parts for the most recent upload, rebuilt by each compression callback before
     * uploading.
     */
    List<MultipartBody.Part> parts;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_license;
    }

    /**
     * Only the edit and finish-edit layouts have their clicks routed to onClick; licenseUpdate and
     * licenseOver are registered too, but onClick has no case for them.
     */
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        licenseUpdate.setOnClickListener(this);
        licenseOver.setOnClickListener(this);
        runBianjibutt.setOnClickListener(this);
        runBianji.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }
    /**
     * Stores a new company id and edit flag, then runs initView again so the preferences, map and
     * presenters are rebuilt and the requests go out for that company.
     */
    public void upData(int id, Boolean add){
        Log.i("TAG", id+"s----------------s");
        comid=id;
        isAdd =add;
        Log.i("TAG", comid+"可以了111111");
       initView(view);
    }
    /**
     * Chooses the request parameters by role. Staff never see the edit button and send the token
     * plus companyId, returning early when comid is 0; other users send only the token, and the
     * edit button is shown only when identityName equals the fixed identity string. Both paths
     * then request merchant info and the licence list with the same map.
     */
    @Override
    protected void initView(View view) {
        map = new HashMap();
        merchantInfoPresenter = new MerchantInfoPresenterImp(new HomeModel(), this);
        uploadOnePresenter = new UploadOnePresenterImp(new HomeModel(), this);
        licensePresenter = new LicensePresenterImp(new HomeModel(), this);
        token = SharedUtils.getString(getActivity(), "token", "");
        boolean beStaff = SharedUtils.getBoolean(getActivity(), "beStaff", false);
        identityName = SharedUtils.getString(getActivity(), "identityName", "");
        if (beStaff){
            //编辑按钮隐藏
            runBianji.setVisibility(View.GONE);
            map.put("token", TransformUtils.convertToRequestBody(token));
            map.put("companyId", TransformUtils.convertToRequestBody(""+comid));
            if (comid==0){
                return;
            }
            merchantInfoPresenter.getSuccess(map);
            licensePresenter.getSuccess(map);
        }else {
            //判断身份
            if (identityName.equals("商户负责人")) {
                //显示编辑按钮
                runBianji.setVisibility(View.VISIBLE);
                map.put("token", TransformUtils.convertToRequestBody(token));
            } else {
                runBianji.setVisibility(View.GONE);
                map.put("token", TransformUtils.convertToRequestBody(token));
            }
        }
        merchantInfoPresenter.getSuccess(map);
        licensePresenter.getSuccess(map);
    }

    /**
     * Offers two items; index 0 opens the album and index 1 opens the camera, and the negative
     * button just closes the dialog.
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: // 选择本地照片
                        openAlbum();
                        break;
                    case 1: // 拍照
                        openCamera();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Asks any app that returns content for an image; the result comes back under CHOOSE_PICTURE.
     */
    private void openAlbum() {
        //打开相册
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE);
    }

    /**
     * Creates a new photo path, makes its parent directory, and hands the camera a FileProvider
     * uri with read permission granted so it can write the full image there. The path is kept in
     * mPhotoPath because the camera result carries no image data and onActivityResult compresses
     * the file at that path.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mPhotoPath = PictureUtils.getSDPath() + "/" + PictureUtils.getPhotoFileName();     //获取路径
        //实例化file
        mPhotoFile = new File(mPhotoPath);
        mPhotoFile.getParentFile().mkdirs();
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.oblevik.app.merchant_manager.provider", mPhotoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TAKE_PICTURE);
    }



    /**
     * 压缩工具-链式调用
     * @param filePath
     * @param listener
     */
    public void compressLB(String filePath, OnCompressListener listener){
        // Compresses the file and reports the output file or error to the listener; each caller's
        // onSuccess then uploads it.
        Luban.with(getActivity())
                .load(filePath)                  // 传人要压缩的图片
                .ignoreBy(100) // 不压缩的阈值，单位为K
                .setTargetDir(PictureUtils.getSDPath()) // 设置压缩后文件存储位置
                .setCompressListener(listener)  // 压缩回调
                .launch();
    }


    /**
     * Edit toggles the grid into add mode: scroll to the top, show e1, set isAdd, reload so the
     * adapter is rebuilt with the placeholder, then swap the edit button for the finish button.
     * Finish reverses each step with isAdd false.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.run_bianji:
                sc.scrollTo(0,0);
                e1.setVisibility(View.VISIBLE);
                Log.i("TAG", "`");
                isAdd = true;
                licensePresenter.getSuccess(map);
                runBianji.setVisibility(View.GONE);
                runBianjibutt.setVisibility(View.VISIBLE);
                break;
            case R.id.run_bianjibutt:
                e1.setVisibility(View.GONE);
                runBianji.setVisibility(View.VISIBLE);
                runBianjibutt.setVisibility(View.GONE);
                isAdd = false;
                licensePresenter.getSuccess(map);
                break;
            default:
                break;
        }

    }

    /**
     * Both sources end the same way: compress the image, wrap the result as multipart parts under
     * the form field "file", and send them with only the token through uploadOnePresenter, whose
     * result reaches UploadOneSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
        // The album result is used only when it is OK and carries an intent; both version branches
        // resolve the path with the same PictureUtils call.
        if (requestCode == CHOOSE_PICTURE) {
            //压缩图片
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //高于4.4的系统需要解析
                    String imagePath = PictureUtils.handleImageOnKitkat(getActivity(), data, nohave);
                    //压缩图片
                    compressLB(imagePath, new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // TODO 压缩开始前调用，可以在方法内启动 loading UI
                        }
                        @Override
                        public void onSuccess(File file) {
                            // TODO 压缩成功后调用，返回压缩后的图片文件
                            List<File> files = new ArrayList<>();
                            // A null compressed file sends nothing. The local map shadows the
                            // shared field, so the list reload parameters are not changed.
                            if (file != null) {
                                Map<String, RequestBody> map = new HashMap<>();
                                files.add(file);
                                parts = TransformUtils.filesToMultipartBodyParts(files,"file");
                                //token
                                map.put("token", TransformUtils.convertToRequestBody(token));
                                //暂存
                                uploadOnePresenter.getSuccess(map,parts);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.i("TAG", e.toString());
                        }
                    });

                } else {
                    //解析
                    String imagePath = PictureUtils.handleImageOnKitkat(getActivity(), data, nohave);
                    //压缩图片
                    compressLB(imagePath, new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // TODO 压缩开始前调用，可以在方法内启动 loading UI
                        }
                        @Override
                        public void onSuccess(File file) {
                            // TODO 压缩成功后调用，返回压缩后的图片文件
                            List<File> files = new ArrayList<>();
                            if (file != null) {
                                Map<String, RequestBody> map = new HashMap<>();
                                files.add(file);
                                //token
                                map.put("token", TransformUtils.convertToRequestBody(token));
                                //暂存
                                parts = TransformUtils.filesToMultipartBodyParts(files,"file");
                                uploadOnePresenter.getSuccess(map,parts);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // TODO 当压缩过程出现问题时调用
                        }
                    });
                }
            }
        }
        // A camera result has no data intent, so the image is read from mPhotoPath written by
        // openCamera; the decoded bitmap from BitmapFactory is not kept.
        if (requestCode == TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            BitmapFactory.decodeFile(mPhotoPath, null);
            //压缩图片
            compressLB(mPhotoPath, new OnCompressListener() {
                @Override
                public void onStart() {
                    // TODO 压缩开始前调用，可以在方法内启动 loading UI
                }
                @Override
                public void onSuccess(File file) {
                    // TODO 压缩成功后调用，返回压缩后的图片文件
                    List<File> files = new ArrayList<>();
                    files.add(file);
                    Map<String, RequestBody> map = new HashMap<>();
                    //token
                    map.put("token", TransformUtils.convertToRequestBody(token));
                    parts = TransformUtils.filesToMultipartBodyParts(files,"file");
                    //暂存
                    uploadOnePresenter.getSuccess(map,parts);
                }
                @Override
                public void onError(Throwable e) {
                    // TODO 当压缩过程出现问题时调用
                }
            });
        }
    }
    /**
     * Binds the ButterKnife fields to the view built by the base class and keeps the soft keyboard
     * hidden when the screen opens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return view;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the grid from the response. In edit mode a placeholder with empty image and name
     * comes first; outside edit mode a user whose identityName contains the fixed identity string
     * gets that placeholder only when there are no licences. One entry per licence follows,
     * holding its image, name and id. For example, isAdd true with 3 licences gives 4 items with
     * the placeholder at index 0. A new adapter is made on every response and its rename, delete
     * and add callbacks are attached to it.
     */
    @Override
    public void LicenseSuccess(LicenseBean bean) {
        ilist.clear();
        Log.i("TAG", bean.getMsg());
        if (bean.isResult()) {
            data = bean.getData();
            if (isAdd) {
                ilist.add(new ImageBean("","",1));
            }else{
                if (identityName.contains("商户负责人")){
                    if (data.size() == 0){
                        ilist.add(new ImageBean("","",1));
                    }else{
                        ilist.clear();
                    }
                }
            }

            for (int i = 0; i < data.size(); i++) {
                int id = data.get(i).getId();
                ilist.add(new ImageBean(data.get(i).getLicenseImage(), data.get(i).getLicenseName(), id));
            }
            // The adapter gets isAdd so it can show items in edit mode.
            LicenseAdapter3 licenseAdapter3 = new LicenseAdapter3(ilist, getActivity(), isAdd);
            gdDelete.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            gdDelete.setAdapter(licenseAdapter3);
            licenseAdapter3.setGai(new LicenseAdapter2.Gai() {
                // Opens a name dialog filled with the current name. Emoji input is removed as it
                // is typed, an empty name is refused with a toast, and otherwise the token,
                // licence id and new name go to the update call, whose result reaches
                // getUpdateImage.
                @Override
                public void getGai(int id, String licenseName) {
                    //修改营业执照名称
                    View view=View.inflate(getActivity(),R.layout.aldig_nan,null);
                    AlertDialog.Builder xiugai=new AlertDialog.Builder(getActivity());
                    xiugai.setView(view);
                    final AlertDialog alertDialog=xiugai.create();
                    // Transparent background, centred, with padding of 150 on the left and top,
                    // 116 on the right and 0 at the bottom; the same layout is used for every
                    // dialog here.
                    Window window=alertDialog.getWindow();
                    window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                    window.setGravity(Gravity.CENTER);
                    window.getDecorView().setTop(116);
                    int padding=116;
                    window.getDecorView().setPadding(150,150,padding,0);
                    alertDialog.setContentView(view);
                    alertDialog.show();
                    ImageView imageView=view.findViewById(R.id.personnelinfo_close);
                    final EditText ed=view.findViewById(R.id.edit);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    Button button =view.findViewById(R.id.button_click);
                    //自动填充
                    ed.setText(licenseName);
                    ed.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (isEmote(editable.toString())){
                                // Removes the last two characters, the length of one surrogate
                                // pair. With "abcd" plus a two-unit character the length is 6 and
                                // indices 4 to 6 are deleted; Math.max keeps the start at 0 when
                                // the text is a single character.
                                editable.delete(Math.max(0, editable.length()-2),editable.length());
                            }
                        }
                    });
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //营业执照名称不能为空
                            if (ed.getText().toString().equals("")){
                                showLongToast("必须填写执照名称");
                            }else{
                                //修改接口更改营业执照名称
                                UpdateImagePresenter updateImagePresenter = new UpdateImagePresenterImp(new HomeModel(),LicenseFragment.this);
                                Map map = new HashMap();
                                //token
                                map.put("token",TransformUtils.convertToRequestBody(token));
                                //营业执照图片id
                                map.put("id",TransformUtils.convertToRequestBody(""+id));
                                //营业执照名称
                                map.put("licenseName",TransformUtils.convertToRequestBody(ed.getText().toString()));
                                //调接口
                                updateImagePresenter.getSuccess(map);
                                alertDialog.dismiss();
                            }

                        }
                    });
                }
            });
            licenseAdapter3.setDeleteImage(new LicenseAdapter.DeleteImage() {
                // Asks for confirmation first; only the confirm button sends the token and licence
                // id, and its result reaches getDeleteImaeSuccess. The close icon dismisses
                // without deleting.
                @Override
                public void getDeleteImage(int id) {
                    //删除的接口
                    View view = View.inflate(getActivity(), R.layout.lincese_alerdia, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(view);
                    final AlertDialog alertDialog = builder.create();
                    Window window = alertDialog.getWindow();
                    window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                    //居中显示对话框
                    window.setGravity(Gravity.CENTER);
                    //设置对话框边距
                    window.getDecorView().setTop(116);
                    int padding = 116;
                    window.getDecorView().setPadding(150, 150, padding, 0);
                    alertDialog.setContentView(view);
                    alertDialog.show();
                    ImageView imageView = view.findViewById(R.id.personnelinfo_close);
                    Button queding = view.findViewById(R.id.button);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    queding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DeleteImagePresenter deleteImagePresenter = new DeleteImagePresenterImp(new HomeModel(), LicenseFragment.this);
                            Map map = new HashMap();
                            Log.i("TAG", id+"图片id");
                            map.put("token", TransformUtils.convertToRequestBody(token));
                            map.put("id", TransformUtils.convertToRequestBody(id + ""));
                            deleteImagePresenter.getSuccess(map);
                            alertDialog.dismiss();
                        }
                    });
                }
            });
            //添加照片接口
            licenseAdapter3.setAddImage(new LicenseAdapter.AddImage() {
                // The placeholder item opens the album or camera choice, which starts the two-step
                // upload.
                @Override
                public void getAddImage() {
                    //添加图片
                    showChoosePicDialog();
                }
            });

        } else {
            showLongToast(bean.getMsg());
        }
    }

    /**
     * Shared error callback for every presenter here; it only shows the server message.
     */
    @Override
    public void showError(ErrorBody body) {
        showLongToast(body.getMsg());
    }

    /**
     * On success it reloads the list with the shared map and sets isAdd to true, which
     * LicenseSuccess reads when it rebuilds the grid; on failure only the message is shown.
     */
    @Override
    public void getDeleteImaeSuccess(SuccessBean bean) {
        if (bean.isResult()) {
            showLongToast("删除成功");
            licensePresenter.getSuccess(map);
            isAdd = true;
            gdDelete.setAdapter(licenseAdapter);
        } else {
            showLongToast(bean.getMsg());
        }
    }

    /**
     * Second half of an add: the upload response data is the stored image reference. The user
     * types a name in a dialog that strips emoji; an empty name is refused with a toast. Otherwise
     * one record of gid, name and image is serialised with Gson and sent as "lincenseStr" with the
     * token. The list request is then sent with that same local map, and the dialog closes.
     */
    @Override
    public void UploadOneSuccess(UploadImageOneBean bean) {
        Log.i("TAG", bean.getMsg() + "添加图片");
        //完成接口
        UploadTwoPresenter uploadTwoPresenter = new UploadTwoPresenterImp(new HomeModel(), this);
        // Final so the button listener can read it after this method returns.
        final String lincenseImage = bean.getData();
        //弹框输入名称
        View view = View.inflate(getActivity(), R.layout.aldig_nan, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
        //居中显示对话框
        window.setGravity(Gravity.CENTER);
        //设置对话框边距
        window.getDecorView().setTop(116);
        int padding = 116;
        window.getDecorView().setPadding(150, 150, padding, 0);
        alertDialog.setContentView(view);
        alertDialog.show();
        ImageView imageView = view.findViewById(R.id.personnelinfo_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        final EditText ok = view.findViewById(R.id.edit);
        ok.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEmote(editable.toString())){
                    editable.delete(Math.max(0, editable.length()-2),editable.length());
                }
            }
        });
        Button button = view.findViewById(R.id.button_click);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editextNofo = ok.getText().toString();
                //判断
                Map<String, RequestBody> map = new HashMap<>();
                //token
                map.put("token", TransformUtils.convertToRequestBody(token));
                //list参数
                List<ImageLoadBean> list = new ArrayList<>();
                //营业执照名称
                if (editextNofo.equals("")) {
                    showLongToast("请先填写企业执照名称");
                } else {
                    // gid comes from merchant info, so that response has to have arrived before
                    // the name is confirmed or 0 is sent.
                    list.add(new ImageLoadBean(gid, editextNofo, lincenseImage));
                    Gson gson = new Gson();
                    String s = gson.toJson(list);
                    Log.i("TAG", s);
                    //licenseStr
                    map.put("lincenseStr", TransformUtils.convertToRequestBody(s));
                    //完成的接口
                    uploadTwoPresenter.getSuccess(map);
                    licensePresenter.getSuccess(map);
                    alertDialog.dismiss();
                }
            }
        });
    }
    /**
     * After the licence is saved the list is reloaded with the shared map and the server message
     * is shown.
     */
    @Override
    public void UploadTwoSuccess(UploadImageTwoBean bean) {
        Log.i("TAG", bean.getMsg());
        licensePresenter.getSuccess(map);
        showLongToast(bean.getMsg());
        gdDelete.setAdapter(licenseAdapter);
    }

    /**
     * Keeps the merchant id for later licence saves; a response without data only shows its
     * message.
     */
    @Override
    public void MerChantInfoSuccess(MerchantInfoBean bean) {
        if (bean != null && bean.getData() != null) {
            Log.i("TAG", bean.getData().getId() + "");
            gid = bean.getData().getId();
        } else {
            showShortToast(bean.getMsg());
        }
    }

    /**
     * Required by MerchantInfoView; the list form of merchant info has no use here.
     */
    @Override
    public void MerChantListInfoSuccess(MerchantListInfoBean bean) {

    }

    /**
     * After a rename succeeds the message is shown and the list reloaded so the new name appears;
     * a failed result is ignored.
     */
    @Override
    public void getUpdateImage(SuccessBean bean) {
        if (bean.isResult()){
            showLongToast(bean.getMsg());
            licensePresenter.getSuccess(map);
        }
    }
    /**
     * Compiles EMOJI on each call and returns true if any match exists anywhere in the string, not
     * only at the end; the callers still delete the last two characters.
     */
    public static boolean isEmote(String s){
        Pattern pattern = Pattern.compile(EMOJI);
        Matcher matcher = pattern.matcher(s);
        return matcher.find();
    }
}

/*
 * Shows a three-column grid of images handed in by the caller, lets the user add more from the
 * gallery or the camera, and returns the updated list as the activity result. Each new image is
 * compressed in compressLB, wrapped as a multipart part and passed to UploadImgPresenter with the
 * token read in initView. The presenter answers through getUploadImg, which appends the returned
 * entries to list and refreshes CertificateAdapter. The list field is the shared state: it is read
 * from the launching Intent, grown by uploads, and written back under "student_Arry2" by the
 * confirm button, the finsh view and the back key alike.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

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
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ImagBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.UploadImgBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.UploadImgPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.CertificateAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.UploadImgView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.PictureUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CertificateInspectionActivity extends BaseActivity implements UploadImgView {
    @BindView(R.id.finsh)
    RelativeLayout finsh;
    private CertificateAdapter certificateAdapter;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.mei)
    ImageView mei;

    @BindView(R.id.sure_tv)
    TextView sureTv;

    private UploadImgPresenter uploadImgPresenter;
    /**
     * 照相
     */
    protected static final int TAKE_PICTURE = 2;
    /**
     * Holds a value only after openCamera has run; the TAKE_PICTURE branch of onActivityResult
     * compresses whatever the camera wrote to this path.
     */
    private String mPhotoPath;
    private File mPhotoFile;

    private String token;
    /**
     * Parts of the most recent upload; each compression success overwrites this before handing it
     * to the presenter.
     */
    List<MultipartBody.Part> parts;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once, with an empty default; every upload later sends this same value as the
        // "token" parameter.
        token = SharedUtils.getString(this, "token", "");
        uploadImgPresenter = new UploadImgPresenter(provider, this);
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        list = new ArrayList<>();
        // Replaces the list made on the line above with the caller's Parcelable ImagBean list; the
        // launching Intent must carry extras, since getExtras() returns null otherwise.
        list=this.getIntent().getExtras().getParcelableArrayList("student_key2");
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        certificateAdapter=new CertificateAdapter(list,this);
        // Whichever tile is tapped, the viewer gets getName() of every item in list order, so
        // three items give a three-entry pathList; position does not pick out a single image.
        certificateAdapter.setItemClick(position -> {
            ArrayList<String> paths=new ArrayList<>();
            for (int i = 0; i <list.size() ; i++) {
                paths.add(list.get(i).getName());
            }
        Intent intent=new Intent(CertificateInspectionActivity.this, ShowImageDetailActivity.class);
        intent.putStringArrayListExtra("pathList", paths);
        startActivity(intent);
        });
        rc.setAdapter(certificateAdapter);
        certificateAdapter.setAddImage(() -> showChoosePicDialog());
    }
    /**
     * Current images: set in initView, appended to by getUploadImg, and returned by each of the
     * three exit handlers.
     */
    private ArrayList<ImagBean> list;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Confirm button. The same result-building block appears in onViewClicked and onKeyDown,
        // so a change to the result key or extras must be made in all three.
        sureTv.setOnClickListener(v -> {

            Intent intent3=new Intent(CertificateInspectionActivity.this, CreateOrderActivity.class);
            Bundle bundle3 =new Bundle();
            bundle3.putSerializable("student_Arry2", list);
            intent3.putExtras(bundle3);
            // Only the extras of a result Intent reach the caller's onActivityResult; the
            // CreateOrderActivity target does not affect delivery.
            getActivity().setResult(RESULT_OK,intent3);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.finsh)
    public void onViewClicked() {
        Intent intent3=new Intent(CertificateInspectionActivity.this, CreateOrderActivity.class);
        Bundle bundle3 =new Bundle();
        bundle3.putSerializable("student_Arry2", list);
        intent3.putExtras(bundle3);
        getActivity().setResult(RESULT_OK,intent3);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                Intent intent3=new Intent(CertificateInspectionActivity.this, CreateOrderActivity.class);
                Bundle bundle3 =new Bundle();
                bundle3.putSerializable("student_Arry2", list);
                intent3.putExtras(bundle3);
                getActivity().setResult(RESULT_OK,intent3);
                finish();
                break;
        }
        // Returning true for the back key keeps the default back handling from running again after
        // finish(); other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    protected static final int CHOOSE_PICTURE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Handles the two request codes started from the chooser dialog; other codes stop after
        // the superclass call.
        switch (requestCode) {
            case CHOOSE_PICTURE:

                if (resultCode == RESULT_OK && null != intent) {
                    String path;

                    // Both SDK branches run the same steps: resolve the picked image to a file
                    // path through PictureUtils.handleImageOnKitkat, compress it, then upload it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        path = PictureUtils.handleImageOnKitkat(getActivity(), intent, mei);

                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // TODO 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // TODO 压缩成功后调用，返回压缩后的图片文件
                                List<File> files = new ArrayList<>();
                                if (file != null) {
                                    Map<String, String> params = new HashMap<>();
                                    files.add(file);
                                    // One part per file under the form field "file"; here the list
                                    // holds exactly one compressed file.
                                    parts = TransformUtils.filesToMultipartBodyParts(files, "file");
                                    params.put("token", token);
                                    // deliveryOrderId is sent empty and type as "2";
                                    // CertifictateOrigin sends the same request with type "1".
                                    params.put("deliveryOrderId", "");
                                    params.put("type", "2");
                                    // New images join list only when the presenter calls
                                    // getUploadImg. The notifyDataSetChanged on the next line
                                    // therefore redraws the list as it stood before this upload.
                                    uploadImgPresenter.getSuccess(CertificateInspectionActivity.this, params, parts);
                                    certificateAdapter.notifyDataSetChanged();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                                Log.i("TAG",e.toString());
                                showToast("图片压缩失败");
                            }
                        });
                    } else {

                        path = PictureUtils.handleImageOnKitkat(getActivity(), intent, mei);

                        compressLB(path, new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // TODO 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // TODO 压缩成功后调用，返回压缩后的图片文件
                                List<File> files = new ArrayList<>();
                                if (file != null) {
                                    Map<String, String> params = new HashMap<>();
                                    files.add(file);
                                    parts = TransformUtils.filesToMultipartBodyParts(files, "file");
                                    params.put("token", token);
                                    params.put("deliveryOrderId", "");
                                    params.put("type", "2");
                                    uploadImgPresenter.getSuccess(CertificateInspectionActivity.this, params, parts);
                                    certificateAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                                showToast("图片压缩失败");
                            }
                        });
                    }

                }
                break;
            case TAKE_PICTURE:
                // A cancelled capture stops here and nothing is uploaded.
                if (resultCode != RESULT_OK) {
                    break;
                }
                BitmapFactory.decodeFile(mPhotoPath, null);

                // Compresses the file the camera wrote to mPhotoPath and uploads it with the same
                // parameters as a gallery pick.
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
                        Map<String, String> params = new HashMap<>();
                        parts = TransformUtils.filesToMultipartBodyParts(files, "file");
                        params.put("token", token);
                        params.put("deliveryOrderId", "");
                        params.put("type", "2");
                        uploadImgPresenter.getSuccess(CertificateInspectionActivity.this, params, parts);
                        certificateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TODO 当压缩过程出现问题时调用
                        showToast("图片压缩失败");
                    }
                });
                break;
        }
    }
    public void compressLB(String filePath, OnCompressListener listener) {
        // Luban compresses asynchronously and reports through the listener; ignoreBy(100) leaves
        // images under about 100 KB uncompressed, and output goes to PictureUtils.getSDPath().
        Luban.with(getActivity())
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(PictureUtils.getSDPath())
                .setCompressListener(listener)
                .launch();
    }
    /**
     * The cancel button has no listener, so it only dismisses the dialog.
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"选择本地照片", "拍照"};
        // 设置参数
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items: 0 picks the gallery entry and 1 the camera entry.
                switch (which) {
                    case 0:
                        // 选择本地照片
                        openAlbum();
                        break;
                    case 1: {
                        openCamera();
                    }
                    break;
                }
            }

        });
        builder.create().show();
    }

    private void openAlbum() {
        // Any image picker may answer; the chosen item comes back under CHOOSE_PICTURE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PICTURE); // 打开相册
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mPhotoPath = PictureUtils.getSDPath() + "/" + PictureUtils.getPhotoFileName();
        mPhotoFile = new File(mPhotoPath);
        // The parent directory must exist before the camera writes. FileProvider.getUriForFile
        // throws IllegalArgumentException unless the authority matches a provider declared in the
        // manifest and the file lies under one of its configured paths.
        mPhotoFile.getParentFile().mkdirs();
        // 7.0 调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
        Uri photoUri = FileProvider.getUriForFile(
                getActivity(), "com.oblevik.app.merchant_manager.provider", mPhotoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With EXTRA_OUTPUT the camera saves the picture at mPhotoPath, so the TAKE_PICTURE branch
        // reads that file and not the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }
    @Override
    public void getUploadImg(UploadImgBean bean) {
        // Appends one ImagBean per returned entry only when data is non-null and isResult() is
        // true; for example, two entries added to a list of three give five tiles. Non-null data
        // with a false result changes nothing and shows no message, while null data shows getMsg()
        // as a toast.
        if(bean.getData()!=null){
            if(bean.isResult()) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    list.add(new ImagBean(bean.getData().get(i)));
                }
                certificateAdapter.notifyDataSetChanged();
            }
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_certificate_inspection;
    }

    @Override
    public String initActionBar() {
        return null;
    }
}

/*
 * Builds a grid of contract photos for the contract id taken from the launching intent, then
 * uploads them through AddContractPhotoPresenter. Paths come from two places: a cropped,
 * compressed camera shot, which is appended to the list, or a search result of remote URLs, which
 * replaces the list and hides the upload button. Tapping a photo opens ShowDetailPhotoActivity,
 * and a RESULTCODE reply removes the tapped index kept in deleteId. Upload turns each path into a
 * File, and the screen finishes only when upLoadSuccess reports a count equal to the number of
 * queued files.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.SearchPhotoEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.UpLoadEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.AddContractPhotoPresenter;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddContractPhotoActivity extends BaseActivity implements AddPhotoIview {
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRlTtle)
    RelativeLayout mRlTtle;
    @BindView(R.id.gv_recyclerview)
    RecyclerView gvRecyclerview;
    @BindView(R.id.upLoad)
    RelativeLayout upLoad;
    /**
     * Request code for the photo detail screen, which answers with RESULTCODE when the shown photo
     * should be dropped from the grid.
     */
    public static final int REQUSTCODE = 1001;
    public static final int RESULTCODE = 1002;
    public static final int DELETECODE = 1003;
    public static final int DELETE_FILE = 1004;
    public static final int DELETE_URL = 1005;
    private int deleteType; //1004 文件  1005网络接口
    private TranslateAnimation mShowButtonAction;
    private TranslateAnimation mHiddenButtonAction;
    private List<String> filePath = new ArrayList<>(10);
    private ImageViewAdapter imageAdapter;
    private List<String> imagePathEntityList = new ArrayList<>();

    private AddContractPhotoPresenter addContractPhotoPresenter;
    private String contractId;
    private List<File> fileList = new ArrayList<>();
    /**
     * Index of the last tapped grid cell. The delete result in onActivityResult removes this
     * position, so it must still match the list when that result arrives.
     */
    private int deleteId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contract_photo;
    }

    @Override
    protected void initView() {
        // Three columns, so the cells fill rows left to right; for example, position 4 sits in the
        // second row, second column.
        addContractPhotoPresenter = new AddContractPhotoPresenter(this);
        gvRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        toolbar.setBackButtonOnClickListerner(view -> finish());
        Bundle extras = getIntent().getExtras();
        // Without extras, contractId stays null and no adapter is built here.
        if (extras != null) {
            contractId = extras.getString("contractId");
            deleteType = 1004;
            // The list is freshly created, so this holds on first entry and shows an empty grid
            // whose only tappable cell starts the camera.
            if (imagePathEntityList.size() == 0) {
                setImageAdapter(imagePathEntityList, "");
            }
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSearchSuccess(SearchPhotoEntity photoEntity) {
        imagePathEntityList.clear();
        // When there are no remote photos, the adapter is discarded so setImageAdapter builds a
        // new one bound to the emptied list, and local-file mode (1004) is restored.
        if (null == photoEntity || null == photoEntity.getData() || photoEntity.getData().size() == 0) {
            deleteType = 1004;
            imageAdapter = null;
            upLoad.setVisibility(View.VISIBLE);
            setImageAdapter(imagePathEntityList, "");
        } else {
            // Remote mode. For example, two data beans give a two-item urlList, the upload button
            // is hidden, and each tap forwards deleteType 1005 to the detail screen.
            deleteType = 1005;
            List<SearchPhotoEntity.DataBean> data = photoEntity.getData();
            List<String> urlList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                urlList.add(data.get(i).getUrl());
            }
            if (null != imagePathEntityList) {
                imagePathEntityList.clear();
            }
            setImageAdapter(urlList, "hidden");
            if (urlList.size() > 0) {
                upLoad.setVisibility(View.GONE);
            } else {
                upLoad.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setImageAdapter(List<String> imagePathEntityList, String delate) {
        // This flag is true for any value other than "hidden", including "" and "delete", and it
        // is read only when the adapter is first created.
        boolean isHiddenButton = !delate.equals("hidden");
        if (null == imageAdapter) {
            // The field takes the caller's list itself, so later appends and removals on the field
            // act on the list the adapter was built with.
            this.imagePathEntityList = imagePathEntityList;
            imageAdapter = new ImageViewAdapter(this, this.imagePathEntityList, 9, isHiddenButton);
            imageAdapter.setOnItemClickListener((view, postion) -> {
                deleteId = postion;
                // A position one past the last photo is the extra cell, so with three photos, a
                // tap at position 3 opens the camera while 0 to 2 open the detail screen.
                if (postion == this.imagePathEntityList.size()) {
                    takePhoto();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", this.imagePathEntityList.get(postion));
                    bundle.putInt("deleteType", deleteType);
                    // The image id is sent as the same URL or path as "url", since no separate id
                    // is kept.
                    bundle.putString("imageurlId", this.imagePathEntityList.get(postion));
                    bundle.putString("contractId", contractId);
                    startActivityForResult(ShowDetailPhotoActivity.class, bundle, REQUSTCODE);
                }
            });
            gvRecyclerview.setAdapter(imageAdapter);
        } else {
            // "delete" replaces the field and resets the adapter on the grid. Any other value
            // appends the new paths to the existing list, which is how a camera shot is added.
            if ("delete".equals(delate)) {
                this.imagePathEntityList = imagePathEntityList;
                gvRecyclerview.setAdapter(imageAdapter);
            } else {
                this.imagePathEntityList.addAll(imagePathEntityList);
            }
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void upLoadSuccess(UpLoadEntity upLoadEntity, int i) {
        // Only the call whose count matches the queued files finishes the screen; with three
        // files, calls reporting 1 and 2 do nothing and 3 sets DELETE_FILE and closes.
        if (i == fileList.size()) {
            showShortToast("上传成功");
            setResult(DELETE_FILE);
            finish();
        }

    }

    public void takePhoto() {
        // Opens the camera for a single image, crops it with a 3:2 frame and compresses the
        // result; the outcome arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).
                enableCrop(true).
                cropWH(800, 800).withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .compress(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onError(String throwable) {
        showShortToast(throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSTCODE && RESULTCODE == resultCode) {
            // Removes the photo that was tapped before the detail screen opened, then passes the
            // same list in "delete" mode to refresh the grid.
            String remove = imagePathEntityList.remove(deleteId);
            setImageAdapter(imagePathEntityList, "delete");
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 裁剪并压缩后，以压缩路径为准
                if (selectList.size() > 0) {
                    // Only the first selection is used, and its compressed path is appended to the
                    // grid through the append branch of setImageAdapter.
                    String path = selectList.get(0).getCompressPath();
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    setImageAdapter(list, "");
                }
            }
        }

    }


    @OnClick(R.id.upLoad)
    public void onViewClicked() {
        // Every listed entry is treated as a local file path, so the resulting File objects are
        // added to fileList in grid order.
        int size = imagePathEntityList.size();
        fileList.clear();
        for (int i = 0; i < imagePathEntityList.size(); i++) {
            File file = new File(imagePathEntityList.get(i));
            fileList.add(file);
        }
        // With nothing listed, the user is asked to choose photos first and no request is sent.
        if (fileList.size() == 0) {
            showShortToast("请选择照片在上传");
            return;
        } else {
            addContractPhotoPresenter.commitImageUrl(this, contractId, fileList);
        }
    }

}

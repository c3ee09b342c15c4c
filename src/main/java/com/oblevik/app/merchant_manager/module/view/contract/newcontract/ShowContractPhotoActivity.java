/*
 * Shows a contract's images in a three-column grid for viewing only, taking the image strings and
 * contract id from the launching intent. initView reads the extras, hides the upload area and
 * passes the list to setImageAdapter with key "hidden". Tapping an image opens
 * ShowDetailPhotoActivity for that entry. When that screen returns DELETECODE, this screen sets
 * DELETE_FILE as its own result and closes, so its caller learns of the deletion.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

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

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.presenter.contract.AddContractPhotoPresenter;
import com.oblevik.app.merchant_manager.module.view.contract.ImageViewAdapter;
import com.oblevik.app.merchant_manager.module.view.contract.ShowDetailPhotoActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowContractPhotoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRlTtle)
    RelativeLayout mRlTtle;
    @BindView(R.id.gv_recyclerview)
    RecyclerView gvRecyclerview;
    @BindView(R.id.upLoad)
    RelativeLayout upLoad;
    /**
     * 请求添加 requstCode
     */
    public static final int REQUSTCODE = 1001;
    public static final int RESULTCODE = 1002;
    private ImageViewAdapter imageAdapter;
    private List<String> filePath = new ArrayList<>(10);

    private TranslateAnimation mShowButtonAction;
    private TranslateAnimation mHiddenButtonAction;
    /**
     * Backing list that both the adapter and the item click listener read. setImageAdapter
     * replaces this reference or appends to it.
     */
    private List<String> imagePathEntityList = new ArrayList<>();
    private List<File> fileList = new ArrayList<>();

    private AddContractPhotoPresenter addContractPhotoPresenter;

    public static final int DELETECODE = 1003;
    public static final int DELETE_FILE = 1004;
    public static final int DELETE_URL = 1005;
    /**
     * Sent to the detail screen as "deleteType". This class never assigns it, so it keeps the int
     * default 0.
     */
    private int deleteType;
    /**
     * Records the position of the most recently tapped image.
     */
    private int deleteId;
    private int upId;
    private String contractId;


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Three images per row.
        gvRecyclerview.setLayoutManager(new GridLayoutManager(ShowContractPhotoActivity.this, 3));

        toolbar.setBackButtonOnClickListerner(v -> finish());

        // The extras are expected to carry "contractId" and a string list "contractImages".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contractId = bundle.getString("contractId");
        }
        ArrayList<String> contractImages = bundle.getStringArrayList("contractImages");
        // The upload area stays hidden, and the "hidden" key below makes the adapter get
        // show=false.
        upLoad.setVisibility(View.GONE);
        setImageAdapter(contractImages, "hidden");
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contract_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Any key other than "hidden" gives show=true, and a null key throws NullPointerException at
     * key.equals. The first call keeps the caller's list reference itself, without copying it, and
     * builds the adapter with it. Later calls with "delete" point the field at the new list and
     * set the same adapter again. Later calls with any other key append to the current list. Every
     * path ends with notifyDataSetChanged.
     */
    public void setImageAdapter(List<String> filePathEntities, String key) {
        boolean show;
        if (key.equals("hidden")) {
            show = false;
        } else {
            show = true;
        }
        if (imageAdapter == null) {
            imagePathEntityList = filePathEntities;
            imageAdapter = new ImageViewAdapter(this, imagePathEntityList, 9, show);
            imageAdapter.setOnItemClickListener((view, position) -> {
                deleteId = position;
                // A position equal to the list size has no entry in the list, so it is ignored.
                // Any lower position opens the detail screen.
                if (position != imagePathEntityList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", imagePathEntityList.get(position));
                    bundle.putInt("deleteType", deleteType);
                    // The same image string is sent both as "url" and as "imageurlId".
                    bundle.putString("imageurlId", imagePathEntityList.get(position));
                    bundle.putString("contractId", contractId);
                    startActivityForResult(ShowDetailPhotoActivity.class, bundle, REQUSTCODE);
                }
            });
            gvRecyclerview.setAdapter(imageAdapter);
        } else {
            if ("delete".equals(key)) {
                imagePathEntityList = filePathEntities;
                gvRecyclerview.setAdapter(imageAdapter);
            } else {
                // This appends into whatever list the field holds, which after the first call is
                // the caller's own list. For example, 3 images plus 2 new ones gives 5, and the
                // caller's list changes too.
                imagePathEntityList.addAll(filePathEntities);
            }
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is not. For example, a detail screen
        // that returns 1003 makes this screen return 1004 and finish. Any other result code is
        // ignored.
        switch (resultCode) {
            case DELETECODE:
                setResult(DELETE_FILE);
                finish();
                break;
        }

    }

}

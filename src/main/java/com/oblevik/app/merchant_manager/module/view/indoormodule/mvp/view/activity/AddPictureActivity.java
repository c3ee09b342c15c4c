/*
 * Shows picked images in a three-column grid whose adapter is given a limit of nine. Images arrive
 * in onActivityResult from the camera or gallery picker, both started from a bottom dialog that
 * opens when the cell after the last image is tapped. setImageAdapter builds the adapter on its
 * first call, sharing imagePathEntityList with it, and later calls only change that list and
 * refresh. Tapping an image opens ShowImageDetailActivity with the whole path list, and the
 * adapter's delete callback removes that entry in place.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.AddImageViewAdapter;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片多选添加页面
 */

public class AddPictureActivity extends BaseActivity {
   /* 显示的图片地址合集 */
    private List<String> imagePathEntityList = new ArrayList<>();
    /* 最近点击的图片位置 */
    private int deleteId;
    /* 图片的适配器 */
    private AddImageViewAdapter imageAdapter;
    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.gvRecyclerview)
    RecyclerView gvRecyclerview;

    /* dialog */
    private Dialog dialog;
  /**
   * Read only when the adapter is created; setImageAdapter sets it false for the "hidden" tag.
   */
  boolean showAdd=true;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Calls setImageAdapter with the empty list so that the adapter exists before any picker
     * result arrives; every later call then takes the branch that changes the existing list.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        /* 每行显示三张图片 */
        gvRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
/*
* 初始化空数据 , 可以添加数据
* */
        setImageAdapter(imagePathEntityList, "");
    }


    /**
     * 接收拍照或相册选择返回的图片
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that came back with RESULT_OK are used; a cancelled picker leaves
        // the list unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST&&resultCode ==RESULT_OK) {
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            if (obtainMultipleResult.size() > 0) {
                for (int i = 0; i < obtainMultipleResult.size(); i++) {
                    // The compressed file path is used, as both pickers are started with
                    // compress(true).
                    String pathNew = obtainMultipleResult.get(i).getCompressPath();
                    // Each path goes in its own one-item list, so setImageAdapter runs once per
                    // image and appends it; three picked images give three appends and three
                    // refreshes.
                    List<String> pathList = new ArrayList<>();
                    pathList.add(pathNew);
                    setImageAdapter(pathList, "");
                }
            }
        }
    }

    /**
     *                       * 设置图片
     * @param widgetList 需要设置的图片集合
     * @param tag "hidden" 隐藏添加按钮, "delete" 替换整个集合, 其他情况追加
     */
    public void setImageAdapter(List<String> widgetList, String tag) {
        // tag must not be null, since equals is called on it.
        if(tag.equals("hidden")){
            showAdd =false;
        }
        if (imageAdapter == null) {
            // On the first call the given list itself becomes the shown list, not a copy, so the
            // adapter and this activity work on the same object.
            imagePathEntityList = widgetList;
            imageAdapter = new AddImageViewAdapter(this, imagePathEntityList, 9,showAdd);
            imageAdapter.setOnItemClickListener((view, position) -> {
                deleteId = position;
                // A position equal to the list size is the cell after the last image: with 3
                // images, positions 0 to 2 open the detail view and position 3 opens the photo
                // dialog.
                if (position == imagePathEntityList.size()) {
                    takePhotoDialogShow(AddPictureActivity.this);
                } else {
                     /*放大显示*/
                    Intent intent = new Intent(AddPictureActivity.this, ShowImageDetailActivity.class);
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) imagePathEntityList);
                    startActivity(intent);
                }
            });
            imageAdapter.setOnDeleteClickListener(position -> {
                // Removes in place from the shared list, so the next click test and the gallery's
                // free-slot count see the smaller size.
                imagePathEntityList.remove(position);
                imageAdapter.notifyDataSetChanged();
            });
            gvRecyclerview.setAdapter(imageAdapter);
        } else {
            // The given list is copied before clearing, so passing imagePathEntityList itself does
            // not empty it.
            if ("delete".equals(tag)) {
                List<String> newList = new ArrayList<>(widgetList);
                imagePathEntityList.clear();
                imagePathEntityList.addAll(newList);
                /*刷新适配器*/
                gvRecyclerview.setAdapter(imageAdapter);
            } else {
                // Any other tag, including the empty string used in this class, appends.
                imagePathEntityList.addAll(widgetList);
            }
        }
        // Runs on every path so the grid shows the list as it stands after the change.
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, such as gvRecyclerview, from this activity's view tree.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        // Layout handed to BaseActivity; it must contain gvRecyclerview, or binding throws.
        return R.layout.activity_add_picture;
    }

    @Override
    public String initActionBar() {
        return null;
    }


    /* 跳转到拍照 */
    public void takePhoto() {

        // Opens the camera with cropping and compression on; the result comes back with
        // CHOOSE_REQUEST to onActivityResult, the same as gallery picks.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .cropWH(800,800)
                .withAspectRatio(3,2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .compress(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /* 跳转到相册选择 */
    public void selectPhoto() {
        // Gallery picks are capped at the free slots: with 4 images shown, at most 9 − 4 = 5 can
        // be chosen.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9 - imagePathEntityList.size())
                .enableCrop(false)
                .cropWH(800,800)
                .withAspectRatio(3,2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .compress(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 弹出 拍照选择图片 dialog
     *
     * @param context
     */
    private void takePhotoDialogShow(Activity context) {
        // A new dialog is built only when none is showing, so repeated taps on the add cell do not
        // stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
            View inflate = LayoutInflater.from(context).inflate(R.layout.takephoto_item, null);
            LinearLayout takephoto = inflate.findViewById(R.id.takephoto);
            LinearLayout selectbypicture =(LinearLayout) inflate.findViewById(R.id.selectbypicture);
            LinearLayout takephotoCancel = inflate.findViewById(R.id.takephoto_cancel);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setBackgroundDrawableResource(R.drawable.transparent_bg);
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager m = context.getWindowManager();
            m.getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // 设置弹窗边距
            View decorView = dialogWindow.getDecorView();
            // The dialog sits at the bottom of the screen, with 10 px of padding on each side and
            // 20 px below, set on its decor view.
            int padding = 10;
            int bottomPadding = 20;
            decorView.setPadding(padding, 0, padding, bottomPadding);
            dialogWindow.setAttributes(p);

            dialog.setContentView(inflate);
            // Each option dismisses the dialog after starting its picker; the chosen images return
            // later through onActivityResult.
            takephoto.setOnClickListener((view) -> {
                takePhoto();
                dialog.dismiss();
            });
            selectbypicture.setOnClickListener((view) -> {
                selectPhoto();
                dialog.dismiss();
            });
            takephotoCancel.setOnClickListener((view) -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

}

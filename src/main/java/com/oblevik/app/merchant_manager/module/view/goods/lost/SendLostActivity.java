/*
 * Screen for posting a found item: the user fills in a name, a contact method and a remark, takes
 * cropped photos, then taps publish. Photo paths are held in imagePathEntityList and shown by
 * ImageViewAdapter in a three-column grid. Tapping the slot one past the last path opens the
 * camera, and tapping a photo opens ShowDetailPhotoActivity, where the photo can be deleted. Both
 * activities report back through onActivityResult, which updates the list through setImageAdapter.
 * Publishing needs at least one photo, then hands validation and upload to LostSendPresenter,
 * which calls sendSuccess or error back on this screen.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSendEntity;
import com.oblevik.app.merchant_manager.module.view.contract.ImageViewAdapter;
import com.oblevik.app.merchant_manager.module.view.contract.ShowDetailPhotoActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布信息
 */
public class SendLostActivity extends BaseActivity implements SendLostIview {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.titlebarRl)
    RelativeLayout titlebarRl;
    @BindView(R.id.pushTime)
    TextView pushTime;
    @BindView(R.id.sendRl)
    RelativeLayout sendRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nameRlTitle)
    RelativeLayout nameRlTitle;
    @BindView(R.id.lostInfoRl)
    RelativeLayout lostInfoRl;
    @BindView(R.id.lostDetailInfo)
    RelativeLayout lostDetailInfo;
    @BindView(R.id.nameLocation)
    TextView nameLocation;
    @BindView(R.id.getLocation)
    RelativeLayout getLocation;
    @BindView(R.id.picRl)
    RelativeLayout picRl;

    @BindView(R.id.pushTv)
    TextView pushTv;
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goodsName)
    EditText goodsName;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.method)
    EditText method;
    private  LostSendPresenter sendPresenter;
    /**
     * Local file paths of the photos, in grid order. setImageAdapter may replace this list object,
     * so code should read the field each time rather than keep its own reference.
     */
    private List<String> imagePathEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_lost;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("物品招领");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getTime(int type, long endTime, String resultTime) {

    }

    @Override
    public void getTimeError(String msg) {

    }

    @Override
    public void sendSuccess(LostSendEntity entity) {
        // Only a true result closes the screen, handing REQUSTCODE + 2 (1003) to the caller as the
        // result code. With a false result nothing is shown.
        if (entity.isResult()) {
            showShortToast(entity.getData());
            setResult(REQUSTCODE + 2);
            finish();
        }
    }

    @OnClick({R.id.pushTime})
    public void onViewClicked() {
    }

    @Override
    public void error(String errorMsg) {
        showShortToast(errorMsg);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(v -> finish());
        // Each path becomes a File, and with no photos the post is refused here, before any field
        // is checked. The method field's text is passed as the address argument.
        pushTv.setOnClickListener(v -> {
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < imagePathEntityList.size(); i++) {
                fileList.add(new File(imagePathEntityList.get(i)));
            }
           if (fileList.size() == 0){
               showShortToast("请拍摄照片再发布");
               return;
           }
            sendPresenter.sendLost(this, goodsName.getText().toString().trim(), method.getText().toString().trim(), remark.getText().toString().trim(), fileList);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The presenter and the layout manager are set up before setImageAdapter attaches the
        // adapter. Because imageAdapter is still null, this first call creates the adapter over
        // the empty list.
        sendPresenter = new LostSendPresenter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        setImageAdapter(imagePathEntityList,"scan");
        checkInput();
    }

    public void checkInput(){
        goodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        method.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Passed to ShowDetailPhotoActivity under the key "deleteType".
     */
    public static final int DELETE_FILE = 1004;
    private ImageViewAdapter imageAdapter;

    /**
     * Position of the last tapped grid item. onActivityResult removes this index when the detail
     * screen reports a delete.
     */
    private int deleteId;
    private int deleteType;

    /**
     * Works in three modes. The first call creates the adapter over imagePaths and takes that list
     * as the field. "delete" takes imagePaths as the list again and reattaches the adapter. Any
     * other status appends imagePaths to the current list. "hidden" affects scanning only on the
     * first call, because isEnableScan is used only there. Example: with two photos, tapping
     * position 2 equals size and opens the camera.
     */
    public void setImageAdapter(List<String> imagePaths, String status) {
        boolean isEnableScan = !status.equals("hidden");
        if (imageAdapter == null) {
            imagePathEntityList = imagePaths;
            imageAdapter = new ImageViewAdapter(this, imagePathEntityList, 3, isEnableScan);
            imageAdapter.setOnItemClickListener((view, position) -> {
                deleteId = position;
                int size = imagePathEntityList.size();
                if (position == size) {
                    tokePhoto();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", imagePathEntityList.get(position));
                    bundle.putInt("deleteType", DELETE_FILE);
                    bundle.putString("imageurlId", imagePathEntityList.get(position));
                    bundle.putString("contractId", "");
                    startActivityForResult(ShowDetailPhotoActivity.class, bundle, REQUSTCODE);
                }

            });
            recyclerView.setAdapter(imageAdapter);
        } else if ("delete".equals(status)) {
            imagePathEntityList = imagePaths;
            recyclerView.setAdapter(imageAdapter);
        } else
            imagePathEntityList.addAll(imagePaths);

        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the camera, not the gallery, for one image, cropped square to 800x800 and compressed.
     * The result comes back to onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
     */
    public void tokePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)//剪切
                .cropWH(800, 800)//裁剪宽高
                .withAspectRatio(1, 1)//裁剪比例
                .circleDimmedLayer(false)//是否为圆形
                .showCropFrame(true)//是否显示裁剪框
                .compress(true)//是否压缩
                .showCropGrid(true)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A delete confirmed by the detail screen arrives as RESULTCODE for REQUSTCODE. The path
        // at deleteId is removed and the grid is refreshed.
        if (requestCode == REQUSTCODE && RESULTCODE == resultCode) {
            String remove = imagePathEntityList.remove(deleteId);
            setImageAdapter(imagePathEntityList, "delete");
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList =  PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // Only the first result's compressed path is kept, which relies on compress(true)
                // in tokePhoto. It is appended through the "scan" branch.
                String path = selectList.get(0).getCompressPath();
                List<String> paths = new ArrayList<>();
                paths.add(path);
                setImageAdapter(paths, "scan");
            }
        }
    }

    /**
     * REQUSTCODE is the request code for the detail-photo screen. RESULTCODE is the result code
     * checked to detect a delete.
     */
    public static final int REQUSTCODE = 1001;
    public static final int RESULTCODE = 1002;
}

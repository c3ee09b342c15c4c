/*
 * Second step of contract entry. It shows the merchant name, phone, responsible person and the two
 * stored photos passed in the extras, lets the user take new storefront and interior photos, and
 * submits them through PreViewContrackPresenter. A tap on either image sets indexClick and opens
 * the camera with a 3:2 crop. onActivityResult then stores the cropped path for the image that
 * indexClick names and shows it. The preview button turns the stored paths into files (null when
 * none was taken) and sends them with the three text fields and the contract id. On success the
 * web preview opens with request code 10085, and result 10086 from it is passed back to this
 * screen's caller before it closes.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractPreViewEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.PreViewContrackPresenter;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.List;

public class EditRentContractPreViewAddPhotoActivity extends BaseActivity implements ContractPreViewIview<RespContractPreViewEntity> {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.mImgOut)
    ImageView mImgOut;
    @BindView(R.id.mImgInner)
    ImageView mImgInner;
    @BindView(R.id.mEdMerchantame)
    EditText mEdMerchantame;
    @BindView(R.id.mEdDutyPerson)
    EditText mEdDutyPerson;
    @BindView(R.id.mEdPeoplePhone)
    EditText mEdPeoplePhone;
    @BindView(R.id.mRlContrackPreView)
    RelativeLayout mRlContrackPreView;


    /**
     * Values of indexClick, which say which image the next camera result belongs to.
     */
    private static final int INNERCLICK = 1;
    private static final int OUTCLICK = 2;
    private int indexClick = INNERCLICK;
    private PreViewContrackPresenter preViewContrackPresenter;
    private String contractId;
    /**
     * Path of the cropped photo taken on this screen. It stays "" until a photo is taken, even
     * when a stored image is shown.
     */
    private String outImagePath = "";

    public String getOutImagePath() {
        return outImagePath;
    }

    public void setOutImagePath(String outImagePath) {
        this.outImagePath = outImagePath;
    }

    public String getInnerImagePath() {
        return innerImagePath;
    }

    public void setInnerImagePath(String innerImagePath) {
        this.innerImagePath = innerImagePath;
    }

    private String innerImagePath = "";
    private File outImageFile;
    private File innerFile;
    private String headDoorImage;
    private String inImage;
    private String companyName;
    private String companyPhone;
    private String companyResponle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preViewContrackPresenter = new PreViewContrackPresenter(this);
        // Without extras, every field below stays null, contractId included.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contractId = bundle.getString("contractId");
            headDoorImage = bundle.getString("headDoorImage");
            inImage = bundle.getString("inImage");
            companyName = bundle.getString("companyName");
            companyPhone = bundle.getString("companyPhone");
            companyResponle = bundle.getString("companyResponle");


            // These widgets are written right after super.onCreate, so they must already be bound
            // by then.
            if (!StringUtils.isEmptyString(companyName)) {
                mEdMerchantame.setText(companyName);
            }

            if (!StringUtils.isEmptyString(companyPhone)) {
                mEdPeoplePhone.setText(companyPhone);
            }

            if (!StringUtils.isEmptyString(companyResponle)) {
                mEdDutyPerson.setText(companyResponle);
            }

            // Stored photos are only displayed from their URLs. They do not set the local paths,
            // so they are not resent as files.
            if (!StringUtils.isEmptyString(inImage)) {
                GlideUtil.loadImageView(this, inImage, mImgInner);
            }

            if (!StringUtils.isEmptyString(headDoorImage)) {
                GlideUtil.loadImageView(this, headDoorImage, mImgOut);
            }

        }
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(@Nullable Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner((View view) -> {
            finish();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rent_contract_booth_addphoto;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.mImgOut, R.id.mImgInner, R.id.mRlContrackPreView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImgOut:
                indexClick = OUTCLICK;
                tokePhoto();
                break;
            case R.id.mImgInner:
                indexClick = INNERCLICK;
                tokePhoto();
                break;
            case R.id.mRlContrackPreView:
                // An empty path becomes a null file, so the presenter gets null for any photo not
                // retaken.
                if (StringUtils.isEmptyString(outImagePath)) {
                    outImageFile = null;
                } else {
                    outImageFile = new File(outImagePath);
                }

                if (StringUtils.isEmptyString(innerImagePath)) {
                    innerFile = null;
                } else {
                    innerFile = new File(innerImagePath);
                }

                // Sends the text fields trimmed, and the presenter answers through onSuccess or
                // onError.
                preViewContrackPresenter.comPreivewData(this, contractId, outImageFile, innerFile,
                        mEdMerchantame.getText().toString().trim(),
                        mEdPeoplePhone.getText().toString().trim(),
                        mEdDutyPerson.getText().toString().trim());

                break;
        }
    }

    /**
     * Opens the camera for one image, cropped to a 3:2 frame with an output of 1200 by 800 pixels
     * and rotation turned off. The result comes back in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void tokePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(1200, 800)// 裁剪输出大小 1200宽X800高
                .withAspectRatio(3, 2)// 裁剪比例 3:2
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first result is used, and getCutPath gives the cropped file, which both
            // sets the path and fills the image view.
            if (selectList.size() > 0) {
                if (OUTCLICK == indexClick) {//门头
                    setOutImagePath(selectList.get(0).getCutPath());
                    GlideUtil.loadImageView(getActivity(), selectList.get(0).getCutPath(), mImgOut);

                }
                if (INNERCLICK == indexClick) {// 内部
                    setInnerImagePath(selectList.get(0).getCutPath());
                    GlideUtil.loadImageView(getActivity(), selectList.get(0).getCutPath(), mImgInner);

                }
            }
        }
        // Result 10086 from the web preview is passed up the chain so the earlier form also
        // closes.
        if (requestCode == 10085 && resultCode == 10086) {
            setResult(10086);
            finish();
        }
    }


    /**
     * The response body is not read. Success only opens the web preview for the same contract id.
     */
    @Override
    public void onSuccess(RespContractPreViewEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);// contractid 合同id
        startActivityForResult(ContractPreViewWebViewActivity.class, bundle, 10085);
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
    }


}

/*
 * Shows one contract photo at full size and lets the user delete it after confirming in a dialog.
 * The intent supplies the image URL, the contract id and a delete type. One delete type only
 * reports back through a result code. Any other type asks ShowDetailPhotoPresenter to delete on
 * the server, and deleteSuccess then sets its own result code and closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResDeletePhotoEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.ShowDetailPhotoPresenter;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.widget.CommonlyusedDialog;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ShowDetailPhotoActivity extends BaseActivity implements DeletePhotoActivityIview {
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.imageDetail)
    ImageView imageDetail;

    private String imageurl;
    private ShowDetailPhotoPresenter showDetailPhotoPresenter;
    private String contractId;
    private String imageurlId;
    private int deleteType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ShowDetailPhotoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_detail_photo;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        showDetailPhotoPresenter = new ShowDetailPhotoPresenter(this);
        Bundle extras = getIntent().getExtras();
        // Without extras the fields stay null and deleteType stays 0, so a confirmed delete goes
        // down the presenter path.
        if (extras!=null){
            imageurl = extras.getString("url");
            contractId = extras.getString("contractId");
            // The URL itself is sent as the photo's identifier in the delete request.
            imageurlId = imageurl;
            deleteType = extras.getInt("deleteType");
            GlideUtil.loadImageView(this,imageurl,imageDetail);
        }
        toolbar.setBackButtonOnClickListerner(view -> finish());
        toolbar.getRightTv().setVisibility(View.VISIBLE);
        toolbar.getRightTv().setText("删除");
        toolbar.getRightTv().setOnClickListener(view -> showDeleteDialog());

    }

    private void showDeleteDialog() {
        new CommonlyusedDialog(this,R.layout.sure_cancel_dialog_item)
                .setContentText("确认删除该图？")
                .setCancelText("取消")
                .setSureText("确定")
                .setSureClick(()->{
                    // Delete type 1004 makes no request; the caller only receives result code
                    // 1002.
                    if (deleteType==1004){
                        setResult(1002);
                        finish();
                        return;
                    }
                    showDetailPhotoPresenter.deletePhoto(contractId,imageurlId);
                })
                .showDialog();
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void deleteSuccess(ResDeletePhotoEntity responseInfo) {
        showShortToast("删除成功");
        // Result 1003 marks a delete confirmed by the presenter, distinct from 1002 above.
        setResult(1003);
        finish();
    }
}

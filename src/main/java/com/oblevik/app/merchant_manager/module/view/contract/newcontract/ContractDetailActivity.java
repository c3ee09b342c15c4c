/*
 * Shows one contract's details. The contract id and number come from the launching intent's
 * extras, and initView passes the id to a ContractDetailPresenter. The presenter answers through
 * the NewContractDetailview callbacks: getDetail keeps the entity and fills the parent
 * RecyclerView with its field groups, and error shows a toast. The kept entity later decides which
 * photo screen the picture row opens. Tapping the top image writes the contract number as a QR
 * image file and opens QRCodeActivity on it. A request 1001 screen that returns result 1004
 * triggers a fresh load.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.activity.contract.QRCodeActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;
import com.oblevik.app.merchant_manager.module.view.contract.AddContractPhotoActivity;
import com.oblevik.app.merchant_manager.utils.QRCodeUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContractDetailActivity extends BaseActivity implements NewContractDetailview {
    @BindView(R.id.recyclerViewParent)
    RecyclerView recyclerViewParent;
    /**
     * Created in initView and reused by onActivityResult, so a reload goes through the same
     * presenter and view callbacks.
     */
    ContractDetailPresenter contractPresenter;
    private String contractId;
    private String contractNo;
    @BindView(R.id.contractDetailLl)
    RelativeLayout contractDetailLl;
    @BindView(R.id.contractDetailPictureLl)
    RelativeLayout contractDetailPictureLl;
    /**
     * Last entity whose result flag was true; it stays null until such a response arrives, and
     * onViewClicked checks for that before reading its images.
     */
    private NewContractDetailEntity contractDetailEntity1;
    @BindView(R.id.mLinDetail2)
    LinearLayout mLinDetail2;
    @BindView(R.id.mRl_return)
    RelativeLayout mRlReturn;
    @BindView(R.id.mImg)
    ImageView mImg;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    private final String TAG="admin";
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
       mRlReturn.setOnClickListener((v) ->{
            finish();
        });
    }
    /**
     * Uses the app's external files directory when external storage is mounted and that directory
     * resolves. Otherwise it falls back to internal files storage, so a path is still returned
     * when getExternalFilesDir gives null.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }

        return context.getFilesDir().getAbsolutePath();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mImg.setOnClickListener((v)->{
            // The millisecond timestamp gives each tap its own file name instead of overwriting an
            // earlier QR image.
            String fDir = getFileRoot(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
            // Encoding and writing the 800x800 image runs on a worker thread. The next screen is
            // posted back to the UI thread only when createQRImage reports success; on failure
            // nothing happens.
            new Thread(() -> {
                if (QRCodeUtils.createQRImage(contractNo, 800, 800, fDir)) {
                    runOnUiThread(() -> {
                        Bundle bundle=new Bundle();
                        bundle.putString("codePath",fDir);
                        startActivity(QRCodeActivity.class,bundle);
                    });
                }
            }).start();
        });
    }

    @Override
    protected void initView() {
        // If the extras are missing, both values stay null and the detail request is still sent.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            contractId=bundle.getString("contractId");
            contractNo=bundle.getString("contractNo");
        }
        contractPresenter = new ContractDetailPresenter(this, this);
        // The answer arrives later through getDetail or error, not as a return value.
        contractPresenter.getContractDetailInfo(contractId);
    }

    @Override
    public void getDetail(NewContractDetailEntity entity) {
        if (entity!=null) {
            if (entity.isResult()) {
                this.contractDetailEntity1 = entity;
                NewContractDetailAdapter newContractDetailAdapter = new NewContractDetailAdapter(this,entity.getData().getContractFieldInfos());
                recyclerViewParent.setLayoutManager(new LinearLayoutManager(this));
                recyclerViewParent.setAdapter(newContractDetailAdapter);
                newContractDetailAdapter.notifyDataSetChanged();
            }else {
                showLongToast(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String msgState) {
        showLongToast(msgState);
    }

    /**
     * Both rows pass contractId. The body row opens the web view with request 10085, which
     * onActivityResult does not act on. The picture row branches on the stored "beStaff" flag,
     * which defaults to false. For example, a staff user with 0 images gets the add-photo screen,
     * while a non-staff user with 0 images gets the show screen with an empty list. The toast
     * appears whenever no detail has loaded; for a staff user, a null entity also falls into that
     * else branch.
     */
    @OnClick({R.id.contractDetailLl, R.id.contractDetailPictureLl})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.contractDetailLl:
                bundle=new Bundle();
                bundle.putString("contractId",contractId);
                startActivityForResult(ContractFullCodeActivity.class,bundle,10085);
                break;
            case R.id.contractDetailPictureLl:
                bundle=new Bundle();
                bundle.putString("contractId",contractId);
                boolean beStaff = SharedUtils.getBoolean(this,"beStaff",false);
                if (beStaff&&contractDetailEntity1!=null&&contractDetailEntity1.getData()!=null){
                    List<String> urls=contractDetailEntity1.getData().getContractImages();
                    if (urls.size()>0){
                        // putStringArrayList takes an ArrayList, hence the cast of the List from
                        // the entity.
                        bundle.putStringArrayList("contractImages",(ArrayList<String>)urls);
                        startActivityForResult(ShowContractPhotoActivity.class,bundle,1001);
                    }else {
                        startActivityForResult(AddContractPhotoActivity.class,bundle,1001);

                    }
                }else {
                    if (contractDetailEntity1!=null&&contractDetailEntity1.getData()!=null){
                        bundle.putStringArrayList("contractImages",(ArrayList<String>)contractDetailEntity1.getData().getContractImages());
                        startActivityForResult(ShowContractPhotoActivity.class,bundle,1001);
                    }else {
                        showShortToast("暂无数据！");
                    }

                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_detail2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick routing defined in
        // ContractDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo screens (request 1001) returning 1004 reload the detail; other results
        // are ignored.
        if (requestCode==1001&&resultCode==1004){
            contractPresenter.getContractDetailInfo(contractId);
        }
    }
}

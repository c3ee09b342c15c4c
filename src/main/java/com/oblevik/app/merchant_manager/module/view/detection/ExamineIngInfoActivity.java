/*
 * Shows the details of one detection sheet still under examination, and lets the user turn its
 * sheet number into a QR image. initView creates the presenter and asks it for the sheet named by
 * the "checkId" extra. The presenter answers through getExamineIng, which fills the text views.
 * Tapping the click row reads the sheet number back from bianhao, writes a QR image on a worker
 * thread and opens DetectionZxingActivity with the file path and encoded text. finsh and closeFl
 * both close the screen.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngDetailBean;
import com.oblevik.app.merchant_manager.module.view.detection.presenter.ExamineingDetailPresenter;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngDetailView;
import com.oblevik.app.merchant_manager.utils.QRCodeUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.StringUtils;

import java.io.File;

public class ExamineIngInfoActivity extends BaseActivity implements View.OnClickListener , ExamineIngDetailView {
    @BindView(R.id.finsh)
    ImageView finsh;
    @BindView(R.id.closeFl)
    FrameLayout closeFl;
    @BindView(R.id.bianhao)
    TextView bianhao;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.chandi)
    TextView chandi;
    @BindView(R.id.xiangxichandi)
    TextView xiangxichandi;
    @BindView(R.id.chepai)
    TextView chepai;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.lname)
    TextView lname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.click)
    RelativeLayout click;

    ExamineingDetailPresenter examineingDetailPresenter;
    /**
     * Holds the last text encoded into a QR image. It is written on the worker thread and read in
     * the UI-thread callback posted right after.
     */
    private String detectionNum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化沉浸式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        examineingDetailPresenter = new ExamineingDetailPresenter(provider,this);
       initListener();
        String checkId = getIntent().getStringExtra("checkId");
       examineingDetailPresenter.getCheckingDetail(checkId);

    }

    private void initListener() {
        finsh.setOnClickListener(this);
        click.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        closeFl.setOnClickListener(view->{
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_examine_ing_info;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.finsh:
                finish();
                break;
            case  R.id.click:
                // The file name carries the tap time in milliseconds, so each tap writes a new
                // file rather than overwriting the last one.
                String path = getFileRoot(this) + File.separator
                        + "qr_" + System.currentTimeMillis() + ".jpg";
                new Thread(() -> {
                    String codeNum = bianhao.getText().toString().trim();

                    // bianhao shows "检测号" before the sheet number, as set in getExamineIng, so
                    // removing it leaves the bare number: "检测号A1" becomes "A1".
                    if (codeNum.contains("检测号")) {
                        codeNum = codeNum.replace("检测号", "");
                    }
                    detectionNum = "snxy&" + codeNum;
                    // This encodes, for example, "snxy&A1" as an 800 by 800 image at path. When it
                    // reports failure, nothing further happens and no screen opens.
                    boolean isSuccess = QRCodeUtils.createQRImage(detectionNum, 800, 800, path);
                    if (isSuccess) {
                        // The next screen is started back on the UI thread. The bundle keys are
                        // the ones DetectionZxingActivity reads.
                        runOnUiThread(() -> {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("codePath", path);
                            mBundle.putString("detectionNum", detectionNum);
                            goToActivity(DetectionZxingActivity.class, "zxing_bundle", mBundle);
                        });
                    }
                }).start();
                break;
        }

    }
    /**
     * Prefers the app's external files directory when external storage is mounted.
     * getExternalFilesDir can still return null, and then, as when storage is not mounted, the
     * internal files directory is used.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    @Override
    public void getExamineIng(ExamineIngDetailBean bean) {
         // A null bean, a false result or null data leaves every view unchanged.
         if (bean!=null && bean.isResult()){
             ExamineIngDetailBean.DataBean dataBean = bean.getData();
             if (dataBean!=null){
                 bianhao.setText("检测号"+dataBean.getSheetNo());
                 name.setText(dataBean.getVetetableName());
                 // A zero weight hides the number view, though its text is still set below.
                 if (dataBean.getWeight() == 0){
                     number.setVisibility(View.GONE);
                 }else {
                     number.setVisibility(View.VISIBLE);
                 }
                 number.setText(""+dataBean.getWeight());
                 // Joining with "" turns a null value into the text "null", which getContent maps
                 // to an empty string.
                 chandi.setText(getContent(""+dataBean.getProProvince()));
                 xiangxichandi.setText(getContent(""+dataBean.getProductionLocation()));
                 chepai.setText(getContent(dataBean.getVehiclePlateNumber()));
                 date.setText(getContent(""+dataBean.getGmtCreate()));
                 lname.setText(getContent(""+dataBean.getResponsebilePerson()));
                 phone.setText(getContent(""+dataBean.getContactPhone()));
                 sname.setText(getContent(""+dataBean.getCompanyName()));
             }
         }
    }

    @Override
    public void onSuccess(Object o) {

    }


    @Override
    public void onError(int code, String msg) {

    }
    /**
     * Returns "" for the literal "null" and for whatever StringUtils.isEmptyString treats as
     * empty. Any other string comes back as is.
     */
    public  String getContent(String str) {
        if ("null".equals(str)) {
            return "";
        }
        if (StringUtils.isEmptyString(str)) {
            return "";
        }

        return str;
    }
}

/*
 * Shows the details of one detection sheet that has a result. It displays a qualified or
 * unqualified status and a button that opens the sheet's proof image. initView asks the presenter
 * for the sheet named by the "checkId" extra. The presenter's callback getExamineIng fills the
 * views and records the sheet id. The button then passes that id to ShowImageDetailActivity, and
 * closeFl closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedDetailEntity;
import com.oblevik.app.merchant_manager.module.view.detection.presenter.ExamineingProvedDetailPresenter;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngProvedDetailView;
import com.oblevik.app.merchant_manager.module.view.detection.views.ShowImageDetailActivity;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.StringUtils;

public class ExamineProvedInfoActivity extends BaseActivity implements ExamineIngProvedDetailView {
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
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.button)
    Button button;
    ExamineingProvedDetailPresenter examineingProvedDetailPresenter;
    /**
     * Starts empty and is replaced by the sheet id once the detail arrives, so a button tap before
     * that sends "" as the id.
     */
    private String idImage = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        examineingProvedDetailPresenter = new ExamineingProvedDetailPresenter(provider, this);
        String checkId = getIntent().getStringExtra("checkId");
        examineingProvedDetailPresenter.getCheckingDetail(checkId);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        closeFl.setOnClickListener(view -> {
            finish();
        });
        button.setOnClickListener(view -> {
            Intent intent = new Intent(this, ShowImageDetailActivity.class);
            intent.putExtra("id", idImage);
            startActivity(intent);

        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_examine_proved_info;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void getExamineIng(CheckProvedDetailEntity bean) {
        // Nothing changes unless the bean is present, reports a true result and carries data.
        if (bean != null && bean.isResult()) {
            CheckProvedDetailEntity.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                // Joining with "" turns the id into text whatever its type, which is the form the
                // button's intent extra carries.
                idImage = "" + dataBean.getId();
                bianhao.setText("检测号" + dataBean.getSheetNo());
                name.setText(dataBean.getVetetableName());
                // A weight of 0 hides the number view while its text is still set below.
                if (dataBean.getWeight() == 0) {
                    number.setVisibility(View.GONE);
                } else {
                    number.setVisibility(View.VISIBLE);
                }
                number.setText("" + dataBean.getWeight());
                // Each value is joined with "", so a null becomes the text "null", which
                // getContent then turns into an empty string.
                chandi.setText(getContent("" + dataBean.getProProvince()));
                xiangxichandi.setText(getContent("" + dataBean.getProductionLocation()));
                chepai.setText(getContent("" + dataBean.getVehiclePlateNumber()));
                date.setText(getContent("" + dataBean.getGmtCreate()));
                lname.setText(getContent("" + dataBean.getResponsebilePerson()));
                phone.setText(getContent("" + dataBean.getContactPhone()));
                sname.setText(getContent("" + dataBean.getCompanyName()));
                // Any value other than "0", including null, is shown as qualified. Only the
                // unqualified branch sets a color, so a qualified status keeps the view's existing
                // text color.
                if ("0".equals(dataBean.getQualified())) {// "0"：不合格
                    status.setTextColor(getResources().getColor(R.color.red_c04));
                    status.setText("不合格");
                } else {
                    status.setText("合格");
                }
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
     * Blanks both the literal text "null" and any string StringUtils.isEmptyString reports as
     * empty. Other text passes through unchanged.
     */
    public String getContent(String str) {
        if ("null".equals(str)) {
            return "";
        }
        if (StringUtils.isEmptyString(str)) {
            return "";
        }

        return str;
    }
}

/*
 * Lets the user pick one of up to four identity types served by the backend. onCreate reads the
 * saved token and asks the presenter for the list. showIdListSuccess stores the list and writes
 * the names into four labels in order, and onClick maps each tapped slot to the entry at the same
 * index. Picking a slot saves a display name under "identityName", opens the next screen and
 * closes this one. Taps are ignored until the list arrives.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseId;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseIdentity;
import com.oblevik.app.merchant_manager.module.modle.register.ChooseModel;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.presenter.register.ChoosePresenter;
import com.oblevik.app.merchant_manager.module.presenter.register.ChoosePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.login.SetNameActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentityChooseActivity extends BaseActivity implements ChooseView {
    private TextView mTvId1;
    private TextView mTvId2;
    private TextView mTvId3;
    private TextView mTvId4;
    private RelativeLayout mRlIdContainer1;
    private RelativeLayout mRlIdContainer2;
    private RelativeLayout mRlIdContainer3;
    private RelativeLayout mRlIdContainer4;
    private TextView tvTips;
    /**
     * Holds the four labels in slot order, so index 0 is slot one; showIdListSuccess relies on
     * this order.
     */
    private List<TextView> tvList = new ArrayList<>();
    private ChoosePresenter choosePresenter;
    /**
     * Stays null until a successful list response; onClick does nothing while it is null.
     */
    private List<RespChooseId.DataBean> list;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the list request two lines below uses it.
        initPresenter();
        //get server list
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        choosePresenter.showIdList(token);
    }

    private void initPresenter() {
        choosePresenter = new ChoosePresenterImpl(new ChooseModel(), this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Each slot's label and its container both route to onClick, where they share one case.
        mTvId1.setOnClickListener(this);
        mRlIdContainer1.setOnClickListener(this);
        mTvId2.setOnClickListener(this);
        mRlIdContainer2.setOnClickListener(this);
        mTvId3.setOnClickListener(this);
        mRlIdContainer3.setOnClickListener(this);
        mTvId4.setOnClickListener(this);
        mRlIdContainer4.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mTvId1 = (TextView) findViewById(R.id.mTv_id1);
        mRlIdContainer1 = (RelativeLayout) findViewById(R.id.mRl_idContainer1);
        mTvId2 = (TextView) findViewById(R.id.mTv_id2);
        mRlIdContainer2 = (RelativeLayout) findViewById(R.id.mRl_idContainer2);
        mTvId3 = (TextView) findViewById(R.id.mTv_id3);
        mRlIdContainer3 = (RelativeLayout) findViewById(R.id.mRl_idContainer3);
        mTvId4 = (TextView) findViewById(R.id.mTv_id4);
        mRlIdContainer4 = (RelativeLayout) findViewById(R.id.mRl_idContainer4);
        tvTips = (TextView) findViewById(R.id.mTv_tips);
        // The add order fixes which list entry each label shows.
        tvList.add(mTvId1);
        tvList.add(mTvId2);
        tvList.add(mTvId3);
        tvList.add(mTvId4);

        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.tv_choose_tips));
        // Colors characters 4 through 9 of the tip string, so the string needs at least 10
        // characters or setSpan throws.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_choose;
    }

    @Override
    public void onClick(View v) {
        Bundle data = new Bundle();
        if (list != null) {
            switch (v.getId()) {
                case R.id.mTv_id1:
                case R.id.mRl_idContainer1:
                    // A slot without a matching entry does nothing; with three entries, for
                    // example, slot four is ignored.
                    if (list.size() < 1) {
                        break;
                    }
                    data.putInt("identityid", list.get(0).getIdentityTypeId());
                    // Slot one stores one fixed label; slots two to four all store another.
                    SharedUtils.setString(IdentityChooseActivity.this, "identityName", "商户负责人");
                    // Slots one to three pass the chosen type id to SetNameActivity in the bundle.
                    startActivity(SetNameActivity.class, data);
                    // finish removes this screen, so pressing back does not return to the choice.
                    finish();
                    break;
                case R.id.mTv_id2:
                case R.id.mRl_idContainer2:
                    if (list.size() < 2) {
                        break;
                    }
                    data.putInt("identityid", list.get(1).getIdentityTypeId());
                    SharedUtils.setString(IdentityChooseActivity.this, "identityName", "其他");
                    startActivity(SetNameActivity.class, data);
                    finish();
                    break;
                case R.id.mTv_id3:
                case R.id.mRl_idContainer3:
                    if (list.size() < 3) {
                        break;
                    }
                    data.putInt("identityid", list.get(2).getIdentityTypeId());
                    SharedUtils.setString(IdentityChooseActivity.this, "identityName", "其他");
                    startActivity(SetNameActivity.class, data);
                    finish();
                    break;
                case R.id.mTv_id4:
                case R.id.mRl_idContainer4:
                    if (list.size() < 4) {
                        break;
                    }
                    data.putInt("identityid", list.get(3).getIdentityTypeId());
                    SharedUtils.setString(IdentityChooseActivity.this, "identityName", "其他");
                    // Slot four fills the bundle but opens NewHomeActivity without it.
                    startActivity(NewHomeActivity.class);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showIdListSuccess(RespChooseId respChooseId) {
        if (respChooseId.isResult()) {
            Logger.e("msg"+respChooseId.getMsg());
            list = respChooseId.getData();
            int service = 0;
            // s and service advance together, so label s gets entry s. Entries past the fourth are
            // not shown, and with fewer entries the remaining labels keep their layout text. For
            // example, two entries fill labels one and two only.
            for (int s = 0; s < tvList.size(); s++) {
                if (service < list.size()) {
                    tvList.get(s).setText(list.get(service).getIdentityName());
                    service ++;
                }
            }

        } else {
            // A failure with an empty message falls back to a generic toast text.
            showShortToast(StringUtils.isEmptyString(respChooseId.getMsg()) ? "请求数据有误" : respChooseId.getMsg());
        }
    }

    @Override
    public void chooseIdSussess(RespChooseIdentity respChooseIdentity) {

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Errors from the request are shown as their message in a short toast.
        showShortToast(errorBody.getMsg());
    }
}

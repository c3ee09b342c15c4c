/*
 * Collects a name of at most five Chinese characters and submits it, with the saved login token
 * and the identity id passed in the extras under "identityid", through ChoosePresenter. initView
 * reads the id and token, and onClick checks the id before the request. The presenter replies
 * through the ChooseView callbacks, where chooseIdSussess uses the same id to pick the next
 * screen. The toolbar back button returns to IdentityChooseActivity and closes this screen.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseId;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseIdentity;
import com.oblevik.app.merchant_manager.module.modle.register.ChooseModel;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.presenter.register.ChoosePresenter;
import com.oblevik.app.merchant_manager.module.presenter.register.ChoosePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.merchant.auth.MerchantAuthActivity;
import com.oblevik.app.merchant_manager.module.view.register.ChooseView;
import com.oblevik.app.merchant_manager.module.view.register.IdentityChooseActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class SetNameActivity extends BaseActivity implements ChooseView {

    private CustomToolbar toolbar;
    private EditText mEdName;
    private RelativeLayout mRlOk;
    /**
     * Created in onCreate with this activity as its ChooseView, so request results come back to
     * chooseIdSussess and showError here.
     */
    private ChoosePresenter choosePresenter;
    /**
     * Identity id from the launching intent. It stays 0 when no extras were passed, and onClick
     * then answers with the "confirm identity" toast.
     */
    private int id;
    /**
     * Login token from shared preferences, or an empty string when none is saved; it is sent to
     * the presenter as it is.
     */
    private String token;
    private TextView tv;
    private TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    private void initPresenter() {
        choosePresenter = new ChoosePresenterImpl(new ChooseModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_name;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Needs toolbar to be assigned already, since only initView looks it up. The default
        // action bar title is switched off.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The activity itself is the listener; onClick sorts clicks by view id.
        mRlOk.setOnClickListener(this);
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens identity choice directly rather than relying on the back stack, then
                // finish removes this screen.
                startActivity(IdentityChooseActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        mEdName = findViewById(R.id.mEd_name);
        mRlOk = findViewById(R.id.mRl_ok);
        initEdit();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without "identityid" behaves
            // like no bundle.
            id = bundle.getInt("identityid");
        }
        token = SharedUtils.getString(getApplicationContext(), "token", "");
    }

    private void initEdit() {
        EditLimitUtils.setEditTextInhibitInputSpace(mEdName);
        EditLimitUtils.setEditTextInhibitInputSpeChat(mEdName);
        // Only Chinese characters are accepted
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!EditLimitUtils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // Filters run in array order, so the Chinese check sees each insertion before LengthFilter
        // cuts the field to five characters.
        mEdName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(5)});
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so a field holding only spaces counts as empty.
        String name = mEdName.getText().toString().trim();
        switch (v.getId()) {
            case R.id.mRl_ok:
                if (TextUtils.isEmpty(name)) {
                    showShortToast("您还没有输入姓名，请先输入姓名");
                } else {
                    Log.e("id", "onClick: " + id);
                    // Ids 2, 3 and 4 all make the same request with the id unchanged; every other
                    // value, including the default 0, gets a toast and nothing is sent.
                    if (2 == id) {
                        choosePresenter.chooseId(token, id, name);
                    } else if (3 == id) {
                        choosePresenter.chooseId(token, id, name);
                    } else if (4 == id) {
                        choosePresenter.chooseId(token, id, name);
                    } else {
                        showShortToast("请确认身份");
                    }
                }
                break;
        }
    }

    /**
     * Shows the failure's message; the screen stays as it was, so the user can try again.
     */
    @Override
    public void showError(ErrorBody error) {
        showShortToast(error.getMsg());
    }

    @Override
    public void chooseIdSussess(RespChooseIdentity sussess) {
        if (sussess.isResult()) {
            // A successful reply picks the next screen by id: 2 opens merchant authentication, 3
            // opens driver info, 4 or 5 opens the home screen. Any other id leaves this screen
            // open.
            if (id == 2) {
                startActivity(MerchantAuthActivity.class);
                finish();
            } else if (id == 3) {
                startActivity(DriverInfoActivity.class);
                finish();
            } else if (id == 4) {
                startActivity(NewHomeActivity.class);
                finish();
            } else if (id == 5) {
                startActivity(NewHomeActivity.class);
                finish();
            }

        } else {
            // On a failed result the server message is shown, or a generic request-error text when
            // that message is empty.
            showShortToast(StringUtils.isEmptyString(sussess.getMsg()) ? "数据请求有误" : sussess.getMsg());
        }
    }

    @Override
    public void showIdListSuccess(RespChooseId idListSuccess) {

    }
}

/*
 * Shows a list of common problems fetched from the server and lets the user submit a free-text
 * question. initView finds the views, asks MinePresenter for the problem list with the stored
 * token, and picks one of two title bars from the "white" extra. The presenter answers in
 * showProblemListSuccess, which binds a ProblemsAdapter whose item taps open QuestionActivity with
 * that item's fields. The commit button sends the trimmed note through insertProblem, and
 * insertProblemSuccess clears the field on success. A customer-service call path asks for phone
 * permissions first and continues in onRequestPermissionsResult.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.mine.ProblemsAdapter;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;
import com.oblevik.app.merchant_manager.module.bean.personal.RespAcountInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespGetPassWord;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertIdentity;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertQuestion;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionDetail;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespSms;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdateMobile;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdatePass;
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenter;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenterImpl;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.DialogUtils;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.permission.InitPermissionUtils;
import com.oblevik.app.merchant_manager.utils.permission.PermissionHelper;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.PermissonItem;

public class LeaveNoteActivity extends BaseActivity implements MineView {

    private CustomToolbar toolbar;
    private TextView mImg;
    private EditText mEdNote;
    private RecyclerView recycler;
    /**
     * Holds the last fetched problem list; showProblemListSuccess replaces it whole, and item
     * clicks index into it, so it must stay the same list the adapter shows.
     */
    private List<RespQuestionList.DataBean.CommonProblemsListBean> list = new ArrayList<>();
    private RelativeLayout commit;
    private String token;
    private MinePresenter presenter;
    private PermissionHelper helper;
    private List<PermissonItem> permissonItems;
    private FrameLayout closeFl;
    /**
     * Error panel made visible on a failed list response or on showError; nothing in this class
     * hides it again.
     */
    private RelativeLayout rlError;
    private RelativeLayout titleBar;
    private RelativeLayout titleBar2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_note2;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Depends on initView having assigned these views. The note field's listener set here and
        // the logging listener set in initView replace each other, since a view keeps only its
        // last click listener.
        mImg.setOnClickListener(this);
        commit.setOnClickListener(this);
        toolbar.setBackButtonOnClickListerner(view -> finish());
        mEdNote.setOnClickListener(this);
    }

    /**
     * Overridden with an empty body; the title bars are set up in initView instead.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = findViewById(R.id.customToolbar);
        mImg = findViewById(R.id.mImg);
        mEdNote = findViewById(R.id.mEd_note);
        recycler = findViewById(R.id.recycler);
        //设置布局管理器
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(this));
        commit = findViewById(R.id.commit);
        closeFl = findViewById(R.id.closeFl);
        titleBar = findViewById(R.id.titleBar);

        titleBar2 = findViewById(R.id.titleBar2);
        rlError = findViewById(R.id.rlError);
        mEdNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("TAG", "可以点击吗");
            }
        });
        permissonItems = new ArrayList<>();
        permissonItems.add(new PermissonItem(Manifest.permission_group.PHONE, "拨打电话", R.mipmap.dianhua));
        presenter = new MinePresenterImpl(this, new MineModel());
        // The list request goes out before the title bar is chosen; its reply arrives later in
        // showProblemListSuccess.
        presenter.showProblemList(token);
        String white = getIntent().getStringExtra("white");
        // Only the exact extra "white" switches to titleBar2 with a white status bar and dark
        // status icons via ImmersionBar; null or any other value keeps the default titleBar.
        if ("white".equals(white)) {
            titleBar2.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            titleBar2.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
        }

        closeFl.setOnClickListener(view -> finish());
        // With mImg hidden, the customer-service branch of onClick is reached only if the view is
        // shown again.
        mImg.setVisibility(View.GONE);

    }

    @Override
    public void getTime(int type, long number, String phone) {

    }

    @Override
    public void getTimeError(String code) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms respSms) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile respUpdateMobile) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass respUpdatePass) {

    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity respInsertIdentity) {

    }

    @Override
    public void loginOutSuccess(RespLoginOut respLoginOut) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord respGetPassWord) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion respInsertQuestion) {
        // Code 4040 is handled apart from other failures by opening the LoadingDialog_NoTaken
        // popup; other failures show the server message, or a fixed fallback text when it is
        // empty.
        if (respInsertQuestion.isResult()) {
            mEdNote.setText("");
            showShortToast(respInsertQuestion.getMsg());
        } else if (respInsertQuestion.getCode() == 4040) {
            LoadingDialog_NoTaken.createPopupWindow(getActivity());
        } else {

            showShortToast(StringUtils.isEmptyString(respInsertQuestion.getMsg())?"暂无数据":respInsertQuestion.getMsg());
        }
    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail respQuestionDetail) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList respQuestionList) {

        // A successful reply with null data or an empty list sets no adapter and shows no error,
        // leaving the list blank; only a failure with a code other than 4040 reveals rlError.
        if (respQuestionList.isResult()) {
            if (respQuestionList.getData() != null) {
                // Assigned before the size check, so list can become null or empty even when no
                // adapter is created.
                list = respQuestionList.getData().getCommonProblemsList();
                if (respQuestionList.getData().getCommonProblemsList() != null && respQuestionList.getData().getCommonProblemsList().size() != 0) {
                    ProblemsAdapter adapter = new ProblemsAdapter(R.layout.item_problems, list);
                    recycler.setAdapter(adapter);
                    // The tapped position indexes list, the same object handed to the adapter, so
                    // the id, question, detail and answer sent on match the row shown.
                    adapter.setOnItemClickListener(position -> {
                        int id = list.get(position).getId();
                        String question = list.get(position).getQuestion();
                        String problemDetail = list.get(position).getProblemDetail();
                        String answer = list.get(position).getAnswer();
                        Bundle bundle = new Bundle();
                        bundle.putInt("quesId", id);
                        bundle.putString("question", question);
                        bundle.putString("detail", problemDetail);
                        bundle.putString("answer", answer);
                        startActivity(QuestionActivity.class, bundle);
                    });
                }
            }
        } else if (respQuestionList.getCode() == 4040) {
            LoadingDialog_NoTaken.createPopupWindow(this);
        } else {
            rlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed on every click, though only the commit branch uses it; a note of only
        // spaces becomes empty.
        String s = mEdNote.getText().toString().trim();
        switch (view.getId()) {

            // 联系客服
            case R.id.mImg:
                // Without the permissions, asks for them with request code 0 and stops; the call
                // is then placed from onRequestPermissionsResult, not here.
                if (InitPermissionUtils.lacksPermissions(this, InitPermissionUtils.permissions)) {
                    ActivityCompat.requestPermissions(this, InitPermissionUtils.permissions, 0);
                } else {
                    // 拨打电话的对话框
                    DialogUtils.Builder builder = new DialogUtils.Builder(this);
                    builder.setTitle("");
                    builder.setMessage("是否拨打客服电话");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CallUtils.call(LeaveNoteActivity.this, "(010)00000000");
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            // 反馈意见
            case R.id.commit:

                // After trimming, a blank or whitespace-only note fails TextUtils.isEmpty and gets
                // the prompt toast instead of reaching insertProblem.
                if (!TextUtils.isEmpty(s) && !s.equals("")) {
                    presenter.insertProblem(token, s);
                } else {
                    showShortToast("请添加您的问题");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in onClick. Results are checked in order: the first
        // denied one shows the permission explanation via InitPermissionUtils and returns, and
        // each granted one before it places the call.
        if (requestCode == 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    InitPermissionUtils.showPermissions(this, permissions);
                    return;
                } else {
                    CallUtils.call(this, "(010)00000000");
                }
            }
        }
    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo respAcountInfo) {

    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow respCompanyShow) {

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Any error the presenter reports, whichever request it came from, shows the same error
        // panel.
        rlError.setVisibility(View.VISIBLE);

    }
}

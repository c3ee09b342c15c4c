/*
 * Shows the company screen. initView tints the toolbar, creates the presenter, fills the company
 * name, contact and status labels with fixed text, and makes this activity the click listener for
 * the exit and wait rows. Taps on those rows reach onClick, which shows a toast for each one.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespExitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespMyCompanyInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespWaitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyCompanyModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.MyCompanyPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyCompanyInfoIview;
import com.oblevik.freshfood.common.base.BaseActivity;

public class MyCompanyActivity extends BaseActivity implements View.OnClickListener, MyCompanyInfoIview {

  /**
   * Built with this activity as the presenter's view and as the model's constructor argument; it
   * is created inside initView, so it stays null until that method runs.
   */
  private MyCompanyPresenter presenter;


  @Override protected void initView(Bundle savedInstanceState) {
    toolbar.setBackgroundColor(getResources().getColor(R.color.green_09b807));
    initPresenter();
    companyName.setText("公司名字");
    headName.setText("负责人姓名");
    phone.setText("负责人电话");
    auth.setText("未完成");
    // Both sides of the comparison are fixed literals that differ, so the else branch runs and the
    // status is drawn in red.
    if ("已完成".equals("未完成")){
      auth.setTextColor(getResources().getColor(R.color.green_09b807));
    }else {
      auth.setTextColor(getResources().getColor(R.color.red_ef170e));
    }
    // Both rows share this activity's onClick, which tells them apart by view id.
    rlExit.setOnClickListener(this);
    rlWait.setOnClickListener(this);
  }

  private void initPresenter() {
    presenter = new MyCompanyPresenter(this,new MyCompanyModel(this));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override public int getRootView() {
    return R.layout.activity_my_company;
  }

  @Override public String initActionBar() {
    return "我的公司";
  }

  /**
   * These views are filled in by MyCompanyActivity_ViewBinding. initView dereferences toolbar, the
   * labels and both rows, so binding has to happen before it runs.
   */
  @BindView(R.id.auth) TextView auth;
  @BindView(R.id.base_change) TextView baseChange;
  @BindView(R.id.base_mine_left) BGABadgeImageView baseMineLeft;
  @BindView(R.id.base_mine_right) BGABadgeImageView baseMineRight;
  @BindView(R.id.base_right) TextView baseRight;
  @BindView(R.id.base_title) TextView baseTitle;
  @BindView(R.id.companyName)
  TextView companyName;
  @BindView(R.id.headName) TextView headName;
  @BindView(R.id.phone) TextView phone;
  @BindView(R.id.rlExit) RelativeLayout rlExit;
  @BindView(R.id.rlWait) RelativeLayout rlWait;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override public boolean useTitleBar() {
    return true;
  }

  @Override public void onClick(View view) {
    // Only rlExit and rlWait get this listener, so any other id falls through the switch without
    // effect.
    switch (view.getId()) {
      case R.id.rlExit:
        showToast("退出商户");
        break;
      case R.id.rlWait:
        showToast("等待商户确认");
        break;
    }
  }


  @Override
  public void onError(int code, String message) {

  }

  @Override
  public void getMyCompanyInfoSuccess(RespMyCompanyInfo info) {

  }

  @Override
  public void waitCompanySuccess(RespWaitCompany company) {

  }

  @Override
  public void exitCompanySuccess(RespExitCompany company) {

  }

  @Override public void onSuccess(Object data) {

  }
}

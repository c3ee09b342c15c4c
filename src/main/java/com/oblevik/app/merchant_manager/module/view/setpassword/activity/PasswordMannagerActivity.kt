/*
 * Payment password menu with two entries. The change entry opens UpPassWordActivity with type
 * "up". The forgot entry opens ForgotPayPasswordActivity, which starts the identity-check path.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.activity

import android.content.Intent
import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_password_mannager.*

//密码管理
class PasswordMannagerActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        upDataPassWord.setOnClickListener {
            val intent = Intent(this@PasswordMannagerActivity, UpPassWordActivity::class.java)
            // "up" is the value CheckPassWordActivity checks to choose its old-password mode.
            intent.putExtra("type", "up")
            startActivity(intent)
        }
        forgotPassWord.setOnClickListener {
            goToActivity(ForgotPayPasswordActivity::class.java)
        }
    }

    override fun getRootView(): Int {
        return R.layout.activity_password_mannager
    }

    override fun initActionBar(): String {
        return "支付密码设置"
    }
}

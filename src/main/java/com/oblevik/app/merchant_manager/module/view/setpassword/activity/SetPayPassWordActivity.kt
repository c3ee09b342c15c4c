/*
 * Takes a new payment password twice and compares the two entries. If they match and are at least
 * six characters long, the plain text is passed to CheckPhoneActivity, which hashes it and
 * confirms it by SMS. This screen then closes.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.activity

import android.content.Intent
import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_set_pay_pass_word.*

//设置支付密码
class SetPayPassWordActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        sure.setOnClickListener {
            val password = pass1.text.toString()
            val checkPassword = pass2.text.toString()
            // The mismatch is checked first, so "12" against "123456" reports a mismatch, not a
            // length error.
            if (!password.equals(checkPassword)) {
                showToast("您两次输入的密码不一致，请重新输入！")
            } else {
                // The entries are equal by now, so both lengths are the same. Only fewer than six
                // characters is rejected here.
                if (pass1.text.length < 6 || pass2.text.length < 6) {
                    showToast("请重新输入6位数支付密码")
                } else {
                    val intent = Intent(this@SetPayPassWordActivity, CheckPhoneActivity::class.java)
                    // The password is sent unhashed. CheckPhoneActivity applies the MD5 when it
                    // submits.
                    intent.putExtra("passWord", checkPassword)
                    startActivity(intent)
                    // Finishing means going back from the SMS screen does not return to this form.
                    finish()
                }
            }
        }
    }

    override fun getRootView(): Int {
        return R.layout.activity_set_pay_pass_word
    }

    override fun initActionBar(): String {
        return "设置密码"
    }

}

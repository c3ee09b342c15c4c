/*
 * Checks the user's identity before a payment password is reset. The name and ID card number are
 * checked on the device first and then sent to CheckPersonInfoPresenter.checkPerson. The answer
 * arrives in checkPersonInfo. A match opens SetPayPassWordActivity and closes this screen.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.activity

import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.setpassword.Iview.CheckPersonInfoIview
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPayPersonInfoEntity
import com.oblevik.app.merchant_manager.module.view.setpassword.presenter.CheckPersonInfoPresenter
import com.oblevik.app.merchant_manager.utils.IdCardUtils
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_forgot_password.*

//忘记密码
class ForgotPayPasswordActivity : BaseActivity(), CheckPersonInfoIview {
    override fun initView(savedInstanceState: Bundle?) {
        checkpreson = CheckPersonInfoPresenter(provider, this)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
    }

    private var checkpreson: CheckPersonInfoPresenter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The checks run in order, and each failure shows one toast and returns. For example, an
        // empty name with a valid ID number shows only the name message.
        next.setOnClickListener {
            val name = identityName.text.toString()
            val idCardNo = identityEdit.text.toString()
            if ("" == name) {
                showToast("请填写姓名！")
                return@setOnClickListener
            }
            if (idCardNo == "") {
                showToast("请填写身份证号！")
                return@setOnClickListener
            }
            // The format check with IdCardUtils rejects badly formed numbers before any request is
            // made.
            val cardNo = IdCardUtils.getInstance().isIDCard(idCardNo)
            if (!cardNo) {
                showToast("请填写正确的身份证号！")
                return@setOnClickListener
            }
            checkpreson?.apply {
                // The name and ID number are sent as typed, not hashed.
                checkPerson(name, idCardNo)
            }
        }
    }

    override fun getRootView(): Int {
        return R.layout.activity_forgot_password
    }

    override fun initActionBar(): String {
        return "忘记密码"
    }

    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    //返回值
    override fun checkPersonInfo(checkPayPersonInfoEntity: CheckPayPersonInfoEntity?) {
        checkPayPersonInfoEntity!!.apply {
            // This has the same shape as CheckPassWordActivity.checkPass: isResult false shows
            // msg, data 0 means the identity matched, and any other data shows a mismatch toast.
            if (isResult) {
                if (data == 0) {
                    goToActivity(SetPayPassWordActivity::class.java);
                    // finish removes this screen, so going back from SetPayPassWordActivity skips
                    // it.
                    finish()
                } else {
                    showToast("身份匹配不正确，请修改后再认证！")
                }
            } else {
                showToast(msg)
            }
        }
    }

    override fun onSuccess(t: Any?) {
    }

}

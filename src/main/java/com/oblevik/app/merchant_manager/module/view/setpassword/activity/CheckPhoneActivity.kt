/*
 * Last step of setting a payment password. It receives the plain password through the "passWord"
 * extra and requests an SMS code as soon as it opens. It then submits the MD5 of the password with
 * the typed code through SetPassWordPresenter. sendOk starts the resend countdown on countText.
 * The setPassWord callback updates the stored flag, notifies subscribers and closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.activity

import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.setpassword.Iview.CheckSmsCodeIview
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SetPayPassWordEntity
import com.oblevik.app.merchant_manager.module.view.setpassword.presenter.SetPassWordPresenter
import com.oblevik.app.merchant_manager.utils.SharedUtils
import com.oblevik.app.merchant_manager.utils.StringUtils
import com.oblevik.app.merchant_manager.utils.security.Md5Security
import com.oblevik.freshfood.common.base.BaseActivity
import com.oblevik.freshfood.common.uitls.SharePUtil
import kotlinx.android.synthetic.main.activity_check_phone.*

import org.greenrobot.eventbus.EventBus

//验证手机号
class CheckPhoneActivity : BaseActivity(), CheckSmsCodeIview {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        // The mobile number comes from SharedUtils, with "" as the default, and is masked by
        // hideCardNo before it is shown.
        val phone = StringUtils.hideCardNo(SharedUtils.getString(this, "mobile", ""))
        remindTv.text = "本次操作需要短信确认，请输入 $phone,收到的短信验证码。"
    }

    var password = ""
    override fun initData(savedInstanceState: Bundle?) {
        // Expects the extra set by SetPayPassWordActivity. It stays plain here and is hashed only
        // when submitted.
        password = intent.getStringExtra("passWord")
        // The presenter is created in initData, and the first code is requested right away, before
        // any tap.
        presenter = SetPassWordPresenter(provider, this)
        presenter?.apply {
            sendSmsCode()
        }
        initEvent()
    }

    var presenter: SetPassWordPresenter? = null

    private fun initEvent() {
        countText.setOnClickListener {
            // A resend is only allowed after the countdown has finished, so repeated taps while it
            // runs send nothing.
            if (countText.isFinish) {
                presenter?.apply {
                    sendSmsCode()
                }
            }
        }
        sure.setOnClickListener {
            presenter?.apply {
                // The code text is sent as typed, with no local empty or length check.
                setPassWord(Md5Security.getMD5(password), checkCode.text.toString())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The countdown is cancelled in both onStop and onDestroy, so it does not keep ticking for
        // a screen that is no longer visible.
        countText.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countText.cancel()
    }

    override fun getRootView(): Int {
        return R.layout.activity_check_phone
    }

    override fun initActionBar(): String {
        return "验证手机号"
    }


    override fun setPassWord(setPayPassWordEntity: SetPayPassWordEntity?) {
        setPayPassWordEntity!!.apply {
            if (isResult) {
                showToast(setPayPassWordEntity.msg);
                // On success the code clears the "noPassw" flag, posts the integer 300 on the
                // default EventBus for subscribers elsewhere, and closes. On failure it stays open
                // for another try.
                SharePUtil.getInstance().putBoolean("noPassw", false)
                EventBus.getDefault().post(300)
                finish()
            } else {
                showToast(setPayPassWordEntity.msg)
            }
        }
    }

    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    override fun sendOk(status: Boolean) {
        // The countdown starts only after the presenter reports that the code was sent.
        if (status) countText.start() else showToast("请求数据有误")
    }

    override fun onSuccess(t: Any?) {
    }

}

/*
 * Screen that reads a payment password from an on-screen keypad, hashes it with MD5 and asks
 * CheckPassWordPresenter to verify it. The "type" extra sets the mode once in initView and stores
 * it in tag. In "up" mode a correct old password leads on to SetPayPassWordActivity. In any other
 * mode a forgot-password link is shown, and a correct password finishes the screen with result
 * code 200. initView must run before initData, because the click handlers use the presenter it
 * creates, and the verification answer comes back through checkPass.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.activity

import android.os.Bundle
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.setpassword.Iview.CheckPassWordIview
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPassWordEntity
import com.oblevik.app.merchant_manager.module.view.setpassword.presenter.CheckPassWordPresenter
import com.oblevik.app.merchant_manager.utils.security.Md5Security
import com.oblevik.app.merchant_manager.widget.Keyboard
import com.oblevik.app.merchant_manager.widget.PayEditText
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_up_pass_word.*

class UpPassWordActivity : BaseActivity(), CheckPassWordIview {
    // Labels in keypad order: initKeyBoard treats index 9 ("<<") as delete, index 11 ("完成") as
    // done, and every other index below 11 as a digit. For example, index 10 carries "0" and is
    // appended.
    private  val KEY = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成")
    var  checkPassWordP: CheckPassWordPresenter? = null
    // Mode set in initView from the "type" extra; checkPass reads it to decide where a correct
    // password leads.
    var tag = "up"
    override fun getRootView(): Int  = R.layout.activity_up_pass_word

    override fun initActionBar(): String  = "支付密码"

    override fun initView(savedInstanceState: Bundle?) {
        checkPassWordP = CheckPassWordPresenter(this.provider,this)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        // Any type other than "up", including a missing extra, falls into the pay mode.
        if("up" == intent.getStringExtra("type")){
            remindTv.text = "请输入旧密码，以验证身份"
            tag = "up"
            forgotPassWordTv.visibility = View.GONE
        } else {
            remindTv.text = "请输入6位支付密码"
            tag = "pay"
            forgotPassWordTv.visibility = View.VISIBLE
        }
        keyboard.setKeyboardKeys(KEY)
    }

    override fun onSuccess(data: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        initEvent()
    }

    private fun initEvent() {
        forgotPassWordTv.setOnClickListener {
            goToActivity(ForgotPayPasswordActivity::class.java)
            finish()
        }
        sureTv.setOnClickListener {
            // Sends the MD5 of whatever the field holds, even if not all digits were typed; the
            // answer arrives in checkPass.
            checkPassWordP?.checkPassWord(Md5Security.getMD5(payEdit.text.toString()))
        }
        initKeyBoard()
    }

    private fun initKeyBoard() {
        payEdit.setOnContentViewListener(object : PayEditText.OnContentViewListener {

            override fun onLinClick(view: View?) {
                keyboard.visibility = View.VISIBLE
            }
        })
        clickView.setOnClickListener {
            keyboard.visibility = View.VISIBLE
        }
        keyboard.setOnClickKeyboardListener(object : Keyboard.OnClickKeyboardListener{
            override fun onKeyClick(position: Int, value: String?){
                if (position < 11 && position != 9) { //点击0~9按钮
                    payEdit.add(value)
                } else {
                    when (position) {
                        9 -> payEdit.remove()
                        11 -> keyboard.visibility = View.GONE
                    }
                }
            }
        })
        // A full entry only hides the keypad; it does not submit, so the user still has to tap
        // sureTv.
        payEdit.setOnInputFinishedListener(object : PayEditText.OnInputFinishedListener{
            override fun onInputFinished(content: String?) {
                keyboard.visibility = View.GONE
            }
        })
    }

    override fun onError(code: Int, msg: String?) {
        showToast(msg)
    }

    override fun checkPass(check: CheckPassWordEntity?) {
        // isResult tells whether the request itself succeeded; data == 0 is treated as a match and
        // any other value as a wrong password.
        if(check?.isResult!!){
            if(check.data == 0){
                if("up" == tag){
                    goToActivity(SetPayPassWordActivity::class.java)
                    finish()
                } else {
                    // Pay mode returns result code 200 to the calling screen instead of opening
                    // another one.
                    setResult(200)
                    finish()
                }
            } else {
                showToast("密码不正确！")
            }
        } else {
            showToast(check.msg)
        }
    }
}

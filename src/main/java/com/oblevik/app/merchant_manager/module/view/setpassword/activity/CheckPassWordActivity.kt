/*
 * Asks for a payment password on a custom numeric keypad and, in "up" mode, sends its MD5 hash to
 * CheckPassWordPresenter for checking. initView builds the presenter, picks the mode from the
 * "type" extra and loads the key labels. initData wires the buttons and the keypad. Digits go from
 * the keypad into payEdit, and the confirm button hashes payEdit's text. The presenter answers
 * through checkPass, which reads the same tag field as the confirm handler.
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

//修改支付密码 验证密码
class CheckPassWordActivity : BaseActivity(), CheckPassWordIview {
    override fun initView(savedInstanceState: Bundle?) {
        // The activity is passed as the view, so the presenter's results come back through
        // checkPass and onError.
        checkPassWordP = CheckPassWordPresenter(provider, this)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        // The literal comes first, so a missing extra compares false and selects the "pay" mode
        // instead of throwing.
        if ("up" == intent.getStringExtra("type")) {
            remindTv.text = "请输入旧密码，以验证身份"
            tag = "up"
        } else {
            remindTv.text = "请输入6位支付密码"
            tag = "pay"
        }
        // The keypad shows the labels in KEY, and the positions reported by onKeyClick index that
        // same array.
        keyboard.setKeyboardKeys(KEY)
    }

    // The handlers call it with ?., so taps do nothing while it is null.
    var checkPassWordP: CheckPassWordPresenter? = null
    override fun initData(savedInstanceState: Bundle?) {
        initEvent()
    }
    // The default is overwritten in initView by the value chosen from the intent.
    var tag = "up"
    private fun initEvent() {
        forgotPassWordTv.setOnClickListener {
            goToActivity(ForgotPayPasswordActivity::class.java)
        }
        // Only "up" mode sends a request. The digits are hashed with Md5Security before they reach
        // the presenter.
        sureTv.setOnClickListener {
            if (tag == "up") {
                checkPassWordP?.apply {
                    checkPassWord(Md5Security.getMD5(payEdit.text.toString()))
                }
            }
        }
        initKeyBoard()
    }


    // The keypad can be shown by tapping payEdit or clickView. It is hidden by the done key or
    // when payEdit reports that input is complete.
    private fun initKeyBoard() {
        payEdit.setOnContentViewListener(object : PayEditText.OnContentViewListener {
            override fun onLinClick(view: View?) {
                keyboard.visibility = View.VISIBLE
            }
        })
        clickView.setOnClickListener {
            keyboard.visibility = View.VISIBLE
        }
        //键盘监听
        keyboard.setOnClickKeyboardListener(object : Keyboard.OnClickKeyboardListener {
            override fun onKeyClick(position: Int, value: String) {
                // Positions follow KEY: 0–8 are digits 1–9, 9 is backspace, 10 is "0" and 11 is
                // done. For example, position 10 passes the tests (10 < 11 and 10 != 9), so "0" is
                // added.
                if (position < 11 && position != 9) {   //点击0~9按钮
                    payEdit.add(value)
                } else {
                    when (position) {
                        9 -> { //点击退格键
                            payEdit.remove()
                        }
                        11 -> { //点击退出键
                            keyboard.visibility = View.GONE
                        }
                    }
                }
            }

        })
        // The finished result is ignored here, so submitting still needs a tap on sureTv.
        payEdit.setOnInputFinishedListener(object : PayEditText.OnInputFinishedListener {
            override fun onInputFinished(result: String?) {
                keyboard.visibility = View.GONE
            }
        })
    }

    // Twelve labels in 4×3 grid order. Reordering them changes which positions onKeyClick treats
    // as backspace or done.
    private val KEY = arrayOf(
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "<<", "0", "完成"
    )

    override fun getRootView(): Int {
        return R.layout.activity_up_pass_word
    }

    override fun initActionBar(): String {
        return "支付密码"
    }


    // If isResult is false, the server's msg is shown. If it is true, data 0 means the password
    // matched and opens ForgotPayPasswordActivity in "up" mode, and any other data shows a
    // wrong-password toast.
    override fun checkPass(checkPassWordEntity: CheckPassWordEntity?) {
        checkPassWordEntity!!.apply {
            if (isResult) {
                if (data == 0) {
                    if (tag == "up") {
                        goToActivity(ForgotPayPasswordActivity::class.java);
                    }
                } else {
                    showToast("密码不正确！")
                }
            } else {
                showToast(msg);
            }
        }
    }

    // Errors are only shown as a toast, and the keypad input is left as it was.
    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    override fun onSuccess(t: Any?) {
    }
}

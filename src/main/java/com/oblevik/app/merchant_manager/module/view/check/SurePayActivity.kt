/*
 * Confirms a contract payment. The fee and contract id come from the launching intent. A bank-card
 * query decides whether the pay button or the add-card row is active. Tapping pay routes through a
 * password screen, and its result triggers the presenter's surePay call. The outcome returns
 * through resultOk, which opens the success screen. EventBus codes from other screens make this
 * one recheck the password state or reload the card list.
 */
package com.oblevik.app.merchant_manager.module.view.check

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.api.MyApp
import com.oblevik.app.merchant_manager.module.bean.SurePayResultBean
import com.oblevik.app.merchant_manager.module.presenter.check.SurePresenter
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.AddBankCardActivity
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.SetPayPassWordActivity
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.UpPassWordActivity
import com.oblevik.app.merchant_manager.utils.SharedUtils
import com.oblevik.app.merchant_manager.widget.CustomToolbar
import com.oblevik.freshfood.common.base.BaseActivity
import com.oblevik.freshfood.common.uitls.SharePUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 确认支付
 */
class SurePayActivity : BaseActivity(), SurePayIview {

    override fun initActionBar(): String {

        return ""
    }

    override fun useTitleBar(): Boolean {
        return false
    }
    /**
     * Set in initView; calls made through the safe-call operator are skipped while it is still
     * null.
     */
    var surePresenter: SurePresenter? = null
    override fun onSuccess(t: Any?) {
    }

    override fun onError(code: Int, error: String?) {

        showToast(error)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The presenter receives this activity as its view, so its results arrive through the
        // SurePayIview overrides below.
        surePresenter = SurePresenter(provider, this)

        surePresenter?.checkHasPassWord(provider)//密码是否存在

        //通过查询银行卡列表接口，数据size大于0，显示支付按钮，否则显示绑定银行卡按钮
        surePresenter?.showMyBankCardList(this, provider, SharedUtils.getString(this, "token", ""))

    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvFeeSure).text = "¥ " + intent.getStringExtra("fee")
        // Kept for onActivityResult, which passes it to surePay once the password screen reports
        // success.
        contrackId = intent.getStringExtra("contractId")
        initEvent()


    }

    private fun initEvent() {
        findViewById<CustomToolbar>(R.id.titleBar).setBackButtonOnClickListerner(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@SurePayActivity.finish()
            }
        })
        //添加银行卡
        findViewById<RelativeLayout>(R.id.openBankCard).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyApp.form = 1
                val intent = Intent(this@SurePayActivity, AddBankCardActivity::class.java)
                startActivity(intent)

            }
        })

        //支付
        findViewById<RelativeLayout>(R.id.surePay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The stored noPassw flag picks the route. When it is true, the user is sent to
                // set a payment password, and no payment follows from this tap. Otherwise the
                // password-entry screen opens with request code 201, and payment starts only from
                // its result.
                val b = SharePUtil.getInstance().getBoolean("noPassw")
                if (b!!) {
                    val intent = Intent(this@SurePayActivity, SetPayPassWordActivity::class.java)
                    startActivity(intent)

                } else {
                    val intent = Intent(this@SurePayActivity, UpPassWordActivity::class.java)
                    startActivityForResult(intent, 201)
                }
            }

        })

    }

    override fun resultOk(resultBean: SurePayResultBean) {
        // Payment counts as done only when the result flag is true and data.payStatus is 1. A
        // false result shows msg, while a true result with any other status shows data.errMsg.
        if (resultBean.isResult) {
            if (resultBean.data.payStatus == 1) {//支付成功
                goToActivity(PaySuccessActivity::class.java)
                this@SurePayActivity.finish()
                // This activity is still registered at this point, but upPassWordStatus reacts
                // only to 300 and 9003, so here the 200 is just logged.
                EventBus.getDefault().post(200)

            } else {
                showToast(resultBean.data.errMsg)

            }

        } else {

            showToast(resultBean.msg)
        }


    }

    override fun getRootView(): Int {

        return R.layout.activity_sure_pay
    }

    override fun showMyBankCardListSuccess(respMyBankCardList: RespMyBankCardList?) {
        // Only a true result flag changes the layout. A non-empty list hides the add-card row and
        // enables the green pay button; an empty list shows the add-card row and disables payment.
        if (respMyBankCardList?.isResult!!) {
            val data = respMyBankCardList.data
            val size = data!!.size

            if (size > 0) {
                findViewById<RelativeLayout>(R.id.openBankCard).visibility = View.GONE

                findViewById<RelativeLayout>(R.id.surePay).isEnabled = true
                findViewById<RelativeLayout>(R.id.surePay).setBackgroundResource(R.drawable.shape_surepay_green)

            } else {
                findViewById<RelativeLayout>(R.id.openBankCard).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.surePay).isEnabled = false
                findViewById<RelativeLayout>(R.id.surePay).setBackgroundResource(R.drawable.shape_surepay)


            }

        }


    }

    var contrackId = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Payment runs only when request 201, the password screen, comes back with resultCode 200.
        // Any other combination, including a cancel, does nothing.
        if (resultCode == 200 && requestCode == 201) {
            surePresenter?.surePay(this, SharedUtils.getString(this, "token", ""), contrackId)//支付
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps upPassWordStatus receiving Int
        // events for the whole life of the screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * 当前页回调监听密码及银行卡添加状态
     */
    @Subscribe
    fun upPassWordStatus(code: Int?) {
        Log.e("---code-","upPassWordStatus="+code)
        // Code 300 rechecks whether a payment password exists, and 9003 reloads the card list. Any
        // other integer is only logged.
        if (300 == code) {//是否设置过密码
            surePresenter?.checkHasPassWord(provider)
        }
        if (9003 == code) {//银行卡添加状态变化
            surePresenter?.showMyBankCardList(this, provider, SharedUtils.getString(this, "token", ""))
        }
    }

    override fun onResume() {
        // Reloading on every resume lets the pay button reflect cards added while another screen
        // was on top.
        super.onResume()
        //通过查询银行卡列表接口，数据size大于0，显示支付按钮，否则显示绑定银行卡按钮
        surePresenter?.showMyBankCardList(this, provider, SharedUtils.getString(this, "token", ""))
    }
}

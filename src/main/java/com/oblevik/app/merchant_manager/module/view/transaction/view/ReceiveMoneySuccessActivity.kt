/*
 * Confirms a recorded amount. initData shows the "money" intent extra in moneyTv and wires the
 * back and sure buttons. Every exit, including the system back key, goes through killSelf.
 * killSelf finishes the screen and posts an EventBusConfig carrying 0 and this class's name on the
 * default EventBus for its subscribers.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.os.Bundle
import android.view.View

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.base.EventBusConfig
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.freshfood.common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_receive_money_success.*

import org.greenrobot.eventbus.EventBus

class ReceiveMoneySuccessActivity : BaseActivity() {
    override fun getRootView(): Int {
        return R.layout.activity_receive_money_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The header background and the immersion bar both use the same white_f8 color.
        val color = resources.getColor(R.color.white_f8)
        headerView.setBackgroundColor(color)
        titleName.setText("记一笔")
        // 这里是字体颜色
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this, headerView, R.color.white_f8)
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun initData(savedInstanceState: Bundle?) {
        val moneyValue = intent.getStringExtra("money")
        moneyTv.setText(moneyValue)
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                killSelf()
            }
        })
        sure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                killSelf()
            }
        })
    }

    private fun killSelf() {
        finish()
        EventBus.getDefault().post(EventBusConfig(0, "ReceiveMoneySuccessActivity"))
    }

    /**
     * super.onBackPressed already finishes the activity; calling killSelf afterwards still posts
     * the event, so the back key notifies subscribers just as the two buttons do.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        killSelf()
    }
}

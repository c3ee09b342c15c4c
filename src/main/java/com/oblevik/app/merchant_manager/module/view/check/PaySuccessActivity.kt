/*
 * Shows a payment-success screen that closes itself after a short countdown. onCreate sends the
 * first message at once. Each handled message lowers count, schedules the next one a second later
 * and updates the return label, until count reaches zero and the activity finishes. Tapping the
 * return row also closes it.
 */
package com.oblevik.app.merchant_manager.module.view.check

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R

/**
 * 支付成功
 */
class PaySuccessActivity : AppCompatActivity() {
    internal var count = 3

    @SuppressLint("HandlerLeak")
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Starting from 3, the first tick shows 返回(2) and the second 返回(1). The third tick
            // finishes the activity, so the screen closes about two seconds after opening.
            count--
            if (count == 0) {
                finish();
            } else {
                sendEmptyMessageDelayed(1, 1000)
                val tvReturn = findViewById<TextView>(R.id.tvReturn)
                tvReturn.text = "返回(${count})"
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        findViewById<RelativeLayout>(R.id.mRlReturn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
        val tvFinish = findViewById<TextView>(R.id.tvFinish)
        tvFinish.text = "确认完成"
        handler?.sendEmptyMessage(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are removed here so no countdown step runs after the activity is
        // destroyed.
        handler?.removeMessages(1)
        handler = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}

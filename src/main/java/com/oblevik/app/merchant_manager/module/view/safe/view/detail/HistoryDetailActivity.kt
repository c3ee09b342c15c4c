/*
 * Shows one safety log record chosen by the recordId and logType extras, and lets the user edit it
 * or send a notification about it. initData asks a DetailPresenter for the record, passing the
 * activity in as the DetailIview, and HistoryDetail fills the text fields and the item list. The
 * notify button passes the record to a new presenter's push, and the push callback either closes
 * the screen or shows the returned message.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view.detail

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.bean.safe.PushMarcherEntity
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity
import com.oblevik.app.merchant_manager.module.view.safe.Iview.DetailIview
import com.oblevik.app.merchant_manager.module.view.safe.presenter.DetailPresenter
import com.oblevik.app.merchant_manager.module.view.safe.view.UpDataDetailSafeActivity
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_history_detail.*

/**
 * 日志记录详情
 */
class HistoryDetailActivity : BaseActivity(), DetailIview {

    override fun onSuccess(t: Any?) {
    }

    override fun getRootView() = R.layout.activity_history_detail

    override fun initActionBar(): String {
        return ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        val logType = intent.getStringExtra("logType")
        val recordId = intent.getStringExtra("recordId")
        // Only the value "1" selects the fire safety title; any other value, including a missing
        // extra, shows food safety.
        if ("1".equals(logType)) {
            titleTv.text = "防火安全"
        } else {
            titleTv.text = "食品安全"
        }
        updata.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The edit screen gets the same two extras, and this activity finishes, so it does
                // not stay on the back stack behind the edit screen.
                val intent = Intent(this@HistoryDetailActivity, UpDataDetailSafeActivity::class.java)
                intent.putExtra("recordId", recordId)
                intent.putExtra("logType", logType)
                startActivity(intent)
                finish()
            }
        })
        leftBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        notify.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val detail = DetailPresenter(provider, this@HistoryDetailActivity)
                detail.push(this@HistoryDetailActivity, intent.getStringExtra("recordId"))
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val detail = DetailPresenter(provider, this)
        detail.getDetail(this, intent.getStringExtra("recordId"))
    }

    override fun HistoryDetail(recordHistoryDetailEntity: RecordHistoryDetailEntity?) {
        // A missing content value becomes an empty string, and the list passed to DetailLogAdapter
        // is null when the data is absent.
        content.text = recordHistoryDetailEntity?.data?.content?.toString() ?: ""
        userName.text = recordHistoryDetailEntity?.data?.operatorName
        timeTv.text = recordHistoryDetailEntity?.data?.date
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = DetailLogAdapter(this, recordHistoryDetailEntity?.data?.safetyManageRecordVOList)
        recyclerView.adapter = adapter

    }

    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    override fun push(pushMarcherEntity: PushMarcherEntity?) {
        // Success is read from isResult: true shows a confirmation and closes the screen, and
        // false shows the message from the response.
        val aBoolean = pushMarcherEntity?.isResult
        if (aBoolean!!) {
            showToast("已发送通知！")
            finish()
        } else {
            showToast(pushMarcherEntity?.msg)
        }
    }
}

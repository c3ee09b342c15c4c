/*
 * Shows the detail screen for a goods deposit order. initView creates a DetailPresenter and asks
 * it for the order whose id came in the launching intent. The answer arrives later through
 * detailInfo, which fills the text views and stores orderNum and imageList. The QR code and image
 * click handlers set in initData read those two fields, so before the answer arrives they see an
 * empty string and an empty list. The status bar is recolored once, after the window's first
 * layout.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorErweima
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.ShowImageDetailActivity
import com.oblevik.app.merchant_manager.utils.GlideUtil
import com.oblevik.freshfood.common.base.BaseActivity

/*
 * 货款定金订单详情
 */
class GoodsDepositOrderDetailActivity : BaseActivity(), DetailIView {
    override fun getRootView(): Int {
        return R.layout.activity_goods_deposit_order_detail
    }

    override fun initActionBar(): String {
        return "订单详情"

    }

    override fun useTitleBar(): Boolean {
        return false
    }

    /**
     * Stays null until initView runs; the safe calls below rely on that.
     */
    private var detailPresenter: DetailPresenter? = null
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarColor()
        detailPresenter = DetailPresenter(this, provider)
        val orderId = intent.getStringExtra("orderId")
        // This activity is passed as the view, so the result comes back through detailInfo or
        // onError.
        detailPresenter?.getDetail(this, detailPresenter?.inDoorDeposit, orderId)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val goodsImgNum: TextView = findViewById(R.id.goodsImgNum)
        // A placeholder count until detailInfo finds images and replaces it with "1/n".
        goodsImgNum.text = "0/0"
        findViewById<RelativeLayout>(R.id.finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<ImageView>(R.id.goodsImg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                linkGoodsImageDetail()
            }

        })
        findViewById<FrameLayout>(R.id.orderQrCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(getActivity(), InDoorErweima::class.java)
                // orderNum is still "" if the user taps before detailInfo has filled it.
                intent.putExtra("dingdanhao", orderNum)
                startActivity(intent)
            }

        })
    }

    override fun onSuccess(t: Any?) {

    }

    /**
     * Filled from data.orderNo in detailInfo and read by the QR code click handler.
     */
    private var orderNum: String = ""

    /**
     * Replaced by the order's image list in detailInfo. It stays empty when the order has no
     * images, so the viewer then gets an empty list.
     */
    private var imageList: ArrayList<String> = ArrayList()
    override fun detailInfo(detailEntity: DetailEntity?) {
        val data: DetailEntity.DataBean? = detailEntity?.data
        if (data != null) {
            orderNum = data.orderNo
            findViewById<TextView>(R.id.orderNumTv).text = orderNum
            findViewById<TextView>(R.id.plateNum).text = data.driverPlateNumber
            findViewById<TextView>(R.id.carType).text = data.carType
            findViewById<TextView>(R.id.num).text = data.loadStatus
            // The amount is shown with a "¥" prefix, so a depositFee of 50 is shown as "¥50".
            findViewById<TextView>(R.id.enterShouldGuarantee).text = "¥${data.depositFee}"
            findViewById<TextView>(R.id.finishGuaranteeMoney).text = "¥${data.netPayDepositFee}"
            findViewById<TextView>(R.id.guaranteeStatus).text = data.depositFeeStatus
            findViewById<TextView>(R.id.name).text = data.depositPayName
            findViewById<TextView>(R.id.paymentManPhone).text = data.depositPayPhone
            findViewById<TextView>(R.id.carRoadName).text = data.driwayDic
            findViewById<TextView>(R.id.opreationManName).text = data.operatorName
            findViewById<TextView>(R.id.payTimeTv).text = data.depositFeeTime
            findViewById<TextView>(R.id.merchantName).text = data.ownerName
            findViewById<TextView>(R.id.merchantPhone).text = data.ownerMobile
            findViewById<TextView>(R.id.driverName).text = data.driverName
            findViewById<TextView>(R.id.driverPhone).text = data.driverMobile
            findViewById<TextView>(R.id.goodsInfo).text = data.vegetableListStr
            findViewById<TextView>(R.id.orderStatus).text = data.orderStatus
            findViewById<TextView>(R.id.remarkContent).text = data.remark
            findViewById<TextView>(R.id.depositShouldPayment).text = "¥${data.depositFee}"
            findViewById<TextView>(R.id.depositPaymentMoney).text = "¥${data.netPayDepositFee}"
            findViewById<TextView>(R.id.paymentDepositStatus).text = data.refundStatus
            findViewById<TextView>(R.id.carRoadNameBack).text = data.refundDriveDic
            findViewById<TextView>(R.id.opreationManNameBack).text = data.refundOperatorName
            findViewById<TextView>(R.id.payTimeTvBack).text = data.refundTime

            // With three images the counter reads "1/3" and the first image is loaded into
            // goodsImg. With no images the whole goods block is hidden.
            if (data.imageList != null && data.imageList.size > 0) {
                imageList = data.imageList as ArrayList<String>
                val goodsImgNum: TextView = findViewById(R.id.goodsImgNum)
                goodsImgNum.text = "1/${imageList.size}"
                GlideUtil.loadImageView(this, data.imageList.get(0), findViewById(R.id.goodsImg))
                findViewById<LinearLayout>(R.id.goodsLl).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.goodsLl).visibility = View.GONE

            }
            // The refund block is shown only when refundStatus is exactly "退费成功". Any other value,
            // including null, hides it.
            if ("退费成功".equals(data.refundStatus)) {
                findViewById<LinearLayout>(R.id.refundFee).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.refundFee).visibility = View.GONE
            }

        } else {
            // Reached when the entity or its data is null. The entity's msg is shown, and nothing
            // is shown from it if the entity itself is null.
            showToast(detailEntity?.msg)
        }
    }

    private fun linkGoodsImageDetail() {
        val intent: Intent = Intent(this, ShowImageDetailActivity::class.java)
        intent.putStringArrayListExtra("pathList", imageList)
        startActivity(intent)
    }


    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    private var statusBarView: View? = null
    //设置沉浸式效果
    private fun initStatusBarColor() {
        val window = window
        // The listener removes itself after its first call, so initStatusBar runs exactly once,
        // after the decor view has been laid out.
        window.decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                initStatusBar()
                this@GoodsDepositOrderDetailActivity.window.decorView.removeOnLayoutChangeListener(this)
            }

        })
    }

    private fun initStatusBar() {
        if (statusBarView == null) {        //系统状态栏背景 view 只能按名称查找
            val resourceId: Int = resources.getIdentifier("statusBarBackground", "id", "android")
            statusBarView = window.findViewById(resourceId)
        }
        if (statusBarView != null) {
            statusBarView?.setBackgroundResource(R.drawable.mine_head_green)
        }
    }
}

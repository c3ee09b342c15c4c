/*
 * Shows one outdoor order's details on screen. initView asks a DetailPresenter for the order named
 * by the "orderId" extra, and the detailInfo callback copies the fee, payment, party and goods
 * fields into the layout's text views. It also shows or hides the goods image row. initData wires
 * the back, goods-image and QR-code clicks, which use the imagePathList and orderNum that
 * detailInfo last stored. The status bar is repainted green once, after the window's first layout.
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.InfoImageBean
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorErweima
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.ShowImageDetailActivity
import com.oblevik.app.merchant_manager.utils.GlideUtil
import com.oblevik.freshfood.common.base.BaseActivity

class OutDoorOrderDetailActivity : BaseActivity(), DetailIView {

    private val imageList = ArrayList<InfoImageBean>()
    /**
     * Image URLs for ShowImageDetailActivity. They are replaced only when detailInfo receives a
     * non-empty imageList; otherwise they keep the earlier value, which starts empty.
     */
    private var imagePathList: ArrayList<String> = ArrayList()
    /**
     * Order number from the latest successful detailInfo, sent to the QR screen as "dingdanhao".
     */
    private var orderNum = ""
    private var statusBarView: View? = null
    private var detailPresenter: DetailPresenter? = null


    override fun onSuccess(t: Any?) {
    }

    override fun onError(code: Int, error: String?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarColor()
        detailPresenter = DetailPresenter(this, provider)
        val orderId = intent.getStringExtra("orderId")
        // Uses the presenter's outDoor value with the intent's order id; the presenter reports
        // back through detailInfo.
        detailPresenter?.getDetail(this, detailPresenter!!.outDoor, orderId)
    }

    override fun getRootView(): Int {
        return R.layout.activity_out_door_order_detail
    }

    override fun useTitleBar(): Boolean {
        return false
    }

    override fun initActionBar(): String {
        return "订单详情"
    }

    override fun initData(savedInstanceState: Bundle?) {
        val goodsImgNum: TextView = findViewById(R.id.goodsImgNum) as TextView
        // Placeholder counter. It changes only if detailInfo finds images.
        goodsImgNum.text = "0/0"
        val goodsImg: ImageView = findViewById(R.id.goodsImg) as ImageView
        goodsImg.setOnClickListener { v ->
            kotlin.run {
                linkGoodsImageDetail()
            }
        }

        val finishIv: RelativeLayout = findViewById(R.id.finish) as RelativeLayout
        finishIv.setOnClickListener { v ->
            kotlin.run {
                finish()
            }
        }

        val erweima: FrameLayout = findViewById(R.id.orderQrCode) as FrameLayout
        erweima.setOnClickListener { v ->
            kotlin.run {
                val erWeiMa = Intent(
                    getActivity(),
                    InDoorErweima::class.java
                )
                // orderNum is read when the click happens, so the QR screen gets the number loaded
                // by then.
                erWeiMa.putExtra("dingdanhao", orderNum)
                startActivity(erWeiMa)

            }
        }
    }

    /**
     * Opens the image viewer with the full URL list under the "pathList" key.
     */
    private fun linkGoodsImageDetail() {
        val intent = Intent(this, ShowImageDetailActivity::class.java)
        intent.putStringArrayListExtra("pathList", imagePathList)
        startActivity(intent)
    }

    /**
     * Copies the entity's fields into the layout. All data!! reads rely on the null check that
     * follows. A null entity or null data leaves the screen as it was and only toasts the message.
     */
    override fun detailInfo(detailEntity: DetailEntity?) {
        if (detailEntity?.data != null) {
            orderNum = detailEntity.data!!.orderNo
            val orderNumTv: TextView = findViewById(R.id.orderNumTv) as TextView
            orderNumTv.text = orderNum;
            val plateNum: TextView = findViewById(R.id.plateNum) as TextView
            plateNum.text = detailEntity.data!!.driverPlateNumber
            val carType: TextView = findViewById(R.id.carType) as TextView
            carType.text = detailEntity.data!!.carType
            val num: TextView = findViewById(R.id.num) as TextView
            num.text = detailEntity.data!!.loadStatus
            val paymentStatus: TextView = findViewById(R.id.paymentStatus) as TextView
            // This screen reads feeStatus, fee, netPayFee, payName, payPhone and feeTime, not the
            // deposit fields used for deposit orders.
            paymentStatus.text = detailEntity.data!!.feeStatus

            val enterShouldPayment: TextView = findViewById(R.id.enterShouldPayment) as TextView
            // The raw value gets a currency prefix by concatenation, e.g. a fee of 120 shows as
            // "¥120".
            enterShouldPayment.text = "¥" + detailEntity.data!!.fee
            val finishPaymentMoney: TextView = findViewById(R.id.finishPaymentMoney) as TextView
            finishPaymentMoney.text = "¥" + detailEntity.data!!.netPayFee
            val name: TextView = findViewById(R.id.name) as TextView
            name.text = detailEntity.data!!.payName
            val paymentManPhone: TextView = findViewById(R.id.paymentManPhone) as TextView
            paymentManPhone.text = detailEntity.data!!.payPhone
            val carRoadName: TextView = findViewById(R.id.carRoadName) as TextView
            carRoadName.text = detailEntity.data!!.driwayDic
            val opreationManName: TextView = findViewById(R.id.opreationManName) as TextView
            opreationManName.text = detailEntity.data!!.operatorName
            val payTimeTv: TextView = findViewById(R.id.payTimeTv) as TextView
            payTimeTv.text = detailEntity.data!!.feeTime
            val merchantName: TextView = findViewById(R.id.merchantName) as TextView
            merchantName.text = detailEntity.data!!.ownerName
            val merchantPhone: TextView = findViewById(R.id.merchantPhone) as TextView
            merchantPhone.text = detailEntity.data!!.ownerMobile
            val driverName: TextView = findViewById(R.id.driverName) as TextView
            driverName.text = detailEntity.data!!.driverName
            val driverPhone: TextView = findViewById(R.id.driverPhone) as TextView
            driverPhone.text = detailEntity.data!!.driverMobile
            val goodsInfo: TextView = findViewById(R.id.goodsInfo) as TextView
            goodsInfo.text = detailEntity.data!!.vegetableListStr
            val orderStatus: TextView = findViewById(R.id.orderStatus) as TextView
            orderStatus.text = detailEntity.data!!.orderStatus
            val remarkContent: TextView = findViewById(R.id.remarkContent) as TextView
            remarkContent.text = detailEntity.data!!.remark

            // The goods row appears only when the list is non-null with at least one URL.
            if (detailEntity.data?.imageList != null && detailEntity.data!!.imageList!!.size > 0) {
                imagePathList = detailEntity.data!!.imageList as ArrayList<String>
                val goodsImgNum: TextView = findViewById(R.id.goodsImgNum) as TextView
                // The counter always names the first image, e.g. two URLs give "1/2".
                goodsImgNum.text = "1/" + detailEntity.data!!.imageList!!.size

                val goodsImg: ImageView = findViewById(R.id.goodsImg) as ImageView
                // Only the first URL is previewed; the viewer shows the rest.
                GlideUtil.loadImageView(this, detailEntity.data!!.imageList!!.get(0), goodsImg)

                val goodsLl: LinearLayout = findViewById(R.id.goodsLl) as LinearLayout
                goodsLl.visibility = View.VISIBLE
            } else {
                val goodsLl: LinearLayout = findViewById(R.id.goodsLl) as LinearLayout
                goodsLl.visibility = View.GONE
            }


        } else {
            // Also reached when the entity itself is null, so the message passed is then null.
            showToast(detailEntity?.msg)
        }
    }


    private fun initStatusBarColor() {
        val decorView = window
            .decorView
        // Runs once after the decor view's first layout, then unregisters itself inside the
        // callback.
        decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int,
                right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int,
                oldRight: Int, oldBottom: Int
            ) {
                initStatusBar()
                window.decorView
                    .removeOnLayoutChangeListener(this);

            }
        })
    }

    private fun initStatusBar() {
        // Resolves the platform "statusBarBackground" id only while no view is cached, so a failed
        // lookup is retried on a later call.
        if (statusBarView == null) {
            val resourceId = resources.getIdentifier(
                "statusBarBackground", "id", "android");
            statusBarView = window.findViewById(resourceId)
        }
        // The safe call skips painting when no status-bar view was found.
        statusBarView?.setBackgroundResource(
            R.drawable
                .mine_head_green);
    }
}

/*
 * Shows one order's detail screen. initView reads the "orderId" extra and asks a DetailPresenter
 * for the record, and the result arrives through the DetailIView callbacks: detailInfo fills the
 * text views, keeps the order number and three image path lists in fields, and shows or hides the
 * image and refund sections. The click listeners set in initData read those fields when tapped, so
 * they use whatever detailInfo last stored, which is empty lists and an empty order number before
 * any detail has arrived. Separately, the system status bar background is recolored once, after
 * the first layout pass.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail

import android.annotation.SuppressLint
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

class CheckOrderDetailActivity : BaseActivity(),DetailIView{
    var detailPresenter: DetailPresenter? = null
    private var statusBarView: View? = null
    /**
     * The three lists are replaced, not appended to, by detailInfo and are handed whole to
     * ShowImageDetailActivity; they start empty, so a tap before data arrives opens the viewer
     * with no paths.
     */
    private var imageListCheck: ArrayList<String> = ArrayList()
    private var imageListProduct: ArrayList<String> = ArrayList()
    private var imageListGoods: ArrayList<String> = ArrayList()
    /**
     * Empty until detailInfo stores the order number; it is passed to the QR screen under the
     * "dingdanhao" extra.
     */
    private var orderNum="";
    override fun getRootView(): Int {
        return R.layout.activity_check_order_detail
    }
    override fun initActionBar(): String {
        return "订单详情"
    }
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarColor()
        // The presenter must exist before the request below, because the request also reads its
        // inDoorCheckDeposit property.
        detailPresenter = DetailPresenter(this,provider)
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        var orderId = intent.getStringExtra("orderId")
        detailPresenter?.getDetail(this,detailPresenter?.inDoorCheckDeposit,orderId)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        var produceImgNum = findViewById<TextView>(R.id.produceImgNum)
        // Counters start at "0/0" and change to "1/n" only for a non-empty list in detailInfo; an
        // empty category keeps "0/0" but its section is hidden.
        produceImgNum.text = "0/0"
        var checkImgNum = findViewById<TextView>(R.id.checkImgNum)
        checkImgNum.text = "0/0"
        var goodsImgNum = findViewById<TextView>(R.id.goodsImgNum)
        goodsImgNum.text = "0/0"
        var finishButton = findViewById<RelativeLayout>(R.id.finish)
        finishButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Tapping the single preview image of a category opens the viewer with that category's
        // full path list.
        findViewById<ImageView>(R.id.goodsImg).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                linkGoodsImageDetail()
            }
        })
        findViewById<ImageView>(R.id.produceImg).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                linkProduceImageDetail()
            }
        })
        findViewById<ImageView>(R.id.checkImg).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                linkCheckImageDetail()
            }
        })
        // Opens the QR screen with the current orderNum, which is still the empty string if no
        // detail has been shown yet.
        findViewById<FrameLayout>(R.id.orderQrCode).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(getActivity(), InDoorErweima::class.java)
                intent.putExtra("dingdanhao", orderNum)
                startActivity(intent)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun detailInfo(detailEntity: DetailEntity?) {
        // Both a null entity and an entity whose data is null fall to the else branch; in the
        // first case the toast is given a null message.
        var dataBean = detailEntity?.data
        if(dataBean != null){
            var  plateNum = findViewById<TextView>(R.id.plateNum)
             plateNum.text = dataBean.driverPlateNumber
            var  carType = findViewById<TextView>(R.id.carType)
           carType.text = dataBean.carType
             var num = findViewById<TextView>(R.id.num)
            num.text = dataBean.loadStatus
             var enterShouldPayment = findViewById<TextView>(R.id.enterShouldPayment)
            // Amounts are shown by prefixing the yuan sign to the value through string
            // concatenation, with no number formatting.
            enterShouldPayment.text = "¥"+dataBean.fee
             var  finishPaymentMoney = findViewById<TextView>(R.id.finishPaymentMoney)
             finishPaymentMoney.text = "¥"+dataBean.netPayFee
             var  paymentStatus = findViewById<TextView>(R.id.paymentStatus)
             paymentStatus.text = dataBean.feeStatus
             var   enterShouldGuarantee= findViewById<TextView>(R.id.enterShouldGuarantee)
             enterShouldGuarantee.text = "¥"+dataBean.depositFee
             var  finishGuaranteeMoney= findViewById<TextView>(R.id.finishGuaranteeMoney)
             finishGuaranteeMoney.text = "¥"+dataBean.netPayDepositFee
             var guaranteeStatus = findViewById<TextView>(R.id.guaranteeStatus)
             guaranteeStatus .text = dataBean.depositFeeStatus
             var name = findViewById<TextView>(R.id.name)
             name.text = dataBean.depositPayName
             var  paymentManPhone= findViewById<TextView>(R.id.paymentManPhone)
             paymentManPhone.text = dataBean.depositPayPhone
             var  carRoadName= findViewById<TextView>(R.id.carRoadName)
             carRoadName.text = dataBean.driwayDic
             var opreationManName = findViewById<TextView>(R.id.opreationManName)
             opreationManName .text = dataBean.operatorName
             var  payTimeTv= findViewById<TextView>(R.id.payTimeTv)
            payTimeTv .text = dataBean.depositFeeTime
             var  merchantName= findViewById<TextView>(R.id.merchantName)
             merchantName.text = dataBean.ownerName
             var merchantPhone = findViewById<TextView>(R.id.merchantPhone)
             merchantPhone.text = dataBean.ownerMobile
             var   driverName= findViewById<TextView>(R.id.driverName)
             driverName.text = dataBean.driverName
             var  driverPhone= findViewById<TextView>(R.id.driverPhone)
             driverPhone.text = dataBean.driverMobile
             var   goodsInfo= findViewById<TextView>(R.id.goodsInfo)
             goodsInfo.text = dataBean.vegetableListStr
             var   orderStatus= findViewById<TextView>(R.id.orderStatus)
             orderStatus.text = dataBean.orderStatus
             var   remarkContent= findViewById<TextView>(R.id.remarkContent)
             remarkContent.text = dataBean.remark
             // The deposit block repeats depositFee and netPayDepositFee from above, paired here
             // with refundStatus instead of depositFeeStatus.
             var  depositShouldPayment= findViewById<TextView>(R.id.depositShouldPayment)
             depositShouldPayment.text = "¥"+dataBean.depositFee
             var   depositPaymentMoney= findViewById<TextView>(R.id.depositPaymentMoney)
             depositPaymentMoney.text ="¥"+dataBean.netPayDepositFee
             var   paymentDepositStatus= findViewById<TextView>(R.id.paymentDepositStatus)
             paymentDepositStatus.text = dataBean.refundStatus
            // Views with the "Back" ids show the refund-side road, operator and time, mirroring
            // the payment-side views filled above.
            var   carRoadName2= findViewById<TextView>(R.id.carRoadNameBack)
            carRoadName2.text = dataBean.refundDriveDic
            var   opreationManName2= findViewById<TextView>(R.id.opreationManNameBack)
            opreationManName2.text = dataBean.refundOperatorName
            var   payTimeTv2= findViewById<TextView>(R.id.payTimeTvBack)
            payTimeTv2.text = dataBean.refundTime

            // Kept in the field so the QR click handler can read it later.
            orderNum = dataBean.orderNo
            val orderNumTv = findViewById<TextView>(R.id.orderNumTv)
            orderNumTv.text = orderNum


            // Each image category follows the same rule: a non-empty list is stored, the counter
            // reads "1/size" (three paths give "1/3"), the first path is loaded into the preview
            // and the section is shown; a null or empty list hides the section and leaves the
            // field with its previous contents.
            if (dataBean.imageList != null && dataBean.imageList.size > 0) {
                imageListGoods = dataBean.imageList as ArrayList<String>
                findViewById<TextView>(R.id.goodsImgNum).text = "1/"+imageListGoods.size
                GlideUtil.loadImageView(this, dataBean.imageList.get(0),findViewById<ImageView>(R.id.goodsImg))
                findViewById<LinearLayout>(R.id.goodsLl).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.goodsLl).visibility = View.GONE
            }



            if (dataBean.placeList != null && dataBean.placeList.size > 0) {
                imageListProduct = dataBean.placeList as ArrayList<String>
                findViewById<TextView>(R.id.produceImgNum).text = "1/"+imageListProduct.size
                GlideUtil.loadImageView(this,dataBean.placeList.get(0), findViewById<ImageView>(R.id.produceImg))
                findViewById<LinearLayout>(R.id.produceLl).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.produceLl).visibility = View.GONE
            }

            if (dataBean.checkList != null && dataBean.checkList.size > 0) {
                imageListCheck = dataBean.checkList as ArrayList<String>
                findViewById<TextView>(R.id.checkImgNum).text = "1/"+imageListCheck.size
                GlideUtil.loadImageView(this, dataBean.checkList.get(0),findViewById<ImageView>(R.id.checkImg))
                findViewById<LinearLayout>(R.id.checkLl).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.checkLl).visibility = View.GONE
            }

            // The refund section is shown only when refundStatus equals this exact literal; any
            // other text, including null, hides it.
            if("退费成功" == dataBean.refundStatus){
                findViewById<LinearLayout>(R.id.refundFee).visibility = View.VISIBLE
            }else{
                findViewById<LinearLayout>(R.id.refundFee).visibility = View.GONE
            }

        }else{
            showToast(detailEntity?.msg)
        }


    }

    /**
     * Left empty; screen content comes through detailInfo instead.
     */
    override fun onSuccess(t: Any?) {

    }
    private fun linkCheckImageDetail() {
        val intent = Intent(this, ShowImageDetailActivity::class.java)
        intent.putStringArrayListExtra("pathList", imageListCheck)
       startActivity(intent)
    }
    private fun linkProduceImageDetail() {
        val intent = Intent(this, ShowImageDetailActivity::class.java)
        intent.putStringArrayListExtra("pathList", imageListProduct)
        startActivity(intent)
    }
    private fun linkGoodsImageDetail() {
        val intent = Intent(this, ShowImageDetailActivity::class.java)
        intent.putStringArrayListExtra("pathList", imageListGoods)
        startActivity(intent)
    }

    /**
     * Errors only raise a toast, so the views keep their initial placeholders, such as the "0/0"
     * counters.
     */
    override fun onError(code: Int, error: String?) {
        showToast(error)
    }
    /**
     * Waits for the decor view's first layout before looking up the status bar view; the listener
     * removes itself inside its own callback, so initStatusBar runs once per listener
     * registration.
     */
    private fun initStatusBarColor() {
        val window = window
        window.decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                initStatusBar()
                window.decorView.removeOnLayoutChangeListener(this)
            }
        })
    }

    /**
     * The view is looked up by the resource name "statusBarBackground" in the "android" package
     * and cached; if no such view is found, the field stays null and no color is applied.
     */
    private fun initStatusBar() {
        if (statusBarView == null) {
            statusBarView = window.findViewById(resources.getIdentifier("statusBarBackground", "id", "android"))
        }
        if (statusBarView != null) {
            statusBarView?.setBackgroundResource(R.drawable.mine_head_green)
        }
    }

    /**
     * Returns false to BaseActivity; the layout's own finish control, wired in initData, closes
     * the screen.
     */
    override fun useTitleBar(): Boolean{
        return false
    }
}

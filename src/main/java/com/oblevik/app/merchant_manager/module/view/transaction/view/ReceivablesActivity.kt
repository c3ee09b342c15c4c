/*
 * Collects payment for one order, either by showing a merchant QR code for WeChat (payMethod 1) or
 * Alipay (payMethod 2), or by scanning the customer's own payment code. Setup requests a pay code
 * URL from the presenter. getUrl stores the returned trade number and URL, starts a background QR
 * image task and, for WeChat, starts polling. A scanned code comes back through onActivityResult
 * and the presenter, then goes out through onScanSuccess. paySuccess stores the out trade number
 * and either finishes or starts polling under a loading dialog. A shared Timer queries payResult
 * every 3 s, and the answers advance the temp counter until success, failure or the 40-answer
 * limit ends the polling.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.mapfs.mylibrary.activity.CaptureActivity
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.base.EventBusConfig
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CodePayResult
import com.oblevik.app.merchant_manager.module.view.transaction.entity.ScanPayResultEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.UrlEntity
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.PayQrcodeIView
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.PayMoneyByCodePresenter
import com.oblevik.app.merchant_manager.widget.ContinuteWaitPayDialog
import com.oblevik.app.merchant_manager.widget.PayLoading
import com.oblevik.freshfood.common.base.BaseActivity
import com.oblevik.freshfood.common.uitls.LogUtils
import kotlinx.android.synthetic.main.activity_receivables.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 扫码收款
 * **/
class ReceivablesActivity: BaseActivity(),PayQrcodeIView {
    /**
     * Decides which trade number the pollers query and which field paySuccess stores outTradeNo
     * into.
     */
    private var payMethod = 1//1 微信；2 支付宝
    private var orderId ="" //订单的id
    /**
     * True makes polling use the scanned-payment numbers wOutNo/aliOutNo. False makes it use the
     * generated-code ids weChatId/aliId.
     */
    private var isScan = false //有没有扫过一次码
    /**
     * The ids and URLs are filled by getUrl. The cached URLs let a tab switch redraw a code
     * without a new request.
     */
    private var aliId = ""
    private var weChatId = ""
    private var aliUrl = ""
    private var weChatUrl = ""
    private var timer: Timer?=null//计时器轮询微信或者支付宝的支付状况
    private var payLoading : Dialog?=null
    /**
     * Counts poll answers. payResult adds one on every call and gives up once it exceeds 40, which
     * at one query per 3 s is about two minutes.
     */
    private var temp = 1
    private var wOutNo:String?=""
    private var aliOutNo:String?=""

    /**
     * Built on first use, so provider is read only after the activity exists.
     */
    val payMoneyByCodePresenter : PayMoneyByCodePresenter by lazy {
        PayMoneyByCodePresenter(provider,this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy so that up can receive events while the screen is
        // alive.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun up(eventBusConfig: EventBusConfig){
        if(eventBusConfig.code == 0){
            finish()
        }
    }
    override fun getRootView(): Int {
        return R.layout.activity_receivables
    }

    override fun initActionBar(): String {
       return ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.payMethod = Integer.parseInt("1")
        // Only attaches the scan button listeners; no scanner opens yet.
        scanCode()//扫码
        val typeFace1 = Typeface.createFromAsset(this.assets,"font/DIN-Medium.otf")
        val typeFace = Typeface.defaultFromStyle(Typeface.BOLD)
        moneyTv.typeface = typeFace
        // The second assignment wins, so the asset font is the one shown.
        moneyTv.typeface = typeFace1
        val money = intent.getStringExtra("money")
        this.orderId = intent.getStringExtra("orderId")
        // The answer arrives in getUrl, which keeps the WeChat id and URL.
        payMoneyByCodePresenter.getCodeUrl(orderId,payMethod.toString(),this)
        moneyTv.text = money
        ImmersionBar.with(this).transparentStatusBar().titleBar(titleBar).statusBarDarkFont(true).init()
    }
    override fun initData(savedInstanceState: Bundle?) {
        leftBack.setOnClickListener{
            finish()
        }
        editMoneyFl.setOnClickListener{
            finish()
        }
        moneyTv.setOnClickListener{
            finish()
        }
        weChatLinear.setOnClickListener{
            // Restyles for WeChat and clears isScan so polling falls back to the generated-code
            // id.
            ImmersionBar.with(this).transparentStatusBar().titleBar(titleBar).statusBarDarkFont(true).init()
            viewBg.setBackgroundColor(resources.getColor(R.color.green_09b807))
            weChatLinear.setBackgroundResource(R.drawable.edit_shape_whitebg)
            weChatScan.setBackgroundResource(R.drawable.scan_shape_wechat_bg)
            aliScan.setBackgroundResource(R.drawable.scan_shape_wechat_bg)
            aliLinear.setBackgroundResource(0)
            checkImgALi.visibility = View.INVISIBLE
            checkImgWeChat.visibility = View.VISIBLE
            this.payMethod = Integer.parseInt("1")
            isScan = false
           // A cached URL is redrawn without a request, so firstInistSearch is not restarted on
           // this path.
           if(TextUtils.isEmpty(weChatUrl)){
               payMoneyByCodePresenter.getCodeUrl(orderId,"1",this)
           }else{
               createQRCodeAli(weChatUrl)
           }
        }
        aliLinear.setOnClickListener{
            ImmersionBar.with(this).transparentStatusBar().titleBar(titleBar).statusBarDarkFont(true).init()
            viewBg.setBackgroundColor(resources.getColor(R.color.ali_color))
            aliLinear.setBackgroundResource(R.drawable.edit_shape_whitebg)
            weChatScan.setBackgroundResource(R.drawable.scan_shape_ali_bg)
            aliScan.setBackgroundResource(R.drawable.scan_shape_ali_bg)
            weChatLinear.setBackgroundResource(0)
            checkImgALi.visibility = View.VISIBLE
            checkImgWeChat.visibility = View.INVISIBLE
            isScan = false
            this.payMethod = Integer.parseInt("2")
            // A first visit requests the Alipay code. Later visits reuse aliUrl.
            if(TextUtils.isEmpty(aliUrl)){
                payMoneyByCodePresenter.getCodeUrl(orderId,"2",this)
            }else{
                createQRCodeAli(aliUrl)
            }
        }
    }

     private fun createQRCode(qrCodeContent:String){
         // A timestamped file name gives each generation a new file under the getFileRoot
         // directory. The task runs on a new thread, off the UI thread.
         val filePathRoot: String = getFileRoot(this@ReceivablesActivity) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
         Thread(QrCodeTask(this@ReceivablesActivity,qrCodeContent,filePathRoot)).start()
     }
    private fun createQRCodeAli(qrCodeContent:String){
        val filePathRoot: String = getFileRoot(this@ReceivablesActivity) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        Thread(QrCodeAliTask(this@ReceivablesActivity,qrCodeContent,filePathRoot)).start()
    }
    /**
     * if external storage is mounted, return the app's external files dir, otherwise the internal files dir.
     */
    private fun getFileRoot(context: Context): String {
        // getExternalFilesDir can return null even when storage is mounted, so both checks fall
        // back to the internal files dir.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.absolutePath;
            }
        }
        return context.filesDir.absolutePath;
    }

    override fun onError(code: Int, error: String?) {
        showToast(error)
    }
    override fun onSuccess(t: Any?) {

    }
    override fun paySuccess(scanPayResultEntity: ScanPayResultEntity) {
        // A failed request shows errMsg and starts no polling.
        if (!scanPayResultEntity.isResult) {
            showToast(scanPayResultEntity.data?.errMsg)
        } else {
            LogUtils.getLogInstanse().showLogInFo("---paymethod" + payMethod)
            // The number is kept per method so that the poller matching the current payMethod
            // finds it.
            if ("1" == payMethod.toString()) {
                wOutNo = scanPayResultEntity.data?.outTradeNo
            } else {
                aliOutNo = scanPayResultEntity.data?.outTradeNo
            }
            // Status 1 opens the success screen with the displayed amount, broadcasts code 0 and
            // closes this screen.
            if ("1" == scanPayResultEntity.data?.payStatus) { //支付成功
                val intent = Intent(this, ReceiveMoneySuccessActivity::class.java)
                intent.putExtra("money", moneyTv.text.toString())
                startActivity(intent)
                EventBus.getDefault().post(EventBusConfig(0, "ReceiveMoneyActivity"))
                finish()
            } else {//查询接口查询是否到账
                if ("2" == scanPayResultEntity.data.payStatus) {//扫码失败
                    showToast(scanPayResultEntity.data?.errMsg)
                } else {//等待支付
                    // Any status other than 1 or 2 shows the loading dialog and polls through
                    // payLoading.
                    payLoading()//轮询是否付款成功
                }
            }
        }
    }
    private fun scanCode(){
        weChatScan.setOnClickListener{
            // Resets the count and stops any running poll before the scanner opens, so the next
            // payment starts fresh.
            temp = 1
            timer?.run{ cancel()}
            payMethod = Integer.parseInt("1")
            val intent = Intent(this, CaptureActivity::class.java)
            // Request code 596; onActivityResult hands the result to the presenter's getCode.
            startActivityForResult(intent, 596)
        }
        aliScan.setOnClickListener {
            // Before scanning, the Alipay button also requests or redraws the Alipay code.
            if(TextUtils.isEmpty(aliUrl)){
                payMoneyByCodePresenter.getCodeUrl(orderId,"2",this)
            }else{
                createQRCodeAli(aliUrl)
            }
            temp = 1
            timer?.run{ cancel()}
            payMethod = Integer.parseInt("2")
            val intent = Intent(this, CaptureActivity::class.java)
            startActivityForResult(intent, 596)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PayMoneyByCodePresenter(provider,this).getCode(requestCode,resultCode,data)
    }
    override fun onScanSuccess(code: String) {
        // Set before submitting so that later polls query by the out trade number from paySuccess.
        isScan = true
        payMoneyByCodePresenter?.payMoneyByCode(orderId,code,payMethod.toString(),this)
    }
    override fun onScanError(string: String) {
        showToast(string)
    }

    /**
     * 重新开启计时器开始轮询查询支付结果
     */
    private fun firstInistSearch(){
        //订单查询轮询开始
        if(timer!=null){
            // Cancels the old timer so that only one schedule polls at a time.
            timer?.cancel()
            timer = null
        }
        timer = Timer()
        // Runs on the Timer's own thread. Each tick queries at most one number, chosen by isScan
        // and payMethod and skipped while that number is empty. For example, isScan false,
        // payMethod 2 and aliId "" send nothing that tick.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if(isScan){
                    if(!TextUtils.isEmpty(wOutNo) && payMethod == Integer.parseInt("1")){
                        payMoneyByCodePresenter?.payResult(wOutNo!!,this@ReceivablesActivity)
                    }
                    if(!TextUtils.isEmpty(aliOutNo) && payMethod == Integer.parseInt("2")){
                        payMoneyByCodePresenter?.payResult(aliOutNo!!,this@ReceivablesActivity)
                    }
                }else{
                    if(!TextUtils.isEmpty(weChatId) && payMethod == Integer.parseInt("1")){
                        payMoneyByCodePresenter?.payResult(weChatId,this@ReceivablesActivity)
                    }
                    if(!TextUtils.isEmpty(aliId) && payMethod == Integer.parseInt("2")){
                        payMoneyByCodePresenter?.payResult(aliId,this@ReceivablesActivity)
                    }
                }
            }}, 1000, 3000) // 延时1000ms后执行，每隔3000ms执行一次task
    }

    private fun payLoading(){
        // Closes the previous dialog and timer first, so repeated calls don't stack dialogs or
        // pollers.
        if(payLoading!=null && payLoading?.isShowing!!){
            payLoading!!.dismiss()
        }
        if (timer != null) {
            timer!!.cancel()
            timer=null
        }
        // The dialog stays up until a payResult branch dismisses it.
        payLoading = (PayLoading()).createLoadingDialog(this)
        payLoading?.show()

        //订单查询轮询开始
        timer = Timer()
        timer?.schedule(object : TimerTask() {
        override fun run() {
            if(isScan){
                if(!TextUtils.isEmpty(wOutNo) && payMethod == Integer.parseInt("1")){
                    payMoneyByCodePresenter?.payResult(wOutNo!!,this@ReceivablesActivity)
                }
                if(!TextUtils.isEmpty(aliOutNo) && payMethod == Integer.parseInt("2")){
                    payMoneyByCodePresenter?.payResult(aliOutNo!!,this@ReceivablesActivity)
                }
            }else{
                if(!TextUtils.isEmpty(weChatId) && payMethod == Integer.parseInt("1")){
                    payMoneyByCodePresenter?.payResult(weChatId,this@ReceivablesActivity)
                }
                if(!TextUtils.isEmpty(aliId) && payMethod == Integer.parseInt("2")){
                    payMoneyByCodePresenter?.payResult(aliId,this@ReceivablesActivity)
                }
            }
        }}, 1000, 3000) // 延时1000ms后执行，每隔3000ms执行一次task
        return
    }
    override fun payResult(codePayResult: CodePayResult) {
        if(codePayResult.isResult){
            // On the 1001 answer polling continues, and only the answer that finds temp above 40
            // acts. With temp starting at 1, that is the 41st answer.
            if("1001" == codePayResult.data){
                    LogUtils.getLogInstanse().showLogInFo("-----temp=" + temp)
                if (temp > 40) {//轮询超过40次后弹窗
                    // After a scan, this shows the server message or a default and clears isScan.
                    // Otherwise it asks the merchant whether to keep waiting.
                    if(isScan){//提示刚支付
                        isScan = false
                        if(TextUtils.isEmpty(codePayResult?.msg)){
                            showToast("支付失败！")
                        }else{
                            showToast(codePayResult?.msg)
                        }
                    }else{
                        dialog()
                    }
                    // Clears the dialog and stops the timer so that no further answers arrive for
                    // this round.
                    if(payLoading!=null){
                        payLoading!!.dismiss()
                        if (timer != null) {
                            timer!!.cancel()
                        }
                        payLoading=null
                    }
                    if(timer!=null){
                        timer!!.cancel()//结束计时器轮询
                    }
                }
            }else if("1" == codePayResult.data){//支付成功
                if(payLoading!=null){
                    payLoading!!.dismiss()
                }
                payLoading = null
                if (timer != null) {
                    timer!!.cancel()  //关闭轮询
                }
                val intent = Intent(this, ReceiveMoneySuccessActivity::class.java)
                intent.putExtra("money", moneyTv.text.toString())
                startActivity(intent)
                EventBus.getDefault().post(EventBusConfig(0,"ReceiveMoneyActivity"))
                finish()
            }else if("2" == codePayResult.data){


                // After a scan, status 2 ends polling with a message. Without a scan, temp goes
                // back to 1 and the timer keeps running.
                if(isScan){//提示刚支付失败
                    showToast("支付失败,请稍后重试!")
                    isScan = false
                    if(payLoading!=null){
                        payLoading!!.dismiss()
                        payLoading=null
                    }
                    if(timer!=null){
                        timer!!.cancel()//结束计时器轮询
                    }
                }else{
                    temp = 1//重头计数
                    if(temp >=40){
                        showToast(codePayResult?.msg)
                    }
                }
            }
        } else {//订单状态失败
            // An unsuccessful response stops polling and closes the dialog without a message.
            if(payLoading!=null){
                payLoading!!.dismiss()
                payLoading=null
            }
            if(timer!=null){
                timer!!.cancel()//结束计时器轮询
            }
        }
        // Runs after every branch, including success, so the count always moves forward.
        temp++;
    }

    override fun getUrl(urlEntity: UrlEntity, payMethod: String) {
        if(urlEntity.isResult){
            // Only the WeChat branch starts polling here. The Alipay code is drawn, but its id is
            // polled only once some other path starts the timer.
            if("1"==payMethod){
                weChatId = urlEntity.data.outTradeNo
                weChatUrl = urlEntity.data.payCode
                createQRCode(weChatUrl)
                firstInistSearch()
            }else{
                aliId = urlEntity.data.outTradeNo
                aliUrl = urlEntity.data.payCode
                createQRCodeAli(aliUrl)
            }
        }else{
            // A failed URL request shows the message and leaves the stored ids and URLs unchanged.
            showToast(urlEntity.msg)
        }
    }

    private fun dialog(){
        // onSure resets the count and restarts polling without the loading dialog. onCancel
        // broadcasts code 0 and closes the screen.
        val dialog = ContinuteWaitPayDialog(this)
        dialog.setClickListener(object :ContinuteWaitPayDialog.ClickListener{
            override fun onSure() {
                temp = 1
                firstInistSearch()
            }
            override fun onCancel() {
                EventBus.getDefault().post(EventBusConfig(0,"ReceiveMoneyActivity"))
                finish()
            }

        })
        dialog.show()
    }
}

/*
 * Builds and submits a safety log made of one or more inspection blocks, each an AddLogJsonBean in
 * list shown through AddLogAdapter in the RecyclerView. initView picks the log type from the title
 * and asks the presenter for rules and rent groups. A successful rule response fills the first
 * block with unchecked rule items, and the rent-group response fills listRent and listRentName,
 * which feed the area and shop pickers. Photos picked for a block come back through
 * onActivityResult and are appended to the block stored in dataBean when its add-picture button
 * was tapped. commit turns list into an AddLogJson, shows a non-cancelable loading dialog and
 * hands it to presenter.saveLog; saveReuslt, commitPicResult or onError close the dialog.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.api.MyApp
import com.oblevik.app.merchant_manager.module.bean.reward.RuleListEntity
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogJson
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogJsonBean
import com.oblevik.app.merchant_manager.module.bean.safe.CommitPicResultEntity
import com.oblevik.app.merchant_manager.module.bean.safe.CreatePath
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity
import com.oblevik.app.merchant_manager.module.bean.safe.RentGroup
import com.oblevik.app.merchant_manager.module.view.safe.Iview.CreateIview
import com.oblevik.app.merchant_manager.module.view.safe.presenter.CreatePresenter
import com.oblevik.app.merchant_manager.utils.SharedUtils
import com.oblevik.app.merchant_manager.utils.SpineropWindow2
import com.oblevik.app.merchant_manager.widget.LoadingDialog
import com.oblevik.app.merchant_manager.widget.SaveDialog
import com.oblevik.freshfood.common.base.BaseActivity
import com.oblevik.freshfood.common.uitls.LogUtils
import kotlinx.android.synthetic.main.activity_create_fire_safe.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CreateFireSafeActivity : BaseActivity(), CreateIview {

    private var presenter: CreatePresenter? = null
    private var dialog: Dialog? = null
    /**
     * Every compressed photo path received in onActivityResult, across all blocks, in arrival
     * order.
     */
    val path = ArrayList<String>()
    /**
     * Backing list of the log blocks; the adapter is built over this same instance, so changes
     * here appear after notifyDataSetChanged, and commit reads it in order.
     */
    val list = ArrayList<AddLogJsonBean>()
    var createLoadingDialog: Dialog? = null
    private var addLogAdapter: AddLogAdapter? = null
    /**
     * Block whose add-picture button was tapped last; onActivityResult appends the picked photos
     * to it, so it must be set before the picker opens.
     */
    private var dataBean: AddLogJsonBean? = null
    /**
     * Rules from the last successful getRule; each new block gets one unchecked ItemBean per rule
     * entry.
     */
    private var ruleListEntity: RuleListEntity? = null
    /**
     * One popup shared by the area and shop pickers; each opening replaces it with a new instance.
     */
    var mSpinerPopWindow: SpineropWindow2<String>? = null
    /**
     * Rent areas from rentGroup, with listRentName holding their names at matching indexes;
     * initSpinner1 maps a picked index back through this order.
     */
    var listRent = java.util.ArrayList<RentGroup.DataBean>()
    var listRentName = java.util.ArrayList<String>()
    private var logType = "1"//日志类型：防火安全为1，其余为2

    /**
     * Wires the title, the back, submit and add buttons, then queries rules and rent groups and
     * fills the time and user fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val tv = findViewById<TextView>(R.id.titleTv)
        tv.text = intent.getStringExtra("title")
        recyclerView.layoutManager = LinearLayoutManager(this)
        leftBack.setOnClickListener(CreateFireSafeBackClickListener(this))
        commitTv.text = "提交"
        commitTv.setOnClickListener {
            commit()
        }
        addLog.setOnClickListener {
            addLog()
        }
        presenter = CreatePresenter(provider, this)
        val titleTv = findViewById<TextView>(R.id.titleTv)
        // The title is read back from titleTv, so any title other than this literal gives type
        // "2"; the same logType goes to getRule and later into AddLogJson, so the fetched rules
        // match the submitted type.
        if ("防火安全" == titleTv.text.toString()) {
            logType = "1"
            presenter?.getRule("1")
        } else {
            logType = "2"
            presenter?.getRule("2")
        }
        presenter?.getRentGroup()
        initTime()
    }

    /**
     * Count of commitPicResult calls since the last commit; commit resets it to 0.
     */
    private var temp = 0

    /**
     * Finishes only when the count reaches size, e.g. with size 3 the third call dismisses the
     * dialog and closes the screen while the first two only count.
     */
    override fun commitPicResult(commitPicResultEntity: CommitPicResultEntity?, size: Int) {
        temp++
        if (temp == size) {
            createLoadingDialog?.dismiss()
            finish()
        }
    }

    /**
     * Save finished: closes the loading dialog and leaves the screen.
     */
    override fun saveReuslt() {
        createLoadingDialog?.dismiss()
        finish()
    }

    /**
     * Maps each block to one ViolationRecordVOListBean with its area id, shop id, photo paths and
     * only the checked rule items (id, name and remark). A block with nothing checked is still
     * sent, with an empty irregularity list; with no blocks, only content, type and token are
     * sent.
     */
    fun commit() {
        val addLogJson = AddLogJson()
        val content = findViewById<EditText>(R.id.content)
        addLogJson.content = content.text.toString()
        addLogJson.logType = logType
        addLogJson.token = SharedUtils.getString(MyApp.getInstances().applicationContext, "token", "")
        val violationRecordVOList = java.util.ArrayList<AddLogJson.ViolationRecordVOListBean>()
        for (i in 0 until list.size) {
            val bean = AddLogJson.ViolationRecordVOListBean()
            bean.rentAreaId = list[i].rentId
            bean.rentSiteId = list[i].rentSiteId
            val ils = java.util.ArrayList<AddLogJson.ViolationRecordVOListBean.ViolationRecordIrregularitiesVOListBean>()
            list[i].itemBean.forEach {
                if (it.isCheckStatus) {
                    val entity = AddLogJson.ViolationRecordVOListBean.ViolationRecordIrregularitiesVOListBean()
                    entity.id = it.id
                    entity.irregularities = it.itemName
                    entity.remark = it.marker
                    ils.add(entity)
                }
            }
            // The bean is added before its fields are set; it is the same object, so the later
            // assignments still reach the list.
            violationRecordVOList.add(bean)
            bean.violationRecordIrregularitiesVOList = ils
            bean.fileList = list[i].picBean
        }
        addLogJson.violationRecordVOList = violationRecordVOList
        // Reset before saving so commitPicResult counts only this submission.
        temp = 0
        createLoadingDialog = LoadingDialog.createLoadingDialog(this@CreateFireSafeActivity) //开启进度条
        // Back and outside touches cannot dismiss it, so only the result callbacks or onError
        // close it.
        createLoadingDialog?.setCancelable(false)
        createLoadingDialog?.setCanceledOnTouchOutside(false)
        createLoadingDialog?.show()
        presenter?.saveLog(addLogJson, this@CreateFireSafeActivity)
    }


    override fun onSuccess(t: Any?) {

    }

    /**
     * Builds a block from the rules, one unchecked ItemBean with an empty remark per rule, then
     * creates a fresh adapter over list and sets its delete, add-picture and picker listeners.
     * Each call appends another block and replaces the adapter.
     */
    private fun createLog() {
        val dataBean = AddLogJsonBean()
        val itemList = java.util.ArrayList<AddLogJsonBean.ItemBean>()
        val pathList = java.util.ArrayList<String>()
        for (i in 0 until ruleListEntity?.data?.size!!) {
            ruleListEntity?.data?.let { itemList.add(dataBean.ItemBean(it[i].irregularities, it[i].id, false, "")) }
        }
        dataBean.itemBean = itemList
        dataBean.picBean = pathList
        dataBean.address = ""
        dataBean.addressNum = ""
        list.add(dataBean)
        addLogAdapter = AddLogAdapter(this@CreateFireSafeActivity, list)
        recyclerView.adapter = addLogAdapter
        //设置各个选项的点击事件
        addLogAdapter?.setDelete(object : AddLogAdapter.Item {
            override fun itemDelete(position: Int, data: AddLogJsonBean) {
                delete(position, data)
            }

            // currentSize is passed on so the gallery can cap how many more images are picked.
            override fun addPic(currentSize: Int, data: AddLogJsonBean) {
                // Remembered so onActivityResult knows which block receives the photos.
                this@CreateFireSafeActivity.dataBean = data
                takePhotoDialogShow(this@CreateFireSafeActivity, currentSize)
            }
        })
        addLogAdapter?.setAddressItemClick(addressClick)
        addLogAdapter?.bindToRecyclerView(recyclerView)
    }

    /** The address and shop-number pickers of each log block. */
    private val addressClick = object : AddLogAdapter.AddressItemClick {
        // Builds a new area picker bound to this block and its row text, widens it to full width,
        // shows it at the bottom and dims the window until it closes.
        override fun onAddressClickItem(textView: TextView, itemBean: AddLogJsonBean) {
            initSpinner1(1, textView, itemBean, listRent, listRentName)
            mSpinerPopWindow?.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            mSpinerPopWindow?.showAtLocation(textView, Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
        }

        // Shop choices come from the listRent entry whose areaId equals the block's rentId; if
        // none matches, the picker opens empty, and if ids repeat, the last match wins.
        override fun onAddressNumClickItem(textView: TextView, itemBean: AddLogJsonBean) {
            var listAddress = java.util.ArrayList<RentGroup.DataBean.RentSiteVOListBean>()
            val listRentNumName = java.util.ArrayList<String>()
            //通过下拉框的地址得到对应的门面编号
            for (n in 0 until listRent.size) {
                if (listRent[n].areaId == itemBean.rentId) {
                    listAddress = listRent[n].rentSiteVOList as java.util.ArrayList<RentGroup.DataBean.RentSiteVOListBean>
                }
            }
            for (k in 0 until listAddress.size) {
                listRentNumName.add(listAddress[k].siteName)
            }
            initSpinner(textView, itemBean, listAddress, listRentNumName)
            mSpinerPopWindow?.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            mSpinerPopWindow?.showAtLocation(textView, Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    /**
     * 满足添加日志
     * */
    fun addLog() {
        val dataBean = AddLogJsonBean()
        if (addLogAdapter == null) {
            addLogAdapter = AddLogAdapter(this@CreateFireSafeActivity, list)
            addLogAdapter?.bindToRecyclerView(recyclerView)
            addLogAdapter?.setAddressItemClick(addressClick)
            addLogAdapter?.notifyDataSetChanged()
        }
        val itemList = java.util.ArrayList<AddLogJsonBean.ItemBean>()
        val pathList = java.util.ArrayList<String>()
        // Treats missing rules as 0, so a block added before the rules arrive just has no items.
        for (i in 0 until (ruleListEntity?.data?.size ?: 0)) {
            ruleListEntity?.data?.let { itemList.add(dataBean.ItemBean(it[i].irregularities,it[i].id,false, "")) }
        }
        dataBean.itemBean = itemList
        dataBean.picBean = pathList
        dataBean.address = ""
        dataBean.addressNum = ""
        list.add(dataBean)
        addLogAdapter?.notifyDataSetChanged()
        // Posted so the scroll runs after the list has been laid out again and reaches the new
        // block.
        Handler().post {
            val scroll = findViewById<NestedScrollView>(R.id.scrollView)
            scroll.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    /**
     * 删除一个记录
     * */
    fun delete(position: Int, addLogJsonBean: AddLogJsonBean) {
        list.remove(addLogJsonBean)
        Handler().post {
            addLogAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Bottom action sheet with camera, gallery and cancel rows; it returns early while a sheet is
     * showing, so repeated taps cannot stack sheets. Each choice dismisses it.
     */
    private fun takePhotoDialogShow(activity: Activity, currentSize: Int) {
        if (dialog?.isShowing == true) {
            return
        }
        dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        val inflater = LayoutInflater.from(activity)
        val window = dialog?.window
        val layout = inflater.inflate(R.layout.takephoto_item, null)
        val takephoto = layout!!.findViewById<LinearLayout>(R.id.takephoto)
        val selectbypicture = layout.findViewById<LinearLayout>(R.id.selectbypicture)
        val takephoto_cancel = layout.findViewById<LinearLayout>(R.id.takephoto_cancel)
        window!!.setBackgroundDrawableResource(R.drawable.transparent_bg)
        window.setGravity(Gravity.BOTTOM)
        val wm = activity.windowManager
        val metrics = wm.defaultDisplay
        val params = window.getAttributes()
        // Padding on the decor view leaves a margin of 10 px at the sides and 20 px below the
        // sheet.
        window.decorView.setPadding(10, 0, 10, 20)
        window.setAttributes(params)
        dialog?.setContentView(layout)
        takephoto.setOnClickListener { takePhoto(); dialog?.dismiss() }
        selectbypicture.setOnClickListener { selectPhoto(currentSize);dialog?.dismiss() }
        takephoto_cancel.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }

    /**
     * Opens the camera for one compressed image with cropping off; the result arrives in
     * onActivityResult under CHOOSE_REQUEST.
     */
    private fun takePhoto() {
        PictureSelector.create(this@CreateFireSafeActivity)
                .openCamera(PictureMimeType.ofImage())
                .cropWH(800, 800)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true)
                .enableCrop(false)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Lets the user pick up to 5 - currentSize more images, e.g. 2 already attached leaves 3. It
     * uses the same request code as the camera, so onActivityResult handles both alike.
     */
    private fun selectPhoto(currentSize: Int) {
        PictureSelector.create(this@CreateFireSafeActivity)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)// 是否裁剪
                .cropWH(800, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .maxSelectNum(5 - currentSize)// 最大图片选择数量 int
                .compress(true)// 是否压缩
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code

    }

    /**
     * Builds a .jpg path in the CreatePath directory from the stored user id followed by the
     * current time in milliseconds, e.g. id 42 at 1000 ms gives 421000.jpg.
     */
    fun picName(): String {
        return File(CreatePath.createPath(), SharedUtils.getString(this@CreateFireSafeActivity, "userid", "") + System.currentTimeMillis() + ".jpg").toString()
    }
    /**
     * For each picked image, appends its compressed path to path and to the photos of the block
     * saved in dataBean, then refreshes the list once. Cancelled or empty results change nothing,
     * and if dataBean is null the paths are kept only in path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        for (i in 0 until selectList.size) {
                            val item = selectList[i]
                            val compressPath = item.compressPath
                            LogUtils.getLogInstanse().showLogInFo("--------compressPath==$compressPath")
                            val pathList = java.util.ArrayList<String>()
                            pathList.add(compressPath)
                            path.add(compressPath)
                            dataBean?.picBean?.addAll(pathList)
                        }
                        addLogAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Back asks first: the discard choice closes without saving, while the save choice submits
     * through commit, and the screen closes when the save result arrives.
     */
    override fun onBackPressed() {
        SaveDialog(this, object : SaveDialog.ItemClick {
            override fun onDelelteClick() {
                finish()
            }

            override fun onSaveClick() {
                commit()

            }

        }).showDialog()
    }

    /**
     * Picking an area writes its name and id into the block and preselects the area's first shop,
     * or clears the shop fields when the area has none, so a shop from an earlier area never stays
     * attached.
     */
    private fun initSpinner1(type: Int, textView: TextView, itemBean: AddLogJsonBean,
                             ll: List<RentGroup.DataBean>, data: java.util.ArrayList<String>) {
        mSpinerPopWindow = SpineropWindow2(this, data,
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        mSpinerPopWindow?.dismiss()
                        backgroundAlpha(1f)
                        val name = ll[i].areaName.toString()
                        val didNum = ll[i].areaId.toString()
                        textView.text = name
                        itemBean.address = name
                        itemBean.rentId = "$didNum"
                        //默认选择第一个面铺
                        if (ll[i].rentSiteVOList.size > 0) {
                            itemBean.addressNum = ll[i].rentSiteVOList.get(0).siteName
                            itemBean.rentSiteId = ll[i].rentSiteVOList.get(0).siteId.toString()
                        } else {
                            itemBean.addressNum = ""
                            itemBean.rentSiteId = ""
                        }
                        addLogAdapter?.notifyDataSetChanged()
                    }
                })
        //监听消失事件
        mSpinerPopWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                backgroundAlpha(1.0f)
            }
        })
    }

    /**
     * Picking a shop stores its id and name in the block and in the row text; the area stays as it
     * was.
     */
    private fun initSpinner(textView: TextView, itemBean: AddLogJsonBean,
                            ll: List<RentGroup.DataBean.RentSiteVOListBean>, data: java.util.ArrayList<String>) {
        mSpinerPopWindow = SpineropWindow2(this, data,
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        mSpinerPopWindow?.dismiss()
                        backgroundAlpha(1f)
                        textView.text = ll[i].siteName
                        itemBean.rentSiteId = "${ll[i].siteId}"
                        itemBean.addressNum = ll[i].siteName
                        addLogAdapter?.notifyDataSetChanged()
                    }
                })
        //监听消失事件
        mSpinerPopWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                backgroundAlpha(1.0f)
            }
        })
    }

    /**
     * 设置窗口透明度
     *
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Alpha on the activity window's attributes dims the whole screen: 0.5 while a picker is
        // open, 1 after.
        val lp = window?.attributes
        lp?.alpha = bgAlpha
        window?.attributes = lp
    }


    override fun initActionBar(): String = ""

    override fun getRootView(): Int = R.layout.activity_create_fire_safe

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Keeps only a successful response and then builds the first block through createLog.
     */
    override fun getRule(ruleListEntity: RuleListEntity?) {
        if (ruleListEntity?.isResult!!) {
            this.ruleListEntity = ruleListEntity
            createLog()
        }
    }

    override fun HistoryDetail(recordHistoryDetailEntity: RecordHistoryDetailEntity?) {

    }

    /**
     * On success, stores the areas and appends their names in the same order; names are appended,
     * not replaced. On failure, shows the response message.
     */
    override fun rentGroup(rentGroup: RentGroup?) {
        if (rentGroup?.isResult!!) {
            listRent = rentGroup.data as java.util.ArrayList<RentGroup.DataBean>
            for (i in 0 until listRent.size) {
                listRentName.add(listRent[i].areaName)
            }
        } else {
            showToast(rentGroup.msg)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun initTime() {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val date = Date()// 获取当前系统时间
        val dateString = simpleDateFormat.format(date)

        val timeTv = findViewById<TextView>(R.id.timeTv)
        timeTv.text = dateString.toString()
        val userName = findViewById<TextView>(R.id.userName)
        userName.text = SharedUtils.getString(this@CreateFireSafeActivity, "username", "")
    }

    /**
     * A failure closes the loading dialog, so the user can edit and submit again, and shows the
     * error as a toast.
     */
    override fun onError(code: Int, error: String?) {
        createLoadingDialog?.dismiss()
        showToast(error)
    }


}

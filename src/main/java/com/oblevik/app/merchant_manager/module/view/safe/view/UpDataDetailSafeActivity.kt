/*
 * Shows an existing safety log record, either fire or food by the "logType" extra, for editing and
 * resubmits it. initView creates the presenter and requests the rule list and the rent groups.
 * getRule stores the rules and only then asks for the record detail, so createLog always has the
 * rules when it turns each stored record into an editable block. The blocks live in list, shared
 * with AddLogAdapter; the area and site pickers and the photo flow (dialog, PictureSelector,
 * onActivityResult) change a block in place. commit then turns every block into an AddLogJson for
 * presenter.upLog, and saveReuslt or commitPicResult close the screen.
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
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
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

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class UpDataDetailSafeActivity : BaseActivity(), CreateIview {

    /**
     * Created lazily by addLog or built by createLog, which replaces any earlier adapter; both
     * wrap the same list.
     */
    private var addLogAdapter: AddLogAdapter? = null
    /**
     * Shown only by commit and dismissed in onError, saveReuslt and commitPicResult.
     */
    var createLoadingDialog: Dialog? = null
    /* 图片path */
    val path = ArrayList<String>()
    /**
     * Counts commitPicResult callbacks; commit resets it to zero and the screen closes when it
     * reaches the reported size.
     */
    private var temp: Int = 0
    /**
     * The photo-source sheet; kept so takePhotoDialogShow can refuse to open a second one while it
     * is showing.
     */
    private var dialog: Dialog? = null
    /**
     * The block whose add-photo button was tapped last; onActivityResult appends the chosen photo
     * paths to its picBean.
     */
    private var dataBean: AddLogJsonBean? = null

    /**
     * One AddLogJsonBean per log block, in display order; the adapter renders this same list and
     * commit reads it.
     */
    val list = java.util.ArrayList<AddLogJsonBean>()
    private var presenter: CreatePresenter? = null
    /**
     * Only "1" or "2" after initView, which maps every value other than "1" to "2".
     */
    private var logType: String = "1"

    /**
     * Used to load the record detail and sent back as safetyLogId on commit.
     */
    private var recordId: String = ""
    /**
     * Replaced each time an area or site picker opens, so it always refers to the most recent
     * popup.
     */
    var mSpinerPopWindow: SpineropWindow2<String>? = null

    /**
     * Null until getRule runs; while null, new blocks get zero checklist items.
     */
    private var ruleListEntity: RuleListEntity? = null

    /**
     * Filled by rentGroup; the name list below holds the areaName of each entry at the same index,
     * so a picker position maps straight back to an area.
     */
    var listRent: java.util.ArrayList<RentGroup.DataBean> = java.util.ArrayList()
    var listRentName: ArrayList<String> = java.util.ArrayList()

    override fun getRootView() = R.layout.activity_create_fire_safe

    override fun initActionBar(): String = ""

    override fun initView(savedInstanceState: Bundle?) {
        logType = intent.getStringExtra("logType")
        recordId = intent.getStringExtra("recordId")
        val recycler = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(this)
        recycler.layoutManager = layoutManager

        findViewById<FrameLayout>(R.id.leftBack).setOnClickListener(UpDataDetailSafeBackClickListener(this))

        findViewById<TextView>(R.id.commitTv).text = "提交"
        findViewById<TextView>(R.id.commitTv).setOnClickListener {
            commit()
        }
        findViewById<TextView>(R.id.addLog).setOnClickListener {
            addLog()
        }
        // Created after the click listeners are set; every call below goes through it.
        presenter = CreatePresenter(provider, this)
        // The same getRule request is made in both branches; only the title and the normalized
        // logType differ.
        if ("1" == logType) {
            logType = "1"
            findViewById<TextView>(R.id.titleTv).text = "防火安全"
            presenter?.getRule(logType) //规则
        } else {
            logType = "2"
            findViewById<TextView>(R.id.titleTv).text = "食品安全"
            presenter?.getRule(logType) //规则

        }

        // Independent of the rule and detail chain; the area picker stays empty until rentGroup
        // fills listRent.
        presenter?.getRentGroup()

        // Fills the header with the current time and the stored user name; nothing else on the
        // screen depends on it.
        initTime()
    }


    override fun onSuccess(t: Any?) {

    }

    /**
     * Closes the loading dialog so a failed upload leaves the form editable.
     */
    override fun onError(code: Int, error: String?) {
        createLoadingDialog?.dismiss()
        showToast(error)
    }

    /**
     * A successful save closes the screen without returning a result.
     */
    override fun saveReuslt() {
        createLoadingDialog?.dismiss()
        finish()
    }

    /**
     * Only checked items of a block become irregularities, with marker sent as remark. Example: a
     * block with three items where only the second is checked gives an irList of one entry
     * carrying that item's id and name.
     */
    fun commit() {
        var addLogJson = AddLogJson()
        var content: EditText = findViewById(R.id.content)
        addLogJson.content = content.text.toString()
        addLogJson.logType = logType
        addLogJson.token = SharedUtils.getString(MyApp.getInstances().applicationContext, "token", "")
        var vList = java.util.ArrayList<AddLogJson.ViolationRecordVOListBean>()
        for (i in 0 until list.size) {
            var vitem: AddLogJson.ViolationRecordVOListBean = AddLogJson.ViolationRecordVOListBean()
            vitem.rentAreaId = list[i].rentId
            vitem.rentSiteId = list[i].rentSiteId
            var irList = java.util.ArrayList<AddLogJson.ViolationRecordVOListBean.ViolationRecordIrregularitiesVOListBean>()
            for (j in list[i].itemBean) {
                if (j.isCheckStatus) {
                    var ir: AddLogJson.ViolationRecordVOListBean.ViolationRecordIrregularitiesVOListBean = AddLogJson.ViolationRecordVOListBean.ViolationRecordIrregularitiesVOListBean()
                    ir.id = j.id
                    ir.irregularities = j.itemName
                    ir.remark = j.marker
                    irList.add(ir)
                }
            }

            vitem.violationRecordIrregularitiesVOList = irList
            // The block's photo list goes out as is, so it can mix paths loaded from the record
            // with local compressed paths added on this screen.
            vitem.fileList = list[i].picBean
            vList.add(vitem)
        }
        addLogJson.safetyLogId = recordId

        addLogJson.violationRecordVOList = vList
        // Reset before the upload so commitPicResult counts from zero on every submit.
        temp = 0


        // Not cancelable, so the user cannot touch the form until a callback dismisses it.
        createLoadingDialog = LoadingDialog.createLoadingDialog(this)
        createLoadingDialog?.setCanceledOnTouchOutside(false)
        createLoadingDialog?.setCancelable(false)
        createLoadingDialog?.show()
        presenter?.upLog(addLogJson, this)

    }

    /** The address and shop-number pickers of each log block. */
    private val addressClick = object : AddLogAdapter.AddressItemClick {
        // Lists every area from listRent; picking one also resets the block's site, see
        // initSpinner1.
        override fun onAddressClickItem(textview: TextView, itemBean: AddLogJsonBean) {
            initSpinner1(1, textview, itemBean, listRent, listRentName)
            mSpinerPopWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mSpinerPopWindow?.showAtLocation(textview,
                    Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
        }

        // Lists only the sites of the area whose areaId equals the block's rentId. If no area
        // matches, rentList stays empty and the popup shows no rows; if several match, the last
        // one wins.
        override fun onAddressNumClickItem(textview: TextView, itemBean: AddLogJsonBean) {
            var rentList: List<RentGroup.DataBean.RentSiteVOListBean> = java.util.ArrayList()
            var listTwo: ArrayList<String> = java.util.ArrayList()
            for (i in 0 until listRent.size) {
                if (listRent[i].areaId == itemBean.rentId) {
                    rentList = listRent[i].rentSiteVOList as java.util.ArrayList<RentGroup.DataBean.RentSiteVOListBean>
                }
            }
            for (i in 0 until rentList.size) {
                listTwo.add(rentList[i].siteName)
            }

            initSpinner(textview, itemBean, rentList, listTwo)
            mSpinerPopWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mSpinerPopWindow?.showAtLocation(textview,
                    Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    /**
     * Appends a blank block with one unchecked item per rule, an empty remark, no photos and no
     * address, then scrolls to it.
     */
    fun addLog() {
        var newLog: AddLogJsonBean? = AddLogJsonBean()
        if (addLogAdapter == null) {
            addLogAdapter = AddLogAdapter(this, list)
            addLogAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))

            addLogAdapter?.addressItemClick = addressClick
            addLogAdapter?.notifyDataSetChanged()
        }

        var itemList = ArrayList<AddLogJsonBean.ItemBean>()
        var listPic = ArrayList<String>()
        for (i in 0 until (ruleListEntity?.data?.size ?: 0)) {
            ruleListEntity?.data?.let {
                // Each item takes the rule's irregularities text and id, so the i-th item of every
                // block corresponds to the i-th rule.
                itemList.add(newLog?.ItemBean(it[i].irregularities, it[i].id, false, "")!!)
            }
        }
        newLog?.itemBean = itemList
        newLog?.picBean = listPic
        newLog?.address = ""
        newLog?.addressNum = ""
        list.add(newLog!!)
        addLogAdapter?.notifyDataSetChanged()

        var sv: NestedScrollView = findViewById(R.id.scrollView)
        // Posted so the scroll runs after the list has laid out the new row; scrolling at once
        // would stop short of it.
        Handler().post(Runnable {
            sv.fullScroll(ScrollView.FOCUS_DOWN)
        })


    }


    /**
     * Removes by object identity rather than by position, and posts the refresh to the next pass
     * of the main loop.
     */
    fun delete(position: Int, addLogJsonBean: AddLogJsonBean) {
        list.remove(addLogJsonBean)
        Handler().post(Runnable {
            addLogAdapter?.notifyDataSetChanged()
        })

    }

    /**
     * Builds one block per stored record. Each block gets an item for every current rule, checked
     * when the record holds an irregularity with the same id, with that entry's remark. Example:
     * rules A, B, C and a record holding B with remark "x" give A unchecked, B checked with "x", C
     * unchecked. Stored irregularities whose id matches no rule are dropped.
     */
    private fun createLog(recordHistoryDetailEntity: RecordHistoryDetailEntity?) {
        var itemList: ArrayList<AddLogJsonBean.ItemBean>

        for (j in 0 until recordHistoryDetailEntity?.data!!.safetyManageRecordVOList.size) {
            var newLog: AddLogJsonBean? = AddLogJsonBean()
            itemList = ArrayList<AddLogJsonBean.ItemBean>()
            var ruleSize = ruleListEntity?.data?.size ?: 0
            var irregularitiesList = recordHistoryDetailEntity!!.data.safetyManageRecordVOList[j].violationRecordIrregularitiesVOList
            for (k in 0 until ruleSize) {
                var isStatus = false
                var remark = ""
                for (item in irregularitiesList) {
                    if (ruleListEntity?.data!![k].id == item?.id) {
                        remark = item?.remark!!
                        isStatus = true
                    }

                }
                itemList.add(newLog?.ItemBean(ruleListEntity?.data!![k].irregularities, ruleListEntity?.data!![k].id, isStatus, remark)!!)
            }
            newLog?.itemBean = itemList
            // Takes the record's stored image list directly as the block's photo list; new photos
            // are later appended to it.
            newLog?.picBean = recordHistoryDetailEntity?.data?.safetyManageRecordVOList!![j].imageUrlList
            newLog?.address = recordHistoryDetailEntity?.data?.safetyManageRecordVOList!![j].areaName
            newLog?.addressNum = recordHistoryDetailEntity?.data?.safetyManageRecordVOList!![j].siteName
            // Ids are turned into strings because the picker code and commit read rentId and
            // rentSiteId as text.
            newLog?.rentId = recordHistoryDetailEntity?.data?.safetyManageRecordVOList!![j].rentAreaId.toString()
            newLog?.rentSiteId = recordHistoryDetailEntity?.data?.safetyManageRecordVOList!![j].rentSiteId.toString()
            list.add(newLog!!)

        }

        // Replaces any adapter made by addLog and attaches the add-photo and delete callbacks that
        // addLog does not set.
        addLogAdapter = AddLogAdapter(this, list)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = addLogAdapter
        addLogAdapter?.delete = object : AddLogAdapter.Item {
            override fun addPic(currentSize: Int, data: AddLogJsonBean) {
                // Remembered here because the photo result arrives later in onActivityResult, with
                // no reference to the block.
                dataBean = data
                takePhotoDialogShow(this@UpDataDetailSafeActivity, currentSize)
            }

            override fun itemDelete(position: Int, data: AddLogJsonBean) {
                delete(position, data)
            }
        }

        addLogAdapter?.addressItemClick = addressClick
        addLogAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))


    }


    /**
     * 弹出拍照/相册选择对话框
     * @param activity
     * @param currentSize 当前已有图片数
     */
    private fun takePhotoDialogShow(activity: Activity, currentSize: Int) {
        // A second tap while the sheet is open does nothing, so sheets never stack.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.takephoto_item, null)
        val takePhoto = v.findViewById(R.id.takephoto) as LinearLayout
        val selectByPicture = v.findViewById(R.id.selectbypicture) as LinearLayout
        val cancel = v.findViewById(R.id.takephoto_cancel) as LinearLayout
        val window = dialog?.window!!
        window.setBackgroundDrawableResource(R.drawable.transparent_bg)
        window.setGravity(Gravity.BOTTOM)
        val wm = activity.windowManager
        val display = wm.defaultDisplay
        val params = window.attributes

        // Leaves a 10 px side margin and a 20 px bottom gap around the bottom-anchored sheet.
        window.decorView.setPadding(10, 0, 10, 20)
        window.attributes = params
        dialog?.setContentView(v)
        // Each choice launches the picker and then dismisses the sheet; cancel only dismisses it.
        takePhoto.setOnClickListener {
            takePhoto()
            dialog?.dismiss()
        }

        selectByPicture.setOnClickListener {
            selectPhoto(currentSize)
            dialog?.dismiss()


        }
        cancel.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }

    /**
     * 拍照
     */
    private fun takePhoto() {

        // Camera capture uses the same request code as the gallery, so onActivityResult handles
        // both the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(800, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compress(true)// 是否压缩 true or false
                .enableCrop(false)
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST)

    }

    /**
     * 打开相册
     */
    private fun selectPhoto(currentSize: Int) {

        // The gallery limit keeps a block at five photos in total. Example: with two photos
        // already in the block, currentSize is 2 and at most 3 more can be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)// 是否裁剪 true or false
                .cropWH(800, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .enableCrop(false)
                .maxSelectNum(5 - currentSize)
                .compress(true)// 是否压缩 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * 用用户id和当前时间生成照片的路径
     */
    fun picName(): String {
        // Builds a file path in the CreatePath folder named by the stored user id plus the current
        // milliseconds, so two calls in different milliseconds give different names.
        var path = CreatePath.createPath()
        val file = File(path, SharedUtils.getString(this, "userid", "") + System.currentTimeMillis() + ".jpg")
        return file.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful CHOOSE_REQUEST is handled; a cancelled pick leaves every list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    for (i in selectList.indices) {
                        val picture = selectList[i]
                        // The compressed copy is used because both pickers are set to
                        // compress(true).
                        val path = picture.compressPath
                        LogUtils.getLogInstanse().showLogInFo("--------compressPath==" + path)
                        val list = java.util.ArrayList<String>()
                        list.add(path)
                        // Every picked path is also kept in the activity-wide path list, whichever
                        // block it went to.
                        this.path.add(path)
                        // With no remembered block the paths only reach the activity-wide list.
                        dataBean?.let {
                            dataBean?.picBean?.addAll(list)
                        }

                    }
                    // One refresh after the whole batch, not one per photo.
                    addLogAdapter?.notifyDataSetChanged()


                }


            }
        }
    }

    /**
     * Back never closes the screen directly: the save choice submits through commit, the other
     * choice discards edits and finishes.
     */
    override fun onBackPressed() {
        SaveDialog(this, object : SaveDialog.ItemClick {
            override fun onSaveClick() {
                commit()
            }

            override fun onDelelteClick() {
                finish()
            }

        }).showDialog()
    }

    /**
     * Area picker. Choosing an area sets the block's address and rentId and resets its site to
     * that area's first site, or to empty strings if it has none. Example: an area with sites S1
     * and S2 sets addressNum to S1's siteName and rentSiteId to S1's siteId.
     */
    private fun initSpinner1(type: Int, textview: TextView, itemBean: AddLogJsonBean, ll: List<RentGroup.DataBean>, data: ArrayList<String>) {
        mSpinerPopWindow = SpineropWindow2(this, data, AdapterView.OnItemClickListener { adapterView, view, potion, id ->
            mSpinerPopWindow?.dismiss()
            backgroundAlpha(1f)
            var resultName = ll[potion].areaName.toString()

            var resultId = ll[potion].areaId.toString()
            textview?.text = resultName
            itemBean.address = resultName
            itemBean.rentId = resultId

            if (ll[potion].rentSiteVOList.size > 0) {
                itemBean.addressNum = ll?.get(potion)?.rentSiteVOList?.get(0)?.siteName
                itemBean.rentSiteId = ll?.get(potion)?.rentSiteVOList?.get(0)?.siteId.toString()
            } else {
                itemBean.addressNum = ""
                itemBean.rentSiteId = ""
            }

            addLogAdapter?.notifyDataSetChanged()
        })
        // Restores full opacity also when the popup is closed without a choice.
        mSpinerPopWindow?.setOnDismissListener {
            backgroundAlpha(1f)
        }
    }

    /**
     * Site picker; a choice updates only the block's site fields and leaves the area as it is.
     */
    private fun initSpinner(textview: TextView, itemBean: AddLogJsonBean, ll: List<RentGroup.DataBean.RentSiteVOListBean>, data: ArrayList<String>) {
        mSpinerPopWindow = SpineropWindow2(this, data, AdapterView.OnItemClickListener { adapterView, view, potion, id ->
            mSpinerPopWindow?.dismiss()
            backgroundAlpha(1f)
            textview?.text = ll[potion].siteName
            var resultId = ll[potion].siteId.toString()
            itemBean.rentSiteId = resultId
            itemBean.addressNum = ll[potion].siteName
            addLogAdapter?.notifyDataSetChanged()
        })
        mSpinerPopWindow?.setOnDismissListener {
            backgroundAlpha(1f)
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Changes the alpha of the whole activity window: 0.5 dims it while a picker is open, 1
        // restores it.
        val window = this.window
        val lp = window?.attributes
        lp?.alpha = bgAlpha // 0.0-1.0
        window?.attributes = lp
    }


    /**
     * 创建记录规则
     *
     *
     */
    override fun getRule(ruleListEntity: RuleListEntity?) {
        // getDetail is requested only after the rules are stored, because createLog builds each
        // block's items from them.
        this.ruleListEntity = ruleListEntity
        presenter?.getDetail(this, recordId)
    }

    /**
     * Called once per uploaded picture with the total count; the screen closes when the count
     * reaches that total.
     */
    override fun commitPicResult(commitPicResultEntity: CommitPicResultEntity?, size: Int) {
        temp++
        if (temp == size) {
            createLoadingDialog?.dismiss()
            finish()
        }

    }

    override fun rentGroup(rentGroup: RentGroup?) {
        // On a failed response the message is shown and the lists from any earlier call stay as
        // they were.
        if (rentGroup?.isResult!!) {
            listRent = rentGroup?.data as java.util.ArrayList<RentGroup.DataBean>
        } else {
            showToast(rentGroup?.msg)
            return
        }


        // Names are added in the same order as listRent so picker positions line up with areas.
        for(i in 0 until listRent.size){
            listRentName.add(listRent[i].areaName)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    @SuppressLint("SimpleDateFormat")
    fun initTime() {
        val c = Calendar.getInstance()
        // Formats the current local time as year.month.day hour:minute for the header.
        val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val curDate = formatter.format(c.time)
        findViewById<TextView>(R.id.timeTv).text = curDate.toString()
        findViewById<TextView>(R.id.userName).text = SharedUtils.getString(this, "username", "")
    }

    /**
     * Fills the free-text content first, then builds the blocks; this runs after getRule because
     * of the chained request.
     */
    override fun HistoryDetail(recordHistoryDetailEntity: RecordHistoryDetailEntity?) {
        findViewById<EditText>(R.id.content).setText(recordHistoryDetailEntity?.data?.content?.toString())
        createLog(recordHistoryDetailEntity)
    }

}

/*
 * Lets a driver register a vehicle by photographing or picking the front and back of a driving
 * licence, filling the form from recognition results and then submitting everything as a multipart
 * request. When the screen opens, the presenter is created and asked for the car type list, which
 * fills the spinner and the tonnage fields. Each chosen image is cropped, shown, kept as a
 * multipart part and sent to the presenter for recognition, whose callbacks write the recognized
 * values into fields and views. The submit button sends text fields plus both image parts to
 * addDriver, and saveSuccuss opens the success screen. The tag field must be set before the picker
 * opens, because onActivityResult uses it to decide which licence side the result belongs to.
 */
package com.oblevik.app.merchant_manager.module.view.driver

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.AdapterView

import com.gyf.barlibrary.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle
import com.oblevik.app.merchant_manager.module.view.driver.presenter.AddDriverCarPresenter
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity
import com.oblevik.app.merchant_manager.utils.GlideUtil
import com.oblevik.app.merchant_manager.utils.SharedUtils
import com.oblevik.app.merchant_manager.utils.StringUtils
import com.oblevik.app.merchant_manager.utils.TransformUtils
import com.oblevik.freshfood.common.base.BaseActivity

import java.io.File

import kotlinx.android.synthetic.main.activity_add_driver_car.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddDriverCarActivity : BaseActivity(), AddDriverCarIView {
    private var addDriverPresenter: AddDriverCarPresenter? = null
    /**
     * 1 means the front image slot and 2 the back; any other value makes onActivityResult ignore
     * the picked image.
     */
    private var tag: Int = 0
    /**
     * Shared request code for gallery and camera, so both kinds of result take the same branch in
     * onActivityResult.
     */
    private val TAKE_PICTURE = 2
    /**
     * Plate number from front recognition; it is submitted as plateNumber and passed to the
     * success screen.
     */
    private var platNumFront = ""
    private var licensePlate = ""
    private var vehicleDrivingLicenseNumber = ""
    private var entranceFeeCapacityId = ""
    private var platNumBack = ""
    /**
     * typeId, tonnage and TonnageName follow the spinner selection; typeId is submitted under the
     * key "Tonnage" and TonnageName under "TonnageName".
     */
    private var typeId = ""
    private var tonnage = ""
    private var TonnageName = ""
    private var load = ""
    /**
     * Front image part under the form name "file"; partBack uses "backFile". Submission requires
     * both to be non-empty.
     */
    private var partFront: List<MultipartBody.Part>? = null
    private var partBack: List<MultipartBody.Part>? = null


    override fun initData(savedInstanceState: Bundle?) {
        initEvent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The presenter must exist before carType is called, since every later callback goes
        // through it.
        addDriverPresenter = AddDriverCarPresenter(provider, this)
        addDriverPresenter?.carType(this)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
    }

    override fun initActionBar(): String {
        return "添加车辆"
    }

    override fun getRootView(): Int {
        return R.layout.activity_add_driver_car
    }

    fun initEvent() {
        mImg.setOnClickListener {
            tag = 1
            showChoosePicDialog()
        }
        mImgBack.setOnClickListener {
            tag = 2
            showChoosePicDialog()
        }
        mRl_ok.setOnClickListener {
            //这里进行上传车辆信息
            if (partFront == null || partFront!!.isEmpty()) {
                showToast("请识别行驶证正面！")
                return@setOnClickListener
            }
            if (partBack == null || partBack!!.isEmpty()) {
                showToast("请识别行驶证反面！")
                return@setOnClickListener
            }
            // The token and userid are read with an empty default, and the same userid is sent as
            // both driverInfoId and systemUserId.
            val token = SharedUtils.getString(applicationContext, "token", "")
            val params = HashMap<String, RequestBody>()
            params["token"] = TransformUtils.convertToRequestBody(token)
            params["plateNumber"] = TransformUtils.convertToRequestBody(platNumFront)
            params["plateNumberBack"] = TransformUtils.convertToRequestBody(platNumBack)
            // Reads the view text rather than entranceFeeCapacityId, so the submitted value is
            // whatever mEdCarType shows at the moment of submission.
            params["carryingCapacity"] = TransformUtils.convertToRequestBody(mEdCarType.text.toString())
            params["vehicleDrivingLicenseNumber"] = TransformUtils.convertToRequestBody(vehicleDrivingLicenseNumber)
            params["Tonnage"] = TransformUtils.convertToRequestBody(typeId)
            params["TonnageName"] = TransformUtils.convertToRequestBody(TonnageName)
            // Uses loadRule's current text, so user edits made after back recognition override the
            // recognized load.
            params["load"] = TransformUtils.convertToRequestBody(loadRule.text.toString())
            params["driverInfoId"] = TransformUtils.convertToRequestBody(SharedUtils.getString(this@AddDriverCarActivity, "userid", ""))
            params["systemUserId"] = TransformUtils.convertToRequestBody(SharedUtils.getString(this@AddDriverCarActivity, "userid", ""))

            if (partBack?.size == 0 && partFront?.size == 0) {
                return@setOnClickListener
            } else {
                addDriverPresenter?.addDriver(this, params, partFront, partBack)
            }

        }
    }

    override fun onSuccess(t: Any?) {

    }

    override fun checkFontSuccuss(respVehicle: RespVehicle?) {
        if (respVehicle?.isResult!!) {
            // licensePlate fills both platNumFront and licensePlate; vehicleType becomes
            // entranceFeeCapacityId, which is shown in mEdCarType and later passed on as
            // vehicle_type.
            platNumFront = respVehicle.data.licensePlate.toString()
            vehicleDrivingLicenseNumber = respVehicle.data.vehicleIdentificationNo.toString()
            licensePlate = respVehicle.data.licensePlate.toString()
            entranceFeeCapacityId = respVehicle.data.vehicleType.toString()
            mEdCarType.text = entranceFeeCapacityId
            mEdCarNum.text = platNumFront
            showToast("识别成功！")
        } else {
            showToast(respVehicle.msg)
        }
    }

    override fun checkBackSuccuss(backEntity: VehicleBackEntity?) {
        if (backEntity?.isResult!!) {
            // Back recognition supplies plateNumberBack and the load shown in loadRule.
            platNumBack = backEntity.data.driverPlateNumber.toString()
            load = backEntity?.data?.load.toString()
            loadRule.setText(load)
            showToast("识别成功！")
        } else {
            showToast(backEntity?.msg?.toString())
        }
    }

    override fun saveSuccuss(respSaveVehicleInfo: RespSaveVehicleInfo?) {
        if (respSaveVehicleInfo?.isResult!!) {
            // The plate, tonnage name and vehicle type chosen here go to the success screen, and
            // finish removes this screen from the back stack.
            val intent = Intent(this, DriverAuthSuccessActivity::class.java)
            val b = Bundle()
            b.putString("plate_number", platNumFront)
            b.putString("tonnage", TonnageName)
            b.putString("vehicle_type", entranceFeeCapacityId)
            intent.putExtras(b)
            startActivity(intent)
            finish()
        } else {
            // Falls back to a fixed message when the server message is empty.
            showToast(if (StringUtils.isEmptyString(respSaveVehicleInfo.msg)) "暂无数据" else respSaveVehicleInfo.msg)
        }
    }

    override fun carTypeSuccuss(respSaveVehicleInfo: RespCarTypeList?) {
        val data = respSaveVehicleInfo?.data
        // With a null or empty list the spinner stays unfilled and typeId and TonnageName stay "",
        // so submission sends empty strings for them.
        if (data == null || data.isEmpty()) return
        var dataSet: MutableList<String> = ArrayList()
        // Labels are added in list order, so spinner position i maps to data[i].
        for (i in data?.indices!!) {
            dataSet.add(data?.get(i)?.carryingCapacity.toString())
        }
        spinner.attachDataSource(dataSet)
        // default selection is the first item, keep all three values in step with it
        tonnage = data?.get(0)?.carryingCapacity.toString()
        TonnageName = data?.get(0)?.carryingCapacity.toString()
        typeId = data?.get(0)?.id.toString()
        // Example: for data [{id 3, "5t"}, {id 7, "10t"}], choosing position 1 sets typeId to "7"
        // and TonnageName to "10t".
        val dataBeanList: List<RespCarTypeList.DataBean>? = data
        spinner.addOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                tonnage = dataBeanList?.get(position)?.carryingCapacity.toString()
                TonnageName = dataBeanList?.get(position)?.carryingCapacity.toString()
                typeId = dataBeanList?.get(position)?.id.toString()
            }
        })
    }


    /**
     * Errors only show a toast, and no state is cleared, so picked images stay and the user can
     * retry.
     */
    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    /**
     * 裁剪图片的对话框
     */
    private fun showChoosePicDialog() {
        val builder = AlertDialog.Builder(this)
        // Item index 0 opens the gallery and 1 the camera; the when below must match this order.
        val items = arrayOf<CharSequence>("选择本地照片", "拍照")
        builder.setNegativeButton("取消") { _: DialogInterface, _: Int ->
        }
        builder.setItems(items) { _: DialogInterface, which: Int ->
            when (which) {
                0 -> selectPhoto()
                1 -> takePhoto()
            }
        }
        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first result is used, and its cutPath because both pickers enable cropping with
        // maxSelectNum 1.
        if (TAKE_PICTURE == requestCode && Activity.RESULT_OK == resultCode) {
            val selectList = PictureSelector
                    .obtainMultipleResult(data)
            var imagePaths = mutableListOf<File>()
            imagePaths.add(File(selectList[0].cutPath.toString()))
            when (tag) {
                1 -> {
                    partFront = TransformUtils.filesToMultipartBodyParts(imagePaths, "file")
                    GlideUtil.loadImageView(this, imagePaths[0].path, mImg)
                    checkFront(partFront as List<MultipartBody.Part>)
                }
                2 -> {
                    // The back image is stored under "backFile" for submission but sent for
                    // recognition as a separate part list named "file".
                    partBack = TransformUtils.filesToMultipartBodyParts(imagePaths, "backFile")
                    GlideUtil.loadImageView(this, imagePaths[0].path, mImgBack)
                    checkBack(TransformUtils.filesToMultipartBodyParts(imagePaths, "file"))
                }
            }
        }
    }

    /**
     * Recognition results come back through checkFontSuccuss or onError.
     */
    fun checkFront(partFront: List<MultipartBody.Part>) {
        addDriverPresenter?.checkDriveFont(this, partFront)
    }

    /**
     * Recognition results come back through checkBackSuccuss or onError.
     */
    fun checkBack(partBack: List<MultipartBody.Part>) {
        addDriverPresenter?.checkDriveBackFont(this, partBack)
    }

    /**
     * 选择本地照片
     */
    fun selectPhoto() {
        // Crops to 800x600 output with a 3:2 frame and compresses to PNG; the result is handled in
        // onActivityResult under TAKE_PICTURE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .cropWH(800, 600)//裁剪输出宽高
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .enableCrop(true)
                .compress(true)
                .scaleEnabled(true)
                .imageFormat(PictureMimeType.PNG)// 图片格式
                .freeStyleCropEnabled(true)//裁剪框拖动
                .isDragFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .forResult(TAKE_PICTURE)
    }

    /**
     * 拍照
     */
    fun takePhoto() {
        // Same settings as selectPhoto except that the image comes from the camera; keep the two
        // chains in step.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .cropWH(800, 600)//裁剪输出宽高
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .enableCrop(true)
                .compress(true)
                .scaleEnabled(true)
                .imageFormat(PictureMimeType.PNG)// 图片格式
                .freeStyleCropEnabled(true)//裁剪框拖动
                .isDragFrame(false)
                .showCropGrid(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .forResult(TAKE_PICTURE)
    }

}

/*
 * Lets a merchant build a QR-code collection order from their product categories. The server's
 * category list arrives in userCatagoryData and is split into two shared lists: waitList (not yet
 * chosen, shown as a horizontal strip) and selectList (chosen, shown as a three-column grid). One
 * chosen entry at a time is active in itemSelect; the price, weight and fee editors show its
 * values, and sureFeePrice writes the editor values back into it. The total is the sum of every
 * chosen entry's money. commitOrderJson serialises selectList into a save request, and saveOrder
 * opens the payment screen with the returned order id.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.google.gson.Gson
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.base.EventBusConfig
import com.oblevik.app.merchant_manager.module.view.goods.info.GoodsInfoActivity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.SaveOrderEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.SaveOrderJsonBean
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.ReceiveMoneyIview
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.QrCodeReceiveMoneyPresenter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.ReadySelectAdapter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.WaitSelectAdapter
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.app.merchant_manager.utils.SharedUtils
import com.oblevik.freshfood.common.base.BaseActivity

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_qr_code_receive_money.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QrCodeReceiveMoneyActivity : BaseActivity(), ReceiveMoneyIview {
    /**
     * The chosen entry whose values the three editors show. It is null after the active entry is
     * deleted, and then sureFeePrice has nowhere to write.
     */
    private var itemSelect: CategoryEntity.DataBean? = null
    private var readySelectAdapter: ReadySelectAdapter? = null
    private var waitSelectAdapter: WaitSelectAdapter? = null
    /**
     * Both adapters keep these exact ArrayList instances, so the lists are only cleared and
     * refilled, never reassigned, or the adapters would show stale data.
     */
    private var waitList: ArrayList<CategoryEntity.DataBean> = ArrayList()
    private var selectList: ArrayList<CategoryEntity.DataBean> = ArrayList()
    /**
     * Empty until the first successful save, after which commitOrderJson sends it back so a
     * resubmission reuses the same order.
     */
    private var orderId = ""
    /**
     * Makes the first category load auto-select data[0]; later reloads leave selectList empty.
     */
    private var firstShow = true
    override fun getRootView(): Int {
        return R.layout.activity_qr_code_receive_money
    }

    /**
     * Registering here and unregistering in onDestroy limits clearCategory to the activity's
     * lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun initActionBar(): String {
        return ""
    }

    /**
     * Applies one asset font to the four numeric fields. The wait list gets a horizontal linear
     * layout and the chosen list a vertical three-column grid.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val color = resources.getColor(R.color.white_f8)
        this.headerView.setBackgroundColor(color)
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(
            this,
            this.headerView, R.color.white_f8
        )
        val mTypeFace = Typeface.createFromAsset(this.assets, "font/DIN-Medium.otf")
        this.moneyEdit.typeface = mTypeFace
        this.weigtEdit.typeface = mTypeFace
        this.fee.typeface = mTypeFace
        this.totalFeeNum.typeface = mTypeFace
        val selectLinearLayoutManager =
            LinearLayoutManager(this)
        selectLinearLayoutManager.orientation = RecyclerView.HORIZONTAL
        val recyclerViewSelectManger = GridLayoutManager(this, 3)
        recyclerViewSelectManger.orientation = GridLayoutManager.VERTICAL
        this.selectCategoryWaitSelect.layoutManager = selectLinearLayoutManager
        this.recyclerViewSelect.layoutManager = recyclerViewSelectManger
    }


    /**
     * The commit button's listener receives this activity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        onFeeChange()
        getCategoryData()
        commit.setOnClickListener(CommitClickListener(this))
        // Copies the editor texts into the active entry without validation, then refreshes the
        // grid and the total. onSelect triggers it before switching, so edits to the previous
        // entry are kept.
        sureFeePrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                itemSelect?.let {
                    it.money = fee.text.toString()
                }
                itemSelect?.let {
                    it.price = moneyEdit.text.toString()
                }
                itemSelect?.let {
                    it.weight = weigtEdit.text.toString()
                }
                readySelectAdapter?.notifyDataSetChanged()
                calTotFee()
            }
        })

        // Sends both lists to UserCategoryActivity under request code 1000; onActivityResult takes
        // the edited lists back.
        addCategory.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@QrCodeReceiveMoneyActivity, UserCategoryActivity::class.java)
                intent.putParcelableArrayListExtra("waitJson", waitList)
                intent.putParcelableArrayListExtra("selectJson", selectList)
                startActivityForResult(intent, 1000)
            }
        })
    }

    /**
     * A new presenter is created on each call; the reply comes back through userCatagoryData or
     * onError.
     */
    private fun getCategoryData() {
        var presenter = QrCodeReceiveMoneyPresenter(this)
        presenter.getUserCategory(this, provider)
    }

    /**
     * money is the displayed total; it becomes allActualFee and is also handed on to saveOrder.
     */
    fun commitOrderJson(money: String) {
        val saveOrderJsonBean = SaveOrderJsonBean()
        if (!TextUtils.isEmpty(orderId)) {
            saveOrderJsonBean.orderId = orderId
        }
        saveOrderJsonBean.allActualFee = money
        saveOrderJsonBean.systemUserId = SharedUtils.getString(this, "userid", "")
        saveOrderJsonBean.token = SharedUtils.getString(this, "token", "")
        val vegetableRespVOList =
            ArrayList<SaveOrderJsonBean.VegetableRespVO>()
        // Null fields become "0" for the numbers and "" for text, so each line sent has every
        // field filled.
        for (item in selectList) {
            var money = item.money ?: "0"
            var weight = item.weight ?: "0"
            var price = item.price ?: "0"
            var unit = item.unit ?: ""
            var vegetableId = item.vegetableId ?: ""
            var vegetableName = item.vegetableName ?: ""
            vegetableRespVOList.add(
                saveOrderJsonBean.VegetableRespVO(
                    money,
                    weight,
                    price,
                    unit,
                    vegetableId,
                    vegetableName
                )
            )
        }
        saveOrderJsonBean.vegetableRespVOList = vegetableRespVOList
        val jsonObject = Gson().toJson(saveOrderJsonBean)
        var presenter = QrCodeReceiveMoneyPresenter(this)
        presenter.saveOrder(this, provider, jsonObject, money)
    }

    override fun onSuccess(t: Any?) {

    }

    /**
     * Works in whole cents held in an Int. Each money string is multiplied by 100 and truncated,
     * so "12.5" gives 1250 and "3.456" gives 345; entries with empty money are skipped.
     */
    private fun calTotFee() {
        var fee = 0
        for (item in selectList) {
            var money: String? = null
            item?.let {
                money = it.money
            }
            if (!TextUtils.isEmpty(money)) {
                fee += BigDecimal(item.money.toDouble().toString()).multiply(BigDecimal(100)).toInt()
            }
        }
        // Converts the cents back through a Double string, e.g. 1595 gives "15.95" and 1250 gives
        // "12.5". A single decimal digit gets a trailing "0" ("12.50"), and a value with no dot
        // gets ".00".
        val mBigDecimal = BigDecimal((fee / 100.0).toString())
        if (mBigDecimal.toString().contains(".")) {
            if (!mBigDecimal.toString().split(".")[1].length.equals(1)) {
                totalFeeNum.setText(mBigDecimal.toString())
            } else {
                totalFeeNum.setText(mBigDecimal.toString() + "0")
            }
        } else {
            totalFeeNum.setText(mBigDecimal.toString() + ".00")
        }
    }

    /**
     * Rebuilds both lists from a fresh category list. Every category goes first into waitList, and
     * on the very first load the first one is moved to selectList and made active. Adapters and
     * their callbacks are created only once, because later calls refill the same lists.
     */
    private fun setReadySelectAdapter(categoryEntity: CategoryEntity) {
        waitList?.clear()
        selectList?.clear()
        itemSelect = null
        waitList?.addAll(categoryEntity.data)
        if (firstShow) {
            firstShow = false
            val item = categoryEntity.data[0]
            itemSelect = item
            itemSelect?.let {
                it.isSelect = true
                selectList.add(it)
                initFirst(it)
                waitList.remove(it)
            }
            seleceCategory.text = "(" + item.vegetableName + ")"
        }
        if (readySelectAdapter == null) {
            readySelectAdapter = ReadySelectAdapter(selectList)
            recyclerViewSelect.adapter = readySelectAdapter
            readySelectAdapter?.setDeleteClick(object : ReadySelectAdapter.DeleteClick {
                // Resets the removed entry's weight and money and returns it to waitList. If it
                // was the active one, the editors are cleared and the first remaining chosen entry
                // becomes active. When nothing is left, the placeholder image replaces the data
                // area.
                override fun onDelete(position: Int, item: CategoryEntity.DataBean) {
                    // Captured before the flag is cleared below, because it decides whether a new
                    // entry must become active.
                    val isSelect = item.isSelect
                    if(item.isSelect) {
                        seleceCategory.text = ""
                        moneyEdit.setText("")
                        weigtEdit.setText("")
                        fee.setText("")
                    }
                    if (item.isSelect) {
                        itemSelect = null
                    }
                    item.isSelect = false
                    item.weight = ""
                    item.money = ""
                    waitList.add(item)
                    selectList.remove(item)

                    if (isSelect&& selectList.size>0) {
                        selectList.get(0).isSelect=true
                        initFirst(selectList.get(0))
                    }
                    readySelectAdapter?.notifyDataSetChanged()
                    waitSelectAdapter?.notifyDataSetChanged()
                    calTotFee()
                    if (selectList.size.equals(0)) {
                        noDataImage.setBackgroundResource(R.drawable.weitu)
                        this@QrCodeReceiveMoneyActivity.noDataFrameLayout.visibility = View.VISIBLE
                        this@QrCodeReceiveMoneyActivity.dataLinearLayout.visibility = View.GONE
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onSelect(item: CategoryEntity.DataBean) {
                    sureFeePrice?.performClick()
                    itemSelect = item
                    for (item in selectList) {
                        item.isSelect = false
                    }
                    seleceCategory.text = "(" + item.vegetableName + ")"
                    moneyEdit.setText(item.price)
                    weigtEdit.setText(item.weight)
                    this@QrCodeReceiveMoneyActivity.unitPrice.text = item.unit
                    // Keeps the text after the first "/", e.g. "yuan/kg" gives "kg". With no "/",
                    // indexOf is -1, so the whole unit is shown.
                    var unit = item.unit.substring(item.unit.indexOf("/") + 1, item.unit.length)
                    this@QrCodeReceiveMoneyActivity.unitLoad.text = unit
                    fee.setText(item.money)
                    fee.setSelection(fee.text.length)
                    item.isSelect = true
                    readySelectAdapter?.notifyDataSetChanged()
                }
            })
        }
        if (waitSelectAdapter == null) {
            waitSelectAdapter = WaitSelectAdapter(waitList)
            selectCategoryWaitSelect.adapter = waitSelectAdapter
            waitSelectAdapter?.click = object : WaitSelectAdapter.DeleteClick {
                // Moves the tapped category into the chosen grid without making it active, and
                // shows the data area in case it was hidden after the last delete.
                override fun onClick(position: Int, item: CategoryEntity.DataBean) {
                    this@QrCodeReceiveMoneyActivity.noDataFrameLayout.visibility = View.GONE
                    this@QrCodeReceiveMoneyActivity.dataLinearLayout.visibility = View.VISIBLE
                    selectList.add(item)
                    waitList.remove(item)
                    readySelectAdapter?.notifyDataSetChanged()
                    waitSelectAdapter?.notifyDataSetChanged()
                }
            }
        }
        readySelectAdapter?.notifyDataSetChanged()
        waitSelectAdapter?.notifyDataSetChanged()
        calTotFee()
    }

    /**
     * Makes item active and fills the category label, price, weight, unit labels and fee from it,
     * with the cursor at the end of the fee.
     */
    private fun initFirst(item: CategoryEntity.DataBean) {
        itemSelect = item
        seleceCategory.text = "(" + item.vegetableName + ")"
        moneyEdit.setText(item.price)
        weigtEdit.setText(item.weight)
        this@QrCodeReceiveMoneyActivity.unitPrice.text = item.unit
        var unit = item.unit.substring(item.unit.indexOf("/") + 1, item.unit.length)
        this@QrCodeReceiveMoneyActivity.unitLoad.text = unit
        fee.setText(item.money)
        fee.setSelection(fee.text.length)
    }

    /**
     * The price and weight watchers recompute the fee once both fields hold text. All four numeric
     * fields are kept to two decimals by limit.
     */
    private fun onFeeChange() {
        this@QrCodeReceiveMoneyActivity.moneyEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var money = s.toString()
                var weight = weigtEdit.text.toString()
                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(weight)) {
                    return
                } else {
                    calFee(money.toDouble(), weight.toDouble())
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                limit(2, s.toString(), moneyEdit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        this@QrCodeReceiveMoneyActivity.weigtEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var weight = s.toString()
                var money = moneyEdit.text.toString()
                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(weight)) {
                    return
                } else {
                    // The arguments are swapped relative to the price watcher, but calFee only
                    // multiplies them, so the order has no effect.
                    calFee(weight.toDouble(), money.toDouble())
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                limit(2, s.toString(), weigtEdit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        this@QrCodeReceiveMoneyActivity.fee.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                limit(2, s.toString(), fee)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        this@QrCodeReceiveMoneyActivity.totalFeeNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                limit(2, s.toString(), totalFeeNum)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    /**
     * Rewrites the field when the typed text breaks a rule; setText re-enters the watcher, which
     * then finds nothing to change. For dot = 2, "12.345" has three digits after the dot at index
     * 2, so it is cut to "12.34". A lone "." becomes "0." with the cursor after the dot, and "05"
     * becomes "0".
     */
    private fun limit(dot: Int, text: String?, editText: EditText) {
        if (text != null && text.contains(".")) {
            if (text.length - 1 - text.indexOf(".") > dot) {
                val temp = text.subSequence(0, text.indexOf(".") + dot + 1)
                editText.setText(temp)
                editText.setSelection(temp.length)
            }
        }
        if (text!!.trim().substring(0).equals(".")) {
            editText.setText("0" + text)
            editText.setSelection(2)
        }
        if (text != null && text.startsWith("0") && text.trim().length > 1) {
            if (!text.substring(1, 2).equals(".")) {
                editText.setText(text.subSequence(0, 1))
                editText.setSelection(1)
                return
            }
        }
    }

    /**
     * Shows addCategory only when there are more than two categories. With none, the placeholder
     * image opens GoodsInfoActivity so the merchant can add goods. A false result only shows the
     * server message.
     */
    override fun userCatagoryData(categoryEntity: CategoryEntity) {
        if (categoryEntity.isResult) {
            if (categoryEntity.data.size > 0) {
                noDataImage.isEnabled = false
                noDataFrameLayout.visibility = View.GONE
                dataLinearLayout.visibility = View.VISIBLE
                if (categoryEntity.data.size > 2) {
                    addCategory.visibility = View.VISIBLE
                } else {
                    addCategory.visibility = View.GONE
                }
                setReadySelectAdapter(categoryEntity)
            } else {
                noDataImage.setBackgroundResource(R.drawable.weitu_add)
                noDataImage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        goToActivity(GoodsInfoActivity::class.java)
                    }
                })
                dataLinearLayout.visibility = View.GONE
                noDataFrameLayout.visibility = View.VISIBLE
            }

        } else {
            showToast(categoryEntity.msg)
        }
    }

    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    /**
     * Multiplies through BigDecimal built from the Double strings, so 2.5 × 3.0 gives "7.50"
     * without binary rounding. The fee watcher's limit then trims longer results, e.g. 1.25 × 1.25
     * = 1.5625 shows as "1.56". Non-positive inputs leave the fee untouched.
     */
    @SuppressLint("SetTextI18n")
    private fun calFee(money: Double, weigth: Double) {
        if (money > 0 && weigth > 0) {
            val mBigDecimal = BigDecimal(money.toString()).multiply(BigDecimal(weigth.toString()))
            fee.setText(mBigDecimal.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 1000 for request 1000 is applied; any other result keeps the
        // current lists.
        if (resultCode == 1000 && requestCode == 1000) {
            val waitJson = data?.getParcelableArrayListExtra<CategoryEntity.DataBean>("waitJson")!!
            val selectJson = data?.getParcelableArrayListExtra<CategoryEntity.DataBean>("selectJson")!!
            if (waitJson != null) {
                waitList.clear()
                waitList.addAll(waitJson)
                waitSelectAdapter?.notifyDataSetChanged()
            }
            if (selectJson != null) {
                selectList.clear()
                selectList?.addAll(selectJson)
                if (!selectList.size.equals(0)) {
                    // For each entry flagged active: a different vegetableId reloads the editors
                    // through initFirst. The same id only repoints itemSelect to the entry in the
                    // refilled selectList, so later sureFeePrice writes reach the list that is
                    // submitted.
                    for (item in selectList) {
                        if (item.isSelect) {
                            if (itemSelect?.vegetableId != item.vegetableId) {
                                initFirst(item)
                            } else {
                                itemSelect = item
                            }
                        }
                    }
                    noDataFrameLayout.visibility = View.GONE
                    dataLinearLayout.visibility = View.VISIBLE
                } else {
                    noDataFrameLayout.visibility = View.VISIBLE
                    dataLinearLayout.visibility = View.GONE
                }
                readySelectAdapter?.notifyDataSetChanged()
            }
            // The returned entries may carry different money values, so the total is recomputed.
            calTotFee()
        }
    }

    /**
     * Reacts to posted EventBusConfig codes: 3000 clears the editors and label, 9000 reloads
     * categories from the server, and 0 closes the screen.
     */
    @Subscribe
    fun clearCategory(eventBusConfig: EventBusConfig) {
        if (eventBusConfig.code == 3000) {
            moneyEdit.setText("")
            weigtEdit.setText("")
            fee.setText("")
            seleceCategory.text = ""
        }
        if (9000 == eventBusConfig.code) {
            getCategoryData()
        }
        if (eventBusConfig.code == 0) {
            finish()
        }
    }

    /**
     * Remembers the returned id so a later commit reuses it, then opens ReceivablesActivity with
     * the total and the order id.
     */
    override fun saveOrder(saveOrderEntity: SaveOrderEntity, money: String) {
        if (saveOrderEntity.isResult) {
            orderId = saveOrderEntity.data.toString()
            var intent = Intent(this, ReceivablesActivity::class.java)
            intent.putExtra("money", money)
            intent.putExtra("orderId", orderId)
            startActivity(intent)
        } else {
            showToast(saveOrderEntity.msg)
        }
    }
}

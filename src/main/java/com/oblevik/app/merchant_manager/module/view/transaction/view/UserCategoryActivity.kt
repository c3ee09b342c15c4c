/*
 * Lets the user move category entries between two three-column grids, a waiting pool and a
 * selected list, and hands both lists back to the caller. The lists arrive as parcelable extras,
 * are stored in fields, and back the two adapters. Each item click removes a bean from one list,
 * adds it to the other, and notifies both adapters. commit returns both lists under the same extra
 * keys. back just finishes without setting a result here.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.base.EventBusConfig
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.UserSelectAdapter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.UserWaitAdapter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.WaitSelectAdapter
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_user_category.*

import org.greenrobot.eventbus.EventBus

class UserCategoryActivity : BaseActivity() {


    override fun getRootView(): Int {

        return R.layout.activity_user_category
    }

    override fun initView(savedIceState: Bundle?) {
        headerView.setBackgroundColor(resources.getColor(R.color.white_f8))
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this, headerView, R.color.white_f8)
        recyclerViewWait.layoutManager = GridLayoutManager(this, 3)
        recyclerViewSelect.layoutManager = GridLayoutManager(this, 3)
        back.setOnClickListener { finish() }
    }

    /**
     * Both lists are changed by the click handlers and by no other code in this class. Every
     * change is followed by notifyDataSetChanged on both adapters.
     */
    val waitJson = ArrayList<CategoryEntity.DataBean>()
    val selectJson = ArrayList<CategoryEntity.DataBean>()

    override fun initData(savedInstanceState: Bundle?) {
        // Filled once, using the same keys that commit uses when returning the lists.
        waitJson.addAll(intent.getParcelableArrayListExtra("waitJson"))
        selectJson.addAll(intent.getParcelableArrayListExtra("selectJson"))


        val userWaitAdapter = UserWaitAdapter(waitJson)
        val userSelectAdapter = UserSelectAdapter(selectJson)

        recyclerViewWait.adapter = userWaitAdapter
        userWaitAdapter.notifyDataSetChanged()
        userWaitAdapter.setClick(object : WaitSelectAdapter.DeleteClick {
            override fun onClick(position: Int, bean: CategoryEntity.DataBean?) {
                // A bean moved from the waiting pool is appended to the end of the selected list.
                // Its isSelect flag is left as it was.
                waitJson.remove(bean)
                selectJson.add(bean!!)
                userSelectAdapter.notifyDataSetChanged()
                userWaitAdapter.notifyDataSetChanged()
            }

        })

        recyclerViewSelect.adapter = userSelectAdapter
        userSelectAdapter.notifyDataSetChanged()
        userSelectAdapter.setDeleteClick(object : WaitSelectAdapter.DeleteClick {
            override fun onClick(position: Int, bean: CategoryEntity.DataBean?) {
                // status keeps isSelect before it is cleared below. If the removed bean was the
                // selected one, event code 3000 is posted and the first remaining selected bean
                // takes over the flag. With select [A*, B, C], removing A gives [B*, C]. Removing
                // the last selected bean leaves nothing flagged.
                val status = bean!!.isSelect
                if (bean.isSelect) {
                    EventBus.getDefault().post(EventBusConfig(3000, "UserCategoryActivity"))
                }
                bean.isSelect = false
                // weight, price and money are emptied so the bean goes back to the waiting pool
                // without the values entered for it.
                bean.weight = ""
                bean.price = ""
                bean.money = ""

                selectJson.remove(bean)
                waitJson.add(bean)
                if (selectJson.size > 0 && status) {
                    selectJson[0].isSelect = true
                }
                userSelectAdapter.notifyDataSetChanged()
                userWaitAdapter.notifyDataSetChanged()
            }

        })


        commit.setOnClickListener {
            val intent = Intent()
            intent.putParcelableArrayListExtra("waitJson", waitJson)
            intent.putParcelableArrayListExtra("selectJson", selectJson)

            // Result code 1000 carries both current lists, including every move made on this
            // screen.
            setResult(1000, intent)
            finish()
        }

    }

    override fun initActionBar(): String {
        return ""
    }


}

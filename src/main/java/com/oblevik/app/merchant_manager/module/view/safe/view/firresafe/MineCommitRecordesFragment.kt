/*
 * Shows a pageable list of history records filtered by user, a start date and an end date, and
 * opens a detail screen for a tapped record. A presenter does the fetching and reports back
 * through the callbacks here: userGroup fills the user picker, historyResult feeds setAdapter,
 * getTime returns picked dates, and onError reports failures. Date changes, a refresh and a user
 * choice all reset pageNum to 1 and query again. Load-more raises pageNum and an error lowers it.
 * setAdapter reads pageNum to decide between replacing the list and appending to it.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view.firresafe

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.bean.safe.SafeRecordHistoryEntity
import com.oblevik.app.merchant_manager.module.bean.safe.UserGroupEntity
import com.oblevik.app.merchant_manager.module.view.safe.Iview.AllFireIview
import com.oblevik.app.merchant_manager.module.view.safe.presenter.FireFgAllPresenter
import com.oblevik.app.merchant_manager.module.view.safe.view.detail.HistoryDetailActivity
import com.oblevik.app.merchant_manager.utils.SharedUtils
import com.oblevik.app.merchant_manager.utils.SpineropWindow2
import com.oblevik.freshfood.common.base.BaseFragment
import com.oblevik.freshfood.common.uitls.DateUtils
import kotlinx.android.synthetic.main.fragment_mycommit_recordes.*
import java.text.SimpleDateFormat
import java.util.Calendar

class  MineCommitRecordesFragment: BaseFragment(), AllFireIview {
    private var adapter: AllFgAdapter? = null
    private var allPresenter: FireFgAllPresenter? = null
    /**
     * Current page. It is raised before a load-more request and lowered again if that request
     * fails.
     */
    private var pageNum = 1
    private var list=ArrayList<SafeRecordHistoryEntity.DataBeanX.DataBean> ()
    private var mSpinerPopWindow: SpineropWindow2<String>? = null
    private var userList = ArrayList<String>()
    private var userDataList= ArrayList<UserGroupEntity.DataBean>()
    /**
     * Taken from the last successful response. While false, load-more makes no request.
     */
    private var hasNext=true
    /**
     * While empty, searchHistoty fills it from the stored "userid". A pick in the user popup
     * replaces it for later queries.
     */
    private var userId=""
    private var userGroupEntity: UserGroupEntity?=null
    /**
     * Overwritten in initViews from the fragment arguments. It is sent with every query and passed
     * on to the detail screen.
     */
    private var logType="1"

    /**
     * i is the picker code passed to initTimePicker: 1 sets the start date and any other value
     * sets the end date. Either way the list reloads from page 1.
     */
    override fun getTime(i: Int,longtime: Long, time: String?) {
                if (1 == i) {
                    startTimeTv.text = time
                    pageNum = 1
                    searchHistoty()
                }else{
                    endTimeTv.text = time
                    pageNum = 1
                    searchHistoty()
                }


    }

    override fun getTimeError(error: String?) {
        showToastLong(error)
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun onError(code: Int, error: String?) {
        showToastShort(error)
        smartRefresh?.finishLoadmore()
        smartRefresh?.finishRefresh()
        // Rolls back the page raised by onLoadmore, so the next load-more asks for the same page
        // again. For example, a failure on page 3 sets pageNum back to 2, and the retry requests
        // 3.
        if (pageNum > 1) pageNum--

    }


    override fun initViews() {
        val bundle = arguments
        logType= bundle?.getString("logType").toString()

    }

    override fun setRootView():Int {

        return R.layout.fragment_mycommit_recordes
    }

    override fun onSuccess(t: Any?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTime()
        pageNum=1
        searchHistoty()
    }
    private fun searchHistoty() {

        // The stored id is only read while userId is empty, so a user chosen from the popup
        // survives refreshes.
        if (userId.isEmpty()) userId = SharedUtils.getString(activity,"userid","")
        allPresenter?.getHistory(userId,logType,pageNum,startTimeTv.text.toString(),endTimeTv.text.toString())

    }

    override fun initData() {

        allPresenter = FireFgAllPresenter(provider,this)

        allPresenter?.getUserGroup()
    }

    override fun init() {
        startTime?.setOnClickListener {
            var selectedData = Calendar.getInstance()
            // Reads the text by fixed positions: year at 0-4, month at 5-7 and day at 8-10. The
            // text must therefore keep the yyyy.MM.dd layout. The month is reduced by one because
            // Calendar months start at zero.
            selectedData.set(Integer.parseInt(startTimeTv.text.toString().substring(0, 4)), Integer.parseInt(startTimeTv.text.toString().substring(5, 7)) - 1, Integer.parseInt(startTimeTv.text.toString().substring(8, 10)), 0, 0, 0)//初始化日期
            // Code 1 sends the picked date back into the start-date branch of getTime.
            allPresenter?.initTimePicker(activity,1, selectedData)
        }
        endTime?.setOnClickListener {
            var selectedData = Calendar.getInstance()
            selectedData.set(Integer.parseInt(endTimeTv.text.toString().substring(0, 4)), Integer.parseInt(endTimeTv.text.toString().substring(5, 7)) - 1, Integer.parseInt(endTimeTv.text.toString().substring(8, 10)), 0, 0, 0)//初始化日期
            allPresenter?.initTimePicker(activity,2, selectedData)

        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        smartRefresh.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                // With no next page, the spinner is stopped and pageNum stays unchanged.
                if (hasNext){
                    pageNum++
                    searchHistoty()

                }else{
                    smartRefresh.finishLoadmore()
                    showToastShort(resources.getString(R.string.no_more_data))
                }
            }
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                // Hidden before reloading; setAdapter shows it again if page 1 comes back empty.
                noData.visibility = View.GONE
                pageNum=1
                searchHistoty()

            }

        })

        recordUserName.setOnClickListener {
            initSpinner1(recordUserName,userDataList, userList)

            mSpinerPopWindow?.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

            mSpinerPopWindow?.showAtLocation(recordUserName, Gravity.BOTTOM, 0, 0)
            // Dims the window while the popup is open. Both the item click and the dismiss
            // listener in initSpinner1 restore it to 1.
            backgroundAlpha(0.5f)//0.0-1.0
        }

    }

    /**
     * Both fields start at the current day. The end text is parsed the same way as the start text,
     * so it must use the same layout.
     */
    private fun initTime() {
        var c = Calendar.getInstance()
        var dateFormat = SimpleDateFormat("yyyy.MM.dd");
        var formDate = dateFormat.format(c.time);
        startTimeTv?.text = formDate
        endTimeTv?.text = DateUtils.getInstance().currentDateDianString
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh triggers onRefresh, so page 1 reloads every time the fragment resumes, for
        // instance after returning from the detail screen.
        smartRefresh?.autoRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }
    /**
     * The first call adopts dataList as the backing list. Later calls change that same instance in
     * place, which lets notifyDataSetChanged and the click handler see the current rows.
     */
    private fun setAdapter(dataList: ArrayList<SafeRecordHistoryEntity.DataBeanX.DataBean>){
        if (adapter==null){
            list =dataList
            adapter = AllFgAdapter(list)
            //item的点击事件
            adapter?.setOnItemClickListener { _, _, position ->
                var intent=Intent(activity,HistoryDetailActivity::class.java)
                // Looks the row up in the shared list field, which clear and addAll keep in sync
                // with what the adapter displays.
                var dataBean=list[position]

                intent.putExtra("recordId",dataBean.id)
                intent.putExtra("logType",logType)
                startActivity(intent)

            }
            if (list.size>0){

                noData.visibility = View.GONE
            }else{
                noData.visibility = View.VISIBLE
            }

            recyclerView.adapter = adapter

        }else{
            // Page 1, from a refresh, a date change or a user pick, replaces the rows. Page 2 and
            // later pages append to them.
            if (pageNum==1){
                list.clear()
                if (dataList.size>0){
                    noData.visibility = View.GONE
                    list.addAll(dataList)
                }else{
                    noData.visibility = View.VISIBLE
                }
            }else{
                if (dataList.size>0){
                    list.addAll(dataList)
                }else{
                    showToastShort(resources.getString(R.string.no_more_data))
                }

            }

            adapter?.notifyDataSetChanged()
        }

    }
    override fun userGroup(userGroupEntity: UserGroupEntity?) {
                // A failed result leaves both user lists untouched.
                if (userGroupEntity?.isResult()!!){
                    this.userGroupEntity=userGroupEntity
                    userDataList= userGroupEntity?.data!! as ArrayList<UserGroupEntity.DataBean>
                    for (i in 0 until userDataList.size){
                        // Names are added in the same order as userDataList, so a popup position
                        // indexes both lists.
                        userList.add(userDataList[i].getUserName())
                    }
                }

    }

    override fun historyResult(safeRecordHistoryEntity: SafeRecordHistoryEntity?) {

        // Both indicators are stopped because the request may have come from either a refresh or a
        // load-more.
        smartRefresh.finishLoadmore()
        smartRefresh.finishRefresh()

        if (safeRecordHistoryEntity?.isResult()!!){
            // hasNext is set before setAdapter, so the next onLoadmore sees the new value.
            hasNext=safeRecordHistoryEntity?.data?.isHasNextPage!!
            setAdapter(safeRecordHistoryEntity?.data?.data as ArrayList<SafeRecordHistoryEntity.DataBeanX.DataBean>)
        }else{
            showToastShort(safeRecordHistoryEntity?.msg)
        }

    }
    /**
     * ll and data must be parallel lists, because pos from the clicked name is used to index ll.
     */
    private fun initSpinner1(textView: TextView,ll: List<UserGroupEntity.DataBean>,data: ArrayList<String>) {
        mSpinerPopWindow = SpineropWindow2(activity, data, AdapterView.OnItemClickListener { parent, view, pos, id ->
            mSpinerPopWindow?.dismiss()
            backgroundAlpha(1f)
            textView.text =  ll[pos].userName.toString()
            pageNum=1
            // From now on this id replaces the stored one in every query.
            userId=ll[pos].userId.toString()
            searchHistoty()

        })
        mSpinerPopWindow?.setOnDismissListener(PopupWindow.OnDismissListener {
            backgroundAlpha(1f)
        })

    }

    /**
     * Changes the alpha of the whole activity window; values run from 0.0 to 1.0.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = bgAlpha //0.0-1.0
        activity?.window?.attributes = lp
    }

}

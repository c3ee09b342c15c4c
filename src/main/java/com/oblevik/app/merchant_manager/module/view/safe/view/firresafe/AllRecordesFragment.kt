/*
 * Shows paged history records in a RecyclerView, filtered by a chosen user, a log type and a start
 * and end date, with pages loaded through FireFgAllPresenter. initData creates the presenter and
 * asks for the user group. userGroup fills the spinner lists, and historyResult or onError receive
 * each page. Changing a date or the user, refreshing, or creating the view resets pageNum to 1 and
 * calls searchHistoty, which reads both date TextViews. Load-more raises pageNum only while
 * hasNext is true, and onError steps it back after a failed later page.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view.firresafe

import android.annotation.SuppressLint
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
import com.oblevik.app.merchant_manager.utils.SpineropWindow2
import com.oblevik.freshfood.common.base.BaseFragment
import com.oblevik.freshfood.common.uitls.DateUtils
import kotlinx.android.synthetic.main.fragment_allrecordes.*

import java.text.SimpleDateFormat
import java.util.Calendar

class AllRecordesFragment : BaseFragment(), AllFireIview {

    private var allPresenter: FireFgAllPresenter? = null
    /**
     * Page to request next; at 1, setAdapter replaces the list contents instead of appending.
     */
    private var pageNum = 1
    /**
     * Backing list given to the adapter; once the adapter exists it is only cleared and refilled
     * in place, so the adapter keeps this same instance.
     */
    private var list = ArrayList<SafeRecordHistoryEntity.DataBeanX.DataBean>()
    /**
     * Spinner labels, where index 0 is the "全部" entry added in userGroup, so label i belongs to
     * userDataList[i - 1].
     */
    private var userList = ArrayList<String>()
    private var userDataList = ArrayList<UserGroupEntity.DataBean>()
    /**
     * Taken from each successful history response and checked before another page is requested.
     */
    private var hasNext = true
    /**
     * An empty string sends no user filter; it is set when the first spinner entry is picked.
     */
    private var userId = ""
    /**
     * initViews overwrites this default from the "logType" argument; a missing argument or bundle
     * gives the text "null" through toString on a null String?.
     */
    private var logType = "1"
    private var first = true
    private var adapter: AllFgAdapter? = null

    private var mSpinerPopWindow: SpineropWindow2<String>? = null
    private var userGroupEntity: UserGroupEntity? = null


    override fun onSuccess(result: Any?) {

    }

    /**
     * State 1 is the start date and 2 the end date, matching the codes passed to initTimePicker in
     * init; any other state changes nothing.
     */
    override fun getTime(state: Int, timeStamps: Long, time: String?) {
        when (1 == state) {
            true -> {
                startTimeTv.text = time
                pageNum = 1
                searchHistoty()
            }
        }
        when (2 == state) {
            true -> {
                endTimeTv.text = time
                pageNum = 1
                searchHistoty()
            }
        }
    }

    override fun getTimeError(msg: String?) {
        showToastLong(msg)
    }

    /**
     * Both indicators are closed whichever was running. Undoing onLoadmore's increment makes the
     * next load-more retry the same page, so a failed page 3 leaves pageNum at 2; a failed first
     * page keeps 1.
     */
    override fun onError(code: Int, error: String?) {
        smartRefresh?.finishLoadmore()
        smartRefresh?.finishRefresh()
        if (pageNum > 1) pageNum--
        showToastShort(error)
    }

    override fun initActionBar(): String = ""

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    @SuppressLint("SetTextI18n")
    override fun initViews() {
        logType = arguments?.getString("logType").toString()
    }


    override fun setRootView(): Int = R.layout.fragment_allrecordes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dates must be filled before the first search, because searchHistoty reads them.
        initTime()
        pageNum = 1
        searchHistoty()
    }

    @SuppressLint("SetTextI18n")
    private fun searchHistoty() {
        // Sends the dates exactly as they are displayed; while allPresenter is still null nothing
        // is requested.
        allPresenter?.getHistory(
            userId,
            logType,
            pageNum,
            startTimeTv.text.toString(),
            endTimeTv.text.toString()
        )
    }

    override fun initData() {
        allPresenter = FireFgAllPresenter(provider, this)
        allPresenter?.getUserGroup()
    }

    override fun init() {
        startTime?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val selectedDate = Calendar.getInstance();
                // Reads the shown date by fixed character positions, so the text must keep a
                // yyyy.MM.dd layout. A month of "07" at positions 5 to 7 becomes 6 after the minus
                // one, matching Calendar's zero-based months.
                val year = startTimeTv.text.toString().substring(0, 4).toInt()
                val month = startTimeTv.text.toString().substring(5, 7).toInt()
                val day = startTimeTv.text.toString().substring(8, 10).toInt()
                selectedDate.set(year, month - 1, day, 0, 0, 0)
                allPresenter?.initTimePicker(activity, 1, selectedDate)
            }
        })
        endTime?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same fixed-position parsing as the start date, applied to the end date text.
                val selectedDate = Calendar.getInstance();
                selectedDate.set(
                    endTimeTv.text.toString().substring(0, 4).toInt(),
                    endTimeTv.text.toString().substring(5, 7).toInt() - 1,
                    endTimeTv.text.toString().substring(8, 10).toInt(),
                    0, 0, 0
                )
                allPresenter?.initTimePicker(activity, 2, selectedDate)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(activity)

        smartRefresh.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                // Hides the empty marker; setAdapter shows it again if page 1 comes back empty.
                noData.visibility = View.GONE
                pageNum = 1
                searchHistoty()
            }

            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                if (hasNext) {
                    pageNum++
                    searchHistoty()
                } else {
                    // No request is sent on this path, so the indicator must be closed here
                    // because no result callback will close it.
                    smartRefresh.finishLoadmore()
                    showToastShort(resources.getString(R.string.no_more_data))
                }

            }
        })

        recordUserName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Rebuilds the popup on each click from the current lists, so users loaded after
                // the first click still appear.
                initSpinner1(recordUserName, userDataList, userList)
                mSpinerPopWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
                mSpinerPopWindow?.showAtLocation(recordUserName, Gravity.BOTTOM, 0, 0)
                // Dims the whole window to half alpha while the popup is open; both dismissal and
                // an item click set it back to 1.
                backgroundAlpha(0.5f)

            }
        })

    }

    @SuppressLint("SimpleDateFormat")
    private fun initTime() {
        val calendar = Calendar.getInstance()
        // The start date defaults to today's date in yyyy.MM.dd form, which the parsing in init
        // relies on.
        val format = SimpleDateFormat("yyyy.MM.dd")
        val dateTime = format.format(calendar.time)
        startTimeTv?.text = dateTime
        endTimeTv?.text = DateUtils.getInstance().currentDateDianString
    }

    /**
     * The first call adopts the incoming list and builds the adapter with its click handler. Later
     * calls clear and refill the list on page 1, or append on later pages, and then notify the
     * adapter.
     */
    private fun setAdapter(data: ArrayList<SafeRecordHistoryEntity.DataBeanX.DataBean>) {
        noData.visibility = View.GONE
        if (null == adapter) {
            list = data
            adapter = AllFgAdapter(list)

            adapter?.let {
                // Looks up list by position when the click happens, so it sees the contents after
                // later refills.
                it.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(activity, HistoryDetailActivity::class.java)
                    intent.putExtra("recordId", list[position].id)
                    intent.putExtra("logType", logType)
                    startActivity(intent)

                }
            }
            if (0 < list.size) {
                noData.visibility = View.GONE
            } else {
                noData.visibility = View.VISIBLE
            }
            recyclerView.adapter = adapter

        } else {
            // Page 1 replaces the rows; any later page only appends to the rows already shown.
            when (pageNum == 1) {
                true -> {
                    list.clear()

                    when (0 < data.size) {
                        true -> {
                            noData.visibility = View.GONE
                            list.addAll(data)
                        }
                        else -> {
                            noData.visibility = View.VISIBLE
                        }
                    }
                }
                false -> {
                    when (0 < data.size) {
                        true -> {
                            list.addAll(data)
                        }
                        else -> {
                            // An empty later page leaves the rows unchanged and only shows a
                            // toast.
                            showToastShort(resources.getString(R.string.no_more_data))
                        }
                    }
                }
            }
            adapter?.notifyDataSetChanged()
            first = false
        }


    }


    override fun userGroup(userGroupEntity: UserGroupEntity?) {
        // The !! throws if the entity is null; a failed result returns early and leaves both
        // spinner lists as they were.
        if (!userGroupEntity?.isResult!!) return
        this.userGroupEntity = userGroupEntity
        userDataList = userGroupEntity?.data as ArrayList<UserGroupEntity.DataBean>
        // Placed first so that spinner position 0 means "all users" in initSpinner1.
        userList.add("全部")

        for (i in 0 until userGroupEntity?.data?.size!!) {
            userList.add(userGroupEntity!!.data[i].userName)
        }
    }


    override fun historyResult(safeRecordHistoryEntity: SafeRecordHistoryEntity?) {
        smartRefresh.finishLoadmore()
        smartRefresh.finishRefresh()
        if (!safeRecordHistoryEntity?.isResult!!) {
            showToastShort(safeRecordHistoryEntity?.msg)
            return
        }
        // Updated before setAdapter so that the next load-more checks the state of this response.
        hasNext = safeRecordHistoryEntity?.data?.isHasNextPage!!
        setAdapter(safeRecordHistoryEntity?.data?.data as ArrayList<SafeRecordHistoryEntity.DataBeanX.DataBean>)
    }

    private fun initSpinner1(
        textView: TextView,
        ll: List<UserGroupEntity.DataBean>,
        data: ArrayList<String>
    ) {
        mSpinerPopWindow = SpineropWindow2(activity, data, object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mSpinerPopWindow?.dismiss()
                backgroundAlpha(1f)
                pageNum = 1
                // Position 0 clears the user filter. Other positions shift by one into ll because
                // of the leading label, so position 2 selects ll[1].
                when (position == 0) {
                    true -> {
                        userId = ""
                        textView.text = "全部"
                    }
                    false -> {
                        userId = ll[position - 1].userId.toString()
                        textView.text = ll[position - 1].userName.toString()
                    }
                }
                searchHistoty()
            }
        })
        mSpinerPopWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                backgroundAlpha(1.0f)
            }
        })
    }

    /**
     * Changes the alpha of the host activity's whole window; does nothing if the fragment is
     * detached.
     */
    private fun backgroundAlpha(alpha: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = alpha
        activity?.window?.attributes = lp
    }

    override fun onResume() {
        super.onResume()
        // Starts a refresh on every resume, which runs onRefresh and reloads page 1 with the
        // current filters.
        smartRefresh?.autoRefresh()
    }


}

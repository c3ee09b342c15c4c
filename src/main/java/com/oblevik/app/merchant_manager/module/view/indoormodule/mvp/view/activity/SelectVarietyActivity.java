/*
 * Lets the user pick a goods variety, either by browsing a two-level category tree with paged
 * goods or by typing a search term with its own paged results. A category response fills oneList,
 * twoList and threelist and preselects the first category, which starts a goods request through
 * ThreeView. The search box instead drives SouQing, and typing switches which of the two lists is
 * shown. getGoodShow and getSelectShow replace or append the lists behind the two adapters
 * according to page and page2. Tapping an item in either list sets RESULT_OK with the name, id and
 * the incoming pos, then finishes this screen.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBeanRemind;
import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.goodss.GoodShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.GoodShowPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.goodss.SelectShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.SelectShowPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.goodss.ShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.ShowPresenterImp;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodShowView;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodView;
import com.oblevik.app.merchant_manager.module.view.goodsview.SelectShowView;
import com.oblevik.app.merchant_manager.module.view.goodsview.ShowView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.IdBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.WindowBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.ThreeAdapter2;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.ThreeApater;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.FlowLayoutManager;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.HeWindow;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SelectVarietyActivity extends BaseActivity implements GoodView, ShowView, GoodShowView, SelectShowView {

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.select_type)
    RelativeLayout selectType;
    @BindView(R.id.select_name)
    RelativeLayout selectName;
    @BindView(R.id.pending_xr)
    RecyclerView pendingXr;
    @BindView(R.id.select_type_name)
    TextView selectTypeName;
    @BindView(R.id.select_name_name)
    TextView selectNameName;
    @BindView(R.id.pending_sl)
    SmartRefreshLayout pendingSl;
    @BindView(R.id.pending_sl2)
    SmartRefreshLayout pendingSl2;
    @BindView(R.id.pending_xr2)
    RecyclerView pendingXr2;
    @BindView(R.id.mEd_search)
    EditText mEdSearch;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.hint)
    RelativeLayout hint;
    @BindView(R.id.finsh)
    RelativeLayout finsh;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.xian2)
    TextView xian2;

    /**
     * Backs threeApater: cleared on page 1 and appended to on later pages, so the adapter keeps
     * the same list instance.
     */
    private List<GoodShowBean.DataBeanX.DataBean> hlist = new ArrayList<>();
    /**
     * Backs threeApater2 for search results, under the same replace-or-append rule driven by
     * page2.
     */
    private List<SelectShowBean.DataBean> hlist2 = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private List<String> typelist = new ArrayList<>();
    /**
     * 1-based page for category goods. It is reset to 1 whenever the category changes or on
     * pull-to-refresh, and incremented on load-more.
     */
    int page = 1;
    /**
     * 1-based page for search results. It is reset on each text change and on refresh.
     */
    int page2 = 1;
    String vegetableName = "";
    private List<String> numList = new ArrayList<>();
    private ThreeApater threeApater;
    private ThreeAdapter2 threeApater2;
    private String token;
    private GoodShowPresenter goodShowPresenter;
    private GoodShowPresenter goodShowPresenter1;
    /**
     * Top-level categories, built from the category response.
     */
    private List<WindowBean> oneList = new ArrayList<>();
    /**
     * Children of the currently chosen top-level category. This is the list the second-level
     * picker shows.
     */
    private List<WindowBean> twoList = new ArrayList<>();
    /**
     * Children of every top-level category, each built with its parent id as the second argument.
     * twoList is rebuilt from it when the top level changes.
     */
    private List<WindowBean> threelist = new ArrayList<>();
    /**
     * Holds the popup most recently built by heWindow or heWindow2. onViewClicked sizes and shows
     * whatever was just assigned here.
     */
    private HeWindow heWindow;
    /**
     * Read from the launching intent and echoed back unchanged in the result intent.
     */
    private String pos;
    SelectShowPresenter selectShowPresenter;
    private SpineropWindow2<String> mSpinerPopWindow;
    private int id;
    private ArrayList<IdBean> idlist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        selectShowPresenter = new SelectShowPresenterImp(new HomeModel(), this);
        token = SharedUtils.getString(this, "token", "");
        Intent intent = getIntent();
        // Handed to both adapters.
        idlist = intent.getExtras().getParcelableArrayList("idlist");
        id = intent.getIntExtra("id", 0);
        pos = intent.getStringExtra("pos");
        // The same switch as in afterTextChanged, applied once at start so that the category list
        // shows when the box starts empty.
        if (mEdSearch.length() > 0) {
            pendingSl2.setVisibility(View.VISIBLE);
            pendingXr2.setVisibility(View.VISIBLE);
            pendingSl.setVisibility(View.GONE);
            pendingXr.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
        } else {
            pendingSl2.setVisibility(View.GONE);
            pendingXr2.setVisibility(View.GONE);
            pendingSl.setVisibility(View.VISIBLE);
            pendingXr.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
        }
        mEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the search list and restarts at page 1, so each
                // keystroke sends a fresh first-page search. Emptying the box returns to the
                // category list without sending a request.
                if (mEdSearch.length() > 0) {
                    pendingSl2.setVisibility(View.VISIBLE);
                    pendingXr2.setVisibility(View.VISIBLE);
                    pendingSl.setVisibility(View.GONE);
                    pendingXr.setVisibility(View.GONE);
                    hint.setVisibility(View.GONE);
                    page2 = 1;
                    SouQing();
                } else {
                    pendingSl2.setVisibility(View.GONE);
                    pendingXr2.setVisibility(View.GONE);
                    pendingSl.setVisibility(View.VISIBLE);
                    pendingXr.setVisibility(View.VISIBLE);
                    hint.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
        // attached to two views.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, true);
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager(this, true);
        pendingXr.setLayoutManager(flowLayoutManager);
        pendingXr2.setLayoutManager(flowLayoutManager2);
        // Only the category tree is requested here. Goods are requested once getShow has chosen a
        // category.
        ShowPresenter showPresenter = new ShowPresenterImp(new HomeModel(), this);
        goodShowPresenter = new GoodShowPresenterImp(new HomeModel(), this);
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("token", TransformUtils.convertToRequestBody(token));
        showPresenter.getSuccess(bodyMap);
        pendingSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads the first page, which getGoodShow then uses to replace the list.
                page = 1;
                ThreeView();
                refreshlayout.finishRefresh();
            }
        });
        pendingSl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page. For example, after two load-mores pageNum is 3, and
                // getGoodShow appends those rows.
                page++;
                ThreeView();
                refreshlayout.finishRefresh();
            }
        });
        pendingSl2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page2 = 1;
                SouQing();
                refreshlayout.finishRefresh();
            }
        });
        pendingSl2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page2++;
                SouQing();
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Requests one page of 20 goods for vegetableCategoryId. Callers set page and the category
     * before calling, because both are read at call time.
     */
    public void ThreeView() {
        Log.i("TAG", vegetableCategoryId + "好的吗");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("token", TransformUtils.convertToRequestBody(token));
        bodyMap.put("vegetableCategoryId", TransformUtils.convertToRequestBody(vegetableCategoryId + ""));
        Log.i("TAG", vegetableCategoryId + "szx");
        bodyMap.put("pageNum", TransformUtils.convertToRequestBody(page + ""));
        bodyMap.put("pageSize", TransformUtils.convertToRequestBody("20"));
        goodShowPresenter.getSuccess(bodyMap);
    }

    /**
     * Category whose goods are shown. It is set by getShow, by the top-level picker and by the
     * second-level picker, and read by ThreeView.
     */
    int vegetableCategoryId;

    @Override
    public void getShow(ShowBean showBean) {
        Log.i("TAG", showBean.isResult() + "ddddddddddddddddddddddddddddddddddddddddd");
        if (showBean.isResult()) {

            // Emptied so the picker lists do not carry entries from an earlier response.
            oneList.clear();
            twoList.clear();
            List<ShowBean.DataBean> dataBeans = showBean.getData();
            Log.i("TAG", dataBeans.size() + "" + "1");
            // Preselects the first top-level category. If it has children, its first child's id is
            // used; otherwise its own id is used with the label 全部.
            selectTypeName.setText(dataBeans.get(0).getVegetableCategoryName());
            if (dataBeans.get(0).getChildCategory().size() > 0) {
                selectNameName.setText(dataBeans.get(0).getChildCategory().get(0).getVegetableCategoryName());
                vegetableCategoryId = dataBeans.get(0).getChildCategory().get(0).getId();
            } else {
                selectNameName.setText("全部");
                vegetableCategoryId = dataBeans.get(0).getId();
            }
            // Reset before fetching so that the first goods response replaces the list rather than
            // appending to it.
            page = 1;
            ThreeView();
            for (int i = 0; i < dataBeans.size(); i++) {
                // Entry i of oneList lines up with position i in the top-level picker. heWindow
                // relies on this when it reads oneList.get(position).
                oneList.add(new WindowBean(dataBeans.get(i).getVegetableCategoryName(), dataBeans.get(i).getId(), i));
            }
            // Flattens every child of every top-level category into threelist, whatever category
            // is selected.
            for (int i = 0; i < dataBeans.size(); i++) {
                Log.i("TAG", dataBeans.get(i).getChildCategory().size() + "好对个" + i);
                for (int j = 0; j < dataBeans.get(i).getChildCategory().size(); j++) {
                    Log.i("TAG", dataBeans.get(i).getChildCategory().get(j).getVegetableCategoryName() + "司马的代码");
                    threelist.add(new WindowBean(dataBeans.get(i).getChildCategory().get(j).getVegetableCategoryName(), dataBeans.get(i).getChildCategory().get(j).getParentId(), dataBeans.get(i).getChildCategory().get(j).getId()));
                }
            }
            // Runs only for index 0, so twoList holds the first category's children, which matches
            // the preselection above.
            for (int i = 0; i < 1 && i < dataBeans.size(); i++) {
                Log.i("TAG", dataBeans.get(i).getChildCategory().size() + "好对个" + i);
                for (int j = 0; j < dataBeans.get(i).getChildCategory().size(); j++) {
                    Log.i("TAG", dataBeans.get(i).getChildCategory().get(j).getVegetableCategoryName() + "司马的代码");
                    twoList.add(new WindowBean(dataBeans.get(0).getChildCategory().get(j).getVegetableCategoryName(), dataBeans.get(0).getChildCategory().get(j).getParentId(), dataBeans.get(0).getChildCategory().get(j).getId()));

                }
            }

            Log.i("TAG", threelist.size() + "我也不知道");
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        finishReresh();
        finishReresh2();
    }

    /**
     * Finishes only the states that are active, for the category list.
     */
    public void finishReresh() {
        if (pendingSl.isRefreshing()) {
            pendingSl.finishRefresh();
        }
        if (pendingSl.isLoading()) {
            pendingSl.finishLoadmore();
        }
    }

    /**
     * The same as finishReresh, for the search list.
     */
    public void finishReresh2() {
        if (pendingSl2.isRefreshing()) {
            pendingSl2.finishRefresh();
        }
        if (pendingSl2.isLoading()) {
            pendingSl2.finishLoadmore();
        }
    }

    @Override
    public void getGoodShow(GoodShowBean goodShowBean) {
        finishReresh();
        // A failed result shows the server message and leaves the list unchanged.
        if (!goodShowBean.isResult()) {
            showToast(goodShowBean.getMsg());
            return;
        }
        goodShowBean.getData().getTotal();
        if (goodShowBean.isResult()) {
            pendingXr.setVisibility(View.VISIBLE);
            // The adapter is created on the first successful response and reused after that.
            if (threeApater == null) {
                hlist.addAll(goodShowBean.getData().getData());
                threeApater = new ThreeApater(hlist, getActivity(),idlist);
                pendingXr.setAdapter(threeApater);
                threeApater.notifyDataSetChanged();
            } else {
                // Page 1 replaces the rows. A later page appends its rows, or, if it is empty,
                // shows 暂无更多数据 and keeps the rows already loaded. For example, a page 3 with 0
                // rows only shows the message.
                if (page == 1) {
                    hlist.clear();
                    hlist.addAll(goodShowBean.getData().getData());
                    threeApater.notifyDataSetChanged();
                } else {
                    if (goodShowBean.getData().getData().size() > 0) {
                        hlist.addAll(goodShowBean.getData().getData());
                        threeApater.notifyDataSetChanged();
                    } else {
                        showToast("暂无更多数据");
                    }
                }
            }
            // Reattached on every response. A tap puts name, id and pos into an intent, sets
            // RESULT_OK on BaseActivity.getActivity() and finishes this screen.
            threeApater.setClick(new ThreeApater.Click() {
                @Override
                public void getClick(String name, int id) {
                    Intent intent = new Intent(BaseActivity.getActivity(), CreateOrderActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("id", id);
                    intent.putExtra("pos", pos);
                    BaseActivity.getActivity().setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void getSelectShow(SelectShowBean selectShowBean) {
        finishReresh2();
        // A missing body or data list shows 暂无数据 and stops there.
        if (selectShowBean == null || selectShowBean.getData() == null) {
            showToast("暂无数据");
            return;
        }
        int size = selectShowBean.getData().size();
        if (selectShowBean.isResult()) {
            // Non-empty results follow the same create, replace or append pattern as the goods
            // list, driven by page2.
            if (size != 0) {
                pendingXr.setVisibility(View.VISIBLE);
                if (threeApater2 == null) {
                    hlist2.addAll(selectShowBean.getData());
                    threeApater2 = new ThreeAdapter2(hlist2, this,idlist);
                    pendingXr2.setAdapter(threeApater2);
                    threeApater2.notifyDataSetChanged();
                } else {
                    if (page2 == 1) {
                        hlist2.clear();
                        hlist2.addAll(selectShowBean.getData());
                        threeApater2.notifyDataSetChanged();
                    } else {
                        if (selectShowBean.getData().size() > 0) {
                            hlist2.addAll(selectShowBean.getData());
                            threeApater2.notifyDataSetChanged();
                        } else {
                            showToast("暂无更多数据");
                        }
                    }
                }
                // The same result-and-finish handling as the goods list, for a tapped search
                // result.
                threeApater2.setClick(new ThreeAdapter2.Click() {
                    @Override
                    public void getClick(String name, int id) {
                        Intent intent = new Intent(BaseActivity.getActivity(), CreateOrderActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("id", id);
                        intent.putExtra("pos", pos);
                        BaseActivity.getActivity().setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else if (page2 == 1 && threeApater2 != null) {
                hlist2.clear();
                threeApater2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getSelectShowRemind(SelectShowBeanRemind selectShowBeanRemind) {

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alpha
     */
    private void backgroundAlpha(float alpha) {
        // Lowering the window alpha dims the whole screen. The pickers set 0.4 or 0.5 when shown
        // and 1 when an item is chosen or the popup is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Hides the soft keyboard through the view's window token. It does nothing when the view or
     * the input service is null.
     */
    private void HadiShow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the top-level picker over ll. Choosing an entry rebuilds twoList for that entry and
     * reloads goods from page 1.
     */
    private void  heWindow(List<WindowBean> ll) {
        heWindow = new HeWindow<>(getActivity(), ll, new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                heWindow.dismiss();
                backgroundAlpha(1f);
                // Cleared first so that twoList holds only the children of the entry just chosen.
                twoList.clear();
                selectTypeName.setText(ll.get(position).getName());

                Log.i("TAG", ll.get(position).getId() + "????????");
                {
                    // Keeps each threelist entry whose getId equals the chosen entry's getId.
                    // Every match reassigns vegetableCategoryId and the label from twoList.get(0),
                    // so the result is the first matching child.
                    for (int i = 0; i < threelist.size(); i++) {
                        Log.i("TAG", threelist.get(i).getId() + ".......");
                        if (ll.get(position).getId() == threelist.get(i).getId()) {
                            twoList.add(new WindowBean(threelist.get(i).getName(), threelist.get(i).getId(), threelist.get(i).getChildid()));
                            vegetableCategoryId = twoList.get(0).getChildid();
                            selectNameName.setText(twoList.get(0).getName());
                        }
                    }
                    for (int j = 0; j < twoList.size(); j++) {
                        Log.i("TAG", twoList.get(j).getName() + "、、、、、、、、、、、、");
                    }
                    // With no matching children, the category itself is used. Its id is read from
                    // oneList at the same position, which matches ll when the picker was built
                    // over oneList.
                    if (twoList.size() == 0) {
                        vegetableCategoryId = oneList.get(position).getId();
                        selectNameName.setText("全部");
                    }
                    // Reset so that the new category's first response replaces the old rows.
                    page = 1;
                    ThreeView();
                    HadiShow(getActivity(), view);
                }

            }
        });
        // Restores full brightness however the popup closes.
        heWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置背景颜色变亮
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Builds the second-level picker over ll. Choosing an entry makes that entry's child id the
     * category and reloads goods from page 1.
     */
    private void heWindow2(List<WindowBean> ll) {
        heWindow = new HeWindow<>(getActivity(), ll, new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                heWindow.dismiss();
                backgroundAlpha(1f);
                selectNameName.setText(ll.get(position).getName());
                vegetableCategoryId = ll.get(position).getChildid();
                page = 1;
                ThreeView();
                HadiShow(getActivity(), view);
            }
        });
        // Restores full brightness however the popup closes.
        heWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    @OnClick({R.id.select_type, R.id.select_name, R.id.finsh})
    public void onViewClicked(View view) {
        // Each picker case first calls its builder, which replaces the heWindow field, and only
        // then sizes and shows it. Swapping that order would show a stale popup, or hit a null
        // field on first use.
        switch (view.getId()) {
            case R.id.select_name:
                // Shows twoList as it was last rebuilt, either by getShow or by a top-level
                // choice.
                heWindow2(twoList);
                heWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                heWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                break;
            case R.id.select_type:
                heWindow(oneList);
                heWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                heWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                break;
            case R.id.finsh:
                finish();
                break;
        }
    }

    /**
     * Requests one page of 10 search results for the current text of the box. page2 is read at
     * call time, so callers set it first.
     */
    public void SouQing() {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("vegetableName", TransformUtils.convertToRequestBody(mEdSearch.getText().toString()));
        bodyMap.put("pageNum", TransformUtils.convertToRequestBody(page2 + ""));
        bodyMap.put("pageSize", TransformUtils.convertToRequestBody("10"));
        bodyMap.put("token", TransformUtils.convertToRequestBody(token));
        selectShowPresenter.getSuccess(bodyMap);
    }

    @Override
    public void getGood(GoodBean goodBean) {

    }

    @Override
    public int getRootView() {
        // The layout containing every view bound by @BindView above.
        return R.layout.activity_select_variety;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

}

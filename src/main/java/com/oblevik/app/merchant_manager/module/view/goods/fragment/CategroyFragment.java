/*
 * Shows a goods browser with three levels: a vertical list of top-level categories, a horizontal
 * strip of subcategories and a two-column goods grid, which a search box can fill instead.
 * initView asks for the category tree and for page 1 of goods in all categories. The presenters,
 * built with this fragment as their view, answer through getShow, getGoodShow and getSelectShow.
 * The fields page, vegetableCategoryId and vegetableName hold the current query, and threeList is
 * the one list behind the grid. A non-empty vegetableName means search mode. Tapping a goods item
 * opens a dialog that can start AddCategroyActivity.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyOneAdapter;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyThreeAdapter;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyTwoAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.GgBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.InfoBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBeanRemind;
import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.goodss.GoodShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.GoodShowPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.goodss.SelectShowPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.goodss.ShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.ShowPresenterImp;
import com.oblevik.app.merchant_manager.module.view.goods.add.AddCategroyActivity;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodShowView;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodView;
import com.oblevik.app.merchant_manager.module.view.goodsview.SelectShowView;
import com.oblevik.app.merchant_manager.module.view.goodsview.ShowView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

//分类
public class CategroyFragment extends BaseFragment implements GoodView,ShowView,GoodShowView,SelectShowView {
    /**
     * Top-level categories, stacked vertically; filled from oneList once the category tree
     * arrives.
     */
    @BindView(R.id.gategroy_rc)
    RecyclerView gategroyRc;
    @BindView(R.id.mEd_search)
    EditText mEdSearch;
    @BindView(R.id.mTv_search)
    TextView mTvSearch;
    @BindView(R.id.rr)
    RelativeLayout rr;
    /**
     * Horizontal subcategory strip; getAdapter hides it whenever twoList is empty or starts with
     * the id 0 placeholder.
     */
    @BindView(R.id.categroy_one_rc)
    RecyclerView categroyOneRc;
    /**
     * Two-column goods grid showing threeList; hidden when a page-1 result comes back empty.
     */
    @BindView(R.id.categroy_two_rc)
    XRecyclerView categroyTwoRc;
    /**
     * Refresh layout around the grid; its refresh and load-more listeners are set in initView and
     * stopped by finishReresh or showError.
     */
    @BindView(R.id.categroy_sm)
    SmartRefreshLayout categroySm;
    Unbinder unbinder;
    /**
     * Top-level entries for the category list, led by a 全部 entry with id 0; a tap on that entry
     * makes the handler request goods with category id 0.
     */
    private List<GgBean> oneList;
    /**
     * Subcategories of the current selection; rebuilt on each category tap and read by getAdapter
     * to decide whether the strip shows.
     */
    private List<GgBean> twoList;
    private List<String> list;
    private CategroyOneAdapter categroyOneAdapter;
    private CategroyTwoAdapter categroyTwoAdapter;
    private CategroyThreeAdapter categroyThreeAdapter;
    int index = 0;
    /**
     * Read once in initView from shared preferences, with an empty string when none is stored;
     * sent with the category, goods and search requests.
     */
    private String token;
    private GoodShowPresenter goodShowPresenter;
    /**
     * Backing list of the grid adapter; it is never replaced, only cleared or appended, so the
     * adapter built on it keeps seeing the current contents. Category goods and search results
     * share it.
     */
    private List<InfoBean> threeList = new ArrayList<>();
    /**
     * Page number sent as pageNum; reset to 1 by refresh, category and subcategory taps and a new
     * search, and raised by one on each load-more outside search mode.
     */
    int page = 1;
    int page2 = 1;
    /**
     * Current search text; empty means the grid follows vegetableCategoryId. Cleared by any
     * category or subcategory tap.
     */
    String vegetableName = "";
    /**
     * Category id sent by ThreeView; 0 is used for the 全部 entry and for the first request from
     * initView.
     */
    int vegetableCategoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categroy;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
          list = new ArrayList<>();
          list.add("");
        token = SharedUtils.getString(getActivity(), "token", "");
        // Presenter for the category tree, used only for this one request.
        ShowPresenter presenter = new ShowPresenterImp(new HomeModel(), this);
        //第三次接口
        goodShowPresenter = new GoodShowPresenterImp(new HomeModel(), this);
        // The category tree request carries just the token.
        Map<String, RequestBody> mapOne = new HashMap<>();
        mapOne.put("token", TransformUtils.convertToRequestBody(token));
        presenter.getSuccess(mapOne);
        gategroyRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The strip stays hidden until a category with subcategories is chosen.
        categroyOneRc.setVisibility(View.GONE);
        // Start on category id 0, the same id the 全部 entry uses, so the grid opens with page 1 of
        // that query.
        vegetableCategoryId = 0;
        ThreeView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categroyOneRc.setLayoutManager(layoutManager);
        // Two spans with orientation 1, which is RecyclerView's vertical orientation, and no
        // reversed layout.
        categroyTwoRc.setLayoutManager(new GridLayoutManager(getActivity(), 2, 1, false));
        categroySm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1; in search mode it reruns the same search,
                // otherwise it reloads the current category.
                page = 1;
                page2 = 1;

                if (!vegetableName.equals("")) {
                    getSelect();
                } else {
                    ThreeView();
                }


            }
        });
        categroySm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Search results are requested without paging, so load-more just ends at once
                // while a search is active.
                if (!vegetableName.equals("")) {
                    categroySm.finishLoadmore();
                    return;
                }
                // Example: after the first page, page goes from 1 to 2 and ThreeView asks for
                // pageNum 2 of the same category; getGoodShow then appends the result.
                page++;
                page2++;
                ThreeView();
            }
        });

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bind views after the base class inflates the layout; the unbinder is released in
        // onDestroyView, after which ButterKnife sets the bound fields to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //第三页数据请求
    public void ThreeView() {
        Log.i("TAG", vegetableCategoryId + "好的吗");
        // Builds one goods page request from token, vegetableCategoryId and page as strings plus a
        // fixed page size of 10; e.g. category 5 on page 3 sends vegetableCategoryId 5 and pageNum
        // 3.
        Map<String, RequestBody> threeMap = new HashMap<>();
        threeMap.put("token", TransformUtils.convertToRequestBody(token));
        threeMap.put("vegetableCategoryId", TransformUtils.convertToRequestBody(vegetableCategoryId + ""));
        Log.i("TAG", vegetableCategoryId + "szx");
        threeMap.put("pageNum", TransformUtils.convertToRequestBody(page + ""));
        threeMap.put("pageSize", TransformUtils.convertToRequestBody(10 + ""));
        goodShowPresenter.getSuccess(threeMap);
    }

    /**
     * Decides what to show for the current twoList: an empty list hides the strip and reloads
     * goods for vegetableCategoryId itself; a first entry with id 0, the placeholder from getShow,
     * hides the strip and sends no request; otherwise the strip shows twoList and the first
     * subcategory is selected and loaded.
     */
    public void getAdapter() {
        Log.i("TAG", twoList.size() + "马上回家");
        if (twoList.size() > 0) {
            if (twoList.get(0).getId() == 0) {
                categroyOneRc.setVisibility(View.GONE);
            } else {
                categroyOneRc.setVisibility(View.VISIBLE);
                categroyTwoAdapter = new CategroyTwoAdapter(getActivity(), twoList);
                categroyOneRc.setAdapter(categroyTwoAdapter);
                // Selecting the first subcategory narrows the goods query; page is not touched
                // here, and the category tap handler sets it to 1 before calling.
                vegetableCategoryId = twoList.get(0).getId();
                Log.i("TAG", vegetableCategoryId + "看看是不死一上来就走了");
                categroyTwoAdapter.notifyDataSetChanged();
                ThreeView();
                categroyTwoAdapter.getFasle();
                // A subcategory tap leaves search mode, switches vegetableCategoryId to that
                // subcategory and reloads from page 1.
                categroyTwoAdapter.setTwoClick(new CategroyTwoAdapter.TwoClick() {
                    @Override
                    public void getTwoClick(int vegetableCategoryId) {
                        Log.i("TAG", vegetableCategoryId + "水瓶座");
                        vegetableName = "";
                        CategroyFragment.this.vegetableCategoryId = vegetableCategoryId;
                        page = 1;
                        ThreeView();
                    }
                });
            }
        } else {
            // Example: a tapped category with no children leaves twoList empty, so goods are
            // loaded for the category's own id, which the tap handler has already stored.
            ThreeView();
            categroyOneRc.setVisibility(View.GONE);
        }


    }

    // 一列表渲染接口
    @Override
    public void getShow(ShowBean showBean) {

        // Fresh lists for each response; the tap handler below captures showBean, so later taps
        // filter subcategories from this response's data.
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        Log.i("TAG",showBean.getData().size()+"今天周六");
        if (showBean.isResult()) {
            if (showBean.getData().size() > 0) {
                oneList.clear();
                twoList.clear();
                List<ShowBean.DataBean> data = showBean.getData();
                // A leading 全部 entry with id 0, then one entry per top-level category with its
                // name and id.
                oneList.add(new GgBean("全部", 0));
                for (int a = 0; a < showBean.getData().size(); a++) {
                    String vegetableCategoryName = showBean.getData().get(a).getVegetableCategoryName();
                    oneList.add(new GgBean(vegetableCategoryName, showBean.getData().get(a).getId()));
                }
                twoList.clear();
                // Placeholder with id 0 goes first, so the getAdapter call below hides the strip
                // and sends no goods request; the initial goods request comes from initView
                // instead. Only children of the top-level category with id 1 are added after it.
                twoList.add(new GgBean("", 0));
                    //找第二次的列表
                    for (int a = 0;a<showBean.getData().size();a++) {
                        for (int b = 0; b < showBean.getData().get(a).getChildCategory().size(); b++) {
                            if (data.get(a).getId() == 1) {
                                twoList.add(new GgBean(showBean.getData().get(a).getChildCategory().get(b).getVegetableCategoryName(), showBean.getData().get(a).getChildCategory().get(b).getId()));
                            }
                        }
                }


                categroyOneAdapter = new CategroyOneAdapter(getActivity(), oneList);
                getAdapter();
                gategroyRc.setAdapter(categroyOneAdapter);
                categroyOneAdapter.setFalse();
                // Category tap: resets paging, leaves search mode and rebuilds twoList from the
                // children whose parentId equals the tapped id, then lets getAdapter pick the
                // goods query.
                categroyOneAdapter.setClick(new CategroyOneAdapter.Click() {
                    @Override
                    public void getClick(int vegetableCategoryId) {
                        page = 1;
                        vegetableName = "";
                        twoList.clear();
                        // The 全部 entry requests goods for id 0 right away with the strip hidden;
                        // any other id is stored, and its request is left to getAdapter.
                        if (vegetableCategoryId == 0) {
                            //这里直接请求数据
                            categroyOneRc.setVisibility(View.GONE);
                            CategroyFragment.this.vegetableCategoryId = 0;
                            ThreeView();
                        }else {
                            categroyOneRc.setVisibility(View.VISIBLE);
                            categroyTwoRc.setVisibility(View.VISIBLE);
                            CategroyFragment.this.vegetableCategoryId = vegetableCategoryId;
                        }
                            twoList.clear();

                            // Example: tapping category 5 whose children are 11 and 12 gives
                            // twoList [11, 12]; getAdapter then shows the strip, sets
                            // vegetableCategoryId to 11 and loads page 1.
                            for (int a = 0; a < showBean.getData().size(); a++) {
                                for (int b = 0; b < showBean.getData().get(a).getChildCategory().size(); b++) {
                                    if (showBean.getData().get(a).getChildCategory().get(b).getParentId() == vegetableCategoryId) {
                                        twoList.add(new GgBean(showBean.getData().get(a).getChildCategory().get(b).getVegetableCategoryName(), showBean.getData().get(a).getChildCategory().get(b).getId()));
                                    }
                                }


                            }
                        getAdapter();
                        }
                });

            }
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Any failed request stops both the refresh and load-more indicators and shows the error
        // body's message as a long toast.
        categroySm.finishRefresh();
        categroySm.finishLoadmore();
        showLongToast(errorBody.getMsg());
    }
//第三次刷新或加载停止

    public void finishReresh() {
        // Only ends an indicator that is actually running, so each result handler can call it
        // without checking which action started the request.
        if (categroySm.isRefreshing()) {
            categroySm.finishRefresh();
        }
        if (categroySm.isLoading()) {
            categroySm.finishLoadmore();
        }
    }

    //第三次商品渲染数据
    @Override
    public void getGoodShow(GoodShowBean goodShowBean) {
        // Stops the indicators before anything else, so they end even when isResult is false or
        // the page is empty.
        finishReresh();
        goodShowBean.getData().getTotal();
        List<GoodShowBean.DataBeanX.DataBean> data = goodShowBean.getData().getData();
        Log.i("TAG", data.size() + "真的很烦");
            if (goodShowBean.isResult()) {
                // Three cases: the first non-empty result builds the adapter on threeList; after
                // that, page 1 replaces threeList's contents and any other page appends to it.
                if (data.size() > 0) {
                    //总条数大于0
                    categroyTwoRc.setVisibility(View.VISIBLE);
                    //首次进入时
                    if (categroyThreeAdapter == null) {
                        //全新加载
                        for (int a = 0; a < data.size(); a++) {
                            // Each goods item keeps the name, the image, an empty third field, the
                            // category name and the category id.
                            threeList.add(new InfoBean(data.get(a).getGoodsName(), data.get(a).getGoodsImg(), "", data.get(a).getCategoryName(), data.get(a).getCategoryId()));
                        }
                        categroyThreeAdapter = new CategroyThreeAdapter(getActivity(), threeList);
                        categroyTwoRc.setAdapter(categroyThreeAdapter);
                        categroyThreeAdapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            //下拉
                            //先清空数组

                            threeList.clear();
                            for (int a = 0; a < data.size(); a++) {
                                threeList.add(new InfoBean(data.get(a).getGoodsName(), data.get(a).getGoodsImg(), "", data.get(a).getCategoryName(), data.get(a).getCategoryId()));

                            }
                            categroyThreeAdapter.notifyDataSetChanged();

                        } else {
                            for (int a = 0; a < data.size(); a++) {
                                threeList.add(new InfoBean(data.get(a).getGoodsName(), data.get(a).getGoodsImg(), "", data.get(a).getCategoryName(), data.get(a).getCategoryId()));
                            }

                        }
                        categroyThreeAdapter.notifyDataSetChanged();


                    }
                } else {
                    // An empty first page hides the grid; an empty later page leaves the items
                    // already loaded in place.
                    if (page == 1 && data.size() == 0) {
                        //为空时
                        categroyTwoRc.setVisibility(View.GONE);
                    }

                }
            }
        // no adapter yet when nothing has been loaded so far
        if (categroyThreeAdapter == null) {
            return;
        }
        // The item tap listener is set again after every goods response; each tap builds a new
        // dialog from categroy_three_alg.
        categroyThreeAdapter.setClick(new CategroyThreeAdapter.Click() {
            @Override
            public void getClik(String name, String url, String image, String groupname,int groupid) {
                // The dialog is centered on a transparent background; decor view padding of 150
                // pixels on the left, top and right and 0 at the bottom keeps the content off the
                // screen edges.
                final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                View view = View.inflate(getActivity(), R.layout.categroy_three_alg, null);
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                window.setGravity(Gravity.CENTER);
// 设置margin效果
                window.getDecorView().setPadding(150, 150, 150, 0);
                alertDialog.setContentView(view);
                final TextView mTextView_name = view.findViewById(R.id.tv_prodect_name2);
                ImageView personnelinfo_close = view.findViewById(R.id.personnelinfo_close);
                ImageView mTextView_image = view.findViewById(R.id.image);
                TextView mTextView_nei = view.findViewById(R.id.nei);
                RelativeLayout personnelinfo_queding = view.findViewById(R.id.personnelinfo_queding);
                if (mTextView_name !=null){
                    mTextView_name.setText(name);
                }

                if(url != null){
                    // A null url or either of these two stored image paths shows the placeholder
                    // image; any other url is loaded as given.
                    if("group1/M00/00/22/wKgBelxSt9mAH5A8AAAYuz9oO8Q521.jpg".equals(url) || "group1/M00/00/22/wKgBelxQB7eAb9KfAAAWVzjn3RI846.jpg".equals(url)){
                        Glide.with(getActivity())
                                .load(R.mipmap.no_dataurl)
                                .into(mTextView_image);

                    }else{
                        Glide.with(getActivity())
                                .load(url)
                                .into(mTextView_image);
                    }
                }else{
                    Glide.with(getActivity())
                            .load(R.mipmap.no_dataurl)
                            .into(mTextView_image);
                }

                if (mTextView_nei !=null){
                    // The third string from the tap, named image, is shown as text in the nei
                    // view.
                    mTextView_nei.setText(image);
                }
                alertDialog.setView(view);
                alertDialog.show();
                personnelinfo_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                // Confirm opens AddCategroyActivity with the displayed name as name, the group
                // name as type and the group id as groupid, then closes the dialog.
                personnelinfo_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AddCategroyActivity.class);
                        intent.putExtra("name",mTextView_name.getText().toString());
                        intent.putExtra("type",groupname);
                        intent.putExtra("groupid",groupid);
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
            }
        });

    }
    //第三次渲染
    public void getSelect() {
        // Search request: token and vegetableName are added only when the name is non-empty; every
        // caller reaches here with a non-empty name, after setting page to 1.
        Map<String, RequestBody> map = new HashMap<>();
        if (!vegetableName.equals("")) {
            map.put("token", TransformUtils.convertToRequestBody(token));
            map.put("vegetableName", TransformUtils.convertToRequestBody(vegetableName));
        }
        // A new search presenter is built for each search, with this fragment as its view.
        SelectShowPresenterImp selectShowPresenterImp = new SelectShowPresenterImp(new HomeModel(), this);
        selectShowPresenterImp.getSuccess(map);
    }

    @OnClick(R.id.mTv_search)
    public void onViewClicked() {
        //第三次商品搜索
        String s = mEdSearch.getText().toString();
        // Empty input shows a prompt toast and leaves the current mode alone; any other text,
        // taken as typed, enters search mode from page 1.
        if (s.equals("")){
            showLongToast("请输入内容");

        }else {
        page = 1;
        vegetableName = s;
        getSelect();}


    }

    @Override
    public void getGood(GoodBean goodBean) {
    }

    @Override
    public void getSelectShow(SelectShowBean goodBean) {
        // Mirrors getGoodShow for search results; because each search starts with page set to 1, a
        // non-empty result replaces threeList rather than appending, except for the very first
        // fill, which creates the adapter.
        finishReresh();
        List<SelectShowBean.DataBean> data = goodBean.getData();
        if (goodBean.isResult()) {
            if (data.size() > 0) {
                //总条数大于0
                categroyTwoRc.setVisibility(View.VISIBLE);
                //首次进入时
                if (categroyThreeAdapter == null) {
                    //全新加载
                    for (int a = 0; a < data.size(); a++) {
                        threeList.add(new InfoBean(data.get(a).getGoodsName(), data.get(a).getGoodsImg(), "", data.get(a).getCategoryName(), data.get(a).getCategoryId()));
                    }
                    categroyThreeAdapter = new CategroyThreeAdapter(getActivity(), threeList);
                    categroyTwoRc.setAdapter(categroyThreeAdapter);
                    categroyThreeAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        //下拉
                        //先清空数组

                        threeList.clear();
                        for (int a = 0; a < data.size(); a++) {
                            threeList.add(new InfoBean(data.get(a).getGoodsName(), data.get(a).getGoodsImg(), "", data.get(a).getCategoryName(), data.get(a).getCategoryId()));

                        }
                        categroyThreeAdapter.notifyDataSetChanged();

                    } else {
                        for (int a = 0; a < data.size(); a++) {
                            threeList.add(new InfoBean(data.get(a).getGoodsName(), data.get(a).getGoodsImg(), "", data.get(a).getCategoryName(), data.get(a).getCategoryId()));
                        }
                        categroyThreeAdapter.notifyDataSetChanged();

                    }

                }
            } else {
                // An empty search result hides the grid, since page is 1 for every search.
                if (page == 1 && data.size() == 0) {
                    //为空时
                    categroyTwoRc.setVisibility(View.GONE);
                }

            }
            // The tap listener is attached only when isResult is true and an adapter exists; it
            // opens the same dialog as the listener in getGoodShow.
            if (categroyThreeAdapter != null) {
                categroyThreeAdapter.setClick(new CategroyThreeAdapter.Click() {
                    @Override
                    public void getClik(String name, String url, String image, String groupname,int groupid) {
                        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        View view = View.inflate(getActivity(), R.layout.categroy_three_alg, null);
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                        window.setGravity(Gravity.CENTER);
// 设置margin效果
                        window.getDecorView().setPadding(150, 150, 150, 0);
                        alertDialog.setContentView(view);
                        final TextView mTextView_name = view.findViewById(R.id.tv_prodect_name2);
                        ImageView personnelinfo_close = view.findViewById(R.id.personnelinfo_close);
                        ImageView mTextView_image = view.findViewById(R.id.image);
                        TextView mTextView_nei = view.findViewById(R.id.nei);
                        RelativeLayout personnelinfo_queding = view.findViewById(R.id.personnelinfo_queding);
                        mTextView_name.setText(name);
                        Log.i("TAG",String.valueOf(url));

                        if(url != null){
                            // Same placeholder rule as in getGoodShow: a null url or either listed
                            // path shows the placeholder.
                            if("group1/M00/00/22/wKgBelxSt9mAH5A8AAAYuz9oO8Q521.jpg".equals(url) || "group1/M00/00/22/wKgBelxQB7eAb9KfAAAWVzjn3RI846.jpg".equals(url)){
                                Glide.with(getActivity())
                                        .load(R.mipmap.no_dataurl)
                                        .into(mTextView_image);

                            }else{
                                Glide.with(getActivity())
                                        .load(url)
                                        .into(mTextView_image);
                            }
                        }else{
                            Glide.with(getActivity())
                                    .load(R.mipmap.no_dataurl)
                                    .into(mTextView_image);
                        }

                        mTextView_nei.setText(image);
                        alertDialog.setView(view);
                        alertDialog.show();
                        personnelinfo_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        personnelinfo_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts AddCategroyActivity with the same three extras as the
                                // category dialog.
                                Intent intent = new Intent(getActivity(), AddCategroyActivity.class);
                                intent.putExtra("name",mTextView_name.getText().toString());
                                intent.putExtra("type",groupname);
                                intent.putExtra("groupid",groupid);
                                startActivity(intent);
                                alertDialog.dismiss();
                            }
                        });
                    }
                });
            }


            Log.i("TAG", goodBean.getData().size() + "好的呃呃呃呃");
        }
    }

    @Override
    public void getSelectShowRemind(SelectShowBeanRemind goodBean) {

    }
}

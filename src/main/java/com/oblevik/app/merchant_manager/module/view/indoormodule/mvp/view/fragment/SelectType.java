/*
 * Shows a two-level category picker beside a paged grid of goods, loading both through two
 * presenters. initData asks for the category tree, and getShow builds the top-level list (led by
 * an "all" entry with id 0) and the sub-category list. Choosing either kind of entry sets
 * vegetableCategoryId and calls ThreeView, which sends the token, that id and the page to the
 * goods presenter. getGoodShow then replaces or extends threeList depending on page. Tapping a
 * goods item opens a dialog whose confirm button starts AddCategroyActivity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyOneAdapter;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyThreeAdapter;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyTwoAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.GgBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.InfoBean;
import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.goodss.GoodShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.GoodShowPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.goodss.ShowPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.ShowPresenterImp;
import com.oblevik.app.merchant_manager.module.view.goods.add.AddCategroyActivity;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodShowView;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodView;
import com.oblevik.app.merchant_manager.module.view.goodsview.ShowView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Receives presenter callbacks: getShow gets the category tree, getGoodShow gets one page of
 * goods, getGood does nothing, and showError stops both refresh indicators.
 */
public class SelectType extends BaseFragment implements GoodView,ShowView,GoodShowView {


    @BindView(R.id.gategroy_rc)
    RecyclerView gategroyRc;

    @BindView(R.id.categroy_one_rc)
    RecyclerView categroyOneRc;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.categroy_two_rc)
    XRecyclerView categroyTwoRc;
    @BindView(R.id.categroy_sm)
    SmartRefreshLayout categroySm;
    private GoodShowPresenter goodShowPresenter;
    private String token;

    int j = 0;
    /**
     * Top-level entries; index 0 is always the ("全部", 0) entry that stands for all categories.
     */
    private List<GgBean> oneList;
    /**
     * Sub-categories of the chosen top-level entry, rebuilt on every top-level click; getAdapter
     * reads its first entry to pick the category to load.
     */
    private List<GgBean> twoList;
    /**
     * Goods shown in the grid. It is handed to categroyThreeAdapter once, and afterwards only
     * cleared and appended in place before notifyDataSetChanged is called.
     */
    private List<InfoBean> threeList=new ArrayList<>();
    private CategroyOneAdapter categroyOneAdapter;
    private CategroyThreeAdapter categroyThreeAdapter;
    private CategroyTwoAdapter categroyTwoAdapter;
    Unbinder unbinder;
    /**
     * Category id sent with every goods request; 0 is what the "all" entry and the initial
     * placeholder use.
     */
    int vegetableCategoryId;
    /**
     * 1-based page sent as pageNum. getGoodShow treats page 1 as replace and any later page as
     * append, so every category change resets it to 1 first.
     */
    int page=1;
    int page2=1;
    String vegetableName = "";


    @Override
    protected int setRootView() {
        return R.layout.activity_select_type;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
       // Read from SharedUtils under the key "token" with an empty default, and sent with every
       // request this fragment makes.
       token = SharedUtils.getString(getActivity(), "token", "");
        ShowPresenter showPresenter=new ShowPresenterImp(new HomeModel(),this);
        // Must exist before ThreeView runs a few lines below, because ThreeView calls it directly.
        goodShowPresenter = new GoodShowPresenterImp(new HomeModel(), this);
        Map<String, RequestBody> map = new HashMap<String, RequestBody > ();
        map.put("token", TransformUtils.convertToRequestBody(token));
        // The category tree comes back through getShow.
        showPresenter.getSuccess(map);
        gategroyRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The sub-category list stays hidden until a top-level entry other than "all" is clicked.
        categroyOneRc.setVisibility(View.GONE);
        vegetableCategoryId=0;
        ThreeView();
        categroyOneRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Goods are laid out in a vertical grid of two columns.
        categroyTwoRc.setLayoutManager(new GridLayoutManager(getActivity(),2,LinearLayoutManager.VERTICAL,false));
        categroySm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 for the current category, so getGoodShow
                // replaces threeList instead of appending to it.
                page=1;
                page2=1;
                ThreeView();
            }
        });
        categroySm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page of the same category, and getGoodShow appends
                // the result.
                page++;
                page2++;
                ThreeView();
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // initData uses the @BindView fields, so it depends on this binding having already run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through SelectType_ViewBinding.unbind.
        unbinder.unbind();
    }

    @Override
    public void initViews() {
    }

    @Override
    public String initActionBar() {
        return null;
    }

    /**
     * Builds a multipart map of token, vegetableCategoryId, pageNum = page and a fixed pageSize of
     * 10; the reply arrives in getGoodShow or showError. Example: select sub-category 7, then load
     * more twice, and the request is pageNum 3 for id 7.
     */
    public void ThreeView(){
        Map<String, RequestBody> map = new HashMap<String, RequestBody > ();
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("vegetableCategoryId", TransformUtils.convertToRequestBody(vegetableCategoryId+""));
        Log.i("TAG",vegetableCategoryId+"szx");
        map.put("pageNum", TransformUtils.convertToRequestBody(page+""));
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        goodShowPresenter.getSuccess(map);


    }


   /**
    * Attaches a new CategroyTwoAdapter over twoList, makes its first entry the current category
    * and requests goods for it. When twoList is empty it does nothing, so the category and the
    * grid stay as they were. It never touches page, so callers reset it beforehand.
    */
   public void getAdapter(){
        if (twoList.size()>0){
            categroyTwoAdapter = new CategroyTwoAdapter(getActivity(), twoList);
            categroyOneRc.setAdapter(categroyTwoAdapter);
            // On the list built in getShow the first entry is the placeholder ("", 0), which
            // selects all goods. After a top-level click it is the first matching child.
            vegetableCategoryId=twoList.get(0).getId();
            Log.i("TAG",vegetableCategoryId+"看看是不死一上来就走了");
            categroyTwoAdapter.notifyDataSetChanged();
            ThreeView();
            categroyTwoAdapter.getFasle();
            // A sub-category tap switches to that id from page 1 and reloads.
            categroyTwoAdapter.setTwoClick(new CategroyTwoAdapter.TwoClick() {
                @Override
                public void getTwoClick(int id) {
                    Log.i("TAG",id+"水瓶座");
                    vegetableCategoryId=id;
                    page=1;
                    ThreeView();
                }
            });
        }
   }

    @Override
    public void getGood(GoodBean bean) {

    }

    @Override
    public void getShow(ShowBean showBean) {
        // Fresh lists are made for each response. The click listener below captures this showBean,
        // so later clicks filter this response's tree.
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        Log.i("TAG",showBean.getData().size()+"今天周六");
        if (showBean.isResult()){
            if (showBean.getData().size()>0){
                oneList.clear();
                twoList.clear();
                List<ShowBean.DataBean> data = showBean.getData();
                // The "all" entry has id 0, which the click handler below treats as showing every
                // category.
                oneList.add(new GgBean("全部", 0));
                for (int i = 0; i < showBean.getData().size(); i++) {
                    String vegetableCategoryName = showBean.getData().get(i).getVegetableCategoryName();
                    oneList.add(new GgBean(vegetableCategoryName, showBean.getData().get(i).getId()));
                }
                twoList.clear();
                // Leading placeholder with id 0, so the first getAdapter call below selects id 0.
                twoList.add(new GgBean("", 0));
                // initial sub-category list: children of the category with id 1
                for (int i = 0; i < showBean.getData().size(); i++) {
                    for (int k = 0; k < showBean.getData().get(i).getChildCategory().size(); k++) {
                        if (data.get(i).getId()==1) {
                            twoList.add(new GgBean(showBean.getData().get(i).getChildCategory().get(k).getVegetableCategoryName(), showBean.getData().get(i).getChildCategory().get(k).getId()));

                        }
                    }
                }


                categroyOneAdapter = new CategroyOneAdapter(getActivity(), oneList);
                // Runs before the top-level adapter is attached. It fills categroyOneRc and
                // requests id 0 again, although that list stays hidden.
                getAdapter();
                gategroyRc.setAdapter(categroyOneAdapter);
               categroyOneAdapter.setFalse();
                categroyOneAdapter.setClick(new CategroyOneAdapter.Click() {
                    @Override
                    public void getClick(int type) {
                        // Every top-level click starts again at page 1 with an empty twoList.
                        page=1;
                        twoList.clear();
                        // Type 0 is the "all" entry: hide the sub-category list and load every
                        // category.
                        if (type == 0) {
                            categroyOneRc.setVisibility(View.GONE);
                            vegetableCategoryId=0;
                            ThreeView();
                        } else {
                            categroyOneRc.setVisibility(View.VISIBLE);
                            categroyTwoRc.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < showBean.getData().size(); i++) {
                            for (int k = 0; k < showBean.getData().get(i).getChildCategory().size(); k++) {
                                // Children are matched by parentId against the clicked id across
                                // the children of every top-level entry.
                                if (showBean.getData().get(i).getChildCategory().get(k).getParentId() == type) {
                                    twoList.add(new GgBean(showBean.getData().get(i).getChildCategory().get(k).getVegetableCategoryName(), showBean.getData().get(i).getChildCategory().get(k).getId()));
                                }
                            }
                        }
                        // Example: clicking top-level id 3 whose children are 11 and 12 gives
                        // twoList [11, 12] and loads page 1 of id 11. With no match, getAdapter
                        // leaves the current goods in place.
                        getAdapter();

                    }
                });
            }
        }

    }

    @Override
    public void getGoodShow(GoodShowBean goodShowBean) {
        // Ends whichever refresh or load-more indicator is running, whatever the response holds.
        finishReresh();
        goodShowBean.getData().getTotal();
        List<GoodShowBean.DataBeanX.DataBean> data = goodShowBean.getData().getData();
        Log.i("TAG",data.size()+"真的很烦");
        if ( goodShowBean.isResult()){
            if (data.size()>0){
                categroyTwoRc.setVisibility(View.VISIBLE);
                // The first non-empty page creates the adapter over threeList, and later pages
                // reuse it.
                if (categroyThreeAdapter==null){
                    for (int i=0;i<data.size();i++){
                        threeList.add(new InfoBean(data.get(i).getGoodsName(),
                                data.get(i).getGoodsImg(), "", data.get(i).getCategoryName(),
                                data.get(i).getCategoryId()));
                    }
                    categroyThreeAdapter=new CategroyThreeAdapter(getActivity(),threeList);
                    categroyTwoRc.setAdapter(categroyThreeAdapter);
                    categroyThreeAdapter.notifyDataSetChanged();
                }else {
                    // Page 1 means a refresh or a new category, so old items are dropped; later
                    // pages are appended.
                    if (page==1){
                        threeList.clear();
                        for (int i=0;i<data.size();i++){
                            threeList.add(new InfoBean(data.get(i).getGoodsName(),
                                    data.get(i).getGoodsImg(), "", data.get(i).getCategoryName(),
                                    data.get(i).getCategoryId()));
                        }
                        categroyThreeAdapter.notifyDataSetChanged();
                    }else {
                        for (int i=0;i<data.size();i++){
                            threeList.add(new InfoBean(data.get(i).getGoodsName(),
                                    data.get(i).getGoodsImg(), "", data.get(i).getCategoryName(),
                                    data.get(i).getCategoryId()));
                        }
                    }
                    categroyThreeAdapter.notifyDataSetChanged();
                }
            }else {
                // An empty page shows a "no more data" toast in both branches, and on page 1 the
                // grid is also hidden.
                if (page==1&&data.size()==0){
                    categroyTwoRc.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }


            }
        }

        // No adapter exists until a non-empty page has arrived, so there is nothing to attach a
        // click handler to.
        if (categroyThreeAdapter == null) {
            return;
        }

        // Set again on each response. It shows the item in a dialog, and confirming opens the add
        // screen for that item.
        categroyThreeAdapter.setClick(new CategroyThreeAdapter.Click() {
            @Override
            public void getClik(String title, String img, String content, String groupname, int groupid) {
                AlertDialog alertDialog = new AlertDialog.Builder( getActivity()).create();
                View inflate = View.inflate(getActivity(), R.layout.categroy_three_alg, null);
                TextView name=inflate.findViewById(R.id.tv_title);
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                window.setGravity(Gravity.CENTER);
                // Insets the dialog content by 150 pixels on the left, top and right.
                window.getDecorView().setPadding(150,150,150,0);
                alertDialog.setView(inflate);
                alertDialog.show();
                ImageView close = (ImageView) inflate.findViewById(R.id.personnelinfo_close);
                ImageView touxiang=inflate.findViewById(R.id.image);
                TextView neirong=inflate.findViewById(R.id.nei);

                RelativeLayout queding = (RelativeLayout) inflate.findViewById(R.id.personnelinfo_queding);
                name.setText(title);
                Log.i("TAG",img+"好的呃呃呃呃hhhhhh"+img);
                // The image is loaded only for a non-empty URL; otherwise the ImageView keeps what
                // the layout gives it.
                if (img != null && !img.equals("")){
                    Glide.with(getActivity()).load(img).into(touxiang);
                }
                neirong.setText(content);
                alertDialog.setView(inflate);
                alertDialog.show();
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                    }
                });
                queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the displayed title as "name", the item's category name as "type"
                        // and its category id as "groupid".
                        Intent intent = new Intent(getActivity(), AddCategroyActivity.class);
                        intent.putExtra("name",name.getText().toString());
                        intent.putExtra("type",groupname);
                        intent.putExtra("groupid",groupid);
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
            }
        });
    }
    @Override
    public void showError(ErrorBody error) {
        // Stops both indicators without checking which one is running.
        categroySm.finishRefresh();
        categroySm.finishLoadmore();
    }

    /**
     * Stops only the indicator that is currently active, either refresh or load-more.
     */
    public void finishReresh(){
        if (categroySm.isRefreshing()){
            categroySm.finishRefresh();
        }
        if (categroySm.isLoading()){
            categroySm.finishLoadmore();
        }
    }
}

/*
 * Lets the user pick a goods item from a category tree and returns the choice to the calling
 * activity as a RESULT_OK Intent. On start it asks one presenter for the category tree, which
 * `getShow` receives. It also asks another for a page of goods, which `getGoodShow` receives. From
 * the tree it fills a vertical list of first-level categories and a horizontal row of second-level
 * ones, and selecting either reloads the goods grid. A typed search fills the same grid through
 * `getSelectShow` instead. `vegetableCategoryId` and `page` are shared state read by every
 * `ThreeView` request. `threeList` is the one list behind the goods adapter, so each callback
 * clears or appends to it in place and then notifies the adapter.
 */
package com.oblevik.app.merchant_manager.module.view.goods.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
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

/**
 * Acts as the callback target for four presenters: `getShow` gets the category tree, `getGoodShow`
 * gets a page of goods for a category, and `getSelectShow`/`getSelectShowRemind` get search
 * results; `getGood` receives nothing here.
 */
public class CategroyAddActivity extends BaseActivity implements GoodView, ShowView, GoodShowView, SelectShowView {
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.gategroy_rc)
    RecyclerView gategroyRc;
    @BindView(R.id.categroy_one_rc)
    RecyclerView categroyOneRc;
    @BindView(R.id.categroy_two_rc)
    XRecyclerView categroyTwoRc;
    @BindView(R.id.categroy_sm)
    SmartRefreshLayout categroySm;
    @BindView(R.id.mEd_search)
    EditText mEdSearch;
    @BindView(R.id.mTv_search)
    Button mTvSearch;
    @BindView(R.id.xian)
    TextView xian;
    private List<String> list;
    private CategroyOneAdapter categroyOneAdapter;
    private CategroyTwoAdapter categroyTwoAdapter;
    private String token;
    private List<GgBean> oneList;
    private List<GgBean> twoList;
    /**
     * Created once and never reassigned, because `CategroyThreeAdapter` is built over this same
     * list object; later pages clear or append to it and then call `notifyDataSetChanged`.
     */
    private List<InfoBean> threeList = new ArrayList<>();
    private GoodShowPresenter goodShowPresenter;
    private CategroyThreeAdapter categroyThreeAdapter;
    @BindView(R.id.wr)
    RelativeLayout wr;
    int j = 0;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.rrr)
    RelativeLayout rrr;
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        close.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_categroy_add;
    }

    /**
     * The token is read first because every request built in this class includes it. The category
     * request is fired before the goods request, and both return asynchronously. The goods request
     * uses `vegetableCategoryId` 0, so the grid can fill with all goods before the tree arrives.
     * The second-level row starts hidden.
     */
    @Override
    protected void initView() {
        token = SharedUtils.getString(getActivity(), "token", "");
        ShowPresenter presenter = new ShowPresenterImp(new HomeModel(), this);
        goodShowPresenter = new GoodShowPresenterImp(new HomeModel(), this);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        presenter.getSuccess(params);
        gategroyRc.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        categroyOneRc.setVisibility(View.GONE);
        vegetableCategoryId=0;
        ThreeView();
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        categroyOneRc.setLayoutManager(ll);
        categroyTwoRc.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Resetting `page` to 1 makes `getGoodShow` replace the grid contents instead of appending
        // to them.
        categroySm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                page2=1;
                ThreeView();
            }
        });
        // `getGoodShow` appends when `page` is above 1. For example, after two load-mores `page`
        // is 3, so the request asks for `pageNum` 3 with 10 items, and these are added after the
        // 20 already shown.
        categroySm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (searching) {
                    categroySm.finishLoadmore();
                    return;
                }
                page++;
                page2++;
                ThreeView();
            }
        });
    }

    /**
     * Only the close view is handled; it finishes without setting a result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            default:
        }
    }

    int vegetableCategoryId;
    int page=1;
    int page2=1;
    boolean searching = false;
    /**
     * Sends a goods-page request built from the current `vegetableCategoryId` and `page`, so
     * callers must set those two fields first. The page size is fixed at 10, and the reply arrives
     * in `getGoodShow`.
     */
    public void ThreeView(){
        searching = false;
        Map<String,RequestBody> map=new HashMap<>();
        map.put("token",TransformUtils.convertToRequestBody(token));
        map.put("vegetableCategoryId",TransformUtils.convertToRequestBody(vegetableCategoryId+""));
        Log.i("TAG", vegetableCategoryId+"szx");
        map.put("pageNum",TransformUtils.convertToRequestBody(page+""));
        map.put("pageSize",TransformUtils.convertToRequestBody("10"));
        goodShowPresenter.getSuccess(map);
    }

    /**
     * An empty field only shows a toast and sends no request. Setting `page` to 1 makes
     * `getSelectShow` replace the grid. `vegetableCategoryId` is left unchanged, so a later
     * pull-to-refresh goes back to category browsing.
     */
    @OnClick(R.id.mTv_search)
    public void onViewClicked() {
        String s = mEdSearch.getText().toString();
        if (s.equals("")){
            showLongToast("请输入内容");
        }else {
            page=1;
            searching = true;
            vegetableName = s;
            getSelect();
        }
    }

    @Override
    public void getGood(GoodBean bean) {

    }

    /**
     * Chooses what the second-level row shows from `twoList`, which must already exist, so
     * `getShow` has to have run. If the first entry has id 0, the row is hidden and no request is
     * sent here. Otherwise the row shows `twoList`, the first child is selected and its goods are
     * requested. For example, first-level id 5 with children 12 and 13 gives `twoList` [12, 13],
     * so goods for 12 are loaded. An empty list hides the row and requests goods for the current
     * `vegetableCategoryId`, which is the parent id set by the first-level click.
     */
    public void getAdapter(){
        if (twoList.size()>0){
            if (twoList.get(0).getId()==0){
                categroyOneRc.setVisibility(View.GONE);
            }else {
                categroyOneRc.setVisibility(View.VISIBLE);
                categroyTwoAdapter = new CategroyTwoAdapter(getActivity(), twoList);
                categroyOneRc.setAdapter(categroyTwoAdapter);
                vegetableCategoryId=twoList.get(0).getId();
                Log.i("TAG", vegetableCategoryId+"看看是不死一上来就走了");
                categroyTwoAdapter.notifyDataSetChanged();
                ThreeView();
                categroyTwoAdapter.getFasle();
                // Picking a child sets its id as the category and restarts at page 1, so the grid
                // is replaced.
                categroyTwoAdapter.setTwoClick(new CategroyTwoAdapter.TwoClick() {
                    @Override
                    public void getTwoClick(int j) {
                        Log.i("TAG", j+"水瓶座");
                        vegetableCategoryId=j;
                        page=1;
                        ThreeView();
                    }
                });
            }
        }else {
            categroyOneRc.setVisibility(View.GONE);
            ThreeView();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Rebuilds both lists on every reply.
     */
    @Override
    public void getShow(ShowBean bean) {
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        Log.i("TAG",  bean.getData().size() + "今天周六");
        if (bean.isResult()) {
            if (bean.getData().size() > 0) {
                oneList.clear();
                twoList.clear();
                List<ShowBean.DataBean> data = bean.getData();
                // Entry 0 is an "all" item with id 0, followed by one entry per first-level
                // category with its real id.
                oneList.add(new GgBean("全部",0));
                for (int i = 0; i < bean.getData().size(); i++) {
                    String name = bean.getData().get(i).getVegetableCategoryName();
                    oneList.add(new GgBean(name,bean.getData().get(i).getId()));
                }


                twoList.clear();
                // The placeholder with id 0 sits first, so the initial `getAdapter` call hides the
                // second-level row. Children are added after it only for the category whose id is
                // 1.
                twoList.add(new GgBean("",0));
                for (int i = 0; i < bean.getData().size(); i++) {
                    for (int j = 0; j < bean.getData().get(i).getChildCategory().size(); j++) {
                        if (data.get(i).getId()==1){
                            twoList.add(new GgBean(bean.getData().get(i).getChildCategory().get(j).getVegetableCategoryName(),
                                    bean.getData().get(i).getChildCategory().get(j).getId()));
                        }

                    }
                }
                categroyOneAdapter = new CategroyOneAdapter(getActivity(), oneList);
                getAdapter();
                gategroyRc.setAdapter(categroyOneAdapter);
                categroyOneAdapter.setFalse();
                // `i` is compared against 0 for "all" and against children's `parentId`, so it is
                // a category id, not a list position. With 0 the row is hidden and all goods are
                // requested. Otherwise the id is only stored, and the goods request comes from
                // `getAdapter`. The listener captures this `bean`, so clicks keep using the tree
                // from this reply.
                categroyOneAdapter.setClick(new CategroyOneAdapter.Click() {
                    @Override
                    public void getClick(int i) {
                        page=1;
                        twoList.clear();
                        if (i == 0) {
                            categroyOneRc.setVisibility(View.GONE);
                            vegetableCategoryId=0;
                            ThreeView();
                        } else {
                            categroyOneRc.setVisibility(View.VISIBLE);
                            categroyTwoRc.setVisibility(View.VISIBLE);
                            vegetableCategoryId=i;
                        }
                        // Collects every child whose `parentId` equals the clicked id, searching
                        // across all first-level entries.
                        for (int a = 0; a < bean.getData().size(); a++) {
                            for (int j = 0; j < bean.getData().get(a).getChildCategory().size(); j++) {
                                if (bean.getData().get(a).getChildCategory().get(j).getParentId()==i){
                                    twoList.add(new GgBean(bean.getData().get(a).getChildCategory().get(j).getVegetableCategoryName(),
                                            bean.getData().get(a).getChildCategory().get(j).getId()));
                                }

                            }
                        }
                        getAdapter();
                    }
                });
            }
        }
    }


    /**
     * Shared error path for every presenter. The refresh and load-more indicators are stopped
     * first so they don't keep spinning after a failed request.
     */
    @Override
    public void showError(ErrorBody errorBody) {
        finishReresh();
        showLongToast(errorBody.getMsg());
    }

    /**
     * Finishes only whichever of the two states is active.
     */
    public void finishReresh() {
        if (categroySm.isRefreshing()) {
            categroySm.finishRefresh();
        }
        if (categroySm.isLoading()) {
            categroySm.finishLoadmore();
        }
    }

    /**
     * The first non-empty page creates the adapter over `threeList`. After that, page 1 replaces
     * the items and any later page appends them. An empty page 1 hides the grid, while an empty
     * later page leaves the loaded items in place. Each item stores the goods id as its last
     * value, which a click later returns as `groupid`.
     */
    @Override
    public void getGoodShow(GoodShowBean bean) {
        finishReresh();
        List<GoodShowBean.DataBeanX.DataBean> list = bean.getData().getData();
        Log.i("TAG", list.size() + "真的很烦");
        if (bean.isResult()) {
            if (list.size() > 0) {
                categroyTwoRc.setVisibility(View.VISIBLE);
                if (categroyThreeAdapter == null) {
                    for (int i = 0; i < list.size(); i++) {
                        threeList.add(new InfoBean(list.get(i).getGoodsName(), list.get(i).getGoodsImg(), "", list.get(i).getCategoryName(),list.get(i).getGoodsId()));
                    }
                    categroyThreeAdapter = new CategroyThreeAdapter(getActivity(), threeList);
                    categroyTwoRc.setAdapter(categroyThreeAdapter);
                    categroyThreeAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        threeList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            threeList.add(new InfoBean(list.get(i).getGoodsName(), list.get(i).getGoodsImg(), "", list.get(i).getCategoryName(),list.get(i).getGoodsId()));
                        }
                        categroyThreeAdapter.notifyDataSetChanged();

                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            threeList.add(new InfoBean(list.get(i).getGoodsName(), list.get(i).getGoodsImg(), "", list.get(i).getCategoryName(),list.get(i).getGoodsId()));
                        }
                    }
                    categroyThreeAdapter.notifyDataSetChanged();
                }
            } else {
                if (page == 1&&list.size()==0) {
                    categroyTwoRc.setVisibility(View.GONE);
                }
            }
        }
        // the adapter is only created once a non-empty page has arrived
        if (categroyThreeAdapter == null) {
            return;
        }
        // The listener is set again after every reply. Picking an item returns its name, its
        // `categroyTwoName` as `type` and its `id` as `groupid`, then closes.
        categroyThreeAdapter.setClick(new CategroyThreeAdapter.Click() {
            @Override
            public void getClik(String s,String categroyOneId,String categroyName,String categroyTwoName,int id) {
                Intent intent=new Intent(CategroyAddActivity.this,AddCategroyActivity.class);
                intent.putExtra("name",s);
                intent.putExtra("type",categroyTwoName);
                intent.putExtra("groupid",id);
                getActivity().setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
    /**
     * Holds the last searched text; only `onViewClicked` sets it, always to a non-empty value.
     */
    String vegetableName = "";
    /**
     * A new presenter is created for each search. Fields are added only when `vegetableName` is
     * non-empty, and `onViewClicked` guarantees that before calling.
     */
    public void getSelect(){
        Map<String, RequestBody> params = new HashMap<>();
        if (!vegetableName.equals("")){
            params.put("token",TransformUtils.convertToRequestBody(token));
            params.put("vegetableName",TransformUtils.convertToRequestBody(vegetableName));
        }
        SelectShowPresenterImp selectShowPresenter=new SelectShowPresenterImp(new HomeModel(),this);
        selectShowPresenter.getSuccess(params);
    }
    /**
     * Uses the same create, replace or append scheme as `getGoodShow`, keyed on `page`. As there,
     * the item's last value is the goods id, so a picked search row returns its own good as
     * `groupid`.
     */
    @Override
    public void getSelectShow(SelectShowBean bean) {
        finishReresh();
        List<SelectShowBean.DataBean> list = bean.getData();
        if (bean.isResult()) {
            if (list.size() > 0) {
                categroyTwoRc.setVisibility(View.VISIBLE);
                if (categroyThreeAdapter == null) {
                    for (int i = 0; i < list.size(); i++) {
                        threeList.add(new InfoBean(list.get(i).getGoodsName(),list.get(i).getGoodsImg(), "", list.get(i).getCategoryName(),list.get(i).getGoodsId()));
                    }
                    categroyThreeAdapter = new CategroyThreeAdapter(getActivity(), threeList);
                    categroyTwoRc.setAdapter(categroyThreeAdapter);
                    categroyThreeAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        threeList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            threeList.add(new InfoBean(list.get(i).getGoodsName(),list.get(i).getGoodsImg(), "", list.get(i).getCategoryName(),list.get(i).getGoodsId()));
                        }
                        categroyThreeAdapter.notifyDataSetChanged();

                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            threeList.add(new InfoBean(list.get(i).getGoodsName(),list.get(i).getGoodsImg(), "", list.get(i).getCategoryName(),list.get(i).getGoodsId()));
                        }
                        categroyThreeAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // When the search finds nothing on page 1, the grid is hidden and a dialog lets
                // the user return the typed text as a new entry.
                if (page == 1&&list.size()==0) {
                    categroyTwoRc.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    final AlertDialog alertDialog = builder.create();
                    View rootView = View.inflate(getActivity(), R.layout.categroy_three_alg2, null);
                    final Window window = alertDialog.getWindow();
                    window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                    window.setGravity(Gravity.CENTER);
                    // The padding is in pixels: 150 on the left, top and right, and 0 at the
                    // bottom.
                    window.getDecorView().setPadding(150, 150, 150, 0);
                    alertDialog.setContentView(rootView);

                    /*获取弹出窗确定按钮*/
                    RelativeLayout btnConfirm = (RelativeLayout) rootView.findViewById(R.id
                            .personnelinfo_queding);

                    /*获取弹出窗关闭按钮*/
                    ImageView btnClose = (ImageView) rootView.findViewById(R.id.personnelinfo_close);

                    btnClose.setOnClickListener((v) -> alertDialog.dismiss());
                    alertDialog.setView(rootView);
                    alertDialog.show();
                    // The text is read from the search field when confirm is clicked, so edits
                    // made after searching are included. No `groupid` is added, and `type` is a
                    // fixed label.
                    btnConfirm.setOnClickListener((v) -> {
                        String s = mEdSearch.getText().toString();
                        Intent intent=new Intent(CategroyAddActivity.this,AddCategroyActivity.class);
                        intent.putExtra("name",s);
                        intent.putExtra("type","品类库");
                        alertDialog.dismiss();
                        getActivity().setResult(RESULT_OK,intent);
                        finish();
                    });

                }
            }
        }
        // Reinstalls the same return-on-click behaviour as `getGoodShow` whenever an adapter
        // exists.
        if (categroyThreeAdapter != null) {
            categroyThreeAdapter.setClick(new CategroyThreeAdapter.Click() {
                @Override
                public void getClik(String s,String categroyOneId,String categroyName,String categroyTwoName,int id) {
                    Intent intent=new Intent(CategroyAddActivity.this,AddCategroyActivity.class);
                    intent.putExtra("name",s);
                    intent.putExtra("type",categroyTwoName);
                    intent.putExtra("groupid",id);
                    getActivity().setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
        Log.i("TAG", bean.getData().size() + "好的呃呃呃呃");
    }


    /**
     * Shows the same create-new dialog as an empty search. It reads nothing from `bean1` except
     * `isResult`.
     */
    @Override
    public void getSelectShowRemind(SelectShowBeanRemind bean1) {
        if (bean1.isResult()){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final AlertDialog alertDialog = builder.create();
            View rootView = View.inflate(getActivity(), R.layout.categroy_three_alg2, null);
            final Window window = alertDialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(150, 150, 150, 0);
            alertDialog.setContentView(rootView);

                    /*获取弹出窗确定按钮*/
            RelativeLayout btnConfirm = (RelativeLayout) rootView.findViewById(R.id
                    .personnelinfo_queding);

                    /*获取弹出窗关闭按钮*/
            ImageView btnClose = (ImageView) rootView.findViewById(R.id.personnelinfo_close);

            btnClose.setOnClickListener((v) -> alertDialog.dismiss());
            alertDialog.setView(rootView);
            alertDialog.show();
            btnConfirm.setOnClickListener((v) -> {
                String s = mEdSearch.getText().toString();
                Intent intent=new Intent(CategroyAddActivity.this,AddCategroyActivity.class);
                intent.putExtra("name",s);
                intent.putExtra("type","品类库");
                alertDialog.dismiss();
                getActivity().setResult(RESULT_OK,intent);
                finish();
            });
        }
    }


}

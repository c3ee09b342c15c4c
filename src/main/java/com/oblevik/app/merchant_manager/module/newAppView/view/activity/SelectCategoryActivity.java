/*
 * Lets a merchant choose up to five third-level items through a two-level category picker and a
 * keyword search, then submits their ids through the presenter. The first-level list comes back in
 * firstCategory, which auto-selects the first second-level category. Each second-level choice
 * loads pages of items into flowlayout through getScondData and threeCategory. Tapping an item
 * adds or removes it in readySelectList, the shared selection that the five strip TextViews mirror
 * via setGvAdapter. Search results reuse the same request with the type "search" and render in a
 * separate panel. After a successful save, an event is posted and the screen closes.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.AddCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ChangeXFDFgBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FirstCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ReadySelectBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ThreeCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.SelectCategoryFgPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.SelectCategoryAddIview;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCategoryActivity extends BaseActivity implements SelectCategoryAddIview {
    @BindView(R.id.selectFirst)
    TextView selectFirst;
    @BindView(R.id.selectSecond)
    TextView selectSecond;
    /**
     * Rebuilt on every spinner tap by initSpinner1 or initSpinner2, so it always holds the popup
     * for the level that was tapped last.
     */
    private SpineropWindow2<String> mSpinerPopWindow;
    /**
     * Raw first-level categories; index i here matches index i in list, which is what lets the
     * spinner position pick the right entry.
     */
    List<FirstCategoryEntity.DataBean> listFirst = new ArrayList<>();
    /**
     * Children of the currently chosen first-level category; initSpinner2 indexes into it by popup
     * position, so it must stay in step with listScond.
     */
    List<FirstCategoryEntity.DataBean.ChildBean> child = new ArrayList<>();
    /**
     * Names shown in the first-level popup, filled in firstCategory in the same order as
     * listFirst.
     */
    List<String> list = new ArrayList<>();
    /**
     * Names shown in the second-level popup, built from child in the same order.
     */
    List<String> listScond = new ArrayList<>();
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.readySelectTv1)
    TextView readySelectTv1;
    @BindView(R.id.readySelectTv2)
    TextView readySelectTv2;
    @BindView(R.id.readySelectTv3)
    TextView readySelectTv3;
    @BindView(R.id.readySelectTv4)
    TextView readySelectTv4;
    @BindView(R.id.readySelectTv5)
    TextView readySelectTv5;
    @BindView(R.id.horis)
    HorizontalScrollView horis;
    /**
     * Items the merchant has picked. The tag click handlers refuse a sixth entry and getFreshTitle
     * stops at five, so it never outgrows the five strip TextViews.
     */
    List<ReadySelectBean> readySelectList = new ArrayList<>();
    //页码
    int page = 1;
    SelectCategoryFgPresenter selectCategoryFgPresenter;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Second-level category id reused by refresh and load-more, so paging always continues the
     * last chosen category.
     */
    private String cateId;

    /**
     * Items backing flowlayout; page 1 replaces it and later pages append to it, so tag positions
     * match indices here.
     */
    List<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean> data = new ArrayList<>();
    //文字列表
    List<TextView> textViewList = new ArrayList<>();


    //toobar
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_right)
    TextView baseRight;
    //搜索框
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.searchRecyclerView)
    TagFlowLayout searchRecyclerView;
    @BindView(R.id.searchLl)
    LinearLayout searchLl;
    @BindView(R.id.defaultLl)
    LinearLayout defaultLl;

    /**
     * Sets up the status bar and the save button, creates the presenter, requests the server's
     * current titles and the first-level categories, and fills textViewList.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        TextView titleRight = getToolbarRight();
        if (titleRight != null) {
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setText("保存");
            titleRight.setTextColor(getResources().getColor(R.color.green_439422));
            titleRight.setOnClickListener((View v) -> {
                // Collects ids in strip order, e.g. two picked items give a two-element id list
                // passed to addCategory.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < readySelectList.size(); i++) {
                    String id = readySelectList.get(i).getId();
                    list.add(id);
                }
                selectCategoryFgPresenter.addCategory(list);
            });
        }
        selectCategoryFgPresenter = new SelectCategoryFgPresenter(provider, this);
        //获取标题信息
        selectCategoryFgPresenter.getFreshTitleData();
        selectCategoryFgPresenter.getFirstData();
        // initEvent attaches remove listeners only to TextViews already in this list, so it must
        // be filled before initData runs.
        textViewList.add(readySelectTv1);
        textViewList.add(readySelectTv2);
        textViewList.add(readySelectTv3);
        textViewList.add(readySelectTv4);
        textViewList.add(readySelectTv5);

    }

    /**
     * Wires the category pickers, strip removal, search box, item tap handling and paging
     * listeners.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initEvent();
        //给搜索框添加点击事件
        addOnEditClick();
        showReadySeletData();
        //上啦加载下拉刷新
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page of the same cateId; if it fails, onError steps
                // page back so the same page is requested again.
                page++;
                selectCategoryFgPresenter.getScondData(page + "", cateId, "", "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; threeCategory then replaces data instead of
                // appending to it.
                page = 1;
                selectCategoryFgPresenter.getScondData(page + "", cateId, "", "");
            }
        });

    }

    @Override
    public int getRootView() {
        return R.layout.activity_select_category;
    }

    private void initEvent() {
        // Both pickers dim the window to half opacity and show a full-width popup at the bottom;
        // -1 is the MATCH_PARENT width.
        selectFirst.setOnClickListener((View view) -> {
            initSpinner1(list);
            //弹出窗口时  屏幕背景变暗
            backgroundAlpha((float) 0.5);
            //设置宽度
            mSpinerPopWindow.setWidth(-1);
            //显示
            mSpinerPopWindow.showAtLocation(selectSecond, Gravity.BOTTOM, 0, 0);

        });
        selectSecond.setOnClickListener((View view) -> {
            initSpinner2(listScond);
            //弹出窗口时  屏幕背景变暗
            backgroundAlpha((float) 0.5);
            //设置宽度
            mSpinerPopWindow.setWidth(-1);
            //显示
            mSpinerPopWindow.showAtLocation(selectSecond, Gravity.BOTTOM, 0, 0);

        });
        // Tapping strip slot i removes selection i. A slot is visible only while that index
        // exists, so the removal targets a valid entry.
        for (int i = 0; i < textViewList.size(); i++) {
            TextView view = textViewList.get(i);
            int visibility = view.getVisibility();
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readySelectList.remove(finalI);
                    // Reloads page 1 of the current category so its tags are drawn again against
                    // the shortened selection.
                    page = 1;
                    selectCategoryFgPresenter.getScondData(page + "", cateId, "", "");
                    setGvAdapter();
                    //讲准备发布的商品重新刷新  然后拿到准备发布的集合的列表  遍历判断adatper里面的列表  如果id相同则去掉对号
                    if (searchLl.getVisibility() == View.VISIBLE) {
                        page = 1;
                        selectCategoryFgPresenter.getScondData(page + "", "", search.getText().toString(), "search");
                    }


                }
            });
        }
    }

    /**
     * 搜索框输入监听
     */
    private void addOnEditClick() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box switches back to the category panel; any other text starts a
                // fresh page-1 search with no category id.
                if (s.length() == 0) {
                    searchLl.setVisibility(View.GONE);
                    defaultLl.setVisibility(View.VISIBLE);
                } else {
                    //获取数据
                    page = 1;
                    selectCategoryFgPresenter.getScondData(page + "", "", s.toString(), "search");
                }
            }
        });
        search.setOnClickListener((View view) -> {

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to views in the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(Object object) {

    }

    /**
     * Only a successful result acts: it shows the server message, posts ChangeXFDFgBean(true) on
     * the default EventBus for other subscribers, and closes the screen. A failed result does
     * nothing.
     */
    @Override
    public void addReuslt(AddCategoryEntity addCategoryEntity) {
        if (addCategoryEntity == null) {
            return;
        }
        if (addCategoryEntity.isResult()) {
            showToast(addCategoryEntity.getMsg());
            EventBus.getDefault().post(new ChangeXFDFgBean(true));
            finishSelf();
        }


    }

    /**
     * Fills the first-level names, labels the first category, collects its children's names, and
     * loads page 1 of the first child when one exists.
     */
    @Override
    public void firstCategory(FirstCategoryEntity firstCategoryEntity) {
        if (firstCategoryEntity == null) {
            return;
        }
        if (firstCategoryEntity.isResult()) {
            listFirst = firstCategoryEntity.getData();
            list.clear();
            for (int i = 0; i < firstCategoryEntity.getData().size(); i++) {
                list.add(firstCategoryEntity.getData().get(i).getCateName());
            }
            if (list.size() > 0) {
                selectFirst.setText(list.get(0));
                //一级列表的第一个children
                child = listFirst.get(0).getChild();
                for (int i = 0; i < child.size(); i++) {
                    listScond.add(child.get(i).getCateName());
                }
            }
            // The id is read from the first child of the first category, the same child whose name
            // was just shown in selectSecond.
            if (listScond.size() > 0) {
                selectSecond.setText(listScond.get(0));
                //获取第一个二级标题的id
                String cateId = firstCategoryEntity.getData().get(0).getChild().get(0).getCateId();
                this.cateId = cateId;
                page = 1;
                selectCategoryFgPresenter.getScondData(page + "", cateId, "", "");
            }
        }
    }

    /**
     * 选择一级
     *
     * @param li_data
     */
    private void initSpinner1(List<String> li_data) {
        // Picking position p shows listFirst[p], switches child to its children, auto-selects the
        // first child and loads page 1 of it. It then rebuilds listScond so the next second-level
        // popup lists these children.
        mSpinerPopWindow = new SpineropWindow2<String>(getActivity(), li_data, (AdapterView<?> parent, View clickedView, int position, long id) -> {
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1f);
            HadiShow(getActivity(), clickedView);
            selectFirst.setText(listFirst.get(position).getCateName());
            //选中的一级列表的children
            child = listFirst.get(position).getChild();
            // A first-level category with no children changes neither selectSecond nor cateId, so
            // the item list keeps showing the previous category.
            if (child.size() > 0) {
                selectSecond.setText(child.get(0).getCateName());
                //获取第一个二级标题的id
                String cateId = child.get(0).getCateId();
                this.cateId = cateId;
                page = 1;
                selectCategoryFgPresenter.getScondData(page + "", cateId, "", "");
            }
            listScond.clear();
            for (int i = 0; i < child.size(); i++) {
                listScond.add(child.get(i).getCateName());
            }
        });
        mSpinerPopWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * 选择二级
     *
     * @param li_data
     */
    private void initSpinner2(List<String> li_data) {
        // Position p comes from listScond, which is built from child in the same order, so
        // child[p] is the tapped category; its id becomes cateId and page 1 is loaded.
        mSpinerPopWindow = new SpineropWindow2<String>(getActivity(), li_data, (AdapterView<?> parent, View clickedView, int position, long id) -> {
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1f);
            HadiShow(getActivity(), clickedView);
            selectSecond.setText(child.get(position).getCateName());
            //获取选中的二级标题的id
            String cateId = child.get(position).getCateId();
            this.cateId = cateId;
            page = 1;
            selectCategoryFgPresenter.getScondData(page + "", cateId, "", "");
        });
        mSpinerPopWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    //设置添加屏幕的背景透明度
    private void backgroundAlpha(float bgAlpha) {
        // Applies alpha to the whole activity window; 0.5 dims it behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param context
     * @param view
     */
    private void HadiShow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns quietly when there is no view to take a window token from or no input service.
        if ((view == null) || (imm == null)) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘

    }

    /**
     * Stops any refresh or load-more spinner first, for every result type, then routes the result
     * to the search panel or the category list.
     */
    @Override
    public void threeCategory(ThreeCategoryEntity threeCategoryEntity, String type) {
        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
        }
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
        if ("search".equals(type)) {
            showSearchView(threeCategoryEntity);
            return;
        }
        // Example: page 1 with 20 items makes data those 20; page 2 with 20 more appends them,
        // giving 40.
        if (page == 1) {
            data.clear();
            data = threeCategoryEntity.getData().getPageVegetableCollect().getData();

        } else {
            data.addAll(threeCategoryEntity.getData().getPageVegetableCollect().getData());

        }
        // Caps the library's own tag selection at five, matching the limit the click handlers
        // enforce.
        flowlayout.setMaxSelectCount(5);
        // An item is marked checked when its id matches any selected id; an item that matches none
        // keeps the flag it already had.
        for (int i = 0; i < data.size(); i++) {
            ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean dataBean = data.get(i);
            String vegetableCollectionId = dataBean.getVegetableCollectionId();
            for (int j = 0; j < readySelectList.size(); j++) {
                if (vegetableCollectionId.equals(readySelectList.get(j).getId())) {
                    //说明找到了
                    dataBean.setIsCheck(true);
                } else {
                    if (!dataBean.getIsCheck()) {
                        dataBean.setIsCheck(false);
                    }
                }
            }

        }
        setChildAdapter();
    }

    /**
     * Builds a fresh adapter over data on each call so every tag is drawn again with its current
     * check flag.
     */
    private void setChildAdapter() {
        TagAdapter<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean> adpter = new TagAdapter<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean dataBean) {

                LogUtils.getLogInstanse().showLogInFo("----------position=" + position);
                TextView tv = (TextView) LayoutInflater.from(SelectCategoryActivity.this).inflate(R.layout.flow_layout, flowlayout, false);
                // A label shows the name alone when the spec is null or empty, otherwise name plus
                // spec in brackets, e.g. "Tomato" and "1kg" give "Tomato(1kg)".
                if (dataBean.getSpecifinfo() == null || dataBean.getSpecifinfo().equals("")) {
                    tv.setText(dataBean.getVegetableCollectionName());
                } else {
                    tv.setText(dataBean.getVegetableCollectionName() + "(" + dataBean.getSpecifinfo() + ")");
                }
                // Checked items get the green background and text; all others get the normal look.
                if (dataBean.getIsCheck()) {
                    tv.setBackgroundResource(R.drawable.checked_bg);
                    tv.setTextColor(getResources().getColor(R.color.green_09bb07));

                } else {
                    tv.setBackgroundResource(R.drawable.normal_bg);
                    tv.setTextColor(getResources().getColor(R.color.black_201C02));
                }


                return tv;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

            }
        };
        flowlayout.setAdapter(adpter);

    }

    /**
     * Seeds the selection with items the server already lists, skipping ids already present, then
     * redraws the strip.
     */
    @Override
    public void getFreshTitle(XFDFreshTitleEntity xfdFreshTitleEntity) {
        if (readySelectList == null) {
            return;
        }
        if (xfdFreshTitleEntity.isResult()) {
            for (int i = 0; i < xfdFreshTitleEntity.getData().size(); i++) {
                // Stops once all five strip slots are taken, e.g. seven server items add only the
                // first five.
                if (readySelectList.size() >= textViewList.size()) {
                    break;
                }
                XFDFreshTitleEntity.DataBean dataBean = xfdFreshTitleEntity.getData().get(i);
                boolean exists = false;
                for (int j = 0; j < readySelectList.size(); j++) {
                    if (readySelectList.get(j).getId().equals(dataBean.getVegetableCollectionId())) {
                        exists = true;
                    }
                }
                if (!exists) {
                    readySelectList.add(new ReadySelectBean(dataBean.getVegetableCollectionName(), dataBean.getVegetableCollectionId()));
                }
            }
            setGvAdapter();
        }

    }

    /**
     * Shows the search panel in place of the category panel, marks results already selected, and
     * renders them with their own tap handler.
     */
    private void showSearchView(ThreeCategoryEntity threeCategoryEntity) {
        searchLl.setVisibility(View.VISIBLE);
        defaultLl.setVisibility(View.GONE);
        // Search results stay in this local list and are never merged into data, so paging does
        // not touch them.
        List<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean> searchData = threeCategoryEntity.getData().getPageVegetableCollect().getData();
        for (int i = 0; i < searchData.size(); i++) {
            ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean dataBean = searchData.get(i);
            String vegetableCollectionId = dataBean.getVegetableCollectionId();
            for (int j = 0; j < readySelectList.size(); j++) {
                if (vegetableCollectionId.equals(readySelectList.get(j).getId())) {
                    //说明找到了
                    dataBean.setIsCheck(true);
                } else {
                    if (!dataBean.getIsCheck()) {
                        dataBean.setIsCheck(false);
                    }
                }
            }

        }
        //search
        TagAdapter<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean> adapter = new TagAdapter<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean>(searchData) {
            @Override
            public View getView(FlowLayout parent, int position, ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean ss) {
                LogUtils.getLogInstanse().showLogInFo("----------position=" + position);
                TextView tv = (TextView) LayoutInflater.from(SelectCategoryActivity.this).inflate(R.layout.flow_layout, flowlayout, false);
                if (ss.getSpecifinfo() == null || ss.getSpecifinfo().equals("")) {
                    tv.setText(ss.getVegetableCollectionName());
                } else {
                    tv.setText(ss.getVegetableCollectionName() + "(" + ss.getSpecifinfo() + ")");
                }
                if (ss.getIsCheck()) {
                    tv.setBackgroundResource(R.drawable.checked_bg);
                    tv.setTextColor(getResources().getColor(R.color.green_09bb07));

                } else {
                    tv.setBackgroundResource(R.drawable.normal_bg);
                    tv.setTextColor(getResources().getColor(R.color.black_201C02));
                }


                return tv;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };

        searchRecyclerView.setAdapter(adapter);
        searchRecyclerView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the tapped result: unchecking drops its id from the selection, while
                // checking adds it with the bracketed spec label.
                ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean dataBean = searchData.get(position);
                boolean isCheck = dataBean.getIsCheck();
                String id = dataBean.getVegetableCollectionId();

                String name = "";
                if (dataBean.getSpecifinfo() == null || dataBean.getSpecifinfo().equals("")) {
                    name = dataBean.getVegetableCollectionName();
                } else {
                    name = dataBean.getVegetableCollectionName() + "(" + dataBean.getSpecifinfo() + ")";
                }

                if (isCheck) {
                    dataBean.setIsCheck(false);
                    //去除这个元素
                    for (int i = 0; i < readySelectList.size(); i++) {
                        if (readySelectList.get(i).getId().equals(id)) {
                            readySelectList.remove(i);

                            setGvAdapter();
                        }

                    }


                } else {
                    //先判断准备发布的集合里面的数量是否已经超过五个   超过的话  提示最大5个
                    if (readySelectList.size() == 5) {
                        // The cap check runs only when adding, so unchecking still works with five
                        // items selected.
                        showToast("最多只能添加五个菜品");
                        return false;
                    }
                    readySelectList.add(new ReadySelectBean(name, id));
                    setGvAdapter();
                    dataBean.setIsCheck(true);
                }
                // The flip to the default panel is undone at once, because showSearchView makes
                // the search panel visible again; the call re-renders the tags with the new flags.
                searchLl.setVisibility(View.GONE);
                defaultLl.setVisibility(View.VISIBLE);
                showSearchView(threeCategoryEntity);
                return false;
            }

        });


    }

    /**
     * Shows the message and stops spinners. A failed load-more steps page back, e.g. a failed page
     * 3 leaves page 2, so the next pull asks for page 3 again.
     */
    @Override
    public void onError(int code, String msg) {
        showToast(msg);

        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
            if (page > 1) {
                page--;
            }
        }
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }

    }

    /**
     * Handles taps on category items, adding or removing them in the selection within the
     * five-item cap and then redrawing the tags.
     */
    public void showReadySeletData() {
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean dataBean = data.get(position);
                boolean isCheck = dataBean.getIsCheck();
                String id = dataBean.getVegetableCollectionId();
                // Unlike the search panel, the stored strip name here is the bare name with no
                // spec suffix.
                String name = dataBean.getVegetableCollectionName();
                if (isCheck) {
                    dataBean.setIsCheck(false);
                    //去除这个元素
                    for (int i = 0; i < readySelectList.size(); i++) {
                        if (readySelectList.get(i).getId().equals(id)) {
                            readySelectList.remove(i);

                            setGvAdapter();
                        }

                    }


                } else {
                    //先判断准备发布的集合里面的数量是否已经超过五个   超过的话  提示最大5个
                    if (readySelectList.size() == 5) {
                        showToast("最多只能添加五个菜品");
                        return false;
                    }
                    readySelectList.add(new ReadySelectBean(name, id));
                    setGvAdapter();
                    dataBean.setIsCheck(true);
                }

                // Rebuilds the adapter so the tapped tag switches colour to match its new flag.
                setChildAdapter();

                return false;
            }
        });
    }

    /**
     * Shows the strip only when something is selected, hides all five slots, then fills and shows
     * one slot per entry, e.g. three selections show slots 0 to 2.
     */
    public void setGvAdapter() {
        if (readySelectList.size() > 0) {
            horis.setVisibility(View.VISIBLE);
        } else {
            horis.setVisibility(View.GONE);
        }
        for (int i = 0; i < textViewList.size(); i++) {
            textViewList.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < readySelectList.size(); i++) {
            TextView view = textViewList.get(i);
            view.setText(readySelectList.get(i).getName());
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title text for the action bar.
     */
    @Override
    public String initActionBar() {
        return "选择品类";
    }


}

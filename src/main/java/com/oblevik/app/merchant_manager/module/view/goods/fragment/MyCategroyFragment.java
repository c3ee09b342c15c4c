/*
 * Runs a two-pane goods screen: a ListView of groups and a three-column RecyclerView of goods,
 * both filled from GoodsPresenter callbacks. Each load (groups with all goods, one group's goods,
 * or a search) is stored in reload and then run. deleteGoodSuccess runs reload again, so a delete
 * refreshes whichever list was last asked for. Manage mode lives in isManager: setManager swaps
 * the bottom bars and redraws the current adapter so each row's delete mark follows it. Each list
 * callback turns a false result or null data into a toast and keeps the lists already shown.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.goods.LeftAdapter;
import com.oblevik.app.merchant_manager.module.adapter.goods.LeftRecyclerAdapter;
import com.oblevik.app.merchant_manager.module.adapter.goods.RightRecyclerAdapter;
import com.oblevik.app.merchant_manager.module.adapter.goods.SearchAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;
import com.oblevik.app.merchant_manager.module.modle.goods.GoodsModel;
import com.oblevik.app.merchant_manager.module.presenter.goods.GoodsPresenter;
import com.oblevik.app.merchant_manager.module.view.goods.add.AddCategroyActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.MyCommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * GoodsInfoActivity's "my goods" tab: the merchant's groups on the left (LeftAdapter marks the row
 * at mPosition), on the right all goods, a tapped group's goods or the search results. The bottom
 * bar adds goods (AddCategroyActivity) or enters the manage mode, where a tapped good is deleted
 * after a confirmation; "addGroup" opens ManagerGroupActivity. update() reloads from the start.
 */
public class MyCategroyFragment extends BaseFragment implements GoodView {
    /** The selected group's row. */
    public static int mPosition;

    @BindView(R.id.mEd_search)
    EditText mEdSearch;
    @BindView(R.id.mTv_search)
    TextView mTvSearch;
    @BindView(R.id.mRl_search_tv)
    RelativeLayout mRlSearchTv;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.mLinear)
    RelativeLayout mLinear;
    @BindView(R.id.mBtn_add)
    RelativeLayout mBtnAdd;
    @BindView(R.id.mBtn_delete)
    RelativeLayout mBtnDelete;
    @BindView(R.id.mBtn_delete_finish)
    RelativeLayout mBtnDeleteFinish;
    @BindView(R.id.mBtn_manager)
    RelativeLayout mBtnManager;
    @BindView(R.id.mBtn_finish)
    Button mBtnFinish;
    @BindView(R.id.mLinear_bottom)
    RelativeLayout mLinearBottom;
    @BindView(R.id.mRl)
    RelativeLayout mRl;
    @BindView(R.id.addGroup)
    TextView addGroup;
    @BindView(R.id.llBottomContainer)
    LinearLayout llBottomContainer;
    @BindView(R.id.rlMask)
    RelativeLayout rlMask;
    @BindView(R.id.leftRl)
    RelativeLayout leftRl;
    @BindView(R.id.mTv_line_bottom)
    TextView mTvLineBottom;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are let go when the
     * fragment's view is destroyed.
     */
    Unbinder unbinder;

    private RecyclerView goodsRv;
    private GoodsPresenter presenter;
    /**
     * Read once in initView and sent as is by every request here; it is an empty string when none
     * is saved.
     */
    private String token;
    private LeftAdapter leftAdapter;
    /**
     * Replaced by each category response that has a group list. The group click reads the id by
     * row index, so this must be the same list LeftAdapter shows.
     */
    private List<RespBusinessCategoryList.DataBeanX.CateListBean> cateList;
    /**
     * Stays false until mBtn_manager is tapped. It is read as rows bind and on each good's tap.
     */
    private boolean isManager;
    /** Reloads the list now shown, after a delete. */
    private Runnable reload;
    /**
     * Kept so the negative button and deleteGoodSuccess can dismiss it. Each tap in manage mode
     * replaces it with a new dialog.
     */
    private MyCommonDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_categroy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initView(View view) {
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        presenter = new GoodsPresenter(new GoodsModel(), this);
        goodsRv = view.findViewById(R.id.goodsRv);
        // Goods are laid out three per row.
        goodsRv.setLayoutManager(RecyclerManagerUtils.gridLayoutManager(getActivity(), 3));
        // mPosition is set before notifyDataSetChanged so LeftAdapter redraws with the tapped row
        // marked. The request then asks for that group's goods, page 1.
        listView.setOnItemClickListener((parent, item, i, id) -> {
            mPosition = i;
            leftAdapter.notifyDataSetChanged();
            // The id is captured in the lambda now, so a later reload asks for this group even
            // after cateList is replaced.
            String cateId = cateList.get(i).getCateId();
            reload = () -> presenter.getVegetableList(token, 1, cateId);
            reload.run();
        });
        update();
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mTvSearch.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        mBtnManager.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        addGroup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTv_search:
                // The text is trimmed first, so a blank or spaces-only entry stops with a toast
                // and leaves reload unchanged.
                String name = mEdSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast("请输入内容");
                    return;
                }
                // Stored as reload so a delete made on search results runs the same query again;
                // searching "abc" and deleting one hit fetches the "abc" results anew.
                reload = () -> presenter.getSearchVegetableList(token, 1, name);
                reload.run();
                break;
            case R.id.mBtn_add:
                startActivity(AddCategroyActivity.class);
                break;
            case R.id.addGroup:
                startActivity(ManagerGroupActivity.class);
                break;
            case R.id.mBtn_manager:
                setManager(true);
                break;
            case R.id.mBtn_finish:
                setManager(false);
                break;
        }
    }

    /** Reloads the groups and all goods, the first group selected. */
    public void update() {
        // Reset before the request, so the LeftAdapter built when the response arrives marks row 0
        // rather than a row index from the old list.
        mPosition = 0;
        // Every request in this fragment asks for page 1 only.
        reload = () -> presenter.getCategoryList(token, 1, null);
        reload.run();
    }

    private void setManager(boolean manager) {
        isManager = manager;
        // The bars swap: mLinear shows outside manage mode and mLinearBottom inside it.
        mLinear.setVisibility(manager ? View.GONE : View.VISIBLE);
        mLinearBottom.setVisibility(manager ? View.VISIBLE : View.GONE);
        // No adapter exists before the first response. Otherwise a redraw rebinds each row, so its
        // delete mark follows the new isManager.
        if (goodsRv.getAdapter() != null) {
            goodsRv.getAdapter().notifyDataSetChanged();
        }
    }

    /** In manage mode a good's tap asks to delete it (the goods of a group or a search carry their ids). */
    private void onGoodClick(String vegeId, String vegeName) {
        // Outside manage mode a good's tap does nothing.
        if (!isManager) {
            return;
        }
        deleteDialog = new MyCommonDialog(getActivity(), "deleteGoods", vegeName);
        deleteDialog.setPositive("确定").setTitle("").setMessage(vegeName).setOnClickBottomListener(new MyCommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The delete is sent as two multipart parts, the token and the good's vegeId, each
                // turned into a RequestBody.
                Map<String, RequestBody> map = new HashMap<>();
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("vegeId", TransformUtils.convertToRequestBody(vegeId));
                presenter.deleteGood(map);
            }

            // The listener interface requires these other overloads, and this dialog leaves them
            // empty.
            @Override
            public void onPositiveClick(String value1, String value2, String value3, String value4, String value5) {

            }

            @Override
            public void onNegtiveClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void onPositiveClick(String name) {

            }
        }).show();
    }

    private void showDeleteMark(View mark) {
        // A row without a mark view is left alone.
        if (mark != null) {
            mark.setVisibility(isManager ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getCategoryListSuccess(RespBusinessCategoryList list) {
        // A false result or missing data shows the server's msg and keeps both lists as they were.
        if (!list.isResult() || list.getData() == null) {
            showShortToast(list.getMsg());
            return;
        }
        cateList = list.getData().getCateList();
        // Groups and goods are set separately, so either can be present without the other.
        if (cateList != null) {
            leftAdapter = new LeftAdapter(getActivity(), cateList, false);
            listView.setAdapter(leftAdapter);
        }
        if (list.getData().getVegeList() != null) {
            // The all-goods list uses LeftRecyclerAdapter with an empty click listener and no mark
            // binding. Its taps therefore never reach onGoodClick, even in manage mode.
            LeftRecyclerAdapter adapter = new LeftRecyclerAdapter(getActivity(), R.layout.item_right_manager, list.getData().getVegeList().getData());
            adapter.setOnItemClickListener(position -> {
            });
            goodsRv.setAdapter(adapter);
        }
    }

    @Override
    public void getVegetableListSuccess(RespBusinessTwoList list) {
        if (!list.isResult() || list.getData() == null) {
            showShortToast(list.getMsg());
            return;
        }
        // Both lambdas below capture goods, so a tap reads the name from the same list the adapter
        // shows.
        List<RespBusinessTwoList.DataBeanX.DataBean> goods = list.getData().getData();
        RightRecyclerAdapter rightAdapter = new RightRecyclerAdapter(getActivity(), R.layout.item_right_goods, goods);
        // Called as each row binds, so its mark reflects isManager at that moment.
        rightAdapter.setAdapterView((position, mark) -> showDeleteMark(mark));
        // The adapter passes the tapped row's vegeId, and the name comes from goods at that
        // position; position 2 takes goods.get(2).getVegeName().
        rightAdapter.setOnItemClickListener((position, vegeId) -> onGoodClick(vegeId, goods.get(position).getVegeName()));
        goodsRv.setAdapter(rightAdapter);
    }

    @Override
    public void getSearchVegetableListSuccess(RespSearchGoodsList list) {
        if (!list.isResult() || list.getData() == null) {
            showShortToast(list.getMsg());
            return;
        }
        List<RespSearchGoodsList.DataBeanX.DataBean> goods = list.getData().getData();
        SearchAdapter searchAdapter = new SearchAdapter(getActivity(), R.layout.item_right_goods, goods);
        searchAdapter.setAdapterView((position, mark) -> showDeleteMark(mark));
        // Search hits are wired the same way as a group's goods, so they can be deleted in manage
        // mode.
        searchAdapter.setOnItemClickListener((position, vegeId) -> onGoodClick(vegeId, goods.get(position).getVegeName()));
        goodsRv.setAdapter(searchAdapter);
    }

    @Override
    public void deleteGoodSuccess(RespGoodsSuccess success) {
        // The dialog is dismissed first, whether or not the delete succeeded.
        deleteDialog.dismiss();
        if (success.isResult()) {
            showShortToast("删除成功");
            // Runs the last load again (all goods, one group, or a search). isManager is
            // untouched, so the new rows bind with their marks still shown.
            reload.run();
        } else {
            showShortToast(success.getMsg());
        }
    }

    /**
     * This screen does not use these GoodView callbacks, and they do nothing.
     */
    @Override
    public void addGoodSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void updateGoodSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void addGroupSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void deleteGroupSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // A network failure only shows a toast. Lists and any open delete dialog stay as they are.
        showShortToast(errorBody.getMsg());
    }
}

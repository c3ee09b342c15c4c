/*
 * Screen for listing, adding and deleting goods groups. initView reads the saved token, builds a
 * GoodsPresenter with itself as the GoodView, and requests the category list;
 * getCategoryListSuccess trims that list and shows it in the recycler. Tapping the add row opens a
 * dialog whose confirm sends addGroup, and tapping a listed group opens a delete dialog whose
 * confirm sends deleteGroup. On success each callback reloads the category list with the same
 * arguments as the first load; the other GoodView callbacks do nothing here.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;
import com.oblevik.app.merchant_manager.module.modle.goods.GoodsModel;
import com.oblevik.app.merchant_manager.module.presenter.goods.GoodsPresenter;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.MyCommonDialog;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 管理分组
 */
public class ManagerGroupActivity extends BaseActivity implements GoodView {
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_addGroup)
    LinearLayout llAddGroup;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Add-group dialog; addGroupSuccess dismisses it, relying on initAddGroupDialog having
     * assigned it before addGroup is sent.
     */
    private MyCommonDialog dialog;

    private GoodsPresenter presenter;
    private String token;

    /**
     * Delete dialog for the last tapped group; deleteGroupSuccess dismisses it in both branches.
     */
    private MyCommonDialog deleteDialog;
    private Map<String, RequestBody> map;
    /**
     * Current trimmed category list; the item click handler reads this field, so after a reload it
     * indexes the list now shown.
     */
    private List<RespBusinessCategoryList.DataBeanX.CateListBean> cateList;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public int getRootView() {
        return R.layout.activity_manager_group;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public String initActionBar() {
        return "管理分组";
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The token is read once here and reused by every request this screen sends, so it must be
        // set before the presenter and the first load below.
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");

        // The layout manager is set before any adapter is attached in getCategoryListSuccess.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        initPresenter();
        initCategoryDate();
        initListener();
    }

    private void initPresenter() {
        presenter = new GoodsPresenter(new GoodsModel(), this);

    }

    private void initCategoryDate() {
        presenter.getCategoryList(token, 1, null);
    }

    private void initListener() {
        llAddGroup.setOnClickListener(v -> {
            initAddGroupDialog();

        });
        rlFinish.setOnClickListener(v -> {
            finish();
        });
    }

    private void initAddGroupDialog() {
        // A new dialog is built on every tap and replaces the field, so the success callback
        // dismisses the most recent one.
        dialog = new MyCommonDialog(getActivity(), "addGroup");
        dialog.setPositive("确认添加").setTitle("添加分组").setOnClickBottomListener(new MyCommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onPositiveClick(String value1, String value2, String value3, String value4, String value5) {

            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

            // The one-argument confirm carries the entered group name; this handler does not
            // dismiss the dialog, addGroupSuccess does.
            @Override
            public void onPositiveClick(String name) {
                // Each value is wrapped as a RequestBody and keyed by its parameter name.
                Map<String, RequestBody> map = new HashMap<>();
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("groupName", TransformUtils.convertToRequestBody(name));
                presenter.addGroup(map);
            }
        }).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void getVegetableListSuccess(RespBusinessTwoList list) {

    }

    @Override
    public void getCategoryListSuccess(RespBusinessCategoryList list) {
        // When isResult is false nothing changes, so the previously shown adapter stays.
        if (list.isResult()) {
            cateList = list.getData().getCateList();
            // An empty or missing list returns early and leaves the old adapter in place.
            if (cateList == null || cateList.size() == 0) {
                return;
            }
            //去掉第一个和最后一个
            cateList.remove(0);
            cateList.remove(cateList.size() - 1);


            // A fresh adapter is created on every load, including reloads after an add or delete.
            AddGroupAdapter adapter = new AddGroupAdapter(this, R.layout.item_manager_group, cateList);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                String cateName = cateList.get(i).getCateName();
                String cateId = cateList.get(i).getCateId();
                // Taps on entries named "全部" or "未分组" are ignored, so those cannot be deleted; any
                // other tap opens the delete dialog with that entry's id and name.
                if ("全部".equals(cateName) || "未分组".equals(cateName)) {

                } else {
                    initDeleteGroupDialog(cateId, cateName);
                }
            });
        }
    }

    /**
     * 删除分组
     */
    private void initDeleteGroupDialog(String cateId, String cateName) {
        // The group name goes both to the dialog constructor and into the message, where a fixed
        // suffix is appended to it.
        deleteDialog = new MyCommonDialog(getActivity(), "deleteGoods", cateName);
        deleteDialog.setPositive("确定").setTitle("").setMessage(cateName + "”分组").setOnClickBottomListener(new MyCommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Confirm sends the token and a groupId built from the captured cateId; the dialog
                // stays open until deleteGroupSuccess closes it.
                Map<String, RequestBody> map = new HashMap<>();
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("groupId", TransformUtils.convertToRequestBody(cateId));
                presenter.deleteGroup(map);
            }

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

    @Override
    public void addGoodSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void deleteGoodSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void updateGoodSuccess(RespGoodsSuccess success) {

    }

    @Override
    public void addGroupSuccess(RespGoodsSuccess success) {
        // Either way the dialog closes; only success shows the fixed toast and reloads the list,
        // while failure shows the response's msg.
        if (success.isResult()) {
            dialog.dismiss();
            showToast("添加分组成功");
            presenter.getCategoryList(token, 1, null);

        } else {
            dialog.dismiss();
            showToast(success.getMsg());
        }
    }

    @Override
    public void deleteGroupSuccess(RespGoodsSuccess success) {
        // Mirrors addGroupSuccess: the delete dialog closes in both branches, and only success
        // reloads the list.
        if (success.isResult()) {
            showToast("删除分组成功");
            deleteDialog.dismiss();
            presenter.getCategoryList(token, 1, null);
        } else {
            deleteDialog.dismiss();
            showToast(success.getMsg());
        }
    }

    @Override
    public void getSearchVegetableListSuccess(RespSearchGoodsList list) {

    }

    @Override
    public void showError(ErrorBody body) {
        showToast(body.getMsg());
    }
}

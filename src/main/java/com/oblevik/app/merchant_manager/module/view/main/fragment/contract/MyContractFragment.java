/*
 * Shows the user's contracts in two lists: recycler holds the getContractValidList results through
 * ContractFinishedAdapter, and recycler2 holds the getContractUnValidList results through
 * ContractDraftAdapter. Nothing loads in initView. Loading happens on upData, upCurrentView, an
 * edit screen returning, or a finished send, back or delete action, and results come back through
 * the MineContractListFragmentIview callbacks. Each list keeps one adapter over one data list that
 * later results are copied into, and each has a tips panel shown when the list is empty or its
 * request fails.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.contract.ContractDraftAdapter;
import com.oblevik.app.merchant_manager.module.adapter.contract.ContractFinishedAdapter;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.MineContractPresenter;
import com.oblevik.app.merchant_manager.module.view.contract.ContractDetailActivity;
import com.oblevik.app.merchant_manager.module.view.contract.EditRentContractActivity;
import com.oblevik.app.merchant_manager.module.view.contract.EditRentContractBoothActivity;
import com.oblevik.app.merchant_manager.module.view.contract.EditRentContractParkingActivity;
import com.oblevik.app.merchant_manager.widget.CommonlyusedDialog;

import java.util.List;

public class MyContractFragment extends BaseFragment implements MineContractListFragmentIview {
    @BindView(R.id.mTv_num)
    TextView mTvNum;
    @BindView(R.id.mImg_down)
    ImageView mImgDown;
    @BindView(R.id.mTv_tips)
    TextView mTvTips;
    @BindView(R.id.mRl_Tips)
    RelativeLayout mRlTips;
    @BindView(R.id.editor)
    TextView editor;
    @BindView(R.id.editor2)
    TextView editor2;
    @BindView(R.id.editor3)
    TextView editor3;
    @BindView(R.id.mTv_num2)
    TextView mTvNum2;
    @BindView(R.id.mImg_down2)
    ImageView mImgDown2;
    @BindView(R.id.mRl_tips)
    RelativeLayout mRlTips2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    /**
     * These three type ids are compared with a draft row's typeId in onEditClick to pick its edit
     * screen.
     */
    public String house = "1";  //门面
    public String booth = "3";   //摊点
    public String park = "2";   //停车位
    /**
     * Sent as edtType when an existing draft is opened for editing; the new-contract buttons pass
     * no bundle.
     */
    public static final String EDTTYPE = "2";   //租赁合同编辑
    /**
     * Request code for every edit screen; onActivityResult reloads both lists only when a screen
     * returns with RESULTCODE.
     */
    public static final int REQUESTCODE = 10085;
    public static final int RESULTCODE = 10086;
    Unbinder unbinder;
    /**
     * The same list object the finished adapter holds; later results are cleared and copied into
     * it, so the adapter is never replaced.
     */
    private List<MineContractEntity.DataBean> dataValid;
    private List<MineContractEntity.DataBean> dataUnValid;
    private ContractDraftAdapter draftAdapter;
    private ContractFinishedAdapter finishAdapter;
    MineContractPresenter mineContractPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_contract;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        editor.setOnClickListener(this);
        editor2.setOnClickListener(this);
        editor3.setOnClickListener(this);
        mImgDown.setOnClickListener(this);
        mImgDown2.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineContractPresenter = new MineContractPresenter(getActivity(), this);
    }

    /**
     * Reloads both lists; does nothing if called before initView has created the presenter.
     */
    public void upData() {
        if (mineContractPresenter != null) {
            mineContractPresenter.getContractUnValidList("0");
            mineContractPresenter.getContractValidList("-1");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editor:
                // No bundle here, so the edit screen gets no contractId or edtType, unlike the
                // draft edit path.
                startActivityForResult(EditRentContractActivity.class, null, REQUESTCODE);
                break;
            case R.id.editor2:
                startActivityForResult(EditRentContractBoothActivity.class, null, REQUESTCODE);
                break;
            case R.id.editor3:
                startActivityForResult(EditRentContractParkingActivity.class, null, REQUESTCODE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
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
    public void onValidSuccess(MineContractEntity entity) {
        // The tips panel is hidden first and shown again at the end only if the result is empty.
        mRlTips.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        // First result: build the adapter over the response list and wire its row actions; later
        // results replace the rows in the same list.
        if (finishAdapter == null) {
            dataValid = entity.getData();
            finishAdapter = new ContractFinishedAdapter(R.layout.item_finished_contract, dataValid);
            recycler.setAdapter(finishAdapter);
            finishAdapter.notifyDataSetChanged();
            finishAdapter.setOnViewClick(new ContractFinishedAdapter.OnViewClick() {
                @Override
                public void onCallBackClick(String id1) {
                    mineContractPresenter.upDataContract(id1, "0", 1);
                }

                @Override
                public void onLookClick(String id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contractId", id);
                    startActivity(ContractDetailActivity.class, bundle);
                }
            });
        } else {
            dataValid.clear();
            finishAdapter.notifyDataSetChanged();
            dataValid.addAll(entity.getData());
            finishAdapter.notifyDataSetChanged();
        }
        // Only the empty case changes the view: it brings back the tips panel hidden at the top.
        if (dataValid.size() != 0) {
            int size = dataValid.size();
        } else {

            mRlTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUnValidSuccess(MineContractEntity entity) {
        mRlTips2.setVisibility(View.GONE);
        recycler2.setVisibility(View.VISIBLE);

        // Same pattern as onValidSuccess: the adapter is built once, then dataUnValid is refilled
        // in place.
        if (draftAdapter == null) {
            dataUnValid = entity.getData();
            draftAdapter = new ContractDraftAdapter(R.layout.item_contract_draft, dataUnValid);
            recycler2.setAdapter(draftAdapter);
            draftAdapter.notifyDataSetChanged();
            draftAdapter.setOnViewClick(new ContractDraftAdapter.OnViewClick() {
                @Override
                public void onDeleteClick(String id2) {
                    deleteItem(id2);
                }

                @Override
                public void onSendClick(String id1) {
                    mineContractPresenter.upDataContract(id1, "-1", 2);
                }

                @Override
                public void onEditClick(String id, String typeId) {
                    // The bundle marks edit mode and names the contract. typeId picks the screen:
                    // "3" booth, "1" house, "2" park; any other value opens nothing.
                    Bundle bundle = new Bundle();
                    bundle.putString("edtType", EDTTYPE);
                    bundle.putString("contractId", id);
                    if (booth.equals(typeId)) {
                        startActivityForResult(EditRentContractBoothActivity.class, bundle, REQUESTCODE);
                    }
                    if (house.equals(typeId)) {
                        startActivityForResult(EditRentContractActivity.class, bundle, REQUESTCODE);
                    }
                    if (park.equals(typeId)) {
                        startActivityForResult(EditRentContractParkingActivity.class, bundle, REQUESTCODE);
                    }
                }
            });

        } else {
            dataUnValid.clear();
            draftAdapter.notifyDataSetChanged();
            dataUnValid.addAll(entity.getData());
            draftAdapter.notifyDataSetChanged();
        }
        if (dataUnValid.size() != 0) {
            int size = dataUnValid.size();
        } else {
            mRlTips2.setVisibility(View.VISIBLE);
        }
    }

    /*
    删除草稿箱item
     */
    private void deleteItem(final String id2) {
        // Asks for confirmation first; only the sure button calls deleteContract for this id.
        new CommonlyusedDialog(getActivity(), R.layout.sure_cancel_dialog_item).setContentText("是否确认删除该合同?").setCancelText("取消").setSureText("确定")
                .setSureClick(() -> {
                    mineContractPresenter.deleteContract(id2);
                }).showDialog();

    }

    @Override
    public void onValidError(String errorMsg) {
        showShortToast(errorMsg);
        // A failed load shows the tips panel but leaves the old rows and the list visible.
        mRlTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnValidError(String errorMsg) {
        showShortToast(errorMsg);
        mRlTips2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        showShortToast(error);
    }

    @Override
    public void sendSuccess(String msg) {
        //发布成功
        showShortToast(msg);
        // Reloads both lists after the message is shown.
        mineContractPresenter.getContractUnValidList("0");
        mineContractPresenter.getContractValidList("-1");
    }

    @Override
    public void backSuccess(String error) {
        showShortToast(error);
        mineContractPresenter.getContractUnValidList("0");
        mineContractPresenter.getContractValidList("-1");
    }

    @Override
    public void deleteSuccess(String msg) {
        showShortToast(msg);
        // Only the unvalid list is reloaded, since deleteItem is reached only from rows of that
        // list.
        mineContractPresenter.getContractUnValidList("0");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen returns with RESULTCODE; a back press or any other
        // result leaves the lists as they are.
        if (requestCode == REQUESTCODE && resultCode == RESULTCODE) {
            upCurrentView();
        }
    }

    /**
     * Sends the same requests as upData but skips the null check, so initView must have run first.
     */
    public void upCurrentView() {
        mineContractPresenter.getContractUnValidList("0");
        mineContractPresenter.getContractValidList("-1");
    }
}

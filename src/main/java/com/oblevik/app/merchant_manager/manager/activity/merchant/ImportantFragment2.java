/*
 * Shows counts for contract, reward and violation categories and opens the matching management
 * screen when a row is tapped. initView creates a HomeImportP with this fragment as its HomeIview
 * and asks it to load data for the host activity. The result lands in success, which writes the
 * counts into the bound text views, while error does nothing. Rows are bound in onCreateView and
 * released in onDestroyView, and upDate repeats the load.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.manager.activity.contract.ContractManagerActivity;
import com.oblevik.app.merchant_manager.manager.activity.reward.RecordManagerActivity;
import com.oblevik.app.merchant_manager.manager.activity.reward.RewardManagerActivity;
import com.oblevik.app.merchant_manager.module.bean.home.HomeImportEntity;
import com.oblevik.app.merchant_manager.module.presenter.home.CommedPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.ContractPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.ExpireContractPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.HomeImportP;
import com.oblevik.app.merchant_manager.module.presenter.home.PenaltyPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.RewardPunPresenter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeIview;

import java.util.ArrayList;
import java.util.List;

public class ImportantFragment2 extends BaseFragment implements HomeIview {

    /**
     * Replaced with a new instance on every initView call.
     */
    private HomeImportP homeImportP;
    @BindView(R.id.youxiaohetong)
    TextView youxiaohetong;
    @BindView(R.id.youxiaohetong_click)
    LinearLayout youxiaohetongClick;
    @BindView(R.id.jijiangdaoqi)
    TextView jijiangdaoqi;
    @BindView(R.id.jijiangdaoqi_click)
    LinearLayout jijiangdaoqiClick;
    @BindView(R.id.daijiaofeihetong)
    TextView daijiaofeihetong;
    @BindView(R.id.daijiaofeihetong_click)
    LinearLayout daijiaofeihetongClick;
    @BindView(R.id.yuqihetong)
    TextView yuqihetong;
    @BindView(R.id.yuqihetong_click)
    LinearLayout yuqihetongClick;
    @BindView(R.id.daijiangli)
    TextView daijiangli;
    @BindView(R.id.daijiangli_click)
    LinearLayout daijiangliClick;
    @BindView(R.id.daiweigui)
    TextView daiweigui;
    @BindView(R.id.daiweigui_click)
    LinearLayout daiweiguiClick;
    @BindView(R.id.weiguidaichuli)
    TextView weiguidaichuli;
    @BindView(R.id.weiguidaichuli_click)
    LinearLayout weiguidaichuliClick;
    private PenaltyPresenter penaltyPresenter;
    private ContractPresenter contractPresenter;
    private CommedPresenter commedPresenter;
    private ExpireContractPresenter expireContractPresenter;
    private RewardPunPresenter rewardPunPresenter;
    private RewardPunPresenter rewardPunPresenter2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_important_fragment2;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    Unbinder unbinder;

    private List<String> list = new ArrayList<>();

    @Override
    public void onClick(View v) {
    }

    public void upDate() {
        // Passing null works because initView never reads its argument; each call builds a new
        // presenter and requests the data again.
        initView(null);
    }

    @Override
    protected void initView(View view) {
        homeImportP = new HomeImportP(this);
        homeImportP.getImportDataShow( getActivity());


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; they are set again only when onCreateView runs next.
        unbinder.unbind();
    }

    @Override
    public void success(HomeImportEntity data1) {
        // Both the entity and its data must be non-null, otherwise nothing changes. The
        // weiguidaichuli text is never written here.
        if (data1!=null && data1.getData()!=null) {
            HomeImportEntity.DataBean data = data1.getData();
            // Appending "" makes each value a String, so setText never reads a number as a
            // resource id.
            youxiaohetong.setText(data.getEffectiveContract() + "");  //有效合同
            jijiangdaoqi.setText(data.getExpireContract() + "");      //即将到期
            daijiaofeihetong.setText(data.getWaitingContract() + ""); //待缴费合同
            yuqihetong.setText(data.getOverdueContract() + "");        //逾期合同
            daijiangli.setText(data.getAward() + "");                  //待奖励
            daiweigui.setText(data.getPenalty() + "");                 //待违规

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private Bundle bundle;

    private Intent intent;
    @OnClick({R.id.youxiaohetong_click, R.id.jijiangdaoqi_click, R.id.daijiaofeihetong_click, R.id.yuqihetong_click, R.id.daijiangli_click, R.id.daiweigui_click})
    public void onViewClicked(View view) {
        // A fresh Bundle and Intent are built on every click and kept in fields. Each of the four
        // contract rows puts its own status string into the bundle, nests it under the extra
        // "bundle" and opens ContractManagerActivity, so that screen must read the status from the
        // nested bundle.
        bundle = new Bundle();
        intent = new Intent(getActivity(), ContractManagerActivity.class);
        switch (view.getId()) {
            case R.id.youxiaohetong_click:
                bundle.putString("status", "有效合同");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.jijiangdaoqi_click:
                bundle.putString("status", "即将到期");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.daijiaofeihetong_click:
                bundle.putString("status", "待缴费");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.yuqihetong_click:
                bundle.putString("status", "逾期");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.daijiangli_click:
                // The reward and violation rows ignore the prepared intent and open their own
                // screens with an int extra "name" of 1.
                Intent s = new Intent(getActivity(), RewardManagerActivity.class);
                s.putExtra("name", 1);
                startActivity(s);
                break;
            case R.id.daiweigui_click:
                Intent s1 = new Intent(getActivity(), RecordManagerActivity.class);
                s1.putExtra("name", 1);
                startActivity(s1);
                break;
            default:
                break;
        }

    }

    private void initLoginPresenter() {

    }

    @Override
    public void error(String msg) {
    }
}

/*
 * Shows a dashboard of seven contract, reward and penalty counts and routes a tap on each count to
 * the matching list screen. initView builds a HomeImportP with this fragment as its view and asks
 * it for data. The answer comes back through success, which writes each count into its TextView,
 * or through error, which shows a toast. upDate re-runs initView to refresh. The view fields are
 * bound in onCreateView and released in onDestroyView, so success needs to arrive while the views
 * are bound.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.oblevik.app.merchant_manager.module.bean.home.HomeImportEntity;
import com.oblevik.app.merchant_manager.module.presenter.home.CommedPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.ContractPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.ExpireContractPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.HomeImportP;
import com.oblevik.app.merchant_manager.module.presenter.home.PenaltyPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.RewardPunPresenter;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.NewContractActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeIview;
import com.oblevik.app.merchant_manager.module.view.reward.RecordManagerActivity2;
import com.oblevik.app.merchant_manager.module.view.reward.RewardManagerActivity2;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

public class ImportantFragment extends BaseFragment implements HomeIview {
    private HomeImportP homeImportP;

    /**
     * onViewClicked rebuilds both on every tap, so no extras from an earlier tap carry over; only
     * the four contract branches read these fields.
     */
    private Bundle bundle;
    private Intent intent;
    @BindView(R.id.yiqianhetong)
    TextView yiqianhetong;
    @BindView(R.id.yiqianhetong_click)
    LinearLayout yiqianhetongClick;
    @BindView(R.id.jijiangdaoqi)
    TextView jijiangdaoqi;
    @BindView(R.id.jijiangdaoqi_click)
    LinearLayout jijiangdaoqiClick;
    @BindView(R.id.biaozhangjiangli)
    TextView biaozhangjiangli;
    @BindView(R.id.biaozhangjiangli_click)
    LinearLayout biaozhangjiangliClick;
    @BindView(R.id.dailingqu)
    TextView dailingqu;
    @BindView(R.id.dailingqu_click)
    LinearLayout dailingquClick;
    @BindView(R.id.daijiaofeihetong)
    TextView daijiaofeihetong;
    @BindView(R.id.daijiaofeihetong_click)
    LinearLayout daijiaofeihetongClick;
    @BindView(R.id.yuqihetong)
    TextView yuqihetong;
    @BindView(R.id.yuqihetong_click)
    LinearLayout yuqihetongClick;
    @BindView(R.id.weiguidaichuli)
    TextView weiguidaichuli;
    @BindView(R.id.weiguidaichuli_click)
    LinearLayout weiguidaichuliClick;
    private RewardPunPresenter rewardPunPresenter;
    private PenaltyPresenter penaltyPresenter;
    private ExpireContractPresenter expireContractPresenter;
    private RewardPunPresenter rewardPunPresenter2;
    private ContractPresenter contractPresenter;
    private CommedPresenter commedPresenter;
    Unbinder unbinder;
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.important_fragment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    /**
     * Public refresh hook. Passing null is harmless because initView never reads its argument;
     * each call creates a fresh HomeImportP and issues a new request.
     */
    public void upDate() {
        initView(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Binding waits until the superclass has returned the view, since ButterKnife looks the
        // views up inside that tree; the Unbinder is kept for onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        initLoginPresenter();
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    private void initLoginPresenter() {
    }

    @Override
    protected void initView(View savedInstanceState) {
        homeImportP = new HomeImportP(this);
        // Logs only whether a token is stored, never its value; a missing token reads as the empty
        // default and logs false.
        Log.i("TAG", "token present: " + !SharedUtils.getString(getActivity(), "token", "").isEmpty());
        homeImportP.getImportDataShow(getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound TextViews and detaches the click listeners, so the view fields are null
        // from here on.
        unbinder.unbind();
    }

    @Override
    public void success(HomeImportEntity userEntity) {
        // A null entity or null data leaves all seven labels showing their previous text.
        if (userEntity != null && userEntity.getData() != null) {
            HomeImportEntity.DataBean data = userEntity.getData();
            // Appending "" turns each value into a String before setText, because a bare int
            // passed to setText is read as a string resource id.
            yiqianhetong.setText(data.getSignContract() + "");
            jijiangdaoqi.setText(data.getExpireContract() + "");
            biaozhangjiangli.setText(data.getCommendation() + "");
            dailingqu.setText(data.getAward() + "");
            daijiaofeihetong.setText(data.getWaitingContract() + "");
            yuqihetong.setText(data.getOverdueContract() + "");
            weiguidaichuli.setText(data.getPenalty() + "");
        }
    }

    @Override
    public void error(String message) {
        // Logs the raw message, then shows it to the user as a short toast.
        Log.e("00000000000000000", "----------" + message);
        showShortToast(message);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * One handler serves all seven tiles. Four of them open NewContractActivity with a status
     * label put under "status" in a Bundle, which travels as the extra "bundle". The other three
     * build their own Intents for the reward or record screens.
     */
    @OnClick({R.id.daijiaofeihetong_click, R.id.jijiangdaoqi_click, R.id.biaozhangjiangli_click, R.id.yuqihetong_click, R.id.yiqianhetong_click, R.id.dailingqu_click, R.id.weiguidaichuli_click})
    public void onViewClicked(View view) {
        bundle = new Bundle();

        intent = new Intent(getActivity(), NewContractActivity.class);
        switch (view.getId()) {
            case R.id.daijiaofeihetong_click:
                bundle.putString("status", "待缴费");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.jijiangdaoqi_click:
                bundle.putString("status", "即将到期");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.biaozhangjiangli_click: {
                // The braces give this case its own scope, so a local intent can shadow the field.
                // This screen gets no extras, unlike the award tile below, which opens the same
                // activity with name set to 1.
                Intent intent=new Intent(getActivity(), RewardManagerActivity2.class);
                startActivity(intent);

                break;
            }
            case R.id.yuqihetong_click:
                bundle.putString("status", "逾期");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.weiguidaichuli_click: {
                Intent intent = new Intent(getActivity(), RecordManagerActivity2.class);
                // name is sent as the int 1, so the receiving activity has to read it as an int
                // extra.
                intent.putExtra("name", 1);
                startActivity(intent);
                break;
            }
            case R.id.yiqianhetong_click:
                bundle.putString("status", "全部");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.dailingqu_click: {
                Intent intent = new Intent(getActivity(), RewardManagerActivity2.class);
                intent.putExtra("name", 1);
                startActivity(intent);
                break;
            }
        }

    }
}

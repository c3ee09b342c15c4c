/*
 * Shows one award's details. initView reads awardId and hasAward from the intent extras, loads the
 * stored token and asks ManagerRewardPresenter for the award info. The presenter answers through
 * getStaffAwardInfoSuccess, which fills the text views and chooses the list adapter. When hasAward
 * is 1, tapping a row's claim text sends updateAwardAccept with that row's id and remembers the
 * tapped TextView. The reply clears that TextView, closes the screen and posts ChangedRewardStatus
 * for EventBus subscribers. The penalty and list callbacks of ManagerRewardView are empty here.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.model.reward.ManagerRewardModel;
import com.oblevik.app.merchant_manager.manager.presenter.ManagerRewardPresenter;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ManagerRewardDetailActivity extends BaseActivity implements ManagerRewardView {
    @BindView(R.id.mRl)
    RelativeLayout mRl;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.mTv_name)
    TextView mTvName;
    @BindView(R.id.mTv_way)
    TextView mTvWay;
    @BindView(R.id.mTv_deadline)
    TextView mTvDeadline;
    @BindView(R.id.mRl_finish)
    RelativeLayout mRlFinish;
    @BindView(R.id.toolbar)
    TextView toolbar;
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.mapfs.mylibrary.R.id.content)
    TextView mTvContent;
    @BindView(R.id.content_tips)
    TextView contentTips;
    @BindView(R.id.mLinearAward)
    LinearLayout mLinearAward;
    private int awardId;
    /**
     * Taken from the hasAward extra. It picks the toolbar title, the mLinearAward visibility and
     * the adapter, and it is passed on to ManagerAwardAdapter.
     */
    private int hasAward;
    private ManagerRewardPresenter presenter;
    /**
     * Read from shared preferences once in initView, defaulting to empty, and reused for every
     * later claim request.
     */
    private String token;
    /**
     * The claim TextView last tapped. It is set in the row click handler just before
     * updateAwardAccept is requested, and cleared when that request succeeds.
     */
    TextView view;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_reward_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // mRl is the only view routed to onClick, which closes the screen.
        mRl.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Must run first, because the request below goes through the presenter.
        initPresenter();
        Bundle extras = getIntent().getExtras();
        // Without extras no request is sent, and the screen keeps its layout defaults.
        if (extras != null) {
            awardId = extras.getInt("awardId");
            // Bundle.getInt returns 0 for a missing key, so a missing hasAward behaves as 0: the
            // panel is hidden and merchant names are listed.
            hasAward = extras.getInt("hasAward");
            token = SharedUtils.getString(getApplicationContext(), "token", "");
            // Both parts are sent as request bodies; the id goes as a decimal string, for example
            // 7 becomes "7".
            Map map = new HashMap<>();
            map.put("token", TransformUtils.convertToRequestBody(token));
            map.put("awardId", TransformUtils.convertToRequestBody("" + awardId));
            //发起请求
            presenter.getStaffAwardInfo(map);

            // Title and panel visibility are set right after the request is issued, without
            // waiting for the reply.
            if (hasAward == 0) {
                mLinearAward.setVisibility(View.GONE);
                toolbar.setText("表彰详情");
            } else {
                mLinearAward.setVisibility(View.VISIBLE);
                toolbar.setText("奖励详情");
            }
        }
    }

    private void initPresenter() {
        presenter = new ManagerRewardPresenter(new ManagerRewardModel(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl:
                finish();
                break;
        }
    }

    @Override
    public void getStaffAwardInfoSuccess(RespStaffAwardInfo respStaffAwardInfo) {
        // A false result skips all view updates and goes to the error branch.
        if (respStaffAwardInfo.isResult()) {
            RespStaffAwardInfo.DataBean dataBean = respStaffAwardInfo.getData();
            if (dataBean != null) {
                String title = dataBean.getTitle();
                String awardDesc = dataBean.getAwardDesc();
                String acceptMethod = dataBean.getAcceptMethod();
                String limitTime = dataBean.getLimitTime();
                String content = dataBean.getContent();
                mTvTitle.setText(title);
                mTvContent.setText(content);
                // awardDesc fills mTvName, a field the penalty screen does not have.
                mTvName.setText(awardDesc);
                mTvWay.setText(acceptMethod);
                mTvDeadline.setText(limitTime);
                // The layout manager is set before either adapter is attached.
                recyclerView.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(this));
                // Only 1 gets the claim list; any other value, including 0, lists merchant names
                // through ManagerCiteAdapter. A null or empty list leaves the recycler without an
                // adapter.
                if (hasAward == 1) {
                    List<RespStaffAwardInfo.DataBean.AcceptDetailListBean> acceptDetailList = dataBean.getAcceptDetailList();
                    if (acceptDetailList != null && acceptDetailList.size() != 0) {
                        ManagerAwardAdapter adapter = new ManagerAwardAdapter(this, R.layout.item_award_merchant, acceptDetailList, hasAward);
                        recyclerView.setAdapter(adapter);
                        // Each tap builds a fresh token-plus-id request using the id the adapter
                        // passes for the tapped row.
                        adapter.setOnItemClickListener((ManagerAwardAdapter.ItemClickListener) (position, id, v) -> {

                            Map map = new HashMap<>();
                            map.put("token", TransformUtils.convertToRequestBody(token));
                            map.put("id", TransformUtils.convertToRequestBody("" + id));
                            view = (TextView) v;

                            //发起请求
                            presenter.updateAwardAccept(map);
                        });
                    }
                } else {
                    List<String> merchantName = dataBean.getMerchantNameList();
                    if (merchantName != null && merchantName.size() != 0) {
                        ManagerCiteAdapter adapter = new ManagerCiteAdapter(R.layout.item_award_merchant, merchantName);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }


        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup instead of a toast. Other failures
            // show the server message, or a fallback text when that message is empty.
            if (respStaffAwardInfo.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(this);
            } else {
                showShortToast(StringUtils.isEmptyString(respStaffAwardInfo.getMsg()) ? "请求数据有误" : respStaffAwardInfo.getMsg());
            }
        }
    }

    @Override
    public void getStaffAwardListSuccess(RespStaffAwardList respStaffAwardList) {

    }

    @Override
    public void getStaffPunishInfoSuccess(RespStaffPunishInfo respStaffPunishInfo) {

    }

    @Override
    public void updatePunishAccept(RespUpdateAwardAccept respUpdateAwardAccept) {

    }

    @Override
    public void getStaffPunishListSuccess(RespStaffPunishList respStaffPunishList) {

    }

    @Override
    public void updateAwardAccept(RespUpdateAwardAccept respUpdateAwardAccept) {
        if (respUpdateAwardAccept.isResult()) {
            // Clears the tapped label, closes the screen, confirms with a toast and posts
            // ChangedRewardStatus(true) so EventBus subscribers can refresh.
            view.setText("");
            this.finish();
            showShortToast("领取成功");
            EventBus.getDefault().post(new ChangedRewardStatus(true));
        } else {
            // On failure the screen stays open, so the claim can be tapped again.
            showShortToast(StringUtils.isEmptyString(respUpdateAwardAccept.getMsg()) ? "请求数据有误" : respUpdateAwardAccept.getMsg());
        }
    }

    @Override
    public void showError(ErrorBody error) {

    }
}

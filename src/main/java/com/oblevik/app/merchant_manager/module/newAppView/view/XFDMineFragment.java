/*
 * Drives the "mine" profile screen. It shows the user's name, identity tags and company, and
 * offers menu items that open other activities. Views are bound with ButterKnife and EventBus is
 * registered in onCreateView; both are released in onDestroyView. initViews creates MinPresenter
 * and requests personal info with the stored token, and onResume and an UpDataIdentityBean event
 * repeat that request. Results come back through the MinFgIview callbacks, and
 * showPersonalInfoSuccess fills the identity TagFlowLayout. The shopper and personCar items are
 * shown or hidden from two sources: the merchantRoot callback of a separate XFDFragmentPresenter,
 * and a String EventBus event "90".
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GetGPSEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MerchantEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UpDataIdentityBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekCategoryChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.MinPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.XFDFragmentPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.MinFgIview;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.XFDfragmentIview;
import com.oblevik.app.merchant_manager.module.newAppView.weight.RoundImageView;
import com.oblevik.app.merchant_manager.module.view.driver.personal.PersonalVehicleActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.MyDriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.BankCardActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;
import com.oblevik.app.merchant_manager.module.view.merchant.manager.MerChantInfoActivity;
import com.oblevik.app.merchant_manager.module.view.mine.LeaveNoteActivity;
import com.oblevik.app.merchant_manager.module.view.mine.MyCarActivity;
import com.oblevik.app.merchant_manager.module.view.mine.PersonInfoActivity;
import com.oblevik.app.merchant_manager.module.view.mine.SettingActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.UmengShareUtils;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click handler for the menu items registered in initListener, and as the MinFgIview
 * that MinPresenter reports results to.
 */
public class XFDMineFragment extends BaseFragment implements View.OnClickListener, MinFgIview {
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.item_myCar)
    TextItem itemMyCar;
    @BindView(R.id.item_myDriverInfo)
    TextItem itemMyDriverInfo;
    @BindView(R.id.item_service)
    TextItem itemService;
    @BindView(R.id.item_myBank)
    TextItem itemMyBank;
    @BindView(R.id.item_fen)
    TextItem itemFen;
    @BindView(R.id.shopper)
    TextItem shopper;
    @BindView(R.id.headImg)
    RoundImageView headImg;
    @BindView(R.id.myName)
    TextView myName;
    @BindView(R.id.myCompany)
    TextView myCompany;
    @BindView(R.id.identity1)
    TextView identity1;
    @BindView(R.id.identity2)
    TextView identity2;
    @BindView(R.id.identity3)
    TextView identity3;
    @BindView(R.id.identity4)
    TextView identity4;
    @BindView(R.id.personCar)
    TextItem personCar;
    @BindView(R.id.mineLl)
    LinearLayout mineLl;
    @BindView(R.id.identityFlowLayoutRl)
    RelativeLayout identityFlowLayoutRl;
    /**
     * Assigned in onCreateView and used in onDestroyView, so the two calls must stay paired.
     */
    Unbinder unbinder;
    /**
     * Created in initViews; onResume and upDataIdentity call it, so initViews must have run before
     * either of them.
     */
    MinPresenter minPresenter;
    List<TextView> textViewList = new ArrayList<>();
    List<String> identityList = new ArrayList<>();

    @Override
    protected int setRootView() {
        return R.layout.fragment_xfd_mine;
    }

    @Override
    public void init() {
    }

    @Override
    public void initViews() {
        // The driver-only items appear only when the stored "car" string contains "司机"; a missing
        // value defaults to "" and hides both.
        if (SharedUtils.getString(getActivity(), "car", "").contains("司机")) {
            itemMyCar.setVisibility(View.VISIBLE);
            itemMyDriverInfo.setVisibility(View.VISIBLE);
        } else {
            itemMyCar.setVisibility(View.GONE);
            itemMyDriverInfo.setVisibility(View.GONE);
        }
        // provider comes from BaseFragment, and this fragment serves as the presenter's view for
        // the personal-info callbacks.
        minPresenter = new MinPresenter(provider, this);
        initListener();
        textViewList.add(identity4);
        textViewList.add(identity3);
        textViewList.add(identity2);
        textViewList.add(identity1);
        // An absent token is read as "" and is still passed to the presenter.
        String token1 = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        minPresenter.showPersonalInfo(token1);

        // This anonymous view handles only merchantRoot; every other callback is empty, so those
        // results are dropped.
        XFDFragmentPresenter homeModelHome = new XFDFragmentPresenter(provider, new XFDfragmentIview() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void CarouseSuccess(CarouselBean carouselBean) {

            }

            @Override
            public void getDoor(DoorDataEntity entity) {

            }

            @Override
            public void getNavigationData(NavigationEntity entity) {

            }

            @Override
            public void getGps(GetGPSEntity entity) {

            }

            @Override
            public void getMontyData(UserTypeEntity userTypeEntity) {

            }

            @Override
            public void weekCategoryChart(WeekCategoryChartEntity categoryChartEntity, String key) {

            }

            @Override
            public void merchantRoot(MerchantEntity merchantEntity) {
                if (merchantEntity != null && merchantEntity.getData() != null) {
                    List<MerchantEntity.DataBean> data = merchantEntity.getData();
                    Context activity = getActivity();
                    // requireNonNull throws if the fragment is no longer attached to an activity
                    // when this callback arrives.
                    boolean beStaff = SharedUtils.getBoolean(Objects.requireNonNull(activity), "beStaff", false);
                    // A staff user sees neither item, whatever the data says; for example, beStaff
                    // true with a "rent" entry of value true still hides both.
                    if (data == null || beStaff) {
                        shopper.setVisibility(View.GONE);
                        personCar.setVisibility(View.GONE);
                    } else {
                        // Only entries keyed "rent" change visibility; with several such entries
                        // the last one wins, and with none the items keep their current
                        // visibility.
                        for (int i = 0; i < data.size(); i++) {
                            if ("rent".equals(data.get(i).getKey())) {//判断是否有商户管理
                                if (data.get(i).isValue()) {
                                    shopper.setVisibility(View.VISIBLE);
                                    personCar.setVisibility(View.VISIBLE);
                                } else {
                                    shopper.setVisibility(View.GONE);
                                    personCar.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void getFreshTitle(XFDFreshTitleEntity freshTitleEntity) {

            }

            @Override
            public void getDongTaiLst(DongTaiEntity dongTaiEntity) {

            }

            @Override
            public void onError(int errorcode, String msg) {

            }
        });

        // Starts the merchant permission request, whose result arrives in merchantRoot above.
        homeModelHome.getMerchantRoot("");
    }

    /**
     * Receives every String posted on the default EventBus while registered, but acts only on
     * "90", using the "rent" flag from SharePUtil to toggle the same two items as merchantRoot.
     */
    @Subscribe
    public void showItem(String code) {
        LogUtils.getLogInstanse().showLogErro("-code--" + code);
        if ("90".equals(code)) {
            if (SharePUtil.getInstance().getBoolean("rent")) {
                shopper.setVisibility(View.VISIBLE);
                personCar.setVisibility(View.VISIBLE);
            } else {
                shopper.setVisibility(View.GONE);
                personCar.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        rlSetting.setOnClickListener(this);
        itemMyCar.setOnClickListener(this);
        itemMyDriverInfo.setOnClickListener(this);
        itemService.setOnClickListener(this);
        itemMyBank.setOnClickListener(this);
        itemFen.setOnClickListener(this);
        shopper.setOnClickListener(this);
        personCar.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The header row and the identity area below it both open PersonInfoActivity with the same
        // "white" extra.
        mineLl.setOnClickListener((View view)->{
            Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
            intent.putExtra("white", "white");
            startActivity(intent);
        });

        identityFlowLayoutRl.setOnClickListener((View view)->{
            Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
            intent.putExtra("white", "white");
            startActivity(intent);
        });
    }

    /**
     * Reloads the profile only when the event reports an update; an event with isUpdata false is
     * ignored.
     */
    @Subscribe
    public void upDataIdentity(UpDataIdentityBean updataBean) {
        if (updataBean.isUpdata()) {
            String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
            minPresenter.showPersonalInfo(token);
        }
    }

    /**
     * Re-requests personal info on every resume, so changes made in activities opened from here
     * show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        minPresenter.showPersonalInfo(token);
    }

    @Override
    public String initActionBar() {
        return null;
    }

    /**
     * Binding must follow super.onCreateView, because the views only exist in the returned
     * hierarchy; EventBus registration here is undone in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Unregistering before unbind stops EventBus handlers from touching views whose fields are
     * about to be nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Routes clicks by view id. Some targets get a "white" extra, the vehicle and driver screens
     * get boolean "b" set to true, and others go through goToActivity or the share board.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_setting://设置
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("white", "white");
                startActivity(intent);
                break;
            case R.id.item_myCar://我的车辆
                Intent mIntent = new Intent(getActivity(), MyCarActivity.class);
                mIntent.putExtra("b", true);
                startActivity(mIntent);
                break;
            case R.id.item_myDriverInfo://我的司机信息
                Intent myInfo = new Intent(getActivity(), MyDriverInfoActivity.class);
                myInfo.putExtra("b", true);
                startActivity(myInfo);
                break;
            case R.id.item_service://客户服务
                Intent intent2 = new Intent(getActivity(), LeaveNoteActivity.class);
                intent2.putExtra("white", "white");
                startActivity(intent2);
                break;
            case R.id.item_myBank://我的银行卡
                goToActivity(BankCardActivity.class);
                break;
            case R.id.item_fen://分享
                UmengShareUtils.openShareBoard(getActivity());
                break;
            case R.id.shopper://商户管理
                goToActivity(MerChantInfoActivity.class);
                break;
            case R.id.personCar: //拉货记录
                goToActivity(PersonalVehicleActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo data) {
        // On a false result only a toast of the message is shown, and the avatar, name and tags
        // are left as they were.
        if (data.isResult()) {
            headImg.setImageResource(R.mipmap.touxiang2);
            RespPersonalInfo.DataBean nrespdata = data.getData();
            if (nrespdata != null) {
                String chinesename = nrespdata.getUserName();
                myName.setText(chinesename);
                List<String> identityNameList = nrespdata.getIdentityNameList();

                List<String> indentityList = new ArrayList<>();
                // A null or empty list still installs an adapter with no items, which clears any
                // tags left from a previous load.
                if (identityNameList == null || identityNameList.size() == 0) {
                    setChildAdapter(indentityList);
                    return;
                }
                // Identities containing "随便看看" are left out; for example ["司机", "随便看看"] becomes
                // ["司机"].
                for (int i = 0; i < identityNameList.size(); i++) {
                    if (!identityNameList.get(i).contains("随便看看")) {
                        indentityList.add(identityNameList.get(i));
                    }
                }
                setChildAdapter(indentityList);
            }
        } else {
            showToastShort(data.getMsg());
        }
    }

    /**
     * Bound by ButterKnife in onCreateView together with the fields declared at the top.
     */
    @BindView(R.id.identityFlowLayout)
    TagFlowLayout identityFlowLayout;

    /**
     * Builds a new adapter on each call, replacing the previous one, so the displayed tags always
     * match the latest list.
     */
    private void setChildAdapter(List<String> modelList) {
        TagAdapter mTagAdapter = new TagAdapter<String>(modelList) {
            @Override
            public View getView(FlowLayout parent, int position, String moment) {
                LogUtils.getLogInstanse().showLogInFo("----------position=" + position);
                // Inflated against the flow layout with attachToRoot false, so the layout
                // parameters fit that parent while TagFlowLayout adds the view itself;
                // R.layout.identy must have a TextView as its root.
                TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.identy, identityFlowLayout, false);
                view.setText(moment);
                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        identityFlowLayout.setAdapter(mTagAdapter);
        // Tapping any tag opens PersonInfoActivity, the same target as the header and
        // identity-area clicks.
        identityFlowLayout.setOnTagClickListener((view, i, flowLayout) -> {
            Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
            intent.putExtra("white", "white");
            startActivity(intent);
            return false;
        });
    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow data) {
        // The company name is set only for a non-null response whose result is true; otherwise the
        // text stays unchanged.
        if (data != null && data.isResult()) {
            RespCompanyShow.DataBean datas = data.getData();
            String company = datas.getCompanyName();
            myCompany.setText(company);
        }
    }

    /**
     * Generic callbacks required by MinFgIview; both are left empty, so these results and errors
     * produce no visible change.
     */
    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int errorcode, String msg) {

    }
}

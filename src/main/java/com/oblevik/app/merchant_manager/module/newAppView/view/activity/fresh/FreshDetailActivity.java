/*
 * Shows the detail page of one produce item: its picture, name, specification and low, high and
 * average price, plus week and month analysis fragments the user switches between. The item id and
 * name arrive in a Bundle stored under the intent extra "exs". initView hands the id to
 * FreshDetailInfoPresenter for two requests, and the results come back through getFreshDetailInfo,
 * which fills the header views, and getFreshDetailInfoIntroduce, which stores text and an image
 * for the introduction dialog. Clicking the week or month row recolours both tabs and swaps the
 * fragment shown in frameLayout. Tapping imageDetail opens DialogActivity with the stored
 * introduction.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoIntroduceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.FreshDetailInfoPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.FreshAnalyzeMonthFragment;
import com.oblevik.app.merchant_manager.module.newAppView.view.FreshAnalyzeWeekFragment;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.DialogActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshDetailInfoIview;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.base.BaseFragmentActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

public class FreshDetailActivity extends BaseFragmentActivity implements FreshDetailInfoIview {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.freshDetailImage)
    ImageView freshDetailImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.kg)
    TextView kg;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.imageDetail)
    ImageView imageDetail;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.averagePrice)
    TextView averagePrice;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.maxPrice)
    TextView maxPrice;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.minPrice)
    TextView minPrice;
    @BindView(R.id.weekImage)
    ImageView weekImage;
    @BindView(R.id.weekDataLl)
    LinearLayout weekDataLl;
    @BindView(R.id.moneyDayImage)
    ImageView moneyDayImage;
    @BindView(R.id.monthDataLl)
    LinearLayout monthDataLl;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.monthTv)
    TextView monthTv;


    FreshDetailInfoPresenter freshDetailInfoPresenter;
    /**
     * nameTitle, content and url start as null, and content and url are filled only by
     * getFreshDetailInfoIntroduce. A tap on imageDetail before that reply therefore passes nulls
     * to DialogActivity.
     */
    private String nameTitle;
    private String id;
    private String content;
    private String url;
    @BindView(R.id.upTimeTv)
    TextView upTimeTv;

    FreshAnalyzeWeekFragment freshAnalyzeWeekFragment;
    FreshAnalyzeMonthFragment freshAnalyzeMonthFragment;
    /**
     * Both fragment fields are still null when this array is initialised, so it starts as two null
     * entries. initView fills slot 0 with the week fragment and slot 1 with the month fragment in
     * both of its branches, and onViewClicked depends on that index order.
     */
    BaseFragment baseFragment[] = {freshAnalyzeWeekFragment, freshAnalyzeMonthFragment};

    /**
     * Returns the name from the "exs" Bundle. When the intent carries no such Bundle, it returns
     * whatever nameTitle already holds, which is null on a fresh instance.
     */
    @Override
    public String initActionBar() {
        // 获取Bundle中的名称作为标题
        Bundle bundleExtra = getIntent().getBundleExtra("exs");
        if (bundleExtra != null) {
            nameTitle = bundleExtra.getString("name");
        }
        return nameTitle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The presenter must exist before the requests below are issued; provider comes from the
        // base class.
        freshDetailInfoPresenter = new FreshDetailInfoPresenter(provider, this);
        // 获取Bundle中的值，然后要显示出来的ID，名称
        Bundle bundleExtra = getIntent().getBundleExtra("exs");
        // Without the "exs" Bundle no request is made and id stays null, and that null is then
        // what both fragments receive as vegetableId.
        if (bundleExtra != null) {
            id = bundleExtra.getString("id");
            nameTitle = bundleExtra.getString("name");
            freshDetailInfoPresenter.getFreshDetailInfo(id);
            freshDetailInfoPresenter.getFreshDetailInfoDialog(id);
        }
        // On a fresh start both fragments are created but only the week fragment is added. The
        // month fragment is added the first time it is selected, through changeFragShow.
        if (savedInstanceState == null) {
            freshAnalyzeWeekFragment = new FreshAnalyzeWeekFragment();
            freshAnalyzeMonthFragment = new FreshAnalyzeMonthFragment();
            baseFragment[0] = freshAnalyzeWeekFragment;
            baseFragment[1] = freshAnalyzeMonthFragment;
            // A single Bundle instance, keyed "vegetableId", is shared as the arguments of both
            // fragments.
            Bundle bundle = new Bundle();
            bundle.putString("vegetableId", id);
            // These tag strings are the same ones looked up in the restore branch below.
            freshAnalyzeWeekFragment.setTag("freshAnalyzeWeekFragment");
            freshAnalyzeMonthFragment.setTag("freshAnalyzeMonthFragment");
            freshAnalyzeWeekFragment.setArguments(bundle);
            freshAnalyzeMonthFragment.setArguments(bundle);
            addFrag(R.id.frameLayout, baseFragment[0]);
        } else {
            // After recreation the fragment manager has restored the fragments itself, so they are
            // looked up by tag instead of being rebuilt. A month fragment that was never added is
            // created again; a missing week fragment leaves its slot null, and changeFragShow then
            // ignores that tab.
            freshAnalyzeMonthFragment = (FreshAnalyzeMonthFragment) getSupportFragmentManager()
                    .findFragmentByTag("freshAnalyzeMonthFragment");
            if (freshAnalyzeMonthFragment == null) {
                freshAnalyzeMonthFragment = new FreshAnalyzeMonthFragment();
                freshAnalyzeMonthFragment.setTag("freshAnalyzeMonthFragment");
                Bundle bundle = new Bundle();
                bundle.putString("vegetableId", id);
                freshAnalyzeMonthFragment.setArguments(bundle);
            }
            freshAnalyzeWeekFragment = (FreshAnalyzeWeekFragment) getSupportFragmentManager()
                    .findFragmentByTag("freshAnalyzeWeekFragment");
            baseFragment[0] = freshAnalyzeWeekFragment;
            baseFragment[1] = freshAnalyzeMonthFragment;
        }
    }

    /**
     * Makes desFragment the only visible fragment in frameLayout: it shows desFragment if already
     * added, otherwise adds it, then hides every other added entry of baseFragment. A null target
     * only logs and returns, leaving the current display untouched. Example: with week showing and
     * month never added, selecting month adds it and hides week; selecting week again shows week
     * and hides month.
     */
    private void changeFragShow(BaseFragment desFragment) {
        LogUtils.getLogInstanse().showLogInFo("desFragment.isAdded()" + desFragment);
        if (desFragment == null) {
            LogUtils.getLogInstanse().showLogInFo("desFragment.isAdded()" + desFragment);
            return;
        }

        if (desFragment.isAdded()) {
            showFrag(desFragment);
        } else {
            addFrag(R.id.frameLayout, desFragment);
        }
        for (BaseFragment fragment : baseFragment) {
            if (fragment != null && fragment.isAdded() && desFragment != fragment) {
                hideFrag(fragment);
            }
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The listener reads url, nameTitle and content at tap time, so it picks up whatever the
        // most recent introduction reply stored.
        imageDetail.setOnClickListener(v -> {
            Intent intent = new Intent(this, DialogActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", nameTitle);
            intent.putExtra("content", content);
            startActivity(intent);
        });
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(int errCode, String msg) {

    }

    @Override
    public void getFreshDetailInfo(FreshDetailInfoEntity freshDetailInfoEntity) {
        // A null entity is ignored and a false result is only logged, so in both cases the views
        // keep their layout text.
        if (freshDetailInfoEntity != null) {
            if (freshDetailInfoEntity.isResult()) {
                FreshDetailInfoEntity.DataBean data = freshDetailInfoEntity.getData();
                GlideUtil.loadImageView(this, data.getUrl(), freshDetailImage);
                name.setText(data.getName());
                kg.setText("规格:" + data.getSpecInfo());
                // The origin line is always this fixed placeholder. The price lines below are the
                // price value followed directly by the unit, with no separator between them.
                address.setText("产地:--");
                minPrice.setText(data.getLowPrice() + data.getUnit());
                maxPrice.setText(data.getHighPrice() + data.getUnit());
                averagePrice.setText(data.getAvgPrice() + data.getUnit());
                upTimeTv.setText("更新时间 " + data.getUpdateDate());
            } else {
                LogUtils.getLogInstanse().showLogInFo("-----------freshDetailInfoEntity-----" + freshDetailInfoEntity.getMsg());
            }
        }
    }

    @Override
    public void getFreshDetailInfoIntroduce(FreshDetailInfoIntroduceEntity freshDetailInfoIntroduceEntity) {
        if (freshDetailInfoIntroduceEntity != null && freshDetailInfoIntroduceEntity.isResult()) {
            // nameTitle is overwritten here by the introduction's name, and that is the title
            // DialogActivity later shows.
            if (freshDetailInfoIntroduceEntity.getData() == null) return;
            content = freshDetailInfoIntroduceEntity.getData().getRemark();
            nameTitle = freshDetailInfoIntroduceEntity.getData().getName();
            url = freshDetailInfoIntroduceEntity.getData().getImageUrl();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * resetStatus first greys both tabs so that only the clicked tab ends up highlighted.
     * weekDataLl maps to slot 0 and monthDataLl to slot 1 of baseFragment.
     */
    @OnClick({R.id.weekDataLl, R.id.monthDataLl})
    public void onViewClicked(View view) {
        resetStatus();
        switch (view.getId()) {
            case R.id.weekDataLl:
                weekImage.setBackgroundResource(R.color.yellow_fadb14);
                week.setTextColor(getResources().getColor(R.color.black_201C02));
                changeFragShow(baseFragment[0]);
                break;
            case R.id.monthDataLl:
                moneyDayImage.setBackgroundResource(R.color.yellow_fadb14);
                monthTv.setTextColor(getResources().getColor(R.color.black_201C02));
                changeFragShow(baseFragment[1]);
                break;
        }
    }

    /**
     * Puts both tabs into the unselected grey state; the caller then highlights one of them.
     */
    public void resetStatus() {
        weekImage.setBackgroundResource(R.color.gray_d8);
        moneyDayImage.setBackgroundResource(R.color.gray_d8);
        week.setTextColor(getResources().getColor(R.color.gray_a3a29f));
        monthTv.setTextColor(getResources().getColor(R.color.gray_a3a29f));
    }


    @Override
    public int getRootView() {
        return R.layout.activity_fresh_detail;
    }
}
